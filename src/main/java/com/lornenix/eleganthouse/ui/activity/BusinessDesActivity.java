/*
 * Shows one merchant's detail page. The merchant id from the launching intent drives a single
 * A0017 request, and onLoadComplete fills the header banner, text fields, an HTML introduction in
 * a WebView, a coupon list and an activity-banner list from that one response. The banner and
 * adapter lists are created once in onCreate and later cleared and refilled in place, so the
 * adapters keep pointing at the same objects. Coupon taps send A0060 and the appointment button
 * sends A0151 with the merchant id. Results come back through onLoadComplete, where each entity
 * type has its own branch, and HTTP errors arrive through the two-argument overload, which shows
 * their message.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0008;
import com.lornenix.eleganthouse.entity.A0017;
import com.lornenix.eleganthouse.entity.A0060;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.CustomWebView;
import com.lornenix.eleganthouse.ui.widget.DialogUtil;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.StringUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessDesActivity extends BaseActivity {
    @BindView(R.id.xDesBanner)
    XBanner xBanner;
    @BindView(R.id.img_des_log)
    ImageView mImgDesLog;
    @BindView(R.id.tv_des_name)
    TextView mTvDesName;
    @BindView(R.id.tv_des_principal)
    TextView mTvDesPrincipal;
    @BindView(R.id.tv_des_synopsis)
    TextView mTvDesSynopsis;
    @BindView(R.id.tv_des_address)
    TextView mTvDesAddress;
    @BindView(R.id.tv_brandntroduce)
    TextView mTvBrandntroduce;
    @BindView(R.id.webview_brandntroduce)
    CustomWebView mWebviewBrandntroduce;
    @BindView(R.id.rcv_des)
    RecyclerView mRecyclerViewDes;
    @BindView(R.id.rcv_activity)
    RecyclerView mRecyclerViewStart;

    /**
     * Merchant id read from the intent extra "id". It is also sent as the panter_id parameter when
     * the appointment button is pressed.
     */
    String panter_id;
    /**
     * Holds the last A0017 response and stays null until the first one arrives. The contact button
     * returns early while this or its data is null.
     */
    private A0017 businessDetail = null;

    /**
     * Banner image URLs. The same list object is given to the banner and, on a banner tap, to the
     * gallery screen, so both reflect the most recent response.
     */
    private ArrayList<String> mBannerUrl = null;

    /**
     * These backing lists are handed to their adapters at construction. They must be changed in
     * place with clear and addAll rather than replaced, or the adapters would keep the old list.
     */
    private ArrayList<A0017.DataEntity.PanterCouListBean> mCoupondList = null;
    private BaseRecyclerAdapter<A0017.DataEntity.PanterCouListBean> mCoupondAdapter = null;
    private List<A0017.DataEntity.PanterActBannerListBean> mDataList = null;
    private BaseRecyclerAdapter<A0017.DataEntity.PanterActBannerListBean> mAdapter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_des);
        findByTitle("商家详情");
        // initBanner also sends the A0017 request. onLoadComplete writes into the lists that
        // initCoupon and initRecyclerView create, so the reply must not be handled before those
        // two calls return.
        initBanner();
        initCoupon();
        initRecyclerView();
    }

    private void initBanner() {
        mBannerUrl = new ArrayList<>();
        int width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // The banner fills the display width and keeps a 1080:600 ratio using integer math. For
        // example, a 720 px wide display gives 720 * 600 / 1080 = 400 px, and a 1080 px display
        // gives 600 px.
        int height = width * 600 / 1080;
        ViewGroup.LayoutParams params = xBanner.getLayoutParams();
        params.width = width;
        params.height = height;
        xBanner.setLayoutParams(params);
        xBanner.setOnItemClickListener(new com.stx.xhb.xbanner.XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(com.stx.xhb.xbanner.XBanner banner, Object model, int position) {
            }
        });
        xBanner.setmAdapter(new com.stx.xhb.xbanner.XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(com.stx.xhb.xbanner.XBanner banner, Object model, View view, int position) {
                // Each model is one of the URL strings passed to setData, hence the cast. The
                // default background is shown while the image loads and again if loading fails.
                Glide.with(mContext).load((String) model).error(R.drawable.ic_default_bg).placeholder(R.drawable.ic_default_bg).into((ImageView) view);
            }
        });

        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, int position) {
                // Opens the full-screen gallery with every banner URL and the tapped index as the
                // starting image.
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", mBannerUrl);
                bundle.putInt("position", position);
                gotoAct(PreviewGalleryActivity.class, bundle);
            }
        });

        // The launching intent must carry extras, or getExtras() returns null and this line throws
        // before any request is sent.
        panter_id = getIntent().getExtras().getString("id");
        loadDataModel.sendA0017(panter_id, true);
    }

    private void initCoupon() {
        mCoupondList = new ArrayList<>();
        // Each coupon row binds its price, rule and validity range. The claim listener is set
        // again on every bind, so a recycled row always claims the item it currently shows.
        mCoupondAdapter = new BaseRecyclerAdapter<A0017.DataEntity.PanterCouListBean>(mContext, mCoupondList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0017.DataEntity.PanterCouListBean item) {
                // The price gets a yuan suffix (e.g. 50 shows as "50元"), and the validity line
                // reads "有效期：start - end".
                holder.setText(R.id.tv_item_price, item.getPrice() + "元");
                holder.setText(R.id.tv_item_remarks, item.getRule());
                holder.setText(R.id.tv_item_date, "有效期：" + item.getStarttime() + " - " + item.getEndtime());
                holder.setOnClickListener(R.id.btn_item_coupon, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Claiming sends A0060 with this coupon's id. The result returns to
                        // onLoadComplete, which shows a toast only when its status is 1.
                        loadDataModel.sendA0060(item.getId(), true);
                    }
                });

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_business_des_item_old;
            }
        };

        // Nested scrolling is turned off so this list does not handle scroll gestures separately
        // from the surrounding page.
        mRecyclerViewDes.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewDes.setLayoutManager(mLayoutManager);
        mRecyclerViewDes.setAdapter(mCoupondAdapter);
    }

    private void initRecyclerView() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0017.DataEntity.PanterActBannerListBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0017.DataEntity.PanterActBannerListBean item) {
                // Activity banners show only their image, loaded with 15 passed as the corner
                // rounding and the default background as placeholder.
                holder.setImageUrlRoundCorners(mContext, R.id.img_item, R.drawable.ic_default_bg, item.getImage(), 15);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_action_item_new;
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                // Taps open WebViewUrlActivity titled "活动详情" (activity details) with the tapped
                // row's link.
                Bundle bundle = new Bundle();
                bundle.putString("title", "活动详情");
                // When is_login is 1, the user auth token is joined with '&', which presumes the
                // link already has a query string. Otherwise the link is passed unchanged.
                if (mDataList.get(position).getIs_login() == 1) {
                    bundle.putString("url", mDataList.get(position).getLianjie() + "&token=" + MyApplication.getUserAuth());
                } else {
                    bundle.putString("url", mDataList.get(position).getLianjie());
                }
                gotoAct(WebViewUrlActivity.class, bundle);
            }

        });

        mRecyclerViewStart.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewStart.setLayoutManager(mLayoutManager);
        mRecyclerViewStart.setAdapter(mAdapter);

    }

    @Override
    public void onLoadComplete(Object entity) {
        // Detail response. An A0017 with null data is still stored in businessDetail but changes
        // nothing on screen, which also keeps the contact button inactive.
        if (entity instanceof A0017) {
            businessDetail = (A0017) entity;
            if (StringUtil.isObjectNull(businessDetail.getData())) {
                return;
            }

            // The list is cleared before refilling so a repeated response replaces the images
            // instead of appending to them. setData is called even when the new list is empty.
            mBannerUrl.clear();
            if (StringUtil.isListNotEmpty(businessDetail.getData().getTouimages())) {
                mBannerUrl.addAll(businessDetail.getData().getTouimages());
            }
            xBanner.setData(mBannerUrl, null);

            mTvDesName.setText(businessDetail.getData().getName());
            mTvDesPrincipal.setText(businessDetail.getData().getTags());
            // Adds the fixed label "商家简介：" (merchant intro) before the info text.
            mTvDesSynopsis.setText("商家简介：" + businessDetail.getData().getInfo());
            mTvDesAddress.setText(businessDetail.getData().getAddress());
            // Unlike the banner, the logo load sets no placeholder or error image.
            Glide.with(mContext).load(businessDetail.getData().getLogoimage()).into(mImgDesLog);

            String content = businessDetail.getData().getContent();
            // The HTML intro is loaded only when content is non-empty. Escaped entities are turned
            // back into markup first, and the bridge is registered as "imagelistner" before
            // loading so page script can reach openImage. The page is loaded with a null base URL.
            if (StringUtil.isNotEmpty(content)) {
                content = StringUtil.htmlEscapeCharsToString(content);
                mWebviewBrandntroduce.addJavascriptInterface(new JavascriptInterface(getApplicationContext()), "imagelistner");
                mWebviewBrandntroduce.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                mWebviewBrandntroduce.setClient();
            }

            // Coupons and activity banners each replace their previous set in place in the lists
            // the adapters already hold.
            mCoupondList.clear();
            if (StringUtil.isListNotEmpty(businessDetail.getData().getPanter_cou_list())) {
                mCoupondList.addAll(businessDetail.getData().getPanter_cou_list());
                mCoupondAdapter.notifyDataSetChanged();
            }

            mDataList.clear();
            if (StringUtil.isListNotEmpty(businessDetail.getData().getPanter_act_banner_list())) {
                mDataList.addAll(businessDetail.getData().getPanter_act_banner_list());
                mAdapter.notifyDataSetChanged();
            }
        }

        // Coupon-claim result. Status 1 shows the "领取成功" (claimed) toast; any other status shows
        // nothing here.
        if (entity instanceof A0060) {
            A0060 result = (A0060) entity;
            if (StringUtil.isObjectNull(result)) {
                return;
            }
            if (result.getStatus() == 1) {
                ToastUtil.show(mContext, "领取成功");
            }
        }
        // Appointment result. Status 1 shows the "预约成功" (booked) toast.
        if (entity instanceof A0008) {
            A0008 appointmentResult = (A0008) entity;
            if (appointmentResult.getStatus() == 1) {
                ToastUtil.show(mContext, "预约成功");
            }
        }
    }

    @Override
    public void onLoadComplete(int url, Object entity) {
        // Error path. Only HttpErrorModel entities are handled, by toasting their message; the int
        // argument is not read.
        if (entity instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) entity;
            ToastUtil.show(mContext, errorModel.getMsg());
        }
    }

    /**
     * A single handler serves the back, contact and appointment buttons; back simply finishes the
     * activity.
     */
    @OnClick({R.id.igv_back, R.id.btn_contactguide, R.id.btn_appointment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.btn_contactguide:
                // Nothing happens until detail data has arrived, and nothing happens if that data
                // has no mobile number.
                if (StringUtil.isObjectNull(businessDetail) || StringUtil.isObjectNull(businessDetail.getData())) {
                    return;
                }
                if (StringUtil.isNotEmpty(businessDetail.getData().getMobile())) {
                    // Shows the number in a dialog with "取消" (cancel) and "呼叫" (call) buttons.
                    // Call reads the mobile from businessDetail again at tap time.
                    new DialogUtil.Builder(mContext)
                            .setContent(businessDetail.getData().getMobile(), true)
                            .setLeftButton("取消", new DialogUtil.OnDialogClickListener() {
                                @Override
                                public void onClick(DialogUtil dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setRightButton("呼叫", new DialogUtil.OnDialogClickListener() {
                                @Override
                                public void onClick(DialogUtil dialog) {
                                    AndroidUtils.callPhone(mContext, businessDetail.getData().getMobile());
                                }
                            })
                            .create().show();
                }

                break;
            case R.id.btn_appointment:
                // The appointment request carries only the merchant id, under the key panter_id.
                Map<String, Object> params = new HashMap<>();
                params.put("panter_id", panter_id);
                loadDataModel.sendA0151(params, true);
                break;
        }
    }

    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String img, String str) {
            Log.d("", "openImage-------------img------------: " + img);
            Log.d("", "openImage-------------str------------: " + str);

            // img is a comma-separated list of image URLs and str is the tapped one. position ends
            // as the last index whose entry equals str, or 0 if none matches. For example, img
            // "a,b,c" with str "b" gives data [a, b, c] and position 1.
            String[] imgStr = img.split(",");
            int position = 0;
            ArrayList<String> data = new ArrayList<>();
            for (int i = 0; i < imgStr.length; i++) {
                if (str.equals(imgStr[i])) {
                    position = i;
                }
                data.add(imgStr[i]);
            }

            Bundle bundle = new Bundle();
            bundle.putStringArrayList("data", data);
            bundle.putInt("position", position);
            // gotoAct is the enclosing activity's method, reachable because this is a non-static
            // inner class.
            gotoAct(PreviewGalleryActivity.class, bundle);
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView explicitly before the superclass teardown runs.
        mWebviewBrandntroduce.destroy();
        super.onDestroy();
    }
}
