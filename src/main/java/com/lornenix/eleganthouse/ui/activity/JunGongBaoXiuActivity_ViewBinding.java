/*
 * Wires JunGongBaoXiuActivity's six input fields and two click targets to its layout. The
 * constructor assigns each EditText field and attaches debouncing click listeners to the back icon
 * and the commit button, and both listeners call onViewClicked. unbind clears the fields and
 * detaches the listeners.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class JunGongBaoXiuActivity_ViewBinding implements Unbinder {
    private JunGongBaoXiuActivity target;

    /**
     * Views that carry listeners are kept so that unbind can detach their click listeners.
     */
    private View viewIgvBack;

    private View viewTvCommit;

    @UiThread
    public JunGongBaoXiuActivity_ViewBinding(JunGongBaoXiuActivity target) {
        // Binds against the decor view, so this must run after setContentView has inflated the
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JunGongBaoXiuActivity_ViewBinding(final JunGongBaoXiuActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing or the view is not an EditText. A layout that
        // lacks any of the six fields therefore fails at bind time rather than at submit.
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
        target.mEditLou = Utils.findRequiredViewAsType(source, R.id.edit_lou, "field 'mEditLou'", EditText.class);
        target.mEditSjs = Utils.findRequiredViewAsType(source, R.id.edit_sjs, "field 'mEditSjs'", EditText.class);
        target.mEditJl = Utils.findRequiredViewAsType(source, R.id.edit_jianli, "field 'mEditJl'", EditText.class);
        target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
        viewIgvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        viewTvCommit = view;
        // Both buttons share onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        JunGongBaoXiuActivity target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditName = null;
        target.mEditPhone = null;
        target.mEditLou = null;
        target.mEditSjs = null;
        target.mEditJl = null;
        target.mEditContent = null;

        viewIgvBack.setOnClickListener(null);
        viewIgvBack = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
    }
}
