/*
 * Shows the user's addresses in a paged, refreshable RecyclerView. initRefresh registers this
 * activity as the request listener, onResume starts a refresh, and requestData sends sendA0122
 * with the current page and page size. onLoadComplete(Object) then fills the shared list and
 * reports the new count, while errors are reported through failureAfter. Each row's edit button
 * opens AddressAddAcitivity with that address, the "+" button opens it empty, and in selection
 * mode (type 2) tapping a row returns that address to the caller.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0122;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 地址管理
 */
public class AddressManageActivity extends BaseActivity implements OnRequestDataListener {

    RecyclerView mRecyclerView;
    TextView mRightTv;
    /**
     * Read from the launch extras under "type"; callers must pass extras, and only the value 2
     * turns row taps into a selection that returns a result.
     */
    private int mType;

    /**
     * The adapter is built over this same list, so the list is cleared and filled in place and
     * then notified, never replaced.
     */
    private ArrayList<A0122.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0122.DataBean> mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manage);
        findByTitle("地址管理");
        mRightTv.setText("＋");
        mRightTv.setVisibility(View.VISIBLE);
        mType = getIntent().getExtras().getInt("type");
        initRefresh(this);
        initAdapter();
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        loadDataModel.sendA0122(map, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume reloads the list after AddressAddAcitivity finishes a
        // successful add, edit or delete.
        startRefresh();
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0122.DataBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, final A0122.DataBean item) {
                holder.setText(R.id.tv_address, item.getAddress_info());
                holder.setText(R.id.tv_address_desc, item.getAddress_detail());
                holder.setText(R.id.tv_address_name_phone, String.format("%s\u3000\u3000%s", item.getName(), item.getTel()));
                holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The item goes under "data", the key AddressAddAcitivity reads to enter
                        // edit mode.
                        bundle.putSerializable("data",item);
                        gotoAct(AddressAddAcitivity.class, bundle);
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_address_manage_itme;
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置分割线
        RecyclerViewDivider itemDecoration = new RecyclerViewDivider(mContext,
                RecyclerViewDivider.DIVIDER_HORIZONTAL,
                AndroidUtils.dip2px(mContext, 1.0F), Color.parseColor("#dcdcdc"));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                // In any other mode a row tap does nothing; only the edit button reacts.
                if (mType == 2) {
                    Intent intent = new Intent();
                    // The position indexes mDataList directly, which matches the rows because the
                    // adapter was built over that list.
                    intent.putExtra("data", (Serializable) mDataList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.tv_right:
                gotoAct(AddressAddAcitivity.class);
                break;
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object obj) {
        // Only HttpErrorModel results are handled: the message is shown, and only request code 122
        // also updates the refresh state with the current item count.
        if (obj instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) obj;
            ToastUtil.show(mContext, model.getMsg());
            if (requestCode == 122) {
                failureAfter(mAdapter.getItemCount());
            }
        }
    }

    @Override
    public void onLoadComplete(Object result) {
        if (result instanceof A0122) {
            A0122 addressListResult = (A0122) result;
            // A refresh clears the list before adding, while a load-more keeps it and appends: a
            // first page of 10 followed by a second page of 10 leaves 20 rows.
            if (isRefresh())
                mDataList.clear();
            // An empty or missing page adds nothing, but the adapter is still notified and
            // successAfter still runs with the unchanged count.
            if (StringUtil.isListNotEmpty(addressListResult.getData()))
                mDataList.addAll(addressListResult.getData());
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }
    }
}
