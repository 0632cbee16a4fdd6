/*
 * Shows the new-home screen for one record. onCreate reads the "id" extra and sends an A0026
 * request through loadDataModel with that id, then builds an eight-entry menu grid. Results come
 * back through onLoadComplete(Object), which copies each non-empty field into its text view. Menu
 * taps, the back icon and the right-hand title open other activities, and most of them pass the
 * same id on. The view fields are assigned by MyNewHomeActivity_ViewBinding, so they must be bound
 * before initMenu uses mRecyclerViewMenu.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0026;
import com.lornenix.eleganthouse.entity.HomeMenu;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的新家
 */

public class MyNewHomeActivity extends BaseActivity {
    /**
     * Four-column menu grid, assigned from R.id.rcv_01 by the binding class and set to null on
     * unbind.
     */
    RecyclerView mRecyclerViewMenu;

    /**
     * Each of the eight text views shows one A0026 field; it keeps its layout text when that field
     * is empty.
     */
    TextView mTvHost;

    TextView mTvContractNo;

    TextView mTvStartTime;

    TextView mTvAddress;

    TextView mTvProgramme;

    TextView mTvProduct;

    TextView mTvProduction;

    TextView mTvSupervisor;

    /**
     * The order of items in this list fixes the positions the click switch in initMenu relies on.
     */
    private ArrayList<HomeMenu> mMenuList = null;
    private BaseRecyclerAdapter<HomeMenu> mMenuAdapter = null;

    /**
     * Record id from the launching intent, or "" if the extra is absent; it is sent with the A0026
     * request and passed to most sub-screens.
     */
    String mAId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home);
        findByTitle("我的新家");
        findByRight("竣工报修");
        // The activity must be started with an extras bundle, because getExtras() is dereferenced
        // directly; only the "id" key falls back to "".
        mAId = getIntent().getExtras().getString("id","");

        Map<String,Object> paramsF = new HashMap<>();
        paramsF.put("id",mAId);
        // The response is handled in onLoadComplete, which acts only on A0026 payloads.
        loadDataModel.sendA0026(paramsF,true);

        initMenu();
    }

    /**
     * 初始化
     */
    private void initMenu() {
        // Items get positions 0 to 7 in the order they are added here, and the click switch maps
        // those numbers to screens, so inserting or reordering entries changes which screen each
        // tile opens.
        mMenuList = new ArrayList<>();
        HomeMenu homeMenu1 = new HomeMenu(R.drawable.my_service, "我的服务");
        mMenuList.add(homeMenu1);

        HomeMenu homeMenu2 = new HomeMenu(R.drawable.my_hetong, "我的合同");
        mMenuList.add(homeMenu2);

        HomeMenu homeMenu3 = new HomeMenu(R.drawable.zhuangxiurizhi, "装修日志");
        mMenuList.add(homeMenu3);

        HomeMenu homeMenu4 = new HomeMenu(R.drawable.jungong, "我的优惠");
        mMenuList.add(homeMenu4);

        HomeMenu homeMenu5 = new HomeMenu(R.drawable.zhucaipeizhi, "主材配置");
        mMenuList.add(homeMenu5);

        HomeMenu homeMenu6 = new HomeMenu(R.drawable.zhengzhuangpeizhi, "整装配置");
        mMenuList.add(homeMenu6);

        HomeMenu homeMenu7 = new HomeMenu(R.drawable.jiadianpz, "家电配置");
        mMenuList.add(homeMenu7);

        // This entry reuses the household-appliance drawable, so two tiles show the same icon with
        // different titles.
        HomeMenu homeMenu8 = new HomeMenu(R.drawable.jiadianpz, "软装配置");
        mMenuList.add(homeMenu8);


        // Each cell inflates layout_home_menu_item and shows the item's drawable cropped to a
        // circle above its title.
        mMenuAdapter = new BaseRecyclerAdapter<HomeMenu>(mContext, mMenuList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, HomeMenu item) {
                holder.setImageResCropCircle(mContext, R.id.igv_icon, item.getResId());
                holder.setText(R.id.tv_title, item.getTitle());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_home_menu_item;
            }
        };

        mMenuAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // Positions 4, 6 and 7 all open PeiZhiActivity and differ only in "type": for
                // example, tapping the seventh tile (position 6) sends "2" and the last tile sends
                // "3". Position 3 opens MyYouHuiActivity with no id, and a position outside 0 to 7
                // does nothing.
                switch (position) {
                    case 0:
                        bundle = new Bundle();
                        bundle.putString("id",mAId);
                        gotoAct(MyServiceActivity.class,bundle);
                        break;
                    case 1:
                        bundle = new Bundle();
                        bundle.putString("id",mAId);
                        gotoAct(MyHeTongActivity.class,bundle);
                        break;
                    case 2:
                        bundle = new Bundle();
                        bundle.putString("id", mAId);
                        gotoAct(ZhuangXiuLogcatActivity.class,bundle);
                        break;
                    case 3:
                        gotoAct(MyYouHuiActivity.class);
                        break;
                    case 4:
                        bundle = new Bundle();
                        bundle.putString("id", mAId);
                        bundle.putString("type","1");
                        gotoAct(PeiZhiActivity.class,bundle);
                        break;
                    case 5:
                        bundle = new Bundle();
                        bundle.putString("id", mAId);
                        gotoAct(ZhengZhuangPieZhiActivity.class,bundle);
                        break;
                    case 6:
                        bundle = new Bundle();
                        bundle.putString("id", mAId);
                        bundle.putString("type","2");
                        gotoAct(PeiZhiActivity.class,bundle);
                        break;
                    case 7:
                        bundle = new Bundle();
                        bundle.putString("id", mAId);
                        bundle.putString("type","3");
                        gotoAct(PeiZhiActivity.class,bundle);
                        break;
                }
            }
        });
        // Nested scrolling is off, so the grid does not pass scroll gestures on as nested scrolls.
        mRecyclerViewMenu.setNestedScrollingEnabled(false);
        // Four spans with eight items lay the menu out as two full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerViewMenu.setLayoutManager(gridLayoutManager);
        mRecyclerViewMenu.setAdapter(mMenuAdapter);
    }


    /**
     * The binding class calls this for both igv_back and tv_right and tells them apart by view id.
     * The repair screen opens without the record id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.tv_right:
               gotoAct(JunGongBaoXiuActivity.class);
               break;
        }
    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0026) {
            A0026 results = (A0026) data;
            if (StringUtil.isObjectNull(results.getData())) {
                return;
            }

            A0026.DataBean dataBean = results.getData();
            if (StringUtil.isNotEmpty(dataBean.getHost())) {
                mTvHost.setText(dataBean.getHost());
            }

            if (StringUtil.isNotEmpty(dataBean.getContract_no())) {
                mTvContractNo.setText(dataBean.getContract_no());
            }

            if (StringUtil.isNotEmpty(dataBean.getStart_time())) {
                mTvStartTime.setText(dataBean.getStart_time());
            }

            if (StringUtil.isNotEmpty(dataBean.getAddress())) {
                mTvAddress.setText(dataBean.getAddress());
            }

            if (StringUtil.isNotEmpty(dataBean.getProgramme_designer())) {
                mTvProgramme.setText(dataBean.getProgramme_designer());
            }

            if (StringUtil.isNotEmpty(dataBean.getProduct_designer())) {
                mTvProduct.setText(dataBean.getProduct_designer());
            }

            if (StringUtil.isNotEmpty(dataBean.getProduction_designer())) {
                mTvProduction.setText(dataBean.getProduction_designer());
            }

            if (StringUtil.isNotEmpty(dataBean.getSupervisor_name())) {
                mTvSupervisor.setText(dataBean.getSupervisor_name());
            }
        }
    }

    @Override
    public void onLoadComplete(int apiType, Object data) {

    }
}
