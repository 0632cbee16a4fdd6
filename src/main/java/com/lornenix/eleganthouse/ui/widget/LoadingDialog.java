/*
 * Builds the loading dialog in code with no layout file. Builder collects three flags, and
 * create() turns them into a dark padded column holding a ProgressBar and, optionally, a text
 * line. Each create() call makes a new view tree and a new dialog, so one Builder can produce
 * several dialogs.
 */
package com.lornenix.eleganthouse.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.util.AndroidUtils;

/**
 * Small centred dialog with a spinning ProgressBar and, if asked for, the message "加载中...".
 * Built through Builder.
 */
public class LoadingDialog extends Dialog {

    /**
     * Private, so dialogs come only from Builder.create().
     */
    private LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context mContext;
        /**
         * Defaults: the message is shown, and neither the back key nor a touch outside cancels the
         * dialog.
         */
        private boolean isShowMessage = true;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * 是否显示"加载中..."
         */
        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        /**
         * 返回键是否可以取消
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * 点击外部是否可以取消
         */
        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDialog create() {
            // 16dp in pixels: at density 2 this gives 32px around the column, and the message gets
            // half of it (16px) above.
            int padding = AndroidUtils.dip2px(mContext, 16);
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(padding, padding, padding, padding);
            // ARGB colour: black at alpha 0xCC, so the screen behind shows through slightly.
            layout.setBackgroundColor(Color.parseColor("#CC000000"));

            ProgressBar progressBar = new ProgressBar(mContext);
            layout.addView(progressBar);

            if (isShowMessage) {
                TextView tvMessage = new TextView(mContext);
                tvMessage.setText("加载中...");
                tvMessage.setTextColor(Color.WHITE);
                tvMessage.setTextSize(14);
                tvMessage.setPadding(0, padding / 2, 0, 0);
                layout.addView(tvMessage);
            }

            LoadingDialog loadingDialog = new LoadingDialog(mContext, R.style.Dialog);
            loadingDialog.setContentView(layout);
            // Dialog.setCanceledOnTouchOutside(true) also turns cancelling on. Setting only the
            // outside flag therefore lets the back key cancel as well.
            loadingDialog.setCancelable(isCancelable);
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);
            return loadingDialog;
        }
    }
}
