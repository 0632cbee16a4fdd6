/*
 * Shows a paged, pull-to-refresh list of decoration items for the part id passed in the "value"
 * argument. initData sets up refresh and the adapter and then fetches the first page. requestData
 * sends request A0044 with the base fragment's page and page size. onLoadComplete merges each
 * response into mDataList, which also backs the adapter. A tap on a row opens GoodsDetailActivity
 * with that item's id.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0044;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 学习搭配
 */
public class StudyCollocationFragment extends BaseFragment implements OnRequestDataListener {
    /**
     * Set from the layout's mPullRefreshView by StudyCollocationFragment_ViewBinding and reset to
     * null by its unbind.
     */
    RecyclerView mRecyclerView;
    /**
     * Shared with the adapter: it is cleared on a refresh and appended to on each successful page,
     * so items build up across pages.
     */
    private ArrayList<A0044.DataBean.DecorateListBean> mDataList = null;
    private BaseRecyclerAdapter<A0044.DataBean.DecorateListBean> mAdapter = null;
    private String region = "1";
    /**
     * Read from the "value" argument in initData and sent as part_id with every page request.
     */
    String part_id = "";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_parlour;
    }

    @Override
    protected void initData() {
        super.initData();
        initRefresh(this);
        // Runs before requestData, so mDataList and mAdapter already exist when a result is
        // handled.
        initAdapter();
        // Must be read before requestData, which sends it as part_id.
        part_id = getStringArgument("value");
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("part_id", part_id);
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        loadDataModel.sendA0044(map, true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0044.DataBean.DecorateListBean>(mContext, mDataList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0044.DataBean.DecorateListBean
                    bean) {
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg, bean.getImage(), 15);
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText$(R.id.tv_town, bean.getTags());
                holder.setText(R.id.tv_hits, "阅读 " + bean.getViews());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_anli_item;
            }
        };
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The position indexes mDataList directly, which matches the rows because the
                // adapter was built over this same list.
                bundle.putString("id", mDataList.get(position).getId());
                bundle.putString("Status", "2");
                gotoAct(GoodsDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onLoadComplete(Object result) {
        if (result instanceof A0044) {
            A0044 response = (A0044) result;
            if (StringUtil.isObjectNull(response) || StringUtil.isObjectNull(response.getData())) {
                return;
            }
            // A refresh drops the old items before adding the new ones. Example: page 1 with 10
            // items and then page 2 with 4 gives 14 rows, and a following refresh returning 10
            // goes back to 10.
            if (isRefresh()) {
                mDataList.clear();
            }
            if (StringUtil.isListNotEmpty(response.getData().getDecorate_list())) {
                mDataList.addAll(response.getData().getDecorate_list());
            }
            // Runs even when the page was empty, so a refresh that returns no items clears the
            // screen. successAfter gets the total row count, not the size of this page.
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object result) {
        if (result instanceof HttpErrorModel) {
            HttpErrorModel bean = (HttpErrorModel) result;
            ToastUtil.show(mContext, bean.getMsg());
            switch (requestCode) {
                case 44:
                    failureAfter(mAdapter.getItemCount());
                    break;
            }
        }
    }
}
