/*
 * Shows a vertical list of A0051 items for one of three category labels passed in as the "value"
 * argument. initData builds the adapter over mDataList, maps the label to an id and requests data
 * through loadDataModel.sendA0051. The result arrives in onLoadComplete(Object), which appends to
 * the same list the adapter reads and redraws it. Tapping a row opens GoodsDetailActivity with
 * that row's id. No refresh listener is registered, and initData is the only place in this class
 * that sends a request.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.entity.A0051;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

public class AlreadyFragment extends BaseFragment {
    /**
     * Left package-private so AlreadyFragment_ViewBinding can assign it. It must be bound before
     * initData runs, because initAdapter calls setLayoutManager on it.
     */
    RecyclerView mRecyclerView;

    private ArrayList<A0051.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0051.DataBean> mAdapter = null;
    /**
     * Starts as "1" and keeps that value when the argument matches none of the three labels, so an
     * unknown label loads the same data as the first one.
     */
    private String id = "1";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_parlour;
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        String mArgument = getStringArgument("value");
        // A switch on a String throws NullPointerException when the string is null, so the "value"
        // argument must be present.
        switch (mArgument) {
            case "家具电器":
                id = "1";
                break;
            case "软装搭配":
                id = "2";
                break;
            case "清洁保养":
                id = "3";
                break;
        }
        KLog.iTag("Argument", "============" + mArgument);
        loadDataModel.sendA0051(id, true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        // The adapter is given mDataList itself, so rows added to that list are what it shows
        // after notifyDataSetChanged.
        mAdapter = new BaseRecyclerAdapter<A0051.DataBean>(mContext, mDataList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0051.DataBean item) {
                // getImg() is appended to the image host, so it is read as a path rather than a
                // full URL.
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg, Constants.RequestUrl.SERVICE_IMAGE + item.getImg(), 15);
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText$(R.id.tv_town, item.getTown());
                holder.setText$(R.id.tv_intro, item.getIntro());
                holder.setText$(R.id.tv_origin, item.getOrigin());
                holder.setText(R.id.tv_hits, "阅读 " + item.getHits());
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
                Bundle bundle = new Bundle();
                // position indexes mDataList directly, which matches the adapter's rows because
                // both use one list.
                bundle.putString("id", mDataList.get(position).getId());
                bundle.putString("Status", "6");
                gotoAct(GoodsDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onLoadComplete(Object object) {
        if (object instanceof A0051) {
            A0051 alreadyInfo = (A0051) object;
            if (StringUtil.isObjectNull(alreadyInfo))
                return;
            // A missing or empty data list leaves the rows alone and skips the redraw. Non-empty
            // results are appended without clearing first, so each delivery adds to what is
            // already shown.
            if (StringUtil.isListNotEmpty(alreadyInfo.getData())) {
                mDataList.addAll(((A0051) object).getData());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object httpData) {

    }
}
