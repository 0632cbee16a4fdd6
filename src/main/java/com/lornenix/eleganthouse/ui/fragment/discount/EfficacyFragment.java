package com.lornenix.eleganthouse.ui.fragment.discount;

import android.support.v7.widget.RecyclerView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0062;
import com.lornenix.eleganthouse.entity.A0088;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.base.BaseFragment;

import java.util.List;

/**
 * Coupon and efficacy data live in static fields, so every holder of this fragment sees the same
 * data.
 */
public class EfficacyFragment extends BaseFragment {

    RecyclerView mRecyclerView;
    private static EfficacyFragment efficacyFragment;
    private List<A0088.DataEntity> efficacyList = null;
    private BaseRecyclerAdapter<A0088.DataEntity> efficacyAdapter = null;

    private List<A0062.DataBean> couponList = null;
    private BaseRecyclerAdapter<A0062.DataBean> couponAdapter = null;
    private static A0088 efficacyData;
    private static A0062 couponData;

    /**
     * Both overloads return one shared static instance, created on the first call. Each overload
     * stores its argument in its own static field and leaves the other field as an earlier call
     * set it.
     */
    public static EfficacyFragment newInstance(A0088 efficacyData1) {
        efficacyData = efficacyData1;
        if (efficacyFragment == null) {
            efficacyFragment = new EfficacyFragment();
        }
        return efficacyFragment;
    }

    public static EfficacyFragment newInstance(A0062 couponData1) {
        couponData = couponData1;
        if (efficacyFragment == null) {
            efficacyFragment = new EfficacyFragment();
        }
        return efficacyFragment;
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
