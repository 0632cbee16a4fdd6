/*
 * Shows a paged, pull-to-refresh list of completed A0078 customizations, which the response
 * carries nested under data.list. initData registers this fragment for refresh, builds the adapter
 * over mDataList and calls requestData, which sends the page and page size through
 * loadDataModel.sendA0078. onLoadComplete(Object) merges each page into the list and reports the
 * total through successAfter, and onLoadComplete(int, Object) shows errors as a toast and calls
 * failureAfter. A tapped row opens its own URL in WebViewUrlActivity when it is flagged as a link.
 * Otherwise it opens GoodsDetailActivity.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0078;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;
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
 * 功能:已完成定制
 */
public class CompleteCustomizationFragment extends BaseFragment implements OnRequestDataListener {
    RecyclerView mRecyclerView;

    private ArrayList<A0078.DataBean.ListBean> mDataList = null;
    private BaseRecyclerAdapter<A0078.DataBean.ListBean> mAdapter = null;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_complete;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registers this fragment with the base class's refresh setup, as the
        // OnRequestDataListener whose requestData serves later loads.
        initRefresh(this);
        initAdapter();
        // Must follow initAdapter, because onLoadComplete writes into mDataList and notifies
        // mAdapter.
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", getPage());
        // page and pagesize are read from the base class at call time, so each request reflects
        // its current paging state.
        params.put("pagesize", getPageSize());
        loadDataModel.sendA0078(params, true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0078.DataBean.ListBean>(mContext, mDataList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0078.DataBean.ListBean item) {
                // getImage() serves as the full URL, and the rounded corner radius is 15.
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
                // getIs_url() must not be null, since equals is called on it. Only the exact
                // string "1" takes the web branch, so any other value, including "true", opens the
                // detail screen.
                if (mDataList.get(position).getIs_url().equals("1")) {
                    // The web screen is given an empty title and the item's diy_url.
                    bundle.putString("title", "");
                    bundle.putString("url", mDataList.get(position).getDiy_url());
                    gotoAct(WebViewUrlActivity.class, bundle);
                } else {
                    bundle.putString("id", mDataList.get(position).getId());
                    // Rows without a URL pass a fixed status "7", which differs from the "6" used
                    // by the other lists here.
                    bundle.putString("Status", "7");
                    gotoAct(GoodsDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onLoadComplete(Object object) {
        if (object instanceof A0078) {
            A0078 customizationListResponse = (A0078) object;

            // A null response or null data exits early, leaving the list and paging state
            // untouched.
            if (StringUtil.isObjectNull(customizationListResponse) || StringUtil.isObjectNull(customizationListResponse.getData()))
                return;
            // The list is cleared on a refresh before the new page is checked, so an empty refresh
            // clears the screen.
            if (isRefresh()) mDataList.clear();
            if (StringUtil.isListNotEmpty(customizationListResponse.getData().getList()))
                mDataList.addAll(customizationListResponse.getData().getList());
            mAdapter.notifyDataSetChanged();
            // successAfter gets the total row count, not the size of this page. For example, 15
            // rows from earlier pages plus 5 new rows gives 20.
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object httpData) {
        if (httpData instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) httpData;
            ToastUtil.show(mContext, errorModel.getMsg());
            // Only request code 78 reaches failureAfter. Errors under other codes show the toast
            // and nothing more.
            switch (requestCode) {
                case 78:
                    failureAfter(mAdapter.getItemCount());
                    break;
            }
        }
    }
}
