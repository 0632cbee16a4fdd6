/*
 * Shows the screen for a user who is not yet an owner. It renders a hint whose font tags become
 * coloured spans through Html.fromHtml, then sets a status line from the integer "value" extra: 2
 * and 4 each get their own text, and any other value leaves the layout's text in place. The commit
 * button opens YuYueActivity and closes this screen, while back just closes it.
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

public class YeZhuFailActivity extends BaseActivity {
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_result)
    TextView mTvResult;


    /**
     * The font tags take effect only because onCreate passes this string through Html.fromHtml;
     * set as plain text, they would show literally.
     */
    private String mStr = "您暂时还不是我们的业主，点击下方预约装修按钮，成为我们的<font color='#00C97F'>预约装修</font>业主，<font color='#00C97F'>享受更多装修服务</font>。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yezhu_fail);
        findByTitle("我是业主");
        mTvHint.setText(Html.fromHtml(mStr));
        // A missing key yields 0, which falls to the default branch and leaves mTvResult as the
        // layout set it.
        int value = getIntent().getExtras().getInt("value", 0);
        switch (value) {
            case 2:
                mTvResult.setText("等待审核");
                break;
            case 4:
                mTvResult.setText("审核未通过");
                break;
            default:
                break;
        }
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
            case R.id.tv_commit:
                // Finishing after starting the booking screen means pressing back there does not
                // return here.
                gotoAct(YuYueActivity.class);
                finish();
                break;
        }
    }
}
