/*
 * Shows a paged list of orders fetched with sendA0135 and lets the user look up shipping details
 * or confirm receipt for each row. Row buttons send sendA0138 or sendA0139 with that row's order
 * id. All three kinds of response come back through onLoadComplete, which branches on the result
 * class. Shipping data is copied into express_company and express_no and shown in a dialog built
 * on first use. A successful confirmation, or a SureOrderSucEvent delivered on the main thread,
 * calls startRefresh.
 */
package com.lornenix.eleganthouse.ui.fragment.businessdes;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.SureOrderSucEvent;
import com.lornenix.eleganthouse.entity.A0135;
import com.lornenix.eleganthouse.entity.A0138;
import com.lornenix.eleganthouse.entity.A0139;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.OrderDetailAcitivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.DialogUtil;
import com.lornenix.eleganthouse.ui.widget.PublicDialog;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderWaitGetFragment extends BaseFragment implements OnRequestDataListener {

    RecyclerView mRecyclerView;
    /**
     * Null until the first shipping response. initLogisticsDialog then builds it once and reuses
     * it, with its text views, for later responses.
     */
    PublicDialog mLogisticsDialog;  //待收货-查看物流信息

    private ArrayList<A0135.DataBean.OrderBean> mDataList = null;
    private BaseRecyclerAdapter<A0135.DataBean.OrderBean> mAdapter = null;
    /**
     * Set only from a refresh response; the call dialog reads it at tap time.
     */
    String service_phone = "";
    //物流公司名称
    TextView tv_express_company;
    //物流单号
    TextView tv_contract_express_no;
    /**
     * Overwritten by each shipping response just before initLogisticsDialog writes both values
     * into the dialog.
     */
    String express_company = "";
    String express_no = "";

    @Override
    protected void initData() {
        super.initData();
        initRefresh(this);
        initAdapter();
        requestData();
    }

    @Override
    public void requestData() {
        Map<String, Object> param = new HashMap<>();
        param.put("page", getPage());
        param.put("pagesize", getPageSize());
        loadDataModel.sendA0135(param, true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0135.DataBean.OrderBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, final int position, A0135.DataBean.OrderBean data) {
                holder.setImageUrlRoundCorners(mContext, R.id.goods_img, R.drawable.ic_default_bg, data.getImages(), 15);
                holder.setText(R.id.goods_name, data.getGoods_name());
                holder.setText(R.id.goods_price, data.getPay_price() + "元");
                holder.setText(R.id.goods_num, "x " + data.getTotal_num());
                holder.setOnClickListener(R.id.call_service, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DialogUtil.Builder(mContext).setContent(service_phone, true).setLeftButton("取消",
                                new DialogUtil.OnDialogClickListener() {
                                    @Override
                                    public void onClick(DialogUtil dialog) {
                                        dialog.dismiss();
                                    }
                                }).setRightButton("呼叫", new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick(DialogUtil dialog) {
                                AndroidUtils.callPhone(mContext, service_phone);
                            }
                        }).create().show();
                    }
                });
                // Status 10 shows the status label and hides both action buttons; any other status
                // hides the label and shows the shipping and confirm buttons. Both branches set
                // all three views because RecyclerView reuses rows across statuses.
                if (data.getStatus() == 10) {
                    holder.setVisible(R.id.order_status, true);
                    holder.setText(R.id.order_status, "待发货");
                    holder.setVisible(R.id.look_logistics_tv, false);
                    holder.setVisible(R.id.sure_order_tv, false);
                } else {
                    holder.setVisible(R.id.order_status, false);
                    //显示底部布局
                    holder.setVisible(R.id.look_logistics_tv, true);
                    holder.setVisible(R.id.sure_order_tv, true);

                }
                // Both button listeners are attached on every bind, for every status.
                holder.setOnClickListener(R.id.look_logistics_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击“查看物流”按钮
                        Map<String, Object> param = new HashMap<>();
                        // The order id is read from mDataList at tap time, using the position
                        // captured at bind; the reply arrives in the A0138 branch of
                        // onLoadComplete.
                        param.put("order_id", mDataList.get(position).getOrder_id());
                        loadDataModel.sendA0138(param, true);
                    }
                });
                //确认收货按钮
                holder.setOnClickListener(R.id.sure_order_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> param = new HashMap<>();
                        param.put("order_id", mDataList.get(position).getOrder_id());
                        // The reply to this request is handled in the A0139 branch of
                        // onLoadComplete.
                        loadDataModel.sendA0139(param, true);
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_order_item;
            }
        };
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // A row tap opens OrderDetailAcitivity with the tapped order's id under the key
                // id.
                bundle.putString("id", mDataList.get(position).getOrder_id());
                gotoAct(OrderDetailAcitivity.class, bundle);
            }
        });
    }

    @Override
    public void onLoadComplete(Object data) {
        // The checks are separate ifs, but a result is only one class, so at most one branch runs;
        // each early return leaves the whole method.
        if (data instanceof A0135) {
            A0135 result = (A0135) data;
            if (StringUtil.isObjectNull(result))
                return;
            if (StringUtil.isObjectNull(result.getData()))
                return;
            A0135.DataBean mData = result.getData();
            // A refresh clears the rows and takes the phone number from this response; other pages
            // are appended. Two pages of 10 give 20 rows, and 20 is passed to successAfter.
            if (isRefresh()) {
                mDataList.clear();
                service_phone = mData.getCustomer_phone();
            }
            if (StringUtil.isListNotEmpty(mData.getOrder()))
                mDataList.addAll(mData.getOrder());
            mAdapter.notifyDataSetChanged();
            successAfter(mAdapter.getItemCount());
        }

        if (data instanceof A0138) {
            //物流单信息
            A0138 result = (A0138) data;
            if (StringUtil.isObjectNull(result))
                return;
            // A shipping response without data shows no dialog and keeps the previous company and
            // number.
            if (StringUtil.isObjectNull(result.getData()))
                return;
            express_company = result.getData().getExpress_company();
            express_no = result.getData().getExpress_no();
            initLogisticsDialog();
        }

        if (data instanceof A0139) {
            A0139 result = (A0139) data;
            // Only status 1 shows the toast and calls startRefresh; any other status gives no
            // feedback here.
            if (result.getStatus() == 1) {
                ToastUtil.show(mContext, "确认收货成功");
                startRefresh();
            }
        }
    }

    @Override
    public void onLoadComplete(int type, Object data) {
        if (data instanceof HttpErrorModel) {
            HttpErrorModel result = (HttpErrorModel) data;
            ToastUtil.show(mContext, result.getMsg());
            // Only type 135 errors call failureAfter; errors of any other type only show the
            // message.
            if (type == 135) {
                failureAfter(mAdapter.getItemCount());
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_order;
    }

    private void initLogisticsDialog() {
        // Done on the first call only: the dialog is built from dialog_look_logistics with sizes
        // 0.8 and 0.8, its two text views are found once and kept in fields, and the cancel view
        // dismisses it. Later calls skip this and only update the texts.
        if (null == mLogisticsDialog) {
            mLogisticsDialog = new PublicDialog(mContext, R.layout.dialog_look_logistics, 0.8, 0.8);
            tv_express_company = mLogisticsDialog.findViewById(R.id.tv_express_company);
            tv_contract_express_no = mLogisticsDialog.findViewById(R.id.tv_contract_express_no);
            mLogisticsDialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLogisticsDialog.dismiss();
                }
            });
        }
        // Each call rewrites both lines with the latest express_company and express_no before
        // showing the dialog.
        tv_express_company.setText("物流公司：" + express_company);
        tv_contract_express_no.setText("物流单号：" + express_no);
        mLogisticsDialog.show();
    }

    /**
     * Runs on the main thread when the event is delivered and calls startRefresh, just as a
     * successful confirmation does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSureOrderSucEvent(SureOrderSucEvent event) {
        startRefresh();
    }
}
