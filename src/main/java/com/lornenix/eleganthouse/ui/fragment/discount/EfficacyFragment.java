package com.lornenix.eleganthouse.ui.fragment.discount;

import android.support.v7.widget.RecyclerView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0062;
import com.lornenix.eleganthouse.entity.A0088;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.base.BaseFragment;

import java.util.List;

/**
 * Efficacy or coupon page; each fragment keeps the data it was made with.
 */
public class EfficacyFragment extends BaseFragment {

    RecyclerView mRecyclerView;
    private List<A0088.DataEntity> efficacyList = null;
    private BaseRecyclerAdapter<A0088.DataEntity> efficacyAdapter = null;

    private List<A0062.DataBean> couponList = null;
    private BaseRecyclerAdapter<A0062.DataBean> couponAdapter = null;
    private A0088 efficacyData;
    private A0062 couponData;

    /**
     * Each call creates a new fragment that keeps the data given to it, so the efficacy and
     * coupon pages are two fragments, each with its own data.
     */
    public static EfficacyFragment newInstance(A0088 efficacyData1) {
        EfficacyFragment fragment = new EfficacyFragment();
        fragment.efficacyData = efficacyData1;
        return fragment;
    }

    public static EfficacyFragment newInstance(A0062 couponData1) {
        EfficacyFragment fragment = new EfficacyFragment();
        fragment.couponData = couponData1;
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_efficacy;
    }

    @Override
    protected void initData() {
        super.initData();
        initRecyclerView();
    }

    private void initRecyclerView() {
    }

    @Override
    public void onLoadComplete(Object object) {

    }

    @Override
    public void onLoadComplete(int action, Object object) {

    }
}
