package com.lornenix.eleganthouse.materials;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.testing.AppTest;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Lookups of views, pages, rows and backend records shared by the materials and activities tests.
 */
public abstract class ScreenTest extends AppTest {


    public static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** Idles until a view shows this text, then returns it. */
    public static TextView awaitText(Activity activity, String text) {
        idleUntil(() -> findText(activity, text) != null);
        return findText(activity, text);
    }

    public static void awaitToast(String text) {
        idleUntil(() -> text.equals(latestToast()));
    }

    /** The backend's records of table whose keys hold the values (key, value, key, value ...). */
    public static List<JSONObject> records(String table, Object... pairs) {
        List<JSONObject> out = new ArrayList<>();
        synchronized (backend.store()) {
            rows:
            for (JSONObject o : backend.store().table(table)) {
                for (int i = 0; i < pairs.length; i += 2)
                    if (!String.valueOf(pairs[i + 1]).equals(o.getString((String) pairs[i])))
                        continue rows;
                out.add(o);
            }
        }
        return out;
    }

    /** The page the pager adapter holds at position. */
    public static Fragment page(ViewPager pager, int position) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    /** The list (R.id.mPullRefreshView) of that page. */
    public static RecyclerView pageList(ViewPager pager, int position) {
        return page(pager, position).getView().findViewById(R.id.mPullRefreshView);
    }

    public static Bundle extras(String... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2)
            b.putString(pairs[i], pairs[i + 1]);
        return b;
    }

    /** The texts of the visible TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE)
            return out;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0)
            out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    /** Idles until the list has count rows, then returns the row view at position. */
    public static View row(RecyclerView list, int count, int position) {
        try {
            idleUntil(() -> {
                if (list.getAdapter() == null || list.getAdapter().getItemCount() != count)
                    return false;
                list.scrollToPosition(position);
                return list.findViewHolderForAdapterPosition(position) != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("rows: " + (list.getAdapter() == null ? "no adapter"
                    : list.getAdapter().getItemCount() + ", shown " + list.getChildCount()), e);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Shows a fragment that no screen of the app holds in a plain activity; returns its view. */
    public static View show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /** The screen the app started next, which must be cls. */
    public static Intent started(Class<?> cls) {
        Intent intent = nextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
