/*
 * First screen of the region picker: lists provinces from A0005 and either ends the choice at
 * province level or moves on to SelectCityActivity. Unlike the later screens, it accepts a missing
 * extras bundle and creates its own LoadDataModel before requesting. In "select_prov" mode a tap
 * sends a JSON SelectResult under "select_city_event" and finishes. Otherwise it starts
 * SelectCityActivity with the mode, province id and name, and stays open until a later screen
 * closes it through FinishActivityManager.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0005;
import com.lornenix.eleganthouse.entity.MessageEvent;
import com.lornenix.eleganthouse.entity.SelectResult;
import com.lornenix.eleganthouse.listener.ILoadDataListener;
import com.lornenix.eleganthouse.model.LoadDataModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.util.FastJsonUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

public class SelectProvinceActivity extends BaseActivity implements ILoadDataListener {

    RecyclerView mRecyclerView;

    private ArrayList<A0005.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0005.DataBean> mAdapter = null;
    A0005.DataBean mCurEntity = null;
    private String mProvId = "";
    private String mCityId = "";
    private String mAreaId = "";
    /**
     * Starts as "select_area" so that a launch without extras runs through all three screens.
     */
    private String mSelectModel = "select_area";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        findByTitle("选择地区");

        Bundle bs = this.getIntent().getExtras();
        // Extras may be absent on this entry screen, in which case the field default is kept.
        if (StringUtil.isObjectNotNull(bs)) {
            mSelectModel = bs.getString("type", "select_area");
        }
        // Built with this activity, which implements ILoadDataListener, so the A0005 response can
        // reach onLoadComplete below.
        loadDataModel = new LoadDataModel(mContext, this);
        initData();
        // Runs after initData so the list and adapter exist when the response arrives.
        loadDataModel.sendA0005(true);
    }

    private void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0005.DataBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0005.DataBean entity) {
                holder.setText(R.id.tv_name, entity.getName());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_select_city_item;
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                mCurEntity = mDataList.get(position);
                // Overwritten on every tap, so the most recently tapped province is the one sent
                // or forwarded.
                mProvId = mCurEntity.getId();
                String name = mCurEntity.getName();

                if (mSelectModel.equals("select_prov")) {
                    SelectResult result = new SelectResult();
                    result.setAddress(name);
                    result.setProvId(mProvId);
                    // mCityId and mAreaId are only set at declaration, so a province-level result
                    // carries "" for both.
                    result.setCityId(mCityId);
                    result.setAreaId(mAreaId);
                    String content = FastJsonUtil.parseObjWithJsonStr(result);
                    MessageEvent event = new MessageEvent("select_city_event", content);
                    sendMessage(event);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", mSelectModel);
                    bundle.putString("prov_id", mProvId);
                    // Just the province name; SelectCityActivity appends a space and then the city
                    // name.
                    bundle.putString("address", name);
                    gotoAct(SelectCityActivity.class, bundle);
                }
            }
        });
    }

    public void onClick(View v) {
        if (v.getId() == R.id.igv_back)
            finish();
    }


    @Override
    public void onLoadComplete(Object response) {
        // A non-null A0005 clears the list even when its data is empty.
        if (response instanceof A0005) {
            A0005 provinceList = (A0005) response;
            if (StringUtil.isObjectNotNull(provinceList)) {
                mDataList.clear();
                if (StringUtil.isListNotEmpty(provinceList.getData())) {
                    mDataList.addAll(provinceList.getData());
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadComplete(int TAG, Object response) {

    }
}
