/*
 * Booking form where the user enters name, phone, address and area. Commit checks each field for
 * emptiness in that order, then sends them as a map through loadDataModel.sendA0130. The reply
 * arrives in onLoadComplete(Object), which casts it to A0008 and shows a success toast when its
 * status is 1. A house-type picker runs over mDataList but opens only when the list has entries.
 * The chosen index is kept in mSelectOptionIndex and preselected the next time the picker opens.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0008;
import com.lornenix.eleganthouse.entity.A0036;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class YuYueActivity extends BaseActivity {
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_size)
    EditText mEditSize;
    @BindView(R.id.edit_address)
    EditText mEditAddress;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    /**
     * Created empty in onCreate and not filled by the code here, so the picker branch returns
     * early while the list stays empty.
     */
    private ArrayList<A0036.DataBean> mDataList = null;
    /**
     * Row preselected the first time the picker opens; after each selection it holds the last
     * chosen index.
     */
    private int mSelectOptionIndex = 3;
    private String mHouseTypeId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuye);
        findByTitle("预约装修");
        mDataList = new ArrayList<>();
    }

    @Override
    public void onLoadComplete(Object resp) {
        // The cast expects every single-argument callback here to carry an A0008; a status other
        // than 1 gives no feedback.
        A0008 result = (A0008) resp;
        if (result.getStatus() == 1) {
            ToastUtil.show(mContext,"预约成功");
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object resp) {
    }


    @OnClick({R.id.igv_back, R.id.layout_select_type, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.layout_select_type:
                // With no entries there is nothing to pick, so the click does nothing.
                if (StringUtil.isListEmpty(mDataList)) return;
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Only the first column is used; option2 and options3 are ignored because
                        // setPicker receives a single list.
                        mSelectOptionIndex = options1;
                        // The entry's getPickerViewText supplies the label shown in the form.
                        mTvHouseType.setText(mDataList.get(options1).getPickerViewText());
                    }
                })
                        .setTitleText("选择户型")
                        .setSelectOptions(mSelectOptionIndex)
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .build();
                pvOptions.setPicker(mDataList);
                pvOptions.show();
                break;
            case R.id.tv_commit:
                // Each field is trimmed, so input made only of spaces counts as empty.
                String name = mEditName.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    // The field's hint doubles as the error toast, so layout hints must read as
                    // prompts. The first empty field in the order name, phone, address, area stops
                    // the submit.
                    ToastUtil.show(mContext, mEditName.getHint().toString().trim());
                    return;
                }
                String phoneStr = mEditPhone.getText().toString().trim();
                if (StringUtil.isEmpty(phoneStr)) {
                    ToastUtil.show(mContext, mEditPhone.getHint().toString().trim());
                    return;
                }
                String addressDetailStr=mEditAddress.getText().toString().trim();
                if (StringUtil.isEmpty(addressDetailStr)) {
                    ToastUtil.show(mContext, mEditAddress.getHint().toString().trim());
                    return;
                }
                String areaStr = mEditSize.getText().toString().trim();
                if (StringUtil.isEmpty(areaStr)) {
                    ToastUtil.show(mContext, mEditSize.getHint().toString().trim());
                    return;
                }
                // Values are the trimmed strings; area is sent as text, not parsed into a number.
                Map<String, Object> params = new HashMap<>();
                params.put("name", name);
                params.put("tel", phoneStr);
                params.put("address_detail",addressDetailStr);
                params.put("area", areaStr);
                loadDataModel.sendA0130(params, true);
                break;
        }
    }
}
