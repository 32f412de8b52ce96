package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView (not served): collects the settings of a date/time picker and
 * builds the TimePickerView.
 */
public class TimePickerBuilder {

    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    /** Which of year, month, day, hour, minute, second are shown, in that order. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        options.cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        options.submitText = text;
        return this;
    }

    /** Title text size in sp. */
    public TimePickerBuilder setTitleSize(int size) {
        options.titleSize = size;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        options.titleText = text;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        options.titleColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        options.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        options.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        options.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        options.bgColor = color;
        return this;
    }

    /** The date the picker opens on. */
    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    /** The first and last selectable dates, both included. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day,
                                      String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** True shows each label once beside its column; false appends it to every value. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        options.centerLabel = centerLabel;
        return this;
    }

    /** True shows the picker in the middle of the screen; false at the bottom. */
    public TimePickerBuilder isDialog(boolean dialog) {
        options.dialog = dialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
