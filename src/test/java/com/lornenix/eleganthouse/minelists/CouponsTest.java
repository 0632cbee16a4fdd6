/*
 * Checks the coupon screen, whose pager holds an unused page and a used page for the logged-in
 * user, against coupons in the backend store. A claim made on the platform coupon list adds a row
 * to the unused page. Tapping an unused row opens a dialog with the coupon's code, while a used
 * row opens none. The last test hosts the efficacy fragment twice in one activity to check both
 * lists carry the same id.
 */
package com.lornenix.eleganthouse.minelists;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0062;
import com.lornenix.eleganthouse.entity.A0088;
import com.lornenix.eleganthouse.ui.activity.DiscountActivity;
import com.lornenix.eleganthouse.ui.activity.MyDiscountActivity;
import com.lornenix.eleganthouse.ui.fragment.discount.EfficacyFragment;
import com.lornenix.eleganthouse.ui.widget.PublicDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * My coupons, unused and used, and the code of an unused one.
 */
public class CouponsTest extends MineListsBase {

    @Test
    public void aClaimedCouponIsListedUnusedAndShowsItsCode() {
        loginAs("1");
        RecyclerView platform = start(DiscountActivity.class, null).findViewById(R.id.mPullRefreshView);
        // Tapping the first of the two platform coupons claims it.
        row(platform, 2, 0).performClick();
        awaitToast("领取成功");

        MyDiscountActivity a = start(MyDiscountActivity.class, null);
        assertEquals("优惠券", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pager = a.findViewById(R.id.view_pager);
        // The newest claim first; the coupon that ran out in 2020 is in neither tab.
        RecyclerView unused = pageList(pager, 0);
        assertEquals("[¥1000, 新人装修券, 满10000元可用, 平台通用, 有效期至：2030-12-31]",
                texts(row(unused, 2, 0)).toString());
        assertEquals("[¥200, 开工红包, 满3000元可用, 签约赠送, 有效期至：2030-12-31]",
                texts(row(unused, 2, 1)).toString());
        RecyclerView used = pageList(pager, 1);
        // User 1's one used coupon is the only row on the used page.
        assertEquals("[¥100, 软装抵用券, 无门槛, 软装专用, 有效期至：2030-12-31]", texts(row(used, 1, 0)).toString());
        click(row(used, 1, 0));
        // A used coupon opens no code dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof PublicDialog);

        click(row(unused, 2, 1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog lists the name, amount and scope, then the code label and code, then 关闭;
        // cancel_tv closes it.
        assertEquals("[开工红包, ¥200, 签约赠送, 券码：, KG20241201, 关闭]", texts(dialog.getWindow().getDecorView()).toString());
        click(dialog.findViewById(R.id.cancel_tv));
        assertFalse(dialog.isShowing());
        // A claim made on the coupon list has a code made from the coupon and the claim.
        click(row(unused, 2, 0));
        assertEquals("[新人装修券, ¥1000, 平台通用, 券码：, 0601001205, 关闭]",
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString());
    }

    @Test
    public void theListsAreEachUsersOwnAndNeedALogin() {
        MyDiscountActivity a = start(MyDiscountActivity.class, null);
        awaitToast("请先登录");
        // Logged out, the unused page has an adapter with no items.
        assertEquals(0, pageList(a.findViewById(R.id.view_pager), 0).getAdapter().getItemCount());

        // User 2 sees only its own coupon and an empty used page.
        loginAs("2");
        ViewPager pager = start(MyDiscountActivity.class, null).findViewById(R.id.view_pager);
        assertEquals("[¥100, 软装抵用券, 无门槛, 软装专用, 有效期至：2030-12-31]",
                texts(row(pageList(pager, 0), 1, 0)).toString());
        awaitEmpty(page(pager, 1));
    }

    @Test
    public void theExpiredAndEfficacyPagesShowSideBySideWhenHosted() {
        // Nothing in the app starts these pages: each holds an empty list.
        EfficacyFragment coupons = EfficacyFragment.newInstance(new A0062());
        RecyclerView list = (RecyclerView) show(coupons);
        assertEquals(R.id.rcv_efficacy, list.getId());
        assertEquals(null, list.getAdapter());
        // The efficacy page goes beside it, as a second tab would.
        EfficacyFragment efficacy = EfficacyFragment.newInstance(new A0088());
        // The second fragment goes into the same content frame through the first one's manager,
        // and commitNow makes its view exist for the next check.
        coupons.getFragmentManager().beginTransaction().add(android.R.id.content, efficacy).commitNow();
        assertEquals(R.id.rcv_efficacy, efficacy.getView().getId());
    }
}
