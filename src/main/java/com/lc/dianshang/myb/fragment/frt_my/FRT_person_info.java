/*
 * Lets the user change their nickname and avatar. init fills the name field and avatar from values
 * held in Hawk. Tapping the avatar opens a consent dialog, then a photo dialog that requests
 * storage and camera permissions and opens PictureSelector's camera or gallery. The picked image
 * returns through onActivityResult under request code 188, is kept in picList and is shown in the
 * header view. The confirm button sends the uid, the nickname and any picked image file through
 * UpdateInfoApi, then posts EventLogin and shows the server's message.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.GlideEngineLuck;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventLogin;
import com.lc.dianshang.myb.conn.UpdateInfoApi;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.lc.dianshang.myb.ui.dialog.PhotoDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class FRT_person_info extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.person_info_header)
    QMUIRadiusImageView header;
    @BindView(R.id.person_info_name_ed)
    EditText nameEd;
    /**
     * Last picker result, replaced rather than appended on each pick; while empty, Onsure sends a
     * null file, so only the nickname is submitted.
     */
    private List<LocalMedia> picList = new ArrayList<>();
    @Override
    protected int setLayout() {
        return R.layout.frt_person_info;
    }

    @Override
    protected void init() {
        super.init();
        // Reads the cached nickname and avatar URL as Strings; the avatar load is skipped when the
        // URL is empty, and def_header shows while Picasso is loading.
        nameEd.setText((String)Hawk.get("usernick"));
        if(!TextUtils.isEmpty((String)Hawk.get("userheader"))){
            Picasso.with(getContext()).load((String)Hawk.get("userheader")).placeholder(R.mipmap.def_header).into(header);

        }
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        // -1 is the ARGB int 0xFFFFFFFF, so the title text is opaque white.
        topbar.setTitle("个人信息").setTextColor(-1);
        topbar.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
        topbar.setBackground(getResources().getDrawable(R.drawable.car_bg));
    }

    /**
     * Three steps in order: the consent dialog, then the photo dialog (only after "sure"), then
     * the runtime permission request (only after camera or album is chosen).
     */
    @OnClick({R.id.person_info_header})
    void OnClick(View view){

        PhotoDialog photoDialog = new PhotoDialog(getContext());
        photoDialog.setListener(new PhotoDialog.OnLlClickListener() {
            @Override
            public void onPhoto() {
                // The picker only opens when every requested permission is granted (all == true);
                // a partial grant shows a toast and leaves the photo dialog open.
                XXPermissions.with(getActivity())
                        .permission(Permission.Group.STORAGE)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // Created from the fragment, so the result comes back to this
                                    // fragment's onActivityResult; 188 must match the code checked
                                    // there.
                                    PictureSelector.create(FRT_person_info.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .loadImageEngine(GlideEngineLuck.createGlideEngine())
                                            .theme(R.style.picture_default_style)// 主题样式
                                            .compress(true)// 是否压缩
                                            .enableCrop(false)// 是否裁剪
                                            .selectionMode(PictureConfig.SINGLE)// 单选或多选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                            .forResult(188);//结果回调onActivityResult code
                                    photoDialog.dismiss();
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
                                    // Same request code 188 as the camera path, so both sources
                                    // share one result handler; isCamera adds a capture button
                                    // inside the gallery.
                                    PictureSelector.create(FRT_person_info.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .loadImageEngine(GlideEngineLuck.createGlideEngine())
                                            .theme(R.style.picture_default_style)// 主题样式
                                            .isCamera(true)// 是否显示拍照按钮
                                            .compress(true)// 是否压缩
                                            .enableCrop(false)// 是否裁剪
                                            .selectionMode(PictureConfig.SINGLE)// 单选或多选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                            .forResult(188);//结果回调onActivityResult code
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
        CustomDialog dialog = new CustomDialog(requireContext());

        // Not cancelable, so only the two buttons can close it, and the photo dialog is reached
        // only through "sure".
        dialog.setCancelable(false);
        dialog.setContent("美业杯正在向您获取”相机、存储“权限，同意后，将提供更换头像的相关服务");
        dialog.setButtonTv("允许", "拒绝");
        dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void sure() {
                dialog.dismiss();
                photoDialog.show();
            }

            // onPrivate and onRegister belong to the listener interface; this dialog leaves them
            // empty.
            @Override
            public void onPrivate() {

            }

            @Override
            public void onRegister() {

            }
        });
        dialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored, leaving picList and the avatar unchanged.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            // SINGLE selection mode means at most one item, hence index 0; compress(true) is why
            // the compressed path is used rather than the original.
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            picList = images;
//文件路径
            Glide.with(getContext()).load(picList.get(0).getCompressPath()).into(header);
        }
    }
    @OnClick({R.id.sure_tv})
    void Onsure(View view){
        if(!TextUtils.isEmpty(nameEd.getText().toString())) {
            // An empty nickname skips the request entirely. The uid is turned into a String by
            // concatenation whatever type Hawk stored it as, and the file argument is null when no
            // image has been picked.
            new UpdateInfoApi("" + Hawk.get("uid"), nameEd.getText().toString(),picList != null && picList.size() > 0 ? new File(picList.get(0).getCompressPath()) : null,new AsyCallBack<String>() {
                @Override
                public void onSuccess(int toask, String toast, int type, final String data) throws Exception {
                    // getActivity is null once the fragment is detached, so there is no UI thread
                    // to post to; the event is still sent.
                    final Activity activity = getActivity();
                    if (activity == null) {
                        // The profile has changed even though this page has gone.
                        EventBus.getDefault().post(new EventLogin());
                        return;
                    }
                    // The toast touches views, so it is posted to the UI thread instead of running
                    // on the callback's thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Posted before parsing, so listeners refresh even if the body
                                // cannot be parsed.
                                EventBus.getDefault().post(new EventLogin());
                                // The body is expected to be JSON with "status" and "msg"; a
                                // missing key or bad JSON throws, the catch below discards it, and
                                // no toast appears.
                                JSONObject jsonObj = new JSONObject(data);
                                int status = jsonObj.getInt("status");
                                String str = jsonObj.getString("msg");
                                ToastManage.s(activity,str);

                            } catch (Exception e) {
                            }
                        }
                    });
                }

                @Override
                public void onFail(final String toast, int type) throws Exception {
                    super.onFail(toast, type);
                    // The server's failure text is shown on the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        ToastManage.s(getContext(),toast);
                        }
                    });
                }
            }).execute(getContext());
        }else{
            // Prompts for a nickname when the field is empty.
            ToastManage.s(getContext(),"请输入要修改的昵称");
        }
    }
}
