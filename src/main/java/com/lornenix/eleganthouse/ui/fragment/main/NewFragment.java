/*
 * Offers three entry buttons, and all of them require a stored user auth: without one, any tap
 * opens PwdLoginNextActivity. With auth, two buttons open screens directly, and the third requests
 * A0024. The status carried by that A0024 result, read in onLoadComplete(Object), decides which
 * screen comes next.
 */
package com.lornenix.eleganthouse.ui.fragment.main;

import android.os.Bundle;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0024;
import com.lornenix.eleganthouse.ui.activity.ConstructionSiteListActivity;
import com.lornenix.eleganthouse.ui.activity.PwdLoginNextActivity;
import com.lornenix.eleganthouse.ui.activity.YeZhuActivity;
import com.lornenix.eleganthouse.ui.activity.YeZhuFailActivity;
import com.lornenix.eleganthouse.ui.activity.YeZhuSuccessActivity;
import com.lornenix.eleganthouse.ui.activity.YuYueActivity;
import com.lornenix.eleganthouse.ui.base.BaseTwoFragment;
import com.lornenix.eleganthouse.util.StringUtil;

public class NewFragment extends BaseTwoFragment{

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_new;
    }



    public void onViewClicked(View view) {
        // The auth check runs before the id switch, so an empty auth sends every tap to login
        // whichever button was pressed.
        if (StringUtil.isEmpty(MyApplication.getUserAuth())) {
            gotoAct(PwdLoginNextActivity.class);
        } else {
            switch (view.getId()) {
                case R.id.tv_rz:
                    Bundle bundle=new Bundle();
                    // This button opens the list with type 2, while status 3 below opens the same
                    // screen with type 1.
                    bundle.putInt("type",2);
                    gotoAct(ConstructionSiteListActivity.class,bundle);

                    break;
                case R.id.tv_yz:
                    // Nothing opens here; navigation waits for the A0024 result.
                    loadDataModel.sendA0024(false);
                    break;

                case R.id.tv_yy:
                    gotoAct(YuYueActivity.class);

                    break;

            }
        }
    }


    @Override
    public void onLoadComplete(Object o) {
        if (o instanceof A0024) {
            A0024 result = (A0024) o;
            final A0024.DataBean data = result.getData();
            // A result without data ends here and opens nothing.
            if (StringUtil.isObjectNull(data))
                return;

            // Status 1 opens YeZhuActivity, 2 and 4 open the success and fail screens with the
            // status as "value", and 3 opens the construction-site list with type 1. Any other
            // value opens nothing. For example, status 4 opens YeZhuFailActivity with value 4.
            final int status = data.getStatus();
            switch (status) {
                case 1:

                    gotoAct(YeZhuActivity.class);


                    break;
                case 2:
                    final Bundle bundle2 = new Bundle();
                    bundle2.putInt("value",status);
                    gotoAct(YeZhuSuccessActivity.class, bundle2);
                    break;
                case 4:
                    final Bundle bundle = new Bundle();
                    bundle.putInt("value",status);
                    gotoAct(YeZhuFailActivity.class, bundle);
                    break;
                case 3:
                    final Bundle bundle3 = new Bundle();
                    bundle3.putInt("type", 1);
                    gotoAct(ConstructionSiteListActivity.class, bundle3);
                    break;
            }
        }
    }


    @Override
    public void onLoadComplete(int i, Object o) {
        // Error results are ignored here; neither argument is read.
        if (mIsUnBinder) return;
    }

}
