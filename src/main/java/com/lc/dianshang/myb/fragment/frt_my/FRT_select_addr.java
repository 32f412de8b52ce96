/*
 * A map-based address picker: the user drags an AMap map, and each time the camera stops, the map
 * centre is reverse-geocoded into a street address that fills the editable location field.
 * Alternatively, a keyword search lists matching places, and tapping one fills the field and
 * confirms at once. The first fix from LocationModular centres the map at zoom 15, and later fixes
 * leave the camera alone. The lat and lon fields are shared: the location callback, each
 * successful reverse geocode and each row tap overwrite them. Confirming posts an EventAddr with
 * the trimmed field text and those coordinates through EventBus, then pops the fragment.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.Address;
import com.lc.dianshang.myb.bean.event.EventAddr;
import com.lc.dianshang.myb.utils.LocationModular;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.Http;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class FRT_select_addr extends BaseFrt implements LocationSource,
        AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.search_sort)
    LinearLayout mSearchSort;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.address_search_title)
    TextView mTitle;
    @BindView(R.id.address_search_address)
    TextView address;
    @BindView(R.id.address_search_confirm)
    TextView confirm;
    @BindView(R.id.address_search_map)
    MapView mapView;
    @BindView(R.id.address_search_dw)
    ImageView mAddressSearchDw;
    @BindView(R.id.address_search_iv)
    ImageView iv;
    @BindView(R.id.address_search_rec)
    RecyclerView mAddressSearchRec;
    @BindView(R.id.address_search_bg)
    RelativeLayout mAddressSearchBg;
    @BindView(R.id.tv_location)
    EditText tvLocation;



    /**
     * Position sent on confirm; whichever of the first location fix, the latest successful reverse
     * geocode or a row tap wrote last wins.
     */
    private double lat;
    private double lon;
    /**
     * Stays false until the first location fix has moved the camera, so later fixes do not pull
     * the map away from where the user dragged it.
     */
    private boolean isFirstLoca;
    private boolean ischangeMap = true;
    private AMap aMap;
    public static LocationModular locationModular;
    public GeocodeSearch geocodeSearch;
    /**
     * Read from the "address" argument and prepended as plain text to every search keyword; stays
     * "" if that read fails.
     */
    public String cityCode = "";
    private Address info;
    public PoiSearch.Query query;
    public PoiSearch poiSearch;
    private Button button;
    public AddressPOAAdapter adapter;
    private ArrayList<PoiItem> items = new ArrayList<>();
    /**
     * No method here changes page, so every search asks for page 1.
     */
    private int page = 1;
    @Override
    protected View onCreateView() {

        // Views are bound before iniTopBar and iniView run, because both use the bound fields.
        View view = View.inflate(getContext(), R.layout.frt_select_addr, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        iniView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The MapView needs its lifecycle forwarded: onCreate here, then onResume,
        // onSaveInstanceState and onDestroy in the matching callbacks below.
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Sets up the map before creating LocationModular, so aMap is ready when the first fix
     * arrives. Any exception, such as getArguments() returning null, is printed and swallowed. In
     * that case cityCode stays "", and a callback registered before the failure stays registered.
     */
    private void iniView() {
        setUpMap();
        try {
            locationModular = new LocationModular(getContext());
            locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
            cityCode = getArguments().getString("address");
            locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }catch (AMapException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Registers this fragment as the camera listener; onCameraChangeFinish is what drives every
     * reverse geocode.
     */
    private void setUpMap() {
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(false);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        //设置定位监听
        aMap.setLocationSource(this);
        // 是否显示定位按钮
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        // 是否可触发定位并显示定位层
        aMap.setMyLocationEnabled(true);
        settings.setLogoBottomMargin(-200);//隐藏logo
        aMap.setOnCameraChangeListener(this);
    }

        /**
         *根据经纬度发起逆地理编码查询
         */
        public void GeocodeSearch(LatLng data){
            // A new GeocodeSearch is built on each call; the query covers 200 m around the point
            // in AMap coordinates, and the answer arrives later in onRegeocodeSearched.
            try {
                geocodeSearch = new GeocodeSearch(getContext());
                // 设置逆编码监听
                geocodeSearch.setOnGeocodeSearchListener(this);
                // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(data.latitude,data.longitude), 200,
                        GeocodeSearch.AMAP);
                // 设置异步逆地理编码请求
                // 执行异步查询
                geocodeSearch.getFromLocationAsyn(query);
            }catch (AMapException e){
                e.printStackTrace();
            }
        }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The map is destroyed first, and the loading dialog is dismissed in case a place search
        // is still pending.
        mapView.onDestroy();
        Http.getInstance().dismiss();
        super.onDestroy();
        // The exception is swallowed, which covers locationModular being null when iniView failed
        // before creating it.
        try {
            locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }catch (Exception e){

        }

    }

    /**
     * The left button pops back. The right button is restyled to 55x23 dp with a 15 dp end margin,
     * centred vertically.
     */
    private void iniTopBar() {
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftImageButton(R.mipmap.icon_return, R.id.qm_ll).setOnClickListener(view -> {
            popBackStack();
        });
        topBarLayout.setTitle("地图选址");
        topBarLayout.getTitleView().setTextColor(Color.WHITE);
        button = topBarLayout.addRightTextButton("确定", R.id.back);
        RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
        button.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.shape_rect_solid_white_corner_5dp,requireContext().getTheme()));
        rParams.height = AutoSizeUtils.dp2px(requireContext(), 23);
        rParams.width = AutoSizeUtils.dp2px(requireContext(), 55);
        rParams.setMarginEnd(AutoSizeUtils.dp2px(requireContext(), 15));
        rParams.addRule(RelativeLayout.CENTER_VERTICAL);
        button.setLayoutParams(rParams);
        button.setTextColor(Color.parseColor("#FF5927"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Builds a fresh Address from the trimmed field text and the current lat/lon; with blank
        // text the tap does nothing.
        button.setOnClickListener(view -> {
            if  (!TextUtils.isEmpty(tvLocation.getText().toString().trim())){
                info = new Address();
                info.location_address=tvLocation.getText().toString().trim();
                info.lat=lat;
                info.lng=lon;
                System.out.println(" event = info"+info.location_address);
                System.out.println(" event = info"+info.lng);
                System.out.println(" event = info"+info.lat);
                EventBus.getDefault().post(new EventAddr(info));
                popBackStack();
            }
        });

    }

    /**
     * Handles the three views bound in FRT_select_addr_ViewBinding; a row tap in AddressPOAAdapter
     * also calls it directly with confirm.
     */
    @OnClick({R.id.address_search_confirm, R.id.address_search_dw,R.id.search_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_search_confirm:
                if(!TextUtils.isEmpty(tvLocation.getText().toString().trim())) {
                    // Unlike the top-bar button, this path reuses an existing Address object and
                    // overwrites its fields.
                    if (info == null) {
                        info = new Address();
                    }
                    info.location_address=tvLocation.getText().toString().trim();
                    info.lat=lat;
                    info.lng=lon;
                    EventBus.getDefault().post(new EventAddr(info));
                    popBackStack();
                }
                break;
            case R.id.address_search_dw:
                // Clearing the flag lets the next location fix recentre the map.
                this.isFirstLoca = false;
                break;
            case R.id.search_tv:
                if (TextUtils.isEmpty(mTitleKeyword.getText().toString().trim())) {
                    ToastManage.s(getContext(), "请输入地址");
                    return;
                }
                // The keyword and cityCode are joined with no separator. For example, cityCode ""
                // and keyword " park " give the query "park". The type and city arguments are left
                // empty.
                query = new PoiSearch.Query(cityCode+mTitleKeyword.getText().toString().trim(), "", "");
                Log.e("onRightClick: ",cityCode+mTitleKeyword.getText().toString().trim());
                query.setPageSize(50);// 设置每页最多返回多少条poiitem
                query.setPageNum(page);// 设置查第一页

                try {
                    poiSearch = new PoiSearch(getContext(), query);
                    if (!TextUtils.isEmpty(cityCode)) {
                    }
                    poiSearch.setOnPoiSearchListener(this);
                    poiSearch.searchPOIAsyn();
                    try {
                        QMUIKeyboardHelper.hideKeyboard(mTitleKeyword);

                    }catch (Exception e){

                    }
                    // Shown after the async search starts; dismissed when the result comes.
                    Http.getInstance().show();

                } catch (AMapException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        // Closes the loading dialog of the search and lists the places found (1000 = success)
        Http.getInstance().dismiss();
        // On success, the adapter is created once and then reused, and setNewData replaces the
        // whole list. On any other code, the old list stays.
        if (i == 1000) {
            if (adapter == null) {
                mAddressSearchRec.setAdapter(adapter = new AddressPOAAdapter());
            }
            adapter.setNewData(result.getPois());
        }
    }

    /**
     * 拖动地图
     *
     * @param cameraPosition
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 拖动后返回位置
     *
     * @param cameraPosition
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Fires each time the camera settles, so every drag ends in a reverse geocode of the map
        // centre.
        GeocodeSearch(cameraPosition.target);

    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {

    }

    /**
     * Assigned during field initialisation, so it already exists when iniView registers it.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            Log.e("onLocation: ","aMapLocation.getProvince()"+aMapLocation.getProvince()+"aMapLocation.getCity()"+aMapLocation.getCity()+"aMapLocation.getCountry()"+
                    aMapLocation.getCountry() +"aMapLocation.getStreet()"+aMapLocation.getStreet()+"aMapLocation.getAddress()"+aMapLocation.getAddress());
            if (!isFirstLoca) {

                isFirstLoca = true;
                // The assignments inside the LatLng argument store the fix as the current position
                // before the camera moves.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat = aMapLocation.getLatitude(), lon = aMapLocation.getLongitude()), 15));

            }
        }


        @Override
        public void onLocationError(AMapLocation aMapLocation) {

        }
    };
    /**
     * 根据经纬度 逆转为具体地址  结果回调
     * @param regeocodeResult
     * @param i
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // On success, lat/lon take the queried point, i.e. the map centre the geocode was run for.
        if (i== 1000) {
            LatLonPoint point = regeocodeResult.getRegeocodeQuery().getPoint();
            lat = point.getLatitude();
            lon = point.getLongitude();
            // Every occurrence of the province, city and district names is removed from the
            // formatted address. For example, "ProvCityDistX Road 5" with province "Prov", city
            // "City" and district "Dist" becomes "X Road 5".
            String address = regeocodeResult.getRegeocodeAddress().getFormatAddress().replace(regeocodeResult.getRegeocodeAddress().getProvince(), "")
                    .replace(regeocodeResult.getRegeocodeAddress().getCity(), "")
                              .replace(regeocodeResult.getRegeocodeAddress().getDistrict(), "");
            tvLocation.setText(address);
        }
    }

    /**
     * Positions reach the map through LocationModular's callback rather than through the listener
     * passed here.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
    /**
     * One row per PoiItem; the address line joins the province, city, area name and snippet with
     * no separator.
     */
    public class AddressPOAAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

        public AddressPOAAdapter() {
            super(R.layout.item_poa_address_list);
        }


        @Override
        protected void convert(BaseViewHolder holder, PoiItem item) {
            ImageView poa_iv = holder.getView(R.id.poa_iv);
            TextView poa_title = holder.getView(R.id.poa_title);
            TextView poa_address = holder.getView(R.id.poa_address);
            holder.setText(R.id.poa_title, item.getTitle())
                    .setText(R.id.poa_address, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());

            // Row 0 gets the highlight icon and appColor1. Both branches set the icon and both
            // colours, so a recycled row never keeps a previous row's highlight.
            if (holder.getAdapterPosition() == 0) {
                poa_iv.setImageResource(R.mipmap.red_dw);
                poa_title.setTextColor(FRT_select_addr.this.getContext().getResources().getColor(R.color.appColor1));
                poa_address.setTextColor(FRT_select_addr.this.getContext().getResources().getColor(R.color.appColor1));

            } else {
                poa_iv.setImageResource(R.mipmap.ddxq_dw);
                poa_title.setTextColor(Color.parseColor("#202224"));
                poa_address.setTextColor(Color.parseColor("#8d8d8d"));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A row tap picks the place: its street address and position go back as
                    // with the confirm button.
                    tvLocation.setText(item.getSnippet());
                    lat = item.getLatLonPoint().getLatitude();
                    lon = item.getLatLonPoint().getLongitude();
                    // A direct call, not a real click, so it reaches the address_search_confirm
                    // case immediately and skips the debouncing listener.
                    FRT_select_addr.this.onClick(confirm);
                }
            });
        }
    }
}
