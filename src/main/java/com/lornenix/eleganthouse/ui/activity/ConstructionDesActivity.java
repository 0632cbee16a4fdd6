/*
 * Shows one construction site's details and lets the user favorite, comment on, reserve, share and
 * locate it. onCreate prepares the banner, the geocoder listener and three horizontal staff lists,
 * and requests the site (A0014) using the "id" extra and mStatus. Replies arrive through
 * onLoadComplete(Object) and are handled by type. The site record fills the views and starts a
 * reverse geocode whose listener later writes the address; the other replies update the favorite
 * icon or show a toast. The requests share mAId, mStatus and mFavId.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0014;
import com.lornenix.eleganthouse.entity.A0023;
import com.lornenix.eleganthouse.entity.A0052;
import com.lornenix.eleganthouse.entity.A0064;
import com.lornenix.eleganthouse.entity.A0075;
import com.lornenix.eleganthouse.service.LocationService;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ShareDialogUtil;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.NetWorkUtil;
import com.lornenix.eleganthouse.util.StringUtil;
import com.stx.xhb.xbanner.XBanner;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class ConstructionDesActivity extends BaseActivity {
    ImageView mImgEffect;
    TextView mTvName;
    TextView mTvArea;
    TextView mTvStyle;
    TextView mTvTown;
    TextView mTvHouse;
    TextView mTvPrice;
    ImageView mIgvFav;
    XBanner xBanner;
    TextView mTvAddress;
    RecyclerView mRecyclerViewDesign;
    RecyclerView mRecyclerViewConstruction;
    RecyclerView mRecyclerViewPartner;

    /**
     * Each adapter wraps one of the lists below by reference, so replies refill those lists in
     * place and then notify, rather than replacing them.
     */
    private BaseRecyclerAdapter<A0014.DataEntity.DesignIdEntity> mDesignAdapter;
    private BaseRecyclerAdapter<A0014.DataEntity.ConstructionIdEntity> mConstrctionAdapter;
    private BaseRecyclerAdapter<A0014.DataEntity.PartnerIdEntity> mPartnerAdapter;

    private List<A0014.DataEntity.DesignIdEntity> mDesignList;
    private List<A0014.DataEntity.ConstructionIdEntity> mConstructionList;
    private List<A0014.DataEntity.PartnerIdEntity> mPartnerList;

    /**
     * Full image URLs built from the site's image paths; the banner, its click handler and the
     * img_effect tap all read this one list.
     */
    private ArrayList<String> mBannerUrl = null;

    private A0014 detail;

    /**
     * Site id from the "id" extra; every request about this site sends it.
     */
    private String mAId = "";
    /**
     * Set only when a detail reply reports is_collection == 1; unfavoriting sends it, so it must
     * name the current collection record.
     */
    private String mFavId = "";

    /**
     * A new dialog is made on every showComment call; the comment reply dismisses the latest one
     * if it is still showing.
     */
    private Dialog bottomDialog = null;
    /**
     * Sent unchanged with the detail, favorite and comment requests.
     */
    private String mStatus = "2";

    /**
     * Taken from the application object, so its mSearch geocoder is the one shared by the whole
     * app.
     */
    private LocationService mLocationService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction_des);
        findByTitle("工地详情");
        initBanner();
        initDesign();
        initConstruction();
        initPartner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /**
         * The geocoder is shared application-wide, so it is not destroyed here.
         */
    }

    /**
     * Registers this activity's reverse-geocode listener on the shared geocoder before the detail
     * request goes out, since the A0014 handler starts the lookup and the listener writes the
     * address.
     */
    private void initBanner() {
        /***
         * 获取定位服务实例
         */
        MyApplication application = (MyApplication) getApplication();
        /**
         * 从全局变量中获取定位服务
         */
        mLocationService = application.locationService;
        /**
         * 注册监听反编码
         */
        mLocationService.mSearch.setOnGetGeoCodeResultListener(myOnGetGeoCoderResultListener);
        mBannerUrl = new ArrayList<>();
        // The banner keeps a 1080:600 ratio to the screen width; for a 720-pixel screen the height
        // is 720 * 600 / 1080 = 400, and integer division drops any fraction.
        int screenWidth = mContext.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = screenWidth * 600 / 1080;
        ViewGroup.LayoutParams linearParams = xBanner.getLayoutParams();
        linearParams.width = screenWidth;
        linearParams.height = screenHeight;
        xBanner.setLayoutParams(linearParams);
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, int position) {
                // The gallery receives the whole URL list and the tapped index, so it opens at the
                // image that was shown.
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", mBannerUrl);
                bundle.putInt("position", position);
                gotoAct(PreviewGalleryActivity.class, bundle);
            }
        });
        xBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // model is one of the URL strings passed to setData, so the cast to String holds.
                Glide.with(mContext)
                        .load((String) model)
                        .error(R.drawable.ic_default_bg)
                        .placeholder(R.drawable.ic_default_bg).into((ImageView) view);
            }
        });

        // The site id must be present in the intent extras; it is kept for every later request.
        mAId = getIntent().getExtras().getString("id");
        //获取工地详情
        loadDataModel.sendA0014(mAId, mStatus, true);
    }

    /**
     * Lists design staff by name and duty in a horizontal row; nested scrolling is turned off so
     * the list does not take part in its parent's nested scrolling.
     */
    private void initDesign() {
        mDesignList = new ArrayList<>();

        mDesignAdapter = new BaseRecyclerAdapter<A0014.DataEntity.DesignIdEntity>(mContext, mDesignList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0014.DataEntity.DesignIdEntity entity) {
                holder.setText(R.id.tv_name, entity.getName());
                holder.setText(R.id.tv_duty, entity.getDuty());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_construction_des_item;
            }
        };
        mRecyclerViewDesign.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewDesign.setLayoutManager(linearLayoutManager);
        mRecyclerViewDesign.setAdapter(mDesignAdapter);
    }

    /**
     * Builds the construction staff row exactly like the design row, with its own list and
     * adapter.
     */
    private void initConstruction() {
        mConstructionList = new ArrayList<>();
        mConstrctionAdapter = new BaseRecyclerAdapter<A0014.DataEntity.ConstructionIdEntity>(mContext, mConstructionList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0014.DataEntity.ConstructionIdEntity entity) {
                holder.setText(R.id.tv_name, entity.getName());
                holder.setText(R.id.tv_duty, entity.getDuty());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_construction_des_item;
            }
        };
        mRecyclerViewConstruction.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewConstruction.setLayoutManager(linearLayoutManager);
        mRecyclerViewConstruction.setAdapter(mConstrctionAdapter);
    }

    /**
     * Uses the same item layout as the other two lists, but the duty slot shows the partner's
     * principal.
     */
    private void initPartner() {
        mPartnerList = new ArrayList<>();
        mPartnerAdapter = new BaseRecyclerAdapter<A0014.DataEntity.PartnerIdEntity>(mContext, mPartnerList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0014.DataEntity.PartnerIdEntity entity) {
                holder.setText(R.id.tv_name, entity.getName());
                holder.setText(R.id.tv_duty, entity.getPrincipal());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_construction_des_item;
            }
        };
        mRecyclerViewPartner.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewPartner.setLayoutManager(linearLayoutManager);
        mRecyclerViewPartner.setAdapter(mPartnerAdapter);
    }

    @Override
    public void onLoadComplete(int service_id, Object object) {
    }

    /**
     * The checks are independent ifs, so a reply runs only the block for its own type; other types
     * are ignored.
     */
    @Override
    public void onLoadComplete(Object object) {
        if (object instanceof A0023) {
            A0023 result = (A0023) object;
            // Marks the site as favorite, then reloads the detail so that reply sets mFavId to the
            // new collection id needed to unfavorite later.
            mIgvFav.setSelected(true);
            ToastUtil.show(mContext, "收藏成功");
            //获取工地详情
            loadDataModel.sendA0014(mAId, mStatus, true);
        }
        if (object instanceof A0052) {
            A0052 result = (A0052) object;
            ToastUtil.show(mContext, "评论成功");
            // Dismisses only the dialog from the latest showComment; the typed text was already
            // cleared on send.
            if (bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
        }
        if (object instanceof A0064) {
            A0064 result = (A0064) object;
            ToastUtil.show(mContext, "预约成功");
        }
        if (object instanceof A0075) {
            A0075 result = (A0075) object;
            // mFavId is not cleared here; it keeps the removed record's id until a detail reply
            // replaces it.
            mIgvFav.setSelected(false);
            ToastUtil.show(mContext, "取消成功");
        }
        if (object instanceof A0014) {
            detail = (A0014) object;
            // A reply with no data leaves every view as it was.
            if (StringUtil.isObjectNull(detail.getData())) {
                return;
            }
            // Latitude and longitude that are not numeric strings skip the address lookup; the
            // fields below are still filled. The address arrives later through the geocoder
            // listener.
            try {
                LatLng testPt = new LatLng(Double.parseDouble(detail.getData().getLatitude()), Double.parseDouble(detail.getData().getLongitude()));
                mLocationService.mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(testPt));
            } catch (NumberFormatException | NullPointerException e) {
                KLog.i(e.getMessage());
            }
            // The labeled fields join the label with the raw value, so a null value prints as the
            // word null after its label.
            mTvName.setText(detail.getData().getName());
            mTvArea.setText("面积：" + detail.getData().getArea());
            mTvStyle.setText("风格：" + detail.getData().getStyle());
            mTvHouse.setText("户型：" + detail.getData().getHouse());
            mTvTown.setText("城市：" + detail.getData().getTown());
            mTvPrice.setText("造价：" + detail.getData().getPrice());

            // is_collection of 1 selects the icon and stores the collection id; any other value
            // clears the icon and leaves mFavId unchanged.
            if (detail.getData().getIs_collection() == 1) {
                mIgvFav.setSelected(true);
                mFavId = detail.getData().getCollection().getId();
            } else {
                mIgvFav.setSelected(false);
            }


            // Only a non-empty image list replaces the banner; a path such as "a.jpg" becomes
            // SERVICE_IMAGE + "a.jpg", and the first URL also fills the effect image.
            if (StringUtil.isListNotEmpty(detail.getData().getImg())) {
                mBannerUrl.clear();
                for (String path : detail.getData().getImg()) {
                    mBannerUrl.add(Constants.RequestUrl.SERVICE_IMAGE + path);
                }
                xBanner.setData(mBannerUrl, null);
                Glide.with(mContext).load(mBannerUrl.get(0)).into(mImgEffect);
            }
            // An empty or missing list here leaves the previous rows on screen rather than
            // clearing them.
            if (StringUtil.isListNotEmpty(detail.getData().getDesign_id())) {
                mDesignList.clear();
                mDesignList.addAll(detail.getData().getDesign_id());
                mDesignAdapter.notifyDataSetChanged();
            }
            if (StringUtil.isListNotEmpty(detail.getData().getConstruction_id())) {
                mConstructionList.clear();
                mConstructionList.addAll(detail.getData().getConstruction_id());
                mConstrctionAdapter.notifyDataSetChanged();
            }
            if (StringUtil.isListNotEmpty(detail.getData().getPartner_id())) {
                mPartnerList.clear();
                mPartnerList.addAll(detail.getData().getPartner_id());
                mPartnerAdapter.notifyDataSetChanged();
            }
        }


    }

    /**
     * Routes taps from the layout's clickable views by id; ids not listed do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.img_collect:
                // The tapped view's selected state stands for favorite: selected sends A0075 with
                // mFavId to remove it, otherwise A0023 with mAId and mStatus adds it.
                if (view.isSelected()) {
                    loadDataModel.sendA0075(mFavId, true);
                } else {
                    loadDataModel.sendA0023(mAId, mStatus, true);
                }
                break;
            case R.id.img_share:
                // The share dialog is opened without any site data passed to it.
                ShareDialogUtil.Builder share = new ShareDialogUtil.Builder(mContext);
                share.create().show();
                break;
            case R.id.btn_yuyue:
                // A reservation sends only the site id; its reply just shows a toast.
                loadDataModel.sendA0064(mAId, true);
                break;
            case R.id.igv_comment_send:
                showComment();
                break;
            case R.id.img_effect:
                // Tapping the effect image opens the gallery at the first URL, but only after a
                // detail reply has filled the list.
                if (StringUtil.isListNotEmpty(mBannerUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", mBannerUrl);
                    bundle.putInt("position", 0);
                    gotoAct(PreviewGalleryActivity.class, bundle);
                }
                break;
            case R.id.ll_address:
                // This opens only once detail is loaded; the map gets the raw coordinate strings.
                if (detail != null && !StringUtil.isObjectNull(detail.getData())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lat", detail.getData().getLatitude());
                    bundle.putString("long", detail.getData().getLongitude());
                    gotoAct(MapActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    private void showComment() {
        //1. 创建弹出的Dialog
        bottomDialog = new Dialog(this, R.style.comment_bottom_dialog);
        // Inflated fresh each time, then scaled by the screen adapter before use.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_coment_normal, null);
        ScreenAdapterTools.getInstance().loadView(contentView);
        /*
        收起键盘
         */
        contentView.findViewById(R.id.btn_set_mode_keyboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintKbOne();
            }
        });
        // final so the send listener can read and clear it.
        final EditText mEditContent = (EditText) contentView.findViewById(R.id.edit_content);
        contentView.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked before the text. Offline shows the network error, and
                // blank trimmed text shows the field's hint as a toast. Only non-blank text is
                // sent, after which the field is cleared.
                String content = mEditContent.getText().toString().trim();
                if (NetWorkUtil.isConnected(mContext)) {
                    if (StringUtil.isNotEmpty(content)) {
                        loadDataModel.sendA0052(mAId, mStatus, content, true);
                        mEditContent.setText("");
                    } else {
                        ToastUtil.show(mContext, mEditContent.getHint().toString().trim());
                    }
                } else {
                    ToastUtil.show(mContext, getString(R.string.error_network));
                }

            }
        });
        //软键盘始终显示
        bottomDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //2. 将布局设置给Dialog
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true); //点击外部区域关闭
        //3. 获取Dialog布局
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the sheet to the full screen width; the window is then pinned to the bottom.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels; //设置宽度
        contentView.setLayoutParams(layoutParams);
        //4. 获取Dialog的Window
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //设置弹出位置（底部）
        window.setWindowAnimations(R.style.bottom_dialog_anim);  //设置动画
        //5. 弹出Dialog
        bottomDialog.show();
    }

    private void hintKbOne() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard, hiding it if shown and showing it if hidden, so this
        // button does not only close it.
        if (imm.isActive()) {
            //切换软键盘显示状态
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 反地理编码，显示地址
     */
    private OnGetGeoCoderResultListener myOnGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {

        public void onGetGeoCodeResult(GeoCodeResult result) {
        }

        //反地理编码
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Forward geocoding is unused; a reverse result sets the address only when it has no
            // error, so a failed lookup leaves the field unchanged.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                KLog.i(result.getAddress());
                mTvAddress.setText(result.getAddress());
            }
        }
    };
}
