/*
 * In this stub the list is a ListView held in a FrameLayout, whereas TUIKit's
 * ConversationListLayout is itself a RecyclerView, so RecyclerView calls such as setting a layout
 * manager or scrolling to a position are not available on it here.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit (not served): the conversation list, one row per conversation showing its
 * title and newest message, pinned rows shaded. Clicks and long clicks on a row go to the listeners with the row's
 * ConversationInfo.
 */
public class ConversationListLayout extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    private final RowAdapter adapter = new RowAdapter();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public ConversationListLayout(Context context) {
        super(context);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position, adapter.getItem(position));
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            if (onItemLongClickListener == null) {
                return false;
            }
            onItemLongClickListener.OnItemLongClick(view, position, adapter.getItem(position));
            return true;
        });
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    void setConversations(List<ConversationInfo> conversations) {
        adapter.conversations = conversations != null ? conversations : new ArrayList<>();
        adapter.notifyDataSetChanged();
    }

    void refresh() {
        adapter.notifyDataSetChanged();
    }

    private static class RowAdapter extends BaseAdapter {

        List<ConversationInfo> conversations = new ArrayList<>();

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public ConversationInfo getItem(int position) {
            return conversations.get(position);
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
                int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
            }
            ConversationInfo info = getItem(position);
            String title = info.getTitle() != null ? info.getTitle() : info.getId();
            row.setText(TextUtils.isEmpty(info.getLastMessage()) ? title : title + "\n" + info.getLastMessage());
            row.setBackgroundColor(info.isTop() ? Color.rgb(0xEE, 0xEE, 0xEE) : Color.TRANSPARENT);
            return row;
        }
    }
}
