/*
 * Shows a paged, pull-to-refresh list of A0110 entries, which the response carries as a list
 * nested under its data. initData registers this fragment for refresh, builds the adapter over
 * mDataList and then calls requestData, which sends the page and page size through
 * loadDataModel.sendA0110. Successful responses reach onLoadComplete(Object), which clears on
 * refresh, appends and reports the total to successAfter. Errors reach onLoadComplete(int,
 * Object), which shows a toast and calls failureAfter. Every row opens GoodsDetailActivity with
 * its id and the fixed status "6".
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0110;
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
 * 功能:组装物产
 */
public class AssemblyPlantListFragment extends BaseFragment implements OnRequestDataListener {
    RecyclerView mRecyclerView;

    private ArrayList<A0110.DataBean.ListBean> mDataList = null;
    private BaseRecyclerAdapter<A0110.DataBean.ListBean> mAdapter = null;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_complete;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registers this fragment, as OnRequestDataListener, with the base class's refresh setup,
        // so requestData is what the base class calls back.
        initRefresh(this);
        initAdapter();
        // Comes last so the list and adapter exist before any response is handled.
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", getPage());
        params.put("pagesize", getPageSize());
        loadDataModel.sendA0110(params, true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0110.DataBean.ListBean>(mContext, mDataList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0110.DataBean.ListBean item) {
                // getImage() is passed as the complete URL, while R.drawable.ic_default_bg is the
                // placeholder image.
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
                // Status is fixed at "6" for every row, whatever the item holds.
                bundle.putString("Status", "6");
                gotoAct(GoodsDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onLoadComplete(Object object) {
        if (object instanceof A0110) {
            A0110 customizationListResponse = (A0110) object;

            // Both the response and its data are checked, because the list is read through
            // getData().getList() below.
            if (StringUtil.isObjectNull(customizationListResponse) || StringUtil.isObjectNull(customizationListResponse.getData()))
                return;
            // The clear happens before the empty check, so a refresh that returns no rows empties
            // the screen.
            if (isRefresh()) mDataList.clear();
            if (StringUtil.isListNotEmpty(customizationListResponse.getData().getList()))
                mDataList.addAll(customizationListResponse.getData().getList());
            mAdapter.notifyDataSetChanged();
            // Reports the total number of rows shown, so after two pages of 10 rows each it passes
            // 20.
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object httpData) {
        if (httpData instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) httpData;
            ToastUtil.show(mContext, errorModel.getMsg());
            // Only request code 110 reaches failureAfter. Other codes only show the toast.
            switch (requestCode) {
                case 110:
                    failureAfter(mAdapter.getItemCount());
                    break;
            }
        }
    }
}
