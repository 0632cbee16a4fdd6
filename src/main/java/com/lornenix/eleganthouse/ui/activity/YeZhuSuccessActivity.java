/*
 * Confirmation screen shown after an owner submission. It displays a hint whose font tags
 * Html.fromHtml renders as coloured spans, and both the back and commit buttons simply close the
 * screen. It requests no data, so both onLoadComplete callbacks are empty.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.base.BaseActivity;

public class YeZhuSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    /**
     * The font tags only colour the text because onCreate passes this string through
     * Html.fromHtml.
     */
    String mStr="感谢您对示例公司的支持，我们预计将在完成审核，<font color='#00C97F'>2个工作日</font>审核通过后将以<font color='#00C97F'>短信</font>的方式通知您。";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yezhu_success);
        findByTitle("我是业主");
        mTvHint.setText(Html.fromHtml(mStr));
    }

    @Override
    public void onLoadComplete(Object resp) {

    }

    @Override
    public void onLoadComplete(int requestCode, Object resp) {

    }


    @OnClick({R.id.igv_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            // Commit has no other action here and behaves exactly like back.
            case R.id.tv_commit:
                finish();
                break;
        }
    }
}
