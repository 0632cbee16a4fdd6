/*
 * Lists goods for a position id taken from the launching intent. initData creates an adapter over
 * mGoodsList, attaches it to the recycler and requests A0068. The reply replaces the list contents
 * in place, and tapping a row opens ProductDesActivity with that row's goods id.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0068;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

public class OrdinaryGoodsListActivity extends BaseActivity {

    RecyclerView mRecyclerViewGoods;

    /**
     * Shared with the adapter, so it is only cleared and refilled, never replaced, which keeps the
     * adapter reading the current items.
     */
    private ArrayList<A0068.DataEntity> mGoodsList = null;

    private BaseRecyclerAdapter<A0068.DataEntity> mGoodspAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordinary_goods_list);
        findByTitle("优选好物");
        initData();
    }

    private void initData(){
        mGoodsList = new ArrayList<>();

        (mGoodspAdapter = new BaseRecyclerAdapter<A0068.DataEntity>(mContext,mGoodsList){
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0068.DataEntity item) {
                holder.setText(R.id.tv_item_name,item.getName());
                // Shows the purchase count; for example, a num of 12 renders as "已有12人购买".
                holder.setText(R.id.tv_item_num,"已有" + item.getNum()+"人购买");
                // The item's thumb path is appended to a fixed base address to form the image URL.
                holder.setImageUrlRoundCorners(mContext,R.id.img_item_goods, "http://shop-api.example/api" + item.getThumb(),10);

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_find_goods;
            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The position indexes mGoodsList directly, which is valid because the adapter
                // renders that same list.
                bundle.putString("id",mGoodsList.get(position).getId());
                gotoAct(ProductDesActivity.class,bundle);
            }
        });
        mRecyclerViewGoods.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewGoods.setLayoutManager(linearLayoutManager);
        mRecyclerViewGoods.setAdapter(mGoodspAdapter);

        // getStringExtra returns null when the intent lacks "position_id", and that null is passed
        // on to the request.
        loadDataModel.sendA0068(getIntent().getStringExtra("position_id"),true);
    }

    @Override
    public void onLoadComplete(Object t) {
        if (t instanceof A0068) {
            A0068 loadedData = (A0068) t;
            if (StringUtil.isObjectNull(loadedData)) {
                return;
            }
            // A null or empty data list leaves the current items on screen rather than clearing
            // them.
            if (StringUtil.isListNotEmpty(loadedData.getData())) {
                mGoodsList.clear();
                mGoodsList.addAll(loadedData.getData());
                mGoodspAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Failed loads are ignored, so the list stays as it was.
     */
    @Override
    public void onLoadComplete(int code, Object t) {

    }

    /**
     * Only the back button is routed here, by OrdinaryGoodsListActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }
}
