/*
 * Lists the company's locations from the A0010 request. initData builds an adapter over a list
 * that stays the same object, sets up a vertical RecyclerView, registers row-tap handling, and
 * only then sends the request. onLoadComplete empties and refills that list from the response and
 * refreshes the adapter, and the back button finishes the activity. Error callbacks through the
 * two-argument onLoadComplete are ignored.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0010;
import com.lornenix.eleganthouse.entity.MessageEvent;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

public class CompanyActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerViewLocation;

    /**
     * Backing list shared with the adapter; onLoadComplete refills it in place.
     */
    private ArrayList<A0010.DataBean.ListBean> mDataList = null;
    private BaseRecyclerAdapter<A0010.DataBean.ListBean> mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
        findByTitle("我们公司");
        initData();
    }

    private void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0010.DataBean.ListBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0010.DataBean.ListBean item) {
                // Each row shows the entry's name and its remark.
                holder.setText(R.id.tv_city, item.getName());
                holder.setText(R.id.tv_level, item.getRemark());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_location_item;
            }
        };
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewLocation.setLayoutManager(mLayoutManager);
        mRecyclerViewLocation.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                // Sends a "select_location_event" carrying the tapped row's name, then closes this
                // screen.
                MessageEvent eventMsg = new MessageEvent("select_location_event", mDataList.get(position).getName());
                sendMessage(eventMsg);
                finish();
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                // Passes the row's id and name to CompanyDetailListActivity, which reads them back
                // under "id" and "value".
                Bundle bundle = new Bundle();
                bundle.putString("id",mDataList.get(position).getId());
                bundle.putString("value",mDataList.get(position).getName());
                gotoAct(CompanyDetailListActivity.class,bundle);
            }
        });

        // The request goes out after the adapter and listeners are in place, so the reply fills a
        // list that is ready.
        loadDataModel.sendA0010(true);
    }

    @Override
    public void onLoadComplete(Object entity) {
                if (entity instanceof A0010) {
                    A0010 areaListResult = (A0010) entity;
                    // A null result or null data leaves the current rows untouched.
                    if (StringUtil.isObjectNull(areaListResult) || StringUtil.isObjectNull(areaListResult.getData())) {
                        return;
                    }
                    mDataList.clear();
                    if (StringUtil.isListNotEmpty(areaListResult.getData().getList())) {
                        mDataList.addAll(areaListResult.getData().getList());
                    }
                    // This refresh runs even when the new list is empty, so stale rows are cleared
                    // from the screen in that case.
                    mAdapter.notifyDataSetChanged();
                }
    }

    @OnClick(R.id.igv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }

    /**
     * Load failures on this screen are not reported to the user.
     */
    @Override
    public void onLoadComplete(int url, Object entity) {

    }
}
