/*
 * Exercises the main screen's home tab against the test backend: the feed loaded for the current
 * site, its two banners, the featured row, the videos, the menu and the stage buttons. Most tests
 * begin with home(count), which waits until tv_count shows the expected page count, so later reads
 * run on a loaded feed. The site is changed through LocationActivity or MyApplication.setSiteId,
 * and the tests check the siteId sent on index/index; store records are changed or read under
 * backend.store()'s lock. Launches are read in order with started, and requests with lastCall and
 * count.
 */
package com.lornenix.eleganthouse.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.ui.activity.CompleteCustomizationActivity;
import com.lornenix.eleganthouse.ui.activity.FindActionActivity;
import com.lornenix.eleganthouse.ui.activity.FindInspirationActivity;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.HighQualitActivity;
import com.lornenix.eleganthouse.ui.activity.HomeAboutActivity;
import com.lornenix.eleganthouse.ui.activity.HomeApplianceActivity;
import com.lornenix.eleganthouse.ui.activity.LocationActivity;
import com.lornenix.eleganthouse.ui.activity.LookAnLiActivity;
import com.lornenix.eleganthouse.ui.activity.MainActivity;
import com.lornenix.eleganthouse.ui.activity.ObtainQuotationActivity;
import com.lornenix.eleganthouse.ui.activity.ReadyRenovationActivity;
import com.lornenix.eleganthouse.ui.activity.StudyCollocationActivity;
import com.lornenix.eleganthouse.ui.activity.VideoPlayerListActivity;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;
import com.lornenix.eleganthouse.ui.widget.HomeVideoPlayerStandardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The Home tab: the feed of the site, its banners, menu, stage channels and videos.
 */
public class HomeTest extends HomeBase {

    /** Starts the app's main screen on its first tab and waits for the home page of the site. */
    private static MainActivity home(String count) {
        MainActivity main = start(MainActivity.class, null);
        // tv_count reads "/N", where N is the number of today's-case pages, so waiting for a given
        // value is how the test knows the feed has been applied; site 1 gives "/3".
        idleUntil(() -> count.equals(text(main, R.id.tv_count)));
        return main;
    }

    @Test
    public void theFeedShowsTheHomePageOfTheSite() {
        MainActivity main = home("/3");
        // Before any site is picked, the request carries site "1".
        assertEquals("1", lastCall("index/index").siteId());
        assertEquals(3, pages(main.findViewById(R.id.xBanner)));
        XBanner today = main.findViewById(R.id.xbanner_today);
        assertEquals(3, pages(today));
        assertEquals("1", text(main, R.id.tv_position));
        ((ViewPager) today.getChildAt(0)).setCurrentItem(2);
        // tv_position is one-based: moving the pager to item 2 shows "3", out of the "/3" in
        // tv_count.
        assertEquals("3", text(main, R.id.tv_position));

        RecyclerView featured = main.findViewById(R.id.rcv_featured);
        assertEquals(2, rows(featured));
        assertEquals("小户型的大空间", text(row(featured, 0), R.id.tv_name));
        assertEquals("3篇文章", text(row(featured, 0), R.id.tv_article_counts));
        assertEquals("好用的厨房从布局开始", text(row(featured, 1), R.id.tv_name_description));

        ListView videos = main.findViewById(R.id.rcv_bigcoffee);
        idleUntil(() -> videos.getChildCount() == 2);
        HomeVideoPlayerStandardView first = videos.getChildAt(0).findViewById(R.id.videoPlayer);
        // The player's url is the backend root plus the upload path, and its first object is the
        // title.
        assertEquals(backend.root() + "/uploads/video/851.mp4", first.url);
        assertEquals("老房改造的三个要点", first.objects[0]);
    }

    @Test
    public void aNewSiteAndAPullLoadTheFeedAgain() {
        MainActivity main = home("/3");
        LocationActivity loc = start(LocationActivity.class, null);
        // Row 1 of the location list picks site 2, whose feed has one of today's cases and one
        // banner, so the count drops to "/1".
        click(row(loc.findViewById(R.id.recycler), 1));
        idleUntil(() -> "/1".equals(text(main, R.id.tv_count)));
        assertEquals("2", lastCall("index/index").siteId());
        assertEquals(1, pages(main.findViewById(R.id.xBanner)));

        // Moving case 812 to site 2 under the store's lock gives site 2 a second case, so the next
        // refresh shows "/2".
        synchronized (backend.store()) {
            backend.store().find("home_today", "id", 812).put("site_id", 2);
        }
        SmartRefreshLayout refresh = main.findViewById(R.id.smartRefreshLayout);
        // autoRefresh returns true when it starts a refresh.
        assertTrue(refresh.autoRefresh());
        idleUntil(() -> "/2".equals(text(main, R.id.tv_count)));

        // A failed load keeps what is shown and ends the refresh, so the next pull is taken.
        MyApplication.setSiteId("99");
        assertTrue(refresh.autoRefresh());
        // While the failing refresh is still running, a second autoRefresh is refused.
        assertFalse(refresh.autoRefresh());
        // idleUntil keeps trying autoRefresh until one is accepted, which can only happen after
        // the failed refresh has ended.
        idleUntil(refresh::autoRefresh);
        assertEquals("/2", text(main, R.id.tv_count));
    }

    @Test
    public void aSiteWithoutTodaysCasesShowsOneEmptyPage() {
        // Site 3 has no cases for today, yet the banner still gets one page, so the count reads
        // "/1" and a tap opens the detail with no id.
        MyApplication.setSiteId("3");
        MainActivity main = start(MainActivity.class, null);
        XBanner today = main.findViewById(R.id.xbanner_today);
        idleUntil(() -> pages(today) == 1);
        assertEquals("/1", text(main, R.id.tv_count));
        assertEquals("1", text(main, R.id.tv_position));
        click(page(today, 0));
        Intent detail = started(GoodsDetailActivity.class);
        assertNull(detail.getStringExtra("id"));
    }

    @Test
    public void bannersOpenTheirLinkAndTodaysCasesTheirDetail() {
        // loginAs returns the token, which the first banner's link is expected to carry.
        String token = loginAs("1");
        MainActivity main = home("/3");
        XBanner banner = main.findViewById(R.id.xBanner);
        click(page(banner, 0));
        Intent web = started(WebViewUrlActivity.class);
        // Banner links open with an empty title.
        assertEquals("", web.getStringExtra("title"));
        assertEquals(backend.root() + "/h5/spring.html?id=801&token=" + token, web.getStringExtra("url"));
        click(page(banner, 1));
        assertEquals(backend.root() + "/h5/quote.html?id=802", started(WebViewUrlActivity.class).getStringExtra("url"));
        click(page(banner, 2));
        // The third banner has no link, so tapping it starts nothing.
        assertNull(nextStartedActivity());

        click(page(main.findViewById(R.id.xbanner_today), 1));
        Intent detail = started(GoodsDetailActivity.class);
        assertEquals("701", detail.getStringExtra("id"));
        // Today's cases open the detail with Status "1", while articles use "3".
        assertEquals("1", detail.getStringExtra("Status"));
    }

    @Test
    public void theMenuAndTheStagesOpenTheirScreens() {
        MainActivity main = home("/3");
        RecyclerView menu = main.findViewById(R.id.rcv_01);
        // The array follows the order of the menu's rows; started reads one launch per tap, so the
        // loop checks each row against its screen.
        Class<?>[] screens = {LookAnLiActivity.class, StudyCollocationActivity.class, FindActionActivity.class,
                FindInspirationActivity.class, HighQualitActivity.class, CompleteCustomizationActivity.class,
                HomeApplianceActivity.class, HomeAboutActivity.class};
        assertEquals(screens.length, rows(menu));
        assertEquals("看案例", text(row(menu, 0), R.id.tv_title));
        for (int i = 0; i < screens.length; i++) {
            click(row(menu, i));
            started(screens[i]);
        }

        // All three stage buttons open ReadyRenovationActivity and differ only in the cate_id they
        // pass.
        int[] stages = {R.id.igv_zhunbei, R.id.igv_zhengzai, R.id.igv_yiruzhu};
        String[] cates = {"27", "30", "31"};
        for (int i = 0; i < stages.length; i++) {
            click(main.findViewById(stages[i]));
            assertEquals(cates[i], started(ReadyRenovationActivity.class).getStringExtra("cate_id"));
        }
    }

    @Test
    public void videosOpenTheClassroomAndAPlayIsCounted() {
        MainActivity main = home("/3");
        click(main.findViewById(R.id.tv_video_player_list));
        started(VideoPlayerListActivity.class);

        ListView videos = main.findViewById(R.id.rcv_bigcoffee);
        idleUntil(() -> videos.getChildCount() == 2);
        // Tapping a row's item layout, rather than its player, opens the classroom list, just as
        // the header link does.
        click(videos.getChildAt(1).findViewById(R.id.layout_item));
        started(VideoPlayerListActivity.class);

        HomeVideoPlayerStandardView player = videos.getChildAt(1).findViewById(R.id.videoPlayer);
        // The first press starts playback, which sends video 852's play to update_video_hits; the
        // backend stores the raised count, 41 here.
        player.startButton.performClick();
        idleUntil(() -> lastCall("index/update_video_hits") != null);
        assertEquals("852", lastCall("index/update_video_hits").str("id"));
        synchronized (backend.store()) {
            assertEquals(41, backend.store().find("classrooms", "id", 852).getIntValue("hits"));
        }
        // Pausing and going on is the same play.
        player.startButton.performClick();
        player.startButton.performClick();
        // This lets posted work run before the count is read, so a second report from the pause or
        // resume would show up.
        idleUntil(() -> true);
        assertEquals(1, count("index/update_video_hits"));
    }

    @Test
    public void theQuotationScreenShowsItsTitleAndGoesBack() {
        ObtainQuotationActivity a = start(ObtainQuotationActivity.class, null);
        assertEquals("获取报价", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(a.isFinishing());
        // The back button finishes the screen.
        click(a.findViewById(R.id.igv_back));
        assertTrue(a.isFinishing());
    }
}
