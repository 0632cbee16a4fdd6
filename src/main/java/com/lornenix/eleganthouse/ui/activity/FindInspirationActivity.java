/*
 * Shows a paged vertical list of designer entries and opens a detail screen for the tapped one.
 * onCreate sets up refresh handling and builds the adapter around mDataList. requestData then
 * sends the current page and page size through loadDataModel. Results return through
 * onLoadComplete, which replaces rows on a refresh or appends them otherwise and reports the new
 * row count; errors arrive through the two-argument overload.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0087;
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

public class FindInspirationActivity extends BaseActivity implements OnRequestDataListener {

    RecyclerView mRecyclerView;
    //列表数据
    private ArrayList<A0087.DataBean> mDataList = null;
    //适配器
    private BaseRecyclerAdapter<A0087.DataBean> mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_inspiration);
        initRefresh(this);
        findByTitle("设计师");

        // initAdapter must run before requestData, since the load callbacks clear and fill
        // mDataList and notify mAdapter.
        initAdapter();
        requestData();
    }

    @Override
    public void requestData() {
        // Page number and page size are read from the base class at the moment of each call.
        Map<String, Object> params = new HashMap<>();
        params.put("page",getPage());
        params.put("pagesize",getPageSize());
        loadDataModel.sendA0087(params,true);
    }



    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0087.DataBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0087.DataBean item) {
                holder.setImageUrlCropCircle(mContext,R.id.igv_icon,R.drawable.head_icon,item.getImage());
                // The name line is the position, a full-width colon, then the name.
                holder.setText(R.id.tv_name,item.getPosition()+"："+item.getName());
                holder.setText(R.id.tv_age,item.getAge()+"岁");
                holder.setText(R.id.tv_design_center,item.getTeam());
                holder.setText(R.id.tv_synopsis,item.getIdea());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_find_inspiration_item;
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
                // position indexes mDataList directly, so the list must match what the adapter
                // shows; the entry's id travels under the key "id".
                bundle.putString("id",mDataList.get(position).getId());
                gotoAct(InspirationDetailActivity.class,bundle);
            }
        });
    }



    @Override
    public void onLoadComplete(Object data) {
        if(data instanceof A0087){
            A0087 designerList = (A0087) data;
            // An empty or missing page clears the rows on a refresh, completes the load and
            // returns.
            if(StringUtil.isListEmpty(designerList.getData())){
                if(isRefresh()){
                    mDataList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                // When a non-refresh page comes back empty, the existing rows stay and
                // successAfter receives their unchanged count.
                successAfter(mAdapter.getItemCount());
                return;
            }
            // Example: a refresh returning 10 rows clears the old rows and leaves 10; a later
            // non-refresh page of 5 appends to give 15, and successAfter receives 15.
            if(isRefresh()){
                mDataList.clear();
            }
            if(StringUtil.isListNotEmpty(designerList.getData())){
                mDataList.addAll(designerList.getData());
            }
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int code, Object data) {
        if(data instanceof HttpErrorModel){
            HttpErrorModel errorModel = (HttpErrorModel) data;
            // Every HttpErrorModel shows its message; only code 87 also calls failureAfter with
            // the current row count, and data of any other type is ignored.
            ToastUtil.show(mContext,errorModel.getMsg());
            if(code == 87){
                failureAfter(mAdapter.getItemCount());
            }
        }

    }

    /**
     * Only the back button id finishes the activity; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.igv_back:
                finish();
                break;
        }
    }
}
