// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView): show() opens a
// bottom dialog with one wheel per level given to setPicker; the second and third levels follow the
// choice above them. Item texts come from IPickerViewData.getPickerViewText(), else toString().
// Confirming ("确定") calls the OnOptionsSelectListener with the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int option1;
    private final int option2;
    private final int option3;
    private final int dividerColor;
    private final int textColorCenter;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int option1,
                             int option2, int option3, int dividerColor, int textColorCenter) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
    }

    /** One level. */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /** Up to three linked levels: options2Items.get(i) belongs to item i of the first level, and so on. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker wheel1 = addWheel(wheels);
        final NumberPicker wheel2 = items2 != null ? addWheel(wheels) : null;
        final NumberPicker wheel3 = items2 != null && items3 != null ? addWheel(wheels) : null;

        PickerDialog.setTexts(wheel1, texts(items1), option1);
        if (wheel2 != null) {
            PickerDialog.setTexts(wheel2, texts(at(items2, wheel1.getValue())), option2);
        }
        if (wheel3 != null) {
            PickerDialog.setTexts(wheel3, texts(at(at(items3, wheel1.getValue()), wheel2.getValue())), option3);
        }
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (wheel2 != null) {
                    PickerDialog.setTexts(wheel2, texts(at(items2, newVal)), 0);
                }
                if (wheel3 != null) {
                    PickerDialog.setTexts(wheel3, texts(at(at(items3, newVal), 0)), 0);
                }
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (wheel3 != null) {
                        PickerDialog.setTexts(wheel3, texts(at(at(items3, wheel1.getValue()), newVal)), 0);
                    }
                }
            });
        }

        Dialog dialog = PickerDialog.create(context, title, dividerColor, wheels, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(),
                            wheel3 == null ? 0 : wheel3.getValue(), v);
                }
            }
        });
        dialog.show();
    }

    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker wheel = PickerDialog.wheel(context, textColorCenter);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item));
            }
        }
        return texts;
    }
}
