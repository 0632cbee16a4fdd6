/*
 * Shows a vertical list of groups, each row with a rounded icon, a group name and an introduction,
 * and opens GroupDetailActivity for the tapped group. initData builds the adapter over mDataList,
 * attaches it to the RecyclerView that ChatFragment_ViewBinding fills in, and asks loadDataModel
 * for an A0090 result. onLoadComplete then clears and refills that same list in place and
 * refreshes the adapter. Results that arrive after mIsUnBinder is set are dropped.
 */
package com.lornenix.eleganthouse.ui.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0090;
import com.lornenix.eleganthouse.timchat.ui.GroupDetailActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseTwoFragment;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 介绍:消息会话列表
 */
public class ChatFragment extends BaseTwoFragment {

    RecyclerView mRecyclerView;
    /**
     * Backing list for mAdapter; onLoadComplete clears and refills it but never replaces it.
     */
    private List<A0090.DataBean> mDataList = new ArrayList<>();
    private BaseRecyclerAdapter<A0090.DataBean> mAdapter = null;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initData() {
        super.initData();
        // The user's groups; a group opens its details by its chat id.
        mAdapter = new BaseRecyclerAdapter<A0090.DataBean>(mContext, mDataList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_msg_item;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0090.DataBean item) {
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.head_round_icon, item.getFace_url());
                holder.setText(R.id.tv_title, item.getGroup_name());
                holder.setText(R.id.tv_name, item.getIntroduction());
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The group id is passed under the key "identify"; position indexes mDataList
                // directly, which matches the rows because the adapter was built over that list.
                bundle.putString("identify", mDataList.get(position).getGroup_id());
                gotoAct(GroupDetailActivity.class, bundle);
            }
        });
        // A vertical LinearLayoutManager is set before the adapter so rows can be laid out as one
        // scrolling column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // The request is sent only after the adapter is attached, so onLoadComplete has a list and
        // adapter to fill.
        loadDataModel.sendA0090(true);
    }

    @Override
    public void onLoadComplete(Object o) {
        // When mIsUnBinder is set, the result is ignored without touching the list or adapter.
        if (mIsUnBinder)
            return;
        if (o instanceof A0090) {
            // The list is cleared before the emptiness check, so a null or empty data list leaves
            // no rows rather than stale ones.
            mDataList.clear();
            if (StringUtil.isListNotEmpty(((A0090) o).getData()))
                mDataList.addAll(((A0090) o).getData());
            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onLoadComplete(int mark, Object o) {
        // Mark-tagged results are not used here; only the unbind guard runs.
        if (mIsUnBinder)
            return;

    }
}
