/*
 * Connects an AlreadyActivity to its views. The constructor stores the magic indicator and view
 * pager in the activity's fields. It also gives the back view a debounced click listener that
 * forwards to onViewClicked. unbind undoes this exactly once: it clears the fields and detaches
 * the listener, and a second call throws.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AlreadyActivity_ViewBinding implements Unbinder {
    private AlreadyActivity target;

    private View viewBack;

    public AlreadyActivity_ViewBinding(AlreadyActivity target) {
        // The one-argument form searches the whole window from its decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AlreadyActivity_ViewBinding(final AlreadyActivity target, View source) {
        this.target = target;

        View view;
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AlreadyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind call fail the guard above.
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
