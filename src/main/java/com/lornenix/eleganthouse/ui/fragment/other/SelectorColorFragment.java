/*
 * Shows a paged, refreshable four-column grid of A0109 entries, each with an image and a name, and
 * opens SelectorColorAnLiActivity with the tapped entry's id and name. initData registers this
 * fragment as the refresh listener, builds the adapter and requests the first page. onLoadComplete
 * merges each page into mDataList. Server errors are shown as toasts by the two-argument overload.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0109;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.SelectorColorAnLiActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectorColorFragment extends BaseFragment implements OnRequestDataListener {
    RecyclerView mRecyclerView;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_complete;
    }

    @Override
    protected void initData() {
        super.initData();
        initRefresh(this);
        initAdapter();
        // initAdapter runs first so that mDataList and mAdapter exist before onLoadComplete can
        // use them.
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> mParams = new HashMap<>();
        // Unlike the other list fragments, no category is sent; only the page and page size are.
        mParams.put("page", getPage());
        mParams.put("pagesize", getPageSize());
        loadDataModel.sendA0109(mParams, true);
    }

    private ArrayList<A0109.DataBean.ListBean> mDataList = null;
    private BaseRecyclerAdapter<A0109.DataBean.ListBean> mAdapter = null;

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0109.DataBean.ListBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0109.DataBean.ListBean bean) {
                // setImageUrl is used here instead of the rounded-corner variant, and the image
                // value is passed as it is.
                holder.setImageUrl(mContext, R.id.igv_icon, R.drawable.ic_default_bg, bean.getImage());
                holder.setText(R.id.tv_name, bean.getName());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_selector_color_item;
            }
        };
        // Each row holds 4 cells, so for example 10 entries fill rows of 4, 4 and 2.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",mDataList.get(position).getId());
                // The name is passed as "title" alongside the id.
                bundle.putString("title",mDataList.get(position).getName());
                gotoAct(SelectorColorAnLiActivity.class,bundle);
            }
        });
    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0109) {
            A0109 response = (A0109) data;
            // A null response or null data still calls successAfter with the unchanged row count,
            // so the load ends and nothing is redrawn.
            if (StringUtil.isObjectNull(response)||StringUtil.isObjectNull(response.getData())) {
                successAfter(mAdapter.getItemCount());
                return;
            }
            // Example: with 12 cells shown, a refresh returning 8 leaves 8, while a non-refresh
            // load returning 8 leaves 20. successAfter then receives that count.
            if (isRefresh()){
                mDataList.clear();
            }
            if (StringUtil.isListNotEmpty(response.getData().getList())) {
                mDataList.addAll(response.getData().getList());
            }
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int status, Object data) {
        // Results that are not an HttpErrorModel are ignored.
        if (data instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) data;
            ToastUtil.show(mContext, model.getMsg());
            switch (status) {
                // The list request's tag, 109, calls failureAfter. Every HttpErrorModel still
                // shows its message as a toast.
                case 109:
                    failureAfter(mAdapter.getItemCount());
                    break;
                default:
                    break;
            }
        }
    }
}
