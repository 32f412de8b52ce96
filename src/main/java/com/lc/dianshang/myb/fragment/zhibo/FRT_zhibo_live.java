/*
 * Runs the host side of a live broadcast. It pushes camera and microphone over RTMP to the "tlurl"
 * argument and tells the server once the push starts. Chat, entry and like events from the IM
 * group named by the "roomnum" argument are shown in a scrolling list. Server calls keyed by the
 * "zid" argument load the online viewers, the reservation count and the on-air product list;
 * product changes and paid red packets are announced to the group as Gson-encoded custom messages
 * built from user fields stored in Hawk. Ending the live from the exit dialog, from onDestroy or
 * from an IM-offline event sends the close request and dismisses the group; the exit dialog and
 * onDestroy also replace this screen with FRT_zhibo_end. Every argument is read during
 * onCreateView, so it must be set before the fragment is shown.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.ChatMsgAdapter;
import com.lc.dianshang.myb.base.BaseApplication;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.ChatBean;
import com.lc.dianshang.myb.bean.CustomBean;
import com.lc.dianshang.myb.bean.UserBean;
import com.lc.dianshang.myb.bean.event.EventImOffline;
import com.lc.dianshang.myb.bean.event.EventZhiboRed;
import com.lc.dianshang.myb.conn.OnlineApi;
import com.lc.dianshang.myb.conn.YuyuedetApi;
import com.lc.dianshang.myb.conn.ZBOnLineProductListApi;
import com.lc.dianshang.myb.conn.ZBProductAddApi;
import com.lc.dianshang.myb.conn.ZBProductDelApi;
import com.lc.dianshang.myb.conn.ZBSortProductApi;
import com.lc.dianshang.myb.conn.ZhiboCloseApi;
import com.lc.dianshang.myb.conn.ZhiboGiveRedApi;
import com.lc.dianshang.myb.conn.ZhiboGiveRedApi1;
import com.lc.dianshang.myb.conn.ZhiboServiceNoticeApi;
import com.lc.dianshang.myb.pay.PayResult;
import com.lc.dianshang.myb.pay.WeChatPay;
import com.lc.dianshang.myb.ui.dialog.BottomListDialog;
import com.lc.dianshang.myb.ui.dialog.PayWayDialog;
import com.lc.dianshang.myb.ui.dialog.RedbagDialog;
import com.lc.dianshang.myb.ui.dialog.TipsDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the push listener callbacks onPushEvent and onNetStatus, and receives two EventBus
 * events while registered between onCreateView and onDestroy.
 */
public class FRT_zhibo_live extends BaseFrt implements ITXLivePushListener {
    /**
     * ButterKnife fills these views in onCreateView; they stay null until that bind runs, so
     * iniView and iniMsgRv are called only after it.
     */
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.msg_rv)
    RecyclerView msgRv;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.header_iv)
    ImageView headerIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.header_rv)
    RecyclerView headerRv;
    @BindView(R.id.product_tv)
    TextView productNumTv;
    @BindView(R.id.product_fl)
    FrameLayout productFl;
    @BindView(R.id.num_tv)
    TextView numTv;

    /**
     * Renders chatList; rows are appended directly to chatList by the IM listeners, which then
     * call notifyDataSetChanged.
     */
    private ChatMsgAdapter chatMsgAdapter;
    /**
     * Shows at most one viewer avatar, because requestGroupMember passes it a one-element subList
     * whenever more viewers exist.
     */
    private PileImageAdapter pileImageAdapter;
    /**
     * Chat rows: the first is a type 1 row with empty nick and content, and every later row is
     * type 2 with a nickname and text. Rows are appended from IM callbacks and never removed.
     */
    List<ChatBean> chatList = new ArrayList<>();
    /**
     * Viewers from the last OnlineApi reply; shared by the viewer dialog and PileImageAdapter,
     * whose margin logic reads this list's size rather than the adapter's own data.
     */
    List<UserBean> list = new ArrayList<>();

    /**
     * Created in iniView; the click handler, the exit dialog and onDestroy all call it, so none of
     * them may run before iniView.
     */
    private V2TXLivePusher mLivePusher;
    private String TAG = "--直播监听";
    /**
     * The value passed to startCamera, where the pusher treats true as the front camera; it starts
     * from the "camera" argument, true when absent, and is flipped by take_photo_iv.
     */
    private boolean isCamera;

    /**
     * Exit confirmation, built in iniView and shown by close_iv or the back key; its onCancel is
     * what actually ends the broadcast.
     */
    private TipsDialog tipsDialog;
    /**
     * Viewer-list dialog, filled only by requestGroupMember.
     */
    private BottomListDialog dialog;
    /**
     * IM group id taken from "roomnum" in iniView; incoming text messages are filtered by it and
     * every outgoing custom message targets it.
     */
    private String groupId = "";
    private int page = 1;
    private int cPage, lPage;
    /**
     * Current product list; each fetch replaces it with the server list, and onProductSort reads
     * its ids and sort values.
     */
    private List<UserBean> plist = new ArrayList<>();

    @BindView(R.id.add_product_iv)
    ImageView addProductIv;

    /**
     * Red packet id returned by the server when a packet is created; copied into the hbid of the
     * announcement, and empty until a packet has been created.
     */
    private String redId = "";
    /**
     * Kept so onDestroy can remove the exact listener instance registered in iniMSGData.
     */
    private V2TIMSimpleMsgListener simpleMsgListener;
    /**
     * Set once the exit dialog's close request succeeds; onDestroy then skips quitGroup so the
     * close request is not sent again.
     */
    private boolean liveClosed;

    @Override
    protected int setLayout() {
        return R.layout.frt_zhibo_live;
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * Binding happens before iniView and iniMsgRv because both touch bound views; the EventBus
     * registration here is undone in onDestroy.
     */
    @Override
    protected View onCreateView() {
        View v = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, v);
        // Turns the screen on and keeps it on while broadcasting; onDestroy clears only
        // FLAG_KEEP_SCREEN_ON.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);    //点亮屏幕
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // iniView sets groupId and the pusher; iniMsgRv then wires the chat list and IM listeners.
        iniView();
        iniMsgRv();
        EventBus.getDefault().register(this);
        return v;
    }

    /**
     * When the IM login goes offline, sends the close request for "zid" and, on success, dismisses
     * the group. Unlike the exit dialog it neither sets liveClosed nor opens the end screen, so
     * onDestroy will still call quitGroup. Any exception while building or sending the request is
     * caught and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventImOffline imOffline) {
        try {
            ZhiboCloseApi zhiboCloseApi = new ZhiboCloseApi(new AsyCallBack<ZhiboCloseApi.Data>() {
                @Override
                public void onSuccess(int i, String s, int i1, ZhiboCloseApi.Data data) throws Exception {
                    // The group is dismissed from the UI thread, reached through the hosting
                    // activity.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            V2TIMManager.getInstance().dismissGroup(groupId, new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    Log.e("----解散群", "成功");
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    Log.e("----解散群", "失败" + code + "//" + desc);
                                }
                            });
                        }
                    });
                }

                @Override
                public void onFail(String str, int i) throws Exception {
                    super.onFail(str, i);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), str);
                        }
                    });
                }
            });
            zhiboCloseApi.id = getArguments().getString("zid");
            zhiboCloseApi.execute(getContext());
        } catch (Exception e) {

        }
    }

    /**
     * Fills the host avatar and name from the "head" and "name" arguments, seeds the chat list and
     * registers the message and group listeners.
     */
    private void iniMsgRv() {
        // The same default drawable serves as placeholder and error image, so a missing or failing
        // "head" URL shows the default avatar.
        Glide.with(getContext()).applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.def_myb_chang).placeholder(R.mipmap.def_myb_chang)).load(getArguments().getString("head")).into(headerIv);
        nameTv.setText(getArguments().getString("name"));
        msgRv.setLayoutManager(new LinearLayoutManager(getContext()));
        msgRv.setAdapter(chatMsgAdapter = new ChatMsgAdapter());

        // The list is rebuilt with one type 1 row holding empty nick and content before any
        // message can arrive.
        chatList = new ArrayList<>();
        ChatBean chatBean = new ChatBean();
        chatBean.type = 1;
        chatBean.content = "";
        chatBean.nick = "";
        chatList.add(chatBean);
        // The message listener is registered before the list is handed to the adapter; it appends
        // to the same chatList field the adapter was given.
        iniMSGData();
        chatMsgAdapter.setNewData(chatList);

        // setGroupListener installs a single global listener on the IM manager, replacing any
        // earlier one; onDestroy sets it back to null.
        V2TIMManager.getInstance().setGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberEnter(groupID, memberList);
                Log.e("---onMemberEnter", memberList.size() + "/");
                if (memberList != null && memberList.size() > 0) {
                    for (int i = 0; i < memberList.size(); i++) {
                        ChatBean bean = new ChatBean();
                        bean.type = 2;
                        bean.content = "来了";
                        bean.nick = memberList.get(i).getNickName();
                        chatList.add(bean);
                        msgRv.scrollToPosition(chatList.size() - 1);
                        chatMsgAdapter.notifyDataSetChanged();
                    }
                }
                requestGroupMember();
            }

            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                super.onMemberLeave(groupID, member);
                Log.e("---onMemberEnter", member.getNickName() + "/");
                requestGroupMember();
            }

            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                super.onGroupDismissed(groupID, opUser);
            }
        });
    }

    /**
     * Registers one listener for both text and custom group messages and stores it in
     * simpleMsgListener for later removal.
     */
    private void iniMSGData() {
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                // Text from any group other than the broadcast's own is dropped; groupId is the
                // "roomnum" value set in iniView.
                if (!groupId.equals(groupID)) {
                    return;
                }
                Log.e("---groupText", msgID + "/" + groupID + "/" + sender.getNickName() + "/" + text);
                ChatBean bean = new ChatBean();
                bean.type = 2;
                bean.content = text;
                bean.nick = sender.getNickName();
                chatList.add(bean);
                msgRv.scrollToPosition(chatList.size() - 1);
                chatMsgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                Log.e("---groupText Custom", msgID + "/" + groupID + "/" + sender.getNickName() + "/" + customData.toString());
                // The bytes are decoded with the platform default charset and parsed as a
                // CustomBean. Only type 1 adds a row, "点赞了"; types such as 2 (red packet) and 400
                // (product update), both sent by this fragment, add nothing but still trigger a
                // refresh.
                CustomBean msg = new Gson().fromJson(new String(customData), CustomBean.class);
                Log.e("---groupText Custom22", msg.toString() + "//" + msg.nick + "/" + msg.type);
                ChatBean chatBean = new ChatBean();
                if (msg.type == 1) {
                    chatBean.type = 2;
                    chatBean.nick = msg.nick;
                    chatBean.content = "点赞了";
                    chatList.add(chatBean);
                }
                chatMsgAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Created when the fragment is constructed, so it runs on that thread's looper; it receives
     * the Alipay result that the payment thread posts with what = 1.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the map returned by PayTask.payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultMsg = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // A status of "9000" is treated as success; on success the red packet is
                    // announced to the group.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastManage.s(getContext(), "支付成功");

                        // Same payload as onMessageEvent(EventZhiboRed): type 2 with the stored
                        // uid, imid and nickname, plus redId as hbid.
                        CustomBean customBean = new CustomBean();
                        customBean.id = (String) Hawk.get("uid");
                        customBean.imid = (String) Hawk.get("imid");
                        customBean.nick = (String) Hawk.get("usernick");
                        customBean.type = 2;
                        customBean.hbid = redId;
                        String content = new Gson().toJson(customBean, CustomBean.class);
                        V2TIMManager.getInstance().sendGroupCustomMessage(content.getBytes(), groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                Log.e("---自定义消息", "成功" + new String(content.getBytes()));
                                ToastManage.s(getContext(), "发送成功");
                            }

                            @Override
                            public void onError(int code, String desc) {
                                Log.e("---自定义消息", "失败" + desc + "//" + code);
                            }
                        });
                    } else {
                        // resultStatus 不为“9000”时按支付失败处理
                        ToastManage.s(getContext(), "支付失败");
                    }
                    break;
            }
        }
    };

    /**
     * Each bound id is checked with a separate if; each click matches one of them.
     */
    @OnClick({R.id.send_red_iv, R.id.close_iv, R.id.take_photo_iv, R.id.share_iv})
    void OnClick(View view) {
        // Red packet flow: RedbagDialog supplies amount and count, PayWayDialog picks payType, and
        // the server creates the packet before payment. payType 1 goes through ZhiboGiveRedApi and
        // the WeChat helper; any other value goes through ZhiboGiveRedApi1 and Alipay.
        if (view.getId() == R.id.send_red_iv) {     //红包
            RedbagDialog redbagDialog = new RedbagDialog(getContext());
            redbagDialog.show();
            redbagDialog.setListener(new RedbagDialog.OnLlClickListener() {
                @Override
                public void onPay(String money, String num) {
                    redbagDialog.dismiss();
                    PayWayDialog payWayDialog = new PayWayDialog(getContext());
                    payWayDialog.show();
                    payWayDialog.setOnDialogProductListener(new PayWayDialog.OnDialogProductListener() {
                        @Override
                        public void onDialogProduct(int payType) {
                            if (payType == 1) {
                                ZhiboGiveRedApi zhiboGiveRedApi = new ZhiboGiveRedApi(new AsyCallBack<ZhiboGiveRedApi.Data>() {
                                    @Override
                                    public void onSuccess(int i, String s, int i1, ZhiboGiveRedApi.Data data) throws Exception {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Here the id comes from data.data.redid, while the
                                                // other branch reads data.data.id. The Hawk key
                                                // "pay_type" is set to "3" before the payment is
                                                // launched.
                                                redId = data.data.redid + "";
                                                Hawk.put("pay_type", "3");
                                                // The WeChat payment is launched only when the app
                                                // is installed; otherwise a toast is shown. The
                                                // pay-way dialog is dismissed either way.
                                                if (BaseApplication.getInstance().isWeixinAvilible(getContext())) {
                                                    WeChatPay.WeChatPay(getContext(), data.data.con);
                                                } else {
                                                    ToastManage.s(getContext(), "请先安装微信");
                                                }
                                                payWayDialog.dismiss();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail(String str, int i, Object extra) throws Exception {
                                        super.onFail(str, i, extra);
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastManage.s(getContext(), str);
                                            }
                                        });
                                    }
                                });
                                // The request carries the live id, the amount and count as typed,
                                // and payType as a string, for example "1".
                                zhiboGiveRedApi.id = getArguments().getString("zid");
                                zhiboGiveRedApi.money = money;
                                zhiboGiveRedApi.num = num;
                                zhiboGiveRedApi.type = payType + "";
                                zhiboGiveRedApi.execute(getContext());
                            } else {
                                ZhiboGiveRedApi1 zhiboGiveRedApi1 = new ZhiboGiveRedApi1(new AsyCallBack<ZhiboGiveRedApi1.Data>() {
                                    @Override
                                    public void onSuccess(int i, String s, int i1, ZhiboGiveRedApi1.Data data) throws Exception {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redId = data.data.id + "";
                                                // PayTask.payV2 blocks until the payment screen
                                                // returns, so it runs on a new thread; the result
                                                // map is then handed to mHandler to be checked on
                                                // its looper.
                                                Runnable payRunnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        PayTask alipay = new PayTask(getActivity());
                                                        Map<String, String> result = alipay.payV2(data.data.con, true);
                                                        Log.i("msp", result.toString());
                                                        Message msg = new Message();
                                                        msg.what = 1;
                                                        msg.obj = result;
                                                        mHandler.sendMessage(msg);
                                                    }
                                                };

                                                Thread payThread = new Thread(payRunnable);
                                                payThread.start();

                                                // The dialog closes as soon as the payment thread
                                                // starts; it does not wait for the result.
                                                payWayDialog.dismiss();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail(String str, int i, Object extra) throws Exception {
                                        super.onFail(str, i, extra);
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastManage.s(getContext(), str);
                                            }
                                        });
                                    }
                                });
                                zhiboGiveRedApi1.id = getArguments().getString("zid");
                                zhiboGiveRedApi1.money = money;
                                zhiboGiveRedApi1.num = num;
                                zhiboGiveRedApi1.type = payType + "";
                                zhiboGiveRedApi1.execute(getContext());
                            }
                        }
                    });
                }

                @Override
                public void onClose() {
                    redbagDialog.dismiss();
                }
            });
        }

        // tipsDialog is built in iniView; confirming in it, not this click, ends the live.
        if (view.getId() == R.id.close_iv) {
            tipsDialog.show();
        }

        if (view.getId() == R.id.share_iv) {

        }
        // Flips the camera flag and restarts capture with it; starting from the default true
        // (front), the first tap gives false (back) and the next gives front again. The microphone
        // is started again as well.
        if (R.id.take_photo_iv == view.getId()) {
            isCamera = !isCamera;
            mLivePusher.startCamera(isCamera);
            mLivePusher.startMicrophone();
        }
    }

    /**
     * Capture and push stop and the view is destroyed before the close request, which is skipped
     * when the exit dialog already closed the live. EventBus is unregistered
     * last, pairing with the register in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mLivePusher.stopCamera();
        mLivePusher.stopMicrophone();
        mLivePusher.stopPush();
        videoView.onDestroy();
        // Removes the listener instance stored in iniMSGData.
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        // Clears the global group listener so entry and leave events no longer reach this
        // fragment's views.
        V2TIMManager.getInstance().setGroupListener(null);
        // Undoes the keep-screen-on flag added in onCreateView.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!liveClosed) {
            quitGroup();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the close request, dismisses the IM group and opens the end screen. Unlike the exit
     * dialog's onCancel it does not stop the pusher or set liveClosed; onDestroy, its only caller,
     * has already stopped capture.
     */
    private void quitGroup() {
        ZhiboCloseApi zhiboCloseApi = new ZhiboCloseApi(new AsyCallBack<ZhiboCloseApi.Data>() {
            @Override
            public void onSuccess(int i, String s, int i1, ZhiboCloseApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        V2TIMManager.getInstance().dismissGroup(groupId, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                Log.e("----解散群", "成功");
                                // The end screen is filled from the close reply: zid from id, time
                                // from sytime, num from zbonline, focus from attent and zan from
                                // zan.
                                getFragmentManager().popBackStack();
                                FRT_zhibo_end frt_zhibo_end = new FRT_zhibo_end();
                                Bundle b = new Bundle();
                                b.putString("zid", data.data.id);
                                b.putString("time", data.data.sytime);
                                b.putString("num", data.data.zbonline);
                                b.putString("focus", data.data.attent);
                                b.putString("zan", data.data.zan);
                                frt_zhibo_end.setArguments(b);
                                startFragment(frt_zhibo_end);
                            }

                            @Override
                            public void onError(int code, String desc) {
                                // If dismissing the group fails, the same navigation is still
                                // attempted, and any exception from it is caught and ignored.
                                Log.e("----解散群", "失败1-" + code + "//" + desc);
                                try {
                                    getFragmentManager().popBackStack();
                                    FRT_zhibo_end frt_zhibo_end = new FRT_zhibo_end();
                                    Bundle b = new Bundle();
                                    b.putString("zid", data.data.id);
                                    b.putString("time", data.data.sytime);
                                    b.putString("num", data.data.zbonline);
                                    b.putString("focus", data.data.attent);
                                    b.putString("zan", data.data.zan);
                                    frt_zhibo_end.setArguments(b);
                                    startFragment(frt_zhibo_end);
                                }catch (Exception e ){

                                }

                            }
                        });
                    }
                });
            }

            @Override
            public void onFail(String str, int i) throws Exception {
                super.onFail(str, i);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), str);
                    }
                });
            }
        });
        zhiboCloseApi.id = getArguments().getString("zid");
        zhiboCloseApi.execute(getContext());
    }

    /**
     * Builds the RTMP pusher, renders it into videoView, starts the camera (front unless "camera"
     * is false) and the microphone with speech audio quality, then pushes to "tlurl". It also
     * wires the product and viewer dialogs and the exit dialog, and starts the first viewer and
     * product loads.
     */
    private void iniView() {
        // Must be set before any IM message arrives, because the text filter compares against it.
        groupId = getArguments().getString("roomnum");
        mLivePusher = new V2TXLivePusherImpl(this.getContext(), V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP);
        mLivePusher.setRenderView(videoView);
        mLivePusher.startCamera(getArguments().getBoolean("camera", true));
        mLivePusher.startMicrophone();
        mLivePusher.setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualitySpeech);
        isCamera = getArguments().getBoolean("camera", true);
        String tl = getArguments().getString("tlurl");
        // The "tlurl" argument is required here; surrounding whitespace is trimmed before pushing.
        int result = mLivePusher.startPush(tl.trim());
        // -5, which the log labels a license check failure, shows an error toast; 0 notifies the
        // server through ZhiboServiceNoticeApi; any other result gets no message.
        if (result == -5) {
            ToastManage.s(getContext(), "推流失败，请联系管理员！");
            Log.e("---推流结果", "startRTMPPush: license 校验失败");
        } else if (result == 0) {
            ZhiboServiceNoticeApi zhiboServiceNoticeApi = new ZhiboServiceNoticeApi(new AsyCallBack<ZhiboServiceNoticeApi.Data>() {
                @Override
                public void onSuccess(int i, String s, int i1, ZhiboServiceNoticeApi.Data data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), "推流成功");
                        }
                    });
                }

                @Override
                public void onFail(String str, int i, Object extra) throws Exception {
                    super.onFail(str, i, extra);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), str + "~");
                        }
                    });
                }
            });
            zhiboServiceNoticeApi.id = getArguments().getString("zid");
            zhiboServiceNoticeApi.execute(getContext(), true);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        headerRv.setLayoutManager(layoutManager);
        headerRv.setAdapter(pileImageAdapter = new PileImageAdapter());

        // The viewer dialog's pull-to-refresh finishes at once and load-more just marks no more
        // data, so its content changes only through requestGroupMember.
        dialog = new BottomListDialog(getContext());
        productDialog = new BottomListDialog(getActivity(), "s");
        dialog.pull.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dialog.pull.finishRefresh();
            }
        });
        dialog.pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                dialog.pull.setNoMoreData(true);
            }
        });
        // Opens the product dialog; its data and listener are set by requestProductList.
        productFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productDialog.show();
            }
        });
        // Opens the product picker for this live with request code 345; the chosen ids come back
        // in onFragmentResult.
        addProductIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("zid", getArguments().getString("zid"));
                FRT_add_product_list frt_add_product_list = new FRT_add_product_list();
                frt_add_product_list.setArguments(bundle);
                startFragmentForResult(frt_add_product_list, 345);
            }
        });
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 1, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                if (v2TIMGroupMemberInfoResult.getMemberInfoList() != null && v2TIMGroupMemberInfoResult.getMemberInfoList().size() > 0) {
                    V2TIMGroupMemberFullInfo member = v2TIMGroupMemberInfoResult.getMemberInfoList().get(0);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // First load of the viewer list and the reservation count.
        requestGroupMember();

        // onGo only dismisses the viewer-list dialog, and the broadcast continues; onCancel ends
        // the live.
        tipsDialog = new TipsDialog(getContext(), 2);
        tipsDialog.setOnTipsListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onGo() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                // Capture and push stop before the close request is sent, so the stream ends even
                // if that request fails.
                dialog.dismiss();
                mLivePusher.stopCamera();
                mLivePusher.stopMicrophone();
                mLivePusher.stopPush();
                ZhiboCloseApi zhiboCloseApi = new ZhiboCloseApi(new AsyCallBack<ZhiboCloseApi.Data>() {
                    @Override
                    public void onSuccess(int i, String s, int i1, ZhiboCloseApi.Data data) throws Exception {
                        // Set before the UI hop, so the onDestroy that follows popBackStack
                        // already sees it and skips quitGroup.
                        liveClosed = true;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                V2TIMManager.getInstance().dismissGroup(groupId, new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {
                                        Log.e("----解散群", "成功");
                                        // Whether the group dismissal succeeds or fails, the back
                                        // stack is popped and the end screen opened with the close
                                        // reply's fields.
                                        getFragmentManager().popBackStack();
                                        FRT_zhibo_end frt_zhibo_end = new FRT_zhibo_end();
                                        Bundle b = new Bundle();
                                        b.putString("zid", data.data.id);
                                        b.putString("time", data.data.sytime);
                                        b.putString("num", data.data.zbonline);
                                        b.putString("focus", data.data.attent);
                                        b.putString("zan", data.data.zan);
                                        frt_zhibo_end.setArguments(b);
                                        startFragment(frt_zhibo_end);
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        Log.e("----解散群", "失败2" + code + "//" + desc);
                                        getFragmentManager().popBackStack();
                                        FRT_zhibo_end frt_zhibo_end = new FRT_zhibo_end();
                                        Bundle b = new Bundle();
                                        b.putString("zid", data.data.id);
                                        b.putString("time", data.data.sytime);
                                        b.putString("num", data.data.zbonline);
                                        b.putString("focus", data.data.attent);
                                        b.putString("zan", data.data.zan);
                                        frt_zhibo_end.setArguments(b);
                                        startFragment(frt_zhibo_end);
                                    }
                                });

                            }
                        });
                    }
                    @Override
                    public void onFail(String str, int i) throws Exception {
                        // On failure the fragment is still popped; liveClosed stays false, so
                        // onDestroy then calls quitGroup and sends the close request again.
                        super.onFail(str, i);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(), str);
                                popBackStack();
                            }
                        });
                    }
                });
                zhiboCloseApi.id = getArguments().getString("zid");
                zhiboCloseApi.execute(getContext());
            }
        });
        // Runs last, after productDialog has been created above, because its callback writes into
        // that dialog.
        requestProductList();
    }

    /**
     * Announces a product change as a type 400 custom message carrying the stored uid, imid and
     * nickname; on success it shows "发送成功". For add and sort it is sent before the server request
     * returns; for delete, only after the delete succeeds.
     */
    private void setCustomProductMessage() {
        CustomBean customBean = new CustomBean();
        customBean.id = (String) Hawk.get("uid");
        customBean.imid = (String) Hawk.get("imid");
        customBean.nick = (String) Hawk.get("usernick");
        customBean.type = 400;
        String content = new Gson().toJson(customBean, CustomBean.class);
        V2TIMManager.getInstance().sendGroupCustomMessage(content.getBytes(), groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Log.e("---自定义消息", "成功" + new String(content.getBytes()));
                ToastManage.s(getContext(), "发送成功");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("---自定义消息", "失败" + desc + "//" + code);
            }
        });
    }

    /**
     * Fetches the on-air products for "zid", replaces plist, shows the count and feeds
     * productDialog. It installs a new dialog listener on every load; a successful sort or delete
     * calls this method again, which reloads the list and replaces that listener.
     */
    private void requestProductList() {
        ZBOnLineProductListApi zbOnLineProductListApi = new ZBOnLineProductListApi(new AsyCallBack<ZBOnLineProductListApi.Data>() {
            @Override
            public void onSuccess(int i, String s, int i1, ZBOnLineProductListApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        plist.clear();
                        // The old list is emptied, then plist points at the reply's list, which
                        // the sort handler will read.
                        plist = data.data;
                        productNumTv.setText(data.data.size() + "");
                        productDialog.setRvData(plist);
                        productDialog.setOnDialogProductListener(new BottomListDialog.OnDialogProductListener() {
                            @Override
                            public void onDialogProduct(String productId) {
                                // Tapping a product only closes the dialog.
                                productDialog.dismiss();
                            }

                            @Override
                            public void onProductSort() {
                                // Builds parallel comma lists, each with a trailing comma:
                                // products 5 and 7 with sort values 1 and 2 give ids "5,7," and
                                // sort "1,2,". An empty plist gives two empty strings.
                                String ids = "", sort = "";
                                for (int i = 0; i < plist.size(); i++) {
                                    ids += plist.get(i).id + ",";
                                    sort += plist.get(i).sort + ",";
                                }
                                setCustomProductMessage();
                                new ZBSortProductApi(ids, sort, new AsyCallBack<ZBSortProductApi.Data>() {
                                    @Override
                                    public void onSuccess(int i2, String s2, int i12, ZBSortProductApi.Data data2) throws Exception {
                                        ToastManage.s(getContext(), s2);
                                        requestProductList();
                                    }

                                    @Override
                                    public void onFail(String s, int i) throws Exception {
                                        super.onFail(s, i);
                                        ToastManage.s(getContext(), s);
                                    }
                                }).execute(getContext());
                            }

                            @Override
                            public void onProductDel(String id) {
                                // Deletes one product by id; on success the list is reloaded and
                                // the change announced.
                                new ZBProductDelApi(id, new AsyCallBack<ZBProductDelApi.Data>() {
                                    @Override
                                    public void onSuccess(int i, String s, int i1, ZBProductDelApi.Data data) throws Exception {
                                        ToastManage.s(getContext(), s);
                                        requestProductList();
                                        setCustomProductMessage();
                                    }

                                    @Override
                                    public void onFail(String s, int i) throws Exception {
                                        super.onFail(s, i);
                                        ToastManage.s(getContext(), s);
                                    }
                                }).execute(getContext());
                            }
                        });
                    }
                });
            }

            @Override
            public void onFail(String str, int i) throws Exception {
                super.onFail(str, i);
            }
        });
        zbOnLineProductListApi.id = getArguments().getString("zid");
        zbOnLineProductListApi.execute(getContext());
    }

    /**
     * Sends two independent requests. OnlineApi, keyed by "zid", returns the viewers; YuyuedetApi,
     * keyed by the stored uid, returns the reservation count.
     */
    private void requestGroupMember() {
        OnlineApi onlineApi = new OnlineApi(getArguments().getString("zid"), new AsyCallBack<OnlineApi.Data>() {
            @Override
            public void onSuccess(int i, String s, int i1, OnlineApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Rebuilds the viewer list from glist.data and skips entries whose mid is
                        // null. The count shown comes from glist.total, not from the list size, so
                        // the two can differ.
                        list.clear();
                        for (int j = 0; j < data.data.glist.data.size(); j++) {
                            if (data.data.glist.data.get(j).mid != null) {
                                list.add(data.data.glist.data.get(j).mid);
                            }
                        }
                        numTv.setText(data.data.glist.total + "人");
                        // With 3 viewers the pile gets subList(0, 1), a one-element view of list;
                        // with 0 or 1 viewers list itself is passed. The viewer dialog always gets
                        // the whole list.
                        pileImageAdapter.setNewData(list != null && list.size() > 1 ? list.subList(0, 1) : list);
                        headerRv.scrollToPosition(0);
                        dialog.setRvData(list);
                    }
                });
            }

            @Override
            public void onFail(String str, int i) throws Exception {
                super.onFail(str, i);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), str);
                    }
                });
            }
        });
        onlineApi.execute(getContext(), true);
        YuyuedetApi yuyuedetApi = new YuyuedetApi((String) Hawk.get("uid"), new AsyCallBack<YuyuedetApi.Data>() {
            @Override
            public void onSuccess(int i, String s, int i1, YuyuedetApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the reservation count as "已预约", a line break, then the number and
                        // "人".
                        numberTv.setText("已预约\n" + data.data.nums + "人");
                    }
                });
            }

            @Override
            public void onFail(String str, int i) throws Exception {
                super.onFail(str, i);
            }
        });
        yuyuedetApi.execute(getContext());
    }

    /**
     * Maps push event codes to the log and toast texts below: 1002 is only logged, -1307 and -1313
     * share the network-disconnect message, and any other code is ignored.
     */
    @Override
    public void onPushEvent(int event, Bundle param) {
        if (event == 1002) {
            //开始推流
            Log.e(TAG, "推流成功");
        } else if (event == -1301) {
            Log.e(TAG, "[LivePusher] 推流失败[打开摄像头失败]");
            ToastManage.s(getContext(), "[LivePusher] 推流失败[打开摄像头失败]");
        } else if (event == -1302) {
            Log.e(TAG, "[LivePusher] 推流失败[打开麦克风失败]");
            ToastManage.s(getContext(), "[LivePusher] 推流失败[打开麦克风失败]");
        } else if (event == -1307 || event == -1313) {
            Log.e(TAG, "[LivePusher] 推流失败[网络断开]");
            ToastManage.s(getContext(), "[LivePusher] 推流失败[网络断开]");
        } else if (event == -1308) {
            Log.e(TAG, "[LivePusher] 推流失败[录屏启动失败]");
            ToastManage.s(getContext(), "[LivePusher] 推流失败[录屏启动失败]");
        }
    }

    @Override
    public void onNetStatus(Bundle status) {

    }

    /**
     * Inner class so that convert can read the outer list. With list size 1, the single item's
     * margins are reset to 0. With 3 viewers the adapter holds one item at position 0, which is
     * not list.size() - 1 = 2, so its margins are left unchanged.
     */
    public class PileImageAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

        public PileImageAdapter() {
            super(R.layout.item_pile_header);
        }

        @Override
        protected void convert(BaseViewHolder holder, UserBean item) {
            int position = holder.getLayoutPosition();
            if (list.size() != 1) {
                if (position == list.size() - 1) {
                    setMargins(holder.itemView, -10, 0, 0, 0);
                }
            } else if (list.size() == 1) {
                setMargins(holder.itemView, 0, 0, 0, 0);
            }
            ImageView imageView = (ImageView) holder.getView(R.id.header);
            Glide.with(getContext()).applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.def_myb_chang).placeholder(R.mipmap.def_myb_chang)).load(item.avatar).into(imageView);
        }
    }

    /**
     * Changes margins only when the view's params are MarginLayoutParams; the values are raw
     * pixels, so -10 is ten pixels, not dp.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Gives the root view focus so it receives key events; a new listener is installed on every
     * resume, replacing the last one.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Only the back key's ACTION_DOWN is consumed, and it shows the exit dialog
                    // instead of leaving; its ACTION_UP and all other keys pass through.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键弹出退出直播提示
                        tipsDialog.show();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Sends the same type 2 red packet announcement as the Alipay success path, using the current
     * redId, which is empty if no packet has been created yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventZhiboRed entity) {
        CustomBean customBean = new CustomBean();
        customBean.id = (String) Hawk.get("uid");
        customBean.imid = (String) Hawk.get("imid");
        customBean.nick = (String) Hawk.get("usernick");
        customBean.type = 2;
        customBean.hbid = redId;
        String content = new Gson().toJson(customBean, CustomBean.class);
        V2TIMManager.getInstance().sendGroupCustomMessage(content.getBytes(), groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Log.e("---自定义消息", "成功" + new String(content.getBytes()));
                ToastManage.s(getContext(), "发送成功");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("---自定义消息", "失败" + desc + "//" + code);
            }
        });
    }

    /**
     * Created in iniView and filled by requestProductList's callback.
     */
    BottomListDialog productDialog;

    /**
     * Handles the product picker started with code 345: on RESULT_OK with data, it announces the
     * change and then sends the add request.
     */
    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 345 && Activity.RESULT_OK == resultCode) {
            if (data != null) {
                String s = data.getStringExtra("ids");
                Log.e("---ids", s);
                setCustomProductMessage();
                // A comma-containing "ids" loses its last character, so "3,4," becomes "3,4"; a
                // single id without a comma, such as "3", is sent unchanged. Inside onSuccess, s
                // is the server's message, which shadows the ids string.
                new ZBProductAddApi(s.contains(",") ? s.substring(0, s.length() - 1) : s, new AsyCallBack<ZBProductAddApi.Data>() {
                    @Override
                    public void onFail(String str, int i) throws Exception {
                        super.onFail(str, i);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(), str);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(int i, String s, int i1, ZBProductAddApi.Data data) throws Exception {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(), s);
                                requestProductList();
                            }
                        });
                    }
                }).execute(getContext());
            }
        }
    }
}
