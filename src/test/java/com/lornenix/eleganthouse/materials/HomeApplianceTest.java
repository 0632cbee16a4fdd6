/*
 * Robolectric tests of the appliance and soft-furnishing screen and of a soft-furnishing articles
 * fragment. The first test checks the soft-furnishing tab's brand, then clicks the banner's two
 * pages. The linked page opens a web url, and the page without a link starts nothing. It then
 * opens a brand's goods list from the brand intent's extras and a product from a goods row. The
 * second test hosts the fragment in a plain activity and opens its first article.
 */
package com.lornenix.eleganthouse.materials;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.HomeApplianceActivity;
import com.lornenix.eleganthouse.ui.activity.HouseHoldDetailActivity;
import com.lornenix.eleganthouse.ui.activity.ProductDesActivity;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;
import com.lornenix.eleganthouse.ui.fragment.other.HomeApplianceFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Appliances and soft furnishing: banner, brands by category, a brand's goods, and the
 * soft furnishing articles nothing starts.
 */
public class HomeApplianceTest extends ScreenTest {

    @Test
    public void bannerAndBrandsLeadToGoods() {
        HomeApplianceActivity activity = start(HomeApplianceActivity.class, null);
        awaitText(activity, "软装").performClick();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals("[素年布艺]", texts(row(pageList(pager, 1), 1, 0)).toString());
        // The xBanner's first child is its inner ViewPager, used below both as a pager and as a
        // view group of page views.
        ViewGroup banner = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.xBanner)).getChildAt(0);
        // Waits until the banner's pager adapter holds its two pages before any page is clicked.
        idleUntil(() -> ((ViewPager) banner).getAdapter().getCount() == 2);
        banner.getChildAt(0).performClick();
        assertEquals(backend.root() + "/h5/soft_fair.html?id=541", started(WebViewUrlActivity.class).getStringExtra("url"));
        ((ViewPager) banner).setCurrentItem(1, false);
        // After jumping to page 1 without animation, its view is clicked; that banner has no link,
        // so no screen may start.
        banner.getChildAt(1).performClick();
        assertNull("a banner without link opens nothing", nextStartedActivity());

        row(pageList(pager, 0), 1, 0).performClick();
        Intent detail = started(HouseHoldDetailActivity.class);
        assertEquals("北极星家电", detail.getStringExtra("title"));
        assertEquals("541", detail.getStringExtra("cate_id"));
        assertEquals("541", detail.getStringExtra("id"));
        HouseHoldDetailActivity goods = start(HouseHoldDetailActivity.class, detail.getExtras());
        View fridge = row(goods.findViewById(R.id.mPullRefreshView), 1, 0);
        // The fridge row's texts are checked one by one as name, price per unit and buyer count.
        assertEquals("静音冰箱 500L", texts(fridge).get(0));
        assertEquals("5999元/台", texts(fridge).get(1));
        assertEquals("已有36人购买", texts(fridge).get(2));
        // Only the row's go button is clicked; it opens product 507.
        fridge.findViewById(R.id.tv_go).performClick();
        assertEquals("507", started(ProductDesActivity.class).getStringExtra("id"));
    }

    @Test
    public void softFurnishingArticlesWorkWhenShown() {
        // show hosts the fragment in a bare FragmentActivity, and the articles list must reach 2
        // rows.
        View first = row(show(new HomeApplianceFragment()).findViewById(R.id.recycler), 2, 0);
        assertEquals("[小户型软装搭配, 上海, 三招放大空间, 软装设计部, 阅读 1280]", texts(first).toString());
        first.performClick();
        Intent intent = started(GoodsDetailActivity.class);
        assertEquals("561", intent.getStringExtra("id"));
        // The article opens with an empty "Status" string rather than no extra at all.
        assertEquals("", intent.getStringExtra("Status"));
    }
}
