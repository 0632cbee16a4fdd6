/*
 * Shows a vertical list of A0079 items and opens GoodsDetailActivity for a tapped row. initData
 * builds the adapter over an empty mDataList and then calls loadDataModel.sendA0079 once.
 * onLoadComplete appends the returned items and redraws. The binder, the click handler and the
 * result handler all share mDataList and mAdapter.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0079;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

public class HomeApplianceFragment extends BaseFragment {
    RecyclerView mRecyclerView;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_appliance;
    }

    @Override
    protected void initData() {
        super.initData();
        // initAdapter has to run before the request is sent, because onLoadComplete writes into
        // mDataList and mAdapter, and both stay null until then.
        initAdapter();
        loadDataModel.sendA0079(true);

    }

    private ArrayList<A0079.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0079.DataBean> mAdapter = null;

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0079.DataBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0079.DataBean bean) {
                // A fixed base address is put in front of the bean's img path. A null img still
                // gives a URL: the base followed by the text "null".
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg, "http://api.homeshop.example/api" + bean.getImg(), 15);
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText$(R.id.tv_town, bean.getTown());
                holder.setText$(R.id.tv_intro, bean.getIntro());
                holder.setText$(R.id.tv_origin, bean.getOrigin());
                // The hit count is joined to a fixed label, so a null count shows as the label
                // followed by "null".
                holder.setText(R.id.tv_hits, "阅读 " + bean.getHits());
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
                Bundle mBundle = new Bundle();
                // The row's id is read from mDataList at the clicked position. "Status" is left
                // empty here, while ReadyRenovationFragment opens the same activity with "4".
                mBundle.putString("id", mDataList.get(position).getId());
                mBundle.putString("Status", "");
                gotoAct(GoodsDetailActivity.class, mBundle);
            }
        });

    }

    @Override
    public void onLoadComplete(Object data) {
        // Only an A0079 is handled. Items are only appended and the list is never cleared, so each
        // result adds to the rows already shown.
        if (data instanceof A0079) {
            A0079 response = (A0079) data;
            if (StringUtil.isObjectNull(response)) return;
            if (StringUtil.isListNotEmpty(response.getData())) {
                mDataList.addAll(response.getData());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadComplete(int status, Object data) {

    }
}
