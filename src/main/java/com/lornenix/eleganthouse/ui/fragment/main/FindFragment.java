/*
 * Builds the discover page: a full-width banner, a horizontal row of partner shops and a vertical
 * list of partner categories, all filled from one A0015 result. initData sets up the banner, shops
 * and categories in that order, and initBanner sends the first request. A "location_city_event"
 * message sends the request again. Each result clears and refills all three backing lists in place
 * and refreshes their views. Taps on banners, shops, categories and the fixed entry views open
 * other activities through gotoAct.
 */
package com.lornenix.eleganthouse.ui.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0015;
import com.lornenix.eleganthouse.entity.MessageEvent;
import com.lornenix.eleganthouse.ui.activity.BusinessDesActivity;
import com.lornenix.eleganthouse.ui.activity.DiscountActivity;
import com.lornenix.eleganthouse.ui.activity.FindActionActivity;
import com.lornenix.eleganthouse.ui.activity.FindDecorationActivity;
import com.lornenix.eleganthouse.ui.activity.FindMaterialsActivity;
import com.lornenix.eleganthouse.ui.activity.PartnerListActivity;
import com.lornenix.eleganthouse.ui.activity.PartnerOneListActivity;
import com.lornenix.eleganthouse.ui.activity.ProbationGoodsListActivity;
import com.lornenix.eleganthouse.ui.activity.PwdLoginNextActivity;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseTwoFragment;
import com.lornenix.eleganthouse.util.StringUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;

/**
 * <p>
 * 介绍:发现页面
 */
public class FindFragment extends BaseTwoFragment {

    /**
     * The lists and adapters are created in the init methods, not here, and stay null until
     * initData runs; onLoadComplete only clears and refills the lists.
     */
    private ArrayList<A0015.DataEntity.BannerlistBean> mBannerUrl = null;
    private ArrayList<A0015.DataEntity.PanterListBean> mShopList = null;
    private BaseRecyclerAdapter<A0015.DataEntity.PanterListBean> mShopAdapter = null;
    private ArrayList<A0015.DataEntity.PanterCategoryListBean> mGoodsList = null;
    private BaseRecyclerAdapter<A0015.DataEntity.PanterCategoryListBean> mGoodspAdapter = null;
    /**
     * Holds the most recent A0015 result, used as the source for the refill in onLoadComplete.
     */
    private A0015 findEntity;
    XBanner xBanner;
    RecyclerView mRecyclerViewShop;
    RecyclerView mRecyclerViewGoods;
    RecyclerView mRecyclerViewProbation;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_find;
    }

    /*广播接收*/
    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // Only "location_city_event" is handled here; other flags get only the super call.
        switch (messageEvent.getEventFlag()) {
            //地址选择刷新
            case "location_city_event":
                //重新加载发现页数据
                loadDataModel.sendA0015(false);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // initBanner also sends the first A0015 request; initShop and initGoods only build their
        // lists, adapters and layout managers.
        initBanner();

        initShop();

        initGoods();
    }

    private void initBanner() {
        mBannerUrl = new ArrayList<>();
//根据设备分辨率设置banner的宽高（固定比例）
        int windowsWidth = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // Integer division keeps a 1080:480 ratio, so a 720-pixel-wide screen gives 720*480/1080 =
        // 320 and a 1440-pixel screen gives 640.
        int windowsHeight = windowsWidth * 480 / 1080;
        ViewGroup.LayoutParams linearParams = xBanner.getLayoutParams(); //取控件当前的布局参数
        linearParams.width = windowsWidth; // 控件的宽强制设成屏幕宽度
        linearParams.height = windowsHeight; // 控件的高按宽度比例设置
        xBanner.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner xBanner, Object obj, int position) {
                A0015.DataEntity.BannerlistBean banner = (A0015.DataEntity.BannerlistBean) obj;
                // A banner with an empty image opens nothing.
                if (StringUtil.isNotEmpty(banner.getImage())) {
                    Bundle buData = new Bundle();
                    buData.putString("title", "");
                    // The token is joined with "&", so it reads as an extra parameter only when
                    // the link already has a "?" query; for example "...?id=5" becomes
                    // "...?id=5&token=" followed by the auth value.
                    if (banner.getIs_login() == 1) {
                        buData.putString("url", banner.getLianjie() + "&token=" + MyApplication.getUserAuth());
                    } else {
                        buData.putString("url", banner.getLianjie());
                    }
                    gotoAct(WebViewUrlActivity.class, buData);
                }
            }
        });

        xBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // model is an item from the list passed to xBanner.setData, which is mBannerUrl in
                // onLoadComplete.
                A0015.DataEntity.BannerlistBean headBean = (A0015.DataEntity.BannerlistBean) model;
                // The same default background is shown while the image loads and when it fails.
                Glide.with(mContext)
                        .load(headBean.getImage()).error(R.drawable.ic_default_bg).placeholder(R.drawable.ic_default_bg).into((ImageView) view);
            }
        });

        // The first load happens here, once, during initData; later reloads come from the location
        // event.
        loadDataModel.sendA0015(true);
    }

    private void initShop() {
        mShopList = new ArrayList<>();
        (mShopAdapter = new BaseRecyclerAdapter<A0015.DataEntity.PanterListBean>(mContext, mShopList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_find_shop;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0015.DataEntity.PanterListBean item) {
                holder.setText(R.id.tv_item_shop, item.getName());
                holder.setText(R.id.tv_item_brand, item.getTags());
                holder.setImageUrlRoundCorners(mContext, R.id.img_item_shop, item.getLogoimage(),15);
            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                //跳转到商家详情
                Bundle bundle = new Bundle();
                // The shop id goes to BusinessDesActivity under "id"; position indexes mShopList
                // directly because the adapter was built over it.
                bundle.putString("id", mShopList.get(position).getId());
                gotoAct(BusinessDesActivity.class, bundle);
            }
        });

        // With nested scrolling off, this RecyclerView does not send nested scroll events to a
        // scrolling parent.
        mRecyclerViewShop.setNestedScrollingEnabled(false);// 禁止嵌套滑动
        // 设置RecyclerView的显示方式
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Horizontal orientation lays the shops out as a single row that scrolls sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewShop.setLayoutManager(manager);
        mRecyclerViewShop.setAdapter(mShopAdapter);
    }

    private void initGoods() {
        mGoodsList = new ArrayList<>();
        (mGoodspAdapter = new BaseRecyclerAdapter<A0015.DataEntity.PanterCategoryListBean>(mContext, mGoodsList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_find_goods;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0015.DataEntity.PanterCategoryListBean item) {
                holder.setText(R.id.tv_item_name, item.getName());
                holder.setImageUrlRoundCorners(getActivity(), R.id.img_item_goods, item.getImage(),10);
            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                //跳转到分类列表
                Bundle bundle = new Bundle();
                // Both the category name and its id are passed, under "name" and "id".
                bundle.putString("name", mGoodsList.get(position).getName());
                bundle.putString("id", mGoodsList.get(position).getId());
                gotoAct(PartnerOneListActivity.class, bundle);
            }
        });

        mRecyclerViewGoods.setNestedScrollingEnabled(false);// 禁止嵌套滑动
        // 设置RecyclerView的显示方式
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewGoods.setLayoutManager(manager);
        mRecyclerViewGoods.setAdapter(mGoodspAdapter);
    }


    /**
     * Receives clicks from the entry views bound in FindFragment_ViewBinding; any id without a
     * case in the switch does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_probation_list:
                //跳转到试用商品列表
                gotoAct(ProbationGoodsListActivity.class);
                break;
            case R.id.tv_partner_list:
                //跳转到合作伙伴列表
                gotoAct(PartnerListActivity.class);
                break;
            case R.id.ll_discount:
                //未登录先跳转登录
                if (StringUtil.isEmpty(MyApplication.getUserAuth())) {
                    gotoAct(PwdLoginNextActivity.class);
                } else {
                    gotoAct(DiscountActivity.class);
                }
                break;
            case R.id.ll_findaction:
                gotoAct(FindActionActivity.class);
                break;
            case R.id.ll_findmaterials:
                gotoAct(FindMaterialsActivity.class);
                break;
            case R.id.ll_finddecoration:
                gotoAct(FindDecorationActivity.class);
                break;
        }
    }


    @Override
    public void onLoadComplete(Object o) {
        // Results that arrive after unbinding are dropped before any view is touched.
        if (mIsUnBinder)
            return;
        if (o instanceof A0015) {
            findEntity = (A0015) o;
            if (StringUtil.isObjectNull(findEntity)) {
                return;
            }
            // When data is null, nothing is cleared, so all three sections keep the previous
            // result's items.
            if (StringUtil.isObjectNotNull(findEntity.getData())) {
                // Each list is cleared before its own emptiness check, so a missing section shows
                // empty instead of stale entries.
                mBannerUrl.clear();
                if (StringUtil.isListNotEmpty(findEntity.getData().getBannerlist()))
                    mBannerUrl.addAll(findEntity.getData().getBannerlist());
                // xBanner receives the refilled list; each item comes back as model in loadBanner
                // and as obj in the banner click listener.
                xBanner.setData(mBannerUrl, null);

                mShopList.clear();
                if (StringUtil.isListNotEmpty(findEntity.getData().getPanterList()))
                    mShopList.addAll(findEntity.getData().getPanterList());
                mShopAdapter.notifyDataSetChanged();

                mGoodsList.clear();
                if (StringUtil.isListNotEmpty(findEntity.getData().getPanterCategoryList()))
                    mGoodsList.addAll(findEntity.getData().getPanterCategoryList());
                mGoodspAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadComplete(int mark, Object o) {
        // Mark-tagged results are not used on this page.
        if (mIsUnBinder)
            return;
    }
}
