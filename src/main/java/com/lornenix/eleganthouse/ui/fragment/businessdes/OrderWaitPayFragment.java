/*
 * Shows a paged list of orders waiting for payment and handles both the order-list and
 * payment-data responses passed to onLoadComplete. initData sets up refresh, builds the adapter
 * over mDataList, then sends the first request; requestData sends the current page and page size.
 * onLoadComplete replaces the list on a refresh and appends to it otherwise. Row buttons open call
 * dialogs, a row tap opens the order detail screen with the order id, and payment-success or
 * cancel-success events received on the main thread call startRefresh.
 */
package com.lornenix.eleganthouse.ui.fragment.businessdes;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.CancelOrderSucEvent;
import com.lornenix.eleganthouse.entity.A0133;
import com.lornenix.eleganthouse.entity.A0134;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.OrderDetailAcitivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.DialogUtil;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.StringUtil;
import com.lornenix.eleganthouse.wxapi.PayUtil;
import com.lornenix.eleganthouse.wxapi.WxPaySucEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderWaitPayFragment extends BaseFragment implements OnRequestDataListener {

    /**
     * Assigned by OrderWaitPayFragment_ViewBinding from the view with id mPullRefreshView;
     * initAdapter dereferences it.
     */
    RecyclerView mRecyclerView;

    /**
     * Backing list handed to mAdapter; onLoadComplete clears or extends it, and the click handlers
     * read order ids from it by position.
     */
    private ArrayList<A0134.DataBean.OrderBean> mDataList = null;
    private BaseRecyclerAdapter<A0134.DataBean.OrderBean> mAdapter = null;

    /**
     * Customer phone copied from a refresh response; the call_service dialog shows and dials
     * whatever this holds at click time.
     */
    String service_phone = "";

    /**
     * Order matters: the adapter must exist before the first request, because onLoadComplete
     * clears and fills mDataList and notifies mAdapter, and both are null until initAdapter runs.
     */
    @Override
    protected void initData() {
        super.initData();
        initRefresh(this);
        initAdapter();
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        loadDataModel.sendA0134(map, true);
    }


    /**
     * Creates the list and adapter together so the adapter renders the same list that
     * onLoadComplete mutates, then attaches them to mRecyclerView with a vertical layout.
     */
    private void initAdapter() {
        this.mDataList = new ArrayList<>();
        this.mAdapter = new BaseRecyclerAdapter<A0134.DataBean.OrderBean>(mContext, mDataList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, final int position, final A0134.DataBean.OrderBean bean) {

                // The image falls back to ic_default_bg, and 15 is passed as the rounded-corner
                // argument.
                holder.setImageUrlRoundCorners(mContext, R.id.goods_img, R.drawable.ic_default_bg, bean.getImages(), 15);
                holder.setText(R.id.goods_name, bean.getGoods_name());
                // The price is shown as pay_price plus the 元 suffix, so 99.00 shows "99.00元", and
                // a total_num of 2 shows "x 2".
                holder.setText(R.id.goods_price, bean.getPay_price() + "元");
                holder.setText(R.id.goods_num, "x " + bean.getTotal_num());

                // The dialog shows service_phone; its left button only dismisses, and its right
                // button dials the same number.
                holder.setOnClickListener(R.id.call_service, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new DialogUtil.Builder(mContext)
                                .setContent(service_phone,true)
                                .setLeftButton("取消", new DialogUtil.OnDialogClickListener() {
                                    @Override
                                    public void onClick(DialogUtil util) {
                                        util.dismiss();
                                    }
                                })
                                .setRightButton("呼叫", new DialogUtil.OnDialogClickListener() {
                                    @Override
                                    public void onClick(DialogUtil util) {
                                        AndroidUtils.callPhone(mContext, service_phone);
                                    }
                                })
                                .create().show();
                    }
                });

                // The button is set visible on every bind. Its click opens a dialog whose right
                // button dials the fixed hotline named in the dialog text.
                holder.setVisible(R.id.go_pay_tv, true);//立即支付按钮
                holder.setOnClickListener(R.id.go_pay_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Map<String, Object> map = new HashMap();
                        map.put("id", mDataList.get(position).getOrder_id());

                        new DialogUtil.Builder(mContext)
                                .setContent("请拨打热线电话400–123-4567，联系导购",true)
                                .setLeftButton("取消", new DialogUtil.OnDialogClickListener() {
                                    @Override
                                    public void onClick(DialogUtil util) {
                                        util.dismiss();
                                    }
                                })
                                .setRightButton("呼叫", new DialogUtil.OnDialogClickListener() {
                                    @Override
                                    public void onClick(DialogUtil util) {
                                        AndroidUtils.callPhone(mContext, "400–123-4567");
                                    }
                                })
                                .create().show();
                    }
                });

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_order_item;
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        // A row tap passes that row's order id to OrderDetailAcitivity under the key "id".
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mDataList.get(position).getOrder_id());
                gotoAct(OrderDetailAcitivity.class, bundle);
            }
        });
    }


    @Override
    public void onLoadComplete(Object response) {
        // Handles the order-list response; any other response type skips this block.
        if (response instanceof A0134) {
            A0134 orderList = (A0134) response;

            // A null response or null data returns before the list is touched, so neither
            // notifyDataSetChanged nor successAfter runs.
            if (StringUtil.isObjectNull(orderList)) {
                return;
            }
            if (StringUtil.isObjectNull(orderList.getData())) {
                return;
            }

            A0134.DataBean data = orderList.getData();

            // A refresh drops the old rows and updates the service phone; later pages append, so
            // 10 rows plus a page of 10 gives 20.
            if (isRefresh()) {
                this.mDataList.clear();
                this.service_phone = data.getCustomer_phone();
            }

            // An empty or missing order list still notifies the adapter and reports the unchanged
            // count to successAfter.
            if (StringUtil.isListNotEmpty(data.getOrder())) {
                mDataList.addAll(data.getOrder());
            }
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }

        // Payment-data response: after the same null checks, its data goes to PayUtil.weChatPay.
        if (response instanceof A0133) {
            A0133 payResult = (A0133) response;
            if (StringUtil.isObjectNull(payResult)) {
                return;
            }
            if (StringUtil.isObjectNull(payResult.getData())) {
                return;
            }
            PayUtil.weChatPay(mContext, payResult.getData());
        }

    }

    @Override
    public void onLoadComplete(int requestCode, Object response) {
        // Every error is shown as a toast; only requestCode 134 also calls failureAfter with the
        // current item count.
        if (response instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) response;
            ToastUtil.show(mContext, model.getMsg());
            if (requestCode == 134) {
                failureAfter(mAdapter.getItemCount());
            }
        }
    }


    /**
     * Both subscribers run on the main thread, so startRefresh is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPaySucEvent(WxPaySucEvent event) {
        startRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelOrderSucEvent(CancelOrderSucEvent event) {
        startRefresh();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_order;
    }
}
