package com.tencent.qcloud.tuicore.component.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tencent.qcloud.tuicore.component.action.PopActionClickListener;
import com.tencent.qcloud.tuicore.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuicore.component.action.PopMenuAction;

import java.util.List;

/**
 * Stand-in for TUIKit (not served): a popup below an anchor view listing menu actions. Picking a
 * row calls its action's listener with the row index and the action itself as data.
 */
public class Menu {

    private final View anchor;
    private final PopDialogAdapter adapter = new PopDialogAdapter();
    private final PopupWindow popup;

    public Menu(Activity activity, View anchor) {
        this.anchor = anchor;
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            PopMenuAction action = adapter.getItem(position);
            PopActionClickListener listener = action.getActionClickListener();
            if (listener != null) {
                listener.onActionClick(position, action);
            }
        });
        int width = (int) (160 * activity.getResources().getDisplayMetrics().density);
        popup = new PopupWindow(list, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
    }

    public void setMenuAction(List<PopMenuAction> menuActions) {
        adapter.setDataSource(menuActions);
    }

    public void show() {
        // a popup needs the anchor's window; before it is attached there is nothing to show in
        if (anchor != null && anchor.getWindowToken() != null && !popup.isShowing()) {
            popup.showAsDropDown(anchor);
        }
    }

    public void hide() {
        popup.dismiss();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }
}
