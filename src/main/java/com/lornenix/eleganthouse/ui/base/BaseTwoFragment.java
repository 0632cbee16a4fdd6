/*
 * Base fragment that inflates its subclass's layout once and reuses that root view when the view
 * is rebuilt. It binds views with ButterKnife, sets up an immersive status bar, and builds a
 * LoadDataModel that gets this fragment as its ILoadDataListener. The lifecycle sets the order:
 * onAttach stores the Activity in mContext, onCreate registers with the default EventBus,
 * onCreateView inflates or reuses mRootView, and onViewCreated binds views, builds loadDataModel
 * and then calls the initData hook. onDestroyView detaches and unbinds the root, onDestroy
 * unregisters unless unregisterEventBusOnDestroy returns false, and onDetach calls
 * RequestQueueManage.cancelBySign with this fragment.
 */
package com.lornenix.eleganthouse.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.lornenix.eleganthouse.entity.MessageEvent;
import com.lornenix.eleganthouse.listener.ILoadDataListener;
import com.lornenix.eleganthouse.model.LoadDataModel;
import com.lornenix.eleganthouse.nohttp.RequestQueueManage;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.StringUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * (Fragment抽象类,
 */
public abstract class BaseTwoFragment extends Fragment implements ILoadDataListener {
    /**
     * Set in onAttach and used as the Context for intents, toasts and loadDataModel, so it is null
     * until the fragment is attached.
     */
    protected Activity mContext;
    private Unbinder unbinder;//ButterKnife 辅助类，用于解绑用
    /**
     * Built anew in every onViewCreated after binding, so subclasses can use it from initData
     * onward.
     */
    protected LoadDataModel loadDataModel = null;   //请求网络
    /**
     * Assigned only by initImmersionBar; stays null when isImmersionBarEnabled returns false.
     */
    protected ImmersionBar mImmersionBar;

    /**
     * Set by the first onCreate and reset in onViewCreated, so a later onCreate checks the
     * EventBus registration again.
     */
    private boolean viewCreated = false;    //加载了view
    /**
     * Kept across onDestroyView and returned again by the next onCreateView, so view state
     * survives a view teardown.
     */
    protected View mRootView;
    /**
     * True before the first bind and again after onDestroyView unbinds; false only while bindings
     * are live.
     */
    protected boolean mIsUnBinder = true;//是否已解绑

    public BaseTwoFragment() {
    }

    /**
     * 设置布局id
     *
     * @return
     */
    protected abstract int setLayoutId();

    /**
     * 获取控件
     *
     * @param id
     * @param <VIEW>
     * @return
     */
    public final <VIEW extends View> VIEW findViewById(int id) {
        // Searches under mRootView, not the Activity; the cast is unchecked, so a wrong VIEW type
        // fails with ClassCastException where the caller assigns it, and a call before
        // onCreateView throws NullPointerException.
        return (VIEW) mRootView.findViewById(id);
    }

    /**
     * EventBus：发送消息
     *
     * @param messageEvent
     */
    protected final void sendMessage(MessageEvent messageEvent) {
        // Posts to the process-wide default bus, so every registered subscriber for MessageEvent
        // gets it, including other fragments built on this class.
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * EventBus：接收消息
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageEvent messageEvent) {
        // Delivered on the main thread; the base version only logs, so override it to react to
        // events.
        KLog.iTag("onReceiveMessage..." + (messageEvent == null ? "null" : messageEvent));
    }

    /**
     * Fragment与Activity发生关联时调用。
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        KLog.iTag("onAttach...");
        mContext = activity;
    }

    /**
     * 已创建Fragment调用。
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KLog.iTag("onCreate...");
        if (!viewCreated) {
            viewCreated = true;
            // EventBus throws when the same object is registered twice, and onDestroy can keep the
            // registration, so a repeated onCreate must check first.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this); // 注册eventBus
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates; after onDestroyView the same cached root is handed back.
        if (mRootView == null) {
            if (mContext != null) {
                // The host Activity is locked to portrait each time a new root view is created.
                mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // An id of 0 or below skips inflation; setLayoutId is called once for the check and
            // once for the inflate.
            if (setLayoutId() > 0) {
                // attachToRoot is false because the fragment manager adds the returned view to
                // container itself.
                mRootView = inflater.inflate(setLayoutId(), container, false);
            }

            //防止点击穿透
            mRootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes every touch on the root background, so taps stop
                    // here instead of reaching views beneath this fragment.
                    return true;
                }
            });

        }
        // Runs on every call, including when the cached root is reused.
        ScreenAdapterTools.getInstance().loadView(mRootView);
        return mRootView;
    }

    /**
     * 视图创建后调用：绑定控件并初始化数据
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewCreated) {
            viewCreated = false;
        }
        // mRootView is the same view onCreateView returned; the Unbinder is kept so onDestroyView
        // can release the bindings.
        unbinder = ButterKnife.bind(this, mRootView); // 绑定控件
        mIsUnBinder = false;
        // The status bar is set up before initData, so subclasses find mImmersionBar already set.
        if (isImmersionBarEnabled()) initImmersionBar();
        loadDataModel = new LoadDataModel(mContext, this); // 请求数据辅助类
        // Called last, once bindings and loadDataModel exist, so subclasses may use both there.
        initData();
    }


    /**
     * 当前Fragment的用户界面视图被移除时调用
     */
    @Override
    public void onDestroyView() {
        if (mRootView != null) {
            // The cached root must leave its old parent, since the next onCreateView returns it
            // again and a view cannot be added to a second container.
            ViewParent parent = mRootView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mRootView);
            }
            // unbinder is only assigned in onViewCreated, so this relies on that having run for
            // the current view.
            unbinder.unbind();
            mIsUnBinder = true;
        }
        super.onDestroyView();
    }

    /**
     * 当fragment销毁时调用，销毁成员变量
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // By default the fragment is unregistered here; subclasses return false from
        // unregisterEventBusOnDestroy to stay registered after destroy.
        if (unregisterEventBusOnDestroy()) EventBus.getDefault().unregister(this); // 取消注册eventBus
        // The null check is needed because mImmersionBar is set only when initImmersionBar ran.
        if (isImmersionBarEnabled() && mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    /**
     * 使用了add+hide+show方案,不会重走生命周期,使用以下方法
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // With add+hide+show the view is not rebuilt, so each time the fragment is shown the bar
        // is initialised again; hiding does nothing.
        if (isImmersionBarEnabled() && !hidden) {
            ImmersionBar.with(this).init(); // 如果子界面也注册沉侵式状态栏，子界面重写该方法
        }
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        // Shared style of dark status bar icons with KitKat navigation bar handling off; override
        // to change it.
        mImmersionBar.statusBarDarkFont(true)
                .navigationBarWithKitkatEnable(false)
                .init();

    }

    /**
     * 是否可以使用沉浸式
     * Is immersion bar enabled boolean.
     *
     * @return the boolean
     */
    protected boolean isImmersionBarEnabled() {
        // Returning false skips initImmersionBar, the re-init on show and the destroy in
        // onDestroy.
        return true;
    }


    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    protected void gotoAct(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    protected void gotoAct(Class<?> clz, Bundle bundle) {
        Intent goto_act = new Intent(mContext, clz);
        goto_act.putExtras(bundle);
        startActivity(goto_act);
    }


    /**
     * 跳转页面有返回
     *
     * @param clz         所跳转的目的Activity类
     * @param requestCode 请求码
     */
    public void gotoActActForResult(Class clz, Bundle bundle, int requestCode) {
        Intent goto_act = new Intent(mContext, clz);
        goto_act.putExtras(bundle);
        // The result comes back to this fragment's onActivityResult with the same requestCode.
        startActivityForResult(goto_act, requestCode);
    }

    /**
     * 跳转页面有返回
     *
     * @param clz         所跳转的目的Activity类
     * @param requestCode 请求码
     */
    public void gotoActActForResult(Class clz, int requestCode) {
        Intent goto_act = new Intent(mContext, clz);
        startActivityForResult(goto_act, requestCode);
    }


    public final void showToast(String msg) {
        // Null or empty text is dropped; the resource-id overload has no such check.
        if (StringUtil.isNotEmpty(msg)) {
            ToastUtil.show(mContext, msg);
        }
    }

    public final void showToast(int msgId) {
        ToastUtil.show(mContext, msgId);
    }


    /**
     * 初始化Views和Event
     */
    protected void initData() {
        // Hook run at the end of onViewCreated; overrides should call super.
        KLog.dTag("initData...");
    }

    /**
     * 初始化Event
     */
    protected void initListener() {
        KLog.dTag("initListener...");
    }


    /**
     * 取消网络请求
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Runs when the fragment leaves its Activity, passing this fragment as the sign.
        RequestQueueManage.getInstance().cancelBySign(this);
    }


    /**
     * 是否在onDestroy时取消注册EventBus
     * default is true.
     *
     * @return the boolean
     */
    public boolean unregisterEventBusOnDestroy() {
        return true;
    }
}
