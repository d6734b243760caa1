package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's (wheelview) IPickerViewData: the text an item shows in a picker.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
