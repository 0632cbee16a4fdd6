/*
 * Shows a vertical list of partners for the id passed in the launching intent's extras. onCreate
 * reads that id, and initData builds an empty backing list, wraps it in an adapter and requests
 * A0101 data. onLoadComplete later copies the response's entries into that same list and refreshes
 * the adapter. The click handler reads the same list, so a tap at a position gets the entry the
 * adapter showed there and opens BusinessDesActivity with that entry's id.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0101;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class OrdinaryGoodsPartnerListActivity extends BaseActivity {

    //    合作商
    RecyclerView mRecyclerViewPartner;

    //合作商数组
    private List<A0101.DataBean> mPartnerList;
    private BaseRecyclerAdapter<A0101.DataBean> mPartnerAdapter;
    /**
     * Defaults to an empty string, which is also what onCreate stores when the launching intent
     * has no "id" extra.
     */
    private String mId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_list);
        findByTitle("合作商列表");
        // Read before initData, because initData sends mId with the request.
        mId = getIntent().getExtras().getString("id", "");
        initData();

    }

    private void initData() {
        /*
         * 合作商
         * */
        mPartnerList = new ArrayList<>();

        // onLoadComplete refills this same list object in place and then notifies the adapter, so
        // mPartnerList is never reassigned after this point.
        mPartnerAdapter = new BaseRecyclerAdapter<A0101.DataBean>(mContext, mPartnerList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0101.DataBean item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_principal, item.getPrincipal());
                holder.setImageUrlCropCircle(mContext, R.id.ivg_icon, R.drawable.ic_default, "http://api.shop.example/api" + item.getLogo());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_partner_list_item;
            }
        };
        mPartnerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, final int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mPartnerList.get(position).getId());
                gotoAct(BusinessDesActivity.class, bundle);
            }
        });
        mRecyclerViewPartner.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewPartner.setLayoutManager(layoutManager);
        mRecyclerViewPartner.setAdapter(mPartnerAdapter);
        // Sent only after the list and adapter exist, since the result handler writes into both.
        loadDataModel.sendA0101(mId, true);


    }

    @Override
    public void onLoadComplete(int type, Object tag) {

    }

    @Override
    public void onLoadComplete(Object tag) {
        if (tag instanceof A0101) {
//            合作商
            A0101 a0101 = (A0101) tag;
            if (StringUtil.isObjectNull(a0101)) {
                return;
            }
            // An empty or missing data list keeps the rows already shown. A non-empty one replaces
            // them, so 4 old rows and 2 new entries leave 2 rows.
            if (StringUtil.isListNotEmpty(a0101.getData())) {
                mPartnerList.clear();
                mPartnerList.addAll(a0101.getData());
                mPartnerAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.igv_back) {
            finish();
        }
    }
}
