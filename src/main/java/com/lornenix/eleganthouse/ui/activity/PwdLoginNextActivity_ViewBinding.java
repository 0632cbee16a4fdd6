/*
 * Wires PwdLoginNextActivity's views. The constructor looks up each view by id under the given
 * root, stores the typed views in the activity's fields, and routes clicks on the send, agree,
 * back, city, company and commit views to onViewClicked through debouncing listeners. unbind
 * reverses this by clearing those fields and listeners, and it may run only once.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class PwdLoginNextActivity_ViewBinding implements Unbinder {
    private PwdLoginNextActivity target;
    /**
     * The clickable views are kept so that unbind can remove their listeners; the other bound
     * views get no listener and are not kept here.
     */
    private View viewTvSend;
    private View viewAddAreaLayout;
    private View viewAgree;
    private View viewIgvBack;
    private View viewCompanySelectLayout;
    private View viewTvCommit;

    /**
     * Uses the activity's decor view as the search root, so ids are found anywhere in its window.
     */
    public PwdLoginNextActivity_ViewBinding(PwdLoginNextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PwdLoginNextActivity_ViewBinding(final PwdLoginNextActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing or the
        // view has a different type, so the layout and the field types must match.
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
        target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSendCode' and method 'onViewClicked'");
        target.mTvSendCode = Utils.castView(view, R.id.tv_send, "field 'mTvSendCode'", TextView.class);
        viewTvSend = view;
        // DebouncingOnClickListener drops a click that comes too soon after one it has just
        // handled, which keeps a double tap from sending two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.add_area = Utils.findRequiredViewAsType(source, R.id.address_add_area, "field 'add_area'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company_select, "field 'company'", TextView.class);
        target.agreeText = Utils.findRequiredViewAsType(source, R.id.agreeText, "field 'agreeText'", TextView.class);
        // onViewClicked has no case for R.id.agree, so this listener does nothing beyond the
        // checkbox's own toggling.
        view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onViewClicked'");
        target.agree = Utils.castView(view, R.id.agree, "field 'agree'", CheckBox.class);
        viewAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
        viewIgvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_add_area_layout, "method 'onViewClicked'");
        viewAddAreaLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.company_select_layout, "method 'onViewClicked'");
        viewCompanySelectLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PwdLoginNextActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutTitle = null;
        target.mTvPhone = null;
        target.mEditCode = null;
        target.mTvSendCode = null;
        target.add_area = null;
        target.company = null;
        target.agreeText = null;
        target.agree = null;

        // Removing the listeners stops these views from holding the activity through the click
        // callbacks, which capture target.
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
        viewAgree.setOnClickListener(null);
        viewAgree = null;
        viewIgvBack.setOnClickListener(null);
        viewIgvBack = null;
        viewAddAreaLayout.setOnClickListener(null);
        viewAddAreaLayout = null;
        viewCompanySelectLayout.setOnClickListener(null);
        viewCompanySelectLayout = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
    }
}
