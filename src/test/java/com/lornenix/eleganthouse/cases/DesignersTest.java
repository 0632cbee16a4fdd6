/*
 * Drives the designer list, the designer profile and the case detail screen against the test
 * backend. designer builds the extras that start a profile. From the profile, case rows open the
 * goods detail, the contact button's dialog starts a dial intent, and the commit button books.
 * Booking while logged out opens the login screen, and after loginAs it stores one designer
 * booking. A profile that failed to load refuses the booking and sends no reservation request.
 */
package com.lornenix.eleganthouse.cases;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.testing.AppTest;
import com.lornenix.eleganthouse.ui.activity.FindInspirationActivity;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.InspirationCaseDetailActivity;
import com.lornenix.eleganthouse.ui.activity.InspirationDetailActivity;
import com.lornenix.eleganthouse.ui.activity.PwdLoginNextActivity;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.lornenix.eleganthouse.cases.Views.row;
import static com.lornenix.eleganthouse.cases.Views.rowText;
import static com.lornenix.eleganthouse.cases.Views.rows;
import static com.lornenix.eleganthouse.cases.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Designers: the list, the profile with its cases, the call and the booking.
 */
public class DesignersTest extends AppTest {

    @Test
    public void designerListOpensTheProfile() {
        FindInspirationActivity a = start(FindInspirationActivity.class, null);
        RecyclerView list = a.findViewById(R.id.mPullRefreshView);
        idleUntil(() -> rows(list) == 3);
        assertEquals("首席设计师：王然", rowText(list, 0, R.id.tv_name));
        assertEquals("38岁", rowText(list, 0, R.id.tv_age));
        // Row 1 opens the profile of designer 752, with the id passed as a String extra.
        row(list, 1).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(InspirationDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("752", intent.getStringExtra("id"));
    }

    @Test
    public void profileShowsTheDesignerHisCasesAndCallsTheHotline() {
        // Designer 751 has two cases in the backend data.
        InspirationDetailActivity a = start(InspirationDetailActivity.class, designer("751"));
        RecyclerView cases = a.findViewById(R.id.recycler);
        idleUntil(() -> rows(cases) == 2);
        View root = a.getWindow().getDecorView();
        assertEquals("设计师：王然", text(root, R.id.tv_inspiration_name));
        assertEquals("从业年限：12年", text(root, R.id.tv_years));
        assertEquals("所在团队：浦东设计中心", text(root, R.id.tv_team));
        row(cases, 0).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("711", detail.getStringExtra("id"));
        // Rows on the profile open the goods detail with Status "8", whereas case-list rows send
        // "1".
        assertEquals("8", detail.getStringExtra("Status"));

        a.findViewById(R.id.btn_contactguide).performClick();
        // Confirms the dialog that the contact button opened, through its right_comint button.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_comint).performClick();
        Intent call = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:400–000-0000", call.getDataString());
    }

    @Test
    public void bookingAsksForLoginThenStoresTheBooking() {
        InspirationDetailActivity a = start(InspirationDetailActivity.class, designer("751"));
        idleUntil(() -> rows(a.findViewById(R.id.recycler)) == 2);
        // Still logged out, so the tap starts the login screen instead of booking.
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals(PwdLoginNextActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        loginAs("2");
        idleUntil(() -> true); // lets ButterKnife take clicks again
        a.findViewById(R.id.tv_commit).performClick();
        // Polls until the newest toast is the success text.
        idleUntil(() -> "预约成功".equals(latestToast()));
        // Only designer bookings are read: exactly one, by user 2 for designer 751.
        List<JSONObject> bookings = backend.store().findAll("bookings", "type", "designer");
        assertEquals(1, bookings.size());
        assertEquals("2", bookings.get(0).getString("user_id"));
        assertEquals("751", bookings.get(0).getString("designer_id"));
    }

    @Test
    public void aProfileThatFailedToLoadCannotBeBooked() {
        // Id 999 makes the profile load end with the not-found toast.
        InspirationDetailActivity a = start(InspirationDetailActivity.class, designer("999"));
        idleUntil(() -> "设计师不存在".equals(latestToast()));
        // Logs in after the failure, so the refusal below comes from the missing profile and not
        // from a missing login.
        loginAs("1");
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("设计师资料获取失败，请重新进入试试~", latestToast());
        // No request to the reservation path was made at any point in the test.
        for (server.Req r : backend.calls())
            assertTrue(!r.path().equals("Designer/reservation"));
    }

    @Test
    public void caseDetailShowsTheHtmlItIsGiven() {
        Bundle extras = new Bundle();
        extras.putString("title", "林语 北欧三居");
        // The HTML is given with its tags escaped as entities; the assertion below expects plain
        // markup, so the screen decodes the entities before loading.
        extras.putString("extra", "&lt;p&gt;客厅朝南&lt;/p&gt;");
        InspirationCaseDetailActivity a = start(InspirationCaseDetailActivity.class, extras);
        assertEquals("林语 北欧三居", text(a.getWindow().getDecorView(), R.id.tv_title));
        Html5WebView web = a.findViewById(R.id.webView);
        // getView is cast to WebView, and the shadow's last loadDataWithBaseURL data holds the
        // decoded markup.
        assertEquals("<p>客厅朝南</p>", shadowOf((WebView) web.getView()).getLastLoadDataWithBaseURL().data);
    }

    /**
     * Builds the extras for a profile, with the designer id as a String under "id".
     */
    private static Bundle designer(String id) {
        Bundle extras = new Bundle();
        extras.putString("id", id);
        return extras;
    }
}
