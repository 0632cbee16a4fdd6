/*
 * Shows one paged list of coupons requested with status "2". initData sets up refresh, builds the
 * adapter and its backing list, then sends the first request through loadDataModel. A successful
 * A0062 response arrives in onLoadComplete(Object), which replaces the list on refresh or appends
 * to it otherwise, redraws, and reports the new item count to successAfter. An HttpErrorModel
 * arrives in onLoadComplete(int, Object), which shows its message and, for action 62, reports the
 * unchanged count to failureAfter. couponList is shared by the adapter and both callbacks, so it
 * must exist before any response is handled.
 */
package com.lornenix.eleganthouse.ui.fragment.discount;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0062;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已使用
 */
public class HasBeenUsedFragment extends BaseFragment implements OnRequestDataListener {

    /**
     * HasBeenUsedFragment_ViewBinding assigns this from view id mPullRefreshView, and it must be
     * set before initRecyclerView runs.
     */
    RecyclerView mRecyclerView;
    private List<A0062.DataBean> couponList = null;
    private BaseRecyclerAdapter<A0062.DataBean> couponAdapter = null;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_has_been_used;
    }

    @Override
    protected void initData() {
        super.initData();
        initRefresh(this);
        // The list and adapter are built before requestData, so the load callbacks never find
        // couponList or couponAdapter null.
        initRecyclerView();
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        // Only this status value differs from UnusedFragment's request, which sends "1".
        map.put("status", "2");
        loadDataModel.sendA0062(map, true);
    }

    private void initRecyclerView() {
        couponList = new ArrayList<>();
        couponAdapter = new BaseRecyclerAdapter<A0062.DataBean>(mContext, couponList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0062.DataBean bean) {
                holder.setText(R.id.tv_item_price, "¥" + bean.getPrice());
                // Appending "" turns a null title into the text "null" instead of passing null to
                // setText.
                holder.setText(R.id.tv_name, bean.getTitle() + "");
                holder.setText(R.id.tv_item_remarks, bean.getRemark());
                holder.setText(R.id.tv_item_date, "有效期至：" + bean.getEndtime());
                holder.setText(R.id.tv_item_full_rule, bean.getRule());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_business_des_item;
            }
        };
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(couponAdapter);
    }

    @Override
    public void onLoadComplete(Object object) {
        if (object instanceof A0062) {
            A0062 temp = (A0062) object;
            // A response with null data is treated as an empty page, so successAfter is still
            // called.
            if (!StringUtil.isObjectNull(temp)) {
                // A refresh clears the old rows first; otherwise the page is appended, so 10 rows
                // plus a page of 10 give successAfter a count of 20.
                if (isRefresh()) couponList.clear();
                if (StringUtil.isListNotEmpty(temp.getData())) {
                    couponList.addAll(temp.getData());
                }
                couponAdapter.notifyDataSetChanged();
                successAfter(couponAdapter.getItemCount());
            }
        }
    }

    @Override
    public void onLoadComplete(int action, Object object) {
        if (object instanceof HttpErrorModel) {
            HttpErrorModel eObj = (HttpErrorModel) object;
            ToastUtil.show(mContext, eObj.getMsg());
            switch (action) {
                case 62:
                    failureAfter(couponAdapter.getItemCount());
                    break;
            }
        }
    }
}
