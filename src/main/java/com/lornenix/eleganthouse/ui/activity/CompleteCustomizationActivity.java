/*
 * Builds a four-tab screen in which a MagicIndicator title strip and a ViewPager of fragments are
 * driven by the same titles array. Tapping a title moves the pager, and the pager's callbacks are
 * forwarded to the indicator, so the two stay in step whichever one the user touches. The optional
 * "type" extra picks the starting page, and the back button finishes the activity. mMagicIndicator
 * and mViewPager must already be bound when onCreate reaches initMagicIndicator.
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
import com.lornenix.eleganthouse.ui.fragment.other.AssemblyPlantListFragment;
import com.lornenix.eleganthouse.ui.fragment.other.CompleteCustomizationFragment;
import com.lornenix.eleganthouse.ui.fragment.other.DiscountPackageFragment;
import com.lornenix.eleganthouse.ui.fragment.other.SelectorColorFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CompleteCustomizationActivity extends BaseActivity {
    /**
     * Position i labels fragments.get(i) and sets the navigator's count, so adding or reordering a
     * tab means changing this array and the fragment list together.
     */
    private String[] titles = new String[]{"实景案例", "板材色卡", "整装工厂", "优惠套餐"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;

    /**
     * Defaults to "" so the equals check at the end of initMagicIndicator is never made on null.
     */
    String in_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_customization);
        findByTitle("整装定制");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The two-argument getString returns "" when the extra is missing, keeping in_type
            // non-null.
            in_type = bundle.getString("type", "");
        }
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSmoothScroll(true);
        // Adjust mode spreads the titles across the strip's width instead of letting the strip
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
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline's width follows the selected title's text width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.BLACK);


                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        Fragment fragment01 = new CompleteCustomizationFragment();
        fragments.add(fragment01);

        Fragment fragment02 = new SelectorColorFragment();
        fragments.add(fragment02);

        Fragment fragment03 = new AssemblyPlantListFragment();
        fragments.add(fragment03);

        Fragment fragment04 = new DiscountPackageFragment();
        fragments.add(fragment04);


        // The adapter receives the same titles array, so the pager's labels match the strip.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        // The indicator learns about swipes only from these forwarded callbacks, so without them
        // it would not follow the pager.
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
        // Only "3" changes the start page, to index 3, the last of the four tabs; any other value,
        // including "", leaves page 0.
        if (in_type.equals("3")) {
            mViewPager.setCurrentItem(3);
        }
    }


    /**
     * Both load callbacks are empty; nothing in this activity sends a request.
     */
    @Override
    public void onLoadComplete(int service_id, Object object) {
    }

    @Override
    public void onLoadComplete(Object object) {
    }

    /**
     * Reached through the debounced listener on igv_back; other ids fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                this.finish();
                break;
        }
    }
}
