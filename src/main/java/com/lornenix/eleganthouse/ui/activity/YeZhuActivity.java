/*
 * Owner registration form. When opened, it fetches an area list through sendA0010; the user picks
 * one entry in a single-column picker, then six inputs are validated and posted with sendA0025.
 * Results arrive later in onLoadComplete. An A0010 reply refills mDataList, an A0025 reply opens
 * YeZhuSuccessActivity and closes this screen, and HttpErrorModel messages on the keyed callback
 * show as toasts. mSelectOptionIndex links the picker choice to the site_id sent on submit.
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
import com.lornenix.eleganthouse.entity.A0010;
import com.lornenix.eleganthouse.entity.A0025;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class YeZhuActivity extends BaseActivity {
    EditText mEditName;
    EditText mEditPhone;
    EditText mEditLou;
    TextView add_area;
    EditText mEditLouDetails;
    EditText mEditSjs;
    /**
     * Holds the picker's entries and is the lookup table for site_id. Created empty in onCreate
     * and refilled in full on each A0010 reply.
     */
    private ArrayList<A0010.DataBean.ListBean> mDataList = null;
    /**
     * Index into mDataList of the last picker choice. It also preselects that row when the picker
     * reopens.
     */
    private int mSelectOptionIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yezhu);
        findByTitle("我是业主");
        mDataList = new ArrayList<>();
        loadDataModel.sendA0010(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.address_add_area_layout:
                // If the list has not arrived yet, a tap refetches instead of opening an empty
                // picker. The user must tap again once the data is in.
                if (StringUtil.isListEmpty(mDataList)) {
                    loadDataModel.sendA0010(true);
                    return;
                }
                OptionsPickerView typePicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int option3, View v) {
                        // Only the first column is used; option2 and option3 are ignored because
                        // setPicker gets a single list.
                        mSelectOptionIndex = options1;
                        add_area.setText(mDataList.get(options1).getPickerViewText());
                    }
                }).setTitleText("选择城市")
                        .setSelectOptions(mSelectOptionIndex)
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .build();
                typePicker.setPicker(mDataList);
                typePicker.show();
                break;
            case R.id.tv_commit:
                // Fields are checked in a fixed order. The first empty one shows its own hint as
                // the toast, so the hint text doubles as the error message.
                String editName = mEditName.getText().toString().trim();
                if (StringUtil.isEmpty(editName)) {
                    ToastUtil.show(mContext, mEditName.getHint().toString().trim());
                    return;
                }
                String editPhone = mEditPhone.getText().toString().trim();
                if (StringUtil.isEmpty(editPhone)) {
                    ToastUtil.show(mContext, mEditPhone.getHint().toString().trim());
                    return;
                }
                String editSjs = mEditSjs.getText().toString().trim();
                if (StringUtil.isEmpty(editSjs)) {
                    ToastUtil.show(mContext, mEditSjs.getHint().toString().trim());
                    return;
                }
                String editLou = mEditLou.getText().toString().trim();
                if (StringUtil.isEmpty(editLou)) {
                    ToastUtil.show(mContext, mEditLou.getHint().toString().trim());
                    return;
                }
                String editLouDetails = mEditLouDetails.getText().toString().trim();
                if (StringUtil.isEmpty(editLouDetails)) {
                    ToastUtil.show(mContext, mEditLouDetails.getHint().toString().trim());
                    return;
                }
                // In this class add_area only gets text from the picker. So a non-empty value
                // means a choice was made and mSelectOptionIndex points at it.
                String area = add_area.getText().toString().trim();
                if (StringUtil.isEmpty(area)) {
                    ToastUtil.show(mContext, add_area.getHint().toString().trim());
                    return;
                }
                Map params = new HashMap<>();
                params.put("nickname", editName);
                params.put("tel", editPhone);
                // Building and unit are joined with a hyphen; for example, "5" and "302" become
                // "5-302".
                params.put("address", editLou + "-" + editLouDetails);
                params.put("designer", editSjs);
                // site_id comes from the picked list entry, not from the text shown in add_area.
                params.put("site_id", mDataList.get(mSelectOptionIndex).getId());
                loadDataModel.sendA0025(params, true);
                break;
        }
    }

    @Override
    public void onLoadComplete(Object msg) {
        // The reply's contents are not read; any A0025 message is treated as success.
        if (msg instanceof A0025) {
            A0025 mPostOwnerResult = (A0025) msg;
            ToastUtil.show(mContext, "提交成功");
            gotoAct(YeZhuSuccessActivity.class);
            finish();
        }
        if (msg instanceof A0010) {
            A0010 mAreaListResult = (A0010) msg;
            if (StringUtil.isObjectNull(mAreaListResult) || StringUtil.isObjectNull(mAreaListResult.getData())) {
                return;
            }
            // The list is cleared before refilling, so a repeated fetch does not duplicate
            // entries. An empty or missing list leaves it empty.
            mDataList.clear();
            if (StringUtil.isListNotEmpty(mAreaListResult.getData().getList())) {
                mDataList.addAll(mAreaListResult.getData().getList());
            }
        }
    }

    @Override
    public void onLoadComplete(int key, Object msg) {
        // Only HttpErrorModel messages are handled here, and key is not used.
        if (msg instanceof HttpErrorModel) {
            HttpErrorModel mHttpErrorModel = (HttpErrorModel) msg;
            ToastUtil.show(mContext, mHttpErrorModel.getMsg());
        }
    }
}
