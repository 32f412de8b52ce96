/*
 * Screen for editing a store's profile: it loads the current logo, name, area, street address,
 * phone and status flag from StoreModifyApi, fills the form with them, and sends the edited values
 * back through the same API class. onCreateView binds the views, sets up the top bar, then calls
 * requestStoreInfo, whose callback also builds the province/city/county AddressPicker; the address
 * row does nothing until that picker exists. shengId, shiId and xianId are written both by the
 * load callback and by the picker listener, and whichever ran last wins, while pic1 is filled only
 * by the gallery result. OnModify validates these fields before requestModify submits them.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.GlideEngineLuck;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.StoreModifyApi;
import com.lc.dianshang.myb.utils.PickView.AddressPicker;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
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

public class FRT_store_modify extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.store_modify_header)
    QMUIRadiusImageView header;
    @BindView(R.id.store_modify_name_ed)
    EditText nameEd;
    @BindView(R.id.store_modify_address_tv)
    TextView addrTv;
    @BindView(R.id.store_modify_address_ed)
    EditText addrEd;
    @BindView(R.id.store_modify_tel_ed)
    EditText telEd;
    @BindView(R.id.store_modify_cb)
    CheckBox checkBox;

    /**
     * Created only once a store-info load returns a non-empty province list; it stays null
     * otherwise, which makes OnAddr do nothing.
     */
    private AddressPicker picker;
    /**
     * Result list from the last gallery pick; only its first element is read.
     */
    private List<LocalMedia> picList;
    /**
     * Area ids sent on submit; they start empty, so validation fails until the loaded store area
     * or a picker selection sets them.
     */
    private String shengId = "", shiId = "", xianId = "";
    /**
     * Local path of the compressed image picked in this screen; the logo shown from the server
     * never sets it, so a submit needs a fresh pick each time the screen opens.
     */
    private String pic1 = "";

    /**
     * Opens the gallery with a camera entry, compression on and single selection; request code 188
     * must match the case in onActivityResult.
     */
    @OnClick(R.id.store_modify_header)
    void OnShowPic(){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngineLuck.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isCamera(true)
                .compress(true)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, leaving the header image and pic1
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 188://头像
                    // Single selection mode makes the first element the chosen image; the
                    // compressed path is used because compress(true) was requested.
                    picList = PictureSelector.obtainMultipleResult(data);
                    //获取图片选择后的图片集合
                    Glide.with(getContext()).load(picList.get(0).getCompressPath()).into(header);
                    pic1 = picList.get(0).getCompressPath();
                    break;
            }
        }
    }

    /**
     * Re-applies the colors and the pick listener on each tap before showing; a pick replaces all
     * three ids together and sets the label to the province, city and county titles joined with no
     * separator.
     */
    @OnClick(R.id.store_modify_address_tv)
    void OnAddr(){
        // picker is null until requestStoreInfo has built it, so taps before then are dropped
        // without any message.
        if (picker == null) {
            return;
        }
        picker.setTextColor(Color.parseColor("#FF5827"));
        picker.setLineColor(Color.parseColor("#FF5827"));
        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(AddressPicker.Province province, AddressPicker.City city, AddressPicker.County county) {
                shengId = province.getId();
                shiId = city.getId();
                xianId = county.getId();
                addrTv.setText(province.getTitle()+city.getTitle()+county.getTitle());
            }
        });
        picker.setAnimationStyle( R.style.Animation_CustomPopup);
        picker.show();
    }

    /**
     * The checks run in order and the first failure ends the chain, so the user sees one message
     * at a time; for example, an empty name is reported before a missing address.
     */
    @OnClick(R.id.store_modify_sure_tv)
    void OnModify(){
        try {
            RuleCheckUtils.checkEmpty(nameEd.getText().toString(),"请填写店铺名称");
            RuleCheckUtils.checkEmpty(shengId,"请选择地址");
            RuleCheckUtils.checkEmpty(shiId,"请选择地址");
            RuleCheckUtils.checkEmpty(xianId,"请选择地址");
            RuleCheckUtils.checkEmpty(addrTv.getText().toString(),"请选择店铺地址");
            RuleCheckUtils.checkEmpty(addrEd.getText().toString(),"请填写详细地址");
            RuleCheckUtils.checkEmpty(telEd.getText().toString(),"请填写电话");
            // The format check runs only after the emptiness check, so a blank phone shows the
            // fill-in message rather than a format error.
            RuleCheckUtils.checkPhoneRegex(telEd.getText().toString());
            RuleCheckUtils.checkEmpty(pic1,"请上传头像");
            requestModify();
        }catch (Exception e){
            ToastManage.s(getContext(),e.getMessage());
        }
    }

    /**
     * Maps the checkbox to the status string sent to the server: checked sends "1" and unchecked
     * sends "3". The load path reads "1" back as checked.
     */
    private void requestModify(){
        String status;
        if (checkBox.isChecked()){
            status = "1";
        }else {
            status = "3";
        }

        // The ""+ prefix turns the stored uid into a String, and the picked image path is wrapped
        // as a File for upload.
        new StoreModifyApi(""+Hawk.get("uid"),nameEd.getText().toString(),shengId,shiId,xianId,
                addrEd.getText().toString(),telEd.getText().toString(),status,new File(pic1),
                new AsyCallBack<StoreModifyApi.Person>() {
                    @Override
                    public void onSuccess(int code, String msg, int count, StoreModifyApi.Person person) throws Exception {
                        // Views and toasts are touched on the main thread, as Android requires, so
                        // the callback hops there first.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(),person.msg);
                            }
                        });
                    }

                    @Override
                    public void onFail(String msg, int code) throws Exception {
                        super.onFail(msg, code);
                        // Failure toasts show the message passed to onFail, after the base class
                        // handling has run.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(),msg);
                            }
                        });

                    }
                }).execute(getContext(),true);
    }


    /**
     * Order matters: ButterKnife.bind must fill the view fields before iniTopBar and the load
     * callback use them.
     */
    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(),R.layout.frt_store_modify,null);
        ButterKnife.bind(this,view);
        iniTopBar();
        iniView();
        return view;
    }

    private void iniView() {
        requestStoreInfo();
    }

    /**
     * Calls StoreModifyApi with only the uid and empty fields to fetch the store and the area
     * tree; all UI work in the callback runs on the main thread.
     */
    private void requestStoreInfo() {
        new StoreModifyApi(""+Hawk.get("uid"),"","","","","","","",null,new AsyCallBack<StoreModifyApi.Data>() {
            @Override
            public void onSuccess(int code, String msg, int count, StoreModifyApi.Data data) throws Exception {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //加载三级联动数据
                        if (data.getData().getSheng().size()>0){
                            // Converts the nested sheng, shi and xian lists into AddressPicker
                            // Province, City and County objects, copying each id and name into id
                            // and title at every level.
                            ArrayList<AddressPicker.Province> proviceList = new ArrayList<>();
                            for (int i = 0;i<data.getData().getSheng().size();i++){
                                AddressPicker.Province j = new AddressPicker.Province();
                                j.setId(data.getData().getSheng().get(i).getId());
                                j.setTitle(data.getData().getSheng().get(i).getName());
                                ArrayList<AddressPicker.City> citys = new ArrayList<>();
                                for (int k = 0;k < data.getData().getSheng().get(i).getShi().size();k++){
                                    AddressPicker.City city = new AddressPicker.City();
                                    city.setId(data.getData().getSheng().get(i).getShi().get(k).getId());
                                    city.setTitle(data.getData().getSheng().get(i).getShi().get(k).getName());
                                    ArrayList<AddressPicker.County> countys = new ArrayList<>();
                                    for (int c = 0;c< data.getData().getSheng().get(i).getShi().get(k).getXian().size();c++){
                                        AddressPicker.County county = new AddressPicker.County();
                                        county.setId(data.getData().getSheng().get(i).getShi().get(k).getXian().get(c).getId());
                                        county.setTitle(data.getData().getSheng().get(i).getShi().get(k).getXian().get(c).getName());
                                        countys.add(county);
                                    }
                                    city.setCity(countys);
                                    citys.add(city);
                                }
                                j.setCity(citys);
                                proviceList.add(j);
                            }
                            // A new picker replaces any earlier one, so a second load would drop
                            // the previous picker's settings.
                            picker = new AddressPicker(getActivity(), proviceList);
                        }


                        // Only shows the current logo; pic1 is left untouched.
                        Picasso.with(getContext()).load(data.getData().res.logo).into(header);
                        //地址
                        String add = "";
                        // Joins the area names in order and takes the ids by position: index 0 is
                        // the province, 1 the city and 2 the county. For names A, B and C the
                        // label reads "ABC" and all three ids are set; with fewer than three
                        // entries the remaining ids keep their earlier values.
                        for (int i = 0;i<data.getData().res.area.size();i++){
                            add = add+data.getData().res.area.get(i).name;
                            if (i == 0){
                                shengId = data.getData().res.area.get(i).id;
                            }
                            if (i == 1){
                                shiId = data.getData().res.area.get(i).id;
                            }
                            if (i == 2){
                                xianId = data.getData().res.area.get(i).id;
                            }
                        }
                        addrTv.setText(add);
                        // Preselects the loaded area in the picker only when the picker exists and
                        // all three levels are present.
                        if (picker != null && data.getData().res.area.size() >= 3) {
                            picker.setSelectedItem(data.getData().res.area.get(0).name,data.getData().res.area.get(1).name,data.getData().res.area.get(2).name);
                        }
                        addrEd.setText(data.getData().res.address);
                        telEd.setText(data.getData().res.phone);
                        // Only the exact string "1" checks the box; any other value clears it.
                        if (data.getData().res.shop_status.equals("1")){
                            checkBox.setChecked(true);
                        }else {
                            checkBox.setChecked(false);
                        }
                        nameEd.setText(data.getData().res.title);
                        // When uptitle is "1" the name field becomes read-only, with no key
                        // listener and no touch focus, so OnModify submits the loaded name.
                        if (data.getData().res.uptitle.equals("1")){//只能修改一次
                            nameEd.setClickable(false);
                            nameEd.setFocusableInTouchMode(false);
                            nameEd.setKeyListener(null);
                            nameEd.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    ToastManage.s(getContext(),"店铺名称只可修改一次");
                                    // The toast is raised from onTouch, which is called for each
                                    // touch event on the field; returning false leaves the event
                                    // unconsumed.
                                    return false;
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
            }
        }).execute(getContext(),true);

    }

    /**
     * Builds the same picker tree as requestStoreInfo with every request field empty, including
     * uid, and creates the picker directly in the callback without posting to the main thread.
     */
    private void requestAddress(){

        new StoreModifyApi("","","","","","","","",null,new AsyCallBack<StoreModifyApi.Data>() {
            @Override
            public void onSuccess(int code, String msg, int count, StoreModifyApi.Data data) throws Exception {
                if (data.getData().getSheng().size()>0){
                    ArrayList<AddressPicker.Province> proviceList = new ArrayList<>();
                    for (int i = 0;i<data.getData().getSheng().size();i++){
                        AddressPicker.Province j = new AddressPicker.Province();
                         j.setId(data.getData().getSheng().get(i).getId());
                        j.setTitle(data.getData().getSheng().get(i).getName());
                        ArrayList<AddressPicker.City> citys = new ArrayList<>();
                        for (int k = 0;k < data.getData().getSheng().get(i).getShi().size();k++){
                            AddressPicker.City city = new AddressPicker.City();
                            city.setId(data.getData().getSheng().get(i).getShi().get(k).getId());
                            city.setTitle(data.getData().getSheng().get(i).getShi().get(k).getName());
                            ArrayList<AddressPicker.County> countys = new ArrayList<>();
                            for (int c = 0;c< data.getData().getSheng().get(i).getShi().get(k).getXian().size();c++){
                                AddressPicker.County county = new AddressPicker.County();
                                county.setId(data.getData().getSheng().get(i).getShi().get(k).getXian().get(c).getId());
                                county.setTitle(data.getData().getSheng().get(i).getShi().get(k).getXian().get(c).getName());
                                countys.add(county);
                            }
                            city.setCity(countys);
                            citys.add(city);
                        }
                        j.setCity(citys);
                        proviceList.add(j);
                    }
                    picker = new AddressPicker(getActivity(), proviceList);
                }
            }

            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
            }
        }).execute(getContext(),true);

    }

    private void iniTopBar() {
        topBarLayout.setTitle("修改店铺信息").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        // The left button pops this fragment off the back stack.
        topBarLayout.addLeftImageButton(R.mipmap.icon_return, R.id.qm_ll).setOnClickListener(v -> popBackStack());
    }
}
