package com.lornenix.eleganthouse.newhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.testing.AppTest;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import server.Req;

/**
 * Helpers of the New tab's tests: the next screen started, texts found in a view tree, list rows
 * once shown and the calls the backend stand-in got.
 */
abstract class NewHomeTestBase extends AppTest {

    /** MainActivity's tab index is static: leave the first tab for the next test. */
    @After
    public void leaveFirstTab() {
        MyApplication.setCurTabIndex(0);
    }

    /** Waits for the app to start the next screen. */
    static Intent awaitStarted() {
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until the loading dialog of the requests sent is gone (their replies are handled). */
    static void awaitLoaded() {
        idleUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Waits until the list shows count rows (laid out on screen). */
    static RecyclerView awaitRows(Activity activity, int id, int count) {
        return awaitRows((RecyclerView) activity.findViewById(id), count);
    }

    static RecyclerView awaitRows(RecyclerView list, int count) {
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.getChildCount() == count);
        return list;
    }

    /** Clicks and runs what the click posted (ButterKnife takes clicks again only after that). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }



    /** The paths the backend served since the reset, in order. */
    static List<String> paths() {
        List<String> out = new ArrayList<>();
        for (Req r : backend.calls())
            out.add(r.path());
        return out;
    }

    /** The last call to path, waiting for it. */
    static Req awaitCall(String path) {
        idleUntil(() -> paths().contains(path));
        Req last = null;
        for (Req r : backend.calls())
            if (r.path().equals(path))
                last = r;
        return last;
    }
}
