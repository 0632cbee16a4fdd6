package com.lornenix.eleganthouse.ui.fragment.businessdes;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0017;
import com.lornenix.eleganthouse.ui.base.BaseFragment;

public class HomeDesFragment extends BaseFragment {

    TextView mTvBrandntroduce;
    /**
     * Both fields are static. newInstance always returns the same instance, and each call replaces
     * the brand info it sees.
     */
    private static HomeDesFragment mHomeDesFragment;
    private static A0017 mBrandInfo;

    public static HomeDesFragment newInstance(A0017 brandInfo) {
        mBrandInfo = brandInfo;
        if (mHomeDesFragment == null) {
            mHomeDesFragment = new HomeDesFragment();
        }
        return mHomeDesFragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without brand info the text view keeps its default behaviour.
        if (null == mBrandInfo) {
            return;
        }
        // Makes links inside the text clickable.
        mTvBrandntroduce.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onLoadComplete(Object data) {

    }

    @Override
    public void onLoadComplete(int type, Object data) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_des;
    }
}
