/*
 * Lets the user pick a city, either from a server-supplied list or from the device's current
 * location. A0010 results fill the list. A location fix that arrives as a location_event message
 * triggers an A0108 lookup, and its result sets the location text and mTvSiteId. Choosing a city
 * stores its name and id in MyApplication, announces it through sendMessage and the default
 * EventBus, and closes the screen. The location listener is registered in onStart and removed in
 * onStop, so fixes arrive only while the activity is visible.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0010;
import com.lornenix.eleganthouse.entity.A0108;
import com.lornenix.eleganthouse.entity.MessageEvent;
import com.lornenix.eleganthouse.listener.MyLocationListener;
import com.lornenix.eleganthouse.service.LocationService;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationActivity extends BaseActivity {

    /**
     * Created in onCreate and started again by a location tap. onStart and onStop register and
     * release the listener on it.
     */
    private LocationService locationService;
    private MyLocationListener mListener = null;

    private LocationManager locationManager;

    private ArrayList<A0010.DataBean.ListBean> mDataList = null;
    private BaseRecyclerAdapter<A0010.DataBean.ListBean> mAdapter = null;
    private BDLocation mBdLocation = null;
    /**
     * Set only from an A0108 response. While it is empty, tapping the location text restarts
     * location instead of selecting a city.
     */
    String mTvSiteId;

    TextView mTvLocation;
    RecyclerView mRecyclerViewLocation;

    private List list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        findByTitleColor("请选择所在城市", R.color.text_color_666);

        locationService = new LocationService(this);
        // The tag passed here is the same flag that onReceiveMessage handles.
        mListener = new MyLocationListener("location_event");

        // Shows the city of a previously stored fix right away; the site id still waits for the
        // A0108 lookup.
        mBdLocation = MyApplication.getBdLocation();
        if (StringUtil.isObjectNotNull(mBdLocation) && StringUtil.isNotEmpty(mBdLocation.getCity())) {
            mTvLocation.setText(mBdLocation.getCity());
        } else {
            mTvLocation.setText("定位失败");
        }


        initData();
    }

    private void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0010.DataBean.ListBean>(mContext, mDataList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0010.DataBean.ListBean item) {
                holder.setText(R.id.tv_city, item.getName());
                // The level label is hidden when remark is empty and shown otherwise. Both
                // branches set visibility because holders are reused across rows.
                if (StringUtil.isEmpty(item.getRemark())) {
                    holder.setVisible(R.id.tv_level, false);
                } else {
                    holder.setVisible(R.id.tv_level, true);
                    holder.setText(R.id.tv_level, item.getRemark());
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_location_item;
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewLocation.setLayoutManager(manager);
        mRecyclerViewLocation.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                // Both posted events carry the chosen name. The MyApplication setters run between
                // the sendMessage post and the EventBus post, and the screen finishes last.
                MessageEvent messageEvent = new MessageEvent("select_location_event", mDataList.get(position).getName());
                sendMessage(messageEvent);
                MyApplication.setSiteName(mDataList.get(position).getName());
                MyApplication.setSiteId(mDataList.get(position).getId());
                MessageEvent messageEvent2 = new MessageEvent("location_city_event", mDataList.get(position).getName());
                EventBus.getDefault().post(messageEvent2);
                finish();
            }
        });

        // Requests the city list; the reply arrives in onLoadComplete as A0010.
        loadDataModel.sendA0010(true);
    }

    @Override
    public void onLoadComplete(int responseCode, Object data) {

    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0010) {
            A0010 result = (A0010) data;
            // A null result or null data leaves the current list untouched, while non-null data
            // with an empty list clears it.
            if (StringUtil.isObjectNull(result)
                    || StringUtil.isObjectNull(result.getData()))
                return;
            mDataList.clear();
            if (StringUtil.isListNotEmpty(result.getData().getList())) {
                mDataList.addAll(result.getData().getList());
            }
            // Notifying the whole data set redraws every row after the replacement.
            mAdapter.notifyDataSetChanged();
        }
        if (data instanceof A0108) {
            A0108 result = (A0108) data;
            A0108.DataBean bean = result.getData();
            if (StringUtil.isObjectNull(bean)) return;
            String name = bean.getName();
            // Adds the 市 suffix when it is absent, so 广州 becomes 广州市; a name that already contains
            // 市 is kept as it is.
            if (!name.contains("市")) name += "市";
            mTvSiteId = bean.getId();
            mTvLocation.setText(name);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            // Selection needs a shown name and a site id. Example: right after onCreate a stored
            // city may be shown, but mTvSiteId is still empty, so a tap restarts location instead
            // of selecting.
            case R.id.tv_location:
                // 如果定位失败  点击我会刷新
                if (mTvLocation.getText().equals("定位失败")
                        || StringUtil.isEmpty(mTvLocation.getText().toString().trim())
                        || StringUtil.isEmpty(mTvSiteId)) {
                    locationService.start();
                } else {
                    MessageEvent messageEvent = new MessageEvent("select_location_event", mTvLocation.getText().toString().trim());
                    sendMessage(messageEvent);
                    MyApplication.setSiteName(mTvLocation.getText().toString().trim());
                    MyApplication.setSiteId(mTvSiteId);
                    MessageEvent messageEvent2 = new MessageEvent("location_city_event", mTvLocation.getText().toString().trim());
                    EventBus.getDefault().post(messageEvent2);
                    finish();
                }

                break;
            default:
                break;
        }

    }

    /**
     * Unregistering before stopping means no fix reaches this screen once it is hidden.
     */
    @Override
    protected void onStop() {
        /**
         * 停止定位
         */
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        /**
         * 注册监听函数
         *
         */
        locationService.registerListener(mListener);
        // The from extra picks the location options: 0 or a missing extra uses the default option,
        // 1 uses getOption, and any other value leaves the service's current option.
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
    }


    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        KLog.iTag("Home", messageEvent.getEventFlag() + messageEvent.getData());
        switch (messageEvent.getEventFlag()) {
            case "location_event":
                BDLocation location = (BDLocation) messageEvent.getData();
                // Only fixes with a city name trigger the lookup, which sends the fix's city code.
                // Other message flags fall through without action.
                if (StringUtil.isObjectNotNull(location) && StringUtil.isNotEmpty(location.getCity())) {
                    loadDataModel.sendA0108(location.getCityCode(), false);
                }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to doNext after the superclass has handled them.
        doNext(requestCode, permissions, grantResults);
    }

    private void doNext(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled. The dialog appears when either the gps or the network
        // provider is off; "设置" opens the system location settings and "取消" does nothing.
        if (requestCode == 100) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // getProviders(true) returns only enabled providers. Example: with gps on and network
            // off, the list lacks network, so the prompt is shown.
            list = locationManager.getProviders(true);

            if (!list.contains("gps") || !list.contains("network")) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("GPS设置");
                builder.setMessage("人事考勤需要使用当前位置，请先打开定位设置");
                builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        Toast.makeText(mContext, "打开后退出，直接点击返回键即可；若不打开返回下次将再次出现", Toast.LENGTH_LONG).show();
                        // The settings screen is started with request code 0, which doNext does
                        // not handle.
                        startActivityForResult(intent, 0);
                    }
                });
                builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        }
    }
}
