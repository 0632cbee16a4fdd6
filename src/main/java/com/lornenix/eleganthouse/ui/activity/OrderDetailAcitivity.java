/*
 * Shows one order's details and the actions allowed for its status. onCreate takes the order id
 * from the launching intent and requests A0140. Every server reply arrives in onLoadComplete,
 * which branches on the reply's type. A0140 fills the status text, action buttons, address, goods
 * and amounts, and stores the goods id and service phone for later clicks. A0138 stores the
 * courier fields and opens the logistics dialog, while A0139 and A0141 close the screen after a
 * success status. Button clicks in onClick send the matching request with the same order id or
 * open a call dialog, so the stored fields only mean something once the A0140 reply has been
 * handled.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.CancelOrderSucEvent;
import com.lornenix.eleganthouse.common.SureOrderSucEvent;
import com.lornenix.eleganthouse.entity.A0133;
import com.lornenix.eleganthouse.entity.A0138;
import com.lornenix.eleganthouse.entity.A0139;
import com.lornenix.eleganthouse.entity.A0140;
import com.lornenix.eleganthouse.entity.A0141;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.DialogUtil;
import com.lornenix.eleganthouse.ui.widget.PublicDialog;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.StringUtil;
import com.lornenix.eleganthouse.wxapi.PayUtil;
import com.lornenix.eleganthouse.wxapi.WxPaySucEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailAcitivity extends BaseActivity {

    /**
     * View references assigned by OrderDetailAcitivity_ViewBinding from activity_order_detail and
     * set back to null by its unbind(), so they may only be used between those two calls.
     */
    TextView mGoodsStatus;
    TextView mGoodsDesc;
    TextView receive_name;
    TextView receive_phone;
    TextView receive_address;
    TextView goods_name;
    TextView goods_price;
    TextView goods_num;
    TextView pay_money;
    TextView pay_freight_money;
    TextView actual_pay_money;
    TextView pay_type;
    TextView order_no;
    LinearLayout mOrderActionLayout;
    TextView cancel_tv;
    TextView go_pay_tv;
    TextView look_logistics_tv;
    TextView sure_order_tv;
    TextView agin_shop_tv;

    /**
     * Order id read from the intent extras in onCreate and sent with every request; stays "" until
     * then.
     */
    private String mAId = "";

    /**
     * Goods id from the last A0140 reply, used by the buy-again button; "" until that reply is
     * handled.
     */
    String goods_id = "";

    /**
     * Customer service number from the last A0140 reply; before that the call dialog shows and
     * dials an empty string.
     */
    private String service_phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        findByTitle("订单详情");
        // The launching intent must carry an extras bundle; only the "id" key inside it is
        // optional and falls back to "".
        mAId = getIntent().getExtras().getString("id", "");
        Map<String, Object> map = new HashMap<>();
        map.put("id", mAId);
        loadDataModel.sendA0140(map, true);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            // Cancel sends A0141 keyed "id", while the logistics and confirm requests below key
            // the same order id as "order_id".
            case R.id.cancel_tv:
                Map<String, Object> map = new HashMap<>();
                map.put("id", mAId);
                loadDataModel.sendA0141(map, true);
                break;
            // The pay button does not start a payment here; it only offers to call the fixed
            // hotline shown in the dialog.
            case R.id.go_pay_tv:
                Map<String, Object> tmap = new HashMap<>();
                tmap.put("id", mAId);
                new DialogUtil.Builder(mContext).setContent("请拨打热线电话400–123-4567，联系导购", true)
                        .setLeftButton("取消", new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick(DialogUtil builder) {
                                builder.dismiss();
                            }
                        }).setRightButton(
                        "呼叫", new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick(DialogUtil builder) {
                                AndroidUtils.callPhone(mContext, "400–123-4567");
                            }
                        }).create().show();
                break;
            case R.id.look_logistics_tv:
                Map<String, Object> tmaplook = new HashMap<>();
                tmaplook.put("order_id", mAId);
                loadDataModel.sendA0138(tmaplook, true);
                break;
            case R.id.sure_order_tv:
                Map<String, Object> sureomap = new HashMap<>();
                sureomap.put("order_id", mAId);
                loadDataModel.sendA0139(sureomap, true);
                break;
            // Reopens the product page with goods_id, which is still "" if the order details have
            // not loaded.
            case R.id.agin_shop_tv:
                Bundle bundle = new Bundle();
                bundle.putString("id",goods_id);
                gotoAct(ProductDesActivity.class,bundle);
                break;
            case R.id.call_service:
                new DialogUtil.Builder(mContext).setContent(service_phone, true)
                        .setLeftButton("取消", new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick(DialogUtil builder) {
                                builder.dismiss();
                            }
                        }).setRightButton(
                        "呼叫", new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick(DialogUtil builder) {
                                AndroidUtils.callPhone(mContext, service_phone);
                            }
                        }).create().show();
                break;
        }
    }

    /**
     * Courier name and tracking number from the last A0138 reply, read by initLogisticsDialog.
     */
    String express_company = "";
    String express_no = "";

    /**
     * Dispatches on the reply type with independent if blocks; a null reply or null data returns
     * from the whole method, which skips nothing else because a reply matches only one type.
     */
    @Override
    public void onLoadComplete(Object t) {
        if (t instanceof A0140) {
            A0140 loadedData = (A0140) t;
            if (StringUtil.isObjectNull(loadedData)) {
                return;
            }
            if (StringUtil.isObjectNull(loadedData.getData())) {
                return;
            }
            A0140.DataBean dataBean = loadedData.getData();
            // Status picks the header text and which action buttons appear. For example, 3 shows
            // the action row with the confirm-receipt button set visible, 2 hides the whole row,
            // and any value outside 1 to 4 leaves the texts and buttons as they were.
            int status = dataBean.getStatus();
            switch (status) {
                case 1:
                    //待付款
                    mGoodsStatus.setText("待付款");
                    mGoodsDesc.setText("赶紧去付款吧~");

                    // Buttons are only ever set visible here, never hidden, so whether the others
                    // show depends on their state in the layout.
                    mOrderActionLayout.setVisibility(View.VISIBLE);

                    cancel_tv.setVisibility(View.VISIBLE);
                    go_pay_tv.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    //待发货
                    mGoodsStatus.setText("待发货");
                    mGoodsDesc.setText("商家正在配送中~");

                    mOrderActionLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    //已发货
                    mGoodsStatus.setText("已发货");
                    mGoodsDesc.setText("请你耐心等待~");

                    mOrderActionLayout.setVisibility(View.VISIBLE);
                    sure_order_tv.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    //交易成功
                    mGoodsStatus.setText("交易成功");
                    mGoodsDesc.setText("");

                    mOrderActionLayout.setVisibility(View.VISIBLE);
                    agin_shop_tv.setVisibility(View.VISIBLE);
                    break;
                default:

                    break;
            }
            receive_name.setText(dataBean.getAddress().getName());
            receive_phone.setText(dataBean.getAddress().getPhone());
            receive_address.setText(dataBean.getAddress().getDetail());

            // Stored as well as displayed because the buy-again and call-service clicks read them
            // later.
            goods_id = dataBean.getGoods().getGoods_id();
            service_phone = dataBean.getCustomer_phone();

            goods_name.setText(dataBean.getGoods().getGoods_name());
            goods_price.setText(dataBean.getGoods().getGuanni() + "元");
            // Quantity is always shown as one; no count is read from the reply.
            goods_num.setText("x 1");

            // Total, freight and paid amounts are shown as returned, prefixed with the yuan sign;
            // no arithmetic is done on them.
            pay_money.setText("¥" + dataBean.getOrder().getTotal_price());
            pay_freight_money.setText("¥" + dataBean.getOrder().getExpress_price());
            actual_pay_money.setText("¥" + dataBean.getOrder().getPay_price());
            pay_type.setText("在线支付");

            order_no.setText(dataBean.getOrder().getOrder_no());

        }
        if (t instanceof A0133) {
            A0133 loadedData = (A0133) t;
            if (StringUtil.isObjectNull(loadedData)) {
                return;
            }
            if (StringUtil.isObjectNull(loadedData.getData())) {
                return;
            }
            // The A0133 data is handed straight to PayUtil.weChatPay; no A0133 request is sent
            // from this class.
            PayUtil.weChatPay(mContext, loadedData.getData());
        }

        if (t instanceof A0138) {
            A0138 loadedData = (A0138) t;
            if (StringUtil.isObjectNull(loadedData)) {
                return;
            }
            if (StringUtil.isObjectNull(loadedData.getData())) {
                return;
            }
            // Saved in fields so the dialog, built only once, can be refreshed with the latest
            // values on every lookup.
            express_company = loadedData.getData().getExpress_company();
            express_no = loadedData.getData().getExpress_no();
            initLogisticsDialog();

        }
        if (t instanceof A0139) {
            A0139 loadedData = (A0139) t;
            // Only status 1 is treated as success; any other status is ignored silently and the
            // screen stays open.
            if (loadedData.getStatus() == 1) {
                ToastUtil.show(mContext, "确认收货成功");
                // The event is posted to the default EventBus before finish(), so subscribers
                // receive it as this screen closes.
                EventBus.getDefault().post(new SureOrderSucEvent());
                finish();
            }

        }
        if (t instanceof A0141) {
            A0141 loadedData = (A0141) t;
            if (loadedData.getStatus() == 1) {
                ToastUtil.show(mContext, "取消成功");
                EventBus.getDefault().post(new CancelOrderSucEvent());
                finish();
            }

        }
    }

    /**
     * Error replies show the server's message; the code argument is not used.
     */
    @Override
    public void onLoadComplete(int code, Object t) {
        if (t instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) t;
            ToastUtil.show(mContext, errorModel.getMsg());
        }
    }

    /**
     * Delivered on the main thread while this activity is registered with the default EventBus,
     * closing the detail once a WeChat payment success event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPaySucEvent(WxPaySucEvent event) {
        finish();
    }

    /**
     * 物流信息
     */
    PublicDialog mLogisticsDialog;
    TextView tv_express_company;
    TextView tv_contract_express_no;


    /**
     * Builds the dialog and looks up its text views on first use only; later calls reuse them and
     * just rewrite the texts from express_company and express_no before showing it.
     */
    private void initLogisticsDialog() {
        if (null == mLogisticsDialog) {
            mLogisticsDialog = new PublicDialog(mContext, R.layout.dialog_look_logistics, 0.8, 0.8);

            tv_express_company = (TextView) mLogisticsDialog.findViewById(R.id.tv_express_company);//物流公司
            tv_contract_express_no = (TextView) mLogisticsDialog.findViewById(R.id.tv_contract_express_no);//物流单号

            // This local cancel_tv is the dialog's own button and shadows the activity field of
            // the same name.
            TextView cancel_tv = (TextView) mLogisticsDialog.findViewById(R.id.cancel_tv);
            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mLogisticsDialog.dismiss();
                }
            });
        }
        tv_express_company.setText("物流公司：" + express_company);
        tv_contract_express_no.setText("物流单号：" + express_no);
        mLogisticsDialog.show();
    }
}
