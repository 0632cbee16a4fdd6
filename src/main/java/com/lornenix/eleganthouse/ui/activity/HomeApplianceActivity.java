/*
 * Builds a screen with a banner above a set of HouseHoldFragment pages that switch through titled
 * tabs. onCreate sizes the banner and sends two requests, sendA0113 for the banner items and
 * sendA0157 for the categories; both answers arrive in onLoadComplete(Object), which tells them
 * apart by type. Banner data replaces mBannerUrl and goes to XBanner, whose adapter loads each
 * image with Glide and whose clicks open WebViewUrlActivity. Category names become titles, which
 * feeds both the MagicIndicator navigator and the pager adapter, and each category id becomes the
 * argument of one fragment.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0113;
import com.lornenix.eleganthouse.entity.A0157;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.other.MyFragmentPagerAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.fragment.other.HouseHoldFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;
import com.stx.xhb.xbanner.XBanner;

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
 *  @Description:家电软装
 */
public class HomeApplianceActivity extends BaseActivity {
	XBanner         xBanner;
	MagicIndicator  mMagicIndicator;
	ViewPager       mViewPager;


	/**
	 * Created in initBanner, which runs before the requests are sent; onLoadComplete clears and
	 * refills it when banner data arrives.
	 */
	private ArrayList<A0113.DataBean>      mBannerUrl = null;

	/**
	 * Starts as a one-slot array that toArray can reuse, and is replaced once the categories
	 * arrive.
	 */
	String[] titles = new String[1];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_appliance);
		findByTitle("家电软装");

		initBanner();
		loadDataModel.sendA0113(false);
		Map<String, Object> map = new HashMap<>();
		map.put("category_id", "");
		map.put("page", getPage());
		// The page size goes out as the string "1". Only getCategory_list of the answer is read.
		map.put("pagesize", "1");
		loadDataModel.sendA0157(map, false);
	}

	@Override
	public void onLoadComplete(Object obj) {
		if (obj instanceof A0113) {
			A0113 response = (A0113) obj;
			if (StringUtil.isObjectNull(response)) return;

			// The banner list is cleared even when the new data is empty, so an empty answer
			// empties the banner.
			mBannerUrl.clear();
			if (StringUtil.isListNotEmpty(response.getData()))
				mBannerUrl.addAll(response.getData());

			xBanner.setData(mBannerUrl, null);
		}
		if (obj instanceof A0157) {
			final A0157 response = (A0157) obj;
			if (StringUtil.isObjectNull(response) || StringUtil.isObjectNull(response.getData())) return;

			// With no categories the method returns before any tab or page is built.
			if (StringUtil.isListEmpty(response.getData().getCategory_list())) return;

			List<String> mFragments = new ArrayList<>();
			// 添加标题
			for (int i = 0; i < response.getData().getCategory_list().size(); i++) {
				mFragments.add(response.getData().getCategory_list().get(i).getName());
			}
			// toArray reuses the one-slot titles array only when there is exactly one category.
			// Three names produce a new array of length 3, which titles then holds.
			titles = mFragments.toArray(titles);

			ArrayList<Fragment> fragments = new ArrayList<>();
			final CommonNavigator commonNavigator = new CommonNavigator(this);
			commonNavigator.setSmoothScroll(true);
			// Adjust mode makes the titles share the navigator's width instead of scrolling.
			commonNavigator.setAdjustMode(true);
			commonNavigator.setAdapter(new CommonNavigatorAdapter() {
				@Override
				public int getCount() {
					// Reads the field at call time, so the navigator sees the titles array
					// assigned just above.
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
					simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Each title captures its own index, so tapping it moves the pager to
							// the page at the same position.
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
			mMagicIndicator.setNavigator(commonNavigator);

			// Fragments are built in the same order as the titles, so tab i and page i show the
			// same category. Each fragment gets its category id under the key "value".
			for (int i = 0; i < response.getData().getCategory_list().size(); i++) {
				HouseHoldFragment fragment = new HouseHoldFragment();
				Bundle bundle = new Bundle();
				bundle.putString("value", response.getData().getCategory_list().get(i).getId());
				fragment.setArguments(bundle);
				fragments.add(fragment);
			}
			MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
			mViewPager.setAdapter(adapter);
			// Forwards each pager scroll, selection and state change to the indicator, which keeps
			// the highlighted title and the line in step when the user swipes.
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
	public void onLoadComplete(int type, Object obj) {
		if (obj instanceof HttpErrorModel) {
			HttpErrorModel model = (HttpErrorModel) obj;
			ToastUtil.show(mContext, model.getMsg());
		}
	}

	private void initBanner() {
		mBannerUrl = new ArrayList<>();

		// mContext is this screen, so its window manager gives the display.
		WindowManager wm = mContext.getWindowManager();
		ViewGroup.LayoutParams lp = xBanner.getLayoutParams();
		lp.width = wm.getDefaultDisplay().getWidth();
		// Keeps a 240:840 aspect at full screen width; a 1080 px screen gives 1080 * 240 / 840 =
		// 308 px after integer division.
		lp.height = lp.width * 240 / 840;
		xBanner.setLayoutParams(lp);

		xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
			@Override
			public void onItemClick(XBanner banner, Object model, int position) {
				// The cast holds because model is one of the A0113.DataBean items passed to
				// setData.
				A0113.DataBean item = (A0113.DataBean) model;
				// Navigation happens only when the banner has a link, since the target URL
				// comes from getLianjie.
				if (StringUtil.isNotEmpty(item.getLianjie())) {
					Bundle bundle = new Bundle();
					// An empty title is passed along with the banner's link.
					bundle.putString("title", "");
					bundle.putString("url", item.getLianjie());
					gotoAct(WebViewUrlActivity.class, bundle);
				}
			}
		});

		xBanner.setmAdapter(new XBanner.XBannerAdapter() {
			@Override
			public void loadBanner(XBanner banner, Object model, View view, int position) {
				A0113.DataBean item = (A0113.DataBean) model;

				// Glide shows ic_default_bg while the image loads and keeps it if the load fails.
				Glide.with(mContext).load(item.getImage()).error(R.drawable.ic_default_bg)
					.placeholder(R.drawable.ic_default_bg).into((ImageView) view);
			}
		});
	}


	/**
	 * Reached from the back icon; any other id does nothing.
	 */
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.igv_back:
				finish();
				break;
		}
	}
}
