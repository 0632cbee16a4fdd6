/*
 * Drives the My New Home screens against the backend's site records: the home page with its header
 * and eight-item menu, the service team grids, the contract as a downloaded PDF or as a web page,
 * the material configurations rendered as HTML, and the completion repair form. Most tests log in
 * as user 1 and pass the site id in the "id" extra. Site 1101 has full data, while 1102 lacks some
 * parts, which drives the hidden, fallback and toast cases. The screens use the SDK's WebView, so
 * web() reaches the system WebView it wraps to read what Robolectric recorded.
 */
package com.lornenix.eleganthouse.newhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.ui.activity.JiaDianPeiZhiActivity;
import com.lornenix.eleganthouse.ui.activity.JunGongBaoXiuActivity;
import com.lornenix.eleganthouse.ui.activity.MyHeTongActivity;
import com.lornenix.eleganthouse.ui.activity.MyHeTongActivityWeb;
import com.lornenix.eleganthouse.ui.activity.MyNewHomeActivity;
import com.lornenix.eleganthouse.ui.activity.MyServiceActivity;
import com.lornenix.eleganthouse.ui.activity.MyYouHuiActivity;
import com.lornenix.eleganthouse.ui.activity.PeiZhiActivity;
import com.lornenix.eleganthouse.ui.activity.RuanZhuangPeiZhiActivity;
import com.lornenix.eleganthouse.ui.activity.ZhengZhuangPieZhiActivity;
import com.lornenix.eleganthouse.ui.activity.ZhuangXiuLogcatActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My new home with its service team, contract, configurations and repair report.
 * The screen is a common phone's, tall enough for the lists the tests click.
 */
@Config(qualifiers = "w360dp-h760dp")
public class MyNewHomeTest extends NewHomeTestBase {

    /**
     * Extras naming the site; tests add a type extra where a screen needs one.
     */
    private static Bundle site(String id) {
        Bundle extras = new Bundle();
        extras.putString("id", id);
        return extras;
    }

    /**
     * Gets the system WebView through the SDK view's getView and returns its Robolectric shadow.
     */
    private static ShadowWebView web(Activity activity, int id) {
        return shadowOf((android.webkit.WebView) ((WebView) activity.findViewById(id)).getView());
    }

    @Test
    public void homeShowsTheSiteAndItsMenuOpensEachPage() {
        loginAs("1");
        MyNewHomeActivity home = start(MyNewHomeActivity.class, site("1101"));
        // The header fills in after the site request, so the test waits for the host field before
        // reading the rest.
        idleUntil(() -> text(home, R.id.tv_host).equals("张先生"));
        assertEquals("HT20240301", text(home, R.id.tv_contract_no));
        assertEquals("2024-03-10", text(home, R.id.tv_start_time));
        assertEquals("上海市徐汇区翠湖天地12号楼1502", text(home, R.id.tv_address));
        assertEquals("赵设计", text(home, R.id.tv_programme));
        assertEquals("钱设计", text(home, R.id.tv_product));
        assertEquals("孙设计", text(home, R.id.tv_production));
        assertEquals("王工", text(home, R.id.tv_supervisor));

        // Each entry pairs the activity a menu cell opens with the type extra it must carry; the
        // three PeiZhiActivity cells differ only by type 1, 2 and 3.
        Object[][] menu = {{MyServiceActivity.class, null}, {MyHeTongActivity.class, null},
                {ZhuangXiuLogcatActivity.class, null}, {MyYouHuiActivity.class, null}, {PeiZhiActivity.class, "1"},
                {ZhengZhuangPieZhiActivity.class, null}, {PeiZhiActivity.class, "2"}, {PeiZhiActivity.class, "3"}};
        // The menu grid must show all eight cells before the test clicks them.
        RecyclerView grid = awaitRows(home, R.id.rcv_01, 8);
        for (int i = 0; i < menu.length; i++) {
            click(grid.getChildAt(i));
            Intent next = nextStartedActivity();
            assertEquals(((Class<?>) menu[i][0]).getName(), className(next));
            // Every cell passes the site id except the fourth, the discounts, which opens without
            // one.
            assertEquals(i == 3 ? null : "1101", next.getStringExtra("id"));
            assertEquals(menu[i][1], next.getStringExtra("type"));
        }
        assertEquals("竣工报修", text(home, R.id.tv_right));
        // The toolbar's right text opens the completion repair form.
        click(home, R.id.tv_right);
        assertEquals(JunGongBaoXiuActivity.class.getName(), className(nextStartedActivity()));
    }

    @Test
    public void serviceTeamInThreeGridsAndEmptyGridsHidden() {
        loginAs("1");
        MyServiceActivity service = start(MyServiceActivity.class, site("1101"));
        // Two staff fill recycler_01 and two recycler_02, and one partner fills recycler_03.
        RecyclerView design = awaitRows(service, R.id.recycler_01, 2);
        awaitRows(service, R.id.recycler_02, 2);
        RecyclerView partners = awaitRows(service, R.id.recycler_03, 1);
        assertEquals("方案设计师", text(design.getChildAt(0), R.id.tv_duty));
        assertEquals("赵设计", text(design.getChildAt(0), R.id.tv_nickname));
        // A partner's role is shown in the tv_tel view of its cell.
        assertEquals("橱柜合作商", text(partners.getChildAt(0), R.id.tv_tel));

        // Site 1102 has only a partner, so the first two grids are hidden instead of shown empty.
        MyServiceActivity other = start(MyServiceActivity.class, site("1102"));
        awaitRows(other, R.id.recycler_03, 1);
        assertEquals(View.GONE, other.findViewById(R.id.recycler_01).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.recycler_02).getVisibility());
    }

    @Test
    public void contractIsDownloadedOnceAndShownPageByPage() {
        // The contract is saved to external storage, so the test reports storage as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loginAs("1");
        MyHeTongActivity contract = start(MyHeTongActivity.class, site("1101"));
        // Once the PDF is open, the title ends with the page position, " 1 /3" for page one of
        // three; the part before the space is the saved file's name.
        idleUntil(() -> String.valueOf(contract.getTitle()).endsWith(" 1 /3"));
        String name = String.valueOf(contract.getTitle()).split(" ")[0];
        assertTrue(name.endsWith("contract_1101.pdf"));
        // The file must be under Constants.APP_PATH_ROOT and non-empty, and the loading dialog
        // must be closed.
        File file = new File(Constants.APP_PATH_ROOT, name);
        assertTrue(file.length() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the second time the saved file is shown without a download
        int served = backend.calls().size();
        // The second opening makes only one more backend call, because the saved file is shown
        // without a download.
        MyHeTongActivity again = start(MyHeTongActivity.class, site("1101"));
        idleUntil(() -> String.valueOf(again.getTitle()).endsWith(" 1 /3"));
        assertEquals(served + 1, backend.calls().size());
        // Removes the saved file so it does not carry over.
        file.delete();
    }

    @Test
    public void contractThatIsNoPdfShowsItsPathAndUnmountedStorageFails() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loginAs("1");
        // Site 1102's contract is not a PDF; the screen shows a notice with the saved path after
        // the full-width colon, which the test cuts out and deletes.
        MyHeTongActivity doc = start(MyHeTongActivity.class, site("1102"));
        idleUntil(() -> doc.findViewById(R.id.act_file_preview_rar).getVisibility() == View.VISIBLE);
        String shown = text(doc, R.id.act_file_preview_rar);
        assertTrue(shown.startsWith("暂不支持加载非pdf文件"));
        assertTrue(new File(shown.substring(shown.indexOf("：") + 1)).delete());

        // With storage removed the file cannot be saved, so the screen shows a load-failure toast
        // and closes its dialog.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        start(MyHeTongActivity.class, site("1101"));
        idleUntil(() -> "加载失败！".equals(latestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void contractWebPageLoadsTheContractUrl() {
        loginAs("1");
        MyHeTongActivityWeb page = start(MyHeTongActivityWeb.class, site("1101"));
        // The web version loads the contract URL, which the backend serves under /files/.
        idleUntil(() -> web(page, R.id.webView).getLastLoadedUrl() != null);
        assertTrue(web(page, R.id.webView).getLastLoadedUrl().startsWith(backend.root() + "/files/"));
    }

    @Test
    public void configurationsShowTheirHtml() {
        loginAs("1");
        Bundle extras = site("1101");
        extras.putString("type", "1");
        // Type 1 gives the main-material title and calls getMainMaterial; its HTML includes an
        // image URL from the backend.
        PeiZhiActivity main = start(PeiZhiActivity.class, extras);
        assertEquals("主材配置", text(main, R.id.tv_title));
        idleUntil(() -> web(main, R.id.webView).getLastLoadDataWithBaseURL() != null);
        String html = web(main, R.id.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("地砖：哑光灰"));
        assertTrue(html.contains(backend.imageUrl("config_tile")));
        assertEquals("Mydecoration/getMainMaterial", awaitCall("Mydecoration/getMainMaterial").path());

        // Reusing the extras with type 3 switches the same activity to soft furnishings.
        extras.putString("type", "3");
        PeiZhiActivity soft = start(PeiZhiActivity.class, extras);
        assertEquals("软装配置", text(soft, R.id.tv_title));
        idleUntil(() -> web(soft, R.id.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(web(soft, R.id.webView).getLastLoadDataWithBaseURL().data.contains("窗帘"));

        ZhengZhuangPieZhiActivity whole = start(ZhengZhuangPieZhiActivity.class, site("1101"));
        idleUntil(() -> web(whole, R.id.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(web(whole, R.id.webView).getLastLoadDataWithBaseURL().data.contains("整装套餐"));

        // a site without that configuration says so
        extras = site("1102");
        extras.putString("type", "2");
        // Site 1102 has no type 2 configuration, so only a toast is shown.
        start(PeiZhiActivity.class, extras);
        idleUntil(() -> "暂无配置信息".equals(latestToast()));

        // These two screens start without extras and are only checked for their titles.
        assertEquals("家电配置", text(start(JiaDianPeiZhiActivity.class, null), R.id.tv_title));
        assertEquals("软装配置", text(start(RuanZhuangPeiZhiActivity.class, null), R.id.tv_title));
    }

    @Test
    public void repairReportIsCheckedAndStored() {
        loginAs("1");
        JunGongBaoXiuActivity form = start(JunGongBaoXiuActivity.class, null);
        assertEquals("竣工报修", text(form, R.id.tv_title));
        // The form checks its fields in order and stops at the first empty one, so each submit
        // names the next field to fill, starting with the name.
        click(form, R.id.tv_commit);
        assertEquals("请输入您的姓名", latestToast());
        ((EditText) form.findViewById(R.id.edit_name)).setText("张先生");
        ((EditText) form.findViewById(R.id.edit_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.edit_lou)).setText("翠湖天地12号楼1502");
        ((EditText) form.findViewById(R.id.edit_sjs)).setText("赵设计");
        click(form, R.id.tv_commit);
        assertEquals("请输入监理姓名", latestToast());
        ((EditText) form.findViewById(R.id.edit_jianli)).setText("王工");
        ((EditText) form.findViewById(R.id.edit_content)).setText("   ");
        // Content of only spaces counts as empty.
        click(form, R.id.tv_commit);
        assertEquals("请描述您的问题", latestToast());
        // None of the rejected submits reached the backend.
        assertTrue(backend.calls().isEmpty());

        ((EditText) form.findViewById(R.id.edit_content)).setText("卫生间墙角渗水");
        click(form, R.id.tv_commit);
        idleUntil(form::isFinishing);
        // The stored report holds the form's text in content, house_address and supervision, and
        // starts in the pending status.
        JSONObject report = backend.store().find("guarantees", "user_id", 1);
        assertEquals("卫生间墙角渗水", report.getString("content"));
        assertEquals("翠湖天地12号楼1502", report.getString("house_address"));
        assertEquals("王工", report.getString("supervision"));
        assertEquals("待处理", report.getString("status_text"));
    }
}
