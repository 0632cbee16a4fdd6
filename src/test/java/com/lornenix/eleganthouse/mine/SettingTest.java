/*
 * Covers the settings screen: its cache figure, the version check against the backend's
 * app_versions table, the download of the offered package and its signature check, logging out and
 * deleting the account. confirm and update are shared steps: one answers the yes/no dialog after
 * checking its wording, the other taps 更新 and lays the progress dialog out by hand.
 * openFromMineTab goes through the Mine tab so the profile is cached before the settings open, and
 * the logout and delete tests then expect that cache to be empty.
 */
package com.lornenix.eleganthouse.mine;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.ui.activity.MainActivity;
import com.lornenix.eleganthouse.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipFile;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;
import server.Req;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings: the cache, the version check with the package's download and signature check,
 * logging out and deleting the account.
 */
public class SettingTest extends MineTestBase {

    /** Confirms the dialog that asks before logging out or deleting. */
    private static void confirm(String question) {
        Dialog dialog = awaitDialogWith(R.id.right_comint);
        // The question is compared before the right button is tapped, so a wrong dialog fails the
        // test instead of being confirmed.
        assertEquals(question, text(dialog.getWindow().getDecorView(), R.id.dialog_content));
        click(dialog.findViewById(R.id.right_comint));
    }

    /**
     * Taps 更新. The download starts at once; the progress bar's animation needs its first layout,
     * which a phone draws within a frame, long before a download from a server ends: here the
     * server is on this machine, so lay the progress dialog out before its replies are handled.
     */
    private static void update(Dialog offer) {
        offer.findViewById(R.id.tv_update_level).performClick();
        View progress = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Both measure and layout must run; the window is given 720 wide exactly and up to 1280
        // high.
        progress.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        progress.layout(0, 0, progress.getMeasuredWidth(), progress.getMeasuredHeight());
    }

    /** Opens the settings from the Mine tab (which caches the profile). */
    private static SettingActivity openFromMineTab(MainActivity main) {
        // Waiting for the Mine tab to show the nickname ensures the profile has loaded and been
        // cached before the settings open.
        idleUntil(() -> text(main.findViewById(R.id.frg_mine_userdata_layout), R.id.tv_name).equals("张先生"));
        click(main, R.id.rl_setting);
        // The settings screen is started with the extras the Mine tab put on its intent.
        return start(SettingActivity.class, nextStartedActivity().getExtras());
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        // A 2048-byte file in Glide's disk cache folder gives a known size: 2048 / 1024 = 2.0KB.
        File glide = new File(app().getCacheDir(), "image_manager_disk_cache");
        glide.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(glide, "picture.0"))) {
            out.write(new byte[2048]);
        }
        SettingActivity setting = start(SettingActivity.class, null);
        assertEquals("设置", text(setting, R.id.tv_title));
        assertEquals("v 1.0", text(setting, R.id.tv_version_name));
        assertEquals("2.0KB", text(setting, R.id.tv_cache_size));
        click(setting, R.id.tv_cache_size);
        // Tapping the figure clears the folder at once: it drops to 0KB and the file is gone.
        assertEquals("0KB", text(setting, R.id.tv_cache_size));
        assertFalse(new File(glide, "picture.0").exists());
    }

    @Test
    public void newerVersionIsDownloadedAndInstalledOnlyWithTheAppsSignature() throws Exception {
        // Marks external storage as mounted before the package is written under APP_PATH_ROOT.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File apk = new File(Constants.APP_PATH_ROOT, "ElegantHouse1.1.apk");
        SettingActivity setting = start(SettingActivity.class, null);
        // Round 0 downloads a package whose signature is not checked to match; round 1 downloads
        // the same file once the installed app and the archive report one signature.
        for (int round = 0; round < 2; round++) {
            click(setting, R.id.check_version_rv);
            Dialog offer = awaitDialogWith(R.id.tv_update_level);
            assertTrue(text(offer.getWindow().getDecorView(), R.id.tv_update_info).startsWith("1. 新增装修日志上传"));
            if (round == 0) {
                // an unsigned package is refused
                update(offer);
                // On refusal the offer closes and 更新失败！ shows; the file stays on disk as a zip
                // holding version.txt, and no installer starts.
                idleUntil(() -> "更新失败！".equals(latestToast()));
                assertFalse(offer.isShowing());
                try (ZipFile zip = new ZipFile(apk)) {
                    assertTrue(zip.getEntry("version.txt") != null);
                }
                assertNull(nextStartedActivity());
            } else {
                // one carrying the installed app's signature opens the installer
                Signature[] signatures = {new Signature("0102030405")};
                // The same single signature is set on the installed package and on what the
                // package manager reports for the downloaded file, so the two compare equal.
                PackageInfo installed = shadowOf(app().getPackageManager())
                        .getInternalMutablePackageInfo(app().getPackageName());
                installed.signatures = signatures;
                PackageInfo archive = new PackageInfo();
                archive.packageName = app().getPackageName();
                archive.signatures = signatures;
                shadowOf(app().getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
                update(offer);
                // The installer intent views the file through the app's FileProvider, as a content
                // URI with the package archive MIME type.
                Intent install = awaitStarted();
                assertEquals(Intent.ACTION_VIEW, install.getAction());
                assertEquals("application/vnd.android.package-archive", install.getType());
                assertEquals("content", install.getData().getScheme());
                assertEquals("com.lornenix.eleganthouse.fileprovider", install.getData().getAuthority());
                assertTrue(install.getData().getPath().endsWith("/ElegantHouse1.1.apk"));
            }
        }
        // delete returning true shows the file was still at its path after both rounds.
        assertTrue(apk.delete());
        // One getVersion request per round, two in all.
        assertEquals(2, backend.calls().stream().filter(r -> r.path().equals("Common/getVersion")).count());
    }

    @Test
    public void sameVersionIsTheLatestAndIgnoringCloses() {
        SettingActivity setting = start(SettingActivity.class, null);
        click(setting, R.id.check_version_rv);
        Dialog offer = awaitDialogWith(R.id.tv_ignore);
        // Ignoring only closes the offer.
        click(offer.findViewById(R.id.tv_ignore));
        assertFalse(offer.isShowing());

        // With the row at index 1 of app_versions removed, the same check toasts 已是最新版本 instead of
        // offering a download.
        backend.store().table("app_versions").remove(1);
        click(setting, R.id.check_version_rv);
        idleUntil(() -> "已是最新版本".equals(latestToast()));
    }

    @Test
    public void loggingOutClearsTheProfileAndShowsTheFirstTab() {
        loginAs("1");
        // Logs in to JMessage as well, with a callback that does nothing, so the logout can be
        // seen to clear getMyInfo.
        JMessageClient.login("eh13800000001", "a1b2c3d4", new BasicCallback() {
            @Override
            public void gotResult(int code, String desc) {
            }
        });
        ActivityController<MainActivity> controller = MineTabTest.openMineTab();
        MainActivity main = controller.get();
        SettingActivity setting = openFromMineTab(main);
        click(setting, R.id.btn_commit);
        confirm("你确定要退出？");
        // Logging out finishes the screen, signs out of JMessage, empties the auth token and drops
        // the cached profile.
        assertTrue(setting.isFinishing());
        assertNull(JMessageClient.getMyInfo());
        assertEquals("", MyApplication.getUserAuth());
        assertNull(cachedProfile());

        // back on the main screen: the first tab, and the profile asks for a login
        controller.pause().resume();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_location_title).getVisibility());
        assertEquals(0, MyApplication.getCurTabIndex());
        idleUntil(() -> "请先登录".equals(latestToast()));
    }

    @Test
    public void deletingTheAccountRemovesItAndLogsOut() {
        loginAs("1");
        SettingActivity setting = openFromMineTab(MineTabTest.openMineTab().get());
        click(setting, R.id.btn_unregister);
        confirm("你确定要注销？一旦注销，账号及平台相关数据全部会被清除，请慎重！");
        assertTrue(setting.isFinishing());
        assertNull(cachedProfile());
        assertEquals(0, MyApplication.getCurTabIndex());
        Req del = awaitCall("user/del");
        // The delete request names the account by its mobile number.
        assertEquals("13800000001", del.str("mobile"));
        // The user row and its session leave the store once the server has handled the request.
        idleUntil(() -> backend.store().find("users", "mobile", "13800000001") == null);
        assertNull(backend.store().find("sessions", "user_id", 1));
    }
}
