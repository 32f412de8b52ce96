/*
 * Shows the detail of one study item: a header with title, counters, time and a video player above
 * a paged list of comments. Taps let a user comment with up to nine pictures, toggle zanLl or
 * collLl, and share through ShareSDK. The first load comes from an automatic pull refresh, which
 * calls requestStudy for page 1. Each response rewrites the header and then replaces or extends
 * the comment list. Load more asks for the next page until currentPage equals lastPage. The fields
 * id, page, currentPage, lastPage, selectList and the four share strings are state shared by these
 * callbacks.
 */
package com.lc.dianshang.myb.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.GlideEngineLuck;
import com.lc.dianshang.myb.adapter.GridImageAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.CollZanCommentApi;
import com.lc.dianshang.myb.conn.ShareApi;
import com.lc.dianshang.myb.conn.StudyDetApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.ui.dialog.ShareDialog;
import com.lc.dianshang.myb.utils.GlideLoadNine;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FRT_study_det extends BaseFrt {
    /**
     * Item id taken from the "id" argument. It is sent with every share, detail, comment and
     * zan/coll request, and both initTopBar and init read it.
     */
    private String id = "";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    /**
     * Comment list adapter. setHeader also attaches the detail header to it.
     */
    public Adapter adapter;

    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;

    public View header;


    private WebView web;

    /**
     * Header views found in setHeader and rewritten by every requestStudy response.
     */
    private TextView lookTv, zanTv, numTv, timeTv, titleTv, collTv;
    private LinearLayout zanLl, collLl;
    private JzvdStd video;

    /**
     * Needs arguments holding "id". getArguments() is null when none were set, so a fragment
     * started without arguments fails on this line.
     */
    @Override
    protected void initTopBar() {
        id = getArguments().getString("id");
        topbar.setTitle("学习详情").setTextColor(Color.WHITE);
        topbar.removeAllLeftViews();
        topbar.removeAllRightViews();
        topbar.setBackground(getResources().getDrawable(R.drawable.car_bg));
        topbar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        // The share button fetches share data from ShareApi first and only then opens the dialog.
        // The dialog's four choices map to positions 0 to 3 of ShareFuction.
        topbar.addRightImageButton(R.mipmap.bake_share_ic, R.id.qmll)
                .setOnClickListener(R -> {
                    // The uid is cast straight from Hawk, so a logged-out user sends null here
                    // rather than the text "null" sent elsewhere.
                    new ShareApi("4", id, (String) Hawk.get("uid"), new AsyCallBack<ShareApi.Data>() {
                        @Override
                        public void onSuccess(int toask, String onerro, int t, ShareApi.Data data) throws Exception {
                            // Posts to the UI thread before writing the fields and creating the
                            // dialog.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Stored in fields so ShareFuction can read them after a
                                    // dialog choice. Title and des get a trailing space, and
                                    // ShareFuction adds another to each. A title "A" is shared as "A"
                                    // plus two spaces. A null title or des becomes the text "null ".
                                    title = data.data.title + " ";
                                    des = data.data.des + " ";
                                    img = data.data.img;
                                    url = data.data.url;
                                    // A new dialog is made for each tap. Each choice dismisses it
                                    // before sharing.
                                    ShareDialog d = new ShareDialog(getContext());
                                    d.show();
                                    d.setOnShareListener(new ShareDialog.OnShareListener() {
                                        @Override
                                        public void onWechat() {
                                            d.dismiss();
                                            ShareFuction(0);
                                        }

                                        @Override
                                        public void onQuan() {
                                            d.dismiss();
                                            ShareFuction(1);
                                        }

                                        @Override
                                        public void OnQQ() {
                                            d.dismiss();
                                            ShareFuction(2);
                                        }

                                        @Override
                                        public void OnWeibo() {
                                            d.dismiss();
                                            ShareFuction(3);
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onFail(String toast, int t) throws Exception {
                            // A failed fetch shows the returned text as a toast, and no dialog
                            // opens.
                            super.onFail(toast, t);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastManage.s(getContext(), toast);
                                }
                            });
                        }
                    }).execute(getContext(), true);
                });
    }

    /**
     * Share data written by the ShareApi success callback and read by ShareFuction. They stay
     * empty until the first fetch succeeds.
     */
    private String title = "";
    private String des = "";
    private String img = "";
    private String url = "";

    /**
     * Builds web-page share params from the share fields and sends them to the chosen platform.
     * Every case sets the same share type, image and url; only the platform differs. For example,
     * position 2 picks QQ.NAME, and share(sp) goes to QQ.
     */
    private void ShareFuction(int position) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title + " ");  //分享标题
        sp.setText(des + " ");   //分享文本
        Platform pf = null;
        switch (position) {
            case 0:
                sp.setShareType(Platform.SHARE_WEBPAGE);  //分享Web类型
                sp.setImageUrl(img);//网络图片rul
                sp.setUrl(url);   //网友点进链接后，可以看到分享的详情
                //Wechat  是微信好友，WechatMoments是微信朋友圈,WechatFavorite 微信收藏
                pf = ShareSDK.getPlatform(Wechat.NAME);  //微信好友
                break;
            case 1:
                sp.setShareType(Platform.SHARE_WEBPAGE);  //分享Web类型
                sp.setImageUrl(img);//网络图片rul
                sp.setUrl(url);   //网友点进链接后，可以看到分享的详情
                //Wechat  是微信好友，WechatMoments是微信朋友圈,WechatFavorite 微信收藏
                pf = ShareSDK.getPlatform(WechatMoments.NAME); // 微信朋友圈
                break;
            case 2:
                sp.setShareType(Platform.SHARE_WEBPAGE);  //分享Web类型
                sp.setImageUrl(img);//网络图片rul
                sp.setUrl(url);   //网友点进链接后，可以看到分享的详情
                //Wechat  是微信好友，WechatMoments是微信朋友圈,WechatFavorite 微信收藏
                pf = ShareSDK.getPlatform(QQ.NAME);//QQ
                break;
            case 3:
                sp.setShareType(Platform.SHARE_WEBPAGE);  //分享Web类型
                sp.setImageUrl(img);//网络图片rul
                sp.setUrl(url);   //网友点进链接后，可以看到分享的详情
                //Wechat  是微信好友，WechatMoments是微信朋友圈,WechatFavorite 微信收藏
                pf = ShareSDK.getPlatform(SinaWeibo.NAME);  //微博
                break;
        }
        // A new result listener is set for each share. All three outcomes toast, and onError also
        // logs the code and the throwable.
        pf.setPlatformActionListener(new PlatformActionListener() {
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
        pf.share(sp);
    }

    /**
     * 1-based page that requestStudy asks for. Refresh, a posted comment and a zan/coll toggle
     * reset it to 1. Load more increments it.
     */
    private int page = 1;
    @BindView(R.id.det_comment_ed)
    EditText commentEd;

    /**
     * Pictures chosen for the next comment. gridImageAdapter receives this list through setList.
     * onActivityResult replaces it, and a successful post clears it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * A null or empty uid opens login. Otherwise the method checks the text, turns each pick's
     * compressed path into a File, and posts with codes "3" and "4".
     */
    @OnClick(R.id.det_send_tv)
    void onComment() {
        if(Hawk.get("uid")==null||TextUtils.isEmpty((String)Hawk.get("uid"))){
            startFragment(new FRT_login());
        }else {
            // Any exception in this block, including one from the empty check, is caught and its
            // message toasted. No request is sent in that case.
            try {
                RuleCheckUtils.checkEmpty(commentEd.getText().toString(), "评论内容不能为空");
                List<File> files = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    files.add(new File(selectList.get(i).getCompressPath()));
                }
                new CollZanCommentApi(id, Hawk.get("uid") + "", "3", "4", commentEd.getText().toString(), files, new AsyCallBack<CollZanCommentApi.Data>() {
                    @Override
                    public void onFail(String toast, int t) throws Exception {
                        super.onFail(toast, t);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(), toast);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(int toask, String onerro, int t, CollZanCommentApi.Data data) throws Exception {
                        // On success, the input and the picture row are cleared, and the list is
                        // rebuilt from the server's first page.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(), data.msg);
                                commentEd.setText("");
                                selectList.clear();
                                // selectList is cleared in place, so the adapter is only told to
                                // redraw, not given a new list.
                                gridImageAdapter.notifyDataSetChanged();
                                page = 1;
                                requestStudy();
                                // Stops any refresh indicator. The reload started just above is
                                // still running.
                                pull.finishRefresh();
                            }
                        });
                    }
                }).execute(getContext());
            } catch (Exception e) {
                ToastManage.s(getContext(), e.getMessage());
            }
        }
    }

    /**
     * Raw list of comment rows. The first page replaces it and later pages are appended to it.
     */
    private List list = new ArrayList();

    /**
     * Order of setup: id, the comment list with its header, the picture row, the grid image
     * loader, then the keyboard listener.
     */
    @Override
    protected void init() {
        super.init();

        id = getArguments().getString("id");

        iniRv();
        iniRv2();
        // Static loader used by every NineGridView that Adapter.convert fills.
        NineGridView.setImageLoader(new GlideLoadNine());
        // The picture row rv2 shows only while the keyboard is up. Returning false leaves the
        // event to any other handling.
        QMUIKeyboardHelper.setVisibilityEventListener(getActivity(), new QMUIKeyboardHelper.KeyboardVisibilityEventListener() {
            @Override
            public boolean onVisibilityChanged(boolean isVisible, int keyboardHeight) {
                if (isVisible) {
                    rv2.setVisibility(View.VISIBLE);
                } else {
                    rv2.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    @BindView(R.id.rv2)
    RecyclerView rv2;
    private GridImageAdapter gridImageAdapter;

    /**
     * Horizontal row of chosen pictures with an add button that opens the gallery.
     */
    private void iniRv2() {
        rv2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv2.setAdapter(gridImageAdapter = new GridImageAdapter(getContext(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Earlier picks are passed in through selectionMedia, so the gallery shows them as
                // selected. Compression is on, and onComment uploads getCompressPath of each pick.
                // Request code 188 is the one onActivityResult checks.
                PictureSelector.create(FRT_study_det.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .loadImageEngine(GlideEngineLuck.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .compress(true)
                        .isCamera(true)
                        .maxSelectNum(9)
                        .selectionMedia(selectList)
                        .forResult(188);
            }
        }));
        // Same limit of nine as maxSelectNum in the gallery.
        gridImageAdapter.setSelectMax(9);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping a picture previews selectList from that position. Nothing happens when
                // the list is empty.
                if (selectList.size() > 0) {
                    PictureSelector.create(FRT_study_det.this).themeStyle(R.style.picture_default_style).loadImageEngine(GlideEngineLuck.createGlideEngine()).openExternalPreview(position, selectList);
                }
            }
        });
    }

    private void iniRv() {
        // The first page load comes from this automatic refresh through the listener set just
        // below.
        pull.autoRefresh();
        pull.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestStudy();
            // finishRefresh runs right after the asynchronous request starts, so the indicator
            // ends before the response arrives.
            pull.finishRefresh();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        setHeader();
        adapter.openLoadAnimation();
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both values are 0 until the first response, so no page is requested before then.
                // For example, current 2 and last 5 gives page 3. Current 5 and last 5 reports no
                // more data.
                if (currentPage != lastPage) {
                    page++;
                    requestStudy();
                    // Like refresh, this ends the indicator while the request is still pending.
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

    /**
     * Inflates the header, adds it to the adapter and keeps its views. It must run before any
     * requestStudy response writes to them, which is why iniRv calls it right after setting the
     * adapter. zanLl sends type "2" and collLl sends type "1", both with "4".
     */
    public void setHeader() {
        View header = View.inflate(getContext(), R.layout.header_study_det, null);
        adapter.setHeaderView(header);
        zanLl = header.findViewById(R.id.header_bake_det_ll1);
        collLl = header.findViewById(R.id.header_bake_det_ll2);
        titleTv = header.findViewById(R.id.title_tv);
        zanTv = header.findViewById(R.id.zan_tv);
        lookTv = header.findViewById(R.id.look_tv);
        collTv = header.findViewById(R.id.coll_tv);
        numTv = header.findViewById(R.id.num_tv);
        video = header.findViewById(R.id.video);
        timeTv = header.findViewById(R.id.time_tv);
        zanLl.setOnClickListener(v -> {
            requestColl("2", "4");
        });
        collLl.setOnClickListener(v -> {
            requestColl("1", "4");
        });
    }

    /**
     * Sends a zan or coll toggle for this item. On success it sets the button's selection from the
     * reply, then reloads page 1 so the counts are refreshed.
     */
    private void requestColl(String type, String videoType) {
        // A null or empty uid (logged out) sends the user to login, as for comments.
        if(Hawk.get("uid")==null||TextUtils.isEmpty((String)Hawk.get("uid"))){
            startFragment(new FRT_login());
        }else {
            // Passes empty content and null files, since a toggle carries no text or pictures.
            new CollZanCommentApi(id, Hawk.get("uid") + "", type, videoType, "", null, new AsyCallBack<CollZanCommentApi.Data>() {
                @Override
                public void onFail(String toast, int t) throws Exception {
                    super.onFail(toast, t);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });
                }

                @Override
                public void onSuccess(int toask, String onerro, int t, CollZanCommentApi.Data data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), data.msg);
                            // The selection follows the reply text. A msg containing 取消 deselects,
                            // and any other msg selects. For example, type "2" with a msg lacking
                            // 取消 selects zanLl. A type other than "1" or "2" changes neither
                            // button.
                            if(type.equals("2")){
                                if(!data.msg.contains("取消")){
                                    zanLl.setSelected(true);
                                }else {
                                    zanLl.setSelected(false);
                                }
                            }else
                                if(type.equals("1")){
                                    if(!data.msg.contains("取消")){
                                        collLl.setSelected(true);
                                    }else {
                                        collLl.setSelected(false);
                                    }
                                }
                            page=1;
                            requestStudy();
                            pull.finishRefresh();
                        }
                    });
                }
            }).execute(getContext());
        }
    }

    /**
     * Page numbers from the last response, compared by load more. Both are 0 before any response.
     */
    private int currentPage;
    private int lastPage;

    /**
     * Fetches page `page` of the item. The uid is built with + "", so a logged-out user sends the
     * text "null".
     */
    private void requestStudy() {
        new StudyDetApi(id, page + "", Hawk.get("uid") + "", new AsyCallBack<StudyDetApi.StudyDet>() {
            // Failure only calls super. No toast is shown, and the header and list keep their old
            // content.
            @Override
            public void onFail(String onerro, int error) throws Exception {
                super.onFail(onerro, error);
            }

            @Override
            public void onSuccess(int toask, String onerro, int t, StudyDetApi.StudyDet studyDet) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every response, including later pages, rewrites the whole header.
                        titleTv.setText(studyDet.getData().getTitle());
                        zanTv.setText(studyDet.getData().call.num + "");
                        collTv.setText(studyDet.getData().collect.num + "");
                        lookTv.setText(studyDet.getData().getHits() + "");
                        // Selection is read from iszt only when logged in. A value of 1 selects,
                        // and any other value deselects. When logged out, the buttons keep their
                        // current state.
                        if(Hawk.get("uid")!=null&&!TextUtils.isEmpty((String)Hawk.get("uid"))){
                            if (studyDet.getData().call.iszt == 1) {
                                zanLl.setSelected(true);
                            } else {
                                zanLl.setSelected(false);
                            }
                            if (studyDet.getData().collect.iszt == 1) {
                                collLl.setSelected(true);
                            } else {
                                collLl.setSelected(false);
                            }
                        }
                        numTv.setText(studyDet.getData().getNum() + "");
                        // The player is set up again with the getIsvideo url on every response.
                        video.setUp(studyDet.getData().getIsvideo(), "", JzvdStd.NORMAL_ORIENTATION);
                        video.fullscreenButton.setClickable(true);
                        // The fullscreen button is replaced so that it opens the same url directly
                        // in a new fullscreen JzvdStd.
                        video.fullscreenButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Jzvd.startFullscreenDirectly(getContext(), JzvdStd.class, studyDet.getData().getIsvideo(), "");
                            }
                        });
                        // Hides back and battery views, then fixes the start button at 26 by 26
                        // pixels through its minimum and maximum sizes.
                        video.backButton.setVisibility(View.GONE);
                        video.batteryLevel.setVisibility(View.GONE);
                        video.batteryTimeLayout.setVisibility(View.GONE);
                        video.startButton.setMinimumHeight(26);
                        video.startButton.setMinimumWidth(26);
                        video.startButton.setMaxWidth(26);
                        video.startButton.setMaxHeight(26);
                        // The poster image is loaded by Glide into the player's posterImageView.
                        Glide.with(getContext()).load(studyDet.getData().getPicUrl()).into(video.posterImageView);
                        timeTv.setText(studyDet.getData().create_time.date);
                        currentPage = studyDet.getData().getOther().getCurrent_page();
                        lastPage = studyDet.getData().getOther().getLast_page();
                        // Page 1 replaces the rows through setNewData. Later pages are added to
                        // list, the list given to setNewData on page 1, and the whole adapter
                        // redraws. For example, page 2 with 10 rows after 10 existing rows shows
                        // 20.
                        if (page == 1) {
                            list = studyDet.getData().getOther().getData();
                            adapter.setNewData(list);
                        } else {
                            list.addAll(studyDet.getData().getOther().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }).execute(getContext(), true);
    }


    /**
     * Binds one comment row in item_bake_comment: avatar, name, time, text and a picture grid.
     */
    public class Adapter extends BaseQuickAdapter<StudyDetApi.StudyDet.DataBeanX.OtherBean.DataBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_bake_comment);
        }

        @Override
        protected void convert(BaseViewHolder helper, StudyDetApi.StudyDet.DataBeanX.OtherBean.DataBean item) {
            // A null item leaves the recycled row as it was.
            if (item == null) return;
            // With no usable avatar, Picasso's pending load for this recycled view is cancelled
            // first, so an earlier item's image cannot land later. Then the default image is
            // shown.
            if (item.getMember_id() != null && item.getMember_id().getAvatar() != null && item.getMember_id().getAvatar().length() > 0)
                Picasso.with(getContext()).load(item.getMember_id().getAvatar()).placeholder(R.mipmap.def_header).into((QMUIRadiusImageView) helper.getView(R.id.header_iv));
            else {
                Picasso.with(getContext()).cancelRequest((QMUIRadiusImageView) helper.getView(R.id.header_iv));
                ((QMUIRadiusImageView) helper.getView(R.id.header_iv)).setImageResource(R.mipmap.def_header);
            }
            ((TextView) helper.getView(R.id.name_tv)).setText(item.getMember_id() != null ? item.getMember_id().getNickname() : "");
            ((TextView) helper.getView(R.id.time_tv)).setText(item.getCreate_time().getDate());
            ((TextView) helper.getView(R.id.content_tv)).setText(item.getContent());
            NineGridView mNineGridView = helper.getView(R.id.nineGrid);
            // A fresh image list is built on each bind, so rows never share entries.
            List<ImageInfo> mThumbnailInfoList = new ArrayList<>();
            // picture list arrives as "[url1, url2, ...]"
            String pic = item.getPicArr().toString();
            // A comment without pictures hides the grid.
            if (!item.getPicArr().isEmpty()) {
                mNineGridView.setVisibility(View.VISIBLE);
                // Keeps the text between the first "[" and the first "]". For example "[a.jpg,
                // b.jpg]" gives "a.jpg, b.jpg", which splits into "a.jpg" and "b.jpg" after
                // trimming.
                String data = pic.substring(pic.indexOf("[") + 1, pic.indexOf("]"));
                // Text without a comma stays as one entry. For example "a.jpg" gives the single
                // url "a.jpg".
                String[] perData = null;
                if (data.contains(",") && data != null) {
                    perData = data.split(",");
                } else {
                    perData = new String[]{data};
                }
                mThumbnailInfoList.clear();
                for (int i = 0; i < perData.length; i++) {
                    // The same trimmed string serves as both the thumbnail and the large image
                    // url.
                    String thumbnailUrl = perData[i].trim();
                    String bigUrl = perData[i].trim();
                    int imageViewWidth = 1;
                    int imageViewHeight = 1;
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(thumbnailUrl);
                    info.setBigImageUrl(bigUrl);
                    info.setImageViewWidth(imageViewWidth);
                    info.setImageViewHeight(imageViewHeight);
                    mThumbnailInfoList.add(info);
                }
                // A new click adapter is set on each bind, so tapping a picture opens the grid's
                // preview.
                mNineGridView.setAdapter(new NineGridViewClickAdapter(getContext(), mThumbnailInfoList));
            } else {
                // The grid is hidden for comments without pictures, so recycled rows do not show
                // old images.
                mNineGridView.setVisibility(View.GONE);
            }

        }
    }


    public class PicArrBean {

    }

    /**
     * Releases every Jzvd player so playback stops when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    /**
     * The keyboard reopens for every result, cancelled ones included, and the keyboard listener
     * then shows rv2 again. Only RESULT_OK with code 188 replaces the selection. setList is called
     * again because selectList is now a new list that the adapter has not been given.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QMUIKeyboardHelper.showKeyboard(commentEd, true);
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            selectList = PictureSelector.obtainMultipleResult(data);
            gridImageAdapter.setList(selectList);
            gridImageAdapter.notifyDataSetChanged();
        }
    }

    private void iniWebview() {
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持js
        // 设置内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        // 设置是否支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true); // 自动加载图片
        webSettings.setDomStorageEnabled(true);

        webSettings.setSupportMultipleWindows(true); // 多窗口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LOLLIPOP以上，5.0+
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        web.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) return false;
                try {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

        });
        String url = "http://shop.example/interfaces/today_web.php?id="+"1686"+"&uid="+"-1";
        web.loadUrl(url);
        web.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((WebView) v).requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Layout that holds the topbar, the pull layout with rv, the comment input and rv2.
     */
    @Override
    protected int setLayout() {
        return R.layout.frt_bake_det;
    }
}
