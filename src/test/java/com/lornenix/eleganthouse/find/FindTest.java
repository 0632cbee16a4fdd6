/*
 * Checks the Find tab of the main screen against the test backend: the page request for the
 * current site, the merchant, category and banner lists it fills, and the screens that taps start.
 * Every test enters through openFindTab, which taps the second bottom tab and waits until the
 * merchant list has the expected size and a page request has been recorded. lastPage then reads
 * which site that request asked for. Choosing a city in LocationActivity makes the open tab
 * reload, so the tests keep the main activity and recheck its views.
 */
package com.lornenix.eleganthouse.find;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.materials.ScreenTest;
import com.lornenix.eleganthouse.ui.activity.BusinessDesActivity;
import com.lornenix.eleganthouse.ui.activity.DiscountActivity;
import com.lornenix.eleganthouse.ui.activity.FindActionActivity;
import com.lornenix.eleganthouse.ui.activity.FindDecorationActivity;
import com.lornenix.eleganthouse.ui.activity.FindMaterialsActivity;
import com.lornenix.eleganthouse.ui.activity.LocationActivity;
import com.lornenix.eleganthouse.ui.activity.MainActivity;
import com.lornenix.eleganthouse.ui.activity.PartnerListActivity;
import com.lornenix.eleganthouse.ui.activity.PartnerOneListActivity;
import com.lornenix.eleganthouse.ui.activity.ProbationGoodsListActivity;
import com.lornenix.eleganthouse.ui.activity.PwdLoginNextActivity;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

import server.Req;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The Find tab: the page of the current site with its banner, merchants and categories, and
 * its entrances. The screen is a common phone's, tall enough for the lists the tests click.
 */
@Config(qualifiers = "w360dp-h760dp")
public class FindTest extends ScreenTest {

    /** MainActivity with its second tab tapped, once the page shows count merchants. */
    private static MainActivity openFindTab(int merchants) {
        MainActivity main = start(MainActivity.class, null);
        ((ViewGroup) main.findViewById(R.id.recyclerBottom)).getChildAt(1).performClick();
        // The merchant list exists only once the tab's page has been created, so findViewById is
        // polled rather than called once.
        idleUntil(() -> main.findViewById(R.id.rcv_shop) != null);
        assertEquals("发现", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView shops = main.findViewById(R.id.rcv_shop);
        // Waiting for both the count and a recorded request means lastPage() is non-null when
        // callers read its siteId.
        idleUntil(() -> shops.getAdapter().getItemCount() == merchants && lastPage() != null);
        return main;
    }

    /** The last request for the find page. */
    private static Req lastPage() {
        // Scans every recorded call and keeps the last match, so after a city change it returns
        // the newest page request. It returns null if the page was never requested.
        Req last = null;
        for (Req r : backend.calls())
            if (r.path().equals("litestore/index/index"))
                last = r;
        return last;
    }

    private static ViewGroup bannerPages(MainActivity main) {
        // The banner's first child holds one view per page, so its child count is the number of
        // banners shown.
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.xFindBanner)).getChildAt(0);
    }

    @Test
    public void pageOfTheSiteOpensMerchantsCategoriesAndBanners() {
        // The token returned by the login is expected verbatim in the first banner's URL.
        String token = loginAs("1");
        MainActivity main = openFindTab(2);
        assertEquals("1", lastPage().siteId());
        RecyclerView shops = main.findViewById(R.id.rcv_shop);
        // Each merchant row gives its name and then its tag line.
        assertEquals(Arrays.asList("东岳瓷砖", "品牌直营 · 免费量房"), texts(row(shops, 2, 0)));
        assertEquals(Arrays.asList("森之语地板", "实木 · 复合"), texts(row(shops, 2, 1)));
        RecyclerView categories = main.findViewById(R.id.rcv_goods);
        assertEquals(Arrays.asList("瓷砖"), texts(row(categories, 3, 0)));

        row(shops, 2, 1).performClick();
        // The second merchant opens its detail with id 512, and a detail started from those extras
        // shows that merchant's description.
        Intent merchant = started(BusinessDesActivity.class);
        assertEquals("512", merchant.getStringExtra("id"));
        awaitText(start(BusinessDesActivity.class, merchant.getExtras()), "商家简介：北欧橡木");
        // The second category passes both its name and its id to the category list.
        row(categories, 3, 1).performClick();
        Intent category = started(PartnerOneListActivity.class);
        assertEquals("地板", category.getStringExtra("name"));
        assertEquals("502", category.getStringExtra("id"));

        // the first banner asks for the token; the second has no picture and takes no tap
        ViewGroup pages = bannerPages(main);
        assertEquals(2, pages.getChildCount());
        pages.getChildAt(0).performClick();
        Intent web = started(WebViewUrlActivity.class);
        // The web screen gets an empty title. Its URL is the backend root plus the banner path, id
        // 1001 and the token.
        assertEquals("", web.getStringExtra("title"));
        assertEquals(backend.root() + "/h5/find_week.html?id=1001&token=" + token, web.getStringExtra("url"));
        pages.getChildAt(1).performClick();
        assertNull(nextStartedActivity());
    }

    @Test
    public void aCityChosenInTheCityListReloadsThePageForItsSite() {
        // No login here. The page for site 1 loads first, then the city list switches it.
        MainActivity main = openFindTab(2);
        LocationActivity location = start(LocationActivity.class, null);
        RecyclerView cities = location.findViewById(R.id.recycler);
        // The second city belongs to site 2, whose page has one merchant, one category and one
        // banner.
        row(cities, 3, 1).performClick();
        RecyclerView shops = main.findViewById(R.id.rcv_shop);
        idleUntil(() -> shops.getAdapter().getItemCount() == 1);
        assertEquals("2", lastPage().siteId());
        assertEquals(Arrays.asList("南山陶瓷", "工厂店"), texts(row(shops, 1, 0)));
        assertEquals(Arrays.asList("地板"), texts(row(main.findViewById(R.id.rcv_goods), 1, 0)));
        ViewGroup pages = bannerPages(main);
        assertEquals(1, pages.getChildCount());
        pages.getChildAt(0).performClick();
        // This session has no login, and the expected URL carries only the id with no token part.
        assertEquals(backend.root() + "/h5/find_fair.html?id=1003",
                started(WebViewUrlActivity.class).getStringExtra("url"));

        // a site with nothing to show empties every list
        row(start(LocationActivity.class, null).findViewById(R.id.recycler), 3, 2).performClick();
        idleUntil(() -> shops.getAdapter().getItemCount() == 0);
        // The newest request names site 3, so the reload reached the backend even though every
        // list came back empty.
        assertEquals("3", lastPage().siteId());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rcv_goods)).getAdapter().getItemCount());
        assertEquals(0, bannerPages(main).getChildCount());
    }

    @Test
    public void entrancesOpenTheirScreens() {
        MainActivity main = openFindTab(2);
        // Each pair maps a view id to the activity its tap must start, with no extras.
        Object[][] entrances = {{R.id.tv_probation_list, ProbationGoodsListActivity.class},
                {R.id.tv_partner_list, PartnerListActivity.class}, {R.id.ll_findaction, FindActionActivity.class},
                {R.id.ll_findmaterials, FindMaterialsActivity.class},
                {R.id.ll_finddecoration, FindDecorationActivity.class}};
        for (Object[] entrance : entrances) {
            main.findViewById((Integer) entrance[0]).performClick();
            // A short idle gives the click time to start its screen before the intent is read.
            idleFor(Duration.ofMillis(10));
            Intent next = started((Class<?>) entrance[1]);
            assertNull(next.getExtras());
        }
        // the categories' "more" does nothing
        main.findViewById(R.id.tv_goods_list).performClick();
        idleFor(Duration.ofMillis(10));
        assertNull(nextStartedActivity());
    }

    @Test
    public void couponsAskForALoginFirst() {
        MainActivity main = openFindTab(2);
        // Without a login the coupon entrance starts the password login screen. After loginAs, the
        // same tap starts the coupon list.
        main.findViewById(R.id.ll_discount).performClick();
        idleFor(Duration.ofMillis(10));
        started(PwdLoginNextActivity.class);
        loginAs("2");
        main.findViewById(R.id.ll_discount).performClick();
        idleFor(Duration.ofMillis(10));
        started(DiscountActivity.class);
    }
}
