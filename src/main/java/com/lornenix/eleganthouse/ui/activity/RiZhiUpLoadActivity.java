/*
 * Shows a fixed-title screen that only handles the back button; it makes no request, so both load
 * callbacks do nothing.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.base.BaseActivity;

//日志上传
public class RiZhiUpLoadActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rizhi_upload);
        findByTitle("日志上传");
    }

    public void onViewClicked(View view) {
        // Any id other than the back button falls through with no effect.
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadComplete(Object object) {

    }

    @Override
    public void onLoadComplete(int i, Object object) {

    }

}
