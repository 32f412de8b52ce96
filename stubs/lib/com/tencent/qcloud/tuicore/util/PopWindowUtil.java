package com.tencent.qcloud.tuicore.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Stand-in for TUIKit (not served): shows a view in a popup at (x, y) of the parent's window.
 * Without a parent attached to a window the popup is returned unshown.
 */
public class PopWindowUtil {

    public static PopupWindow popupWindow(View windowView, View parent, int x, int y) {
        PopupWindow popup = new PopupWindow(windowView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        if (parent != null && parent.getWindowToken() != null) {
            popup.showAtLocation(parent, Gravity.TOP | Gravity.START, x, y);
        }
        return popup;
    }
}
