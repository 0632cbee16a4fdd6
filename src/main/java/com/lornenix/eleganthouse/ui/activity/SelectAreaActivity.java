/*
 * Shows the districts of one city and, in "select_area" mode, turns a tap into the final region
 * choice. onCreate reads the mode, province id, city id and address prefix from the extras, builds
 * the list, then requests A0007 for the city id. onLoadComplete(Object) refills the list from the
 * A0007 response. A tap appends the district name to the prefix and sends a JSON SelectResult with
 * all three ids under "select_city_event". It then closes the province and city screens and this
 * one; in any other mode a tap only records the tapped entity.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0007;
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

public class SelectAreaActivity extends BaseActivity implements ILoadDataListener {

    /**
     * Set by SelectAreaActivity_ViewBinding; initData dereferences it, so the binding must be in
     * place before onCreate calls initData.
     */
    RecyclerView mRecyclerView;

    /**
     * The adapter is given this same list instance, so onLoadComplete refills it in place and then
     * notifies; assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<A0007.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0007.DataBean> mAdapter = null;
    A0007.DataBean mCurEntity = null;

    private String mProvId = "";
    private String mCityId = "";
    private String mSelectModel = "";
    /**
     * Holds the incoming address plus a trailing space. For example, "Prov City" becomes "Prov
     * City ", and tapping "Dist" yields "Prov City Dist".
     */
    private StringBuilder sb = new StringBuilder();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        findByTitle("选择地区");

        // Extras are read without a null check, so the caller must always pass a bundle, as
        // SelectCityActivity does.
        Bundle bs = this.getIntent().getExtras();
        // With no "type" extra the mode is "select_area", the only mode whose taps produce a
        // result here.
        mSelectModel = bs.getString("type", "select_area");
        mProvId = bs.getString("prov_id", "");
        mCityId = bs.getString("city_id", "");
        String address = bs.getString("address", "");
        sb.append(address).append(" ");
        initData();

        // initData runs first so that mDataList and mAdapter exist by the time the A0007 response
        // reaches onLoadComplete.
        loadDataModel.sendA0007(mCityId,true);
    }

    private void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0007.DataBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0007.DataBean entity) {
                holder.setText(R.id.tv_name, entity.getDistrictname());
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
                // The position indexes mDataList directly, which matches the adapter because both
                // share one list.
                mCurEntity = mDataList.get(position);
                String areaId = mCurEntity.getId();
                String name = mCurEntity.getDistrictname();

                if (mSelectModel.equals("select_area")) {
                    SelectResult result = new SelectResult();
                    // Appends the district to the shared builder in place rather than copying it.
                    result.setAddress(sb.append(name).toString());
                    result.setProvId(mProvId);
                    result.setCityId(mCityId);
                    result.setAreaId(areaId);
                    String content = FastJsonUtil.parseObjWithJsonStr(result);
                    MessageEvent event = new MessageEvent("select_city_event", content);
                    sendMessage(event);
                    // Closes the earlier screens of the picker chain, so all three are gone once
                    // the result is sent.
                    FinishActivityManager.getManager().finishActivity(SelectProvinceActivity.class);
                    FinishActivityManager.getManager().finishActivity(SelectCityActivity.class);
                    finish();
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
        // Other response types are ignored. A non-null A0007 always clears the list first, so an
        // empty or missing data list shows no rows rather than stale ones.
        if (response instanceof A0007) {
            A0007 areaList = (A0007) response;
            if (StringUtil.isObjectNotNull(areaList)) {
                mDataList.clear();
                if (StringUtil.isListNotEmpty(areaList.getData())) {
                    mDataList.addAll(areaList.getData());
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Tagged responses are not handled on this screen.
     */
    @Override
    public void onLoadComplete(int TAG, Object response) {

    }
}
