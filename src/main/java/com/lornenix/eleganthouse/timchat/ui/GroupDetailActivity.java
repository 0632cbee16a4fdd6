/*
 * Shows a chat group's profile screen from the group id passed in the launching intent. Two
 * independent asynchronous Tencent IM SDK requests run in parallel: one fills the name, creation
 * time, introduction and notice text views. The other collects member ids and then chains a
 * profile lookup whose results fill a five-column grid of avatars and nicknames. The adapter must
 * exist before either request starts, because the member chain writes to and notifies it.
 */
package com.lornenix.eleganthouse.timchat.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.NormalBaseActivity;
import com.lornenix.eleganthouse.util.DateUtil;
import com.lornenix.eleganthouse.util.StringUtil;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailActivity extends NormalBaseActivity {
    TextView mTvGroupName;
    RecyclerView mRecyclerView;
    TextView mTvCreateTime;
    TextView mTvGroupIntroduction;
    TextView mTvGroupNotification;
    private String mGroupId = "";
    List<String> mUserList = new ArrayList<>();
    private BaseRecyclerAdapter<TIMUserProfile> mAdapter = null;
    private ArrayList<TIMUserProfile> mDataList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        mGroupId = getIntent().getStringExtra("identify");
        findByTitle("群聊资料");

        // Order matters: initAdapter creates mDataList and mAdapter, which the member callback
        // chain later fills and notifies, so it must run before initGroupList.
        initAdapter();
        initGroupName();
        initGroupList();
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        // mDataList is the list object handed to the adapter; getUserInfoList refills this same
        // object rather than replacing it, then calls notifyDataSetChanged.
        mAdapter = new BaseRecyclerAdapter<TIMUserProfile>(mContext, mDataList) {
            @Override
            protected void bindData(final RecyclerViewHolder holder, final int position, final TIMUserProfile userModel) {
                holder.setImageUrlCropCircle(mContext, R.id.igv_icon, R.drawable.head_round_icon, userModel.getFaceUrl());
                holder.setText(R.id.tv_name, userModel.getNickName());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_group_detail_member_item;
            }
        };
        // mRecyclerView must already be assigned by the view binding here, or this call throws a
        // NullPointerException.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Five items per row, filled top to bottom; for example, 12 members lay out as rows of 5,
        // 5 and 2.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 5);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initGroupName() {
        TIMValueCallBack<List<TIMGroupDetailInfo>> callBack = new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> infos) {
                // Only one id is requested, but if several details came back, each iteration would
                // overwrite the same views and the last entry would stay.
                for (TIMGroupDetailInfo detailInfo : infos) {
                    // An empty group name falls back to the raw group id, while introduction and
                    // notice fall back to a fixed placeholder text.
                    mTvGroupName.setText(StringUtil.isNotEmpty(detailInfo.getGroupName()) ? detailInfo.getGroupName() : mGroupId);
                    // The numeric creation time is turned into a string by concatenation before
                    // DateUtil formats it.
                    mTvCreateTime.setText(DateUtil.StringForDateMinute(detailInfo.getCreateTime() + ""));
                    mTvGroupIntroduction.setText(StringUtil.isNotEmpty(detailInfo.getGroupIntroduction()) ? detailInfo.getGroupIntroduction() : "未填写");
                    mTvGroupNotification.setText(StringUtil.isNotEmpty(detailInfo.getGroupNotification()) ? detailInfo.getGroupNotification() : "未填写");
                }
            }
        };
        List<String> identifys = new ArrayList<>();
        identifys.add(mGroupId);
        TIMGroupManagerExt.getInstance().getGroupDetailInfo(identifys, callBack);
    }

    private void initGroupList() {
        TIMValueCallBack<List<TIMGroupMemberInfo>> callBack = new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onSuccess(List<TIMGroupMemberInfo> infos) {
                for (TIMGroupMemberInfo memberInfo : infos) {
                    mUserList.add(memberInfo.getUser());
                }
                // The profile lookup starts only after the member ids are collected, since it
                // takes them as input.
                getUserInfoList();
            }

            @Override
            public void onError(int code, String desc) {

            }
        };
        TIMGroupManagerExt.getInstance().getGroupMembers(mGroupId, callBack);
    }

    private void getUserInfoList() {
        // Clearing first means a repeated call does not append new profiles after old ones.
        mDataList.clear();
        TIMFriendshipManager.getInstance().getUsersProfile(mUserList, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onSuccess(List<TIMUserProfile> friendInfos) {
                // A null or empty result leaves the list empty, but the adapter is still notified.
                if (StringUtil.isListNotEmpty(friendInfos)) {
                    mDataList.addAll(friendInfos);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * Reached through the click listener on igv_back; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
