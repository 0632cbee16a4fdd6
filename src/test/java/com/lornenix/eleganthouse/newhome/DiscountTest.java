/*
 * Tests the owner's discount screen. Its pager shows coupons in the first tab and activity gifts
 * in the second, and tapping an unused item's status asks the backend to redeem it. A successful
 * redemption turns the row to used in place, shows its code and updates the stored coupon. Tapping
 * a used row sends nothing. If the backend refuses, the server's message is shown and the row
 * stays unchanged.
 */
package com.lornenix.eleganthouse.newhome;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.MyYouHuiActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import server.Req;

import static org.junit.Assert.assertEquals;

/**
 * The owner's discounts in two tabs and their redemption.
 * The screen is a common phone's, tall enough for the lists the tests click.
 */
@Config(qualifiers = "w360dp-h760dp")
public class DiscountTest extends NewHomeTestBase {

    /**
     * Switches the pager to a tab and returns its list once it shows the given number of rows.
     * FragmentPagerAdapter tags a position's fragment as android:switcher:<pager id>:<position>,
     * so index 1 looks up the second tab's fragment. The test waits for both the fragment and its
     * view, because the pager makes the page later.
     */
    private static RecyclerView tab(MyYouHuiActivity screen, int index, int rows) {
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(index);
        String tag = "android:switcher:" + R.id.view_pager + ":" + index;
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && screen.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        View page = screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
        return awaitRows((RecyclerView) page.findViewById(R.id.mPullRefreshView), rows);
    }

    @Test
    public void redeemedDiscountShowsAsUsed() {
        loginAs("1");
        MyYouHuiActivity screen = start(MyYouHuiActivity.class, null);
        assertEquals("我的优惠", text(screen, R.id.tv_title));
        RecyclerView rows = tab(screen, 0, 3);
        View unused = rows.getChildAt(0);
        // The type name is laid out one character per line.
        assertEquals("瓷\n砖", text(unused, R.id.tv_type));
        assertEquals("凭此券免费领取客厅地砖一套", text(unused, R.id.tv_goods_name));
        assertEquals("商家电话：021-55550101", text(unused, R.id.tv_business_tel));
        assertEquals("去使用", text(unused, R.id.tv_item_status));
        // An unused coupon hides its code; the used row below shows it.
        assertEquals(View.GONE, unused.findViewById(R.id.tv_itme_code).getVisibility());
        assertEquals("已使用", text(rows.getChildAt(1), R.id.tv_item_status));
        assertEquals("验证码：YH110102", text(rows.getChildAt(1), R.id.tv_itme_code));
        assertEquals("已过期", text(rows.getChildAt(2), R.id.tv_item_status));

        // Redeeming sends the coupon's code as uq_type and type "2" from this tab, while the gift
        // tab sends "3".
        click(unused.findViewById(R.id.tv_item_status));
        idleUntil(() -> "核销成功".equals(latestToast()));
        Req redeem = awaitCall("user.user_coupon/verificationCoupon");
        assertEquals("YH110101", redeem.str("uq_type"));
        assertEquals("2", redeem.str("type"));
        // The row updates in place once the reply arrives, so the test waits for its status text
        // to change.
        idleUntil(() -> "已使用".equals(text(rows.getChildAt(0), R.id.tv_item_status)));
        assertEquals("验证码：YH110101", text(rows.getChildAt(0), R.id.tv_itme_code));
        // material_status "2" is the stored value for a redeemed coupon, the same value the gift
        // test writes to mark one redeemed.
        assertEquals("2", backend.store().find("owner_coupons", "id", 1101).getString("material_status"));

        // a used one sends nothing, and the list read again shows it used
        int calls = backend.calls().size();
        click(rows.getChildAt(0).findViewById(R.id.tv_item_status));
        idleUntil(() -> true);
        assertEquals(calls, backend.calls().size());
        // A new screen reloads the list from the backend, which shows the change was stored and
        // not only drawn.
        RecyclerView again = tab(start(MyYouHuiActivity.class, null), 0, 3);
        assertEquals("已使用", text(again.getChildAt(0), R.id.tv_item_status));
    }

    @Test
    public void activityGiftsAreTheSecondTabAndRefusalsAreShown() {
        loginAs("1");
        MyYouHuiActivity screen = start(MyYouHuiActivity.class, null);
        RecyclerView gifts = tab(screen, 1, 1);
        assertEquals("凭此券免费领取智能门锁", text(gifts.getChildAt(0), R.id.tv_goods_name));
        // redeemed at the shop meanwhile: the backend refuses and the row stays as it was
        backend.store().find("owner_coupons", "id", 1104).put("material_status", "2");
        // The store now holds this gift as redeemed while the row still shows it unused, so the
        // tap sends a request the backend refuses with its already-used message.
        click(gifts.getChildAt(0).findViewById(R.id.tv_item_status));
        idleUntil(() -> "该优惠券已使用".equals(latestToast()));
        assertEquals("3", awaitCall("user.user_coupon/verificationCoupon").str("type"));
        // After the refusal the row's status text is unchanged.
        assertEquals("去使用", text(gifts.getChildAt(0), R.id.tv_item_status));
    }
}
