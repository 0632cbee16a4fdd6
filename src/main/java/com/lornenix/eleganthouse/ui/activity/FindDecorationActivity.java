/*
 * Shows a three-tab screen whose tab strip and ViewPager stay in step, and runs location updates
 * from the application's LocationService while the screen is visible. onCreate sets the layout and
 * title, fetches the service and creates the listener. It then starts location directly below
 * Android 6.0, or from the permission-granted callback on newer versions, and wires the tabs.
 * onStart and onStop attach and detach the listener, and mLocationStopped records a stop so that a
 * later onStart restarts the service.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.listener.MyLocationListener;
import com.lornenix.eleganthouse.service.LocationService;
import com.lornenix.eleganthouse.ui.adapter.FindDecorationVpAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FindDecorationActivity extends BaseActivity {
    private LocationService mLocationService;
    private MyLocationListener mListener;
    /**
     * Stays false until the first onStop, so the onStart that follows onCreate does not call start
     * a second time.
     */
    private boolean mLocationStopped;
    /**
     * The number of titles sets the tab count, and the same array goes to the pager adapter, so
     * tab i corresponds to page i.
     */
    private String[] titles = {"服务", "附近施工", "口碑"};

    /**
     * These fields are package-visible so FindDecorationActivity_ViewBinding can assign them;
     * initMagicIndicator dereferences both, so the binding must already have run.
     */
    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_decoration);
        findByTitle("找装修");
        initLocation();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果 API level 是大于等于 23(Android 6.0) 时
            //判断是否具有权限
            requestPermissions();
        } else {//Android 6.0 采用动态权限，新方法不可用
            mLocationService.start();
        }
        initMagicIndicator();
    }

    @Override
    protected void perMissionGranted() {
        super.perMissionGranted();
        mLocationService.start();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSmoothScroll(true);
        // Adjust mode spreads the three titles across the full width instead of letting them
        // scroll.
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
                // index is captured per title, so tapping the second title calls
                // setCurrentItem(1), and the page listener below then moves the indicator.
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
        FindDecorationVpAdapter findDecorationVpAdapter = new FindDecorationVpAdapter(getSupportFragmentManager(), titles);
        mViewPager.setAdapter(findDecorationVpAdapter);
        // Forwards every pager callback to the indicator, so the underline follows swipes as well
        // as taps.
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

    @Override
    public void onLoadComplete(Object data) {

    }

    @Override
    public void onLoadComplete(int code, Object data) {

    }

    /**
     * Only the back button's id is handled; clicks from any other view fall through the switch and
     * do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }

    /**
     * @Description: 设置定位信息
     */
    private void initLocation() {
        // The service object comes from the application instance rather than being created here,
        // so it outlives this activity.
        mLocationService = ((MyApplication) mContext.getApplication()).locationService;
        // The listener is created once here but is only attached in onStart and detached in
        // onStop.
        mListener = new MyLocationListener("location_construction_event");
    }

    /**
     * @Description: 停止定位，并注销监听
     */
    @Override
    public void onStop() {
        // Detaches the listener first, then stops the service, and finally sets the flag that
        // onStart checks before restarting.
        mLocationService.unregisterListener(mListener); //注销掉监听
        mLocationService.stop(); //停止定位服务
        mLocationStopped = true;
        super.onStop();
    }

    /**
     * @Description: 注册定位监听,开始定位
     */
    @Override
    public void onStart() {
        super.onStart();
        mLocationService.registerListener(mListener);
        //注册监听
        mLocationService.setLocationOption(mLocationService.getDefaultLocationClientOption());
        if (mLocationStopped) {
            mLocationStopped = false;
            mLocationService.start();
        }
    }
}
