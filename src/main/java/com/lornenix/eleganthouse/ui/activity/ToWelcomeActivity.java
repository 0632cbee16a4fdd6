/*
 * First-launch guide: a ViewPager of three coloured pages built in code, with the privacy
 * agreement dialog shown over it until the user agrees. Agreeing stores AGREEMENT_STATE, and
 * declining finishes the activity. The last page carries an enter button that stores the
 * is_startup flag, opens MainActivity and closes the guide.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.ConstantUtil;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.ui.base.NormalBaseActivity;
import com.lornenix.eleganthouse.util.AgreementDialog;
import com.lornenix.eleganthouse.util.PreferencesUtil;

/**
 * 首次启动的引导页：先同意用户隐私协议，滑到最后一页点"立即体验"进入首页，之后启动不再显示
 */
public class ToWelcomeActivity extends NormalBaseActivity {

    ViewPager mViewPager;

    /**
     * mPages and mColors are paired by index, so a new page needs a colour too, or createPage
     * fails when it indexes mColors.
     */
    private final String[] mPages = {"装修好帮手", "找设计、看案例", "全程无忧"};
    private final int[] mColors = {0xFF00C97F, 0xFF26A69A, 0xFF5C6BC0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_welcome);
        // The page count comes from mPages (three). Pages are built on demand in instantiateItem
        // and removed in destroyItem, so a page that scrolls out of range is rebuilt when it
        // returns.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so a page matches its object only
                // when they are the same view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = createPage(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The flag defaults to false, so the dialog appears on a fresh install and again on each
        // launch until the user confirms.
        if (!(boolean) PreferencesUtil.get(mContext, ConstantUtil.AGREEMENT_STATE, false)) {
            showAgreement();
        }
    }

    /**
     * The privacy agreement comes before anything else: agreeing is remembered, declining leaves
     * the app, and the agreement link opens the agreement page.
     */
    private void showAgreement() {
        AgreementDialog dialog = new AgreementDialog(mContext, "");
        dialog.setOnDialogClickListener(new AgreementDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                // Nothing is stored on decline, so the dialog comes back on the next launch.
                finish();
            }

            @Override
            public void onConfirm() {
                PreferencesUtil.put(mContext, ConstantUtil.AGREEMENT_STATE, true);
            }

            @Override
            public void onUser() {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户隐私协议");
                bundle.putString("url", Constants.RequestUrl.SERVICE_NEW_IMAGE + "/h5/agreement.html");
                gotoAct(WebViewUrlActivity.class, bundle);
            }

            @Override
            public void onPrivacy() {
                // Both links open the same agreement page.
                onUser();
            }
        });
        dialog.show();
    }

    private View createPage(int position) {
        FrameLayout page = new FrameLayout(mContext);
        page.setBackgroundColor(mColors[position]);
        TextView text = new TextView(mContext);
        text.setText(mPages[position]);
        text.setTextColor(Color.WHITE);
        text.setTextSize(28);
        page.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Only the last page gets the button; with three pages that is index 2.
        if (position == mPages.length - 1) {
            Button enter = new Button(mContext);
            enter.setText("立即体验");
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            // The margin is given in pixels, not dp.
            params.bottomMargin = 120;
            page.addView(enter, params);
            enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // From now on StartUpActivity shows the start-up advert instead of this guide.
                    PreferencesUtil.put(mContext, "is_startup", "common_share_data", true);
                    gotoAct(MainActivity.class);
                    // Finishing the guide means Back from MainActivity does not return to it.
                    finish();
                }
            });
        }
        return page;
    }
}
