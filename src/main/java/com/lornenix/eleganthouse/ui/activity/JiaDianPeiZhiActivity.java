/*
 * Shows a titled screen with a recycler list that is refilled from A0095 load results, and closes
 * when the back icon is tapped. The generated binding assigns mRecyclerView and routes clicks to
 * onViewClicked.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0095;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

public class JiaDianPeiZhiActivity extends BaseActivity {

    private BaseRecyclerAdapter<A0095.DataBean> mAdapter = null;
    private ArrayList<A0095.DataBean> mDataList = null;
    private final String mType = "2";

    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jdpz);
        findByTitle("家电配置");

        initAdapter();

    }

    @Override
    public void onLoadComplete(int responseCode, Object data) {

    }

    @Override
    public void onLoadComplete(Object data) {
        // Results of any other type are ignored. The list is cleared first and refilled only when
        // the response holds items, so an empty response leaves an empty list on screen rather
        // than the previous rows.
        if (data instanceof A0095) {
            A0095 result = (A0095) data;
            mDataList.clear();
            if (StringUtil.isListNotEmpty(result.getData())) {
                mDataList.addAll(result.getData());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            default:
                break;
        }
    }

}
