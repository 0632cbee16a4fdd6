package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.base.BaseActivity;

/**
 * 获取报价。Its binding holds only the back icon, so the screen shows its title bar and goes back.
 */
public class ObtainQuotationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obtain_quotation);
        findByTitle("获取报价");
    }

    @Override
    public void onLoadComplete(Object data) {
    }

    @Override
    public void onLoadComplete(int code, Object data) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }
}
