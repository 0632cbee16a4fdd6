/*
 * Base for dialogs that inflate a subclass-chosen layout and then size and place their window. The
 * constructor inflates getLayoutResId(), then applies defaults: cancelable, centered, full screen
 * width. Subclasses override these after super returns.
 */
package com.lornenix.eleganthouse.util;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lornenix.eleganthouse.R;

public abstract class BaseDialog extends Dialog{

    private Window mWindow;
    private WindowManager.LayoutParams mParams;
    Context mContext;

    public BaseDialog(@NonNull Context context) {
        // R.style.Dialog is the theme used when no style is given.
        this(context,R.style.Dialog);
    }

    public BaseDialog(@NonNull Context context,int style) {
        super(context, style);
        this.mContext =context;

        // The window and its attributes are cached once; each setter does nothing when what it
        // needs is null.
        mWindow = super.getWindow();
        if (mWindow != null) {
            mParams = mWindow.getAttributes();
        }

        // Runs before any subclass constructor body, so getLayoutResId must not depend on subclass
        // fields.
        super.setContentView(getLayoutResId());

        setCanCancel(true);
        setGravity(Gravity.CENTER);
        setWidthPercent(1.0f);
    }

    @LayoutRes
    public abstract int getLayoutResId();


    /**
     * 设置对话框是否可以取消
     */
    public void setCanCancel(boolean cancel) {
        super.setCancelable(cancel);
        super.setCanceledOnTouchOutside(cancel);
    }

    /**
     * 设置对话框显示位置
     */
    public void setGravity(int gravity) {
        if (mParams != null) {
            mParams.gravity = gravity;
            // Unlike the size setters, this reports the change through onWindowAttributesChanged
            // instead of Window.setAttributes.
            super.onWindowAttributesChanged(mParams);
        }
    }

    /**
     * 设置宽度百分比
     */
    public void setWidthPercent(float widthPercent) {
        if (mWindow != null && mParams != null) {
            // Width is a fraction of screen width in pixels, truncated: 1080 × 0.8 gives 864.
            mParams.width = (int) (AndroidUtils.getScreenWidth(mContext) * widthPercent);
            mWindow.setAttributes(mParams);
        }
    }

    /**
     * 设置高度
     */
    public void setHeightPercent(float heightPercent) {
        if (mWindow != null && mParams != null) {
            mParams.height = (int) (AndroidUtils.getScreenHeight(mContext) * heightPercent);
            mWindow.setAttributes(mParams);
        }
    }

    /**
     * 设置动画
     */
    public void setAnimation(int animationRes) {
        if (mWindow != null) {
            mWindow.setWindowAnimations(animationRes);
        }
    }
}
