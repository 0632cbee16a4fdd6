/*
 * Drives the code login screen against the backend. The user picks a city and a company, each
 * loaded by a request, agrees to the privacy policy, asks for an SMS code and logs in. The result
 * is checked in the backend store, the JMessage client and the default preferences.
 * awaitReplies(n) counts backend calls since the reset, so each step waits on the running total.
 * Opening the screen is call 1, the city pick call 2, the company pick call 3, and sends and
 * logins follow from there. Other tests cover field checks, the account step before this screen
 * and the 90-second resend countdown.
 */
package com.lornenix.eleganthouse.shared;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.chat.database.UserEntry;
import com.lornenix.eleganthouse.ui.activity.MainActivity;
import com.lornenix.eleganthouse.ui.activity.PwdLoginActivity;
import com.lornenix.eleganthouse.ui.activity.PwdLoginNextActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import cn.jpush.im.android.api.JMessageClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Log in with a phone number and an SMS code, after choosing the city and the company.
 */
public class LoginTest extends ScreenTest {
    /**
     * The screen under test, read by type, text and pick. It is set by open or, in the
     * account-step test, from the started intent.
     */
    private PwdLoginNextActivity activity;

    private PwdLoginNextActivity open() {
        activity = start(PwdLoginNextActivity.class, null);
        // Waits for the screen's first call and its reply, so the city list is loaded before
        // anything is picked.
        awaitReplies(1);
        return activity;
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the picker under the layout and confirms the row at index. */
    private void pick(int layoutId, int index) {
        // AppTest.pick awaits pending replies, taps the layout, waits for the dialog holding a
        // NumberPicker, sets the row and presses 确定.
        pick(activity.findViewById(layoutId), index);
    }

    /** Chooses 杭州 and its company and agrees to the privacy policy, as a user does. */
    private void chooseCityAndCompany() {
        // Row 1 of the city list; the next assertion shows it is 杭州. Choosing a city makes the
        // second call, which loads its companies.
        pick(R.id.address_add_area_layout, 1);
        awaitReplies(2);
        // Choosing the company makes the third call.
        pick(R.id.company_select_layout, 0);
        awaitReplies(3);
        click(activity.findViewById(R.id.agree));
    }

    @Test
    public void logsInWithTheCodeSentToThePhone() {
        // Logging out first leaves getMyInfo null, so the wait after commit only ends once the IM
        // login has really happened.
        JMessageClient.logout();
        open();
        chooseCityAndCompany();
        assertEquals("杭州", text(R.id.address_add_area));
        assertEquals("杭州西湖分公司", text(R.id.company_select));

        type(R.id.tv_phone, "13900000009");
        click(activity.findViewById(R.id.tv_send));
        // Sending the code is the fourth call.
        awaitReplies(4);
        assertEquals("验证码发送成功，注意查收", latestToast());
        // Waiting for the reply moves the clock on a little: the countdown may show a second less.
        assertTrue(text(R.id.tv_send).matches("剩余(90|89)秒"));

        // Types the code the backend issued for this number, so the login succeeds.
        type(R.id.edit_code, backend.lastCode("13900000009"));
        click(activity.findViewById(R.id.tv_commit));
        // The login is the fifth call. The IM login completes later, hence the poll on getMyInfo.
        awaitReplies(5);
        idleUntil(() -> JMessageClient.getMyInfo() != null);

        Intent next = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("login_im", false));
        assertTrue(activity.isFinishing());
        JSONObject user = backend.store().find("users", "mobile", "13900000009");
        // The stored user carries the ids of the city and company chosen above.
        assertEquals("2", user.getString("site_id"));
        assertEquals("3", user.getString("dept_id"));
        assertEquals(user.getString("im_user"), JMessageClient.getMyInfo().getUserName());
        assertNotNull(UserEntry.getUser(user.getString("im_user"), JMessageClient.getMyInfo().getAppKey()));
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app());
        // The preferences hold the user's id and a session token, and the sessions table maps that
        // token back to the same user.
        assertEquals(user.getString("id"), prefs.getString("user_identify", ""));
        assertEquals(user.getString("id"), backend.store().find("sessions", "token",
                prefs.getString("user_auth", "")).getString("user_id"));
    }

    @Test
    public void theFormChecksEachFieldBeforeSending() {
        open();
        click(activity.findViewById(R.id.tv_send));
        assertEquals("请输入手机号", latestToast());
        // Seven digits fail the format check. Commit checks the phone format before it looks at
        // the code.
        type(R.id.tv_phone, "1390000");
        click(activity.findViewById(R.id.tv_send));
        assertEquals("手机号码格式错误", latestToast());
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("手机号码格式错误", latestToast());
        type(R.id.tv_phone, "13900000009");
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请输入验证码", latestToast());
        type(R.id.edit_code, "123456");
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请选择城市", latestToast());
        // A city is chosen but its company list has not arrived yet, so commit stops at the
        // company check. The wait that follows lets call 2 land.
        pick(R.id.address_add_area_layout, 0);
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请选择公司", latestToast());
        awaitReplies(2);
        pick(R.id.company_select_layout, 0);
        awaitReplies(3);
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请先同意隐私政策", latestToast());
        // With every other field valid, an emptied phone is still caught first, so the phone is
        // checked before the rest.
        type(R.id.tv_phone, "");
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请输入手机号", latestToast());
        // Only opening, the city pick and the company pick reached the backend; no rejected send
        // or commit made a call.
        assertEquals(3, backend.calls().size());
    }

    @Test
    public void theAccountStepHandsOnAnElevenDigitNumber() {
        // The account step refuses ten digits (nothing is started) and passes an eleven-digit
        // number on to the code screen.
        PwdLoginActivity first = start(PwdLoginActivity.class, null);
        ((EditText) first.findViewById(R.id.edit_phone)).setText("1390000000");
        click(first.findViewById(R.id.tv_next));
        assertNull(nextStartedActivity());
        ((EditText) first.findViewById(R.id.edit_phone)).setText("13900000009");
        click(first.findViewById(R.id.tv_next));
        Intent next = nextStartedActivity();
        assertEquals(PwdLoginNextActivity.class.getName(), next.getComponent().getClassName());
        // The next screen is built from the very intent the first one started, so its extras
        // arrive, and it is stored in activity for text().
        activity = Robolectric.buildActivity(PwdLoginNextActivity.class, next).setup().get();
        assertEquals("13900000009", text(R.id.tv_phone));
    }

    @Test
    public void companiesNeedTheCityList() {
        // With no sites the city list stays empty, so the company picker asks for a city first.
        backend.store().table("sites").clear();
        open();
        click(activity.findViewById(R.id.company_select_layout));
        assertEquals("请先选择城市", latestToast());
    }

    @Test
    public void loginErrorsAreShown() {
        open();
        chooseCityAndCompany();
        // No code has been sent yet, so the login (call 4) is refused with the mismatch message.
        type(R.id.edit_code, "123456");
        type(R.id.tv_phone, "13900000009");
        click(activity.findViewById(R.id.tv_commit));
        awaitReplies(4);
        assertEquals("与获取验证码的手机号码不同", latestToast());

        click(activity.findViewById(R.id.tv_send));
        awaitReplies(5);
        String code = backend.lastCode("13900000009");
        // Picks a code that surely differs from the one just issued.
        type(R.id.edit_code, code.equals("123456") ? "654321" : "123456");
        click(activity.findViewById(R.id.tv_commit));
        awaitReplies(6);
        assertEquals("验证码错误，请填写正确验证码", latestToast());

        // A number starting with 2 is unknown to the backend. The screen stays open and no token
        // is stored.
        type(R.id.tv_phone, "23900000009");
        click(activity.findViewById(R.id.tv_commit));
        awaitReplies(7);
        assertEquals("手机号码不存在", latestToast());
        assertFalse(activity.isFinishing());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app()).getString("user_auth", ""));
    }

    @Test
    public void theCountdownRunsNinetySecondsAndEndsOnASendError() {
        open();
        type(R.id.tv_phone, "13900000009");
        click(activity.findViewById(R.id.tv_send));
        // The send is call 2. After 30.5 s the label reads 60, or 59 if waiting for the reply
        // moved the clock on.
        awaitReplies(2);
        idleFor(Duration.ofMillis(30500));
        assertTrue(text(R.id.tv_send).matches("剩余(60|59)秒"));
        // A further 60 s passes the 90 s, so the label returns to the resend text.
        idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", text(R.id.tv_send));

        type(R.id.tv_phone, "23900000009");
        click(activity.findViewById(R.id.tv_send));
        awaitReplies(3);
        // A failed send starts no countdown: the label keeps the resend text and still does 5 s
        // later.
        assertEquals("短信发送失败，电话号码可能错误", latestToast());
        assertEquals("重新发送", text(R.id.tv_send));
        idleFor(Duration.ofSeconds(5));
        assertEquals("重新发送", text(R.id.tv_send));

        type(R.id.tv_phone, "13900000009");
        // Each of the five clicks must reach the backend (totals 4 to 8). The last reply is the
        // limit error, which also leaves the label on the resend text.
        for (int i = 0; i < 5; i++) {
            click(activity.findViewById(R.id.tv_send));
            awaitReplies(4 + i);
        }
        assertEquals("短信条数超限，请稍后重试", latestToast());
        assertEquals("重新发送", text(R.id.tv_send));
    }
}
