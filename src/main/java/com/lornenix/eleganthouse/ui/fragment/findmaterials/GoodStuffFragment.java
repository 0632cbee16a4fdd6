/*
 * Shows two product lists from a single A0016 response: weekly hot goods with a store price, and
 * selected goods with a price and an original cost. initData builds both lists and adapters, then
 * sends one request with no paging and no refresh hook. Each successful response replaces the
 * contents of both lists in full. Tapping a row or its button opens ProductDesActivity with that
 * product's goods_id, and errors only show a toast.
 */
package com.lornenix.eleganthouse.ui.fragment.findmaterials;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0016;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.ProductDesActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodStuffFragment extends BaseFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_good_stuff;
    }

    /**
     * Both are set by GoodStuffFragment_ViewBinding from rcv_weekly and rcv_optimal.
     */
    RecyclerView mRecyclerViewWeekly;
    RecyclerView mRecyclerViewOptimal;

    //本周推荐列表
    private List<A0016.DataEntity.HotgoodsListBean> mWeeklyList = null;
    private BaseRecyclerAdapter<A0016.DataEntity.HotgoodsListBean> mWeeklyAdapter = null;

    //周期优选
    private List<A0016.DataEntity.SelectgoodsListBean> mOptimalList = null;
    private BaseRecyclerAdapter<A0016.DataEntity.SelectgoodsListBean> mOptimaAdapter = null;

    @Override
    protected void initData() {
        super.initData();
        initRecyclerView();
        // Sent after initRecyclerView so that the lists exist when onLoadComplete fills them;
        // unlike the paged fragments, no page or page size is passed.
        loadDataModel.sendA0016(true);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mWeeklyList = new ArrayList<>();
        mOptimalList = new ArrayList<>();
        mWeeklyAdapter = new BaseRecyclerAdapter<A0016.DataEntity.HotgoodsListBean>(mContext, mWeeklyList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, final A0016.DataEntity.HotgoodsListBean item) {
                holder.setText(R.id.tv_item_name, item.getGoods_name());
                // The store price label is joined directly to the cankaojia value, with no number
                // formatting applied.
                holder.setText(R.id.tv_item_price, "门店价：" + item.getCankaojia());
                holder.setImageUrl(mContext, R.id.img_item_thumb, item.getImage());

                // The buy button and the item click below both go to the same product page.
                holder.setOnClickListener(R.id.btn_item_buy, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getGoods_id());
                        gotoAct(ProductDesActivity.class, bundle);
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_weekly_item;
            }
        };

        // Nested scrolling is turned off so this list does not take part in nested scrolling with
        // an enclosing scroll parent.
        mRecyclerViewWeekly.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewWeekly.setLayoutManager(manager);
        mRecyclerViewWeekly.setAdapter(mWeeklyAdapter);
        mWeeklyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The tapped row is read from mWeeklyList by position.
                bundle.putString("id", mWeeklyList.get(position).getGoods_id());
                gotoAct(ProductDesActivity.class, bundle);
            }
        });

        // Built the same way as the weekly adapter, but on mOptimalList and with its own item
        // layout.
        mOptimaAdapter = new BaseRecyclerAdapter<A0016.DataEntity.SelectgoodsListBean>(mContext, mOptimalList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, final A0016.DataEntity.SelectgoodsListBean item) {
                holder.setText(R.id.tv_item_name, item.getGoods_name());
                // The guanni value is shown as the price and cankaojia as the original cost, both
                // prefixed with the yuan sign.
                holder.setText(R.id.tv_item_price, "￥ " + item.getGuanni());
                holder.setText(R.id.tv_item_original_cost, "￥ " + item.getCankaojia());
                holder.setImageUrl(mContext, R.id.img_item_thumb, item.getImage());

                holder.setOnClickListener(R.id.btn_optima_des, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getGoods_id());
                        gotoAct(ProductDesActivity.class, bundle);
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_optima_item;
            }
        };

        // A second LinearLayoutManager is created because one layout manager cannot be attached to
        // two RecyclerViews.
        mRecyclerViewOptimal.setNestedScrollingEnabled(false);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewOptimal.setLayoutManager(manager1);
        mRecyclerViewOptimal.setAdapter(mOptimaAdapter);
        mOptimaAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mOptimalList.get(position).getGoods_id());
                gotoAct(ProductDesActivity.class, bundle);
            }
        });

    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0016) {
            A0016 response = (A0016) data;
            // If either the response or its data is null, both lists keep their old rows.
            if (StringUtil.isObjectNull(response) || StringUtil.isObjectNull(response.getData()))
                return;

            // Each list is cleared unconditionally, so a null or empty sublist empties that list
            // rather than keeping old rows; e.g. 5 weekly rows followed by a response with no
            // hotgoods_list leaves 0.
            mWeeklyList.clear();
            if (StringUtil.isListNotEmpty(response.getData().getHotgoods_list())) {
                mWeeklyList.addAll(response.getData().getHotgoods_list());
            }
            mWeeklyAdapter.notifyDataSetChanged();

            mOptimalList.clear();
            if (StringUtil.isListNotEmpty(response.getData().getSelectgoods_list())) {
                mOptimalList.addAll(response.getData().getSelectgoods_list());
            }
            mOptimaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadComplete(int code, Object data) {
        // No failureAfter is called here, which matches the absence of initRefresh in initData;
        // only the message is shown.
        if (data instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) data;
            ToastUtil.show(mContext, model.getMsg());
        }
    }

}
