/*
 * Tests the merchant page against the test backend: what it shows for merchants 501 and 502, the
 * gallery and in-page image taps, the activity links, the guide's phone dialog, coupon claims and
 * bookings. open starts BusinessDesActivity with the merchant id as the "id" extra and waits for
 * its introduction line, so every later check runs on a loaded page. Claims and bookings are
 * checked both by the message shown and by the rows the backend stored, so a repeated tap must
 * leave the count unchanged. loginAs comes before any tap whose request needs a login.
 */
package com.lornenix.eleganthouse.materials;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0017;
import com.lornenix.eleganthouse.ui.activity.BusinessDesActivity;
import com.lornenix.eleganthouse.ui.activity.PreviewGalleryActivity;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;
import com.lornenix.eleganthouse.ui.fragment.businessdes.HomeDesFragment;
import com.lornenix.eleganthouse.ui.widget.DialogUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;

/**
 * A merchant's page: gallery, coupons claimed once, activity banners, the guide's phone and
 * a booking.
 */
public class BusinessDesTest extends ScreenTest {

    private static BusinessDesActivity open(String id) {
        Bundle extras = new Bundle();
        extras.putString("id", id);
        BusinessDesActivity activity = start(BusinessDesActivity.class, extras);
        // Only two merchants are expected here: 501, and by the else branch 502; any other id
        // would wait for the 502 text.
        awaitText(activity, "商家简介：" + (id.equals("501") ? "二十年专注瓷砖" : "仿古砖专家"));
        return activity;
    }

    @Test
    public void theBrandPageShowsItsIntroductionWhenHosted() {
        // Nothing in the app starts this page; each one made shows the introduction handed to it.
        A0017 brand = JSON.parseObject("{status:1,data:{content:'&lt;p&gt;二十年专注&lt;a href=&quot;/a&quot;"
                + "&gt;瓷砖&lt;/a&gt;&lt;/p&gt;'}}", A0017.class);
        // The introduction arrives as entity-escaped HTML; the page has to unescape and render it,
        // so the link's text ends up as plain text in the view.
        HomeDesFragment home = HomeDesFragment.newInstance(brand);
        TextView intro = show(home).findViewById(R.id.tv_brandntroduce);
        assertEquals("二十年专注瓷砖", intro.getText().toString().trim());
        // newInstance makes a new fragment on each call, even for the same brand.
        assertNotSame(home, HomeDesFragment.newInstance(brand));
    }

    @Test
    public void showsTheMerchantAndOpensItsPicturesAndActivities() {
        String token = loginAs("1");
        BusinessDesActivity activity = open("501");
        assertEquals("东岳瓷砖", ((TextView) activity.findViewById(R.id.tv_des_name)).getText().toString());
        assertEquals("上海市闵行区吴中路1号", ((TextView) activity.findViewById(R.id.tv_des_address)).getText().toString());
        RecyclerView coupons = activity.findViewById(R.id.rcv_des);
        // The row's texts are compared in layout order, ending with the claim button's label.
        assertEquals("[500元, 满5000元可用, 有效期：2024-01-01 - 2030-12-31, 领取]",
                texts(row(coupons, 2, 0)).toString());

        ViewGroup pager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.xDesBanner)).getChildAt(0);
        // The banner's first page is clicked directly on the pager's child; the gallery gets both
        // pictures, starting at position 0.
        pager.getChildAt(0).performClick();
        Intent gallery = started(PreviewGalleryActivity.class);
        assertEquals(Arrays.asList(backend.imageUrl("m501_a"), backend.imageUrl("m501_b")),
                gallery.getStringArrayListExtra("data"));
        assertEquals(0, gallery.getIntExtra("position", -1));

        ShadowWebView body = shadowOf((WebView) activity.findViewById(R.id.webview_brandntroduce));
        // The body is loaded as HTML with full image URLs, and its images reach the imagelistner
        // interface; calling openImage directly does what a tap on the image in the page would.
        assertTrue(body.getLastLoadDataWithBaseURL().data.contains("<img src=\"" + backend.imageUrl("m501_hall") + "\""));
        ((BusinessDesActivity.JavascriptInterface) body.getJavascriptInterface("imagelistner"))
                .openImage(backend.imageUrl("m501_hall"), backend.imageUrl("m501_hall"));
        assertEquals(Arrays.asList(backend.imageUrl("m501_hall")),
                started(PreviewGalleryActivity.class).getStringArrayListExtra("data"));

        row(activity.findViewById(R.id.rcv_activity), 1, 0).performClick();
        Intent web = started(WebViewUrlActivity.class);
        assertEquals("活动详情", web.getStringExtra("title"));
        // Activity links carry the merchant id and the login token.
        assertEquals(backend.root() + "/h5/panter_act.html?id=501&token=" + token, web.getStringExtra("url"));

        activity.findViewById(R.id.btn_contactguide).performClick();
        DialogUtil call = (DialogUtil) ShadowDialog.getLatestDialog();
        assertNotNull(findText(call.getWindow().getDecorView(), "021-60000501"));
    }

    @Test
    public void aCouponIsClaimedOnce() {
        loginAs("1");
        BusinessDesActivity activity = open("501");
        View claim = row(activity.findViewById(R.id.rcv_des), 2, 1).findViewById(R.id.btn_item_coupon);
        claim.performClick();
        awaitToast("领取成功");
        // Only coupon 502, the row that was tapped, gets a user_coupons row for user 1.
        assertEquals(1, records("user_coupons", "user_id", 1, "coupon_id", 502).size());
        assertEquals(0, records("user_coupons", "user_id", 1, "coupon_id", 501).size());
        claim.performClick();
        // A second claim is refused with a message and adds no row.
        awaitToast("您已领取过该优惠券");
        assertEquals(1, records("user_coupons", "user_id", 1, "coupon_id", 502).size());
    }

    @Test
    public void bookingIsRecordedOnceAndNeedsALogin() {
        // Merchant 502 is opened while logged out, so booking first asks for a login.
        BusinessDesActivity activity = open("502");
        activity.findViewById(R.id.btn_appointment).performClick();
        awaitToast("请先登录");
        // without a phone number the guide button does nothing
        activity.findViewById(R.id.btn_contactguide).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogUtil);
        // Runs queued work briefly so that the earlier taps settle before the login.
        idleFor(Duration.ofMillis(10));

        loginAs("2");
        activity.findViewById(R.id.btn_appointment).performClick();
        awaitToast("预约成功");
        idleFor(Duration.ofMillis(10));
        // The booking row copies the merchant's name and starts with status "0".
        List<JSONObject> bookings = records("bookings", "user_id", 2, "panter_id", 502);
        assertEquals(1, bookings.size());
        assertEquals("南山陶瓷", bookings.get(0).getString("panter_name"));
        assertEquals("0", bookings.get(0).getString("status"));
        activity.findViewById(R.id.btn_appointment).performClick();
        // A repeat booking is refused, and the row count stays at one.
        awaitToast("您已预约过该商家，请耐心等待");
        assertEquals(1, records("bookings", "user_id", 2, "panter_id", 502).size());
    }
}
