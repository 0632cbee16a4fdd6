/*
 * Checks the favourites screen, whose pager holds an articles page and a goods page. They are
 * filled by tapping the favourite button on an article and a product and by posting two more
 * straight to the server. Each row's texts, and the screen it opens, are compared with the store.
 * The last test hosts the three collect fragments on their own to check their lists' ids and that
 * newInstance gives a new fragment each time.
 */
package com.lornenix.eleganthouse.minelists;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0061;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.MyCollectActivity;
import com.lornenix.eleganthouse.ui.activity.ProductDesActivity;
import com.lornenix.eleganthouse.ui.fragment.collect.ActionFragment;
import com.lornenix.eleganthouse.ui.fragment.collect.ArticleFragment;
import com.lornenix.eleganthouse.ui.fragment.collect.PicTureFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

/**
 * My favourite articles and goods, made on their detail screens.
 */
public class CollectionsTest extends MineListsBase {

    @Test
    public void favouritesMadeOnTheDetailScreensShowInTheirTabs() {
        String token = loginAs("1");
        GoodsDetailActivity article = start(GoodsDetailActivity.class, extras("id", "305", "Status", "5"));
        // The favourite button is tapped only once the article has loaded and its title is
        // visible.
        idleUntil(() -> article.findViewById(R.id.tv_detail_title).getVisibility() == View.VISIBLE);
        click(article.findViewById(R.id.igv_fav));
        awaitToast("收藏成功");
        ProductDesActivity product = start(ProductDesActivity.class, extras("id", "401"));
        idleUntil(() -> ((TextView) product.findViewById(R.id.tv_item_name)).length() > 0);
        click(product.findViewById(R.id.btn_coll));
        awaitToast("收藏成功");
        // A site and an activity share their codes with article types: they are no articles.
        post("user.user_collection/setOrCancelCollection", "token", token, "id", "901", "col_type", "2");
        post("user.user_collection/setOrCancelCollection", "token", token, "id", "601", "col_type", "3");
        // The row's 阅读 figure must match the stored count, whatever it is after the article was
        // opened.
        String views = backend.store().find("articles", "id", 305).getString("views");

        MyCollectActivity a = start(MyCollectActivity.class, null);
        assertEquals("我的收藏", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pager = a.findViewById(R.id.view_pager);
        View row = row(pageList(pager, 0), 1, 0);
        assertEquals("[莫兰迪色的客厅, 配色,客厅, 阅读 " + views + "]", texts(row).toString());
        click(row);
        // The row reopens the article with the same id and Status extras the detail was started
        // with.
        Intent detail = started(GoodsDetailActivity.class);
        assertEquals("305", detail.getStringExtra("id"));
        assertEquals("5", detail.getStringExtra("Status"));

        row = row(pageList(pager, 1), 1, 0);
        assertEquals("[北欧实木餐桌, 3280.00元/张, 已有36人购买, 去看看]", texts(row).toString());
        // Only the 去看看 button is tapped; it opens the product by its id.
        click(row.findViewById(R.id.tv_go));
        assertEquals("401", started(ProductDesActivity.class).getStringExtra("id"));
    }

    @Test
    public void theListsNeedALoginAndShowTheirEmptyState() {
        ViewPager pager = start(MyCollectActivity.class, null).findViewById(R.id.view_pager);
        awaitToast("请先登录");
        // Without a login both pages end in their empty state after the toast.
        awaitEmpty(page(pager, 0));
        awaitEmpty(page(pager, 1));
    }

    @Test
    public void theCollectPagesShowWhenHosted() {
        // Nothing in the app starts these pages: each holds an empty list, and a screen opened
        // again gets pages of its own.
        RecyclerView actions = (RecyclerView) show(ActionFragment.newInstance(new A0061()));
        assertEquals(R.id.rcv_action, actions.getId());
        // An empty list gets no adapter.
        assertNull(actions.getAdapter());
        ArticleFragment article = ArticleFragment.newInstance(new A0061());
        assertEquals(R.id.rcv_article, show(article).getId());
        assertNotSame(article, ArticleFragment.newInstance(new A0061()));
        PicTureFragment picture = PicTureFragment.newInstance(new A0061());
        assertEquals(R.id.rcv_picture, show(picture).getId());
        assertNotSame(picture, PicTureFragment.newInstance(new A0061()));
    }
}
