/*
 * Shows one store's details, lets the user switch to an edit mode, and sends the edited record
 * back to the server. initCreatView sets up the toolbar and calls initData. When the store detail
 * loads, initData fills the form and only then calls requestBaseData, which builds the category
 * dialog and the region picker and uses the loaded names to fill in any missing region ids. In
 * edit mode, row clicks open the pickers, the image selector (upload via savePic) or
 * FRT_select_addr, whose EventAddr reply sets the coordinates. pic, storeType, typeId, the region
 * ids and names, and lng/lat are fields shared by these callbacks, and sentServer submits them all
 * together.
 */
package com.lc.dianshang.myb.fragment.business;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.GlideEngineLuck;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventAddr;
import com.lc.dianshang.myb.conn.StoreCreatApi;
import com.lc.dianshang.myb.conn.StoreUpdateApi;
import com.lc.dianshang.myb.conn.UploadPicApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_select_addr;
import com.lc.dianshang.myb.ui.dialog.ClassDialog;
import com.lc.dianshang.myb.ui.dialog.StoreClassDialog;
import com.lc.dianshang.myb.utils.PickView.AddressPicker;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every network callback posts its view work through getActivity().runOnUiThread, so all views and
 * shared fields are written on the main thread.
 */
public class StoreDetailFragment extends BaseFrt {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    private Button button;
    /**
     * Starts false (read-only). The toolbar button sets it to true; only a successful save in
     * sentServer sets it back to false.
     */
    boolean isEditMode = false;
    @BindView(R.id.iv_avatar_arraw)
    ImageView ivAvatarArraw;
    @BindView(R.id.iv_avatar)
    ImageFilterView ivAvatar;
    @BindView(R.id.ll_avatar)
    QMUILinearLayout llAvatar;
    @BindView(R.id.iv_swich)
    ImageFilterView ivSwich;
    //第一行
    @BindView(R.id.et_name)
    TextView etName;
    //第二行
    @BindView(R.id.iv_type_arraw)
    ImageView ivTypeArraw;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    QMUILinearLayout llType;
    //第三行
    @BindView(R.id.iv_address_arraw)
    ImageView ivAddressArraw;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    QMUILinearLayout llAddress;
    //四
    @BindView(R.id.iv_location_arraw)
    ImageView ivLocationArraw;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_location)
    QMUILinearLayout llLocation;
    //五
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.ll_detail)
    QMUILinearLayout llDetail;
    //六
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_phone)
    QMUILinearLayout llPhone;
    //七
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.ll_des)
    QMUILinearLayout llDes;

    @BindView(R.id.ll_main)
    LinearLayoutCompat llMain;

    /**
     * Holds the most recent picker result; only its first entry is read.
     */
    private List<LocalMedia> picList;

    private static final String ARG_PARAM1 = "id";

    /**
     * Read in onCreate from the argument stored under ARG_PARAM1.
     */
    private String store_id;

    /**
     * Puts the id into the fragment arguments so that onCreate can read it back, including when
     * the system recreates the fragment.
     */
    public static StoreDetailFragment newInstance(String id) {
        StoreDetailFragment fragment = new StoreDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            store_id = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_store_detail;
    }


    /**
     * setEditModeView runs before any data arrives, so the text fields start disabled. EventBus
     * registration here is paired with the unregister in onDestroy.
     */
    @Override
    protected void initCreatView() {
        EventBus.getDefault().register(this);
        setEditModeView();

        toolbar.setTitle("店铺信息").setTextColor(Color.WHITE);
        toolbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        toolbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        toolbar.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.car_bg, requireContext().getTheme()));

        final QMUIAlphaImageButton btBack = toolbar.addLeftBackImageButton();
        btBack.setImageResource(R.mipmap.ic_back_white_new);
        btBack.setOnClickListener(view -> popBackStack());

        this.button = toolbar.addRightTextButton("编辑", R.id.back);
        // The cast assumes the top bar holds its buttons in a RelativeLayout; other parameters
        // would make it throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.button.getLayoutParams();
        this.button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rect_solid_white_corner_5dp, requireContext().getTheme()));
        layoutParams.height = AutoSizeUtils.dp2px(requireContext(), 23);
        layoutParams.width = AutoSizeUtils.dp2px(requireContext(), 55);
        layoutParams.setMarginEnd(AutoSizeUtils.dp2px(requireContext(), 15));
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        this.button.setLayoutParams(layoutParams);
        this.button.setTextColor(Color.parseColor("#FF5927"));
        this.button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // In read mode a click only enters edit mode and relabels the button "保存". In edit mode it
        // calls saveDatas. Because the switch back to read mode happens only in the success
        // callback, a failed check or request leaves the user in edit mode.
        this.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEditMode)
                    saveDatas();
                else {
                    isEditMode = !isEditMode;
                    setEditModeView();
                    button.setText("保存");
                }
            }
        });
        initData();
    }

    /**
     * The checks run in order. The first one that throws stops the chain and its message is shown
     * as a toast, so sentServer runs only when all checks pass. The category is checked only for
     * storeType 1, which is also the only type whose category row is visible.
     */
    private void saveDatas() {
        try {
            RuleCheckUtils.checkEmpty(etName.getText().toString(), etName.getHint().toString());
            if (storeType == 1)
                RuleCheckUtils.checkEmpty(typeId, "请选择所属分类");
            RuleCheckUtils.checkEmpty(tvAddress.getText().toString(), "请选择所属地区");
            RuleCheckUtils.checkEmpty(tvLocation.getText().toString(), "请选择地址");
            // lng and lat come from the loaded detail or from an EventAddr. Both report the same
            // message as the location text.
            RuleCheckUtils.checkEmpty(lng, "请选择地址");
            RuleCheckUtils.checkEmpty(lat, "请选择地址");
            RuleCheckUtils.checkEmpty(etDetail.getText().toString(), "请填写门牌号");
            RuleCheckUtils.checkEmpty(etPhone.getText().toString(), "请填写联系电话");
            RuleCheckUtils.checkPhoneRegex(etPhone.getText().toString());
            RuleCheckUtils.checkEmpty(etDes.getText().toString(), etDes.getHint().toString());
            sentServer();
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }
    }

    /**
     * Coordinates are sent as one "lng,lat" string, the same form that initData splits. The switch
     * maps to "1" only when crossfade is exactly 1.0f and to "2" otherwise; for example, crossfade
     * 0 sends "2".
     */
    private void sentServer() {
        StoreUpdateApi api = new StoreUpdateApi(new AsyCallBack<StoreUpdateApi.RespBean>() {
            @Override
            public void onSuccess(int code, String toast, int count, StoreUpdateApi.RespBean info) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), toast);
                        // isEditMode is true on this path, so the toggle returns to read mode and
                        // disables the fields again.
                        isEditMode = !isEditMode;
                        setEditModeView();
                        button.setText("编辑");
                    }
                });
            }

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
        }, pic, etName.getText().toString(), storeType, shengId, shiId, xianId, etDetail.getText().toString(), lng + "," + lat, "", etPhone.getText().toString(), etDes.getText().toString(), ivSwich.getCrossfade() == 1.0f ? "1" : "2", typeId);
        api.execute(requireContext(), true);
    }

    /**
     * Loads the existing record with a StoreUpdateApi that is given only a callback. The form is
     * hidden as INVISIBLE while the request runs, so the layout keeps its space. On failure the
     * form stays hidden and only a toast is shown.
     */
    private void initData() {
        StoreUpdateApi api = new StoreUpdateApi(new AsyCallBack<StoreUpdateApi.RespBean>() {
            @Override
            public void onStart(int code) throws Exception {
                super.onStart(code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llMain.setVisibility(View.INVISIBLE);
                    }
                });
            }

            @Override
            public void onSuccess(int code, String toast, int count, StoreUpdateApi.RespBean storeDetailApi) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StoreUpdateApi.RespBean.DataBean.InnerDataBean detail = storeDetailApi.getData().getData();
                        pic = detail.getLogo();
                        Glide.with(requireContext()).load(pic).apply(new RequestOptions().placeholder(R.mipmap.def_myb_mid)).into(ivAvatar);
                        // storeType decides two things: whether the category row is shown and
                        // which list requestBaseData uses for the dialog.
                        storeType = detail.getType();
                        if (storeType == 1) {
                            typeId = String.valueOf(detail.getType_id().getId());
                            tvType.setText(detail.getType_id().getName());
                            llType.setVisibility(View.VISIBLE);
                        } else
                            llType.setVisibility(View.GONE);

                        // A yshop of "1" sets crossfade to 1.0f and any other value sets it to 0.
                        // This is the inverse of the mapping in sentServer.
                        ivSwich.setCrossfade(detail.getYshop().equals("1") ? 1.0f : 0f);
                        etName.setText(detail.getTitle());
                        etPhone.setText(detail.getPhone());
                        // The coordinates are not shown. The row only shows this marker text, and
                        // the values live in lng and lat.
                        tvLocation.setText("已选中");
                        // "lng,lat"
                        String[] jwd = detail.getJwd().split(",");
                        // For example, "120.1,30.2" gives lng "120.1" and lat "30.2".
                        lng = jwd[0];
                        lat = jwd[1];
                        etDetail.setText(detail.getAddress());
                        // The names are kept so requestBaseData can match them against its lists
                        // and so the address picker can preselect them.
                        shengName = detail.getSheng();
                        shiName = detail.getShi();
                        xianName = detail.getXian();
                        shengId = detail.getShengid();
                        shiId = detail.getShiid();
                        xianId = detail.getXianid();
                        tvAddress.setText(detail.getSheng() + detail.getShi() + detail.getXian());
                        etDes.setText(detail.getDes());
                        // When the description is empty, read mode shows "无" as the hint.
                        // setEditModeView replaces it with the input prompt when editing starts.
                        if (TextUtils.isEmpty(detail.getDes()))
                            etDes.setHint("无");
                        llMain.setVisibility(View.VISIBLE);
                        // Called only after the detail has filled the names and ids, because the
                        // name matching in requestBaseData depends on them.
                        requestBaseData();
                    }
                });
            }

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
        });
        api.execute(requireContext(), true);
    }

    /**
     * Requests the category lists and the province/city/county tree. Every string argument is
     * empty except the final "1". A failure is passed to the base callback and shows no toast
     * here.
     */
    private void requestBaseData() {
        StoreCreatApi api = new StoreCreatApi("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "1", new AsyCallBack<StoreCreatApi.Data>() {
            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
            }

            @Override
            public void onSuccess(int code, String toast, int count, StoreCreatApi.Data storeCreatApi) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // storeDialog and picker are created only when the response has entries.
                        // They stay null until this callback runs, and the ll_type and ll_address
                        // clicks do nothing while they are null.
                        if (storeCreatApi.getData().getTypelist().size() > 0) {
                            // Type 1 stores use typelist. Other types use cstype, and each entry's
                            // classify list is replaced with an empty list before the dialog is
                            // built.
                            if (storeType == 1)
                                storeList = storeCreatApi.getData().getTypelist();
                            else {
                                storeList = storeCreatApi.getData().getCstype();
                                for (StoreCreatApi.Data.DataBean.TypelistBean bean : storeList) {
                                    bean.setClassify(new ArrayList<>());
                                }
                            }

                            // The dialog's callback overwrites typeId and the category text with
                            // the user's pick.
                            storeDialog = new StoreClassDialog(getContext(), storeList);
                            storeDialog.setOnZhaopinListener(new StoreClassDialog.OnZhaopinListener() {
                                @Override
                                public void onZhaopin(int position, String typeId, String typeName) {
                                    if (typeId == null || TextUtils.isEmpty(typeId)) {
                                        ToastManage.s(getContext(), "请选择一类分类");
                                    }
                                    StoreDetailFragment.this.typeId = typeId;
                                    tvType.setText(typeName);
                                }
                            });
                        }

                        if (storeCreatApi.getData().getSheng().size() > 0) {
                            ArrayList<AddressPicker.Province> provinces = new ArrayList<>();
                            for (int i = 0; i < storeCreatApi.getData().getSheng().size(); i++) {
                                AddressPicker.Province item = new AddressPicker.Province();
                                item.setId(storeCreatApi.getData().getSheng().get(i).getId());
                                item.setTitle(storeCreatApi.getData().getSheng().get(i).getName());
                                // Ids that came with the detail take precedence. Name matching
                                // only fills an id that is still empty, and each level waits until
                                // the level above has an id. For example, if shengId is empty and
                                // shengName equals this province's title, shengId takes this
                                // province's id.
                                if (TextUtils.isEmpty(shengId) && TextUtils.equals(shengName, item.getTitle()))
                                    shengId = item.getId();
                                ArrayList<AddressPicker.City> cities = new ArrayList<>();
                                for (int j = 0; j < storeCreatApi.getData().getSheng().get(i).getShi().size(); j++) {
                                    AddressPicker.City city = new AddressPicker.City();
                                    city.setId(storeCreatApi.getData().getSheng().get(i).getShi().get(j).getId());
                                    city.setTitle(storeCreatApi.getData().getSheng().get(i).getShi().get(j).getName());
                                    if (!TextUtils.isEmpty(shengId) && TextUtils.isEmpty(shiId) && TextUtils.equals(shiName, city.getTitle()))
                                        shiId = city.getId();
                                    ArrayList<AddressPicker.County> counties = new ArrayList<>();
                                    for (int k = 0; k < storeCreatApi.getData().getSheng().get(i).getShi().get(j).getXian().size(); k++) {
                                        AddressPicker.County county = new AddressPicker.County();
                                        county.setId(storeCreatApi.getData().getSheng().get(i).getShi().get(j).getXian().get(k).getId());
                                        county.setTitle(storeCreatApi.getData().getSheng().get(i).getShi().get(j).getXian().get(k).getName());
                                        if (!TextUtils.isEmpty(shengId) && !TextUtils.isEmpty(shiId) && TextUtils.isEmpty(xianId) && TextUtils.equals(xianName, county.getTitle()))
                                            xianId = county.getId();
                                        counties.add(county);
                                    }
                                    city.setCity(counties);
                                    cities.add(city);
                                }
                                item.setCity(cities);
                                provinces.add(item);
                            }
                            // The picker receives the full three-level tree that the loops built.
                            picker = new AddressPicker(getActivity(), provinces);
                        }
                    }
                });
            }
        });
        api.execute(getContext(), true);
    }

    private List<StoreCreatApi.Data.DataBean.TypelistBean> storeList = new ArrayList<>();
    private StoreClassDialog storeDialog;
    private int storeType;

    private String lng = "";
    private String lat = "";
    private String shengId = "";
    private String shiId = "";
    private String xianId = "";
    private String shengName = "";
    private String shiName = "";
    private String xianName = "";
    private String typeId = "";
    private AddressPicker picker;
    private ClassDialog dialog;

    /**
     * Only the four text fields are enabled or disabled here. The selector rows stay clickable,
     * and onClick's isEditMode check gates them instead.
     */
    private void setEditModeView() {
        etDetail.setEnabled(isEditMode);
        etName.setEnabled(isEditMode);
        etDes.setEnabled(isEditMode);
        etPhone.setEnabled(isEditMode);
        if (isEditMode)
            etDes.setHint("请输入店铺描述");
    }

    /**
     * Returns true so the fragment can be closed with a drag-back gesture.
     */
    @Override
    protected boolean canDragBack() {
        return true;
    }

    /**
     * Returns a fixed size of 375 for this screen.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    /**
     * While in read mode every listed row ignores clicks, so these handlers run only during
     * editing.
     */
    @OnClick({R.id.ll_address, R.id.ll_avatar, R.id.iv_swich, R.id.ll_type, R.id.ll_location})
    public void onClick(View view) {
        if (!isEditMode)
            return;
        switch (view.getId()) {
            case R.id.ll_location:
                // The map screen opens only when fine location is granted and a region is already
                // chosen. Its address text and the current lng/lat are passed so the map can start
                // there. The result comes back as an EventAddr.
                XXPermissions.with(getActivity()).permission(Manifest.permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (TextUtils.isEmpty(tvAddress.getText().toString()))
                                ToastManage.s(getContext(),"请先选择所属地区");
                            else {
                                FRT_select_addr frt_select_addr = new FRT_select_addr();
                                Bundle bundle = new Bundle();
                                bundle.putString("address", tvAddress.getText().toString());
                                bundle.putString("lng", lng);
                                bundle.putString("lat", lat);
                                frt_select_addr.setArguments(bundle);
                                startFragment(frt_select_addr);
                            }
                        } else {
                            ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                        }
                    }
                });
                break;
            case R.id.iv_swich:
                // Flips between the two states: 0 becomes 1.0f, and any other value becomes 0.
                ivSwich.setCrossfade(ivSwich.getCrossfade() == 0f ? 1.0f : 0f);
                break;
            case R.id.ll_type:
                if (storeDialog != null)
                    storeDialog.show();
                break;
            case R.id.ll_address:
                if (picker == null)
                    break;
                picker.setTextColor(Color.parseColor("#FF5827"));
                picker.setLineColor(Color.parseColor("#FF5827"));
                // The picker preselects the loaded names. The listener updates only the three ids
                // and the address text, not shengName, shiName or xianName.
                picker.setSelectedItem(shengName, shiName, xianName);
                picker.setOnAddressPickListener((province1, city1, county1) -> {
                    shengId = province1.getId();
                    shiId = city1.getId();
                    xianId = county1.getId();
                    tvAddress.setText(province1.getTitle() + city1.getTitle() + county1.getTitle());
                });
                picker.setAnimationStyle(R.style.Animation_CustomPopup);
                picker.show();
                break;
            case R.id.ll_avatar:
                // Opens single selection with compression and camera capture allowed. Request code
                // 110 is matched in onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngineLuck.createGlideEngine())
                        .theme(R.style.picture_default_style)
                        .isCamera(true)
                        .compress(true)
                        .selectionMode(1)
                        .forResult(110);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            picList = PictureSelector.obtainMultipleResult(data);
            if (requestCode == 110) {
                // Uses the compressed path of the first picked item, since compression is on and
                // selection is single.
                savePic(picList.get(0).getCompressPath());
            }
        }
    }

    /**
     * onStart shows the local file right away as a preview. On success pic takes the server's
     * value, which sentServer then submits. On failure the placeholder image is restored, and pic
     * keeps its earlier value.
     */
    private void savePic(String path) {
        UploadPicApi api = new UploadPicApi(new AsyCallBack<UploadPicApi.RespBean>() {
            @Override
            public void onStart(int code) throws Exception {
                super.onStart(code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(requireContext()).load(new File(path)).into(ivAvatar);
                    }
                });
            }

            @Override
            public void onSuccess(int code, String toast, int count, UploadPicApi.RespBean uploadPicApi) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pic = uploadPicApi.getData();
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
                        Glide.with(requireContext()).load(R.mipmap.def_myb_mid).into(ivAvatar);
                    }
                });
            }
        }, new File(path));
        api.execute(requireContext(), false);
    }

    private String pic;

    /**
     * Called when the map screen posts its choice. detail is held here and written into etDetail
     * in onResume, after this fragment is back on top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventAddr item) {
        detail = item.item.location_address;
        lng = item.item.lng + "";
        lat = item.item.lat + "";
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvLocation.setText("已选中");
            }
        });
    }

    /**
     * Pending street address from the last EventAddr. An empty string means there is nothing to
     * apply.
     */
    String detail = "";

    @Override
    public void onResume() {
        super.onResume();
        // The pending value is cleared after use, so a later resume does not overwrite what the
        // user has typed since.
        if (!TextUtils.isEmpty(detail)) {
            etDetail.setText(detail);
            detail = "";
        }
    }

    /**
     * Unregisters the EventBus subscriber registered in initCreatView, so no further EventAddr
     * reaches this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
