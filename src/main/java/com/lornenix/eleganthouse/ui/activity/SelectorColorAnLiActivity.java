/*
 * Shows a paged, vertical list of case items fetched for one color id, with the title and id
 * passed in through the launching intent's extras. onCreate reads the extras, sets up the title
 * and refresh handling from the base class, builds the adapter over mDataList and then sends the
 * first request. requestData sends the page, page size and color id through loadDataModel. The
 * reply comes back to onLoadComplete, which replaces the list on a refresh or appends to it
 * otherwise, then reports the row count to the base class. Tapping a row opens either a web page
 * or a goods detail screen.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0037;
import com.lornenix.eleganthouse.entity.A0145;
import com.lornenix.eleganthouse.entity.DownMenuBean;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectorColorAnLiActivity extends BaseActivity implements OnRequestDataListener {

    RecyclerView mRecyclerView;

    private ArrayList<DownMenuBean> mSortDataList = null;
    /**
     * The adapter holds this same list, and the click handler reads rows from it by adapter
     * position, so both see every change made in onLoadComplete.
     */
    private ArrayList<A0145.DataBean.ListBean> mDataList = null;
    private BaseRecyclerAdapter<A0145.DataBean.ListBean> mAdapter = null;
    private A0037.DataBean dataBean = null;
    private String mColorId = "";
    private String mTitle = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selector_color_anli);

        Bundle extras = getIntent().getExtras();
        // getExtras is used without a null check, so the activity must be started with a bundle; a
        // missing "title" falls back to the default list title.
        mTitle = extras.getString("title", "色卡案例列表");
        // A missing id becomes an empty string, which is still sent as color_id.
        mColorId = extras.getString("id", "");

        findByTitle(mTitle);
        initRefresh(this);

        mSortDataList = new ArrayList<>();
        // The adapter is built before requestData so that mAdapter and mDataList exist before any
        // reply arrives.
        initAdapter();
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> params = new HashMap<>();
        // Page and page size come from the base class's paging state, so this one method serves
        // both the first load and later pages.
        params.put("page", getPage());
        params.put("pagesize", getPageSize());
        params.put("color_id", mColorId);

        loadDataModel.sendA0145(params, true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0145.DataBean.ListBean>(mContext, mDataList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_anli_item;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0145.DataBean.ListBean item) {
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg, item.getImage(), 15);
                holder.setText(R.id.tv_title, item.getTitle() );
                holder.setText$(R.id.tv_town, item.getTags());
                holder.setText(R.id.tv_hits, "阅读 " + item.getViews());
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {

                Bundle bundle = new Bundle();
                // An is_url of "1" opens diy_url in WebViewUrlActivity with an empty title. Any
                // other value opens GoodsDetailActivity by id with Status "5".
                if (mDataList.get(position).getIs_url().equals("1")) {

                    bundle.putString("title", "");
                    bundle.putString("url", mDataList.get(position).getDiy_url());
                    gotoAct(WebViewUrlActivity.class, bundle);

                } else {
                    bundle.putString("id", mDataList.get(position).getId());
                    bundle.putString("Status", "5");
                    gotoAct(GoodsDetailActivity.class, bundle);
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadComplete(Object object) {
        if (object instanceof A0145) {
            A0145 listResponse = (A0145) object;
            // These early returns skip both notifyDataSetChanged and successAfter, so a reply
            // without data changes nothing on screen and reports nothing to the base class.
            if (StringUtil.isObjectNull(listResponse)) {
                return;
            }

            if (StringUtil.isObjectNull(listResponse.getData())) {
                return;
            }

            // On a refresh the old rows are dropped first; otherwise the new rows are appended.
            // For example, 10 rows shown plus a page of 10 gives 20.
            if (isRefresh()) {
                mDataList.clear();
            }

            if (StringUtil.isListNotEmpty(listResponse.getData().getList())) {
                mDataList.addAll(listResponse.getData().getList());
            }

            // An empty or missing page list still reaches this point, so successAfter is called
            // with the unchanged count.
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int api_code, Object object) {
        if (object instanceof HttpErrorModel) {
            HttpErrorModel hem = (HttpErrorModel) object;
            ToastUtil.show(mContext, hem.getMsg());
            // Only a failed 145 request calls failureAfter. Errors with any other api code only
            // show their message.
            if (api_code == 145) {
                failureAfter(mAdapter.getItemCount());
            }
        }
    }
}
