/*
 * Drives MainActivity's New tab and the owner application screens, checking which screen each
 * button starts and with which extras. openNewTab starts MainActivity and clicks the third bottom
 * tab. Tests call loginAs before clicking, because the same button routes differently for each
 * user. The form and pickCity helpers must run in that order: form leaves every field but the city
 * filled, and pickCity then sets the city through the dialog that the city row opens. What a
 * submission stored is read back through backend.store().
 */
package com.lornenix.eleganthouse.newhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.ConstructionSiteListActivity;
import com.lornenix.eleganthouse.ui.activity.MainActivity;
import com.lornenix.eleganthouse.ui.activity.PwdLoginNextActivity;
import com.lornenix.eleganthouse.ui.activity.VipExclusiveActivity;
import com.lornenix.eleganthouse.ui.activity.YeZhuActivity;
import com.lornenix.eleganthouse.ui.activity.YeZhuFailActivity;
import com.lornenix.eleganthouse.ui.activity.YeZhuSuccessActivity;
import com.lornenix.eleganthouse.ui.activity.YuYueActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The New tab's entrance and the owner application.
 */
public class OwnerTest extends NewHomeTestBase {

    private static MainActivity openNewTab() {
        // Child 2 of the bottom row is the third tab, and the title check below pins it as the New
        // tab.
        MainActivity main = start(MainActivity.class, null);
        ((ViewGroup) main.findViewById(R.id.recyclerBottom)).getChildAt(2).performClick();
        // tv_yz is only found once the New tab's page is attached, so texts are read after the
        // click has taken effect.
        idleUntil(() -> main.findViewById(R.id.tv_yz) != null);
        assertEquals("新家", text(main, R.id.tv_title));
        return main;
    }

    @Test
    public void everyButtonAsksForLoginFirst() {
        MainActivity main = openNewTab();
        // Runs logged out: each of the three buttons must start the login screen instead of its
        // own target.
        for (int id : new int[]{R.id.tv_rz, R.id.tv_yz, R.id.tv_yy}) {
            click(main, id);
            assertEquals(PwdLoginNextActivity.class.getName(), className(awaitStarted()));
        }
        // Only the home tab, shown first, asked for its page.
        assertTrue(backend.calls().stream().allMatch(c -> c.path().equals("index/index")));
    }

    @Test
    public void ownerStatusOpensTheScreenOfEachState() {
        MainActivity main = openNewTab();
        // user 2 never applied, 1101 waits for review, 1 is an owner, 1102 was refused
        Object[][] routes = {{"2", YeZhuActivity.class, null, 0}, {"1101", YeZhuSuccessActivity.class, "value", 2},
                {"1", ConstructionSiteListActivity.class, "type", 1}, {"1102", YeZhuFailActivity.class, "value", 4}};
        // Each row holds the user id, the expected screen, the extra key and the expected int.
        // getIntExtra defaults to 0, and String.valueOf turns the first row's null key into
        // "null", so that row only checks that no non-zero extra is read.
        for (Object[] route : routes) {
            // The tab stays open across passes, so each click must route by the user logged in
            // just before it.
            loginAs((String) route[0]);
            click(main, R.id.tv_yz);
            Intent next = awaitStarted();
            assertEquals(((Class<?>) route[1]).getName(), className(next));
            assertEquals(route[3], next.getIntExtra(String.valueOf(route[2]), 0));
        }
    }

    @Test
    public void logUploadAndBookingButtons() {
        // Logs in before opening the tab. For owner user 1, the log upload button opens the site
        // list with type 2, while the owner button uses type 1.
        loginAs("1");
        MainActivity main = openNewTab();
        click(main, R.id.tv_rz);
        Intent next = awaitStarted();
        assertEquals(ConstructionSiteListActivity.class.getName(), className(next));
        assertEquals(2, next.getIntExtra("type", 0));
        click(main, R.id.tv_yy);
        assertEquals(YuYueActivity.class.getName(), className(awaitStarted()));
    }

    @Test
    public void vipScreenRoutesByStatusAndBooks() {
        loginAs("1");
        // Started directly. Its authentication button routes an owner the same way the New tab's
        // owner button does: to the site list with type 1.
        VipExclusiveActivity vip = start(VipExclusiveActivity.class, null);
        assertEquals("会员专享", text(vip, R.id.tv_title));
        click(vip, R.id.tv_authentication);
        Intent next = awaitStarted();
        assertEquals(ConstructionSiteListActivity.class.getName(), className(next));
        assertEquals(1, next.getIntExtra("type", 0));
        click(vip, R.id.tv_appointment);
        assertEquals(YuYueActivity.class.getName(), className(awaitStarted()));
    }

    /** Opens the form, waits for its cities and fills the fields but the city. */
    private static YeZhuActivity form(String user, String name, String phone) {
        loginAs(user);
        YeZhuActivity form = start(YeZhuActivity.class, null);
        // Waits for the city request and its loading dialog, so the picker has its cities and the
        // commits below act on the form itself.
        awaitCall("index/getCity");
        awaitLoaded();
        // The first commit, with every field empty, must fail on the name. The second, with all
        // but the city filled, shows that the city is checked after the text fields.
        click(form, R.id.tv_commit);
        assertEquals("请输入姓名", latestToast());
        ((EditText) form.findViewById(R.id.edit_name)).setText(name);
        ((EditText) form.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.edit_sjs)).setText("钱设计");
        ((EditText) form.findViewById(R.id.edit_lou)).setText("西湖花园");
        ((EditText) form.findViewById(R.id.edit_lou_details)).setText("3号楼201");
        click(form, R.id.tv_commit);
        assertEquals("请选择城市", latestToast());
        return form;
    }

    /** Picks the city at index in the picker the city row opens. */
    private static void pickCity(YeZhuActivity form, int index) {
        click(form, R.id.address_add_area_layout);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = find(root, NumberPicker.class);
        // The wheel covers minValue to maxValue inclusive, so three cities give max - min + 1 = 3.
        // The index is passed to setValue as is.
        assertEquals(3, wheel.getMaxValue() - wheel.getMinValue() + 1);
        wheel.setValue(index);
        // The confirm button is found by its label inside the dialog's view tree.
        click(findText(root, "确定"));
    }

    @Test
    public void applicationIsCheckedSentAndThenWaitsForReview() {
        YeZhuActivity form = form("2", "李女士", "13800000002");
        // Picks the second of the three cities; the stored application below records site_id 2.
        pickCity(form, 1);
        assertEquals("杭州", text(form, R.id.address_add_area));
        click(form, R.id.tv_commit);
        assertEquals(YeZhuSuccessActivity.class.getName(), className(awaitStarted()));
        assertEquals("提交成功", latestToast());
        assertTrue(form.isFinishing());
        // The address is stored as the estate and the unit joined by a hyphen. Status 2 matches
        // the extra that the status test expects for an application waiting for review.
        JSONObject app = backend.store().find("owner_applications", "user_id", 2);
        assertEquals("西湖花园-3号楼201", app.getString("address"));
        assertEquals("2", app.getString("site_id"));
        assertEquals("2", app.getString("status"));
        assertEquals("钱设计", app.getString("designer"));

        // the New tab now shows the waiting screen
        click(openNewTab(), R.id.tv_yz);
        // openNewTab starts a fresh MainActivity, so the owner button now follows user 2's new
        // status to the waiting screen instead of the form.
        assertEquals(YeZhuSuccessActivity.class.getName(), className(awaitStarted()));
    }

    @Test
    public void backendRefusalsAreShown() {
        // Seven digits fail the phone format check. User 1101 already has an application, so the
        // second refusal follows once the phone is valid.
        YeZhuActivity form = form("1101", "陈女士", "1380000");
        pickCity(form, 0);
        click(form, R.id.tv_commit);
        idleUntil(() -> "手机号码格式错误".equals(latestToast()));
        ((EditText) form.findViewById(R.id.edit_phone)).setText("13800001101");
        click(form, R.id.tv_commit);
        idleUntil(() -> "您已提交过业主资料".equals(latestToast()));
        // Neither refusal starts a screen, and the store still holds exactly one application for
        // user 1101.
        assertNull(nextStartedActivity());
        assertEquals(1, backend.store().findAll("owner_applications", "user_id", 1101).size());
    }

    @Test
    public void resultScreens() {
        // The result screens are started directly with a value extra: 4 shows the refused text and
        // 2 the waiting text, both on YeZhuFailActivity.
        Bundle extras = new Bundle();
        extras.putInt("value", 4);
        YeZhuFailActivity fail = start(YeZhuFailActivity.class, extras);
        assertEquals("审核未通过", text(fail, R.id.tv_result));
        click(fail, R.id.tv_commit);
        assertEquals(YuYueActivity.class.getName(), className(nextStartedActivity()));
        assertTrue(fail.isFinishing());
        // The same Bundle is reused; putInt overwrites value, so the second start gets 2.
        extras.putInt("value", 2);
        assertEquals("等待审核", text(start(YeZhuFailActivity.class, extras), R.id.tv_result));

        YeZhuSuccessActivity success = start(YeZhuSuccessActivity.class, extras);
        // The hint must mention two working days; its commit button only closes the screen.
        assertTrue(text(success, R.id.tv_hint).contains("2个工作日"));
        click(success, R.id.tv_commit);
        assertTrue(success.isFinishing());
    }
}
