/*
 * Shows a paged list of log entries and opens the detail screen for a tapped entry. onCreate wires
 * the refresh helper with this activity as its data listener and builds the adapter over
 * mDataList. Each resume starts a refresh, requestData sends the page request, and the result
 * arrives in onLoadComplete, which replaces the rows on a refresh and appends them otherwise.
 * mDataList is the adapter's backing list, so it must be changed in place and each change followed
 * by a notify call.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0148;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.RecyclerViewDivider;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 工程日志列表
 */
public class LogListActivity extends BaseActivity implements OnRequestDataListener {

    @BindView(R.id.mPullRefreshView)
    RecyclerView mRecyclerView;

    /**
     * Backing list shared with mAdapter; it is cleared and refilled rather than reassigned,
     * because the adapter holds this same instance.
     */
    private ArrayList<A0148.DataBean> mDataList = null;

    private BaseRecyclerAdapter<A0148.DataBean> mAdapter = null;

    String mID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction_site_list);
        findByTitle("日志列表");
        // Passing this registers requestData as the callback that fetches pages, so this must run
        // before any refresh is started.
        initRefresh(this);
        initAdapter();
    }

    @Override
    public void requestData() {
        Map<String,Object> map = new HashMap<>();
        // Paging values come from the base activity, so the same method serves both a first-page
        // refresh and later pages.
        map.put("page",getPage());
        map.put("pagesize",getPageSize());
        loadDataModel.sendA0148(map,true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including right after onCreate, so the list is
        // reloaded whenever the user comes back.
        startRefresh();
    }

    private void initAdapter() {

        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0148.DataBean>(mContext, mDataList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0148.DataBean item) {
                holder.setText(R.id.tv_construction_site_address,item.getConstruction_name());
                holder.setText(R.id.tv_aconstruction_site_name,"内容："+item.getTitle());
                holder.setText(R.id.tv_construction_site_time,item.getCreatetime());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_construction_site_itme;
            }
        };

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Draws a 1dp line, converted to pixels for the device density, in light grey between
        // rows.
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mContext, RecyclerViewDivider.DIVIDER_HORIZONTAL, AndroidUtils.dip2px(mContext, 1), Color.parseColor("#dcdcdc")));
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The position indexes mDataList directly because the adapter shows that list in
                // order; the detail screen reads this value back under the key "id".
                bundle.putString("id",mDataList.get(position).getId());
                gotoAct(LogcatDetailActivity.class,bundle);
            }
        });

    }

    @OnClick(R.id.igv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.igv_back) {
            finish();
        }
    }

    @Override
    public void onLoadComplete(Object o) {
        if (o instanceof A0148) {
            A0148 logList = (A0148) o;
            // On a refresh the old rows are dropped so the new first page replaces them; otherwise
            // the page is appended after them.
            if(isRefresh()){
                mDataList.clear();
            }
            // An empty or missing page adds nothing, but the adapter is still notified and the
            // current count is still reported.
            if (StringUtil.isListNotEmpty(logList.getData())) mDataList.addAll(logList.getData());
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int requestCode,Object o) {
        if (o instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) o;
            ToastUtil.show(mContext,errorModel.getMsg());
            // Only a failure with request code 148 is passed on to the paging state; other codes
            // just show the message.
            if (requestCode == 148) {
                failureAfter(mAdapter.getItemCount());
            }
        }
    }
}
