/*
 * Checks the case list and the picture grid against the test backend. A row opens either the goods
 * detail with id and Status extras, or the X5 web activity with an image url. choose opens a
 * header's drop-down and taps an item. last returns the newest request to a path, so the tests can
 * read which filter, sort and page params were sent. The call counts prove that a repeated pick
 * sends nothing and that one pick causes one refresh.
 */
package com.lornenix.eleganthouse.cases;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.testing.AppTest;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.LookAnLiActivity;
import com.lornenix.eleganthouse.ui.activity.LookMeiTuActivity;
import com.lornenix.eleganthouse.ui.activity.X5WebviewActivity;

import org.junit.Test;

import java.util.Map;

import server.Req;

import static com.lornenix.eleganthouse.cases.Views.row;
import static com.lornenix.eleganthouse.cases.Views.rowText;
import static com.lornenix.eleganthouse.cases.Views.rows;
import static com.lornenix.eleganthouse.cases.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cases and pictures, with their drop-down filters.
 */
public class CasesTest extends AppTest {

    @Test
    public void casesOpenAsDetailOrAsWebPage() {
        LookAnLiActivity a = start(LookAnLiActivity.class, null);
        RecyclerView list = a.findViewById(R.id.mPullRefreshView);
        // rows reads the adapter's item count, not the laid-out children, so this waits for the
        // data rather than for layout.
        idleUntil(() -> rows(list) == 4);
        // Before any pick, both headers show their all-items labels.
        assertEquals("全部风格", text(a.getWindow().getDecorView(), R.id.tv_sort_01));
        assertEquals("全部户型", text(a.getWindow().getDecorView(), R.id.tv_sort_02));
        assertEquals("滨江花园 现代简约三居", rowText(list, 0, R.id.tv_title));
        assertEquals("阅读 1260", rowText(list, 0, R.id.tv_hits));

        // Row 0 opens the goods detail as id 701 with Status "1".
        row(list, 0).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("701", detail.getStringExtra("id"));
        assertEquals("1", detail.getStringExtra("Status"));

        // Row 2 opens the X5 web activity instead, and its url is the backend image url for that
        // panorama key.
        row(list, 2).performClick();
        Intent web = nextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.imageUrl("case_703_panorama"), web.getStringExtra("url"));
    }

    @Test
    public void choosingAnotherFilterRestartsTheList() {
        LookAnLiActivity a = start(LookAnLiActivity.class, null);
        RecyclerView list = a.findViewById(R.id.mPullRefreshView);
        idleUntil(() -> rows(list) == 4);

        // Picking style item 1 sends page 1 with style_id 1, so a filter change restarts paging;
        // the list narrows from 4 rows to 2.
        choose(a, R.id.layout_sort01, 1);
        idleUntil(() -> rows(list) == 2);
        assertEquals("现代简约", text(a.getWindow().getDecorView(), R.id.tv_sort_01));
        Map<String, String> sent = last("channel/Cases/getCasesList").params();
        assertEquals("1", sent.get("page"));
        assertEquals("1", sent.get("style_id"));

        // The house type is combined with the style already chosen: style 1 plus house_type 1
        // leaves a single row.
        choose(a, R.id.layout_sort02, 1);
        idleUntil(() -> rows(list) == 1);
        assertEquals("春申景城 现代简约两居", rowText(list, 0, R.id.tv_title));
        assertEquals("1", last("channel/Cases/getCasesList").params().get("house_type"));

        // The item already chosen asks for nothing; back to all styles keeps the house type.
        int before = backend.calls().size();
        choose(a, R.id.layout_sort02, 1);
        choose(a, R.id.layout_sort01, 0);
        idleUntil(() -> rows(list) == 2);
        // Each later request must carry style_id 0 and house_type 1. If the repeated house-type
        // pick had sent a request, it would carry style_id 1 and fail here, so the check proves
        // that pick asked for nothing.
        for (Req r : backend.calls().subList(before, backend.calls().size())) {
            assertEquals("0", r.params().get("style_id"));
            assertEquals("1", r.params().get("house_type"));
        }
    }

    @Test
    public void picturesFollowTheChosenSortAndSpace() {
        LookMeiTuActivity a = start(LookMeiTuActivity.class, null);
        RecyclerView grid = a.findViewById(R.id.recycler);
        idleUntil(() -> rows(grid) == 4);
        View root = a.getWindow().getDecorView();
        assertEquals("全部空间", text(root, R.id.tv_sort_01));
        // The first load sorts by add_time, descending.
        assertEquals("desc", last("index/img_list").params().get("add_time"));

        a.findViewById(R.id.layout_hits).performClick();
        awaitReplies();
        // After the hits tap, the backend has received three calls in total.
        assertEquals(3, backend.calls().size());
        assertEquals("desc", last("index/img_list").params().get("hits"));
        // Sorting by hits sends add_time as an empty string, so only one sort key carries a value.
        assertEquals("", last("index/img_list").params().get("add_time"));
        assertTrue(a.findViewById(R.id.tv_hits).isSelected());
        assertFalse(a.findViewById(R.id.tv_timer).isSelected());

        // Space item 2 is sent as space "2", and the header label changes with it.
        choose(a, R.id.layout_sort01, 2);
        idleUntil(() -> rows(grid) == 1);
        assertEquals("one pick, one refresh", 4, backend.calls().size());
        assertEquals("卧室", text(root, R.id.tv_sort_01));
        assertEquals("2", last("index/img_list").params().get("space"));
    }

    /** Opens the drop-down menu under the header and taps its item at position. */
    private static void choose(android.app.Activity a, int header, int position) {
        // Clicking the header shows the popup, and getLatestPopupWindow relies on it being the
        // newest one.
        a.findViewById(header).performClick();
        RecyclerView menu = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.lv);
        // Waits until the menu has laid out more children than position, so getChildAt does not
        // return null.
        idleUntil(() -> menu.getChildCount() > position);
        menu.getChildAt(position).performClick();
        // Lets the request from the pick finish before the caller reads the calls.
        awaitReplies();
    }

    private static Req last(String path) {
        // Scans every call and keeps overwriting found, so the last matching call wins; with no
        // match it returns null, and a caller's params() call would then throw.
        Req found = null;
        for (Req r : backend.calls())
            if (r.path().equals(path))
                found = r;
        return found;
    }
}
