/*
 * Shows one designer's profile and a two-column grid of their cases, and lets the user call a
 * hotline or book the designer. onCreate reads the designer id from the extras and initAdapter
 * builds the grid, then fires the A0102 request; onLoadComplete fills the profile labels and the
 * case list from that response and keeps the designer's user id. Booking through tv_commit needs
 * both a stored user auth value and that user id, then sends A0111, whose response shows a success
 * toast. Tapping a case opens GoodsDetailActivity with the case id.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0102;
import com.lornenix.eleganthouse.entity.A0111;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.DialogUtil;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.SpanBuilder;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 设计师 明细
 */
public class InspirationDetailActivity extends BaseActivity {
    ImageView mAvtarImg;
    TextView mInspiration_name;
    TextView mYears;
    TextView mTeam;
    TextView mPosition;
    TextView mIdea;
    RecyclerView mRecyclerView;
    /**
     * Backing list shared with mAdapter; it is refilled in place so the adapter keeps the same
     * instance.
     */
    private ArrayList<A0102.DataBean.CaselistBean> mDataList = null;
    private BaseRecyclerAdapter<A0102.DataBean.CaselistBean> mAdapter = null;
    /**
     * Designer id from the intent, or an empty string when the extra is absent.
     */
    private String mId = "";
    /**
     * Set only when the A0102 response carries a designer; booking is refused while it is empty.
     */
    String designer_user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspiration_detail);
        findByTitle("设计师明细");
        Bundle bundle = this.getIntent().getExtras();
        mId = bundle.getString("id", "");
        // initAdapter also sends the profile request, so the profile loads once per creation, not
        // on each resume.
        initAdapter();
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0102.DataBean.CaselistBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0102.DataBean.CaselistBean item) {
                holder.setImageUrl(mContext, R.id.igv_icon, item.getImage());
                holder.setText(R.id.tv_title, item.getTitle());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_find_inspiration_child_item;
            }
        };
        // Nested scrolling is turned off so the grid does not scroll on its own inside its parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Two columns, so cases fill left then right on each row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mDataList.get(position).getId());
                // Every case tap passes the same fixed status string along with the case id.
                bundle.putString("Status", "8");
                gotoAct(GoodsDetailActivity.class, bundle);
            }
        });
        // Sent only after the adapter exists, because the response handler writes to mDataList and
        // mAdapter.
        loadDataModel.sendA0102(mId, true);
    }

    /**
     * Joins the label and the text into one span and applies the light-black color; for example
     * "从业年限：" and "5年" give "从业年限：5年".
     */
    private SpannableStringBuilder getSpannableContent(String label, String text, Context context) {
        SpannableStringBuilder stringBuilder =
                new SpanBuilder()
                        .append(label)
                        .append(text)
                        .setForegroundColor(ContextCompat.getColor(context, R.color.light_black))
                        .create();
        return stringBuilder;
    }

    @Override
    public void onLoadComplete(Object object) {
        if (object instanceof A0102) {
            A0102 designerInspirationInfo = (A0102) object;
            // A null response or missing data returns early and leaves the screen as it was.
            if (StringUtil.isObjectNull(designerInspirationInfo)) {
                return;
            }
            A0102.DataBean data = designerInspirationInfo.getData();
            if (StringUtil.isObjectNull(data)) {
                return;
            }
            A0102.DataBean.DesignerBean designer = data.getDesigner();
            // A missing designer leaves the header and designer_user_id unchanged, but the case
            // list below is still filled.
            if (StringUtil.isObjectNotNull(designer)) {
                designer_user_id = designer.getUser_id();
                Glide.with(mContext)
                        .load(designer.getImage())
                        .error(R.drawable.ic_default_bg)
                        .placeholder(R.drawable.ic_default_bg)
                        .into(mAvtarImg);
                mInspiration_name.setText(getSpannableContent("设计师：", designer.getName(), mContext));
                // The years value gets a fixed suffix, so a value of 5 shows as "5年" after the
                // label.
                mYears.setText(getSpannableContent("从业年限：", designer.getYears() + "年", mContext));
                mTeam.setText(getSpannableContent("所在团队：", designer.getTeam(), mContext));
                mPosition.setText(getSpannableContent("现任职务：", designer.getPosition(), mContext));
                mIdea.setText(getSpannableContent("设计理念：", designer.getIdea(), mContext));
            }
            // An empty or missing case list keeps whatever rows are already shown instead of
            // clearing them.
            if (StringUtil.isListNotEmpty(data.getCaselist())) {
                mDataList.clear();
                mDataList.addAll(data.getCaselist());
            }
            mAdapter.notifyDataSetChanged();
        }
        // A0111 is what the booking branch of onViewClicked sends, so this toast appears only
        // after a booking request.
        if (object instanceof A0111) {
            ToastUtil.show(mContext, "预约成功");
        }
    }

    @Override
    public void onLoadComplete(int tag, Object object) {
        // Errors from either request only show their message; the profile, grid and
        // designer_user_id stay as they were.
        if (object instanceof HttpErrorModel) {
            HttpErrorModel httpErrorModel = (HttpErrorModel) object;
            ToastUtil.show(mContext, httpErrorModel.getMsg());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.btn_contactguide:
                // The dialog shows the hotline; only the right button dials, and the left one just
                // dismisses.
                new DialogUtil.Builder(mContext)
                        .setContent("400–000-0000", true)
                        .setLeftButton("取消", new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick(DialogUtil dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setRightButton("呼叫", new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick(DialogUtil dialog) {
                                AndroidUtils.callPhone(mContext, "400–000-0000");
                            }
                        })
                        .create()
                        .show();
                break;
            //预约
            case R.id.tv_commit:
                // Without a stored user auth value the user is sent to PwdLoginNextActivity and
                // nothing is booked.
                if (StringUtil.isEmpty(MyApplication.getUserAuth())) {
                    gotoAct(PwdLoginNextActivity.class);
                    return;
                }
                // designer_user_id comes from the profile response, so booking before that
                // response arrives, or after one without a designer, is refused.
                if (StringUtil.isEmpty(designer_user_id)) {
                    ToastUtil.show(mContext, "设计师资料获取失败，请重新进入试试~");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("designer_user_id", designer_user_id);
                // The same auth value checked above goes out as the token.
                map.put("token", MyApplication.getUserAuth());
                loadDataModel.sendA0111(map, true);
                break;
        }
    }
}
