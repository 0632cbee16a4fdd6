/*
 * Shows a log split into four tabs: a MagicIndicator title strip sits over a ViewPager holding one
 * fragment per tab, both indexed by the titles array. onCreate reads the "id" extra before
 * building the tabs because every fragment receives it as its "value" argument. Tab clicks move
 * the pager, and pager callbacks move the indicator, keeping the two in step. Error replies arrive
 * in onLoadComplete(int, Object) as HttpErrorModel; their data is parsed as JSON, and two errcode
 * values each produce a toast.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.other.MyFragmentPagerAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.fragment.zhaungxiu.AnZhuangFragment;
import com.lornenix.eleganthouse.ui.fragment.zhaungxiu.DesignLogcatFragment;
import com.lornenix.eleganthouse.ui.fragment.zhaungxiu.ShiGongFragment;
import com.lornenix.eleganthouse.ui.fragment.zhaungxiu.YanShouFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ZhuangXiuLogcatActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * The order here must match the fragment order in initMagicIndicator, since tab index i
     * selects pager page i.
     */
    private String[] titles = new String[]{"设计", "施工", "安装", "验收"};
    /**
     * Filled once in initMagicIndicator; calling that method again would append a second set of
     * fragments.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuangxiu_locat);
        findByTitle("装修日志");
        // Must run before initMagicIndicator, which copies mId into the fragments' arguments.
        mId = getIntent().getExtras().getString("id", "");
        initMagicIndicator();

    }

    @Override
    public void onLoadComplete(Object resp) {

    }

    @Override
    public void onLoadComplete(int requestCode, Object resp) {
        if (resp instanceof HttpErrorModel) {
            HttpErrorModel result = (HttpErrorModel) resp;
            if (StringUtil.isObjectNotNull(result.getData())) {
                // fastjson's getIntValue returns 0 when errcode is absent, so such replies match
                // no case and show nothing.
                JSONObject json = JSON.parseObject(result.getData());
                int errcode = json.getIntValue("errcode");
                // Only 30002 and 30003 produce a toast; any other code passes without feedback.
                switch (errcode) {
                    case 30002:
                        ToastUtil.show(mContext, "没有为该业主创建工地");
                        break;
                    case 30003:
                        ToastUtil.show(mContext, "没有数据");
                        break;
                }
            }
        }
    }


    @OnClick({R.id.igv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles evenly across the width instead of letting the strip
        // scroll.
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows titles, so a title added without a matching fragment gives a
                // tab with no page.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView commonPagerTitleView = new SimplePagerTitleView(context);
                // The navigator asks for indexes from 0 to getCount() minus 1, so titles[index]
                // stays in range.
                commonPagerTitleView.setText(titles[index]);
                commonPagerTitleView.setTextSize(14);
                commonPagerTitleView.setPadding(0, 0, 0, 0);
                commonPagerTitleView.setSelectedColor(Color.BLACK);
                commonPagerTitleView.setNormalColor(Color.parseColor("#b5b5b5"));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title click only moves the pager; the indicator then updates through
                        // the page-change listener below.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.BLACK);
                return indicator;

            }
        });
        mMagicIndicator.setNavigator(commonNavigator);

        // The same Bundle object is passed to all four fragments, so each one reads the same
        // "value" id.
        Bundle bundle = new Bundle();
        bundle.putString("value", mId);
        DesignLogcatFragment sjFragment = new DesignLogcatFragment();
        sjFragment.setArguments(bundle);
        ShiGongFragment sgFragment = new ShiGongFragment();
        sgFragment.setArguments(bundle);
        AnZhuangFragment azFragment = new AnZhuangFragment();
        azFragment.setArguments(bundle);
        YanShouFragment ysFragment = new YanShouFragment();
        ysFragment.setArguments(bundle);

        fragments.add(sjFragment);
        fragments.add(sgFragment);
        fragments.add(azFragment);
        fragments.add(ysFragment);
        // The adapter receives both the fragment list and the titles, so their lengths must agree.
        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(fragmentPagerAdapter);
        // Forwarding every pager callback lets the indicator follow a swipe as it happens instead
        // of jumping only when a page is selected.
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
