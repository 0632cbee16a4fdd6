/*
 * Shows a paged vertical list of A0033 entries with name, submit time and a fixed ended state,
 * whose detail button opens the entry's link in WebViewUrlActivity. initData builds the adapter,
 * hands this fragment to initRefresh as its OnRequestDataListener and loads the first page.
 * requestData sends type "2" with page and pagesize through loadDataModel.sendA0033. A result
 * clears the list on refresh, appends the items and passes the count to successAfter; every error
 * shows its message, and code 33 also passes the count to failureAfter.
 */
package com.lornenix.eleganthouse.ui.fragment.appointment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0033;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <b>desc:</b> 已结束
 */

public class OverFragment extends BaseFragment implements OnRequestDataListener {

    /**
     * Assigned from mPullRefreshView by OverFragment_ViewBinding before initData runs.
     */
    RecyclerView mRecyclerViewAppoint;


    private ArrayList<A0033.DataBean> mAppointList = null;
    private BaseRecyclerAdapter<A0033.DataBean> mAppointAdapter = null;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_over;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registers this fragment as the request listener before the first requestData.
        initRefresh(this);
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
                // Every row shows the same fixed state text rather than a value from the item.
                holder.setText(R.id.tv_state, "已结束");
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
        mRecyclerViewAppoint.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewAppoint.setLayoutManager(mLayoutManager);
        mRecyclerViewAppoint.setAdapter(mAppointAdapter);
        // Loads the first page once the adapter is attached.
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        // The fixed type "2" is sent with each page request.
        map.put("type", "2");
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        loadDataModel.sendA0033(map, true);
    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0033) {
            A0033 result = (A0033) data;
            if (StringUtil.isObjectNull(result)) {
                return;
            }
            // On refresh the old items go first: 6 shown and 4 received give 4, while a later page
            // gives 10.
            if (isRefresh()) {
                mAppointList.clear();
            }
            // An empty or null page still notifies and calls successAfter, with the count
            // unchanged, or zero after a refresh.
            if (StringUtil.isListNotEmpty(result.getData())) {
                mAppointList.addAll(result.getData());
            }
            mAppointAdapter.notifyDataSetChanged();
            // 刷新成功 设置需要刷新的控件等
            successAfter(mAppointAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int code, Object data) {
        // Errors that are not HttpErrorModel are ignored without a toast.
        if (data instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) data;
            ToastUtil.show(mContext, errorModel.getMsg());
            // Only code 33 ends the list request through failureAfter; any other code just shows
            // the message.
            switch (code) {
                case 33:
                    // 刷新失败 设置需要刷新的控件等
                    failureAfter(mAppointAdapter.getItemCount());
                    break;
            }
        }
    }
}
