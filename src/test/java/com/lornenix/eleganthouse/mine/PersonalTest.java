/*
 * Drives the profile screen under Robolectric against a local backend whose store and call log the
 * assertions read. openProfile logs in as user 1 and waits for the nickname, so each test starts
 * from a loaded profile. The helpers edit, picker, pickerPart, wheel and confirm reach into the
 * screens and dialogs the profile opens. Each check compares what the screen shows with user 1's
 * row in the store and, where relevant, the cached profile. The avatar test puts a temp image path
 * in the imgsel.pick system property for the picker activity and clears it in finally.
 */
package com.lornenix.eleganthouse.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.AddressManageActivity;
import com.lornenix.eleganthouse.ui.activity.PersonalActivity;
import com.lornenix.eleganthouse.ui.activity.PreviewGalleryActivity;
import com.lornenix.eleganthouse.ui.activity.UpdatePersonalActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Calendar;

import javax.imageio.ImageIO;

import server.Req;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing my profile: nickname and signature, gender, birthday with its two checks, city,
 * the avatar through the camera permission, the picker, compression and upload, the address book.
 */
public class PersonalTest extends MineTestBase {

    /**
     * Reads user 1's row from the backend store afresh on each call, so assertions see what the
     * app wrote through the server.
     */
    private static JSONObject user1() {
        return backend.store().find("users", "id", 1);
    }

    private static ActivityController<PersonalActivity> openProfile() {
        loginAs("1");
        ActivityController<PersonalActivity> controller = Robolectric.buildActivity(PersonalActivity.class).setup();
        // Waiting for the nickname to match the stored one means the profile request has returned
        // before tests read the other fields.
        idleUntil(() -> text(controller.get(), R.id.tv_nick_value).equals("张先生"));
        return controller;
    }

    /** Changes the text on the screen UpdatePersonalActivity as PersonalActivity starts it. */
    private static UpdatePersonalActivity edit(PersonalActivity personal, int row, String type, String value) {
        click(personal, row);
        Intent next = nextStartedActivity();
        // The intent must target UpdatePersonalActivity and carry the type extra for the row
        // tapped, NickName or AutoGraph in these tests.
        assertEquals(UpdatePersonalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getStringExtra("type"));
        // The update screen is built from the very intent the profile fired, so it gets the same
        // extras.
        UpdatePersonalActivity update = Robolectric.buildActivity(UpdatePersonalActivity.class, next).setup().get();
        ((EditText) update.findViewById(R.id.edit_content)).setText(value);
        click(update, R.id.tv_right);
        // Returned unfinished so the caller can retype after a refusal, or wait for isFinishing
        // after a success.
        return update;
    }

    /** The picker stand-in's dialog: a bar (取消, title, 确定), a divider and the wheels. */
    private static Dialog picker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static ViewGroup pickerPart(Dialog dialog, int index) {
        // The content frame holds one root whose children are, in order, the bar, the divider and
        // the wheel row: index 0 is the bar and 2 the wheels.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) root.getChildAt(index);
    }

    private static NumberPicker wheel(Dialog dialog, int index) {
        // The birthday test sets the year through wheel 0.
        return (NumberPicker) pickerPart(dialog, 2).getChildAt(index);
    }

    private static void confirm(Dialog dialog) {
        // Child 2 of the bar is 确定, after 取消 and the title.
        click(pickerPart(dialog, 0).getChildAt(2));
    }

    @Test
    public void profileIsShownAndEachFieldIsEdited() {
        ActivityController<PersonalActivity> controller = openProfile();
        PersonalActivity personal = controller.get();
        assertEquals("个人资料", text(personal, R.id.tv_title));
        assertEquals("13800000001", text(personal, R.id.tv_phone_value));
        assertEquals("男", text(personal, R.id.tv_sex_value));
        assertEquals("1988-06-01", text(personal, R.id.tv_age_value));
        assertEquals("上海", text(personal, R.id.tv_city_value));
        assertEquals("想把老房子翻新一下", text(personal, R.id.tv_signature_value));

        // nickname: an empty one is refused, a new one is stored and shown back on the profile
        UpdatePersonalActivity nick = edit(personal, R.id.rel_niackname, "NickName", " ");
        // A blank nickname gets a toast and no editUserInfo request at all, as the backend's call
        // log shows.
        assertEquals("请输入昵称", latestToast());
        assertNull(lastCall("user.user_info/editUserInfo"));
        ((EditText) nick.findViewById(R.id.edit_content)).setText("张工");
        click(nick, R.id.tv_right);
        // The edit screen finishes after the server has answered, so the test waits for that
        // before reading the store.
        idleUntil(nick::isFinishing);
        assertEquals("更新成功", latestToast());
        assertEquals("张工", user1().getString("nickname"));
        UpdatePersonalActivity bio = edit(personal, R.id.img_signature_arrow_layout, "AutoGraph", "喜欢简约风");
        idleUntil(bio::isFinishing);
        assertEquals("喜欢简约风", user1().getString("bio"));
        // The pause and resume cycle is what brings the edited nickname and signature onto the
        // profile.
        controller.pause().resume();
        assertEquals("张工", text(personal, R.id.tv_nick_value));
        assertEquals("喜欢简约风", text(personal, R.id.tv_signature_value));

        // gender: 女 sends "2"
        click(personal, R.id.rel_sex);
        DialogFragment sex = (DialogFragment) personal.getSupportFragmentManager().findFragmentByTag("sex");
        // The dialog opens with 男 selected, matching the stored gender.
        assertTrue(sex.getView().findViewById(R.id.tv_man).isSelected());
        click(sex.getView().findViewById(R.id.tv_woman));
        idleUntil(() -> text(personal, R.id.tv_sex_value).equals("女"));
        // The server stores gender as a code, 2 for 女, while the cached profile keeps the label.
        assertEquals("2", user1().getString("gender"));
        assertEquals("女", cachedProfile().getGender());

        // city: the province picker's three levels
        click(personal, R.id.rel_city_value);
        // Confirming without turning any wheel takes the picker's first province, city and
        // district, shown and stored joined by spaces.
        confirm(picker());
        idleUntil(() -> text(personal, R.id.tv_city_value).equals("江西省 南昌市 新建区"));
        assertEquals("江西省 南昌市 新建区", user1().getString("usercity"));

        click(personal, R.id.address_manage_layout);
        Intent address = nextStartedActivity();
        assertEquals(AddressManageActivity.class.getName(), address.getComponent().getClassName());
        // The address book must be opened with type 1; the default of 0 would mean the extra was
        // missing.
        assertEquals(1, address.getIntExtra("type", 0));
    }

    @Test
    public void birthdayMustBeInThePastAndEighteenYearsAgo() {
        PersonalActivity personal = openProfile().get();
        // The year comes from the clock, so the refused dates stay one year ahead and ten years
        // back whenever the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Each pair is a year for wheel 0 and the toast it must bring.
        Object[][] tries = {{year + 1, "出生日期不能小于当前日期"}, {year - 10, "年龄不能小于18"}};
        for (Object[] t : tries) {
            click(personal, R.id.rel_age_value);
            Dialog dialog = picker();
            wheel(dialog, 0).setValue((Integer) t[0]);
            confirm(dialog);
            assertEquals(t[1], latestToast());
        }
        // Neither refused date reached the server.
        assertNull(lastCall("user.user_info/editUserInfo"));

        click(personal, R.id.rel_age_value);
        Dialog dialog = picker();
        // Thirty years back passes both checks; the profile shows, and the server stores, the age
        // 30 rather than a date.
        wheel(dialog, 0).setValue(year - 30);
        confirm(dialog);
        idleUntil(() -> text(personal, R.id.tv_age_value).equals("30"));
        assertEquals("30", user1().getString("birthday"));
    }

    @Test
    public void avatarAsksForTheCameraThenIsPickedCompressedAndUploaded() throws Exception {
        PersonalActivity personal = openProfile().get();
        // The shadow records permission requests and activities started for a result.
        ShadowActivity shadow = shadowOf(personal);

        // refused: the app's settings page opens
        click(personal, R.id.rel_head);
        // A dialog comes first; its right button is what makes the camera request.
        click(awaitDialogWith(R.id.right_comint).findViewById(R.id.right_comint));
        assertEquals(Manifest.permission.CAMERA, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // The test delivers the denial itself, with request code 1, as the system would.
        personal.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请在设置中更改定位权限", latestToast());
        // A denial brings a toast and an intent for this app's details page in the system
        // settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStartedActivity().getAction());

        // granted: the bottom sheet, the gallery or the camera, a picture scaled into 480 x 480,
        // then upload and update
        shadowOf(personal.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A 1200 x 900 JPEG is written to a temp file and its path set in imgsel.pick for the
        // picker activity.
        File big = File.createTempFile("avatar", ".jpg");
        ImageIO.write(new BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB), "jpg", big);
        System.setProperty("imgsel.pick", big.getPath());
        try {
            // Runs the gallery row (position 1) first, then the camera row (position 0), so the
            // second pass checks a second upload.
            for (int position = 1; position >= 0; position--) {
                click(personal, R.id.rel_head);
                RecyclerView sheet = awaitDialogWith(R.id.recyclerView).findViewById(R.id.recyclerView);
                // The sheet fills its two rows after the dialog shows, so the test waits for both
                // before reading them.
                idleUntil(() -> sheet.getChildCount() == 2);
                assertEquals(position == 1 ? "从相册选择" : "拍照",
                        ((TextView) sheet.getChildAt(position).findViewById(R.id.tv_text)).getText().toString());
                click(sheet.getChildAt(position));
                ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
                // The request code is 10001 plus the position: 10001 for the camera, 10002 for the
                // gallery.
                assertEquals(10001 + position, pick.requestCode);
                ISListActivity picker = Robolectric.buildActivity(ISListActivity.class, pick.intent).setup().get();
                // The picker's result code and intent are handed back to the profile by hand, as
                // the framework would on return.
                shadow.receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

                // The gallery pass expects one editUserInfo call and the camera pass two: 2 - 1 =
                // 1, then 2 - 0 = 2.
                int uploads = 2 - position;
                idleUntil(() -> backend.calls().stream().filter(r -> r.path().equals("user.user_info/editUserInfo"))
                        .count() == uploads);
                Req upload = lastCall("Common/upload");
                BufferedImage sent = ImageIO.read(new ByteArrayInputStream(upload.files().get("file").get(0).bytes));
                // A 1200 x 900 picture fitted into 480 x 480 is limited by its width, so it
                // arrives 480 wide.
                assertEquals(480, sent.getWidth());
                idleUntil(() -> "更新成功".equals(latestToast()));
                String path = user1().getString("avatar");
                // The stored path starts with /files/ and the count of this pass, 1 then 2, so
                // each pass must yield a new path.
                assertTrue(path.startsWith("/files/" + uploads + "_"));
                // The cached avatar is the server root joined to the stored path.
                assertEquals(backend.root() + path, cachedProfile().getAvatar());
                // Clearing toasts keeps the next pass from matching this pass's 更新成功.
                ShadowToast.reset();
            }
            // the new avatar previews at its own URL
            click(personal, R.id.img_user_head);
            Intent preview = nextStartedActivity();
            assertEquals(PreviewGalleryActivity.class.getName(), preview.getComponent().getClassName());
            // The preview receives a one-item list holding the cached avatar URL.
            assertEquals("[" + cachedProfile().getAvatar() + "]", preview.getStringArrayListExtra("data").toString());
        } finally {
            // Done in finally so that a failed assertion still leaves no pick preset for other
            // tests.
            System.clearProperty("imgsel.pick");
            big.delete();
        }
    }
}
