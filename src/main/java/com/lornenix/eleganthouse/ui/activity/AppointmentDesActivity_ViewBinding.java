/*
 * Connects AppointmentDesActivity to its layout. It looks up four text views by id and stores them
 * in the activity's fields. A debounced listener on the back view forwards clicks to
 * onViewClicked, whose igv_back case finishes the activity. unbind may run only once: it nulls
 * those fields and detaches the listener, so the fields must not be read afterwards.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenix.eleganthouse.R;

public class AppointmentDesActivity_ViewBinding implements Unbinder {
    private AppointmentDesActivity target;

    private View viewBack;

    public AppointmentDesActivity_ViewBinding(AppointmentDesActivity target) {
        // Uses the window's decor view as the search root, which works only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public AppointmentDesActivity_ViewBinding(final AppointmentDesActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: an id missing from the layout throws, and the quoted text names
        // the field in that error.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_appointment_name, "field 'mTvName'", TextView.class);
        target.mTvTell = Utils.findRequiredViewAsType(source, R.id.tv_appointment_tel, "field 'mTvTell'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_appointment_date, "field 'mTvDate'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_appointment_address, "field 'mTvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
        viewBack = view;
        // Debouncing stops repeated quick taps from each calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AppointmentDesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvTell = null;
        target.mTvDate = null;
        target.mTvAddress = null;

        // Detaching the listener drops the anonymous class's reference to the final target.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
