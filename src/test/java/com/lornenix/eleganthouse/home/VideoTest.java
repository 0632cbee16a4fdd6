/*
 * Checks the classroom screens against the test backend: the tabbed list, each tab's videos, a
 * failing list and a single video's detail. The first request carries an empty cate_id and returns
 * the categories that become the pager's tabs; each tab's page then asks for its own category.
 * pageView reaches a tab's fragment through the FragmentPagerAdapter and waits for its view before
 * any rows are read. One test replaces the list route so that only the per-tab requests fail.
 */
package com.lornenix.eleganthouse.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.VideoPlayerListActivity;
import com.lornenix.eleganthouse.ui.activity.VideoPlayerListDetailActivity;
import com.lornenix.eleganthouse.ui.widget.VideoPlayerStandardView;

import org.junit.Test;

import server.Reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The classroom videos: the tabs of 装修学堂, their lists and a video's detail.
 */
public class VideoTest extends HomeBase {

    /** The view of the pager's page at position, once made. */
    private static View pageView(ViewPager pager, int position) {
        // The page's view is not read at once, because the pager creates and attaches its
        // fragments after the adapter is set.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        idleUntil(() -> page.getView() != null);
        return page.getView();
    }

    private static RecyclerView listOf(ViewPager pager, int position) {
        return pageView(pager, position).findViewById(R.id.mPullRefreshView);
    }


    @Test
    public void eachClassroomTabListsItsVideos() {
        VideoPlayerListActivity a = start(VideoPlayerListActivity.class, null);
        assertEquals("装修学堂", text(a, R.id.tv_title));
        ViewPager pager = a.findViewById(R.id.mViewPager);
        idleUntil(() -> pager.getAdapter() != null);
        // The first request, with an empty cate_id, fetches the tab list before any tab asks for
        // its videos.
        assertEquals("", backend.calls().get(0).str("cate_id"));
        assertEquals(3, pager.getAdapter().getCount());

        RecyclerView first = listOf(pager, 0);
        idleUntil(() -> rows(first) == 2);
        // Tab 0 loads category 841, so some request carries that cate_id.
        assertTrue(backend.calls().stream().anyMatch(c -> "841".equals(c.str("cate_id"))));
        assertEquals("老房改造的三个要点", text(row(first, 0), R.id.tv_title));
        assertEquals("设计 | 灯光", text(row(first, 1), R.id.tv_add_time));
        click(row(first, 1));
        assertEquals("853", started(VideoPlayerListDetailActivity.class).getStringExtra("id"));

        // Tapping a tab title in the indicator switches the pager to item 2, and that page then
        // loads its own list.
        click(findText(a.findViewById(R.id.mMagicIndicator), "选材课"));
        assertEquals(2, pager.getCurrentItem());
        RecyclerView third = listOf(pager, 2);
        idleUntil(() -> rows(third) == 1);
        assertEquals("瓷砖选亮面还是哑光", text(row(third, 0), R.id.tv_title));
    }

    @Test
    public void aFailedListSaysWhyAndShowsTheEmptyView() {
        // The replacement answers the tab-list request as before, from the store's classroom_cates
        // table, but fails every request that carries cate_id, so the tabs appear while each list
        // load fails.
        backend.route("channel/home_classroom/getHomeClassroomList", r -> {
            if (r.has("cate_id"))
                return Reply.fail("网络繁忙");
            JSONObject data = new JSONObject();
            data.put("cate_list", backend.store().table("classroom_cates"));
            return Reply.ok(data);
        });
        VideoPlayerListActivity a = start(VideoPlayerListActivity.class, null);
        ViewPager pager = a.findViewById(R.id.mViewPager);
        idleUntil(() -> pager.getAdapter() != null);
        View empty = pageView(pager, 0).findViewById(R.id.mPullEmptyLayout);
        // The message and the empty layout are awaited together, since both follow the same failed
        // response.
        idleUntil(() -> "网络繁忙".equals(latestToast()) && empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theDetailShowsTheVideoAndCountsTheView() {
        Bundle extras = new Bundle();
        extras.putString("id", "853");
        VideoPlayerListDetailActivity a = start(VideoPlayerListDetailActivity.class, extras);
        // The test reads the screen only once the view count has been sent.
        idleUntil(() -> lastCall("index/update_video_hits") != null);
        assertEquals("灯光怎么布置", text(a, R.id.tv_detail_title));
        assertEquals("主灯、辅灯和氛围灯分开控制。", text(a, R.id.tv_content));
        VideoPlayerStandardView player = a.findViewById(R.id.videoPlayer);
        assertEquals(backend.root() + "/uploads/video/853.mp4", player.url);
        assertEquals("853", lastCall("index/update_video_hits").str("id"));
        synchronized (backend.store()) {
            // The backend stores video 853's raised count, 8 here.
            assertEquals(8, backend.store().find("classrooms", "id", 853).getIntValue("hits"));
        }
    }

    @Test
    public void anUnknownVideoSaysSoAndCountsNothing() {
        Bundle extras = new Bundle();
        extras.putString("id", "899");
        // 899 is expected to be unknown: a message is shown, the title stays empty and no view is
        // counted.
        VideoPlayerListDetailActivity a = start(VideoPlayerListDetailActivity.class, extras);
        idleUntil(() -> "视频不存在".equals(latestToast()));
        assertEquals("", text(a, R.id.tv_detail_title));
        assertNull(lastCall("index/update_video_hits"));
    }
}
