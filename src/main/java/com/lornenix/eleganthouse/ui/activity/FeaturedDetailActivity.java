/*
 * Shows one featured topic: a banner image with a title on top and a paged vertical list of its
 * entries below, all filled from the A0047 reply. onCreate reads the topic id from the intent,
 * then sets up refresh, banner and adapter before the first requestData call. That order matters
 * because onLoadComplete writes into mBannerUrl, mDataList and mAdapter, so they must already
 * exist. Successful replies arrive in onLoadComplete(Object) and error replies in
 * onLoadComplete(int, Object). Banner taps open PreviewGalleryActivity and list taps open
 * GoodsDetailActivity.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0047;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：精选话题详情
 */

public class FeaturedDetailActivity extends BaseActivity implements OnRequestDataListener {
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.mPullRefreshView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_feature)
    RelativeLayout mRelativeFeature;

    /**
     * Backing list for the adapter: a refresh clears it, any other load appends to it, and item
     * clicks index into it by position.
     */
    private ArrayList<A0047.DataBean.ListBean> mDataList = null;
    private BaseRecyclerAdapter<A0047.DataBean.ListBean> mAdapter = null;
    //接收的数据
    private String id = "";

    /**
     * Image URLs shown by the banner and handed to the gallery; after each successful load it
     * holds exactly the one topic image.
     */
    private ArrayList<String> mBannerUrl = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_detail);
        findByTitle("精选专题");

        //获取传递的值
        Bundle bundle = getIntent().getExtras();
        // The key "id" is the one FeaturedListActivity puts in its bundle; a missing key falls
        // back to an empty string, which is then sent as cate_id.
        id = bundle.getString("id", "");

        //初始化刷新组件
        initRefresh(this);
        //初始化顶部广告
        initBanner();
        //初始化适配器
        initAdapter();
        //获取数据
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        map.put("cate_id", id);

        loadDataModel.sendA0047(map, true);
    }

    private void initBanner() {
        mBannerUrl = new ArrayList<>();

        // Sizes the banner to the full screen width at a 1080:600 ratio, multiplying before the
        // integer division: a 1080-pixel width gives 600, and 720 gives 720*600/1080 = 400.
        int width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        int height = width * 600 / 1080;
        ViewGroup.LayoutParams layoutParams = xBanner.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        //设置图片底图的大小跟图片一样
        ViewGroup.LayoutParams layoutParamsFeature = mRelativeFeature.getLayoutParams();
        layoutParamsFeature.width = width;
        layoutParamsFeature.height = height;

        // Both views get the same size so the background layout matches the banner exactly; the
        // params are set back so the new sizes take effect.
        xBanner.setLayoutParams(layoutParams);
        mRelativeFeature.setLayoutParams(layoutParamsFeature);

        // Page dots are hidden; onLoadComplete only ever puts one image in the banner.
        xBanner.setPointsIsVisible(false);
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, int position) {

            }
        });
        //设置适配器
        xBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Banner items are the strings from mBannerUrl, so this cast holds for data set in
                // onLoadComplete; Glide shows the default background while loading and if the load
                // fails.
                String imageIndex = (String) model;
                ImageView imageView = (ImageView) view;
                //保持图片充满整个容器，多余的地方会去掉，也就是会显得图片大一些
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mContext)
                        .load(imageIndex)
                        .error(R.drawable.ic_default_bg)
                        .placeholder(R.drawable.ic_default_bg)
                        .into(imageView);
            }
        });
        //图片点击事件
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, int position) {
                // Passes the whole URL list and the tapped index so the gallery can open on that
                // image.
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", mBannerUrl);
                bundle.putInt("position", position);
                gotoAct(PreviewGalleryActivity.class, bundle);
            }
        });
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0047.DataBean.ListBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0047.DataBean.ListBean item) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_date, item.getCreatetime());
                // The view count is shown with the reading suffix appended, e.g. 12 gives "12阅读".
                holder.setText(R.id.tv_hints, item.getViews() + "阅读");

                holder.setImageUrl(mContext, R.id.igv_icon, R.drawable.ic_default_bg, item.getImage());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_featured_detail_item;
            }
        };

        // With nested scrolling off, this RecyclerView does not take part in nested scroll
        // dispatch with its parent.
        mRecyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The click position indexes mDataList directly, so it relies on the adapter rows
                // following that list's order.
                bundle.putString("id", mDataList.get(position).getId());
                bundle.putString("Status", "3");
                gotoAct(GoodsDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onLoadComplete(Object result) {
        // Replies of other types are ignored, and a null response or null data leaves the screen
        // unchanged without calling successAfter.
        if (result instanceof A0047) {
            A0047 response = (A0047) result;

            if (!StringUtil.isObjectNull(response) && !StringUtil.isObjectNull(response.getData())) {
                // The banner list is replaced rather than added to, so repeated loads keep a
                // single image; setData is called again to redraw it.
                mBannerUrl.clear();
                mBannerUrl.add(response.getData().getImage());
                mTvTips.setText(response.getData().getTitle());
                xBanner.setData(mBannerUrl, null);

                // On refresh the old rows are dropped; otherwise the new page is appended, so two
                // pages of 10 rows give 20.
                if (isRefresh()) {
                    mDataList.clear();
                }

                if (StringUtil.isListNotEmpty(response.getData().getList())) {
                    mDataList.addAll(response.getData().getList());
                }

                mAdapter.notifyDataSetChanged();
                // Hands the total row count, not the size of this page, to the base class after
                // every successful load.
                successAfter(mAdapter.getItemCount());
            }
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object result) {
        // Error replies are shown as a toast with their message; only requestCode 47 also passes
        // the current row count to failureAfter, and other codes just show the toast.
        if (result instanceof HttpErrorModel) {
            HttpErrorModel response = (HttpErrorModel) result;
            ToastUtil.show(mContext, response.getMsg());

            if (requestCode == 47) {
                failureAfter(mAdapter.getItemCount());
            }
        }
    }

    @OnClick(R.id.igv_back)
    public void onViewClicked(View view) {
        // The back button closes the screen.
        if (view.getId() == R.id.igv_back) {
            finish();
        }
    }
}
