/*
 * Base fragment that inflates a layout chosen by the subclass, binds views with ButterKnife,
 * registers with the default EventBus and builds a LoadDataModel that reports back to this
 * fragment as its ILoadDataListener. onViewCreated runs setup in a fixed order: bind, build the
 * model, then either load data and set up the immersion bar at once, or defer both until the user
 * visible hint is true, and last initView and setListener. It also offers Bundle argument getters
 * and setters, activity launch helpers, toasts and paging support. initRefresh wires a
 * pull-to-refresh layout to startRefresh and startLoadMore, which call an OnRequestDataListener,
 * and successAfter and failureAfter close the refresh and toggle the empty view.
 */
package com.lornenix.eleganthouse.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.MessageEvent;
import com.lornenix.eleganthouse.listener.ILoadDataListener;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.LoadDataModel;
import com.lornenix.eleganthouse.nohttp.RequestQueueManage;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements ILoadDataListener {
    /********************************* Data *************************************/
    private boolean viewCreated;
    /**
     * Set in lazy mode when the view is ready and cleared on the first initData, so lazy initData
     * runs once per view creation.
     */
    protected boolean mIsPrepare;
    /**
     * Mirrors the user visible hint; it can turn true before the view exists.
     */
    protected boolean mIsVisible;
    /**
     * Set in lazy mode and never cleared, so the immersion bar is set up again on each visible
     * hint once the view exists.
     */
    protected boolean mIsImmersion;

    /********************************* Tool *************************************/
    protected Activity mContext;
    protected View mRootView;
    protected ImmersionBar mImmersionBar;
    private Unbinder unbinder;
    /**
     * Null until onViewCreated.
     */
    protected LoadDataModel loadDataModel = null;

    /**
     * Runs once: in onViewCreated in normal mode, or on the first visible hint after view creation
     * in lazy mode.
     */
    protected void initData() {
    }

    /**
     * Layout resource inflated in onCreateView; the whole view tree hangs off it.
     */
    protected abstract int setLayoutId();

    /**
     * Runs after ButterKnife binding in both modes, so bound fields are set here.
     */
    protected void initView() {
    }

    protected void setListener() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept as an Activity for intents, toasts and LoadDataModel; a host context that is not an
        // Activity throws ClassCastException here.
        mContext = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(setLayoutId(), container, false);
        ScreenAdapterTools.getInstance().loadView(mRootView);
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KLog.dTag("onCreate...");
        //防止多次注册
        if (!viewCreated) {
            viewCreated = true;
            // EventBus throws if the same subscriber registers twice, so the check guards a
            // fragment that is already registered.
            if (!EventBus.getDefault().isRegistered(this)) {
                // EventBus requires at least one @Subscribe method on the subscriber;
                // onReceiveMessage fills that need.
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to mRootView, the same view onCreateView returned.
        unbinder = ButterKnife.bind(this, mRootView);
        loadDataModel = new LoadDataModel(mContext, this);
        // Lazy mode defers initData. onLazyLoad runs it now only if the visible hint already
        // arrived before the view was created; otherwise onVisible runs it later.
        if (isLazyLoad()) {
            mIsPrepare = true;
            mIsImmersion = true;
            onLazyLoad();
        } else {
            initData();
            if (isImmersionBarEnabled()) {
                initImmersionBar();
            }
        }
        // initView and setListener run right away in both modes, so in lazy mode they run before
        // initData.
        initView();
        setListener();
    }

    /**
     * Unbinding happens in onDestroy rather than onDestroyView. Returning false from
     * unregisterEventBusOnDestroy leaves the fragment registered after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.iTag("onDestroy...");
        //取消注册fragment的监听事件
        if (unbinder != null)
            unbinder.unbind();
        //注销沉浸式标题的
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        //取消注册EventBus的监听事件
        if (unregisterEventBusOnDestroy())
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // super has already stored the hint, so this reads the value just passed in.
        if (getUserVisibleHint()) {
            mIsVisible = true;
            // Can fire before onViewCreated, while mIsPrepare and mIsImmersion are still false;
            // then onLazyLoad does nothing.
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }
    }

    /******************************* 懒加载 ***************************************/
    protected boolean isLazyLoad() {
        // Subclasses return true to defer initData and the immersion bar until visible.
        return false;
    }

    /**
     * Two separate gates. Trace: hint true before the view exists does nothing; onViewCreated then
     * sets mIsPrepare and runs initData, clearing it. Hint false then true again skips initData
     * but rebuilds the immersion bar.
     */
    private void onLazyLoad() {
        if (mIsPrepare && mIsVisible) {
            mIsPrepare = false;
            initData();
        }
        if (mIsImmersion && mIsVisible && isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    /***
     * 可见的时候调用
     */
    protected void onVisible() {
        // An override that does not call super turns off lazy loading.
        onLazyLoad();
    }

    /***
     * 不可见的时候调用
     */
    protected void onInvisible() {
    }

    /******************************* init注册 ***************************************/
    /**
     * Init immersion bar.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        // Kept in mIsImmersion's field so onDestroy can destroy it; dark status-bar font, KitKat
        // navigation-bar handling off, then init applies the style.
        mImmersionBar
                .statusBarDarkFont(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }

    /**
     * Subclasses return false to keep the host's bars unchanged.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /******************************* activity跳转 ***************************************/

    //Intent gotoAct Activity
    protected void gotoAct(Class<?> activity) {
        // Uses mContext from onAttach, so it works only while attached.
        Intent intent = new Intent(mContext, activity);
        startActivity(intent);
    }

    //Bundle gotoAct Activity
    protected void gotoAct(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //Bundle gotoAct Activity
    public void gotoActActForResult(Class activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtras(bundle);
        // The fragment's startActivityForResult sends the result to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    public void gotoActActForResult(Class activity, int requestCode) {
        Intent intent = new Intent(mContext, activity);
        startActivityForResult(intent, requestCode);
    }

    /******************************* Argument获取 ***************************************/

    private Bundle getArgument() {
        // Returns the existing arguments or a new empty Bundle; the setters write into it.
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) {
            bundle = new Bundle();
        }
        return bundle;
    }

    //String
    public final String getStringArgument(String key) {
        // Null both when there are no arguments and when the key is missing.
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) return null;
        return bundle.getString(key);
    }

    public final String getStringArgument(String key, String defaultValue) {
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) return defaultValue;
        String value = bundle.getString(key);
        // The default also covers a stored null value under an existing key.
        return StringUtil.isObjectNull(value) ? defaultValue : value;
    }

    //char
    public final char getCharArgument(String key) {
        Bundle bundle = getArguments();
        // Falls back to (char) 0, the same value Bundle.getChar returns for a missing key.
        if (StringUtil.isObjectNull(bundle)) return (char) 0;
        return bundle.getChar(key);
    }

    //boolean
    public final boolean getBooleanArgument(String key) {
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) return false;
        return bundle.getBoolean(key);
    }

    public final boolean getBooleanArgument(String key, boolean isTrue) {
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) return isTrue;
        // isTrue is the default for both a missing bundle and a missing key.
        return bundle.getBoolean(key, isTrue);
    }

    //int
    public final int getIntArgument(String key) {
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) return 0;
        return bundle.getInt(key);
    }

    /**
     * isTrue is the default: getIntArgument("x", 5) with no arguments returns 5.
     */
    public final int getIntArgument(String key, int isTrue) {
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) return isTrue;
        return bundle.getInt(key, isTrue);
    }

    //float
    public final float getFloatArgument(String key) {
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) return (float) 0;
        return bundle.getFloat(key);
    }

    public final float getFloatArgument(String key, float value) {
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) return value;
        return bundle.getFloat(key, value);
    }

    //double
    public final double getDoubleArgument(String key) {
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) return (double) 0;
        return bundle.getDouble(key);
    }

    public final double getDoubleArgument(String key, double value) {
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) return value;
        return bundle.getDouble(key, value);
    }

    /**
     * Null when there are no arguments or no such key.
     */
    public final String[] getStringArrayArgument(String key) {
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) return null;
        return bundle.getStringArray(key);
    }

    public final ArrayList<String> getStringArrayListArgument(String key) {
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) return null;
        return bundle.getStringArrayList(key);
    }

    //Parcelable
    public final Parcelable getParcelableArgument(String key) {
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) return null;
        return bundle.getParcelable(key);
    }

    //Serializable
    public final Serializable getSerializableArgument(String key) {
        Bundle bundle = getArguments();
        if (StringUtil.isObjectNull(bundle)) return null;
        return bundle.getSerializable(key);
    }
    /******************************* Argument设置 ***************************************/

    //String
    public final void setArgument(String key, String value) {
        // Writes into the existing arguments in place. setArguments is called only while the
        // fragment is not added, because the framework can reject it on an active fragment.
        Bundle bundle = getArgument();
        bundle.putString(key, value);
        if (!isAdded())
            setArguments(bundle);
    }

    //byte
    public final void setArgument(String key, byte value) {
        // Same pattern as the String setter; every setArgument overload below works the same way.
        Bundle bundle = getArgument();
        bundle.putByte(key, value);
        if (!isAdded())
            setArguments(bundle);
    }

    //char
    public final void setArgument(String key, char value) {
        Bundle bundle = getArgument();
        bundle.putChar(key, value);
        if (!isAdded())
            setArguments(bundle);
    }

    //boolean
    public final void setArgument(String key, boolean value) {
        Bundle bundle = getArgument();
        bundle.putBoolean(key, value);
        if (!isAdded())
            setArguments(bundle);
    }

    //int
    public final void setArgument(String key, int value) {
        Bundle bundle = getArgument();
        bundle.putInt(key, value);
        if (!isAdded())
            setArguments(bundle);
    }

    //short
    public final void setArgument(String key, short value) {
        Bundle bundle = getArgument();
        bundle.putShort(key, value);
        if (!isAdded())
            setArguments(bundle);
    }

    //long
    public final void setArgument(String key, long value) {
        Bundle bundle = getArgument();
        bundle.putLong(key, value);
        if (!isAdded())
            setArguments(bundle);
    }

    //float
    public final void setArgument(String key, float value) {
        Bundle bundle = getArgument();
        bundle.putFloat(key, value);
        if (!isAdded())
            setArguments(bundle);
    }

    //double
    public final void setArgument(String key, double value) {
        Bundle bundle = getArgument();
        bundle.putDouble(key, value);
        if (!isAdded())
            setArguments(bundle);
    }

    //Parcelable
    public final void setArgument(String key, Parcelable value) {
        Bundle bundle = getArgument();
        bundle.putParcelable(key, value);
        if (!isAdded())
            setArguments(bundle);
    }

    //Serializable
    public final void setArgument(String key, Serializable value) {
        Bundle bundle = getArgument();
        bundle.putSerializable(key, value);
        if (!isAdded())
            setArguments(bundle);
    }

    //Bundle
    public final void setArgument(String key, Bundle value) {
        Bundle bundle = getArgument();
        // Stores a nested Bundle under the key.
        bundle.putBundle(key, value);
        if (!isAdded())
            setArguments(bundle);
    }

    //StringArrayList
    public final void setArgument(String key, ArrayList<String> value) {
        Bundle bundle = getArgument();
        bundle.putStringArrayList(key, value);
        if (!isAdded())
            setArguments(bundle);
    }

    //StringArray
    public final void setArgument(String key, String[] value) {
        Bundle bundle = getArgument();
        bundle.putStringArray(key, value);
        if (!isAdded())
            setArguments(bundle);
    }

    /******************************* toast显示 ***************************************/

    public final void showToast(String message) {
        // Skips messages that StringUtil.isNotEmpty rejects, so no blank toast shows.
        if (StringUtil.isNotEmpty(message)) {
            ToastUtil.show(mContext, message);
        }
    }

    public final void showToast(int resId) {
        // No check on the resource id.
        ToastUtil.show(mContext, resId);
    }

    /*********************************** view ****************************************/
    public final <VIEW extends View> VIEW findViewById(int viewId) {
        // Searches mRootView, so it is usable only after onCreateView. The caller's assignment
        // picks VIEW, and a wrong type fails with ClassCastException there.
        return mRootView.findViewById(viewId);
    }

    /******************************* EventBus ***************************************/
    protected final void sendMessage(MessageEvent message) {
        // Reaches every subscriber to MessageEvent on the default bus, including this fragment
        // while registered.
        EventBus.getDefault().post(message);
    }

    /**
     * Runs on the main thread; the base version only logs, and subclasses override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageEvent message) {
        KLog.iTag("onReceiveMessage..." + (message == null ? "null" : message));
    }

    //取消注册EventBus.default(this)
    public boolean unregisterEventBusOnDestroy() {
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Asks RequestQueueManage to cancel requests by this fragment as their sign when it leaves
        // its host.
        RequestQueueManage.getInstance().cancelBySign(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KLog.dTag("onDestroyView...");
        // mRootView stays in the field after the view is destroyed, so it is taken out of any
        // parent that still holds it.
        if (mRootView != null) {
            ViewParent parent = mRootView.getParent();
            if (parent != null)
                ((ViewGroup) parent).removeView(mRootView);
        }
    }

    /**
     * True for pull-to-refresh and false for load-more; chooses the branch in successAfter and
     * failureAfter.
     */
    private boolean isRefresh = true;
    private int pageSize = 10;
    /**
     * 1-based page number sent with each request.
     */
    private int page = 1;
    /**
     * Total item count from the last success or failure callback; successAfter compares the new
     * total with it.
     */
    private int dataLength = 0;
    protected RefreshLayout mRefreshLayout;
    protected RelativeLayout mPullEmptyLayout;
    private ImageView mPullEmptyImg;
    private TextView mPullEmptyTv;
    private OnRequestDataListener requestDataListener;

    public String getPageSize() {
        return String.valueOf(pageSize);
    }

    public String getPage() {
        return String.valueOf(page);
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * Resets to page 1 and does nothing until initRefresh sets a listener.
     */
    public void startRefresh() {
        if (requestDataListener != null) {
            isRefresh = true;
            page = 1;
            requestDataListener.requestData();
        }
    }

    /**
     * Increments the page before the request; failureAfter decrements it if the request fails.
     */
    public void startLoadMore() {
        if (requestDataListener != null) {
            isRefresh = false;
            page++;
            requestDataListener.requestData();
        }
    }

    public void initRefresh(OnRequestDataListener listener) {
        requestDataListener = listener;
        mRefreshLayout = findViewById(R.id.mPullRefreshLayout);
        mPullEmptyLayout = findViewById(R.id.mPullEmptyLayout);
        mPullEmptyTv = findViewById(R.id.mPullEmptyTv);
        mPullEmptyImg = findViewById(R.id.mPullEmptyImg);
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
     * size is the total item count after the request. With pageSize 10 a refresh returning 8 marks
     * no more data. A load-more from 20 to 27 adds 7 (< 10), so it finishes with no more data; 20
     * to 30 adds 10, so loading stays open.
     */
    public void successAfter(int size) {
        if (mRefreshLayout != null) {
            if (isRefresh) {
                mRefreshLayout.finishRefresh(true);
                if (size < pageSize) {
                    mRefreshLayout.setNoMoreData(true);
                } else {
                    mRefreshLayout.setNoMoreData(false);
                }
            } else {
                if (size - dataLength < pageSize || size < pageSize) {
                    // Arguments are delay 0 ms, success true and the no-more-data flag.
                    mRefreshLayout.finishLoadMore(0, true, true);
                } else {
                    mRefreshLayout.finishLoadMore(0, true, false);
                }
            }
        }
        // Updated even without a refresh layout, because the empty view depends on it.
        dataLength = size;
        setEmpty();
    }

    /**
     * A failed refresh leaves the page at 1; a failed load-more undoes startLoadMore's increment,
     * so a retry asks for the same page.
     */
    public void failureAfter(int size) {
        if (mRefreshLayout != null) {
            if (isRefresh) {
                mRefreshLayout.finishRefresh(false);
            } else {
                page--;
                mRefreshLayout.finishLoadMore(0, false, false);
            }
        }
        dataLength = size;
        setEmpty();
    }

    /**
     * Shows the empty layout only when the last reported total is 0 or less.
     */
    private void setEmpty() {
        if (mPullEmptyLayout != null) {
            if (dataLength > 0) {
                mPullEmptyLayout.setVisibility(View.GONE);
            } else {
                mPullEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void setEmptyLayout(int resid, CharSequence text) {
        if (mPullEmptyImg != null) {
            // The image is set as the view background, not its source.
            mPullEmptyImg.setBackgroundResource(resid);
        }
        if (mPullEmptyTv != null) {
            mPullEmptyTv.setText(text);
        }
    }

    protected void setEmptyLayout(int resid, int text) {
        // Fragment.getText needs the fragment attached to resolve the string.
        setEmptyLayout(resid, super.getText(text));
    }

    /**
     * Sets both switches together; calls before initRefresh do nothing.
     */
    protected void setEnableRefreshAndLoad(boolean enableRefreshAndLoad) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(enableRefreshAndLoad);
            mRefreshLayout.setEnableLoadMore(enableRefreshAndLoad);
        }
    }

    /**
     * Calls before initRefresh do nothing.
     */
    protected void setEnableRefresh(boolean enableRefreshAndLoad) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(enableRefreshAndLoad);
        }
    }

    /**
     * Calls before initRefresh do nothing.
     */
    protected void setEnableLoadMore(boolean enableRefreshAndLoad) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(enableRefreshAndLoad);
        }
    }

}
