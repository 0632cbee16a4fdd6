/*
 * Shows a two-column grid of goods for the category and id passed in the launch extras, fetched
 * page by page through loadDataModel.sendA0156. onCreate reads the extras, sizes the item images
 * and builds the adapter, and onResume starts a refresh. requestData supplies the query for each
 * page. Results arrive in onLoadComplete(Object), which replaces the rows on a refresh and appends
 * them otherwise, and errors arrive in onLoadComplete(int, Object). Tapping a cell opens
 * ProductDesActivity with that goods id.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0156;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description:优质主材
 */
public class HighQualitDetailActivity extends BaseActivity implements OnRequestDataListener {
	RecyclerView       mRecyclerView;


	private int                                            mScreenWidth;
	private LinearLayout.LayoutParams mparams;
	/**
	 * Backing list of mAdapter. The click listener reads it by position, so each change to it is
	 * followed by notifyDataSetChanged to keep the grid and the list in step.
	 */
	private ArrayList<A0156.DataBean.GoodsListBean>   mDataList = null;
	private BaseRecyclerAdapter<A0156.DataBean.GoodsListBean> mAdapter = null;

	/**
	 * Filled from the launch extras in onCreate and sent with every page request; an absent extra
	 * leaves the field empty.
	 */
	private String title = "", category_id="",brand_id="";

	@Override
	public void requestData() {
		Map<String, Object> map = new HashMap<>();
		map.put("category_id", category_id);
		map.put("id", brand_id);
		map.put("page", getPage());
		map.put("pagesize", getPageSize());
		loadDataModel.sendA0156(map,true);
	}

 	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_high_qualit_detail_list);

		mScreenWidth = AndroidUtils.getScreenWidth(mContext);

		mparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
				.WRAP_CONTENT);
		// Each image is square, with a side of (screen width - 48) / 2 pixels; a 1080 px screen
		// gives (1080 - 48) / 2 = 516. Integer division drops any remainder.
		mparams.width = (mScreenWidth - 48) / 2;
		mparams.height = mparams.width;

		// The launching intent must carry extras, because getExtras returns null without them and
		// the getString calls would then throw.
		Bundle bundle = getIntent().getExtras();
		title = bundle.getString("title", "");
		category_id = bundle.getString("cate_id", "");
		brand_id = bundle.getString("id", "");
		if (TextUtils.isEmpty(title))
			findByTitle("优质主材");
		else
			findByTitle(title);

		// Hands this activity to the refresh setup as the OnRequestDataListener whose requestData
		// builds the page query.
		initRefresh(this);

		initAdapter();
	}

	 @Override
	 protected void onResume() {
		 super.onResume();
		 // Runs on every resume: the first one after onCreate and each return from
		 // ProductDesActivity.
		 startRefresh();
	 }


	private void initAdapter() {
		mDataList = new ArrayList<>();
		mAdapter = new BaseRecyclerAdapter<A0156.DataBean.GoodsListBean>(mContext, mDataList) {
			@Override
			protected void bindData(RecyclerViewHolder holder, int position, A0156.DataBean.GoodsListBean item) {
				ImageView icon = holder.getView(R.id.igv_icon);
				// Sharing the single mparams gives every cell the same square size computed in
				// onCreate.
				icon.setLayoutParams(mparams);
				holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg, item.getImage(), 15);
				holder.setText(R.id.tv_name, item.getGoods_name());
				// Puts the reference price between a yuan sign and a suffix, so a value of 100
				// shows as ¥100起.
				holder.setText(R.id.tv_price, String.format("¥%s起", item.getCankaojia()));
			}

			@Override
			protected int getItemLayoutId() {
				return R.layout.layout_good_material_item;
			}
		};
		GridLayoutManager manager = new GridLayoutManager(mContext, 2);
		manager.setOrientation(GridLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(manager);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View itemView, RecyclerViewHolder holder, int position) {
				Bundle bundle = new Bundle();
				// Indexing mDataList by position works because the adapter was built on this same
				// list.
				bundle.putString("id", mDataList.get(position).getGoods_id());
				gotoAct(ProductDesActivity.class, bundle);
			}
		});
	}



	@Override
	public void onLoadComplete(Object obj) {
		if (obj instanceof A0156) {
			A0156 response = (A0156) obj;
			if (StringUtil.isObjectNull(response)) return;
			// A response without data still reports success with the current row count, so the
			// refresh ends without changing the grid.
			if(StringUtil.isObjectNull(response.getData())) {
				successAfter(mAdapter.getItemCount());
				return;
			}

			// A refresh drops the old rows before the new page is added, and a later page is
			// appended to the existing rows.
			if (isRefresh())
				mDataList.clear();

			if (StringUtil.isListNotEmpty(response.getData().getGoods_list()))
				mDataList.addAll(response.getData().getGoods_list());

			mAdapter.notifyDataSetChanged();
			// Receives the total after the merge; for example, appending a second page of 10 rows
			// to 10 rows passes 20.
			successAfter(mAdapter.getItemCount());
		}
	}

	@Override
	public void onLoadComplete(int type, Object obj) {
		if (obj instanceof HttpErrorModel) {
			HttpErrorModel model = (HttpErrorModel) obj;
			ToastUtil.show(mContext, model.getMsg());

			// Only type 77 ends the loading state through failureAfter. Other error types only
			// show the toast.
			if (type == 77) {
				failureAfter(mAdapter.getItemCount());
			}
		}
	}

	/**
	 * Reached from the back icon. Any other id falls through the switch and does nothing.
	 */
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.igv_back:
				finish();
				break;
		}
	}
}
