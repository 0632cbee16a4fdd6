/*
 * Shows a paged, refreshable vertical list of goods for the category given in the "value"
 * argument, and opens HouseHoldDetailActivity on a tap. initData registers this fragment as the
 * refresh listener, builds the adapter, reads the category and requests the first page.
 * onLoadComplete merges each page into mDataList. onLoadComplete(int, Object) shows server errors
 * as toasts.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0157;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.HouseHoldDetailActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HouseHoldFragment extends BaseFragment implements OnRequestDataListener {

    RecyclerView mRecyclerView;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_appliance;
    }

    @Override
    protected void initData() {
        super.initData();
        // This fragment is passed as the OnRequestDataListener, and its requestData builds every
        // page request.
        initRefresh(this);
        initAdapter();
        // category_id must be set before requestData, which puts it into the request. The click
        // handler reads it later, at tap time.
        category_id = getStringArgument("value");
        requestData();
    }

    private ArrayList<A0157.DataBean.GoodsListBean> mDataList = null;
    private BaseRecyclerAdapter<A0157.DataBean.GoodsListBean> mAdapter = null;
    /**
     * Starts empty and is replaced by the "value" argument in initData.
     */
    private String category_id = "";

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0157.DataBean.GoodsListBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0157.DataBean.GoodsListBean bean) {
                // A fixed base address is put in front of the bean's image path before loading.
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg, "http://api.homeshop.example" + bean.getImage(), 15);
                holder.setText(R.id.tv_name, bean.getName());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_house_hold_brand_item;
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle mBundle = new Bundle();
                // The detail screen gets the row's name as "title", the current category as
                // "cate_id", and the row's id.
                mBundle.putString("title", mDataList.get(position).getName());
                mBundle.putString("cate_id", category_id);
                mBundle.putString("id", mDataList.get(position).getId());
                gotoAct(HouseHoldDetailActivity.class, mBundle);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void requestData() {
        // Each request carries the category plus whatever getPage() and getPageSize() report at
        // call time, so the same method serves both the first load and later loads.
        Map<String, Object> params = new HashMap<>();
        params.put("category_id", category_id);
        params.put("page", getPage());
        params.put("pagesize", getPageSize());
        loadDataModel.sendA0157(params, true);
    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0157) {
            A0157 response = (A0157) data;
            // A null response or a null data body returns before successAfter is called, so the
            // list and the load state are left untouched.
            if (StringUtil.isObjectNull(response) || StringUtil.isObjectNull(response.getData()))
                return;
            // Example: with 10 rows shown and a 10-item page, a refresh clears the list and then
            // adds, leaving 10. A non-refresh load appends, giving 20. successAfter receives that
            // count.
            if (isRefresh()) {
                mDataList.clear();
            }
            if (StringUtil.isListNotEmpty(response.getData().getGoods_list())) {
                mDataList.addAll(response.getData().getGoods_list());
            }
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int status, Object data) {
        // Every HttpErrorModel shows its message as a toast. Only status 86 also calls
        // failureAfter with the current row count; other statuses stop after the toast.
        if (data instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) data;
            ToastUtil.show(mContext, model.getMsg());
            switch (status) {
                case 86:
                    failureAfter(mAdapter.getItemCount());
                    break;
                default:
                    break;
            }
        }
    }
}
