package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.app.Activity;

import com.tencent.imsdk.v2.V2TIMManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;

/**
 * Stand-in for TUIKit (not served): the one-to-one chat screen. It shows the chat name (extra
 * "chatName", else "chatId") as its title, the messages sent here, and an input box with a send
 * button. Sending adds the text to the list on screen and sends it to chatId through the IM
 * client (the in-memory IM stand-in), where it shows in both users' conversation lists.
 */
public class TUIC2CChatActivity extends Activity {

    private ArrayAdapter<String> messages;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String chatName = intent.getStringExtra("chatName");
        if (TextUtils.isEmpty(chatName)) {
            chatName = intent.getStringExtra("chatId");
        }
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;

        TextView title = new TextView(this);
        title.setText(chatName);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad);

        messages = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView messageList = new ListView(this);
        messageList.setAdapter(messages);

        input = new EditText(this);
        input.setText(intent.getStringExtra("draftText"));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> send());

        LinearLayout inputBar = new LinearLayout(this);
        inputBar.setPadding(pad, 0, pad, pad);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, wrap, 1));
        inputBar.addView(send, new LinearLayout.LayoutParams(wrap, wrap));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title, new LinearLayout.LayoutParams(match, wrap));
        root.addView(messageList, new LinearLayout.LayoutParams(match, 0, 1));
        root.addView(inputBar, new LinearLayout.LayoutParams(match, wrap));
        setContentView(root);
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        messages.add(text);
        V2TIMManager.getInstance().sendC2CTextMessage(text, getIntent().getStringExtra("chatId"), null);
        input.setText("");
    }
}
