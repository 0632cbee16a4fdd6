/*
 * Shows a paged voucher list fetched with sendA0104 and lets the user redeem an unused voucher
 * with sendA0149. initData builds the adapter over mDataList and requests the first page.
 * onLoadComplete handles both replies and tells them apart by result type, or by code when an
 * HttpErrorModel comes back. getPosition ties a tap to its reply: the tap stores the row index,
 * and each A0149 reply or code 149 error sets it back to -1, so only one redemption is sent at a
 * time.
 */
package com.lornenix.eleganthouse.ui.fragment.youhui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0104;
import com.lornenix.eleganthouse.entity.A0149;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的优惠
 */
public class MyYouHuiFragmentOne extends BaseFragment implements OnRequestDataListener {

    /**
     * Filled in by MyYouHuiFragmentOne_ViewBinding from the view with id mPullRefreshView, and set
     * back to null by its unbind.
     */
    @BindView(R.id.mPullRefreshView)
    RecyclerView mRlv;

    /**
     * Rows shown by mAdapter. After initData it is never replaced, only cleared, appended to or
     * edited in place, and each change is followed by an adapter notify.
     */
    private ArrayList<A0104.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0104.DataBean> mAdapter = null;
    /**
     * Index in mDataList of the row whose redemption is in flight, or -1 when none is.
     */
    int getPosition=-1;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_you_hui;
    }

    @Override
    public void requestData() {
        // Page and page size come from the base fragment, so one request serves both a refresh and
        // the next page. isRefresh in onLoadComplete decides whether the reply replaces the rows
        // or is appended.
        Map<String, Object> map = new HashMap<>();
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        loadDataModel.sendA0104(map, true);
    }

    @Override
    protected void initData() {
        initRefresh(this);

        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0104.DataBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0104.DataBean dataBean) {
                StringBuilder builder = new StringBuilder();
                // Stacks the type text vertically with no trailing break: "ABC" becomes "A\nB\nC",
                // a single character gets no break, and an empty type leaves the label blank.
                char[] chars = dataBean.getMaterial_type().toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    builder.append(chars[i]);
                    if(i!=chars.length-1){
                        builder.append("\n");
                    }
                }
                String material_status = dataBean.getMaterial_status();
                // A String switch needs a non-null status; any value other than "1", "2" or "3"
                // leaves the code and status views as they were.
                switch (material_status) {
                    case "1":
                        // 未使用
                        holder.setVisible(R.id.tv_itme_code, false);
                        holder.setText(R.id.tv_item_status, "去使用");
                        holder.setTextColor(R.id.tv_item_status, R.color.text_color_333);
                        holder.setBackgroundRes(R.id.tv_item_status, R.drawable.common_bg_theme_10dp);
                        break;
                    case "2":
                        // 已使用
                        holder.setVisible(R.id.tv_itme_code, true);
                        // The code label appears only for a used voucher and shows
                        // material_uq_num, the same value sent as uq_type when redeeming.
                        holder.setText(R.id.tv_itme_code, "验证码："+dataBean.getMaterial_uq_num());
                        holder.setText(R.id.tv_item_status, "已使用");
                        holder.setTextColor(R.id.tv_item_status, R.color.text_color_333);
                        holder.setBackgroundRes(R.id.tv_item_status, R.drawable.common_bg_theme_10dp);
                        break;
                    case "3":
                        // 已过期
                        holder.setVisible(R.id.tv_itme_code, false);
                        holder.setText(R.id.tv_item_status, "已过期");
                        holder.setTextColor(R.id.tv_item_status, R.color.gray1);
                        holder.setBackgroundRes(R.id.tv_item_status, R.drawable.common_bg_gray_10dp);
                        break;
                }
                holder.setText(R.id.tv_type, builder.toString());
                holder.setText(R.id.tv_goods_name, "凭此券免费领取" + dataBean.getMaterial_name());
                holder.setText(R.id.tv_designer, "设计师：" + dataBean.getMaterial_designer_name());
                holder.setText(R.id.tv_business_address, "商家地址：" + dataBean.getMaterial_address());
                holder.setText(R.id.tv_owner_tel, "业主电话：" + dataBean.getMaterial_owner_tel());
                holder.setText(R.id.tv_business_tel, "商家电话：" + dataBean.getMaterial_business_tel());
                holder.setText(R.id.tv_end_time, "有效领取时间：" + dataBean.getMaterial_effective_time());
                holder.setOnClickListener(R.id.tv_item_status, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the bean's status at tap time, not at bind time. After a
                        // successful redemption sets it to "2", tapping the row sends nothing.
                        // A tap waits while another redemption is in flight.
                        if(dataBean.getMaterial_status().equals("1") && getPosition < 0){
                            // 未使用
                            // 去使用
                            getPosition = position;
                            // Redeems with the voucher's uq number and type "2"; the reply arrives
                            // as an A0149 in onLoadComplete.
                            Map<String, Object> map = new HashMap<>();
                            map.put("uq_type", dataBean.getMaterial_uq_num());
                            map.put("type", "2");
                            loadDataModel.sendA0149(map, true);
                        }
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_my_youhui_item;
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlv.setLayoutManager(manager);
        mRlv.setAdapter(mAdapter);
        requestData();
    }

    @Override
    public void onLoadComplete(Object o) {
        // List reply: a refresh replaces the rows, and any other load appends. With 10 rows shown,
        // a refresh returning 8 leaves 8 rows, while a next page returning 8 leaves 18.
        if (o instanceof A0104) {
            A0104 result = (A0104) o;
            if (isRefresh()) {
                mDataList.clear();
            }
            // A page with no items adds nothing, yet the adapter is still notified and
            // successAfter still runs with the total row count.
            if (StringUtil.isListNotEmpty(result.getData())) {
                mDataList.addAll(result.getData());
            }
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }
        if(o instanceof A0149){
            A0149 result = (A0149) o;
            // Only status 1 counts as success. The tapped row is then set to "2" locally, so its
            // rebind shows the code and the used label without reloading the list.
            if(result.getStatus()==1){
                // 成功
                ToastUtil.show(mContext,"核销成功");
                if(getPosition>=0){
                    mDataList.get(getPosition).setMaterial_status("2");
                    mAdapter.notifyItemChanged(getPosition);
                }
            }
            // Runs for any A0149 status, so a refused redemption also frees the next tap.
            getPosition = -1;
        }
    }

    @Override
    public void onLoadComplete(int code, Object o) {
        // Only HttpErrorModel failures are handled, and their message is shown for either request.
        if (o instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) o;
            ToastUtil.show(mContext, model.getMsg());
            // 104 matches sendA0104, so only a failed list load ends the paging state. A failed
            // A0149 shows its message and ends the redemption in flight.
            if (code == 104) {
                failureAfter(mAdapter.getItemCount());
            } else if (code == 149) {
                getPosition = -1;
            }
        }
    }
}
