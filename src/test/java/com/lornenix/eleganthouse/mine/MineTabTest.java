/*
 * Robolectric test of the Mine tab of the main screen. openMineTab builds and sets up
 * MainActivity, clicks the fifth bottom entry, waits for the profile block, and returns the
 * controller so the test can pause and resume. Logged in as user 1, the test checks the shown
 * name, the profile cached as "user_info", and the chat profile's nickname. It then clicks each
 * entry, expecting its screen class, and opens the company page as a web view whose url is
 * fetched. It finishes by changing the nickname in the backend store and expecting the tab to show
 * it after a resume.
 */
package com.lornenix.eleganthouse.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.AboutActivity;
import com.lornenix.eleganthouse.ui.activity.FeedBackActivity;
import com.lornenix.eleganthouse.ui.activity.MainActivity;
import com.lornenix.eleganthouse.ui.activity.MyAppointmentActivity;
import com.lornenix.eleganthouse.ui.activity.MyBaoXiuActivity;
import com.lornenix.eleganthouse.ui.activity.MyCollectActivity;
import com.lornenix.eleganthouse.ui.activity.MyDiscountActivity;
import com.lornenix.eleganthouse.ui.activity.MyOrderNewActivity;
import com.lornenix.eleganthouse.ui.activity.PersonalActivity;
import com.lornenix.eleganthouse.ui.activity.SettingActivity;
import com.lornenix.eleganthouse.ui.activity.X5WebviewActivity;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Mine tab: the profile on every resume, the chat profile, each entry and the company
 * page.
 */
public class MineTabTest extends MineTestBase {

    /** Starts the main screen and shows its fifth tab. */
    static ActivityController<MainActivity> openMineTab() {
        // setup takes the activity through create, start and resume, so the bottom bar exists
        // before it is clicked.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((ViewGroup) main.findViewById(R.id.recyclerBottom)).getChildAt(4).performClick();
        // The tab's content appears only after the click has been processed, so the test idles
        // until the profile layout exists.
        idleUntil(() -> main.findViewById(R.id.frg_mine_userdata_layout) != null);
        // On this tab the main screen's title bar is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.layout_main_frg_title).getVisibility());
        return controller;
    }

    @Test
    public void mineTabShowsTheProfileAndOpensEachEntry() throws Exception {
        loginAs("1");
        ActivityController<MainActivity> controller = openMineTab();
        MainActivity main = controller.get();
        // The name comes from the backend's profile of user 1 once it has loaded.
        idleUntil(() -> text(main.findViewById(R.id.frg_mine_userdata_layout), R.id.tv_name).equals("张先生"));
        assertEquals("13800000001", cachedProfile().getMobile());
        assertEquals(backend.imageUrl("avatar_zhang"), cachedProfile().getAvatar());
        // A one-element array lets the anonymous callback store the nickname that the wait below
        // reads.
        final String[] chatName = new String[1];
        // The profile goes to whoever is logged into the chat (nobody here, unless an earlier test logged in).
        TIMFriendshipManager.getInstance().getUsersProfile(Collections.singletonList(TIMManager.getInstance().getLoginUser()),
                new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> profiles) {
                        // Takes the nickname of the single requested profile.
                        chatName[0] = profiles.get(0).getNickName();
                    }
                });
        // onError leaves the slot null, so only a successful profile lookup with the Mine tab's
        // name ends this wait.
        idleUntil(() -> "张先生".equals(chatName[0]));

        // Each pair is an entry's view id and the screen its click must start; both the VIP layout
        // and its text view lead to the order screen.
        Object[][] entries = {{R.id.frg_mine_userdata_layout, PersonalActivity.class},
                {R.id.rl_my_baoxiu, MyBaoXiuActivity.class}, {R.id.rl_feed_back, FeedBackActivity.class},
                {R.id.rl_about_we, AboutActivity.class}, {R.id.rl_setting, SettingActivity.class},
                {R.id.ll_vip, MyOrderNewActivity.class}, {R.id.tv_vip, MyOrderNewActivity.class},
                {R.id.ll_appointment, MyAppointmentActivity.class}, {R.id.ll_collect, MyCollectActivity.class},
                {R.id.ll_discount, MyDiscountActivity.class}};
        for (Object[] entry : entries) {
            // nextStartedActivity consumes the recorded start, so each entry is checked only
            // against the screen it started.
            click(main, (Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), nextStartedActivity().getComponent().getClassName());
        }

        click(main, R.id.rl_company);
        // The company page's start is awaited rather than read at once.
        Intent page = awaitStarted();
        assertEquals(X5WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("我们公司", page.getStringExtra("title"));
        // Opens the page's url with java.net.URL and reads the whole body as UTF-8;
        // try-with-resources closes the stream.
        try (InputStream in = new URL(page.getStringExtra("url")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("一站式服务"));
        }

        // a nickname changed elsewhere shows when the tab resumes
        backend.store().find("users", "id", 1).put("nickname", "张工");
        // Pausing and resuming the same activity runs the tab's resume path again, which reloads
        // the profile.
        controller.pause().resume();
        idleUntil(() -> text(main.findViewById(R.id.frg_mine_userdata_layout), R.id.tv_name).equals("张工"));
    }
}
