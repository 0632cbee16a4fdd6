/*
 * Covers the search screen and the about-us list and detail pages. searches picks the search
 * requests out of backend.calls by path. A blank query sends none, a matching query fills the list
 * and hides the empty view, and a query with no match shows the empty view. About rows carry a
 * colored label and open the detail with their id, and the detail's web view loads the article
 * HTML.
 */
package com.lornenix.eleganthouse.cases;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.testing.AppTest;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.HomeAboutActivity;
import com.lornenix.eleganthouse.ui.activity.HomeAboutDetailActivity;
import com.lornenix.eleganthouse.ui.activity.MainActivity;
import com.lornenix.eleganthouse.ui.activity.SearchContentActivity;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import server.Req;

import static com.lornenix.eleganthouse.cases.Views.row;
import static com.lornenix.eleganthouse.cases.Views.rowText;
import static com.lornenix.eleganthouse.cases.Views.rows;
import static com.lornenix.eleganthouse.cases.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search articles and the about-us pages.
 */
public class SearchAboutTest extends AppTest {

    @Test
    public void mainSearchFindsArticlesAndCasesByTitle() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rel_search).performClick();
        // The search bar on the main screen starts the search activity; the test then starts that
        // activity itself to drive it.
        assertEquals(SearchContentActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        SearchContentActivity a = start(SearchContentActivity.class, null);
        RecyclerView list = a.findViewById(R.id.recycler);
        EditText box = a.findViewById(R.id.edit_content);
        // A query of only spaces must send no request.
        box.setText("  ");
        a.findViewById(R.id.btn_action).performClick();
        assertTrue(searches().isEmpty());

        idleUntil(() -> true); // lets ButterKnife take clicks again
        box.setText("北欧");
        a.findViewById(R.id.btn_action).performClick();
        idleUntil(() -> rows(list) == 3);
        // The first search request carries the typed text as search_content.
        assertEquals("北欧", searches().get(0).params().get("search_content"));
        assertEquals("翠湖天地 北欧两居", rowText(list, 0, R.id.tv_title));
        assertEquals(View.GONE, a.findViewById(R.id.mPullEmptyLayout).getVisibility());
        // Row 1 is a case and opens the goods detail as id 711 with Status "8".
        row(list, 1).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("711", detail.getStringExtra("id"));
        assertEquals("8", detail.getStringExtra("Status"));
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyView() {
        SearchContentActivity a = start(SearchContentActivity.class, null);
        RecyclerView list = a.findViewById(R.id.recycler);
        ((EditText) a.findViewById(R.id.edit_content)).setText("吊顶");
        a.findViewById(R.id.btn_action).performClick();
        // The first query yields one row, so there is something for the next search to clear.
        idleUntil(() -> rows(list) == 1);

        // The same pause as in the previous test, before the button is clicked a second time.
        idleUntil(() -> true);
        ((EditText) a.findViewById(R.id.edit_content)).setText("别墅");
        a.findViewById(R.id.btn_action).performClick();
        // The list drops the old row instead of keeping it, and the empty layout turns visible.
        idleUntil(() -> rows(list) == 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.mPullEmptyLayout).getVisibility());
    }

    @Test
    public void aboutUsPagesOpenTheirArticle() {
        HomeAboutActivity a = start(HomeAboutActivity.class, null);
        RecyclerView list = a.findViewById(R.id.mPullRefreshView);
        idleUntil(() -> rows(list) == 3);
        View first = row(list, 0).findViewById(R.id.btv_01);
        assertEquals("公司简介", text(row(list, 0), R.id.btv_01));
        // The label's background must be a GradientDrawable, or the cast throws; its default color
        // must equal this ARGB value.
        assertEquals(0xFFC8A063, ((GradientDrawable) first.getBackground()).getColor().getDefaultColor());
        // Row 2 opens the detail with id 783 as a String extra.
        row(list, 2).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(HomeAboutDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("783", intent.getStringExtra("id"));

        Bundle extras = new Bundle();
        extras.putString("id", "781");
        extras.putString("title", "公司简介");
        // The detail takes its title from the extras, and the page content is requested by id 781.
        HomeAboutDetailActivity detail = start(HomeAboutDetailActivity.class, extras);
        assertEquals("公司简介", text(detail.getWindow().getDecorView(), R.id.tv_title));
        WebView web = (WebView) ((Html5WebView) detail.findViewById(R.id.webView)).getView();
        // Waits until loadDataWithBaseURL has been called, since the content arrives from the
        // backend.
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<h3>公司简介</h3><p>专注家装二十年，服务三座城市。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    private static List<Req> searches() {
        // Collects every call to the search path in the order sent; the list stays empty when
        // there were none, which the blank-query check relies on.
        List<Req> found = new ArrayList<>();
        for (Req r : backend.calls())
            if (r.path().equals("Serachact/searchArticleList"))
                found.add(r);
        return found;
    }
}
