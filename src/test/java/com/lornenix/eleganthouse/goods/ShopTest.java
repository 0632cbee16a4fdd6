package com.lornenix.eleganthouse.goods;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.testing.AppTest;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the goods, order and address tests share: reading texts, finding views by text, the rows
 * of a list, the dialog on top and the backend's records.
 */
abstract class ShopTest extends AppTest {

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }


    /** Clicks, then lets the main looper run what the click posted (ButterKnife's debounce). */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view shows " + text, v);
        tap(v);
    }


    /** The list's row views after laying it out on a phone-sized screen. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            rows.add(list.getChildAt(i));
        return rows;
    }

    /** The content of the dialog shown last. */
    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    /** True when a dialog is showing this text. */
    static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), text) != null;
    }

    static JSONObject record(String table, Object id) {
        synchronized (backend.store()) {
            return backend.store().find(table, "id", id);
        }
    }

    static List<JSONObject> records(String table, String key, Object value) {
        synchronized (backend.store()) {
            return backend.store().findAll(table, key, value);
        }
    }

    /** The number of calls of this path served since the test began. */
    static long callsTo(String path) {
        return backend.calls().stream().filter(c -> c.path().equals(path)).count();
    }
}
