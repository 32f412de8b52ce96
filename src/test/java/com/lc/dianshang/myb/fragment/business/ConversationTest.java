/*
 * The test checks that a message from a buyer reaches shop 103's conversation list, and what that
 * list does when the buyer's row is used. A second IM manager logs in as the buyer and sends a
 * text to the shop's IM user. The test then opens the back office, switches to the message tab and
 * waits for the conversation fragment's list to hold exactly that one row. Clicking the row must
 * start the C2C chat activity for the buyer. A long press must show a popup menu. findList walks
 * the fragment's view tree to reach the list.
 */
package com.lc.dianshang.myb.fragment.business;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lc.dianshang.myb.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The conversation list. */
public class ConversationTest extends BizTest {

    /** A buyer on another device (an IM client of its own) writes to the shop's IM user. */
    private static void buyerWrites(String text) {
        // This separate manager instance acts as the buyer's own client. The nickname is set
        // inside onSuccess, before the send, so the shop's row can show it above the text. The
        // callbacks are null and onError is empty, so a failed login or send shows up only as the
        // later wait running out.
        V2TIMManager buyer = new V2TIMManager();
        buyer.login("myb_1", "sig-myb_1", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                V2TIMUserFullInfo me = new V2TIMUserFullInfo();
                me.setNickname("小美");
                buyer.setSelfInfo(me, null);
                buyer.sendC2CTextMessage(text, "myb_103", null);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Test
    public void aMessageToTheShopShowsInItsConversationListAndOpensTheChat() {
        buyerWrites("面膜还有货吗？");
        backOffice("103");
        Frt_Business_Main office = page(Frt_Business_Main.class);
        // The tab is looked up by the plain view ID 1, not by a resource ID.
        click(office.getView().findViewById(1)); // 消息
        ConversationFragment messages = (ConversationFragment) office.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConversationFragment).findFirst().get();
        ListView list = findList(messages.getView());
        // The list fills after the fragment is shown, so the adapter can still be null on the
        // first polls. A count of exactly 1 means only the buyer's conversation is listed.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        TextView row = (TextView) list.getAdapter().getView(0, null, list);
        // The row text is the nickname and the last message, joined by a newline.
        assertEquals("小美\n面膜还有货吗？", row.getText().toString());

        list.performItemClick(row, 0, 0);
        // getNextStartedActivity returns the intent that the row click started. Its chatId extra
        // must be the buyer's IM user, not the shop's.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("myb_1", chat.getStringExtra("chatId"));

        // the row menu opens on the page
        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
        PopupWindow menu = shadowOf(main.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        assertEquals(true, menu.isShowing());
    }

    /**
     * This is a depth-first search that returns the first ListView in child order. The root itself
     * counts. It returns null when the tree holds none.
     */
    private static ListView findList(android.view.View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
