// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView): show() opens a
// bottom dialog with year (1900-2100), month and day wheels starting at today; confirming ("确定")
// calls the OnTimeSelectListener with that day at the current time of day.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        final Calendar now = Calendar.getInstance();
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker year = addWheel(wheels, 1900, 2100, now.get(Calendar.YEAR));
        final NumberPicker month = addWheel(wheels, 1, 12, now.get(Calendar.MONTH) + 1);
        final NumberPicker day = addWheel(wheels, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);

        Dialog dialog = PickerDialog.create(context, "", Color.LTGRAY, wheels, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = (Calendar) now.clone();
                chosen.set(year.getValue(), month.getValue() - 1, day.getValue());
                if (listener != null) {
                    listener.onTimeSelect(chosen.getTime(), v);
                }
            }
        });
        dialog.show();
    }

    private NumberPicker addWheel(LinearLayout wheels, int min, int max, int value) {
        NumberPicker wheel = PickerDialog.wheel(context, Color.BLACK);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }
}
