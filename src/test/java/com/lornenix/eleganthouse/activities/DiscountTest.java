/*
 * Drives the coupon list screen against the test backend. A logged-in tap on a coupon row shows
 * the success toast, makes that row's status view visible and stores exactly one user_coupons
 * record. A second tap only shows the already-claimed toast. A fresh start of the screen still
 * shows the claim. The other tests check that a tap made while a claim is pending stores nothing,
 * and that a tap without a login stores nothing.
 */
package com.lornenix.eleganthouse.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.materials.ScreenTest;
import com.lornenix.eleganthouse.ui.activity.DiscountActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;

/**
 * The platform coupons, claimed once each.
 */
public class DiscountTest extends ScreenTest {

    /**
     * Fetches the row again on each call instead of reusing a held view, so the check reads
     * whatever the list binds at that position now.
     */
    private static View status(RecyclerView list, int position) {
        return row(list, 2, position).findViewById(R.id.tv_item_status);
    }

    @Test
    public void aCouponIsClaimedOnceAndStaysClaimed() {
        // Logs in as user id 1, the user_id that the record checks below query.
        loginAs("1");
        RecyclerView list = start(DiscountActivity.class, null).findViewById(R.id.mPullRefreshView);
        View first = row(list, 2, 0);
        assertEquals("[¥1000, 新人装修券, 满10000元可用, 平台通用, 有效期至：2030-12-31]", texts(first).toString());
        // An unclaimed row keeps its status view gone.
        assertEquals(View.GONE, status(list, 0).getVisibility());
        first.performClick();
        awaitToast("领取成功");
        // Gives the screen two seconds after the toast before the status is read.
        idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, status(list, 0).getVisibility());
        // Exactly one record for user 1 and coupon 601 means the claim was stored once.
        assertEquals(1, records("user_coupons", "user_id", 1, "coupon_id", 601).size());
        // Taps the claimed row again; the count check at the end proves this tap adds no second
        // record.
        row(list, 2, 0).performClick();
        awaitToast("您已领取优惠券~");

        // Starts a new screen, so the visible status on row 0 and the gone status on row 1 cannot
        // come from the first screen's views.
        list = start(DiscountActivity.class, null).findViewById(R.id.mPullRefreshView);
        assertEquals(View.VISIBLE, status(list, 0).getVisibility());
        assertEquals(View.GONE, status(list, 1).getVisibility());
        assertEquals(1, records("user_coupons", "user_id", 1, "coupon_id", 601).size());
    }

    @Test
    public void aSecondTapWaitsForTheClaimInFlight() {
        loginAs("1");
        RecyclerView list = start(DiscountActivity.class, null).findViewById(R.id.mPullRefreshView);
        View first = row(list, 2, 0);
        View second = row(list, 2, 1);
        first.performClick();
        // Taps the second row right after the first, before the first claim's reply arrives.
        second.performClick();
        awaitToast("领取成功");
        // Drains the pending backend replies, so any request caused by the second tap has landed
        // before coupon 602 is counted.
        awaitReplies();
        idleFor(Duration.ofSeconds(2));
        for (int position = 0; position < 2; position++)
            assertEquals(position == 0 ? View.VISIBLE : View.GONE, list.findViewHolderForAdapterPosition(position)
                    .itemView.findViewById(R.id.tv_item_status).getVisibility());
        assertEquals(0, records("user_coupons", "user_id", 1, "coupon_id", 602).size());
    }

    @Test
    public void claimingNeedsALogin() {
        // No loginAs here, so the tap happens while logged out.
        RecyclerView list = start(DiscountActivity.class, null).findViewById(R.id.mPullRefreshView);
        row(list, 2, 1).performClick();
        awaitToast("请先登录");
        // Counts coupon 602 records for any user, not only one user id.
        assertEquals(0, records("user_coupons", "coupon_id", 602).size());
    }
}
