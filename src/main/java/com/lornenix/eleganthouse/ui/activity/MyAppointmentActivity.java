/*
 * Shows the user's appointments in two swipeable tabs named by titles. initMagicIndicator builds a
 * tab strip whose titles come from that array and gives the same array to the pager's adapter.
 * Tapping a title moves the pager, and the pager's scroll events are forwarded to the strip, so
 * each follows the other. The load callbacks are empty because this class sends no requests.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.adapter.AppointMentVpAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/*** 我的预约
 */
public class MyAppointmentActivity extends BaseActivity {
    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;

    /**
     * Passed to both the tab strip and the pager adapter; the strip shows one title per entry.
     */
    private String[] titles = {"进行中", "已结束"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_appointment);
        findByTitle("我的预约");

        initMagicIndicator();
    }

    /*** 初始化标题
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSmoothScroll(true);
        // Adjust mode spreads the titles across the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context);
                pagerTitleView.setText(titles[index]);
                pagerTitleView.setTextSize(14);
                pagerTitleView.setSelectedColor(Color.BLACK);   //选中的颜色
                pagerTitleView.setNormalColor(Color.parseColor("#b5b5b5"));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final so the listener can capture it, and a tap selects the
                        // page at the same position.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.BLACK);
                return indicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);

        AppointMentVpAdapter adapter = new AppointMentVpAdapter(getSupportFragmentManager(), titles);
        mViewPager.setAdapter(adapter);

        // Without these three forwarded callbacks, the strip would not move its underline when the
        // user swipes.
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


    public void onViewClicked(View view) {
        // Reached from the back button, which the view binding wires here; it closes the screen.
        if (view.getId() == R.id.igv_back) {
            finish();
        }
    }

    @Override
    public void onLoadComplete(int action, Object obj) {
    }

    @Override
    public void onLoadComplete(Object obj) {
    }
}
