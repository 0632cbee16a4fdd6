/*
 * Builds a tabbed screen whose tabs come from a server reply. onCreate sends a request through
 * loadDataModel, and onLoadComplete(Object) later turns each returned part into a title and a
 * StudyCollocationFragment page. The MagicIndicator title strip and the ViewPager drive each
 * other: a tapped title sets the pager's current item, and every pager scroll callback is passed
 * on to the indicator. The titles field is shared by the navigator adapter and the pager adapter,
 * so both see the same count and order. Both view fields are assigned by
 * StudyCollocationActivity_ViewBinding and must be set before a reply arrives.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0044;
import com.lornenix.eleganthouse.ui.adapter.other.MyFragmentPagerAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.fragment.other.StudyCollocationFragment;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * description:学装修~家居搭配
 */
public class StudyCollocationActivity extends BaseActivity {
    /**
     * Filled in by StudyCollocationActivity_ViewBinding from R.id.magic_indicator and
     * R.id.view_pager, and set back to null by its unbind().
     */
    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;

    /**
     * Starts as one empty slot so that getCount() has a non-null array; it is replaced by the part
     * titles when the reply arrives.
     */
    String[] titles = new String[1];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_collocation);
        findByTitle("学装修");

        // Request parameters for the part list are an empty part_id, the page from getPage() and a
        // pagesize of "1". The reply is handled in onLoadComplete(Object).
        Map<String, Object> map = new HashMap<>();
        map.put("part_id", "");
        map.put("page", getPage());
        map.put("pagesize", "1");
        loadDataModel.sendA0044(map, false);
    }

    @Override
    public void onLoadComplete(Object result) {
        // Only an A0044 reply builds the tabs. If the reply, its data or its part list is missing,
        // the method returns early and the screen gets no tabs.
        if (result instanceof A0044) {
            A0044 list = (A0044) result;
            if (StringUtil.isObjectNull(list)) {
                return;
            }
            if (StringUtil.isObjectNull(list.getData())) {
                return;
            }
            if (StringUtil.isListEmpty(list.getData().getPart_list())) {
                return;
            }
            List<String> title_list = new ArrayList<>();
            for (int i = 0; i < list.getData().getPart_list().size(); i++) {
                title_list.add(list.getData().getPart_list().get(i).getTitle());
            }
            // toArray reuses the one-slot array only when exactly one title came back. For three
            // parts it allocates a new array of length 3, so titles.length always equals the part
            // count.
            titles = title_list.toArray(titles);

            final ArrayList<Fragment> mFragments = new ArrayList<>();
            CommonNavigator mNavigator = new CommonNavigator(this);
            mNavigator.setSmoothScroll(true);
            mNavigator.setAdjustMode(true);
            //标题控件
            mNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return titles == null ? 0 : titles.length;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                    // index is the tab position, and it lines up with both titles and mFragments
                    // because both are filled from part_list in the same order.
                    simplePagerTitleView.setText(titles[index]);
                    simplePagerTitleView.setTextSize(14);
                    simplePagerTitleView.setSelectedColor(Color.BLACK);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#b5b5b5"));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a title moves the pager. The pager listener registered below
                            // then updates the indicator, so the two stay in step.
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

            //标题内容
            for (int j = 0; j < list.getData().getPart_list().size(); j++) {
                StudyCollocationFragment fragment = new StudyCollocationFragment();
                Bundle bundle = new Bundle();
                // Each page receives its part's id under the key "value".
                bundle.putString("value", list.getData().getPart_list().get(j).getId());
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
            // The same titles array goes to the pager adapter, which keeps the page titles matched
            // to the strip.
            MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles);
            mViewPager.setAdapter(mAdapter);
            // Forwards every pager callback to the indicator so that the underline and the
            // selected colour follow swipes.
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

    /**
     * This variant is left empty, so any result delivered through it is ignored on this screen.
     */
    @Override
    public void onLoadComplete(int requestType, Object result) {

    }


    /**
     * The view binding attaches this to R.id.igv_back. Any other view id does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.igv_back) {
            finish();
        }
    }
}
