/*
 * Shows a brand's introduction, taken from the A0017 given to newInstance, as HTML in a TextView
 * whose links can be tapped.
 */
package com.lornenix.eleganthouse.ui.fragment.businessdes;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0017;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.util.StringUtil;

public class HomeDesFragment extends BaseFragment {

    TextView mTvBrandntroduce;
    private A0017 mBrandInfo;

    /**
     * Each call creates a new fragment that keeps the brand info given to it.
     */
    public static HomeDesFragment newInstance(A0017 brandInfo) {
        HomeDesFragment fragment = new HomeDesFragment();
        fragment.mBrandInfo = brandInfo;
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // A fragment created without brand info, or with null, leaves the text view as the layout
        // defines it.
        if (null == mBrandInfo) {
            return;
        }
        mTvBrandntroduce.setMovementMethod(LinkMovementMethod.getInstance());
        // The content first goes through StringUtil.htmlEscapeCharsToString, and that result is
        // parsed by Html.fromHtml.
        mTvBrandntroduce.setText(Html.fromHtml(StringUtil.htmlEscapeCharsToString(mBrandInfo.getData().getContent())));
    }

    /**
     * Both callbacks are empty because this fragment sends no requests of its own.
     */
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
