/*
 * Covers the renovation-log screens: a site's logs split by stage across four pager tabs, a log's
 * detail with its pictures, and the upload flow where a user picks a stage, adds pictures through
 * the image selector and submits text. Tests log in by user id and start each screen with a site
 * or log id in the "id" extra. They then check what the backend recorded in its call list and
 * store. The upload test feeds the selector real JPEG files through a system property, then checks
 * each upload's size and that each picture is served back byte for byte.
 */
package com.lornenix.eleganthouse.newhome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.LogcatDetailActivity;
import com.lornenix.eleganthouse.ui.activity.LogcatUpLoadActivity;
import com.lornenix.eleganthouse.ui.activity.LogcatUploadDetailActivity;
import com.lornenix.eleganthouse.ui.activity.RiZhiUpLoadActivity;
import com.lornenix.eleganthouse.ui.activity.SelectedLogcatActivity;
import com.lornenix.eleganthouse.ui.activity.ZhuangXiuLogcatActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import server.Req;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The renovation logs by stage with their detail, and the log upload with pictures.
 * The screen is a common phone's, tall enough for the lists the tests click.
 */
@Config(qualifiers = "w360dp-h760dp")
public class LogsTest extends NewHomeTestBase {

    /**
     * Extras holding only an id; the tests pass either a site id or a log id through it, depending
     * on the screen.
     */
    private static Bundle site(String id) {
        Bundle extras = new Bundle();
        extras.putString("id", id);
        return extras;
    }

    /** Shows the tab and returns its page once made (the pager's fragments are tagged by position). */
    private static View page(ZhuangXiuLogcatActivity logs, int index) {
        ((ViewPager) logs.findViewById(R.id.view_pager)).setCurrentItem(index);
        String tag = "android:switcher:" + R.id.view_pager + ":" + index;
        // Both the fragment and its view must exist, because the fragment can be added before its
        // view is made.
        idleUntil(() -> logs.getSupportFragmentManager().findFragmentByTag(tag) != null
                && logs.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return logs.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void logsOfEachStageAndTheConstructionTeam() {
        loginAs("1");
        ZhuangXiuLogcatActivity logs = start(ZhuangXiuLogcatActivity.class, site("1101"));
        assertEquals("装修日志", text(logs, R.id.tv_title));

        // The design tab must show two rows; the first is checked for its name, title and date
        // fields.
        RecyclerView design = awaitRows((RecyclerView) page(logs, 0).findViewById(R.id.mPullRefreshView), 2);
        assertEquals("钱设计", text(design.getChildAt(0), R.id.tv_name));
        assertEquals("效果图定稿", text(design.getChildAt(0), R.id.tv_host));
        assertEquals("2024-03-06", text(design.getChildAt(0), R.id.tv_add_time));

        // The construction tab also has a site header and a team list, loaded separately from its
        // logs.
        View building = page(logs, 1);
        awaitRows((RecyclerView) building.findViewById(R.id.mPullRefreshView), 2);
        // The team is in the recycler view, while the logs are in mPullRefreshView.
        RecyclerView team = awaitRows((RecyclerView) building.findViewById(R.id.recycler), 2);
        assertEquals("张先生", text(building, R.id.tv_host));
        assertEquals("上海市徐汇区翠湖天地12号楼1502", text(building, R.id.tv_address));
        assertEquals("2024-03-10", text(building, R.id.tv_start_time));
        assertEquals("监理：", text(team.getChildAt(0), R.id.tv_duty));

        // The third tab needs one row; the fourth has none and must show its empty layout.
        awaitRows((RecyclerView) page(logs, 2).findViewById(R.id.mPullRefreshView), 1);
        View acceptance = page(logs, 3);
        idleUntil(() -> acceptance.findViewById(R.id.mPullEmptyLayout).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) acceptance.findViewById(R.id.mPullRefreshView)).getAdapter().getItemCount());
        // Each tab asks the backend for its own stage, so a call with type 1 to 4 and id 1101 must
        // appear for every tab.
        for (String type : new String[]{"1", "2", "3", "4"})
            assertTrue(backend.calls().stream().anyMatch(r -> type.equals(r.str("type")) && "1101".equals(r.str("id"))));

        // Clicking the second design log opens its detail screen, with id 1101 in the intent.
        click(design.getChildAt(1));
        Intent next = nextStartedActivity();
        assertEquals(LogcatDetailActivity.class.getName(), className(next));
        assertEquals("1101", next.getStringExtra("id"));
    }

    @Test
    public void logsOfASiteNotTheUsersAreRefused() {
        loginAs("2");
        start(ZhuangXiuLogcatActivity.class, site("1101"));
        // User 2 has no site 1101, so the screen only shows the backend's refusal toast.
        idleUntil(() -> "没有为该业主创建工地".equals(latestToast()));
    }

    @Test
    public void logDetailShowsItsTextAndPictures() {
        loginAs("1");
        LogcatDetailActivity detail = start(LogcatDetailActivity.class, site("1103"));
        assertEquals("日志详情", text(detail, R.id.tv_title));
        // The picture grid must reach two rows; the log's text goes to the plain WebView through
        // loadDataWithBaseURL.
        awaitRows(detail, R.id.act_logcat_detail_img_rv, 2);
        android.webkit.WebView web = detail.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("水电开槽完成"));
    }

    @Test
    public void uploadWithTwoPicturesStoresTheLogAndTheFiles() throws Exception {
        // User 1103 does the upload; user 1 reads the result at the end.
        loginAs("1103");
        LogcatUpLoadActivity stages = start(LogcatUpLoadActivity.class, site("1101"));
        // Four stage entries are listed; the second is the construction stage, passed on as Status
        // "2".
        RecyclerView menu = awaitRows(stages, R.id.recycler, 4);
        assertEquals("施工", text(menu.getChildAt(1), R.id.tv_title));
        click(menu.getChildAt(1));
        Intent next = nextStartedActivity();
        assertEquals(LogcatUploadDetailActivity.class.getName(), className(next));
        assertEquals("2", next.getStringExtra("Status"));

        // Robolectric only recorded the intent, so the test starts the upload screen with its
        // extras by hand.
        LogcatUploadDetailActivity upload = start(LogcatUploadDetailActivity.class, next.getExtras());
        RecyclerView grid = awaitRows(upload, R.id.recycler, 1);
        // The grid starts with a single add cell; tapping its icon starts the selector for a
        // result.
        click(grid.getChildAt(0).findViewById(R.id.igv_icon));
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(ISListActivity.class.getName(), className(pick.intent));
        // The selector built below takes its picks from the comma-separated paths in imgsel.pick;
        // the property is cleared in finally so no other picker sees it.
        System.setProperty("imgsel.pick", picture("a", 1600, 1200) + "," + picture("b", 900, 1400));
        try {
            ISListActivity picker = Robolectric.buildActivity(ISListActivity.class, pick.intent).setup().get();
            // The picker's result code and intent are handed back to the upload screen as an
            // activity result.
            shadowOf(upload).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        } finally {
            System.clearProperty("imgsel.pick");
        }
        // Two pictures plus the add cell make three grid rows.
        awaitRows(grid, 3);

        // Submitting with no text only shows a toast, and nothing reaches the backend.
        click(upload, R.id.tv_right);
        assertEquals("请输入日志内容", latestToast());
        assertTrue(backend.calls().isEmpty());

        ((EditText) upload.findViewById(R.id.edit_content)).setText("吊顶龙骨安装完成");
        click(upload, R.id.tv_right);
        // The screen finishes after the submit, and the test checks the stored log and its
        // pictures next.
        idleUntil(upload::isFinishing);
        assertEquals("资料上传成功", latestToast());

        List<JSONObject> mine = backend.store().findAll("site_logs", "user_id", 1103);
        // The user's newest log is the last one found.
        JSONObject log = mine.get(mine.size() - 1);
        assertEquals("吊顶龙骨安装完成", log.getString("info"));
        assertEquals("2", log.getString("type"));
        assertEquals("1101", log.getString("site_id"));
        assertEquals(2, log.getJSONArray("images").size());
        // each picture went up once, scaled into 480 x 480, and is served back as sent
        List<String> served = new ArrayList<>();
        // Each stored image path is fetched from the backend root, and its bytes are kept as a
        // string for comparison.
        for (Object path : log.getJSONArray("images"))
            served.add(Arrays.toString(fetch(backend.root() + path)));
        int uploads = 0;
        for (Req r : backend.calls()) {
            if (!r.path().equals("Common/upload"))
                continue;
            uploads++;
            // Each upload's file is decoded, and its larger side must be exactly 480 whatever the
            // picture's orientation (1600 wide for one, 1400 tall for the other).
            byte[] sent = r.files().get("file").get(0).bytes;
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(sent));
            assertEquals(480, Math.max(image.getWidth(), image.getHeight()));
            assertTrue(served.contains(Arrays.toString(sent)));
        }
        // Exactly two uploads, one per picture, so none was sent twice.
        assertEquals(2, uploads);

        // the owner reads it with both pictures
        loginAs("1");
        // After switching to the owner, the new log's detail shows both pictures.
        awaitRows(start(LogcatDetailActivity.class, site(log.getString("id"))), R.id.act_logcat_detail_img_rv, 2);
    }

    @Test
    public void withoutPicturesNothingIsSent() {
        loginAs("1103");
        Bundle extras = site("1101");
        // Status "1" picks the first stage, and no picture is added before submitting.
        extras.putString("Status", "1");
        LogcatUploadDetailActivity upload = start(LogcatUploadDetailActivity.class, extras);
        ((EditText) upload.findViewById(R.id.edit_content)).setText("只有文字");
        click(upload, R.id.tv_right);
        // Idles once, and no request must have gone out with the picture list empty.
        idleUntil(() -> true);
        assertTrue(backend.calls().isEmpty());
    }

    @Test
    public void siteChoiceOpensTheUploadAndTheBareUploadScreenStarts() {
        loginAs("1103");
        SelectedLogcatActivity sites = start(SelectedLogcatActivity.class, null);
        assertEquals("工地上传", text(sites, R.id.tv_title));
        // User 1103 sees three sites; clicking the third opens the stage menu with that site's id.
        RecyclerView rows = awaitRows(sites, R.id.recycler, 3);
        assertEquals("翠湖天地12号楼1502", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("张先生", text(rows.getChildAt(0), R.id.tv_nickname));
        assertEquals("13800000001", text(rows.getChildAt(0), R.id.tv_mobile));
        click(rows.getChildAt(2));
        Intent next = nextStartedActivity();
        assertEquals(LogcatUpLoadActivity.class.getName(), className(next));
        assertEquals("1103", next.getStringExtra("id"));

        // The standalone upload screen is only checked for its title.
        assertEquals("日志上传", text(start(RiZhiUpLoadActivity.class, null), R.id.tv_title));
    }

    /**
     * Writes a blank JPEG of the given size to a temp file that is deleted on exit, and returns
     * its path for the picker.
     */
    private static String picture(String name, int w, int h) throws Exception {
        File file = File.createTempFile("pick_" + name, ".jpg");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file.getAbsolutePath();
    }

    /**
     * Reads the whole body at the URL into bytes, 8 KB at a time, until read reports the end.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
