/*
 * Screen listing free-trial products in a vertical RecyclerView. initData creates an empty list
 * and an adapter that shows each entry's name, quota, status, free price, applicant count and
 * rounded thumbnail, and then starts a request through loadDataModel. When an A0067 result reaches
 * onLoadComplete(Object), its data replaces the list contents and the adapter is notified. Tapping
 * an item opens ProductDesActivity with type "probation" and that item's id.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.entity.A0067;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

public class ProbationGoodsListActivity extends BaseActivity {

    RecyclerView mRecyclerViewProbation;

    private ArrayList<A0067.DataEntity> mProbationList = null;
    private BaseRecyclerAdapter<A0067.DataEntity> mProbationAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_probation_goods_list);
        findByTitle("免费试用");
        initData();
    }


    private void initData() {
        mProbationList = new ArrayList<>();
        (mProbationAdapter = new BaseRecyclerAdapter<A0067.DataEntity>(mContext, mProbationList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_find_probation;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0067.DataEntity entity) {
                holder.setText(R.id.tv_item_name, entity.getName());
                holder.setText(R.id.tv_item_quota, "名额：" + entity.getQuota());
                // Status "1" shows as in progress; any other value shows as stopped.
                holder.setText(R.id.tv_item_status, "状态：" + (entity.getStatus().equals("1") ? "进行中" : "已停止"));
                holder.setText(R.id.tv_item_free_price, "免单价格：" + entity.getFree_price());
                holder.setText(R.id.tv_item_total, "申请人数：" + entity.getTotal() + "人");
                // The thumbnail path is appended to the image base URL and drawn with a corner
                // radius of 10.
                holder.setImageUrlRoundCorners(mContext, R.id.img_item_probation, Constants.RequestUrl.SERVICE_IMAGE + entity.getThumb(), 10);
            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "probation");
                // position indexes mProbationList, the same list the adapter was built on, so the
                // id belongs to the tapped row.
                bundle.putString("id", mProbationList.get(position).getId());
                gotoAct(ProductDesActivity.class, bundle);
            }
        });
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        mRecyclerViewProbation.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewProbation.setLayoutManager(layoutManager);
        mRecyclerViewProbation.setAdapter(mProbationAdapter);
        // Called last, so the adapter and layout manager are in place before the request is
        // started.
        loadDataModel.sendA0067(true);
    }

    @Override
    public void onLoadComplete(Object obj) {
        if (obj instanceof A0067) {
            A0067 entity = (A0067) obj;
            if(StringUtil.isObjectNull(entity)) return;
            // A response with an empty or missing data list leaves the current rows as they are
            // instead of clearing the screen.
            if (StringUtil.isListNotEmpty(entity.getData())) {
                // The list is cleared and refilled in place, so the adapter and the click handler
                // keep reading the same list object.
                mProbationList.clear();
                mProbationList.addAll(entity.getData());
                mProbationAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadComplete(int type, Object obj) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }
}
