/*
 * Shows a paged coupon list in a pull-to-refresh RecyclerView and lets the user claim or use
 * coupons from it. The "my" argument picks the user's own coupons (MyJuanListApi) or the general
 * list (JuanListApi), and both requests also send the "type" and "status" arguments. iniRv builds
 * one of two row layouts: type "1" uses item_coupon and any other type uses item_coupon_limit. It
 * also wires the row clicks and the refresh and load-more handlers. requestList is the only
 * loader. It runs on resume, on an EventLogin post, on pull-to-refresh, on load-more and after a
 * successful claim, and every path shares the page, currentPage and lastPage fields.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventLogin;
import com.lc.dianshang.myb.conn.JuanListApi;
import com.lc.dianshang.myb.conn.JuanLqApi;
import com.lc.dianshang.myb.conn.MyJuanListApi;
import com.lc.dianshang.myb.fragment.FRT_shop_detail;
import com.lc.dianshang.myb.utils.StringUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FRT_coupon extends BaseFrt {
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Built once in iniRv. Both layouts bind the same bean type, so requestList fills either
     * adapter the same way.
     */
    private BaseQuickAdapter<JuanListApi.RespBean.DataBean.JuanlistBean.CouponDataBean, BaseViewHolder> adapter;
    /**
     * Starts as the empty list handed to the adapter. A page-1 response replaces it with the
     * server's list, and later pages are appended to it.
     */
    private List<JuanListApi.RespBean.DataBean.JuanlistBean.CouponDataBean> list = new ArrayList<>();
    private boolean flag = true;
    /**
     * Page number sent with the next request. It is reset to 1 for full reloads and overwritten
     * with current_page from each response.
     */
    private int page = 1;
    /**
     * Shown by the adapter in place of rows whenever the list is empty.
     */
    View emptyView;
    /**
     * Tip text inside emptyView. It is hidden when a request starts and shown when the request
     * ends, so an empty list shows its tip only after a load has finished.
     */
    private View viewTips;
    /**
     * Taken from the last list response and compared by load-more. Both start at 0, so a load-more
     * before any response sees them equal and reports no more data.
     */
    private int currentPage, lastPage;

    /**
     * ButterKnife.bind must come before iniRv, because iniRv uses rv and pull. The EventBus
     * registration here is paired with the unregister in onDestroy.
     */
    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_coupon, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        iniRv();
        return view;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    /**
     * Unregisters so onMessageEvent is no longer delivered once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A login change reloads from page 1 so the claim labels reflect the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin eventNotLogin) {
        page = 1;
        requestList();
    }

    /**
     * Reloads page 1 every time the fragment becomes visible again, for example after returning
     * from the detail screen where a coupon may have been claimed.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        requestList();
    }

    /**
     * Both endpoints take page, type and status as strings and yield JuanListApi.RespBean, so the
     * success handling below is the same in both branches. It needs iniRv to have run first,
     * because the callbacks use adapter and viewTips.
     */
    private void requestList() {
        if (getArguments().getBoolean("my", false)) {
            new MyJuanListApi(new AsyCallBack<JuanListApi.RespBean>() {

                @Override
                public void onStart(int what) throws Exception {
                    super.onStart(what);
                    // Hides the tip while the request is in flight.
                    viewTips.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(int what, String json, int success, JuanListApi.RespBean data) throws Exception {
                    // The fields and the adapter are touched only on the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            currentPage = data.getData().getJuanlist().getCurrent_page();
                            lastPage = data.getData().getJuanlist().getLast_page();
                            // page adopts the server's current_page, so a page-1 response replaces
                            // the rows and any later page appends. Example: with currentPage 2 and
                            // lastPage 3, load-more asks for page 3 and the rows for page 3 are
                            // added after the existing ones.
                            page = data.getData().getJuanlist().getCurrent_page();
                            if (page == 1) {
                                // setNewData makes the adapter hold this same list object, so the
                                // addAll in the else branch followed by notifyDataSetChanged shows
                                // the appended rows.
                                list = data.getData().getJuanlist().getData();
                                adapter.setNewData(list);
                            } else {
                                list.addAll(data.getData().getJuanlist().getData());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });

                }

                @Override
                public void onFail(String reason, int what) throws Exception {
                    super.onFail(reason, what);
                }

                @Override
                public void onEnd(String json, int what) throws Exception {
                    super.onEnd(json, what);
                    // Shows the tip once the load is over, so an empty result shows the empty
                    // view's message.
                    viewTips.setVisibility(View.VISIBLE);
                }
            }, String.valueOf(page), getArguments().getString("type"), getArguments().getString("status")).execute(getContext(), true);
        } else {
            new JuanListApi(new AsyCallBack<JuanListApi.RespBean>() {

                @Override
                public void onStart(int what) throws Exception {
                    super.onStart(what);
                    // The callbacks in this branch post their view changes to the UI thread with
                    // runOnUiThread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewTips.setVisibility(View.GONE);
                        }
                    });

                }

                @Override
                public void onSuccess(int what, String toast, int success, JuanListApi.RespBean respBean) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            respBean.getData().getJuanlist().getData().size();
                            currentPage = respBean.getData().getJuanlist().getCurrent_page();
                            lastPage = respBean.getData().getJuanlist().getLast_page();
                            page = respBean.getData().getJuanlist().getCurrent_page();

                            // Same page-1 replace and later-page append as the own-coupons branch.
                            if (page == 1) {
                                list = respBean.getData().getJuanlist().getData();
                                adapter.setNewData(list);
                            } else {
                                list.addAll(respBean.getData().getJuanlist().getData());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });

                }

                @Override
                public void onEnd(String json, int what) throws Exception {
                    super.onEnd(json, what);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewTips.setVisibility(View.VISIBLE);
                        }
                    });

                }
            }, String.valueOf(page), getArguments().getString("type"), getArguments().getString("status")).execute(requireContext(), false);
        }

    }

    /**
     * Builds the adapter, the empty view and the pull handlers. Type "1" selects the item_coupon
     * layout and any other type selects item_coupon_limit. The claim button and the row tap behave
     * differently in the two layouts.
     */
    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        if (TextUtils.equals("1", getArguments().getString("type"))) {
            adapter = new BaseQuickAdapter<JuanListApi.RespBean.DataBean.JuanlistBean.CouponDataBean, BaseViewHolder>(R.layout.item_coupon, list) {
                @Override
                protected void convert(BaseViewHolder helper, JuanListApi.RespBean.DataBean.JuanlistBean.CouponDataBean item) {
                    Glide.with(getContext()).load(item.getMid().getLogo()).into((ImageView) helper.getView(R.id.shop_iv));
                    // Label for get_tv, by flags. islq 1 with ishx 1 shows the used label, and
                    // islq 1 with ishx 3 shows the expired label. islq 1 with any other ishx shows
                    // "立即使用" in "my" mode and the claimed label otherwise. Any islq other than 1
                    // shows the claim label.
                    helper.setText(R.id.shop_title_tv, item.getMid().getTitle())
                            .setText(R.id.shop_project_tv, "适用项目 ：" + item.getTitle())
                            .setText(R.id.shop_time_tv, "截止时间：" + item.getEtime())
                            .setText(R.id.tv_distance, StringUtils.getFormatDistanceString(item.getMid().getCm()))
                            .setText(R.id.remaining_num_tv, "剩余张数：" + item.getSynum())
                            .setText(R.id.get_tv, item.getMid().getIslq() == 1 ? (item.getIshx() == 1 ? "已使用" : (item.getIshx() == 3 ? "已过期" : (getArguments().getBoolean("my", false) ? "立即使用" : "已领取")))  :  "立即领取");
                    // Grey for ishx 1 or 3 and the gradient for every other value, whether or not
                    // the coupon is claimed.
                    helper.setBackgroundRes(R.id.get_tv, item.getIshx() == 1 || item.getIshx() == 3 ? R.color.colorCc :R.drawable.shape_rect_gradien);
                    // Alpha 0 hides the remaining count in "my" mode but keeps its space in the
                    // layout.
                    if (getArguments().getBoolean("my")) {
                        helper.getView(R.id.remaining_num_tv).setAlpha(0);
                    } else {
                        helper.getView(R.id.remaining_num_tv).setAlpha(1);
                    }
                    TextView textView = helper.getView(R.id.get_tv);
                    // Every branch sets a listener on each bind, so a recycled row never keeps the
                    // previous item's click behaviour.
                    if (!getArguments().getBoolean("my", false)) {
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (item.getMid().getIslq() == 1) {
                                    ToastManage.s(getContext(), "您已经领取过该券");
                                } else {
                                    // With no stored uid the user is sent to login and no claim
                                    // request is made.
                                    if (Hawk.get("uid") == null || TextUtils.isEmpty(Hawk.get("uid"))) {
                                        startFragment(new FRT_login());
                                        return;
                                    }
                                    // Claims by coupon id. On success the list is reloaded from
                                    // the first page so the row shows its new state.
                                    new JuanLqApi(new AsyCallBack<JuanLqApi.RespBean>() {
                                        @Override
                                        public void onSuccess(int what, String toast, int success, JuanLqApi.RespBean data) throws Exception {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastManage.s(getContext(), toast);
                                                    page = 1;
                                                    requestList();
                                                }
                                            });

                                        }

                                        @Override
                                        public void onFail(String reason, int what) throws Exception {
                                            super.onFail(reason, what);
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastManage.s(getContext(), reason);
                                                }
                                            });
                                        }
                                    }, String.valueOf(item.getId())).execute(getContext(), true);
                                }
                            }
                        });
                    } else {
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // In "my" mode only ishx 2 opens the detail from the button. Other
                                // states do nothing on click.
                                if (item.getIshx() == 2) {//使用
                                    FRT_coupon_det frt_coupon_det = new FRT_coupon_det();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "1");
                                    bundle.putSerializable("bean", item);
                                    frt_coupon_det.setArguments(bundle);
                                    startFragment(frt_coupon_det);
                                }
                            }
                        });
                    }
                    // A tap anywhere on the row opens the detail with type "1", which makes the
                    // detail show the free-coupon texts.
                    helper.itemView.setOnClickListener((new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FRT_coupon_det frt_coupon_det = new FRT_coupon_det();
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "1");
                            bundle.putSerializable("bean", item);
                            frt_coupon_det.setArguments(bundle);
                            startFragment(frt_coupon_det);
                        }
                    }));
                }
            };
        } else {
            adapter = new BaseQuickAdapter<JuanListApi.RespBean.DataBean.JuanlistBean.CouponDataBean, BaseViewHolder>(R.layout.item_coupon_limit, list) {
                @Override
                protected void convert(BaseViewHolder helper, JuanListApi.RespBean.DataBean.JuanlistBean.CouponDataBean item) {
                    Glide.with(getContext()).load(item.getMid().getLogo()).into((ImageView) helper.getView(R.id.iv_logo));
                    // In this layout the title is shown as the amount and content as the spending
                    // threshold.
                    helper.setText(R.id.tv_money, item.getTitle())
                            .setText(R.id.tv_money_limit, "满" + item.getContent() + "元可用")
                            .setText(R.id.tv_name, item.getMid().getTitle())
                            .setText(R.id.tv_distance, StringUtils.getFormatDistanceString(item.getMid().getCm()))
                            .setText(R.id.tv_time, item.getStime() + "-" + item.getEtime())
                            .setText(R.id.tv_status, item.getMid().getIslq() == 1 ? item.getIshx() != 2 ? (item.getIshx() == 1 ? "已使用" : "已过期") : (getArguments().getBoolean("my", false) ? "立即使用" : "已领取") : "立即领取");
                    TextView textView = helper.getView(R.id.tv_status);
                    // All three backgrounds use the gradient only when ishx is 2 and grey for
                    // every other value, regardless of islq.
                    helper.setBackgroundRes(R.id.tv_type, item.getIshx() == 2 ? R.drawable.shape_rect_gradien : R.color.colorCc);
                    helper.setBackgroundRes(R.id.tv_status, item.getIshx() == 2 ? R.drawable.shape_rect_gradien : R.color.colorCc);
                    helper.setBackgroundRes(R.id.ll_price, item.getIshx() != 2 ? R.color.colorCc : R.drawable.shape_rect_gradien);
                    if (!getArguments().getBoolean("my", false)) {
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (item.getMid().getIslq() == 1) {
                                    ToastManage.s(getContext(), "您已经领取过该券");
                                } else {
                                    if (Hawk.get("uid") == null || TextUtils.isEmpty(Hawk.get("uid"))) {
                                        startFragment(new FRT_login());
                                        return;
                                    }
                                    // Same claim request and reload as in the item_coupon layout.
                                    new JuanLqApi(new AsyCallBack<JuanLqApi.RespBean>() {
                                        @Override
                                        public void onSuccess(int what, String toast, int success, JuanLqApi.RespBean data) throws Exception {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastManage.s(getContext(), toast);
                                                    page = 1;
                                                    requestList();
                                                }
                                            });

                                        }

                                        @Override
                                        public void onFail(String reason, int what) throws Exception {
                                            super.onFail(reason, what);
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastManage.s(getContext(), reason);
                                                }
                                            });
                                        }
                                    }, String.valueOf(item.getId())).execute(getContext(), true);
                                }
                            }
                        });
                    } else {
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // In "my" mode a usable coupon (ishx 2) opens the shop detail,
                                // passing the shop's mid as a string id.
                                if (item.getIshx() == 2) {//使用
                                    FRT_shop_detail frt_shop_detail = new FRT_shop_detail();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", "" + item.getMid().getMid());
                                    frt_shop_detail.setArguments(bundle);
                                    startFragment(frt_shop_detail);
                                }
                            }
                        });
                    }
                    // A row tap here opens the detail with type "2", so the detail shows the
                    // threshold wording.
                    helper.itemView.setOnClickListener((new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FRT_coupon_det frt_coupon_det = new FRT_coupon_det();
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "2");
                            bundle.putSerializable("bean", item);
                            frt_coupon_det.setArguments(bundle);
                            startFragment(frt_coupon_det);
                        }
                    }));
                }
            };
        }

        rv.setAdapter(adapter);

        adapter.openLoadAnimation();
        // Inflated against rv for its layout params but not attached, because the adapter decides
        // when to show it.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, rv, false);
        viewTips = emptyView.findViewById(R.id.tv_tips);
        adapter.setEmptyView(emptyView);
        // Starts hidden so no tip appears before the first load ends.
        viewTips.setVisibility(View.GONE);
        // Reloads from page 1. finishRefresh runs right after the request is started, not when its
        // response arrives.
        pull.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestList();
            pull.finishRefresh();
        });

        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for currentPage + 1 while the last response was not the last page. Example:
                // with current 1 and last 3, page 2 is requested. When current equals last, the
                // footer is switched to its no-more-data state.
                if (currentPage != lastPage) {
                    page = currentPage + 1;
                    requestList();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
