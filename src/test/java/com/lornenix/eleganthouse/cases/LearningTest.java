/*
 * Opens the learning screens: study tabs, the stage channel, the underway tabs and the moved-in
 * tabs. For each, it checks a tab page's list and what one of its rows opens. page takes the
 * fragment from the pager adapter, and list waits until that fragment's view exists and its list
 * holds an exact count. assertDetail taps a row and checks the goods detail intent's id and
 * Status, which differ from screen to screen.
 */
package com.lornenix.eleganthouse.cases;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.testing.AppTest;
import com.lornenix.eleganthouse.ui.activity.AlreadyActivity;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.ReadyRenovationActivity;
import com.lornenix.eleganthouse.ui.activity.StudyCollocationActivity;
import com.lornenix.eleganthouse.ui.activity.UnderwayActivity;

import org.junit.Test;

import static com.lornenix.eleganthouse.cases.Views.page;
import static com.lornenix.eleganthouse.cases.Views.row;
import static com.lornenix.eleganthouse.cases.Views.rowText;
import static com.lornenix.eleganthouse.cases.Views.rows;
import static com.lornenix.eleganthouse.cases.Views.text;
import static org.junit.Assert.assertEquals;

/**
 * Learn renovation, the stage channels and the construction-stage and moved-in
 * knowledge tabs: a tab per part or channel, each page its own list.
 */
public class LearningTest extends AppTest {

    @Test
    public void learningHasATabPerPartListingItsArticles() {
        StudyCollocationActivity a = start(StudyCollocationActivity.class, null);
        View root = a.getWindow().getDecorView();
        // The tab titles come from the backend, so the test waits for one to appear before reading
        // page 0.
        idleUntil(() -> findText(root, "施工") != null);
        // The first part's page holds two articles.
        RecyclerView design = list(page(root, 0), R.id.mPullRefreshView, 2);
        assertEquals("客厅吊顶怎么选", rowText(design, 0, R.id.tv_title));
        assertDetail(row(design, 0), "721", "2");

        // The materials page is checked after its tab is tapped.
        findText(root, "选材").performClick();
        RecyclerView materials = list(page(root, 1), R.id.mPullRefreshView, 1);
        assertEquals("瓷砖选购五要点", rowText(materials, 0, R.id.tv_title));
    }

    @Test
    public void stageChannelShowsItsTabsAndArticles() {
        Bundle extras = new Bundle();
        // The channel is chosen by cate_id, passed as a String extra.
        extras.putString("cate_id", "27");
        ReadyRenovationActivity a = start(ReadyRenovationActivity.class, extras);
        View root = a.getWindow().getDecorView();
        assertEquals("准备装修", text(root, R.id.tv_title));
        idleUntil(() -> findText(root, "设计选材") != null);
        RecyclerView budget = list(page(root, 0), R.id.mPullRefreshView, 1);
        // In this list the article title is shown in tv_town.
        assertEquals("预算规划", rowText(budget, 0, R.id.tv_town));
        assertDetail(row(budget, 0), "731", "4");
    }

    @Test
    public void underwayTabsLoadTheirStage() {
        UnderwayActivity a = start(UnderwayActivity.class, null);
        View root = a.getWindow().getDecorView();
        assertEquals("正在装修", text(root, R.id.tv_title));
        // The underway and moved-in pages hold their list under recycler, not mPullRefreshView.
        RecyclerView building = list(page(root, 0), R.id.recycler, 1);
        assertEquals("开工交底做什么", rowText(building, 0, R.id.tv_title));
        assertEquals("开工第一天", rowText(building, 0, R.id.tv_intro));
        assertEquals("阅读 420", rowText(building, 0, R.id.tv_hits));
        // Stage articles open with Status "6", while study articles send "2" and channel articles
        // send "4".
        assertDetail(row(building, 0), "741", "6");

        findText(root, "隐蔽工程").performClick();
        RecyclerView hidden = list(page(root, 1), R.id.recycler, 1);
        assertEquals("防水要刷多高", rowText(hidden, 0, R.id.tv_title));
    }

    @Test
    public void movedInTabsLoadTheirTopic() {
        AlreadyActivity a = start(AlreadyActivity.class, null);
        View root = a.getWindow().getDecorView();
        assertEquals("已经入住", text(root, R.id.tv_title));
        RecyclerView appliances = list(page(root, 0), R.id.recycler, 1);
        assertEquals("冰箱怎么放不费电", rowText(appliances, 0, R.id.tv_title));
        assertDetail(row(appliances, 0), "744", "6");

        findText(root, "清洁保养").performClick();
        // The care tab is page index 2, so page 1 is skipped here.
        RecyclerView care = list(page(root, 2), R.id.recycler, 1);
        assertEquals("木地板日常保养", rowText(care, 0, R.id.tv_title));
    }

    /** The page's list once it holds this many rows. */
    private static RecyclerView list(Fragment page, int id, int count) {
        // getView is null until the fragment's view is created, so that is checked first; the
        // count must match exactly, not only reach the value.
        idleUntil(() -> page.getView() != null && rows(page.getView().findViewById(id)) == count);
        // Looks the list up again after the wait, once the view is known to exist.
        return page.getView().findViewById(id);
    }

    /**
     * Taps the row, then checks the started intent's class and its id and Status, both read as
     * Strings.
     */
    private static void assertDetail(View row, String id, String status) {
        row.performClick();
        Intent intent = nextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(status, intent.getStringExtra("Status"));
    }
}
