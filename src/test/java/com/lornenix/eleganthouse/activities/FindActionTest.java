/*
 * Opens the find-action screen while logged in and taps rows on its two pager pages. After each
 * tap it reads the url extra of the WebViewUrlActivity that the tap started. Row 0 of the first
 * page and the alliance row carry the login token in the query, while row 1 of the first page
 * carries none. Tapping the tab text must also move the pager to page 1.
 */
package com.lornenix.eleganthouse.activities;

import android.support.v4.view.ViewPager;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.materials.ScreenTest;
import com.lornenix.eleganthouse.ui.activity.FindActionActivity;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The activity and alliance lists, each row opening its page with the token when it asks
 * for one.
 */
public class FindActionTest extends ScreenTest {

    private static String openedUrl() {
        return started(WebViewUrlActivity.class).getStringExtra("url");
    }

    @Test
    public void rowsOpenTheirPagesWithTheTokenWhenAsked() {
        // The token that loginAs returns is the one expected at the end of the urls.
        String token = loginAs("1");
        FindActionActivity activity = start(FindActionActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        row(pageList(pager, 0), 2, 0).performClick();
        assertEquals(backend.root() + "/h5/activity.html?id=601&token=" + token, openedUrl());
        row(pageList(pager, 0), 2, 1).performClick();
        // Row 1 gets no token even though the user is logged in.
        assertEquals(backend.root() + "/h5/activity.html?id=602", openedUrl());

        findText(activity, "异业联盟列表").performClick();
        assertEquals(1, pager.getCurrentItem());
        row(pageList(pager, 1), 1, 0).performClick();
        assertEquals(backend.root() + "/h5/alliance.html?id=611&token=" + token, openedUrl());
    }
}
