// Stand-in for Android-PickerView (contrarywind) IPickerViewData: the text an option shows in a picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
