/*
 * Robolectric test of the feedback screen as user 2. A whitespace-only text is refused with a
 * toast and no backend call. A real text is sent, the screen finishes, and exactly one feedback
 * row is stored for the user.
 */
package com.lornenix.eleganthouse.mine;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.FeedBackActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Feedback: an empty text is refused with the field's hint, a text is stored for the user.
 */
public class FeedBackTest extends MineTestBase {

    @Test
    public void emptyFeedbackIsRefusedAndATextIsStored() {
        loginAs("2");
        FeedBackActivity feedback = start(FeedBackActivity.class, null);
        assertEquals("意见反馈", text(feedback, R.id.tv_title));
        EditText content = feedback.findViewById(R.id.edit_content);
        // Three spaces count as empty, so the commit shows the hint toast and sends nothing.
        content.setText("   ");
        click(feedback, R.id.btn_commit);
        assertEquals("请输入您的意见或建议", latestToast());
        assertTrue(backend.calls().isEmpty());

        // Selects the second feedback option before a real text is committed.
        click(feedback, R.id.rb_02);
        content.setText("希望能看到更多小户型案例");
        click(feedback, R.id.btn_commit);
        // The screen finishes itself once the submission succeeds.
        idleUntil(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", latestToast());
        // The stored feedback rows are looked up by user_id 2, and exactly one must exist with the
        // sent text.
        List<JSONObject> stored = backend.store().findAll("feedbacks", "user_id", 2);
        assertEquals(1, stored.size());
        assertEquals("希望能看到更多小户型案例", stored.get(0).getString("content"));
    }
}
