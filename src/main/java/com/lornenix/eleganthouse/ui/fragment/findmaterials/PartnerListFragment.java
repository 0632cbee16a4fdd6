/*
 * Shows a paged three-column grid of partners for one category, each with a name and logo, and
 * opens BusinessDesActivity with the partner id on tap. initData sets up refresh with this
 * fragment as the listener, builds the adapter and grid, reads the category from the "value"
 * argument, then requests the first page. Responses are merged into mPartnerList, which is cleared
 * first on a refresh, and errors show a toast.
 */
package com.lornenix.eleganthouse.ui.fragment.findmaterials;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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

public class PartnerListFragment extends BaseFragment implements OnRequestDataListener {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_video_play_list;
    }

    RecyclerView mRecyclerView;

    private List<A0076.DataBean.PanterListBean> mPartnerList;
    private BaseRecyclerAdapter<A0076.DataBean.PanterListBean> mPartnerAdapter;
    /**
     * Starts empty and is replaced from the "value" argument in initData before any request is
     * sent.
     */
    String category_id = "";


    @Override
    protected void initData() {
        super.initData();
        initRefresh(this);
        initAdapter();

        // Read after the adapter is built but before requestData, which puts it into the request
        // map.
        category_id = getStringArgument("value");
        requestData();
    }

    @Override
    public void requestData() {
        // The request carries category_id plus the base fragment's current page and page size.
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", category_id);
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        loadDataModel.sendA0076(map, true);
    }

    private void initAdapter() {
        mPartnerList = new ArrayList<>();
        mPartnerAdapter = new BaseRecyclerAdapter<A0076.DataBean.PanterListBean>(mContext, mPartnerList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0076.DataBean.PanterListBean bean) {
                holder.setText(R.id.tv_name, bean.getName());
                // The logo is loaded with ic_default passed along to setImageUrlNoScaleType.
                holder.setImageUrlNoScaleType(mContext, R.id.ivg_icon, R.drawable.ic_default, bean.getLogoimage());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_partner_list_item_new;
            }
        };

        // Unlike BigFragment's rows, there is no separate button listener; only the item click
        // opens the partner page.
        mPartnerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle  = new Bundle();
                bundle.putString("id", mPartnerList.get(position).getId());
                gotoAct(BusinessDesActivity.class, bundle);
            }
        });

        mRecyclerView.setNestedScrollingEnabled(false);
        // Three columns, so e.g. 7 partners fill two full rows and one row holding a single item.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mPartnerAdapter);
    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0076) {
            A0076 response = (A0076) data;
            if (StringUtil.isObjectNull(response)) return;
            // A null response returns at once; null data keeps the list as it is and only ends the
            // load through successAfter.
            if (StringUtil.isObjectNull(response.getData())) {
                successAfter(mPartnerAdapter.getItemCount());
                return;
            }

            // On a refresh the old rows are dropped; otherwise the page appends to the existing
            // rows.
            if (isRefresh()) {
                mPartnerList.clear();
            }

            if (StringUtil.isListNotEmpty(response.getData().getPanter_list())) {
                mPartnerList.addAll(response.getData().getPanter_list());
            }
            mPartnerAdapter.notifyDataSetChanged();
            // Reports the total number of rows shown after merging.
            successAfter(mPartnerAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int code, Object data) {
        if (data instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) data;
            ToastUtil.show(mContext, model.getMsg());
            // Only error code 76 calls failureAfter; other codes just show the message.
            if (code == 76) {
                failureAfter(mPartnerAdapter.getItemCount());
            }
        }
    }
}
