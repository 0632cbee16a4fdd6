/*
 * Collects a repair request from six text fields, checks that each is filled, and submits them
 * through loadDataModel.sendA0031. Validation stops at the first empty field and shows that
 * field's hint as a toast. The request is sent only when all six pass. Any load result then closes
 * the screen.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class JunGongBaoXiuActivity extends BaseActivity {

    EditText mEditName;
    EditText mEditPhone;
    EditText mEditLou;
    EditText mEditSjs;
    EditText mEditJl;
    EditText mEditContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jgbx);
        findByTitle("竣工报修");
    }

    @Override
    public void onLoadComplete(int responseCode, Object data) {

    }

    @Override
    public void onLoadComplete(Object data) {
        // Finishes on any result, whatever its type, so the screen closes once the submission
        // response arrives.
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Fields are checked in screen order after trimming, so whitespace-only input
                // counts as empty. Example: with the name filled and the phone blank, the phone
                // field's hint is shown and nothing is sent.
                String name = mEditName.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    ToastUtil.show(mContext, mEditName.getHint().toString().trim());
                    return;
                }
                String phone = mEditPhone.getText().toString().trim();
                if (StringUtil.isEmpty(phone)) {
                    ToastUtil.show(mContext, mEditPhone.getHint().toString().trim());
                    return;
                }
                String lou = mEditLou.getText().toString().trim();
                if (StringUtil.isEmpty(lou)) {
                    ToastUtil.show(mContext, mEditLou.getHint().toString().trim());
                    return;
                }
                String sjs = mEditSjs.getText().toString().trim();
                if (StringUtil.isEmpty(sjs)) {
                    ToastUtil.show(mContext, mEditSjs.getHint().toString().trim());
                    return;
                }
                String jl = mEditJl.getText().toString().trim();
                if (StringUtil.isEmpty(jl)) {
                    ToastUtil.show(mContext, mEditJl.getHint().toString().trim());
                    return;
                }
                String content = mEditContent.getText().toString().trim();
                if (StringUtil.isEmpty(content)) {
                    // The content field shows a fixed prompt instead of its hint.
                    ToastUtil.show(mContext, "请描述您的问题");
                    return;
                }
                // Request keys map the fields in order: name, tel, address from the floor field,
                // designer, supervision and problem.
                Map<String, Object> params = new HashMap<>();
                params.put("name", name);
                params.put("tel", phone);
                params.put("address", lou);
                params.put("designer", sjs);
                params.put("supervision", jl);
                params.put("problem", content);

                // The response comes back later through onLoadComplete(Object), which finishes the
                // activity.
                loadDataModel.sendA0031(params, true);
                break;
        }
    }

}
