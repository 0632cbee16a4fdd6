/*
 * Shows a vertical list of A0033 entries, each with its name, submit time and a fixed processed
 * state, whose detail button opens the entry's link in WebViewUrlActivity. initData builds the
 * list, adapter and layout manager; onLoadComplete swaps in the whole list when an A0033 result
 * carries data, and the error callback does nothing.
 */
package com.lornenix.eleganthouse.ui.fragment.appointment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0033;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

/**
 * <b>desc:</b> 未开始
 */

public class HaveNotStartedFragment extends BaseFragment {

    /**
     * Assigned from rcv_appoint by HaveNotStartedFragment_ViewBinding during ButterKnife.bind in
     * onViewCreated, so it is set before initData runs.
     */
    RecyclerView mRecyclerViewAppoint;


    /**
     * Shared with the adapter and changed in place, so the adapter sees new items after
     * notifyDataSetChanged.
     */
    private ArrayList<A0033.DataBean> mAppointList = null;
    private BaseRecyclerAdapter<A0033.DataBean> mAppointAdapter = null;

    @Override
    protected void initData() {
        super.initData();
        mAppointList = new ArrayList<>();
        mAppointAdapter = new BaseRecyclerAdapter<A0033.DataBean>(mContext, mAppointList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_appoint_item;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, final int position, final A0033.DataBean item) {
                holder.setText(R.id.tv_type, item.getActivity_name());
                holder.setText(R.id.tv_add_time, "提交时间：" + item.getCreatetime());
                holder.setText(R.id.tv_state, "系统已处理");
                holder.setOnClickListener(R.id.btn_look_des, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing or empty link shows a toast instead of opening the page; the
                        // title is passed as an empty string.
                        if (StringUtil.isNotEmpty(item.getLianjie())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "");
                            bundle.putString("url", item.getLianjie());
                            gotoAct(WebViewUrlActivity.class, bundle);
                        } else {
                            showToast("详情数据获取失败");
                        }
                    }
                });
            }
        };
        // Keeps the list from dispatching nested scroll events to a scrolling parent.
        mRecyclerViewAppoint.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewAppoint.setLayoutManager(mLayoutManager);
        mRecyclerViewAppoint.setAdapter(mAppointAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_havenotstarted;
    }


    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0033) {
            A0033 result = (A0033) data;
            // When StringUtil.isObjectNull reports the data as null, the current list stays as it
            // is.
            if (StringUtil.isObjectNull(result.getData())) {
                return;
            }
            // The list is fully replaced, not appended: 4 items shown and 2 received leave 2.
            mAppointList.clear();
            mAppointList.addAll(result.getData());
            mAppointAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadComplete(int code, Object data) {

    }
}
