/*
 * Shows the user's orders as three tabs: a MagicIndicator strip above a ViewPager holding one
 * fragment per tab. initMagicIndicator builds the tab titles from the titles array and adds the
 * fragments in the same order. Tapping a tab sets the pager's current page, and the pager's scroll
 * events are sent to the indicator so the highlight follows swipes. Neither data callback does
 * anything.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.adapter.CollectVpAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.fragment.businessdes.OrdeFinishFragment;
import com.lornenix.eleganthouse.ui.fragment.businessdes.OrderWaitGetFragment;
import com.lornenix.eleganthouse.ui.fragment.businessdes.OrderWaitPayFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我的订单
 */

public class MyOrderNewActivity extends BaseActivity{
    /**
     * Assigned from R.id.magic_indicator by MyOrderNewActivity_ViewBinding.
     */
    MagicIndicator mMagicIndicator;

    ViewPager mViewPager;

    private CollectVpAdapter mCollectVpAdapter;
    /**
     * Titles pair with mFragmentList by index: 待付款 goes with OrderWaitPayFragment, 待收货 with
     * OrderWaitGetFragment and 已完成 with OrdeFinishFragment. The tab count comes from this array,
     * so a title added without a matching fragment gets a tab that has no page.
     */
    private String[] titles = {"待付款", "待收货","已完成"};
    private List<Fragment> mFragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        findByTitle("我的订单");

        // mMagicIndicator and mViewPager must already be bound, because this call uses both.
        initMagicIndicator();
    }

    /**
     * CommonNavigator使用
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSmoothScroll(true);
        // Adjust mode spreads the three titles over the strip's full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check makes getCount return 0 tabs when there are no titles.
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
                // In wrap-content mode the underline matches the width of the selected title's
                // text.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.BLACK);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);

        mFragmentList = new ArrayList<>();

        mFragmentList.add(new OrderWaitPayFragment());
        mFragmentList.add(new OrderWaitGetFragment());
        mFragmentList.add(new OrdeFinishFragment());

        // The adapter gets the same titles array and fragment list, so the pages line up with the
        // tab indexes.
        mCollectVpAdapter = new CollectVpAdapter(getSupportFragmentManager(), titles, mFragmentList);

        mViewPager.setAdapter(mCollectVpAdapter);
        // Without this forwarding the tab strip would not move when the user swipes the pager,
        // because the two widgets are only connected here.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * The binding class calls this only for igv_back, which closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadComplete(Object data) {

    }

    @Override
    public void onLoadComplete(int apiType, Object data) {

    }
}
