/*
 * Shows three tabbed pages, one AlreadyFragment per entry in titles, in a ViewPager under a
 * MagicIndicator tab strip. initMagicIndicator builds the tab navigator and creates each fragment
 * with its title as the "value" argument. It then attaches the pager adapter and forwards pager
 * scroll events to the indicator, while tab clicks move the pager, so the two stay in step both
 * ways. Both load callbacks are empty, since this activity sends no requests of its own.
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
import com.lornenix.eleganthouse.ui.fragment.other.AlreadyFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 已入住
 */
public class AlreadyActivity extends BaseActivity {

    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;
    /**
     * The titles array sets the tab count, the fragment count and the pager titles, so adding an
     * entry adds a tab and a page together.
     */
    private String[] titles = {"家具电器", "软装搭配", "清洁保养"};
    /**
     * Filled in the same order as titles, so page i matches tab i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_underway);
        findByTitle("已经入住");
        initMagicIndicator();
    }

    @Override
    public void onLoadComplete(int requestCode, Object obj) {

    }

    @Override
    public void onLoadComplete(Object result) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSmoothScroll(true);
        // Adjust mode spreads the tabs evenly across the strip's width instead of laying them out
        // as a scrolling row.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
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
                // Wrap-content mode sizes the underline to the selected title's text width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.BLACK);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Each fragment receives its tab title under "value"; the second fragment gets "软装搭配".
        for (int i = 0; i < titles.length; i++) {
            AlreadyFragment fragment = new AlreadyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("value", titles[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The adapter gets the same fragments and titles, so pager pages and tab labels line up by
        // index.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        //ViewPager进行手动滚动时MagicIndicator状态改变
        //必须在ViewPager调用setAdapter()方法之后执行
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

}
