/*
 * Covers choosing the service city on the location screen and the province, city and area pickers.
 * It checks what MyApplication keeps and what later backend requests carry. follow reads the last
 * started intent, checks its target and starts that screen with the intent's extras; this carries
 * each tap into the next screen. The system properties location.city, location.citycode and
 * location.fail set what the test location returns. DecorationBase clears location.fail and
 * location.citycode before each test, and the first test clears location.city in its finally
 * block. startFind grants location first, so no permission request is started between steps.
 */
package com.lornenix.eleganthouse.decoration;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.ui.activity.FindDecorationActivity;
import com.lornenix.eleganthouse.ui.activity.LocationActivity;
import com.lornenix.eleganthouse.ui.activity.MainActivity;
import com.lornenix.eleganthouse.ui.activity.SelectAreaActivity;
import com.lornenix.eleganthouse.ui.activity.SelectCityActivity;
import com.lornenix.eleganthouse.ui.activity.SelectProvinceActivity;
import com.lornenix.eleganthouse.ui.fragment.finddecoration.ConstructionFragment;
import com.lornenix.eleganthouse.ui.fragment.finddecoration.DecorationFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing the city and picking province, city and area. */
public class LocationTest extends DecorationBase {

    /**
     * The location label, read from the activity's whole window.
     */
    private static String label(Activity a) {
        return text(a.getWindow().getDecorView(), R.id.tv_location);
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // Waits until the adapter has at least one item, so rows can be read.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Starts the screen the last tap opened, with that tap's extras. */
    private static <T extends Activity> T follow(Class<T> cls) {
        Intent next = nextStartedActivity();
        // Fails here if the last tap started another screen or none at all.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(cls, next.getExtras());
    }

    /** The find-decoration screen, its location allowed (no permission screen comes between). */
    private static FindDecorationActivity startFind() {
        // Granting before the start keeps the screen from requesting permission.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return start(FindDecorationActivity.class, null);
    }

    private static View form(FindDecorationActivity a) {
        // Returns the view of the first attached DecorationFragment, or null if there is none.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof DecorationFragment)
                return f.getView();
        return null;
    }

    @Test
    public void cityLabelOpensTheCityListWhichLocatesAndSetsTheSite() {
        // The next fix will report this city and city code.
        System.setProperty("location.city", "杭州市");
        System.setProperty("location.citycode", "179");
        try {
            MainActivity main = start(MainActivity.class, null);
            click(main.findViewById(R.id.tv_location));
            LocationActivity loc = follow(LocationActivity.class);
            // Before any fix the label shows the failure text.
            assertEquals("定位失败", label(loc));
            RecyclerView cities = list(loc, R.id.recycler);
            // Three cities are listed; row 1 shows its branch label.
            assertEquals(3, cities.getAdapter().getItemCount());
            assertEquals("杭州分公司", text(row(cities, 1), R.id.tv_level));

            // The first tap locates: the label becomes the fix's city, and the site lookup is sent
            // with its city code.
            click(loc.findViewById(R.id.tv_location));
            idleUntil(() -> label(loc).equals("杭州市"));
            assertEquals("179", lastCall("index/getSiteId").str("city_code"));
            // A second tap on the located city accepts it. The screen closes, the site id and name
            // are stored, and the main screen's label follows.
            click(loc.findViewById(R.id.tv_location));
            assertTrue(loc.isFinishing());
            assertEquals("2", MyApplication.getSiteId());
            assertEquals("杭州市", MyApplication.getSiteName());
            assertEquals("杭州市", label(main));

            // The next requests carry the new site: the nearest site is now one of Hangzhou's.
            FindDecorationActivity find = startFind();
            View site = null;
            // If several fragments match, the last one wins.
            for (Fragment f : find.getSupportFragmentManager().getFragments())
                if (f instanceof ConstructionFragment)
                    site = f.getView();
            // Copied to an effectively final variable for use in the lambda.
            View header = site;
            idleUntil(() -> text(header, R.id.tv_name).equals("翠苑 5幢"));
            // The nearby lookup carries the new site id 2.
            assertEquals("2", lastCall("decoration/construction_site_nearby").siteId());
            // A later visit shows the city of the fix kept since.
            assertEquals("杭州市", label(start(LocationActivity.class, null)));
        } finally {
            // location.citycode is left for DecorationBase's @Before to clear.
            System.clearProperty("location.city");
        }
    }

    @Test
    public void aListedCityBecomesTheSiteOfLaterRequests() {
        MainActivity main = start(MainActivity.class, null);
        LocationActivity loc = start(LocationActivity.class, null);
        // Tapping a listed city selects it without locating and closes the screen.
        click(row(list(loc, R.id.recycler), 2));
        assertTrue(loc.isFinishing());
        assertEquals("南京", label(main));
        assertEquals("3", MyApplication.getSiteId());
        startFind();
        // Waits for the find screen's region request, then checks that it carries site 3.
        idleUntil(() -> lastCall("index/style_house_region") != null);
        assertEquals("3", lastCall("index/style_house_region").siteId());
    }

    @Test
    public void aLocationPermissionResultWithGpsOffAsksToTurnItOn() {
        LocationActivity loc = start(LocationActivity.class, null);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, a granted result opens a settings dialog instead of locating.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        loc.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("GPS设置", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    @Test
    public void aFailedFixOrAnUnservedCityLeavesTheSiteAsItWas() {
        LocationActivity loc = start(LocationActivity.class, null);
        // This fix fails, so nothing is stored and no site lookup is sent.
        System.setProperty("location.fail", "true");
        click(loc.findViewById(R.id.tv_location));
        assertNull(MyApplication.getBdLocation());
        assertNull(lastCall("index/getSiteId"));

        System.clearProperty("location.fail");
        // A city code that the backend serves no site for.
        System.setProperty("location.citycode", "999");
        click(loc.findViewById(R.id.tv_location));
        idleUntil(() -> lastCall("index/getSiteId") != null);
        // The located city is not accepted. A second tap sends a second lookup, the label keeps
        // the failure text and the site stays 1.
        click(loc.findViewById(R.id.tv_location));
        idleUntil(() -> backend.calls().stream().filter(c -> c.path().equals("index/getSiteId")).count() == 2);
        assertEquals("定位失败", label(loc));
        assertEquals("1", MyApplication.getSiteId());
    }

    @Test
    public void areaPickGoesProvinceCityAreaAndIsBookedWithTheHouseType() {
        FindDecorationActivity find = startFind();
        // The form's city field opens the province picker.
        click(form(find).findViewById(R.id.tv_city));
        SelectProvinceActivity prov = follow(SelectProvinceActivity.class);
        RecyclerView provinces = list(prov, R.id.recyclerView);
        assertEquals(3, provinces.getAdapter().getItemCount());
        // Picking province row 1 loads its cities with provinceid 902.
        click(row(provinces, 1));
        SelectCityActivity city = follow(SelectCityActivity.class);
        RecyclerView cities = list(city, R.id.recyclerView);
        assertEquals("902", lastCall("decoration/city").str("provinceid"));
        assertEquals("宁波市", text(row(cities, 1), R.id.tv_name));
        // Picking a city opens the area picker with two areas.
        click(row(cities, 0));
        SelectAreaActivity area = follow(SelectAreaActivity.class);
        RecyclerView areas = list(area, R.id.recyclerView);
        assertEquals(2, areas.getAdapter().getItemCount());
        // Picking an area writes the full province, city and area path into the form and closes
        // all three pickers.
        click(row(areas, 0));
        assertEquals("浙江省 杭州市 西湖区", text(form(find), R.id.tv_city));
        assertTrue(area.isFinishing() && city.isFinishing() && prov.isFinishing());

        // The booking sends the city and house type picked.
        pick(form(find).findViewById(R.id.tv_house_type), 1);
        assertEquals("两室一厅", text(form(find), R.id.tv_house_type));
        loginAs("1");
        type(form(find), R.id.ed_decoration_name, "张先生");
        type(form(find), R.id.ed_decoration_tel, "13800000001");
        type(form(find), R.id.ed_decoration_address, "滨江苑 12号楼 801");
        click(form(find).findViewById(R.id.btn_subscribe));
        idleUntil(() -> "预约成功".equals(latestToast()));
        // The booking sends the area's id as cityid and the house type's id.
        assertEquals("912", table("bookings").get(0).getString("cityid"));
        assertEquals("902", table("bookings").get(0).getString("house_type"));
    }

    @Test
    public void eachPickerTypeStopsAtItsLevel() {
        FindDecorationActivity find = startFind();
        Bundle type = new Bundle();
        // select_prov stops at the province: nothing further starts and the form shows the
        // province alone.
        type.putString("type", "select_prov");
        SelectProvinceActivity prov = start(SelectProvinceActivity.class, type);
        click(row(list(prov, R.id.recyclerView), 2));
        assertTrue(prov.isFinishing());
        assertNull(nextStartedActivity());
        assertEquals("江苏省", text(form(find), R.id.tv_city));

        // Reuses the bundle with select_city, which goes through the city picker and stops there.
        type.putString("type", "select_city");
        prov = start(SelectProvinceActivity.class, type);
        click(row(list(prov, R.id.recyclerView), 0));
        SelectCityActivity city = follow(SelectCityActivity.class);
        click(row(list(city, R.id.recyclerView), 0));
        assertTrue(city.isFinishing() && prov.isFinishing());
        assertNull(nextStartedActivity());
        assertEquals("上海市 上海市", text(form(find), R.id.tv_city));
    }
}
