/*
 * Connects AppointmentServiceActivity to its views. It stores five input and label views in the
 * activity's fields and puts debounced listeners on the back, subscribe and type-selection views.
 * Every listener forwards to onViewClicked, which tells them apart by view id. Each clickable view
 * is kept in a field so unbind can detach its listener. unbind runs once; after it the activity's
 * view fields are null, and a repeated call throws IllegalStateException.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class AppointmentServiceActivity_ViewBinding implements Unbinder {
    private AppointmentServiceActivity target;

    private View viewBack;
    private View viewSubscribe;
    private View viewSelectType;

    public AppointmentServiceActivity_ViewBinding(AppointmentServiceActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AppointmentServiceActivity_ViewBinding(final AppointmentServiceActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: an id missing from the layout throws, naming the field or
        // method in the message.
        target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'mEdName'", EditText.class);
        target.mEdTel = Utils.findRequiredViewAsType(source, R.id.ed_tel, "field 'mEdTel'", EditText.class);
        target.mEdArea = Utils.findRequiredViewAsType(source, R.id.ed_area, "field 'mEdArea'", EditText.class);
        target.mEdCommunityName = Utils.findRequiredViewAsType(source, R.id.ed_community_name, "field 'mEdCommunityName'", EditText.class);
        target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
        // The local view is reused for each clickable lookup, so each result is copied to its
        // field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method, so a new clickable id needs its own
                // case there.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_subscribe, "method 'onViewClicked'");
        viewSubscribe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_select_type, "method 'onViewClicked'");
        viewSelectType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AppointmentServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail the guard instead of running again.
        this.target = null;

        target.mEdName = null;
        target.mEdTel = null;
        target.mEdArea = null;
        target.mEdCommunityName = null;
        target.mTvHouseType = null;

        // Removing each listener releases its hold on the final target captured by the anonymous
        // class.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSubscribe.setOnClickListener(null);
        viewSubscribe = null;
        viewSelectType.setOnClickListener(null);
        viewSelectType = null;
    }
}
