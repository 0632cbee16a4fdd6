/*
 * Shows a paged, pull-to-refresh list of A0115 entries, each with a name, info text, remark and
 * logo, and opens BusinessDesActivity with the entry's id when the item or its button is tapped.
 * initData wires up refresh with this fragment as the request listener, builds the list and
 * adapter, then sends the first request. requestData sends the current page and page size through
 * loadDataModel. onLoadComplete(Object) merges the result into mBigList, clearing it first on a
 * refresh, and onLoadComplete(int, Object) shows the error message.
 */
package com.lornenix.eleganthouse.ui.fragment.findmaterials;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0115;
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

public class BigFragment extends BaseFragment implements OnRequestDataListener {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_big;
    }

    /**
     * Set by BigFragment_ViewBinding from the view with id mPullRefreshView and set back to null
     * by its unbind.
     */
    RecyclerView mRecyclerViewBig;

    /**
     * Backing rows for mBigAdapter; created in initRecyclerView, so it stays null until initData
     * runs.
     */
    private List<A0115.DataBean> mBigList = null;
    private BaseRecyclerAdapter<A0115.DataBean> mBigAdapter = null;

    @Override
    protected void initData() {
        super.initData();
        initRefresh(this);
        // The list and adapter are built before the first request because onLoadComplete writes
        // into both without null checks.
        initRecyclerView();
        requestData();
    }

    @Override
    public void requestData() {
        // Both paging values are read from the base fragment at call time, so each call sends
        // whatever page it holds then.
        Map<String, Object> map = new HashMap<>();
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        loadDataModel.sendA0115(map, true);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mBigList = new ArrayList<>();
        mBigAdapter = new BaseRecyclerAdapter<A0115.DataBean>(mContext, mBigList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, final A0115.DataBean item) {
                holder.setText(R.id.tv_item_name, item.getName());
                holder.setText(R.id.tv_item_synopsis, item.getInfo());
                holder.setText(R.id.tv_item_coupon_name, item.getRemark());
                holder.setImageUrl(mContext, R.id.img_item_logo, item.getLogoimage());

                // The button and the whole item (set below) both open the same detail screen with
                // this row's id.
                holder.setOnClickListenerT(R.id.btn_look_des, new RecyclerViewHolder.OnClickListenerT() {
                    @Override
                    public void onClick(View view, Object... params) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        gotoAct(BusinessDesActivity.class, bundle);
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_select_big_item;
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewBig.setLayoutManager(manager);
        mRecyclerViewBig.setAdapter(mBigAdapter);

        mBigAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The tapped row is looked up by adapter position in mBigList.
                bundle.putString("id", mBigList.get(position).getId());
                gotoAct(BusinessDesActivity.class, bundle);
            }
        });
    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0115) {
            A0115 response = (A0115) data;
            // A null response leaves the list untouched and does not call successAfter.
            if (StringUtil.isObjectNull(response)) return;
            // On a refresh the old rows are dropped; otherwise new rows append after the existing
            // ones, e.g. 10 shown plus 10 returned gives 20.
            if (isRefresh()) {
                mBigList.clear();
            }

            if (StringUtil.isListNotEmpty(response.getData())) {
                mBigList.addAll(response.getData());
            }
            mBigAdapter.notifyDataSetChanged();

            // successAfter gets the total row count after merging, not the size of the page just
            // loaded.
            successAfter(mBigAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int code, Object data) {
        if (data instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) data;
            ToastUtil.show(mContext, model.getMsg());
            // Only error code 115 calls failureAfter; any other code just shows the toast.
            if (code == 115) {
                failureAfter(mBigAdapter.getItemCount());
            }
        }
    }
}
