/*
 * Connects ActionDesActivity to its layout. The constructor looks up each required view by id,
 * writes it into the activity's package-private fields, and attaches debounced click listeners
 * that all forward to onViewClicked. The clickable views are kept so that unbind can detach their
 * listeners and clear the activity's references. unbind may run only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class ActionDesActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ActionDesActivity target;

    /**
     * Kept only so that unbind can remove the listeners. Two of these views have no field on the
     * activity.
     */
    private View viewIgvCommentSend;
    private View viewImgCollect;
    private View viewIgvShare;
    private View viewBtnState;
    private View viewIgvBack;

    public ActionDesActivity_ViewBinding(ActionDesActivity target) {
        // The window's decor view is the search root, so ids anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ActionDesActivity_ViewBinding(final ActionDesActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the id is missing or the view
        // has the wrong type, so a layout mismatch fails during binding.
        target.mImgDes = Utils.findRequiredViewAsType(source, R.id.img_des, "field 'mImgDes'", ImageView.class);
        target.mTvDesType = Utils.findRequiredViewAsType(source, R.id.tv_des_type, "field 'mTvDesType'", TextView.class);
        target.mTvDesReading = Utils.findRequiredViewAsType(source, R.id.tv_des_reading, "field 'mTvDesReading'", TextView.class);
        target.mTvDesRelay = Utils.findRequiredViewAsType(source, R.id.tv_des_relay, "field 'mTvDesRelay'", TextView.class);
        target.mTvDesName = Utils.findRequiredViewAsType(source, R.id.tv_des_name, "field 'mTvDesName'", TextView.class);
        target.mTvDesDate = Utils.findRequiredViewAsType(source, R.id.tv_des_date, "field 'mTvDesDate'", TextView.class);
        target.mTvDesAddress = Utils.findRequiredViewAsType(source, R.id.tv_des_address, "field 'mTvDesAddress'", TextView.class);
        target.mTvDesSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_des_synopsis, "field 'mTvDesSynopsis'", TextView.class);
        target.mTvActionDes = Utils.findRequiredViewAsType(source, R.id.tv_action_des, "field 'mTvActionDes'", TextView.class);
        // Clickable views are looked up once, cast into the activity field, remembered for unbind,
        // and then given a listener.
        view = Utils.findRequiredView(source, R.id.btn_state, "field 'mBtnState' and method 'onViewClicked'");
        target.mBtnState = Utils.castView(view, R.id.btn_state, "field 'mBtnState'", Button.class);
        viewBtnState = view;
        // Each listener passes the clicked view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_collect, "field 'mIgvFav' and method 'onViewClicked'");
        target.mIgvFav = Utils.castView(view, R.id.img_collect, "field 'mIgvFav'", ImageView.class);
        viewImgCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.igv_comment_send, "field 'mIgvMsg' and method 'onViewClicked'");
        target.mIgvMsg = Utils.castView(view, R.id.igv_comment_send, "field 'mIgvMsg'", ImageView.class);
        viewIgvCommentSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
        // Back and share get listeners only. The activity has no fields for them.
        view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
        viewIgvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.igv_share, "method 'onViewClicked'");
        viewIgvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ActionDesActivity target = this.target;
        // A second unbind fails here instead of dereferencing the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the layout's views.
        target.mImgDes = null;
        target.mTvDesType = null;
        target.mTvDesReading = null;
        target.mTvDesRelay = null;
        target.mTvDesName = null;
        target.mTvDesDate = null;
        target.mTvDesAddress = null;
        target.mTvDesSynopsis = null;
        target.mTvActionDes = null;
        target.mBtnState = null;
        target.mIgvFav = null;
        target.mIgvMsg = null;
        target.mRlBottom = null;

        // Each listener holds the activity, so it is detached before the stored view is released.
        viewBtnState.setOnClickListener(null);
        viewBtnState = null;
        viewImgCollect.setOnClickListener(null);
        viewImgCollect = null;
        viewIgvCommentSend.setOnClickListener(null);
        viewIgvCommentSend = null;
        viewIgvBack.setOnClickListener(null);
        viewIgvBack = null;
        viewIgvShare.setOnClickListener(null);
        viewIgvShare = null;
    }
}
