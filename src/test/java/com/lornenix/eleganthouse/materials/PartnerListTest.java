/*
 * Robolectric tests of the merchant lists. The first test waits for the category tabs and pages
 * the first tab's merchants from 10 to 11 rows with a load-more request carrying page "2". It then
 * opens a merchant from the second tab. The second test starts a single-category screen and checks
 * that it opens on that category's tab. The third test starts a partner list activity and shows a
 * second partner list fragment, opening one merchant from each.
 */
package com.lornenix.eleganthouse.materials;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.BusinessDesActivity;
import com.lornenix.eleganthouse.ui.activity.OrdinaryGoodsPartnerListActivity;
import com.lornenix.eleganthouse.ui.activity.PartnerListActivity;
import com.lornenix.eleganthouse.ui.activity.PartnerOneListActivity;
import com.lornenix.eleganthouse.ui.fragment.findmaterials.PartnerListFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Merchants by category, paged, and the two partner lists nothing starts.
 */
public class PartnerListTest extends ScreenTest {

    @Test
    public void categoriesBecomeTabsAndTheirMerchantsPage() {
        PartnerListActivity activity = start(PartnerListActivity.class, null);
        awaitText(activity, "地板");
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Each of the three backend categories becomes one tab.
        assertEquals(3, pager.getAdapter().getCount());
        PartnerListFragment tiles = (PartnerListFragment) page(pager, 0);
        RecyclerView grid = pageList(pager, 0);
        // The first page of the tiles tab holds 10 merchants.
        assertEquals("[东岳瓷砖]", texts(row(grid, 10, 0)).toString());
        // Loading more adds the next page, so the same list grows to 11 rows with the new merchant
        // at position 10.
        tiles.startLoadMore();
        assertEquals("[白鹭瓷砖]", texts(row(grid, 11, 10)).toString());
        // The most recent backend call must be the second-page request.
        assertEquals("2", backend.calls().get(backend.calls().size() - 1).str("page"));

        findText(activity, "地板").performClick();
        assertEquals(1, pager.getCurrentItem());
        row(pageList(pager, 1), 1, 0).performClick();
        assertEquals("512", started(BusinessDesActivity.class).getStringExtra("id"));
    }

    @Test
    public void aCategoryOpensOnItsOwnTab() {
        // The "id" extra 503 selects the bathroom category, which sits at tab index 2.
        PartnerOneListActivity activity = start(PartnerOneListActivity.class, extras("name", "卫浴", "id", "503"));
        awaitText(activity, "清泉卫浴");
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void theUncalledPartnerListsWorkWhenStarted() {
        OrdinaryGoodsPartnerListActivity activity = start(OrdinaryGoodsPartnerListActivity.class, extras("id", "502"));
        View partner = row(activity.findViewById(R.id.rcv_partner), 1, 0);
        assertEquals("[森之语地板, 刘经理]", texts(partner).toString());
        partner.performClick();
        assertEquals("512", started(BusinessDesActivity.class).getStringExtra("id"));

        // Written out in full because the imported PartnerListFragment is the find-materials one,
        // while this is the one in ui.fragment.other.
        Fragment list = new com.lornenix.eleganthouse.ui.fragment.other.PartnerListFragment();
        // The "value" argument carries category 503, whose list shows "清泉卫浴".
        list.setArguments(extras("value", "503"));
        View row = row(show(list).findViewById(R.id.mPullRefreshView), 1, 0);
        assertEquals("[清泉卫浴, 赵经理]", texts(row).toString());
        row.performClick();
        assertEquals("513", started(BusinessDesActivity.class).getStringExtra("id"));
    }
}
