// Stand-in for Android-PickerView (IPickerViewData): an item that gives the text the picker shows
// for it. Items that do not implement it are shown by toString().
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
