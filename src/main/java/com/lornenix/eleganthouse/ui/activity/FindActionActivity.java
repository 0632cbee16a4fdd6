/*
 * Shows two fragments in a ViewPager under a MagicIndicator tab strip. The indicator and the pager
 * are kept in step both ways: tapping a title moves the pager, and pager scroll events are
 * forwarded to the indicator. Titles and fragments are matched by index, so titles[0] labels
 * ActionUnderwayFragment and titles[1] labels ActionOverFragment, and the two collections must
 * stay the same length. After setup, a request is sent through sendA0019.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.adapter.FindActionVpAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.fragment.findaction.ActionOverFragment;
import com.lornenix.eleganthouse.ui.fragment.findaction.ActionUnderwayFragment;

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
 * 功能：找活动
 */

public class FindActionActivity extends BaseActivity {
    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * The order of this list defines the page order and must match titles.
     */
    private List<Fragment> mFragmentList;//Fragment集合
    private FindActionVpAdapter mFindActionVpAdapter;//ViewPager适配器

    /**
     * The tab count comes from the length of this array.
     */
    private String[] titles = {"活动列表", "异业联盟列表"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_action);
        findByTitle("找活动");

        //初始化MagicIndicator
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip, and smooth scroll animates the
        // strip when the selection moves.
        mCommonNavigator.setSmoothScroll(true);
        mCommonNavigator.setAdjustMode(true);

        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null titles array yields zero tabs instead of a NullPointerException.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // index is final so the click listener can capture it; tapping title i selects
                // page i.
                SimplePagerTitleView mPagerTitleView = new SimplePagerTitleView(context);
                mPagerTitleView.setText(titles[index]);
                mPagerTitleView.setTextSize(14);
                mPagerTitleView.setSelectedColor(Color.BLACK);
                // Selected titles are black and the others light grey; the title view switches
                // between the two colors as the selection changes.
                mPagerTitleView.setNormalColor(Color.parseColor("#b5b5b5"));
                mPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return mPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator mLinePagerIndicator = new LinePagerIndicator(context);
                // Wrap-content mode makes the underline as wide as the title text rather than the
                // whole tab.
                mLinePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                mLinePagerIndicator.setColors(Color.BLACK);
                return mLinePagerIndicator;
            }
        };
        mCommonNavigator.setAdapter(commonNavigatorAdapter);
        mMagicIndicator.setNavigator(mCommonNavigator);

        //ViewPager中的Fragment
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new ActionUnderwayFragment());//进行中的活动
        mFragmentList.add(new ActionOverFragment());//已结束的活动

        // The adapter receives the titles and the fragments in the same index order and supplies
        // the pages from them.
        mFindActionVpAdapter = new FindActionVpAdapter(getSupportFragmentManager(),
                titles, mFragmentList);
        mViewPager.setAdapter(mFindActionVpAdapter);
        // Forwarding all three callbacks lets the indicator follow finger drags as well as settled
        // page changes; without this, swiping would leave the tab strip on the old tab.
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

        //发送找活动请求
        loadDataModel.sendA0019(true);
    }

    @Override
    public void onLoadComplete(Object result) {

    }

    @Override
    public void onLoadComplete(int requestCode, Object result) {

    }

    @OnClick(R.id.igv_back)
    public void onViewClicked(View view) {
        // The back button closes the screen.
        if (view.getId() == R.id.igv_back) {
            finish();
        }
    }
}
