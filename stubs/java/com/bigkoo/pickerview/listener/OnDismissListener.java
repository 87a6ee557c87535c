// Stand-in for Android-PickerView 4.x OnDismissListener (not served): called with the picker when it closes.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
