/*
 * Shows the detail page of one shop. The shop id comes from the fragment arguments. A shop-detail
 * request fills three header views (address, goods and review summary) and a paged list of
 * reviews, and the top bar fades in as the page scrolls. The request is sent once from initTopBar
 * and again for each load-more page; the shared page, currentPage and lastPage fields decide
 * whether results replace or extend the review list. Header buttons start a phone call, a chat,
 * navigation, a favourite toggle and sharing. For sharing, title, description, image and link are
 * first fetched from the server into fields, then ShareFuction sends them to the chosen platform.
 */
package com.lc.dianshang.myb.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseApplication;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.CollZanCommentApi;
import com.lc.dianshang.myb.conn.ShareApi;
import com.lc.dianshang.myb.conn.ShopDetApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_webview;
import com.lc.dianshang.myb.fragment.home.FRT_more_service;
import com.lc.dianshang.myb.ui.dialog.ShareDialog;
import com.lc.dianshang.myb.ui.header.ShopAddressHeaderView;
import com.lc.dianshang.myb.ui.header.ShopGoodsHeaderView;
import com.lc.dianshang.myb.ui.header.ShopPlHeaderView;
import com.lc.dianshang.myb.utils.GlideLoadNine;
import com.lc.dianshang.myb.utils.StringUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lc.dianshang.myb.wight.MyPullZoomView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.squareup.picasso.Picasso;
import com.tencent.qcloud.tuicore.TUICore;
import com.fenrilio.helper.http.AsyCallBack;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FRT_shop_detail extends BaseFrt {

    /**
     * Views filled in by the generated ViewBinding class. xingIv and barXingIv are two star icons
     * whose selected state is set together wherever this class changes it.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.pull_zoom)
    MyPullZoomView pullZoom;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.xing_iv)
    ImageView xingIv;
    @BindView(R.id.bar_xing_iv)
    ImageView barXingIv;

    @BindView(R.id.share_iv)
    ImageView shareIv;

    @Override
    protected boolean anim() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_shop_detail;
    }

    /**
     * Review items shown by the adapter. On page 1 this reference is replaced by the list from the
     * response; later pages append to it, so the adapter must keep pointing at the same list.
     */
    private List<ShopDetApi.ShopDet.DataBeanXX.EvaluateBean.DataBean> datas = new ArrayList<>();
    private Adapter adapter;
    private ShopPlHeaderView plHeader;
    private ShopAddressHeaderView addressHeader;
    private ShopGoodsHeaderView goodsHeader;

    /**
     * Paging values from the last successful response; load-more stops once they are equal. Both
     * start at 0, so a load-more before any response ends at once.
     */
    private int currentPage;
    private int lastPage;
    /**
     * Read from the "id" argument in initTopBar, then sent with the detail, favourite and share
     * requests and passed on to the more-services page.
     */
    private String shopid = "";

    /**
     * 1-based review page being requested. It is raised by one before each load-more request and
     * lowered by one if that request fails, so a retry asks for the same page.
     */
    private int page = 1;

    /**
     * Share content written by the share API response and read later by ShareFuction, so a share
     * uses the values of the most recent response.
     */
    private String title = "";
    private String des = "";
    private String img = "";
    private String url = "";

    @Override
    protected void initTopBar() {
        topBarLayout.removeAllLeftViews();
        topBarLayout.removeAllRightViews();
        // getArguments() must hold an "id" entry; shopid is set here before requestServiceDet at
        // the end of this method sends it.
        shopid = getArguments().getString("id");
        topBarLayout.setAlpha(0);
        topBarLayout.setTitle("店铺详情").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftImageButton(R.mipmap.icon_return, R.id.main_aty).setOnClickListener(v -> popBackStack());


        barXingIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged in means a non-null, non-empty "uid" in Hawk storage. Without it the
                // login page opens and no request is sent.
                if (Hawk.get("uid") != null && !TextUtils.isEmpty(Hawk.get("uid"))) {
                    // The star state is not changed by the click itself; requestColl sets both
                    // stars from the server's reply.
                    requestColl(shopid, "1", "2");
                } else {
                    startFragment(new FRT_login());
                }
            }
        });

        // Fade the top bar in while scrolling through the first 272dp
        pullZoom.setOnScrollListener(new MyPullZoomView.OnScrollListener() {
            // Previous offset. The alpha is only updated when the previous offset was below h.
            // Once it reaches h the alpha stays at 1, and fading resumes one scroll event after
            // the page moves back under h.
            private int lastScrollY = 0;
            private int h = DensityUtil.dp2px(272);
            private int mScrollY;

            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                super.onScroll(l, t, oldl, oldt);
                if (lastScrollY < h) {
                    t = Math.min(h, t);
                    mScrollY = (t > h) ? h : t;
                    // Example: on a screen where 272dp is 816 px, t = 408 gives alpha 0.5, and t =
                    // 1000 is clamped to 816 and gives 1.
                    topBarLayout.setAlpha(1f * mScrollY / h);
                }
                lastScrollY = t;
            }
        });
        requestServiceDet();
    }


    private void requestColl(String id, String type, String flag) {
        // Sends the favourite request with the stored uid; type and flag are passed through
        // unchanged. Both callbacks post to the UI thread. On success the server's msg is shown
        // and both stars are selected only when data.iszt is "1"; any other value clears them.
        new CollZanCommentApi(id, "" + Hawk.get("uid"), type, flag, "", null, new AsyCallBack<CollZanCommentApi.Data>() {
            @Override
            public void onFail(final String toast, int errno) throws Exception {
                super.onFail(toast, errno);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }

            @Override
            public void onSuccess(int i, String s, int i1, final CollZanCommentApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), data.msg);
                        if (data.data.iszt.equals("1")) {
                            xingIv.setSelected(true);
                            barXingIv.setSelected(true);
                        } else {
                            barXingIv.setSelected(false);
                            xingIv.setSelected(false);
                        }
                    }
                });
            }
        }).execute(getContext());
    }

    private void requestServiceDet() {
        // Longitude, latitude and uid are joined to "" by string concatenation, so a value missing
        // from Hawk is sent as the text "null".
        new ShopDetApi(shopid, "" + page, "" + Hawk.get("lon"), "" + Hawk.get("lat"), "" + Hawk.get("uid"), new AsyCallBack<ShopDetApi.ShopDet>() {
            @Override
            public void onFail(final String toast, int errno) throws Exception {
                // A failed load-more rolls page back and shows the retry footer.
                super.onFail(toast, errno);
                // A failure on page 1 shows nothing. Only load-more failures roll the page back
                // and switch the footer to its failed state.
                if (page > 1 && getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            page -= 1;
                            adapter.loadMoreFail();
                        }
                    });
                }
            }

            @Override
            public void onSuccess(int i, String s, int i1, final ShopDetApi.ShopDet shop) throws Exception {
                // A response that arrives after the fragment has left its activity is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only status 1 updates the headers and the list. The load-more completion
                        // below still runs for any status when page > 1.
                        if (shop.getStatus() == 1) {
                            addressHeader.titleTv.setText(shop.getData().getMember_id().getTitle());
                            addressHeader.addrTv.setText(shop.getData().getMember_id().getAddress());
                            addressHeader.telTv.setText(shop.getData().getMember_id().getPhone());
                            // getCm() is divided by 100 to get metres. For example, 250000 gives
                            // 2500.0, shown as "2.50km"; 5000 gives 50.0, shown as "50.00m".
                            Double d = shop.getData().getMember_id().getCm() / 100.0;
                            addressHeader.kmTv.setText(d >= 1000 ? (String.format("%.2f", d / 1000) + "km") : (String.format("%.2f", d) + "m"));
                            // These listeners are set again on each response and read the shop
                            // object of that response.
                            addressHeader.telTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // An empty phone number does nothing. Otherwise ACTION_DIAL
                                    // opens the dialler with the number filled in, without placing
                                    // the call.
                                    if (TextUtils.isEmpty(shop.getData().getMember_id().getPhone())) {
                                        return;
                                    }
                                    Intent intent = new
                                            Intent(Intent.ACTION_DIAL,
                                            Uri.parse("tel:" + shop.getData().getMember_id().getPhone()));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getActivity().startActivity(intent);
                                }
                            });
                            addressHeader.qqIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Logged-in users open a one-to-one chat screen through
                                    // TUICore with the shop's userid as chat id and its title as
                                    // name; other users go to the login page.
                                    if (Hawk.get("uid") != null && !TextUtils.isEmpty(Hawk.get("uid"))) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("chatType", 1);
                                        bundle.putString("chatId", shop.getData().getMember_id().getUserid());
                                        bundle.putString("chatName", shop.getData().getMember_id().getTitle());
                                        bundle.putBoolean("isTopChat", false);
                                        TUICore.startActivity("TUIC2CChatActivity", bundle);
                                    } else {
                                        startFragment(new FRT_login());
                                    }
                                }
                            });
                            addressHeader.addrTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // jwd is read as "longitude,latitude": "116.40,39.90" gives
                                    // lon "116.40" and lat "39.90". Without a comma both stay
                                    // empty and navigation still starts, with empty coordinates.
                                    if (TextUtils.isEmpty(shop.getData().jwd)) {
                                        ToastManage.s(getContext(), "暂无店铺经纬度");
                                        return;
                                    }
                                    String jwd = shop.getData().jwd;
                                    String lon = "";
                                    String lat = "";
                                    if (jwd.contains(",")) {
                                        String[] split = jwd.split(",");
                                        lon = split[0];
                                        lat = split[1];
                                    }
                                    // LocationAddr takes latitude first, then longitude, then the
                                    // address used as the destination name.
                                    LocationAddr(lat, lon, shop.getData().getMember_id().getAddress());
                                }
                            });

                            shareIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each tap fetches fresh share content for this shop before
                                    // the dialog opens, so the fields always match the latest
                                    // reply.
                                    new ShareApi("1", shopid, (String) Hawk.get("uid"), new AsyCallBack<ShareApi.Data>() {
                                        @Override
                                        public void onSuccess(int i, String s, int i1, final ShareApi.Data data) throws Exception {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Title and des get one trailing space here.
                                                    // ShareFuction appends a second one to title and
                                                    // text.
                                                    title = data.data.title + " ";
                                                    des = data.data.des + " ";
                                                    img = data.data.img;
                                                    url = data.data.url;
                                                    ShareDialog dialog = new ShareDialog(getContext());
                                                    dialog.show();
                                                    // Each dialog button dismisses the dialog and calls
                                                    // ShareFuction with its own code: 0 WeChat friend, 1
                                                    // WeChat Moments, 2 QQ, 3 Weibo.
                                                    dialog.setOnShareListener(new ShareDialog.OnShareListener() {
                                                        @Override
                                                        public void onWechat() {
                                                            dialog.dismiss();
                                                            ShareFuction(0);
                                                        }

                                                        @Override
                                                        public void onQuan() {
                                                            dialog.dismiss();
                                                            ShareFuction(1);
                                                        }

                                                        @Override
                                                        public void OnQQ() {
                                                            dialog.dismiss();
                                                            ShareFuction(2);
                                                        }

                                                        @Override
                                                        public void OnWeibo() {
                                                            dialog.dismiss();
                                                            ShareFuction(3);
                                                        }
                                                    });
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFail(final String toast, int errno) throws Exception {
                                            super.onFail(toast, errno);
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastManage.s(getContext(), toast);
                                                }
                                            });
                                        }
                                    }).execute(getContext(), true);
                                }
                            });
                            // Shop pictures are set on every successful response, including
                            // load-more pages.
                            goodsHeader.setShopShow(shop.getData().picArr);
                            // setRvData appends: the goods come with every review page, so only page 1 adds them
                            if (page == 1) {
                                goodsHeader.setRvData(shop.getData().getMember_id().getGoods());
                            }
                            // The more-services page receives the shop id under the key "shopid",
                            // unlike the detail pages, which use "id".
                            goodsHeader.moreLl.setOnClickListener(v -> {
                                FRT_more_service frt_more_service = new FRT_more_service();
                                Bundle bundle = new Bundle();
                                bundle.putString("shopid", shopid);
                                frt_more_service.setArguments(bundle);
                                startFragment(frt_more_service);
                            });
                            goodsHeader.setOnItemClickListener(new ShopGoodsHeaderView.OnItemClickListener() {
                                @Override
                                public void OnItem(int pos, int goodsid) {
                                    // A tapped goods item opens its detail page, passing the
                                    // integer goodsid as a string under "id".
                                    FRT_Abulk_detail frt_abulk_detail = new FRT_Abulk_detail();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", "" + goodsid);
                                    frt_abulk_detail.setArguments(bundle);
                                    startFragment(frt_abulk_detail);
                                }
                            });

                            // The shop logo goes into the banner image, with the default header
                            // image shown until it loads.
                            Picasso.with(getContext()).load(shop.getData().getMember_id().getLogo()).placeholder(R.mipmap.def_header).into(banner);
                            plHeader.numTv.setText("评价(" + shop.getData().getEvaluate().getTotal() + ")");
                            plHeader.rateTv.setText("用户好评率" + shop.getData().getRate());
                            // The collect flag from the response is applied to the stars only for
                            // logged-in users; otherwise both icons keep their current state.
                            if (Hawk.get("uid") != null && !TextUtils.isEmpty(Hawk.get("uid"))) {
                                if (shop.getData().getMember_id().collect == 1) {
                                    barXingIv.setSelected(true);
                                    xingIv.setSelected(true);

                                } else {
                                    barXingIv.setSelected(false);
                                    xingIv.setSelected(false);

                                }
                            }
                            // Stored for the load-more listener in init, which compares them
                            // before asking for another page.
                            currentPage = shop.getData().getEvaluate().getCurrent_page();
                            lastPage = shop.getData().getEvaluate().getLast_page();
                            if (page == 1) {
                                // Page 1 replaces both the field and the adapter's data, so a
                                // first load or reload drops earlier reviews.
                                datas = shop.getData().getEvaluate().getData();
                                adapter.setNewData(datas);
                            } else {
                                datas.addAll(shop.getData().getEvaluate().getData());
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Only load-more requests (page > 1) end the footer's loading state here.
                        if (page > 1) {
                            adapter.loadMoreComplete();
                        }
                    }
                });
            }
        }).execute(getContext());
    }

    /**
     * If the navigation app with package "com.autonavi.minimap" is installed, this starts it with
     * a route plan to the given latitude, longitude and escaped name. Otherwise it builds a web
     * navigation URL and opens it in FRT_webview. A URISyntaxException is only printed, and
     * nothing opens.
     */
    private void LocationAddr(String lat, String lon, String title) {
        if (BaseApplication.isNavigationApk(getActivity(), "com.autonavi.minimap")) {
            try {
                Intent intent;
                intent = Intent
                        .getIntent("amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=我的位置&did=BGVIS2&dlat="
                                + lat
                                + "&dlon="
                                + lon
                                + "&dname="
                                + StringUtils.escapeQuery(title)
                                + "&dev=0&t=0");
                startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            // Both ends of the web route are given as "lon,lat,name": the start comes from the
            // stored lon, lat and address, and the end is the shop, e.g. to=116.40,39.90,<escaped
            // title>.
            String url = "http://uri.amap.com/navigation?from=" + Hawk.get("lon") + "," + Hawk.get("lat") + "," + Hawk.get("address") + "&to=" + lon + "," + lat + "," + StringUtils.escapeQuery(title) + "&mode=car&policy=0&src=mypage&coordinate=gaode&callnative=0";
            FRT_webview frt_addr = new FRT_webview();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", "美业杯");
            frt_addr.setArguments(bundle);
            startFragment(frt_addr);
        }
    }

    private void ShareFuction(int type) {
        // Builds share parameters from the stored title, des, img and url and sends them through
        // ShareSDK to the platform chosen by type. All four cases set the same webpage type, image
        // and link; only the platform differs. The dialog only sends types 0 to 3.
        Platform plat = null;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title + " ");
        sp.setText(des + " ");
        switch (type) {
            case 0:
                sp.setShareType(Platform.SHARE_WEBPAGE);//非常重要：一定要设置分享属性
                sp.setImageUrl(img);
                sp.setUrl(url);
                plat = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case 1:
                sp.setShareType(Platform.SHARE_WEBPAGE);//非常重要：一定要设置分享属性
                sp.setImageUrl(img);
                sp.setUrl(url);
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case 2:
                sp.setShareType(Platform.SHARE_WEBPAGE);//非常重要：一定要设置分享属性
                sp.setImageUrl(img);
                sp.setUrl(url);
                plat = ShareSDK.getPlatform(QQ.NAME);
                break;
            case 3:
                sp.setShareType(Platform.SHARE_WEBPAGE);//非常重要：一定要设置分享属性
                sp.setImageUrl(img);
                sp.setUrl(url);
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            default:
                break;
        }
        // Result toasts come from this listener, which is attached before share() is called.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastManage.s(getContext(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("----???", "onError:" + i + "//" + throwable.toString() + "\n" + throwable);
                ToastManage.s(getContext(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastManage.s(getContext(), "分享取消");
            }
        });
        // The toasts from the listener above report the outcome; nothing else is done after this
        // call.
        plat.share(sp);

    }

    @Override
    protected void init() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();
        adapter.setNewData(datas);
        adapter.addHeaderView(addressHeader = new ShopAddressHeaderView(getContext()));
        adapter.addHeaderView(goodsHeader = new ShopGoodsHeaderView(getContext()));
        adapter.addHeaderView(plHeader = new ShopPlHeaderView(getContext()));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more waits 1500 ms before deciding. If pages remain, it bumps page and
                // requests it. loadMoreComplete is called once the request's result arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Equal values mean the last page is already shown. For example,
                        // current_page 2 with last_page 3 asks for page 3, while 3 and 3 end
                        // loading.
                        if (currentPage != lastPage) {
                            page += 1;
                            requestServiceDet();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 1500);
            }
        }, rv);
    }

    private class Adapter extends BaseQuickAdapter<ShopDetApi.ShopDet.DataBeanXX.EvaluateBean.DataBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_shop_pl);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopDetApi.ShopDet.DataBeanXX.EvaluateBean.DataBean item) {
            NineGridView gridView = helper.getView(R.id.pl_nine_gv);
            // The grid is made visible for every row and then given a list that may be empty.
            gridView.setVisibility(View.VISIBLE);
            // The nine-grid image loader is static, so setting it here on every bind replaces the
            // same global loader.
            NineGridView.setImageLoader(new GlideLoadNine());
            List<ImageInfo> imageInfoList = new ArrayList<>();
            // Images are parsed from the text form of picArr, taken between index 1 and the first
            // "]". For example, "[a.jpg, b.jpg]" gives two trimmed URLs. Blank entries are
            // skipped, so an empty array "[]" adds no image.
            if (item.getPicArr().toString().contains("[")) {
                String spic = item.getPicArr().toString().substring(1, item.getPicArr().toString().indexOf("]"));
                String[] split;
                if (spic.contains(",")) {
                    split = spic.split(",");
                } else {
                    split = new String[]{spic};
                }
                for (int i = 0; i < split.length; i++) {
                    if (split[i].trim().isEmpty()) continue;
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(split[i].trim());
                    imageInfo.setBigImageUrl(split[i].trim());
                    imageInfoList.add(imageInfo);
                }
            }
            gridView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfoList));
            Picasso.with(getContext()).load(item.getMember_id().getAvatar()).placeholder(R.mipmap.def_header).into((QMUIRadiusImageView) helper.getView(R.id.iv_img));
            ((TextView) helper.getView(R.id.tv_name)).setText(item.getMember_id().getNickname());
            ((TextView) helper.getView(R.id.tv1)).setText(item.getGrade().getPj());
            ((TextView) helper.getView(R.id.tv_time)).setText(item.getCreate_time());
            ((TextView) helper.getView(R.id.tv_pl)).setText(item.getContent());
            ((RatingBar) helper.getView(R.id.rating_bar)).setRating(item.getGrade().getXing());
        }
    }
}
