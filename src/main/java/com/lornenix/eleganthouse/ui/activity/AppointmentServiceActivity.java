/*
 * Collects a service appointment form. onCreate reads the "status" and "title" extras, sets the
 * title and requests the house-type list (A0036); the reply fills mDataList and preselects one
 * entry. Tapping the type row opens a single-column picker over mDataList that updates the chosen
 * index, id and label. Tapping subscribe checks the inputs and sends A0009, and a reply with
 * status 1 closes the screen. Failures arrive as HttpErrorModel in the two-argument callback and
 * are shown as a toast.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0009;
import com.lornenix.eleganthouse.entity.A0036;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

public class AppointmentServiceActivity extends BaseActivity {

    EditText mEdName;
    EditText mEdTel;
    EditText mEdArea;
    EditText mEdCommunityName;
    TextView mTvHouseType;

    private String status;

    /**
     * The default row is index 3, the fourth type. The list reply clamps it to the last valid
     * index.
     */
    private int mSelectOptionIndex = 3;
    private String mHouseTypeId = "";
    /**
     * This list stays empty until the A0036 reply arrives, and the same object is later handed to
     * the picker.
     */
    private ArrayList<A0036.DataBean> mDataList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_service);

        // status is passed unchanged as the first argument of sendA0009.
        status = getIntent().getExtras().getString("status");
        String title = getIntent().getExtras().getString("title");
        findByTitle(title);

        mDataList = new ArrayList<>();
        // The house types fill the picker; until they arrive, a tap on it does nothing.
        loadDataModel.sendA0036(false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_subscribe:        //预约

                // The checks run in order and each failure toasts and returns, so only the first
                // problem is reported. The format check runs only on a non-empty phone number.
                if (StringUtil.isEmpty(mEdName.getText().toString().trim())){
                    ToastUtil.show(mContext, "请输入您的姓名");
                    return;
                }
                if (StringUtil.isEmpty(mEdTel.getText().toString().trim())){
                    ToastUtil.show(mContext, "请输入您的手机号");
                    return;
                }
                if (!StringUtil.isPhone(mEdTel.getText().toString().trim())){
                    ToastUtil.show(mContext, "手机号码格式有误");
                    return;
                }
                if (StringUtil.isEmpty(mEdArea.getText().toString().trim())){
                    ToastUtil.show(mContext, "请输入房屋面积");
                    return;
                }
                if (StringUtil.isEmpty(mEdCommunityName.getText().toString().trim())){
                    ToastUtil.show(mContext, "请输入小区名称");
                    return;
                }

                String name = mEdName.getText().toString().trim();
                String tel = mEdTel.getText().toString().trim();
                // The num argument is always sent as an empty string.
                String num = "";
                String area = mEdArea.getText().toString().trim();
                String community = mEdCommunityName.getText().toString().trim();
                loadDataModel.sendA0009(status, name, tel, num, area, community, true);
                break;
            case R.id.igv_back:             //返回
                finish();
                break;
            case R.id.layout_select_type:   //选择户型
                if(StringUtil.isListEmpty(mDataList)){
                    return;
                }

                // A new picker is built on every tap, opening at mSelectOptionIndex so it shows
                // the last choice.
                OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Only one column is supplied, so options1 alone indexes mDataList and the
                        // other two arguments are ignored.
                        mSelectOptionIndex = options1;
                        mHouseTypeId = mDataList.get(options1).getId();
                        mTvHouseType.setText(mDataList.get(options1).getPickerViewText());
                    }
                }).setTitleText("选择户型").setSelectOptions(mSelectOptionIndex).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).build();
                pvCustomOptions.setPicker(mDataList);
                pvCustomOptions.show();
                break;
        }
    }

    @Override
    public void onLoadComplete(int mode, Object data) {
        //请求失败
        if (data instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) data;
            ToastUtil.show(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadComplete(Object data) {

        //提交预约
        if (data instanceof A0009){
            A0009 result = (A0009) data;
            // Only status 1 counts as success; any other status leaves the form open without a
            // message.
            if (result.getStatus() == 1){
                ToastUtil.show(mContext, "预约成功");
                finish();
            }
        }

        //户型列表
        if (data instanceof A0036){
            A0036 result = (A0036) data;
            // An empty list keeps the previous mDataList and label.
            if (StringUtil.isListEmpty(result.getData())){
                return;
            }

            // The contents are replaced in place so that mDataList stays the same object.
            mDataList.clear();
            mDataList.addAll(result.getData());

            // For example, the default 3 with two types gives min(3, 1) = 1, the second entry.
            // With five types it stays 3.
            mSelectOptionIndex = Math.min(mSelectOptionIndex, result.getData().size() - 1);
            A0036.DataBean dataBean = result.getData().get(mSelectOptionIndex);
            mHouseTypeId = dataBean.getId();
            mTvHouseType.setText(dataBean.getPickerViewText());
        }
    }
}
