/*
 * Fragment that inflates fragment_product_des; initData runs the base setup and then
 * initRecyclerView, and neither onLoadComplete overload acts on a response.
 */
package com.lornenix.eleganthouse.ui.fragment.businessdes;

import android.support.v7.widget.RecyclerView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0017;
import com.lornenix.eleganthouse.ui.base.BaseFragment;

public class ProductDesFragment extends BaseFragment {

    /**
     * Assigned by ProductDesFragment_ViewBinding from the view with id rcv_product.
     */
    RecyclerView mRecyclerViewproduct;
    /**
     * Not used by newInstance; each call creates its own fragment.
     */
    private static ProductDesFragment mProductDesFragment = null;

    /**
     * Every call returns a new fragment object.
     */
    public static ProductDesFragment newInstance(A0017 brandIntroResult) {
        return new ProductDesFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        initRecyclerView();
    }

    private void initRecyclerView() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_product_des;
    }

    @Override
    public void onLoadComplete(Object response) {

    }

    @Override
    public void onLoadComplete(int requestCode, Object response) {

    }
}
