/*
 * Collects user feedback: a radio group picks a type code and an edit box holds the text. The
 * commit button sends both through sendA0063. An A0063 reply shows a thank-you toast and closes
 * the screen.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0063;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    LinearLayout mLayoutTitle;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.rg)
    RadioGroup mRg;
    //传递参数
    private String mTypeId = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        findByTitle("意见反馈");

        // The chosen radio button maps to mTypeId "1", "2" or "3"; until the selection changes the
        // field keeps its initial "1", and an id outside these three cases leaves the previous
        // value in place.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_01:
                        mTypeId = "1";
                        break;
                    case R.id.rb_02:
                        mTypeId = "2";
                        break;
                    case R.id.rb_03:
                        mTypeId = "3";
                        break;
                }
            }
        });

    }

    @Override
    public void onLoadComplete(Object result) {
        // Any A0063 reply counts as success and ends the screen after the toast.
        if (result instanceof A0063) {
            A0063 response = (A0063) result;
            ToastUtil.show(mContext, "提交成功，感谢您的反馈");
            finish();
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object result) {

    }

    @OnClick({R.id.igv_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.btn_commit:
                // The text is trimmed first, so input of only spaces counts as empty; in that case
                // the field's hint is shown as the toast and nothing is sent.
                String contents = mEditContent.getText().toString().trim();
                if (StringUtil.isEmpty(contents)) {
                    ToastUtil.show(mContext,mEditContent.getHint().toString().trim());
                    return;
                }else {
                    // Sends the current type code together with the trimmed text.
                    loadDataModel.sendA0063(mTypeId,contents,true);
                }
                break;
        }
    }
}
