package com.tencent.qcloud.tuicore.component.action;

/**
 * Stand-in for TUIKit (not served): called when a popup menu row is picked; data is what the
 * menu passes for that row.
 */
public interface PopActionClickListener {

    void onActionClick(int index, Object data);
}
