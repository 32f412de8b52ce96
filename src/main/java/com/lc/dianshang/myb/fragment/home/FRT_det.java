/*
 * Runs a product detail screen: it loads the product, its parameters, its specs and its comments
 * through ProductDetApi, then lets the user collect, share, add to cart, buy, chat with the store
 * or route to it. Every request callback switches to the UI thread before touching views, and the
 * type string passed to requestProductData picks both the response class and the part of the
 * screen it fills. The detail response ("" type) stores defaults such as defSpec, defPic and
 * defPrice and only then asks for the spec data ("2"), which needs those defaults to fill the
 * selection dialog. Quantity, chosen spec and limited-sale state live in fields shared by the
 * click handler, the dialog listeners and requestAddCart. Scrolling the NestedScrollView fades in
 * the top bar and tabs and moves the tab indicator, while picking a tab scrolls the view to its
 * section.
 */
package com.lc.dianshang.myb.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseApplication;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventCar;
import com.lc.dianshang.myb.conn.CartAddApi;
import com.lc.dianshang.myb.conn.CollZanCommentApi;
import com.lc.dianshang.myb.conn.ProductDetApi;
import com.lc.dianshang.myb.conn.ShareApi;
import com.lc.dianshang.myb.fragment.FRT_car;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_confirm_order;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_product_store_det;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_webview;
import com.lc.dianshang.myb.fragment.goods.FRT_goods_info;
import com.lc.dianshang.myb.fragment.goods.FRT_goods_pl;
import com.lc.dianshang.myb.fragment.goods.FRT_goods_web;
import com.lc.dianshang.myb.ui.dialog.ProductSelectDialog;
import com.lc.dianshang.myb.ui.dialog.ProductSpecDialog;
import com.lc.dianshang.myb.ui.dialog.ShareDialog;
import com.lc.dianshang.myb.utils.GlideLoadNine;
import com.lc.dianshang.myb.utils.LimitTimerUtils;
import com.lc.dianshang.myb.utils.PicassoImageLoader;
import com.lc.dianshang.myb.utils.StringUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.squareup.picasso.Picasso;
import com.tencent.qcloud.tuicore.TUICore;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment for one product, identified by the "id" argument. Most fields are filled by the network
 * callbacks and read later by click handlers, so the buttons act on whatever the latest response
 * left behind.
 */
public class FRT_det extends BaseFrt {
    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    private String[] titles = new String[]{"商品","详情","评价"};
    private ProductSpecDialog dialog;
    /**
     * Stays empty unless the "timeid" argument is present, and is sent with every ProductDetApi
     * request.
     */
    private String timeid="";

    /**
     * One ButterKnife handler for all the listed views, dispatched by view id. Several branches
     * treat a non-null, non-empty Hawk "uid" as logged in and send everyone else to FRT_login.
     */
    @OnClick({R.id.iv_back,R.id.tv1,R.id.add_tv_1,R.id.buy_tv_1,R.id.spec_tv,R.id.bt_shoucang,R.id.coll_store_tv,R.id.store_rl,R.id.in_store_tv,R.id.more_view,R.id.share_button})
    void OnClick(View view){
        if(view.getId() == R.id.iv_back){
            popBackStack();
        }

        if(view.getId() == R.id.tv1){
            // Opens the parameter dialog, whose rows are set by the type "1" request in init.
            dialog.show();
        }

        if(view.getId() == R.id.add_tv_1){
            // Add to cart: when the product has attribute groups (isShow, set by the detail and
            // spec callbacks) the spec dialog opens so a spec can be picked. Otherwise the cart
            // call goes out directly with type "1", no spec, is_limit "0" and the current cartNum,
            // which is 1 unless the dialog changed it.
            if (Hawk.get("uid") != null &&!TextUtils.isEmpty(Hawk.get("uid"))) {
                if (isShow) {
                    specdialog.show();
                }else {
                    requestAddCart("1",0,"","0",""+cartNum);
                }
            } else {
                startFragment(new FRT_login());
            }


        }

        if(view.getId() == R.id.buy_tv_1){
            if (Hawk.get("uid") != null &&!TextUtils.isEmpty(Hawk.get("uid"))) {
                if (isShow) {
                    specdialog.show();
                }else {
                    // Type "2" is buy now: on success requestAddCart opens FRT_confirm_order with
                    // the returned cart id instead of posting a cart event.
                    requestAddCart("2",0,"","0",""+cartNum);
                }
            } else {
                startFragment(new FRT_login());
            }
        }

        if(view.getId() == R.id.spec_tv){
           // The spec row opens the dialog only for products that have attributes; for the rest a
           // tap does nothing.
           if (isShow){
               specdialog.show();
           }
        }
        if(view.getId() == R.id.bt_shoucang){
            if (Hawk.get("uid") != null &&!TextUtils.isEmpty(Hawk.get("uid"))) {
                // classify "1" targets the product, and the store branch below passes "2". The
                // server reply, not this tap, decides whether the button ends up selected.
                requestColl(productId,"1","1");
            } else {
                startFragment(new FRT_login());
            }
        }

        if(view.getId() == R.id.coll_store_tv){
            if (Hawk.get("uid") != null &&!TextUtils.isEmpty(Hawk.get("uid"))) {
                requestColl(storeId,"1","2");
            } else {
                startFragment(new FRT_login());
            }
        }

        if(view.getId() == R.id.store_rl){

        }

        if(view.getId() == R.id.in_store_tv){
            // storeId is filled by the detail callback, so before that response arrives the store
            // page gets an empty id.
            FRT_product_store_det det = new FRT_product_store_det();
            Bundle bundle = new Bundle();
            bundle.putString("id",storeId);
            det.setArguments(bundle);
            startFragment(det);

        }

        if(view.getId() == R.id.more_view){

        }

        if (view.getId() == R.id.share_button) {
            // Asks the server for share content first. Title and des get a trailing space appended
            // before the share dialog opens.
            new ShareApi("2", productId, (String) Hawk.get("uid"), new AsyCallBack<ShareApi.Data>() {
                @Override
                public void onSuccess(int statusCode, String s, int i1, ShareApi.Data data) throws Exception {
                    // View and dialog work runs inside runOnUiThread, the pattern every callback
                    // in this class follows. The four share buttons map to ShareFuction types 0 to
                    // 3.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            title = data.data.title + " ";
                            des = data.data.des + " ";
                            img = data.data.img;
                            url = data.data.url;
                            // A new dialog is made on each share tap, after the share fields have
                            // been overwritten with this response.
                            ShareDialog shareDialog = new ShareDialog(getContext());
                            shareDialog.show();
                            shareDialog.setOnShareListener(new ShareDialog.OnShareListener() {

                                @Override
                                public void onWechat() {
                                    shareDialog.dismiss();

                                    ShareFuction(0);
                                }

                                @Override
                                public void onQuan() {
                                    shareDialog.dismiss();
                                    ShareFuction(1);
                                }

                                @Override
                                public void OnQQ() {
                                    shareDialog.dismiss();
                                    ShareFuction(2);
                                }

                                @Override
                                public void OnWeibo() {
                                    shareDialog.dismiss();
                                    ShareFuction(3);
                                }
                            });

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
            }).execute(getContext(), true);
        }

    }
    //分享方法
    private void ShareFuction(int type) {
        // Builds one share request from the fields stored by the share callback and appends one
        // more space to title and text, so a stored title "A " is sent as "A  ". Type 0 is WeChat
        // friends, 1 WeChat moments, 2 QQ and 3 Weibo; all four share a web page with the same
        // image and url. The only caller passes 0 to 3.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title + " ");
        sp.setText(des + " ");
        Platform plat = null;
        switch (type) {
            case 0:
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setImageUrl(img);
                sp.setUrl(url);
                plat = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case 1:
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setImageUrl(img);
                sp.setUrl(url);
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case 2:
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setImageUrl(img);
                sp.setUrl(url);
                plat = ShareSDK.getPlatform(QQ.NAME);
                break;
            case 3:
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setImageUrl(img);
                sp.setUrl(url);
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
        }
        // The listener only reports the outcome as a toast: success, failure or cancel.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastManage.s(getContext(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Logs the platform action code and the throwable before the failure toast.
                Log.e("----???", "onError:" + i + "//" + throwable.toString() + "\n" + throwable);
                ToastManage.s(getContext(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastManage.s(getContext(), "分享取消");
            }
        });
        plat.share(sp);
    }
    /**
     * 收藏 取消收藏
     */
    private void requestColl(String id,String type,String classify) {
        // Toggles a collection through CollZanCommentApi. Both callers pass type "1", classify
        // chooses product ("1") or store ("2"), and the last two arguments are sent empty and
        // null.
        new CollZanCommentApi(id, "" + Hawk.get("uid"), type, classify,"",null,
                new AsyCallBack<CollZanCommentApi.Data>() {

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

                    @Override
                    public void onSuccess(int statusCode, String res, int reqType, CollZanCommentApi.Data info) throws Exception {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(), info.msg);
                                // iszt "1" marks the matching button selected and any other value
                                // clears it. classify "1" drives the product button; any other
                                // classify drives the store button.
                                if (info.data.iszt.equals("1")){
                                    if (classify.equals("1")){
                                        collTv.setSelected(true);
                                    }else {
                                        collStoreTv.setSelected(true);
                                    }
                                }else {
                                    if (classify.equals("1")){
                                        collTv.setSelected(false);
                                    }else {
                                        collStoreTv.setSelected(false);
                                    }
                                }
                            }
                        });
                    }

                }).execute(getContext());
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_det;
    }
    private String productId;
    /**
     * Spec title from the dialog's latest onSpec, shown as the selected text once the spec refetch
     * returns.
     */
    private String xxx="";
    @BindView(R.id.pl_rv)
    RecyclerView plRv;
    @BindView(R.id.webview)
    QMUIWebView webView;
    @BindView(R.id.limit_rl)
    RelativeLayout limitRl;
    @BindView(R.id.tv_1)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.progress_bar)
    QMUIProgressBar progressBar;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.xiajia_tv)
    TextView xiajiaTv;
    @BindView(R.id.limit_going_tv)
    TextView limitGoingTv;
    @BindView(R.id.end_tv)
    TextView endTv;
    @BindView(R.id.limit_end_ll)
    LinearLayout limitEndTv;
    @BindView(R.id.buy_tv)
    TextView buyTv;
    @BindView(R.id.btn_ll)
    LinearLayout btnLl;
    /**
     * 分享
     */
    private String title ="";
    /**
     * Share text, image and url, overwritten by each ShareApi success and read by ShareFuction.
     */
    private String des ="";
    private String img ="";
    private String url ="";
    @Override
    protected void init() {
        super.init();
        // getArguments() is dereferenced directly, so the fragment must be created with a Bundle
        // that carries "id".
        productId = getArguments().getString("id");
        if (getArguments().getString("timeid") != null){
            timeid = getArguments().getString("timeid");
        }

        iniView();
        topBarLayout.removeAllRightViews();
        topBarLayout.removeAllLeftViews();
        // Replaces the top bar's buttons: the left one pops back and the right one opens the cart
        // fragment.
        topBarLayout.addLeftImageButton(R.mipmap.icon_retun,R.id.pl_nine_gv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popBackStack();
            }
        });
        topBarLayout.addRightImageButton(R.mipmap.icon_add_car,R.id.mask_cb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(new FRT_car());
            }
        });
        // The bar starts fully transparent and the tabs invisible; the scroll listener below fades
        // both in.
        topBarLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
        tabLayout.setAlpha(0);
        topBarLayout.setBackgroundAlpha(0);
        dialog = new ProductSpecDialog(getContext());
        // Stays false until the user picks a spec in the dialog, which lets onLimite know whether
        // to check the default spec.
        isDialogSpec = false;
        // Both dialogs must exist before the requests start, because the callbacks write into
        // them.
        specdialog = new ProductSelectDialog(getContext());

        // Requests: "" for the main detail, "1" for the parameter list and "3" for comments, whose
        // callbacks arrive in any order, each filling its own part of the screen. "2" (specs) fills
        // the spec dialog with the detail's defaults, so the detail's callback asks for it.
        requestProductData("","",1);
        requestProductData("1","",1);
        requestProductData("3","",page);

        List<Fragment> list = new ArrayList<>();
        list.add(new FRT_goods_info());
        list.add(new FRT_goods_web());
        list.add(new FRT_goods_pl());

        // The comment list adapter shares plList with the type "3" callback, which replaces its
        // contents and notifies the adapter.
        plRv.setLayoutManager(new LinearLayoutManager(getContext()));
        plAdapter = new PlAdapter();
        plRv.setAdapter(plAdapter);
        plAdapter.setNewData(plList);
        plAdapter.openLoadAnimation();

        // On each scroll the listener first syncs the tab indicator with the visible section, then
        // sets the bar and tab opacity from scrollY.
        detSl.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect rect = new Rect();
                detSl.getHitRect(rect);
                // The three checks run in order, so when more than one section is visible the last
                // match wins: comments over detail, and detail over store.
                if (storeRl.getLocalVisibleRect(rect)){
                    tabLayout.setScrollPosition(0,0f,true);
                }
                if (webView.getLocalVisibleRect(rect)){
                    tabLayout.setScrollPosition(1,0f,true);
                }
                if (plRv.getLocalVisibleRect(rect)){
                    tabLayout.setScrollPosition(2,0f,true);
                }
                if (scrollY <= 0) {   //设置标题的背景颜色
                    tabLayout.setAlpha(0);
                    topBarLayout.setBackgroundColor(Color.argb(0, 240,240,240));
                } else if (scrollY > 0 && scrollY <= 300) { //滑动距离在300以内时，背景透明度渐变
                    tabLayout.setAlpha(1);
                    float scale = (float) scrollY / 300;
                    float alpha = (255 * scale);
                    tabLayout.setAlpha(scale);
                    topBarLayout.setBackgroundColor(Color.argb((int) alpha, 240,240,240));
                } else {    //超过300时设置不透明背景
                    // Past 300 px the bar stays fully opaque and the tabs fully visible.
                    topBarLayout.setBackgroundColor(Color.argb(255, 240,240,240));
                    tabLayout.setAlpha(1);
                }


            }
        });

        // Selecting a tab scrolls the view: tab 0 to the banner top, tab 1 to the web view top,
        // and any other tab to the web view bottom.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0){
                    detSl.scrollTo(0,banner.getTop());
                }else if (tab.getPosition() == 1){
                    detSl.scrollTo(0,webView.getTop());

                }else {
                    detSl.scrollTo(0,webView.getBottom());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void iniView(){

    }

    private PlAdapter plAdapter;
    @BindView(R.id.det_sl)
    NestedScrollView detSl;
    @BindView(R.id.store_rl)
    RelativeLayout storeRl;
    @BindView(R.id.tv_title)
    TextView ptitleTv;
    @BindView(R.id.tv_price)
    TextView ppriceTv;
    @BindView(R.id.tv_price_origin)
    TextView originTv;
    @BindView(R.id.tv_express)
    TextView expressTv;
    @BindView(R.id.tv_send_addr)
    TextView sendAddrTv;
    @BindView(R.id.tv_sale_num)
    TextView saleNumTv;
    @BindView(R.id.iv_head)
    QMUIRadiusImageView shopLogoIv;
    @BindView(R.id.tv_shop_title)
    TextView sTitleTv;
    @BindView(R.id.tv_address)
    TextView sAddrTv;
    @BindView(R.id.tv_tel)
    TextView sTelTv;
    @BindView(R.id.spec_tv)
    TextView specTv;

    /**
     * Store id of the product's seller, copied from the detail response's member object.
     */
    private String storeId ="";
    /**
     * Comment page sent with the type "3" request; it stays 1 in this class.
     */
    private int page = 1;
    /**
     * Backing list of the comment adapter, replaced in place by each comment response.
     */
    private List<ProductDetApi.Comment.DataBeanX.DataBean> plList = new ArrayList<>();
    /**
     * defSpec, defPic, defSpecString, defPrice and defKucun are the defaults the spec dialog opens
     * with. The detail callback sets the first four and the spec callback sets the stock. defSpec
     * is later overwritten by the user's choice and has its commas stripped before a cart call.
     */
    private String defSpec ="";
    private String defPic ="";
    private String defSpecString ="";
    private String defPrice ="";
    private String defKucun ="";
    /**
     * True when the last onSpec reported as many chosen groups as the product has attribute
     * groups.
     */
    boolean isSelectAll = false;
    /**
     * Quantity for cart and buy calls. It starts at 1 and only the dialog's minus and plus
     * callbacks change it, kept between 1 and the current spec's inventory.
     */
    private int cartNum = 1;
    /**
     * Set to 1 once the detail reports activity 1, after which spec refetches show the limit price
     * instead of the normal price.
     */
    private int isLimit = 0;
    private ProductSelectDialog specdialog;
    @BindView(R.id.coll_store_tv)
    TextView collStoreTv;
    @BindView(R.id.bt_shoucang)
    TextView collTv;
    @BindView(R.id.iv_qq)
    QMUIButton ivQQ;
    /**
     * True when the latest detail or spec response had a non-empty attribute list; it decides
     * whether cart and buy taps open the spec dialog.
     */
    private boolean isShow =false;
    private boolean isDialogSpec =false;
    /**
     * Sends one ProductDetApi request and fills the screen from its reply. type "" gives Detail,
     * "1" gives Param, "2" gives Spec and any other value gives Comment. spec is empty for the
     * first spec load and holds the chosen ids on refetch. Any exception while filling views is
     * caught and dropped, so later updates in that callback are skipped.
     */
    private void requestProductData(String type,String spec,int pageIndex) {
        new ProductDetApi(productId,type,spec,pageIndex+"", "" + Hawk.get("uid"),timeid, new AsyCallBack() {
            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast,code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(),toast);
                        // Only this exact failure message hides the buttons and shows the delisted
                        // label, then pops back after 2000 ms. If the fragment has no activity by
                        // then, the pop is skipped.
                        if (toast.equals("此商品已下架")){
                            xiajiaTv.setVisibility(View.VISIBLE);
                            btnLl.setVisibility(View.GONE);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() == null) return;
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    int count = fragmentManager.getBackStackEntryCount();
                                    popBackStack();
                                }
                            },2000);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(int statusCode, String res, int reqType, Object info) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{

                            if(type.equals("")){
                                ProductDetApi.Detail detail = (ProductDetApi.Detail) info;
                                if (detail.getStatus() == 1){

                                    // The picture list is copied into a new list for the banner,
                                    // and its first entry becomes defPic, the image shown in the
                                    // spec dialog. With no pictures, defPic keeps its previous
                                    // value.
                                    if(detail.getData().getPicArr() != null && detail.getData().getPicArr().size() > 0){
                                        List<String> list = new ArrayList<>();
                                        for(int i = 0;i<detail.getData().getPicArr().size();i++){
                                            list.add(detail.getData().getPicArr().get(i));
                                        }
                                        if (list.size()>0){
                                            defPic = detail.getData().getPicArr().get(0);
                                        }
                                        setBanners(list);

                                    }

                                    storeId =""+detail.getData().getMember_id().getMember_id();
                                    ptitleTv.setText(detail.getData().getTitle());
                                    ppriceTv.setText(detail.getData().getPrice());
                                    originTv.setText(detail.getData().getMarket_price());
                                    originTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    // Limited-sale products default to the limit price. For
                                    // example, activity 1 with limit "9.90" and price "19.90"
                                    // gives defPrice "9.90"; any other activity gives "19.90".
                                    defPrice = detail.getData().getActivity() == 1 ? detail.getData().getLimit() : detail.getData().getPrice();
                                    // freight_type 1 shows the freight amount; every other value
                                    // shows the free shipping text.
                                    if (detail.getData().getFreight_type() == 1){
                                        expressTv.setText("快递:"+detail.getData().getFreight());
                                    }else {
                                        expressTv.setText("免运费");
                                    }

                                    sendAddrTv.setText(detail.getData().getMember_id().getShi());
                                    saleNumTv.setText("已售"+detail.getData().getSale_number());
                                    Picasso.with(getContext()).load(detail.getData().getMember_id().getLogo()).placeholder(R.mipmap.def_header).into(shopLogoIv);
                                    shopLogoIv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The logo opens the full-screen preview only when it
                                            // is non-empty and differs from one fixed base URL.
                                            // The preview gets a one-item list with the logo as
                                            // both thumbnail and large image.
                                            if (!TextUtils.isEmpty(detail.getData().getMember_id().getLogo()) && !detail.getData().getMember_id().getLogo().equals("http://mall.example/")){
                                                List<ImageInfo> imgList = new ArrayList<>();
                                                NineGridView.setImageLoader(new GlideLoadNine());
                                                Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                                                Bundle bundle = new Bundle();
                                                for (int j = 0; j < 1; j++) {
                                                    ImageInfo imageInfo = new ImageInfo();
                                                    imageInfo.setBigImageUrl(detail.getData().getMember_id().getLogo());
                                                    imageInfo.setThumbnailUrl(detail.getData().getMember_id().getLogo());
                                                    imgList.add(imageInfo);
                                                }
                                                bundle.putSerializable("IMAGE_INFO", (Serializable) imgList);
                                                bundle.putInt("CURRENT_ITEM", 0);
                                                intent.putExtras(bundle);
                                                getActivity().startActivity(intent);
                                                getActivity().overridePendingTransition(0, 0);
                                            }

                                        }
                                    });
                                    sTitleTv.setText(detail.getData().getMember_id().getTitle());
                                    sAddrTv.setText(detail.getData().getMember_id().getAddress());
                                    sTelTv.setText(detail.getData().getMember_id().getPhone());
                                    sTelTv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // An empty phone makes the tap do nothing. ACTION_DIAL
                                            // only opens the dialer with the number filled in, so
                                            // no call starts without the user.
                                            if (TextUtils.isEmpty(detail.getData().getMember_id().getPhone()))
                                                return;
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail.getData().getMember_id().getPhone()));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            getActivity().startActivity(intent);
                                        }
                                    });

                                    ivQQ.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Logged-in users open a one-to-one chat through
                                            // TUICore with the store's user id and title; everyone
                                            // else goes to login.
                                            if (Hawk.get("uid") != null && !TextUtils.isEmpty(Hawk.get("uid"))) {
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
                                    sAddrTv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // jwd is read as "lng,lat": "120.1,30.2" gives lng
                                            // "120.1" and lat "30.2". Without a comma both stay
                                            // empty and LocationAddr still runs. Note that
                                            // LocationAddr takes lat first.
                                            if (TextUtils.isEmpty(detail.getData().getMember_id().jwd)){
                                                ToastManage.s(getContext(),"暂无店铺经纬度");
                                                return;
                                            }
                                            String jwd = detail.getData().getMember_id().jwd;
                                            String lng ="";
                                            String lat ="";
                                            if (jwd.contains(",")){
                                                String[] split = jwd.split(",");
                                                lng = split[0];
                                                lat = split[1];
                                            }

                                            LocationAddr(lat,lng,detail.getData().getMember_id().getAddress());
                                        }
                                    });

                                    // A null spec title leaves a single space as the selected
                                    // text.
                                    if (detail.getData().getGoods_attr().getGuige().getTitle()!= null){
                                        specTv.setText("已选" +detail.getData().getGoods_attr().getGuige().getTitle() );
                                    }else {
                                        specTv.setText(" ");
                                    }
                                    defSpecString = detail.getData().getGoods_attr().getGuige().getTitle();
                                    defSpec = detail.getData().getGoods_attr().getGuige().getAttrid();
                                    // The spec request is sent only from here, after defSpec,
                                    // defSpecString, defPic and defPrice are set, because its
                                    // callback passes those defaults to the dialog.
                                    requestProductData("2","",1);
                                    // The content field is loaded as a URL into the web view.
                                    webView.loadUrl(detail.getData().getContent());
                                    System.out.println("content = " + detail.getData().getContent());
                                    // Collection states are applied only for logged-in users;
                                    // otherwise the buttons keep their layout state.
                                    if (Hawk.get("uid") != null &&!TextUtils.isEmpty(Hawk.get("uid"))) {

                                        if (detail.getData().collect == 1) {
                                            collTv.setSelected(true);
                                        } else {
                                            collTv.setSelected(false);
                                        }
                                        if (detail.getData().getMember_id().collect == 1) {
                                            collStoreTv.setSelected(true);
                                        } else {
                                            collStoreTv.setSelected(false);
                                        }
                                    }
                                    if (detail.getData().getGoods_attr().getAttr() != null && detail.getData().getGoods_attr().getAttr().size() > 0) {
                                        isShow = true;
                                    }else {
                                        isShow = false;
                                    }
                                    // The dialog receives the activity flag as its tag;
                                    // setLimitBtn below tells it the sale phase.
                                    specdialog.setTag(detail.getData().getActivity() );
                                    // For limited-sale products the price shows the limit price,
                                    // the normal button row is hidden, and one rush-buy button
                                    // takes over. That button opens the dialog for products with
                                    // attributes or buys directly with is_limit "1".
                                    if (detail.getData().getActivity() == 1){
                                        isLimit = 1;
                                        ppriceTv.setText(detail.getData().getLimit());
                                        limitRl.setVisibility(View.VISIBLE);
                                        btnLl.setVisibility(View.GONE);
                                        buyTv.setVisibility(View.VISIBLE);
                                        buyTv.setText("立即抢购");
                                        buyTv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (Hawk.get("uid") != null &&!TextUtils.isEmpty(Hawk.get("uid"))) {
                                                    if (detail.getData().getGoods_attr().getAttr() != null && detail.getData().getGoods_attr().getAttr().size() > 0) {
                                                        specdialog.show();
                                                    } else {
                                                        requestAddCart("2", 0, "","1", "" + cartNum);
                                                    }
                                                } else {
                                                    startFragment(new FRT_login());
                                                }
                                            }
                                        });
                                        String start_time = detail.getData().getStart_time();
                                        String end_time = detail.getData().getEnd_time();
                                        // Start and end times must match this pattern. A parse
                                        // failure throws, the outer catch drops it, and the
                                        // countdown section stays as it was.
                                        String format = "yyyy-MM-dd HH:mm:ss";
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format );
                                        Date date = null;
                                        Date date1 = null;
                                        date = simpleDateFormat.parse(start_time);
                                        date1 = simpleDateFormat.parse(end_time);
                                        Date currentTime = new Date(System.currentTimeMillis());
                                        // The current time is compared with start and end to pick
                                        // the phase: not started, running, or ended.
                                        if (currentTime.getTime() < date.getTime()){
                                            //未开始
                                            limitRl.setBackgroundColor(Color.parseColor("#F6C3B6"));
                                            titleTv.setText("距开始还有");
                                            timeTv.setVisibility(View.VISIBLE);
                                            titleTv.setVisibility(View.VISIBLE);
                                            //开始倒计时
                                            long d = date.getTime() - currentTime.getTime();
                                            LimitTimerUtils timerUtils = new LimitTimerUtils(timeTv, d, 1);
                                            timerUtils.start();
                                            buyTv.setVisibility(View.GONE);
                                            limitEndTv.setVisibility(View.GONE);
                                            limitGoingTv.setVisibility(View.VISIBLE);
                                            // setLimitBtn gets 1 before start, 2 while running and
                                            // 3 after the end.
                                            specdialog.setLimitBtn(1);
                                        }
                                        else if (currentTime.getTime() > date.getTime() && currentTime.getTime() < date1.getTime()){
                                            //进行中
                                            progressBar.setVisibility(View.VISIBLE);
                                            timeTv.setVisibility(View.VISIBLE);
                                            titleTv.setVisibility(View.VISIBLE);
                                            numTv.setVisibility(View.VISIBLE);
                                            numTv.setText("已抢"+detail.getData().getPurchase_number()+"件");
                                            // Sold share as a percentage: 30 bought of 120 gives
                                            // 30.0 / 120.0 × 100 = 25.
                                            progressBar.setProgress((int)(((double)(detail.getData().getPurchase_number())/(double) (detail.getData().getAct_number())*100)),true);

                                            //开始倒计时
                                            long d = date1.getTime() - currentTime.getTime();
                                            // While running, the countdown targets the end time
                                            // instead of the start.
                                            LimitTimerUtils timerUtils = new LimitTimerUtils(timeTv, d, 1);
                                            timerUtils.start();
                                            buyTv.setVisibility(View.VISIBLE);
                                            limitEndTv.setVisibility(View.GONE);
                                            limitGoingTv.setVisibility(View.GONE);
                                            specdialog.setLimitBtn(2);

                                        }
                                        else if (currentTime.getTime() > date1.getTime()){
                                            //已结束
                                            limitRl.setBackgroundColor(Color.parseColor("#B5B5B5"));
                                            endTv.setVisibility(View.VISIBLE);
                                            buyTv.setVisibility(View.GONE);
                                            limitEndTv.setVisibility(View.VISIBLE);
                                            limitGoingTv.setVisibility(View.GONE);
                                            specdialog.setLimitBtn(3);

                                        }
                                    }else {
                                        limitRl.setVisibility(View.GONE);
                                    }

                                }

                            }else if (type.equals("1")){
                                ProductDetApi.Param detail = (ProductDetApi.Param) info;
                                if (detail.getStatus() == 1){
                                    // Parameter rows go into the parameter dialog; any non-1
                                    // status dismisses it instead.
                                    dialog.setRvData(detail.getData());
                                }else {
                                    dialog.dismiss();
                                }

                            }else if (type.equals("2")){
                                ProductDetApi.Spec detail = (ProductDetApi.Spec) info;
                                if (detail.getData().getGoods_attr().getAttr() != null && detail.getData().getGoods_attr().getAttr().size() > 0) {
                                    isShow = true;
                                }else {
                                    isShow = false;
                                }
                                // Stock of the selected or default spec, shown as the dialog's
                                // starting stock.
                                defKucun = ""+detail.getData().getGoods_attr().getGuige().inventory;
                                // The first load (empty spec) fills the dialog with the defaults
                                // and registers onSpec. A refetch with a spec only updates the
                                // price, the stock and the selected text.
                                if (TextUtils.isEmpty(spec)){
                                    specdialog.setRvData(detail.getData().getGoods_attr().getAttr(),defSpec,defPic,defSpecString,defPrice,defKucun);
                                    specdialog.setOnspecListener(new ProductSelectDialog.OnspecListener() {
                                        @Override
                                        public void onSpec(String spec,String specTitle, int selectDataNum) {
                                            // Each pick in the dialog marks the spec as chosen by
                                            // the user and records whether every group is covered.
                                            // For example, 2 groups with 1 picked gives false. It
                                            // then refetches with the new spec ids, which become
                                            // defSpec.
                                            isDialogSpec = true;
                                            if (selectDataNum != detail.getData().getGoods_attr().getAttr().size()){
                                                isSelectAll = false;
                                            }else {
                                                isSelectAll = true;
                                            }
                                            xxx = specTitle;
                                            requestProductData("2",spec,1);
                                            defSpec = spec;
                                        }
                                    });
                                }else {
                                    // Limited-sale products show the spec's limit price both in
                                    // the dialog and on the page.
                                    if(isLimit == 1) {
                                        specdialog.moneyTv.setText(detail.getData().getGoods_attr().getGuige().getLimit());
                                        ppriceTv.setText(detail.getData().getGoods_attr().getGuige().getLimit());
                                    }else {
                                        specdialog.moneyTv.setText(detail.getData().getGoods_attr().getGuige().getPrice());
                                        ppriceTv.setText(detail.getData().getGoods_attr().getGuige().getPrice());
                                    }
                                    specdialog.kcTv.setText("库存："+detail.getData().getGoods_attr().getGuige().inventory);
                                    specTv.setText( "已选"+xxx);
                                }


                                // The quantity and button listener is set again on every spec
                                // response, so its bounds and ids come from the latest spec data.
                                specdialog.setOnCartNumListener(new ProductSelectDialog.OnCartNumListener() {
                                    @Override
                                    public void onReduce() {
                                        // The quantity never goes below 1; at 1 a toast appears
                                        // and the field is reset to 1.
                                        if (cartNum > 1) {
                                            cartNum--;
                                            specdialog.numTv.setText("" + cartNum);
                                        } else {
                                            ToastManage.s(getContext(), "不能再减了");
                                            specdialog.numTv.setText("" + 1);
                                        }
                                    }

                                    @Override
                                    public void onAdd() {
                                        // The upper bound is the spec's inventory: with inventory
                                        // 3 and cartNum 3, a tap shows the stock toast and sets
                                        // the field to 3.
                                        if (cartNum < detail.getData().getGoods_attr().getGuige().inventory) {
                                            cartNum++;
                                            specdialog.numTv.setText("" + cartNum);
                                        } else {
                                            ToastManage.s(getContext(), "库存不够了");
                                            specdialog.numTv.setText("" + detail.getData().getGoods_attr().getGuige().inventory);
                                        }
                                    }

                                    @Override
                                    public void onAddCart() {
                                        // Commas are removed before sending, so "12,15" becomes
                                        // "1215"; defSpec itself keeps the stripped form.
                                        if (defSpec.contains(",")){
                                            defSpec = defSpec.replace(",","");
                                        }
                                        requestAddCart("1",detail.getData().getId(),defSpec,"0",""+cartNum);
                                        specdialog.dismiss();
                                    }

                                    @Override
                                    public void onBuyNow() {
                                        if (defSpec.contains(",")){
                                            defSpec = defSpec.replace(",","");
                                        }
                                        requestAddCart("2",detail.getData().getId(),defSpec,"0",""+cartNum);
                                        specdialog.dismiss();
                                    }

                                    @Override
                                    public void onLimite() {
                                        // If the user never picked in the dialog, the default spec
                                        // must cover every attribute group, as checked by
                                        // isAttrSelecetAll, before a limited buy goes out with
                                        // is_limit "1".
                                        if(isDialogSpec){

                                        }else {
                                            if (!isAttrSelecetAll(defSpec, detail.getData().getGoods_attr().getAttr())){
                                                ToastManage.s(getContext(),"请选择规格");
                                                return;
                                            }
                                        }
                                        if (defSpec.contains(",")){
                                            defSpec = defSpec.replace(",","");
                                        }
                                        requestAddCart("2",detail.getData().getId(),defSpec,"1",""+cartNum);
                                        specdialog.dismiss();
                                    }
                                });
                            }else {
                                ProductDetApi.Comment detail = (ProductDetApi.Comment) info;
                                if (detail.getStatus() == 1){
                                    // The list is cleared and refilled, so each comment response
                                    // replaces the shown comments.
                                    plList.clear();
                                    plList.addAll(detail.getData().getData());
                                    plAdapter.notifyDataSetChanged();
                                }

                            }


                        }catch (Exception e){

                        }


                    }
                });

            }
        }).execute(getContext(), true);
    }
    /**
     * Counts how many attribute groups the spec string matches, and returns true when the count
     * equals the group count. A comma list is compared position by position, group i against the
     * i-th id: with groups {3,4} and {7,8}, "3,8" gives 2 of 2 and true. A single id is compared
     * with every option of every group.
     */
    private boolean isAttrSelecetAll(String specString,List<ProductDetApi.Spec.DataBean.GoodsAttrBean.AttrBeanX> attr) {
      int count = 0;
        if (specString.contains(",")){
            String[] split = specString.split(",");
            for (int i = 0; i < attr.size(); i++) {
                for (int j = 0; j < attr.get(i).getAttr().size(); j++) {
                    if ((""+attr.get(i).getAttr().get(j).getId()).equals(split[i])){
                        count ++;
                    }
                    Log.e("lxj",attr.get(i).getAttr().get(j).getTitle() +"//"+attr.get(i).getAttr().get(j).getId()+"//"+split[i]+"//"+i+"//"+count);

                }

            }
        }else {
            for (int i = 0; i < attr.size(); i++) {
                for (int j = 0; j < attr.get(i).getAttr().size(); j++) {
                    if ((""+attr.get(i).getAttr().get(j).getId()).equals(specString)){
                        count ++;
                    }


                }

            }
        }
        // Debug log of the match count against the number of groups.
        Log.e("lxj",count+"check:"+attr.size());
        if (count == attr.size()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Opens a route to the store. If the map app package is installed, its URI scheme is used.
     * Otherwise the web navigation page is opened in FRT_webview, starting from the lon, lat and
     * address stored in Hawk.
     */
    private void LocationAddr(String lat,String lng,String address) {
        // Chooses between the installed map app and the web navigation page, based on whether the
        // package is found.
        boolean isAvilible = BaseApplication.isNavigationApk(getActivity(), "com.autonavi.minimap");
        if (isAvilible) {
            try {
                // Intent.getIntent parses the URI string into an intent with the store as
                // destination. The address is escaped for the query, and a URISyntaxException is
                // only printed.
                Intent intent = Intent.getIntent("amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=我的位置&did=BGVIS2&dlat="+lat+"&dlon="+lng+"&dname="+StringUtils.escapeQuery(address)+"&dev=0&t=0");
                startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

        } else {
            // The web route starts from the lon, lat and address stored in Hawk and ends at the
            // store's lng, lat and escaped address, in lng-then-lat order.
            String mapUrl = "http://uri.amap.com/navigation?from="+Hawk.get("lon")+","+Hawk.get("lat")+","+Hawk.get("address")+"&to="+lng+","+lat+","+StringUtils.escapeQuery(address)+"&mode=car&policy=0&src=mypage&coordinate=gaode&callnative=0";
            FRT_webview fragment2 = new FRT_webview();
            Bundle bundle = new Bundle();
            bundle.putString("url", mapUrl);
            bundle.putString("title", "示例商城");
            fragment2.setArguments(bundle);
            startFragment(fragment2);
        }
    }

    /**
     * Sets up the web view for JavaScript, zoom, image loading, DOM storage and multiple windows.
     * It also routes link taps and lets the view keep its own touch gestures.
     */
    private void iniWebview() {
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);       //设置js是否运行
        ws.setBuiltInZoomControls(true);     //是否使用缩放控件
        ws.setSupportZoom(true);           //是否支持屏幕缩放
        ws.setLoadsImagesAutomatically(true);  //是否自动加载图片
        ws.setDomStorageEnabled(true);      //是否打开DOM缓存功能
        ws.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed content mode exists only from API 21, hence the version check.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new QMUIWebViewClient(false, false)  {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Web links load in the same view. Other schemes go to an ACTION_VIEW
                        // intent, and if that fails the exception is swallowed. Returning true
                        // means the web view never loads those URLs itself.
                        if (url == null) return false;
                        try {
                            if (url.startsWith("http://") || url.startsWith("https://")) {
                                view.loadUrl(url);// 在当前webview中加载新的url
                                return true;
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            return true;
                        }
                    }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView,url);
                addImageClickListner();
            }

        });
        // Asks parents such as the NestedScrollView not to intercept touches, so the page can
        // scroll and zoom. Returning false leaves the event to the web view.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((WebView)v).requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }
    /**
     * Registers a "toolbox" object whose openImage forwards the tapped image URL to ClickBigImg.
     * The client set here replaces any client set earlier, since a WebView keeps only one
     * WebViewClient.
     */
    private void aboutWebJs() {
        final WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Object() {
            // 被js点击后通知
            @JavascriptInterface
            public void openImage(int position,String x) {
                ClickBigImg(x);
            }

        }, "toolbox");

        // After every page load the image click script is injected again, so images on new pages
        // also call toolbox.
        webView.setWebViewClient(new QMUIWebViewClient(false,false) {
            @Override
            public void onPageFinished(WebView webview, String url) {
                super.onPageFinished(webview,url);
                addImageClickListner();
            }
        });
    }



    // 注入js函数监听
    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，在点击的时候调用本地接口传递url过去
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img');"
                + "for(var i = 0; i <objs.length; i++) {"
                + "objs[i].onclick = function() {window.toolbox.openImage(i,this.src);};"
                + "}})()");
    }

    /**
     * Opens the image preview for one URL, used as both thumbnail and large image, at position 0
     * and with the activity transition turned off.
     */
    public void ClickBigImg(String x) {
        List<ImageInfo> imgList = new ArrayList<>();
        NineGridView.setImageLoader(new GlideLoadNine());
        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        for (int j = 0; j < 1; j++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setBigImageUrl(x);
            imageInfo.setThumbnailUrl(x);
            Log.e("---img", "://" + x);
            imgList.add(imageInfo);
        }
        bundle.putSerializable("IMAGE_INFO", (Serializable) imgList);
        bundle.putInt("CURRENT_ITEM", 0);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * 添加购物车
     */
    private void requestAddCart(String type,int id, String spec,String is_limit,String number) {
        // Sends the cart request for productId. type "1" adds to cart and "2" buys now. On success
        // the spec dialog closes; buy now opens order confirmation with the returned cart_id, and
        // adding posts EventCar(true) on the default EventBus.
        new CartAddApi(type,""+productId, "" + Hawk.get("uid"),spec,is_limit,number, new AsyCallBack<CartAddApi.Data>() {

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

            @Override
            public void onSuccess(int statusCode, String res, int reqType, CartAddApi.Data info) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), info.getMsg());
                        specdialog.dismiss();
                        if (type.equals("2")){
                            FRT_confirm_order frt_confirm_order = new FRT_confirm_order();
                            Bundle bundle = new Bundle();
                            bundle.putString("cartId",info.getData().getCart_id());
                            frt_confirm_order.setArguments(bundle);
                            startFragment(frt_confirm_order);
                        }else {
                            EventBus.getDefault().post(new EventCar(true));
                        }

                    }
                });
            }

        }).execute(getContext(), true);
    }
    /**
     * Sets up the autoplaying banner with a 4000 ms delay and the Picasso loader. Tapping a slide
     * opens the preview on that slide's position with all the banner images.
     */
    private void setBanners(List<String> imgs) {
        // 轮播图
        banner.setBannerStyle(1);
        banner.setImageLoader(new PicassoImageLoader());
        banner.setDelayTime(4000);
        banner.setImages(imgs);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        List<ImageInfo> imgList = new ArrayList<>();
        NineGridView.setImageLoader(new GlideLoadNine());
        banner.setOnBannerListener(position -> {
            // imgList is shared by every tap, so it is cleared and rebuilt from imgs each time.
            imgList.clear();
            Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            for (int j = 0; j < imgs.size(); j++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(imgs.get(j));
                imageInfo.setThumbnailUrl(imgs.get(j));
                imgList.add(imageInfo);
            }
            bundle.putSerializable("IMAGE_INFO", (Serializable) imgList);
            bundle.putInt("CURRENT_ITEM", position);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(0, 0);
        });
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(6);
        banner.start();
    }
    /**
     * Binds one comment row: the avatar, nickname, grade text, time, content and star rating, plus
     * a nine-grid of images when the comment has any.
     */
    private class PlAdapter extends BaseQuickAdapter<ProductDetApi.Comment.DataBeanX.DataBean, BaseViewHolder> {

        public PlAdapter() {
            super(R.layout.item_shop_pl);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductDetApi.Comment.DataBeanX.DataBean item) {
            NineGridView nineGridView = helper.getView(R.id.pl_nine_gv);
            // The comment images are parsed from the list's string form, for example "[u1, u2]"
            // becomes u1 and u2, each trimmed. A null list prints as "null", which has no "[", so
            // the grid is hidden. An empty list "[]" hides the grid as well.
            String s = item.getPicArr() + "";
            if(s.contains("[") && !s.equals("[]")){
                // Takes the text between the first "[" and the first "]".
                String substring = s.substring(s.indexOf("[") + 1, s.indexOf("]"));
                nineGridView.setVisibility(View.VISIBLE);
                String[] urls = substring.contains(",")?substring.split(","):new String[]{substring};

                List<ImageInfo> imgList = new ArrayList<>();
                for (int i = 0; i < urls.length; i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(urls[i].trim());
                    imageInfo.setBigImageUrl(urls[i].trim());
                    imgList.add(imageInfo);
                }
                NineGridView.setImageLoader(new GlideLoadNine());
                NineGridViewClickAdapter mAdapter = new NineGridViewClickAdapter(mContext,imgList);
                nineGridView.setAdapter(mAdapter);
            }else {
                nineGridView.setVisibility(View.GONE);
            }
            // The avatar loads with a default header as placeholder while the image is fetched.
            Picasso.with(FRT_det.this.getContext()).load(item.getMember_id().getAvatar()).placeholder(R.mipmap.def_header).into((QMUIRadiusImageView) helper.getView(R.id.iv_img));
            ((TextView)helper.getView(R.id.tv_name)).setText(item.getMember_id().getNickname());
            ((TextView)helper.getView(R.id.tv1)).setText(item.getGrade().getPj());
            ((TextView)helper.getView(R.id.tv_time)).setText(item.getCreate_time());
            ((TextView)helper.getView(R.id.tv_pl)).setText(item.getContent());
            ((RatingBar)helper.getView(R.id.rating_bar)).setRating(item.getGrade().getXing());
        }
    }
    /**
     * FragmentStateAdapter that serves fragments from a list. createFragment returns the list
     * entry at that position, and the one-argument constructor leaves the list empty, giving a
     * count of 0.
     */
    private class Adapter extends FragmentStateAdapter {
        List<Fragment> list = new ArrayList<>();

        public Adapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public Adapter(@NonNull FragmentActivity fragmentActivity,List<Fragment> list) {
            super(fragmentActivity);
            this.list = list;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return list.get(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

    }
}
