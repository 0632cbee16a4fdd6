/*
 * Builds a vertical list of layout_anli_item rows inside the fragment_parlour layout, over an
 * mDataList that starts empty, and logs the "value" string argument when initData runs. bindData
 * sets nothing on a row. Neither onLoadComplete overload changes the list or the adapter.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0037;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

public class FindInspirationFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private ArrayList<A0037.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0037.DataBean> mAdapter = null;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_parlour;
    }

    @Override
    protected void initData() {
        super.initData();

        initAdapter();
        // The argument is joined to a run of equals signs by string concatenation, so a null
        // return is logged as the text null.
        KLog.iTag("Argument", "============"+getStringArgument("value"));
    }

    private void initAdapter() {

        // The list is created before the adapter, because the adapter is built over it.
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0037.DataBean>(mContext, mDataList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_anli_item;
            }

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, A0037.DataBean item) {
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0037) {
            A0037 caseListResponse = (A0037) data;
            if (StringUtil.isObjectNull(caseListResponse)) {
            }
        }
    }

    /**
     * Errors passed to this overload are ignored.
     */
    @Override
    public void onLoadComplete(int requestKey, Object data) {

    }
}
