/*
 * Shows short messages in a custom layout while reusing a single shared Toast. Each call inflates
 * a new view for the text and puts it on the shared Toast. It then cancels any pending hide and
 * schedules hideRunnable after 1500 ms (show) or 2000 ms (showLong). When the hide runs, it
 * cancels the Toast and clears the field, so the next call builds and configures a new one. The
 * four overloads differ only in where the text comes from and in the delay.
 */
package com.lornenix.eleganthouse.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lornenix.eleganthouse.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class ToastUtil {

    /**
     * Null until the first call and again after each scheduled hide runs.
     */
    private static Toast mToast;
    /**
     * Created without a Looper, so it is bound to the looper of the thread that first loads this
     * class, and hideRunnable runs on that thread.
     */
    private static Handler mHandler = new Handler();

    /**
     * Clearing the field makes the next show create and style a new Toast instead of reusing a
     * cancelled one.
     */
    private static Runnable hideRunnable = new Runnable() {
        public void run() {
            mToast.cancel();
            mToast=null;
        }
    };

    /**
     * 弹出短时间的Toast
     *
     * @param ctx
     * @param msg
     */
    public static void show(Context ctx, String msg) {
        // 设置Toast显示自定义View
        View view = LayoutInflater.from(ctx).inflate(R.layout.toast_item, null);
        ScreenAdapterTools.getInstance().loadView(view);
        TextView textView = (TextView) view.findViewById(R.id.toast_text);
        textView.setText(msg);
        // Removing the pending hide lets quick repeated calls stretch the display. For example,
        // calls at 0 ms and at 1000 ms hide at 2500 ms, not at 1500 ms.
        mHandler.removeCallbacks(hideRunnable);
        // Toast的Style
        if (mToast == null) {
            mToast = new Toast(ctx);
            // LENGTH_LONG is only the upper limit. The delayed hide cuts the Toast short at 1500
            // ms.
            mToast.setDuration(Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.BOTTOM, 0, 150);
        }
        // Replaces the content of an already visible Toast with the new text.
        mToast.setView(view);
        // 1500ms内没有调用show()方法，自动隐藏
        mHandler.postDelayed(hideRunnable, 1500);
        mToast.show();
    }

    /**
     * 弹出短时间的Toast
     *
     * @param ctx
     * @param resId 资源ID
     */
    public static void show(Context ctx, int resId) {
        // 设置Toast显示自定义View
        View view = LayoutInflater.from(ctx).inflate(R.layout.toast_item, null);
        // The cast requires the root of toast_item to be a ViewGroup; any other root type would
        // throw ClassCastException here.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        TextView textView = (TextView) view.findViewById(R.id.toast_text);
        // An unknown resId throws Resources.NotFoundException from getString.
        textView.setText(ctx.getString(resId));
        mHandler.removeCallbacks(hideRunnable);
        // Toast的Style
        if (mToast == null) {
            mToast = new Toast(ctx);
            mToast.setDuration(Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.BOTTOM, 0, 150);
        }
        mToast.setView(view);
        // 1500ms内没有调用show()方法，自动隐藏
        mHandler.postDelayed(hideRunnable, 1500);
        mToast.show();
    }

    /**
     * 弹出长时间的Toast
     *
     * @param ctx
     * @param msg
     */
    public static void showLong(Context ctx, String msg) {
        // 设置Toast显示自定义View
        View view = LayoutInflater.from(ctx).inflate(R.layout.toast_item, null);
        ScreenAdapterTools.getInstance().loadView(view);
        TextView textView = (TextView) view.findViewById(R.id.toast_text);
        textView.setText(msg);
        mHandler.removeCallbacks(hideRunnable);
        // Toast的Style
        if (mToast == null) {
            mToast = new Toast(ctx);
            mToast.setDuration(Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.BOTTOM, 0, 150);
        }
        mToast.setView(view);
        // The longer 2000 ms delay is the only difference from show(Context, String).
        mHandler.postDelayed(hideRunnable, 2000);
        mToast.show();
    }

    /**
     * 弹出长时间的Toast
     *
     * @param ctx
     * @param resId 资源ID
     */
    public static void showLong(Context ctx, int resId) {
        // 设置Toast显示自定义View
        View view = LayoutInflater.from(ctx).inflate(R.layout.toast_item, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        TextView textView = (TextView) view.findViewById(R.id.toast_text);
        textView.setText(ctx.getString(resId));
        mHandler.removeCallbacks(hideRunnable);
        // Toast的Style
        if (mToast == null) {
            mToast = new Toast(ctx);
            mToast.setDuration(Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.BOTTOM, 0, 150);
        }
        mToast.setView(view);
        mHandler.postDelayed(hideRunnable, 2000);
        mToast.show();
    }

}
