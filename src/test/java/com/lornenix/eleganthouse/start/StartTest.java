/*
 * Runs the app's start flow. The splash reads the "is_startup" flag in "common_share_data":
 * without it the welcome pages open; with it a backend request decides between the site's advert
 * and the main screen. The advert counts down from 5 s and opens main when skipped or when the
 * countdown ends. The welcome pages set the flag and ask once for privacy consent. The main shell
 * switches tabs from its bottom bar. setStarted makes a run look like a later one.
 */
package com.lornenix.eleganthouse.start;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.testing.AppTest;
import com.lornenix.eleganthouse.ui.activity.MainActivity;
import com.lornenix.eleganthouse.ui.activity.StartAdvertisingActivity;
import com.lornenix.eleganthouse.ui.activity.StartUpActivity;
import com.lornenix.eleganthouse.ui.activity.ToWelcomeActivity;
import com.lornenix.eleganthouse.ui.fragment.main.ChatFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: splash, start-up advert, first-run welcome and the main shell.
 */
public class StartTest extends AppTest {

    /**
     * commit rather than apply, so the flag is written before the splash reads it.
     */
    private static void setStarted() {
        app().getSharedPreferences("common_share_data", Context.MODE_PRIVATE).edit()
                .putBoolean("is_startup", true).commit();
    }

    /**
     * The started screen's class name, or null when nothing was started.
     */
    private static String nextStarted() {
        Intent intent = nextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstRunOpensTheWelcomePages() {
        StartUpActivity activity = start(StartUpActivity.class, null);
        // Without the flag, the splash opens the welcome pages and finishes itself.
        assertEquals(ToWelcomeActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunsShowTheSiteAdvert() {
        setStarted();
        start(StartUpActivity.class, null);
        final Intent[] next = new Intent[1];
        // The advert check is answered off the main thread, so the looper is idled until something
        // starts. The intent is kept in an array because the lambda cannot assign a local.
        idleUntil(() -> (next[0] = nextStartedActivity()) != null);
        assertEquals(StartAdvertisingActivity.class.getName(), next[0].getComponent().getClassName());
        // The advert image URL comes from the backend's /img/ path.
        assertTrue(next[0].getStringExtra("img_file").startsWith(backend.root() + "/img/"));
    }

    @Test
    public void aSiteWithoutAdvertOpensMain() {
        setStarted();
        // Site 3 has no advert, so main opens. The first backend call carries that site id.
        MyApplication.setSiteId("3");
        start(StartUpActivity.class, null);
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("3", backend.calls().get(0).siteId());
    }

    @Test
    public void advertCountsDownAndCanBeSkipped() {
        Bundle extras = new Bundle();
        extras.putString("img_file", backend.imageUrl("advert"));
        StartAdvertisingActivity activity = start(StartAdvertisingActivity.class, extras);
        TextView time = activity.findViewById(R.id.txt_time);
        // The countdown shows 5s on start and one less after each second.
        assertEquals("5s", time.getText().toString());
        idleFor(Duration.ofSeconds(1));
        assertEquals("4s", time.getText().toString());
        activity.findViewById(R.id.ll_skip).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void advertOpensMainWhenTheCountdownEnds() {
        Bundle extras = new Bundle();
        extras.putString("img_file", backend.imageUrl("advert"));
        StartAdvertisingActivity activity = start(StartAdvertisingActivity.class, extras);
        // Six seconds run the 5 s countdown out, and main opens without any tap.
        idleFor(Duration.ofSeconds(6));
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void welcomePagesLeadToMainAndAreShownOnce() {
        ToWelcomeActivity activity = start(ToWelcomeActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.vp);
        // The last of the three pages holds the 立即体验 button. Tapping it opens main and stores the
        // flag.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        idleFor(Duration.ofSeconds(1));
        findText(pager, "立即体验").performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(app().getSharedPreferences("common_share_data", Context.MODE_PRIVATE)
                .getBoolean("is_startup", false));
    }

    @Test
    public void theFirstRunAsksForThePrivacyAgreementOnce() {
        // The first welcome screen shows the privacy dialog, and declining finishes the screen.
        ToWelcomeActivity declined = start(ToWelcomeActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dlg_prompt_cancel).performClick();
        assertTrue(declined.isFinishing());

        ToWelcomeActivity agreed = start(ToWelcomeActivity.class, null);
        dialog = ShadowDialog.getLatestDialog();
        idleFor(Duration.ofSeconds(1));
        // Agreeing closes the dialog and keeps the screen. After ShadowDialog is reset, a new
        // welcome screen shows no dialog, so the consent was stored.
        dialog.findViewById(R.id.dlg_prompt_confirm).performClick();
        assertTrue(!dialog.isShowing() && !agreed.isFinishing());
        ShadowDialog.reset();
        start(ToWelcomeActivity.class, null);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void mainSwitchesTabsAndTheChatTabLoadsGroups() {
        // Main needs a session: loginAs stores the token where the app reads it.
        loginAs("1");
        MainActivity activity = start(MainActivity.class, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_location_title).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_search).getVisibility());
        // The first tab shows the location bar, with the current site's name, and the search bar.
        assertEquals(MyApplication.getSiteName(), ((TextView) activity.findViewById(R.id.tv_location)).getText().toString());

        ViewGroup tabs = activity.findViewById(R.id.recyclerBottom);
        assertEquals(5, tabs.getChildCount());
        // Bottom-bar child 3 is the chat tab. It hides the location and search bars, shows the 消息
        // title and records index 3 in MyApplication.
        tabs.getChildAt(3).performClick();
        // The first tab, shown on start, asks for the home page as well.
        idleUntil(() -> backend.calls().stream().anyMatch(c -> c.path().equals("member/get_member_groups")));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChatFragment && f.isVisible()));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_location_title).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rel_search).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_title).getVisibility());
        assertEquals("消息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, MyApplication.getCurTabIndex());
    }

}
