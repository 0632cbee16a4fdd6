/*
 * Shows a paged list of finished orders fetched with sendA0136, one row per order with image,
 * name, paid price, count and a fixed status label. initData registers refresh, builds the adapter
 * and only then requests data, since onLoadComplete writes into mDataList and mAdapter. A refresh
 * response also stores the customer phone that each row's call button offers in a dialog. Tapping
 * a row opens OrderDetailAcitivity with that order's id.
 */
package com.lornenix.eleganthouse.ui.fragment.businessdes;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0136;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrdeFinishFragment extends BaseFragment implements OnRequestDataListener {

    RecyclerView mRecyclerView;

    private ArrayList<A0136.DataBean.OrderBean> mDataList = null;
    private BaseRecyclerAdapter<A0136.DataBean.OrderBean> mAdapter = null;
    /**
     * Empty until the first refresh response. Later pages never change it, and the call dialog
     * reads it when tapped, not when the row is bound.
     */
    String service_phone = "";

    @Override
    protected void initData() {
        super.initData();
        initRefresh(this);
        initAdapter();
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> param = new HashMap<>();
        // The page number and page size come from the base fragment's paging state; no other
        // filter is sent.
        param.put("page", getPage());
        param.put("pagesize", getPageSize());
        loadDataModel.sendA0136(param, true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0136.DataBean.OrderBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, final int position, A0136.DataBean.OrderBean data) {
                // Loads data.getImages() with corner radius 15, using ic_default_bg as the default
                // drawable.
                holder.setImageUrlRoundCorners(mContext, R.id.goods_img, R.drawable.ic_default_bg, data.getImages(), 15);
                holder.setText(R.id.goods_name, data.getGoods_name());
                holder.setText(R.id.goods_price, data.getPay_price() + "元");
                holder.setText(R.id.goods_num, "x " + data.getTotal_num());
                holder.setOnClickListener(R.id.call_service, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog shows the number; its left button dismisses it and its right
                        // button dials service_phone.
                        new DialogUtil.Builder(mContext).setContent(service_phone, true).setLeftButton("取消",
                                new DialogUtil.OnDialogClickListener() {
                                    @Override
                                    public void onClick(DialogUtil dialog) {
                                        dialog.dismiss();
                                    }
                                }).setRightButton("呼叫", new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick(DialogUtil dialog) {
                                AndroidUtils.callPhone(mContext, service_phone);
                            }
                        }).create().show();
                    }
                });

                // Made visible on every bind because layout_order_item is shared with
                // OrderWaitGetFragment, which hides this label for some rows.
                holder.setVisible(R.id.order_status, true);
                holder.setText(R.id.order_status, "已完成");

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_order_item;
            }
        };
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The click position indexes mDataList, the same list the adapter draws, to pick the order
        // id passed under the key id.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mDataList.get(position).getOrder_id());
                gotoAct(OrderDetailAcitivity.class,bundle);
            }
        });
    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0136) {
            A0136 result = (A0136) data;
            if (StringUtil.isObjectNull(result))
                return;
            // A response without data returns before the list or successAfter is touched.
            if (StringUtil.isObjectNull(result.getData()))
                return;
            A0136.DataBean mData = result.getData();
            // On refresh the rows are cleared and the phone number is taken from this response;
            // later pages are appended. A refresh with 8 orders followed by a page of 8 gives 16
            // rows, and successAfter receives 16.
            if (isRefresh()) {
                mDataList.clear();
                service_phone = mData.getCustomer_phone();
            }
            if (StringUtil.isListNotEmpty(mData.getOrder()))
                mDataList.addAll(mData.getOrder());
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int type, Object data) {
        if (data instanceof HttpErrorModel) {
            HttpErrorModel result = (HttpErrorModel) data;
            ToastUtil.show(mContext, result.getMsg());
            // Only type 136 errors call failureAfter; errors of any other type only show the
            // message.
            if (type == 136) {
                failureAfter(mAdapter.getItemCount());
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_order;
    }
}
