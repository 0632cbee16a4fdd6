/*
 * Shows a "my service" screen with three two-column grids of people (design, construction and
 * partner) for the id passed in the launching intent. onCreate sends one A0027 request keyed by
 * that id, then builds an empty list and adapter for each grid. onLoadComplete(Object) later
 * copies each non-empty section of the A0027 reply into the matching list, shows or hides each
 * grid, and refreshes all three adapters. MyServiceActivity_ViewBinding must assign the grid
 * fields before the init methods run. Errors that arrive as HttpErrorModel are shown as a toast.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0027;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyServiceActivity extends BaseActivity {

    /**
     * Read from the intent extras in onCreate and sent as the "id" request parameter.
     */
    String mId;

    RecyclerView mRecyclerDesign;
    RecyclerView mRecyclerConstruction;
    RecyclerView mRecyclerPartner;

    //设计师逻辑
    private ArrayList<A0027.DataBean.DesignIdBean> mDesignIdList = null;
    /**
     * Each adapter is built around the same list object as its field, so onLoadComplete changes
     * the contents in place with clear and addAll and never replaces the reference.
     */
    private BaseRecyclerAdapter<A0027.DataBean.DesignIdBean> mDesignIdAdapter = null;
    //装修逻辑
    private ArrayList<A0027.DataBean.ConstructionIdBean> mConstructionList = null;
    private BaseRecyclerAdapter<A0027.DataBean.ConstructionIdBean> mConstructionAdapter = null;
    //合作伙伴逻辑
    private ArrayList<A0027.DataBean.PanterIdBean> mPartnerList = null;
    private BaseRecyclerAdapter<A0027.DataBean.PanterIdBean> mPartnerAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_service);

        findByTitle("我的服务");

        //获取id
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras, because getExtras is used directly. A missing "id" key
        // yields "" rather than null.
        mId = bundle.getString("id", "");

        //请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        // The request is sent before the adapters exist. onLoadComplete(Object) fills the three
        // lists and expects initAdapterFor* to have created them already.
        loadDataModel.sendA0027(map, true);

        // The order among these three calls does not matter, because each touches only its own
        // list, adapter and RecyclerView.
        initAdapterForDesign();
        initAdapterForConstruction();
        initAdapterForPartner();
    }

    private void initAdapterForDesign() {
        mDesignIdList = new ArrayList<>();
        mDesignIdAdapter = new BaseRecyclerAdapter<A0027.DataBean.DesignIdBean>(mContext, mDesignIdList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0027.DataBean.DesignIdBean item) {
                holder.setImageUrlCropCircle(mContext, R.id.igv_icon, R.drawable.head_icon, item.getImg());
                holder.setText(R.id.tv_duty, item.getDuty());
                holder.setText(R.id.tv_nickname, item.getNickname());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_service_design_item;
            }

        };

        // With nested scrolling off, this grid does not take part in nested scrolling with an
        // enclosing scrolling parent.
        mRecyclerDesign.setNestedScrollingEnabled(false);
        // Two columns filled row by row, so 5 designers take 3 rows and the last row holds one
        // item.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerDesign.setLayoutManager(layoutManager);
        mRecyclerDesign.setAdapter(mDesignIdAdapter);
    }

    private void initAdapterForConstruction() {
        mConstructionList = new ArrayList<>();
        mConstructionAdapter = new BaseRecyclerAdapter<A0027.DataBean.ConstructionIdBean>(mContext, mConstructionList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0027.DataBean.ConstructionIdBean item) {
                holder.setImageUrlCropCircle(mContext, R.id.igv_icon, R.drawable.head_icon, item.getImg());
                holder.setText(R.id.tv_duty, item.getDuty());
                holder.setText(R.id.tv_nickname, item.getNickname());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_service_construcation_item;
            }

        };

        mRecyclerConstruction.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerConstruction.setLayoutManager(layoutManager);
        mRecyclerConstruction.setAdapter(mConstructionAdapter);
    }

    private void initAdapterForPartner() {
        mPartnerList = new ArrayList<>();
        mPartnerAdapter = new BaseRecyclerAdapter<A0027.DataBean.PanterIdBean>(mContext, mPartnerList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0027.DataBean.PanterIdBean item) {
                holder.setImageUrlCropCircle(mContext, R.id.igv_icon, R.drawable.head_icon, item.getImg());
                holder.setText(R.id.tv_tel, item.getDuty());
                holder.setText(R.id.tv_nickname, item.getNickname());
                // The listener receives the row position along with the view, so a handler can
                // look up mPartnerList.get(position).
                holder.setOnClickListener(R.id.igv_tel, position, onClickListener);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_service_partner_item;
            }

        };

        mRecyclerPartner.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerPartner.setLayoutManager(layoutManager);
        mRecyclerPartner.setAdapter(mPartnerAdapter);
    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0027) {
            A0027 list = (A0027) data;
            // A reply with null data leaves all three grids and lists as they were.
            if (StringUtil.isObjectNull(list.getData())) return;
            A0027.DataBean bean = list.getData();
            // Each section is handled on its own. A non-empty list replaces the grid's items and
            // shows the grid. Otherwise the grid is only hidden with GONE, and its earlier items
            // stay in the list.
            if (StringUtil.isListNotEmpty(bean.getDesign_id())) {
                mDesignIdList.clear();
                mDesignIdList.addAll(bean.getDesign_id());
                mRecyclerDesign.setVisibility(View.VISIBLE);
            } else {
                mRecyclerDesign.setVisibility(View.GONE);
            }
            if (StringUtil.isListNotEmpty(bean.getConstruction_id())) {
                mConstructionList.clear();
                mConstructionList.addAll(bean.getConstruction_id());
                mRecyclerConstruction.setVisibility(View.VISIBLE);
            } else {
                mRecyclerConstruction.setVisibility(View.GONE);
            }
            if (StringUtil.isListNotEmpty(bean.getPanter_id())) {
                mPartnerList.clear();
                mPartnerList.addAll(bean.getPanter_id());
                mRecyclerPartner.setVisibility(View.VISIBLE);
            } else {
                mRecyclerPartner.setVisibility(View.GONE);
            }

            // All three adapters are refreshed, even for hidden sections, so each grid's rows
            // match its list.
            mDesignIdAdapter.notifyDataSetChanged();
            mConstructionAdapter.notifyDataSetChanged();
            mPartnerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadComplete(int source, Object data) {
        // Only HttpErrorModel payloads are handled here. The source argument is ignored, and other
        // data types do nothing.
        if (data instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) data;
            ToastUtil.show(mContext, model.getMsg());
        }
    }

    /**
     * Bound to igv_back by MyServiceActivity_ViewBinding. Any other id falls through with no
     * action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }

    /**
     * Shared by the igv_tel view of every partner row. The position argument tells which partner
     * was tapped.
     */
    private RecyclerViewHolder.OnClickListener onClickListener = new RecyclerViewHolder.OnClickListener() {
        @Override
        public void onClick(View v, int position) {

        }
    };
}
