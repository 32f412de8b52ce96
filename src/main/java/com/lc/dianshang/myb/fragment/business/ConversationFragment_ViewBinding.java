/*
 * Butter Knife binding for ConversationFragment. The constructor finds R.id.conversation_layout in
 * the source view and assigns it to mConversationLayout, failing if the view is missing or is not
 * a ConversationLayout. unbind clears the field and throws if it is called a second time.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  public ConversationFragment_ViewBinding(ConversationFragment target, View source) {
    this.target = target;

    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
  }

  @Override
  public void unbind() {
    ConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConversationLayout = null;
  }
}
