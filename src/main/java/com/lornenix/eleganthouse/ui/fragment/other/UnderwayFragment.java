/*
 * Lists construction-stage articles for one stage. The stage is picked from the Chinese stage name
 * in the "value" argument. initData maps that name to a request id and sends request A0050 once.
 * There is no paging or refresh. Each A0050 result is appended to mDataList, which also backs the
 * adapter. A tap on a row opens GoodsDetailActivity with that item's id.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.entity.A0050;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

public class UnderwayFragment extends BaseFragment {
    /**
     * Set from the layout's view with id recycler by UnderwayFragment_ViewBinding, not from
     * mPullRefreshView as in the sibling fragments.
     */
    RecyclerView mRecyclerView;

    private ArrayList<A0050.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0050.DataBean> mAdapter = null;

    /**
     * Request id sent with A0050. It stays "1" unless the argument matches one of the stage names
     * in initData.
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
        String value = getStringArgument("value");
        KLog.iTag("Argument", "============" + value);
        // Map the stage name to the request id
        switch (value) {
            // Example: "隐蔽工程" sets id to "2". A string that matches no case keeps the default "1".
            case "施工阶段":
                id = "1";
                break;
            case "隐蔽工程":
                id = "2";
                break;
            case "定制安装":
                id = "3";
                break;
        }
        // Sent once per initData. This class never calls initRefresh, so no page or page-size
        // parameters are sent.
        loadDataModel.sendA0050(id, true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0050.DataBean>(mContext, mDataList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0050.DataBean bean) {
                // The image field is prefixed with Constants.RequestUrl.SERVICE_IMAGE before
                // loading, unlike the other lists here, which load the bean's image value as it
                // is.
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg, Constants.RequestUrl.SERVICE_IMAGE + bean.getImg(), 15);
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText$(R.id.tv_town, bean.getTown());
                holder.setText$(R.id.tv_intro, bean.getIntro());
                holder.setText$(R.id.tv_origin, bean.getOrigin());
                holder.setText(R.id.tv_hits, "阅读 " + bean.getHits());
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
                // The position indexes mDataList, the same list the adapter was built over.
                A0050.DataBean entity = mDataList.get(position);
                bundle.putString("id", entity.getId());
                bundle.putString("Status", "6");
                gotoAct(GoodsDetailActivity.class, bundle);
            }
        });
    }


    @Override
    public void onLoadComplete(Object result) {
        if (result instanceof A0050) {
            A0050 entity = (A0050) result;
            if (StringUtil.isObjectNull(entity)) {
                return;
            }
            if (StringUtil.isListNotEmpty(entity.getData())) {
                mDataList.addAll(entity.getData());
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object result) {
    }
}
