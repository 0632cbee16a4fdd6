/*
 * Shows a tabbed list of material categories. A single sendA0155 request fetches the categories,
 * and each category becomes both a tab title and a GoodMaterialFragment page that receives its id.
 * The tabs and the pages are built in the same loop order, so index i in the indicator and in the
 * pager refer to the same category. The MagicIndicator and the ViewPager stay in step through a
 * click listener on each tab and a page listener on the pager.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0155;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.other.MyFragmentPagerAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.fragment.other.GoodMaterialFragment;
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

public class HighQualitActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager      mViewPager;


    /**
     * Starts with one slot, and toArray reuses this array when the categories fit in it; for
     * example, three categories produce a new array of length three.
     */
    String[] titles = new String[1];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_customization);
        findByTitle("优质主材");

        // category_id is sent empty, and pagesize is "1".
        Map<String, Object> map = new HashMap();
        map.put("category_id", "");
        map.put("page", getPage());
        map.put("pagesize", "1");
        loadDataModel.sendA0155(map, false);
    }

    @Override
    public void onLoadComplete(Object result) {
        if (result instanceof A0155) {
            A0155 response = (A0155) result;
            // A missing response or data, or an empty category list, shows a "no content" toast
            // and builds no tabs.
            if (StringUtil.isObjectNull(response) || (StringUtil.isObjectNull(response.getData()))) {
                Toast.makeText(mContext, "暂无内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtil.isListEmpty(response.getData().getCategory_list())) {
                Toast.makeText(mContext, "暂无内容", Toast.LENGTH_SHORT).show();
                return;
            }

            List<String> titleList = new ArrayList<>();

            for (int i = 0; i < response.getData().getCategory_list().size(); i++) {
                titleList.add(response.getData().getCategory_list().get(i).getName());
            }
            titles = titleList.toArray(titles);

            ArrayList<Fragment> fragments = new ArrayList<>();
            CommonNavigator commonNavigator = new CommonNavigator( this );
            commonNavigator.setSmoothScroll( true );
            // In adjust mode the tab titles share the indicator's width evenly instead of
            // scrolling.
            commonNavigator.setAdjustMode( true );

            commonNavigator.setAdapter( new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return titles == null ? 0 : titles.length;
                }

                @Override
                public IPagerTitleView getTitleView( Context context, final int index ) {
                    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView( context );
                    simplePagerTitleView.setText( titles[index] );
                    simplePagerTitleView.setTextSize( 14 );
                    simplePagerTitleView.setPadding( 00, 0, 0,0 );
                    simplePagerTitleView.setSelectedColor( Color.BLACK );
                    simplePagerTitleView.setNormalColor( Color.parseColor("#b5b5b5") );
                    // Tapping a tab moves the pager to that tab's index, and the pager listener
                    // then updates the indicator.
                    simplePagerTitleView.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick( View v ) {
                            mViewPager.setCurrentItem( index );
                        }
                    } );
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator( Context context ) {
                    LinePagerIndicator indicator = new LinePagerIndicator( context );
                    // In wrap-content mode the underline is as wide as the title text.
                    indicator.setMode( LinePagerIndicator.MODE_WRAP_CONTENT );
                    indicator.setColors( Color.BLACK );
                    return indicator;
                }
            } );

            mMagicIndicator.setNavigator( commonNavigator );


            for (int i = 0; i < response.getData().getCategory_list().size(); i++) {
                GoodMaterialFragment otherCameraFragment = new GoodMaterialFragment();
                Bundle bundle = new Bundle();
                // Each page receives its category id under "value".
                bundle.putString("value", response.getData().getCategory_list().get(i).getId());//传数据
                otherCameraFragment.setArguments(bundle);
                fragments.add(otherCameraFragment);
            }
            // The fragments and titles go to the adapter in matching order, so page i shows
            // category i.
            MyFragmentPagerAdapter mFragmentAdapter = new MyFragmentPagerAdapter( getSupportFragmentManager(), fragments, titles );
            mViewPager.setAdapter( mFragmentAdapter );
            // Pager scroll and selection events are passed to the indicator so its underline
            // follows swipes.
            mViewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled( int i, float v, int i1 ) {
                    mMagicIndicator.onPageScrolled( i, v, i1 );
                }

                @Override
                public void onPageSelected( int i ) {
                    mMagicIndicator.onPageSelected( i );
                }

                @Override
                public void onPageScrollStateChanged( int i ) {
                    mMagicIndicator.onPageScrollStateChanged( i );
                }
            } );
        }
    }

    @Override
    public void onLoadComplete(int servletID, Object errorModel) {
        if (errorModel instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) errorModel;
            // Shows the error's message as a toast.
            ToastUtil.show(mContext, model.getMsg());
        }
    }

    @OnClick({R.id.igv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                // Back simply closes the screen.
                finish();
                break;
            default:
                break;
        }
    }
}
