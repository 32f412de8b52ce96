/*
 * Shows a detail screen for the item whose id comes in the fragment arguments. The screen has a
 * header with title, time, text, counters and pictures, and below it a paged list of comments,
 * each with its own picture grid. iniRv calls setHeader, which inflates the header and finds its
 * views, before the first requestBakeDet, because every response writes into those views.
 * requestBakeDet is the only loader: pull-to-refresh, a sent comment and a follow reset page to 1,
 * while load-more increments it and appends. Commenting, the two header toggles and following need
 * a stored "uid" and open FRT_login without one.
 */
package com.lc.dianshang.myb.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.GlideEngineLuck;
import com.lc.dianshang.myb.adapter.GridImageAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.BakeDetApi;
import com.lc.dianshang.myb.conn.CollZanCommentApi;
import com.lc.dianshang.myb.conn.ZhiboFocusApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.utils.GlideLoadNine;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUIButton;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FRT_bake_det extends BaseFrt {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Comment rows for the list; it also carries the header view, so header and comments scroll
     * together.
     */
    public Adapter adapter;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;

    private TextView titleTv;
    private TextView timeTv;
    private TextView contentTv;
    private TextView numTv;
    private TextView zanTv;
    private TextView collTv;
    private TextView lookTv;

    /**
     * Inflated once in setHeader; all header fields below point into it and stay null until
     * setHeader runs.
     */
    public View header;
    private RecyclerView picRv;
    /**
     * Read from the arguments in initTopBar and left null when the key is absent. It picks the top
     * bar title there and, in requestBakeDet, whether the meeting-time branch or the author branch
     * is shown.
     */
    private String type;

    private LinearLayout zanLl;
    private LinearLayout collLl;
    private LinearLayout lookLl;

    /**
     * Pictures picked for the next comment. onActivityResult replaces the list object, and a
     * successful send clears it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter gridImageAdapter;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.det_comment_ed)
    EditText commentEd;
    @BindView(R.id.det_send_tv)
    TextView sendTv;
    /**
     * Detail id from the arguments, sent with every detail, comment and toggle request.
     */
    private String id = "";

    private QMUIRadiusImageView header_iv;
    private TextView tv_author;
    private QMUIButton bt_follow;
    private LinearLayout ll_author;

    private GridImageAdapter picAdapter;
    /**
     * Author id from the latest detail. It stays 0 until a response with a non-zero author id
     * arrives, and the follow button and profile link both use it.
     */
    private int member_id;

    /**
     * Sends the comment text and any picked pictures, then reloads the list from page 1 on
     * success.
     */
    @OnClick({R.id.det_send_tv})
    void onComment() {
        try {
            // A missing or empty uid sends the user to log in and nothing is posted.
            if (Hawk.get("uid") == null || TextUtils.isEmpty(Hawk.get("uid"))) {
                startFragment(new FRT_login());
                return;
            }
            // Any exception thrown inside this try block ends in the catch below, which shows its
            // message as a toast.
            RuleCheckUtils.checkEmpty(commentEd.getText().toString(), "评论内容不能为空");
            List<File> files = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                // The compressed path is used because the comment picker is opened with
                // compress(true).
                File file = new File(selectList.get(i).getCompressPath());
                files.add(file);
            }
            // Arguments are id, user, kind "3", source "3", text and files; requestColl uses the
            // same constructor with kinds "1" and "2" and no text or files.
            new CollZanCommentApi(id, Hawk.get("uid") + "", "3", "3", commentEd.getText().toString(), files, new AsyCallBack<CollZanCommentApi.Data>() {
                @Override
                public void onFail(String toast, int code) throws Exception {
                    super.onFail(toast, code);
                    // The callback may come off the main thread, so every view change is posted
                    // through runOnUiThread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });
                }

                @Override
                public void onSuccess(int code, String msg, int flag, final CollZanCommentApi.Data data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The picker strip is redrawn after the clear so it no longer shows
                            // the sent pictures.
                            ToastManage.s(getContext(), data.msg);
                            commentEd.setText("");
                            selectList.clear();
                            gridImageAdapter.notifyDataSetChanged();
                            // autoRefresh fires the refresh listener set in iniRv, which resets
                            // page to 1 and reloads, so the new comment appears.
                            pull.autoRefresh();
                        }
                    });

                }
            }).execute(getContext());

        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        String title = "美圈详情";
        // Title choice: with no "type" argument, or with type "4", the title stays 美圈详情; any other
        // type, for example "13", gives 招商会.
        if (getArguments().containsKey("type")) {
            type = getArguments().getString("type");
            if (!type.equals("4")) {
                title = "招商会";
            }
        }
        // -1 is the ARGB int for opaque white.
        topbar.setTitle(title).setTextColor(-1);
        topbar.setBackground(getResources().getDrawable(R.drawable.car_bg));
        topbar.removeAllLeftViews();
        topbar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });
    }

    @Override
    protected void init() {
        super.init();
        // id must be set before iniRv, because iniRv already calls requestBakeDet with it.
        id = getArguments().getString("id");

        // iniRv runs setHeader, which assigns bt_follow, header_iv and tv_author; the listeners
        // set below would hit null views if this order were swapped.
        iniRv();
        iniRv2();

        NineGridView.setImageLoader(new GlideLoadNine());
        // The picked-picture strip shows only while the soft keyboard is up, so it appears
        // together with the comment box.
        QMUIKeyboardHelper.setVisibilityEventListener(getActivity(), new QMUIKeyboardHelper.KeyboardVisibilityEventListener() {
            @Override
            public boolean onVisibilityChanged(boolean b, int i) {
                if (b) {
                    rv2.setVisibility(View.VISIBLE);
                } else {
                    rv2.setVisibility(View.GONE);
                }
                return false;
            }
        });

        bt_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same login check as the toggles; the uid is concatenated with "" before the
                // emptiness test.
                if (Hawk.get("uid") == null || TextUtils.isEmpty(Hawk.get("uid") + "")) {
                    startFragment(new FRT_login());
                } else {
                    //关注
                    ZhiboFocusApi zhiboFocusApi = new ZhiboFocusApi(new AsyCallBack<ZhiboFocusApi.Data>() {
                        @Override
                        public void onSuccess(int code, String msg, int flag, ZhiboFocusApi.Data data) throws Exception {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastManage.s(requireContext(), data.msg);
                                    // The detail is fetched again from page 1 so the follow label
                                    // reflects the server state.
                                    page = 1;
                                    requestBakeDet();
                                }
                            });
                        }

                        @Override
                        public void onFail(String toast, int code) throws Exception {
                            super.onFail(toast, code);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastManage.s(requireContext(), toast);
                                }
                            });
                        }
                    });
                    // cmid is the author from the last detail, mid is the current user, and type
                    // is fixed at "4".
                    zhiboFocusApi.cmid = member_id + "";
                    zhiboFocusApi.mid = Hawk.get("uid") + "";
                    zhiboFocusApi.type = "4";
                    zhiboFocusApi.execute(requireContext(),true);
                }
            }
        });

        header_iv.setOnClickListener(v -> {
            // An "ismy" argument means the screen was opened from the user's own list, so the
            // avatar just returns there instead of opening a profile.
            if (getArguments().containsKey("ismy")) {
                //我的发布
                popBackStack();
            } else {
                //他人客态
                PersonPageFragment personPageFragment = new PersonPageFragment();
                Bundle args = new Bundle();
                args.putString("id", member_id + "");
                // The profile screen gets the author id as a string and po 2.
                args.putInt("po", 2);
                personPageFragment.setArguments(args);
                startFragment(personPageFragment);
            }
        });

        tv_author.setOnClickListener(v -> {
            // Taps on the author name reuse the avatar's click handling.
            header_iv.performClick();
        });
    }


    /**
     * Page to request next. Refresh, comment and follow reset it to 1, and load-more increments
     * it.
     */
    private int page = 1;

    /**
     * Fetches one page of the detail for id and the current user, then fills the header and either
     * replaces or extends the comment list depending on page.
     */
    private void requestBakeDet() {
        new BakeDetApi(id, page + "", Hawk.get("uid") + "", new AsyCallBack<BakeDetApi.BakeDet>() {

            @Override
            public void onFail(String msg, int code) throws Exception {
                // A failure only reaches the base callback; the screen keeps whatever it showed
                // before.
                super.onFail(msg, code);
            }

            @Override
            public void onSuccess(int code, String msg, int flag, final BakeDetApi.BakeDet det) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        titleTv.setText(det.getData().getTitle());
                        // 招商会（type 13）的时间显示为 Miaosu 字段
                        if ("13".equals(type)) {
                            timeTv.setText("会议时间：" + det.getData().getMiaosu());
                        } else {
                            timeTv.setText(det.getData().getCreate_time().getDate());

                            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                            Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                            titleTv.setTypeface(typeface);

                            // The author row only becomes visible when the response names an
                            // author with a non-zero id; otherwise ll_author keeps its layout
                            // visibility and member_id keeps its old value.
                            if (det.getData().getMember_id() != null && det.getData().getMember_id().getMember_id() != 0) {
                                member_id = det.getData().getMember_id().getMember_id();
                                Glide.with(getActivity()).load(det.getData().getMember_id().getAvatar()).into(header_iv);
                                tv_author.setText(det.getData().getMember_id().getNickname());
                                // getIsgz() of 1 shows 已关注 and any other value shows 关注; a follow
                                // tap reloads the detail so this label follows the server.
                                bt_follow.setText(det.getData().getMember_id().getIsgz() == 1 ? "已关注" : "关注");
                                ll_author.setVisibility(View.VISIBLE);
                            }

                        }

                        contentTv.setText(det.getData().getContent());
                        // Selection states are set only for a logged-in user; when logged out they
                        // stay as they were, while the counts below are always written.
                        if (Hawk.get("uid") != null && !TextUtils.isEmpty(Hawk.get("uid") + "")) {
                            if (det.getData().call.iszt == 1) {
                                zanLl.setSelected(true);
                            } else {
                                zanLl.setSelected(false);
                            }
                        }
                        zanTv.setText(det.getData().call.num + "");
                        numTv.setText(det.getData().getNum() + "");
                        if (Hawk.get("uid") != null && !TextUtils.isEmpty(Hawk.get("uid") + "")) {
                            if (det.getData().collect.iszt == 1) {
                                collLl.setSelected(true);
                            } else {
                                collLl.setSelected(false);
                            }
                        }
                        collTv.setText(det.getData().collect.num + "");
                        lookTv.setText(det.getData().hits + "");

                        String pic = "";
                        // picbk is only parsed when its toString contains "[", that is, when it
                        // prints as a list.
                        if (det.getData().picbk != null) {
                            pic = det.getData().picbk.toString();
                            if (pic.contains("[")) {
                                try {
                                    Log.e("---pic", new Gson().toJson(det.getData().picbk));
                                    // picbk is turned back into JSON with Gson and reread as a
                                    // JSONArray, so each element can be read as an object with a
                                    // "pic" field.
                                    JSONArray array = new JSONArray(new Gson().toJson(det.getData().picbk));
                                    Log.e("---??", array.length() + "//");
                                    List<LocalMedia> images = new ArrayList<>();
                                    images.clear();
                                    if (array.length() > 0) {
                                        for (int i = 0; i < array.length(); i++) {
                                            final LocalMedia localMedia = new LocalMedia();
                                            localMedia.setPath(array.getJSONObject(i).getString("pic").trim());
                                            // The mime type is derived from the trimmed path
                                            // string, the same value stored as the path.
                                            localMedia.setMimeType(PictureMimeType.getImageMimeType(array.getJSONObject(i).getString("pic").trim()));
                                            images.add(localMedia);
                                        }
                                    }

                                    setHeaderPic(images);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        // These paging values come from every page; the load-more listener
                        // compares them to decide whether another request is allowed.
                        currentPage = det.getData().getOther().getCurrent_page();
                        lastPage = det.getData().getOther().getLast_page();
                        if (page == 1) {
                            // On page 1 the field takes the server's list object itself, and later
                            // pages are added to it. For example, a 10-row page 1 followed by a
                            // 10-row page 2 gives 20 rows.
                            list = det.getData().getOther().getData();
                            adapter.setNewData(list);
                        } else {
                            list.addAll(det.getData().getOther().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }).execute(getContext(), true);
    }

    /**
     * Rebuilds the header picture grid on every successful load, with a new one-column adapter for
     * the given images.
     */
    private void setHeaderPic(final List<LocalMedia> images) {
        picRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        picAdapter = new GridImageAdapter(requireContext(), 100, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {

                PictureSelector.create(FRT_bake_det.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngineLuck.createGlideEngine())
                        .theme(R.style.picture_default_style)// 主题样式设置
                        .maxSelectNum(0)// 最大图片选择数量
                        .forResult(188);

            }
        });
        picAdapter.setXGone(true);
        picRv.setAdapter(picAdapter);
        picAdapter.setList(images);
        picAdapter.setSelectMax(0);
        picAdapter.setOnItemClickListener(new com.luck.picture.lib.listener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A tap previews the header images starting at the tapped position.
                PictureSelector.create(FRT_bake_det.this).themeStyle(R.style.picture_default_style).loadImageEngine(GlideEngineLuck.createGlideEngine()).openExternalPreview(position, images);
            }
        });
    }

    /**
     * Sets up the horizontal strip of pictures picked for a comment, with room for up to nine.
     */
    private void iniRv2() {
        rv2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        gridImageAdapter = new GridImageAdapter(getContext(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {

                PictureSelector.create(FRT_bake_det.this).openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style).loadImageEngine(GlideEngineLuck.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .compress(true)
                        .isCamera(true)
                        .maxSelectNum(9)
                        .selectionMedia(selectList)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        gridImageAdapter.setSelectMax(9);
        rv2.setAdapter(gridImageAdapter);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setOnItemClickListener(new com.luck.picture.lib.listener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Preview only opens when something has been picked, because the list is empty
                // before any selection.
                if (selectList.size() > 0) {
                    PictureSelector.create(FRT_bake_det.this).themeStyle(R.style.picture_default_style).loadImageEngine(GlideEngineLuck.createGlideEngine()).openExternalPreview(position, selectList);
                }
            }
        });
    }

    /**
     * Wires refresh and load-more to requestBakeDet, sets up the comment list and header, and
     * starts the first load with page 1.
     */
    private void iniRv() {

        pull.setOnRefreshListener(refresh -> {
            page = 1;
            requestBakeDet();
            // finishRefresh runs right after the request is sent, not when the response arrives.
            pull.finishRefresh();
        });

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Adapter();
        rv.setAdapter(adapter);
        // The header must be attached and its views found before the first requestBakeDet on the
        // next lines.
        setHeader();

        adapter.openLoadAnimation();
        requestBakeDet();
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // lastPage starts at 0, so before any response the list reports no more data. With
                // currentPage 2 and lastPage 3, page becomes 3 and one more page is appended.
                if (currentPage < lastPage) {
                    page++;
                    requestBakeDet();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Inflates the header, attaches it to the adapter, keeps references to its views and sets the
     * two toggle listeners.
     */
    public void setHeader() {
        header = View.inflate(getContext(), R.layout.header_bake_det, null);
        adapter.setHeaderView(header);
        titleTv = header.findViewById(R.id.title_tv);
        tv_author = header.findViewById(R.id.tv_author);
        bt_follow = header.findViewById(R.id.bt_follow);
        ll_author = header.findViewById(R.id.ll_author);
        header_iv = header.findViewById(R.id.header_iv);
        timeTv = header.findViewById(R.id.time_tv);
        contentTv = header.findViewById(R.id.content_tv);
        numTv = header.findViewById(R.id.comment_num_tv);
        zanTv = header.findViewById(R.id.zan_tv);
        collTv = header.findViewById(R.id.coll_tv);
        lookTv = header.findViewById(R.id.look_tv);
        zanLl = header.findViewById(R.id.header_bake_det_ll1);
        collLl = header.findViewById(R.id.header_bake_det_ll2);
        lookLl = header.findViewById(R.id.header_bake_det_ll3);

        zanLl.setOnClickListener(v -> {
            if (Hawk.get("uid") == null || TextUtils.isEmpty(Hawk.get("uid") + "")) {
                startFragment(new FRT_login());
            } else {
                // Kind "2" drives zanLl and zanTv in requestColl's response handling.
                requestColl("2", "3");
            }
        });
        collLl.setOnClickListener(v -> {
            if (Hawk.get("uid") == null || TextUtils.isEmpty(Hawk.get("uid") + "")) {
                startFragment(new FRT_login());
            } else {

                // Kind "1" drives collLl and collTv in requestColl's response handling.
                requestColl("1", "3");
            }
        });
        picRv = header.findViewById(R.id.pic_rv);
    }

    /**
     * Sends one toggle request for the given kind and source, then updates the matching row from
     * the reply. Only kinds "1" and "2" change the screen.
     */
    private void requestColl(String kind, String source) {
        new CollZanCommentApi(id, Hawk.get("uid") + "", kind, source, "", null, new AsyCallBack<CollZanCommentApi.Data>() {
            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }

            @Override
            public void onSuccess(int code, String msg, int flag, final CollZanCommentApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), data.msg);
                        if (kind.equals("2")) {
                            // The new state comes from the reply text: a message containing 取消
                            // deselects the row and any other message selects it.
                            if (data.msg.contains("取消")) {
                                zanLl.setSelected(false);
                            } else {
                                zanLl.setSelected(true);
                            }
                            // The count shown comes from the reply's data.num, not from a local
                            // increment.
                            zanTv.setText(data.data.num + "");
                        } else if (kind.equals("1")) {
                            if (data.msg.contains("取消")) {
                                collLl.setSelected(false);
                            } else {
                                collLl.setSelected(true);
                            }

                            collTv.setText(data.data.num + "");
                        }
                    }
                });
            }
        }).execute(getContext());
    }

    /**
     * Binds one comment row: avatar, name, time, text and a picture grid.
     */
    public class Adapter extends BaseQuickAdapter<BakeDetApi.BakeDet.DataBean.OtherBean.DataBeanO, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_bake_comment);
        }


        @Override
        protected void convert(BaseViewHolder helper, BakeDetApi.BakeDet.DataBean.OtherBean.DataBeanO item) {
            // With no member on the item, null is passed to Picasso and the def_header placeholder
            // is shown.
            Picasso.with(FRT_bake_det.this.getContext()).load(item.getMember_id() != null ? item.getMember_id().getAvatar() : null).placeholder(R.mipmap.def_header).into((QMUIRadiusImageView) helper.getView(R.id.header_iv));

            ((TextView) helper.getView(R.id.name_tv)).setText(item.getMember_id() != null ? item.getMember_id().getNickname() : "");
            ((TextView) helper.getView(R.id.time_tv)).setText(item.getCreate_time().getDate());
            ((TextView) helper.getView(R.id.content_tv)).setText(item.getContent());
            NineGridView nineGridView = helper.getView(R.id.nineGrid);
            List<ImageInfo> imageInfo = new ArrayList<>();

            // picArr is read as text, not as a structure: everything between the first "[" and the
            // first "]" is split on commas and trimmed. For example, "[a.jpg, b.jpg]" gives two
            // entries; a comment without pictures hides the grid.
            if (item.getPicArr() != null) {
                String medtest = item.getPicArr().toString();
                if (!item.getPicArr().isEmpty()) {
                    nineGridView.setVisibility(View.VISIBLE);
                    medtest = medtest.substring(medtest.indexOf("[") + 1, medtest.indexOf("]"));
                    String[] res;
                    if (medtest.contains(",")) {
                        res = medtest.split(",");
                    } else {
                        res = new String[]{medtest};
                    }
                    imageInfo.clear();
                    for (int i = 0; i < res.length; i++) {
                        ImageInfo imageInfo1 = new ImageInfo();
                        imageInfo1.setThumbnailUrl(res[i].trim());
                        imageInfo1.setBigImageUrl(res[i].trim());
                        imageInfo.add(imageInfo1);
                    }
                    // A new grid adapter is made for each bind, so a recycled row never keeps an
                    // earlier row's pictures. When picArr is null, the grid's visibility is left
                    // unchanged.
                    nineGridView.setAdapter(new NineGridViewClickAdapter(FRT_bake_det.this.getContext(), imageInfo));
                } else {
                    nineGridView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * currentPage and lastPage are copied from each detail response and read only by the load-more
     * listener.
     */
    private int currentPage;
    private int lastPage = 0;

    /**
     * Comment rows shown by adapter; page 1 replaces this reference and later pages append to it.
     */
    private List<BakeDetApi.BakeDet.DataBean.OtherBean.DataBeanO> list = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The keyboard is shown again after any result, which also brings back the picker strip
        // through the visibility listener in init.
        QMUIKeyboardHelper.showKeyboard(commentEd, true);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // selectList now points to a new list, so the adapter is handed it again
                        // before the redraw.
                        selectList = PictureSelector.obtainMultipleResult(data);
                        gridImageAdapter.setList(selectList);
                        gridImageAdapter.notifyDataSetChanged();

                        break;
                }
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_bake_det;
    }

    private class PicBean {
        public String pic;
        public int picg;
        public int pick;
    }

    private class Pic {
        public String pic;
        public List<PicBean> pic_arr;
    }
}
