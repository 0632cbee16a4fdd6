/*
 * Shows a vertical list of goods for one category and id taken from the launching intent, paging
 * through them with the inherited refresh helpers. onCreate reads the extras, sets the title and
 * builds the adapter over mDataList; onResume starts a refresh, and requestData sends the page
 * request through loadDataModel. Results come back to onLoadComplete, which clears the list on a
 * refresh, appends the new page and reports the item count to successAfter; a failed goods request
 * reports to failureAfter instead. Both the row tap and the tv_go tap open ProductDesActivity with
 * the row's goods id.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0158;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HouseHoldDetailActivity extends BaseActivity implements OnRequestDataListener {
    RecyclerView mRecyclerView;
    /**
     * Backing list shared with mAdapter; it is cleared and appended in place so the adapter keeps
     * reading the same instance.
     */
    private ArrayList<A0158.DataBean.GoodsListBean> mDataList = null;
    private BaseRecyclerAdapter<A0158.DataBean.GoodsListBean> mAdapter = null;
    private LinearLayout.LayoutParams mparams;
    private String title = "";
    private String category_id = "";
    private String brand_id = "";

    @Override
    public void requestData() {
        // The page and page size come from the base activity, so they follow whatever refresh or
        // load-more state it holds when this request is built.
        Map<String, Object> params = new HashMap<>();
        params.put("category_id", category_id);
        params.put("id", brand_id);
        params.put("page", getPage());
        params.put("pagesize", getPageSize());
        loadDataModel.sendA0158(params, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_qualit_detail_list);
        mScreenWidth = AndroidUtils.getScreenWidth(mContext);
        mparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Half the screen width minus 48, used for both sides: on a 1080-pixel screen (1080 - 48)
        // / 2 = 516, giving 516 by 516.
        mparams.width = ((mScreenWidth) - 48) / 2;
        mparams.height = mparams.width;
        Log.e("mparams", "width:" + mparams.width + "-height:" + mparams.height);
        Bundle bundle = this.getIntent().getExtras();
        // Each extra falls back to an empty string, so a missing key still produces a request,
        // just with an empty value.
        title = bundle.getString("title", "");
        category_id = bundle.getString("cate_id", "");
        brand_id = bundle.getString("id", "");
        // An empty or missing title falls back to the fixed heading.
        if (TextUtils.isEmpty(title)) {
            findByTitle("家电软装");
        } else {
            findByTitle(title);
        }

        initRefresh(this);

        // The adapter and list must exist before any result arrives, because onLoadComplete writes
        // to mDataList and mAdapter without checking them.
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a refresh every time the activity comes to the foreground, not only on first
        // launch.
        startRefresh();
    }

    private int mScreenWidth;

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0158.DataBean.GoodsListBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0158.DataBean.GoodsListBean item) {
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg, item.getImage(), 15);
                holder.setText(R.id.tv_name, item.getGoods_name());
                // Price and unit are joined into one label: a price of "199" and a unit of "件"
                // give "199元/件".
                holder.setText(R.id.tv_price, String.format("%s元/%s", item.getCankaojia(), item.getUntil()));
                holder.setText(R.id.tv_num, "已有" + item.getSales_actual() + "人购买");
                holder.setOnClickListener(R.id.tv_go, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Uses the position captured when this row was bound to look up the goods
                        // id.
                        bundle.putString("id", mDataList.get(position).getGoods_id());
                        HouseHoldDetailActivity.this.gotoAct(ProductDesActivity.class, bundle);
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_house_hold_item;
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mDataList.get(position).getGoods_id());
                gotoAct(ProductDesActivity.class, bundle);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadComplete(Object object) {
        if (object instanceof A0158) {
            A0158 goodsBrandDetailInfo = (A0158) object;
            // A response with no data leaves the list and the paging state untouched, since
            // neither successAfter nor failureAfter is called.
            if (StringUtil.isObjectNull(goodsBrandDetailInfo)) {
                return;
            }
            if (StringUtil.isObjectNull(goodsBrandDetailInfo.getData())) {
                return;
            }
            // A refresh replaces the rows; any other load appends the new page after the rows
            // already shown.
            if (isRefresh()) {
                mDataList.clear();
            }
            if (StringUtil.isListNotEmpty(goodsBrandDetailInfo.getData().getGoods_list())) {
                mDataList.addAll(goodsBrandDetailInfo.getData().getGoods_list());
            }
            // Runs even when the page is empty, so successAfter still receives the unchanged item
            // count.
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int tag, Object object) {
        // Every error shows its message, but only the goods request ends the paging state; other
        // failing tags leave it as it is.
        if (object instanceof HttpErrorModel) {
            HttpErrorModel httpErrorModel = (HttpErrorModel) object;
            ToastUtil.show(mContext, httpErrorModel.getMsg());
            // 86: the goods list request
            if (tag == 86) {
                failureAfter(mAdapter.getItemCount());
            }
        }
    }

    /**
     * Only the back icon is routed here by the view binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }
}
