package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0032;
import com.lornenix.eleganthouse.entity.A0071;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.PreferencesUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改昵称 / 个性签名。Started by PersonalActivity with "type" ("NickName" or "AutoGraph") and
 * "value" (the text it shows now). Saving sends A0071 with "nickname" or "bio"; on success the
 * new text goes into the "user_info" cache, which PersonalActivity redraws from when it resumes.
 */
public class UpdatePersonalActivity extends BaseActivity {
    EditText mEditContent;

    private String mType = "";
    /**
     * The text of the last A0071 request; written into the cache when its reply arrives.
     */
    private String mNewValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_personal);

        String value = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getString("type", "");
            value = bundle.getString("value", "");
        }
        findByTitle(isNickName() ? "修改昵称" : "个性签名");
        findByRight("保存");

        mEditContent = findViewById(R.id.edit_content);
        mEditContent.setHint(isNickName() ? "请输入昵称" : "请输入个性签名");
        mEditContent.setText(value);
        mEditContent.setSelection(mEditContent.getText().length());

        // This screen has no generated binding, so its two clicks are wired here.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        findViewById(R.id.igv_back).setOnClickListener(listener);
        findViewById(R.id.tv_right).setOnClickListener(listener);
    }

    private boolean isNickName() {
        return "NickName".equals(mType);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.tv_right:
                save();
                break;
        }
    }

    /**
     * A nickname must not be empty; an empty signature clears it.
     */
    private void save() {
        String text = mEditContent.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        if (isNickName()) {
            if (StringUtil.isEmpty(text)) {
                ToastUtil.show(mContext, "请输入昵称");
                return;
            }
            map.put("nickname", text);
        } else {
            map.put("bio", text);
        }
        mNewValue = text;
        loadDataModel.sendA0071(map, true);
    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0071) {
            A0032.DataBean dataBean = (A0032.DataBean) PreferencesUtil.getObject(mContext,
                    "user_info", A0032.DataBean.class);
            if (dataBean != null) {
                if (isNickName()) {
                    dataBean.setNickname(mNewValue);
                } else {
                    dataBean.setBio(mNewValue);
                }
                PreferencesUtil.putObject(mContext, "user_info", dataBean);
            }
            ToastUtil.show(mContext, "更新成功");
            finish();
        }
    }

    @Override
    public void onLoadComplete(int code, Object data) {
        if (data instanceof HttpErrorModel) {
            ToastUtil.show(mContext, ((HttpErrorModel) data).getMsg());
        }
    }
}
