/*
 * Shows one appointment record chosen by the "mid" argument: a cover image and a grid of detail
 * images. It loads the current images from YuyuedetApi, lets the user replace the cover (request
 * 188) or add detail pictures (request 190), and on submit uploads any local files with
 * UploadPicsApi before sending the cover URL and comma-joined detail URLs through YuyueCreateApi,
 * leaving the screen on success. The shared lists follow one rule: an entry whose path is empty
 * but whose compressPath is set is a local file still to upload. An entry with a non-empty path is
 * already on the server. picList always keeps an empty LocalMedia at its end as the "add" tile.
 */
package com.lc.dianshang.myb.fragment.business;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.GlideEngineLuck;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.UploadPicsApi;
import com.lc.dianshang.myb.conn.VideoTypeApi;
import com.lc.dianshang.myb.conn.YuyueCreateApi;
import com.lc.dianshang.myb.conn.YuyuedetApi;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.lc.dianshang.myb.ui.dialog.PhotoDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Fragment whose state lives in fields shared by the adapter, the network callbacks and
 * onActivityResult, so every path that edits picList must keep the empty placeholder as its last
 * element.
 */
public class CreatYuyueFragment extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Detail images backing the grid, placeholder last; server images have path and compressPath
     * set to the URL, local picks have only compressPath.
     */
    List<LocalMedia> picList = new ArrayList<>();
    /**
     * Remote detail URLs sent on submit; after loading it refers to the list object taken from the
     * response, and before a submit that uploads files it is rebuilt from haveUploadFiles plus the
     * new upload URLs.
     */
    List<String> picListUrl = new ArrayList<>();

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_submit)
    MaterialButton tvSubmit;
    /**
     * Empty means the cover is a local pick in coverList that must be uploaded first; non-empty
     * means it is a server URL that can be sent as is.
     */
    String coverUrl = "";
    /**
     * Holds the result of the cover picker; onActivityResult replaces its contents and clears
     * coverUrl.
     */
    List<LocalMedia> coverList = new ArrayList<>();

    BaseQuickAdapter<LocalMedia, BaseViewHolder> desAdapter;
    int storeType;
    /**
     * Only read when choosing the top bar title.
     */
    String id = "";

    /**
     * Server URLs of detail images, refilled as a side effect of every getOtherFiles2 call.
     */
    List<String> haveUploadFiles = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.fragment_creat_yuyue;
    }

    @Override
    protected void initCreatView() {
        super.initCreatView();
        // A non-empty id selects the "修改产品" title; otherwise the title is "详情".
        topbar.setTitle(!TextUtils.isEmpty(id) ? "修改产品" : "详情").setTextColor(Color.WHITE);
        topbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        topbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        topbar.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.car_bg, requireContext().getTheme()));
        QMUIAlphaImageButton backNew = topbar.addLeftBackImageButton();
        backNew.setImageResource(R.mipmap.ic_back_white_new);
        backNew.setOnClickListener(v -> popBackStack());


        // Added before the adapter exists so the grid starts with a single "add" tile.
        picList.add(new LocalMedia());
        desAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_select_pic_rect, picList) {
            @Override
            protected void convert(BaseViewHolder holder, LocalMedia item) {
                // An item with neither compressPath nor path is the placeholder and shows the add
                // icon; otherwise compressPath is preferred and path is the fallback.
                if (TextUtils.isEmpty(item.getCompressPath()) && TextUtils.isEmpty(item.getPath())) {
                    Glide.with(requireContext()).load(R.mipmap.ic_add_pic_rect).into(((ImageView) holder.getView(R.id.img)));
                } else {
                    Glide.with(requireContext()).load(TextUtils.isEmpty(item.getCompressPath()) ? item.getPath() : item.getCompressPath()).into(((ImageView) holder.getView(R.id.img)));
                }
                // The delete badge is hidden on the placeholder, so only real pictures can be
                // removed.
                holder.setVisible(R.id.tv_delete, !(TextUtils.isEmpty(item.getCompressPath()) && TextUtils.isEmpty(item.getPath())));
                holder.addOnClickListener(R.id.tv_delete);
            }

            @Override
            public int getItemCount() {
                // Caps the grid at six pictures by hiding the placeholder when it is full. For
                // example, six pictures plus the placeholder make 7 items and min(7,6)=6 hides the
                // add tile, while three pictures plus the placeholder make 4 and show all four. A
                // list of more than seven items shows all but the last.
                return super.getItemCount() > 7 ? super.getItemCount() - 1 : Math.min(super.getItemCount(), 6);
            }
        };
        // Tapping the delete badge asks for confirmation; nothing is removed unless sure() runs.
        desAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomDialog dialog = new CustomDialog(requireContext());
            dialog.setContent("确定删除么？");
            dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void sure() {
                    // Going from 7 items to 6 keeps the visible count at 6 but brings the
                    // placeholder back into view, so a full refresh is needed there. In every
                    // other case notifyItemRemoved is enough.
                    picList.remove(position);
                    if (picList.size() == 6) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRemoved(position);
                    }

                    dialog.dismiss();
                    // picListUrl can hold fewer entries than picList, for example when local picks
                    // are not yet uploaded, so this index can be out of range; the exception is
                    // caught and ignored.
                    try{
                        picListUrl.remove(position);
                    }catch (Exception e){

                    }

                }

                @Override
                public void onRegister() {

                }

                @Override
                public void onPrivate() {

                }
            });
            dialog.show();
        });
        // Only the last item, the placeholder, opens the picker. The free slot count is 7 minus
        // the list size, so three pictures plus the placeholder (size 4) allow 3 more, for six in
        // total.
        desAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == picList.size() - 1) {
                selectProductPic(7 - picList.size());
            }
        });
        rv.setAdapter(desAdapter);


        //预约详情
        new YuyuedetApi(getArguments().getString("mid"), new AsyCallBack<YuyuedetApi.Data>() {
            @Override
            public void onSuccess(int toast, String type, int error, YuyuedetApi.Data data) throws Exception {
                // The list and view updates are posted to the main thread before they touch
                // picList, the adapter or ivCover.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(getContext()).load(data.data.sjpicUrl).into(ivCover);
                        // Setting coverUrl marks the cover as already uploaded, so submit skips
                        // the cover upload unless a new cover is picked.
                        coverUrl = data.data.sjpicUrl;
                        picListUrl = data.data.sjpicArr;
                        // Rebuilds picList from the server URLs, setting path and compressPath
                        // both to the URL so these entries count as uploaded and are never sent
                        // again as files, then appends the placeholder back at the end.
                        picList.clear();
                        for (int i=0;i<data.data.sjpicArr.size();i++){
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(data.data.sjpicArr.get(i));
                            localMedia.setCompressPath(data.data.sjpicArr.get(i));
                            picList.add(localMedia);
                        }
                        picList.add(new LocalMedia());
                        desAdapter.notifyDataSetChanged();

                    }
                });
            }

            @Override
            public void onFail(String netcode, int error) throws Exception {
                super.onFail(netcode, error);
            }
        }).execute(getContext());

    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @OnClick({R.id.iv_cover, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cover:
                selectPic();
                break;
            case R.id.tv_submit:

                // An empty coverUrl means a cover must come from a local pick. The full
                // upLoadFiles chain is used when a cover was chosen and at least one detail
                // picture exists.
                if (TextUtils.isEmpty(coverUrl)) {
                    if (coverList.isEmpty()) {
                        ToastManage.s(requireContext(), "请选择封面图");
                        return;
                    }
                    if (picList.isEmpty()) {
                        ToastManage.s(requireContext(), "请选择详情图");
                        return;
                    }

                    // A size of 1 means only the placeholder is present, so no detail picture was
                    // chosen.
                    if (picList.size() == 1) {
                        ToastManage.s(requireContext(), "请选择详情图");
                        return;
                    }
                    upLoadFiles();
                } else {
                    if (picList.isEmpty()) {
                        ToastManage.s(requireContext(), "请选择详情图");
                        return;
                    }

                    if (picList.size() == 1) {
                        ToastManage.s(requireContext(), "请选择详情图");
                        return;
                    }
                    // With no new local detail files, the current picListUrl is sent straight
                    // away. getOtherFiles2 is called several times here, and each call rebuilds
                    // haveUploadFiles from picList with the same result.
                    if (getOtherFiles2() == null || (getOtherFiles2() != null && getOtherFiles2().size() == 0)) {
                        new YuyueCreateApi(coverUrl, getListString(picListUrl), getArguments().getString("mid"), new AsyCallBack<YuyueCreateApi.Data>() {
                            @Override
                            public void onSuccess(int toast, String type, int error, YuyueCreateApi.Data data) throws Exception {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastManage.s(requireContext(), type);
                                        popBackStack();
                                    }
                                });
                            }

                            @Override
                            public void onFail(String netcode, int error) throws Exception {
                                super.onFail(netcode, error);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastManage.s(getContext(), netcode);
                                    }
                                });
                            }
                        }).execute(getContext());
                        return;
                    }
                    // Uploads only the new local detail files. The submitted list is then the
                    // already-uploaded URLs followed by the URLs returned for the new files, in
                    // that order.
                    new UploadPicsApi(new AsyCallBack<UploadPicsApi.RespBean>() {
                        @Override
                        public void onSuccess(int toast, String type, int error, UploadPicsApi.RespBean data) throws Exception {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    picListUrl.clear();
                                    Log.e("---pc", haveUploadFiles.size() + "");
                                    picListUrl.addAll(haveUploadFiles);
                                    picListUrl.addAll(data.getData());
                                }
                            });

                            new YuyueCreateApi(coverUrl, getListString(picListUrl), getArguments().getString("mid"), new AsyCallBack<YuyueCreateApi.Data>() {
                                @Override
                                public void onSuccess(int toast, String type, int error, YuyueCreateApi.Data data) throws Exception {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastManage.s(requireContext(), type);
                                            popBackStack();
                                        }
                                    });
                                }

                                @Override
                                public void onFail(String netcode, int error) throws Exception {
                                    super.onFail(netcode, error);
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastManage.s(getContext(), netcode);
                                        }
                                    });
                                }
                            }).execute(getContext());
                        }

                        @Override
                        public void onFail(String netcode, int error) throws Exception {
                            super.onFail(netcode, error);

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastManage.s(getContext(), netcode);
                                }
                            });
                        }
                    }, getOtherFiles2()).execute(getContext(), true);
                }
                break;
        }
    }


    /**
     * Runs a chain of calls: it uploads the cover, takes the first returned URL as coverUrl, then
     * submits directly if there are no new detail files. Otherwise it uploads those files first,
     * builds picListUrl as the existing URLs plus the new ones, and then submits.
     */
    private void upLoadFiles() {
        //封面图和详情图都需要上传
        new UploadPicsApi(new AsyCallBack<UploadPicsApi.RespBean>() {
            @Override
            public void onSuccess(int toast, String type, int error, UploadPicsApi.RespBean data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With an empty upload response the chain stops here and no submit request
                        // is made.
                        if (!data.getData().isEmpty()) {
                            coverUrl = data.getData().get(0);
                            if (getOtherFiles2() == null || (getOtherFiles2() != null && getOtherFiles2().size() == 0)) {
                                new YuyueCreateApi(coverUrl, getListString(picListUrl), getArguments().getString("mid"), new AsyCallBack<YuyueCreateApi.Data>() {
                                    @Override
                                    public void onSuccess(int toast, String type, int error, YuyueCreateApi.Data data) throws Exception {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastManage.s(requireContext(), type);
                                                popBackStack();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail(String netcode, int error) throws Exception {
                                        super.onFail(netcode, error);
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastManage.s(getContext(), netcode);
                                            }
                                        });
                                    }
                                }).execute(getContext());
                                return;
                            }
                            new UploadPicsApi(new AsyCallBack<UploadPicsApi.RespBean>() {
                                @Override
                                public void onSuccess(int toast, String type, int error, UploadPicsApi.RespBean data) throws Exception {

                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            picListUrl.clear();
                                            Log.e("---pc", haveUploadFiles.size() + "");
                                            picListUrl.addAll(haveUploadFiles);
                                            picListUrl.addAll(data.getData());
                                            new YuyueCreateApi(coverUrl, getListString(picListUrl), getArguments().getString("mid"), new AsyCallBack<YuyueCreateApi.Data>() {
                                                @Override
                                                public void onSuccess(int toast, String type, int error, YuyueCreateApi.Data data) throws Exception {
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ToastManage.s(requireContext(), type);
                                                            popBackStack();
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onFail(String netcode, int error) throws Exception {
                                                    super.onFail(netcode, error);
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ToastManage.s(getContext(), netcode);
                                                        }
                                                    });
                                                }
                                            }).execute(getContext());
                                        }
                                    });

                                }

                                @Override
                                public void onFail(String netcode, int error) throws Exception {
                                    super.onFail(netcode, error);
                                    ToastManage.s(requireContext(), netcode);
                                }
                            }, getOtherFiles2()).execute(getContext(), true);
                        }

                    }
                });

            }

            @Override
            public void onFail(String netcode, int error) throws Exception {
                super.onFail(netcode, error);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), netcode);
                    }
                });
            }
        }, getFiles()).execute(requireContext(), true);
    }


    /**
     * Returns the cover file only for a local pick, meaning compressPath is set and path is blank,
     * as onActivityResult leaves it. In any other case it returns an empty list.
     */
    private List<File> getFiles() {
        List<File> files = new ArrayList<>();
        if (!coverList.isEmpty() && !TextUtils.isEmpty(coverList.get(0).getCompressPath()) && TextUtils.isEmpty(coverList.get(0).getPath())) {
            files.add(new File(coverList.get(0).getCompressPath()));
        }

        return files;
    }

    /**
     * Same local-file rule as getOtherFiles2, applied to picList without recording the server
     * URLs.
     */
    private List<File> getOtherFiles() {
        List<File> files = new ArrayList<>();
        for (LocalMedia localMedia : picList) {
            if (!TextUtils.isEmpty(localMedia.getCompressPath()) && TextUtils.isEmpty(localMedia.getPath())) {
                files.add(new File(localMedia.getCompressPath()));
            }
        }

        return files;
    }

    //先拿到已经上传了的
    private List<File> getOtherFiles2() {
        List<File> files = new ArrayList<>();
        haveUploadFiles.clear();
        for (LocalMedia localMedia : picList) {
            if (!TextUtils.isEmpty(localMedia.getPath()) && localMedia.getPath().contains("http")) {
                haveUploadFiles.add(localMedia.getPath());
            }
            if (!TextUtils.isEmpty(localMedia.getCompressPath()) && TextUtils.isEmpty(localMedia.getPath())) {
                files.add(new File(localMedia.getCompressPath()));
            }
        }

        return files;
    }

    /**
     * Joins with "," and no trailing separator, for example ["a","b"] gives "a,b" and an empty
     * list gives "". A separator is only added once the builder is non-empty, so ["", "b"] gives
     * "b".
     */
    private String getListString(List<String> typeList) {
        StringBuilder sb = new StringBuilder();
        for (String s : typeList) {
            if (sb.length() != 0) {
                sb.append(",");
            }
            sb.append(s);
        }

        return sb.toString();
    }

    /**
     * Joins the titles with a full-width comma, for example titles A and B give "A，B".
     */
    private String getTypeTitle(List<VideoTypeApi.RespBean.DataBean> typeList) {
        StringBuilder sb = new StringBuilder();
        for (VideoTypeApi.RespBean.DataBean s : typeList) {
            if (sb.length() != 0) {
                sb.append("，");
            }
            sb.append(s.getTitle());
        }

        return sb.toString();
    }

    //选择头部图片
    private void selectPic() {
        PhotoDialog photoDialog = new PhotoDialog(getContext());
        photoDialog.setListener(new PhotoDialog.OnLlClickListener() {
            @Override
            public void onPhoto() {
                XXPermissions.with(getActivity()).permission(Permission.Group.STORAGE).permission(Permission.CAMERA).request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> list, boolean b) {
                        // The flag is XXPermissions' all-granted value. If only some permissions
                        // were granted, a toast is shown and the dialog stays open.
                        if (b) {
                            PictureSelector.create(CreatYuyueFragment.this).openCamera(PictureMimeType.ofImage()).loadImageEngine(GlideEngineLuck.createGlideEngine()).theme(R.style.picture_default_style).setOutputCameraPath(requireContext().getCacheDir().getAbsolutePath()).compressSavePath(requireContext().getCacheDir().getAbsolutePath()).withAspectRatio(1, 1)
                                    .compress(true).enableCrop(true).compressQuality(50).showCropFrame(true).selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                                    .forResult(188);
                            photoDialog.dismiss();
                        } else {
                            ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                        }

                    }
                });

            }

            @Override
            public void onAlbum() {
                XXPermissions.with(getActivity()).permission(Permission.Group.STORAGE).permission(Permission.CAMERA).request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> list, boolean b) {
                        if (b) {
                            PictureSelector.create(CreatYuyueFragment.this).openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngineLuck.createGlideEngine()).theme(R.style.picture_default_style).compressSavePath(requireContext().getCacheDir().getAbsolutePath()).withAspectRatio(1, 1)
                                    .compress(true).enableCrop(true).compressQuality(50).showCropFrame(true).selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                                    .forResult(188);
                            photoDialog.dismiss();
                        } else {
                            ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                        }

                    }
                });

            }

            @Override
            public void OnCancel() {
                photoDialog.dismiss();
            }
        });
        photoDialog.show();
    }

    /**
     * The detail picker returns its result with request code 190. The camera takes a single
     * uncropped shot, while the album allows multiple picks up to num, the free slot count worked
     * out on item click.
     */
    private void selectProductPic(int num) {
        PhotoDialog photoDialog = new PhotoDialog(getContext());
        photoDialog.setListener(new PhotoDialog.OnLlClickListener() {
            @Override
            public void onPhoto() {
                XXPermissions.with(getActivity()).permission(Permission.Group.STORAGE).permission(Permission.CAMERA).request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> list, boolean b) {
                        if (b) {
                            PictureSelector.create(CreatYuyueFragment.this).openCamera(PictureMimeType.ofImage()).loadImageEngine(GlideEngineLuck.createGlideEngine()).theme(R.style.picture_default_style).setOutputCameraPath(requireContext().getCacheDir().getAbsolutePath()).compressSavePath(requireContext().getCacheDir().getAbsolutePath())
                                    .compress(true).compressQuality(50).selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                                    .forResult(190);
                            photoDialog.dismiss();
                        } else {
                            ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                        }

                    }
                });

            }

            @Override
            public void onAlbum() {
                XXPermissions.with(getActivity()).permission(Permission.Group.STORAGE).permission(Permission.CAMERA).request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> list, boolean b) {
                        if (b) {
                            PictureSelector.create(CreatYuyueFragment.this).openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngineLuck.createGlideEngine()).theme(R.style.picture_default_style).compressSavePath(requireContext().getCacheDir().getAbsolutePath())
                                    .compress(true).maxSelectNum(num).compressQuality(50).selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                                    .forResult(190);
                            photoDialog.dismiss();
                        } else {
                            ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                        }

                    }
                });

            }

            @Override
            public void OnCancel() {
                photoDialog.dismiss();
            }
        });
        photoDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returned item has its path blanked. This marks it as a local file that getFiles
        // and getOtherFiles2 will upload, since those methods treat a blank path with a set
        // compressPath as not yet uploaded.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        for (LocalMedia localMedia : selectList) {
            localMedia.setPath("");
        }
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            // Clearing coverUrl forces the next submit down the branch that uploads the new cover
            // before sending.
            coverUrl = "";
            coverList.clear();
            coverList.addAll(selectList);
            Glide.with(getContext()).load(coverList.get(0).getCompressPath()).into(ivCover);
        } else if (requestCode == 190 && resultCode == Activity.RESULT_OK) {
            // Inserting at size minus 1 puts the new pictures before the placeholder, so it stays
            // the last element that the adapter and the click handler rely on.
            picList.addAll(picList.size() - 1, selectList);
            desAdapter.notifyDataSetChanged();
        }
    }

    private void getStoreType() {
    }
}
