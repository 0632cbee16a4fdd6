/*
 * Checks ConstructionSiteListActivity in its two modes, chosen by the int extra type, and checks
 * LogListActivity, all against fixed users and sites in the backend. Type 1 is the owner's list,
 * with no search box, and its rows open MyNewHomeActivity. Type 2 is a worker's list with a search
 * box, and its rows open the upload screen only on sites where the worker has a role. Rows are
 * read once awaitRows sees that the adapter count and the laid-out children agree, and request
 * parameters are read from the last matching backend call.
 */
package com.lornenix.eleganthouse.newhome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.ConstructionSiteListActivity;
import com.lornenix.eleganthouse.ui.activity.LogListActivity;
import com.lornenix.eleganthouse.ui.activity.LogcatDetailActivity;
import com.lornenix.eleganthouse.ui.activity.LogcatUpLoadActivity;
import com.lornenix.eleganthouse.ui.activity.MyNewHomeActivity;

import org.junit.Test;

import server.Req;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The site list in both modes and the log list.
 */
public class SiteListTest extends NewHomeTestBase {

    /**
     * The type goes in as an int extra under "type", the same key the New tab's screens put.
     */
    private static ConstructionSiteListActivity startList(int type) {
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        return start(ConstructionSiteListActivity.class, extras);
    }

    @Test
    public void ownerPicksOneOfHisSites() {
        loginAs("1");
        ConstructionSiteListActivity list = startList(1);
        assertEquals("工地列表", text(list, R.id.tv_title));
        assertEquals(View.GONE, list.findViewById(R.id.edit_content).getVisibility());
        // User 1 has two sites, and the mtype sent mirrors the type extra.
        RecyclerView rows = awaitRows(list, R.id.mPullRefreshView, 2);
        assertEquals("1", awaitCall("Mydecoration/getOwnerConstructionList").str("mtype"));
        View first = rows.getChildAt(0);
        assertEquals("翠湖天地12号楼1502", text(first, R.id.tv_construction_site_address));
        assertEquals("监理：王工", text(first, R.id.tv_aconstruction_site_name));
        assertEquals("2024-03-10", text(first, R.id.tv_construction_site_time));
        // The second row's site id, 1102, arrives as a String extra rather than an int.
        click(rows.getChildAt(1));
        Intent next = nextStartedActivity();
        assertEquals(MyNewHomeActivity.class.getName(), className(next));
        assertEquals("1102", next.getStringExtra("id"));
    }

    @Test
    public void workerSearchesHisSitesAndUploadsWhereHeHasARole() {
        loginAs("1103");
        ConstructionSiteListActivity list = startList(2);
        assertEquals(View.VISIBLE, list.findViewById(R.id.edit_content).getVisibility());
        // User 1103 has three sites before any search; waiting for them makes the search below
        // replace a list that has already loaded.
        awaitRows(list, R.id.mPullRefreshView, 3);

        ((EditText) list.findViewById(R.id.edit_content)).setText(" 翠湖 ");
        // The spaces around the query are trimmed before sending, and a search asks for page 1
        // again.
        click(list, R.id.img_right2);
        RecyclerView rows = awaitRows(list, R.id.mPullRefreshView, 1);
        Req search = awaitCall("Mydecoration/getOwnerConstructionList");
        assertEquals("翠湖", search.str("construction_name"));
        assertEquals("2", search.str("mtype"));
        assertEquals("1", search.str("page"));

        // supervisor of 1101: may upload
        click(rows.getChildAt(0));
        Intent next = awaitStarted();
        assertEquals(LogcatUpLoadActivity.class.getName(), className(next));
        assertEquals("1101", next.getStringExtra("id"));

        // only a partner of 1102: may not
        ((EditText) list.findViewById(R.id.edit_content)).setText("世纪公园");
        click(list, R.id.img_right2);
        // The row count may not change between searches, so the wait is on the first row's address
        // instead.
        idleUntil(() -> text(((RecyclerView) list.findViewById(R.id.mPullRefreshView)).getChildAt(0),
                R.id.tv_construction_site_address).equals("世纪公园8号楼302"));
        // Clearing the call log lets awaitCall below see only the role check that this click
        // sends.
        backend.calls().clear();
        click(((RecyclerView) list.findViewById(R.id.mPullRefreshView)).getChildAt(0));
        idleUntil(() -> "暂无工地可上传".equals(latestToast()));
        // The click asks checkUserType about site 1102. On refusal only the toast shows and no
        // screen starts.
        assertEquals("1102", awaitCall("Mydecoration/checkUserType").str("id"));
        assertNull(nextStartedActivity());

        // img_right opens the log list whatever the current search.
        click(list, R.id.img_right);
        assertEquals(LogListActivity.class.getName(), className(nextStartedActivity()));
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyState() {
        loginAs("1103");
        ConstructionSiteListActivity list = startList(2);
        awaitRows(list, R.id.mPullRefreshView, 3);
        ((EditText) list.findViewById(R.id.edit_content)).setText("不存在的小区");
        click(list, R.id.img_right2);
        // awaitRows also accepts zero rows, once the adapter is set; the empty layout must then be
        // visible.
        awaitRows(list, R.id.mPullRefreshView, 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.mPullEmptyLayout).getVisibility());
    }

    @Test
    public void logListShowsTheWorkersLogsAndOpensOne() {
        loginAs("1103");
        LogListActivity logs = start(LogListActivity.class, null);
        assertEquals("日志列表", text(logs, R.id.tv_title));
        // Log rows reuse the site list's row ids, filled with the content and a full timestamp. A
        // click passes the log id 1104 as a String extra.
        RecyclerView rows = awaitRows(logs, R.id.mPullRefreshView, 2);
        View first = rows.getChildAt(0);
        assertEquals("翠湖天地12号楼1502", text(first, R.id.tv_construction_site_address));
        assertEquals("内容：防水闭水试验", text(first, R.id.tv_aconstruction_site_name));
        assertEquals("2024-03-20 09:00:00", text(first, R.id.tv_construction_site_time));
        click(first);
        Intent next = nextStartedActivity();
        assertEquals(LogcatDetailActivity.class.getName(), className(next));
        assertEquals("1104", next.getStringExtra("id"));
    }
}
