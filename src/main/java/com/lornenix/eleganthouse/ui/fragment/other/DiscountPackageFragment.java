/*
 * Shows a paged, pull-to-refresh list of A0088 entries requested with the user's token. A tap on a
 * row opens login, sends a sendA0060 request for that row's id, or shows a toast, depending on the
 * row's is_receive value. initData wires refresh, builds the adapter over mDataList, then asks for
 * the first page. List results arrive in onLoadComplete(Object) and errors in onLoadComplete(int,
 * Object). getPosition is shared by the click listener and both callbacks: it carries the tapped
 * row from the tap to the asynchronous result, and then goes back to -1.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0060;
import com.lornenix.eleganthouse.entity.A0088;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.PwdLoginNextActivity;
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

public class DiscountPackageFragment extends BaseFragment implements OnRequestDataListener {
    @BindView(R.id.mPullRefreshView)
    RecyclerView mRecyclerView;

    /**
     * Created in initAdapter and given to the adapter; the callbacks change this list and then
     * call notify methods on mAdapter, which was built over it.
     */
    private List<A0088.DataEntity> mDataList = null;
    private BaseRecyclerAdapter<A0088.DataEntity> mAdapter = null;

    /**
     * -1 means no sendA0060 result is awaited; a value of 0 or more is the index in mDataList of
     * the row whose result is awaited.
     */
    int getPosition = -1;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_discount_package;
    }

    @Override
    protected void initData() {
        super.initData();
        // initAdapter must also run before requestData, because the result handlers write to
        // mDataList and mAdapter.
        initRefresh(this);
        initAdapter();
        requestData();
    }

    @Override
    public void requestData() {
        // The token comes from MyApplication.getUserAuth(), and the page and page size come from
        // the base fragment.
        Map<String, Object> params = new HashMap<>();
        params.put("token", MyApplication.getUserAuth());
        params.put("page", getPage());
        params.put("pagesize", getPageSize());
        loadDataModel.sendA0146(params, true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0088.DataEntity>(mContext, mDataList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_business_des_item;
            }

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, A0088.DataEntity item) {
                holder.setText(R.id.tv_item_price, "¥" + item.getPrice());
                holder.setText(R.id.tv_name, "" + item.getTitle());
                holder.setText(R.id.tv_item_remarks, item.getRemark());
                holder.setText(R.id.tv_item_date, "有效期至：" + item.getEndtime());
                holder.setText(R.id.tv_item_full_rule, item.getRule());
                // Both branches set visibility because row holders are reused; without the else
                // branch, a reused holder would keep the label from an earlier row whose value was
                // 2.
                if (item.getIs_receive() == 2) {
                    holder.setVisible(R.id.tv_item_status, true);
                } else {
                    holder.setVisible(R.id.tv_item_status, false);
                }
            }
        };
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
               // Example: is_receive 0 with an empty token opens PwdLoginNextActivity; with a
               // non-empty token the tap does nothing.
               if (mDataList.get(position).getIs_receive() == 0) {  // 未领取，是否登录
                   if(StringUtil.isEmpty(MyApplication.getUserAuth())){  // 就去登录
                       gotoAct(PwdLoginNextActivity.class);
                   }
                } else if (mDataList.get(position).getIs_receive() == 1 && getPosition < 0) {  // 可领取
                    // Stored before the request so the asynchronous A0060 result knows which row
                    // to mark; further taps wait until that result arrives.
                    getPosition = position;
                    loadDataModel.sendA0060(mDataList.get(position).getId(), true);

                } else if (mDataList.get(position).getIs_receive() == 2) {  // 已领取，Toast提示已领取
                   ToastUtil.show(mContext, "您已领取优惠券~");
                }

            }
        });
    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0060) {
            A0060 couponClaimResult= (A0060) data;
            // Any status other than 1 leaves the row unchanged, but getPosition is still reset
            // below, so the row can be tapped again.
            if (couponClaimResult.getStatus() == 1) {   // 领取成功
                ToastUtil.show(mContext, "领取成功");
                // Guards the index use in case no row was recorded when the result came in.
                if (getPosition >= 0) {   // 标记被点击领取的那一项为已领取
                    mDataList.get(getPosition).setIs_receive(2);
                    mAdapter.notifyItemChanged(getPosition);
                }
            }
            getPosition = -1;
        }
        if (data instanceof A0088) {
            A0088 cartResp = (A0088) data;
            if (!StringUtil.isObjectNull(cartResp)) {
                // A null data field returns here before the list is cleared, so a refresh that
                // gets null keeps the old rows and successAfter is not called.
                if (StringUtil.isObjectNull(cartResp.getData())) {
                    return;
                }
                if (isRefresh()) {
                    mDataList.clear();
                }

                // An empty page after a refresh leaves the list empty, and successAfter then
                // receives 0.
                if (StringUtil.isListNotEmpty(cartResp.getData())) {
                    mDataList.addAll(cartResp.getData());
                }
                mAdapter.notifyDataSetChanged();
                // Passes the total row count held by the adapter, not the size of this page.
                successAfter(mAdapter.getItemCount());
            }
        }
    }

    @Override
    public void onLoadComplete(int requestKey, Object data) {
        // Error data of any other type is ignored.
        if (data instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) data;
            ToastUtil.show(mContext, errorModel.getMsg());
            // Only a failure of list request 80 ends the refresh state. A failed claim 60 shows
            // the toast and ends the claim in flight.
            if (requestKey == 80) {// 列表接口
                failureAfter(mAdapter.getItemCount());
            } else if (requestKey == 60) {
                getPosition = -1;
            }
        }
    }
}
