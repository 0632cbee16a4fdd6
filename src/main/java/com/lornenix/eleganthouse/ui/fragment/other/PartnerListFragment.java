/*
 * Shows a paged, refreshable vertical list of A0076 partner entries for the category given in the
 * "value" argument. Each row shows a name, a principal and a circular logo; a tap opens
 * BusinessDesActivity with that entry's id. initData registers this fragment as the refresh
 * listener, builds the adapter, reads the category and sends the first sendA0076 request. Results
 * are merged into mPartnerList by onLoadComplete; errors are shown as toasts by the two-argument
 * overload.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0076;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.BusinessDesActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家列表
 */
public class PartnerListFragment extends BaseFragment implements OnRequestDataListener {
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_partner_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // initAdapter comes before requestData, so mPartnerList and mPartnerAdapter exist before
        // any result can reach onLoadComplete.
        initRefresh(this);
        initAdapter();
        category_id = getStringArgument("value");
        requestData();

    }

    /**
     * Starts empty. It is overwritten from the "value" argument before the first request and is
     * sent as "category_id".
     */
    String category_id = "";

    @Override
    public void requestData() {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("category_id", category_id);
        mParams.put("page", getPage());
        mParams.put("pagesize", getPageSize());
        // Each call sends the same category with the page and page size currently reported by
        // getPage() and getPageSize().
        loadDataModel.sendA0076(mParams, true);
    }

    RecyclerView mRecyclerViewPartner;

    private BaseRecyclerAdapter<A0076.DataBean.PanterListBean> mPartnerAdapter;

    /**
     * This is the same list handed to the adapter and indexed by the click handler, and
     * onLoadComplete is the only place that changes it.
     */
    private List<A0076.DataBean.PanterListBean> mPartnerList;

    private void initAdapter() {
        mPartnerList = new ArrayList<>();

        mPartnerAdapter = new BaseRecyclerAdapter<A0076.DataBean.PanterListBean>(mContext, mPartnerList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0076.DataBean.PanterListBean bean) {
                holder.setText(R.id.tv_name, bean.getName());//商家名称
                holder.setText(R.id.tv_principal, bean.getPrincipal());//商家负责人
                // The logo value is passed as it is, with no base address put in front of it.
                holder.setImageUrlCropCircle(mContext, R.id.ivg_icon, R.drawable.ic_default, bean.getLogoimage());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_partner_list_item;
            }
        };
        mPartnerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mPartnerList.get(position).getId());
                gotoAct(BusinessDesActivity.class, bundle);
            }
        });
        // With nested scrolling off, this RecyclerView does not dispatch nested scroll events to a
        // scrolling parent.
        mRecyclerViewPartner.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewPartner.setLayoutManager(linearLayoutManager);
        mRecyclerViewPartner.setAdapter(mPartnerAdapter);
    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0076){
            A0076 response = (A0076) data;
            // A null response returns without calling successAfter, unlike the null-data case
            // below.
            if (StringUtil.isObjectNull(response)) return;
            // A null data body keeps the list as it is and only ends the load through successAfter.
            if (StringUtil.isObjectNull(response.getData())) {
                successAfter(mPartnerAdapter.getItemCount());
                return;
            }
            // Example: with 10 partners shown, a refresh returning 6 leaves 6, while a non-refresh
            // load returning 6 leaves 16. The count is then passed to successAfter.
            if (isRefresh()){
                mPartnerList.clear();
            }
            if (StringUtil.isListNotEmpty(response.getData().getPanter_list())){
                mPartnerList.addAll(response.getData().getPanter_list());
            }
            mPartnerAdapter.notifyDataSetChanged();
            successAfter(mPartnerAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int status, Object data) {
        // Each HttpErrorModel is shown as a toast. Only status 76 also calls failureAfter with the
        // current row count.
        if (data instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) data;
            ToastUtil.show(mContext, model.getMsg());
            switch (status) {
                case 76:
                    failureAfter(mPartnerAdapter.getItemCount());
                    break;
                default:
                    break;
            }
        }
    }
}
