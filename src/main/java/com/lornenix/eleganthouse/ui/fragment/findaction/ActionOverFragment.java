/*
 * Shows a vertical list of A0117.DataBean images loaded page by page, and opens a web page when a
 * row is tapped. initData sets up the refresh hooks, builds the list and adapter, then sends the
 * first request. requestData passes the current page and page size to loadDataModel.sendA0117, and
 * the results come back through the two onLoadComplete callbacks. Both callbacks and the click
 * handler share mDataList, which backs the adapter, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.lornenix.eleganthouse.ui.fragment.findaction;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0117;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;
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

public class ActionOverFragment extends BaseFragment implements OnRequestDataListener {

    @BindView(R.id.mPullRefreshView)
    RecyclerView mRecyclerViewStart;


    /**
     * The same list object is given to the adapter in initRecyclerView and is only cleared or
     * added to in place after that, never reassigned.
     */
    private List<A0117.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0117.DataBean> mAdapter = null;

    @Override
    protected void initData() {
        super.initData();
        initRefresh(this);
        // The list and adapter are created before the first request because both load callbacks
        // dereference them.
        initRecyclerView();
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        // Both values are read from BaseFragment on every call, so each request follows whatever
        // paging state that class holds at the time.
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        loadDataModel.sendA0117(map, true);
    }

    private void initRecyclerView() {
        mDataList = new ArrayList<A0117.DataBean>();
        mAdapter = new BaseRecyclerAdapter<A0117.DataBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0117.DataBean dataBean) {
                holder.setImageUrl(mContext, R.id.img_item, dataBean.getImage());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_action_item_new;
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                // position indexes mDataList directly, which matches the rows because the adapter
                // was built on this list. When getIs_login() is 1 the user auth is appended: a
                // link ending in ?id=5 becomes ?id=5&token= followed by
                // MyApplication.getUserAuth(). Any other value sends the link unchanged.
                if (mDataList.get(position).getIs_login() == 1) {
                    bundle.putString("url", mDataList.get(position).getLianjie() + "&token=" + MyApplication.getUserAuth());
                } else {
                    bundle.putString("url", mDataList.get(position).getLianjie());
                }
                gotoAct(WebViewUrlActivity.class, bundle);
            }
        });
        // Nested scrolling is turned off so the list does not pass its scroll gestures to a
        // nested-scrolling parent.
        mRecyclerViewStart.setNestedScrollingEnabled(false);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewStart.setLayoutManager(mLinearLayoutManager);
        mRecyclerViewStart.setAdapter(mAdapter);
    }

    @Override
    public void onLoadComplete(Object obj) {
        if (obj instanceof A0117) {
            A0117 response = (A0117) obj;
            if (StringUtil.isObjectNull(response)) return;
            // On a refresh the old rows are dropped and the response replaces them; otherwise it
            // is appended after the rows already shown, as for a later page.
            if (isRefresh()) {
                mDataList.clear();
            }
            // A null or empty data list adds nothing, yet the adapter is still notified and
            // successAfter still receives the current row count.
            if (StringUtil.isListNotEmpty(response.getData()))
                mDataList.addAll(response.getData());
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int type, Object obj) {
        if (obj instanceof HttpErrorModel) {
            HttpErrorModel error = (HttpErrorModel) obj;
            ToastUtil.show(mContext, error.getMsg());
            // Every HttpErrorModel shows a toast, but only type 117 calls failureAfter with the
            // current row count; other types end after the toast.
            switch (type) {
                case 117:
                    failureAfter(mAdapter.getItemCount());
                    break;
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_action_over;
    }


}
