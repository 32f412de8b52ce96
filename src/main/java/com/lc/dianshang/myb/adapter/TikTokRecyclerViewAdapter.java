/*
 * Binds a full-screen paged feed of VideoBean items to item views in two modes chosen by tag. With
 * tag 2 it shows rooms: live items (type 2) stream through a per-position TXLivePlayer and use
 * Tencent IM group chat, members and likes, while other types play as replays. With any other tag
 * it shows short videos in a Jzvd player view, with like, collect, follow and product actions.
 * Server calls go through the Api classes with AsyCallBack, and their results are mostly posted
 * back with activity.runOnUiThread into the holder that asked. Taps that leave the feed go to the
 * host's OnProductListener, and leaving a room posts EventQuit on EventBus. playerList must line
 * up with list by index, which the four-argument constructor sets up through savePlayer, while
 * chat, member, dialog and paging fields are replaced by each bind and so follow the last-bound
 * item.
 */
package com.lc.dianshang.myb.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.bean.ChatBean;
import com.lc.dianshang.myb.bean.CustomBean;
import com.lc.dianshang.myb.bean.UserBean;
import com.lc.dianshang.myb.bean.VideoBean;
import com.lc.dianshang.myb.bean.event.EventQuit;
import com.lc.dianshang.myb.conn.CollZanCommentApi;
import com.lc.dianshang.myb.conn.OnlineApi;
import com.lc.dianshang.myb.conn.VideoZanApi;
import com.lc.dianshang.myb.conn.YuyuedetApi;
import com.lc.dianshang.myb.conn.ZhiboDetApi;
import com.lc.dianshang.myb.conn.ZhiboFocusApi;
import com.lc.dianshang.myb.conn.ZhiboGetRedApi;
import com.lc.dianshang.myb.conn.ZhiboIsFoucsApi;
import com.lc.dianshang.myb.conn.ZhiboProductListApi;
import com.lc.dianshang.myb.conn.ZhiboUserQuitApi;
import com.lc.dianshang.myb.conn.ZhiboZanApi;
import com.lc.dianshang.myb.ui.dialog.BottomListDialog;
import com.lc.dianshang.myb.ui.dialog.GetRedbagDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lc.dianshang.myb.wight.JzvdStdTikTok;
import com.lc.dianshang.myb.wight.JzvdStdTikTok1;
import com.lc.dianshang.myb.wight.like.TCHeartLayout;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter for a full-screen paged feed. The int tag chosen at construction decides the item
 * layout, which views MyViewHolder looks up and which bind path runs, so it must not change once
 * holders exist; holders made under one tag lack the views the other path uses.
 */
public class TikTokRecyclerViewAdapter extends RecyclerView.Adapter<TikTokRecyclerViewAdapter.MyViewHolder> {
    public static final String TAG = "AdapterTikTokRecyclerView";

    int currentPosition;
    int[] videoIndexs = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};

    /**
     * Items shown, in feed order; getItemCount returns its size. The constructors keep the
     * caller's list object, so the caller's later edits show here after a notify. Positions in it
     * are also indexes into playerList, so an insert or removal must be matched there.
     */
    public List<VideoBean> list = new ArrayList<>();
    private Context context;
    private Activity activity;
    /**
     * Mode switch: 2 selects the room layout, where type-2 items are live streams and other types
     * are replays; any other value, 0 by default, selects the short-video layout.
     */
    private int tag = 0;
    /**
     * Parallel to list by index: a TXLivePlayer where the item's type is 2 and null elsewhere.
     * Bind, recycle, dismissal and quit all read it by position, so with tag 2 a live item's slot
     * must hold a player before that item binds.
     */
    public List<TXLivePlayer> playerList = new ArrayList<>();
    /**
     * Chat adapter of the most recent live bind. Message listeners and like callbacks write
     * through this field, so after another live item binds they update that item's chat list
     * instead.
     */
    private ChatMsgAdapter chatMsgAdapter;
    private PileImageAdapter pileImageAdapter;
    /**
     * Member list from the newest member response of the latest live bind;
     * PileImageAdapter.convert reads its size to place avatars.
     */
    List<UserBean> headerList = new ArrayList<>();
    List<ChatBean> chatList = new ArrayList<>();
    /**
     * Audience sheet of the latest live bind; requestGroupMember keeps its own reference so a late
     * reply fills the sheet of the item that asked.
     */
    private BottomListDialog audienceDialog;
    /**
     * Room id from the newest detail reply of either kind, written by requestDet.
     */
    private String id = "";
    /**
     * Product sheet for replay items. A new one is made at the top of every bind, of either tag,
     * and the replay listeners look it up through this field when they fire, so they use the
     * newest sheet.
     */
    BottomListDialog dialogPRODUCT;
    MyViewHolder holdermY;

    /**
     * Id of the last red packet for which a dialog was opened, across all rooms; a custom message
     * repeating it opens nothing.
     */
    private String hbid="";

    // one for the app: the listener of a room left before is removed by the next room's bind
    private static V2TIMSimpleMsgListener simpleMsgListener;


    /**
     * tag stays 0, so every item takes the short-video path and playerList, left empty, is not
     * indexed during bind.
     */
    public TikTokRecyclerViewAdapter(Activity activity, Context context, List<VideoBean> list) {
        this.context = context;
        this.activity = activity;
        this.list = list;
    }

    /**
     * The only constructor that sets tag and fills playerList, one slot per item, so it is the one
     * needed when live items will bind.
     */
    public TikTokRecyclerViewAdapter(Activity activity, Context context, List<VideoBean> list, int tag) {
        this.context = context;
        this.activity = activity;
        this.list = list;
        this.tag = tag;
        savePlayer(list);
    }

    /**
     * list keeps its empty initial ArrayList and tag stays 0, so getItemCount is 0 until the
     * public list field is replaced or filled.
     */
    public TikTokRecyclerViewAdapter(Activity activity, Context context) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Hides the booking row of holdermY, the last bound holder; it needs at least one bind first,
     * because holdermY starts null.
     */
    public void setYuYuLL(){
        holdermY.yuyueLl.setVisibility(View.GONE);
    }


    /**
     * Appends one slot per given item rather than rebuilding, so slots line up with list only if
     * the given items are exactly the ones added after the existing slots. Example: list [type 2,
     * type 1] gives [player, null]; a later call with one type-2 item gives [player, null, player]
     * for a 3-item list.
     */
    public void savePlayer(List<VideoBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).type == 2) {
                playerList.add(new TXLivePlayer(context));
            } else {
                playerList.add(null);
            }
        }
        Log.e("---playerlist size", playerList.size() + "///" + list.size());
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout chosen here must match the view ids MyViewHolder looks up, which it decides
        // from the same tag value.
        if (tag == 2)
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zhibo_det_2, parent, false));
        else
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zhibo_det, parent, false));
    }

    /**
     * A recycled live item stops the stream that its bind started; binding it again restarts it.
     */
    @Override
    public void onViewRecycled(@NonNull MyViewHolder holder) {
        super.onViewRecycled(holder);
        // A removed or detached holder can report NO_POSITION (-1), which the range check skips,
        // as it does a null slot for a non-live item. stopPlay is passed false here, while quit
        // and dismissal pass true.
        int position = holder.getLayoutPosition();
        if (position >= 0 && position < playerList.size() && playerList.get(position) != null) {
            playerList.get(position).stopPlay(false);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int Indexs) {
        // holdermY and currentPosition always refer to the most recently bound item, not
        // necessarily the visible one. setYuYuLL acts on holdermY.
        holdermY = holder;
        // The absolute adapter position is used, not the Indexs argument. Every listener set below
        // captures this value, so if items are inserted or removed above this one without a
        // rebind, those listeners act on the item now at that index.
        int position = holder.getAbsoluteAdapterPosition();
        currentPosition = position;
        // A fresh replay product sheet on every bind, whatever the tag; the listeners set by
        // requestDet(3, ...) read this field later.
        dialogPRODUCT = new BottomListDialog(context, 2);

        if (tag == 2) {
            //直播

            if (list.get(position).type == 2) {
                //直播中
                holder.rl.setVisibility(View.GONE);
                // Live details (type 2) arrive later and fill this holder's host avatar, follow
                // button, product count and a product sheet.
                requestDet(2, list.get(position).id, holder, position);

                // The position's player is bound to this item's video view before it starts on
                // vurl; this needs playerList to hold a player at this index, and onViewRecycled
                // stops it again.
                playerList.get(position).setPlayerView(holder.video);
                playerList.get(position).startPlay(list.get(position).vurl, 1);

                // Streams start muted; setMute is not called anywhere else in this adapter.
                playerList.get(position).setMute(true);

                LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                holder.headerRv.setLayoutManager(manager);
                // A new pile adapter and an empty member list on every live bind;
                // requestGroupMember replaces the data when the online list arrives.
                pileImageAdapter = new PileImageAdapter();
                holder.headerRv.setAdapter(pileImageAdapter);
                headerList = new ArrayList<>();
                pileImageAdapter.setNewData(headerList);
                holder.headerRv.scrollToPosition(0);
                // The audience sheet has no paging: pull-to-refresh only ends the spinner and load
                // more marks no more data, so its rows are whatever the last member reply set.
                audienceDialog = new BottomListDialog(context);
                audienceDialog.pull.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        audienceDialog.pull.finishRefresh();
                    }
                });
                audienceDialog.pull.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        audienceDialog.pull.setNoMoreData(true);
                    }
                });
                // Loads the online member count and avatars for the room's id; the group listener
                // below calls it again on each join or leave.
                requestGroupMember(list.get(position).id, list.get(position).roomnum, holder);

                //聊天初始化
                holder.msgRv.setLayoutManager(new LinearLayoutManager(context));
                // Chat state is rebuilt on each live bind, and iniMSGData then swaps the app-wide
                // IM listener for one tied to this holder.
                chatMsgAdapter = new ChatMsgAdapter();
                holder.msgRv.setAdapter(chatMsgAdapter);
                chatList = new ArrayList<>();
                iniMSGData(holder);

                // The chat list is seeded with one blank type-1 row before any message, so the
                // first real message becomes the second row.
                ChatBean nullChat = new ChatBean();
                nullChat.type = 1;
                nullChat.content = "";
                nullChat.nick = "";
                chatList.add(nullChat);

                chatMsgAdapter.setNewData(chatList);
                //消息列表滑动
                holder.msgRv.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // On down, move and up the parent is asked not to intercept, so a drag
                        // inside the chat list scrolls it instead of being taken by the feed;
                        // returning false leaves the event to the chat list.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_MOVE:
                            case MotionEvent.ACTION_DOWN:
                                //告诉父控件不要拦截onTouch事件
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                        }
                        return false;
                    }
                });
                //添加群组状态监听器
                V2TIMManager.getInstance().setGroupListener(new V2TIMGroupListener() {
                    // The listener is set through setGroupListener rather than added, so each live
                    // bind replaces the previous one; these callbacks use the position and holder
                    // captured by this bind, whatever groupID they receive.
                    @Override
                    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                        super.onMemberEnter(groupID, memberList);
                        Log.e("---onMemberEnter", memberList.size() + "/");
                        // Each joining member adds one type-2 row with their nickname, with a
                        // scroll and a full redraw per member; then the count and avatars are
                        // reloaded from the server rather than edited locally. Example: two
                        // members joining at once add two rows and cause one member request.
                        if (memberList != null && memberList.size() > 0) {
                            for (int i = 0; i < memberList.size(); i++) {
                                ChatBean enterChat = new ChatBean();
                                enterChat.type = 2;
                                enterChat.content = "来了";
                                enterChat.nick = memberList.get(i).getNickName();
                                chatList.add(enterChat);
                                holder.msgRv.scrollToPosition(chatList.size() - 1);
                                chatMsgAdapter.notifyDataSetChanged();
                            }
                        }
                        requestGroupMember(list.get(position).id, groupID, holder);
                    }

                    // A leave adds no chat row; only the member count, avatars and audience sheet
                    // are reloaded.
                    @Override
                    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                        super.onMemberLeave(groupID, member);
                        Log.e("---onMemberEnter", member.getNickName() + "/");
                        requestGroupMember(list.get(position).id, groupID, holder);
                    }

                    // When the host ends the room, the stream view is hidden, the closed notice
                    // and the item's cover are shown, the player is stopped with its image
                    // cleared, and a toast appears.
                    @Override
                    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                        super.onGroupDismissed(groupID, opUser);
                        holder.video.setVisibility(View.GONE);
                        holder.goneTv.setVisibility(View.VISIBLE);
                        Glide.with(context).load(list.get(position).picUrl).into(holder.goneIv);
                        playerList.get(position).stopPlay(true);
                        ToastManage.s(context, "主播关播了");

                    }
                });
                // Each tap sends a like through sendZan, with the room's server id and its IM
                // group id.
                holder.zanIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendZan(list.get(position).id, list.get(position).roomnum, holder);
                    }
                });
                // Leaving runs in order: report the quit to the server, then quit the IM group,
                // then post EventQuit. EventQuit is posted on server failure, IM failure and IM
                // success alike, so the host is told in every outcome; only on IM success are the
                // player stopped and the video view destroyed.
                holder.closeIv.setOnClickListener(v -> {
                    ZhiboUserQuitApi zhiboUserQuitApi = new ZhiboUserQuitApi(new AsyCallBack<ZhiboUserQuitApi.Data>() {
                        @Override
                        public void onSuccess(int toId, String toast, int type, ZhiboUserQuitApi.Data data) throws Exception {
                            // The IM quit, and the EventQuit that follows it, are started from the
                            // UI thread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("---用户退出直播间成功", toast);
                                    V2TIMManager.getInstance().quitGroup(list.get(position).roomnum, new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {
                                            Log.e("--退群成功", "-----");
                                            //停止播放，清除播放图像
                                            playerList.get(position).stopPlay(true);
                                            // The player is stopped first, with its image cleared,
                                            // and only then is the video view it draws into
                                            // destroyed.
                                            holder.video.onDestroy();
                                            EventBus.getDefault().post(new EventQuit());
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Log.e("--退群失败", desc + "-----");
                                                    EventBus.getDefault().post(new EventQuit());
                                                }
                                            });
                                        }
                                    });
                                }
                            });

                        }

                        @Override
                        public void onFail(String msg, int code) throws Exception {
                            super.onFail(msg, code);
                            Log.e("---用户退出直播间失败", msg);
                            EventBus.getDefault().post(new EventQuit());

                        }
                    });
                    // The quit request carries the room id and the viewer's uid from Hawk storage.
                    zhiboUserQuitApi.id = list.get(position).id;
                    zhiboUserQuitApi.mid = (String) Hawk.get("uid");
                    zhiboUserQuitApi.execute(context, false);
                });
                // Only the send action is acted on, yet true is returned for every action, so the
                // text box handles none of them itself.
                holder.msgEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEND) {
                            // Empty text is refused with a toast and nothing is sent; text of only
                            // spaces counts as non-empty.
                            if (holder.msgEd.getText().toString().isEmpty()) {
                                ToastManage.s(context, "请输入内容");
                            } else {
                                // The text goes to the room's IM group; the local row is added
                                // only after the SDK confirms, so a failed send shows nothing but
                                // a log line.
                                V2TIMManager.getInstance().sendGroupTextMessage(
                                        holder.msgEd.getText().toString(),
                                        list.get(position).roomnum,
                                        0,
                                        new V2TIMValueCallback<V2TIMMessage>() {
                                            @Override
                                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                                ChatBean chatBean = new ChatBean();
                                                chatBean.type = 2;
                                                // The row's text is read from the box when the
                                                // confirmation arrives, not captured at send time,
                                                // and the box is cleared right after.
                                                chatBean.content = holder.msgEd.getText().toString();
                                                chatBean.nick = v2TIMMessage.getNickName();
                                                chatList.add(chatBean);
                                                holder.msgRv.scrollToPosition(chatList.size() - 1);
                                                chatMsgAdapter.notifyDataSetChanged();

                                                Log.e("---发送", "onSuccess:" + v2TIMMessage.getNickName() + "//" + v2TIMMessage.getTextElem().getText());
                                                holder.msgEd.setText("");
                                                QMUIKeyboardHelper.hideKeyboard(holder.msgEd);
                                            }

                                            @Override
                                            public void onError(int code, String desc) {
                                                Log.e("---发送", "onError" + desc);

                                            }
                                        });
                            }
                        }

                        return true;
                    }
                });

                //判断直播间的预约商品
                new YuyuedetApi(list.get(position).mid.mid, new AsyCallBack<YuyuedetApi.Data>() {
                    // Asks for the host's booking info by host mid; the booking row is shown only
                    // when the reply carries a non-empty sjpicUrl and is hidden otherwise, even if
                    // an earlier bind of this holder showed it.
                    @Override
                    public void onSuccess(int toId, String toast, int type, YuyuedetApi.Data data) throws Exception {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (data.data.sjpicUrl != null && !TextUtils.isEmpty(data.data.sjpicUrl)) {
                                    holder.yuyueLl.setVisibility(View.VISIBLE);
                                } else {
                                    holder.yuyueLl.setVisibility(View.GONE);
                                }
                            }
                        });

                    }

                    @Override
                    public void onFail(String msg, int code) throws Exception {
                        super.onFail(msg, code);
                    }
                }).execute(context);
                //直播预约按钮操作
                holder.yuyueLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The live booking tap passes an empty video id; the short-video path
                        // passes the video's id.
                        onProductListener.onYuyue(list.get(position).mid.mid,"");
                    }
                });
                holder.huifangTv.setVisibility(View.GONE);
                holder.huifangTv.setVisibility(View.GONE);

            } else {
                //回放
                holder.yuyueLl.setVisibility(View.GONE);
                // Replay items (tag 2, type not 2) hide the name and title, show the replay marker
                // and the replay layout, and play through the Jzvd player instead of TXLivePlayer.
                holder.huifangTv.setVisibility(View.VISIBLE);
                holder.nameTv.setVisibility(View.GONE);
                holder.contentTv.setVisibility(View.GONE);
                holder.rl.setVisibility(View.VISIBLE);

                String videoUrl = list.get(position).vurl;
                JZDataSource jzDataSource = new JZDataSource(list.get(position).vurl, list.get(position).title);
                // looping makes the replay start over when it reaches the end.
                jzDataSource.looping = true;
                // The player is set up and preloading starts, but startVideo is not called here,
                // unlike the short-video path.
                holder.jzvdStd.setUp(jzDataSource, Jzvd.NORMAL_ORIENTATION);
                //开启预加载
                holder.jzvdStd.startPreloading();


                holder.jzvdStd.batteryTimeLayout.setVisibility(View.GONE);
                holder.jzvdStd.bottomContainer.setVisibility(View.VISIBLE);
                holder.jzvdStd.topContainer.setVisibility(View.GONE);
                // SAVE_PROGRESS is a static Jzvd flag, so this turns saved progress off for every
                // Jzvd player in the app, not just this item.
                Jzvd.SAVE_PROGRESS = false;
                Glide.with(holder.jzvdStd.getContext())
                        .load(list.get(position).picUrl)
                        .into(holder.jzvdStd.posterImageView);
                holder.contentTv.setText(list.get(position).title);
                holder.nameTv.setText(list.get(position).mid.title);


                // Replay details (type 3) fill the header views whose names end in 1 and hook
                // their product button to dialogPRODUCT.
                requestDet(3, list.get(position).id, holder, position);
                // Closing a replay only posts EventQuit; no server or IM call is made.
                holder.closeIv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventQuit());
                    }
                });
            }

        } else {
            //垂直推荐

            String videoUrl = list.get(position).vurl;
            // Short-video path: the item's URL is set up as a looping source and started further
            // down.
            JZDataSource jzDataSource = new JZDataSource(list.get(position).vurl, list.get(position).title);
            jzDataSource.looping = true;
            holder.jzvdStd1.setUp(jzDataSource, JzvdStd.NORMAL_ORIENTATION);

            Glide.with(holder.jzvdStd1.getContext())
                    .load(list.get(position).picUrl)
                    .into(holder.jzvdStd1.posterImageView);
            holder.contentTv.setText(list.get(position).title);
            // zan is the like count; requestVideoZan changes it in place and rewrites this text.
            holder.tvNum.setText(list.get(position).zan + "");
            holder.nameTv.setText("@" + list.get(position).mid.title);

            // The product card shows only when the item has a gid; the click handler checks gid
            // again before calling onProduct.
            if (list.get(position).gid != null) {

                holder.productRl.setVisibility(View.VISIBLE);
                holder.moneyTv.setText(list.get(position).gid.price + "");
                holder.titleTv.setText(list.get(position).gid.title);
                Glide.with(context).load(list.get(position).gid.picUrl).into(holder.picIv);

            } else {
                holder.productRl.setVisibility(View.GONE);
            }
            // Playback starts at bind time, which RecyclerView may reach before the item is on
            // screen.
            holder.jzvdStd1.startVideo();
            holder.jzvdStd1.batteryTimeLayout.setVisibility(View.GONE);
            holder.jzvdStd1.bottomContainer.setVisibility(View.GONE);
            holder.jzvdStd1.topContainer.setVisibility(View.GONE);
            holder.jzvdStd1.dismissProgressDialog();
            Jzvd.SAVE_PROGRESS = false;
            // Both are static Jzvd flags reset on every bind, so they apply to all Jzvd players.
            Jzvd.WIFI_TIP_DIALOG_SHOWED = false;

            //点击商品
            holder.productRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(position).gid != null) {
                        onProductListener.onProduct(list.get(position).gid.id);
                    }
                }
            });
            // The host's logo falls back to the default header image while loading and on error.
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.def_header).placeholder(R.mipmap.def_header)).load(list.get(position).mid.logo).into(holder.headerIvSHOP);

            // One request returns, for this viewer and this video, the follow state, like and
            // collect state and the view count. A followed host's button goes INVISIBLE, keeping
            // its space, and the booking row is shown on every successful reply.
            ZhiboIsFoucsApi zhiboIsFoucsApi = new ZhiboIsFoucsApi(new AsyCallBack<ZhiboIsFoucsApi.Data>() {
                @Override
                public void onSuccess(int toId, String toast, int type, ZhiboIsFoucsApi.Data data) throws Exception {
                    super.onSuccess(toId, toast, type, data);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            holder.focusTvSHOP.setText(data.data.isgz == 1 ? "已关注" : "关注");
                            if (data.data.isgz == 1) {
                                holder.focusTvSHOP.setVisibility(View.INVISIBLE);
                            } else {
                                holder.focusTvSHOP.setVisibility(View.VISIBLE);
                            }
                            holder.heartIc.setSelected(data.data.iszan == 1);
                            holder.collIv.setSelected(data.data.issc == 1);
                            holder.liulanTv.setText(data.data.hits + "");

                            holder.yuyueLl.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onFail(String msg, int toId) throws Exception {
                    super.onFail(msg, toId);
                }
            });
            // cmid is the host's mid as a string, mid the viewer's uid, and id the video.
            zhiboIsFoucsApi.cmid = list.get(position).mid.mid + "";
            zhiboIsFoucsApi.mid = (String) Hawk.get("uid");
            zhiboIsFoucsApi.id = list.get(position).id;
            zhiboIsFoucsApi.execute(context, false);

            holder.focusTvSHOP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty uid in Hawk counts as logged out: onLogin is called and no
                    // request is made. The avatar, like and collect taps use the same check; the
                    // share tap does not.
                    if (Hawk.get("uid") == null || TextUtils.isEmpty((String) Hawk.get("uid"))) {
                        onProductListener.onLogin();
                        return;
                    }
                    // type 1 makes requestFocus update focusTvSHOP from the server's reply.
                    requestFocus(list.get(position).id, 1, holder, list.get(position).mid.isgz);
                }
            });
            holder.headerIvSHOP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Hawk.get("uid") == null || TextUtils.isEmpty((String) Hawk.get("uid"))) {
                        onProductListener.onLogin();
                        return;
                    }
                    // Passes the host's mid to the host once the viewer is logged in.
                    onProductListener.onClickAvatar(list.get(position).mid.mid);
                }
            });
            holder.nickTvSHOP.setText(list.get(position).mid.title);
            holder.heartIc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Hawk.get("uid") == null || TextUtils.isEmpty((String) Hawk.get("uid"))) {
                        onProductListener.onLogin();
                        return;
                    }
                    requestVideoZan(list.get(position).id, holder);
                }
            });
            holder.zhuanfaIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing passes the host's mid and needs no login.
                    onProductListener.onZhuanfa(list.get(position).mid.mid);

                }
            });
            holder.collIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Hawk.get("uid") == null || TextUtils.isEmpty((String) Hawk.get("uid"))) {
                        onProductListener.onLogin();
                        return;
                    }
                    // Collect is toggled on the server; a reply whose iszt equals "1" selects the
                    // icon, any other value clears it, each with its own toast.
                    new CollZanCommentApi(list.get(position).id, "" + Hawk.get("uid"), "1", "6", "", null, new AsyCallBack<CollZanCommentApi.Data>() {
                        @Override
                        public void onFail(String msg, int toId) throws Exception {
                            super.onFail(msg, toId);
                            ToastManage.s(BitmapDescriptorFactory.getContext(), msg);
                        }

                        @Override
                        public void onSuccess(int toId, String toast, int type, CollZanCommentApi.Data data) throws Exception {
                            super.onSuccess(toId, toast, type, data);
                            if (data.data.iszt.equals("1")) {
                                holder.collIv.setSelected(true);
                                ToastManage.s(context, "收藏成功");
                            } else {
                                holder.collIv.setSelected(false);
                                ToastManage.s(context, "取消收藏");
                            }
                        }
                    }).execute(BitmapDescriptorFactory.getContext());
                }
            });

            holder.yuyueLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The short-video booking passes both the host's mid and this video's id.
                    onProductListener.onYuyue(list.get(position).mid.mid,list.get(position).id);
                }
            });
        }
    }

    //点赞
    private void requestVideoZan(String id, MyViewHolder holder) {
        // The server reply decides the direction: data "1" means now liked, so the icon is
        // selected and the count rises by one; anything else clears it and subtracts one. Every
        // list entry with a matching id is changed, and the last one's count is shown. Example:
        // zan 12 and reply "1" give 13; another tap with any other reply gives 12.
        VideoZanApi videoZanApi = new VideoZanApi(new AsyCallBack<VideoZanApi.Data>() {
            @Override
            public void onFail(String msg, int toId) throws Exception {
                super.onFail(msg, toId);
                ToastManage.s(context, msg);
            }

            @Override
            public void onSuccess(int toId, String toast, int type, VideoZanApi.Data data) throws Exception {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data.data.data.equals("1")) {
                            holder.heartIc.setSelected(true);
                            for (VideoBean videoBean : list) {
                                if (videoBean.id.equals(id)) {
                                    videoBean.zan += 1;
                                    holder.tvNum.setText(videoBean.zan + "");
                                }
                            }
                        } else {
                            holder.heartIc.setSelected(false);
                            for (VideoBean videoBean : list) {
                                if (videoBean.id.equals(id)) {
                                    videoBean.zan -= 1;
                                    holder.tvNum.setText(videoBean.zan + "");
                                }
                            }
                        }
                    }
                });

            }
        });
        videoZanApi.id = id;
        videoZanApi.mid = (String) Hawk.get("uid");
        // The request sends the video id and the viewer's uid from Hawk.
        videoZanApi.execute(context, true);
    }

    /**
     * Must be set before items are tapped: every handler and product pick calls onProductListener
     * without a null check.
     */
    public void setOnProductListener(OnProductListener onProductListener) {
        this.onProductListener = onProductListener;
    }

    private OnProductListener onProductListener;

    //发送点赞
    boolean isZan = false;

    /**
     * zid is the room's server id and tid its IM group id. The server like comes first; only its
     * success plays the heart and may send the IM message.
     */
    private void sendZan(String zid, String tid, MyViewHolder holder) {
        ZhiboZanApi zhiboZanApi = new ZhiboZanApi(new AsyCallBack<ZhiboZanApi.Data>() {
            @Override
            public void onSuccess(int toId, String toast, int type, ZhiboZanApi.Data data) throws Exception {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The heart animation plays on every successful like when the layout has a
                        // heart view.
                        if (holder.heartLayout != null) {
                            holder.heartLayout.addFavor();
                        }
                        // isZan belongs to the whole adapter and is set only after the first
                        // custom like message is confirmed, so from then on likes in any room
                        // animate but send no IM message or chat row.
                        if (isZan) {
                            return;
                        }
                        // The IM payload is a CustomBean of type 1 with the sender's uid, imid and
                        // nick from Hawk, sent as JSON bytes; iniMSGData on receivers treats type
                        // 1 as a like and opens no red packet.
                        CustomBean customBean = new CustomBean();
                        customBean.id = (String) Hawk.get("uid");
                        customBean.imid = (String) Hawk.get("imid");
                        customBean.nick = (String) Hawk.get("usernick");
                        customBean.type = 1;
                        Gson gson = new Gson();
                        String content = gson.toJson(customBean, CustomBean.class);

                        V2TIMManager.getInstance().sendGroupCustomMessage(content.getBytes(), tid,
                                V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                                new V2TIMValueCallback<V2TIMMessage>() {
                                    @Override
                                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                                        Log.e("---自定义消息", "成功" + new String(content.getBytes()));
                                        // The sender's own row is added here, using the nick from
                                        // Hawk.
                                        ChatBean chatBean = new ChatBean();
                                        chatBean.type = 2;
                                        chatBean.content = "点赞了";
                                        chatBean.nick = (String) Hawk.get("usernick");
                                        chatList.add(chatBean);
                                        holder.msgRv.scrollToPosition(chatList.size() - 1);
                                        isZan = true;
                                        chatMsgAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        Log.e("---自定义消息", "失败" + s + "//" + i);
                                    }
                                });
                    }
                });

            }

            @Override
            public void onFail(String toast, int toId) throws Exception {
                super.onFail(toast, toId);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(BitmapDescriptorFactory.getContext(), toast);
                    }
                });
            }
        });
        // The like request sends the room id and the viewer's uid.
        zhiboZanApi.id = zid;
        zhiboZanApi.mid = (String) Hawk.get("uid");
        zhiboZanApi.execute(context, false);
    }

    //获取成员列表
    private void requestGroupMember(String id, String gid, MyViewHolder holder) {
        Log.e("----???", "-----zid" + id);
        // The pile and dialog of the item that asked are kept, as later binds replace the fields.
        PileImageAdapter pile = pileImageAdapter;
        BottomListDialog memberDialog = audienceDialog;
        new OnlineApi(id, new AsyCallBack<OnlineApi.Data>() {
            @Override
            public void onSuccess(int toId, String toast, int type, OnlineApi.Data data) throws Exception {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // a fresh list is built for each response
                        List<UserBean> members = new ArrayList<>();
                        // Entries whose mid is null are skipped, so the avatars can be fewer than
                        // the total. Example: total 5 with three non-null members shows 5 and
                        // passes three members to the sheet.
                        for (int i = 0; i < data.data.glist.data.size(); i++) {
                            if (data.data.glist.data.get(i).mid != null) {
                                members.add(data.data.glist.data.get(i).mid);
                            }
                        }
                        holder.numTv.setText(data.data.glist.total + "人");
                        // headerList is replaced only when this reply belongs to the pile of the
                        // latest bind, so a late reply for an older item does not change the
                        // margins convert computes for the current pile.
                        if (pile == pileImageAdapter) {
                            headerList = members;
                        }
                        //只显示一个头像
                        pile.setNewData(members.size() > 1 ? members.subList(0, 1) : members);
                        // The audience sheet gets every member, not only the one avatar shown.
                        memberDialog.setRvData(members);

                    }
                });
            }

            @Override
            public void onFail(String msg, int toId) throws Exception {
                super.onFail(msg, toId);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(BitmapDescriptorFactory.getContext(), msg);
                    }
                });
            }
        }).execute(context, true);
        Log.e("----???", "-----touxiang" + id);

    }

    //获取回放直播详情
    private void requestDet(int type, String id, MyViewHolder holder, int position) {
        // type 2 fills the live header and makes a new product sheet per reply; type 3 fills the
        // replay header and reuses whatever dialogPRODUCT holds when the reply lands. Listeners
        // set here capture this reply, so their room id and follow state are those of the reply,
        // not of later changes.
        ZhiboDetApi zhiboDetApi = new ZhiboDetApi(new AsyCallBack<ZhiboDetApi.Data>() {
            @Override
            public void onSuccess(int toId, String toast, int code, ZhiboDetApi.Data data) throws Exception {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter field id is written on every reply; the listeners below use
                        // the method's id parameter, which shadows the field inside them.
                        TikTokRecyclerViewAdapter.this.id = data.data.id;
                        if (type == 3) {
                            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.def_header).placeholder(R.mipmap.def_header)).load(data.data.mid.logo).into(holder.headerIv1);
                            // The button shows the follow state as of this reply; requestFocus
                            // later rewrites the text from its own reply.
                            holder.focusTv1.setText(data.data.mid.isgz.equals("1") ? "已关注" : "关注");
                            if (data.data.mid.isgz.equals("1")) {
                                holder.focusTv1.setBackgroundResource(R.drawable.car_bg_12dp);
                            } else {
                                holder.focusTv1.setBackgroundResource(R.drawable.car_bg_12dp);
                            }
                            holder.focusTv1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Login is checked on each tap, so signing in later takes
                                    // effect without a rebind.
                                    if (Hawk.get("uid") == null || TextUtils.isEmpty((String) Hawk.get("uid"))) {
                                        onProductListener.onLogin();
                                        return;
                                    }
                                    //关注
                                    requestFocus(id, type, holder, data.data.mid.isgz);
                                }
                            });
                            holder.headerIv1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (Hawk.get("uid") == null || TextUtils.isEmpty((String) Hawk.get("uid"))) {
                                        onProductListener.onLogin();
                                        return;
                                    }
                                    // The avatar tap reads the host from list at the captured
                                    // position, not from this reply.
                                    onProductListener.onClickAvatar(list.get(position).mid.mid);
                                }
                            });
                            holder.nickTv1.setText(data.data.mid.title);
                            holder.productNunTv1.setText(data.data.gidnum + "");
                            // Pull-to-refresh ends its spinner at once and reloads from page 1.
                            dialogPRODUCT.pull.setOnRefreshListener(new OnRefreshListener() {
                                @Override
                                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                                    dialogPRODUCT.pull.finishRefresh();
                                    page = 1;
                                    requestProduct(data.data.id, dialogPRODUCT, 3);
                                }
                            });
                            dialogPRODUCT.pull.setOnLoadMoreListener(new OnLoadMoreListener() {
                                @Override
                                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                    // Load more moves to the next page only while the last reply's
                                    // current_page is below last_page. Example: after current_page
                                    // 2 and last_page 3 it asks for page 3; that reply sets both
                                    // to 3, and the next pull ends with no more data.
                                    if (cPage < lPage) {
                                        page++;
                                        requestProduct(data.data.id, dialogPRODUCT, 3);

                                        // finishLoadMore runs right after the request is sent,
                                        // before the page arrives.
                                        dialogPRODUCT.pull.finishLoadMore();
                                    } else {
                                        dialogPRODUCT.pull.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            });
                            holder.productFl1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opening the sheet restarts at page 1 with load more enabled;
                                    // requestProduct shows the sheet when the first page arrives.
                                    page = 1;
                                    dialogPRODUCT.pull.setEnableLoadMore(true);
                                    requestProduct(data.data.id, dialogPRODUCT, 3);


                                }
                            });
                        } else {
                            // The live header uses round_gray_bg when followed and btn_bg_orange
                            // otherwise.
                            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.def_header).placeholder(R.mipmap.def_header)).load(data.data.mid.logo).into(holder.headerIv);
                            holder.focusTv.setText(data.data.mid.isgz.equals("1") ? "已关注" : "关注");
                            if (data.data.mid.isgz.equals("1")) {
                                holder.focusTv.setBackgroundResource(R.drawable.round_gray_bg);
                            } else {
                                holder.focusTv.setBackgroundResource(R.drawable.btn_bg_orange);
                            }
                            holder.focusTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (Hawk.get("uid") == null || TextUtils.isEmpty((String) Hawk.get("uid"))) {
                                        onProductListener.onLogin();
                                        return;
                                    }
                                    //关注
                                    requestFocus(id, type, holder, data.data.mid.isgz);
                                }
                            });
                            holder.headerIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (Hawk.get("uid") == null || TextUtils.isEmpty((String) Hawk.get("uid"))) {
                                        onProductListener.onLogin();
                                        return;
                                    }
                                    onProductListener.onClickAvatar(list.get(position).mid.mid);
                                }
                            });
                            holder.nickTv.setText(data.data.mid.title);
                            holder.productNunTv.setText(data.data.gidnum + "");
                            // A new live product sheet per detail reply; a type-400 message
                            // triggers another reply, after which the product button opens the
                            // newer sheet.
                            BottomListDialog dialog = new BottomListDialog(context, 2);
                            dialog.pull.setOnRefreshListener(new OnRefreshListener() {
                                @Override
                                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                                    dialog.pull.finishRefresh();
                                    page = 1;
                                    requestProduct(data.data.id, dialog, 2);


                                }
                            });
                            dialog.pull.setOnLoadMoreListener(new OnLoadMoreListener() {
                                @Override
                                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                    // Same paging rule as the replay sheet, with type 2 sent
                                    // instead of 3.
                                    if (cPage < lPage) {
                                        page++;
                                        requestProduct(data.data.id, dialog, 2);

                                        dialog.pull.finishLoadMore();
                                    } else {
                                        dialog.pull.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            });
                            holder.productFl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    page = 1;
                                    dialog.pull.setEnableLoadMore(true);
                                    requestProduct(data.data.id, dialog, 2);

                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg, int toId) throws Exception {
                super.onFail(msg, toId);
            }
        });
        // type goes as a string: "2" from the live path and "3" from the replay path.
        zhiboDetApi.type = type + "";
        zhiboDetApi.id = id;
        zhiboDetApi.mid = (String) Hawk.get("uid");
        zhiboDetApi.execute(context, false);
    }

    //    关注
    private void requestFocus(String id, int type, MyViewHolder holder, String isgz) {
        // The server toggles the follow; a reply of 2 means now unfollowed and any other value
        // followed. type picks the views: 3 the replay button, 1 the short-video button (hidden
        // once followed), anything else the live button. The same type is sent to the server.
        ZhiboFocusApi zhiboFocusApi = new ZhiboFocusApi(new AsyCallBack<ZhiboFocusApi.Data>() {
            @Override
            public void onSuccess(int toId, String toast, int code, ZhiboFocusApi.Data data) throws Exception {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(context, toast);
                        if (type == 3) {
                            if (data.data == 2) {
                                //取消关注
                                holder.focusTv1.setText("关注");
                                holder.focusTv1.setBackgroundResource(R.drawable.car_bg_12dp);
                            } else {
                                //关注
                                holder.focusTv1.setText("已关注");
                                holder.focusTv1.setBackgroundResource(R.drawable.car_bg_12dp);
                            }
                        } else if (type == 1) {
                            if (data.data == 2) {
                                //取消关注
                                holder.focusTvSHOP.setText("关注");
                                holder.focusTvSHOP.setVisibility(View.VISIBLE);
                            } else {
                                //关注
                                holder.focusTvSHOP.setText("已关注");
                                holder.focusTvSHOP.setVisibility(View.INVISIBLE);
                            }
                        } else if (data.data == 2) {
                            //取消关注
                            holder.focusTv.setText("关注");
                            holder.focusTv.setBackgroundResource(R.drawable.car_bg_12dp);
                        } else {
//                      关注
                            holder.focusTv.setText("已关注");
                            holder.focusTv.setBackgroundResource(R.drawable.car_bg_12dp);
                        }
                    }
                });

            }

            @Override
            public void onFail(String msg, int toId) throws Exception {
                super.onFail(msg, toId);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(BitmapDescriptorFactory.getContext(), msg);
                    }
                });
            }
        });
        zhiboFocusApi.id = id;
        zhiboFocusApi.mid = (String) Hawk.get("uid");
        zhiboFocusApi.type = type + "";
        zhiboFocusApi.execute(context);
    }

    /**
     * Rows of whichever product sheet last loaded; the live and replay sheets share it, together
     * with page, cPage and lPage.
     */
    private List<UserBean> plist = new ArrayList<>();

    /**
     * Requests the current value of page; type is sent as a string, 2 from the live sheet and 3
     * from the replay sheet.
     */
    private void requestProduct(String zid, BottomListDialog pd, int type) {
        ZhiboProductListApi zhiboProductListApi = new ZhiboProductListApi(new AsyCallBack<ZhiboProductListApi.Data>() {
            @Override
            public void onSuccess(int toId, String toast, int type, ZhiboProductListApi.Data data) throws Exception {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // current_page and last_page from this reply feed the load-more check in
                        // requestDet.
                        cPage = data.data.current_page;
                        lPage = data.data.last_page;
                        // On page 1 the reply's list becomes the rows; later pages append to it.
                        // page is read when the reply arrives, not when it was requested. Example:
                        // 10 rows on page 1, then 10 on page 2, give 20.
                        if (page == 1) {
                            plist.clear();
                            plist = data.data.data;
                        } else {
                            plist.addAll(data.data.data);
                        }
                        // The sheet is shown on the first reply; later replies only update its
                        // rows.
                        pd.setRvData(plist);
                        if (!pd.isShowing())
                            pd.show();
                        // The pick listener is set again on every reply; a pick closes the sheet
                        // and opens the product through onProduct, while delete and sort do
                        // nothing.
                        pd.setOnDialogProductListener(new BottomListDialog.OnDialogProductListener() {
                            @Override
                            public void onDialogProduct(String id) {
                                pd.dismiss();
                                onProductListener.onProduct(id);
                            }

                            @Override
                            public void onProductDel(String id) {

                            }

                            @Override
                            public void onProductSort() {


                            }
                        });
                    }
                });
            }

            @Override
            public void onFail(String msg, int toId) throws Exception {
                super.onFail(msg, toId);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(BitmapDescriptorFactory.getContext(), msg);
                    }
                });
            }
        });
        zhiboProductListApi.id = zid;
        // The shared page field is sent, so callers set it before calling.
        zhiboProductListApi.page = page;
        zhiboProductListApi.type = type + "";
        zhiboProductListApi.execute(context);
    }


    /**
     * Paging state shared by both product sheets: page is what the next request asks for and
     * starts at 1; cPage and lPage are current_page and last_page from the last reply, both 0
     * before any reply.
     */
    private int cPage;
    private int lPage;
    private int page = 1;

    /**
     * Callbacks to the host for actions that leave the feed; each is called from a tap or a
     * product pick.
     */
    public interface OnProductListener {

        /**
         * Called with a host's mid after the login check passes.
         */
        void onClickAvatar(String mid);

        //        进入商品详情
        void onProduct(String id);

        void onZhuanfa(String mid);

        /**
         * Called instead of a request when no uid is stored.
         */
        void onLogin();

        /**
         * zid is empty from the live booking row and is the video's id from the short-video row.
         */
        void onYuyue(String mid,String zid);

    }


    //消息显示
    private void iniMSGData(MyViewHolder holdermag) {
        //注册消息监听
        if (simpleMsgListener != null) {
            // The listener of the previous live bind is removed first, so only one is registered
            // at a time.
            V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        }
        // The listener is bound to this holder, not to a position: each message looks up the
        // holder's current position.
        simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                int p = holdermag.getAbsoluteAdapterPosition();
                // Text is shown only if it comes from the group of the item this holder shows now;
                // an unbound holder (NO_POSITION) drops it.
                if (p == RecyclerView.NO_POSITION || !groupID.equals(list.get(p).roomnum)) {
                    return;
                }
                Log.e("---groupText", msgID + "/" + groupID + "/" + sender.getNickName() + "/" + text);
                ChatBean chatBean = new ChatBean();
                chatBean.type = 2;
                chatBean.content = text;
                chatBean.nick = sender.getNickName();
                // Rows go into chatList and chatMsgAdapter as they stand when the message arrives,
                // which belong to the latest live bind.
                chatList.add(chatBean);

                holdermag.msgRv.scrollToPosition(chatList.size() - 1);
                chatMsgAdapter.notifyDataSetChanged();


            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                // Unlike text messages, custom messages are handled whatever group they come from.
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                Log.e("---groupText Custom", msgID + "/" + groupID + "/" + sender.getNickName() + "/" + new String(customData));
                Gson gson = new Gson();
                String json = new String(customData);
                // The payload is parsed as JSON into CustomBean, and its type picks the handling:
                // 1 like, 400 refresh, any other a red packet.
                CustomBean customBean = gson.fromJson(json, CustomBean.class);

                //除点赞(1)和刷新详情(400)外的消息按红包处理
                if (customBean.type != 1 && customBean.type != 400) {
                    //如果红包重复就不弹窗
                    if (hbid.equals(customBean.hbid))
                        return;
                    // The dialog opens at once; tapping to claim sends the viewer's uid and the
                    // packet id.
                    GetRedbagDialog dialog = new GetRedbagDialog(context);
                    dialog.show();
                    dialog.setListener(new GetRedbagDialog.OnLlClickListener() {
                        @Override
                        public void onGET() {
                            ZhiboGetRedApi api = new ZhiboGetRedApi(new AsyCallBack<ZhiboGetRedApi.Data>() {
                                @Override
                                public void onSuccess(int toId, String toast, int type, ZhiboGetRedApi.Data data) throws Exception {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // On success the amount is shown, and the dialog is
                                            // dismissed 3000 ms later by a Timer task.
                                            dialog.onGetYes(data.data.money + "");
                                            ToastManage.s(context, toast);
                                            Timer timer = new Timer();
                                            TimerTask task = new TimerTask() {
                                                @Override
                                                public void run() {
                                                    dialog.dismiss();
                                                }
                                            };
                                            timer.schedule(task, 3000);
                                        }
                                    });
                                }

                                @Override
                                public void onFail(String msg, int toId) throws Exception {
                                    super.onFail(msg, toId);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // On failure the dialog closes at once if it is still
                                            // showing, and the server message is toasted.
                                            if (dialog != null && dialog.isShowing()) {
                                                dialog.dismiss();
                                            }
                                            ToastManage.s(context, msg);
                                        }
                                    });

                                }
                            });
                            api.mid = (String) Hawk.get("uid");
                            api.redid = customBean.hbid;
                            api.execute(context);
                        }
                    });
                    // The id is stored as soon as the dialog opens, before any claim, so closing
                    // without claiming still blocks the same packet.
                    hbid = customBean.hbid;
                }
                //400是刷新直播详情
                if (customBean.type == 400) {
                    // Refreshes the live details of the item bound to the holder that registered
                    // this listener. The target is not looked up from groupID.
                    int p = holdermag.getAbsoluteAdapterPosition();
                    if (p != RecyclerView.NO_POSITION) {
                        // type 2 re-reads the live header and makes a new product sheet for the
                        // holder's current item.
                        requestDet(2, list.get(p).id, holdermag, p);
                    }
                }

                // Every custom message ends with a redraw of the chat list, though none of these
                // branches adds a row.
                chatMsgAdapter.notifyDataSetChanged();
            }
        };
        // Registered once built; the next live bind removes it.
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener);

    }

    @Override
    public int getItemCount() {
        // One page per item in list, of any type.
        return list.size();

    }

    public void setMargins(View view, int left, int top, int right, int bottom) {
        // Only views whose params are MarginLayoutParams change; requestLayout then applies the
        // new margins, given in pixels.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Holds views for both layouts, but the constructor fills only the set matching tag and leaves
     * the rest null. Some names are shared: contentTv, nameTv and yuyueLl exist in both layouts,
     * and the ids header_iv, nick_tv and focus_tv go to headerIv, nickTv and focusTv for tag 2 but
     * to the SHOP fields otherwise.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {


        //直播
        TXCloudVideoView video;
        FrameLayout productFl;
        TextView productNunTv;
        RecyclerView headerRv;
        RecyclerView msgRv;
        ImageView zanIv;
        EditText msgEd;

        RelativeLayout rl;
        ImageView headerIv;
        TextView nickTv;
        TextView focusTv;
        ImageView closeIv;
        TextView numTv;
        RelativeLayout audienceRl;
        TCHeartLayout heartLayout;

        ImageView goneIv;
        TextView goneTv;


        LinearLayout yuyueLl;

        TextView huifangTv;

        //回放
        JzvdStdTikTok jzvdStd;
        TextView contentTv;
        TextView nameTv;
        ImageView headerIv1;
        TextView nickTv1;
        TextView focusTv1;
        FrameLayout productFl1;
        TextView productNunTv1;
        ImageView closeIv1;

        //视频
        JzvdStdTikTok1 jzvdStd1;
        TextView tvNum;
        TextView titleTv;
        ImageView picIv;
        TextView moneyTv;
        RelativeLayout productRl;
        ImageView headerIvSHOP;
        TextView nickTvSHOP;
        TextView focusTvSHOP;


        ImageView heartIc;
        ImageView collIv;
        TextView zhuanfaIv;
        TextView liulanTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Reads the outer adapter's tag, the same value onCreateViewHolder used to pick the
            // layout.
            if (tag == 2) {
                video = (TXCloudVideoView) itemView.findViewById(R.id.video_view);
                productFl = (FrameLayout) itemView.findViewById(R.id.product_fl);
                productNunTv = (TextView) itemView.findViewById(R.id.product_tv);
                headerRv = (RecyclerView) itemView.findViewById(R.id.header_rv);
                msgRv = (RecyclerView) itemView.findViewById(R.id.msg_rv);
                zanIv = (ImageView) itemView.findViewById(R.id.send_red_iv);
                msgEd = (EditText) itemView.findViewById(R.id.msg_ed);
                rl = (RelativeLayout) itemView.findViewById(R.id.video_ll);
                headerIv = (ImageView) itemView.findViewById(R.id.header_iv);
                nickTv = (TextView) itemView.findViewById(R.id.nick_tv);
                focusTv = (TextView) itemView.findViewById(R.id.focus_tv);
                closeIv = (ImageView) itemView.findViewById(R.id.close_iv);
                numTv = (TextView) itemView.findViewById(R.id.num_tv);
                audienceRl = (RelativeLayout) itemView.findViewById(R.id.audience_rl);
                heartLayout = (TCHeartLayout) itemView.findViewById(R.id.heart_layout);

                goneIv = (ImageView) itemView.findViewById(R.id.gone_iv);
                goneTv = (TextView) itemView.findViewById(R.id.gone_tv);
                yuyueLl = (LinearLayout) itemView.findViewById(R.id.yuyue_ll);
                huifangTv = (TextView) itemView.findViewById(R.id.tv_huifang);

                jzvdStd = (JzvdStdTikTok) itemView.findViewById(R.id.videoplayer);
                contentTv = (TextView) itemView.findViewById(R.id.content_tv);
                nameTv = (TextView) itemView.findViewById(R.id.name_tv);
                headerIv1 = (ImageView) itemView.findViewById(R.id.header_iv_1);
                nickTv1 = (TextView) itemView.findViewById(R.id.nick_tv_1);
                focusTv1 = (TextView) itemView.findViewById(R.id.focus_tv_1);
                productFl1 = (FrameLayout) itemView.findViewById(R.id.product_fl_1);
                productNunTv1 = (TextView) itemView.findViewById(R.id.product_tv_1);
                closeIv1 = (ImageView) itemView.findViewById(R.id.close_iv_1);
            } else {
                jzvdStd1 = (JzvdStdTikTok1) itemView.findViewById(R.id.videoplayer);
                contentTv = (TextView) itemView.findViewById(R.id.content_tv);
                nameTv = (TextView) itemView.findViewById(R.id.name_tv);
                tvNum = (TextView) itemView.findViewById(R.id.tv_num);
                titleTv = (TextView) itemView.findViewById(R.id.title_tv);
                picIv = (ImageView) itemView.findViewById(R.id.pic_iv);
                moneyTv = (TextView) itemView.findViewById(R.id.money_tv);
                productRl = (RelativeLayout) itemView.findViewById(R.id.product_rl);
                headerIvSHOP = (ImageView) itemView.findViewById(R.id.header_iv);
                nickTvSHOP = (TextView) itemView.findViewById(R.id.nick_tv);
                focusTvSHOP = (TextView) itemView.findViewById(R.id.focus_tv);

                heartIc = (ImageView) itemView.findViewById(R.id.heart_iv);
                yuyueLl = (LinearLayout) itemView.findViewById(R.id.yuyue_ll);
                collIv = (ImageView) itemView.findViewById(R.id.coll_iv);
                zhuanfaIv = (TextView) itemView.findViewById(R.id.zhuanfa_tv);
                liulanTv = (TextView) itemView.findViewById(R.id.eye_tv);
            }
        }


    }


    /**
     * Shows member avatars in a horizontal row; convert sizes them from the adapter's headerList
     * field, not from this adapter's own data.
     */
    public class PileImageAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {
        public PileImageAdapter() {
            super(R.layout.item_pile_header);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserBean item) {
            int p = helper.getLayoutPosition();
            // With more than one member, only the row at headerList's last index gets a -10 left
            // margin to overlap; with exactly one it is reset to 0; other rows keep theirs.
            // Example: a headerList of 3 members shifts the row at position 2, but
            // requestGroupMember passes only one row, at position 0, so nothing is shifted.
            if (headerList.size() != 1
                    && p == (headerList.size() - 1))//最后一个头像左移10px叠放
                setMargins(helper.itemView, -10, 0, 0, 0);
            else if (headerList.size() == 1)
                setMargins(helper.itemView, 0, 0, 0, 0);

            ImageView ivIcon = helper.getView(R.id.header);
            // The avatar loads with the def_myb_chang image as placeholder and on error.
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.def_myb_chang).placeholder(R.mipmap.def_myb_chang)).load(item.avatar).into(ivIcon);

        }
    }
}
