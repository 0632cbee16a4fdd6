/*
 * Drives the construction-site screen and the map screen against the test backend: each test
 * starts an activity with extras, waits until fetched data reaches the views, then checks the
 * texts, the rows the backend stores and the intents the screen starts. The first test runs as one
 * user through a fixed order of favourite, comment, booking, share, gallery and map, so each later
 * step reads tables left by the earlier ones. The other two tests need no login.
 */
package com.lornenix.eleganthouse.decoration;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.ConstructionDesActivity;
import com.lornenix.eleganthouse.ui.activity.MapActivity;
import com.lornenix.eleganthouse.ui.activity.PreviewGalleryActivity;
import com.lornenix.eleganthouse.ui.widget.ShareDialogUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A construction site and the map of a point. */
public class SiteDetailTest extends DecorationBase {

    @Test
    public void siteShowsItsDetailsAndTakesFavouriteCommentBookingShareGalleryAndMap() {
        loginAs("1");
        Bundle extras = new Bundle();
        extras.putString("id", "901");
        ConstructionDesActivity a = start(ConstructionDesActivity.class, extras);
        View root = a.getWindow().getDecorView();
        // The other labels are read only after the address shows the expected text, which marks
        // the detail response as bound to the views.
        idleUntil(() -> text(root, R.id.tv_address_des).equals("中国上海市黄浦区人民大道"));
        assertEquals("滨江苑 12号楼", text(root, R.id.tv_name));
        assertEquals("面积：89㎡", text(root, R.id.tv_area));
        assertEquals("风格：现代简约", text(root, R.id.tv_style));
        assertEquals("户型：两室一厅", text(root, R.id.tv_house));
        assertEquals("城市：黄浦区", text(root, R.id.tv_town));
        assertEquals("造价：16万", text(root, R.id.tv_price));
        // Row 0 of each crew list is checked: the designer row for both name and duty, the partner
        // row only for its duty text.
        View designer = row((RecyclerView) root.findViewById(R.id.rcv_design), 0);
        assertEquals("王磊", text(designer, R.id.tv_name));
        assertEquals("设计师", text(designer, R.id.tv_duty));
        assertEquals("赵明", text(row((RecyclerView) root.findViewById(R.id.rcv_partner), 0), R.id.tv_duty));

        View fav = root.findViewById(R.id.img_collect);
        // The user starts with no favourite on site 901, so the star is unselected. A tap stores a
        // collections row whose target_id is the site id and whose col_type is 2.
        assertFalse(fav.isSelected());
        click(fav);
        idleUntil(() -> "收藏成功".equals(latestToast()));
        assertTrue(fav.isSelected());
        JSONObject saved = table("collections").get(0);
        assertEquals("901", saved.getString("target_id"));
        assertEquals("2", saved.getString("col_type"));
        // Opened again, the site shows the favourite and removes it by the favourite's own id.
        ConstructionDesActivity again = start(ConstructionDesActivity.class, extras);
        // This second instance of the screen loads the favourite stored above, so the test waits
        // for the selected state before it taps.
        View fav2 = again.findViewById(R.id.img_collect);
        idleUntil(fav2::isSelected);
        click(fav2);
        idleUntil(() -> "取消成功".equals(latestToast()));
        assertEquals(saved.getString("id"), lastCall("member/collection_remove").str("id"));
        // The check goes by target, so any row left for 901 fails the test, whatever its id.
        assertTrue(table("collections").stream().noneMatch(f -> "901".equals(f.getString("target_id"))));
        assertFalse(fav2.isSelected());

        click(root.findViewById(R.id.igv_comment_send));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Sending with an empty box toasts the edit box's hint, trimmed, and leaves the sheet open
        // for the text typed next.
        click(sheet.findViewById(R.id.btn_send));
        assertEquals(((EditText) sheet.findViewById(R.id.edit_content)).getHint().toString().trim(), latestToast());
        type(sheet.getWindow().getDecorView(), R.id.edit_content, "工地很整洁");
        click(sheet.findViewById(R.id.btn_send));
        idleUntil(() -> "评论成功".equals(latestToast()));
        // A successful comment closes the sheet and stores the text as the last comments row.
        assertFalse(sheet.isShowing());
        assertEquals("工地很整洁", last(table("comments")).getString("user_comment"));

        // Booking needs no form: one tap stores a row of type site whose activity_name joins a
        // fixed prefix with the site's name.
        click(root.findViewById(R.id.btn_yuyue));
        idleUntil(() -> "预约成功".equals(latestToast()));
        JSONObject booking = last(table("bookings"));
        assertEquals("site", booking.getString("type"));
        assertEquals("901", booking.getString("target_id"));
        assertEquals("参观工地：滨江苑 12号楼", booking.getString("activity_name"));

        click(root.findViewById(R.id.img_share));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialogUtil);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(root.findViewById(R.id.img_effect));
        // The gallery intent carries a data list of two strings for this site.
        Intent gallery = nextStartedActivity();
        assertEquals(PreviewGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(2, gallery.getStringArrayListExtra("data").size());
        // The address row opens the map with the site's latitude as a string extra.
        click(root.findViewById(R.id.ll_address));
        Intent map = nextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("31.2304", map.getStringExtra("lat"));
    }

    @Test
    public void aSiteWithoutCoordinatesStillShowsItsDetails() {
        // Blanks the stored latitude of site 901 before the screen loads; the name and price must
        // still bind.
        backend.store().find("construction_sites", "id", "901").put("latitude", "");
        Bundle extras = new Bundle();
        extras.putString("id", "901");
        View root = start(ConstructionDesActivity.class, extras).getWindow().getDecorView();
        idleUntil(() -> text(root, R.id.tv_name).equals("滨江苑 12号楼"));
        assertEquals("造价：16万", text(root, R.id.tv_price));
    }

    @Test
    public void mapCentresOnThePointGiven() {
        Bundle extras = new Bundle();
        extras.putString("lat", "30.2741");
        extras.putString("long", "120.1210");
        MapActivity a = start(MapActivity.class, extras);
        // Both the location marker and the camera target take the lat and long string extras as
        // numbers, and the zoom is 18.
        BaiduMap map = ((MapView) a.findViewById(R.id.map)).getMap();
        assertEquals(30.2741, map.getLocationData().latitude, 1e-9);
        assertEquals(120.1210, map.getLocationData().longitude, 1e-9);
        assertEquals(30.2741, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(18f, map.getMapStatus().zoom, 0f);
    }

    /**
     * Returns the list's last element. It throws on an empty list, so the table must already hold
     * the row under test.
     */
    private static JSONObject last(java.util.List<JSONObject> rows) {
        return rows.get(rows.size() - 1);
    }
}
