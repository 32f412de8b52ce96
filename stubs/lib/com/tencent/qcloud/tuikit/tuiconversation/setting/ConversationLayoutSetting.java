package com.tencent.qcloud.tuikit.tuiconversation.setting;

import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

/**
 * Stand-in for TUIKit (not served): the place to restyle the conversation list. The stand-in's
 * list has a single plain look, so there is nothing to change.
 */
public class ConversationLayoutSetting {

    public static void customizeConversation(ConversationLayout layout) {
    }
}
