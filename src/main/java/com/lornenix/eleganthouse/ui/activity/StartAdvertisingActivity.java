/*
 * Full-screen splash ad page that loads the image URL passed as img_file, counts down from 5
 * seconds on txtTime, then opens MainActivity and closes itself. The countdown is a Handler that
 * reposts itself once a second while flag is true. The skip button and onDestroy clear flag to
 * stop further ticks.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.R;

/**
 * 闪屏广告页面
 */
public class StartAdvertisingActivity extends AppCompatActivity {

    ImageView img;
    TextView txtTime;

    /**
     * Seconds left; the screen shows "5s" at start and "4s" after the first tick one second later.
     */
    int time = 5;
    String img_file = "";
    private boolean flag = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_app_ad);
        ButterKnife.bind(this);

        img_file = getIntent().getExtras().getString("img_file", "");

        Glide.with(this).load(img_file).into(img);

        txtTime.setText(time + "s");
        smokeHandle.sendEmptyMessageDelayed(0, 1000);
    }


    // 倒计时，结束后跳转
    private Handler smokeHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            // Reaching 0 while flag is still set opens the main screen.
            if (time == 0 && flag) {
                txtTime.setText(time + "s");
                // 跳转
                gotoMain();
            }
            if (flag) {
                txtTime.setText(time + "s");
                smokeHandle.sendEmptyMessageDelayed(0, 1000);
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        flag = false;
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

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_skip) {
            // flag is cleared before leaving so that a pending tick neither updates the text nor
            // calls gotoMain again.
            flag = false;
            gotoMain();
        }
    }

    /**
     * 进入首页并关闭广告页
     */
    private void gotoMain() {
        gotoAct(MainActivity.class);
        finish();
    }
}
