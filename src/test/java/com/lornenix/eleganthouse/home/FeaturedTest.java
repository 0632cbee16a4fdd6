/*
 * Drives the featured-collection screens against the test backend and checks what they show, and
 * which screen and extras each tap starts. The collection helper opens a collection's detail
 * screen with its id in the "id" extra. Lists fill only after the backend answers, so each test
 * waits with idleUntil until the adapter holds the expected number of items before it reads any
 * rows. Clicks go through click, which runs what the click posted, and started then reads the next
 * launched intent.
 */
package com.lornenix.eleganthouse.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.FeaturedDetailActivity;
import com.lornenix.eleganthouse.ui.activity.FeaturedListActivity;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.MainActivity;
import com.lornenix.eleganthouse.ui.activity.PreviewGalleryActivity;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * Featured collections: the home row, the list of collections and a collection's articles.
 */
public class FeaturedTest extends HomeBase {

    /**
     * The id goes under "id", the same key that the home row and the list are checked to put on
     * the intent they start, so the screen opens as it would from a tap.
     */
    private static FeaturedDetailActivity collection(String id) {
        Bundle extras = new Bundle();
        extras.putString("id", id);
        return start(FeaturedDetailActivity.class, extras);
    }

    @Test
    public void theHomeRowAndTheListOpenACollection() {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView row = main.findViewById(R.id.rcv_featured);
        // rows counts adapter items, not laid-out views, so this waits only for the data; row then
        // scrolls to the one that is read and waits until it is laid out.
        idleUntil(() -> rows(row) == 2);
        click(row(row, 0));
        // Each started call takes the next launched intent, so its checks must follow the order of
        // the taps.
        assertEquals("821", started(FeaturedDetailActivity.class).getStringExtra("id"));
        click(main.findViewById(R.id.tv_select_list));
        started(FeaturedListActivity.class);

        // Clicking only records the intent, so the list screen is started separately to be
        // checked.
        FeaturedListActivity a = start(FeaturedListActivity.class, null);
        assertEquals("精选专题", text(a, R.id.tv_title));
        RecyclerView grid = a.findViewById(R.id.recycler);
        idleUntil(() -> rows(grid) == 2);
        assertEquals("厨房改造", text(row(grid, 1), R.id.tv_name));
        assertEquals("1篇文章", text(row(grid, 1), R.id.tv_article_counts));
        assertEquals("收纳与动线的巧思", text(row(grid, 0), R.id.tv_name_description));
        click(row(grid, 1));
        assertEquals("822", started(FeaturedDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void aCollectionListsItsArticlesNewestFirst() {
        FeaturedDetailActivity a = collection("821");
        RecyclerView list = a.findViewById(R.id.mPullRefreshView);
        idleUntil(() -> rows(list) == 3);
        // The collection's id is sent as cate_id on the article request.
        assertEquals("821", lastCall("channel/Special/getSpecialList").str("cate_id"));
        assertEquals("六十平米也能住得宽敞", text(a, R.id.tv_tips));
        assertEquals("墙面收纳的高度", text(row(list, 0), R.id.tv_title));
        assertEquals("2024-05-06", text(row(list, 0), R.id.tv_date));
        assertEquals("86阅读", text(row(list, 0), R.id.tv_hints));
        assertEquals("玄关柜怎么做", text(row(list, 2), R.id.tv_title));

        click(row(list, 0));
        // Articles open in the goods detail screen, which gets the article id and Status "3".
        Intent detail = started(GoodsDetailActivity.class);
        assertEquals("832", detail.getStringExtra("id"));
        assertEquals("3", detail.getStringExtra("Status"));

        // page asks the banner's adapter to build page 0 directly, so no swipe is needed; the
        // gallery gets the cover as a one-item list, starting at position 0.
        click(page(a.findViewById(R.id.xBanner), 0));
        Intent gallery = started(PreviewGalleryActivity.class);
        assertEquals(Collections.singletonList(backend.imageUrl("special_821_cover")),
                gallery.getStringArrayListExtra("data"));
        assertEquals(0, gallery.getIntExtra("position", -1));
    }

    @Test
    public void anUnknownCollectionSaysSo() {
        // 899 is expected to be unknown, so the message is shown and the adapter stays at zero
        // items.
        FeaturedDetailActivity a = collection("899");
        idleUntil(() -> "专题不存在".equals(latestToast()));
        assertEquals(0, rows((RecyclerView) a.findViewById(R.id.mPullRefreshView)));
    }
}
