package com.tencent.qcloud.tuicore.component.action;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit (not served): ListView rows for popup menu actions, each its icon and name.
 */
public class PopDialogAdapter extends BaseAdapter {

    private List<PopMenuAction> dataSource = new ArrayList<>();

    public void setDataSource(List<PopMenuAction> dataSource) {
        this.dataSource = dataSource != null ? dataSource : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public PopMenuAction getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(parent.getContext());
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setCompoundDrawablePadding(pad);
        }
        PopMenuAction action = getItem(position);
        row.setText(action.getActionName());
        row.setCompoundDrawablesWithIntrinsicBounds(action.getIconResId(), 0, 0, 0);
        return row;
    }
}
