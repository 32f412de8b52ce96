/*
 * Prepares a live broadcast. It shows a camera preview through an RTMP pusher and collects a
 * title, a category, a cover image and a one-shot location fix, then sends them with ZhiboStartApi
 * when start is tapped. When the server succeeds, it creates an IM AVChatRoom group named after
 * the returned room number. On error 10025 it joins that group instead. Only after the group step
 * does NoticeService hand over to FRT_zhibo_live. The arguments must supply the type list, room
 * id, cover URL and title. The permission callbacks, the picker result and the start click share
 * lat, lng, typeBean and picList.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.GlideEngineLuck;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.VideoTypeApi;
import com.lc.dianshang.myb.conn.ZhiboStartApi;
import com.lc.dianshang.myb.ui.dialog.PhotoDialog;
import com.lc.dianshang.myb.ui.dialog.SelectLiveTypeDialog;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播开始-设置直播界面
 */
public class FRT_zhibo_start extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBar topBar;
    @BindView(R.id.pusher_tx_cloud_view)
    TXCloudVideoView videoView;
    /**
     * Created in iniView in RTMP mode and drawn into videoView. The preview stops in NoticeService
     * before handover and again in onDestroy.
     */
    private V2TXLivePusher mLivePusher;

    /**
     * Holds the flag last passed to startCamera. It starts true to match startCamera(true) in
     * iniView and is passed to the live screen under "camera".
     */
    private boolean isCamera = true;//判断摄像头状态
    private String zid = "";//直播间id
    private String pic = "";//直播封面
    private String title = "";//直播标题
    /**
     * lat and lng stay empty until a successful fix arrives in requestPermission's listener. While
     * lat is empty, start fails with "请先获取位置".
     */
    private String lat = "";//纬度
    private String lng = "";//经度
    /**
     * Replaced in iniView by the "list" argument. It feeds both the initial typeBean choice and
     * the category dialog.
     */
    List<VideoTypeApi.RespBean.DataBean> list = new ArrayList<>();

    /**
     * Built on the first tap of typeTv and reused afterwards, so later taps show the same dialog
     * over the same list.
     */
    SelectLiveTypeDialog dialog = null;

    /**
     * Filled by onActivityResult. While it is empty, the start request sends no cover file.
     */
    private List<LocalMedia> picList = new ArrayList<>();
    @BindView(R.id.header_iv)
    ImageView headerIv;//直播封面图
    @BindView(R.id.type_tv)
    TextView typeTv;//直播分类
    @BindView(R.id.location_tv)
    TextView locationTv;//定位
    @BindView(R.id.name_ed)
    EditText nameEd;//直播标题输入
    /**
     * 第一步：声明一个AMapLocationClient类对象
     * 定位发起端
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * 第二步：声明AMapLocationClientOption对象
     * 定位参数
     */
    public AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

    /**
     * On a fix with error code 0, stores the city plus district (joined with no separator), the
     * city, the district and both coordinates in Hawk. Any other code is only logged.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    Hawk.put("location", amapLocation.getCity() + amapLocation.getDistrict());
                    Hawk.put("city", amapLocation.getCity());
                    Hawk.put("area", amapLocation.getDistrict());
                    Hawk.put("lon", amapLocation.getLongitude());
                    Hawk.put("lat", amapLocation.getLatitude());
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };


    @Override
    protected int setLayout() {
        return R.layout.frt_zhibo_start;
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected View onCreateView() {
        // Inflates with no parent. ButterKnife must bind before iniView, because iniView reads the
        // bound fields.
        View root = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, root);
        iniView();
        return root;
    }

    private void iniView() {
        // The arguments must carry a serializable "list"; if it is absent, the loop below throws a
        // NullPointerException.
        list = (List<VideoTypeApi.RespBean.DataBean>) getArguments().getSerializable("list");
        // If several entries are marked selected, the last one becomes typeBean. If none is,
        // typeBean stays null and typeTv keeps its layout text.
        for (VideoTypeApi.RespBean.DataBean bean : list) {
            if (bean.isSelected()) {
                typeBean = bean;
                typeTv.setText(bean.getTitle());
            }
        }

        // Colour 0 is fully transparent ARGB, so the bar sits over the camera preview.
        topBar.setBackgroundColor(0);
        topBar.addLeftImageButton(R.mipmap.close_iv, R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popBackStack();
            }
        });

        mLivePusher = new V2TXLivePusherImpl(getContext(), V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP);
        mLivePusher.setRenderView(videoView);
        // The preview starts as soon as the view is built, before any permission request made by
        // this class.
        mLivePusher.startCamera(true);

        topBar.addRightImageButton(R.mipmap.takephoto_iv, R.id.id_ed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and passes the new value to startCamera. Tapping twice returns to
                // the first camera.
                isCamera = !isCamera;
                mLivePusher.startCamera(isCamera);

            }
        });

        // The room id, cover URL and title come from the arguments. The title prefills the input,
        // and the cover URL is only displayed; it is never uploaded unless a new picture is
        // picked.
        zid = getArguments().getString("zid");
        pic = getArguments().getString("pic");
        title = getArguments().getString("title");
        nameEd.setText(title);
        Glide.with(getContext()).load(pic).into(headerIv);
        // Asks for location right away, so lat and lng can be filled before the user taps start.
        requestPermission();
        typeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog==null) {
                    // The callback's list parameter shadows the field. Its first element becomes
                    // typeBean, and the dialog closes.
                    dialog = new SelectLiveTypeDialog(FRT_zhibo_start.this, list, false, (list, dialog) -> {
                        typeBean = list.get(0);
                        typeTv.setText(typeBean.getTitle());
                        dialog.dismiss();
                    });
                }
                dialog.showPopupWindow();

            }
        });
    }

    @OnClick(R.id.header_iv)
    void Onclick() {
        // Asks for camera and storage access before offering the camera or the album.
        requestPermission2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the code passed to forResult in requestPermission2. Other codes and
        // cancelled results are ignored. Only the first item's compressed path is shown, since
        // selection is single.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            picList = PictureSelector.obtainMultipleResult(data);
            Glide.with(getContext()).load(picList.get(0).getCompressPath()).into(headerIv);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover the cases where no pusher or no location client was ever created.
        // mLocationClient stays null until location permission is fully granted.
        if (mLivePusher != null) {
            mLivePusher.stopCamera();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        videoView.onDestroy();
    }

    @OnClick({R.id.start_tv, R.id.location_tv})
    void onClick(View v) {
        if (v.getId() == R.id.start_tv) {
            // Any exception thrown in this block, including from the checks or from building the
            // request, ends in a toast of its message followed by "!". The checks run in order
            // (title, then location, then category), and the first failure stops the start.
            try{
                RuleCheckUtils.checkEmpty(nameEd.getText().toString(), "请先输入直播标题");
                RuleCheckUtils.checkEmpty(lat, "请先获取位置");
                // This checks typeTv's text, not typeBean, so text coming from the layout also
                // passes.
                RuleCheckUtils.checkEmpty(typeTv.getText().toString(), "请先选择直播分类");

                ZhiboStartApi api = new ZhiboStartApi(new AsyCallBack<ZhiboStartApi.Data>() {
                    @Override
                    public void onSuccess(int code, String msg, int total, ZhiboStartApi.Data data) throws Exception {
                        // Both callbacks move onto the UI thread before touching views or starting
                        // the IM group call.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The room number returned by the server becomes the IM group id.
                                // This ties the chat group to the stream that NoticeService passes
                                // on.
                                String groupId = data.data.roomnum;
                                String groupName = "直播群测试";

                                V2TIMManager.getInstance().createGroup("AVChatRoom" //群类型
                                        , groupId, groupName, new V2TIMValueCallback<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                Log.e("---直播群成功id", s + "/");
                                                // Navigation happens only after the group exists. A
                                                // failed request or a failed group step leaves the
                                                // user on this screen.
                                                NoticeService(data.data.tlurl,data.data.roomnum,data);
                                            }

                                            @Override
                                            public void onError(int i, String s) {
                                                Log.e("---直播群失败", s + "/");
                                                //错误码10025时直接加入该群
                                                if (i==10025){
                                                    // Joining with the same room number leads to the
                                                    // same hand-over as a newly created group. An error
                                                    // from the join shows a toast.
                                                    V2TIMManager.getInstance().joinGroup(data.data.roomnum, "", new V2TIMCallback() {
                                                        @Override
                                                        public void onSuccess() {
                                                            Log.e("---直播群10025直接加入", s + "/");
                                                            NoticeService(data.data.tlurl,data.data.roomnum,data);
                                                        }

                                                        @Override
                                                        public void onError(int i, String s) {
                                                            ToastManage.s(getContext(),"直播失败"+s);
                                                        }
                                                    });
                                                    
                                                }else {
                                                    // Any other group error ends here with a toast, and
                                                    // the broadcast does not start.
                                                    ToastManage.s(getContext(),"直播失败"+s);
                                                }

                                            }
                                        });

                            }
                        });
                    }

                    @Override
                    public void onFail(String msg, int code, Object o) throws Exception {
                        super.onFail(msg, code, o);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The server's message is shown with "!" added, and the screen
                                // stays open for another try.
                                ToastManage.s(getContext(),msg+"!");
                            }
                        });
                    }
                });
                api.title = nameEd.getText().toString();
                // The type id is turned into a String by concatenation. typeBean is either the
                // argument's selected entry or the dialog's choice.
                api.parenTid = "" + typeBean.getId();
                api.lng = lng;
                api.lat = lat;
                api.id = zid;
                // Only a newly picked cover is sent as a file. Otherwise picUrl is set to null
                // explicitly.
                if (picList!=null&&picList.size()>0){
                    api.picUrl = new File(picList.get(0).getCompressPath());
                }else {
                    api.picUrl =null;
                }
                api.execute(getContext(),true);
            }catch (Exception e){
                ToastManage.s(getContext(),e.getMessage()+"!");
            }
        }
        if (v.getId() == R.id.location_tv) {
            // A tap on the location text asks for permission again and starts a fresh one-shot
            // fix, which replaces lat and lng on success.
            requestPermission();
        }
    }

    /**
     * 开始直播跳转
     * @param tlurl 腾讯云url
     * @param roomnum  群号
     * @param data 直播信息
     */
    private void NoticeService(String tlurl, String roomnum, ZhiboStartApi.Data data) {
        // Each value is put under the key the live screen reads. Concatenating with "" turns a
        // null tlurl or roomnum into the text "null", not a null extra.
        FRT_zhibo_live frt_zhibo_live = new FRT_zhibo_live();
        Bundle bundle = new Bundle();
        bundle.putBoolean("camera", isCamera);
        bundle.putString("tlurl", "" + tlurl);
        bundle.putString("roomnum", "" + roomnum);
        bundle.putString("zid", data.data.id);
        bundle.putString("head",data.data.mid.logo);
        bundle.putString("name",data.data.mid.title);
        frt_zhibo_live.setArguments(bundle);
        // The preview stops before this screen is popped. Popping before startFragment means the
        // live screen takes this screen's place instead of stacking on top of it.
        mLivePusher.stopCamera();
        getFragmentManager().popBackStack();
        startFragment(frt_zhibo_live);
    }

    //选中的直播分类
    VideoTypeApi.RespBean.DataBean typeBean;

    public void requestPermission() {
        // 申请定位权限
        XXPermissions.with(getActivity())
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only a full grant starts locating. A partial grant shows "不显示位置", and
                        // lat stays empty, so start stays blocked.
                        if (all) {
                            try {
                                // Replaces the listener before iniLocation registers it. Fixes
                                // therefore fill lat, lng and locationTv rather than Hawk.
                                mLocationListener = new AMapLocationListener() {
                                    @Override
                                    public void onLocationChanged(AMapLocation amapLocation) {
                                        if (amapLocation.getErrorCode() == 0) {
                                            lat = amapLocation.getLatitude() + "";
                                            lng = amapLocation.getLongitude() + "";
                                            // The text joins province, city and description with
                                            // no separators.
                                            String location = amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDescription();
                                            locationTv.setText(location);
                                        } else {
                                            // A failed fix only changes the label. lat and lng
                                            // keep their earlier values, which may be empty.
                                            locationTv.setText("未打开位置权限");
                                        }
                                    }
                                };
                                iniLocation();
                            } catch (Exception e) {
                                // A failure while setting up the client is only printed, so lat
                                // may stay empty and start keeps failing its location check.
                                e.printStackTrace();
                            }
                        } else {
                            locationTv.setText("不显示位置");
                            ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                        }
                    }
                });
    }

    /**
     * 定位初始化
     */
    public void iniLocation() throws Exception {
        //初始化AMapLocationClient
        if (mLocationClient != null) {
            // Destroys the earlier client so repeated location taps do not leave several clients
            // delivering fixes.
            mLocationClient.onDestroy();
        }
        // The new client takes the listener current at this moment. Reassigning mLocationListener
        // later does not affect it.
        mLocationClient = new AMapLocationClient(getContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //第三步：设置定位参数
        //设置定位场景
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否单次定位
        mLocationOption.setOnceLocation(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            // Stopping first restarts the request. Because setOnceLocation is true, each call
            // yields a single high-accuracy fix.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    public void requestPermission2() {
        // 申请多个危险权限（需要在 AndroidManifest.xml 文件中添加对应的支持）
        XXPermissions.with(getActivity())
                // 申请单个权限
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Without every requested permission, no dialog opens and only the toast
                        // appears.
                        if (all) {
                            PhotoDialog photoDialog = new PhotoDialog(getContext());
                            photoDialog.setListener(new PhotoDialog.OnLlClickListener() {
                                @Override
                                public void onPhoto() {
                                    // Camera capture yields one compressed, uncropped image. It
                                    // comes back through onActivityResult under the same code,
                                    // 188.
                                    PictureSelector.create(FRT_zhibo_start.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .loadImageEngine(GlideEngineLuck.createGlideEngine())
                                            .theme(R.style.picture_default_style)
                                            .compress(true)
                                            .enableCrop(false)
                                            .selectionMode(PictureConfig.SINGLE)
                                            .forResult(188);
                                    photoDialog.dismiss();
                                }

                                @Override
                                public void onAlbum() {
                                    // Picking from the album uses the same single, compressed,
                                    // uncropped settings and the same result code as the camera
                                    // path, so both arrive in the same branch.
                                    PictureSelector.create(FRT_zhibo_start.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .theme(R.style.picture_default_style)
                                            .loadImageEngine(GlideEngineLuck.createGlideEngine())
                                            .compress(true)
                                            .enableCrop(false)
                                            .selectionMode(PictureConfig.SINGLE)
                                            .forResult(188);

                                    photoDialog.dismiss();
                                }

                                @Override
                                public void OnCancel() {
                                    photoDialog.dismiss();
                                }
                            });
                            photoDialog.show();
                        } else {
                            ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                        }
                    }
                });
    }

}
