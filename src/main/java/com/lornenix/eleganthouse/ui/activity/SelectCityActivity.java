/*
 * Shows the cities of the province passed in and either ends the choice at city level or hands it
 * on to SelectAreaActivity. onCreate reads the mode, province id and province-name prefix from the
 * extras, builds the list, then requests A0006 for the province; onLoadComplete(Object) refills
 * the list. In "select_city" mode a tap sends a JSON SelectResult under "select_city_event",
 * closes the province screen and finishes. In any other mode it opens SelectAreaActivity with the
 * mode, both ids and the joined address, and this screen stays open beneath it.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0006;
import com.lornenix.eleganthouse.entity.MessageEvent;
import com.lornenix.eleganthouse.entity.SelectResult;
import com.lornenix.eleganthouse.listener.ILoadDataListener;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.base.FinishActivityManager;
import com.lornenix.eleganthouse.util.FastJsonUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

public class SelectCityActivity extends BaseActivity implements ILoadDataListener {

    RecyclerView mRecyclerView;

    private ArrayList<A0006.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0006.DataBean> mAdapter = null;
    A0006.DataBean mCurEntity = null;

    private String mProvId = "";
    private String mAreaId = "";
    private String mSelectModel = "";
    /**
     * Province name plus a trailing space; it is only read through toString here, so it stays the
     * same across taps. For example, "Prov " plus "City" gives "Prov City".
     */
    private StringBuilder sb = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        findByTitle("选择地区");

        Bundle bs = this.getIntent().getExtras();
        // The default "select_area" takes the else branch below and moves on to districts.
        mSelectModel = bs.getString("type", "select_area");
        mProvId = bs.getString("prov_id", "");
        String address = bs.getString("address", "");
        sb.append(address).append(" ");
        initData();

        // The request comes after initData so the list and adapter exist when onLoadComplete runs.
        loadDataModel.sendA0006(mProvId, true);
    }

    private void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0006.DataBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0006.DataBean entity) {
                holder.setText(R.id.tv_name, entity.getCityname());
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
                // Indexes the same list the adapter displays.
                mCurEntity = mDataList.get(position);
                String switchId = mCurEntity.getId();
                String name = mCurEntity.getCityname();

                // mAreaId is never assigned on this screen, so the area id goes out as an empty
                // string.
                if (mSelectModel.equals("select_city")) {
                    SelectResult result = new SelectResult();
                    // Unlike the area screen, which appends into sb, this joins into a new string.
                    result.setAddress(sb.toString() + name);
                    result.setProvId(mProvId);
                    result.setCityId(switchId);
                    result.setAreaId(mAreaId);
                    String content = FastJsonUtil.parseObjWithJsonStr(result);
                    MessageEvent event = new MessageEvent("select_city_event", content);
                    sendMessage(event);
                    // Closes only the province screen because this is the second step; finish
                    // removes this one.
                    FinishActivityManager.getManager().finishActivity(SelectProvinceActivity.class);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", mSelectModel);
                    bundle.putString("prov_id", mProvId);
                    bundle.putString("city_id", switchId);
                    // Build a fresh address so returning here and picking another city does not keep the old one
                    bundle.putString("address", sb.toString() + name);
                    // This screen is not finished here; SelectAreaActivity closes it once a
                    // district is picked, and Back from the area list returns here.
                    gotoAct(SelectAreaActivity.class, bundle);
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
        // A non-null A0006 clears the list even when its data is empty, leaving no stale cities.
        if (response instanceof A0006) {
            A0006 cityList = (A0006) response;
            if (StringUtil.isObjectNotNull(cityList)) {
                mDataList.clear();
                if (StringUtil.isListNotEmpty(cityList.getData())) {
                    mDataList.addAll(cityList.getData());
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadComplete(int TAG, Object response) {

    }
}
