/*
 * First step of password login. The title bar is pushed down below the status bar, and tapping
 * next hands the trimmed phone entry to PwdLoginActivity's successor, PwdLoginNextActivity, as the
 * "data" extra when it is at least 11 characters long. The text watcher and both load callbacks
 * are empty.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.StringUtil;

public class PwdLoginActivity extends BaseActivity {

    /**
     * Package-private so PwdLoginActivity_ViewBinding can fill them from the layout.
     */
    LinearLayout mLayoutTitle;
    EditText mEditPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_login);
        findByTitle("登录");
        initBar();
        initListener();
    }

    /**
     * On KitKat and later, the title's top margin is set to the status bar height. Params without
     * margins are copied into MarginLayoutParams and set again on the view.
     */
    private void initBar() {
        // 让title的topMargin等于StatusBar的高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams lp = mLayoutTitle.getLayoutParams();
            int statusBarHeight = AndroidUtils.intGetStatusBarHeight(mContext);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)lp).topMargin = statusBarHeight;
            } else {
                ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(lp);
                mlp.topMargin = statusBarHeight;
                mLayoutTitle.setLayoutParams(mlp);
            }
        }
    }

    private void initListener() {
        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void onLoadComplete(Object model) {

    }

    @Override
    public void onLoadComplete(int id, Object model) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.tv_next:
                // Input shorter than 11 characters after trimming does nothing and shows no
                // message. Longer input is passed on as it is, for example "  12345678901 " is
                // sent as "12345678901".
                String account = mEditPhone.getText().toString().trim();
                if(StringUtil.isNotEmpty(account)&&account.length() >= 11){
                    Bundle bundle = new Bundle();
                    bundle.putString("data",account);
                    gotoAct(PwdLoginNextActivity.class,bundle);
                }
                break;
            default:
                break;
        }
    }

}
