/*
 * Lets a user publish a new short video or edit an existing one, with a cover image, a category, a
 * title, an optional linked product and the device location. A non-empty "id" argument selects
 * edit mode: the saved record is fetched, and its remote cover and video URLs become the paths of
 * picFile and videoFile. Submitting runs a fixed chain, savePic then saveVideo then submit, in
 * which each media step uploads only when its path is empty, which is how onActivityResult marks a
 * freshly picked local file. The upload signature, the location and the type are fetched
 * asynchronously at start-up and kept in fields that the chain reads later.
 */
package com.lc.dianshang.myb.fragment.business;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.GlideEngineLuck;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.GoodsListApi;
import com.lc.dianshang.myb.conn.NewapiIshopApi;
import com.lc.dianshang.myb.conn.UpdateVideoApi;
import com.lc.dianshang.myb.conn.UpdateVideoDetailApi;
import com.lc.dianshang.myb.conn.UploadPicApi;
import com.lc.dianshang.myb.conn.VideoTypeApi;
import com.lc.dianshang.myb.conn.VodGetSignApi;
import com.lc.dianshang.myb.ui.dialog.PhotoDialog;
import com.lc.dianshang.myb.ui.dialog.SelectProductDialog;
import com.lc.dianshang.myb.ui.dialog.SelectTypeDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.ugcupload.videoupload.TXUGCPublish;
import com.tencent.ugcupload.videoupload.TXUGCPublishTypeDef;
import com.tencent.ugcupload.videoupload.impl.TVCLog;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UploadVIdeoFragment extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_delete_video)
    TextView tvDeleteVideo;
    @BindView(R.id.ll_type)
    QMUILinearLayout llType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.ed_pp)
    EditText edPP;
    @BindView(R.id.tv_submit)
    MaterialButton tvSubmit;
    @BindView(R.id.ll_product)
    QMUILinearLayout llProduct;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    /**
     * Record id from the arguments. Empty means a new upload; otherwise it selects edit mode and
     * the topbar title, and it is sent to UpdateVideoApi as the record being updated.
     */
    String id = "";
    /**
     * Product chosen in SelectProductDialog or loaded from the detail; null makes submit send an
     * empty product id.
     */
    GoodsListApi.RespBean.DataBean.GlistBean.ProductBean selectProduct;
    /**
     * Starts at 1 and is replaced by the "type" argument, or, when that is absent, by the type
     * returned from NewapiIshopApi.
     */
    int type = 1;

    /**
     * Selected category. Submit refuses to proceed while it is null, and its id is the first value
     * passed to UpdateVideoApi.
     */
    VideoTypeApi.RespBean.DataBean typeBean;
    /**
     * Built once by getTypeList on the first tap of ll_type and reused for later taps.
     */
    private SelectTypeDialog dialog;
    /**
     * Cover image. An empty path marks a local pick whose compressed file still has to be
     * uploaded; a non-empty path is the remote URL that submit sends.
     */
    private LocalMedia picFile;
    /**
     * Video, with the same path rule as picFile; for a local pick, the compress path holds the
     * real file path to upload.
     */
    private LocalMedia videoFile;
    private QMUITipDialog loadingdialog;
    /**
     * Upload signature for TXUGCPublish, filled by getSign; it keeps its initial value until that
     * request succeeds.
     */
    String sign = "";
    /**
     * Video id from a successful TXUGCPublish upload, sent with the record; it stays unchanged
     * when the video is not re-uploaded.
     */
    public String vid = "";

    @Override
    protected void initCreatView() {
        super.initCreatView();
        // Keeps the screen on while the form and any long upload are open; onDestroy clears the
        // flag again.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (getArguments() != null && getArguments().containsKey("id")) {
            this.id = getArguments().getString("id");
        }
        if (getArguments() != null && getArguments().containsKey("type")) {
            this.type = getArguments().getInt("type");
        } else {
            // No type argument, so the type is asked from the server; the answer arrives
            // asynchronously, and type holds 1 until then.
            new NewapiIshopApi(new AsyCallBack<NewapiIshopApi.RespBean>() {
                @Override
                public void onSuccess(int toast, String msg, int code, NewapiIshopApi.RespBean respBean) throws Exception {
                    // The value is assigned inside runOnUiThread, so the field is written on the
                    // main thread, where the click handlers also run.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            type = Integer.parseInt(respBean.getData().getType());
                        }
                    });

                }
            }).execute(requireContext(), false);

        }

        // An empty id means a new upload, so one of two titles is chosen here.
        topbar.setTitle(TextUtils.isEmpty(id) ? "上传视频" : "修改视频").setTextColor(Color.WHITE);
        topbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        topbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        topbar.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.car_bg, requireContext().getTheme()));
        QMUIAlphaImageButton imageButton = topbar.addLeftBackImageButton();
        imageButton.setImageResource(R.mipmap.ic_back_white_new);
        imageButton.setOnClickListener(v -> popBackStack());
        // Starts a location request early, so lat and lng may already be set when the user
        // submits; fromSubmit false means a fix never triggers a submit.
        requestPermission(false);
        if (!TextUtils.isEmpty(id)) {
            // Edit mode: prefill the form from the stored record.
            getVideoDetail();
        }
        // Values saved by an earlier fix, "" without one (the submit check then waits for a fix).
        // (Object) "": the stored values are Doubles, a String default would cast them to String
        lat = Hawk.get("lat", (Object) "") + "";
        lng = Hawk.get("lon", (Object) "") + "";
        // Fetched at start because saveVideo needs the signature whenever a new local video is
        // uploaded.
        getSign();
    }

    /**
     * Requests a signature from VodGetSignApi and stores its nested data.data.data string into
     * sign on the UI thread.
     */
    private void getSign() {
        new VodGetSignApi(new AsyCallBack<VodGetSignApi.Data>() {
            @Override
            public void onSuccess(int toast, String msg, int code, VodGetSignApi.Data data) throws Exception {
                super.onSuccess(toast, msg, code, data);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sign = data.data.data;
                    }
                });
            }
        }).execute(getContext());
    }

    private SelectProductDialog selectProductDialog;

    /**
     * Clears the keep-screen-on flag set in initCreatView and destroys the location client if
     * iniLocation created one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Loads the record for id and fills the form. The cover and the video become LocalMedia
     * objects whose path is the remote URL, so a submit without re-picking skips both uploads and
     * sends the same URLs back.
     */
    private void getVideoDetail() {
        new UpdateVideoDetailApi(new AsyCallBack<UpdateVideoDetailApi.RespBean>() {
            @Override
            public void onSuccess(int toast, String msg, int code, UpdateVideoDetailApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (respBean.getData().getGid() != null) {
                            selectProduct = respBean.getData().getGid();
                            tvProduct.setText(selectProduct.getTitle());
                        }
                        if (respBean.getData().getParenTid() != null) {
                            // Rebuilds the category from the parent id and title, marked selected,
                            // so that getTypeList can preselect the matching entry and submit has
                            // a category id.
                            typeBean = new VideoTypeApi.RespBean.DataBean(Integer.parseInt(respBean.getData().getParenTid().getId()), respBean.getData().getParenTid().getTitle(), true);
                            tvType.setText(typeBean.getTitle());
                        }
                        // tvPrice holds the title text: it receives the record's title here, and
                        // submit sends its text right after the category id.
                        tvPrice.setText(respBean.getData().getTitle());

                        picFile = new LocalMedia();
                        picFile.setPath(respBean.getData().getPicUrl());
                        tvDelete.setVisibility(View.VISIBLE);
                        Glide.with(requireContext()).load(respBean.getData().getPicUrl()).into(ivCover);

                        videoFile = new LocalMedia();
                        videoFile.setPath(respBean.getData().getVurl());
                        tvDeleteVideo.setVisibility(View.VISIBLE);
                        // The video preview is filled with the cover image URL, not the video URL.
                        Glide.with(requireContext()).load(respBean.getData().getPicUrl()).into(ivVideo);

                    }
                });
            }
        }, id).execute(requireContext(), true);
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_upload_v_ideo;
    }

    @Override
    public float getSizeInDp() {
        // Returns 375 as the dp size used for this fragment's screen adaptation.
        return 375;
    }

    /**
     * A single handler serves every bound view; the submit case is also re-entered from the
     * location listener once a fix arrives.
     */
    @OnClick({R.id.ll_type, R.id.tv_delete, R.id.tv_delete_video, R.id.iv_cover, R.id.iv_video, R.id.tv_submit, R.id.ll_product})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_product:
                // The dialog is built lazily and kept. It receives the current product id, or an
                // empty string when there is none.
                if (selectProductDialog == null) {
                    selectProductDialog = new SelectProductDialog(this, selectProduct != null ? String.valueOf(selectProduct.getId()) : "", true, new SelectProductDialog.OnResultListener() {
                        @Override
                        public void onResult(List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> selectList, SelectProductDialog dialog) {
                            // Only the first selection is kept; a null or empty list clears both
                            // the product and its label.
                            if (selectList != null && selectList.size() > 0) {
                                selectProduct = selectList.get(0);
                                tvProduct.setText(selectProduct.getTitle());
                            } else {
                                selectProduct = null;
                                tvProduct.setText("");
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onCreat(SelectProductDialog dialog) {
                            // Choosing to create a product drops the cached dialog, so the next
                            // tap builds a new one, and then opens CreatProductFragment.
                            dialog.dismiss(false);
                            selectProductDialog = null;
                            startFragment(new CreatProductFragment());
                        }
                    });
                }
                selectProductDialog.showPopupWindow();
                break;
            case R.id.iv_cover:
            // Tapping the image or its delete label both reopen the picker; a new pick replaces
            // the current cover.
            case R.id.tv_delete:
                selectPic();
                break;
            case R.id.iv_video:
            case R.id.tv_delete_video:
                selectVideo();
                break;
            case R.id.ll_type:
                // The first tap fetches the categories and builds the dialog inside getTypeList;
                // later taps show the cached dialog.
                if (dialog == null) {
                    getTypeList();
                } else {
                    dialog.showPopupWindow();
                }

                break;
            case R.id.tv_submit:
                // Checks run in order and stop at the first failure: category, title text, cover,
                // video, then location. The first two use the field's hint as the message.
                if (typeBean == null) {
                    ToastManage.s(requireContext(), tvType.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(tvPrice.getText().toString())) {
                    ToastManage.s(requireContext(), tvPrice.getHint().toString());
                    return;
                }
                if (picFile == null) {
                    ToastManage.s(requireContext(), "请选择封面图");
                    return;
                }
                if (videoFile == null) {
                    ToastManage.s(requireContext(), "请选择视频");
                    return;
                }
                // No longitude yet, so a fix is started with fromSubmit true; its listener re-runs
                // this click once a position arrives.
                if (TextUtils.isEmpty(lng)) {

                    ToastManage.s(requireContext(), "正在获取定位");
                    requestPermission(true);
                    return;
                }
                // A new non-cancelable loading dialog is built for each attempt. The failure paths
                // dismiss it, and submit's onEnd dismisses it too.
                loadingdialog = new QMUITipDialog.Builder(requireContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create(false);
                loadingdialog.show();

                // Starts the chain savePic, then saveVideo, then submit; each step calls the next
                // only after its own upload succeeds.
                savePic();
                break;
        }

    }

    /**
     * First link of the chain. It disables the submit button so that a second tap cannot start a
     * parallel chain; the failure paths enable it again.
     */
    private void savePic() {
        tvSubmit.setEnabled(false);
        // A non-empty path is already a remote URL, from the detail or an earlier upload, so the
        // chain goes straight to the video.
        if (!TextUtils.isEmpty(picFile.getPath())) {
            saveVideo();
        } else {
            new UploadPicApi(new AsyCallBack<UploadPicApi.RespBean>() {
                @Override
                public void onStart(int toast) throws Exception {
                    super.onStart(toast);
                }

                @Override
                public void onSuccess(int toast, String msg, int code, UploadPicApi.RespBean bean) throws Exception {
                    // The returned URL becomes the path, so if a later step fails, a retry skips
                    // this upload.
                    picFile.setPath(bean.getData());
                    saveVideo();
                }

                @Override
                public void onFail(String msg, int code) throws Exception {
                    super.onFail(msg, code);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingdialog.dismiss();
                            ToastManage.s(requireContext(), msg);
                            tvSubmit.setEnabled(true);
                        }
                    });
                }
            }, new File(picFile.getCompressPath())).execute(requireContext(), false);
        }

    }

    /**
     * Second link. A video with a non-empty path is already remote; otherwise it is published
     * through TXUGCPublish, using the signature, the local video file and the local compressed
     * cover.
     */
    private void saveVideo() {
        if (!TextUtils.isEmpty(videoFile.getPath())) {
            submit();
        } else {
            TVCLog.setDebuggable(false, getActivity());
            TXUGCPublish txugcPublish = new TXUGCPublish(getActivity(), "com.lc.dianshang.myb");
            txugcPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                @Override
                public void onPublishProgress(long uploadBytes, long totalBytes) {
                    // Logged percentage, for example 512 of 2048 bytes gives 512*100/2048 = 25;
                    // multiplying before dividing keeps integer division from turning every
                    // partial value into 0.
                    Log.e("===vod  Progress", "" + (uploadBytes * 100 / totalBytes));

                }

                @Override
                public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                    Log.e("==vod 上传", result.retCode + " Msg:" + ((result.retCode == 0) ? result.videoURL : result.descMsg));
                    Log.e("===vod  rusult", new Gson().toJson(result));
                    // Only retCode 0 continues. The returned URL and video id replace the empty
                    // path and vid before submit() runs; a failure says why and frees the form.
                    if (result.retCode == 0) {
                        videoFile.setPath(result.videoURL);
                        vid = result.videoId;
                        submit();
                    } else {
                        getActivity().runOnUiThread(() -> {
                            loadingdialog.dismiss();
                            tvSubmit.setEnabled(true);
                            ToastManage.s(requireContext(), result.descMsg);
                        });
                    }
                }
            });
            TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
            param.signature = sign;
            // videoPath is the real file path that onActivityResult copied into the compress path;
            // coverPath uses the compressed cover because picFile's path may already hold its
            // remote URL.
            param.videoPath = videoFile.getCompressPath();
            param.coverPath = picFile.getCompressPath();
            // publishVideo returns a start code that is only logged; the outcome arrives later in
            // onPublishComplete.
            Log.e("===vod 上传code", txugcPublish.publishVideo(param) + "/");
            Log.e("===vod param", sign + "/");
            Log.e("===vod param", videoFile.getCompressPath() + "/");
            Log.e("===vod param", picFile.getPath() + "/");
        }

    }

    /**
     * 发布
     */
    private void submit() {

        // Last link: sends the record with the category id, the tvPrice text, the edPP text, the
        // cover URL, the video URL, longitude, latitude, the product id or an empty string, the
        // record id (empty when new) and vid. Success shows the server message and leaves the
        // fragment, failure enables the button again, and onEnd dismisses the loading dialog.
        new UpdateVideoApi(new AsyCallBack<UpdateVideoApi.RespBean>() {
            @Override
            public void onSuccess(int toast, String msg, int code, UpdateVideoApi.RespBean bean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), msg);
                        popBackStack();
                    }
                });

            }

            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), msg);
                        tvSubmit.setEnabled(true);
                    }
                });
            }

            @Override
            public void onEnd(String msg, int code) throws Exception {
                super.onEnd(msg, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingdialog.dismiss();
                    }
                });
            }
        }, String.valueOf(typeBean.getId()), tvPrice.getText().toString(), edPP.getText().toString(), picFile.getPath(), videoFile.getPath(), lng, lat, selectProduct == null ? "" : String.valueOf(selectProduct.getId()), id, vid).execute(requireContext(), false);
    }

    /**
     * Fetches the category list, marks the entry whose id equals the current typeBean so the
     * dialog opens with it selected, then builds, caches and shows the single-choice dialog, whose
     * callback keeps the first chosen entry.
     */
    private void getTypeList() {
        new VideoTypeApi(new AsyCallBack<VideoTypeApi.RespBean>() {
            @Override
            public void onSuccess(int toast, String msg, int code, VideoTypeApi.RespBean respBean) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (typeBean != null) {
                            for (VideoTypeApi.RespBean.DataBean d : respBean.getData()) {
                                if (typeBean.getId() == d.getId()) {
                                    d.setSelected(true);
                                    // Stops at the first match, so at most one entry is marked
                                    // selected.
                                    break;
                                }
                            }
                        }
                        Log.e("===???哎哎", new Gson().toJson(respBean.getData()));
                        dialog = new SelectTypeDialog(UploadVIdeoFragment.this, respBean.getData(), false, (selectList, dialogParam) -> {
                            typeBean = selectList.get(0);
                            tvType.setText(typeBean.getTitle());
                            dialogParam.dismiss();
                        });
                        dialog.showPopupWindow();
                    }
                });

            }
        }).execute(getActivity(), true);
    }

    /**
     * Opens the gallery for one video of at most 60 seconds under request code 199, which
     * onActivityResult handles. Storage and camera permissions must both be granted; a partial
     * grant only shows a message.
     */
    private void selectVideo() {
        XXPermissions.with(getActivity())
                .permission(Permission.Group.STORAGE)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            PictureSelector.create(UploadVIdeoFragment.this)
                                    .openGallery(PictureMimeType.ofVideo()).loadImageEngine(GlideEngineLuck.createGlideEngine()).theme(R.style.picture_default_style)
                                    .compressSavePath(requireContext().getCacheDir().getAbsolutePath())
                                    .selectionMode(PictureConfig.SINGLE).videoMaxSecond(60).forResult(199);
                        } else {
                            ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                        }
                    }
                });
    }

    /**
     * Asks whether to shoot or pick the cover. Both routes request one compressed image under
     * request code 188, and each closes the dialog only after a full grant.
     */
    private void selectPic() {
        PhotoDialog dialog = new PhotoDialog(getContext());
        dialog.setListener(new PhotoDialog.OnLlClickListener() {

            @Override
            public void onPhoto() {
                XXPermissions.with(getActivity())
                        .permission(Permission.Group.STORAGE)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    PictureSelector.create(UploadVIdeoFragment.this)
                                            .openCamera(PictureMimeType.ofImage()).loadImageEngine(GlideEngineLuck.createGlideEngine()).theme(R.style.picture_default_style)
                                            .compressSavePath(requireContext().getCacheDir().getAbsolutePath())
                                            .compress(true).selectionMode(PictureConfig.SINGLE).forResult(188);
                                    dialog.dismiss();
                                } else {
                                    ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                                }
                            }
                        });

            }

            @Override
            public void onAlbum() {
                XXPermissions.with(getActivity())
                        .permission(Permission.Group.STORAGE)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    PictureSelector.create(UploadVIdeoFragment.this)
                                            .openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngineLuck.createGlideEngine()).theme(R.style.picture_default_style)
                                            .compressSavePath(requireContext().getCacheDir().getAbsolutePath())
                                            .compress(true).selectionMode(PictureConfig.SINGLE).forResult(188);
                                    dialog.dismiss();
                                } else {
                                    ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                                }
                            }
                        });
            }

            @Override
            public void OnCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Handles both picker results. The chosen item is stored with an empty path, which tells
     * savePic or saveVideo that it still has to be uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            picFile = selectList.get(0);
            // Clears the path so savePic uploads the compressed file instead of sending a local
            // path as a URL.
            picFile.setPath("");
            tvDelete.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).load(selectList.get(0).getCompressPath()).into(ivCover);

        } else if (requestCode == 199 && resultCode == Activity.RESULT_OK) {

            // The limit is 1024*1024*100 = 104,857,600 bytes; a larger file is refused, and the
            // previously chosen video stays in place.
            if (selectList.get(0) != null && selectList.get(0).getSize() > 1024 * 1024 * 100) {
                ToastManage.s(getContext(), "文件大小超过100M");
                return;
            }
            videoFile = selectList.get(0);
            // Videos are not compressed here, so the real path is copied into the compress path,
            // which saveVideo uploads and the preview loads.
            videoFile.setCompressPath(videoFile.getRealPath());
            videoFile.setPath("");
            Log.e("---video File", videoFile.getPath() + "//" + videoFile.getCompressPath() + "//" + videoFile.getRealPath());
            tvDeleteVideo.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).load(selectList.get(0).getCompressPath()).into(ivVideo);
        }
    }

    /**
     * Coordinates as strings for UpdateVideoApi; seeded from Hawk on create and overwritten by
     * each successful fix in requestPermission's listener.
     */
    private String lng;
    private String lat;

    //获取定位
    public void requestPermission(boolean fromSubmit) {


        // Requests fine location and, on a full grant, replaces mLocationListener before
        // iniLocation binds it to a new client. With fromSubmit true, a good fix re-runs the
        // submit click, but only while the button is enabled, so a chain already in progress is
        // not started twice.
        XXPermissions.with(getActivity())
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mLocationListener = new AMapLocationListener() {
                                @Override
                                public void onLocationChanged(AMapLocation location) {
                                    // Error code 0 means a valid fix; any other code leaves lat
                                    // and lng unchanged, and with fromSubmit true nothing is
                                    // re-submitted.
                                    if (location.getErrorCode() == 0) {
                                        lat = location.getLatitude() + "";
                                        lng = location.getLongitude() + "";
                                        if (fromSubmit && tvSubmit.isEnabled()) {
                                            // the submit again, with its uploads
                                            onClick(tvSubmit);
                                        }
                                    }
                                }
                            };
                            // iniLocation declares Exception; a failure is only printed, and the
                            // coordinates stay as they were.
                            try {

                                iniLocation();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                        }
                    }
                });
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    // Field listener: it stores city plus district with no separator, then city,
                    // district and the coordinates under the lon and lat keys that initCreatView
                    // reads. requestPermission assigns its own listener before each iniLocation
                    // call.
                    Hawk.put("location", location.getCity() + location.getDistrict());
                    Hawk.put("city", location.getCity());
                    Hawk.put("area", location.getDistrict());
                    Hawk.put("lon", location.getLongitude());
                    Hawk.put("lat", location.getLatitude());

                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }

        }

    };

    //初始化定位
    public void iniLocation() throws Exception {
        //初始化client
        if (mLocationClient != null) {
            // Any previous client is destroyed first, so repeated location requests do not leave
            // several clients running.
            mLocationClient.onDestroy();
        }
        // The new client takes whatever mLocationListener holds at this moment, so the listener
        // must be assigned before this call.
        mLocationClient = new AMapLocationClient(getContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //设置定位参数
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // High accuracy in one-shot mode: the listener gets a single result for each start, and
        // stop before start restarts any request still running on this client.
        mLocationOption.setOnceLocation(true);
        // 设置定位参数
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
            // 停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            // 启动定位
            mLocationClient.startLocation();
        }
    }


}
