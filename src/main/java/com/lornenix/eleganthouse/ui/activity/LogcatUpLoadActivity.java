/*
 * Offers four log categories in a three-column grid and opens the upload screen for the tapped
 * one. onCreate reads the id passed in and builds the fixed menu list. The item click turns the
 * tapped position into a status code from "1" to "4" and sends it along with that id. The list
 * order and the switch cases must stay in step, because positions map to codes by index alone.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.HomeMenu;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * 日志上传
 */

public class LogcatUpLoadActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerViewMenu;

    /**
     * Stays empty when the extras lack "id", and is passed unchanged to every upload screen.
     */
    private  String mId ="";
    private ArrayList<HomeMenu> mMenuList = null;
    private BaseRecyclerAdapter<HomeMenu> mMenuAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logcat_upload);
        findByTitle("工程日志上传");
        mId = getIntent().getExtras().getString("id","");
        initMenu();
    }

    private void initMenu() {

        mMenuList = new ArrayList<>();

        // The order here fixes each item's position, which the click switch maps to a status code;
        // reordering or adding items needs a matching change there.
        HomeMenu designMenu = new HomeMenu(R.drawable.home_icon_kan, "设计");
        mMenuList.add(designMenu);
        HomeMenu constructionMenu = new HomeMenu(R.drawable.home_icon_xuan, "施工");
        mMenuList.add(constructionMenu);
        HomeMenu installMenu = new HomeMenu(R.drawable.home_icon_xue, "安装");
        mMenuList.add(installMenu);
        HomeMenu acceptMenu = new HomeMenu(R.drawable.home_icon_zhao, "验收");
        mMenuList.add(acceptMenu);

        mMenuAdapter = new BaseRecyclerAdapter<HomeMenu>(mContext, mMenuList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, HomeMenu item) {
                holder.setImageResource(R.id.igv_icon, item.getResId());
                holder.setText(R.id.tv_title, item.getTitle());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_logcat_item;
            }
        };

        mMenuAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                // The status is the position plus one, as a string: tapping the third item, at
                // position 2, sends "3". Any position outside 0 to 3 opens nothing.
                switch (position){
                    case 0://设计
                        Bundle bundlezero = new Bundle();
                        bundlezero.putString("Status","1");
                        bundlezero.putString("id",mId);
                        gotoAct(LogcatUploadDetailActivity.class,bundlezero);
                        break;
                    case 1://施工
                        Bundle bundleone = new Bundle();
                        bundleone.putString("Status","2");
                        bundleone.putString("id",mId);
                        gotoAct(LogcatUploadDetailActivity.class,bundleone);
                        break;
                    case 2://安装
                        Bundle bundletwo = new Bundle();
                        bundletwo.putString("Status","3");
                        bundletwo.putString("id",mId);
                        gotoAct(LogcatUploadDetailActivity.class,bundletwo);
                        break;
                    case 3://验收
                        Bundle bundle = new Bundle();
                        bundle.putString("Status","4");
                        bundle.putString("id",mId);
                        gotoAct(LogcatUploadDetailActivity.class,bundle);
                        break;
                }
            }
        });

        mRecyclerViewMenu.setNestedScrollingEnabled(false);
        // With three columns, the four items fill one row of three and a second row holding one.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 3);
        mGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewMenu.setLayoutManager(mGridLayoutManager);
        mRecyclerViewMenu.setAdapter(mMenuAdapter);

    }

    @OnClick(R.id.igv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.igv_back) {
            finish();
        }
    }

    @Override
    public void onLoadComplete(Object o) {

    }

    @Override
    public void onLoadComplete(int i, Object o) {

    }


}
