/*
 * Drives the main screen through the chat login, the contacts icon and the group list into the
 * group detail screen, and checks what the test backend serves for users 1 and 2. mainAfterLogin
 * must run before groups: it logs in, starts the main screen and waits until the chat SDK reports
 * that same user as logged in. groups then taps the contacts icon, waits for the groups request to
 * reach the backend, and waits for the chat fragment's list to lay out rows. The detail test
 * builds the detail screen from the intent the row tap started, so the screen gets that row's
 * identify extra. The last two tests start their screens directly, without the main screen.
 */
package com.lornenix.eleganthouse.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.chat.activity.GroupSearchActivity;
import com.lornenix.eleganthouse.testing.AppTest;
import com.lornenix.eleganthouse.timchat.ui.GroupDetailActivity;
import com.lornenix.eleganthouse.ui.activity.MainActivity;
import com.lornenix.eleganthouse.ui.fragment.main.ChatFragment;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The contacts icon leads to the user's groups (A0090), a group to its details from the chat
 * service: name (its id when it has none), creation time, introduction and notice or 未填写, members.
 */
public class GroupsTest extends AppTest {

    /**
     * Casts the view under root with this id to TextView and returns its text as a String; the
     * cast fails on any other view type.
     */
    static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The main screen as the login screen opens it: with the chat login. */
    static MainActivity mainAfterLogin(String userId) {
        loginAs(userId);
        Bundle extras = new Bundle();
        // The main screen is started with the extra the login screen passes, so it also signs in
        // to the chat service.
        extras.putBoolean("login_im", true);
        MainActivity main = start(MainActivity.class, extras);
        // Waits until the SDK's current login user equals userId, so the steps that follow run in
        // a logged-in chat session.
        idleUntil(() -> userId.equals(TIMManager.getInstance().getLoginUser()));
        return main;
    }

    /** Opens the groups with the contacts icon and waits for them. */
    static RecyclerView groups(MainActivity main) {
        main.findViewById(R.id.igv_contacts).performClick();
        // Waits for this request's path specifically, because other requests, such as the home
        // tab's, also reach the backend.
        idleUntil(() -> calledGroups());
        // Picks the chat fragment from those attached. orElse(null) turns a missing fragment into
        // the assertion failure below instead of an exception.
        Fragment chat = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatFragment).findFirst().orElse(null);
        assertTrue(chat instanceof ChatFragment);
        RecyclerView list = chat.getView().findViewById(R.id.recycler);
        // Rows appear only once the reply is bound, so the test waits for at least one child
        // before it reads the list.
        idleUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /** The home tab, shown on start, asks for its page too: look for the groups' request. */
    static boolean calledGroups() {
        // True once any recorded call has this path, whenever and however often it was made.
        return backend.calls().stream().anyMatch(c -> c.path().equals("member/get_member_groups"));
    }

    @Test
    public void theContactsIconLeadsToTheGroupsAndAGroupToItsDetails() {
        MainActivity main = mainAfterLogin("1");
        RecyclerView list = groups(main);
        assertEquals("消息", text(main.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(calledGroups());
        // User 1 has exactly two groups. Row 0 also shows a second line in tv_name.
        assertEquals(2, list.getChildCount());
        assertEquals("张先生家装修群", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("设计师、工长和业主", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("春季家装节交流群", text(list.getChildAt(1), R.id.tv_title));

        // Tapping the second row must start the detail screen and pass the group id in the
        // identify extra.
        list.getChildAt(1).performClick();
        Intent next = nextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("grp_site1_b", next.getStringExtra("identify"));

        // Builds the detail screen from the intent the tap produced, so it loads the group that
        // identify names.
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, next).setup().get();
        RecyclerView members = detail.findViewById(R.id.recycler);
        idleUntil(() -> members.getChildCount() > 0);
        assertEquals("群聊资料", text(detail.getWindow().getDecorView(), R.id.tv_title));
        // The name field shows the id itself; this is the case of a group that has no name.
        assertEquals("grp_site1_b", text(detail.getWindow().getDecorView(), R.id.tv_group_name));
        // Only the yyyy-MM-dd HH:mm shape is checked, not a particular time.
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_create_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // An empty introduction and an empty notice show the same placeholder text.
        assertEquals("未填写", text(detail.getWindow().getDecorView(), R.id.tv_group_introduction));
        assertEquals("未填写", text(detail.getWindow().getDecorView(), R.id.tv_group_notification));
        assertEquals(1, members.getChildCount());

        // The back icon finishes the detail screen.
        detail.findViewById(R.id.igv_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void eachUserSeesOwnGroups() {
        // User 2 sees a different pair of groups. The group shared with user 1 comes first here.
        RecyclerView list = groups(mainAfterLogin("2"));
        assertEquals(2, list.getChildCount());
        assertEquals("春季家装节交流群", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("李女士家装修群", text(list.getChildAt(1), R.id.tv_title));
        // A group with no second line leaves tv_name empty instead of showing a placeholder.
        assertEquals("", text(list.getChildAt(1), R.id.tv_name));
    }

    @Test
    public void withoutAGroupIdTheDetailsStayEmpty() {
        // With no extras at all, no identify reaches the screen.
        GroupDetailActivity detail = start(GroupDetailActivity.class, null);
        // Because the condition is always true, the test waits no further than one idle pass
        // before it checks the screen.
        idleUntil(() -> true);
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.tv_group_name));
        // The adapter exists but holds no members.
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void theGroupSearchGoesBack() {
        GroupSearchActivity search = start(GroupSearchActivity.class, null);
        assertEquals("搜索群组", text(search.getWindow().getDecorView(), R.id.tv_title));
        search.findViewById(R.id.igv_back).performClick();
        assertTrue(search.isFinishing());
    }
}
