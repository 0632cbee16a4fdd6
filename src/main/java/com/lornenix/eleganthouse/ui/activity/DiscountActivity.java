/*
 * Lists coupons a page at a time and lets the user claim one by tapping it. requestData sends the
 * user token with the page and page size. The A0088 reply fills or extends the shared list, while
 * a tap on an unclaimed row sends an A0060 claim for that coupon's id. The claim reply, or the
 * claim error, uses getPosition to mark that row as claimed and to reopen claiming.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0060;
import com.lornenix.eleganthouse.entity.A0088;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles two request kinds, the coupon list and the coupon claim, through the shared
 * onLoadComplete callbacks.
 */
public class DiscountActivity extends BaseActivity implements OnRequestDataListener {
    RecyclerView mRecyclerView;

    //数据相关
    private List<A0088.DataEntity> mDataList = null;
    private BaseRecyclerAdapter<A0088.DataEntity> mAdapter = null;
    /**
     * Row of the claim in flight, -1 when no claim is in flight. Only one row is kept, so further
     * taps wait until the reply arrives.
     */
    int getPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount);
        findByTitle("优惠券");
        initRefresh(this);
        initAdapter();
        // Loads the first page directly in onCreate, not through a refresh trigger, once the
        // adapter exists.
        requestData();
    }


    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<String, Object>();
        // The user token goes with the list request, so the claimed state in each item reflects
        // the signed-in user.
        map.put("token", MyApplication.getUserAuth());
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        loadDataModel.sendA0088(map, true);
    }

    @SuppressWarnings("unchecked")
    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0088.DataEntity>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0088.DataEntity item) {
                holder.setText(R.id.tv_item_price, "¥" + item.getPrice());
                holder.setText(R.id.tv_name, item.getTitle() + "");
                holder.setText(R.id.tv_item_remarks, item.getRemark());
                holder.setText(R.id.tv_item_date, "有效期至：" + item.getEndtime());
                holder.setText(R.id.tv_item_full_rule, item.getRule());
                // An is_receive of 2 marks a claimed coupon and shows the status label; any other
                // value hides it.
                if (item.getIs_receive() == 2) {
                    holder.setVisible(R.id.tv_item_status, true);
                } else {
                    holder.setVisible(R.id.tv_item_status, false);
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_business_des_item;
            }
        };
        // Turns off nested-scroll dispatch from this list to its scrolling parents.
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                // Example: a tap on row 3 with getPosition at -1 stores 3 and claims that coupon's
                // id. A tap on row 5 before the reply arrives does nothing.
                if (mDataList.get(position).getIs_receive() == 2) {//已领取
                    ToastUtil.show(mContext, "您已领取优惠券~");
                } else if (getPosition < 0) {
                    getPosition = position;
                    loadDataModel.sendA0060(mDataList.get(position).getId(), true);
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadComplete(Object resultCode) {

        if (resultCode instanceof A0060) {
            A0060 couponClaimResult = (A0060) resultCode;
            // Only status 1 counts as a claim. The row is marked 2 and only that row is redrawn,
            // not the whole list.
            if (couponClaimResult.getStatus() == 1) {
                ToastUtil.show(mContext, "领取成功");
                if (getPosition >= 0) {
                    mDataList.get(getPosition).setIs_receive(2);
                    mAdapter.notifyItemChanged(getPosition);
                }
            }
            // Reopens claiming whatever the status was, so a refused claim does not block later
            // taps.
            getPosition = -1;
        }
        if (resultCode instanceof A0088) {
            A0088 couponList = (A0088) resultCode;
            // A null reply returns at once; null data keeps the old list on screen and only ends
            // the load through successAfter.
            if (StringUtil.isObjectNull(couponList)) return;
            if (StringUtil.isObjectNull(couponList.getData())) {
                successAfter(mAdapter.getItemCount());
                return;
            }
            // A refresh replaces the list, while a later page appends to it.
            if (isRefresh()) mDataList.clear();
            if ((StringUtil.isListNotEmpty(couponList.getData()))) {
                mDataList.addAll(couponList.getData());
            }
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }


    }

    @Override
    public void onLoadComplete(int requestCode, Object resultCode) {
        if (resultCode instanceof HttpErrorModel) {
            HttpErrorModel httpErrorModel = (HttpErrorModel) resultCode;
            ToastUtil.show(mContext, httpErrorModel.getMsg());
            switch (requestCode) {
                // Request code 80 resets the paging state on error and 60 ends the claim in
                // flight. Other failures just show the message.
                case 80:
                    failureAfter(mAdapter.getItemCount());
                    break;
                case 60:
                    getPosition = -1;
                    break;
            }
        }
    }

}
