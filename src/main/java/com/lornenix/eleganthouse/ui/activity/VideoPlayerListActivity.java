/*
 * Video school screen that fetches the categories once and builds a tab strip and a pager from
 * them. onCreate sends one A0048 request. onLoadComplete(Object) turns its cate_list into titles
 * and one VideoPlayerListFragment per category, in the same order. It then sets up a
 * CommonNavigator on the MagicIndicator for the titles and a MyFragmentPagerAdapter for the pages,
 * and forwards pager events to the indicator so the two stay in step. Failures arrive in
 * onLoadComplete(int, Object) and are shown as a toast.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0048;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.other.MyFragmentPagerAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.fragment.other.VideoPlayerListFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 装修学堂：视频分类标签与每个分类的视频列表。The categories come with the first A0048 reply
 * (cate_list); each gets a VideoPlayerListFragment page that lists its videos by its id ("value").
 */
public class VideoPlayerListActivity extends BaseActivity {
    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;

    /**
     * Tab titles, one per category, in the order of cate_list; the pages follow the same order.
     */
    String[] titles = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player_list);
        findByTitle("装修学堂");

        // This screen has no generated binding, so its views are looked up here.
        mMagicIndicator = findViewById(R.id.mMagicIndicator);
        mViewPager = findViewById(R.id.mViewPager);
        findViewById(R.id.igv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        // Only the categories are wanted here, so one video of all categories is asked for.
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", "");
        map.put("page", getPage());
        map.put("pagesize", "1");
        loadDataModel.sendA0048(map, true);
    }

    @Override
    public void onLoadComplete(Object result) {
        // Replies of any other type are ignored here.
        if (result instanceof A0048) {
            A0048 response = (A0048) result;
            // Without categories no tabs and no pages are made.
            if (StringUtil.isObjectNull(response) || StringUtil.isObjectNull(response.getData())) {
                return;
            }
            if (StringUtil.isListEmpty(response.getData().getCate_list())) {
                return;
            }

            List<A0048.DataBean.CateListBean> cateList = response.getData().getCate_list();
            List<String> list = new ArrayList<>();
            ArrayList<Fragment> fragmentList = new ArrayList<>();
            // Titles and fragments are appended in one pass, so index i of each refers to the same
            // category; for example, cate_list [A id "5", B id "9"] gives tabs A, B and pages with
            // value "5" and "9".
            for (A0048.DataBean.CateListBean cate : cateList) {
                list.add(cate.getName());
                VideoPlayerListFragment fragment = new VideoPlayerListFragment();
                Bundle bundle = new Bundle();
                // Each page receives its category id under the key "value".
                bundle.putString("value", cate.getId());
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
            // titles starts as a zero-length array, so toArray returns a new array sized to the
            // list of names.
            titles = list.toArray(titles);

            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setSmoothScroll(true);
            // Adjust mode spreads the titles across the strip's width instead of letting them
            // scroll.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // The tab count follows titles, which has one entry per page built above.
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
                            // Tapping a title moves the pager to the same index; the pager's own
                            // events then move the indicator.
                            mViewPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // In wrap-content mode the line's width follows the selected title's text.
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setColors(Color.BLACK);
                    return indicator;
                }
            });
            mMagicIndicator.setNavigator(commonNavigator);

            // The same titles array goes to the adapter, so page titles match the tabs.
            MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
            mViewPager.setAdapter(fragmentPagerAdapter);
            // The indicator does not watch the pager itself, so every pager event is forwarded.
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

    @Override
    public void onLoadComplete(int code, Object result) {
        // Only failures are handled here; other replies that come with a tag are ignored.
        if (result instanceof HttpErrorModel) {
            ToastUtil.show(mContext, ((HttpErrorModel) result).getMsg());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }
}
