/*
 * Robolectric tests of the quality main-materials screen. The first test waits for the category
 * tabs from the backend, switches to one, and opens a brand of the first tab. It then starts the
 * brand's goods list from that intent's extras and opens a product. The second test empties the
 * categories table and expects the empty-content toast.
 */
package com.lornenix.eleganthouse.materials;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.HighQualitActivity;
import com.lornenix.eleganthouse.ui.activity.HighQualitDetailActivity;
import com.lornenix.eleganthouse.ui.activity.ProductDesActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Quality main materials: brands by category, then a brand's goods.
 */
public class HighQualitTest extends ScreenTest {

    @Test
    public void brandsByCategoryLeadToTheirGoods() {
        HighQualitActivity activity = start(HighQualitActivity.class, null);
        // awaitText waits for the tab labels to load, and clicking "定制门窗" moves the pager to index
        // 1.
        awaitText(activity, "定制门窗").performClick();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("[明窗系统门窗]", texts(row(pageList(pager, 1), 1, 0)).toString());
        View brand = row(pageList(pager, 0), 2, 1);
        assertEquals("[磐石家居]", texts(brand).toString());
        row(pageList(pager, 0), 2, 0).performClick();
        // The brand row passes its title and puts 521 in both "cate_id" and "id".
        Intent detail = started(HighQualitDetailActivity.class);
        assertEquals("石语岩板", detail.getStringExtra("title"));
        assertEquals("521", detail.getStringExtra("cate_id"));
        assertEquals("521", detail.getStringExtra("id"));

        // The goods list is started with the extras the brand click produced, so its title shows
        // "石语岩板".
        HighQualitDetailActivity goods = start(HighQualitDetailActivity.class, detail.getExtras());
        assertEquals("石语岩板", findText(goods, "石语岩板").getText().toString());
        View table = row(goods.findViewById(R.id.mPullRefreshView), 2, 0);
        assertEquals("[岩板餐桌, ¥3999起]", texts(table).toString());
        table.performClick();
        assertEquals("505", started(ProductDesActivity.class).getStringExtra("id"));
    }

    @Test
    public void withoutCategoriesItSaysThereIsNothing() {
        // With no rows in quality_categories the screen has no tabs and reports "暂无内容".
        backend.store().table("quality_categories").clear();
        start(HighQualitActivity.class, null);
        awaitToast("暂无内容");
    }
}
