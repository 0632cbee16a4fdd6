/*
 * Shows a paged list of cases filtered by style and house type, chosen from two drop-down menus.
 * requestData sends the page, page size and both filter ids; onLoadComplete clears the list on
 * refresh, appends the new cases, keeps the response as dataBean, and on first arrival fills each
 * filter with the first option of its list. The menus read their options from dataBean, record the
 * chosen id and position, and may start a refresh. Tapping a case opens either a web page or a
 * detail screen.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0037;
import com.lornenix.eleganthouse.entity.DownMenuBean;
import com.lornenix.eleganthouse.listener.DownMenuListener;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.DownMenuLookViewUtil;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 案例列表页面
 */
public class LookAnLiActivity extends BaseActivity implements OnRequestDataListener {

    TextView mTvSort01;
    ImageView mIgvSort01;
    LinearLayout mLayoutSort01;
    TextView mTvSort02;
    ImageView mIgvSort02;
    LinearLayout mLayoutSort02;
    RecyclerView mRecyclerView;
    TextView mTvTimer;
    TextView mTvHints;

    /**
     * Scratch list reused by both menus; it holds whichever option list was opened last, and
     * switchMenuView indexes into it.
     */
    private ArrayList<DownMenuBean> mSortDataList = null;
    private ArrayList<A0037.DataBean.CasesListBean> mDataList = null;
    private BaseRecyclerAdapter<A0037.DataBean.CasesListBean> mAdapter = null;
    /**
     * Last response data; null until the first successful load, which keeps both menus from
     * opening.
     */
    private A0037.DataBean dataBean = null;
    private String mStyleId = "";
    private String mHouseId = "";
    /**
     * Remembered selection positions so each menu reopens on its current item; both start at 0.
     */
    private int mStyleCurPosition;
    private int mHouseCurPosition;
    private int mTownCurPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_anli);
        findByTitle("看案例");
        // Passes this activity, an OnRequestDataListener whose requestData builds each page
        // request.
        initRefresh(LookAnLiActivity.this);
        mSortDataList = new ArrayList<>();
        initAdapter();
        // The first request goes out with empty style and house ids.
        requestData();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0037.DataBean.CasesListBean>(mContext, mDataList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0037.DataBean.CasesListBean item) {
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg, item.getImage(), 15);
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText$(R.id.tv_town, item.getTags());
                holder.setText(R.id.tv_hits, "阅读 " + item.getViews());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_anli_item;
            }
        };


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // Cases flagged "1" open their custom URL in the web view with an empty title; all
                // others open the detail screen by id with Status "1".
                if (mDataList.get(position).getIs_url().equals("1")) {
                    bundle.putString("title", "");
                    bundle.putString("url", mDataList.get(position).getDiy_url());
                    gotoAct(X5WebviewActivity.class, bundle);
                } else {
                    bundle.putString("id", mDataList.get(position).getId());
                    bundle.putString("Status", "1");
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
            case R.id.layout_sort01:
                showDownMenu(0, view);
                break;
            case R.id.layout_sort02:
                showDownMenu(1, view);
                break;

        }
    }

    /**
     * 显示下拉菜单
     */
    private void showDownMenu(final int switchPoint, View view) {
        // Both menus need a loaded response with a non-empty house list, the style menu included.
        if (StringUtil.isObjectNull(dataBean)) return;
        if (StringUtil.isListEmpty(dataBean.getHouse_lidt())) return;

        mSortDataList.clear();

        DownMenuLookViewUtil.Builder builder = new DownMenuLookViewUtil.Builder()
                .setContext(mContext)
                .setDownMenuListener(new DownMenuListener() {
                    @Override
                    public void callback(boolean selected, boolean needRefresh, int posit) {
                        // The callback keeps switchPoint so the selection is applied to the menu
                        // that was opened.
                        switchMenuView(switchPoint, selected, needRefresh, posit);
                    }
                });
        switch (switchPoint) {
            case 0:
                mSortDataList.addAll(dataBean.getStyle_list());
                builder.setDataList(mSortDataList).setCurPosition(mStyleCurPosition).onCreate().show(view);
                break;
            case 1:
                mSortDataList.addAll(dataBean.getHouse_lidt());
                builder.setDataList(mSortDataList).setCurPosition(mHouseCurPosition).onCreate().show(view);
                break;

        }

    }

    /**
     * 切换视图
     */
    private void switchMenuView(int switchPoint, boolean selected, boolean needRefresh, int posit) {

        // Selecting in one menu clears the selected look of the other menu's label and arrow.
        switch (switchPoint) {
            case 0:
                mTvSort01.setSelected(selected);
                mIgvSort01.setSelected(selected);
                mTvSort02.setSelected(false);
                mIgvSort02.setSelected(false);
                // posit indexes mSortDataList, which still holds the style options copied in
                // showDownMenu.
                mStyleId = mSortDataList.get(posit).getId();
                mTvSort01.setText(mSortDataList.get(posit).getTitle());
                mStyleCurPosition = posit;
                break;
            case 1:
                mTvSort01.setSelected(false);
                mIgvSort01.setSelected(false);
                mTvSort02.setSelected(selected);
                mIgvSort02.setSelected(selected);
                mHouseId = mSortDataList.get(posit).getId();
                mTvSort02.setText(mSortDataList.get(posit).getTitle());
                mHouseCurPosition = posit;
                break;

        }
        // Only a callback asking for refresh reloads the list with the new filters; otherwise the
        // ids just take effect on the next request.
        if (needRefresh) {
            startRefresh();
        }

    }


    /**
     * 数据加载完成回调
     */
    @Override
    public void onLoadComplete(Object obj) {
        if (obj instanceof A0037) {
            A0037 response = ((A0037) obj);
            if (StringUtil.isObjectNull(response)) return;
            if (StringUtil.isObjectNull(response.getData())) {
                // A response with no data still ends the loading state, using the current item
                // count.
                successAfter(mAdapter.getItemCount());
                return;
            }
            // A refresh replaces the list; otherwise this page is appended, so 10 rows plus a page
            // of 10 gives 20.
            if (isRefresh()) {
                mDataList.clear();
            }
            if (StringUtil.isListNotEmpty(response.getData().getCases_list())) {
                mDataList.addAll(response.getData().getCases_list());
            }
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());

            dataBean = response.getData();
            // Defaults are filled only while the id is empty, so a user's choice survives later
            // pages; a first style_list of [A, B] labels the menu A and sends A's id from then on.
            if (StringUtil.isEmpty(mStyleId) && StringUtil.isListNotEmpty(dataBean.getStyle_list())) {
                mTvSort01.setText(dataBean.getStyle_list().get(0).getTitle());
                mStyleId = dataBean.getStyle_list().get(0).getId();
            }
            if (StringUtil.isEmpty(mHouseId) && StringUtil.isListNotEmpty(dataBean.getHouse_lidt())) {
                mTvSort02.setText(dataBean.getHouse_lidt().get(0).getTitle());
                mHouseId = dataBean.getHouse_lidt().get(0).getId();
            }
        }
    }

    /**
     * 请求错误回调
     */
    @Override
    public void onLoadComplete(int requestCode, Object obj) {
        if (obj instanceof HttpErrorModel) {
            HttpErrorModel model = ((HttpErrorModel) obj);
            ToastUtil.show(mContext, model.getMsg());
            // Only errors for this request code end the loading state; other errors just show the
            // message.
            if (requestCode == 0x00000025) {
                failureAfter(mAdapter.getItemCount());
            }
        }
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        // page and pagesize come from the base class's paging state.
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        map.put("style_id", mStyleId);
        map.put("house_type", mHouseId);
        loadDataModel.sendA0037(map, true);
    }
}
