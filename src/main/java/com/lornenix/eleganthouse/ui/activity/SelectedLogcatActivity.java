/*
 * Lists the entries from an A0084 response, showing name, nickname and mobile on each row. A tap
 * opens LogcatUpLoadActivity with that entry's id. initAdapter builds the list, requests A0084 and
 * installs the click handler. onLoadComplete(Object) replaces the rows only when the response list
 * is non-empty, so an empty response keeps whatever was shown before.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0084;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

public class SelectedLogcatActivity extends BaseActivity {

    RecyclerView mRecyclerView;

    /**
     * Shared with the adapter, so it is refilled in place and the adapter is then notified.
     */
    private ArrayList<A0084.DataBean.ListBean> mDataList = null;
    private BaseRecyclerAdapter<A0084.DataBean.ListBean> mAdapter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_logcat);
        findByTitle("工地上传");
        initAdapter();
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0084.DataBean.ListBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0084.DataBean.ListBean entity) {
                holder.setText(R.id.tv_name, entity.getName());
                holder.setText(R.id.tv_nickname, entity.getNickname());
                holder.setText(R.id.tv_mobile, entity.getMobile());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_select_logcat_item;
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        // Sent after the adapter is attached, so a response can be shown as soon as it arrives.
        loadDataModel.sendA0084(true);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The position indexes mDataList, which is the list the adapter renders.
                bundle.putString("id", mDataList.get(position).getId());
                gotoAct(LogcatUpLoadActivity.class, bundle);
            }
        });
    }

    public void onClick(View v) {
        if (v.getId() == R.id.igv_back)
            finish();
    }

    @Override
    public void onLoadComplete(Object response) {
        if (response instanceof A0084) {
            A0084 list = (A0084) response;
            // Returns early when StringUtil.isEmpty reports the list as empty; unlike the region
            // screens, the old rows are kept instead of being cleared.
            if (StringUtil.isEmpty(list.getData().getList())) {
                return;
            }
            mDataList.clear();
            mDataList.addAll(list.getData().getList());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tagged responses are not handled here.
     */
    @Override
    public void onLoadComplete(int TAG, Object response) {

    }
}
