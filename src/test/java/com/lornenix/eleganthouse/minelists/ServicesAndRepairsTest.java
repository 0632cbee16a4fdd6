/*
 * Checks that the service bookings and repair reports a logged-in user submits through the real
 * forms appear in the two tabs of the My Services screen, newest first, and that another user sees
 * none. After submitting, the test reads each record's createtime from the backend store so the
 * expected row texts can include the submit time. With no login, each tab's refresh is driven
 * twice to show that a failed request still ends the refresh.
 */
package com.lornenix.eleganthouse.minelists;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.AppointmentServiceActivity;
import com.lornenix.eleganthouse.ui.activity.JunGongBaoXiuActivity;
import com.lornenix.eleganthouse.ui.activity.MyBaoXiuActivity;
import com.lornenix.eleganthouse.ui.fragment.appointment.MyBaoXiuFragment;
import com.lornenix.eleganthouse.ui.fragment.appointment.MyServiceFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * My services (the measurement bookings) and my repair reports.
 */
public class ServicesAndRepairsTest extends MineListsBase {

    /**
     * Fills and submits the booking form for one kind of service. The status extra picks the kind
     * and the title extra its heading. The community name tells the two bookings apart in the
     * store. It returns only once the form is finishing, so the booking exists before any list is
     * read.
     */
    private static void bookService(String status, String title, String community) {
        AppointmentServiceActivity form = start(AppointmentServiceActivity.class,
                extras("status", status, "title", title));
        View root = form.getWindow().getDecorView();
        type(root, R.id.ed_name, "张先生");
        type(root, R.id.ed_tel, "13800000001");
        type(root, R.id.ed_area, "95");
        type(root, R.id.ed_community_name, community);
        click(form.findViewById(R.id.btn_subscribe));
        idleUntil(form::isFinishing);
    }

    @Test
    public void theServicesAndRepairsMadeOnTheirFormsAreListed() {
        loginAs("1");
        bookService("1", "量房验房", "翠苑");
        bookService("2", "检修服务", "枫林苑");
        JunGongBaoXiuActivity report = start(JunGongBaoXiuActivity.class, null);
        View root = report.getWindow().getDecorView();
        type(root, R.id.edit_name, "张先生");
        type(root, R.id.edit_phone, "13800000001");
        type(root, R.id.edit_lou, "翠湖天地12号楼1502");
        type(root, R.id.edit_sjs, "赵设计");
        type(root, R.id.edit_jianli, "王工");
        type(root, R.id.edit_content, "卫生间墙角渗水");
        click(report.findViewById(R.id.tv_commit));
        idleUntil(report::isFinishing);
        // The expected rows embed the stored createtime, so the test reads it from the store
        // instead of relying on the clock.
        String serviceTime = records("service_requests", "community_name", "翠苑").get(0).getString("createtime");
        String repairTime = records("service_requests", "community_name", "枫林苑").get(0).getString("createtime");
        String reportTime = records("guarantees", "user_id", 1).get(0).getString("createtime");

        MyBaoXiuActivity a = start(MyBaoXiuActivity.class, null);
        assertEquals("我的服务", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // My services list every kind of booking, newest first.
        RecyclerView services = list(shown(a, MyServiceFragment.class));
        // The booking made second is listed first, which shows the newest-first order.
        assertEquals("[枫林苑, 待处理, 检修服务, 提交时间：" + repairTime + "]", texts(row(services, 2, 0)).toString());
        assertEquals("[翠苑, 待处理, 量房验房, 提交时间：" + serviceTime + "]", texts(row(services, 2, 1)).toString());
        RecyclerView repairs = list(shown(a, MyBaoXiuFragment.class));
        assertEquals("[翠湖天地12号楼1502, 待处理, 卫生间墙角渗水, 提交时间：" + reportTime + "]",
                texts(row(repairs, 1, 0)).toString());

        // Another user sees none of them.
        loginAs("2");
        // A fresh activity makes both tabs load again under user 2, and each tab must reach its
        // empty state with no rows.
        a = start(MyBaoXiuActivity.class, null);
        awaitEmpty(shown(a, MyServiceFragment.class));
        awaitEmpty(shown(a, MyBaoXiuFragment.class));
    }

    @Test
    public void withoutALoginBothListsSayItAndEndTheirRefresh() {
        MyBaoXiuActivity a = start(MyBaoXiuActivity.class, null);
        // Without a login the screen first toasts a login prompt.
        awaitToast("请先登录");
        // The second autoRefresh returns true only if the failed first refresh has ended, and
        // refreshTwiceFailing asserts that for each tab.
        refreshTwiceFailing(shown(a, MyServiceFragment.class));
        refreshTwiceFailing(shown(a, MyBaoXiuFragment.class));
    }
}
