/*
 * Covers placing an order, the three tabs of my orders, and the order detail screen, checking the
 * views, toasts and orders rows in the test backend after each action. submit waits for the
 * receiver name so the address lookup has finished, detail waits for the order number so the order
 * has loaded, and tab finds the fragment of a given class and waits for its list to reach a count.
 * For user 1 the tests rely on the backend's starting orders: 401 waiting for payment, 402
 * unshipped and 403 shipped in the waiting-for-goods tab, and 404 finished. Actions that change an
 * order are checked both on screen and by reading its status back from the orders table.
 */
package com.lornenix.eleganthouse.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.AddressManageActivity;
import com.lornenix.eleganthouse.ui.activity.MyOrderNewActivity;
import com.lornenix.eleganthouse.ui.activity.OrderDetailAcitivity;
import com.lornenix.eleganthouse.ui.activity.ProductDesActivity;
import com.lornenix.eleganthouse.ui.activity.SubmitOrderActivity;
import com.lornenix.eleganthouse.ui.fragment.businessdes.OrdeFinishFragment;
import com.lornenix.eleganthouse.ui.fragment.businessdes.OrderWaitGetFragment;
import com.lornenix.eleganthouse.ui.fragment.businessdes.OrderWaitPayFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ordering, my orders and one order. */
public class OrderTest extends ShopTest {

    private static SubmitOrderActivity submit(String goodsId) {
        Bundle extras = new Bundle();
        extras.putString("id", goodsId);
        SubmitOrderActivity a = start(SubmitOrderActivity.class, extras);
        // The receiver name has text both when an address was found and when the add-address
        // prompt shows, so the wait ends either way.
        idleUntil(() -> text(a.getWindow().getDecorView(), R.id.receive_name).length() > 0);
        return a;
    }

    private static OrderDetailAcitivity detail(Intent intent) {
        // Built from a given intent, so the intent a list row starts can be opened directly.
        OrderDetailAcitivity a = Robolectric.buildActivity(OrderDetailAcitivity.class, intent).setup().get();
        idleUntil(() -> text(a.getWindow().getDecorView(), R.id.order_no).length() > 0);
        return a;
    }

    private static OrderDetailAcitivity detail(String orderId) {
        Bundle extras = new Bundle();
        extras.putString("id", orderId);
        return detail(new Intent(app(), OrderDetailAcitivity.class).putExtras(extras));
    }

    /** The rows of the order tab showing the fragment of this class, once its list has loaded. */
    private static List<View> tab(MyOrderNewActivity a, Class<? extends Fragment> cls, int count) {
        // Keeps the last fragment of the class among those the manager holds. The tab must already
        // have been shown so that its fragment is attached.
        Fragment f = null;
        for (Fragment each : a.getSupportFragmentManager().getFragments())
            if (cls.isInstance(each))
                f = each;
        RecyclerView list = f.getView().findViewById(R.id.mPullRefreshView);
        // The count is exact, so a reload after a status change is awaited by passing the new
        // size.
        idleUntil(() -> list.getAdapter().getItemCount() == count);
        return rows(list);
    }

    private static List<JSONObject> ordersOf(String userId) {
        return records("orders", "user_id", userId);
    }

    @Test
    public void anOrderIsPlacedToTheDefaultAddress() {
        loginAs("1");
        // Product 403 for user 1, whose default address fills the receiver fields.
        SubmitOrderActivity a = submit("403");
        View root = a.getWindow().getDecorView();
        assertEquals("张先生", text(root, R.id.receive_name));
        assertEquals("13800000001", text(root, R.id.receive_phone));
        // The screen joins area and detail with no space, while the stored order has a space
        // between them.
        assertEquals("上海市 上海市 徐汇区漕溪北路88号1203室", text(root, R.id.receive_address));
        List<View> goods = rows(a.findViewById(R.id.recycle));
        assertEquals("智能马桶盖", text(goods.get(0), R.id.goods_name));
        assertEquals("1299.00元", text(goods.get(0), R.id.goods_price));
        assertEquals("x 1", text(goods.get(0), R.id.goods_num));

        tap(a.findViewById(R.id.btn_buy));
        idleUntil(a::isFinishing);
        assertEquals("下单成功，请到我的-我的订单，查看订单", latestToast());
        // The newest order is the last of the user's rows. Status 1 is the state listed in the
        // waiting-for-payment tab.
        JSONObject order = ordersOf("1").get(ordersOf("1").size() - 1);
        assertEquals(1, order.getIntValue("status"));
        assertEquals("403", order.getString("goods_id"));
        assertEquals("上海市 上海市 徐汇区 漕溪北路88号1203室", order.getString("receiver_address"));

        // The new order waits for payment, newest first.
        List<View> waiting = tab(start(MyOrderNewActivity.class, null), OrderWaitPayFragment.class, 2);
        // Together with the older waiting order the tab now has two rows, and the first row's id
        // must be the new order's.
        assertEquals(order.getString("id"), waitingOrderId(waiting.get(0)));
    }

    /**
     * Reads an order's id by tapping the row and taking the id extra of the detail intent it
     * starts.
     */
    private static String waitingOrderId(View row) {
        tap(row);
        return nextStartedActivity().getStringExtra("id");
    }

    @Test
    public void buyingNeedsAnAddressPickedFromTheAddressBook() {
        // For user 2 no address is filled in, so the receiver shows the add prompt and buy stops
        // with a toast before any order request.
        loginAs("2");
        SubmitOrderActivity a = submit("401");
        assertEquals("添加地址", text(a.getWindow().getDecorView(), R.id.receive_name));
        tap(a.findViewById(R.id.btn_buy));
        assertEquals("地址未获取成功~", latestToast());
        assertEquals(0, callsTo("litestore.order/buyNow_pay"));

        tap(a.findViewById(R.id.address_linear));
        // The address row starts the book for a result with request code 100.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddressManageActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(100, pick.requestCode);
        // The book is built from that intent. Picking its only row finishes it with RESULT_OK.
        AddressManageActivity book = Robolectric.buildActivity(AddressManageActivity.class, pick.intent).setup().get();
        RecyclerView list = book.findViewById(R.id.mPullRefreshView);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(rows(list).get(0));
        assertTrue(book.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        // Delivers the book's result intent to the order form, matched by the intent that started
        // the book. The receiver then shows the picked address.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(book).getResultIntent());
        assertEquals("李女士", text(a.getWindow().getDecorView(), R.id.receive_name));

        tap(a.findViewById(R.id.btn_buy));
        idleUntil(a::isFinishing);
        assertEquals("李女士", ordersOf("2").get(ordersOf("2").size() - 1).getString("receiver_name"));
    }

    @Test
    public void myOrdersListEachState() {
        loginAs("1");
        MyOrderNewActivity a = start(MyOrderNewActivity.class, null);
        List<View> waiting = tab(a, OrderWaitPayFragment.class, 1);
        assertEquals("智能马桶盖", text(waiting.get(0), R.id.goods_name));
        assertEquals("1299.00元", text(waiting.get(0), R.id.goods_price));
        assertEquals("x 1", text(waiting.get(0), R.id.goods_num));
        // Paying is not done in the app: the pay button shows a dialog with the hotline, and the
        // service button shows the service number.
        tap(waiting.get(0).findViewById(R.id.go_pay_tv));
        assertEquals("请拨打热线电话400–123-4567，联系导购", text(dialog(), R.id.dialog_content));
        tap(waiting.get(0).findViewById(R.id.call_service));
        assertEquals("021-61230000", text(dialog(), R.id.dialog_content));

        // Switching the indicator tab shows its fragment, which tab then finds by class.
        tapText(a.findViewById(R.id.magic_indicator), "待收货");
        List<View> coming = tab(a, OrderWaitGetFragment.class, 2);
        // In the waiting-for-goods tab the unshipped order has no confirm button and the shipped
        // one has.
        assertEquals("待发货", text(coming.get(0), R.id.order_status));
        assertEquals(View.GONE, coming.get(0).findViewById(R.id.sure_order_tv).getVisibility());
        assertEquals(View.VISIBLE, coming.get(1).findViewById(R.id.sure_order_tv).getVisibility());
        tap(coming.get(1).findViewById(R.id.look_logistics_tv));
        // Logistics come from the backend, so the dialog is awaited by its company line before the
        // tracking number is read.
        idleUntil(() -> dialogShows("物流公司：顺丰速运"));
        assertEquals("物流单号：SF1234567890", text(dialog(), R.id.tv_contract_express_no));

        tapText(a.findViewById(R.id.magic_indicator), "已完成");
        List<View> done = tab(a, OrdeFinishFragment.class, 1);
        assertEquals("已完成", text(done.get(0), R.id.order_status));
        tap(done.get(0));
        Intent open = nextStartedActivity();
        assertEquals(OrderDetailAcitivity.class.getName(), open.getComponent().getClassName());
        assertEquals("404", open.getStringExtra("id"));
    }

    @Test
    public void anOrderConfirmedAsReceivedMovesToTheFinishedList() {
        loginAs("1");
        MyOrderNewActivity a = start(MyOrderNewActivity.class, null);
        tapText(a.findViewById(R.id.magic_indicator), "待收货");
        List<View> coming = tab(a, OrderWaitGetFragment.class, 2);
        // Confirming the shipped order removes it from this tab, so the wait is for one row, and
        // sets its status to 4.
        tap(coming.get(1).findViewById(R.id.sure_order_tv));
        tab(a, OrderWaitGetFragment.class, 1);
        assertEquals("确认收货成功", latestToast());
        assertEquals(4, record("orders", 403).getIntValue("status"));

        // A new activity is started so that the finished tab loads afresh and shows both finished
        // orders.
        MyOrderNewActivity again = start(MyOrderNewActivity.class, null);
        tapText(again.findViewById(R.id.magic_indicator), "已完成");
        List<View> done = tab(again, OrdeFinishFragment.class, 2);
        assertEquals("北欧实木餐桌", text(done.get(0), R.id.goods_name));
    }

    @Test
    public void anOrderWaitingForPaymentIsCancelledFromItsDetail() {
        loginAs("1");
        MyOrderNewActivity orders = start(MyOrderNewActivity.class, null);
        // Opens the detail for order 401, the tab's only row, reusing the intent the tap started.
        tap(tab(orders, OrderWaitPayFragment.class, 1).get(0));
        OrderDetailAcitivity a = detail(nextStartedActivity());
        View root = a.getWindow().getDecorView();
        assertEquals("待付款", text(root, R.id.goods_status));
        assertEquals("张先生", text(root, R.id.receive_name));
        assertEquals("上海市 上海市 徐汇区 漕溪北路88号1203室", text(root, R.id.receive_address));
        assertEquals("智能马桶盖", text(root, R.id.goods_name));
        assertEquals("1299.00元", text(root, R.id.goods_price));
        // The goods price is shown with a suffix and the paid amount with a leading currency sign.
        assertEquals("¥1299.00", text(root, R.id.actual_pay_money));
        assertEquals("在线支付", text(root, R.id.pay_type));
        assertEquals("20240301101500401", text(root, R.id.order_no));
        assertEquals(View.VISIBLE, a.findViewById(R.id.go_pay_tv).getVisibility());

        // Nothing is shipped yet, so the backend has no logistics to show.
        tap(a.findViewById(R.id.look_logistics_tv));
        idleUntil(() -> "该订单暂无物流信息".equals(latestToast()));

        // Cancel finishes the detail and sets status 0 on order 401.
        tap(a.findViewById(R.id.cancel_tv));
        idleUntil(a::isFinishing);
        assertEquals("取消成功", latestToast());
        assertEquals(0, record("orders", 401).getIntValue("status"));
        // CancelOrderSucEvent reloads the list of orders waiting for payment.
        tab(orders, OrderWaitPayFragment.class, 0);
    }

    @Test
    public void aShippedOrderIsTrackedAndConfirmedFromItsDetail() {
        loginAs("1");
        // Order 403 is shipped, so cancel is hidden while the service, logistics and confirm
        // actions work.
        OrderDetailAcitivity a = detail("403");
        assertEquals("已发货", text(a.getWindow().getDecorView(), R.id.goods_status));
        assertEquals(View.GONE, a.findViewById(R.id.cancel_tv).getVisibility());
        tap(a.findViewById(R.id.call_service));
        assertEquals("021-61230000", text(dialog(), R.id.dialog_content));
        tap(a.findViewById(R.id.look_logistics_tv));
        idleUntil(() -> dialogShows("物流公司：顺丰速运"));

        tap(a.findViewById(R.id.sure_order_tv));
        idleUntil(a::isFinishing);
        assertEquals("确认收货成功", latestToast());
        assertEquals(4, record("orders", 403).getIntValue("status"));
    }

    @Test
    public void finishedOrdersAreBoughtAgainAndUnshippedOnesOfferNothing() {
        loginAs("1");
        OrderDetailAcitivity done = detail("404");
        assertEquals("交易成功", text(done.getWindow().getDecorView(), R.id.goods_status));
        // Buy again on finished order 404 opens the product page of its goods, 403.
        tap(done.findViewById(R.id.agin_shop_tv));
        Intent product = nextStartedActivity();
        assertEquals(ProductDesActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("403", product.getStringExtra("id"));

        OrderDetailAcitivity unshipped = detail("402");
        assertEquals("待发货", text(unshipped.getWindow().getDecorView(), R.id.goods_status));
        // An unshipped order hides the whole action bar.
        assertEquals(View.GONE, unshipped.findViewById(R.id.order_action_layout).getVisibility());
    }
}
