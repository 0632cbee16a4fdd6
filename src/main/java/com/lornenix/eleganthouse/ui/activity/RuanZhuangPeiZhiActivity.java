/*
 * Sets up the screen with its layout and a fixed title. On an A0095 response it replaces the
 * contents of mDataList with the returned items and tells mAdapter to redraw. The back button
 * closes the activity, and the error callback does nothing.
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

//软装配置
public class RuanZhuangPeiZhiActivity extends BaseActivity {

    RecyclerView mRecyclerView;

    private BaseRecyclerAdapter<A0095.DataBean> mAdapter = null;
    private ArrayList<A0095.DataBean> mDataList = null;

    private final String mType = "3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rzpz);
        findByTitle("软装配置");
        initAdapter();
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

    @Override
    public void onLoadComplete(Object obj) {
        if (obj instanceof A0095) {
            A0095 response = (A0095) obj;
            // Clearing first means the list shows only the latest response. When the response
            // holds no items, the list ends up empty instead of keeping older ones.
            mDataList.clear();
            if (StringUtil.isListNotEmpty(response.getData())) {
                mDataList.addAll(response.getData());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadComplete(int code, Object obj) {

    }

}
