package com.lornenix.eleganthouse.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.testing.AppTest;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

import server.Req;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the Home tab's tests share: taps, texts, rows, banner pages, started screens and calls. */
abstract class HomeBase extends AppTest {

    /** Taps the view and runs what the tap posted (ButterKnife takes no second tap before that). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The row at position, once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The number of pages of the banner. */
    static int pages(XBanner banner) {
        return ((ViewPager) banner.getChildAt(0)).getAdapter().getCount();
    }

    /** The view of the banner's page at position. */
    static View page(XBanner banner, int position) {
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        return (View) pager.getAdapter().instantiateItem(pager, position);
    }

    /** Checks that the app started cls next and returns its intent. */
    static Intent started(Class<?> cls) {
        Intent next = nextStartedActivity();
        assertEquals(cls.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** The latest request to path, or null. */
    static Req lastCall(String path) {
        List<Req> calls = backend.calls();
        for (int i = calls.size() - 1; i >= 0; i--)
            if (calls.get(i).path().equals(path))
                return calls.get(i);
        return null;
    }

    static long count(String path) {
        return backend.calls().stream().filter(c -> c.path().equals(path)).count();
    }
}
