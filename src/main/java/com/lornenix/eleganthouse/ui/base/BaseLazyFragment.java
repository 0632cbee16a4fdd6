/*
 * Base fragment that runs lazyLoad once the view exists and the user visible hint is true,
 * whichever comes last. onCreateView inflates, binds, builds the LoadDataModel, runs initView,
 * then marks the view ready and checks. setUserVisibleHint sets visibility and checks too. After
 * lazyLoad both flags reset, so it runs again only after the view is rebuilt and a fresh visible
 * hint arrives.
 */
package com.lornenix.eleganthouse.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornenix.eleganthouse.listener.ILoadDataListener;
import com.lornenix.eleganthouse.model.LoadDataModel;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public abstract class BaseLazyFragment extends Fragment implements ILoadDataListener {
    // 标志位，标志已经初始化完成。
    private boolean isInitView = false;
    // 是否对用户可见
    private boolean isVisible = false;
    protected View mRootView;
    private Unbinder unbinder = null;
    /**
     * Set in onAttach and cleared in onDetach; the launch helpers need it non-null.
     */
    protected Context mContext = null;
    protected LoadDataModel loadDataModel = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(setLayoutId(), container, false);
        ScreenAdapterTools.getInstance().loadView(mRootView);
        unbinder = ButterKnife.bind(this, mRootView);
        // The host context must be an Activity, or the cast throws.
        loadDataModel = new LoadDataModel((Activity) mContext, this);
        // initView runs before the ready flag, so lazyLoad always sees initialized views.
        initView();
        // 标志位 标志已经初始化完成
        isInitView = true;
        isCanLoadData();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a later onDestroyView does not unbind again.
            unbinder = null;
        }
    }


    protected abstract int setLayoutId();

    protected abstract void initView();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            isCanLoadData();
        } else {
            isVisible = false;
        }
    }


    /**
     * Trace: hint true first sets isVisible but returns at the isInitView check; onCreateView then
     * sets isInitView and calls lazyLoad. If the view comes first, the later hint triggers
     * lazyLoad.
     */
    private void isCanLoadData() {
        if (!isInitView) {
            return;
        }
        if (isVisible) {
            lazyLoad();
            // 数据加载完毕,恢复标志位
            isInitView = false;
            isVisible = false;
        }
    }

    protected abstract void lazyLoad();

    //Intent gotoAct Activity
    protected void gotoAct(Class<?> activity) {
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
    public void gotoActActForResult(Bundle bundle, Class activity, int requestCode) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void gotoActActForResult(Class activity, int requestCode) {
        Intent intent = new Intent(mContext, activity);
        startActivityForResult(intent, requestCode);
    }
}
