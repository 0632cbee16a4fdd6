package com.lornenix.eleganthouse.chat.activity;

import android.os.Bundle;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.base.NormalBaseActivity;

/**
 * 搜索群组。Its binding holds only the back icon, so the screen shows its title bar and goes back.
 */
public class GroupSearchActivity extends NormalBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_search);
        findByTitle("搜索群组");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }
}
