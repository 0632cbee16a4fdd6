/*
 * Builds a tabbed partner screen from a category response. onCreate sends an A0076 request, and
 * onLoadComplete turns the returned category list into one tab title and one PartnerListFragment
 * per category, in the same order, so tab i and page i both stand for category i. The
 * MagicIndicator tabs and the ViewPager are tied together both ways: tapping a title sets the
 * pager's current item, and a page-change listener passes scroll and selection events back to the
 * indicator. Errors arrive through the two-argument callback as HttpErrorModel and are shown as a
 * toast.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0076;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.other.MyFragmentPagerAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.fragment.findmaterials.PartnerListFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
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

public class PartnerListActivity extends BaseActivity {

    // tab标签
    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;
    /**
     * Starts as a one-slot array until onLoadComplete swaps in the category names. The navigator
     * adapter reads this field on every getCount and getTitleView call, so it must hold the names
     * before the navigator is attached.
     */
    String[] titles = new String[1];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_list);
        findByTitle("合作商列表");
        // The request carries an empty category_id, the page from getPage() and pagesize "1". Its
        // A0076 result is handled in onLoadComplete(Object).
        Map<String, Object> param = new HashMap<>();

        param.put("category_id", "");
        param.put("page", getPage());
        param.put("pagesize", "1");
        loadDataModel.sendA0076(param, false);
    }

    @Override
    public void onLoadComplete(int type, Object tag) {
        // Request errors reach this overload as HttpErrorModel and are only shown as a toast; no
        // tabs are built.
        if (tag instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) tag;
            ToastUtil.show(mContext, errorModel.getMsg());
        }
    }

    @Override
    public void onLoadComplete(Object tag) {

        if (tag instanceof A0076) {
            A0076 a0076 = (A0076) tag;
            //合作商分类列表
            if (StringUtil.isObjectNull(a0076) || StringUtil.isObjectNull(a0076.getData())) {
                return;
            }
            // Without categories the method returns before any navigator or pager adapter is set.
            if (StringUtil.isListEmpty(a0076.getData().getCategory_list())) {
                return;
            }
            List<String> goodsList = new ArrayList<>();

            for (int index = 0; index < a0076.getData().getCategory_list().size(); index++) {
                goodsList.add(a0076.getData().getCategory_list().get(index).getName());

            }
            // toArray fills the old one-slot array only when there is a single category. For three
            // categories it returns a new String[3] holding the names in list order.
            titles = goodsList.toArray(titles);
            List<Fragment> mFragments = new ArrayList<>();
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setSmoothScroll(true);
            // Adjust mode spreads the titles over the indicator's width instead of letting them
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
                    simplePagerTitleView.setTextSize(14f);
                    simplePagerTitleView.setPadding(0, 0, 0, 0);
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
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT); //设置指示器长度和标题一致
                    indicator.setColors(Color.BLACK);
                    return indicator;
                }
            });
            mMagicIndicator.setNavigator(commonNavigator);

//              分类Fragment
            for (int i = 0; i < a0076.getData().getCategory_list().size(); i++) {
                // Pages are made in the same order as titles, so page i gets category i's id under
                // the key "value".
                PartnerListFragment fragment = new PartnerListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("value", a0076.getData().getCategory_list().get(i).getId());
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }

            MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(
                    getSupportFragmentManager(), mFragments, titles);
            mViewPager.setAdapter(adapter);
            // Forwarding every pager event keeps the indicator's highlight and line in step when
            // the user swipes rather than taps a title.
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

    public void onViewClicked(View view) {
        if (view.getId() == R.id.igv_back) {
            finish();
        }
    }
}
