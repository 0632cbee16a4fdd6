/*
 * Shows an order confirmation page for one goods item and submits the order. onCreate sets up the
 * goods list and sends an A0132 request for the goods id from the intent; that reply fills in the
 * address, the service phone and the goods rows. The user can replace the address by picking one
 * in AddressManageActivity, which returns it through onActivityResult. Pressing buy sends an A0133
 * request with goods_id and addresId, and that reply shows a toast and closes the screen. addresId
 * is set by either the A0132 reply or the picker, and buying is refused while it is empty.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0122;
import com.lornenix.eleganthouse.entity.A0132;
import com.lornenix.eleganthouse.entity.A0133;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.DialogUtil;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.StringUtil;
import com.lornenix.eleganthouse.wxapi.WxPaySucEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubmitOrderActivity extends BaseActivity {

    TextView receive_name;
    TextView receive_phone;
    TextView receive_address;
    RecyclerView recycle;

    private String goods_id;
    /**
     * Read when the call button is tapped, not when a row is bound, so a value set by a later
     * reply is still used.
     */
    String service_phone = "";

    /**
     * Id of the chosen delivery address. It stays null until the A0132 reply or the address picker
     * supplies one.
     */
    String addresId;

    BaseRecyclerAdapter<A0132.DataBean.GoodsListBean> goodsAdapter;
    List<A0132.DataBean.GoodsListBean> goodsList;

    /**
     * Request code for the address picker. onActivityResult acts only on results that carry this
     * code.
     */
    public final int ADDRESS_ACTIVITY = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_submit_order);
        findByTitle("确认订单");
        // Must run before the request is sent, because the reply writes into goodsList and
        // notifies goodsAdapter.
        setGoodsRecycle();

        // Assumes the launching intent carries extras. A missing "id" becomes an empty string.
        goods_id = getIntent().getExtras().getString("id", "");
        //获取下单商品及收货地址
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        loadDataModel.sendA0132(map, true);
    }

    private void setGoodsRecycle() {
        goodsList = new ArrayList<>();
        // goodsList is handed to the adapter once. Each reply clears and refills this same list
        // and then calls notifyDataSetChanged.
        goodsAdapter = new BaseRecyclerAdapter<A0132.DataBean.GoodsListBean>(mContext, goodsList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.recycle_place_order;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, final A0132.DataBean.GoodsListBean data) {
                holder.setImageUrlRoundCorners(mContext, R.id.goods_img, R.drawable.ic_default_bg, data.getImage(), 15);
                holder.setText(R.id.goods_name, data.getGoods_name());
                // The price comes from getGuanni() with the 元 suffix, and the quantity shows as "x
                // " plus the total, e.g. "x 2".
                holder.setText(R.id.goods_price, data.getGuanni() + "元");
                holder.setText(R.id.goods_num, "x " + data.getTotal_num());
                holder.setOnClickListener(R.id.call_service, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the service number in a dialog with cancel and call buttons.
                        // Because service_phone is read at tap time, the dialog shows an empty
                        // string if the A0132 reply has not arrived yet.
                        new DialogUtil.Builder(mContext).setContent(service_phone, true)
                                .setLeftButton("取消", new DialogUtil.OnDialogClickListener() {
                                    @Override
                                    public void onClick(DialogUtil dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .setRightButton("呼叫", new DialogUtil.OnDialogClickListener() {
                                    @Override
                                    public void onClick(DialogUtil dialog) {
                                        AndroidUtils.callPhone(mContext, service_phone);
                                    }
                                })
                                .create().show();
                    }
                });
            }
        };
        LinearLayoutManager serviceNewsManager = new LinearLayoutManager(mContext);
        serviceNewsManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(serviceNewsManager);
        // Nested scrolling is turned off so that the list scrolls with its parent rather than on
        // its own.
        recycle.setNestedScrollingEnabled(false);
        recycle.setAdapter(goodsAdapter);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.address_linear:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                // The value 2 is passed as "type" to the address screen. The chosen address comes
                // back in onActivityResult under ADDRESS_ACTIVITY.
                gotoActActForResult(AddressManageActivity.class, bundle, ADDRESS_ACTIVITY);
                break;
            case R.id.btn_buy:
                // Buying is blocked until an address id exists, taken from either the A0132 reply
                // or the picker.
                if (StringUtil.isEmpty(addresId)) {
                    ToastUtil.show(mContext, "地址未获取成功~");
                    return;
                }
                //提交订单
                Map<String, Object> map = new HashMap<>();
                map.put("goods_id", goods_id);
                map.put("address_id", addresId);
                loadDataModel.sendA0133(map, true);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, whose result code is not RESULT_OK, leaves the current address
        // unchanged.
        if (requestCode == ADDRESS_ACTIVITY && resultCode == RESULT_OK) {
            // The picked address arrives as a serializable A0122.DataBean under the key "data".
            // Its id replaces addresId for the next buy.
            A0122.DataBean addressInfo = (A0122.DataBean) data.getSerializableExtra("data");
            addresId = addressInfo.getId();
            receive_name.setText(addressInfo.getName());
            receive_phone.setText(addressInfo.getTel());
            // The region text and the detail text are joined with no separator.
            receive_address.setText(addressInfo.getAddress_info() + addressInfo.getAddress_detail());
        }
    }

    @Override
    public void onLoadComplete(Object result) {
        if (result instanceof A0132) {
            A0132 submitOrderResult = (A0132) result;
            if (StringUtil.isObjectNull(submitOrderResult)) {
                return;
            }
            if (StringUtil.isObjectNull(submitOrderResult.getData())) {
                return;
            }
            A0132.DataBean dataBean = submitOrderResult.getData();
            // If an address is on file, the reply both shows it and sets addresId. Otherwise only
            // the "添加地址" prompt is shown and buying stays blocked.
            if (StringUtil.isObjectNotNull(dataBean.getAddress())) {
                addresId = dataBean.getAddress().getId();
                receive_name.setText(dataBean.getAddress().getName());
                receive_phone.setText(dataBean.getAddress().getTel());
                receive_address.setText(dataBean.getAddress().getAddress_info() + dataBean.getAddress().getAddress_detail());
            } else {
                receive_name.setText("添加地址");
            }
            service_phone = dataBean.getCustomer_phone();
            // The list is cleared first so that a repeated reply replaces the rows instead of
            // adding to them. A null or empty goods list leaves the list blank.
            goodsList.clear();
            if (StringUtil.isListNotEmpty(dataBean.getGoods_list())) {
                goodsList.addAll(dataBean.getGoods_list());
            }
            goodsAdapter.notifyDataSetChanged();
        }
        // The A0133 reply counts as success whenever its data is non-null. A toast then points the
        // user to the orders page and the screen closes.
        if (result instanceof A0133) {
            A0133 buyNowPayResult = (A0133) result;
            if (StringUtil.isObjectNull(buyNowPayResult)) {
                return;
            }
            if (StringUtil.isObjectNull(buyNowPayResult.getData())) {
                return;
            }
            ToastUtil.show(mContext, "下单成功，请到我的-我的订单，查看订单");
            finish();
        }

    }

    @Override
    public void onLoadComplete(int requestType, Object result) {
        // Error results arrive through this variant as HttpErrorModel, and their message is shown
        // as a toast. Other result types are ignored.
        if (result instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) result;
            ToastUtil.show(mContext, errorModel.getMsg());
        }
    }

    //支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPaySucEvent(WxPaySucEvent event) {
        // Closes this screen when a WxPaySucEvent is delivered. ThreadMode.MAIN makes finish() run
        // on the main thread.
        finish();
    }
}
