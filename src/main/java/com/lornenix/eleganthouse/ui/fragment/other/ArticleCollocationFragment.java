/*
 * Shows a paged, pull-to-refresh list of A0061 articles. initData registers this fragment with the
 * base class's refresh setup, builds the adapter over mDataList and then calls requestData, which
 * sends the current page and page size through loadDataModel.sendA0061. Successful responses reach
 * onLoadComplete(Object), which replaces the rows on a refresh and appends them otherwise, then
 * reports the total through successAfter. Errors reach onLoadComplete(int, Object), which shows
 * the message as a toast and reports through failureAfter. Tapping a row opens GoodsDetailActivity
 * with the row's id and content type.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0061;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能:文章列表
 */
public class ArticleCollocationFragment extends BaseFragment implements OnRequestDataListener {
    RecyclerView mRecyclerView;

    private ArrayList<A0061.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0061.DataBean> mAdapter = null;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_parlour;
    }

    @Override
    protected void initData() {
        super.initData();
        // Hands this fragment, as its OnRequestDataListener, to the base class's refresh setup, so
        // requestData is the hook for loads after the first.
        initRefresh(this);
        initAdapter();
        // Runs after initAdapter, so mDataList and mAdapter already exist when a response reaches
        // onLoadComplete.
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> params = new HashMap<>();
        // page and pagesize both come from the base class, so each request asks for whatever page
        // it currently reports.
        params.put("page", getPage());
        params.put("pagesize", getPageSize());
        loadDataModel.sendA0061(params, true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0061.DataBean>(mContext, mDataList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0061.DataBean item) {
                // getImage() is used as the whole image URL, with no host prefix added.
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg, item.getImage(), 15);
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText$(R.id.tv_town, item.getTags());
                holder.setText(R.id.tv_hits, "阅读 " + item.getViews());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_anli_item;
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mDataList.get(position).getId());
                // Status takes the item's own con_type instead of a fixed value.
                bundle.putString("Status", mDataList.get(position).getCon_type());
                gotoAct(GoodsDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onLoadComplete(Object object) {
        if (object instanceof A0061) {
            A0061 data = (A0061) object;
            // A null response or null data returns before the rows, the adapter or successAfter
            // are touched.
            if (StringUtil.isObjectNull(data) || StringUtil.isObjectNull(data.getData()))
                return;
            // On a refresh the old rows are cleared even when the new page is empty, so an empty
            // refresh leaves an empty list.
            if (isRefresh()) mDataList.clear();
            if (StringUtil.isListNotEmpty(data.getData()))
                mDataList.addAll(data.getData());
            mAdapter.notifyDataSetChanged();
            // The value passed is the total number of rows now shown, not the size of this page.
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object httpData) {
        if (httpData instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) httpData;
            ToastUtil.show(mContext, errorModel.getMsg());
            // Only request code 61 reaches failureAfter. Errors with any other code only show the
            // toast.
            switch (requestCode) {
                case 61:
                    failureAfter(mAdapter.getItemCount());
                    break;
            }
        }
    }
}
