/*
 * Exercises ActionDesActivity against the local backend's store. Each test logs in where needed
 * and opens the page through open, which waits until the store's address for that activity is
 * shown. The tests then drive the views and check toasts together with store rows, queried through
 * records by field and value pairs. That way, each assertion counts what the page's requests
 * actually wrote.
 */
package com.lornenix.eleganthouse.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.materials.ScreenTest;
import com.lornenix.eleganthouse.ui.activity.ActionDesActivity;
import com.lornenix.eleganthouse.ui.activity.PreviewGalleryActivity;
import com.lornenix.eleganthouse.ui.widget.ShareDialogUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An activity's page, which nothing starts: details and HTML text, sign-up by status,
 * favourite, comments and share.
 */
public class ActionDesTest extends ScreenTest {

    /**
     * Extras are key and value pairs with the id first, because extras[1] is read as the activity
     * id; seeing its address means the detail request has answered.
     */
    private static ActionDesActivity open(String... extras) {
        ActionDesActivity activity = start(ActionDesActivity.class, extras(extras));
        awaitText(activity, "活动地点：" + backend.store().find("activities", "id", extras[1]).getString("address"));
        return activity;
    }

    /** Lets ButterKnife take the next click. */
    private static void settle() {
        idleFor(Duration.ofMillis(10));
    }

    @Test
    public void showsTheActivityAndSignsUpOnce() {
        loginAs("1");
        ActionDesActivity activity = open("id", "601");
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("春季家装节",
                "线下活动", "阅读量：1025", "转发量：56", "活动时间：2030-04-01 至 2030-04-30", "活动简介：全屋套餐直降，到场有礼")));
        TextView html = activity.findViewById(R.id.tv_action_des);
        Spanned text = (Spanned) html.getText();
        ImageSpan[] pictures = text.getSpans(0, text.length(), ImageSpan.class);
        // Activity 601's HTML text holds five pictures. Tapping the third picture's ClickableSpan
        // must open the gallery with all five, the first being the first ImageSpan's source.
        assertEquals(5, pictures.length);
        text.getSpans(text.getSpanStart(pictures[2]), text.getSpanEnd(pictures[2]), ClickableSpan.class)[0].onClick(html);
        Intent gallery = started(PreviewGalleryActivity.class);
        assertEquals(5, gallery.getStringArrayListExtra("data").size());
        assertEquals(pictures[0].getSource(), gallery.getStringArrayListExtra("data").get(0));

        Button state = activity.findViewById(R.id.btn_state);
        assertEquals("立即报名", state.getText().toString());
        // The first tap signs user 1 up and writes one enrolls row; the second tap, after settle,
        // is refused and the count stays at 1.
        state.performClick();
        awaitToast("报名成功");
        assertEquals(1, records("enrolls", "user_id", 1, "activity_id", 601).size());
        settle();
        state.performClick();
        awaitToast("您已报名该活动");
        assertEquals(1, records("enrolls", "user_id", 1, "activity_id", 601).size());
    }

    @Test
    public void aClosedActivityTakesNoSignUps() {
        loginAs("1");
        Button state = open("id", "602").findViewById(R.id.btn_state);
        // Activity 602 is closed when the page loads, so the button reads 报名截止 and is disabled.
        assertEquals("报名截止", state.getText().toString());
        assertFalse(state.isEnabled());

        state = open("id", "601").findViewById(R.id.btn_state);
        // The button is still enabled here, so the refusal and the absence of an enrolls row come
        // from the request's answer, not from the page.
        records("activities", "id", 601).get(0).put("status", "2"); // closed after the page loaded
        state.performClick();
        awaitToast("报名已截止");
        assertEquals(0, records("enrolls", "activity_id", 601).size());
    }

    @Test
    public void favouriteTogglesAndIsKept() {
        loginAs("2");
        ActionDesActivity activity = open("id", "601");
        View star = activity.findViewById(R.id.img_collect);
        assertFalse(star.isSelected());
        star.performClick();
        awaitToast("收藏成功");
        assertTrue(star.isSelected());
        // The favourite is stored as a collections row for user 2 and target 601, with col_type 3.
        assertEquals(1, records("collections", "user_id", 2, "target_id", 601, "col_type", 3).size());
        awaitText(activity, "阅读量：1026"); // the page loads again to learn the favourite's id
        settle();
        star.performClick();
        awaitToast("取消成功");
        assertFalse(star.isSelected());
        assertEquals(0, records("collections", "user_id", 2, "target_id", 601, "col_type", 3).size());

        // A fresh page reads the favourite state again, so after the cancel the star starts
        // unselected.
        assertFalse(open("id", "601").findViewById(R.id.img_collect).isSelected());
    }

    @Test
    public void commentsNeedTextAndANetwork() {
        loginAs("1");
        ActionDesActivity activity = open("id", "601");
        activity.findViewById(R.id.igv_comment_send).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText edit = sheet.findViewById(R.id.edit_content);
        View send = sheet.findViewById(R.id.btn_send);
        edit.setText("   ");
        send.performClick();
        // Blank text is refused before any network check.
        assertEquals("请输入评论内容", latestToast());

        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        // Clearing the active network makes the send fail its connectivity check; the saved
        // NetworkInfo is restored afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
        edit.setText("一定到场");
        send.performClick();
        assertEquals("网络不可用，请检查网络设置", latestToast());

        shadowOf(cm).setActiveNetworkInfo(network);
        send.performClick();
        // A successful send clears the box at once, but the comment row appears only after the
        // request is answered, hence idleUntil.
        assertEquals("", edit.getText().toString());
        idleUntil(() -> records("comments", "user_id", 1, "target_id", 601, "col_type", 3,
                "user_comment", "一定到场").size() == 1);
    }

    @Test
    public void typeHidesTheBottomBarAndShareOpensItsSheet() {
        // type 1 hides the bottom bar; this test opens the page and shares without logging in.
        ActionDesActivity activity = open("id", "611", "type", "1");
        assertEquals(View.GONE, activity.findViewById(R.id.rl_bottom).getVisibility());
        activity.findViewById(R.id.igv_share).performClick();
        // The share button opens a ShareDialogUtil, and it is showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialogUtil);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
