/*
 * Binds the activity's magic indicator and view pager fields to views found by id in a source
 * view, and sends clicks on the back button to the activity's onViewClicked through a debouncing
 * listener. The constructor must run before the activity reads those fields. unbind clears the
 * fields and removes the click listener, and a second unbind throws IllegalStateException because
 * target is already null.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ZhuangXiuLogcatActivity_ViewBinding implements Unbinder {

    private ZhuangXiuLogcatActivity target;
    private View igvBackView;

    public ZhuangXiuLogcatActivity_ViewBinding(ZhuangXiuLogcatActivity target) {
        // With no source view given, lookups run against the window's decor view, so the
        // activity's content view must already be set when this is called.
        this(target, target.getWindow().getDecorView());
    }

    public ZhuangXiuLogcatActivity_ViewBinding(final ZhuangXiuLogcatActivity target, View source) {
        this.target = target;

        View view;
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // findRequiredView fails when the id is not in the layout, and the description string
        // names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
        // Kept so unbind can detach the click listener from the same view later.
        igvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZhuangXiuLogcatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any later unbind call fail at the check
        // above.
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;

        igvBackView.setOnClickListener(null);
        igvBackView = null;
    }
}
