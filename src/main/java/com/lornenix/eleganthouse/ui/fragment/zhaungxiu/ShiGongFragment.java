/*
 * Shows one record's header details, its team list and a paged log list, all from a single request
 * of type "2". initData sets up refresh handling and builds both adapters before reading the id
 * from the "value" argument and sending the request. A successful reply goes through bindData.
 * bindData sets the three text views, replaces the whole team list, and then clears or appends the
 * log list depending on isRefresh. Only the log list's count is reported to successAfter and
 * failureAfter. Paging values come from the inherited getPage and getPageSize.
 */
package com.lornenix.eleganthouse.ui.fragment.zhaungxiu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0029;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.LogcatDetailActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShiGongFragment extends BaseFragment implements OnRequestDataListener {
    RecyclerView mRecyclerView;
    RecyclerView mRecyclerViewLog;
    TextView mTvHost;
    TextView mTvAddress;
    TextView mTvStartTime;
    String mId;
    /**
     * Team entries shown by mAdapter. Each reply replaces them in full, not page by page.
     */
    private ArrayList<A0029.DataBean.TeamInfoBean> mDataList = null;
    private BaseRecyclerAdapter<A0029.DataBean.TeamInfoBean> mAdapter = null;

    /**
     * Log entries shown by mAdapterLog. These grow page by page and reset on refresh.
     */
    private ArrayList<A0029.DataBean.LogBean> mDataListLog = null;
    private BaseRecyclerAdapter<A0029.DataBean.LogBean> mAdapterLog = null;

    @Override
    protected void initData() {
        super.initData();
        initRefresh(this);
        // Both adapters must exist before requestData, because bindData writes into both lists and
        // both adapters.
        initAdapter();
        initAdapterLog();
        mId = getStringArgument("value");
        requestData();
    }

    @Override
    public void requestData() {
        // Sends type "2" with the id and paging values. The same reply carries the header fields,
        // the team list and one page of logs.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("id", mId);
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        // Unlike the type 1 and type 3 fragments, this one passes false as the second argument.
        loadDataModel.sendA0029(map, false);
    }

    private void initAdapter() {
        mDataList = new ArrayList<A0029.DataBean.TeamInfoBean>();
        mAdapter = new BaseRecyclerAdapter<A0029.DataBean.TeamInfoBean>(mContext, mDataList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_shi_gong_item;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0029.DataBean.TeamInfoBean item) {
                holder.setImageUrlCropCircle(mContext, R.id.igv_icon, R.drawable.app_logo_range, item.getImg());
                // Adds a full-width colon after the duty text.
                holder.setText(R.id.tv_duty, item.getDuty()+"：");
                holder.setText(R.id.tv_nickname, item.getNickname());
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initAdapterLog() {
        mDataListLog = new ArrayList<>();
        mAdapterLog = new BaseRecyclerAdapter<A0029.DataBean.LogBean>(mContext, mDataListLog) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_design_logcat_item;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0029.DataBean.LogBean item) {
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.head_icon, item.getImage());
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_host, item.getInfo());
                holder.setTextSub(R.id.tv_add_time, item.getCreatetime());
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewLog.setLayoutManager(layoutManager);
        mRecyclerViewLog.setAdapter(mAdapterLog);

        mAdapterLog.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // position indexes mDataListLog, and that entry's id is sent to
                // LogcatDetailActivity under "id".
                bundle.putString("id", mDataListLog.get(position).getId());
                gotoAct(LogcatDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onLoadComplete(Object reply) {
        // Replies that are not A0029 are ignored.
        if (reply instanceof A0029) {
            A0029 temp = (A0029) reply;
            if (StringUtil.isObjectNotNull(temp)) {
                A0029.DataBean data = temp.getData();
                bindData(data);
            }
        }
    }
    private void bindData(A0029.DataBean data) {
        // Appending an empty string turns each value into a String before it is passed to setText.
        mTvAddress.setText(data.getProperties_address()+"");
        mTvHost.setText(data.getOwner_name()+"");
        mTvStartTime.setText(data.getStarttime()+"");
        // The team list is cleared and refilled on every reply, including page loads, so it always
        // holds the latest reply's team only.
        mDataList.clear();
        mDataList.addAll(data.getTeam_info());
        mAdapter.notifyDataSetChanged();

        // Log rows are reset only on refresh. Otherwise a page of 10 after 10 existing rows gives
        // 20.
        if (isRefresh()) {
            mDataListLog.clear();
        }
        // A null or empty log list adds nothing, but both notify calls and successAfter still run.
        if (StringUtil.isListNotEmpty(data.getLog())) {
            mDataListLog.addAll(data.getLog());
        }

        mAdapterLog.notifyDataSetChanged();
        // Paging completion is driven by the log row count alone. The team list does not affect
        // it.
        successAfter(mAdapterLog.getItemCount());
    }

    @Override
    public void onLoadComplete(int tag, Object object) {
        // Any HttpErrorModel shows its message in a toast.
        if (object instanceof HttpErrorModel) {
            HttpErrorModel temp = (HttpErrorModel) object;
            ToastUtil.show(mContext, temp.getMsg());
            switch (tag) {
                // Only tag 29 also calls failureAfter, passing the log row count.
                case 29:
                    failureAfter(mAdapterLog.getItemCount());
                    break;
            }
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_shigong;
    }
}
