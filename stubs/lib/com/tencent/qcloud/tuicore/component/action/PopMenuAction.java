package com.tencent.qcloud.tuicore.component.action;

/**
 * Stand-in for TUIKit (not served): one row of a popup menu, a name with an optional icon and
 * what to do when it is picked.
 */
public class PopMenuAction {

    private String actionName;
    private int iconResId;
    private PopActionClickListener actionClickListener;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public PopActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(PopActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
