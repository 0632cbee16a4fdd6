/*
 * Opens a tabbed screen for one category id passed in the intent. onCreate sets a title for three
 * known ids and requests that category's data. The success callback turns the returned category
 * list into tab titles and one ReadyRenovationFragment per entry. The tab strip (a MagicIndicator
 * with a CommonNavigator) and the ViewPager are linked both ways: a title click moves the pager,
 * and pager scroll events are forwarded to the indicator. Network errors arrive through the second
 * callback and are shown as a toast.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0049;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.other.MyFragmentPagerAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.fragment.other.ReadyRenovationFragment;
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

public class ReadyRenovationActivity extends BaseActivity {

    /**
     * Category id from the intent extras; it stays empty until onCreate reads it, and it is sent
     * back as the request's cate_id.
     */
    String cate_id = "";
    /**
     * Starts as a one-element array so list.toArray(titles) can reuse it when exactly one category
     * comes back. The navigator adapter reads this field on every call, so it sees whichever array
     * was assigned last.
     */
    String[] titles = new String[1];

    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ready_renovation);

        Bundle bundle = getIntent().getExtras();
        cate_id = bundle.getString("cate_id", "");
        // Only the ids "27", "30" and "31" get a title; any other id leaves the title untouched.
        switch (cate_id) {
            case "27":
                findByTitle("准备装修");
                break;
            case "30":
                findByTitle("正在装修");
                break;
            case "31":
                findByTitle("已经入住");
                break;
            default:
                break;
        }

        // Request body holds the category id, the current page from getPage(), and a page size of
        // "1" sent as a string.
        Map<String, Object> params = new HashMap<>();
        params.put("cate_id", cate_id);
        params.put("page", getPage());
        params.put("pagesize", "1");
        loadDataModel.sendA0049(params, true);

    }

    @Override
    public void onLoadComplete(Object object) {
        if (object instanceof A0049) {
            A0049 response = (A0049) object;
            // A null response, null data or an empty category list ends here, leaving the tab
            // strip and the pager without adapters.
            if (StringUtil.isObjectNull(response) || StringUtil.isObjectNull(response.getData())) {
                return;
            }
            if (StringUtil.isListEmpty(response.getData().getCate_list())) {
                return;
            }

            List<String> list = new ArrayList<>();
            for (int i = 0; i < response.getData().getCate_list().size(); i++) {
                list.add(response.getData().getCate_list().get(i).getName());
            }
            // toArray fills the existing array when the list fits and otherwise allocates one of
            // the list's size. For example, three categories replace the one-slot array with a
            // String[3].
            titles = list.toArray(titles);

            ArrayList<Fragment> fragmentList = new ArrayList<>();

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
                    simplePagerTitleView.setPadding(0, 0, 0, 0);
                    simplePagerTitleView.setSelectedColor(Color.BLACK);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#b5b5b5"));
                    // The captured index ties each title to the page at the same position, so
                    // titles and fragments must be built in the same list order.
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
                    // The underline is sized to the title's content rather than to the whole tab.
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setColors(Color.BLACK);
                    return indicator;
                }
            });

            mMagicIndicator.setNavigator(commonNavigator);

            // Builds one fragment per category, in the same order as titles, and passes each one
            // its category id under the "value" key.
            for (int i = 0; i < response.getData().getCate_list().size(); i++) {
                ReadyRenovationFragment fragment = new ReadyRenovationFragment();
                Bundle bundle = new Bundle();
                bundle.putString("value", response.getData().getCate_list().get(i).getId());
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }


            MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
            mViewPager.setAdapter(fragmentPagerAdapter);

            // Without forwarding these events the indicator would not follow swipes, and a title
            // click would move the pager without moving the highlight.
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
    public void onLoadComplete(int i, Object object) {
        // Only HttpErrorModel is handled; the request code is ignored and the error message is
        // shown as a toast.
        if (object instanceof HttpErrorModel) {
            HttpErrorModel httpErrorModel = (HttpErrorModel) object;
            ToastUtil.show(mContext, httpErrorModel.getMsg());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            default:
                break;
        }
    }

}
