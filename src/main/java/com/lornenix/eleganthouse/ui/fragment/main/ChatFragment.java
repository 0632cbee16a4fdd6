package com.lornenix.eleganthouse.ui.fragment.main;

import android.support.v7.widget.RecyclerView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0090;
import com.lornenix.eleganthouse.ui.base.BaseTwoFragment;

/**
 * <p>
 * 介绍:消息会话列表
 */
public class ChatFragment extends BaseTwoFragment {

    RecyclerView mRecyclerView;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initData() {
        super.initData();

        loadDataModel.sendA0090(true);
    }

    @Override
    public void onLoadComplete(Object o) {
        // Results may arrive after the views are unbound, when mRecyclerView is null, so every
        // callback returns early in that case.
        if (mIsUnBinder)
            return;
        if (o instanceof A0090) {
        }


    }

    @Override
    public void onLoadComplete(int mark, Object o) {
        if (mIsUnBinder)
            return;

    }
}
