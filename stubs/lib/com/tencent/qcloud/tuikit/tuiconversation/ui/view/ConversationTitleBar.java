package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for TUIKit (not served): the title bar of ConversationLayout, a title and a "+"
 * button on the right.
 */
public class ConversationTitleBar extends LinearLayout {

    private final TextView right;

    public ConversationTitleBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("会话");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        right = new TextView(context);
        right.setText("+");
        right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        addView(right, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnRightClickListener(OnClickListener listener) {
        right.setOnClickListener(listener);
    }
}
