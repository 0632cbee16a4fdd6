/*
 * Shows the partner categories as tabs with one PartnerListFragment page each, opening on a chosen
 * category. onCreate reads name and id from the intent extras and sends an A0076 request.
 * onLoadComplete builds the titles and pages in category order and records which category's id
 * equals mId. It then sets up the MagicIndicator and ViewPager so each follows the other, and
 * finally moves the pager to the recorded position. Request errors reach the two-argument callback
 * as HttpErrorModel and are shown as a toast.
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

public class PartnerOneListActivity extends BaseActivity {

    // tab标签
    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;
    /**
     * One slot until onLoadComplete swaps in the category names. The navigator adapter reads this
     * field on every getCount and getTitleView call.
     */
    String[] titles = new String[1];
    /**
     * Stays 0 when no category id equals mId, so the first tab opens. If several match, the loop
     * keeps overwriting and the last one wins.
     */
    int select_position = 0;
    String name, mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_one_list);
        Bundle bundle = getIntent().getExtras();
        name = bundle.getString("name", "合作商列表");
        // Empty when the extra is missing, which matches only a category whose id is empty.
        mId = bundle.getString("id", "");
        findByTitle("合作商列表");

        Map<String, Object> param = new HashMap<>();
        param.put("category_id", "");
        param.put("page", getPage());
        param.put("pagesize", "1");
        // Sends an empty category_id, the page from getPage() and pagesize "1". The result comes
        // back to onLoadComplete(Object) as A0076.
        loadDataModel.sendA0076(param, false);

    }

    private void initData() {
    }

    @Override
    public void onLoadComplete(int type, Object tag) {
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
            // With no categories the method returns before any navigator or adapter is set and
            // before select_position is touched.
            if (StringUtil.isListEmpty(a0076.getData().getCategory_list())) {
                return;
            }
            List<String> goodsList = new ArrayList<>();

            for (int index = 0; index < a0076.getData().getCategory_list().size(); index++) {
                goodsList.add(a0076.getData().getCategory_list().get(index).getName());
                // equals is called on mId, which getString's default keeps non-null, so a category
                // with a null id just fails to match. For ids 5, 8 and 9 with mId "8",
                // select_position becomes 1.
                if (mId.equals(a0076.getData().getCategory_list().get(index).getId())) {
                    select_position = index;
                }

            }
            // A single name refills the old one-slot array; two or more make toArray return a new
            // array of that size.
            titles = goodsList.toArray(titles);
            List<Fragment> mFragments = new ArrayList<>();
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setSmoothScroll(true);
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
                            // index is final, so each title's listener sends the pager to its own
                            // page.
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
                // Pages follow the same order as titles, so page i carries category i's id under
                // "value".
                PartnerListFragment fragment = new PartnerListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("value", a0076.getData().getCategory_list().get(i).getId());
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }

            MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(
                    getSupportFragmentManager(), mFragments, titles);
            mViewPager.setAdapter(adapter);
            // Forwarding scroll, selection and state events keeps the tab highlight following
            // swipes, not only taps.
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


            // Runs after setAdapter, when the pager has pages to move to. If the position differs
            // from the current page, the listener above passes the selection on to the indicator.
            mViewPager.setCurrentItem(select_position);

        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.igv_back) {
            finish();
        }

    }
}
