/*
 * Exercises the find-decoration screen's three pages and the two booking screens against the test
 * backend; DecorationBase clears any location fix before each test. The permission-result callback
 * is called directly with request code 100. grantLocation makes the shadow application report both
 * location permissions as held, so the state agrees with a granted result. The construction page
 * loads its five-site list on start without a fix. The nearest-site lookup is sent only once a fix
 * exists. Filters are set through drop-down popups, which pick(String) taps. Booking forms are
 * checked by tapping submit again and again and reading the toast about the first field still
 * missing or wrong. The saved row is then read from the backend's tables.
 */
package com.lornenix.eleganthouse.decoration;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.ui.activity.AppointmentServiceActivity;
import com.lornenix.eleganthouse.ui.activity.ConstructionDesActivity;
import com.lornenix.eleganthouse.ui.activity.FindDecorationActivity;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.MapActivity;
import com.lornenix.eleganthouse.ui.activity.PwdLoginNextActivity;
import com.lornenix.eleganthouse.ui.activity.SelectProvinceActivity;
import com.lornenix.eleganthouse.ui.activity.YuYueActivity;
import com.lornenix.eleganthouse.ui.fragment.finddecoration.ConstructionFragment;
import com.lornenix.eleganthouse.ui.fragment.finddecoration.DecorationFragment;
import com.lornenix.eleganthouse.ui.fragment.finddecoration.PraiseFragment;

import org.junit.Test;

import server.Req;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Find decoration: the tabs and the location, the home-visit booking, the service
 * bookings, the construction sites and the nearest one, the praise posts, the decoration booking.
 */
public class FindDecorationTest extends DecorationBase {

    /**
     * Changes only the shadow app's permission state. The activity learns of it through the result
     * callback or its own later check.
     */
    private static void grantLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Returns the first attached fragment of this class, or null if that page has not been
     * created.
     */
    private static <T extends Fragment> T page(FindDecorationActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f))
                return cls.cast(f);
        return null;
    }

    @Test
    public void findDecorationLocatesAfterThePermissionAndShowsTheNearestSite() {
        FindDecorationActivity a = start(FindDecorationActivity.class, null);
        ViewPager pager = a.findViewById(R.id.view_pager);
        // The pager has three pages, and page 1 is the nearby-construction page.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("附近施工", pager.getAdapter().getPageTitle(1));
        View site = page(a, ConstructionFragment.class).getView();
        // The site list fills with five sites before any location is known.
        idleUntil(() -> ((RecyclerView) site.findViewById(R.id.rcv_construction)).getAdapter().getItemCount() == 5);
        // No fix exists yet, so no nearby lookup has been sent.
        assertNull(lastCall("decoration/construction_site_nearby"));

        // Refused: nothing is located; granted: the fix reaches the site page.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Denying both permissions only shows a toast; nothing is located.
        a.onRequestPermissionsResult(100, perms, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("未获得定位权限", latestToast());
        // Granted in the shadow before the granted callback, so the permission state matches the
        // result passed in.
        grantLocation();
        a.onRequestPermissionsResult(100, perms, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The page shows this address only after the fix has arrived.
        idleUntil(() -> text(site, R.id.tv_address).equals("中国上海市黄浦区人民大道"));
        Req nearby = lastCall("decoration/construction_site_nearby");
        // The fix's coordinates are sent as strings in the nearby lookup.
        assertEquals("121.4737", nearby.str("longitude"));
        assertEquals("31.2304", nearby.str("latitude"));
        assertEquals("滨江苑 12号楼", text(site, R.id.tv_name));
        assertEquals("装修状态：施工中", text(site, R.id.tv_status));
        assertEquals("设计师：王磊", text(site, R.id.tv_desig_name));
        // The same fix is kept in MyApplication.
        assertEquals("31.2304", String.valueOf(MyApplication.getBdLocation().getLatitude()));

        // Drains every queued intent, so the next intent read belongs to the tap below and not to
        // the permission request.
        while (nextStartedActivity() != null) {
            // the permission request's screen
        }
        // Tapping the nearest-site header opens that site's details with id 901.
        click(site.findViewById(R.id.ll_recently_house));
        Intent detail = nextStartedActivity();
        assertEquals(ConstructionDesActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("901", detail.getStringExtra("id"));
        // Tapping the address opens the map, passing the fix's longitude in the long extra.
        click(site.findViewById(R.id.ll_address));
        Intent map = nextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("121.4737", map.getStringExtra("long"));
        // Tapping row 2, the third site, opens site 903.
        click(row((RecyclerView) site.findViewById(R.id.rcv_construction), 2));
        assertEquals("903", nextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void siteListFollowsTheStyleAndTownFilters() {
        // Granted up front, so no permission request interrupts the filter steps.
        grantLocation();
        FindDecorationActivity a = start(FindDecorationActivity.class, null);
        View site = page(a, ConstructionFragment.class).getView();
        RecyclerView list = site.findViewById(R.id.rcv_construction);
        idleUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("全部风格", text(site, R.id.tv_sort_01));
        // The default all-styles filter sends an empty style.
        assertEquals("", lastCall("decoration/construction_site").str("style"));

        click(site.findViewById(R.id.layout_sort01));
        // Picking a style sends its id rather than its title. The header shows the title, and 902
        // goes in style.
        pick("北欧");
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("902", lastCall("decoration/construction_site").str("style"));
        assertEquals("北欧", text(site, R.id.tv_sort_01));

        click(site.findViewById(R.id.layout_sort03));
        // The town filter combines with the style filter: together they match no site. Resetting
        // the style to all leaves the one site in the chosen town.
        pick("徐汇区");
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
        click(site.findViewById(R.id.layout_sort01));
        pick("全部风格");
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("枫林苑 8号楼", text(row(list, 0), R.id.tv_name));
        assertEquals("装修状态：已完工", text(row(list, 0), R.id.tv_status));
    }

    /** Taps the drop-down menu's entry with this title. */
    private static void pick(String title) {
        // Reads the most recently shown popup, so the header tap must come just before this call.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        RecyclerView menu = popup.getContentView().findViewById(R.id.lv);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            // row() waits for each entry to be laid out before its text is read.
            View item = row(menu, i);
            if (text(item, R.id.tv_title).equals(title)) {
                click(item);
                // Waits for the backend's replies, so the filtered list has arrived when the
                // caller checks it.
                awaitReplies();
                return;
            }
        }
        // Reaching here means no entry had this title.
        throw new AssertionError("no menu entry " + title);
    }

    @Test
    public void aCityWithoutSitesAnswersTheNearbyLookupWithItsMessage() {
        // Site 3 is set before the screen starts, so its requests carry it. The nearby lookup for
        // that site comes back as an error code and message, which are shown as a toast.
        MyApplication.setSiteId("3");
        grantLocation();
        start(FindDecorationActivity.class, null);
        idleUntil(() -> "A0011：附近暂无工地".equals(latestToast()));
    }

    @Test
    public void homeVisitBookingChecksInOrderThenBooks() {
        FindDecorationActivity a = start(FindDecorationActivity.class, null);
        View form = page(a, DecorationFragment.class).getView();
        View book = form.findViewById(R.id.btn_subscribe);
        // Without a login, booking opens the password login screen instead of validating the form.
        click(book);
        assertEquals(PwdLoginNextActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // After login, each tap reports the first failed check, in the order name, phone, phone
        // format, address.
        loginAs("1");
        click(book);
        assertEquals("请填写名字", latestToast());
        type(form, R.id.ed_decoration_name, "张先生");
        click(book);
        assertEquals("请填写联系方式", latestToast());
        // A seven-digit number fails the format check.
        type(form, R.id.ed_decoration_tel, "1380000");
        click(book);
        assertEquals("电话号码格式有误", latestToast());
        type(form, R.id.ed_decoration_tel, "13800000001");
        click(book);
        assertEquals("请填写楼盘地址", latestToast());
        // None of the failed taps sent a booking request.
        assertNull(lastCall("Findservice/getBookingDecoration"));
        type(form, R.id.ed_decoration_address, "滨江苑 12号楼 801");
        click(book);
        idleUntil(() -> "预约成功".equals(latestToast()));
        // The stored booking has type decoration, the logged-in user's id and state 1.
        JSONObject booking = table("bookings").get(0);
        assertEquals("decoration", booking.getString("type"));
        assertEquals("1", booking.getString("user_id"));
        assertEquals("滨江苑 12号楼 801", booking.getString("address_detail"));
        assertEquals("1", booking.getString("state"));

        // The city field opens the province picker in select_area mode, so it goes down to area
        // level.
        click(form.findViewById(R.id.tv_city));
        Intent picker = nextStartedActivity();
        assertEquals(SelectProvinceActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("select_area", picker.getStringExtra("type"));
        // The overhaul entry opens the service booking with status 2 and its title.
        click(form.findViewById(R.id.ll_overhaul));
        Intent service = nextStartedActivity();
        assertEquals(AppointmentServiceActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("2", service.getStringExtra("status"));
        assertEquals("检修服务", service.getStringExtra("title"));
    }

    @Test
    public void serviceBookingChecksItsFiveFieldsThenBooksAndCloses() {
        Bundle extras = new Bundle();
        extras.putString("status", "1");
        extras.putString("title", "量房验房");
        AppointmentServiceActivity a = start(AppointmentServiceActivity.class, extras);
        View root = a.getWindow().getDecorView();
        assertEquals("量房验房", text(root, R.id.tv_title));
        View book = a.findViewById(R.id.btn_subscribe);
        // Each step holds the field to fill (null fills none), the value typed and the toast
        // expected after the tap. The second phone starts with 2 and fails the format check.
        String[][] steps = {{null, null, "请输入您的姓名"}, {"ed_name", "李女士", "请输入您的手机号"},
                {"ed_tel", "2380000000", "手机号码格式有误"}, {"ed_tel", "13800000002", "请输入房屋面积"},
                {"ed_area", "95", "请输入小区名称"}};
        // Parallel to steps. The 0 at index 0 is never used, because step 0 types nothing.
        int[] ids = {0, R.id.ed_name, R.id.ed_tel, R.id.ed_tel, R.id.ed_area};
        for (int i = 0; i < steps.length; i++) {
            if (steps[i][0] != null)
                type(root, ids[i], steps[i][1]);
            click(book);
            assertEquals(steps[i][2], latestToast());
        }
        type(root, R.id.ed_community_name, "翠苑");
        // Chooses the first house type, and the label then shows it.
        pick(a.findViewById(R.id.layout_select_type), 0);
        assertEquals("一室一厅", text(root, R.id.tv_house_type));
        click(book);
        // All five fields pass, but without a login the request is refused with a toast and the
        // screen stays open.
        idleUntil(() -> "请先登录".equals(latestToast()));
        assertFalse(a.isFinishing());

        // After login, the same tap books and closes the screen.
        loginAs("2");
        click(book);
        idleUntil(a::isFinishing);
        assertEquals("预约成功", latestToast());
        // The saved request records status 1 as type and the screen title as type_text.
        JSONObject request = table("service_requests").get(0);
        assertEquals("1", request.getString("type"));
        assertEquals("量房验房", request.getString("type_text"));
        assertEquals("2", request.getString("user_id"));
        assertEquals("翠苑", request.getString("community_name"));
    }

    @Test
    public void praisePostsArePagedAndOpenAsArticles() {
        FindDecorationActivity a = start(FindDecorationActivity.class, null);
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(2);
        idleUntil(() -> page(a, PraiseFragment.class) != null);
        PraiseFragment praise = page(a, PraiseFragment.class);
        RecyclerView list = praise.getView().findViewById(R.id.mPullRefreshView);
        // The first page holds ten posts.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        View first = row(list, 0);
        assertEquals("滨江苑水电验收一次通过", text(first, R.id.tv_item_title));
        assertEquals("设计师：王磊", text(first, R.id.tv_item_short_title));
        assertEquals("监理：何平", text(first, R.id.tv_item_alias));

        // Loading more sends page 2. The backend has one more post, which makes eleven.
        praise.startLoadMore();
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("2", lastCall("Findservice/getPraise").str("page"));
        // A post opens the goods detail screen with the post's id and Status 9.
        click(first);
        Intent article = nextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("901", article.getStringExtra("id"));
        assertEquals("9", article.getStringExtra("Status"));
    }

    @Test
    public void decorationBookingChecksItsFourFieldsThenBooks() {
        loginAs("1");
        YuYueActivity a = start(YuYueActivity.class, null);
        View root = a.getWindow().getDecorView();
        View commit = a.findViewById(R.id.tv_commit);
        // The fields are listed in the order the screen checks them, with values typed one by one
        // after each expected toast.
        int[] fields = {R.id.edit_name, R.id.edit_phone, R.id.edit_address, R.id.edit_size};
        String[] values = {"张先生", "13800000001", "枫林苑 8号楼 602", "135"};
        for (int i = 0; i < fields.length; i++) {
            click(commit);
            // Each missing field's toast equals that field's hint, with surrounding spaces
            // trimmed.
            assertEquals(((EditText) root.findViewById(fields[i])).getHint().toString().trim(), latestToast());
            type(root, fields[i], values[i]);
        }
        click(commit);
        idleUntil(() -> "预约成功".equals(latestToast()));
        // A decoration booking is stored as type renovation, with the area and a fixed activity
        // name.
        JSONObject booking = table("bookings").get(0);
        assertEquals("renovation", booking.getString("type"));
        assertEquals("135", booking.getString("area"));
        assertEquals("预约装修", booking.getString("activity_name"));
    }
}
