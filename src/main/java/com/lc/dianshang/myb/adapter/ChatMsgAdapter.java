/*
 * Binds chat rows that use one layout and one TextView. Rows are recycled, so every bind sets the
 * colours, visibility and text again and nothing from a previous row is left behind.
 */
package com.lc.dianshang.myb.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.bean.ChatBean;

/**
 * 直播间的聊天列表。type 1 是系统提示，只显示 content（为空时整行不显示）；
 * type 2 是观众消息，"昵称 内容"，昵称用黄色
 */
public class ChatMsgAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {

    /**
     * Parsed once and shared by all rows instead of on every bind.
     */
    private static final int NICK_COLOR = Color.parseColor("#FFD54F");

    public ChatMsgAdapter() {
        super(R.layout.item_chat_msg);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatBean item) {
        TextView contentTv = helper.getView(R.id.content_tv);
        // The list floats over the video, so the text is white on a dim background
        contentTv.setTextColor(Color.WHITE);
        contentTv.setBackgroundColor(Color.parseColor("#4D000000"));
        // Null content counts as empty, so a type-1 row with null content is hidden.
        String content = item.content == null ? "" : item.content;
        if (item.type == 1) {
            // A gone text leaves the row with no height
            contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            contentTv.setText(content);
            return;
        }
        // Reset because a recycled view may have been hidden by an empty type-1 row; every type
        // other than 1 uses the nickname format.
        contentTv.setVisibility(View.VISIBLE);
        String nick = item.nick == null ? "" : item.nick;
        SpannableStringBuilder text = new SpannableStringBuilder(nick);
        // The span covers only the nickname and is exclusive at both ends, so appended text stays
        // white, e.g. nick "Ann" colours characters 0 to 3 and " hi" keeps the default colour.
        text.setSpan(new ForegroundColorSpan(NICK_COLOR), 0, nick.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(' ').append(content);
        contentTv.setText(text);
    }
}
