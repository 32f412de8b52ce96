/*
 * Builds the home tab: a location-aware feed of nearby stores, each with a nested list of its
 * goods, under a header of banners, menu icons, flash-sale items and store-category tags. On
 * creation it restores the stored city and district, shows them in the title bar, loads the feed,
 * and then asks for the fine-location permission before running a one-shot location fix. The fix,
 * EventBus city picks and header tag taps all lead back to requestHomeData, which resets paging
 * and refills the header and list. Load-more pages come from requestMoreHomeData. Most state lives
 * in Hawk keys such as city, area, title_city, lat, lon and uid, which other screens also read.
 */
package com.lc.dianshang.myb.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.ERBean;
import com.lc.dianshang.myb.bean.event.EventImOffline;
import com.lc.dianshang.myb.bean.event.EventLogin;
import com.lc.dianshang.myb.bean.event.EventSelct;
import com.lc.dianshang.myb.conn.FabuApi;
import com.lc.dianshang.myb.conn.HomeApi;
import com.lc.dianshang.myb.conn.HomeMoreRecommendApi;
import com.lc.dianshang.myb.conn.MyApi;
import com.lc.dianshang.myb.conn.NewapiIshopApi;
import com.lc.dianshang.myb.fragment.business.Frt_Business_Main;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_product_store_det;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_store_state;
import com.lc.dianshang.myb.fragment.frt_my.FRT_webview;
import com.lc.dianshang.myb.fragment.frt_my.tab.CouponMainFragment;
import com.lc.dianshang.myb.fragment.home.FRT_TAB_factory_saler;
import com.lc.dianshang.myb.fragment.home.FRT_TAB_flash_sale;
import com.lc.dianshang.myb.fragment.home.FRT_TAB_study;
import com.lc.dianshang.myb.fragment.home.FRT_Tab_home;
import com.lc.dianshang.myb.fragment.home.FRT_city;
import com.lc.dianshang.myb.fragment.home.FRT_det;
import com.lc.dianshang.myb.fragment.home.FRT_info_fabu;
import com.lc.dianshang.myb.fragment.home.FRT_new_classfiy_product_list;
import com.lc.dianshang.myb.fragment.home.FRT_search;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.lc.dianshang.myb.ui.dialog.FabuNeedDialog;
import com.lc.dianshang.myb.ui.dialog.LocationDialog;
import com.lc.dianshang.myb.ui.header.HomeHeaderView;
import com.lc.dianshang.myb.ui.title.TitleHomeView;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FRT_home extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    RefreshLayout pull;
    private LocationDialog dialog;

    private TitleHomeView titleHomeView;
    private HomeHeaderView headerView;
    private Adapter adapter;
    private CAdapter cAdapter;
    /**
     * Every successful home request appends its stores here, while the adapter is given the same
     * list as its fresh data.
     */
    private List<HomeApi.Data.DataBean.ShopBean> datas = new ArrayList<>();


    /**
     * Coordinates sent with every feed request. They keep these defaults until a location fix
     * overwrites them, and they are what gets stored as lat and lon when the fix fails.
     */
    private double lat1 = 37.7;
    private double lon1 = 112.53;
    /**
     * Created only in iniLocation, after the location permission is granted; it stays null
     * otherwise, which onDestroy checks before releasing it.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Handles the one-shot location result. It saves the detected position to Hawk, offers to
     * switch the stored district when the detected one differs, and then reloads the feed. The fix
     * fails when the error code is non-zero.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    // Hawk area always holds a value here, because onCreateView stores a default
                    // district when none is saved. A differing district opens a dialog, but the
                    // code after this block still runs straight away with the old district.
                    if (!Hawk.get("area").equals(amapLocation.getDistrict())) {
                        // The dialog is kept in a field so that onChange can dismiss it.
                        dialog = new LocationDialog(getContext());
                        dialog.setText((String) Hawk.get("city"), (String) Hawk.get("area"), amapLocation.getCity(), amapLocation.getDistrict());
                        dialog.setOnLocationListener(new LocationDialog.OnLocationListener() {
                            @Override
                            public void onChange() {
                                dialog.dismiss();
                                // Stores the detected city and district as the user's choice, so
                                // later requests and the title show the detected place instead of
                                // the previous one.
                                Hawk.put("location", amapLocation.getCity() + amapLocation.getDistrict());


                                Hawk.put("city", amapLocation.getCity());

                                Hawk.put("area", amapLocation.getDistrict());
                                titleHomeView.setBtCity((String) Hawk.get("area"));
                                Hawk.put("title_city", titleHomeView.aeraTv.getText().toString());
//                                调用接口请求数据
                                requestHomeData(titleHomeView.aeraTv.getText().toString());

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        dialog.show();
                    }

                    // The ding_ keys keep the detected place separately from the chosen city and
                    // area. The + "" turns a null city, province or district into the text null
                    // instead of storing null.
                    Hawk.put("ding_province", amapLocation.getProvince() + "");
                    Hawk.put("ding_city", amapLocation.getCity() + "");
                    Hawk.put("ding_area", amapLocation.getDistrict() + "");
                    Hawk.put("address", amapLocation.getAddress());
                    // This runs before the user answers the dialog, so the title and title_city
                    // still show the stored district, not the detected one.
                    titleHomeView.setBtCity((String) Hawk.get("area"));
                    Hawk.put("title_city", titleHomeView.aeraTv.getText().toString());
                    Hawk.put("lon", amapLocation.getLongitude());
                    Hawk.put("lat", amapLocation.getLatitude());


                    // The fix is read back from Hawk, and only after that are the fields used by
                    // the feed requests updated.
                    lat1 = (double) Hawk.get("lat");
                    lon1 = (double) Hawk.get("lon");
                    // Only the sign is dropped. For example, a longitude of -73.9 is sent as 73.9,
                    // while a positive longitude passes through unchanged.
                    if (lon1 < 0) {
                        lon1 = lon1 * -1;
                    }

                    // When the district differs and the user accepts the dialog, a second request
                    // follows from onChange with the new district.
                    requestHomeData(titleHomeView.aeraTv.getText().toString());
                } else {
                    // Failure path: the user is told, the feed still loads for the current title,
                    // and fallback values fill the keys that a successful fix would have written.
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());

                    ToastManage.s(getContext(), "定位失败");
                    // The request uses whatever is in the title, which onCreateView set to the
                    // stored district.
                    Hawk.put("title_city", titleHomeView.aeraTv.getText().toString());
                    requestHomeData(titleHomeView.aeraTv.getText().toString());

                    // Stores the current lat1 and lon1, which are still the field defaults unless
                    // an earlier fix in this fragment changed them.
                    Hawk.put("lon", lon1);
                    Hawk.put("lat", lat1);

                    // Fixed fallback texts, so screens that read the ding_ keys never find them
                    // empty after a failed fix.
                    Hawk.put("ding_province", "山西省");
                    Hawk.put("ding_city", "太原市");
                    Hawk.put("ding_area", "小店区");
                    Hawk.put("address", "山西省太原市小店区");
                }
            }
        }
    };

    /**
     * The layout is inflated in onCreateView through this method.
     */
    @Override
    protected int setLayout() {
        return R.layout.frt_home1;
    }


    /**
     * Replaced on every successful home request. onBanner looks up the tapped banner by its index
     * in this list, so the list must match what the header shows.
     */
    private List<HomeApi.Data.DataBean.BannerBean> banners = new ArrayList<>();
    /**
     * These three hold the id, type and title of the classify entry named "日化". They are filled by
     * requestHomeData and read when the limit image is tapped.
     */
    private String classId_1 = "";
    private String classType_1 = "";
    private String title_1 = "";

    //选中的店铺分类id
    private String type_id = "";
    //标签类型，由onTagType设置
    private String ortype = "0";

    /**
     * The order of steps matters. The title view is created before initRv because initRv ends with
     * a request that reads its text. initRv must create the adapter and header before any location
     * result arrives, because the listener's requests update both.
     */
    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, view);
        // Registration here is paired with the unregister call in onDestroy, so the @Subscribe
        // methods below receive events only while the fragment exists.
        EventBus.getDefault().register(this);

        // On first run nothing is stored, so a default city and district are saved. This also
        // keeps the area lookup in the location listener from meeting null.
        if (Hawk.get("area") == null) {
            Hawk.put("area","小店区");
            Hawk.put("city","太原市");
        }

        titleHomeView = new TitleHomeView(getContext());
        // Shows the stored district from the start, so the first requests, and those after a
        // failed fix, ask for the stored city together with its own district.
        titleHomeView.setBtCity((String) Hawk.get("area"));

        // Title bar callbacks: the city button opens city selection and the search field opens
        // search in home mode.
        titleHomeView.setOnTitleListener(new TitleHomeView.TitleListener() {
            @Override
            public void onCity() {
                // 点击城市选择触发用户是否同意弹窗
                Hawk.put("refuse", false);
                // The refuse flag was cleared just before this call, so the permission dialog
                // appears again on this tap even if the user refused it earlier. It only appears
                // when the permission is still missing.
                getUserAgree();
                // The label currently shown in the title goes to the city picker. The picker's
                // choice comes back as an EventSelct handled below.
                FRT_city frt_city = new FRT_city();
                Bundle bundle = new Bundle();
                bundle.putString("city", titleHomeView.aeraTv.getText().toString());
                frt_city.setArguments(bundle);
                startFragment(frt_city);
            }

            // Opens search with fixed arguments: mark "home", an empty id and type "1".
            @Override
            public void onSearch() {
                FRT_search frt_search = new FRT_search();
                Bundle bundle = new Bundle();
                bundle.putString("mark","home");
                bundle.putString("id","");
                bundle.putString("type","1");
                frt_search.setArguments(bundle);
                startFragment(frt_search);
            }
        });



        // The custom title view replaces the top bar's centre area, and the top bar background is
        // set from a drawable.
        topBarLayout.setBackground(getResources().getDrawable(R.drawable.shape_title_bg));;
        topBarLayout.setCenterView(titleHomeView);

        // Creates the list, its header and their listeners, and sends the first feed request for
        // the stored district.
        initRv();
        // Asks for the location permission when it is missing (location then starts from the
        // grant callback); when it was already granted, locating starts here, so the feed is
        // measured from the detected position rather than the default coordinates.
        getUserAgree();
        if (XXPermissions.isGranted(getContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            requestPermission(null);
        }
        return view;
    }

    // 未授予定位权限时弹窗询问用户是否同意
    private void getUserAgree () {
        // Asks for consent in an app dialog before the system permission request. It does nothing
        // when the permission is already granted. A refusal is remembered in Hawk under refuse,
        // which stops the dialog from opening again until onCity clears the flag.
        if(!XXPermissions.isGranted(getContext() ,"android.permission.ACCESS_FINE_LOCATION")) {
            // The dialog cannot be cancelled, so it closes only through one of its buttons.
            CustomDialog dialog = new CustomDialog(requireContext());
            dialog.setCancelable(false);
            dialog.setContent("美业杯正在向您获取”位置“权限，同意后，将提供定位位置的相关店铺信息展示");
            dialog.setButtonTv("允许", "拒绝");
            dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                // Remembers the refusal and closes the dialog without asking the system for the
                // permission.
                @Override
                public void cancel() {
                    Hawk.put("refuse", true);
                    dialog.dismiss();
                }

                // Only after the user accepts here does the system permission request run.
                // Location starts from its grant callback.
                @Override
                public void sure() {
                    dialog.dismiss();
                    requestPermission(null);
                }

                @Override
                public void onPrivate() {

                }

                @Override
                public void onRegister() {

                }
            });
            // The dialog is built every time but shown only when no refusal is stored; a missing
            // flag counts as false.
            if (!Hawk.get("refuse", false)) {
                dialog.show();
            }
        }
    }
    /**
     * Reloads the first page of the feed for district c within the stored Hawk city. It sends the
     * current coordinates together with the type_id and ortype filters. The success callback moves
     * to the UI thread and, only when the data status is 1, rebuilds the header, the category tags
     * and the store list.
     */
    private void requestHomeData(String c) {
        // An empty district falls back to a default name, so the request never goes out with an
        // empty area.
        if (TextUtils.isEmpty(c)) {
            c = "小店区";
        }
        // Resets paging, so the next load-more asks for page 2 of this new result.
        page = 1;
        total_page = 1;
        // The city always comes from Hawk, while the district comes from the argument, so a title
        // that shows a city name after an EventSelct is still sent as the area.
        new HomeApi((String) Hawk.get("city"), c, lon1, lat1,type_id,ortype, new AsyCallBack<HomeApi.Data>() {
            @Override
            public void onSuccess(int toast, String msg, int status, HomeApi.Data data) throws Exception {
                // The result is handled inside runOnUiThread, so the header and adapter are only
                // touched on the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pull.finishRefresh();


                        // Any other status leaves the header and list as they were. Only the
                        // refresh spinner is stopped.
                        if (data.getStatus() == 1) {
                            // The banners are kept in the field as well, because banner taps look
                            // them up by position in this list.
                            banners = data.getData().getBanner();
                            headerView.setBanners(data.getData().getBanner());
                            headerView.setClassfy(data.getData().getClassify());
                            headerView.setLimit(data.getData().getLimit());
                            headerView.setLimitPic(data.getData().getLimitpic());
                            headerView.setLimitIvPic(data.getData().limitxcpic);

                            // Marks exactly one store category as checked. With no type_id chosen,
                            // the first category is checked. Otherwise the category whose id
                            // equals type_id is checked. For example, with type_id "7" only the
                            // entry with id "7" is checked, and none are checked if no id matches.
                            List<ERBean> ers = new ArrayList<>();
                            for (int i = 0; i < data.getData().shopclassify.size(); i++) {
                                if (TextUtils.isEmpty(type_id)) {
                                    if (i == 0) {
                                        data.getData().shopclassify.get(i).check = true;
                                    } else {
                                        data.getData().shopclassify.get(i).check = false;
                                    }
                                } else {
                                    if (data.getData().shopclassify.get(i).id.equals(type_id)) {
                                        data.getData().shopclassify.get(i).check = true;
                                    } else {
                                        data.getData().shopclassify.get(i).check = false;
                                    }
                                }

                                ers.add(data.getData().shopclassify.get(i));
                            }

                            headerView.setClassData(ers);

                            // Looks for the first classify entry titled "日化" and keeps its id,
                            // type and title for the limit-image tap. If there is no such entry,
                            // the values from an earlier response, or the empty initial ones,
                            // remain.
                            for (int i = 0; i < data.getData().getClassify().size(); i++) {
                                if (data.getData().getClassify().get(i).getTitle().equals("日化")) {
                                    classId_1 = data.getData().getClassify().get(i).getId() + "";
                                    classType_1 = data.getData().getClassify().get(i).getType() + "";
                                    title_1 = data.getData().getClassify().get(i).getTitle();
                                    break;
                                }
                            }

                            // The listener is attached again on every successful load, so a tap
                            // always reads the latest classId_1 and title_1.
                            headerView.limitIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    FRT_new_classfiy_product_list frt_new_classfiy_product_list = new FRT_new_classfiy_product_list();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", classId_1 + "");
                                    bundle.putString("type", "2");
                                    bundle.putString("title",title_1);
                                    bundle.putString("from", "日化");
                                    bundle.putString("search", "");
                                    // When no "日化" entry was ever found, title_1 is empty and
                                    // goods_type "2" is sent instead of "3".
                                    if (!TextUtils.isEmpty(title_1)) {
                                        bundle.putString("goods_type", "3");
                                    } else {
                                        bundle.putString("goods_type", "2");
                                    }
                                    frt_new_classfiy_product_list.setArguments(bundle);
                                    startFragment(frt_new_classfiy_product_list);


                                }
                            });

                            // The new stores are added to datas and also given to the adapter as
                            // its whole data set. The header added in initRv stays in place.
                            datas.addAll(data.getData().getShop());
                            adapter.setNewData(data.getData().getShop());
                            adapter.notifyDataSetChanged();


                            // A stored uid that is neither null nor empty counts as logged in.
                            // After logout the uid is an empty string, so the TextUtils check is
                            // what treats that as logged out.
                            if (Hawk.get("uid") != null && !TextUtils.isEmpty((String) Hawk.get("uid"))) {
                                new MyApi(Hawk.get("uid")+"", new AsyCallBack<MyApi.Info>() {
                                    @Override
                                    public void onSuccess(int toast, String msg, int status, MyApi.Info info) throws Exception {
                                        // An account status of "1" hides the more entry but keeps
                                        // its space, since INVISIBLE is used rather than GONE.
                                        // Logged-out users always see it.
                                        if ("1".equals(info.getData().getStatus())) {
                                            headerView.more_rl.setVisibility(View.INVISIBLE);
                                        } else {
                                            headerView.more_rl.setVisibility(View.VISIBLE);
                                        }

                                    }
                                }).execute(getContext());
                            } else {
                                headerView.more_rl.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

            }

            // Shows the server message as a toast on the main thread. The refresh spinner is
            // stopped elsewhere: initRv's refresh listener stops it right after sending the
            // request.
            @Override
            public void onFail(String msg, int status) throws Exception {
                super.onFail(msg, status);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), msg);
                    }
                });
            }
        }).execute(getContext(), true);
    }

    /**
     * Makes sure only the first time the fragment becomes visible triggers an automatic refresh.
     */
    private boolean isOne;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isOne) {
            // The refresh is posted to the main thread's queue instead of being run at once, so it
            // happens after the current call returns. The flag is set inside the posted task, so a
            // second visibility change before the task runs could post another refresh.
            new Handler().post(() -> {
                isOne = true;
                pull.autoRefresh();
            });
            //可见时加载数据
        }
    }

    /**
     * Records whether the latest EventSelct chose a whole city rather than a district.
     */
    private boolean isCity=false;
    /**
     * Receives the choice made in the city picker on the main thread. It puts either the city or
     * the district on the title button, falling back to the stored value when the event's field is
     * empty, saves the label as title_city, and reloads the feed for that label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventSelct eventSelct) {
        isCity=eventSelct.isCity;
        // For example, an event with isCity true and an empty city shows the Hawk city. An event
        // with isCity false and area set shows that area.
        if (eventSelct.isCity) {
            if (TextUtils.isEmpty(eventSelct.city)) {
                titleHomeView.setBtCity((String) Hawk.get("city"));
            } else {
                titleHomeView.setBtCity(eventSelct.city);
            }
        } else {
            if (TextUtils.isEmpty(eventSelct.area)) {
                titleHomeView.setBtCity((String) Hawk.get("area"));
            } else {
                titleHomeView.setBtCity(eventSelct.area);
            }
        }
        // Reads the label back from the title view, so the saved value and the request both use
        // exactly what is on screen.
        Hawk.put("title_city", titleHomeView.aeraTv.getText().toString());
        requestHomeData(titleHomeView.aeraTv.getText().toString());


    }


    /**
     * Runs when the IM session is signed in elsewhere. It clears the stored account keys, tells
     * subscribers the user is logged out, and opens the login page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventImOffline eventSelct) {

        // The keys are set to empty strings rather than removed. The login checks in this class
        // treat an empty uid as logged out.
        Hawk.put("uid", "");
        Hawk.put("username", "");
        Hawk.put("usernick", "");
        Hawk.put("userheader", "");
        Hawk.put("sign", "");
        Hawk.put("imid", "");


        // An EventLogin with isLogin false lets other subscribers react to the logout.
        EventLogin eventLogin = new EventLogin();
        eventLogin.isLogin = false;
        EventBus.getDefault().post(eventLogin);
        ToastManage.s(getActivity(), "您的帐号已在其它终端登录,马上为您跳转至登录页面");
        startFragment(new FRT_login());
    }

    /**
     * Undoes the EventBus registration from onCreateView, then releases the location client if one
     * was created, so no later fix reaches this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The client is nulled after destroy, so a second call to this method skips the release.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Created along with the fragment and set up in iniLocation before it is handed to the client.
     */
    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

    /**
     * Creates the location client, attaches the shared listener and asks for a single
     * high-accuracy fix. The result arrives in mLocationListener, which saves it and reloads the
     * feed. Callers wrap this in try/catch because the method declares Exception.
     */
    private void iniLocation() throws Exception {
        //初始化定位
        mLocationClient = new AMapLocationClient(getContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位参数
        mLocationOption.setOnceLocation(true);

        // Stopping first makes sure a client that is already running starts a fresh fix with the
        // new options.
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }


    /**
     * 申请定位权限
     */
    public void requestPermission(View view) {
        // Requests fine location through XXPermissions. Only a full grant starts locating; a
        // partial grant just shows a toast, and a denial has no handler here.
        XXPermissions.with(getActivity())
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The all flag is false when only some of the requested permissions were
                        // granted, and in that case no location is started.
                        if (all) {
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

    /**
     * 判断是否有定位权限
     */
    public void isHasPermission(View view) {
        // Only reports whether fine location is granted, as a toast, and requests nothing.
        if (XXPermissions.isGranted(getContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            ToastManage.s(getContext(), "已经获取到权限，不需要再次申请了");
        } else {
            ToastManage.s(getContext(), "还没有获取到权限或者部分权限未授予");
        }
    }

    /**
     * 跳转到权限设置界面
     */
    public void gotoPermissionSettings(View view) {
        // Opens the permission settings screen through XXPermissions.
        XXPermissions.startPermissionActivity(getContext());
    }

    /**
     * Sets up pull-to-refresh, load-more, the store list with its header and the header's
     * listener, and then sends the first feed request. headerView exists only after this method,
     * and requestHomeData's success path depends on it.
     */
    private void initRv() {
        // Pull-to-refresh reloads page 1 for the district shown in the title. The spinner is
        // stopped straight away, without waiting for the response.
        pull.setOnRefreshListener(refreshLayout -> {
            requestHomeData(titleHomeView.aeraTv.getText().toString());
            pull.finishRefresh();
        });

        // Load-more asks for the page after the last one received. requestMoreHomeData then sets
        // page from the server's current_page.
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestMoreHomeData(page+1);
            }
        });

        // The header view is created here and added to the adapter, so it scrolls as the first row
        // of the store list.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();

        adapter.setHeaderView(headerView = new HomeHeaderView(getContext()));

        // Routes header interactions. Menu icons are dispatched by title, banners by skip type,
        // and tag taps change the filters and reload the feed.
        headerView.setOnHomeListener(new HomeHeaderView.HomeListener() {
            @Override
            public void onMenu(int i, String title, int classId, int classType) {
                // One Bundle shared by several menu cases, built fresh on every tap. The coupon
                // and "耗材" cases build their own bundles instead.
                Bundle bundle = new Bundle();
                // The tapped menu's class id and type are printed to standard output.
                System.out.println("classId = " + classId);
                System.out.println("classType = " + classType);

                // The menu title picks the target, so a server title that matches no case falls to
                // the default tab page with its id, type and title.
                switch (title) {
                    // Three coupon titles open the coupon screen with my false and po 0. The
                    // tapped menu's id is not passed.
                    case "优惠券中心":
                    case "优惠券":
                    case "领券中心":
                        CouponMainFragment frt_coupon_center = new CouponMainFragment();

                        Bundle b = new Bundle();
                        b.putBoolean("my", false);
                        b.putInt("po", 0);
                        frt_coupon_center.setArguments(b);
                        startFragment(frt_coupon_center);
                        break;
                    // Brand and project menus both open the factory or seller tabs with a fixed id
                    // "8" and tabType "1", together with the menu's own type and title.
                    case "找品牌":
                    case "找项目":
                        FRT_TAB_factory_saler frt_tab_factory = new FRT_TAB_factory_saler();
                        bundle.putString("id", "8");
                        bundle.putString("type", classType + "");
                        bundle.putString("tabType", "1");
                        bundle.putString("title", title);
                        frt_tab_factory.setArguments(bundle);
                        startFragment(frt_tab_factory);
                        break;
                    // Opens the product list with the tapped entry's own class id and type. It
                    // sends the same extra keys as the limit-image tap in requestHomeData.
                    case "日化":
                        FRT_new_classfiy_product_list frt_new_classfiy_product_list = new FRT_new_classfiy_product_list();
                        bundle.putString("id", classId + "");
                        bundle.putString("type", classType + "");
                        bundle.putString("title", title);
                        bundle.putString("from", "日化");
                        bundle.putString("search", "");
                        if (!TextUtils.isEmpty(title)) {
                            bundle.putString("goods_type", "3");
                        } else {
                            bundle.putString("goods_type", "2");
                        }
                        frt_new_classfiy_product_list.setArguments(bundle);
                        startFragment(frt_new_classfiy_product_list);
                        break;
                    // Several gift and supply titles share one product-list target. They also send
                    // from "日化" and pass the tapped entry's id, type and title.
                    case "耗材":
                    case "美业礼品":
                    case "礼品":
                    case "厂家直供":

                        FRT_new_classfiy_product_list frt_new_classfiy_p = new FRT_new_classfiy_product_list();
                        Bundle b_ = new Bundle();
                        b_.putString("id", classId + "");
                        b_.putString("type", classType + "");

                        b_.putString("title",title);
                        b_.putString("from", "日化");
                        b_.putString("search", "");
                        if (!TextUtils.isEmpty(title)) {
                            b_.putString("goods_type", "3");
                        } else {
                            b_.putString("goods_type", "2");
                        }
                        frt_new_classfiy_p.setArguments(b_);
                        startFragment(frt_new_classfiy_p);
                        break;
                    // The study screen always gets type "5" whatever type the menu entry carries.
                    case "学习":
                    case "学习视频":
                        FRT_TAB_study frt_tab_study = new FRT_TAB_study();
                        bundle.putString("id", classId + "");
                        bundle.putString("type", "5");
                        bundle.putString("title", title);
                        frt_tab_study.setArguments(bundle);
                        startFragment(frt_tab_study);
                        break;
                    // The meeting menu opens the factory or seller tabs with an empty id, type "3"
                    // and tabType "3".
                    case "招商会":
                        FRT_TAB_factory_saler frt_tab_saler = new FRT_TAB_factory_saler();
                        bundle.putString("id", "");
                        bundle.putString("type", "3");
                        bundle.putString("tabType", "3");
                        bundle.putString("title", title);
                        frt_tab_saler.setArguments(bundle);
                        startFragment(frt_tab_saler);

                        break;
                    // Opens the publish-info screen with type "6". fid carries the value of the
                    // new fragment's getId(), read before the fragment is started.
                    case "其他":
                        FRT_info_fabu frt_info_fabu = new FRT_info_fabu();
                        int id = frt_info_fabu.getId();
                        bundle.putString("id", classId + "");
                        bundle.putString("type", "6");
                        bundle.putString("title", title);
                        bundle.putInt("fid", id);
                        frt_info_fabu.setArguments(bundle);
                        startFragment(frt_info_fabu);
                        break;
                    // Posting a demand needs a logged-in user. getTypeList fetches the options and
                    // opens the form, and anyone else is sent to login.
                    case "需求发布":
                        if (Hawk.get("uid") != null && !TextUtils.isEmpty((String) Hawk.get("uid"))) {
                            getTypeList();
                        } else {
                            startFragment(new FRT_login());
                        }

                        break;
                    default:
                        FRT_Tab_home frt_tab_home = new FRT_Tab_home();
                        bundle.putString("id", classId + "");
                        bundle.putString("type", classType + "");
                        bundle.putString("title", title);
                        frt_tab_home.setArguments(bundle);
                        startFragment(frt_tab_home);
                        break;

                }
            }

            // A flash-sale item opens the flash-sale tab with that item's id and title.
            @Override
            public void onFlash(int i, String title, int id) {


                FRT_TAB_flash_sale frt_tab_flash_sale = new FRT_TAB_flash_sale();
                Bundle bundle = new Bundle();
                bundle.putString("id", id + "");
                bundle.putString("title", title);
                frt_tab_flash_sale.setArguments(bundle);
                startFragment(frt_tab_flash_sale);
            }

            // For a logged-in user, the store status from the server decides the target: status
            // "1" opens the business main page, and any other value opens the store state page.
            // Without a uid the user goes to login.
            @Override
            public void onMore() {
                if (Hawk.get("uid") != null && !TextUtils.isEmpty((String) Hawk.get("uid"))) {
                    new NewapiIshopApi(new AsyCallBack<NewapiIshopApi.RespBean>() {
                        @Override
                        public void onSuccess(int code, String message, int result, NewapiIshopApi.RespBean respBean) throws Exception {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // TextUtils.equals compares the values and accepts null, so a
                                    // missing status leads to the store state page.
                                    if (TextUtils.equals("1", respBean.getData().getStatusX())) {
                                        startFragment(new Frt_Business_Main());
                                    } else {
                                        startFragment(new FRT_store_state());
                                    }
                                }
                            });
                        }
                    }).execute(requireContext(), true);
                } else {
                    startFragment(new FRT_login());
                }
            }

            // Finds the tapped banner by index in the list saved by the last successful load and
            // acts on its skip type. "shop" opens a shop or product-store detail, "url" and "xq"
            // both open the link in the web view with an empty title, and "show" and "video" do
            // nothing.
            @Override
            public void onBanner(int i) {
                // For "shop" banners the link URL field holds the target id, and a goods type of 1
                // selects the shop detail page.
                if (banners.get(i).getSkip_type().equals("shop")) {
                    if (banners.get(i).getGoodstype() == 1) {
                        FRT_shop_detail frt_shop_detail = new FRT_shop_detail();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", banners.get(i).getLinkUrl() + "");
                        frt_shop_detail.setArguments(bundle);
                        startFragment(frt_shop_detail);
                    } else {
                        FRT_product_store_det frt_product_det = new FRT_product_store_det();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", banners.get(i).getLinkUrl() + "");
                        frt_product_det.setArguments(bundle);
                        startFragment(frt_product_det);
                    }
                } else if (banners.get(i).getSkip_type().equals("show")) {
                    // 展示类型不跳转
                } else if (banners.get(i).getSkip_type().equals("url")) {
                    FRT_webview frt_webview=new FRT_webview();
                    Bundle b_=new Bundle();
                    b_.putString("url",banners.get(i).getLinkUrl());
                    b_.putString("title","");
                    frt_webview.setArguments(b_);
                    startFragment(frt_webview);
                } else if (banners.get(i).getSkip_type().equals("xq")) {
                    FRT_webview frt_webview=new FRT_webview();
                    Bundle b_=new Bundle();
                    b_.putString("url",banners.get(i).getLinkUrl());
                    b_.putString("title","");
                    frt_webview.setArguments(b_);
                    startFragment(frt_webview);
                } else if (banners.get(i).getSkip_type().equals("video")) {

                }
            }

            // A limited-offer product opens the detail screen with its id as text.
            @Override
            public void onLimitProduct(int id) {
                FRT_det frt_det=new FRT_det();
                Bundle bundle=new Bundle();
                bundle.putString("id", id+"");
                frt_det.setArguments(bundle);
                startFragment(frt_det);


            }

            // A tag-type tap replaces the ortype filter and reloads page 1. type_id is kept, so
            // both filters apply together.
            @Override
            public void onTagType(int id) {
                ortype=id+"";
                requestHomeData(titleHomeView.aeraTv.getText().toString());
            }

            // A category-tag tap replaces type_id and reloads. The reload then marks the matching
            // category as checked.
            @Override
            public void onTagClass(String id) {
                type_id = id + "";
                requestHomeData(titleHomeView.aeraTv.getText().toString());

            }
        });



        requestHomeData(titleHomeView.aeraTv.getText().toString());
    }


    /**
     * The page number last loaded. requestHomeData resets both fields to 1, and each load-more
     * response overwrites them with the server's current_page and last_page.
     */
    int page = 1;
    int total_page = 1;
    /**
     * Fetches page p of the recommendations with the same city, district, coordinates and filters
     * as the first page, and appends the stores to the adapter. The load-more spinner is stopped
     * in onEnd.
     */
    private void requestMoreHomeData(int p) {
        // Matches the default in requestHomeData: an empty title still sends a district name.
        String c = "小店区";
        if (!TextUtils.isEmpty(titleHomeView.aeraTv.getText().toString())) {
            c = titleHomeView.aeraTv.getText().toString();
        }

        // The district comes from the title text rather than the value first sent, so after a
        // change of city the next pages follow the new title.
        new HomeMoreRecommendApi((String) Hawk.get("city"), c, lon1, lat1,p,type_id,ortype,new AsyCallBack<HomeMoreRecommendApi.Data>() {
            @Override
            public void onSuccess(int toast, String msg, int status, Object o, HomeMoreRecommendApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // page takes the server's current_page, so the next load-more asks for
                        // current_page + 1 even when the response is not page p.
                        page = data.getData().lists.current_page;
                        total_page = data.getData().lists.last_page;
                        adapter.addData(data.getData().lists.data);
                    }
                });
            }

            @Override
            public void onFail(String msg, int status) throws Exception {
                super.onFail(msg, status);
            }

            // onEnd stops the load-more spinner on the main thread, whether the request succeeded
            // or failed.
            @Override
            public void onEnd(String msg, int status) throws Exception {
                super.onEnd(msg, status);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pull.finishLoadMore();
                    }
                });
            }
        }).execute(getContext(), false);
    }

    /**
     * Binds one store row: its name, logo, address and distance, a tap that opens the store, and a
     * nested list of the store's goods.
     */
    private class Adapter extends BaseQuickAdapter<HomeApi.Data.DataBean.ShopBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_home);
        }

        /**
         * Every row reads the store from getMember_id(). The store's type decides both the detail
         * screen for the row and the one used by its goods.
         */
        @Override
        protected void convert(BaseViewHolder helper, HomeApi.Data.DataBean.ShopBean item) {

            TextView tv_title = helper.getView(R.id.tv_title);
            tv_title.setText(item.getMember_id().getTitle());
            ImageView img = helper.getView(R.id.iv_img);
            if (TextUtils.isEmpty(item.getMember_id().getLogo())) {
                Picasso.with(getContext()).load(R.mipmap.def_myb_zheng).placeholder(R.mipmap.def_myb_zheng).into(img);
            } else {
                Picasso.with(getContext()).load(item.getMember_id().getLogo()).placeholder(R.mipmap.def_myb_zheng).into(img);
            }

            TextView tv_address = helper.getView(R.id.tv_address);
            tv_address.setText(item.getMember_id().getAddress());

            // The cm value is divided by 100 to get metres, and values of 1000 m or more are shown
            // in km. For example, 250000 gives 2500 m and is shown as 2.50km, while 45000 gives
            // 450 and is shown as 450.00m.
            Double cm = (double) item.getMember_id().getCm();


            cm = cm / 100;
            TextView tv_km = helper.getView(R.id.tv_km);


            if (cm >= 1000) {
                cm = cm / 1000;
                tv_km.setText(String.format("%.2f", cm) + "km");
            } else {
                tv_km.setText(String.format("%.2f", cm) + "m");
            }


            // Store type 1 opens the shop detail page; any other type opens the product store
            // detail page. Both get the store's member id as text.
            helper.itemView.setOnClickListener(v -> {

                if (item.getMember_id().getType() == 1) {
                    FRT_shop_detail frt_shop_detail = new FRT_shop_detail();
                    Bundle b_ = new Bundle();
                    b_.putString("id", item.getMember_id().getMember_id() + "");
                    frt_shop_detail.setArguments(b_);
                    startFragment(frt_shop_detail);
                } else {
                    FRT_product_store_det frt_product_store_det = new FRT_product_store_det();
                    Bundle b_ = new Bundle();
                    b_.putString("id", item.getMember_id().getMember_id() + "");
                    frt_product_store_det.setArguments(b_);
                    startFragment(frt_product_store_det);
                }


            });

            // This rv is the row's own nested list, which shadows the fragment's list field inside
            // this method.
            RecyclerView rv = helper.getView(R.id.rv);

            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new goods adapter is created each time a row is bound, and the cAdapter field ends
            // up holding the adapter of the last row bound.
            rv.setAdapter(cAdapter = new CAdapter(item.getMember_id().getType()));
            cAdapter.setNewData(item.getMember_id().getGoods());
        }
    }

    /**
     * Binds one goods row inside a store row. The store type given to the constructor decides
     * which detail screen a tap opens.
     */
    private class CAdapter extends BaseQuickAdapter<HomeApi.Data.DataBean.ShopBean.MemberIdBean.GoodsBean, BaseViewHolder> {
        /**
         * The parent store's type, fixed when the adapter is created.
         */
        private int type;

        public CAdapter(int type) {
            super(R.layout.item_home_zi);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeApi.Data.DataBean.ShopBean.MemberIdBean.GoodsBean item) {
            TextView tv_title = helper.getView(R.id.tv_title);
            tv_title.setText(item.getTitle());

            TextView tv_price = helper.getView(R.id.tv_price);
            tv_price.setText("¥" + item.getPrice());
            TextView tv_market_price = helper.getView(R.id.tv_market_price);
            tv_market_price.setText("门市价¥" + item.getMarket_price());
            // setFlags replaces all paint flags with anti-aliasing, and the next line then ORs in
            // strike-through. In the opposite order the strike-through flag would be overwritten.
            tv_market_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); //抗锯齿
            tv_market_price.getPaint().setFlags(tv_market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            TextView tv_num = helper.getView(R.id.tv_num);
            tv_num.setText("已售" + item.getSale_number() + "");


            // For goods of a type-1 store the group-buy detail page opens; for other stores the
            // general goods detail page opens. Both get the item id as text.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type == 1) {
                        FRT_Abulk_detail abd = new FRT_Abulk_detail();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId() + "");
                        abd.setArguments(bundle);
                        startFragment(abd);
                    } else {
                        FRT_det frt_det = new FRT_det();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId() + "");
                        frt_det.setArguments(bundle);
                        startFragment(frt_det);
                    }
                }
            });
        }
    }


    /**
     * Fetches the demand options through FabuApi with the code "12", shows FabuNeedDialog with
     * them, and posts the user's choices back through FabuApi. The server's message is shown as a
     * toast and the dialog is then closed.
     */
    private void getTypeList() {
        // The callback is untyped, so the result arrives as Object and is cast to FabuApi.Data on
        // the UI thread.
        new FabuApi("12", new AsyCallBack() {
            @Override
            public void onSuccess(int toast, String msg, int status, Object o) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FabuApi.Data data= (FabuApi.Data) o;
                        // The dialog is given this fragment and the fetched options, and it
                        // reports the choices back through onResult.
                        new FabuNeedDialog(FRT_home.this, data.getData(), new FabuNeedDialog.OnEditResultListener() {
                            @Override
                            public void onResult(String ids, String titles, String typeIds, String type1s, String numbers1s, String typess, FabuNeedDialog mDialog) {
                                // Arguments are passed in the order this FabuApi constructor takes
                                // them, which differs from the order of the onResult parameters:
                                // uid, ids, typeIds, numbers1s, titles, type1s, typess.
                                new FabuApi("12",
                                        Hawk.get("uid")+"",
                                        ids,
                                        typeIds,
                                        numbers1s,
                                        titles,
                                        type1s,
                                        typess, new AsyCallBack() {
                                    @Override
                                    public void onSuccess(int toast, String msg, int status, Object o) throws Exception {
                                        FabuApi.Data data= (FabuApi.Data) o;
                                        ToastManage.s(requireContext(),data.getMsg());
                                        mDialog.dismiss();
                                    }
                                }).execute(requireContext(),true);
                            }
                        }).showPopupWindow();
                    }
                });
            }

        }).execute(requireContext(),true);
    }
}
