/*
 * Collects a merchant's store-entry application and submits it in one request: owner and shop
 * details, a category chosen from server-supplied lists, a region and map point, a logo, ID and
 * licence photos, and up to four extra pictures. Creating the view binds the widgets, registers
 * for EventBus and requests base data; that response builds the category dialogs and the region
 * picker, and the picture grid is set up at the same time. Single photos come back through
 * onActivityResult, keyed by request code. Grid pictures are uploaded as soon as they are picked,
 * and their returned addresses accumulate in uploadedPicUrls. Onruzhu validates the form before
 * requestRuzhu sends it and, on success, replaces this fragment with a success page.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.GlideEngineLuck;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventAddr;
import com.lc.dianshang.myb.conn.PicListApi;
import com.lc.dianshang.myb.conn.StoreCreatApi;
import com.lc.dianshang.myb.conn.StoreCreatApi2;
import com.lc.dianshang.myb.conn.UploadPicApi;
import com.lc.dianshang.myb.ui.dialog.ClassDialog;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.lc.dianshang.myb.ui.dialog.StoreClassDialog;
import com.lc.dianshang.myb.utils.PickView.AddressPicker;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FRT_store_ruzhu extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.iv_avatar)
    ImageFilterView ivAvatar;
    @BindView(R.id.ll_avatar)
    QMUILinearLayout llAvatar;
    @BindView(R.id.classify_tv)
    TextView classifyTv;
    @BindView(R.id.store_classify_tv)
    TextView storeClassifyTv;
    @BindView(R.id.addr_tv)
    TextView addrTv;
    @BindView(R.id.addr_tv_1)
    TextView setAddrTv;
    @BindView(R.id.addr_ed)
    EditText addrDetEd;
    @BindView(R.id.shop_ed)
    EditText shopEd;
    @BindView(R.id.name_ed)
    EditText nameEd;
    @BindView(R.id.id_ed)
    EditText idEd;
    @BindView(R.id.tel_ed)
    EditText telEd;
    @BindView(R.id.qq_ed)
    EditText qqEd;
    @BindView(R.id.tgr_ed)
    EditText tgrEd;
    @BindView(R.id.xieyi_cb)
    CheckBox cb;
    @BindView(R.id.ll_id_one)
    LinearLayout idOneLl;
    @BindView(R.id.ll_id_two)
    LinearLayout idTwoLl;
    @BindView(R.id.store_ll)
    LinearLayout storeLl;
    @BindView(R.id.ll_show_pic)
    LinearLayout showPicLl;

    @BindView(R.id.pic1_tv)
    TextView pic1Tv;

    @BindView(R.id.pic2_tv)
    TextView pic2Tv;

    @BindView(R.id.pic3_tv)
    TextView pic3Tv;

    @BindView(R.id.pic4_tv)
    TextView pic4Tv;

    /**
     * Null until base data containing at least one province arrives; OnAddr ignores taps until
     * then.
     */
    private AddressPicker picker;
    /**
     * Top-level category dialog, created only when base data contains types; OnType ignores taps
     * while it is null.
     */
    private ClassDialog dialog;
    /**
     * Second-level category dialog: first built from storeList in requestBaseData, then rebuilt on
     * every top-level pick from storeList or csList depending on the chosen label.
     */
    private StoreClassDialog storeDialog;
    /**
     * Id of the chosen top-level category; set to the first server type when base data arrives,
     * and required on submit.
     */
    private String typeId = "";
    /**
     * Second-level category id; required only for labels containing 服务类, 公司 or 门店, and cleared on
     * submit for every other label.
     */
    private String pId = "";
    /**
     * Cleared on every top-level pick; the first store dialog's listener sets it to the picked
     * label text rather than an id.
     */
    private String cId = "";
    /**
     * Province, city and county ids from the address picker; addrTv shows their titles joined
     * together.
     */
    private String shengId = "";
    private String shiId = "";
    private String xianId = "";

    /**
     * Result of the most recent single-picture selection; only index 0 is read, because showPIC
     * uses single selection mode.
     */
    private List<LocalMedia> picList;

    /**
     * Logo path: the compressed local path for request code 110, or the server value after savePic
     * succeeds. Required on submit.
     */
    private String pic = "";

    /**
     * Compressed local paths for request codes 181 to 184; an empty string means not chosen and is
     * sent as a null File.
     */
    private String pic1 = "";
    private String pic2 = "";
    private String pic3 = "";
    private String pic4 = "";


    private List<StoreCreatApi.Data.DataBean.TypeBean> classList = new ArrayList<>();
    private List<StoreCreatApi.Data.DataBean.TypelistBean> storeList = new ArrayList<>();
    /**
     * Fallback second-level list, used for top-level labels that lack the three keywords. Each
     * entry's classify list is replaced by an empty list when the data arrives.
     */
    private List<StoreCreatApi.Data.DataBean.TypelistBean> csList = new ArrayList<>();

    private String xieyiUrl = "";

    /**
     * Filled only by an EventAddr from the map screen, and joined as "lng,lat" into the area field
     * on submit.
     */
    private String lng = "";
    private String lat = "";

    @OnClick(R.id.ruzhu_btn)
    void Onruzhu() {
        // Checks run in order and most are RuleCheckUtils calls; if one throws, the catch below
        // toasts that exception's message, so each tap reports at most one problem.
        try {
            RuleCheckUtils.checkEmpty(nameEd.getText().toString(), "请填写店主姓名");
            RuleCheckUtils.checkEmpty(shopEd.getText().toString(), "请填写店铺名称");
            RuleCheckUtils.checkEmpty(typeId, "请选择所属分类");
            // The second-level category is required only when the top-level label contains one of
            // these three keywords. Otherwise pId and cId are reset, so a choice made under an
            // earlier category is not submitted.
            if (classifyTv.getText().toString().contains("服务类") || classifyTv.getText().toString().contains("公司")
                    || classifyTv.getText().toString().contains("门店")
            ) {
                RuleCheckUtils.checkEmpty(pId, "请选择店铺分类");
            } else {
                pId = "";
                cId = "";
            }
            RuleCheckUtils.checkEmpty(addrTv.getText().toString(), "请选择所属地区");
            RuleCheckUtils.checkEmpty(setAddrTv.getText().toString(), "请选择地址");
            // lng and lat are set only by a map-point event, so choosing a point on the map is
            // required, and not only a non-empty setAddrTv text.
            RuleCheckUtils.checkEmpty(lng, "请选择地址");
            RuleCheckUtils.checkEmpty(lat, "请选择地址");
            RuleCheckUtils.checkEmpty(addrDetEd.getText().toString(), "请填写详细地址");
            RuleCheckUtils.checkEmpty(telEd.getText().toString(), "请填写联系电话");
            RuleCheckUtils.checkPhoneRegex(telEd.getText().toString());
            RuleCheckUtils.checkEmpty(pic, "请上传店铺LOGO");
            // Both ID photos are demanded only for labels containing 公司, while the business
            // licence (pic3) is demanded for every category; pic4 is never checked.
            if (classifyTv.getText().toString().contains("公司")) {
                RuleCheckUtils.checkEmpty(pic1, "请上传身份证正面照");
                RuleCheckUtils.checkEmpty(pic2, "请上传身份证反面照");
            }
            RuleCheckUtils.checkEmpty(pic3, "请上传营业执照");
            // The agreement check comes last and returns with its own toast instead of throwing.
            if (!cb.isChecked()) {
                ToastManage.s(getContext(), "请先同意注册协议");
                return;
            }
            requestRuzhu();
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }


    }

    /**
     * Reads every field at call time and passes the values positionally to StoreCreatApi2, which
     * sends them with a loading indicator (the true flag). Each picture path becomes a File only
     * when non-empty, otherwise null.
     */
    private void requestRuzhu() {
        final String uid = "" + Hawk.get("uid");
        final String fl = typeId;
        final String plei = pId;
        final String name = shopEd.getText().toString();
        final File pathlogo_;
        if (TextUtils.isEmpty(pic)) {
            pathlogo_ = null;
        } else {
            pathlogo_ = new File(pic);
        }
        final File pathone_;
        if (TextUtils.isEmpty(pic1)) {
            pathone_ = null;
        } else {
            pathone_ = new File(pic1);
        }
        final File pathtwo_;
        if (TextUtils.isEmpty(pic2)) {
            pathtwo_ = null;
        } else {
            pathtwo_ = new File(pic2);
        }
        final File pathth;
        if (TextUtils.isEmpty(pic3)) {
            pathth = null;

        } else {
            pathth = new File(pic3);

        }
        final File pathth_;
        if (TextUtils.isEmpty(pic4)) {
            pathth_ = null;
        } else {
            pathth_ = new File(pic4);
        }

        // drop the trailing comma of the uploaded image list
        String pics = uploadedPicUrls;
        // uploadedPicUrls always ends in a comma when non-empty, so removing the last character
        // leaves a clean list: "u1,u2," becomes "u1,u2" and "u1," becomes "u1"; an empty string
        // has no comma and is sent as is.
        if (uploadedPicUrls.contains(",")) {
            pics = uploadedPicUrls.substring(0, uploadedPicUrls.length() - 1);
        }
        final String picsList = pics;

        final String shangjia = tgrEd.getText().toString();
        final String bossname = nameEd.getText().toString();
        final String bosscard = idEd.getText().toString();
        final String tel = telEd.getText().toString();
        final String qq = qqEd.getText().toString();
        final String sheng = shengId;
        final String shi = shiId;
        final String xian = xianId;
        final String addr = addrDetEd.getText().toString();
        // Example: lng "113.6" and lat "34.7" give area "113.6,34.7".
        final String area = lng+","+lat;
        final String content = "";
        new StoreCreatApi2(uid, fl, plei, cId, name, pathlogo_, pathone_, pathtwo_, pathth, pathth_, picsList, shangjia, bossname, bosscard, tel, qq, sheng, shi, xian, addr, area, content, new AsyCallBack() {
            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                ToastManage.s(getContext(), toast);
            }

            @Override
            public void onSuccess(int i, String s, int i1, Object o) throws Exception {
                // Navigation is posted to the UI thread. startFragmentAndDestroyCurrent removes
                // this form, so going back skips the submitted application.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startFragmentAndDestroyCurrent(new FRT_store_sucess());
                    }
                });
            }
        }).execute(getContext(), true);
    }

    @OnClick(R.id.pic1_btn)
    void Onpic1() {
        // Request codes 181 to 184 tell onActivityResult which of the four photo slots to fill,
        // and which status label to set to 已上传.
        showPIC(181);
    }

    @OnClick(R.id.pic2_btn)
    void Onpic2() {
        showPIC(182);
    }

    @OnClick(R.id.pic3_btn)
    void Onpic3() {
        showPIC(183);
    }

    @OnClick(R.id.pic4_btn)
    void Onpic4() {
        showPIC(184);
    }

    /**
     * @desc 选择单张图片，picType 作为返回的请求码
     */
    private void showPIC(final int picType) {

        // Storage and camera are requested together, and the picker opens only when every
        // permission is granted (all is true). On a partial grant a toast is shown and nothing
        // opens. The picker compresses the picture, offers the camera, and returns under picType.
        XXPermissions.with(getActivity())
                .permission(Permission.Group.STORAGE)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            PictureSelector.create(FRT_store_ruzhu.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .loadImageEngine(GlideEngineLuck.createGlideEngine())
                                    .theme(R.style.picture_default_style)
                                    .isCamera(true)
                                    .compress(true)
                                    .selectionMode(PictureConfig.SINGLE)
                                    .forResult(picType);
                        } else {
                            ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                        }
                    }

                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections are ignored, so existing pictures and paths stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 190) {
                // A new grid selection replaces the whole grid rather than adding to it.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                showPicList.clear();
                for (int i = 0; i < list.size(); i++) {
                    LocalMedia media = list.get(i);
                    showPicList.add(media);
                }
                //需小于4张图片
                if (showPicList.size() < 4) {
                    // An empty LocalMedia serves as the add tile. Example: picking 2 photos gives
                    // 3 items; picking 4, the picker's maximum, gives 4 and no add tile.
                    LocalMedia media = new LocalMedia();
                    media.setPath("");
                    showPicList.add(media);
                }

                showPicAdapter.notifyDataSetChanged();

                // fileList is rebuilt from the real (uncompressed) paths. The add tile has no path
                // and is skipped, so only picked photos are uploaded.
                fileList.clear();
                for (int i = 0; i < showPicList.size(); i++) {
                    if (!TextUtils.isEmpty(showPicList.get(i).getRealPath())) {
                        fileList.add(new File(showPicList.get(i).getRealPath()));
                    }
                }

                // a new selection replaces the previous one
                uploadedPicUrls = "";
                // Uploads all grid files in one call. On success each returned address is appended
                // followed by a comma, so ["u1","u2"] becomes "u1,u2,". The delete handler relies
                // on this order matching the grid.
                new PicListApi(fileList, new AsyCallBack<PicListApi.Data>() {
                    @Override
                    public void onSuccess(int i, String s, int i1, PicListApi.Data data) throws Exception {
                        // Appending happens on the UI thread, the same thread on which the delete
                        // handler edits the string.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //得到图片上传后的图片地址集合
                                for (int j = 0; j < data.data.size(); j++) {
                                    uploadedPicUrls += data.data.get(j) + ",";
                                }
                                Log.e("---a", uploadedPicUrls);
                                ToastManage.s(getContext(), s);
                            }
                        });
                    }

                    @Override
                    public void onFail(String toast, int code) throws Exception {
                        super.onFail(toast, code);
                        // On failure the grid goes back to a single add tile, and uploadedPicUrls
                        // stays empty because it was cleared before the request.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(), "照片上传失败");
                                showPicList.clear();
                                showPicList.add(new LocalMedia());
                                showPicAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }).execute(getContext());
            } else {
                // Every other code takes the single-picture result. Code 190 never matches the
                // checks below, so picList is read only for codes 110 and 181 to 184.
                picList = PictureSelector.obtainMultipleResult(data);
            }
            if (requestCode == 110) {
                //小图形象
                pic = picList.get(0).getCompressPath();
                Glide.with(requireContext()).load(pic).into(ivAvatar);

            }
            if (requestCode == 181) {
                // Only the path is stored; the file itself is sent later by requestRuzhu.
                pic1 = picList.get(0).getCompressPath();
                pic1Tv.setText("已上传");
            }

            if (requestCode == 182) {
                pic2 = picList.get(0).getCompressPath();
                pic2Tv.setText("已上传");
            }
            if (requestCode == 183) {
                pic3 = picList.get(0).getCompressPath();
                pic3Tv.setText("已上传");
            }

            if (requestCode == 184) {
                pic4 = picList.get(0).getCompressPath();
                pic4Tv.setText("已上传");
            }
        }
    }

    @OnClick(R.id.xieyi_cb)
    void Onxieyi() {
        // Because the handler is bound to the agreement CheckBox, a tap both toggles the box and
        // opens the agreement page in FRT_webview, with url and title passed as arguments.
        FRT_webview frt_webview = new FRT_webview();
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://store-portal.example/api/common/web?model=web&field=content&id=3");
        bundle.putString("title", "开店协议");
        frt_webview.setArguments(bundle);
        startFragment(frt_webview);
    }

    @Override
    protected View onCreateView() {

        View view = View.inflate(getContext(), R.layout.frt_store_ruzhu, null);
        // Binding must come first, because the calls below and the async callbacks write to the
        // bound views.
        ButterKnife.bind(this, view);
        // Registered for the whole life of the fragment and unregistered in onDestroy, so the
        // map-point event can arrive while FRT_select_addr is on top.
        EventBus.getDefault().register(this);
        iniTopBar();
        iniView();
        iniRv();
        return view;
    }

    private void iniView() {
        //获取基础数据
        requestBaseData();

    }

    /**
     * Grid of extra pictures, backed by showPicList through showPicAdapter.
     */
    @BindView(R.id.show_pic_rv)
    RecyclerView showPicRv;

    private void iniRv() {
        // Four columns, with one add tile to start; the list must hold the placeholder before the
        // adapter is created.
        showPicRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        showPicList.add(new LocalMedia());

        showPicAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_select_pic_rect, showPicList) {
            //数据适配完整之后调用此抽象方法进行事件与数据和ViewHolder之间的处理.
            @Override
            protected void convert(BaseViewHolder holder, LocalMedia item) {
                // An item with neither path is the add tile and shows the add icon; otherwise the
                // compressed path is preferred over the original path.
                if (TextUtils.isEmpty(item.getCompressPath()) && TextUtils.isEmpty(item.getPath())) {
                    Glide.with(requireContext())
                            .load(R.mipmap.ic_add_pic_rect)
                            .into(((ImageView) ((holder.getView(R.id.img)))));
                } else {
                    Glide.with(requireContext())
                            .load(TextUtils.isEmpty(item.getCompressPath()) ? item.getPath() : item.getCompressPath())
                            .into(((ImageView) ((holder.getView(R.id.img)))));

                }

                // The delete button is hidden on the add tile, so only real pictures can be
                // removed.
                holder.setVisible(R.id.tv_delete, !TextUtils.isEmpty(item.getCompressPath()) || !TextUtils.isEmpty(item.getPath()));

                // Registering the child click is what routes taps on tv_delete to the item-child
                // listener below.
                holder.addOnClickListener(R.id.tv_delete);
            }

            @Override
            public int getItemCount() {
                // With n backing items the count is n-1 when n > 7, otherwise min(n, 6): 5 gives
                // 5, 7 gives 6, 8 gives 7. The lists built here hold at most four pictures plus
                // the add tile, so n stays within 1 to 5 and every item is shown.
                return super.getItemCount() > 7 ? super.getItemCount() - 1 : Math.min(super.getItemCount(), 6);
            }
        };
        // Every deletion is confirmed in a CustomDialog; only sure() changes the list.
        showPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomDialog dialog = new CustomDialog(requireContext());
            dialog.setContent("确定删除么？");
            dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void sure() {
                    // The picture's uploaded URL goes too (uploadedPicUrls keeps the grid's
                    // order). When the grid already ends with its add-slot, only the removed row is
                    // animated out; a full grid gets its add-slot back and is redrawn.
                    showPicList.remove(position);
                    // The group captures the first position comma-terminated entries, and the
                    // entry after them is dropped together with its comma. Example: "a,b,c," at
                    // position 1 becomes "a,c,". With fewer entries there is no match and the
                    // string is unchanged.
                    uploadedPicUrls = uploadedPicUrls.replaceFirst("^((?:[^,]*,){" + position + "})[^,]*,", "$1");
                    // Example: with [p1, p2, tile], deleting index 0 leaves [p2, tile], whose last
                    // path is empty, so only that row is animated. With four pictures, deleting
                    // one leaves three real items and a tile is appended.
                    if (TextUtils.isEmpty(showPicList.get(showPicList.size() - 1).getPath())) {
                        adapter.notifyItemRemoved(position);
                    } else {
                        showPicList.add(new LocalMedia());
                        adapter.notifyDataSetChanged();
                    }


                    dialog.dismiss();
                }

                @Override
                public void onPrivate() {

                }

                @Override
                public void onRegister() {

                }
            });
            dialog.show();
        });

        showPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping any tile, a picture included, opens the multi-picker (up to four, compressed
            // into the cache directory). The result arrives as code 190 and replaces the whole
            // grid.
            XXPermissions.with(getActivity())
                    .permission(Permission.Group.STORAGE)
                    .permission(Permission.CAMERA)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                PictureSelector.create(FRT_store_ruzhu.this)
                                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .loadImageEngine(GlideEngineLuck.createGlideEngine())
                                        .theme(R.style.picture_default_style)
                                        .compressSavePath(requireContext().getCacheDir().getAbsolutePath())
                                        .compress(true)
                                        .maxSelectNum(4)//最多可选图片数量
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .forResult(190);
                            } else {
                                ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                            }
                        }

                    });


        });

        showPicRv.setAdapter(showPicAdapter);
    }

    @OnClick(R.id.classify_lv)
    void OnType() {
        // The dialog exists only after base data with types has arrived.
        if (dialog == null) return;
        dialog.show();
    }

    @OnClick(R.id.logo_lv)
    void OnAvatar() {
        // Code 110 routes the single picked picture into the logo slot and its preview.
        showPIC(110);
    }

    @OnClick(R.id.store_lv)
    void onStore() {
        // Null until base data with cstype entries arrives, or until a top-level category is
        // picked.
        if (storeDialog == null) return;
        storeDialog.show();
    }

    @OnClick(R.id.addr_lv)
    void OnAddr() {
        // The dialogs and the picker exist once the base data has arrived.
        if (picker == null) return;
        // Colours and the pick listener are set again on every open.
        picker.setTextColor(Color.parseColor("#FF5827"));
        picker.setLineColor(Color.parseColor("#FF5827"));
        picker.setOnAddressPickListener((province, city, county) -> {
            // Only the ids are submitted; addrTv shows the three titles joined with no separator,
            // and is later passed to the map screen.
            shengId = province.getId();
            shiId = city.getId();
            xianId = county.getId();

            addrTv.setText(province.getTitle() + city.getTitle() + county.getTitle());
        });
        picker.setAnimationStyle(R.style.Animation_CustomPopup);

        picker.show();
    }

    @OnClick(R.id.store_lv2)
    void OnMap() {
        // Needs fine location, and a region chosen first, because the region text is passed to
        // FRT_select_addr as "address". The chosen point comes back as an EventAddr.
        XXPermissions.with(getActivity())
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (TextUtils.isEmpty(addrTv.getText().toString())) {
                                ToastManage.s(getContext(), "请先选择所属地区");
                                return;
                            }
                            FRT_select_addr frt_map = new FRT_select_addr();
                            Bundle bundle = new Bundle();
                            bundle.putString("address", addrTv.getText().toString());
                            frt_map.setArguments(bundle);
                            startFragment(frt_map);
                        } else {
                            ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                        }
                    }

                });


    }

    /**
     * 检查手机设置（GPS、网络定位是否可用）
     *
     * @param context 上下文
     * @return true 可用 false 不可用
     */
    public static boolean isLocServiceEnable(Context context) {
        // Either the GPS provider or the network provider being enabled counts as available.
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Holds the latest map event until onResume copies its address text, then is cleared.
     */
    private EventAddr detailEvent;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventAddr event) {
        this.detailEvent = event;
        setAddrTv.setText("已选择");
        lng = event.item.lng + "";
        lat = event.item.lat + "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // The event is cleared after use, so later resumes keep any edits the user made to the
        // detail address.
        if (detailEvent != null) {
            addrDetEd.setText(detailEvent.item.location_address);
            detailEvent    = null;
        }
    }

    /***
     * @desc 获取基础信息
     */
    private void requestBaseData() {
        // All arguments are empty except the last, "1". The response is applied on the UI thread;
        // on failure nothing is shown, and the dialogs and the picker stay null.
        new StoreCreatApi("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "1", new AsyCallBack<StoreCreatApi.Data>() {
            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
            }

            @Override
            public void onSuccess(int i, String s, int i1, StoreCreatApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data.getData().getType().size() > 0) {
                            classList = data.getData().getType();
                            // The default selection is the first type, so the visibility rules
                            // below run once for it and not only after a pick.
                            dialog = new ClassDialog(getContext(), classList);
                            if (classList.size() > 0) {
                                typeId = classList.get(0).getId();
                                classifyTv.setText(classList.get(0).getValue());
                            }

                            // A top-level pick updates typeId and the label, resets cId, and
                            // rebuilds storeDialog from storeList for keyword labels, otherwise
                            // from csList. Those lists are read at pick time, after this callback
                            // has filled them.
                            dialog.setOnZhaopinListener(new ClassDialog.OnZhaopinListener() {
                                @Override
                                public void onZhaopin(int id, String nid, String classes) {
                                    typeId = nid;

                                    cId = "";

                                    classifyTv.setText(classes);

                                    storeDialog = new StoreClassDialog(getContext(),
                                            classes.contains("服务类")
                                                    || classes.contains("公司")
                                                    || classes.contains("门店") ? storeList : csList);
                                    storeDialog.setOnZhaopinListener(new StoreClassDialog.OnZhaopinListener() {
                                        @Override
                                        public void onZhaopin(int id, String nid, String classes) {
                                            if (nid == null || TextUtils.isEmpty(nid)) {
                                                ToastManage.s(getContext(), "请选择一类分类");
                                            }

                                            // The new dialog's listener stores the id and clears
                                            // cId, unlike the initial dialog's listener, which
                                            // stores the label in cId.
                                            pId = nid;
                                            cId = "";

                                            storeClassifyTv.setText(classes);
                                        }
                                    });

                                    typeId = nid;
                                    //根据id值展示下面的所属分类.服务类下面特殊处理
                                    if (classifyTv.getText().toString().contains("服务类") || classifyTv.getText().toString().contains("公司")
                                            || classifyTv.getText().toString().contains("门店")) {
                                        storeLl.setVisibility(View.VISIBLE);
                                    } else {
                                        storeLl.setVisibility(View.GONE);
                                    }

                                    idOneLl.setVisibility(classifyTv.getText().toString().contains("门店") ? View.GONE : View.VISIBLE);
                                    idTwoLl.setVisibility(classifyTv.getText().toString().contains("门店") ? View.GONE : View.VISIBLE);
                                    showPicLl.setVisibility(classifyTv.getText().toString().contains("公司") || classifyTv.getText().toString().contains("门店") ? View.VISIBLE : View.GONE);

                                }
                            });

                            //根据id值展示下面的所属分类.服务类下面特殊处理
                            if (classifyTv.getText().toString().contains("服务类") || classifyTv.getText().toString().contains("公司")
                                    || classifyTv.getText().toString().contains("门店")) {
                                storeLl.setVisibility(View.VISIBLE);
                            } else {
                                storeLl.setVisibility(View.GONE);
                            }

                            idOneLl.setVisibility(classifyTv.getText().toString().contains("门店") ? View.GONE : View.VISIBLE);
                            idTwoLl.setVisibility(classifyTv.getText().toString().contains("门店") ? View.GONE : View.VISIBLE);
                            showPicLl.setVisibility(classifyTv.getText().toString().contains("公司") || classifyTv.getText().toString().contains("门店") ? View.VISIBLE : View.GONE);

                        }

                        if (data.getData().getCstype().size() > 0) {
                            csList = data.getData().getCstype();
                            // Each cstype entry gets an empty classify list before csList is used
                            // for the fallback dialog.
                            for (StoreCreatApi.Data.DataBean.TypelistBean bean : csList) {
                                bean.setClassify(new ArrayList<>());
                            }

                            storeList = data.getData().getTypelist();
                            // The first store dialog always uses storeList, whatever the default
                            // type, until a top-level pick rebuilds it.
                            storeDialog = new StoreClassDialog(getContext(), storeList);
                            storeDialog.setOnZhaopinListener(new StoreClassDialog.OnZhaopinListener() {
                                @Override
                                public void onZhaopin(int id, String nid, String classes) {
                                    if (nid == null || TextUtils.isEmpty(nid)) {
                                        ToastManage.s(getContext(), "请选择一类分类");
                                    }

                                    pId = nid;
                                    cId = classes;

                                    storeClassifyTv.setText(classes);
                                }
                            });
                        }

                        // Builds the three-level picker data, province to city to county, copying
                        // each server id and name into the picker's id and title.
                        if (data.getData().getSheng().size() > 0) {
                            ArrayList<AddressPicker.Province> shengList = new ArrayList<>();
                            for (int i = 0; i < data.getData().getSheng().size(); i++) {
                                AddressPicker.Province provincel = new AddressPicker.Province();
                                provincel.setId(data.getData().getSheng().get(i).getId());
                                provincel.setTitle(data.getData().getSheng().get(i).getName());

                                ArrayList<AddressPicker.City> shili = new ArrayList<>();
                                for (int j = 0; j < data.getData().getSheng().get(i).getShi().size(); j++) {

                                    AddressPicker.City cityl = new AddressPicker.City();
                                    cityl.setId(data.getData().getSheng().get(i).getShi().get(j).getId());
                                    cityl.setTitle(data.getData().getSheng().get(i).getShi().get(j).getName());

                                    ArrayList<AddressPicker.County> xianli = new ArrayList<>();
                                    for (int k = 0; k < data.getData().getSheng().get(i).getShi().get(j).getXian().size(); k++) {
                                        AddressPicker.County count = new AddressPicker.County();
                                        count.setId(data.getData().getSheng().get(i).getShi().get(j).getXian().get(k).getId());
                                        count.setTitle(data.getData().getSheng().get(i).getShi().get(j).getXian().get(k).getName());

                                        xianli.add(count);
                                    }

                                    cityl.setCity(xianli);

                                    shili.add(cityl);
                                }
                                provincel.setCity(shili);

                                shengList.add(provincel);
                            }

                            picker = new AddressPicker(getActivity(), shengList);
                        }

                        // Keeps the agreement link from base data.
                        xieyiUrl = data.getData().getUrl();

                    }
                });

            }
        }).execute(getContext(), true);
    }


    private void iniTopBar() {

        topBarLayout.setTitle("商家入驻申请").setTextColor(Color.WHITE);
        // Title in white, a themed background, and a left back button that pops this fragment.
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        QMUIAlphaImageButton imageButton = topBarLayout.addLeftImageButton(R.mipmap.icon_return, R.id.qm_ll);
        imageButton.setOnClickListener(v -> {
            popBackStack();
            return;
        });
    }

    private void savePic(String path) {

        // Uploads one file. onStart previews the local file in the avatar; success replaces pic
        // with the server's returned value; failure toasts and restores the default image.
        new UploadPicApi(new AsyCallBack<UploadPicApi.RespBean>() {

            @Override
            public void onStart(int what) throws Exception {
                super.onStart(what);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(requireContext()).
                                load(new File(path)).
                                into(ivAvatar);
                    }
                });
            }

            @Override
            public void onSuccess(int what, String toast, int count, UploadPicApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // pic then holds the server value instead of a local path, and
                        // requestRuzhu still wraps it in a File.
                        pic = respBean.getData();
                    }
                });

            }

            @Override
            public void onFail(String message, int what) throws Exception {
                super.onFail(message, what);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), message);
                        Glide.with(requireContext()).
                                load(R.mipmap.def_myb_mid).
                                into(ivAvatar);
                    }
                });
            }
        }, new File(path)).execute(requireContext(), false);
    }

    //上传图片集合
    List<LocalMedia> showPicList = new ArrayList<>();
    /**
     * Files sent in the last grid upload, rebuilt on every selection.
     */
    List<File> fileList = new ArrayList<>();
    /**
     * Comma-terminated upload addresses in grid order. Each new selection resets it, and each grid
     * deletion removes one entry.
     */
    String uploadedPicUrls = "";
    List<String> files = new ArrayList<>();

    //商家人站选择图片适配器
    BaseQuickAdapter<LocalMedia, BaseViewHolder> showPicAdapter;


}
