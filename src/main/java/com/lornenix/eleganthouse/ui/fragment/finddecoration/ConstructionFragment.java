/*
 * Shows one construction site near the user's location and a filterable list of sites, and opens
 * details or a map when they are tapped. initData sets up the list adapter and asks for the A0041
 * filter categories. That response sets the default style and town ids and then requests the A0012
 * list. The A0011 single-site request needs a location, which comes from MyApplication or later
 * from a "location_construction_event" message. Responses arrive in onLoadComplete and are sorted
 * by type; the A0011 coordinates are then reverse-geocoded, and the address arrives in
 * myOnGetGeoCoderResultListener.
 */
package com.lornenix.eleganthouse.ui.fragment.finddecoration;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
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
import com.lornenix.eleganthouse.entity.A0011;
import com.lornenix.eleganthouse.entity.A0012;
import com.lornenix.eleganthouse.entity.A0041;
import com.lornenix.eleganthouse.entity.DownMenuBean;
import com.lornenix.eleganthouse.entity.MessageEvent;
import com.lornenix.eleganthouse.listener.DownMenuListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.service.LocationService;
import com.lornenix.eleganthouse.ui.activity.ConstructionDesActivity;
import com.lornenix.eleganthouse.ui.activity.MapActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.DownMenuLookViewUtil;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

/**
 * 功能：附近施工
 */

public class ConstructionFragment extends BaseFragment {
    /*------------------view------------------*/
    TextView mTvSort01;
    ImageView mIgvSort01;
    LinearLayout mLayoutSort01;
    TextView mTvSort03;
    ImageView mIgvSort03;
    LinearLayout mLayoutSort03;
    ImageView mImgConstruction;
    TextView mTvName;
    TextView mTvDesiName;
    TextView mTvConstructionName;
    TextView mTvStatus;
    TextView mTvStyle;
    TextView mTvAddress;
    RecyclerView mRecyclerViewConstruction;
    /*------------------view------------------*/

    private LocationService mLocationService;//定位服务

    /**
     * Replaced by each A0011 response; the site card and address row clicks read its id and
     * coordinates, and both do nothing while it is null.
     */
    private A0011 a0011;//施工信息
    private A0012 a0012;//施工列表

    /**
     * The adapter is built with this same list object, so responses refill it in place rather than
     * replacing it.
     */
    private ArrayList<A0012.DataEntity> mConstructionList = null;//施工列表
    private BaseRecyclerAdapter<A0012.DataEntity> mConstructionAdapter = null;//施工列表

    private BDLocation mBDLocation;

    /**
     * Filter ids that loadData sends; they start as the first category entry when A0041 arrives
     * and change through the two drop-down menus.
     */
    private String mStyleId = "";
    private String mTownId = "";

    /**
     * Shared by both drop-downs and refilled from the style or town category each time a menu
     * opens, so the position a menu reports indexes the entries it showed.
     */
    private ArrayList<DownMenuBean> mSortDataList = null;//排序菜单内容
    private A0041.DataBean dataBean = null;//类别数据
    /**
     * Passed back to the drop-down builder so that a reopened menu marks the last choice.
     */
    private int mTownCurPosition = 0;//区域位置
    private int mStyleCurPosition;//装修风格位置

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_construction;
    }

    @Override
    protected void initData() {
        super.initData();
        // Cached location from the application; when it is null, the A0011 request waits for the
        // location event handled in onReceiveMessage.
        mBDLocation = MyApplication.mBdLocation;
        MyApplication application = (MyApplication) mContext.getApplication();
        mLocationService = application.locationService;
        // The listener is a field initialised when the fragment is constructed, so it already
        // exists when registered here; the reverse-geocode started for A0011 reports back to it.
        mLocationService.mSearch.setOnGetGeoCodeResultListener(myOnGetGeoCoderResultListener);

        mSortDataList = new ArrayList<>();
        // Categories load first, and their response sets the default filters and sends the first
        // list request, so the list stays empty until A0041 succeeds.
        loadDataModel.sendA0041(false);

        mConstructionList = new ArrayList<>();
        mConstructionAdapter = new BaseRecyclerAdapter<A0012.DataEntity>(mContext, mConstructionList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0012.DataEntity item) {
                holder.setText(R.id.tv_name, item.getName());
                if (StringUtil.isListNotEmpty(item.getDesign_id())) {
                    // Shows only the first designer's duty and name, joined by a full-width colon;
                    // when the list is empty the text is not set.
                    holder.setText(R.id.tv_desig_name, item.getDesign_id().get(0).getDuty() + ("：") + item.getDesign_id().get(0).getName());
                }

                if (StringUtil.isListNotEmpty(item.getConstruction_id())) {
                    holder.setText(R.id.tv_construction_name, item.getConstruction_id().get(0).getDuty() + ("：") + item.getConstruction_id().get(0).getName());
                }

                // A status of "0" reads as under construction and any other value reads as
                // finished.
                holder.setText(R.id.tv_status, item.getStatus().equals("0") ? "装修状态：施工中" : "装修状态：已完工");
                holder.setText(R.id.tv_style, "装修风格：" + item.getStyle());
                holder.setImageUrl(mContext, R.id.igv_icon, Constants.RequestUrl.SERVICE_IMAGE + item.getImg());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_construction_fragment_item;
            }
        };

        mConstructionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // position indexes mConstructionList, the list the adapter shows.
                bundle.putString("id", mConstructionList.get(position).getId());
                gotoAct(ConstructionDesActivity.class, bundle);
            }
        });

        mRecyclerViewConstruction.setNestedScrollingEnabled(false);
        LinearLayoutManager ms_layoutManager = new LinearLayoutManager(mContext);
        ms_layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewConstruction.setLayoutManager(ms_layoutManager);
        mRecyclerViewConstruction.setAdapter(mConstructionAdapter);

        if (mBDLocation != null) {
            initConstruction();
        }
    }

    /**
     * 附近施工
     */
    private void initConstruction() {
        // Longitude goes before latitude, both as decimal strings; "1" and true are forwarded
        // unchanged.
        loadDataModel.sendA0011(mBDLocation.getLongitude() + "", mBDLocation.getLatitude() + "", "1",true);
    }

    /**
     * 显示下拉菜单
     *
     * @param downType 按钮类型
     */
    private void showDownMenu(final int downType, final View view) {
        // No menu opens until A0041 has supplied dataBean, and a menu whose category is empty
        // stays closed; downType 0 is the style menu and 2 the town menu, matching onViewClicked.
        if (StringUtil.isObjectNull(dataBean)) {
            return;
        }

        if (StringUtil.isListEmpty(downType == 0 ? dataBean.getStyle() : dataBean.getTown())) {
            return;
        }

        // Cleared before each opening so that the list holds only the category about to be shown.
        mSortDataList.clear();
        DownMenuLookViewUtil.Builder downMenuViewUtil = new DownMenuLookViewUtil.Builder()
                .setContext(mContext)
                .setDownMenuListener(new DownMenuListener() {
                    @Override
                    public void callback(boolean flag, boolean isClick, int curPosition) {
                        // The callback passes the same downType back, so switchMenuView reads
                        // curPosition against the list filled below.
                        switchMenuView(downType, flag, isClick, curPosition);
                    }
                });

        switch (downType) {
            case 0:
                mSortDataList.addAll(dataBean.getStyle());
                downMenuViewUtil.setDataList(mSortDataList)
                        .setCurPosition(mStyleCurPosition)
                        .onCreate()
                        .show(view);
                break;
            case 2:
                mSortDataList.addAll(dataBean.getTown());
                downMenuViewUtil.setDataList(mSortDataList)
                        .setCurPosition(mTownCurPosition)
                        .onCreate()
                        .show(view);
                break;
        }

    }

    /**
     * 切换菜单布局
     *
     * @param downType   按钮类型
     * @param flag       是否选中
     * @param isClick    是否点击确定
     * @param curPosition 当前位置
     */
    private void switchMenuView(int downType, boolean flag, boolean isClick, final int curPosition) {
        // Each branch highlights its own button with flag, turns off the other button's highlight,
        // and copies the chosen entry's id and title. For example, picking position 3 in the town
        // menu sets mTownId to entry 3's id, shows its title on mTvSort03 and stores 3 for the
        // next opening.
        switch (downType) {
            case 0:
                mTvSort01.setSelected(flag);
                mIgvSort01.setSelected(flag);

                mTvSort03.setSelected(false);
                mIgvSort03.setSelected(false);

                mStyleId = mSortDataList.get(curPosition).getId();
                // The entry titled "全部风格" sets mStyleId to "" instead of its own id; the default
                // chosen in onLoadComplete follows the same rule.
                if (mSortDataList.get(curPosition).getTitle().equals("全部风格")){
                    mStyleId = "";
                }
                mTvSort01.setText(mSortDataList.get(curPosition).getTitle());
                mStyleCurPosition = curPosition;
                break;
            case 2:
                mTvSort03.setSelected(flag);
                mIgvSort03.setSelected(flag);

                mTvSort01.setSelected(false);
                mIgvSort01.setSelected(false);

                mTownId = mSortDataList.get(curPosition).getId();
                mTvSort03.setText(mSortDataList.get(curPosition).getTitle());
                mTownCurPosition = curPosition;
                break;
        }

        //是否点击确认
        if (isClick) {
            loadData(true);
        }
    }

    @Override
    public void onLoadComplete(Object obj) {
        if (obj instanceof A0011) {
            a0011 = (A0011) obj;

            if (StringUtil.isObjectNull(a0011)) {
                return;
            }

            if (StringUtil.isObjectNotNull(a0011.getData())){
                mTvName.setText(a0011.getData().getName());
                mTvStyle.setText("装修风格：" + a0011.getData().getStyle());
                // Comparing from the literal side keeps a null status from throwing, and a null
                // status then reads as finished.
                mTvStatus.setText("装修状态：" + ("0".equals(a0011.getData().getStatus()) ? "施工中" : "已完工"));
                //载入图片
                Glide.with(mContext).load(Constants.RequestUrl.SERVICE_IMAGE + a0011.getData().getImg()).into(mImgConstruction);

                if (StringUtil.isListNotEmpty(a0011.getData().getDesign_id())) {
                    mTvDesiName.setText(a0011.getData().getDesign_id().get(0).getDuty() + ("：") + a0011.getData().getDesign_id().get(0).getName());
                }

                if (StringUtil.isListNotEmpty(a0011.getData().getConstruction_id())) {
                    mTvConstructionName.setText(a0011.getData().getConstruction_id().get(0).getDuty() + ("：") + a0011.getData().getConstruction_id().get(0).getName());
                }

                // LatLng takes latitude first; both strings must parse as doubles, otherwise
                // parseDouble throws NumberFormatException. The reverse geocode is asynchronous,
                // and the address text is set later in the listener.
                LatLng ptCenter = new LatLng(Double.parseDouble(a0011.getData().getLatitude()), Double.parseDouble(a0011.getData().getLongitude()));
                // 反Geo搜索
                mLocationService.mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(ptCenter));
            }
        }

        if (obj instanceof A0012) {
            a0012 = (A0012) obj;

            if (StringUtil.isObjectNull(a0012)) {
                return;
            }

            if (StringUtil.isObjectNull(a0012.getData())) {
                return;
            }

            // A response without data returns early and leaves the previous rows on screen;
            // otherwise the adapter's list is emptied, refilled and redrawn as a whole.
            mConstructionList.clear();
            mConstructionList.addAll(a0012.getData());
            mConstructionAdapter.notifyDataSetChanged();
        }

        if (obj instanceof A0041) {
            A0041 a0041 = (A0041) obj;

            if (StringUtil.isObjectNull(a0041)) {
                return;
            }

            if (StringUtil.isObjectNull(a0041.getData())) {
                return;
            }

            dataBean = a0041.getData();
            // The first entry of each category becomes the default filter and button title.
            if (StringUtil.isListNotEmpty(dataBean.getStyle())) {
                mTvSort01.setText(dataBean.getStyle().get(0).getTitle());
                mStyleId = dataBean.getStyle().get(0).getId();
                if (dataBean.getStyle().get(0).getTitle().equals("全部风格")){
                    mStyleId = "";
                }
            }

            if (StringUtil.isListNotEmpty(dataBean.getTown())) {
                mTvSort03.setText(dataBean.getTown().get(0).getTitle());
                mTownId = dataBean.getTown().get(0).getId();
            }

            // The first list request is sent from here, and each later A0041 response sends
            // another one with the reset defaults.
            loadData(true);
        }
    }

    @Override
    public void onLoadComplete(int flag, Object obj) {
        if (obj instanceof HttpErrorModel) {
            HttpErrorModel httpErrorModel = (HttpErrorModel) obj;

            // Only failures with flag 11 or 12 show a toast, prefixed with the request name; other
            // flags, including an A0041 failure, pass silently.
            switch (flag) {
                case 11:
                    ToastUtil.show(mContext, "A0011：" + httpErrorModel.getMsg());
                    break;
                case 12:
                    ToastUtil.show(mContext, "A0012：" + httpErrorModel.getMsg());
                    break;
            }
        }
    }

    private OnGetGeoCoderResultListener myOnGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // A missing or failed result leaves the address text unchanged.
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }

            KLog.i(reverseGeoCodeResult.getAddress());
            mTvAddress.setText(reverseGeoCodeResult.getAddress());

        }
    };

    /**
     * Click handler for the two menu buttons, the site card and the address row; one bundle serves
     * whichever case runs.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.layout_sort01:
                showDownMenu(0, view);
                break;

            case R.id.layout_sort03:
                showDownMenu(2, view);
                break;

            case R.id.ll_recently_house:
                if (StringUtil.isObjectNotNull(a0011) && StringUtil.isObjectNotNull(a0011.getData())) {
                    bundle.putString("id", a0011.getData().getId());
                    gotoAct(ConstructionDesActivity.class, bundle);
                }
                break;

            case R.id.ll_address:
                if (StringUtil.isObjectNotNull(a0011) && StringUtil.isObjectNotNull(a0011.getData())){
                    // MapActivity receives the coordinates as the raw strings from the response,
                    // under the keys "lat" and "long".
                    bundle.putString("lat", a0011.getData().getLatitude());
                    bundle.putString("long", a0011.getData().getLongitude());
                    gotoAct(MapActivity.class, bundle);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 接收事件处理
     */
    @Override
    public void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        switch (event.getEventFlag()) {
            case "location_construction_event":
                // The event carries the new location; a null one leaves the A0011 request unsent.
                mBDLocation = (BDLocation) event.getData();
                if (StringUtil.isObjectNull(mBDLocation)) {
                    return;
                }

                initConstruction();
                break;

            default:
                break;
        }
    }

    private void loadData(boolean flag) {
        // The town id goes before the style id, and flag is forwarded unchanged.
        loadDataModel.sendA0012(mTownId, mStyleId, flag);
    }

    @Override
    public void onDestroy() {
        // The search object belongs to the application's shared LocationService, not this
        // fragment, so it is left alive here.
        super.onDestroy();
    }

}
