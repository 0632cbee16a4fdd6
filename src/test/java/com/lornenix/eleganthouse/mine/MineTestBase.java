package com.lornenix.eleganthouse.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.entity.A0032;
import com.lornenix.eleganthouse.testing.AppTest;
import com.lornenix.eleganthouse.util.PreferencesUtil;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.Req;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the Mine area's tests: clicks, texts, the dialog on top, the cached profile and the
 * calls the backend stand-in got.
 */
abstract class MineTestBase extends AppTest {

    /** Clicks and runs what the click posted (ButterKnife takes clicks again only after that). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Waits for the app to start the next screen. */
    static Intent awaitStarted() {
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStartedActivity()) != null);
        return next[0];
    }

    /** The topmost dialog showing that holds the view id. */
    static Dialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null)
                return d;
        }
        return null;
    }

    static Dialog awaitDialogWith(int id) {
        idleUntil(() -> dialogWith(id) != null);
        return dialogWith(id);
    }

    /** The profile the app keeps as "user_info". */
    static A0032.DataBean cachedProfile() {
        return (A0032.DataBean) PreferencesUtil.getObject(app(), "user_info", A0032.DataBean.class);
    }

    /** The last call to path, waiting for it. */
    static Req awaitCall(String path) {
        idleUntil(() -> lastCall(path) != null);
        return lastCall(path);
    }

    static Req lastCall(String path) {
        Req last = null;
        for (Req r : backend.calls())
            if (r.path().equals(path))
                last = r;
        return last;
    }
}
