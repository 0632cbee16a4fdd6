/*
 * Shows a paged, refreshable vertical list of A0049 experience entries for the cate_id given in
 * the "value" argument, with image, title, tags and view count. A tap opens GoodsDetailActivity
 * with the entry's id and a "Status" of "4". initData registers the refresh listener, builds the
 * adapter, reads cate_id and calls requestData. onLoadComplete merges each page into mDataList.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0049;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求经验的列表
 */
public class ReadyRenovationFragment extends BaseFragment implements OnRequestDataListener {


    RecyclerView mRecyclerView;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_parlour;
    }

    @Override
    protected void initData() {
        super.initData();
        initRefresh(this);
        initAdapter();
        // cate_id has to be set before requestData, which sends it with the request.
        cate_id = getStringArgument("value");
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> mParams = new HashMap<>();
        // The category goes under the key "cate_id" here, while HouseHoldFragment and
        // PartnerListFragment send it as "category_id".
        mParams.put("cate_id", cate_id);
        mParams.put("page", getPage());
        mParams.put("pagesize", getPageSize());
        loadDataModel.sendA0049(mParams, true);
    }

    private ArrayList<A0049.DataBean.ExperienceListBean> mDataList = null;
    private BaseRecyclerAdapter<A0049.DataBean.ExperienceListBean> mAdapter = null;
    private String id = "1";
    String cate_id = "";

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0049.DataBean.ExperienceListBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0049.DataBean.ExperienceListBean bean) {
                // The image value is passed as it is, with no base address put in front of it.
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg, bean.getImage(), 15);
                holder.setText(R.id.tv_title, bean.getTitle());
                // The same layout_anli_item layout as HomeApplianceFragment is reused, so the tags
                // fill the tv_town view.
                holder.setText$(R.id.tv_town, bean.getTags());
                holder.setText(R.id.tv_hits, "阅读 " + bean.getViews());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_anli_item;
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle mBundle = new Bundle();
                mBundle.putString("id", mDataList.get(position).getId());
                // "Status" is "4" here, while HomeApplianceFragment passes an empty string to the
                // same activity.
                mBundle.putString("Status", "4");
                gotoAct(GoodsDetailActivity.class, mBundle);
            }
        });
    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0049) {
            A0049 response = (A0049) data;
            // A null response or null data still calls successAfter with the unchanged row count,
            // so the load ends and the rows stay as they were.
            if (StringUtil.isObjectNull(response)||StringUtil.isObjectNull(response.getData())) {
                successAfter(mAdapter.getItemCount());
                return;
            }
            // Example: with 8 entries shown, a refresh returning 5 leaves 5, while a non-refresh
            // load returning 5 leaves 13. successAfter then receives that count.
            if (isRefresh()){
                mDataList.clear();
            }
            if (StringUtil.isListNotEmpty(response.getData().getExperience_list())) {
                mDataList.addAll(response.getData().getExperience_list());
            }
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int status, Object data) {

    }
}
