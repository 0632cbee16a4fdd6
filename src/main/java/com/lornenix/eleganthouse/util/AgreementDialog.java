/*
 * Shows a non-cancelable agreement prompt at 80% of screen width, using BaseDialog for layout and
 * window sizing. The constructor looks up the title, content, cancel, divider and confirm views.
 * It then fills the content with styled text whose middle segment is a tappable agreement link.
 * Cancel and confirm taps call the optional listener first and then dismiss; a link tap calls
 * onUser and leaves the dialog open.
 */
package com.lornenix.eleganthouse.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户协议的对话框
 *
 */
public class AgreementDialog extends BaseDialog {

    private TextView dlg_prompt_title, dlg_prompt_content, dlg_prompt_cancel,
            dlg_prompt_confirm;
    private View dlg_prompt_line;

    /**
     * Optional; every callback site checks for null, so the buttons still dismiss the dialog when
     * no listener is set.
     */
    private AgreementDialog.OnDialogClickListener onDialogClickListener;
    //协议开始位置
    int agrementtStart = 0;

    /**
     * BaseDialog's constructor has already set the content view and the defaults (cancelable, full
     * width), so these two calls override them, and initView can find the views only after super
     * returns.
     */
    public AgreementDialog(Context context, String content) {
        super(context);
        super.setCanCancel(false);
        super.setWidthPercent(0.8f);
        initView(context, content);
    }

    private void initView(Context context,String content) {
        dlg_prompt_title = (TextView) findViewById(R.id.dlg_prompt_title);
        dlg_prompt_content = (TextView) findViewById(R.id.dlg_prompt_content);
        dlg_prompt_cancel = (TextView) findViewById(R.id.dlg_prompt_cancel);
        dlg_prompt_line = findViewById(R.id.dlg_prompt_line);
        dlg_prompt_confirm = (TextView) findViewById(R.id.dlg_prompt_confirm);
        dlg_prompt_content.setGravity(Gravity.LEFT);

        setContent(context,content);
        dlg_prompt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onCancel();
                }
                // Dismisses whether or not a listener is set, after the callback has run.
                AgreementDialog.super.dismiss();
            }
        });

        dlg_prompt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onConfirm();
                }
                AgreementDialog.super.dismiss();
            }
        });
    }

    /**
     * 隐藏取消按钮
     */
    public void hiddenCancel(){
        dlg_prompt_cancel.setVisibility(View.GONE);
        dlg_prompt_line.setVisibility(View.GONE);
    }

    /**
     * 修改文本
     * @param cancel 取消
     * @param confirm 确定
     */
    public void setBtnText(String cancel,String confirm){
        // A value failing StringUtil.isNotEmpty leaves that button's current text, so either label
        // can be changed alone.
        if (StringUtil.isNotEmpty(cancel)){
            dlg_prompt_cancel.setText(cancel);
        }
        if (StringUtil.isNotEmpty(confirm)){
            dlg_prompt_confirm.setText(confirm);
        }
    }

    public void setTitleVisible(@Visibility int visibility){
        dlg_prompt_title.setVisibility(visibility);
    }

    /**
     * A title failing StringUtil.isNotEmpty changes nothing, not even visibility; any other title
     * also makes the title view visible.
     */
    public void setTitleText(String title){
        if (StringUtil.isNotEmpty(title)){
            dlg_prompt_title.setVisibility(View.VISIBLE);
            dlg_prompt_title.setText(title);
        }
    }

    /**
     * 修改文本
     */
    public void setContent(Context context,String content){
        dlg_prompt_content.setText(content);
        SpannableStringBuilder str = new SpannableStringBuilder();
        str.append("感谢您信任并使用美居优家APP。\n\n当您使用本APP前，请仔细阅读《用户隐私协议》，了解我们对您个人信息的处理规则，尤其是加粗部分，请重点阅读\n\n");
        // Bold and light_black both span 0 to the current length, which at this point is exactly
        // the first segment.
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //加粗
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.light_black)), 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // agrementtStart is reused as a cursor: it records the builder length before each append,
        // so each span covers [start, length) of just the text added.
        agrementtStart = str.length();
        str.append("为了您更好的使用本APP，请您在使用前仔细阅读并确认您已经充分理解本《用户隐私协议》的内容。\n\n 如您同意");
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray)), agrementtStart, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        agrementtStart = str.length();
        str.append("《用户隐私协议》");
        // The link segment gets theme_color plus a ClickableSpan over the same range.
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color)), agrementtStart, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Tapping the link reports onUser only; the dialog stays open.
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onUser();
                }
            }
            // Overrides ClickableSpan's default link look: keeps theme_color and drops the
            // underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context,R.color.theme_color));
                ds.setUnderlineText(false); //设置无下划线
            }
        }, agrementtStart, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        agrementtStart = str.length();
        str.append("，请点击“同意”开始使用我们的产品及服务。");
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray)), agrementtStart, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        dlg_prompt_content.setText(str);
        // A transparent highlight keeps a tapped link from showing a colored press background.
        dlg_prompt_content.setHighlightColor(Color.TRANSPARENT);
        // ClickableSpan only receives taps when the TextView has a movement method such as
        // LinkMovementMethod.
        dlg_prompt_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 修改字体颜色
     *
     * @param cancelColor  取消
     * @param confirmColor 确定
     */
    public void setBtnTextColor(int cancelColor, int confirmColor) {
        dlg_prompt_cancel.setTextColor(cancelColor);
        dlg_prompt_confirm.setTextColor(confirmColor);
    }


    public void setOnDialogClickListener(AgreementDialog.OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override
    public int getLayoutResId() {
        // Called from BaseDialog's constructor before this class's fields are set, so it must not
        // depend on them; the layout must contain every id looked up in initView.
        return R.layout.dlg_prompt;
    }

    public interface OnDialogClickListener {
        void onCancel();

        void onConfirm();

        //点击用户协议
        void onUser();

        //点击隐私协议
        void onPrivacy();
    }


    /**
     * SOURCE retention means the GONE/VISIBLE restriction is checked only by lint, not at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({View.GONE, View.VISIBLE})
    public @interface Visibility {
    }

}
