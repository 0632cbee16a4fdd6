/*
 * Builds the home screen inside a pull-to-refresh layout. It has a top banner, an eight-entry
 * category grid, a "today" banner with a page counter, a horizontal featured list and a video
 * list. initData gives each section its own list and adapter, and initBanner, called last, sends
 * the A0001 request through loadDataModel. The reply reaches onLoadComplete, which refills every
 * list in place and refreshes the views; pull-to-refresh and the city event resend the same
 * request. Taps on items, menu entries and fixed buttons open other screens through gotoAct,
 * passing ids or categories in a Bundle.
 */
package com.lornenix.eleganthouse.ui.fragment.main;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0001;
import com.lornenix.eleganthouse.entity.A0098;
import com.lornenix.eleganthouse.entity.A0099;
import com.lornenix.eleganthouse.entity.HomeMenu;
import com.lornenix.eleganthouse.entity.MessageEvent;
import com.lornenix.eleganthouse.listener.PlayerRecordListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.CompleteCustomizationActivity;
import com.lornenix.eleganthouse.ui.activity.FeaturedDetailActivity;
import com.lornenix.eleganthouse.ui.activity.FeaturedListActivity;
import com.lornenix.eleganthouse.ui.activity.FindActionActivity;
import com.lornenix.eleganthouse.ui.activity.FindInspirationActivity;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.HighQualitActivity;
import com.lornenix.eleganthouse.ui.activity.HomeAboutActivity;
import com.lornenix.eleganthouse.ui.activity.HomeApplianceActivity;
import com.lornenix.eleganthouse.ui.activity.LookAnLiActivity;
import com.lornenix.eleganthouse.ui.activity.ReadyRenovationActivity;
import com.lornenix.eleganthouse.ui.activity.StudyCollocationActivity;
import com.lornenix.eleganthouse.ui.activity.VideoPlayerListActivity;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;
import com.lornenix.eleganthouse.ui.adapter.HomeVideoAdapter;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseTwoFragment;
import com.lornenix.eleganthouse.ui.widget.MyListView;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;

import butterknife.BindView;
import butterknife.OnClick;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gets network results through the two onLoadComplete overrides and pull gestures through
 * OnRefreshListener. The view fields below are set by HomeFragment_ViewBinding and set back to
 * null by its unbind.
 */
public class HomeFragment extends BaseTwoFragment implements OnRefreshListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    //顶部轮播图
    @BindView(R.id.xBanner)
    XBanner xBanner;

    //分类
    @BindView(R.id.rcv_01)
    RecyclerView mRecyclerViewMenu;
    //今日新作
    @BindView(R.id.tv_today)
    TextView mTvToday;
    @BindView(R.id.xbanner_today)
    XBanner mXBannerToday;
    //精选合集
    @BindView(R.id.tv_featured)
    TextView mTvFeatured;
    @BindView(R.id.rcv_featured)
    RecyclerView mRecyclerFeatured;
    //大咖说
    @BindView(R.id.tv_bigcoffee)
    TextView mTvBig;
    @BindView(R.id.tv_experience)
    TextView mTvExperience;
    @BindView(R.id.rcv_bigcoffee)
    MyListView mRecyclerBig;
    /**
     * mTvPosition and mTvCount sit side by side to read as "current/total". For example, "3" and
     * "/5" show the third of five today items.
     */
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    /**
     * Built in initMenu. Its order is the index that the menu click switch maps to activities, so
     * reordering entries means reordering the switch cases too.
     */
    private ArrayList<HomeMenu> mMenuList = null;
    private BaseRecyclerAdapter<HomeMenu> mMenuAdapter = null;
    //轮播图
    private ArrayList<A0001.DataBean.BannerListBean> mBannerUrl = null;
    //今日新作
    private BaseRecyclerAdapter<A0001.DataBean.CasesListBean> mTodayAdapter = null;
    /**
     * The today banner's click handler reads this list by banner position. It is the same list
     * handed to mXBannerToday.setData, so positions line up.
     */
    private ArrayList<A0001.DataBean.CasesListBean> mTodayList = null;
    //精选合集
    private BaseRecyclerAdapter<A0001.DataBean.SpecialListBean> mFeaturedAdapter = null;
    private ArrayList<A0001.DataBean.SpecialListBean> mFeaturedList = null;
    //大咖视频
    private HomeVideoAdapter mHomeVideoAdapter = null;
    /**
     * Each list below is created once in its init method and handed to its adapter. onLoadComplete
     * then clears and refills it in place rather than replacing it, so the adapter keeps seeing
     * the current data.
     */
    private ArrayList<A0001.DataBean.HomeListBean> mHomeVideoList = null;

    /**
     * Passed to HomeVideoAdapter, which calls it with an Object that is cast to String here. Any
     * other type throws ClassCastException. The url is then sent as an A0098 request.
     */
    private PlayerRecordListener playerRecordListener = new PlayerRecordListener() {
        @Override
        public void playerRecordListener(Object t) {
            String url = (String) t;
            loadDataModel.sendA0098(url, false);
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        // Base setup runs before the sections are built. initBanner comes last because it sends
        // the first A0001 request, and by then every list and adapter that onLoadComplete writes
        // to has been assigned.
        super.initData();
        initMenu();
        initToday();     //今日新作
        initFeatured();    //精选合集
        initBig();        //大咖说
        initBanner();

    }

    /**
     * 今日新作
     */
    private void initToday() {
        // Assigned before the click listener below is registered, since that listener dereferences
        // mTodayList.
        mTodayList = new ArrayList<>();
        //设置轮播图大小
        Display display = mContext.getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        // Keeps a 1080:480 aspect ratio at any screen width. A 1080 px wide screen gives 480 px,
        // and a 720 px one gives 720*480/1080 = 320 px. Integer division drops any fraction.
        int height = screenWidth * 480 / 1080;

        ViewGroup.LayoutParams params = mXBannerToday.getLayoutParams();
        params.width = screenWidth;
        params.height = height;
        mXBannerToday.setLayoutParams(params);
        mXBannerToday.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mTodayList.get(position).getId());
                bundle.putString("Status", "1");
                gotoAct(GoodsDetailActivity.class, bundle);
            }
        });
        mXBannerToday.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The model is whatever element setData received, so this cast only holds while
                // mTodayList contains CasesListBean items.
                String url = ((A0001.DataBean.CasesListBean) model).getImage();
                KLog.iTag("图片测试1", url);
                // mContext is the hosting activity, so Glide ties the load to its lifecycle.
                Glide.with(mContext)
                        .load(url)
                        .error(R.drawable.ic_default_bg)
                        .placeholder(R.drawable.ic_default_bg)
                        .into((ImageView) view);
            }
        });
        mXBannerToday.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // XBanner positions start at 0, so the first page shows "1". Together with
                // mTvCount this reads as "1/5" for five items.
                mTvPosition.setText(position + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 精选合集
     */
    private void initFeatured() {
        mFeaturedList = new ArrayList<>();
        // The adapter is given mFeaturedList itself. bindData fills one item view per element.
        mFeaturedAdapter = new BaseRecyclerAdapter<A0001.DataBean.SpecialListBean>(mContext, mFeaturedList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0001.DataBean.SpecialListBean item) {
                KLog.iTag("图片测试2", item.getImage());
                holder.setImageUrl(mContext, R.id.igv_icon,
                        R.drawable.ic_default_bg, item.getImage());
                holder.setText(R.id.tv_name, item.getName());
                // For example, a count of 12 shows "12篇文章".
                holder.setText(R.id.tv_article_counts, item.getCount() + "篇文章");
                holder.setText(R.id.tv_name_description, item.getDescription());

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_featured_item;
            }
        };
        // Stops this list from taking part in nested scrolling, so it does not hand scroll
        // gestures on to the enclosing scrolling parent.
        mRecyclerFeatured.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerFeatured.setLayoutManager(layoutManager);
        mRecyclerFeatured.setAdapter(mFeaturedAdapter);
        mFeaturedAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The position indexes mFeaturedList, the same list the adapter displays.
                bundle.putString("id", mFeaturedList.get(position).getId());
                gotoAct(FeaturedDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 大咖说
     */
    private void initBig() {
        mHomeVideoList = new ArrayList<>();
        // The adapter keeps playerRecordListener so it can report played video urls back to this
        // fragment.
        mHomeVideoAdapter = new HomeVideoAdapter(mContext, mHomeVideoList, playerRecordListener);
        mRecyclerBig.setAdapter(mHomeVideoAdapter);
        mHomeVideoAdapter.setOnItemClickListener(new HomeVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Adapter parent, int position) {
                // Every item opens the same list screen; the tapped position is not passed on.
                gotoAct(VideoPlayerListActivity.class);
            }
        });
    }

    /**
     * 顶部轮播图
     */
    private void initBanner() {


        // Pull-down refresh goes to onRefresh in this class. Loading more is turned off, since the
        // home data comes as a single response.
        mSmartRefreshLayout.setOnRefreshListener(this);//刷新
        mSmartRefreshLayout.setEnableLoadMore(false);//加载失效
        mBannerUrl = new ArrayList<>();
        //设置轮播图大小
        Display display = mContext.getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        // Uses the same 1080:480 sizing as the today banner, so both banners have equal height.
        int height = screenWidth * 480 / 1080;

        ViewGroup.LayoutParams params = xBanner.getLayoutParams();
        params.width = screenWidth;
        params.height = height;
        xBanner.setLayoutParams(params);
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, int position) {
                A0001.DataBean.BannerListBean bannerListBean = (A0001.DataBean.BannerListBean) model;

                // A banner with an empty link does nothing when tapped.
                if (StringUtil.isNotEmpty(bannerListBean.getLianjie())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    // When is_login is 1, the user's auth token is appended after "&", joined to
                    // whatever query the link already carries.
                    if (bannerListBean.getIs_login() == 1) {
                        bundle.putString("url", bannerListBean.getLianjie() + "&token=" + MyApplication.getUserAuth());
                    } else {
                        bundle.putString("url", bannerListBean.getLianjie());
                    }
                    gotoAct(WebViewUrlActivity.class, bundle);
                }

            }
        });
        xBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                A0001.DataBean.BannerListBean bannerListBean = (A0001.DataBean.BannerListBean) model;
                Glide.with(mContext)
                        .load(bannerListBean.getImage())
                        .error(R.drawable.ic_default_bg)
                        .placeholder(R.drawable.ic_default_bg)
                        .into((ImageView) view);
            }
        });

        // The request is sent with an empty parameter map. The reply is handled in onLoadComplete.
        HashMap<String, Object> hashMap = new HashMap<>();
        loadDataModel.sendA0001(hashMap, false);
    }

    /**
     * 分类
     */
    private void initMenu() {
        mMenuList = new ArrayList<>();
        HomeMenu homeMenuZHB = new HomeMenu(R.drawable.home_icon_new_kan1, "看案例");
        mMenuList.add(homeMenuZHB);
        HomeMenu homeMenuXDL = new HomeMenu(R.drawable.home_icon_new_xue1, "学装修");
        mMenuList.add(homeMenuXDL);
        HomeMenu homeMenuZYH = new HomeMenu(R.drawable.home_icon_new_zhao1, "找活动");
        mMenuList.add(homeMenuZYH);
        HomeMenu homeMenuZLF = new HomeMenu(R.drawable.home_icon_new_she1, "设计师");
        mMenuList.add(homeMenuZLF);
        HomeMenu homeMenuZHU = new HomeMenu(R.drawable.home_icon_new_zhu1, "优质主材");
        mMenuList.add(homeMenuZHU);
        HomeMenu homeMenuDY = new HomeMenu(R.drawable.home_icon_new_zheng1, "整装定制");
        mMenuList.add(homeMenuDY);
        HomeMenu homeMenuCAI = new HomeMenu(R.drawable.home_icon_new_jia1, "家电软装");
        mMenuList.add(homeMenuCAI);
        HomeMenu homeMenuCCR = new HomeMenu(R.drawable.home_icon_new_guan1, "关于我们");
        mMenuList.add(homeMenuCCR);


        // Each cell shows a local drawable and title, so the menu needs no network data.
        mMenuAdapter = new BaseRecyclerAdapter<HomeMenu>(mContext, mMenuList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, HomeMenu item) {
                holder.setImageResource(R.id.igv_icon, item.getResId());
                holder.setText(R.id.tv_title, item.getTitle());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_home_menu_item;
            }
        };
        mMenuAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerViewHolder holder, int position) {
                // The cases follow the order mMenuList was filled in: 0 is the first entry added,
                // 7 the last. Any other position does nothing.
                switch (position) {
                    case 0:
                        gotoAct(LookAnLiActivity.class);
                        break;
                    case 1:
                        gotoAct(StudyCollocationActivity.class);
                        break;
                    case 2:
                        gotoAct(FindActionActivity.class);
                        break;
                    case 3:
                        gotoAct(FindInspirationActivity.class);
                        break;
                    case 4:
                        gotoAct(HighQualitActivity.class);
                        break;
                    case 5:
                        gotoAct(CompleteCustomizationActivity.class);
                        break;
                    case 6:
                        gotoAct(HomeApplianceActivity.class);
                        break;
                    case 7:
                        gotoAct(HomeAboutActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
        mRecyclerViewMenu.setNestedScrollingEnabled(false);

        // Four columns over eight entries gives two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        //  Horizontal  横向，Vertical  竖向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewMenu.setLayoutManager(layoutManager);
        mRecyclerViewMenu.setAdapter(mMenuAdapter);
    }

    @OnClick({R.id.igv_zhunbei, R.id.igv_zhengzai, R.id.igv_yiruzhu, R.id.tv_video_player_list
            , R.id.tv_select_list})
    public void onViewClicked(View view) {
        // The three image buttons open the same activity and differ only in the cate_id string
        // they pass. The two text buttons open list screens with no extras.
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.igv_zhunbei:
                bundle = new Bundle();
                bundle.putString("cate_id", "27");
                gotoAct(ReadyRenovationActivity.class, bundle);
                break;
            case R.id.igv_zhengzai:
                bundle = new Bundle();
                bundle.putString("cate_id", "30");
                gotoAct(ReadyRenovationActivity.class, bundle);
                break;
            case R.id.igv_yiruzhu:
                bundle = new Bundle();
                bundle.putString("cate_id", "31");
                gotoAct(ReadyRenovationActivity.class, bundle);
                break;
            case R.id.tv_video_player_list:
                gotoAct(VideoPlayerListActivity.class);
                break;
            case R.id.tv_select_list:
                gotoAct(FeaturedListActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadComplete(Object obj) {
        // Returns before touching any view field once mIsUnBinder is set, because unbind nulls
        // those fields.
        if (mIsUnBinder) {
            return;
        }
        if (obj instanceof A0001) {  //首页数据
            A0001 homeResponse = (A0001) obj;
            // With no response body or no data, the spinner is stopped and the earlier content
            // stays on screen.
            if (StringUtil.isObjectNull(homeResponse) || StringUtil.isObjectNull(homeResponse.getData())) {
                mSmartRefreshLayout.finishRefresh();
                return;
            }
            A0001.DataBean dataBean = homeResponse.getData();
            // Each section is cleared and then refilled, so a refresh replaces content instead of
            // appending to it. The banner gets setData even when the new list is empty.
            mBannerUrl.clear();
            if (StringUtil.isListNotEmpty(dataBean.getBanner_list())) {
                mBannerUrl.addAll(dataBean.getBanner_list());
            }
            xBanner.setData(mBannerUrl, null);
            //今日新作
            mTodayList.clear();
            if (StringUtil.isListNotEmpty(dataBean.getCases_list())) {
                mTodayList.addAll(dataBean.getCases_list());
                // For example, five cases show "/5".
                mTvCount.setText("/" + dataBean.getCases_list().size());
            } else {
                // With no cases, one empty bean is added so the banner still has a page to show,
                // with the default background as placeholder. The count text is set to match that
                // single page. Tapping this page passes the empty bean's id to the detail screen.
                mTodayList.add(new A0001.DataBean.CasesListBean());
                mTvCount.setText("/" + mTodayList.size());
            }
            mXBannerToday.setData(mTodayList, null);
            //精选合集
            mFeaturedList.clear();
            if (StringUtil.isListNotEmpty(dataBean.getSpecial_list())) {
                mFeaturedList.addAll(dataBean.getSpecial_list());
            }
            // The list was changed in place, so the adapter has to be told to redraw.
            mFeaturedAdapter.notifyDataSetChanged();
            //大咖说
            mHomeVideoList.clear();
            if (StringUtil.isListNotEmpty(dataBean.getHome_list())) {
                mHomeVideoList.addAll(dataBean.getHome_list());
            }
            mHomeVideoAdapter.notifyDataSetChanged();
            // The spinner stops only after every section has been updated.
            mSmartRefreshLayout.finishRefresh();
        }
        if (obj instanceof A0098) {

        }
        if (obj instanceof A0099) { //获报价
            // Opens the url of the first entry in the reply's data list in a web view titled
            // "获报价".
            A0099 priceQuoteResponse = (A0099) obj;

            Bundle bundle = new Bundle();
            bundle.putString("url", priceQuoteResponse.getData().get(0).getUrl());
            bundle.putString("title", "获报价");
            gotoAct(WebViewUrlActivity.class, bundle);
        }
    }

    @Override
    public void onLoadComplete(int code, Object obj) {
        if (mIsUnBinder) {
            return;
        }
        // Failed requests stop the spinner so it does not keep turning, and the current content is
        // kept.
        if (obj instanceof HttpErrorModel) {  //返回错误信息
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video when the fragment leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        switch (event.getEventFlag()) {
            // A location_city_event reloads the whole home screen with the same empty-parameter
            // request that initBanner sends.
            case "location_city_event":
                HashMap<String, Object> hashMap = new HashMap<>();
                loadDataModel.sendA0001(hashMap, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The same request as the first load. The spinner is stopped by onLoadComplete on success,
        // on a missing body and on HttpErrorModel.
        HashMap<String, Object> hashMap = new HashMap<>();
        loadDataModel.sendA0001(hashMap, false);
    }
}
