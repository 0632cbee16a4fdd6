/*
 * Paged list of construction site entries shown in a vertical RecyclerView. initData registers the
 * fragment as the refresh listener, builds the list and adapter, then asks for the first page;
 * later requests call requestData again with the base class's page and page size. Each reply
 * either replaces the list (on refresh) or appends to it, and the base class is told the new item
 * count on success or failure. Tapping an entry opens GoodsDetailActivity for that entry's id.
 */
package com.lornenix.eleganthouse.ui.fragment.finddecoration;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0057;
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
 * 工地点赞页面
 */
public class PraiseFragment extends BaseFragment implements OnRequestDataListener {

    RecyclerView mRecyclerViewPraise;

    /**
     * The adapter holds this same list, so changes here show after notifyDataSetChanged.
     */
    private ArrayList<A0057.DataEntity> mPraiseList = null;
    private BaseRecyclerAdapter<A0057.DataEntity> mPraiseAdapter = null;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_praise;
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter is set up before the first request so a reply always finds mPraiseList and
        // mPraiseAdapter ready.
        initRefresh(this);
        initPraise();
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> mMap = new HashMap<>();
        // Page number and size come from the base class, so the same method serves the first page
        // and later pages.
        mMap.put("page", getPage());
        mMap.put("pagesize", getPageSize());
        loadDataModel.sendA0057(mMap, false);
    }

    private void initPraise() {
        mPraiseList = new ArrayList<>();
        mPraiseAdapter = new BaseRecyclerAdapter<A0057.DataEntity>(mContext, mPraiseList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0057.DataEntity item) {

                holder.setText(R.id.tv_item_add_time, item.getPushtime());
                holder.setText(R.id.tv_item_title, item.getTitle());
                // Each label gets a fixed prefix (designer, supervisor) before the id value from
                // the entry.
                holder.setText(R.id.tv_item_short_title, "设计师：" + item.getDesigner_id());
                holder.setText(R.id.tv_item_alias, "监理：" + item.getManage_id());

                holder.setImageUrl(mContext, R.id.img_item, R.drawable.ic_default_bg, item.getImage());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_construction_praise_item;
            }
        };

        // Nested scrolling is turned off so the list does not take over scrolling from an
        // enclosing scroll container.
        mRecyclerViewPraise.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewPraise.setLayoutManager(mLayoutManager);
        mRecyclerViewPraise.setAdapter(mPraiseAdapter);
        mPraiseAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle mBundle = new Bundle();
                // Position indexes mPraiseList, which matches the adapter's rows since both share
                // the list; the detail screen also receives Status 9.
                mBundle.putString("id", mPraiseList.get(position).getId());
                mBundle.putString("Status", "9");
                gotoAct(GoodsDetailActivity.class, mBundle);
            }
        });
    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0057) {
            A0057 mPraiseListResult = (A0057) data;

            if (StringUtil.isObjectNull(mPraiseListResult)) {
                return;
            }

            // On refresh the old rows are dropped; otherwise the page is appended, e.g. a second
            // page of 10 after 10 rows gives 20.
            if (isRefresh()) {
                mPraiseList.clear();
            }

            if (StringUtil.isListNotEmpty(mPraiseListResult.getData())) {
                mPraiseList.addAll(mPraiseListResult.getData());
            }

            mPraiseAdapter.notifyDataSetChanged();
            // The count passed is the adapter's total after the update, not the size of this page.
            successAfter(mPraiseAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object data) {
        if (data instanceof HttpErrorModel) {
            HttpErrorModel mHttpError = (HttpErrorModel) data;
            ToastUtil.show(mContext, mHttpError.getMsg());
            switch (requestCode) {
                // Only failures of request 57 are reported to failureAfter with the current item
                // count; other codes only show the toast.
                case 57:
                    failureAfter(mPraiseAdapter.getItemCount());
                    break;
                default:
                    break;
            }
        }
    }
}
