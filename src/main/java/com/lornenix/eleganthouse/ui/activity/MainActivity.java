/*
 * Home screen that holds five tab pages under one bottom bar. The bottom RecyclerView shows one
 * BottomViewBean per title, and tapping an item calls showTab. showTab stores the index in
 * MyApplication, marks it in the adapter, creates the page the first time and hides every other
 * page, then sets the title bar for that tab. onResume applies MyApplication's tab index again if
 * it changed while the screen was away. The chat login runs in onCreate only when the starting
 * intent asks for it, and a select_location_event message replaces the city text.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.BottomViewBean;
import com.lornenix.eleganthouse.entity.MessageEvent;
import com.lornenix.eleganthouse.ui.adapter.BottomRecyclerAdapter;
import com.lornenix.eleganthouse.ui.base.NormalBaseActivity;
import com.lornenix.eleganthouse.ui.fragment.main.ChatFragment;
import com.lornenix.eleganthouse.ui.fragment.main.FindFragment;
import com.lornenix.eleganthouse.ui.fragment.main.HomeFragment;
import com.lornenix.eleganthouse.ui.fragment.main.MineFragment;
import com.lornenix.eleganthouse.ui.fragment.main.NewFragment;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.PreferencesUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;

/**
 * 主页：顶部标题栏（城市、搜索、通知、通讯录）与底部五个标签（首页、发现、新家、消息、我的）
 */
public class MainActivity extends NormalBaseActivity {

    LinearLayout mLayoutLocationTitle;
    RelativeLayout mRelMainFragTitle;
    TextView mTvTitle;
    ImageView mIgvContacts;
    RecyclerView mRecyclerBottom;
    TextView mTvLocation;

    /**
     * The order of the titles fixes each tab's index (0 home, 1 find, 2 new, 3 chat, 4 mine),
     * which createFragment and showTab rely on.
     */
    private final String[] mTitles = {"首页", "发现", "新家", "消息", "我的"};
    private final ArrayList<BottomViewBean> mBottomList = new ArrayList<>();
    /**
     * Sized from mTitles, so there is one slot per tab; a slot stays null until its tab is first
     * shown, and after that the page is kept and only hidden or shown.
     */
    private final Fragment[] mFragments = new Fragment[mTitles.length];
    private BottomRecyclerAdapter mBottomAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only the starting value; later city changes arrive through onReceiveMessage.
        mTvLocation.setText(MyApplication.getSiteName());

        for (String title : mTitles) {
            mBottomList.add(new BottomViewBean(title, R.drawable.tab_checked, R.drawable.tab_unchecked));
        }
        mBottomAdapter = new BottomRecyclerAdapter(mContext, mBottomList);
        mBottomAdapter.setOnItemClickListener(new BottomRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, BottomRecyclerAdapter.ViewHolder holder, int position) {
                showTab(position);
            }
        });
        // The span count equals the number of titles, so all five items sit in a single row.
        mRecyclerBottom.setLayoutManager(new GridLayoutManager(mContext, mTitles.length));
        mRecyclerBottom.setAdapter(mBottomAdapter);
        // Opens on the tab last stored in MyApplication rather than always on the first one.
        showTab(MyApplication.getCurTabIndex());

        // The login screen asks for the chat login, with the identity and signature it stored.
        if (getIntent().getBooleanExtra("login_im", false)) {
            loginIm();
        }
    }

    /**
     * The result is only logged.
     */
    private void loginIm() {
        // An empty string is the default when nothing is stored, and it is passed on as it is.
        String identify = (String) PreferencesUtil.get(mContext, Constants.PreferencesUtilKey.USER_IDENTIFY, "");
        String userSig = (String) PreferencesUtil.get(mContext, Constants.PreferencesUtilKey.USER_SIGN, "");
        TIMManager.getInstance().login(identify, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                KLog.i("im login failed: " + code + " desc" + desc);
            }

            @Override
            public void onSuccess() {
                KLog.i("im login succ");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logging out or deleting the account asks for the first tab.
        if (MyApplication.getCurTabIndex() != mBottomAdapter.getCurPosition()) {
            showTab(MyApplication.getCurTabIndex());
        }
    }

    /**
     * The page of each tab, made the first time the tab is shown.
     */
    private Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new FindFragment();
            case 2:
                return new NewFragment();
            case 3:
                return new ChatFragment();
            case 4:
                return new MineFragment();
            // Any index outside 0–4 yields null, and showTab then adds and shows no page for it.
            default:
                return null;
        }
    }

    private void showTab(int position) {
        // The index is stored first so that onResume can compare MyApplication's value with the
        // adapter's position.
        MyApplication.setCurTabIndex(position);
        mBottomAdapter.setCurPosition(position);
        mBottomAdapter.notifyDataSetChanged();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every page made so far is hidden first, so only the chosen one ends up visible; for
        // example, opening tab 2 for the first time from tab 0 hides Home, then adds and shows
        // NewFragment.
        for (Fragment fragment : mFragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (mFragments[position] == null) {
            mFragments[position] = createFragment(position);
            if (mFragments[position] != null) {
                // A page is added only once; later visits reuse the same instance through show.
                transaction.add(R.id.layout_main_content, mFragments[position]);
            }
        }
        if (mFragments[position] != null) {
            transaction.show(mFragments[position]);
        }
        // Allowing state loss lets the switch go through even after the activity's state has been
        // saved.
        transaction.commitAllowingStateLoss();

        // The home tab shows the city and search; the others their own title, and Mine none.
        mRelMainFragTitle.setVisibility(position == 4 ? View.GONE : View.VISIBLE);
        mLayoutLocationTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.rel_search).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mTvTitle.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // position must lie between 0 and 4, because mTitles is indexed directly here.
        mTvTitle.setText(mTitles[position]);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                gotoAct(LocationActivity.class);
                break;
            case R.id.rel_search:
                gotoAct(SearchContentActivity.class);
                break;
            case R.id.igv_contacts:
                // The user's chat groups are on the message tab.
                showTab(3);
                break;
            case R.id.igv_tz:
                gotoAct(MessageActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * A city chosen in the city list shows in the title bar.
     */
    @Override
    public void onReceiveMessage(MessageEvent message) {
        super.onReceiveMessage(message);
        // Only this flag is handled here, and its data is expected to be the city name as a
        // String.
        if ("select_location_event".equals(message.getEventFlag())) {
            mTvLocation.setText((String) message.getData());
        }
    }
}
