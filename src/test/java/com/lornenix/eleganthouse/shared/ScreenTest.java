package com.lornenix.eleganthouse.shared;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.lornenix.eleganthouse.testing.AppTest;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Clicking and the last dialog, for the shared screens' tests (finding views and waiting for replies
 * are AppTest's).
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

    /** The content of the dialog shown last. */
    static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }
}
