/*
 * Tests the address book list and the add, edit and delete form against the test backend, checking
 * both the toasts the screens show and the address rows the backend keeps for the user. The list
 * is opened with a type extra and read once its adapter reaches the expected count. The form is
 * built directly from an intent: an empty one for adding, or the one captured from the list's edit
 * tap for editing. In these tests the area is filled through the picker dialog, and save checks
 * the name, phone, area and detail fields in that order before any request is sent.
 */
package com.lornenix.eleganthouse.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0122;
import com.lornenix.eleganthouse.ui.activity.AddressAddAcitivity;
import com.lornenix.eleganthouse.ui.activity.AddressManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The address book: the list and the form that adds, edits and deletes. */
public class AddressTest extends ShopTest {

    /**
     * Blocks until the list holds exactly count rows, then returns them; any other count never
     * satisfies the wait.
     */
    private static List<View> addressBook(AddressManageActivity a, int count) {
        RecyclerView list = a.findViewById(R.id.mPullRefreshView);
        idleUntil(() -> list.getAdapter().getItemCount() == count);
        return rows(list);
    }

    private static AddressManageActivity openBook(int type) {
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        return start(AddressManageActivity.class, extras);
    }

    private static AddressAddAcitivity form(Intent intent) {
        // Built from the given intent rather than started, so the edit intent captured from the
        // list can be reused for a second form.
        return Robolectric.buildActivity(AddressAddAcitivity.class, intent).setup().get();
    }

    private static void type(AddressAddAcitivity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void pickArea(AddressAddAcitivity a) {
        // Opens the area picker and confirms its initial choice. The area field then reads a fixed
        // province, city and district.
        tap(a.findViewById(R.id.address_add_area));
        tapText(dialog(), "确定");
    }

    @Test
    public void theAddressBookListsTheDefaultFirstAndOpensTheForm() {
        loginAs("1");
        AddressManageActivity a = openBook(1);
        List<View> rows = addressBook(a, 2);
        assertEquals("上海市 上海市 徐汇区", text(rows.get(0), R.id.tv_address));
        assertEquals("漕溪北路88号1203室", text(rows.get(0), R.id.tv_address_desc));
        // Name and phone are joined by two ideographic spaces.
        assertEquals("张先生\u3000\u300013800000001", text(rows.get(0), R.id.tv_address_name_phone));
        assertEquals("文三路10号", text(rows.get(1), R.id.tv_address_desc));
        // With type 1, a tap on the row itself does not finish the book. The book started for
        // picking from an order finishes instead.
        tap(rows.get(0));
        assertFalse(a.isFinishing());

        tap(rows.get(1).findViewById(R.id.tv_edit));
        Intent edit = nextStartedActivity();
        assertEquals(AddressAddAcitivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the whole address as a Serializable A0122.DataBean, here the
        // second row with id 402.
        assertEquals("402", ((A0122.DataBean) edit.getSerializableExtra("data")).getId());
        tap(a.findViewById(R.id.tv_right));
        Intent add = nextStartedActivity();
        assertEquals(AddressAddAcitivity.class.getName(), add.getComponent().getClassName());
        // The add intent has no extras at all, and such a form shows the add title.
        assertNull(add.getExtras());
    }

    @Test
    public void anAddressIsAddedWithTheAreaPickerAndBecomesTheDefault() {
        loginAs("1");
        AddressAddAcitivity a = form(new Intent(app(), AddressAddAcitivity.class));
        assertEquals("添加地址", text(a.getWindow().getDecorView(), R.id.tv_title));
        type(a, R.id.address_add_name, "王女士");
        type(a, R.id.address_add_phone, "13912345678");
        pickArea(a);
        assertEquals("江西省 南昌市 新建区", text(a.getWindow().getDecorView(), R.id.address_add_area));
        type(a, R.id.address_add_desc, "长征路5号");
        // Tapping the set-default row marks the new address as default before the save.
        tap(a.findViewById(R.id.address_add_set_layout));
        tap(a.findViewById(R.id.address_add_save));
        idleUntil(a::isFinishing);
        assertEquals("添加成功", latestToast());

        // The new address is the last of the user's rows. Status 1 on it and 0 on address 401 show
        // that the default moved.
        List<JSONObject> mine = records("addresses", "user_id", "1");
        JSONObject added = mine.get(mine.size() - 1);
        assertEquals("江西省 南昌市 新建区", added.getString("address_info"));
        assertEquals("1", added.getString("status"));
        assertEquals("0", record("addresses", 401).getString("status"));
        // The book lists it first, as the default.
        assertEquals("长征路5号", text(addressBook(openBook(1), 3).get(0), R.id.tv_address_desc));
    }

    @Test
    public void theFormAsksForEachFieldInTurn() {
        loginAs("1");
        AddressAddAcitivity a = form(new Intent(app(), AddressAddAcitivity.class));
        View save = a.findViewById(R.id.address_add_save);
        // Each tap reports only the first empty field, and a detail of spaces counts as empty.
        // None of these taps reaches the add request.
        tap(save);
        assertEquals("请输入收货人姓名", latestToast());
        type(a, R.id.address_add_name, "王女士");
        tap(save);
        assertEquals("请输入收货人手机号码", latestToast());
        type(a, R.id.address_add_phone, "13912345678");
        tap(save);
        assertEquals("请选择收货区域", latestToast());
        pickArea(a);
        type(a, R.id.address_add_desc, "   ");
        tap(save);
        assertEquals("请输入详细地址", latestToast());
        assertEquals(0, callsTo("user.user_info/addUserAddressList"));
    }

    @Test
    public void theBackendRefusesAWrongMobileNumber() {
        loginAs("1");
        AddressAddAcitivity a = form(new Intent(app(), AddressAddAcitivity.class));
        type(a, R.id.address_add_name, "王女士");
        type(a, R.id.address_add_phone, "12345");
        pickArea(a);
        type(a, R.id.address_add_desc, "长征路5号");
        tap(a.findViewById(R.id.address_add_save));
        // The wait is on the request count, since after the refusal the form neither finishes nor
        // adds a row. Five digits were enough for the request to be sent.
        idleUntil(() -> callsTo("user.user_info/addUserAddressList") == 1);
        // The book, loaded after the refusal, still holds the two addresses.
        addressBook(openBook(1), 2);
        assertEquals(2, records("addresses", "user_id", "1").size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void anAddressIsEditedAndDeleted() {
        loginAs("1");
        AddressManageActivity book = openBook(1);
        tap(addressBook(book, 2).get(1).findViewById(R.id.tv_edit));
        Intent edit = nextStartedActivity();
        // Built from the list's edit intent, the form is in edit mode: it shows the edit title,
        // delete on the right, and the saved area.
        AddressAddAcitivity a = form(edit);
        View root = a.getWindow().getDecorView();
        assertEquals("编辑地址", text(root, R.id.tv_title));
        assertEquals("删除", text(root, R.id.tv_right));
        assertEquals("浙江省 杭州市 西湖区", text(root, R.id.address_add_area));
        type(a, R.id.address_add_desc, "文三路12号");
        tap(a.findViewById(R.id.address_add_save));
        idleUntil(a::isFinishing);
        assertEquals("编辑成功", latestToast());
        assertEquals("文三路12号", record("addresses", 402).getString("address_detail"));

        // A fresh form is built from the same intent because the first one finished after saving.
        // Its right-hand delete removes row 402.
        AddressAddAcitivity again = form(edit);
        tap(again.findViewById(R.id.tv_right));
        idleUntil(again::isFinishing);
        assertEquals("删除成功", latestToast());
        assertNull(record("addresses", 402));
        assertEquals(1, records("addresses", "user_id", "1").size());
    }
}
