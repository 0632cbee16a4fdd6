/*
 * Shows a version-update prompt that the user cannot dismiss with the back key or an outside tap.
 * Builder.create() inflates the layout, fills in the optional description and wires three
 * clickable views. Each click reports one of UPDATE_STATUS, IGNORE_STATUS or CLOSE_STATUS to the
 * listener, along with the dialog. The dialog never dismisses itself, and create() does not show
 * it; both are left to the caller and the listener. When a forced update is set, the ignore and
 * close views are hidden, leaving only the update action.
 */
package com.lornenix.eleganthouse.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.util.StringUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class UpdateVersionUtil extends Dialog {

    /**
     * type is one of the three status constants below. The dialog is passed in so the listener can
     * dismiss it.
     */
    public interface OnDialogClickListener {
        void onClick(UpdateVersionUtil dialog, int type);
    }

    // 忽略
    public static final int IGNORE_STATUS = 0;
    // 确定
    public static final int UPDATE_STATUS = 1;

    // 退出
    public static final int CLOSE_STATUS = -1;

    public UpdateVersionUtil(Context context, int theme) {
        super(context, theme);
    }

    public UpdateVersionUtil(Context context) {
        super(context);
    }

    /**
     * All setters must be called before create(), which reads them once.
     */
    public static class Builder {
        private Context mContext;
        private boolean isMustUpdate = false; //是否强制更新
        private String mDescribe = "";
        private OnDialogClickListener versionClickListener;

        public Builder setMustUpdate(boolean mustUpdate) {
            isMustUpdate = mustUpdate;
            return this;
        }

        public Builder setDescribe(String describe) {
            this.mDescribe = describe;
            return this;
        }

        public Builder setVersionClickListener(OnDialogClickListener versionClickListener) {
            this.versionClickListener = versionClickListener;
            return this;
        }

        public Builder(Context context) {
            this.mContext = context;
        }

        public UpdateVersionUtil create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final UpdateVersionUtil dialog = new UpdateVersionUtil(mContext, R.style.Dialog);
            // Both set to false, so only the listener can close the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            View layout = inflater.inflate(R.layout.layout_update_version, null);
            TextView tvUpdateInfo  = layout.findViewById(R.id.tv_update_info);
            TextView tvUpdateLevel  = layout.findViewById(R.id.tv_update_level);
            TextView tvIgnore  = layout.findViewById(R.id.tv_ignore);
            View llClose  = layout.findViewById(R.id.ll_close);
            // The screen-adaptation pass runs on the whole tree after the child lookups and before
            // the tree is added to the dialog.
            ScreenAdapterTools.getInstance().loadView(layout);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // setFlags replaces every existing paint flag with underline alone, which is why
            // anti-aliasing is turned back on in the next line.
            tvIgnore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvIgnore.getPaint().setAntiAlias(true);//抗锯齿
            // The cast requires an Activity context; any other Context throws ClassCastException.
            WindowManager m = ((Activity) mContext).getWindowManager();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            m.getDefaultDisplay();
            dialog.getWindow().setAttributes(p);    //设置生效
            // A forced update hides both the ignore link and the close area, leaving only the
            // update action.
            tvIgnore.setVisibility(isMustUpdate ? View.GONE : View.VISIBLE);
            llClose.setVisibility(isMustUpdate ? View.GONE : View.VISIBLE);
            // An empty description keeps whatever text the layout already defines.
            if(StringUtil.isNotEmpty(mDescribe)){
                tvUpdateInfo.setText(mDescribe);
            }
            // A listener must be set before any click; if none was set, each of these handlers
            // throws NullPointerException.
            tvUpdateLevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    versionClickListener.onClick(dialog, UPDATE_STATUS);
                }
            });

            tvIgnore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    versionClickListener.onClick(dialog, IGNORE_STATUS);
                }
            });

            llClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    versionClickListener.onClick(dialog, CLOSE_STATUS);
                }
            });
            return dialog;
        }


    }
}
