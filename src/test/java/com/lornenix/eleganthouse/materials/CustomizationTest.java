/*
 * Robolectric tests of the whole-house customisation screen. They page through its ViewPager tabs,
 * wait for each tab's list to reach an exact row count, and check each row's visible texts. Each
 * click is checked against the next started screen's intent extras. The package tab is tested
 * twice. Logged out, a click starts the login screen. Logged in as user 2, the first click claims
 * the coupon into the backend's user_coupons table and a second click leaves that single record
 * unchanged.
 */
package com.lornenix.eleganthouse.materials;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.CompleteCustomizationActivity;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.PwdLoginNextActivity;
import com.lornenix.eleganthouse.ui.activity.SelectorColorAnLiActivity;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;

/**
 * Whole-house customisation: real cases, colour cards and their cases, factories, and the
 * packages claimed by is_receive.
 */
public class CustomizationTest extends ScreenTest {

    /**
     * Asserts that the next started screen is cls and that its "Status" extra equals status, then
     * returns the "url" extra for the web page and the "id" extra otherwise. For example,
     * opened(GoodsDetailActivity.class, "7") after the first real case returns "571".
     */
    private static String opened(Class<?> cls, String status) {
        Intent intent = started(cls);
        assertEquals(status, intent.getStringExtra("Status"));
        return intent.getStringExtra(cls == WebViewUrlActivity.class ? "url" : "id");
    }

    @Test
    public void casesColourCardsAndFactoriesOpenTheirPages() {
        CompleteCustomizationActivity activity = start(CompleteCustomizationActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The first tab's list must hold exactly 3 rows before row 0 is returned; any other count
        // fails with the count and shown children in the message.
        View realCase = row(pageList(pager, 0), 3, 0);
        assertEquals("[原木风全屋定制, 120㎡ · 三居, 阅读 860]", texts(realCase).toString());
        realCase.performClick();
        assertEquals("571", opened(GoodsDetailActivity.class, "7"));
        row(pageList(pager, 0), 3, 1).performClick();
        // The second real case opens a web page rather than the goods detail, so no "Status" extra
        // is expected and the checked value is the diy.html url built on the backend root.
        assertEquals(backend.root() + "/h5/diy.html?id=572", opened(WebViewUrlActivity.class, null));

        // Clicking the tab label moves the pager to page 1 before that page's list is read.
        findText(activity, "板材色卡").performClick();
        row(pageList(pager, 1), 3, 1).performClick();
        Intent cases = started(SelectorColorAnLiActivity.class);
        assertEquals("北美胡桃", cases.getStringExtra("title"));
        assertEquals("582", cases.getStringExtra("id"));
        // The case list is started with the extras the intent carried, so its title shows the
        // "北美胡桃" passed in "title".
        SelectorColorAnLiActivity walnut = start(SelectorColorAnLiActivity.class, cases.getExtras());
        assertEquals("北美胡桃", ((TextView) walnut.findViewById(R.id.tv_title)).getText().toString());
        row(walnut.findViewById(R.id.mPullRefreshView), 1, 0).performClick();
        assertEquals("573", opened(GoodsDetailActivity.class, "5"));

        findText(activity, "整装工厂").performClick();
        View plant = row(pageList(pager, 2), 2, 1);
        assertEquals("[南通五金工厂, 德标五金, 阅读 97]", texts(plant).toString());
        plant.performClick();
        assertEquals("592", opened(GoodsDetailActivity.class, "6"));
    }

    @Test
    public void packagesAskForALoginThenAreClaimedOnce() {
        // The "type" extra "3" makes the screen open on pager index 3, the package tab.
        CompleteCustomizationActivity activity = start(CompleteCustomizationActivity.class, extras("type", "3"));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(3, pager.getCurrentItem());
        View first = row(pageList(pager, 3), 2, 0);
        assertEquals("[¥19800, 全屋定制套餐, 含柜体十延米, 整装定制专享, 有效期至：2030-12-31]", texts(first).toString());
        first.performClick();
        // Without a login, clicking a package starts the login screen instead of claiming it.
        started(PwdLoginNextActivity.class);

        loginAs("2");
        // The screen is started anew after logging in so that it loads as user 2.
        activity = start(CompleteCustomizationActivity.class, extras("type", "3"));
        RecyclerView packages = pageList(activity.findViewById(R.id.view_pager), 3);
        row(packages, 2, 1).performClick();
        awaitToast("领取成功");
        // Gives the list two seconds to refresh after the claim before the row's status view is
        // read.
        idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, row(packages, 2, 1).findViewById(R.id.tv_item_status).getVisibility());
        assertEquals(1, records("user_coupons", "user_id", 2, "coupon_id", 552).size());
        // A second click on the claimed package only shows the already-claimed toast, and the
        // record count must stay at 1.
        row(packages, 2, 1).performClick();
        awaitToast("您已领取优惠券~");
        assertEquals(1, records("user_coupons", "user_id", 2, "coupon_id", 552).size());
    }
}
