/*
 * Booking form for a decoration service, plus entry points to three appointment services. initData
 * requests the house type list, and its reply fills mDataList for the option picker on
 * tv_house_type. A city chosen elsewhere comes back through onReceiveMessage as a
 * select_city_event and sets mCityId. The subscribe button checks login and the three text fields
 * in turn, then sends name, phone, address, city id and house type id in one request; a successful
 * reply shows a toast. Network errors from any request arrive in the two-argument onLoadComplete
 * and are shown as a toast.
 */
package com.lornenix.eleganthouse.ui.fragment.finddecoration;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0008;
import com.lornenix.eleganthouse.entity.A0036;
import com.lornenix.eleganthouse.entity.MessageEvent;
import com.lornenix.eleganthouse.entity.SelectResult;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.AppointmentServiceActivity;
import com.lornenix.eleganthouse.ui.activity.PwdLoginNextActivity;
import com.lornenix.eleganthouse.ui.activity.SelectProvinceActivity;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.FastJsonUtil;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 装修页面
 */
public class DecorationFragment extends BaseFragment {

    EditText mEdName;
    EditText mEdTel;
    EditText mEdAddress;
    TextView mTvHouseType;
    TextView mTvCity;

    /**
     * Row the house type picker opens on: 3 until the user picks, then the last chosen index, so
     * reopening the picker keeps the previous choice highlighted.
     */
    private int mSelectOptionIndex = 3; // 选项索引
    /**
     * Both ids start empty and stay empty until a city event or a picker choice sets them; the
     * subscribe checks do not test them, so they can be sent as empty strings.
     */
    private String mCityId = ""; // 城市id
    private String mHouseTypeId = ""; // 户型id
    /**
     * Shared by the picker as its item list and by the select callback, which indexes it with the
     * chosen position.
     */
    private ArrayList<A0036.DataBean> mDataList = null;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_decoration;
    }

    @Override
    protected void initData() {
        super.initData();
        // The list must exist before the request, since the reply clears and fills this same
        // instance.
        mDataList = new ArrayList<>();
        loadDataModel.sendA0036(false);
    }

    @Override
    public void onLoadComplete(Object data) {
        // The house types fill the picker; an empty reply leaves mDataList as it is.
        if (data instanceof A0036) {
            A0036 mHouseTypes = (A0036) data;
            if (StringUtil.isListNotEmpty(mHouseTypes.getData())) {
                mDataList.clear();
                mDataList.addAll(mHouseTypes.getData());
            }
        } else if (data instanceof A0008) {
            A0008 mResult = (A0008) data;
            // Only status 1 gives feedback; any other status is silent here.
            if (mResult.getStatus() == 1) {
                ToastUtil.show(mContext, "预约成功");
            }
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object data) {
        // Errors of every request are shown the same way; requestCode is not looked at.
        if (data instanceof HttpErrorModel) {
            HttpErrorModel mhttpErrorModel = (HttpErrorModel) data;
            ToastUtil.show(mContext, mhttpErrorModel.getMsg());
        }
    }

    public void onViewClicked(View view) {
        // Made once per click but only filled by the city and service cases.
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_house_type: // 户型
                // Before the house type reply has arrived, or if it was empty, the tap does
                // nothing.
                if (StringUtil.isListEmpty(mDataList)) {
                    return;
                }

                // A new picker is built on each tap, so it always shows the current mDataList.
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(
                        mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Only the first column is used and options1 indexes mDataList directly:
                        // choosing the third row stores the id and text of mDataList.get(2).
                        mSelectOptionIndex = options1;
                        mHouseTypeId = mDataList.get(options1).getId();
                        mTvHouseType.setText(mDataList.get(options1).getPickerViewText());
                    }
                }).
                        setTitleText("选择户型").
                        setSelectOptions(mSelectOptionIndex).
                        setDividerColor(Color.BLACK).
                        setTextColorCenter(Color.BLACK).
                        build();
                optionsPickerView.setPicker(mDataList);
                optionsPickerView.show();

                break;
            case R.id.tv_city: // 城市选择
                mBundle.putString("type", "select_area");
                gotoAct(SelectProvinceActivity.class, mBundle);
                break;
            // The three service rows open the same activity and differ only in the status code (1,
            // 2 or 3) and the title they pass.
            case R.id.ll_house:
                mBundle.putString("status", "1");
                mBundle.putString("title", "量房验房");
                gotoAct(AppointmentServiceActivity.class, mBundle);
                break;
            case R.id.ll_overhaul:
                mBundle.putString("status", "2");
                mBundle.putString("title", "检修服务");
                gotoAct(AppointmentServiceActivity.class, mBundle);
                break;
            case R.id.ll_install:
                mBundle.putString("status", "3");
                mBundle.putString("title", "安装服务");
                gotoAct(AppointmentServiceActivity.class, mBundle);
                break;
            case R.id.btn_subscribe: // 预约

                // Without a stored user auth the user is sent to log in and the form is not
                // checked.
                if (StringUtil.isEmpty(MyApplication.getUserAuth())) {
                    gotoAct(PwdLoginNextActivity.class);
                    return;
                }

                // Checks run in order and stop at the first failure with one toast: name, phone
                // present, phone format, then address.
                if (StringUtil.isEmpty(mEdName.getText().toString().trim())) {
                    ToastUtil.show(mContext, "请填写名字");
                    return;
                }

                if (StringUtil.isEmpty(mEdTel.getText().toString().trim())) {
                    ToastUtil.show(mContext, "请填写联系方式");
                    return;
                }

                if (!StringUtil.isPhone(mEdTel.getText().toString().trim())) {
                    ToastUtil.show(mContext, "电话号码格式有误");
                    return;
                }

                if (StringUtil.isEmpty(mEdAddress.getText().toString().trim())) {
                    ToastUtil.show(mContext, "请填写楼盘地址");
                    return;
                }

                // Values are trimmed again here; the checks above guarantee each is non-empty.
                String mNameStr = mEdName.getText().toString().trim();
                String mTelStr = mEdTel.getText().toString().trim();
                String mAddressStr = mEdAddress.getText().toString().trim();

                Map<String, Object> mMap = new HashMap<>();
                mMap.put("name", mNameStr);
                mMap.put("tel", mTelStr);
                mMap.put("address_detail", mAddressStr);
                mMap.put("cityid", mCityId);
                mMap.put("house_type", mHouseTypeId);

                // The A0008 reply is handled in onLoadComplete(Object).
                loadDataModel.sendA0008(mMap, true);

                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        switch (messageEvent.getEventFlag()) {
            case "select_city_event":
                // The event payload is JSON text parsed into SelectResult; any other event flag is
                // ignored after the base class has seen it.
                String mJson = messageEvent.getData().toString();
                SelectResult mResult = FastJsonUtil.parseJsonWithObj(mJson, SelectResult.class);

                mCityId = mResult.getCityId();
                mTvCity.setText(mResult.getAddress());

                KLog.iTag("onSucceed", mJson);
                break;
            default:
                break;
        }
    }
}
