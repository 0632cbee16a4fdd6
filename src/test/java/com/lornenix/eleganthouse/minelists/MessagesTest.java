/*
 * Drives the message screens under Robolectric against the test backend. The notices icon on the
 * main screen leads to the message centre, whose rows show each type's newest message and open
 * that type's list. The list's rows open either a link page or the message's detail page. Each
 * test logs in as a user or stays logged out, starts an activity with extras, and checks the row
 * texts and the extras of the intent a click started. The expected texts and ids are those of the
 * backend's message records.
 */
package com.lornenix.eleganthouse.minelists;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.MainActivity;
import com.lornenix.eleganthouse.ui.activity.MessageActivity;
import com.lornenix.eleganthouse.ui.activity.MessageDetailActivity;
import com.lornenix.eleganthouse.ui.activity.MessageListActivity;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre from the notices icon, the messages of each type, a message's text.
 */
public class MessagesTest extends MineListsBase {

    /**
     * Reads the toolbar title from the shared tv_title view, which the centre, list and detail
     * screens all have.
     */
    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void theNoticesIconOpensEachTypesLatestMessage() {
        loginAs("1");
        MainActivity main = start(MainActivity.class, null);
        // Under Robolectric the click only records the started intent, so the test checks that
        // MessageActivity was requested and then starts it itself.
        click(main.findViewById(R.id.igv_tz));
        started(MessageActivity.class);

        MessageActivity a = start(MessageActivity.class, null);
        assertEquals("消息", title(a));
        RecyclerView types = a.findViewById(R.id.recycler);
        // The rows fill in only after the backend replies, so the test waits for a known title
        // before reading them.
        awaitText(a, "您的预约已受理");
        // Each row's texts come in view order: the type name, the time of its newest message, and
        // that message's title.
        assertEquals("[系统通知, 2024-05-02 09:30:00, 您的预约已受理]", texts(row(types, 3, 0)).toString());
        assertEquals("[活动通知, 2024-04-25 08:00:00, 五一装修节]", texts(row(types, 3, 1)).toString());
        // The merchant notice is to another user.
        assertEquals("[商家通知]", texts(row(types, 3, 2)).toString());
        // The second row is activity notices; its intent carries value "2", the same value the
        // list screen is started with in the activity-notice test.
        click(row(types, 3, 1));
        Intent list = started(MessageListActivity.class);
        assertEquals("活动通知", list.getStringExtra("title"));
        assertEquals("2", list.getStringExtra("value"));
    }

    @Test
    public void aSystemNoticeOpensItsText() {
        loginAs("1");
        MessageListActivity a = start(MessageListActivity.class, extras("title", "系统通知", "value", "1"));
        assertEquals("系统通知", title(a));
        RecyclerView list = a.findViewById(R.id.mPullRefreshView);
        // List rows show times without seconds, unlike the centre's rows, and add the message's
        // summary.
        assertEquals("[您的预约已受理, 2024-05-02 09:30, 设计师将在24小时内与您联系]", texts(row(list, 2, 0)).toString());
        assertEquals("[系统升级通知, 2024-04-28 10:00, 5月1日凌晨系统升级，暂停服务两小时]",
                texts(row(list, 2, 1)).toString());
        click(row(list, 2, 0));
        Intent detail = started(MessageDetailActivity.class);
        // 1202 is the first system notice, the same record the detail test opens and then finds
        // marked read.
        assertEquals("1202", detail.getStringExtra("id"));
        assertEquals("消息详情", detail.getStringExtra("title"));
    }

    @Test
    public void anActivityNoticeOpensItsLinkOrItsText() {
        // Runs with no login, so the two rows clicked here are ones the backend lists for anyone.
        MessageListActivity a = start(MessageListActivity.class, extras("title", "活动通知", "value", "2"));
        RecyclerView list = a.findViewById(R.id.mPullRefreshView);
        // The first activity notice carries a link, so its click opens the web page at that link,
        // built on the backend's root; the second has no link and opens the detail screen by id.
        click(row(list, 2, 0));
        Intent web = started(WebViewUrlActivity.class);
        assertEquals(backend.root() + "/pages/activity-may", web.getStringExtra("url"));
        assertEquals("消息详情", web.getStringExtra("title"));
        click(row(list, 2, 1));
        assertEquals("1204", started(MessageDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void withoutALoginOnlyTheNoticesToEveryoneShow() {
        MessageListActivity a = start(MessageListActivity.class, extras("title", "系统通知", "value", "1"));
        // Only one row remains: the appointment notice belongs to user 1 and drops out without a
        // login.
        assertEquals("[系统升级通知, 2024-04-28 10:00, 5月1日凌晨系统升级，暂停服务两小时]",
                texts(row((RecyclerView) a.findViewById(R.id.mPullRefreshView), 1, 0)).toString());
    }

    @Test
    public void aMessagesTextIsShownAndTheMessageRead() {
        MessageDetailActivity a = start(MessageDetailActivity.class, extras("title", "消息详情", "id", "1202"));
        assertEquals("消息详情", title(a));
        // The page's web view stands in for the system one it holds.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) a.findViewById(R.id.webView)).getView();
        // The HTML is loaded only after the fetch completes, so the test idles until the shadow
        // records a loadDataWithBaseURL call.
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data
                .contains("<p>您的预约已受理，设计师将在24小时内与您联系。</p>"));
        // Opening the detail also marks the message read in the store, seen as is_read "1" on
        // record 1202.
        assertEquals("1", backend.store().find("messages", "id", 1202).getString("is_read"));

        // No message has id 1299, so the screen shows the not-found toast instead of content.
        start(MessageDetailActivity.class, extras("title", "消息详情", "id", "1299"));
        awaitToast("消息不存在");
    }
}
