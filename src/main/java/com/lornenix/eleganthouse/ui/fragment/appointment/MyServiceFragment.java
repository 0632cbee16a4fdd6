/*
 * Shows a paged vertical list of A0152 entries with community name, submit time, type text and
 * status text, and loads the first page from initData. requestData sends type, page and pagesize
 * through loadDataModel.sendA0152, and this fragment is handed to initRefresh as its
 * OnRequestDataListener. A result clears the list when isRefresh is true, appends the received
 * items and passes the new count to successAfter; an error shows its message, and code 152 also
 * passes the count to failureAfter.
 */
package com.lornenix.eleganthouse.ui.fragment.appointment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0152;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <b>desc:</b> 我的服务
 */

public class MyServiceFragment extends BaseFragment implements OnRequestDataListener {

    /**
     * Assigned from mPullRefreshView by MyServiceFragment_ViewBinding before initData runs.
     */
    RecyclerView mRecyclerViewAppoint;


    private ArrayList<A0152.DataBean> mAppointList = null;
    private BaseRecyclerAdapter<A0152.DataBean> mAppointAdapter = null;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_underway;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registers this fragment as the request listener before the first requestData.
        initRefresh(this);
        mAppointList = new ArrayList<>();
        mAppointAdapter = new BaseRecyclerAdapter<A0152.DataBean>(mContext, mAppointList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_my_baoxiu_item;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, final int position, final A0152.DataBean item) {
                holder.setText(R.id.tv_type, item.getCommunity_name());
                holder.setText(R.id.tv_add_time, "提交时间：" + item.getCreatetime());
                holder.setText(R.id.tv_state, item.getType_text());
                // The button only shows the status text; no click handler is set.
                holder.setText(R.id.btn_look_des, item.getStatus_text());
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
    public void onLoadComplete(Object data) {
        if (data instanceof A0152) {
            A0152 result = (A0152) data;
            if (StringUtil.isObjectNull(result)) {
                return;
            }
            // On refresh the old items go first: 8 shown and 3 received give 3, while a later page
            // gives 11, and that count goes to successAfter.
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

    /**
     * Each error shows its message; a failed list request also ends the refresh or load-more.
     */
    @Override
    public void onLoadComplete(int code, Object data) {
        if (data instanceof HttpErrorModel) {
            ToastUtil.show(mContext, ((HttpErrorModel) data).getMsg());
            if (code == 152) {
                // failureAfter gets the count of items still shown, which a failed request leaves
                // as it was.
                failureAfter(mAppointAdapter.getItemCount());
            }
        }
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        // The fixed type "1" is sent with every page request, next to the paging values from the
        // base class.
        map.put("type", "1");
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        loadDataModel.sendA0152(map, true);
    }
}
