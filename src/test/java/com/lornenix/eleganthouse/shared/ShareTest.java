/*
 * Opens article 301's detail screen and opens its share sheet from each of its two share buttons,
 * checking the sheet's four entries both times. The copy entry closes the sheet, shows a toast and
 * puts the share link on the clipboard. The first entry closes the sheet and shows the toast for
 * sharing to WeChat friends.
 */
package com.lornenix.eleganthouse.shared;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The share sheet, opened from the article detail's two share buttons.
 */
public class ShareTest extends ScreenTest {

    /**
     * "id" and "Status" are the extras the detail screen reads to load article 301.
     */
    private GoodsDetailActivity open() {
        Bundle extras = new Bundle();
        extras.putString("id", "301");
        extras.putString("Status", "1");
        return start(GoodsDetailActivity.class, extras);
    }

    /** Opens the sheet with the button and checks its four entries. */
    private static GridView sheet(View button) {
        // click idles the main looper, so the sheet's dialog is showing before it is searched.
        click(button);
        GridView grid = find(latestDialog(), GridView.class);
        StringBuilder names = new StringBuilder();
        // Joins the entry labels with single spaces, so one assertion checks both their count and
        // their order.
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            names.append(i == 0 ? "" : " ").append(((TextView) grid.getAdapter().getView(i, null, grid)
                    .findViewById(R.id.tv_name)).getText());
        assertEquals("微信好友 微信朋友圈 新浪微博 复制链接", names.toString());
        return grid;
    }

    private static void tap(GridView grid, int position) {
        // Each tap builds a fresh item view for the position. Moving the clock 100 ms runs what
        // the tap posted with a delay.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
        idleFor(java.time.Duration.ofMillis(100));
    }

    @Test
    public void copiesTheLinkTextAndSharesToAPlatform() {
        GoodsDetailActivity activity = open();
        tap(sheet(activity.findViewById(R.id.igv_share)), 3);
        assertNull(latestDialog());
        assertEquals("已复制到粘贴板", latestToast());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the share link from the detail's data.
        assertEquals("http://m.app-share.example/share", clipboard.getText().toString());

        tap(sheet(activity.findViewById(R.id.igv_share_02)), 0);
        assertNull(latestDialog());
        assertEquals("分享到微信好友", latestToast());
    }
}
