/*
 * Shows a fixed three-tab screen. initMagicIndicator builds a title strip from the titles array
 * and one UnderwayFragment per title, then links the strip and the ViewPager so that each follows
 * the other. No request is sent, and both onLoadComplete variants do nothing. The titles array
 * sets the tab count and order for the strip, the pages and the pager adapter alike.
 * mMagicIndicator and mViewPager are assigned by UnderwayActivity_ViewBinding and must be set
 * before initMagicIndicator runs.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.adapter.other.MyFragmentPagerAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.fragment.other.UnderwayFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * description:正在装修
 */
public class UnderwayActivity extends BaseActivity {

    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;

    /**
     * Tab labels in display order. Each label is also passed to its page as the "value" argument.
     */
    private String[] titles = {"施工阶段", "隐蔽工程", "定制安装"};
    /**
     * Pages are kept in the same order as titles, so index i in both describes the same tab.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_underway);
        findByTitle("正在装修");
        // Called after setContentView. It uses mMagicIndicator and mViewPager, which must already
        // be bound at this point.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator mNavigator = new CommonNavigator(this);
        mNavigator.setSmoothScroll(true);
        mNavigator.setAdjustMode(true);
        mNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With the three fixed titles this returns 3. The null check matters only if
                // titles is ever reassigned.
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
                        // Tapping a title jumps the pager to the same index. The page listener
                        // below then moves the indicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.BLACK);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(mNavigator);


        // One fragment is made per title, so the three titles give three pages. Each page receives
        // its own title text as the "value" argument.
        for (int i = 0; i < titles.length; i++) {
            UnderwayFragment accountingFragment = new UnderwayFragment();
            Bundle bundle = new Bundle();
            bundle.putString("value", titles[i]);
            accountingFragment.setArguments(bundle);
            fragments.add(accountingFragment);
        }
        // Passing the same titles array keeps the pager's page titles matched to the strip.
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mAdapter);
        // Each pager callback is forwarded to the indicator so that the underline and the
        // highlighted title follow swipes.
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
     * The view binding attaches this to R.id.igv_back. Other view ids are ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.igv_back) {
            finish();
        }
    }

    /**
     * This screen sends no request, so results delivered here are ignored.
     */
    @Override
    public void onLoadComplete(Object result) {

    }

    @Override
    public void onLoadComplete(int requestType, Object result) {

    }

}
