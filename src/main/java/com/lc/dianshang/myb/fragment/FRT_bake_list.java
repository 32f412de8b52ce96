/*
 * Shows a paged list of items fetched through HomeClassListApi for the type and erid given in the
 * arguments, with pull-to-refresh and load-more, and opens FRT_bake_det when a row is tapped.
 * onCreateView binds views and sets up the list. The first request comes from onResume on every
 * resume for type "13", or from the first visible hint for any other type. Each response is parsed
 * twice: once by hand into picBeans, which pairs item ids with picture URLs, and once by Gson into
 * list, which feeds the adapter. page holds the page being requested, while currentPage and
 * lastPage are set from each successful response and decide whether load-more asks for more.
 */
package com.lc.dianshang.myb.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.HomeClassListApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FRT_bake_list extends BaseFrt {

    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Read only by convert, to show or hide each row's mask overlay.
     */
    private boolean isShow = false;

    /**
     * Read by convert to set the mask checkbox of every row.
     */
    private boolean isAll = false;

    /**
     * Filter value from the "erid" argument, passed with every request.
     */
    private String erId = "";

    /**
     * currentPage and lastPage start at 0, so a load-more before any successful response sees them
     * equal and reports no more data.
     */
    private int page = 1, currentPage, lastPage;

    private Adapter adapter;

    /**
     * Backing data for the adapter: replaced on page 1 and appended to on later pages.
     */
    private List<HomeClassListApi.Bake.DataBeanX.GoodsBean.DataBean> list = new ArrayList<>();

    /**
     * Request type, "4" unless the "type" argument sets it. "13" also changes the row status icon,
     * the time text, tap handling and when loading happens.
     */
    String type = "4";

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, view);
        // The containsKey check keeps the default "4" when the key is absent, instead of
        // overwriting it with null.
        if (getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        erId = getArguments().getString("erid");
        iniRv();
        return view;
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_bake_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type "13" reloads from page 1 on every resume. Other types load once from
        // setUserVisibleHint instead.
        if ("13".equals(type)) {
            page = 1;
            requestData(erId);
        }
    }

    /**
     * Cleared on the first visible hint, so the initial load for types other than "13" runs only
     * once.
     */
    private boolean flag = true;

    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();
        // Refresh restarts from page 1. finishRefresh is called right after the request starts,
        // not when it returns.
        pull.setOnRefreshListener(v -> {
            page = 1;
            requestData(erId);
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2 of 5 succeeds, currentPage is 2 and lastPage is 5, so the
                // next load asks for page 3. Once currentPage reaches 5, the footer shows no more
                // data.
                if (currentPage != lastPage) {
                    page = currentPage + 1;
                    requestData(erId);
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && flag) {
            flag = false;
            // Posting defers the request to a later main-thread message instead of running it
            // inside the visibility callback.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (!type.equals("13")) {
                        erId = getArguments().getString("erid");
                        page = 1;
                        requestData(erId);
                    }
                }
            });
        }

    }

    private List<PicBean> picBeans = new ArrayList<>();

    private void requestData(String erId) {
        // uid and title_city are read from Hawk at call time. Appending "" turns a missing uid
        // into the text "null".
        new HomeClassListApi(-1, -1, page + "", type, "", erId, "", "", "", "", "", "", Hawk.get("uid") + "", (String) Hawk.get("title_city"), new AsyCallBack() {
            @Override
            public void onSuccess(int i, String o, int i1, Object o1, Object o2) throws Exception {
                // The response can arrive after the fragment has detached, when getActivity is
                // null. Returning here avoids touching views in that case.
                if (getActivity() == null) {
                    return;
                }
                // Parsing and adapter changes run on the UI thread because they update views.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String str = (String) o2;

                            JSONObject obj = new JSONObject(str);
                            JSONObject data = obj.getJSONObject("data");
                            JSONObject goods = data.getJSONObject("goods");
                            JSONArray dataArray = goods.getJSONArray("data");
                            // Every item adds one PicBean. Entries from all responses, across
                            // pages and refreshes, build up in picBeans, and convert searches them
                            // by id.
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject itemObj = dataArray.getJSONObject(i);
                                PicBean bean = new PicBean();
                                // A non-empty picUrl string takes priority as the row's picture.
                                if (!TextUtils.isEmpty(itemObj.getString("picUrl"))) {
                                    //是个字符串
                                    bean.id = itemObj.getString("id");
                                    bean.pic = itemObj.getString("picUrl");
                                } else {
                                    // With an empty picUrl, the picture comes from picArr when it
                                    // is an object. Otherwise only the id is kept
                                    // and the row gets no image.
                                    if (itemObj.optJSONObject("picArr") != null) {
                                        bean.id = itemObj.getString("id");
                                        bean.pic = itemObj.getJSONObject("picArr").getString("pic");
                                    } else {
                                        bean.id = itemObj.getString("id");
                                    }

                                }
                                picBeans.add(bean);
                            }

                            // Gson parses the same text into typed page data. Because both parses
                            // share one try, any exception ends the update with the list
                            // unchanged.
                            HomeClassListApi.Bake baked = new Gson().fromJson(str, HomeClassListApi.Bake.class);
                            if (baked != null) {
                                if (baked.getStatus() == 1) {
                                    // currentPage moves only on status 1, so after a failed page
                                    // the next load-more asks for the same page number again.
                                    currentPage = page;
                                    lastPage = baked.getData().getGoods().getLast_page();
                                    if (baked.getData().getGoods().getData().size() > 0) {
                                        // Page 1 hands a new list object to the adapter. Later
                                        // pages append to that same object, so
                                        // notifyDataSetChanged is enough to show them.
                                        if (page == 1) {
                                            list = baked.getData().getGoods().getData();
                                            adapter.setNewData(list);
                                        } else {
                                            list.addAll(baked.getData().getGoods().getData());
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        // An empty page 1 clears the rows, while an empty later
                                        // page leaves them in place. In both cases the empty view
                                        // is set, and the adapter shows it only while it has no
                                        // data.
                                        if (page == 1) {
                                            list = baked.getData().getGoods().getData();
                                            adapter.setNewData(list);
                                        }
                                        adapter.setEmptyView(R.layout.empty_view, rv);
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }

            @Override
            public void onFail(String s, int i) throws Exception {
                super.onFail(s, i);
            }
        }).execute(getContext(), true);
    }

    /**
     * Binds one row per DataBean using item_bake_det. The picture comes from picBeans, and the
     * counters and their selected states come from call, collect and comment.
     */
    private class Adapter extends BaseQuickAdapter<HomeClassListApi.Bake.DataBeanX.GoodsBean.DataBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_bake_det);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeClassListApi.Bake.DataBeanX.GoodsBean.DataBean item) {
            LinearLayout iv_ll = helper.getView(R.id.iv_ll);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.width = QMUIDisplayHelper.getScreenWidth(getContext());
            linearParams.height = QMUIDisplayHelper.getScreenWidth(getContext()) / 3;

            // For type "13" the status icon is shown: ic_ongonging when sjzt equals "1",
            // ic_stoping otherwise.
            if (type.equals("13")) {
                helper.setVisible(R.id.iv_status, true);
                if (item.getSjzt().equals("1")) {
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_ongonging);
                } else {
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_stoping);
                }
            }

            // Both the qmll view and the whole row open FRT_bake_det with the item id and the list
            // type. For type "13", an item whose sjzt is not "1" shows a toast and opens nothing.
            helper.getView(R.id.qmll).setOnClickListener(v -> {
                if (type.equals("13")) {
                    if (!item.getSjzt().equals("1")) {
                        ToastManage.s(getContext(), "该招商会已截止!");
                        return;
                    }
                }

                FRT_bake_det frt = new FRT_bake_det();
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + item.getId());
                bundle.putString("type", type);
                frt.setArguments(bundle);
                startFragment(frt);
            });

            FrameLayout maskFl = helper.getView(R.id.mask_fl);
            // Visibility is set in both branches because row views are recycled and must not keep
            // an earlier row's state.
            if (isShow) {
                maskFl.setVisibility(View.VISIBLE);
            } else {
                maskFl.setVisibility(View.GONE);
            }
            CheckBox maskCb = helper.getView(R.id.mask_cb);
            maskCb.setChecked(isAll);


            String temp = "" + item.getId();

            // Loading null first clears any image left on a recycled row, so an item with no
            // picBeans match shows no picture. If several entries share the id, the last match
            // wins.
            Glide.with(getActivity()).load((String) null).into((ImageView) helper.getView(R.id.iv));
            for (int i = 0; i < picBeans.size(); i++) {
                if (temp.equals(picBeans.get(i).id)) {
                    Glide.with(getActivity()).load(picBeans.get(i).pic).into((ImageView) helper.getView(R.id.iv));
                }
            }

            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.content_tv)).setText(item.getContent());

            ((TextView) helper.getView(R.id.zan_tv)).setText(item.call.num + "");
            // An iszt of 1 marks the counter selected, and any other value clears it, which also
            // resets recycled rows. The same rule is applied to collect and comment below.
            if (item.call.iszt == 1) {
                ((TextView) helper.getView(R.id.zan_tv)).setSelected(true);
            } else {
                ((TextView) helper.getView(R.id.zan_tv)).setSelected(false);
            }


            ((TextView) helper.getView(R.id.coll_tv)).setText(item.collect.num + "");
            if (item.collect.iszt == 1) {
                ((TextView) helper.getView(R.id.coll_tv)).setSelected(true);
            } else {
                ((TextView) helper.getView(R.id.coll_tv)).setSelected(false);
            }


            ((TextView) helper.getView(R.id.msg_tv)).setText(item.comment.num + "");
            if (item.comment.iszt == 1) {
                ((TextView) helper.getView(R.id.msg_tv)).setSelected(true);
            } else {
                ((TextView) helper.getView(R.id.msg_tv)).setSelected(false);
            }


            ((TextView) helper.getView(R.id.look_tv)).setText(item.hits + "");
            // Type "13" puts the miaosu text in the time slot. Other types show the date from
            // create_time.
            if (type.equals("13")) {
                ((TextView) helper.getView(R.id.time_tv)).setText(item.getMiaosu());
            } else {
                ((TextView) helper.getView(R.id.time_tv)).setText(item.getCreate_time().getDate());
            }


            helper.itemView.setOnClickListener(v -> {
                if (type.equals("13")) {
                    if (!item.getSjzt().equals("1")) {
                        ToastManage.s(getContext(), "该招商会已截止!");
                        return;
                    }
                }
                FRT_bake_det frt = new FRT_bake_det();
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + item.getId());
                bundle.putString("type", type);
                frt.setArguments(bundle);
                startFragment(frt);
            });
        }
    }

    /**
     * Pairs an id with a picture URL from the hand parse. A row matches it by comparing its own id
     * as text.
     */
    private class PicBean {
        public String id, pic;
    }
}
