/*
 * Butterknife binding for DecorationFragment: the constructor looks up the form views in the
 * inflated layout, stores them into the fragment's fields and routes clicks on six views to
 * onViewClicked, and unbind undoes all of it. Each clicked view is also kept here so its listener
 * can be removed later.
 */
package com.lornenix.eleganthouse.ui.fragment.finddecoration;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class DecorationFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private DecorationFragment target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View viewTvHouseType;
    private View viewTvCity;
    private View viewLlHouse;
    private View viewLlOverhaul;
    private View viewLlInstall;
    private View viewBtnSubscribe;

    public DecorationFragment_ViewBinding(final DecorationFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout or the view has another
        // type, so the layout must contain every id used here.
        target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_decoration_name, "field 'mEdName'", EditText.class);
        target.mEdTel = Utils.findRequiredViewAsType(source, R.id.ed_decoration_tel, "field 'mEdTel'", EditText.class);
        target.mEdAddress = Utils.findRequiredViewAsType(source, R.id.ed_decoration_address, "field 'mEdAddress'", EditText.class);
        // One lookup serves both the field and the click handler; the cast to TextView happens
        // after the view is found.
        view = Utils.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType' and method 'onViewClicked'");
        target.mTvHouseType = Utils.castView(view, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
        viewTvHouseType = view;
        // Butterknife's debouncing listener drops a repeat tap that comes before the previous one
        // has been handled, then passes the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
        target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
        viewTvCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These rows only get click handling; the fragment holds no field for them.
        view = Utils.findRequiredView(source, R.id.ll_house, "method 'onViewClicked'");
        viewLlHouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_overhaul, "method 'onViewClicked'");
        viewLlOverhaul = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_install, "method 'onViewClicked'");
        viewLlInstall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_subscribe, "method 'onViewClicked'");
        viewBtnSubscribe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DecorationFragment target = this.target;
        // Calling unbind a second time fails instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields lets the views be released while the fragment object
        // lives on; after this they stay null until a new binding is made.
        target.mEdName = null;
        target.mEdTel = null;
        target.mEdAddress = null;
        target.mTvHouseType = null;
        target.mTvCity = null;

        // Listeners are removed so the views no longer hold the inner classes that reference the
        // fragment.
        viewTvHouseType.setOnClickListener(null);
        viewTvHouseType = null;
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
        viewLlHouse.setOnClickListener(null);
        viewLlHouse = null;
        viewLlOverhaul.setOnClickListener(null);
        viewLlOverhaul = null;
        viewLlInstall.setOnClickListener(null);
        viewLlInstall = null;
        viewBtnSubscribe.setOnClickListener(null);
        viewBtnSubscribe = null;
    }
}
