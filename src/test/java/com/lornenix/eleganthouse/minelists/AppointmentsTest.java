/*
 * Checks the appointment list screen, which splits bookings between an under-way tab and an ended
 * tab, and the booking detail screen, all against records in the backend store. Bookings are made
 * through the app's own forms or posted straight to the server; one test then edits the stored row
 * to move a booking from one tab to the other. Helpers from MineListsBase find the hosted pages
 * and read each row's texts in order.
 */
package com.lornenix.eleganthouse.minelists;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0033;
import com.lornenix.eleganthouse.ui.activity.AppointmentDesActivity;
import com.lornenix.eleganthouse.ui.activity.BusinessDesActivity;
import com.lornenix.eleganthouse.ui.activity.MyAppointmentActivity;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;
import com.lornenix.eleganthouse.ui.activity.YuYueActivity;
import com.lornenix.eleganthouse.ui.fragment.appointment.HaveNotStartedFragment;
import com.lornenix.eleganthouse.ui.fragment.appointment.OverFragment;
import com.lornenix.eleganthouse.ui.fragment.appointment.UnderwayFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * My appointments under way and ended, and the detail of a home visit.
 */
public class AppointmentsTest extends MineListsBase {

    @Test
    public void aBookingMadeOnItsFormIsUnderWayThenEnded() {
        loginAs("1");
        YuYueActivity form = start(YuYueActivity.class, null);
        View root = form.getWindow().getDecorView();
        type(root, R.id.edit_name, "张先生");
        type(root, R.id.edit_phone, "13800000001");
        type(root, R.id.edit_address, "枫林苑 8号楼 602");
        type(root, R.id.edit_size, "135");
        click(form.findViewById(R.id.tv_commit));
        awaitToast("预约成功");
        // The createtime the server stored is what the row must show as its submit time.
        String time = records("bookings", "user_id", 1).get(0).getString("createtime");

        MyAppointmentActivity a = start(MyAppointmentActivity.class, null);
        assertEquals("我的预约", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        View row = row(list(shown(a, UnderwayFragment.class)), 1, 0);
        assertEquals("[预约装修, 提交时间：" + time + ", 系统已处理, 查看详情]", texts(row).toString());
        click(row.findViewById(R.id.btn_look_des));
        // Before the booking has a link, 查看详情 only toasts that the detail could not be fetched.
        assertEquals("详情数据获取失败", latestToast());
        awaitEmpty(shown(a, OverFragment.class));

        // The company closes the booking and links its report.
        synchronized (backend.store()) {
            JSONObject booking = backend.store().find("bookings", "user_id", 1);
            // State 2 moves the booking to the ended tab; the link is stored relative and opened
            // joined to the server root.
            booking.put("state", "2");
            booking.put("lianjie", "/pages/booking-1");
        }
        // A fresh screen is started so both tabs load the changed row.
        a = start(MyAppointmentActivity.class, null);
        row = row(list(shown(a, OverFragment.class)), 1, 0);
        assertEquals("[预约装修, 提交时间：" + time + ", 已结束, 查看详情]", texts(row).toString());
        awaitEmpty(shown(a, UnderwayFragment.class));
        click(row.findViewById(R.id.btn_look_des));
        assertEquals(backend.root() + "/pages/booking-1", started(WebViewUrlActivity.class).getStringExtra("url"));
    }

    @Test
    public void merchantAndDesignerBookingsAreUnderWayUntilHandled() {
        String token = loginAs("2");
        // The designer booking is posted straight to the server, with the user id the store holds
        // for designer 751.
        post("Designer/reservation", "token", token, "designer_user_id",
                backend.store().find("designers", "id", 751).getString("user_id"));
        String designer = "预约设计师：" + backend.store().find("designers", "id", 751).getString("name");
        BusinessDesActivity shop = start(BusinessDesActivity.class, extras("id", "502"));
        awaitText(shop, "商家简介：仿古砖专家");
        click(shop.findViewById(R.id.btn_appointment));
        awaitToast("预约成功");

        MyAppointmentActivity a = start(MyAppointmentActivity.class, null);
        // The shop booking, made later, is listed first and the designer booking second.
        assertEquals("预约商家：南山陶瓷", texts(row(list(shown(a, UnderwayFragment.class)), 2, 0)).get(0));
        assertEquals(designer, texts(row(list(shown(a, UnderwayFragment.class)), 2, 1)).get(0));
        awaitEmpty(shown(a, OverFragment.class));
    }

    @Test
    public void theNotStartedPageOpensARowsLinkWhenHosted() {
        // Nothing in the app starts this page; a list handed to it shows, and its rows open.
        HaveNotStartedFragment page = new HaveNotStartedFragment();
        RecyclerView list = show(page).findViewById(R.id.rcv_appoint);
        // A one-row response is parsed into the page's own type and passed to onLoadComplete
        // directly, with no request.
        page.onLoadComplete(com.alibaba.fastjson.JSON.parseObject("{status:1,data:[{activity_name:'预约装修',"
                + "createtime:'2024-03-01 10:00',lianjie:'" + backend.root() + "/pages/booking-1'}]}", A0033.class));
        click(row(list, 1, 0).findViewById(R.id.btn_look_des));
        assertEquals(backend.root() + "/pages/booking-1", started(WebViewUrlActivity.class).getStringExtra("url"));
    }

    @Test
    public void bothListsShowThatALoginIsNeededAndEndTheirRefresh() {
        MyAppointmentActivity a = start(MyAppointmentActivity.class, null);
        awaitToast("请先登录");
        refreshTwiceFailing(shown(a, UnderwayFragment.class));
        refreshTwiceFailing(shown(a, OverFragment.class));
    }

    @Test
    public void theDetailOfAHomeVisitShowsItsContact() {
        String token = loginAs("1");
        post("Findservice/getBookingDecoration", "token", token, "name", "张先生", "tel", "13800000001",
                "address_detail", "滨江苑 12号楼 801");
        JSONObject booking = records("bookings", "user_id", 1).get(0);

        AppointmentDesActivity a = start(AppointmentDesActivity.class,
                extras("id", booking.getString("id"), "type", "decoration"));
        awaitText(a, "姓名：张先生");
        // The detail shows the booking's contact, its stored createtime and its address, in that
        // order.
        assertEquals("[预约详情, 姓名：张先生, 电话：13800000001, 日期：" + booking.getString("createtime")
                + ", 楼盘地址：滨江苑 12号楼 801]", texts(a.getWindow().getDecorView()).toString());

        // Only a home visit has details to ask for.
        int calls = backend.calls().size();
        Bundle other = extras("id", booking.getString("id"), "type", "renovation");
        assertEquals("[预约详情]", texts(start(AppointmentDesActivity.class, other).getWindow().getDecorView()).toString());
        assertEquals(calls, backend.calls().size());
    }
}
