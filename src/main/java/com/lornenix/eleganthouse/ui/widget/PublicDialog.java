package com.lornenix.eleganthouse.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.util.AndroidUtils;

/**
 * Centred dialog showing the given layout, sized as fractions of the screen: for example 0.8 and
 * 0.8 on a 1080 x 1920 screen give an 864 x 1536 window. Callers look the layout's views up with
 * findViewById and close it with dismiss().
 */
public class PublicDialog extends Dialog {

    public PublicDialog(Context context, int layoutRes, double widthRatio, double heightRatio) {
        super(context, R.style.Dialog);
        setContentView(layoutRes);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = (int) (AndroidUtils.getScreenWidth(context) * widthRatio);
            params.height = (int) (AndroidUtils.getScreenHeight(context) * heightRatio);
            window.setAttributes(params);
        }
    }
}
