/*
 * Shows a two-tab screen whose tab strip and ViewPager stay in step, with each tab backed by a
 * fragment built here. onCreate sets the layout and title, then calls initMagicIndicator. That
 * method configures the tab strip and builds the fragment list. It then hands the titles and
 * fragments to FindMaterialsVpAdapter and forwards pager callbacks to the indicator.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.adapter.FindMaterialsVpAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.fragment.findmaterials.BigFragment;
import com.lornenix.eleganthouse.ui.fragment.findmaterials.GoodStuffFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FindMaterialsActivity extends BaseActivity {

    private FindMaterialsVpAdapter mFindMaterialsVpAdapter;
    /**
     * Filled in initMagicIndicator in the same order as titles, so fragment i sits under title i.
     */
    private List<Fragment> mFragmentList;

    /**
     * The length of this array sets the tab count; it must match the number of fragments added to
     * mFragmentList.
     */
    private String[] titles = {"选大牌", "挑好货"};


    /**
     * These fields are package-visible so FindMaterialsActivity_ViewBinding can assign them;
     * initMagicIndicator dereferences both, so the binding must have run first.
     */
    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_materials);
        findByTitle("找主材");
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSmoothScroll(true);
        // Adjust mode makes the two titles share the full width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With the two titles above, this returns 2.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setNormalColor(Color.parseColor("#b5b5b5"));
                // index is captured per title, so tapping the second title calls
                // setCurrentItem(1), and the page listener then moves the indicator.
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
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                linePagerIndicator.setColors(Color.BLACK);
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // BigFragment goes under the first title and GoodStuffFragment under the second;
        // reordering either list without the other mislabels the pages.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new BigFragment());
        mFragmentList.add(new GoodStuffFragment());
        mFindMaterialsVpAdapter = new FindMaterialsVpAdapter(getSupportFragmentManager(),titles,mFragmentList);
        mViewPager.setAdapter(mFindMaterialsVpAdapter);
        // Forwarding all three callbacks lets the indicator track swipes, not only title taps.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position,positionOffset,positionOffsetPixels);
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

    @Override
    public void onLoadComplete(Object data) {

    }

    @Override
    public void onLoadComplete(int code, Object data) {

    }

    /**
     * Only the back button id is handled; any other id leaves the switch without action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.igv_back:
                finish();
                break;
        }
    }
}
