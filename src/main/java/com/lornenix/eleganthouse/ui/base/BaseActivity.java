/*
 * Sets up what every screen shares: onCreate gives it mContext, a LoadDataModel reporting back to
 * it as ILoadDataListener, a place in FinishActivityManager and an EventBus registration, which
 * onDestroy undoes while cancelling its requests. setContentView scales the views, binds
 * ButterKnife fields and styles the status bar, so screens call it before touching views. Paging
 * runs as a loop: initRefresh wires the refresh layout, startRefresh and startLoadMore set page
 * and call requestData, which reads getPage and getPageSize, and the reply ends with successAfter
 * or failureAfter. Location permissions end in perMissionGranted.
 */
package com.lornenix.eleganthouse.ui.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.MessageEvent;
import com.lornenix.eleganthouse.listener.ILoadDataListener;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.LoadDataModel;
import com.lornenix.eleganthouse.nohttp.RequestQueueManage;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.KLog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 基类：请求模型、ButterKnife 绑定、标题栏、分页刷新、EventBus、权限与键盘
 */
public abstract class BaseActivity extends AppCompatActivity implements ILoadDataListener {

    /**
     * Request code of requestPermissions().
     */
    protected static final int REQUEST_PERMISSIONS_CODE = 100;

    protected Activity mContext;
    protected LoadDataModel loadDataModel = null;
    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses can use mContext, the activity itself, once super.onCreate returns.
        mContext = this;
        // The activity is both the context and the listener, so replies come back to its
        // onLoadComplete methods.
        loadDataModel = new LoadDataModel(this, this);
        FinishActivityManager.getManager().addActivity(this);
        // EventBus throws if an object is registered twice; registering works for every subclass
        // because this class declares the @Subscribe method onReceiveMessage.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Binds the screen's views (its _ViewBinding) as soon as its layout is set.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Scales the whole view tree before ButterKnife binds it.
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // Not unbound on destroy: screens still use their views after super.onDestroy().
        ButterKnife.bind(this);
        // Screens can return false from isImmersionBarEnabled to keep the default status bar;
        // mImmersionBar then stays null, which onDestroy allows for.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests queued under this activity as sign, so replies stop once it is
        // gone.
        RequestQueueManage.getInstance().cancelBySign(this);
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
        FinishActivityManager.getManager().removeActivity(this);
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Dark status bar text, for light title bars.
        mImmersionBar.statusBarDarkFont(true).init();
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /******************************* 标题栏 ***************************************/

    public void findByTitle(String title) {
        // Layouts without tv_title are left alone.
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void findByTitleColor(String title, int colorRes) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setTextColor(getResources().getColor(colorRes));
        }
    }

    /**
     * Shows the right-hand text of the title bar; the screen binds its click.
     */
    public void findByRight(String text) {
        TextView tvRight = findViewById(R.id.tv_right);
        if (tvRight != null) {
            tvRight.setText(text);
            // tv_right is made visible here, so layouts can keep it hidden until a screen names
            // it.
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    /******************************* 跳转 ***************************************/

    protected void gotoAct(Class<?> activity) {
        Intent intent = new Intent(mContext, activity);
        startActivity(intent);
    }

    protected void gotoAct(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        // The bundle's entries are copied into the intent's extras.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void gotoActActForResult(Class<?> activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtras(bundle);
        // The result comes back to onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }

    /******************************* EventBus ***************************************/

    protected final void sendMessage(MessageEvent message) {
        // Reaches every registered subscriber of MessageEvent, this activity included, since it
        // registers too.
        EventBus.getDefault().post(message);
    }

    /**
     * Delivered on the main thread. The base class only logs; screens override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageEvent message) {
        KLog.iTag("onReceiveMessage..." + (message == null ? "null" : message));
    }

    /******************************* 权限 ***************************************/

    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Asks for the location permissions the screen needs; perMissionGranted() follows once they
     * are all granted, at once when they already are.
     */
    protected void requestPermissions() {
        // Only permissions not yet granted are asked for: with fine granted and coarse not, just
        // coarse is asked.
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            perMissionGranted();
        } else {
            // The answer arrives in onRequestPermissionsResult under REQUEST_PERMISSIONS_CODE.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS_CODE);
        }
    }

    /**
     * Empty here; screens that need location override it.
     */
    protected void perMissionGranted() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // One denial is enough to toast and stop, so perMissionGranted needs every asked
            // permission granted.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.show(mContext, "未获得定位权限");
                    return;
                }
            }
            // An empty result, as when the request is interrupted, neither toasts nor calls
            // perMissionGranted.
            if (grantResults.length > 0) {
                perMissionGranted();
            }
        }
    }

    /******************************* 键盘 ***************************************/

    public void showKeyboard(Context context) {
        // Needs a focused view; with none nothing is shown.
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideSoftKeyboard() {
        // With no focused view there is no window token to use, so nothing is hidden.
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /******************************* 分页刷新 ***************************************/

    /**
     * page is 1-based and pageSize stays at 10; dataLength is the item count passed to the last
     * successAfter or failureAfter. Same contract as BaseFragment's helpers of the same names.
     */
    private boolean isRefresh = true;
    private int pageSize = 10;
    private int page = 1;
    private int dataLength = 0;
    protected RefreshLayout mRefreshLayout;
    protected RelativeLayout mPullEmptyLayout;
    private ImageView mPullEmptyImg;
    private TextView mPullEmptyTv;
    private OnRequestDataListener requestDataListener;

    /**
     * Returned as strings, ready to go into request parameters.
     */
    public String getPageSize() {
        return String.valueOf(pageSize);
    }

    public String getPage() {
        return String.valueOf(page);
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void startRefresh() {
        if (requestDataListener != null) {
            // page goes back to 1 before requestData, so the request asks for the first page.
            isRefresh = true;
            page = 1;
            requestDataListener.requestData();
        }
    }

    public void startLoadMore() {
        if (requestDataListener != null) {
            isRefresh = false;
            // page rises before requestData; failureAfter steps it back, e.g. page 3 becomes 4 and
            // a failure returns it to 3.
            page++;
            requestDataListener.requestData();
        }
    }

    /**
     * The layout must hold mPullRefreshLayout; the empty-state views are optional.
     */
    public void initRefresh(OnRequestDataListener listener) {
        requestDataListener = listener;
        mRefreshLayout = findViewById(R.id.mPullRefreshLayout);
        mPullEmptyLayout = findViewById(R.id.mPullEmptyLayout);
        mPullEmptyTv = findViewById(R.id.mPullEmptyTv);
        mPullEmptyImg = findViewById(R.id.mPullEmptyImg);
        // Pulling down restarts at page 1, pulling up asks for the next page.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                startLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                startRefresh();
            }
        });
    }

    /**
     * size is the total number of items now shown.
     */
    public void successAfter(int size) {
        if (mRefreshLayout != null) {
            // After a refresh, a first page shorter than pageSize marks the end, e.g. 8 items.
            if (isRefresh) {
                mRefreshLayout.finishRefresh(true);
                mRefreshLayout.setNoMoreData(size < pageSize);
            } else {
                // size - dataLength is how many this page added: with 20 shown before and 27 now,
                // 7 < 10 so the end is reached; a total below pageSize also ends it.
                boolean noMore = size - dataLength < pageSize || size < pageSize;
                mRefreshLayout.finishLoadMore(0, true, noMore);
            }
        }
        // Kept for the next load more, which measures its gain against it.
        dataLength = size;
        setEmpty();
    }

    /**
     * size is the item count still shown after the failure; a failed load more steps the page
     * back so the next one asks for the same page.
     */
    public void failureAfter(int size) {
        if (mRefreshLayout != null) {
            if (isRefresh) {
                // A failed refresh leaves page at 1, as startRefresh set it.
                mRefreshLayout.finishRefresh(false);
            } else {
                page--;
                // noMoreData stays false, so the user can pull up again for the same page.
                mRefreshLayout.finishLoadMore(0, false, false);
            }
        }
        dataLength = size;
        setEmpty();
    }

    /**
     * The empty view shows only when dataLength is 0, e.g. after a refresh that returned nothing.
     */
    private void setEmpty() {
        if (mPullEmptyLayout != null) {
            mPullEmptyLayout.setVisibility(dataLength > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
