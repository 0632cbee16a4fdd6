/*
 * Shows a paged list of construction sites in one of two modes, chosen by the "type" extra. Mode 2
 * shows a search box with log-list and search buttons; other modes show a fixed title. requestData
 * sends the page, the page size, the mode and the search text, and onLoadComplete replaces or
 * extends the shared list, depending on isRefresh. A tap on a row either opens the site's detail
 * or, outside type 1, asks for the site's status. The status reply then opens the log upload
 * screen only when the user holds at least one of five roles on that site.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0127;
import com.lornenix.eleganthouse.entity.A0131;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.RecyclerViewDivider;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives its page requests through the OnRequestDataListener it hands to initRefresh, and its
 * replies through the two onLoadComplete overloads.
 */
public class ConstructionSiteListActivity extends BaseActivity implements OnRequestDataListener {

    RecyclerView mRecyclerView;
    ImageView mImgRight;
    ImageView mImgRight2;
    TextView tvTitle;
    EditText editContent;
    private int mType;//1：非搜索  2：搜索

    /**
     * Backs the adapter directly, so changes to it must be followed by a notify call on mAdapter.
     */
    private ArrayList<A0127.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0127.DataBean> mAdapter = null;
    /**
     * Written on a status tap and read when the A0131 reply arrives, because that reply is what
     * carries the site id on to the upload screen.
     */
    String mID;//工地编号
    /**
     * Empty until a search-button tap, so the first loads send an empty construction_name.
     */
    private String content = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction_search_site_list);
        Bundle bundle = getIntent().getExtras();
        // A missing "type" extra reads as 0. Only 2 selects the search layout, and every other
        // value gets the titled layout.
        mType = bundle.getInt("type", 0);
        if (mType == 2) {//搜索
            mImgRight.setImageResource(R.drawable.log_list_icon);
            mImgRight.setVisibility(View.VISIBLE);
            mImgRight2.setImageResource(R.drawable.search_btn);
            mImgRight2.setVisibility(View.VISIBLE);
            editContent.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        } else {//非搜索
            mImgRight.setVisibility(View.GONE);
            mImgRight2.setVisibility(View.GONE);
            editContent.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("工地列表");
        }
        // Passing this activity registers requestData as the callback that loads pages.
        initRefresh(this);
        initAdapter();
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        map.put("mtype", mType);
        map.put("construction_name", content);
        loadDataModel.sendA0127(map, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen becomes visible, including the first
        // time after onCreate.
        startRefresh();
    }

    @SuppressWarnings("unchecked")
    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0127.DataBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0127.DataBean item) {
                holder.setText(R.id.tv_construction_site_address, item.getConstruction_name());//设置工地名称
                holder.setText(R.id.tv_aconstruction_site_name, "监理：" + item.getSupervisor_name());//设置监理
                holder.setText(R.id.tv_construction_site_time, item.getStarttime());//设置时间
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_construction_site_itme;
            }
        };
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Draws a 1dp horizontal divider in light grey; dip2px converts the 1dp into pixels for
        // this device's density.
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mContext, RecyclerViewDivider.DIVIDER_HORIZONTAL, AndroidUtils.dip2px(mContext, 1.0F), Color.parseColor("#dcdcdc")));
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mDataList.get(position).getId());//id
                // Only type 1 opens the detail screen. Any other type, including the default 0,
                // requests the status of the tapped site.
                if (mType == 1) {//非搜索
                    gotoAct(MyNewHomeActivity.class, bundle);
                } else {//搜索
                    mID = mDataList.get(position).getId();//id
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("id", mID);
                    loadDataModel.sendA0131(map, true);
                }
            }

        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.img_right://日志列表
                gotoAct(LogListActivity.class);
                break;
            case R.id.img_right2://搜索框搜索
                if (editContent != null) {
                    // Trimmed text is stored, so a box holding only spaces searches with an empty
                    // name.
                    content = editContent.getText().toString().trim();
                }
                // The refresh picks up the new content through requestData.
                startRefresh();
                break;
        }
    }


    @Override
    public void onLoadComplete(Object resultCode) {
        if (resultCode instanceof A0127) {
            A0127 constructionSiteListEntity = (A0127) resultCode;
            // A refresh clears the list before appending, while a later page appends to what is
            // already shown.
            if (isRefresh()) mDataList.clear();
            if ((StringUtil.isListNotEmpty(constructionSiteListEntity.getData()))) {
                mDataList.addAll(constructionSiteListEntity.getData());

            }
            mAdapter.notifyDataSetChanged();
            // Gives the base class the new item count so it can end the refresh or load-more
            // state.
            successAfter(mAdapter.getItemCount());
        }
        if (resultCode instanceof A0131) {
            A0131 constructionSiteStatusEntity = (A0131) resultCode;
            if (StringUtil.isObjectNull(constructionSiteStatusEntity)) return;
            if (StringUtil.isObjectNull(constructionSiteStatusEntity.getData())) return;
            A0131.DataBean mDataBean = constructionSiteStatusEntity.getData();
            // Any one of the designer, construction, installation, acceptance or supervisor flags
            // lets the user upload. If all five are false, a toast says there is no site to upload
            // to.
            if (mDataBean.isIs_designer() || mDataBean.isIs_shigong() || mDataBean.isIs_anzhuang() || mDataBean.isIs_yanshou() || mDataBean.isIs_jianli()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mID);//id
                gotoAct(LogcatUpLoadActivity.class, bundle);

            } else {
                ToastUtil.show(mContext, "暂无工地可上传");
            }
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object resultCode) {
        // Every error shows its message. Only request 127, the list load, also ends the paging
        // state; an A0131 error just shows the toast.
        if (resultCode instanceof HttpErrorModel) {
            HttpErrorModel httpErrorModel = (HttpErrorModel) resultCode;
            ToastUtil.show(mContext, httpErrorModel.getMsg());
            switch (requestCode) {
                case 127:
                    failureAfter(mAdapter.getItemCount());
                    break;
            }
        }
    }
}
