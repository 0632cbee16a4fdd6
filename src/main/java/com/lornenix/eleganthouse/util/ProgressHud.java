/*
 * Shows one shared loading dialog, held in a static field, while requests run. showLoading builds
 * the dialog in code and does nothing when the activity is finishing or a dialog is already
 * showing. dismissLoading closes it and drops the reference, so the next show builds a fresh
 * dialog.
 */
package com.lornenix.eleganthouse.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;

/**
 * 网络请求时的加载对话框；同一时刻只显示一个
 */
public class ProgressHud {

    private static Dialog mDialog;

    public static void showLoading(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = AndroidUtils.dip2px(activity, 16);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC333333);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("加载中...");
        text.setTextColor(0xFFFFFFFF);
        layout.addView(text);
        mDialog = new Dialog(activity, R.style.Dialog);
        mDialog.setContentView(layout);
        // Back can close the dialog; mDialog then stays set but not showing, so the next
        // showLoading replaces it.
        mDialog.setCancelable(true);
        mDialog.show();
    }

    public static void dismissLoading() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                try {
                    mDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // The activity that showed it is gone already.
                }
            }
            // Cleared even when the dialog is already hidden, so a cancelled dialog is not kept.
            mDialog = null;
        }
    }
}
