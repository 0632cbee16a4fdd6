package com.lornenix.eleganthouse.chat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.chat.database.UserEntry;
import com.lornenix.eleganthouse.testing.AppTest;
import com.lornenix.eleganthouse.timchat.ui.GroupDetailActivity;
import com.lornenix.eleganthouse.ui.activity.MainActivity;
import com.lornenix.eleganthouse.ui.activity.PwdLoginNextActivity;
import com.lornenix.eleganthouse.ui.activity.SettingActivity;
import com.lornenix.eleganthouse.ui.fragment.main.MineFragment;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.im.android.api.JMessageClient;
import server.Reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat identity follows the login (JMessage login, its cached password and UserEntry, the
 * IM login with the stored identity), the profile (pushed to the IM, shown to the group) and the
 * logout (JMessage logout, its cached user name).
 */
public class ChatIdentityTest extends AppTest {

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View root, Class<T> cls, String text) {
        if (cls.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString())))
            return cls.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), cls, text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** The content of the shown dialog that holds a view of this class. */
    private static View dialogWith(Class<? extends View> cls) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && find(d.getWindow().getDecorView(), cls, null) != null)
                return d.getWindow().getDecorView();
        return null;
    }

    /** Opens the picker under the layout and confirms its first row. */
    private static void pickFirst(View layout) {
        click(layout);
        click(find(dialogWith(NumberPicker.class), TextView.class, "确定"));
    }

    /** Logs in with the SMS code on the login screen, in the first city and company, agreeing to the policy. */
    private static Intent logIn(String mobile) {
        PwdLoginNextActivity login = start(PwdLoginNextActivity.class, null);
        awaitReplies(1);
        pickFirst(login.findViewById(R.id.address_add_area_layout));
        awaitReplies(2);
        pickFirst(login.findViewById(R.id.company_select_layout));
        awaitReplies(3);
        click(login.findViewById(R.id.agree));
        ((EditText) login.findViewById(R.id.tv_phone)).setText(mobile);
        click(login.findViewById(R.id.tv_send));
        awaitReplies(4);
        ((EditText) login.findViewById(R.id.edit_code)).setText(backend.lastCode(mobile));
        click(login.findViewById(R.id.tv_commit));
        awaitReplies(5);
        idleUntil(() -> JMessageClient.getMyInfo() != null);
        return nextStartedActivity();
    }

    private static SharedPreferences chatCache() {
        return app().getSharedPreferences("chat_cached_data", Context.MODE_PRIVATE);
    }

    @Test
    public void theChatIdentityFollowsLoginProfileAndLogout() {
        JMessageClient.logout();
        Intent next = logIn("13800000001");
        JSONObject user = backend.store().find("users", "mobile", "13800000001");
        assertEquals(user.getString("im_user"), JMessageClient.getMyInfo().getUserName());
        assertEquals(user.getString("im_pwd"), chatCache().getString("cached_psw", null));
        assertNotNull(UserEntry.getUser(user.getString("im_user"), JMessageClient.getMyInfo().getAppKey()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idleUntil(() -> "1".equals(TIMManager.getInstance().getLoginUser()));

        // The Mine page (MineFragment, added here to the main screen's content as its tab adds it)
        // pushes the profile the backend answers to the IM.
        backend.route("user.user_info/getUserInfo", r -> {
            JSONObject profile = new JSONObject();
            profile.put("nickname", r.user().getString("nickname"));
            profile.put("avatar", "/img/avatar_zhang.png");
            return Reply.ok(profile);
        });
        main.getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_main_content, new MineFragment()).commitNow();
        idleUntil(() -> backend.calls().stream().anyMatch(c -> c.path().equals("user.user_info/getUserInfo")));
        shadowOf(Looper.getMainLooper()).idle();

        // The user's group shows that profile among its members.
        Intent group = new Intent(app(), GroupDetailActivity.class).putExtra("identify", "grp_site1_a");
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, group).setup().get();
        RecyclerView members = detail.findViewById(R.id.recycler);
        idleUntil(() -> members.getChildCount() > 0);
        assertEquals("张先生", ((TextView) members.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        SettingActivity setting = start(SettingActivity.class, null);
        click(setting.findViewById(R.id.btn_commit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.right_comint));
        assertNull(JMessageClient.getMyInfo());
        assertEquals(user.getString("im_user"), chatCache().getString("cached_username", null));
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app()).getString("user_identify", ""));
    }
}
