/*
 * Shows one store: a header with its logo, name, address, phone, description, distance and a chat
 * button, above a two-column list of its goods that pages with pull-to-refresh and load-more.
 * requestShopDet sends the store id, the page number and the stored "lon"/"lat" to StoreXqApi. Its
 * success callback fills the header views, wires their clicks, and either replaces or extends the
 * goods list. The callback and the refresh listeners share page, currentPage and lastPage to
 * decide which page to ask for next. iniRv must inflate the header views before the first response
 * arrives.
 */
package com.lc.dianshang.myb.fragment.frt_cart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseApplication;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.StoreXqApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_webview;
import com.lc.dianshang.myb.fragment.home.FRT_det;
import com.lc.dianshang.myb.utils.GlideLoadNine;
import com.lc.dianshang.myb.utils.StringUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.tencent.qcloud.tuicore.TUICore;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class FRT_product_store_det extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Read from the "id" argument in onCreateView; every request for this store goes out with it.
     */
    private String shopId;
    /**
     * Holds the goods shown by the adapter; a page 1 response replaces it, and later pages append
     * to it.
     */
    private List list = new ArrayList();

    /**
     * currentPage and lastPage come from the latest goods response; page is the number sent with
     * the next request and starts at 1.
     */
    private int currentPage, lastPage, page = 1;

    private Adapter adapter;
    /**
     * Inflated once in iniRv and attached to the adapter as its header on the first successful
     * response; the view fields below point into it.
     */
    private View header;
    QMUIRadiusImageView headerIv;
    TextView nameTv, addressTv, telTv, desTv, kmTv, qqTv;

    @BindView(R.id.pull)
    SmartRefreshLayout pull;

    @Override
    protected View onCreateView() {
        // Binding must come before iniTopBar and iniRv, which use the bound views. iniRv must also
        // run before requestShopDet, because the response handler writes to the header views and
        // the adapter.
        View view = View.inflate(getContext(), R.layout.frt_product_store_det, null);
        ButterKnife.bind(this, view);
        shopId = getArguments().getString("id");
        iniTopBar();
        iniRv();
        requestShopDet();
        return view;
    }

    private void requestShopDet() {
        // The request is asynchronous and nothing here waits for it, so the view is returned
        // before any store data is shown.
        new StoreXqApi(new AsyCallBack<StoreXqApi.RespBean>() {
            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
            }

            @Override
            public void onSuccess(int code, String msg, int total, StoreXqApi.RespBean shop) throws Exception {
                // The callback can arrive after the fragment has left its activity; with no
                // activity there is nothing to update.
                Activity activity = getActivity();
                if (activity == null) return;
                // The view work is posted to the UI thread, and the activity is checked again
                // because it can be gone by the time the Runnable runs.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        // Only a status of 1 updates the screen; any other status leaves the
                        // header and list as they were.
                        if (shop.getStatus() == 1) {
                            // An empty logo URL shows the bundled myb_logo, and a URL that fails
                            // to load falls back to the same image.
                            if (TextUtils.isEmpty(shop.getData().getShop().getLogo()))
                                headerIv.setImageResource(R.mipmap.myb_logo);
                            else Picasso.with(getContext()).load(shop.getData().getShop().getLogo())
                                    .error(getResources().getDrawable(R.mipmap.myb_logo)).into(headerIv);
                            headerIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The preview opens only when the logo is non-empty and
                                    // differs from the fixed URL string; otherwise the click does
                                    // nothing.
                                    if (!TextUtils.isEmpty(shop.getData().getShop().getLogo()) && !shop.getData().getShop().getLogo().equals("http://app.example/")) {
                                        List<ImageInfo> myList = new ArrayList<>();
                                        //实例化NineGridView，并且设置一个实现了ImageLoader接口的实现类即可
                                        NineGridView.setImageLoader(new GlideLoadNine());
                                        Intent photoPagerIntent = new Intent(getContext(), ImagePreviewActivity.class);
                                        Bundle bundle = new Bundle();
                                        // The loop runs once, so the preview gets a single image
                                        // that uses the logo as both the large and the thumbnail
                                        // URL; CURRENT_ITEM 0 selects it.
                                        for (int i = 0; i < 1; i++) {
                                            ImageInfo imageInfo = new ImageInfo();
                                            imageInfo.setBigImageUrl(shop.getData().getShop().getLogo());
                                            imageInfo.setThumbnailUrl(shop.getData().getShop().getLogo());
                                            myList.add(imageInfo);
                                        }
                                        bundle.putSerializable("IMAGE_INFO", (Serializable) myList);
                                        bundle.putInt("CURRENT_ITEM", 0);
                                        photoPagerIntent.putExtras(bundle);
                                        getActivity().startActivity(photoPagerIntent);
                                        // Passing 0 for both animations switches to the preview
                                        // without a transition.
                                        getActivity().overridePendingTransition(0, 0);
                                    }
                                }
                            });
                            nameTv.setText(shop.getData().getShop().getTitle());
                            addressTv.setText(shop.getData().getShop().getAddress());
                            telTv.setText(shop.getData().getShop().getMember_id().getPhone());
                            desTv.setText(shop.getData().getShop().getDes());
                            // km is getCm() divided by 100. At 1000 or more it is shown divided by
                            // 1000 with "km", below that as is with "m", both to two decimals. For
                            // example, getCm() 250000 gives 2500.0 and "2.50km", while 5000 gives
                            // 50.0 and "50.00m".
                            Double km = shop.getData().getShop().getMember_id().getCm() / 100.0;
                            kmTv.setText(km >= 1000 ? String.format("%.2f", km / 1000) + "km" : String.format("%.2f", km) + "m");
                            // The chat button opens a one-to-one chat (chatType 1) through
                            // TUICore, addressed to the member's userid and titled with the shop
                            // name.
                            qqTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("chatType", 1);
                                    bundle.putString("chatId", shop.getData().getShop().getMember_id().getUserid());
                                    bundle.putString("chatName", shop.getData().getShop().getTitle());
                                    bundle.putBoolean("isTopChat", false);
                                    //跳转到 C2C聊天窗口
                                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                                }
                            });
                            addressTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // With no coordinate string, the user gets a toast and no
                                    // navigation starts.
                                    if (TextUtils.isEmpty(shop.getData().getShop().getMember_id().getJwd())) {
                                        ToastManage.s(getContext(), "暂无店铺经纬度");
                                        return;
                                    }
                                    String str = shop.getData().getShop().getMember_id().getJwd();
                                    String lat = "", lng = "";
                                    // The first comma-separated part goes to lng and the second to
                                    // lat: "113.3,23.1" gives lng "113.3" and lat "23.1". Without
                                    // a comma, both stay empty and are passed on empty.
                                    if (str.contains(",")) {
                                        String[] ss = str.split(",");
                                        lng = ss[0];
                                        lat = ss[1];
                                    }
                                    LocationAddr(lat, lng, shop.getData().getShop().getMember_id().getAddress());
                                }
                            });
                            telTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An empty phone number makes the click do nothing.
                                    if (TextUtils.isEmpty(shop.getData().getShop().getMember_id().getPhone()))
                                        return;
                                    // The DIAL action only puts the number in the dialer; the user
                                    // still places the call.
                                    Intent phoneIntent = new Intent(
                                            "android.intent.action.DIAL", Uri
                                            .parse("tel:" + shop.getData().getShop().getMember_id().getPhone()));
                                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getActivity().startActivity(phoneIntent);
                                }
                            });

                            // Every successful response runs this block, so the header is added
                            // only while the adapter has none. This keeps a single copy across
                            // refresh and load-more.
                            if (adapter.getHeaderLayoutCount() == 0)
                                adapter.setHeaderView(header);
                            // These page numbers drive onLoadMore: while currentPage differs from
                            // lastPage, the next request asks for currentPage + 1.
                            currentPage = shop.getData().getGoods().getCurrent_page();
                            lastPage = shop.getData().getGoods().getLast_page();
                            // On page 1 the response's list becomes the adapter's data; any later
                            // page is appended to that same list, and the list is redrawn.
                            if (page == 1) {
                                list = shop.getData().getGoods().getData();
                                adapter.setNewData(list);
                            } else {
                                list.addAll(shop.getData().getGoods().getData());
                                adapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
            }
        }, shopId, "" + page,
                "" + Hawk.get("lon"),
                "" + Hawk.get("lat"))
                .execute(getContext());
    }

    /**
     * Starts car navigation to the given point. It uses the app URI when the package checked below
     * is installed, and otherwise a web route page shown in FRT_webview.
     */
    private void LocationAddr(String lat, String lng, String addr) {
        if (BaseApplication.isNavigationApk(getActivity(), "com.autonavi.minimap")) {
            // The route URI leaves the start coordinates empty under a fixed start label and sets
            // the destination to lat/lng with the escaped address; a malformed URI is only logged.
            try {
                Intent intent = Intent.getIntent("amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=" +
                        "我的位置" + "&did=BGVIS2&dlat=" +
                        lat + "&dlon=" +
                        lng + "&dname=" +
                        StringUtils.escapeQuery(addr) + "&dev=0&t=0");
                startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            // Returning here stops the web fallback from also opening once the app has been asked.
            return;
        }
        // The start point is built from the stored "lon", "lat" and "address" values.
        String newStr = "http://uri.amap.com/navigation?" +
                "from=" + Hawk.get("lon") + "," + Hawk.get("lat") + "," + Hawk.get("address") +
                "&to=" + lng + "," + lat + "," + StringUtils.escapeQuery(addr) +
                "&mode=car&policy=0&src=mypage&coordinate=gaode&callnative=0";
        // The route page opens inside the app's own web view fragment, with the URL and a fixed
        // title as arguments.
        FRT_webview next = new FRT_webview();
        Bundle bundle = new Bundle();
        bundle.putString("url", newStr);
        bundle.putString("title", "示例应用");
        next.setArguments(bundle);
        startFragment(next);
    }


    private void iniRv() {
        // Two columns in a vertical staggered grid, so items of different heights pack without row
        // alignment.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new Adapter();
        rv.setAdapter(adapter);

        // Inflated without a parent; the view references taken below are kept in fields and
        // written by each response.
        header = View.inflate(getContext(), R.layout.header_product_store_det, null);
        headerIv = header.findViewById(R.id.header_store_iv);
        nameTv = header.findViewById(R.id.header_store_name_tv);
        addressTv = header.findViewById(R.id.header_store_addr_tv);
        telTv = header.findViewById(R.id.header_store_tel_tv);
        desTv = header.findViewById(R.id.header_store_content_tv);
        kmTv = header.findViewById(R.id.header_km_tv);
        qqTv = header.findViewById(R.id.header_qq_tv);
        addressTv.setSelected(true);

        // Refresh resets page to 1 so that the response replaces the list instead of appending to
        // it.
        pull.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestShopDet();
                pull.finishRefresh();
            }
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With currentPage 2 and lastPage 5, the next request asks for page 3; once
                // currentPage equals lastPage, load-more ends and shows that there is no more
                // data.
                if (currentPage != lastPage) {
                    page = currentPage + 1;
                    requestShopDet();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }


    private void iniTopBar() {
        // setTitle returns the title view, which is why the text color can be chained onto it.
        topBarLayout.setTitle("店铺详情").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        // The back button pops this fragment off the stack.
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

    }

    /**
     * Binds each goods item from the response to item_store_det_rv and opens its detail page when
     * tapped.
     */
    private class Adapter extends BaseQuickAdapter<StoreXqApi.RespBean.DataBean.GoodsBean.InnerDataBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_store_det_rv);
        }

        @Override
        protected void convert(BaseViewHolder holder, StoreXqApi.RespBean.DataBean.GoodsBean.InnerDataBean item) {
            // The spec line shows the title of the item's guige attribute, and the sales line adds
            // a fixed suffix to the sale count.
            Picasso.with(FRT_product_store_det.this.getContext()).load(item.getPicUrl()).into((ImageView) holder.getView(R.id.store_product_img));
            ((TextView) holder.getView(R.id.title_tv)).setText(item.getTitle());
            ((TextView) holder.getView(R.id.spc_tv)).setText(item.getGoods_attr().getGuige().getTitle());
            ((TextView) holder.getView(R.id.price_tv)).setText(item.getPrice());
            ((TextView) holder.getView(R.id.num_tv)).setText(item.getSale_number() + "人付款");
            // Tapping an item opens FRT_det with the item's id, converted to a string, under "id".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FRT_det next = new FRT_det();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + item.getId());
                    next.setArguments(bundle);
                    startFragment(next);
                }
            });
        }
    }

}
