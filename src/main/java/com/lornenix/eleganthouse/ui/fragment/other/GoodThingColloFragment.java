/*
 * Shows a paged, pull-to-refresh vertical list of A0118 items, requested with only page and page
 * size. Tapping a row or clicking its tv_go view opens ProductDesActivity, with the item's
 * goods_id passed as "id". initData wires refresh, builds the adapter over mDataList, then
 * requests the first page. Pages arrive in onLoadComplete(Object), which clears the list first on
 * a refresh, and errors arrive in onLoadComplete(int, Object).
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0118;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.ProductDesActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodThingColloFragment extends BaseFragment implements OnRequestDataListener {
    @BindView(R.id.mPullRefreshView)
    RecyclerView mRecyclerView;
    private ArrayList<A0118.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0118.DataBean> mAdapter = null;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_appliance;
    }

    @Override
    protected void initData() {
        super.initData();
        initRefresh(this);
        initAdapter();
        requestData();
    }

    @Override
    public void requestData() {
        // Only paging values are sent; no token or category id goes with this request.
        Map<String,Object> params = new HashMap<>();
        params.put("page",getPage());
        params.put("pagesize",getPageSize());
        loadDataModel.sendA0118(params,true);
    }

    private void initAdapter(){
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0118.DataBean>(mContext,mDataList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_house_hold_item;
            }

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, A0118.DataBean item) {
                // The image value is used as given, with no base URL prefix, ic_default_bg as
                // placeholder and 15 as the corner value.
                holder.setImageUrlRoundCorners(mContext,R.id.igv_icon,R.drawable.ic_default_bg,item.getImage(),15);
                holder.setText(R.id.tv_name,item.getGoods_name());
                // Example: getCankaojia() returning 99 and getUntil() returning 件 give 99元/件.
                holder.setText(R.id.tv_price,String.format("%s元/%s",item.getCankaojia(),item.getUntil()));
                holder.setText(R.id.tv_num,"已有"+item.getSales_actual()+"人购买");
                // Set on every bind; it reads mDataList at the position passed to bindData when
                // the listener was created.
                holder.setOnClickListener(R.id.tv_go, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mDataList.get(position).getGoods_id());
                        gotoAct(ProductDesActivity.class,bundle);
                    }
                });
            }
        };
        // Does the same navigation as the tv_go view, for a tap anywhere on the row.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mDataList.get(position).getGoods_id());
                gotoAct(ProductDesActivity.class,bundle);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadComplete(Object data) {
        if(data instanceof A0118){
            A0118 cartResp = (A0118) data;
            // There is no null check on getData() before the clear, so on a refresh the old rows
            // are removed before the new data is examined.
            if (!StringUtil.isObjectNull(cartResp)) {

                if (isRefresh()) {
                    mDataList.clear();
                }
                if (StringUtil.isListNotEmpty(cartResp.getData())) {
                    mDataList.addAll(cartResp.getData());
                }
                mAdapter.notifyDataSetChanged();
                // Passes the total row count, not the size of this page.
                successAfter(mAdapter.getItemCount());
            }
        }
    }

    @Override
    public void onLoadComplete(int requestKey, Object data) {
        // Error data of any other type is ignored.
        if (data instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) data;
            ToastUtil.show(mContext, errorModel.getMsg());
            // Only a failure of list request 118 ends the refresh state. Other failures just show
            // the toast.
            if (requestKey == 118) {// 列表接口
                failureAfter(mAdapter.getItemCount());
            }
        }
    }
}
