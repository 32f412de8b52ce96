package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView (not served): called when the user confirms a date in a
 * TimePickerView. The view is the submit button.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
