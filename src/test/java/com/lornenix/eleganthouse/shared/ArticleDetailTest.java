/*
 * Exercises GoodsDetailActivity, opened with the String extras id and Status, against the
 * articles, comments, collections and consultations in the backend store. open starts the screen
 * and stores it in the activity field, which the text, fav, badge and comments helpers all read,
 * so reopening the screen points them at the new one. Actions that need login are first tried
 * logged out, where each must start the login screen, and then again after loginAs. awaitReplies
 * is given the total number of backend calls expected, for example before + 1 after one click,
 * before toasts and stored state are read.
 */
package com.lornenix.eleganthouse.shared;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.PreviewGalleryActivity;
import com.lornenix.eleganthouse.ui.activity.PwdLoginNextActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;
import server.Reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The article and case detail, its favourite, comments and sign-up form.
 */
public class ArticleDetailTest extends ScreenTest {
    /**
     * Set by open, or by a test that starts the screen itself. The helpers read whichever screen
     * was assigned here last.
     */
    private GoodsDetailActivity activity;

    /** Opens the detail as the list screens do and waits for it to load. */
    private GoodsDetailActivity open(String id, String status) {
        Bundle extras = new Bundle();
        extras.putString("id", id);
        extras.putString("Status", status);
        activity = start(GoodsDetailActivity.class, extras);
        // The title view turning visible is taken as the end of loading; the favourite test
        // depends on fav acting only after that point.
        idleUntil(() -> activity.findViewById(R.id.tv_detail_title).getVisibility() == View.VISIBLE);
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private View fav() {
        return activity.findViewById(R.id.igv_fav);
    }

    /** The comment count over the comment icon, "" when no badge shows. */
    private String badge() {
        // The QBadgeView is searched under the comment icon's parent. A badge that is not VISIBLE
        // reads as "", as for an article with no comments.
        QBadgeView badge = find((View) activity.findViewById(R.id.igv_msg).getParent(), QBadgeView.class);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** The rows the comment list shows, each as "name: content". */
    private String comments() {
        RecyclerView list = activity.findViewById(R.id.recycler_comment);
        // Measured and laid out by hand at 480 px wide with unbounded height, so that the
        // RecyclerView creates a child for each row. Two comments give "name: content|name:
        // content".
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 480, list.getMeasuredHeight());
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.append(i == 0 ? "" : "|").append(((TextView) row.findViewById(R.id.tv_name)).getText())
                    .append(": ").append(((TextView) row.findViewById(R.id.tv_content)).getText());
        }
        return rows.toString();
    }

    private void sendComment(String text) {
        EditText box = activity.findViewById(R.id.edit_msg);
        box.setText(text);
        // Sending goes through the editor's send action, as the keyboard's send key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void showsTheArticleWithItsCommentsAndOpensItsImages() {
        open("301", "1");
        assertEquals("文章详情", text(R.id.tv_title));
        assertEquals("老房翻新：九十平米的温暖三居", text(R.id.tv_detail_title));
        android.webkit.WebView web = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        // The body is loaded as HTML with a base URL; the check looks for an img tag built from
        // the backend's image URL.
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains(
                "<img src=\"" + backend.imageUrl("case_301_a") + "\">"));
        assertEquals("1", badge());
        assertEquals("李女士: 原木色看着真舒服", comments());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_not_comment).getVisibility());
        // The store's view count reads 21 after this single open.
        assertEquals(21, backend.store().find("articles", "id", 301).getIntValue("views"));

        ((GoodsDetailActivity.JavascriptInterface) shadow.getJavascriptInterface("imagelistner"))
                .openImage(backend.imageUrl("case_301_a") + "," + backend.imageUrl("case_301_b"),
                        backend.imageUrl("case_301_b"));
        // openImage receives every image URL joined by commas plus the tapped one; image b is
        // second in that list, so position is 1.
        Intent gallery = nextStartedActivity();
        assertEquals(PreviewGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(1, gallery.getIntExtra("position", -1));

        // With two history entries the WebView can go back, so Back calls goBack once and
        // onKeyDown returns true instead of closing. The back icon then finishes the screen.
        shadow.pushEntryToHistory("about:blank");
        shadow.pushEntryToHistory(backend.root() + "/pages/link");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        click(activity.findViewById(R.id.igv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void answersForEveryContentTypeItsCallersSend() {
        // Statuses 1 to 9 and the empty one open articles 301 to 310 in turn, and each title must
        // match the stored title.
        String[] statuses = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ""};
        for (int i = 0; i < statuses.length; i++) {
            String id = String.valueOf(301 + i);
            open(id, statuses[i]);
            assertEquals(backend.store().find("articles", "id", id).getString("title"), text(R.id.tv_detail_title));
        }
        // activity now holds article 310, opened with an empty Status: no badge, and the
        // no-comment layout in place of the list.
        assertEquals("", badge());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_not_comment).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_comment).getVisibility());
        // Reopening 301 with Status 2 ends in a not-found toast, so the lookup uses Status as well
        // as id. The activity field is left pointing at article 310.
        Bundle extras = new Bundle();
        extras.putString("id", "301");
        extras.putString("Status", "2");
        start(GoodsDetailActivity.class, extras);
        idleUntil(() -> "文章不存在".equals(latestToast()));
    }

    @Test
    public void favouriteNeedsLoginAndTogglesTwice() {
        // Logged out, a favourite click only starts the login screen.
        open("303", "3");
        click(fav());
        assertEquals(PwdLoginNextActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        loginAs("1");
        // Counts the calls made so far; each toggle adds one reply to wait for before the toast
        // and the store are read.
        int before = backend.calls().size();
        click(fav());
        awaitReplies(before + 1);
        assertEquals("收藏成功", latestToast());
        assertTrue(fav().isSelected());
        assertNotNull(favourite());
        click(fav());
        awaitReplies(before + 2);
        assertEquals("取消收藏成功", latestToast());
        assertFalse(fav().isSelected());
        assertNull(favourite());

        // Favourites again and reopens the screen: its selected state must now come from the
        // stored favourite.
        click(fav());
        awaitReplies(before + 3);
        open("303", "3");
        assertTrue(fav().isSelected());
    }

    private JSONObject favourite() {
        // target_id is matched as the String "303"; null means no favourite is stored.
        List<JSONObject> favs = backend.store().findAll("collections", "target_id", "303");
        return favs.isEmpty() ? null : favs.get(0);
    }

    @Test
    public void favouriteWaitsForTheDetail() {
        loginAs("1");
        // Failing the detail request leaves the screen unloaded. A fav click then only shows a
        // toast and sends nothing, so the failed request stays the only call.
        backend.route("user.user_collection/getAllDetail", r -> Reply.fail("服务器繁忙"));
        Bundle extras = new Bundle();
        extras.putString("id", "303");
        extras.putString("Status", "3");
        activity = start(GoodsDetailActivity.class, extras);
        idleUntil(() -> "服务器繁忙".equals(latestToast()));
        click(fav());
        assertEquals("请等待页面加载完毕，再试~", latestToast());
        assertEquals(1, backend.calls().size());
    }

    @Test
    public void commentsNeedLoginAndTextAndShowAfterSending() {
        open("301", "1");
        sendComment("好看");
        assertEquals(PwdLoginNextActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        loginAs("1");
        // Blank text is refused with no request sent. After a valid send the box is already empty
        // before its reply is awaited.
        sendComment("  ");
        assertEquals("请输入要评论的内容", latestToast());
        sendComment("想要同款书柜");
        assertEquals("", text(R.id.edit_msg));
        awaitReplies(3);
        assertEquals("评论成功", latestToast());
        idleUntil(() -> "2".equals(badge()));
        // The new comment is listed above the older one, and it is stored with col_type 1, the
        // article's Status.
        assertEquals("张先生: 想要同款书柜|李女士: 原木色看着真舒服", comments());
        JSONObject stored = backend.store().find("comments", "user_comment", "想要同款书柜");
        assertEquals("1", stored.getString("col_type"));
        assertEquals("1", stored.getString("user_id"));
    }

    @Test
    public void signUpNeedsLoginNameAndPhone() {
        open("302", "2");
        click(activity.findViewById(R.id.tv_commit));
        assertEquals(PwdLoginNextActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        loginAs("2");
        click(activity.findViewById(R.id.tv_commit));
        // Name and phone are checked in that order without waiting for a reply. The seven-digit
        // phone does reach the backend, which returns the format error.
        assertEquals("请输入您的姓名", latestToast());
        ((EditText) activity.findViewById(R.id.edit_name)).setText("王先生");
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请输入您的手机号", latestToast());
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("1390000");
        click(activity.findViewById(R.id.tv_commit));
        awaitReplies(2);
        assertEquals("手机号码格式错误", latestToast());
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13900000009");
        click(activity.findViewById(R.id.tv_commit));
        awaitReplies(3);
        assertEquals("报名成功!", latestToast());
        // The sign-up is stored with the phone as tel and the entered name.
        JSONObject signUp = backend.store().find("consultations", "tel", "13900000009");
        assertEquals("王先生", signUp.getString("name"));
    }
}
