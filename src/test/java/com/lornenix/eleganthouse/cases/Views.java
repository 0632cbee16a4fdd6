package com.lornenix.eleganthouse.cases;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Finds what the tests of this area read on the screens.
 */
final class Views {
    private Views() {
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list's row at position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with this id in the list's row at position. */
    static String rowText(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /** The number of rows the list holds. */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The page fragment at index of the screen's view_pager. */
    static Fragment page(View root, int index) {
        ViewPager pager = root.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

}
