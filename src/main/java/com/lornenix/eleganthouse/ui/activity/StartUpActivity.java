/*
 * Launch screen that decides which screen the app opens first. onCreate exits at once if the task
 * was only brought to the front; otherwise it creates LoadDataModel with this activity as listener
 * and calls gotoMain. gotoMain reads the is_startup flag. When the flag is unset it opens
 * ToWelcomeActivity; when set it requests A0150, and the reply leads to StartAdvertisingActivity
 * with the ad image, or straight to MainActivity on missing data or an error. Each branch that
 * starts another screen also finishes this one.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0150;
import com.lornenix.eleganthouse.listener.ILoadDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.model.LoadDataModel;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.PreferencesUtil;
import com.lornenix.eleganthouse.util.StringUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.HashMap;

/**
 * 启动页
 */
public class StartUpActivity extends AppCompatActivity implements ILoadDataListener {

    private boolean mStartUp = false;
    private boolean isLoadSplash = false;
    private Context mContext = null;
    protected LoadDataModel loadDataModel = null;
    int gotoMainNum = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 应用已在运行并被带到前台时，不再重复启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start_up);
        mContext = this;


        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());

        loadDataModel = new LoadDataModel(this, this);
        Log.e("gotoMain-onCreate", "" + gotoMainNum);
        if (!isLoadSplash) {
            // 进入首页
            gotoMain();
        }
    }

    private void gotoMain() {
        gotoMainNum++;
        Log.e("gotoMain-gotoMain", "" + gotoMainNum);
        //得到sharedPreferences中的mStartUp，如果为true则请求闪屏广告后进入首页，否则进行首次引导页导航
        mStartUp = (boolean) PreferencesUtil.get(mContext, "is_startup", "common_share_data", false);
        if (mStartUp) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            // The request is sent with empty params, and the result comes back through
            // onLoadComplete.
            loadDataModel.sendA0150(params, false);
        } else {
            gotoAct(ToWelcomeActivity.class);
            finish();
        }
    }

    @Override
    public void onLoadComplete(Object object) {
        if (object instanceof A0150) {
            A0150 result = (A0150) object;

            if (StringUtil.isObjectNull(result)) {
                gotoAct(MainActivity.class);
                finish();
                return;
            }

            // A reply without data goes straight to MainActivity. Otherwise the ad image file is
            // passed as img_file, which StartAdvertisingActivity reads in onCreate.
            if (StringUtil.isObjectNull(result.getData())) {
                gotoAct(MainActivity.class);
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("img_file", result.getData().getFile());
                gotoAct(StartAdvertisingActivity.class, bundle);
                finish();
            }
        }
    }

    @Override
    public void onLoadComplete(int api_code, Object object) {
        // A failed ad request shows its message and still continues to MainActivity, so an error
        // does not keep the user on this screen.
        if (object instanceof HttpErrorModel) {
            HttpErrorModel hem = (HttpErrorModel) object;
            ToastUtil.show(mContext, hem.getMsg());
            gotoAct(MainActivity.class);
            finish();
        }
    }


    /**
     * 跳转
     *
     * @param cls 跳转类
     */
    protected void gotoAct(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    protected void gotoAct(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
