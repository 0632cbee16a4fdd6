package com.lornenix.eleganthouse.shared;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.lornenix.eleganthouse.testing.AppTest;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Finding views by text or class, and waiting for replies behind the loading dialog.
 */
abstract class ScreenTest extends AppTest {

    /**
     * Clicks the view and runs what the click posted: ButterKnife takes no further click until
     * its posted re-enable has run.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The first view under root (root included) of this class, or null. */
    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root))
            return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** The content of the dialog shown last. */
    static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** True while the loading dialog (a progress wheel) is on screen. */
    static boolean loading() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && find(d.getWindow().getDecorView(), ProgressBar.class) != null)
                return true;
        return false;
    }

    /**
     * Idles until the backend has served count calls since the reset, their replies are handled
     * and no loading dialog shows.
     */
    static void awaitReplies(int count) {
        idleUntil(() -> backend.calls().size() >= count && repliesHandled() && !loading());
    }
}
