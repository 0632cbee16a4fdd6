/*
 * Shows the details of one appointment. onCreate sets the layout and title, then initData reads
 * the "id" and "type" extras and requests A0034 through loadDataModel. The reply arrives in
 * onLoadComplete(Object), which fills the four text views that AppointmentDesActivity_ViewBinding
 * assigns.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0034;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.util.StringUtil;

public class AppointmentDesActivity extends BaseActivity {

    TextView mTvName;
    TextView mTvTell;
    TextView mTvDate;
    TextView mTvAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_des);

        findByTitle("预约详情");
        initData();
    }

    private void initData(){
        // Both extras are required: a missing extras bundle throws here, and a null type throws at
        // equals.
        String id = getIntent().getExtras().getString("id");
        String type = getIntent().getExtras().getString("type");

        // Only "decoration" sends a request; any other type leaves the views showing their layout
        // text.
        if(type.equals("decoration")){
            loadDataModel.sendA0034(id,true);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }

    /**
     * This callback is empty, so nothing sent through it changes this screen, including the
     * HttpErrorModel that the service screen handles in the same callback.
     */
    @Override
    public void onLoadComplete(int mode, Object data) {

    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0034){
            A0034 result = (A0034) data;
            // When StringUtil.isObjectNull reports the data missing, the views keep their current
            // text.
            if (StringUtil.isObjectNull(result.getData())){
                return;
            }

            mTvName.setText("姓名："+result.getData().getName());
            mTvTell.setText("电话："+result.getData().getTel());
            mTvDate.setText("日期："+result.getData().getAdd_time());
            mTvAddress.setText("楼盘地址："+result.getData().getAddress());
        }
    }

}
