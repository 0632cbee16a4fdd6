/*
 * Shows a two-tab coupon screen for unused and used coupons, built the same way as the collection
 * screen. A MagicIndicator strip and a ViewPager are linked both ways by initMagicIndicator, which
 * onCreate calls after it sets the layout. The titles array and the fragment list are parallel by
 * index. The two view fields are expected to be set from the layout first, since
 * initMagicIndicator uses both at once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.adapter.DiscountVpAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.fragment.discount.HasBeenUsedFragment;
import com.lornenix.eleganthouse.ui.fragment.discount.UnusedFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyDiscountActivity extends BaseActivity {

    /**
     * Package-private so MyDiscountActivity_ViewBinding can set it, like mViewPager below.
     */
    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;
    /**
     * Tab labels, which are also passed to DiscountVpAdapter. Index 0 pairs with UnusedFragment
     * and index 1 with HasBeenUsedFragment, so adding a tab means adding to both.
     */
    private String[] titles = {"未使用", "已使用"};
    private DiscountVpAdapter mDiscountVpAdapter;
    private List<Fragment> mFragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_discount);

        findByTitle("优惠券");
        //初始化指示器
        initMagicIndicator();
    }


    private void initMagicIndicator() {
        //Magicindicator
        CommonNavigator mCommonNavigatorM = new CommonNavigator(this);
        mCommonNavigatorM.setSmoothScroll(true);
        // Adjust mode shares the strip width between the titles instead of letting them scroll.
        mCommonNavigatorM.setAdjustMode(true);
        mCommonNavigatorM.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null array gives zero tabs, so the navigator builds an empty strip instead of
                // throwing.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setNormalColor(Color.parseColor("#b5b5b5"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT keeps the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.BLACK);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(mCommonNavigatorM);

        // The order here is page order; swapping these two lines without swapping titles would put
        // each list under the wrong label.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new UnusedFragment());
        mFragmentList.add(new HasBeenUsedFragment());

        mDiscountVpAdapter = new DiscountVpAdapter(getSupportFragmentManager(), titles, mFragmentList);
        mViewPager.setAdapter(mDiscountVpAdapter);
        // Without passing on these events, swiping the pager would change the page while the
        // indicator kept highlighting the previous tab.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                mMagicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                mMagicIndicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                mMagicIndicator.onPageScrollStateChanged(i);
            }
        });

    }

    /**
     * Empty because this screen sends no request of its own, and the overload below is empty too.
     */
    @Override
    public void onLoadComplete(Object obj) {

    }

    @Override
    public void onLoadComplete(int requestCode, Object obj) {

    }


    /**
     * Reached from the bound igv_back listener; any other id falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }
}
