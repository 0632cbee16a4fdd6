/*
 * Lists featured topics in a two-column grid and opens FeaturedDetailActivity for the tapped
 * topic. onCreate builds the adapter before asking for the A0046 data, because onLoadComplete
 * fills mDataList and refreshes mAdapter. Each successful reply replaces the whole list, and there
 * is no paging on this screen.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0046;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

/**
 * 功能：精选话题
 */

public class FeaturedListActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * Shared by the adapter and the click handler; click positions index into it.
     */
    private ArrayList<A0046.DataBean.ListBean> mDataList = null;
    private BaseRecyclerAdapter<A0046.DataBean.ListBean> mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_list);
        findByTitle("精选专题");

        //初始化适配器
        initAdapter();
        //获取数据
        loadDataModel.sendA0046(true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0046.DataBean.ListBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0046.DataBean.ListBean item) {
                holder.setText(R.id.tv_name, item.getName());
                // The article count is shown with its suffix, e.g. 8 gives "8篇文章".
                holder.setText(R.id.tv_article_counts, item.getNumber() + "篇文章");
                holder.setText(R.id.tv_name_description, item.getDescription());
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg, item.getImage());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_featured_list_item;
            }
        };
        // Two columns in vertical orientation fill the grid row by row: five topics give three
        // rows, with the last row half full.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // Sends the topic id under "id", the key FeaturedDetailActivity reads in onCreate
                // and sends as cate_id.
                bundle.putString("id", mDataList.get(position).getId());
                gotoAct(FeaturedDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onLoadComplete(Object result) {
        if (result instanceof A0046) {
            A0046 response = (A0046) result;

            if (!StringUtil.isObjectNull(response) && !StringUtil.isObjectNull(response.getData())) {
                // The list is cleared before adding, so it always mirrors the latest reply: a null
                // or empty list empties the grid, while a null response or null data keeps the old
                // rows.
                mDataList.clear();

                if (StringUtil.isListNotEmpty(response.getData().getList())) {
                    mDataList.addAll(response.getData().getList());
                }

                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object result) {

    }

    @OnClick(R.id.igv_back)
    public void onViewClicked(View view) {
        // The back button closes the screen.
        if (view.getId() == R.id.igv_back) {
            finish();
        }
    }
}
