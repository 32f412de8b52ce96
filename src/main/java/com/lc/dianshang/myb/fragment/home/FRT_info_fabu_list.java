/*
 * Shows a paged list of posts in one of two modes, a classified list fetched with HomeClassListApi
 * or a keyword search fetched with Search3Api, chosen by the tag flag. The filters come from the
 * fragment arguments at creation and are replaced by each EventInfoSearch event posted on
 * EventBus. Every path resets or advances the shared page counter, then calls the request for the
 * current mode. Each response runs on the UI thread, records current and last page for the
 * load-more check, and either replaces or appends to the backing list of the matching adapter.
 * Both adapters render the same item layout with an image grid and a collapsible text body.
 */
package com.lc.dianshang.myb.fragment.home;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventInfoSearch;
import com.lc.dianshang.myb.conn.CollZanCommentApi;
import com.lc.dianshang.myb.conn.HomeClassListApi;
import com.lc.dianshang.myb.conn.Search3Api;
import com.lc.dianshang.myb.conn.SearchOtherApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FRT_info_fabu_list extends BaseFrt {

    /**
     * Page number sent with the next request; set to 1 before every reload and incremented only by
     * load-more.
     */
    private int page = 1;
    /**
     * Both are copied from the latest successful response and compared by the load-more listener
     * to decide whether another page exists.
     */
    private int currentPage;
    private int lastPage;

    @BindView(R.id.rv)
    RecyclerView rv;
    private Adapter adapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout pull;
    /**
     * Filter values start from the fragment arguments and are overwritten whenever an
     * EventInfoSearch event arrives, so later reloads use the latest event's values.
     */
    private String erId = "";
    private String classid = "";
    private String classtype = "";
    private String content = "";
    private int fid;
    /**
     * Backing list for the classified adapter; page 1 replaces this reference with the response's
     * list and later pages append to it.
     */
    private List<HomeClassListApi.Info.DataBeanX.GoodsBean.DataBean> list = new ArrayList<>();
    private SearchAdapter sadapter;
    private List<SearchOtherApi.Info.DataBeanX.DataBean> searchList = new ArrayList<>();
    private String evaluate = "";
    private String saleNum = "";
    private String price = "";
    private String all = "";
    private String cm = "";
    /**
     * false selects the classified list request and Adapter, true selects the search request and
     * SearchAdapter; only onMessageEvent changes it.
     */
    private boolean tag = false;

    @Override
    protected View onCreateView() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.frt_home2, null);
        ButterKnife.bind(this, inflate);
        // Registration here is paired with the unregister in onDestroy; without it onMessageEvent
        // never receives search events.
        EventBus.getDefault().register(this);

        // getArguments() must be non-null and is expected to carry these keys; a missing string
        // key leaves the field null instead of the empty default.
        erId = getArguments().getString("erid");
        classid = getArguments().getString("id");
        classtype = getArguments().getString("type");
        content = getArguments().getString("content");
        fid = getArguments().getInt("fid");
        // Pull-to-refresh restarts from page 1 in the current mode; finishRefresh is called at
        // once, not when the response arrives.
        pull.setOnRefreshListener(refreshLayout -> {
            page = 1;
            if (!tag) {
                requestData(erId);
            } else {
                requestSearch();
            }
            pull.finishRefresh();
        });

        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Another page is requested only while the last response's page differs from its
                // last page; for example current 2 and last 5 moves page to 3, while 5 of 5 shows
                // the no-more-data footer.
                if (currentPage != lastPage) {
                    page++;
                    if (!tag) {
                        requestData(erId);
                    } else {
                        requestSearch();
                    }
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        sadapter = new SearchAdapter();
        adapter = new Adapter();

        // tag is always false at this point, so the classified adapter is attached first; the
        // success handlers reattach whichever adapter matches the response.
        if (!tag) {
            rv.setAdapter(adapter);
        } else {
            rv.setAdapter(sadapter);
        }

        sadapter.openLoadAnimation();
        adapter.openLoadAnimation();

        // Each adapter shows the empty layout inside rv when it holds no rows.
        sadapter.setEmptyView(R.layout.empty_view, rv);
        adapter.setEmptyView(R.layout.empty_view, rv);

        return inflate;
    }

    /*首页信息栏列表*/
    private void requestData(String erid) {
        System.out.println("erid = " + erid);
        Log.e("-----data", "------");
        // Location, user id and city are read from Hawk storage and sent with the page and filter
        // fields; the callback switches to the UI thread before touching views.
        new HomeClassListApi((Double) Hawk.get("lon"), (Double) Hawk.get("lat"), "" + page,
                classtype, classid, erid, "", all, cm, evaluate, saleNum, price,
                "" + String.valueOf((Object) Hawk.get("uid")), (String) Hawk.get("title_city"), new AsyCallBack<HomeClassListApi.Info>() {
            @Override
            public void onSuccess(int code, String message, int count, HomeClassListApi.Info info) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only status 1 with at least one classify entry updates paging and the
                        // list; any other response leaves the list and the page counters
                        // unchanged.
                        if (info.getStatus() == 1 && info.getData().getClassify().size() > 0) {

                            currentPage = info.getData().getGoods().getCurrent_page();
                            lastPage = info.getData().getGoods().getLast_page();
                            // 重新加载
                            if (currentPage == 1) {
                                rv.setAdapter(adapter);
                                list = info.getData().getGoods().getData();
                                adapter.setNewData(list);
                            } else {
                                list.addAll(info.getData().getGoods().getData());
                                adapter.notifyDataSetChanged();
                            }
                            // 数据为空
                            if (list.size() == 0) {
                                rv.setAdapter(adapter);
                                adapter.setNewData(list);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(String message, int code) throws Exception {
                // Failures are passed to the base callback only; no toast is shown and the list is
                // left as it was.
                super.onFail(message, code);
            }
        }).execute(getContext(), list.isEmpty());

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 of the list for the current tag.
        page = 1;
        if (!tag) {
            requestData(erId);
        } else {
            requestSearch();
        }
    }

    /*搜索*/
    private void requestSearch() {

        Log.e("-----search", "---ff---");
        // Builds the search request from the current page, keyword content, class id and erId; a
        // missing uid in Hawk is sent as an empty string.
        Search3Api api = new Search3Api("" + page, "6",
                content, "", classid, erId, Hawk.get("uid") != null ? (String) Hawk.get("uid") : "", (String) Hawk.get("title_city"), new AsyCallBack<SearchOtherApi.Info>() {
            @Override
            public void onFail(String message, int code) throws Exception {
                super.onFail(message, code);
            }

            @Override
            public void onSuccess(int code, String message, int count, SearchOtherApi.Info info) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("----event", "---EventInfoSearch-" + info.getData().getLast_page());
                        // Search status is compared as the string "1"; any other status shows the
                        // server's message as a toast and keeps the current rows.
                        if (info.getStatus().equals("1")) {
                            currentPage = info.getData().getCurrent_page();
                            lastPage = info.getData().getLast_page();
                            // Page 1 attaches the search adapter and replaces its rows, and later
                            // pages append to searchList.
                            if (currentPage == 1) {
                                rv.setAdapter(sadapter);
                                searchList = info.getData().getData();
                                sadapter.setNewData(searchList);
                            } else {
                                searchList.addAll(info.getData().getData());
                                sadapter.notifyDataSetChanged();
                            }
                            // A response with no rows clears the search adapter completely, even
                            // on a later page; for example an empty page 3 removes the rows of
                            // pages 1 and 2 and shows the empty view.
                            if (info.getData().getData().size() == 0) {
                                rv.setAdapter(sadapter);
                                sadapter.setNewData(null);
                                sadapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastManage.s(getContext(), info.getMsg());
                        }
                    }
                });
            }
        });
        api.execute(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed, matching the register call in
        // onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventInfoSearch eventMainActivity) {
        // Each event replaces all filters and the mode, then reloads from page 1 so results from
        // the old filters are not appended to.
        classid = eventMainActivity.getId();
        classtype = eventMainActivity.getType();
        content = eventMainActivity.getContent();
        erId = eventMainActivity.getErid();
        tag = eventMainActivity.isSearch;
        Log.e("----event", "---EventInfoSearch-" + tag);

        if (!tag) {
            page = 1;
            requestData(erId);
        } else {
            page = 1;
            requestSearch();
        }
    }


    /*点赞，收藏*/
    private void requestColl(String types, String id, String targetId, TextView view) {
        // Sends the action type, a second code, the item id as target and the Hawk uid; the
        // response message is always shown as a toast on the UI thread.
        new CollZanCommentApi(targetId, "" + String.valueOf((Object) Hawk.get("uid")), types, id, "", null,
                new AsyCallBack<CollZanCommentApi.Data>() {
                    @Override
                    public void onFail(String message, int code) throws Exception {
                        super.onFail(message, code);
                        ToastManage.s(getContext(), message);
                    }

                    @Override
                    public void onSuccess(int code, String message, int count, CollZanCommentApi.Data result) throws Exception {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(), result.msg);
                                // Only type "1" updates the passed view with the new count and
                                // selected state; the report call with type "4" passes a null view
                                // and returns before any view is used.
                                if (types.equals("1")) {
                                    view.setText("" + result.data.num);

                                    // The selected state is inferred from the message text: a
                                    // message containing the cancel wording "取消" means the item
                                    // was just uncollected.
                                    if (!result.msg.contains("取消")) {
                                        view.setSelected(true);
                                    } else {
                                        view.setSelected(false);
                                    }
                                }
                            }
                        });

                    }
                }).execute(getContext());
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * Renders each classified post with the image grid, author header, expandable body, collect
     * count, view count, and collect and report buttons.
     */
    private class Adapter extends BaseQuickAdapter<HomeClassListApi.Info.DataBeanX.GoodsBean.DataBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_info);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final HomeClassListApi.Info.DataBeanX.GoodsBean.DataBean item) {
            NineGridView nineGrid = helper.getView(R.id.nineGrid);

            ArrayList<ImageInfo> imageInfo = new ArrayList<>();

            // picArr is read through its string form; for example "[a.jpg, b.jpg]" becomes "a.jpg,
            // b.jpg" and then two trimmed URLs, while "[]" or text without a bracket yields no
            // images.
            String pics = item.getPicArr() + "";
            if (pics.contains("[") && !pics.contains("[]")) {

                pics = pics.substring(pics.indexOf("[") + 1, pics.indexOf("]"));

                String[] split;
                if (pics.contains(",")) {
                    split = pics.split(",");

                } else {
                    split = new String[1];
                    split[0] = pics;
                }
                for (int i = 0; i < split.length; i++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(split[i].trim());
                    info.setBigImageUrl(split[i].trim());
                    imageInfo.add(info);
                }
            }
            // The grid adapter is set for every row, even with no images, so a recycled row never
            // keeps the previous item's pictures.
            nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
            if (imageInfo.size() == 1) {
                // A single image is shown square at a third of the screen width minus 20dp; on a
                // 1080px screen at density 3 that is (1080 - 60) / 3 = 340px.
                nineGrid.setSingleImageSize((QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dpToPx(20)) / 3);
                nineGrid.setSingleImageRatio(1);
            }
            helper.setText(R.id.tv_name, item.getMember_id().getNickname());
            Picasso.with(getContext())
                    .load(item.getMember_id().getAvatar())
                    .into((QMUIRadiusImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_time, item.getCreate_time().getValue());
            helper.setText(R.id.tv1, item.getTitle());
            helper.setText(R.id.tv2, item.getPhone());
            helper.setText(R.id.tv3, item.getContent());

            TextView tv3 = helper.getView(R.id.tv3);
            LinearLayout ll = helper.getView(R.id.ic_ll);
            ImageView iv = helper.getView(R.id.ic_ic);
            TextView tv = helper.getView(R.id.ic_tv);
            // The line count is known only after layout, so the check waits for the next pre-draw
            // and removes the listener at once so it runs one time per bind.
            tv3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    tv3.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Bodies over three lines are clipped to three and show the expand control;
                    // shorter bodies hide it.
                    if (tv3.getLineCount() > 3) {
                        ll.setVisibility(View.VISIBLE);
                        tv3.setMaxLines(3);
                        tv.setText("全文");
                        iv.setImageResource(R.mipmap.ic_down);
                    } else {
                        ll.setVisibility(View.GONE);
                    }
                    // Returning false cancels this frame so the text is drawn again with the new
                    // line limit.
                    return false;
                }
            });

            // The toggle state is kept only in the control's label: "全文" (full text) expands to an
            // effectively unlimited line count, and "收起" (collapse) returns to three lines.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tv.getText().toString().equals("全文")) {
                        tv3.setMaxLines(10000);
                        tv.setText("收起");
                        iv.setImageResource(R.mipmap.ic_up);
                    } else {
                        tv3.setMaxLines(3);
                        tv.setText("全文");
                        iv.setImageResource(R.mipmap.ic_down);
                    }
                }
            });

            // The collect button's selected state reflects iszt, so 1 shows the item as already
            // collected.
            if (item.collect.iszt == 1) {
                ((TextView) helper.getView(R.id.tv_coll)).setSelected(true);
            } else {
                ((TextView) helper.getView(R.id.tv_coll)).setSelected(false);
            }

            helper.setText(R.id.tv_coll, item.collect.num + "");
            helper.setText(R.id.tv_look, item.hits + "");
            TextView collTv = helper.getView(R.id.tv_coll);


            helper.getView(R.id.tv_coll).setOnClickListener(v -> {
                // Both buttons require a non-empty uid in Hawk; otherwise a "please log in" toast
                // is shown and no request is sent.
                if (Hawk.get("uid") == null || TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
                    ToastManage.s(getContext(), "请先登录");
                    return;
                }
                // Collect toggle with type "1", which lets the response update this row's count
                // and selected state.
                requestColl("1", "5", item.getId() + "", collTv);


            });

            helper.getView(R.id.tv_jubao).setOnClickListener(v -> {
                if (Hawk.get("uid") == null || TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
                    ToastManage.s(getContext(), "请先登录");
                    return;
                }
                // Report with type "4"; no view is passed, so only the response toast is shown.
                requestColl("4", "5", item.getId() + "", null);
            });


        }
    }

    /*搜索*/
    private class SearchAdapter extends BaseQuickAdapter<SearchOtherApi.Info.DataBeanX.DataBean, BaseViewHolder> {

        /**
         * Uses the same item layout as Adapter but binds search result beans; it sets no click
         * handlers on the collect or report buttons.
         */
        public SearchAdapter() {
            super(R.layout.item_info);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final SearchOtherApi.Info.DataBeanX.DataBean item) {
            NineGridView nineGrid = helper.getView(R.id.nineGrid);

            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            // Image URLs are parsed from picArr's string form exactly as in Adapter.
            String pics = item.getPicArr() + "";
            if (pics.contains("[") && !pics.contains("[]")) {
                pics = pics.substring(pics.indexOf("[") + 1, pics.indexOf("]"));

                String[] split;
                if (pics.contains(",")) {
                    split = pics.split(",");

                } else {
                    split = new String[1];
                    split[0] = pics;
                }
                for (int i = 0; i < split.length; i++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(split[i].trim());
                    info.setBigImageUrl(split[i].trim());
                    imageInfo.add(info);
                }
            }
            nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
            if (imageInfo.size() == 1) {
                nineGrid.setSingleImageSize((QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dpToPx(20)) / 3);
                nineGrid.setSingleImageRatio(1);
            }
            helper.setText(R.id.tv_name, item.getMember_id().getNickname());
            Picasso.with(getContext())
                    .load(item.getMember_id().getAvatar())
                    .into((QMUIRadiusImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_time, item.getCreate_time().getValue());
            helper.setText(R.id.tv1, item.getTitle());
            helper.setText(R.id.tv2, item.getPhone());
            helper.setText(R.id.tv3, item.getContent());

            // Collected state and count are shown from the search item's collect data.
            if (item.collect.iszt == 1) {
                ((TextView) helper.getView(R.id.tv_coll)).setSelected(true);
            } else {
                ((TextView) helper.getView(R.id.tv_coll)).setSelected(false);
            }
            helper.setText(R.id.tv_coll, item.collect.num + "");

            TextView tv3 = helper.getView(R.id.tv3);
            helper.setText(R.id.tv_look, item.hits + "");
            LinearLayout ll = helper.getView(R.id.ic_ll);
            ImageView iv = helper.getView(R.id.ic_ic);
            TextView tv = helper.getView(R.id.ic_tv);

            // Same one-time pre-draw check as in Adapter: bodies over three lines are clipped and
            // show the expand control.
            tv3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    tv3.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (tv3.getLineCount() > 3) {
                        ll.setVisibility(View.VISIBLE);
                        tv3.setMaxLines(3);
                        tv.setText("全文");
                        iv.setImageResource(R.mipmap.ic_down);
                    } else {
                        ll.setVisibility(View.GONE);
                    }
                    return false;
                }
            });

            // Expanding raises the limit to 1000 lines and collapsing returns to three, with the
            // label tracking the state.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tv.getText().toString().equals("全文")) {
                        tv3.setMaxLines(1000);
                        tv.setText("收起");
                        iv.setImageResource(R.mipmap.ic_up);
                    } else {
                        tv3.setMaxLines(3);
                        tv.setText("全文");
                        iv.setImageResource(R.mipmap.ic_down);
                    }
                }
            });


        }
    }


}
