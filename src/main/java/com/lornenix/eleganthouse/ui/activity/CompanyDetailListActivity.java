/*
 * Shows the entries for one company location chosen on the previous screen. onCreate reads the
 * location id and name from the intent, initAdapter sets up the list and sends A0040 with that id,
 * and onLoadComplete replaces the rows with the response data. The location name is also prefixed
 * to every row's name.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.entity.A0040;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

public class CompanyDetailListActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private ArrayList<A0040.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0040.DataBean> mAdapter = null;

    /**
     * The intent must carry extras. A missing "id" or "value" key falls back to these empty
     * strings.
     */
    private String mId = "";
    private String mName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list_detail);
        findByTitle("我们公司");

        Bundle bundle = getIntent().getExtras();
        mId = bundle.getString("id", "");
        mName = bundle.getString("value", "");
        initAdapter();
    }

    private void initAdapter() {
        mDataList = new ArrayList<A0040.DataBean>();
        mAdapter = new BaseRecyclerAdapter<A0040.DataBean>(mContext, mDataList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0040.DataBean item) {
                // Image paths are appended directly to the SERVICE_IMAGE base, so getImg must
                // return a path relative to that base.
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon,
                        R.drawable.ic_default_bg, Constants.RequestUrl.SERVICE_IMAGE + item.getImg());
                holder.setText(R.id.tv_corporate_name, item.getCorporate_name());
                // The location name is prepended with no separator; for example, "East" and
                // "Office" show as "EastOffice".
                holder.setText(R.id.tv_name, mName + item.getName());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_company_detail_item;
            }
        };
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The request is sent only after the adapter is attached, using the id passed from the
        // previous screen.
        loadDataModel.sendA0040(mId, true);
    }

    @Override
    public void onLoadComplete(Object entity) {
        if (entity instanceof A0040) {
            A0040 response = (A0040) entity;
            mDataList.clear();
            // A null or empty data list leaves the screen empty after the refresh below.
            if (StringUtil.isListNotEmpty(response.getData())) {
                mDataList.addAll(response.getData());
            }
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
     * Errors are not handled on this screen.
     */
    @Override
    public void onLoadComplete(int url, Object entity) {

    }
}
