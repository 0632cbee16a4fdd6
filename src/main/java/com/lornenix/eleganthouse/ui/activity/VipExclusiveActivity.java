/*
 * Member-only menu screen: back closes it, one view opens YuYueActivity, and another starts a
 * request through loadDataModel.sendA0024. The request and the onLoadComplete(Object) callback
 * form one round trip. When the A0024 reply arrives, its status code picks which screen opens
 * next.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0024;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.util.StringUtil;

public class VipExclusiveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_exclusive);
        findByTitle("会员专享");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.tv_authentication:
                // The false argument is passed to sendA0024 unchanged. The answer comes back later
                // through onLoadComplete(Object), not as a return value.
                loadDataModel.sendA0024(false);
                break;
            case R.id.tv_appointment:
                gotoAct(YuYueActivity.class);
                break;
        }
    }

    @Override
    public void onLoadComplete(Object msg) {
        if (msg instanceof A0024) {
            A0024.DataBean dataBean = ((A0024) msg).getData();
            // A reply without a data part leaves the user on this screen, with no navigation.
            if (StringUtil.isObjectNull(dataBean)) {
                return;
            }
            int status = dataBean.getStatus();
            // Status 1 opens the YeZhu form. Statuses 2 and 4 open the success and fail screens,
            // passing the status under "value". Status 3 opens the site list with "type" set to 1.
            // Any other status does nothing.
            switch (status) {
                case 1:
                    gotoAct(YeZhuActivity.class);
                    break;
                case 2:
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("value", status);
                    gotoAct(YeZhuSuccessActivity.class, bundle2);
                    break;
                case 3:
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    gotoAct(ConstructionSiteListActivity.class, bundle);
                    break;
                case 4:
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("value", status);
                    gotoAct(YeZhuFailActivity.class, bundle1);
                    break;
            }
        }
    }

    /**
     * The keyed callback is empty, so messages delivered that way produce no visible effect on
     * this screen.
     */
    @Override
    public void onLoadComplete(int key, Object msg) {
    }
}
