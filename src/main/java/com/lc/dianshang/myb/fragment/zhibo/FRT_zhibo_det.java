/*
 * Shows a full-screen vertical feed of short videos and live entries, one per page, starting at
 * the position and page the caller passes in its arguments, and loads further pages from
 * ZhiboVideoListApi as the user nears the end. iniRv2 wires everything at creation: the optional
 * type grid and category dropdown, the paging RecyclerView, the adapter callbacks for products,
 * profiles and sharing, and the location consent and permission flow. The fields page, currentPage
 * and lastPage are shared between the scroll listener and requestData, so the scroll listener does
 * not start a second next-page request while one is pending. A successful location result is
 * stored in Hawk and read back later as request parameters. Video playback is started on resume
 * and released on pause, stop and destroy.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.OnViewPagerListener;
import com.lc.dianshang.myb.adapter.TikTokRecyclerViewAdapter;
import com.lc.dianshang.myb.adapter.Tiktok3Adapter;
import com.lc.dianshang.myb.adapter.ViewPagerLayoutManager;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.bean.CheckBean;
import com.lc.dianshang.myb.bean.VideoBean;
import com.lc.dianshang.myb.conn.IsQxApi;
import com.lc.dianshang.myb.conn.ProductDetApi;
import com.lc.dianshang.myb.conn.ShareApi;
import com.lc.dianshang.myb.conn.ZhiboLiveListApi;
import com.lc.dianshang.myb.conn.ZhiboVideoListApi;
import com.lc.dianshang.myb.fragment.FRT_Abulk_detail;
import com.lc.dianshang.myb.fragment.FRT_my;
import com.lc.dianshang.myb.fragment.PersonPageFragment;
import com.lc.dianshang.myb.fragment.business.Frt_Business_Info;
import com.lc.dianshang.myb.fragment.business.UploadVIdeoFragment;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_store_apply;
import com.lc.dianshang.myb.fragment.home.FRT_TAB_study;
import com.lc.dianshang.myb.fragment.home.FRT_det;
import com.lc.dianshang.myb.fragment.home.FRT_new_classfiy_product_list;
import com.lc.dianshang.myb.fragment.home.FRT_search;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.lc.dianshang.myb.ui.dialog.SelectVideoTypeDialog;
import com.lc.dianshang.myb.ui.dialog.ShareDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 直播-详情
 */

public class FRT_zhibo_det extends BaseFrt {
    /**
     * Two-column grid of type choices from the typeList argument; picking one sets type and
     * reloads from page 1. It is only set up when the arguments carry tagList.
     */
    @BindView(R.id.magic)
    RecyclerView magicRv;

    /**
     * Vertical pager that iniRv fills with Tiktok3Adapter over list; the feed built in iniRv2 runs
     * on rvTiktok instead.
     */
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    private Tiktok3Adapter adapter;

    @BindView(R.id.rv1)
    RecyclerView tagRv;

    /**
     * Vertical paging list that shows the feed, one VideoBean per page, through mAdapter and
     * mViewPagerLayoutManager.
     */
    @BindView(R.id.rv)
    RecyclerView rvTiktok;

    /**
     * Header holding the type dropdown and grid; it is made transparent when tagList is passed and
     * hidden otherwise.
     */
    @BindView(R.id.header_zhibo)
    LinearLayout header_zhibo;

    /**
     * Back button. When tagList is passed it is hidden but still gets a pop-back listener, so
     * requestData can leave through performClick when the first page comes back empty.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Feed adapter; its list field is pointed at this fragment's list after every load, and its
     * callbacks drive navigation and sharing.
     */
    private TikTokRecyclerViewAdapter mAdapter;

    /**
     * Replaced in iniRv2 by the caller's list argument. After that, requestData replaces it on
     * page 1 and appends to it on later pages.
     */
    private List<VideoBean> list = new ArrayList<>();
    private ViewPagerLayoutManager mViewPagerLayoutManager;
    /**
     * Adapter index of the page on screen. It starts from the po argument and is updated by
     * onPageSelected, which ignores a repeat of the same index.
     */
    private int mCurrentPosition = -1;

    /**
     * Page number of the latest request. It runs one ahead of currentPage while a next-page
     * request is pending, is reset to 1 by a type or category change, and drops back to
     * currentPage when a request fails.
     */
    private int page = 0;
    /**
     * Last page the server confirmed through current_page, seeded from the page argument.
     */
    private int currentPage = -1;
    /**
     * Last page number the server reports; no further page is requested once currentPage reaches
     * it.
     */
    private int lastPage = 0;

    /**
     * Entries of the category dropdown. When pid is "0", requestData rebuilds it as 全部 with id
     * "0", then the server's types, then a 学习视频 entry without an id.
     */
    private List<CheckBean> checkList = new ArrayList<>();
    /**
     * Entries of the type grid; the click handler keeps at most one of them checked.
     */
    private List<CheckBean> magicList = new ArrayList<>();

    boolean isHasTitle = false;

    /**
     * Type filter sent with each list request, taken from the type argument and changed by the
     * grid.
     */
    String type = "";
    /**
     * Category id sent with each list request; the value "0" makes requestData rebuild checkList.
     */
    String pid = "";
    /**
     * When true, requestData returns at once, so the feed stays at the caller's list, and tapping
     * an avatar pops back instead of opening a profile page.
     */
    boolean isSelf = false;
    @BindView(R.id.tv_location)
    TextView locationTv;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.iv_search)
    ImageView searchIv;

    @BindView(R.id.tv_drop)
    TextView tvdrop;

    @BindView(R.id.iv_drop)
    ImageView ivDrop;

    @BindView(R.id.ll_type)
    LinearLayoutCompat llType;

    @BindView(R.id.ll_live)
    LinearLayout liveLl;

    /**
     * Category dropdown. iniRv2 builds it when tagList is passed; otherwise the first requestData
     * reply with pid "0" builds it.
     */
    private SelectVideoTypeDialog dialog;
    private MagicAdapter magicAdapter;

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity())
                .inflate(setLayout(), null);
        // Views must be bound before iniRv2, which reads the bound views.
        ButterKnife.bind(this, view);
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // isSelf is read before iniRv2 because iniRv2 may already call requestData, which checks
        // it. Arguments must be set, since this line and iniRv2 call getArguments() without a null
        // check.
        boolean isS = getArguments().getBoolean("isSelf", false);
        isSelf = isS;
        iniRv2();
        return view;
    }

    private void iniRv2() {

        // Fixes the dropdown container's width at 85 dp, converted to pixels for the current
        // screen.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) llType.getLayoutParams();
        para.width = AutoSizeUtils.dp2px(getContext(), 85);
        llType.setLayoutParams(para);

        searchIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Opens search with mark "home", an empty id and type "1".
                FRT_search search = new FRT_search();
                Bundle b = new Bundle();
                b.putString("mark", "home");
                b.putString("id", "");
                b.putString("type", "1");
                search.setArguments(b);
                startFragment(search);
            }
        });

        liveLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the live list with state 1.
                FRT_zhibo_list f = new FRT_zhibo_list();
                Bundle bb = new Bundle();
                bb.putInt("state", 1);
                f.setArguments(bb);
                startFragment(f);
            }
        });


        // A tagList argument switches on the header with the dropdown and the type grid. Without
        // it the header is hidden and the feed runs alone.
        if (getArguments().containsKey("tagList")) {
            header_zhibo.setBackgroundColor(Color.TRANSPARENT);
            iv_back.setVisibility(View.GONE);
            iv_back.setOnClickListener(v -> popBackStack());
            // Unchecked casts: tagList and typeList must hold CheckBean lists, and typeList must
            // be present whenever tagList is.
            checkList.addAll((List<CheckBean>) getArguments().getSerializable("tagList"));

            magicList.addAll((List<CheckBean>) getArguments().getSerializable("typeList"));
            magicRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
            magicAdapter = new MagicAdapter();
            magicAdapter.setNewData(magicList);
            magicRv.setAdapter(magicAdapter);

            // Single selection: every flag is cleared before the tapped one is set. Then page 1 is
            // loaded, which replaces list rather than appending to it.
            magicAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (int j = 0; j < magicList.size(); j++) {
                    magicList.get(j).check = false;
                }
                magicList.get(position).check = true;
                Log.e("---type", magicList.get(position).id + "//");
                type = magicList.get(position).id + "";
                page = 1;
                magicAdapter.notifyDataSetChanged();
                requestData();
            });


            dialog = new SelectVideoTypeDialog(this, checkList, (bean, dialog) -> {
                // The 学习视频 entry does not filter the feed. It makes the first entry the checked
                // item and the label again, then opens the study tab with id "9" and type "5"
                // through the shared bundle field.
                if(bean.title.equals("学习视频")){
                    checkList.get(0).check = true;
                    checkList.get(checkList.size()-1).check = false;
                    tvdrop.setText(checkList.get(0).title);
                    dialog.dismiss();
                    FRT_TAB_study study = new FRT_TAB_study();

                    bundle.putString("id","9");
                    bundle.putString("type","5");
                    bundle.putString("title","学习视频");
                    study.setArguments(bundle);

                    startFragment(study);
                }else {

                    // Any other entry becomes the category filter, and the feed reloads from page
                    // 1.
                    tvdrop.setText(bean.title);
                    pid = bean.id;
                    page = 1;
                    requestData();
                    dialog.dismiss();
                }

            });
            // The arrow is turned upside down while the dropdown is open and turned back when it
            // closes.
            dialog.setOnPopupWindowShowListener(() -> ivDrop.setRotation(180));
            dialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ivDrop.setRotation(0);
                }
            });
            // The dropdown opens anchored to the type container, and only once a dialog exists.
            llType.setOnClickListener(view -> {
                if (dialog!=null){
                    dialog.showPopupWindow(llType);
                }

            });

        } else {
            // iniView has an empty body, so without tagList nothing more is set up for the header.
            header_zhibo.setVisibility(View.GONE);
            iniView();
        }


        // The caller's list becomes the feed. It must be a VideoBean list, because the adapter,
        // the prefetch check and requestData all use it directly.
        list = (List<VideoBean>) getArguments().getSerializable("list");

        mAdapter = new TikTokRecyclerViewAdapter(getActivity(), getContext(), list);
        mViewPagerLayoutManager = new ViewPagerLayoutManager(getContext(), RecyclerView.VERTICAL);
        rvTiktok.setLayoutManager(mViewPagerLayoutManager);
        rvTiktok.setAdapter(mAdapter);
        // Jumps straight to the item the caller opened, using the same po index that becomes
        // mCurrentPosition below.
        rvTiktok.scrollToPosition(getArguments().getInt("po"));


        // First listener: every selected page asks the adapter to run setYuYuLL.
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                mAdapter.setYuYuLL();

            }
        });


        currentPage = getArguments().getInt("page");
        // the caller's list holds pages up to currentPage: the next request asks for the page after it
        page = currentPage;
        lastPage = getArguments().getInt("lastPage");
        // type and pid from the arguments override anything set above, so the first requests use
        // the caller's filters.
        type = getArguments().getString("type");
        pid = getArguments().getString("pid");

        // Shows the title of the dropdown entry whose id matches pid. With no match, the label
        // keeps whatever text it had.
        for (int i = 0; i < checkList.size(); i++) {
            if (checkList.get(i).id.equals(pid)) {
                tvdrop.setText(checkList.get(i).title);
                break;
            }
        }

        mCurrentPosition = getArguments().getInt("po");
        Log.e("---posi 00", mCurrentPosition + "//" + currentPage);
        // This prefetches the next page when the starting item is one of the last two, or when the
        // list is empty, and the server reported more pages. With 10 items this fires for po 8 or
        // 9. page starts at currentPage here, so the first increment asks for the page after it.
        if (mCurrentPosition == list.size() - 2 || mCurrentPosition == list.size() - 1 || list.size() == 0) {
            Log.e("---posi xxxxxxxxxx", mCurrentPosition + "//" + currentPage);
            // The currentPage < lastPage check skips the request when the caller already holds the
            // final page.
            if (currentPage < lastPage) {
                this.page++;
                requestData();
            }
        }


        // Playback and paging listener: it starts playback once the layout is ready and on each
        // newly selected page, and it loads the next page near the end of list.
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //自动播放第一条
                autoPlayVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                int index = 0;
                if (mCurrentPosition == position) {
                    index = position;
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Selecting the page already shown does nothing, so a re-selection neither
                // restarts playback nor repeats a request.
                if (mCurrentPosition == position) {
                    return;
                }
                mCurrentPosition = position;
                Log.e("---position selected", "c:" + mCurrentPosition + "//p:" + position);
                autoPlayVideo(position);

                // page == currentPage means no next-page request is pending. Example: 20 items,
                // currentPage 2, lastPage 5, page 2. Selecting 18 sets page 3 and requests it.
                // Selecting 19 before the reply compares page 3 with currentPage 2 and skips. A
                // reply sets currentPage to 3 and a failure resets page to 2, so either way the
                // check can pass again.
                if ((position == list.size() - 2 || position == list.size() - 1) && currentPage < lastPage && page == currentPage) {
                    page++;
                    requestData();
                }
            }
        });


        rvTiktok.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });


        // Adapter callbacks: each one turns a tap inside a feed item into navigation, a login
        // prompt or a share.
        mAdapter.setOnProductListener(new TikTokRecyclerViewAdapter.OnProductListener() {
            @Override
            public void onProduct(String id) {
                // The product is looked up first because the target page depends on the seller
                // type in the reply; the current page and stored uid go along as request
                // parameters.
                new ProductDetApi(id, "", "", page + "", Hawk.get("uid") + "", "", new AsyCallBack() {
                    @Override
                    public void onFail(String message, int what) throws Exception {
                        super.onFail(message, what);
                    }

                    @Override
                    public void onSuccess(int what, String message, int count, Object o) throws Exception {
                        // Navigation from the reply is posted to the UI thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 商家类型为1时进入团购详情，否则进入商品详情
                                if (1 == ((ProductDetApi.Detail) o).getData().getMember_id().getType()) {
                                    FRT_Abulk_detail f = new FRT_Abulk_detail();
                                    Bundle b = new Bundle();
                                    b.putString("id", id + "");
                                    f.setArguments(b);
                                    startFragment(f);
                                } else {
                                    FRT_det f = new FRT_det();
                                    Bundle b = new Bundle();
                                    b.putString("id", id + "");
                                    f.setArguments(b);
                                    startFragment(f);
                                }
                            }
                        });
                    }
                }).execute(getContext(), false);
            }

            @Override
            public void onClickAvatar(String id) {
                if (!isSelf) {
                    PersonPageFragment f = new PersonPageFragment();
                    Bundle b = new Bundle();
                    b.putString("id", id + "");
                    // The profile page opens at position 0.
                    b.putInt("po", 0);
                    f.setArguments(b);
                    startFragment(f);
                } else {
                    popBackStack();
                }
            }

            @Override
            public void onLogin() {
                // The adapter asks for login through this callback; this page only opens the login
                // fragment.
                startFragment(new FRT_login());
            }

            @Override
            public void onYuyue(String mid, String vid) {
                FRT_zhibo_yuyue f = new FRT_zhibo_yuyue();
                Bundle b = new Bundle();
                b.putString("mid", mid + "");
                b.putString("vid", vid);
                f.setArguments(b);
                startFragment(f);
            }

            @Override
            public void onZhuanfa(String id) {
                // Sharing needs a logged-in user: a missing or empty uid in Hawk sends the user to
                // login instead.
                if (Hawk.get("uid") == null || TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
                    startFragment(new FRT_login());
                } else {
                    // Share text, image and link come from ShareApi and are kept in the title,
                    // des, img and url fields that ShareFuction reads, so the dialog is shown only
                    // after this reply has filled them.
                    new ShareApi("1", id, (String) Hawk.get("uid"), new AsyCallBack<ShareApi.Data>() {
                        @Override
                        public void onSuccess(int what, String message, int count, ShareApi.Data data) throws Exception {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A space is appended to title and des. ShareFuction adds another
                                    // space to the title and text, so a title "A" is shared as "A"
                                    // followed by two spaces.
                                    title = data.data.title + " ";
                                    des = data.data.des + " ";
                                    img = data.data.img;
                                    url = data.data.url;
                                    ShareDialog shareDialog = new ShareDialog(getContext());
                                    // Each option closes the dialog and passes its index to
                                    // ShareFuction: 0 WeChat chat, 1 WeChat Moments, 2 QQ, 3
                                    // Weibo.
                                    shareDialog.setOnShareListener(new ShareDialog.OnShareListener() {
                                        @Override
                                        public void onWechat() {
                                            shareDialog.dismiss();
                                            ShareFuction(0);
                                        }

                                        @Override
                                        public void onQuan() {
                                            shareDialog.dismiss();
                                            ShareFuction(1);
                                        }

                                        @Override
                                        public void OnQQ() {
                                            shareDialog.dismiss();
                                            ShareFuction(2);
                                        }

                                        @Override
                                        public void OnWeibo() {
                                            shareDialog.dismiss();
                                            ShareFuction(3);
                                        }
                                    });
                                    // the user picks where to share
                                    shareDialog.show();
                                }
                            });
                        }

                        @Override
                        public void onFail(String toast, int what) throws Exception {
                            super.onFail(toast, what);
                            // The failure message from the server is shown on the UI thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastManage.s(getContext(), toast);
                                }
                            });
                        }
                    }).execute(getContext(), true);
                }
            }
        });


        // The consent dialog is used until the user accepts once. After that "get" is true, and
        // each creation requests the permission straight away.
        if (Hawk.get("get", false) == false) {
            getUserAgree();
        } else {
            requestPermission(null);
        }

    }

    /**
     * Maps index 0 to 本省 and 1 to 全国; any other index gives an empty string.
     */
    private String getStringTAGMaigc(int i) {
        switch (i) {
            case 0:
                return "本省";
            case 1:
                return "全国";
            default:
                return "";
        }
    }

    private void iniView() {
    }

    /**
     * Loads page 1 of live entries around the stored coordinates and opens FRT_zhibo_det_2 on
     * them. When the first entry has type 2, the user must be logged in and must join its chat
     * group first.
     */
    private void requestZHIBOList() {
        ZhiboLiveListApi api = new ZhiboLiveListApi(new AsyCallBack<ZhiboLiveListApi.Data>() {
            @Override
            public void onSuccess(int code, String msg, int count, ZhiboLiveListApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // list is replaced by the live entries, and FRT_zhibo_det_2 receives that
                        // list at position 0.
                        list = data.data.zlist.data;
                        if (list.get(0).type == 2) {

                            // 进入直播群聊
                            if (Hawk.get("uid") == null || TextUtils.isEmpty((CharSequence) Hawk.get("uid"))){

                                startFragment(new FRT_login());
                                return;
                            }

                            // Joins using the entry's roomnum and an empty message.
                            // FRT_zhibo_det_2 opens only after a successful join; an error only
                            // shows a toast.
                            V2TIMManager.getInstance()
                                    .joinGroup(list.get(0).roomnum, "", new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {
                                            Log.e("---进群成功id", "/");
                                            ToastManage.s(getContext(), "进入直播间");
                                            // 进群成功
                                            FRT_zhibo_det_2 f = new FRT_zhibo_det_2();
                                            Bundle bb = new Bundle();
                                            // Arguments: state 1, the current type and pid,
                                            // position 0, the current page and an empty search.
                                            bb.putInt("state", 1);
                                            bb.putString("type", type);
                                            bb.putString("pid", pid);
                                            bb.putInt("po", 0);
                                            bb.putInt("page", page);
                                            bb.putSerializable("list", (Serializable) list);
                                            bb.putString("search", "");
                                            f.setArguments(bb);
                                            startFragment(f);
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            Log.e("---进群失败", desc + "/");
                                            ToastManage.s(getContext(), "主播已下播");
                                        }
                                    });

                        } else {
                            // Entries of other types open FRT_zhibo_det_2 directly, with the same
                            // arguments and no login check.
                            FRT_zhibo_det_2 f = new FRT_zhibo_det_2();
                            Bundle bb = new Bundle();
                            bb.putInt("state", 1);
                            bb.putString("type", type);
                            bb.putString("pid", pid);
                            bb.putInt("po", 0);
                            bb.putInt("page", page);
                            bb.putSerializable("list", (Serializable) list);
                            bb.putString("search", "");
                            f.setArguments(bb);
                            startFragment(f);
                        }
                    }
                });

            }

            @Override
            public void onFail(String message, int code, Object obj) throws Exception {
                super.onFail(message, code, obj);

                ToastManage.s(getContext(), message);
            }
        });
        // pid "0" and page 1 ask for the first page of all categories. lng1 and lat1 read the
        // coordinates stored by the location listener and become the text "null" if none were
        // stored.
        api.type = "1";
        api.mid = (String) Hawk.get("uid");
        api.pid = "0";
        api.lng1 = Hawk.get("lon") + "";
        api.lat1 = Hawk.get("lat") + "";
        api.page = 1;
        api.title = "";
        api.execute(getContext(), true);

    }

    /**
     * Share content from the last ShareApi reply, read by ShareFuction.
     */
    private String title = "", des = "", img = "", url = "";

    /**
     * Builds webpage share parameters and sends them to the platform chosen by i. Only indexes 0
     * to 3 are handled, and the callers in this class pass only those.
     */
    private void ShareFuction(int i) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title + " ");
        sp.setText(des + " ");

        Platform p = null;

        switch (i) {
            case 0:
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setImageUrl(img);
                sp.setUrl(url);
                p = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case 1:
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setImageUrl(img);
                sp.setUrl(url);
                p = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case 2:
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setImageUrl(img);
                sp.setUrl(url);
                p = ShareSDK.getPlatform(QQ.NAME);
                break;
            case 3:
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setImageUrl(img);
                sp.setUrl(url);
                p = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
        }

        // Results arrive through this listener; each outcome only shows a toast.
        p.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastManage.s(getContext(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("----???", "onError:" + i + "//" + throwable.toString() + "\n" + throwable);
                ToastManage.s(getContext(), "分享失败");
            }


            @Override
            public void onCancel(Platform platform, int i) {
                ToastManage.s(getContext(), "分享取消");
            }
        });
        p.share(sp);
    }

    /**
     * Asks for consent before the system location prompt. Allow stores "get", so later creations
     * skip this dialog. Refuse stores "refuse", so the dialog is not shown again, and after that
     * this page requests no location permission.
     */
    private void getUserAgree() {
        CustomDialog dialog = new CustomDialog(requireContext());
        dialog.setCancelable(false);
        dialog.setContent("美业杯正在向您获取”位置“权限，同意后，将提供定位位置的相关店铺信息展示");
        dialog.setButtonTv("允许", "拒绝");
        dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {

            @Override
            public void onRegister() {

            }

            @Override
            public void onPrivate() {

            }

            @Override
            public void cancel() {
                Hawk.put("refuse", true);
                dialog.dismiss();
            }

            @Override
            public void sure() {
                dialog.dismiss();
                Hawk.put("get", true);
                requestPermission(null);
            }
        });
        // A refusal saved earlier keeps the dialog hidden.
        if (Hawk.get("refuse", false) == false) {
            dialog.show();
        }

    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位参数和定位回调监听器
    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    /**
     * On success, stores the province, city, district, address and coordinates in Hawk, where
     * requestData and requestZHIBOList read them, and shows the district. On failure, stores a
     * fixed default region without coordinates, so coordinates stored earlier stay. A null result
     * is ignored.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                //解析定位结果
                if (aMapLocation.getErrorCode() == 0) {
                    Hawk.put("ding_province", aMapLocation.getProvince() + "");
                    Hawk.put("ding_city", aMapLocation.getCity() + "");
                    Hawk.put("ding_area", aMapLocation.getDistrict() + "");
                    Hawk.put("address", aMapLocation.getAddress());
                    locationTv.setText(aMapLocation.getDistrict() + "");

                    // lon and lat are written only here, on a successful result.
                    Hawk.put("lon", aMapLocation.getLongitude());
                    Hawk.put("lat", aMapLocation.getLatitude());


                } else {
                    //定位失败时，记录错误码和错误信息，并使用默认地区
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    ToastManage.s(getContext(), "定位失败");
                    Hawk.put("ding_province", "山西省");
                    Hawk.put("ding_city", "太原市");
                    Hawk.put("ding_area", "小店区");
                    Hawk.put("address", "山西省太原市小店区");
                    locationTv.setText("小店区");
                }
            }
        }
    };

    /**
     * Creates the client and starts one high-accuracy location. setOnceLocation(true) gives a
     * single result per start, and stopping before starting ends any run still going. An exception
     * while creating the client is caught and printed, leaving mLocationClient as it was.
     */
    private void iniLocation() {
        try {
            mLocationClient = new AMapLocationClient(getContext());

            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //设置定位参数
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocation(true);
            if (mLocationClient != null) {
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.stopLocation();
                mLocationClient.startLocation();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Requests fine location through XXPermissions. Locating starts only when every requested
     * permission is granted; otherwise a toast is shown. The view argument is not read.
     */
    public void requestPermission(View view) {
        // 申请定位权限
        XXPermissions.with(getActivity())
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            iniLocation();
                            return;
                        }
                        ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                    }

                });
    }

    /**
     * Loads one page of the feed for type, pid, page and the search argument, together with the
     * stored location and user. Page 1 replaces the list, later pages append to it, and an empty
     * first page closes this fragment. With isSelf set, nothing happens.
     */
    private void requestData() {

        if (isSelf) {
            return;
        }
        // 直播视频列表
        ZhiboVideoListApi api = new ZhiboVideoListApi(new AsyCallBack<ZhiboVideoListApi.Data>() {
            @Override
            public void onStart(int what) throws Exception {
                super.onStart(what);
                // A new first page replaces every item, so the playing video is paused before the
                // load.
                if (page == 1) {
                    Jzvd.goOnPlayOnPause();
                }

            }

            @Override
            public void onSuccess(int code, String msg, int count, ZhiboVideoListApi.Data data) throws Exception {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // A pid of "0" rebuilds the dropdown from the reply's vztype list; any
                        // other value keeps the entries as they are.
                        if (pid.equals("0")) {
                            checkList.clear();
                            CheckBean b = new CheckBean();
                            b.check = true;
                            b.title = "全部";
                            b.id = "0";
                            checkList.add(b);

                            // Server types are added unchecked, after the checked 全部 entry.
                            for (int i = 0; i < data.data.vztype.size(); i++) {
                                CheckBean vb = new CheckBean();
                                vb.check = false;
                                vb.title = data.data.vztype.get(i).title;
                                vb.id = data.data.vztype.get(i).id;
                                checkList.add(vb);
                            }

                            // Entry with no id, added last; the dialog handlers recognise it as
                            // the study tab link by its title.
                            CheckBean bb = new CheckBean();
                            bb.title = "学习视频";
                            checkList.add(bb);

                            // Built here only when iniRv2 did not build one, which is when no
                            // tagList was passed; the handler does the same as the one in iniRv2.
                            if (dialog == null){
                                dialog = new SelectVideoTypeDialog(FRT_zhibo_det.this, checkList, (bean, dialog) -> {

                                    if(bean.title.equals("学习视频")){
                                        checkList.get(checkList.size()-1).check = false;
                                        checkList.get(0).check = true;
                                        tvdrop.setText(checkList.get(0).title);
                                        dialog.dismiss();
                                        FRT_TAB_study study = new FRT_TAB_study();

                                        bundle.putString("id","9");
                                        bundle.putString("type","5");
                                        bundle.putString("title","学习视频");
                                        study.setArguments(bundle);

                                        startFragment(study);
                                    }else {
                                        tvdrop.setText(bean.title);
                                        pid = bean.id;
                                        page = 1;
                                        requestData();
                                        dialog.dismiss();
                                    }

                                });
                                dialog.setOnPopupWindowShowListener(() -> ivDrop.setRotation(180));
                                dialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        ivDrop.setRotation(0);
                                    }
                                });
                            }
                        }

                        // Paging state follows the server. Once currentPage catches up with page,
                        // the next-page check in onPageSelected can pass again.
                        currentPage = data.data.vzlist.current_page;
                        lastPage = data.data.vzlist.last_page;
                        // On page 1, list becomes the reply's list and the adapter shares that
                        // object, so later addAll calls reach the adapter too.
                        if (page == 1) {
                            list = data.data.vzlist.data;
                            mAdapter.list = list;
                        } else {
                            list.addAll(data.data.vzlist.data);
                            mAdapter.list = list;
                        }
                        mAdapter.notifyDataSetChanged();


                        // An empty first page shows a toast and leaves through the back button's
                        // listener.
                        if (page == 1 && list.isEmpty()) {
                            ToastManage.s(getContext(), "暂无数据");
                            iv_back.performClick();
                        }
                    }
                });
            }

            @Override
            public void onFail(String message, int code, Object obj) throws Exception {
                super.onFail(message, code, obj);
                // the failed page can be asked for again
                page = currentPage;
                ToastManage.s(getContext(), message);
            }
        });
        api.type = type;
        api.pid = pid;
        api.lng1 = Hawk.get("lon") + "";
        api.lat1 = Hawk.get("lat") + "";
        api.page = page;
        api.title = getArguments().getString("search");
        api.mid = (String) Hawk.get("uid");
        // area_name is the district stored by the location listener, or the default district after
        // a failed location.
        api.area_name = (String) Hawk.get("ding_area");
        api.execute(getActivity(), false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the screen on while the feed is visible; onPause clears both flags.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The view must hold focus for the key listener below to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // The back key is handled on key down: it pops this fragment and consumes the event. Other
        // keys and the key-up event pass through.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        FRT_zhibo_det.this.popBackStack();
                        return true;
                    }
                }
                return false;
            }
        });

        // Restarts playback when the page returns; autoPlayVideo does not read its argument.
        autoPlayVideo(currentPage);
    }

    @OnClick({2131296442, 2131296445, 2131296441, 2131296432, 2131296444})
    void onClickView(View view) {
        BaseFrt f;
        // Each button opens a different page. The first two cases require a logged-in uid and send
        // the user to login without one.
        switch (view.getId()) {
            case R.id.bt_car:

                if (Hawk.get("uid") == null || TextUtils.isEmpty((CharSequence) Hawk.get("uid"))){

                    startFragment(new FRT_login());
                }else {
                    f = new Frt_Business_Info();
                    Bundle bu = new Bundle();

                    // The business info page opens with type "1".
                    bu.putString("type","1");

                    f.setArguments(bu);
                    startFragment(f);
                }
                break;
            case R.id.bt_good://上传视频
                if (Hawk.get("uid") == null || TextUtils.isEmpty((CharSequence) Hawk.get("uid"))){

                    startFragment(new FRT_login());
                }else {
                    // The upload page opens only when IsQxApi succeeds for "视频"; a failure opens
                    // FRT_store_apply instead.
                    new IsQxApi(new AsyCallBack<IsQxApi.RespBean>(){
                        @Override
                        public void onStart(int what) throws Exception {
                            super.onStart(what);
                        }

                        @Override
                        public void onSuccess(int what, String message, int count, IsQxApi.RespBean respBean) throws Exception {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startFragment(new UploadVIdeoFragment());
                                }
                            });
                        }

                        @Override
                        public void onFail(String message, int what) throws Exception {
                            super.onFail(message, what);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    FRT_store_apply f = new FRT_store_apply();
                                    startFragment(f);
                                }
                            });
                        }
                    },"视频").execute(requireContext(),true);
                }
                break;
            case R.id.bt_my:
                startFragment(new FRT_my());
                break;
            case R.id.bt_near://耗材
                // Opens the product list with id and type "17", goods_type "3", fixed title and
                // from values, and an empty search.
                FRT_new_classfiy_product_list f1 = new FRT_new_classfiy_product_list();
                Bundle bb = new Bundle();
                bb.putString("id","17");
                bb.putString("type","17");
                bb.putString("title","耗材");
                bb.putString("from","日化");
                bb.putString("search","");
                bb.putString("goods_type","3");

                f1.setArguments(bb);

                startFragment(f1);
                break;

        }
    }


    /**
     * Starts the JzvdStd player found in the first attached child of rvTiktok after preloading,
     * and hides its progress dialog. position is not read. Nothing happens when there is no child
     * or no player view.
     */
    private void autoPlayVideo(int position) {
        if (rvTiktok != null && rvTiktok.getChildAt(0) != null) {
            JzvdStd videoView = (JzvdStd) rvTiktok.getChildAt(0).findViewById(R.id.videoplayer);
            if (videoView != null) {
                videoView.startVideoAfterPreloading();
                videoView.dismissProgressDialog();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Releases every Jzvd player, so nothing plays while the page is hidden; onResume starts
        // playback again.
        Jzvd.releaseAllVideos();
    }


    @Override
    protected int setLayout() {
        return R.layout.frt_zhibo_det;
    }


    /**
     * Sets viewPager up as a vertical pager over list that keeps four pages on each side off
     * screen, and calls addData when the second-to-last page is selected.
     */
    private void iniRv() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

        adapter = new Tiktok3Adapter(list);
        viewPager.setAdapter(adapter);

        viewPager.setOffscreenPageLimit(4);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // With 10 items this fires on page 8.
                if (position == list.size() - 2) {
                    addData();
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    // 加载数据
    private void addData() {
        // Appends three fixed VideoBean entries, each with a title, cover image and video link, to
        // list.
        VideoBean bean = new VideoBean();
        bean.title = "蜂鸟计划 中国预告片：速度与金钱版 (中文字幕)";
        bean.picUrl = "https://img3.doubanio.com/img/trailer/medium/2631410731.jpg?1611566097";
        bean.vurl = "http://jzvd.nathen.cn/video/1137e480-170bac9c523-0007-1823-c86-de200.mp4";
        list.add(bean);

        VideoBean bean1 = new VideoBean();
        bean1.title = "发现女巫 第二季 预告片";
        bean1.picUrl = "https://img9.doubanio.com/img/trailer/medium/2628112124.jpg?";
        bean1.vurl = "https://vt1.doubanio.com/202101120938/d05ce0af6cefa6b88dd699e1f8150f2f/view/movie/M/402690672.mp4";
        list.add(bean1);

        VideoBean bean2 = new VideoBean();
        bean2.title = "天国与地狱 预告片";
        bean2.picUrl = "https://img2.doubanio.com/img/trailer/medium/2628313153.jpg?";
        bean2.vurl = "https://vt1.doubanio.com/202102051113/07846ae6e7dd67089ff46a4d070b5f5d/view/movie/M/402690752.mp4";
        list.add(bean2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players and the location client. Setting mLocationClient to null means a
        // later iniLocation builds a new client.
        Jzvd.releaseAllVideos();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Players are released again on stop, as well as on pause and destroy.
        Jzvd.releaseAllVideos();
    }

    /**
     * Shared arguments for the study tab, filled by both 学习视频 handlers.
     */
    Bundle bundle = new Bundle();
    BaseFrt frt = new FRT_Main();
    /**
     * Grid cell for a type choice: a checked entry shows its underline and full-opacity text, and
     * an unchecked one hides the underline and dims the text to 0.7.
     */
    public static class MagicAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {

        public MagicAdapter() {
            super(R.layout.item_zhibo_magic_new);
        }

        @Override
        protected void convert(BaseViewHolder holder, CheckBean bean) {
            TextView tv = holder.getView(R.id.tv);
            LinearLayout line = holder.getView(R.id.line);
            if (bean.check) {
                line.setAlpha(1f);
                tv.setAlpha(1f);
            } else {
                line.setAlpha(0f);
                tv.setAlpha(0.7f);
            }
            tv.setText(bean.title);
        }
    }

    /**
     * Binds each row of item_zhibo_det by setting a fixed name text; the row's string is not read.
     */
    public class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_zhibo_det);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            TXCloudVideoView videoView = holder.getView(R.id.video_view);
            holder.setText(R.id.name_tv, "商家名称");
        }
    }
}
