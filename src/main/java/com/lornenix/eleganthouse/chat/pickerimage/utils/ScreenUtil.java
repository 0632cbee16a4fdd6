/*
 * Reads the application context's display metrics on every call and converts density-independent
 * sizes to pixels with them.
 */
package com.lornenix.eleganthouse.chat.pickerimage.utils;

import android.util.DisplayMetrics;

import com.lornenix.eleganthouse.common.MyApplication;

/**
 * 屏幕尺寸与单位换算（按应用上下文的显示参数）
 */
public class ScreenUtil {

    private static DisplayMetrics metrics() {
        return MyApplication.getContext().getResources().getDisplayMetrics();
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public static int dip2px(float dipValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5,
        // plus 0.5 gives 5 where a plain cast would give 4.
        return (int) (dipValue * metrics().density + 0.5f);
    }
}
