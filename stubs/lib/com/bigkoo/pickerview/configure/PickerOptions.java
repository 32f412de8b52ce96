package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView (not served): the settings that TimePickerBuilder collects and
 * TimePickerView reads.
 */
public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String cancelText = "Cancel";
    public String submitText = "OK";
    public String titleText = "";
    public int titleSize = 18;
    public int titleColor = Color.BLACK;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = Color.WHITE;
    public boolean outSideCancelable = true;
    public boolean cyclic;
    public boolean centerLabel = true;
    public boolean dialog;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", "", "", "", ""};
}
