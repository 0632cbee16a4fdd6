/*
 * Shows a paged, pull-to-refresh list of videos for the category id passed in the "value"
 * argument. initData sets up refresh and the adapter and then fetches the first page. requestData
 * sends request A0048 with the base fragment's page and page size. onLoadComplete merges each
 * response into mDataList, the adapter's backing list. A tap on a row opens
 * VideoPlayerListDetailActivity with that video's id.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0048;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.VideoPlayerListDetailActivity;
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
 * 视频列表
 */
public class VideoPlayerListFragment extends BaseFragment implements OnRequestDataListener {
    /**
     * Set from the layout's mPullRefreshView by VideoPlayerListFragment_ViewBinding and reset to
     * null by its unbind.
     */
    RecyclerView mRecyclerView;
    /**
     * Shared with the adapter: it is cleared on a refresh and appended to on each successful page.
     */
    private ArrayList<A0048.DataBean.ListBean> mDataList = null;
    private BaseRecyclerAdapter<A0048.DataBean.ListBean> mAdapter = null;
    /**
     * Read from the "value" argument in initData and sent as cate_id with every page request.
     */
    String category_id = "";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_video_play_list;
    }

    @Override
    protected void initData() {
        super.initData();
        initRefresh(this);
        // Runs before requestData, so the list and adapter exist when a result is handled.
        initAdapter();
        category_id = getStringArgument("value");
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", category_id);
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        loadDataModel.sendA0048(map, true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0048.DataBean.ListBean>(mContext, mDataList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0048.DataBean.ListBean bean) {
                // Each row shows only the cover image in the videoPlayer view, and the tags go
                // into the tv_add_time field.
                holder.setImageUrl(mContext, R.id.videoPlayer, bean.getImage());
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText(R.id.tv_add_time, bean.getTags());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_video_list_item_img;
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
                // The position indexes mDataList, the list the adapter was built over. Only the id
                // is passed on.
                bundle.putString("id", mDataList.get(position).getId());
                gotoAct(VideoPlayerListDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onLoadComplete(Object result) {
        if (result instanceof A0048) {
            A0048 response = (A0048) result;
            if (StringUtil.isObjectNull(response) || StringUtil.isObjectNull(response.getData())) {
                return;
            }
            // Example: page 1 with 10 videos and then page 2 with 3 gives 13 rows. A refresh
            // clears them first, so it goes back to whatever the refresh returns.
            if (isRefresh()) {
                mDataList.clear();
            }
            if (StringUtil.isListNotEmpty(response.getData().getList())) {
                mDataList.addAll(response.getData().getList());
            }
            // Notifies even for an empty page, so an empty refresh clears the list. successAfter
            // receives the total row count.
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object result) {
        if (result instanceof HttpErrorModel) {
            HttpErrorModel bean = (HttpErrorModel) result;
            ToastUtil.show(mContext, bean.getMsg());
            switch (requestCode) {
                case 48:
                    failureAfter(mAdapter.getItemCount());
                    break;
            }
        }
    }
}
