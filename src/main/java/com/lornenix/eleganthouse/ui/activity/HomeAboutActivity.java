/*
 * Lists entries fetched once through loadDataModel.sendA0112 as rounded, colored title rows, and
 * opens HomeAboutDetailActivity with the tapped entry's id and title. Each row's background is a
 * rounded rectangle from getShapeDrawable, filled with the color string the entry carries. Results
 * are appended to mDataList in onLoadComplete(Object), followed by notifyDataSetChanged, and
 * errors only show a toast.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0112;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

/**
 *  @Description:关于我们
 */
public class HomeAboutActivity extends BaseActivity {
	RecyclerView       mRecyclerView;


	private ArrayList<A0112.DataBean>   mDataList = null;
	private BaseRecyclerAdapter<A0112.DataBean> mAdapter  = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_about);
		findByTitle("关于我们");

		initAdapter();

		// Requested only here, after initAdapter has created mDataList, so the list loads once per
		// creation.
		loadDataModel.sendA0112(true);
	}

	private void initAdapter() {
		mDataList = new ArrayList<>();

		// Converted once so that every row shares the same radius; 10 dp comes to about 30 px at a
		// density of 3.
		final int radius_px = AndroidUtils.dip2px(mContext, 10);
		mAdapter = new BaseRecyclerAdapter<A0112.DataBean>(mContext, mDataList) {
			@Override
			protected void bindData(RecyclerViewHolder holder, int position, A0112.DataBean item) {
				TextView txt = holder.getView(R.id.btv_01);
				txt.setText(item.getTitle());
				// Color.parseColor throws IllegalArgumentException if getColor is not a color
				// string such as #RRGGBB, so each item must carry a valid one.
				txt.setBackground(getShapeDrawable(Color.parseColor(item.getColor()), radius_px));
			}

			@Override
			protected int getItemLayoutId() {
				return R.layout.activity_home_about_itme;
			}
		};
		LinearLayoutManager manager = new LinearLayoutManager(mContext);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(manager);
		mRecyclerView.setAdapter(mAdapter);

		mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View itemView, RecyclerViewHolder holder, int position) {
				Bundle bundle = new Bundle();
				// Indexing mDataList by position works because the adapter renders that same list.
				bundle.putString("id", mDataList.get(position).getId());
				bundle.putString("title", mDataList.get(position).getTitle());
				gotoAct(HomeAboutDetailActivity.class, bundle);
			}
		});
	}


	@Override
	public void onLoadComplete(Object obj) {
		if (obj instanceof A0112) {
			A0112 response = (A0112) obj;
			if (StringUtil.isObjectNull(response)) return;

			// Rows are appended without clearing first. A null or empty data list leaves mDataList
			// as it was, but the adapter is still notified.
			if (StringUtil.isListNotEmpty(response.getData()))
				mDataList.addAll(response.getData());

			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onLoadComplete(int type, Object obj) {
		if (obj instanceof HttpErrorModel) {
			HttpErrorModel model = (HttpErrorModel) obj;
			ToastUtil.show(mContext, model.getMsg());
		}
	}


	/**
	 * Wraps the single color in a ColorStateList. Despite the parameter name, the second overload
	 * uses the color as the fill through setColor, not as a stroke.
	 */
	public static Drawable getShapeDrawable(int strokeColor, float radius) {
		return getShapeDrawable(ColorStateList.valueOf(strokeColor), radius);
	}

	public static Drawable getShapeDrawable(ColorStateList strokeColor, float radius) {
		GradientDrawable gd = new GradientDrawable();
		gd.setShape(GradientDrawable.RECTANGLE);
		gd.setCornerRadius(radius);
		// GradientDrawable.setColor(ColorStateList) exists from API 21. Older versions get only
		// the list's default color, so state-dependent colors take effect only on 21 and up.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			gd.setColor(strokeColor);
		}else {
			gd.setColor(strokeColor.getDefaultColor());
		}
		return gd;
	}


	/**
	 * Reached from the back icon; other ids do nothing.
	 */
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.igv_back:
				finish();
				break;
		}
	}
}
