/*
 * Shows the instant-messaging conversation list inside a ConversationLayout and wires up how the
 * user interacts with it. initCreatView builds the title-bar create menu, attaches a
 * ConversationPresenter, prepares the three long-press row actions and registers for EventBus.
 * setUplist initialises the list itself, and it runs only while the IM SDK reports a logged-in
 * state, on each onResume and on each EventIM delivered on the main thread. Tapping a row opens a
 * group or one-to-one chat page through TUICore. Long-pressing a row opens a pin/delete/clear
 * popup that closes itself after ten seconds.
 */
package com.lc.dianshang.myb.fragment.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.bean.event.EventIM;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.action.PopActionClickListener;
import com.tencent.qcloud.tuicore.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuicore.component.action.PopMenuAction;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.component.menu.Menu;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.PopWindowUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversation.setting.ConversationLayoutSetting;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationFragment extends BaseConversationFragment {
    /**
     * Assigned by ConversationFragment_ViewBinding; initCreatView uses it on its first line, so it
     * has to be bound before that method runs.
     */
    @BindView(R.id.conversation_layout)
    ConversationLayout mConversationLayout;
    private View mBaseView;
    private Menu mMenu;
    private ConversationPresenter presenter;
    /**
     * initPopMenuAction fills this list. The popup's click handler indexes it by ListView
     * position, so its order has to match the order the adapter shows.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private PopDialogAdapter mConversationPopAdapter;
    /**
     * Holds the most recently opened row popup. Each long-press replaces it, and the item click
     * handler dismisses whatever it holds at that moment.
     */
    private PopupWindow mConversationPopWindow;
    private ListView mConversationPopList;

    @Override
    protected void initCreatView() {
        // the row menu's popup is placed on this page's window
        mBaseView = mConversationLayout;
        // initMenu reads the title bar from mConversationLayout, so that view must already be
        // bound.
        initMenu();
        presenter = new ConversationPresenter();
        presenter.setConversationListener();

        mConversationLayout.setPresenter(presenter);

        // The title-bar click toggles mMenu, so initMenu has to run before this; otherwise the
        // click would hit a null menu.
        initTitleAction();
        initPopMenuAction();

        // Pairs with the unregister in onDestroy. Without that call, EventBus would keep a
        // reference to the destroyed fragment and keep delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventIM message) {
        // Events that arrive before login are ignored. The next event or onResume tries again.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {

            setUplist();
        }
    }

    private void setUplist() {
        // Called from onResume and from each EventIM, so it can run many times for one fragment.
        // Every call re-initialises the layout and installs both row listeners again.
        mConversationLayout.initDefault();
        ConversationLayoutSetting.customizeConversation(mConversationLayout);
        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                startChatActivity(messageInfo);
            }
        });
        mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
                // The long-pressed row view is passed on so the popup can be placed next to that
                // row.
                startPopShow(view, messageInfo);
            }
        });
    }

    /**
     * Builds the four-item create menu on the title bar. One shared listener tells the items apart
     * by comparing each action's name with the same string resources used to label it. On a match
     * it opens the matching TUICore page, then hides the menu.
     */
    private void initMenu() {
        mMenu = new Menu(getActivity(), mConversationLayout.getTitleBar());
        PopActionClickListener listener = new PopActionClickListener() {
            @Override
            public void onActionClick(int index, Object data) {
                PopMenuAction action = (PopMenuAction) data;
                if (TextUtils.equals(action.getActionName(), getResources().getString(R.string.start_conversation))) {
                    TUICore.startActivity("StartC2CChatActivity", null);
                }
                if (TextUtils.equals(action.getActionName(), getResources().getString(R.string.create_private_group))) {
                    Bundle param = new Bundle();
                    // The type value picks the kind of group: 0 for create_private_group, 1 for
                    // create_group_chat and 2 for create_chat_room.
                    param.putInt("type", 0);
                    TUICore.startActivity("StartGroupChatActivity", param);
                }
                if (TextUtils.equals(action.getActionName(), getResources().getString(R.string.create_group_chat))) {
                    Bundle param = new Bundle();
                    param.putInt("type", 1);
                    TUICore.startActivity("StartGroupChatActivity", param);
                }
                if (TextUtils.equals(action.getActionName(), getResources().getString(R.string.create_chat_room))) {
                    Bundle param = new Bundle();
                    param.putInt("type", 2);
                    TUICore.startActivity("StartGroupChatActivity", param);
                }
                // Runs after every click, including one whose name matches no branch.
                mMenu.hide();
            }
        };

        List<PopMenuAction> list = new ArrayList<>();
        PopMenuAction startC2CAction = new PopMenuAction();
        startC2CAction.setActionName(getResources().getString(R.string.start_conversation));
        startC2CAction.setActionClickListener(listener);
        startC2CAction.setIconResId(R.drawable.create_c2c);
        list.add(startC2CAction);
        PopMenuAction privateGroupAction = new PopMenuAction();
        privateGroupAction.setActionName(getResources().getString(R.string.create_private_group));
        privateGroupAction.setIconResId(R.drawable.group_icon);
        privateGroupAction.setActionClickListener(listener);
        list.add(privateGroupAction);

        PopMenuAction publicGroupAction = new PopMenuAction();
        publicGroupAction.setActionName(getResources().getString(R.string.create_group_chat));
        publicGroupAction.setIconResId(R.drawable.group_icon);
        publicGroupAction.setActionClickListener(listener);
        list.add(publicGroupAction);

        PopMenuAction chatRoomAction = new PopMenuAction();
        chatRoomAction.setActionName(getResources().getString(R.string.create_chat_room));
        chatRoomAction.setIconResId(R.drawable.group_icon);
        chatRoomAction.setActionClickListener(listener);
        list.add(chatRoomAction);

        mMenu.setMenuAction(list);
    }

    private void initTitleAction() {
        // The right title button opens the menu when it is closed and closes it when it is open.
        mConversationLayout.getTitleBar().setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenu.isShowing()) {
                    mMenu.hide();
                } else {
                    mMenu.show();
                }
            }
        });


        // The title bar, and the right-button menu with it, is hidden as soon as it has been
        // wired.
        mConversationLayout.getTitleBar().setVisibility(View.GONE);
    }

    /**
     * Builds the row actions in the order pin, delete, clear. Each listener receives the
     * long-pressed row's ConversationInfo as its data argument.
     */
    private void initPopMenuAction() {
        List<PopMenuAction> actionList = new ArrayList<>();
        PopMenuAction action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.chat_top));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // Both callback branches are empty, so neither outcome of the pin request is
                // handled here.
                mConversationLayout.setConversationTop((ConversationInfo) data, new IUIKitCallback() {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                    }
                });
            }
        });
        actionList.add(action);

        action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.deleteConversation((ConversationInfo) data);
            }
        });
        action.setActionName(getResources().getString(R.string.chat_delete));
        actionList.add(action);

        action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.clear_conversation_message));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.clearConversationMessage((ConversationInfo) data);
            }
        });
        actionList.add(action);
        // Clearing before addAll means calling this again replaces the entries instead of
        // duplicating them.
        mConversationPopActions.clear();
        mConversationPopActions.addAll(actionList);
    }

    /**
     * Inflates a new popup view and list on every long-press. If the action list is empty it
     * returns without showing anything.
     */
    private void showItemPopMenu(final ConversationInfo messageInfo, float x, float y) {
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);
        mConversationPopList = popView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView position maps straight onto mConversationPopActions, because that
                // list is the adapter's data source.
                PopMenuAction popAction = mConversationPopActions.get(position);
                if (popAction.getActionClickListener() != null) {
                    // Passes the messageInfo captured by this call, so the action applies to the
                    // row that was long-pressed.
                    popAction.getActionClickListener().onActionClick(position, messageInfo);
                }
                mConversationPopWindow.dismiss();
            }
        });
        // The pin action object is shared across popups, so a label it was given for one row stays
        // for the next; both directions are therefore handled. For example, long-pressing pinned
        // row A changes the label to quit_chat_top, and then long-pressing unpinned row B changes
        // it back to chat_top.
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            if (messageInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        // The data source is set after the relabelling loop, so the popup shows the names that fit
        // this row.
        mConversationPopAdapter.setDataSource(mConversationPopActions);

        // Auto-closes after 10000 ms. The runnable holds the popup opened by this call, so it
        // closes only that popup. PopupWindow.dismiss on a window that is not
        // showing does nothing.
        mConversationPopWindow = PopWindowUtil.popupWindow(popView, mBaseView, (int) x, (int) y);
        final PopupWindow popWindow = mConversationPopWindow;
        BackgroundTasks.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                popWindow.dismiss();
            }
        }, 10000);
    }

    private void startPopShow(View view, ConversationInfo messageInfo) {
        // Anchors the popup at the row's left edge and vertical middle, using integer halving. For
        // a row with getY 300 and height 121, y = 300 + 60 = 360.
        showItemPopMenu(messageInfo, view.getX(), view.getY() + view.getHeight() / 2);
    }

    /**
     * Packs the conversation's fields into a Bundle for the chat page TUICore opens.
     */
    private void startChatActivity(ConversationInfo conversationInfo) {
        Bundle bundle = new Bundle();
        // 2 = group chat, 1 = one-to-one chat
        bundle.putInt("chatType", conversationInfo.isGroup() ? 2 : 1);
        bundle.putString("chatId", conversationInfo.getId());
        bundle.putString("chatName", conversationInfo.getTitle());
        // The draft keys are added only when a draft exists; otherwise they are absent from the
        // bundle.
        if (conversationInfo.getDraft() != null) {
            bundle.putString("draftText", conversationInfo.getDraft().getDraftText());
            bundle.putLong("draftTime", conversationInfo.getDraft().getDraftTime());
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop());
        // faceUrl and groupType are sent only for group conversations.
        if (conversationInfo.isGroup()) {
            bundle.putString("faceUrl",conversationInfo.getIconPath());
            bundle.putString("groupType",conversationInfo.getGroupType());
        }

        // Groups open TUIGroupChatActivity and everything else opens TUIC2CChatActivity. isGroup
        // is the same check that set chatType to 2 or 1.
        if (conversationInfo.isGroup()) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        } else {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same login gate as onMessageEvent, so returning to this screen rebuilds the
        // list only when the SDK is logged in.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {

            setUplist();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.conversation_fragment;
    }
}
