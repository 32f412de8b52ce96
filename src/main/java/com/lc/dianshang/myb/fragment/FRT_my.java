/*
 * Builds the account page: on creation it binds views, registers for login events, styles the
 * header cards and fills a menu list, then loads the signed-in user's profile when a non-empty
 * "uid" is stored in Hawk, or shows guest placeholders otherwise. A version request stores an
 * "isKd" flag that decides whether the menu shows the four-entry or the three-entry set, and the
 * list is rebuilt once that request answers. Taps on the fixed shortcuts and on menu rows open
 * other fragments only when a "uid" exists; without one they open the login screen. Profile data
 * is cached back into Hawk, pushed to the IM SDK's self info, and decides whether the fourth menu
 * row reads "我要开店" or "商家后台".
 */
package com.lc.dianshang.myb.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventLogin;
import com.lc.dianshang.myb.conn.MyApi;
import com.lc.dianshang.myb.conn.NewapiIshopApi;
import com.lc.dianshang.myb.conn.UpdateApi;
import com.lc.dianshang.myb.fragment.business.Frt_Business_Main;
import com.lc.dianshang.myb.fragment.frt_my.FRT_address;
import com.lc.dianshang.myb.fragment.frt_my.FRT_coin;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_my_invite;
import com.lc.dianshang.myb.fragment.frt_my.FRT_my_yuyue_list;
import com.lc.dianshang.myb.fragment.frt_my.FRT_person_info;
import com.lc.dianshang.myb.fragment.frt_my.FRT_setting;
import com.lc.dianshang.myb.fragment.frt_my.FRT_store_state;
import com.lc.dianshang.myb.fragment.frt_my.FRT_wallet;
import com.lc.dianshang.myb.fragment.frt_my.FRT_webview;
import com.lc.dianshang.myb.fragment.frt_my.tab.CouponMainFragment;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_collection;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_my_order;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_pulish;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_service_order;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.picasso.Picasso;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FRT_my extends BaseFrt {
    /**
     * Titles and icons pair by index. This four-entry set is used when the stored "isKd" equals
     * "Y". Index 3 is the row requestMyinfo relabels, and it writes into this static array, so the
     * new label is shared by every instance and survives each list rebuild.
     */
    public static final String[] my_titles = new String[]{"联系客服", "我的发布", "我的收藏", "我要开店",};
    public static final Integer[] my_icons = new Integer[]{R.mipmap.my_list_4, R.mipmap.my_list_3, R.mipmap.my_list_1, R.mipmap.my_list_5,};
    /**
     * The three-entry set repeats the first three pairs of the four-entry set in the same order;
     * it is used whenever "isKd" is missing or is not "Y".
     */
    public static final String[] my_titles1 = new String[]{"联系客服", "我的发布", "我的收藏"};
    public static final Integer[] my_icons1 = new Integer[]{R.mipmap.my_list_4, R.mipmap.my_list_3, R.mipmap.my_list_1,};
    @BindView(R.id.fl_back)
    RelativeLayout backRl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.set_iv)
    ImageView setIv;
    @BindView(R.id.iv_head)
    QMUIRadiusImageView ivHead;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.tv_coin)
    TextView coinTv;
    @BindView(R.id.tv_wallet)
    TextView walletTv;
    @BindView(R.id.qm_1)
    QMUILinearLayout qm1;
    @BindView(R.id.qm_2)
    QMUILinearLayout qm2;
    @BindView(R.id.qm_3)
    QMUIRelativeLayout qm3;
    @BindView(R.id.tv_name)
    TextView nameTv;
    /**
     * Both tab fragments are created fresh on every OnClick call, so a tap never reuses an
     * instance that has already been shown.
     */
    private FRT_TAB_my_order orderFrt;
    private FRT_TAB_service_order serviceFrt;
    /**
     * Replaced on every iniRv call; requestMyinfo's callback updates whichever adapter is current
     * when it runs.
     */
    private Adapter adapter;

    private Bundle bundle;
    /**
     * Stays true until the first deferred iniLogin posted from setUserVisibleHint runs, so a
     * visibility change triggers that reload once.
     */
    private boolean isOne = true;

    @Override
    protected View onCreateView() {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.frt_my, null);
        ButterKnife.bind(this, v);
        // Registration is paired with the unregister call in onDestroy; onMessageEvent only
        // receives login events between these two points.
        EventBus.getDefault().register(this);
        // iniView reads the bound fields, so it must run after ButterKnife.bind has filled them.
        iniView();
        return v;
    }


    private void iniView() {
        // The avatar gets a 2dp white border, converted to pixels for the current screen density.
        ivHead.setBorderColor(Color.parseColor("#ffffff"));
        ivHead.setBorderWidth(QMUIDisplayHelper.dp2px(getContext(), 2));
        // Each card gets the same rounded corners and soft shadow through QMUI's radius-and-shadow
        // call.
        qm1.setRadiusAndShadow(10, 10, 0.5f);
        qm2.setRadiusAndShadow(10, 10, 0.5f);
        qm3.setRadiusAndShadow(10, 10, 0.5f);
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popBackStack();
            }
        });
        // iniRv runs before iniLogin so an adapter already exists when the profile callback
        // relabels row 3.
        iniRv();
        iniLogin();
    }

    /**
     * Shrinks everything from the first "." to the end of the text to 10dp. For "美币0.00" the dot
     * is at index 3, so ".00" is shrunk and "美币0" keeps the view's size. Without a dot, left
     * equals the length and the span covers an empty range, leaving the whole text at normal size.
     * An empty string is skipped and the view keeps its previous text.
     */
    private void setText1(TextView textView, String str) {
        if (!str.isEmpty()) {
            SpannableString spannableString = new SpannableString(str);
            int left = str.length();
            if (str.contains(".")) {  // 判断是否包含小数点
                left = str.indexOf(".");
            }
            // 设置小数点及之后部分的字体大小
            spannableString.setSpan(new AbsoluteSizeSpan(QMUIDisplayHelper.dpToPx(10)), left, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    private void iniLogin() {
        // A user counts as logged in only when the stored "uid" is both non-null and non-empty;
        // only then is the profile requested.
        if (Hawk.get("uid") != null && !TextUtils.isEmpty(Hawk.get("uid"))) {
            requestMyinfo();
        } else {
            // Guest placeholders; they pass through setText1, so their decimals are shrunk the
            // same way as real amounts.
            setText1(coinTv, "美币0.00");
            setText1(walletTv, "红包¥0.00");
            ivHead.setImageDrawable(getResources().getDrawable(R.mipmap.def_myb_zheng));
            nameTv.setText("去登录/注册");
        }


        // Runs on every iniLogin, whether or not a user is logged in. Success stores "iskd" and
        // rebuilds the menu only when the reply carries a non-empty androidversion; failure shows
        // the message and rebuilds with whatever "isKd" is already stored.
        new UpdateApi(new AsyCallBack<UpdateApi.Data>() {
            @Override
            public void onSuccess(int code, String toast, int count, final UpdateApi.Data result) throws Exception {
                // The reply can arrive after the fragment has been detached, so a missing activity
                // ends the callback before any view is touched.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(result.data.androidversion)) {
                            // Concatenating with "" stores the flag as a String, which is what
                            // iniRv compares against "Y".
                            Hawk.put("isKd", "" + result.data.iskd);
                            iniRv();
                        }
                    }
                });
            }

            @Override
            public void onFail(final String toast, int code) throws Exception {
                super.onFail(toast, code);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                        iniRv();
                    }
                });
            }
        }).execute(getActivity(), true);

    }

    /**
     * Every call re-attaches the refresh listener and rebuilds the list. A pull calls iniLogin and
     * ends the refresh animation at once, without waiting for the requests it starts.
     */
    private void iniRv() {
        pull.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            iniLogin();
            pull.finishRefresh();
        });
        List<Map<String, Object>> list = new ArrayList<>();
        // The null check runs before equals so a missing flag selects the short menu instead of
        // throwing.
        if (Hawk.get("isKd") == null || !Hawk.get("isKd").equals("Y")) {
            for (int i = 0; i < my_titles1.length; i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("title", my_titles1[i]);
                map.put("img", my_icons1[i]);
                list.add(map);
            }
        } else {
            for (int i = 0; i < my_titles.length; i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("title", my_titles[i]);
                map.put("img", my_icons[i]);
                list.add(map);
            }
        }
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // iniRv runs many times; adding the divider only when none exists keeps dividers from
        // stacking on each rebuild.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new DividerItemDecoration(getContext(),
                    DividerItemDecoration.VERTICAL));
        }
        // The list is rebuilt from the static arrays, so row 3 shows the label requestMyinfo last
        // wrote into my_titles.
        rv.setAdapter(adapter = new Adapter());
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.order_all_tv, R.id.order_daifu_tv, R.id.order_daishou_tv, R.id.order_daipingjia_tv,
            R.id.service_all_tv, R.id.service_daifu_tv, R.id.service_xiaofei_tv, R.id.service_yixiao_tv,
            R.id.coupon_ll, R.id.wallet_ll, R.id.coin_ll, R.id.cart_ll, R.id.yuyue_ll, R.id.set_iv, R.id.iv_head,R.id.addr_ll,
            2131297174, 2131297922})
    void OnClick(View view) {
        orderFrt = new FRT_TAB_my_order();
        serviceFrt = new FRT_TAB_service_order();

        bundle = new Bundle();
        // Same login test as iniLogin: the stored "uid" must be non-null and non-empty.
        if (Hawk.get("uid") != null && !TextUtils.isEmpty(Hawk.get("uid"))) {
            switch (view.getId()) {
                case R.id.order_all_tv:
                    // The "po" argument tells the order fragment which tab to open first; order
                    // shortcuts send 0, 1, 3 and 4, while service shortcuts send 0 through 3.
                    bundle.putInt("po", 0);
                    orderFrt.setArguments(bundle);
                    startFragment(orderFrt);
                    break;
                case R.id.order_daifu_tv:
                    bundle.putInt("po", 1);
                    orderFrt.setArguments(bundle);
                    startFragment(orderFrt);
                    break;
                case R.id.order_daishou_tv:
                    bundle.putInt("po", 3);
                    orderFrt.setArguments(bundle);
                    startFragment(orderFrt);
                    break;
                case R.id.order_daipingjia_tv:
                    bundle.putInt("po", 4);
                    orderFrt.setArguments(bundle);
                    startFragment(orderFrt);
                    break;
                case R.id.service_all_tv:
                    bundle.putInt("po", 0);
                    serviceFrt.setArguments(bundle);
                    startFragment(serviceFrt);
                    break;
                case R.id.service_daifu_tv:
                    bundle.putInt("po", 1);
                    serviceFrt.setArguments(bundle);
                    startFragment(serviceFrt);
                    break;
                case R.id.service_xiaofei_tv:
                    bundle.putInt("po", 2);
                    serviceFrt.setArguments(bundle);
                    startFragment(serviceFrt);
                    break;
                case R.id.service_yixiao_tv:
                    bundle.putInt("po", 3);
                    serviceFrt.setArguments(bundle);
                    startFragment(serviceFrt);
                    break;
                case R.id.coupon_ll:
                    CouponMainFragment couponTabMainFragment = new CouponMainFragment();
                    // This local Bundle shadows the field, so the coupon arguments stay separate
                    // from the field used by the order cases.
                    Bundle bundle = new Bundle();
                    // Coupon arguments set "my" to true and "po" to 0, the same pair the coupon
                    // menu row sends.
                    bundle.putBoolean("my", true);
                    bundle.putInt("po",0);
                    couponTabMainFragment.setArguments(bundle);
                    startFragment(couponTabMainFragment);
                    break;
                case R.id.wallet_ll:
                    startFragment(new FRT_wallet());
                    break;
                case R.id.coin_ll:
                    startFragment(new FRT_coin());
                    break;
                case R.id.cart_ll:
                    startFragment(new FRT_car());
                    break;
                case R.id.yuyue_ll:
                    startFragment(new FRT_my_yuyue_list());
                    break;
                case R.id.set_iv:
                    startFragment(new FRT_setting());
                    break;
                case R.id.iv_head:
                    startFragment(new FRT_person_info());
                    break;
                case R.id.addr_ll:
                    FRT_address addressList = new FRT_address();
                    Bundle addbundle = new Bundle();
                    // The address list is told it was opened from this page through the "form" key
                    // with value "my"; the menu row sends the same pair.
                    addbundle.putString("form","my");
                    addressList.setArguments(addbundle);
                    startFragment(addressList);
                default:
                    break;
            }
        } else {
            // Any tap without a logged-in user lands here, whichever view was tapped.
            startFragment(new FRT_login());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (Hawk.get("uid") != null && !TextUtils.isEmpty(Hawk.get("uid"))) {
            if (isVisibleToUser && isOne) {
                new Handler().post(() -> {
                    iniLogin();
                    isOne = false;
                });
            }
        }
    }

    /**
     * Returns true only when the calling thread's looper is the main looper.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Sends the stored uid as a String and, on success, fills the header, caches profile fields in
     * Hawk, relabels the store row and pushes the avatar and nickname to the IM SDK.
     */
    private void requestMyinfo() {
        new MyApi(Hawk.get("uid") + "", new AsyCallBack<MyApi.Info>() {
            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
            }

            @Override
            public void onSuccess(int code, String toast, int count, MyApi.Info info) throws Exception {
                // As with the version request, a detached fragment skips the update, and the view
                // work is moved onto the UI thread.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The avatar URL is loaded into the same ImageView with the default head
                        // image as placeholder while it loads.
                        Picasso.with(getContext()).load(info.getData().getMer().getAvatar()).placeholder(R.mipmap.def_myb_zheng).into(ivHead);
                        Glide.with(getContext()).load(info.getData().getMer().getAvatar())
                                .apply(new RequestOptions().placeholder(R.mipmap.def_myb_zheng)).into(ivHead);
                        // The avatar URL and nickname are cached under "userheader" and "usernick"
                        // for use elsewhere.
                        Hawk.put("userheader", info.getData().getMer().getAvatar());
                        nameTv.setText(info.getData().getMer().getNickname());
                        Hawk.put("usernick", info.getData().getMer().getNickname());
                        // Coin and money values are appended to their prefixes and passed through
                        // setText1, so "美币12.50" shows ".50" in the smaller size.
                        setText1(coinTv, "美币" + info.getData().getMer().getCoin());
                        setText1(walletTv, "红包¥" + info.getData().getMer().getMoney());

                        // Status "1" selects "商家后台", any other value "我要开店". The static array is
                        // always updated, but the current row is edited only when a fourth row
                        // exists and carries the opposite label; with the three-row menu the size
                        // test fails and no row changes.
                        if ("1".equals(info.getData().getStatus())) {
                            my_titles[3] = "商家后台";
                            if (adapter.getData() != null && adapter.getData().size() > 3 && "我要开店".equals(adapter.getData().get(3).get("title"))) {
                                adapter.getData().get(3).put("title", "商家后台");
                            }
                            // Passing a payload makes the adapter call convertPayloads, which
                            // rewrites only the title of that row.
                            adapter.notifyItemChanged(3, 0);
                        } else {
                            my_titles[3] = "我要开店";
                            if (adapter.getData() != null && adapter.getData().size() > 3 && "商家后台".equals(adapter.getData().get(3).get("title"))) {
                                adapter.getData().get(3).put("title", "我要开店");
                            }
                            adapter.notifyItemChanged(3, 0);
                        }

                        // Stores "1" when the profile carries a non-empty password and "0"
                        // otherwise.
                        if (info.getData().getMer().password!= null && !TextUtils.isEmpty(info.getData().getMer().password)){
                            Hawk.put("pwd","1");
                        } else {
                            Hawk.put("pwd","0");
                        }


                        // Only non-empty avatar and nickname are set, so an empty profile field is
                        // not sent to the IM SDK. Success prints the nickname; errors are ignored.
                        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                        if (!TextUtils.isEmpty(info.getData().getMer().getAvatar())) {
                            v2TIMUserFullInfo.setFaceUrl(info.getData().getMer().getAvatar());
                        }

                        if (!TextUtils.isEmpty(info.getData().getMer().getNickname())) {
                            v2TIMUserFullInfo.setNickname(info.getData().getMer().getNickname());
                        }
                        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {
                                        System.out.println("v2TIMUserFullInfo = " + v2TIMUserFullInfo.getNickName());
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                    }
                                });
                    }
                });

            }
        }).execute(getActivity());
    }

    /**
     * Each row is a map with a "title" String and an "img" drawable id. Clicks dispatch on the
     * title text, so array labels must match the case labels exactly.
     */
    private class Adapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_my_content);
        }

        @Override
        protected void convert(BaseViewHolder helper, Map<String, Object> map) {
            helper.setText(R.id.title, (String) map.get("title"));
            helper.setImageResource(R.id.icon, (Integer) map.get("img"));
            // The listener is set again on every full bind and captures that row's map, so it
            // reads the title the map holds at click time.
            helper.itemView.setOnClickListener((View v) -> {
                if (Hawk.get("uid") != null && !TextUtils.isEmpty(Hawk.get("uid"))) {
                    // Like OnClick, every row action needs a logged-in user and falls back to the
                    // login screen.
                    switch ((String) map.get("title")) {
                        case "我的留资":
                            startFragment(new FRT_my_yuyue_list());
                            break;
                        case "我的优惠券":
                            CouponMainFragment couponTabMainFragment = new CouponMainFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("my", true);
                            bundle.putInt("po",0);
                            couponTabMainFragment.setArguments(bundle);
                            startFragment(couponTabMainFragment);
                            break;
                        case "邀请有礼":
                            startFragment(new FRT_my_invite());
                            break;
                        case "商家后台":
                        case "我要开店":
                            // Both store labels take this path, so the label does not decide the
                            // target: the request's statusX of "1" opens the business main page,
                            // any other value opens the store state page.
                            new NewapiIshopApi(new AsyCallBack<NewapiIshopApi.RespBean>() {
                                @Override
                                public void onSuccess(int code, String toast, int count, NewapiIshopApi.RespBean respBean) throws Exception {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (TextUtils.equals("1", respBean.getData().getStatusX())){
                                                startFragment(new Frt_Business_Main());
                                            } else {
                                                startFragment(new FRT_store_state());
                                            }
                                        }
                                    });
                                }
                            }).execute(requireContext(),true);

                            break;
                        case "联系客服":
                            // The web view receives the page address under "url" and its heading
                            // under "title".
                            FRT_webview fRT_webview = new FRT_webview();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("url", "https://shop.example/api/common/web?model=web&field=content&id=8");
                            bundle1.putString("title", "联系客服");
                            fRT_webview.setArguments(bundle1);
                            startFragment(fRT_webview);
                            break;
                        case "我的收货地址":
                            FRT_address addressList = new FRT_address();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("form","my");
                            addressList.setArguments(bundle2);
                            startFragment(addressList);
                            break;
                        case "设置":
                            startFragment(new FRT_setting());
                            break;
                        case "我的发布":
                            startFragment(new FRT_TAB_pulish());
                            break;
                        case "我的收藏":
                            startFragment(new FRT_TAB_collection());
                            break;

                        default:
                            break;
                    }
                } else {
                    startFragment(new FRT_login());
                }
            });
        }

        @Override
        protected void convertPayloads(BaseViewHolder helper, Map<String, Object> item, List<Object> pay) {
            super.convertPayloads(helper, item, pay);
            helper.setText(R.id.title, (String) item.get("title"));
        }
    }

    /**
     * Delivered on the main thread. autoRefresh fires the refresh listener, which reruns iniLogin,
     * and iniRv then rebuilds the menu from the current "isKd" flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        pull.autoRefresh();
        iniRv();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
