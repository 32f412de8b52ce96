/*
 * Shows one product's detail page with its reviews. init starts two ProductDetApi requests: types
 * "" for the product detail and types "3" for the first review page, both using the id that
 * initTopBar reads from the arguments. The detail response fills the banner, the texts and the
 * store block, loads the description into the WebView, and wires the click handlers. Review pages
 * fill the RecyclerView adapter, and currentPage, lastPage and page drive load-more. Collecting,
 * buying and chatting need a non-empty "uid" in Hawk and otherwise open the login fragment, and
 * network callbacks move their UI work onto the main thread with runOnUiThread.
 */
package com.lc.dianshang.myb.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseApplication;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.CartAddApi;
import com.lc.dianshang.myb.conn.CollZanCommentApi;
import com.lc.dianshang.myb.conn.ProductDetApi;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_confirm_service_order;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_webview;
import com.lc.dianshang.myb.utils.GlideLoadNine;
import com.lc.dianshang.myb.utils.PicassoImageLoader;
import com.lc.dianshang.myb.utils.StringUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lc.dianshang.myb.wight.MyPullZoomView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.squareup.picasso.Picasso;
import com.tencent.qcloud.tuicore.TUICore;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class FRT_Abulk_detail extends BaseFrt {

    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.pull_zoom)
    MyPullZoomView pullZoom;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.tv_title)
    public TextView titleTv;
    @BindView(R.id.iv_img)
    public QMUIRadiusImageView headerIv;
    @BindView(R.id.iv_qq)
    public QMUIButton qqIv;
    @BindView(R.id.tv_shop_title)
    public TextView sTitleTv;
    @BindView(R.id.tv_address)
    public TextView addrTv;
    @BindView(R.id.tv_tel)
    public TextView telTv;
    @BindView(R.id.in_store_tv)
    public TextView inTv;
    @BindView(R.id.tv_desc)
    public TextView descTv;
    @BindView(R.id.tv_price)
    public TextView priceTv;
    @BindView(R.id.tv_old_price)
    public TextView oldTv;
    @BindView(R.id.bt_shoucang)
    TextView collTv;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.sale_num_tv)
    public TextView saleNumTv;

    @BindView(R.id.coll_store_tv)
    TextView collStoreTv;     //收藏店铺

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Holds the review rows; it is created in init and fed by the types "3" branch of
     * requestServiceData.
     */
    private Adapter adapter;
    /**
     * currentPage and lastPage are copied from each review response, and the load-more listener
     * stops paging once they are equal.
     */
    private int currentPage;
    private int lastPage;

    /**
     * Both buttons share one handler, and the view id picks the target: the product id with
     * classify "1", or the store id with classify "2".
     */
    @OnClick({R.id.bt_shoucang, R.id.coll_store_tv})
    void OnClick(View v) {
        if(v.getId() == R.id.bt_shoucang) {
            // Hawk holds "uid" as a string, so being logged in means the key exists and its text
            // is non-empty; the same check guards buy, chat and collect.
            if (Hawk.get("uid") != null && !TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
                requestColl(id, "1","1");
            } else {
                startFragment(new FRT_login());
            }
        }

        if(v.getId() == R.id.coll_store_tv){
                if (Hawk.get("uid") != null && !TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
                    // storeId is only assigned when the detail response arrives, so until then
                    // this passes null as the relation id.
                    requestColl(storeId, "1","2");
                } else {
                    startFragment(new FRT_login());
                }
        }
    }

    /**
     * Adds the product to the cart through CartAddApi; on success it opens the service-order
     * confirmation with the returned cart_id, and without a login it opens the login screen
     * instead.
     */
    @OnClick({R.id.tv_buy})
    void OnBuy() {
        if (Hawk.get("uid") != null && !TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
            new CartAddApi("2", "" + id, "" + Hawk.get("uid"),"","0","1",new AsyCallBack<CartAddApi.Data>(){
                @Override
                public void onFail(String toast, int what) throws Exception {
                    super.onFail(toast, what);
                    ToastManage.s(getContext(), toast);
                }

                @Override
                public void onSuccess(int what, String msg, int status, CartAddApi.Data o) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), o.getMsg());
                            // The confirmation fragment receives only the cart id from the
                            // response, under the key "cartId", and no product data.
                            FRT_confirm_service_order service_order = new FRT_confirm_service_order();
                            Bundle bundle = new Bundle();
                            bundle.putString("cartId", o.getData().getCart_id());
                            service_order.setArguments(bundle);
                            startFragment(service_order);
                        }
                    });
                }
            }).execute(getContext(), true);
        } else {
            startFragment(new FRT_login());
        }

    }

    /**
     * Sends a collect request for a product (classify "1") or a store (classify "2") and sets the
     * matching button's selected state from the flag in the response.
     */
    private void requestColl(String relation_id, String c, String classify) {   //收藏商品(classify 1)或店铺(classify 2)
        new CollZanCommentApi(relation_id, "" + Hawk.get("uid"), c, classify, "", null, new AsyCallBack<CollZanCommentApi.Data>() {
            @Override
            public void onFail(String toast, int what) throws Exception {
                super.onFail(toast, what);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }

            @Override
            public void onSuccess(int what, String msg, int status, CollZanCommentApi.Data o) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), o.msg);
                        // The selected state follows the server's iszt value, not the previous
                        // button state: "1" selects the button and any other value clears it.
                        if (o.data.iszt.equals("1")) {
                            if(classify.equals("1")) {
                                collTv.setSelected(true);  //收藏
                            } else {
                                collStoreTv.setSelected(true);
                            }

                        } else {
                            if(classify.equals("1")) {
                                collTv.setSelected(false);
                            } else {
                                collStoreTv.setSelected(false);
                            }

                        }
                    }
                });
            }
        }).execute(getContext());
    }

    /**
     * Product id from the fragment arguments; every ProductDetApi and CartAddApi request and the
     * product collect use it.
     */
    private String id = "";

    @Override
    protected void initTopBar() {
        super.initTopBar();
        // initTopBar reads the arguments, so the id and timeid are set here, before any click
        // handler or request that uses them.
        id = getArguments().getString("id");
        // timeid keeps its default empty string unless the caller passed one, and it goes
        // unchanged into every ProductDetApi request.
        if (getArguments().getString("timeid") != null) {
            timeid = getArguments().getString("timeid");
        }

        // The top bar starts fully transparent over the header image, and the scroll listener
        // fades it in.
        topBarLayout.setAlpha(0);
        topBarLayout.setTitle("商品详情");
        topBarLayout.addLeftImageButton(R.mipmap.icon_retun, R.id.main_aty).setOnClickListener((view -> {
            popBackStack();
        }));

        // Fades the top bar in over the first 272dp of scroll: alpha = min(t, h) / h. For example,
        // with h = 816 px at density 3, t = 408 gives alpha 0.5, and any t of 816 or more gives 1.
        pullZoom.setOnScrollListener(new MyPullZoomView.OnScrollListener() {
            private int mScrollY;
            private int lastScrollY = 0;
            private int h = DensityUtil.dp2px(272);

            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                super.onScroll(l, t, oldl, oldt);
                // The update is skipped when the previous position was already at or past h, so
                // the bar stays opaque while scrolled deep. When scrolling back up, the first
                // event below h is also skipped, because lastScrollY still holds the old value.
                if (lastScrollY < h) {

                    t = Math.min(h, t);
                    mScrollY = (t <= h ? t : h);
                    topBarLayout.setAlpha(1.0f * mScrollY / h);
                }
                // Stores the raw scroll position, unclamped whenever the branch above was skipped,
                // for the next event's check.
                lastScrollY = t;
            }
        });

    }

    /**
     * The adapter's backing list; the first review page replaces it and later pages are appended
     * to it.
     */
    private List<ProductDetApi.Comment.DataBeanX.DataBean> datas = new ArrayList<>();

    @Override
    protected boolean anim() {
        return true;
    }

    /**
     * Next review page to request; it starts at 1 and is pre-incremented by the load-more
     * listener.
     */
    private int page = 1;
    private String storeId;

    @Override
    protected void init() {
        super.init();


        // The grid image loader is set globally on NineGridView, so the review grids and the
        // previews share it.
        NineGridView.setImageLoader(new GlideLoadNine());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();
        // Paging: while currentPage differs from lastPage, the next page is requested. For
        // example, currentPage 1 and lastPage 3 request page 2. Once they are equal, loadMoreEnd
        // stops further callbacks.
        adapter.setOnLoadMoreListener(() -> {
            // Before the first review response both fields are 0, so a load-more event at that
            // point ends paging.
            if (currentPage != lastPage) {
                requestServiceData("3", "", ++page);
                adapter.loadMoreComplete();
            }
            else
                adapter.loadMoreEnd();
        }, rv);
        // The detail request (types "") always asks for page 1; the review request (types "3")
        // uses the page field. Both run asynchronously, and their callbacks may arrive in either
        // order.
        requestServiceData("", "",1);
        requestServiceData("3", "",page);
    }

    /**
     * One request method for both data kinds. The types value sent decides which branch casts the
     * untyped result: "" to ProductDetApi.Detail, otherwise to ProductDetApi.Comment. The lambdas
     * capture the page parameter, not the field.
     */
    private void requestServiceData(String types, String min_price, int page) {
        new ProductDetApi(id,types,min_price, "" + page, "" + Hawk.get("uid"),timeid,new AsyCallBack() {
            @Override
            public void onFail(String toast, int what) throws Exception {
                super.onFail(toast, what);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }

            @Override
            public void onSuccess(int what, String msg, int status, Object o) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty types value marks the detail response; any other value is
                        // treated as a review page.
                        if(types.equals("")){
                            ProductDetApi.Detail detail = (ProductDetApi.Detail)o;
                            if(detail.getStatus()==1){

                                // The banner is set up only when the product has at least one
                                // picture; otherwise it is left unconfigured.
                                if(detail.getData().getPicArr()!=null && detail.getData().getPicArr().size()>0){
                                    List<String> banners = new ArrayList<>();
                                    for (int j = 0; j < detail.getData().getPicArr().size(); j++) {
                                        banners.add(detail.getData().getPicArr().get(j));
                                    }
                                    setBanners(banners);
                                }

                                // Stores the store's member id as text for the store collect
                                // button; the "in store" click reads the same id again from
                                // detail.
                                storeId = detail.getData().getMember_id().getMember_id()+"";
                                titleTv.setText(detail.getData().getTitle());
                                descTv.setText(detail.getData().getJianjie());
                                priceTv.setText(detail.getData().getPrice());
                                oldTv.setText("原价：" + "¥"+detail.getData().getMarket_price());
                                // The WebView is configured before loading, and aboutWebJs then
                                // registers the JS bridge and replaces the WebViewClient. The
                                // bridge object takes effect on the next page load, so the page
                                // requested here may not see it.
                                iniWebview();
                                webView.loadUrl(detail.getData().getContent());
                                aboutWebJs(detail.getData().getContent());
                                Log.e("contentUrl",detail.getData().getContent());
                                saleNumTv.setText("月销"+detail.getData().getSale_number()+"件");
                                Picasso.with(getContext()).load(detail.getData().getMember_id().getLogo()).placeholder(R.mipmap.def_header).into(headerIv);
                                headerIv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the store logo in the full-screen preview, but
                                        // only when the logo text is non-empty and differs from
                                        // the fixed string it is compared with.
                                        if(!TextUtils.isEmpty(detail.getData().getMember_id().getLogo())&& !detail.getData().getMember_id().getLogo().equals("http://shop.example/")) {
                                            List<ImageInfo> imageInfo = new ArrayList<>();
                                            NineGridView.setImageLoader(new GlideLoadNine());
                                            Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                                            Bundle bundle = new Bundle();
                                            // The loop runs once, building a single-item preview
                                            // list that starts at index 0.
                                            for (int i = 0; i < 1; i++) {
                                                ImageInfo info = new ImageInfo();
                                                info.setBigImageUrl(detail.getData().getMember_id().getLogo());
                                                info.setThumbnailUrl(detail.getData().getMember_id().getLogo());
                                                imageInfo.add(info);
                                            }
                                            bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
                                            bundle.putInt("CURRENT_ITEM", 0);
                                            intent.putExtras(bundle);
                                            getActivity().startActivity(intent);
                                            getActivity().overridePendingTransition(0, 0);
                                        }
                                    }
                                });

                                sTitleTv.setText(detail.getData().getMember_id().getTitle());
                                addrTv.setText(detail.getData().getMember_id().getAddress());
                                telTv.setText(detail.getData().getMember_id().getPhone());
                                // Opens the phone dialer with the number filled in (ACTION_DIAL
                                // does not place the call), and does nothing when the store has no
                                // phone.
                                telTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(TextUtils.isEmpty(detail.getData().getMember_id().getPhone()))
                                            return;
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail.getData().getMember_id().getPhone()));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getActivity().startActivity(intent);
                                    }
                                });
                                qqIv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens a one-to-one TUICore chat with the store's user id
                                        // and title; chatType 1 is passed through unchanged, and
                                        // without a login the login screen opens.
                                        if (Hawk.get("uid") != null && !TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("chatType", 1);
                                        bundle.putString("chatId", detail.getData().getMember_id().getUserid());
                                        bundle.putString("chatName", detail.getData().getMember_id().getTitle());
                                        bundle.putBoolean("isTopChat", false);
                                        TUICore.startActivity("TUIC2CChatActivity", bundle);
                                        } else {
                                            startFragment(new FRT_login());
                                        }
                                    }
                                });
                                addrTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // jwd is the store's coordinate text; when it is empty, a
                                        // toast is shown and no navigation starts.
                                        if (TextUtils.isEmpty(detail.getData().getMember_id().jwd)) {
                                            ToastManage.s(getContext(), "暂无店铺经纬度");
                                            return;
                                        }
                                        String addr = detail.getData().getMember_id().jwd;
                                        String lat = "";
                                        String lng = "";
                                        // The text is split on commas, the first part going to lat
                                        // and the second to lng. For example, "30.1,120.2" gives
                                        // lat "30.1" and lng "120.2". Without a comma, both stay
                                        // empty.
                                        if (addr.contains(",")) {
                                            String[] addrs = addr.split(",");
                                            lat = addrs[0];
                                            lng = addrs[1];
                                        }

                                        LocationAddr(lng, lat, detail.getData().getMember_id().getAddress());
                                    }
                                });

                                inTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        FRT_shop_detail shop_detail = new FRT_shop_detail();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id",""+detail.getData().getMember_id().getMember_id());
                                        shop_detail.setArguments(bundle);
                                        startFragment(shop_detail);
                                    }
                                });
                                // Collect states are read from the detail only for a logged-in
                                // user; otherwise both buttons keep their current selected state.
                                if (Hawk.get("uid") != null && !TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
                                    if (detail.getData().collect == 1) {
                                        collTv.setSelected(true);//收藏产品
                                    } else {
                                        collTv.setSelected(false);
                                    }

                                    if (detail.getData().getMember_id().collect == 1) {
                                        collStoreTv.setSelected(true); //收藏店铺
                                    } else {
                                        collStoreTv.setSelected(false);
                                    }
                                }
                            }

                        }else {
                            // Review page: the paging bounds are stored first, so the next
                            // load-more check sees this response.
                            ProductDetApi.Comment comment = (ProductDetApi.Comment)o;
                            if(comment.getStatus() == 1){

                                currentPage = comment.getData().getCurrent_page();
                                lastPage = comment.getData().getLast_page();
                                // page here is the method parameter. Page 1 replaces the list
                                // reference and hands it to the adapter with setNewData; later
                                // pages append to that same list and refresh it.
                                if(page == 1) {
                                    datas = comment.getData().getData();
                                    adapter.setNewData(datas);
                                } else {
                                    datas.addAll(comment.getData().getData());
                                    adapter.notifyDataSetChanged();
                                }

                            }
                        }


                    }
                });
            }

            @Override
            public void onStart(int what) throws Exception {
                super.onStart(what);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // only before the detail: a review page must not replace the loaded description
                        if (types.equals("")) {
                            webView.loadUrl("https://cn.bing.com");
                        }
                    }
                });

            }
        }).execute(getContext(), true);
    }

    /**
     * Opens route navigation to the shop's address. When the navigation app checked by
     * isNavigationApk is installed, it fires that app's route intent with the given coordinates;
     * otherwise it opens the web navigation page inside FRT_webview.
     */
    private void LocationAddr(String lng, String lat, String addr) {
        // Intent.getIntent parses the URI string, and a malformed string throws
        // URISyntaxException, which is only printed, so nothing opens.
        if (BaseApplication.isNavigationApk(getActivity(), "com.autonavi.minimap")) {
            try {
                Intent intent = Intent
                        .getIntent("amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=我的位置&did=BGVIS2&dlat=" + lng
                                + "&dlon=" + lat + "" + "&dname=" + StringUtils.escapeQuery(addr) + "&dev=0&t=0");
                startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            // The start point comes from the "lon", "lat" and "address" values stored in Hawk, and
            // the destination address is query-escaped with StringUtils.escapeQuery.
            String path = "http://uri.amap.com/navigation?from=" + Hawk.get("lon") + "," + Hawk.get("lat") + "," + Hawk.get("address") + "&to=" + lat + "," + lng + "," + StringUtils.escapeQuery(addr)
                    + "&mode=car&policy=0&src=mypage&coordinate=gaode&callnative=0";
            FRT_webview webview = new FRT_webview();
            Bundle bundle = new Bundle();
            bundle.putString("url", path);
            bundle.putString("title", "示例商城");
            webview.setArguments(bundle);
            startFragment(webview);
        }
    }

    /**
     * Loads the picture URLs into the banner and starts auto-play every 4000 ms. A tap on slide n
     * opens a preview of all the banner images, starting at n.
     */
    private void setBanners(List<String> banners) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new PicassoImageLoader());
        banner.setDelayTime(4000);
        banner.setImages(banners);

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int id) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        NineGridView.setImageLoader(new GlideLoadNine());
        // The preview list is rebuilt on every tap from the same URLs, using each URL as both the
        // thumbnail and the large image.
        banner.setOnBannerListener(position -> {
            Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            List<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(banners.get(i));
                info.setThumbnailUrl(banners.get(i));
                imageInfo.add(info);
            }
            bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
            bundle.putInt("CURRENT_ITEM", position);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(0, 0);
        });
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(6);
        banner.start();
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_abulk_detail;
    }

    /**
     * Enables JavaScript, zoom and DOM storage on the description WebView. The client set here
     * sends non-http(s) links to other apps and keeps web links inside this view.
     */
    private void iniWebview() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);//多窗口
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null URL leaves the load to the WebView itself.
                if (url == null) return false;
                try {
                    // Any scheme other than http or https is handed to the system as a browsable
                    // VIEW intent.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        //处理自定义scheme
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and the selector lets only the system resolve the
                        // target app, so the link text cannot choose it.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {//防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
                }

                // http and https links load in this same WebView, so the user stays in the
                // fragment.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The image click hooks are injected after each page finishes, because images
                // added by a new page have no onclick yet.
                addImageClickListner();
            }
        });


        // Asks the parent views not to intercept touches on the WebView, so the pull-zoom
        // container does not take its gestures. Returning false lets the WebView handle the event
        // as usual.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                webView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

    }

    /**
     * Registers the "toolbox" bridge that the injected script calls. The WebViewClient set here
     * replaces the one from iniWebview and keeps only the onPageFinished injection.
     */
    private void aboutWebJs(String contentUrl) {
        webView.getSettings().setJavaScriptEnabled(true);
        // Methods need @JavascriptInterface to be callable from page script. The int index is
        // ignored, and only the image src reaches ClickBigImg.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface//仍然必不可少
            public void openImage(int i, String src) {
                Log.e("---src111", src);
                ClickBigImg(src);
            }
        }, "toolbox");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                addImageClickListner();
            }
        });
    }

    // 注入js函数监听
    private void addImageClickListner() {
        // Runs an inline script that sets onclick on every img element present at that moment to
        // call window.toolbox.openImage with the image's src. Images added to the page later get
        // no handler.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img');" +
                "for(var i = 0; i <objs.length; i++) " +
                "{objs[i].onclick = function() " +
                "{window.toolbox.openImage(i,this.src);};}}" +
                ")()");
    }

    /**
     * Opens the full-screen preview for one image URL; the single-pass loop builds a one-item
     * list, and the preview starts at index 0.
     */
    public void ClickBigImg(String img) {
        List<ImageInfo> imageInfo = new ArrayList<>();
        NineGridView.setImageLoader(new GlideLoadNine());
        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        for (int i = 0; i < 1; i++) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(img);
            info.setThumbnailUrl(img);
            Log.e("---img", "://" + img);
            imageInfo.add(info);
        }
        bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
        bundle.putInt("CURRENT_ITEM", 0);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Empty by default; initTopBar replaces it only when the arguments carry "timeid".
     */
    private String timeid = "";

    /**
     * Binds one review row: the image grid, the avatar, the nickname, the grade text, the time,
     * the content and the star rating.
     */
    private class Adapter extends BaseQuickAdapter<ProductDetApi.Comment.DataBeanX.DataBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_shop_pl);
        }

        @Override
        protected void convert(BaseViewHolder holder, ProductDetApi.Comment.DataBeanX.DataBean item) {
            NineGridView nineGridView = holder.getView(R.id.pl_nine_gv);
            // The picture list is turned into text by concatenation, so a null list becomes
            // "null", which has no "[" and hides the grid.
            String str = "" + item.getPicArr();
            // Takes the text between the first "[" and the first "]", splits it on commas and
            // trims each URL. For example, "[a.jpg, b.jpg]" gives "a.jpg" and "b.jpg".
            if (str.contains("[")) {
                // 去掉首尾的方括号
                str = str.substring(str.indexOf("[") + 1, str.indexOf("]"));
                nineGridView.setVisibility(View.VISIBLE);
                String[] imgs;
                if (str.contains(",")) {
                    imgs = str.split(",");
                } else {
                    imgs = new String[1];
                    imgs[0] = str;
                }
                List<ImageInfo> imageInfo = new ArrayList<>();
                // 填充图片数据
                for (int count = 0; count < imgs.length; count++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(imgs[count].trim());
                    info.setBigImageUrl(imgs[count].trim());
                    imageInfo.add(info);
                }
                NineGridView.setImageLoader(new GlideLoadNine());
                nineGridView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
            } else {
                nineGridView.setVisibility(View.GONE);
            }
            // Loads the reviewer's avatar with Picasso, showing the default header image until it
            // arrives.
            Picasso.with(getContext()).load(item.getMember_id().getAvatar()).placeholder(R.mipmap.def_header).into((QMUIRadiusImageView) holder.getView(R.id.iv_img));
            ((TextView) holder.getView(R.id.tv_name)).setText(item.getMember_id().getNickname());
            ((TextView) holder.getView(R.id.tv1)).setText(item.getGrade().getPj());
            ((TextView) holder.getView(R.id.tv_time)).setText(item.getCreate_time());
            ((TextView) holder.getView(R.id.tv_pl)).setText(item.getContent());
            ((RatingBar) holder.getView(R.id.rating_bar)).setRating(item.getGrade().getXing());
        }
    }
}
