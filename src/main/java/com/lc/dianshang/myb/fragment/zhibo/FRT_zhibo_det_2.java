/*
 * Shows a vertically paged feed of VideoBean rows. Each page is either a type-3 row played through
 * the Jzvd player, or a type-2 row played through the adapter's playerList and tied to a
 * V2TIMManager chat group by its roomnum. The fragment starts from the rows, position and page
 * number passed in its arguments. It asks ZhiboLiveListApi for further pages as the user nears the
 * end, or for a fresh first page when a type or tag filter is picked. Leaving a type-2 row,
 * whether by paging, back key or destruction, stops its player, reports the exit with
 * ZhiboUserQuitApi, and quits the chat group only after that report succeeds; mCurrentPosition,
 * list and mAdapter.playerList are shared by every callback and use the same indexing.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.OnViewPagerListener;
import com.lc.dianshang.myb.adapter.TikTokRecyclerViewAdapter;
import com.lc.dianshang.myb.adapter.ViewPagerLayoutManager;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.CheckBean;
import com.lc.dianshang.myb.bean.VideoBean;
import com.lc.dianshang.myb.bean.event.EventQuit;
import com.lc.dianshang.myb.conn.ZhiboLiveListApi;
import com.lc.dianshang.myb.conn.ZhiboUserQuitApi;
import com.lc.dianshang.myb.fragment.FRT_Abulk_detail;
import com.lc.dianshang.myb.fragment.PersonPageFragment;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.ui.dialog.SelectVideoTypeDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lc.dianshang.myb.wight.JzvdStdTikTok;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class FRT_zhibo_det_2 extends BaseFrt {
    @BindView(R.id.rv)
    RecyclerView rvTiktok;
    private TikTokRecyclerViewAdapter mAdapter;
    /**
     * Rows shown by mAdapter; a first-page reply replaces this list and later pages are appended,
     * so mAdapter.list is reassigned after each change to keep the adapter on the same object.
     */
    private List<VideoBean> list=new ArrayList<>();
    private ViewPagerLayoutManager mViewPagerLayoutManager;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    /**
     * Adapter position of the row now shown; iniView overwrites the -1 with the "po" argument (0
     * if absent) before any listener reads it, and onPageSelected moves it only after leaving the
     * old row and entering the new one.
     */
    private int mCurrentPosition=-1;
    /**
     * currentPage and lastPage come from the latest list reply and stay 0 until one arrives, so
     * the load-more test in onPageSelected (currentPage < lastPage) is false until then.
     */
    private int currentPage;
    private int lastPage;
    /**
     * Page number sent by requestData; 1 makes the reply replace the rows, any other value appends
     * them.
     */
    private int page=1;

    @BindView(R.id.ll_type)
    LinearLayoutCompat llType;
    @BindView(R.id.iv_drop)
    ImageView ivDrop;
    @BindView(R.id.tv_drop)
    TextView tvdrop;
    @BindView(R.id.rv1)
    RecyclerView tagRv;
    /**
     * Tag choices for the dialog and type choices for the grid, both filled from arguments only
     * when "typeList" is present.
     */
    private List<CheckBean> checkList=new ArrayList<>();
    private SelectVideoTypeDialog dialog;
    @BindView(R.id.magic)
    RecyclerView magicRv;
    /**
     * Reuses the cell adapter declared in FRT_zhibo_det for the type grid.
     */
    private FRT_zhibo_det.MagicAdapter magicAdapter;
    private List<CheckBean> magicList=new ArrayList<>();
    @BindView(R.id.header_zhibo)
    LinearLayout header_zhibo;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Empty means nothing was picked here, so requestData falls back to the "type" and "pid"
     * arguments; picking a type keeps the chosen pid and the reverse, so both filters are sent
     * together.
     */
    String type="";
    String pid="";

    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * ButterKnife must bind before iniView and iniRv2 touch the views, and iniView runs first
     * because the listeners set in iniRv2 read mCurrentPosition. The EventBus registration pairs
     * with the unregister in onDestroy.
     */
    @Override
    protected View onCreateView() {
        View inflate = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this,inflate);

        iniView();
        iniRv2();
        EventBus.getDefault().register(this);
        return inflate;
    }

    /**
     * Any posted EventQuit closes this fragment; ThreadMode.MAIN delivers it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventQuit(EventQuit eventQuit) {
        popBackStack();
    }

    /**
     * Keeps the screen on while visible (onPause clears both flags), takes over the back key, and
     * restarts the current type-2 row's player, which onPause stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A view only receives key events while it has focus, so it is made focusable and focused
        // before the key listener is set.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey( View v,  int keyCode,  KeyEvent event){

                if( event.getAction() == KeyEvent.ACTION_DOWN){//只需要处理一次就行
                    if( keyCode == KeyEvent.KEYCODE_BACK){   //具体的键可以自己设置
                        Log.e("---mcurrent position",mCurrentPosition+"///");
                        // With no rows the back key is swallowed and the fragment stays open.
                        if (list==null||list.size()==0){
                            return true;//拦截监听
                        }


                        // A type-2 row is left in order: report the exit, then quit its chat
                        // group, then stop its player and close. If the report fails the fragment
                        // closes without quitting the group; if the group quit fails it stays open
                        // and only logs.
                        if (list.get(mCurrentPosition).type==2){
                            ZhiboUserQuitApi api=new ZhiboUserQuitApi(new AsyCallBack<ZhiboUserQuitApi.Data>() {
                                @Override
                                public void onSuccess(int code, String toast, int count, ZhiboUserQuitApi.Data infos) throws Exception {

                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.e("---用户退出直播间成功",toast);
                                            // Unlike onPageSelected and onDestroy, the room and
                                            // position are read when this callback runs, not when
                                            // the key was pressed.
                                            V2TIMManager.getInstance().quitGroup(list.get(mCurrentPosition).roomnum, new V2TIMCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    Log.e("--退群成功","-----");
                                                    mAdapter.playerList.get(mCurrentPosition).stopPlay(false);
                                                    popBackStack();

                                                }

                                                @Override
                                                public void onError(int i, String s) {
                                                    Log.e("--退群失败",s+"-----");
                                                }
                                            });
                                        }
                                    });


                                }

                                @Override
                                public void onFail(String toast, int code) throws Exception {
                                    super.onFail(toast, code);
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.e("---用户退出直播间失败",toast);
                                            popBackStack();
                                        }
                                    });

                                }
                            });
                            // These fields are read at the key press, so the id sent is that of
                            // the row current then.
                            api.id=list.get(mCurrentPosition).id;
                            api.mid= (String) Hawk.get("uid");
                            api.execute(getContext(),false);


                        }else {
                            popBackStack();
                        }




                        return true;
                    }else {//其他按键无效
                        return false;
                    }
                }else {//其他动作无效
                    return false;
                }

            }
        });


        // Resuming with rows present restarts a stopped type-2 player at the current position with
        // sound on; with no rows a list request is made instead.
        if (list!=null&&list.size()>0){
            if (list.get(mCurrentPosition).type==2){
                if (mAdapter.playerList.get(mCurrentPosition)!=null&&!mAdapter.playerList.get(mCurrentPosition).isPlaying()){


                    mAdapter.playerList.get(mCurrentPosition).startPlay(list.get(mCurrentPosition).vurl,
                            1);
                    mAdapter.playerList.get(mCurrentPosition).setMute(false);
                }
            }
        }else {
            requestData();
        }



    }

    /**
     * Builds the adapter and paging layout manager over a copy of the caller's rows, wires page
     * changes, item actions and, when filters were passed, the filter controls, then requests the
     * page after the caller's.
     */
    private void iniRv2() {

        // a copy: the rows of later pages added here are not the caller's
        list = new ArrayList<>((List<VideoBean>) getArguments().getSerializable("list"));


        mAdapter = new TikTokRecyclerViewAdapter(getActivity(),getContext(), list,2);
        mViewPagerLayoutManager = new ViewPagerLayoutManager(getActivity(),getContext(), OrientationHelper.VERTICAL);
        rvTiktok.setLayoutManager(mViewPagerLayoutManager);
        rvTiktok.setAdapter(mAdapter);
        // Starts on the row the caller chose; iniView already put the same "po" into
        // mCurrentPosition, so both agree before the first onPageSelected.
        rvTiktok.scrollToPosition(getArguments().getInt("po"));

        // Page the caller's rows came from; the page++ at the end turns it into the next page. For
        // example 2 becomes 3 and the reply is appended, while a missing value reads as 0, becomes
        // 1, and the reply replaces the rows and resets the position to 0.
        page=getArguments().getInt("page");

        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                Log.e("player_Complete",""+mCurrentPosition);
                if (list.get(mCurrentPosition).type==3){
                    autoPlayVideo(0);

                }else

                {if (list.get(mCurrentPosition).type==2){
                    mAdapter.playerList.get(mCurrentPosition).setMute(false);
                }}


            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e("player_Release",position+"__"+mCurrentPosition);


            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.e("player_Selected",position+"__"+mCurrentPosition);
                if (mCurrentPosition == position) return;

                if (mCurrentPosition >= 0) {


                    if (mCurrentPosition >= 0&&mAdapter.playerList.size()>0) {
                        // 播放器停止播放，这个很重要。切记。
                        if (mCurrentPosition>=0&&mAdapter.playerList.get(mCurrentPosition) != null) {
                            mAdapter.playerList.get(mCurrentPosition).stopPlay(false);

                        }

                    }
                }


                // A type-2 row being left is reported with ZhiboUserQuitApi and, if that succeeds,
                // its group is quit; any other row has its Jzvd video paused.
                if (list.get(mCurrentPosition).type==2){
                    // 离开的直播间，回调执行时当前位置已经变了
                    String roomnum=list.get(mCurrentPosition).roomnum;
                    ZhiboUserQuitApi api=new ZhiboUserQuitApi(new AsyCallBack<ZhiboUserQuitApi.Data>() {
                        @Override
                        public void onSuccess(int code, String toast, int count, ZhiboUserQuitApi.Data infos) throws Exception {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {


                                    Log.e("---用户退出直播间成功",toast);
                                    V2TIMManager.getInstance().quitGroup(roomnum, new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {
                                            Log.e("--退群成功","-----");
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            Log.e("--退群失败",s+"-----"+roomnum);
                                        }
                                    });
                                }
                            });


                        }

                        @Override
                        public void onFail(String toast, int code) throws Exception {
                            super.onFail(toast, code);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("---用户退出直播间失败",toast);
                                }
                            });

                        }
                    });
                    // Read now, before mCurrentPosition moves below, so the id belongs to the row
                    // being left.
                    api.id=list.get(mCurrentPosition).id;
                    api.mid= (String) Hawk.get("uid");
                    api.execute(getContext(),false);


                }else {
                    autoPauseVideo(0);

                }




                    // A type-3 row starts at once; a type-2 row starts only after joinGroup
                    // succeeds, so a failed join leaves it stopped with just a log.
                    if (list.get(position).type==3){
                        autoPlayVideo(0);

                    }else

                    {if (list.get(position).type==2){

                    V2TIMManager.getInstance().joinGroup(list.get(position).roomnum, "", new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            Log.e("---进群成功id","/"+position+"//"+list.get(position).vurl);
                            // 成功
                            ToastManage.s(getContext(),"进入直播间");
                            // position is this listener's parameter, so a late join still starts
                            // the row it was made for, even if the user has paged on.
                            if (mAdapter.playerList.get(position)!=null){
                                mAdapter.playerList.get(position).startPlay(list.get(position).vurl,
                                        1);
                                mAdapter.playerList.get(position).setMute(false);
                            }

                        }

                        @Override
                        public void onError(int i, String s) {
                            // 失败
                            Log.e("---进群失败",s+"/");
                        }
                    });
                }}











                mCurrentPosition = position;

                // Loads more when the new page is the last or second-to-last row and the server
                // reported further pages. For example with 10 rows, reaching position 8 or 9 while
                // currentPage 1 < lastPage 3 raises page to the next value and appends its rows.
                if ((position == (list.size() - 2)||position == (list.size() - 1) || list.size() == 0) && currentPage < lastPage) {
                    //加载更多
                    page++;
                    requestData();
                }

            }

        });


        rvTiktok.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                Log.e("====attcha position", view.getVerticalScrollbarPosition()+"///"+list.get(view.getVerticalScrollbarPosition()).type);

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });


        // Item actions from the adapter open other fragments, passing ids as strings.
        mAdapter.setOnProductListener(new TikTokRecyclerViewAdapter.OnProductListener() {
            @Override
            public void onProduct(String id) {

                FRT_Abulk_detail abulk_detail=new FRT_Abulk_detail();
                Bundle bundle=new Bundle();
                bundle.putString("id",""+id);
                abulk_detail.setArguments(bundle);
                startFragment(abulk_detail);
            }

            @Override
            public void onClickAvatar(String id) {
                // 跳转到个人主页
                if (!getArguments().getBoolean("isSelf",false)){
                    PersonPageFragment person=new PersonPageFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("id",""+id);
                    bundle.putInt("po",1);

                    if (list.get(mCurrentPosition).type==2){
                        bundle.putBoolean("isLive",true);
                    }

                    person.setArguments(bundle);
                    startFragment(person);
                }
                else {
                    popBackStack();
                }

            }

            @Override
            public void onYuyue(String id, String type) {
                //跳转到预约界面
                FRT_zhibo_yuyue yuyue=new FRT_zhibo_yuyue();
                Bundle bundle=new Bundle();
                // Only the id is passed on, as "mid"; the type argument is not used.
                bundle.putString("mid",""+id);
                yuyue.setArguments(bundle);
                startFragment(yuyue);


            }
            @Override
            public void onZhuanfa(String id) {

            }

            @Override
            public void onLogin() {
                startFragment(new FRT_login());
            }
        });


        // Filter controls exist only when the caller passed "typeList", and "tagList" is then read
        // too and must be present, since addAll of a null list throws.
        if (getArguments().containsKey("typeList")){
            header_zhibo.setBackgroundColor(Color.TRANSPARENT);
            iv_back.setVisibility(View.VISIBLE);
            iv_back.setOnClickListener(v -> popBackStack());


            checkList.addAll((List<CheckBean>) getArguments().getSerializable("tagList"));
            magicList.addAll((List<CheckBean>) getArguments().getSerializable("typeList"));

            // Types show as a three-column grid of checkable cells.
            magicRv.setLayoutManager( new GridLayoutManager(getContext(),3));
            magicAdapter=new FRT_zhibo_det.MagicAdapter();
            magicAdapter.setNewData(magicList);
            magicRv.setAdapter(magicAdapter);
            // Picking a type makes it the only checked cell, stores its id in type and reloads
            // from page 1, which replaces the rows and scrolls to the top.
            magicAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (int i=0;i<magicList.size();i++){
                    magicList.get(i).check=false;
                }
                magicList.get(position).check=true;
                Log.e("---type",magicList.get(position).id+"//");
                type=""+magicList.get(position).id;
                page=1;
                requestData();
                magicAdapter.notifyDataSetChanged();
                Log.e("----xxx","有没有啊啊啊");
            });



            // Picking a tag shows its title, stores its id in pid and likewise reloads from page 1
            // before closing the popup.
            dialog = new SelectVideoTypeDialog(this, checkList, new SelectVideoTypeDialog.OnResultListener() {
                @Override
                public void onResult(CheckBean checkBean, SelectVideoTypeDialog dialog) {

                    tvdrop.setText(checkBean.title);
                    pid=checkBean.id;
                    page=1;
                    requestData();
                    dialog.dismiss();
                }
            });
            // The drop arrow points up while the popup is open and back down when it closes.
            dialog.setOnPopupWindowShowListener(() -> ivDrop.setRotation(180));
            dialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ivDrop.setRotation(0);
                }
            });
            llType.setOnClickListener(v -> {
                if (dialog!=null){
                    dialog.showPopupWindow(llType);
                }
            });

        }
        // The caller's rows are here already: ask for the page after them. Asking for the same
        // page again replaced or doubled the rows and re-bound the room being watched.
        page++;
        requestData();

    }



    /**
     * Undoes onResume's screen flags and stops both kinds of player: every Jzvd video is released
     * and the current type-2 player is stopped. Group membership is left as it is.
     */
    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Jzvd.releaseAllVideos();

        if (mCurrentPosition>=0&&mAdapter.playerList.get(mCurrentPosition)!=null) {
            if (mCurrentPosition >= 0) {

                // 播放器停止播放，这个很重要。切记。

                    mAdapter.playerList.get(mCurrentPosition).stopPlay(false);


            }
        }

    }



    /**
     * Fetches one page with the current filters and page number. The reply is applied on the UI
     * thread, and the page value decides whether it replaces the rows or is appended.
     */
    private void requestData() {
        ZhiboLiveListApi api = new ZhiboLiveListApi(new AsyCallBack<ZhiboLiveListApi.Data>() {


            @Override
            public void onSuccess(int code, String toast, int count, ZhiboLiveListApi.Data infos) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // These two values gate load-more in onPageSelected.
                        currentPage=infos.data.zlist.current_page;
                        lastPage=infos.data.zlist.last_page;
                        // A first page replaces everything: the playing player is stopped while
                        // its index is still valid, players are rebuilt for the new rows and the
                        // position resets to 0. No group join or player start happens here.
                        if (page==1){
                            if (mCurrentPosition>=0&&mCurrentPosition<mAdapter.playerList.size()&&mAdapter.playerList.get(mCurrentPosition)!=null){
                                mAdapter.playerList.get(mCurrentPosition).stopPlay(false);
                            }
                            // playerList shares list's indexing, so it is emptied before
                            // savePlayer builds entries for the new rows.
                            mAdapter.playerList.clear();
                            // The reply's own list becomes list, so later pages are appended to
                            // it.
                            list=infos.data.zlist.data;
                            mAdapter.savePlayer(list);
                            mAdapter.list=list;
                            mCurrentPosition=0;
                            mAdapter.notifyDataSetChanged();
                            rvTiktok.scrollToPosition(0);
                        }else {
                            // New rows get their players and only they are bound: re-binding the
                            // room being watched muted it and restarted its chat.
                            int from = list.size();
                            list.addAll(infos.data.zlist.data);
                            mAdapter.savePlayer(infos.data.zlist.data);
                            mAdapter.list=list;
                            mAdapter.notifyItemRangeInserted(from, infos.data.zlist.data.size());
                        }


                    }
                });

            }

            @Override
            public void onFail(String toast, int code, Object o) throws Exception {
                super.onFail(toast, code, o);
                // A failed request only shows the server's message; the rows are left unchanged.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(),toast);
                    }
                });

            }


        });

        // Filters come from the chosen type and tag, or else from the arguments given when the
        // fragment was opened. String concatenation
        // turns a missing lon or lat into the text "null".
        api.type=type.isEmpty()?getArguments().getString("type"):type;
        api.pid=pid.isEmpty()?getArguments().getString("pid"):pid;
        api.lng1=""+Hawk.get("lon")+"";
        api.lat1=""+Hawk.get("lat")+"";


        // Sent as it stands: callers set it to 1 for a reload, or raise it for the next page,
        // before calling.
        api.page=page;
        // The "search" argument becomes the title filter on every request.
        api.title=getArguments().getString("search");

        api.execute(getContext(),true);
    }

    /**
     * 自动播放
     */
    private void autoPlayVideo(int position) {
        // The argument is a child index among attached views, not an adapter position; callers
        // pass 0, the first attached child. A missing list view, child or player makes it a no-op.
        if (rvTiktok==null) return;
        if (rvTiktok.getChildAt(position) == null) return;
        JzvdStdTikTok jzvdStd = rvTiktok.getChildAt(position).findViewById(R.id.videoplayer);
        if (jzvdStd != null) {
            jzvdStd.startVideoAfterPreloading();
        }
    }



    /**
     * 播放暂停
     */
    private void autoPauseVideo(int position) {
        // Runs before the checks, so Jzvd's own pause happens even when no child is found.
        Jzvd.goOnPlayOnPause();
        if (rvTiktok==null) return;
        if (rvTiktok.getChildAt(position) == null) return;
        JzvdStdTikTok jzvdStd = rvTiktok.getChildAt(position).findViewById(R.id.videoplayer);
        Log.e("player_player",String.valueOf(jzvdStd));

        // 5: 正在播放
        if (jzvdStd != null && jzvdStd.state == 5) {
            // The pause calls are wrapped so an exception there is printed instead of escaping
            // into the page-change callback.
            try {
                jzvdStd.onStatePause();
                jzvdStd.changeUiToPauseShow();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Must run before iniRv2, whose listeners read mCurrentPosition.
     */
    private void iniView() {
        topBar.setBackgroundColor(Color.TRANSPARENT);
        // getInt returns 0 when "po" is absent.
        mCurrentPosition = getArguments().getInt("po");

    }


    @Override
    protected int setLayout() {
        return R.layout.frt_zhibo_det_2;
    }


    /**
     * Stops the current type-2 player if it is playing, then reports the exit of a type-2 row and
     * quits its group before unregistering from EventBus.
     */
    @Override
    public void onDestroy() {
        //销毁的时候也得停止播放
        if (mCurrentPosition>=0&&mAdapter.playerList.get(mCurrentPosition)!=null&&mAdapter.playerList.get(mCurrentPosition).isPlaying()){
            mAdapter.playerList.get(mCurrentPosition).stopPlay(false);
        }



        if (list.get(mCurrentPosition).type==2){
            // The callback may run after destruction, so roomnum is copied now and the result is
            // posted through a main-looper Handler rather than getActivity().
            String roomnum=list.get(mCurrentPosition).roomnum;

            ZhiboUserQuitApi api=new ZhiboUserQuitApi(new AsyCallBack<ZhiboUserQuitApi.Data>() {
                @Override
                public void onSuccess(int code, String toast, int count, ZhiboUserQuitApi.Data infos) throws Exception {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("---用户退出直播间成功",toast);
                            V2TIMManager.getInstance().quitGroup(roomnum, new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    Log.e("--退群成功","-----");
                                }

                                @Override
                                public void onError(int i, String s) {
                                    Log.e("--退群失败",s+"-----");
                                }
                            });
                        }
                    });


                }

                @Override
                public void onFail(String s, int code) throws Exception {
                    // A failed report is only passed to the base class, so the group is not quit.
                    super.onFail(s, code);

                }

                @Override
                public void onEnd(String s, int code) throws Exception {
                    super.onEnd(s, code);

                }

            });
            api.id=list.get(mCurrentPosition).id;
            api.mid= (String) Hawk.get("uid");
            api.execute(getContext(),false);
        }

        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }
}
