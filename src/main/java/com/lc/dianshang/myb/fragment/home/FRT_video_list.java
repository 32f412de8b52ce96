/*
 * Shows a three-column grid in one of two modes chosen by the "from" argument: "study" pages
 * through HomeClassListApi results with Adapter, and any other value pages through the user's
 * MyCollApi favourites with CollAdapter. The first request runs only when the fragment first
 * becomes visible, and pull-to-refresh and load-more repeat it using the shared page, currentPage
 * and lastPage fields. Responses are applied on the UI thread: page 1 replaces the backing list
 * and later pages append to it. EventColl toggles a selection mask over the items, and in
 * favourites mode EventDel deletes the checked items through CollDelApi and drops them locally.
 */
package com.lc.dianshang.myb.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventColl;
import com.lc.dianshang.myb.bean.event.EventDel;
import com.lc.dianshang.myb.conn.CollDelApi;
import com.lc.dianshang.myb.conn.HomeClassListApi;
import com.lc.dianshang.myb.conn.MyCollApi;
import com.orhanobut.hawk.Hawk;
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

public class FRT_video_list extends BaseFrt {

    /**
     * isShow decides whether each row shows its selection mask; isAll is the check state the last
     * EventColl pushed to rows.
     */
    private boolean isShow = false;
    private boolean isAll = false;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, view);
        // from must be present in the arguments, because initView, the listeners and the event
        // handlers all call from.equals on it.
        from = getArguments().getString("from");
        erId = getArguments().getString("erid");
        pp_id = getArguments().getString("pid");
        initView();
        return view;
    }

    private Adapter adapter;
    private CollAdapter clollAdapter;

    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    private int page = 1;
    private int currentPage;
    private int lastPage;
    private String erId = "";
    private String pp_id = "";

    private void initView() {
        // The register call is paired with unregister in onDestroy, and both subscriber methods
        // depend on it.
        EventBus.getDefault().register(this);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Only one of adapter and clollAdapter is created, so every later use branches on from in
        // the same way to reach the one that exists.
        if (from.equals("study")) {
            rv.setAdapter(adapter = new Adapter());
            adapter.openLoadAnimation();
            adapter.setEmptyView(R.layout.empty_view, rv);
        } else {
            rv.setAdapter(clollAdapter = new CollAdapter());
            clollAdapter.openLoadAnimation();
            clollAdapter.setEmptyView(R.layout.empty_view, rv);
        }

        pull.setOnRefreshListener(refreshLayout -> {
            if (from.equals("study")) {
                // Resetting page to 1 makes the response replace the list instead of appending to
                // it; the request is asynchronous, so the data only changes when its callback
                // runs.
                page = 1;
                requestData(erId);
                adapter.notifyDataSetChanged();
            } else {
                page = 1;
                requestCollStudy("6");
                clollAdapter.notifyDataSetChanged();
            }
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // currentPage and lastPage come from the last response, so after page 2 of 5 the
                // next request asks for page 3. Before any response both are 0, so load-more
                // reports no more data at once.
                if (currentPage != lastPage) {
                    page = currentPage + 1;
                    if (from.equals("study")) {
                        requestData(erId);
                        adapter.notifyDataSetChanged();
                    } else {
                        requestCollStudy("6");
                        clollAdapter.notifyDataSetChanged();
                    }
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

    /**
     * list backs adapter and collList backs clollAdapter; a page-1 response replaces the
     * reference, which is why it is handed to the adapter again through setNewData.
     */
    List<HomeClassListApi.Study.DataBeanX.GoodsBean.DataBean> list = new ArrayList<>();
    private String from = "";
    private List<MyCollApi.Study.DataBeanX.DataBean> collList = new ArrayList<>();


    private void requestData(String erid) {
        // Location, user id and city come from Hawk storage, type and id come from the arguments,
        // and the filter fields evaluate, saleNum, price, all and cm are sent as they currently
        // are.
        new HomeClassListApi(Hawk.get("lon"), Hawk.get("lat"),
                page + "", getArguments().getString("type"),
                getArguments().getString("id"), erid, "", all, cm,
                evaluate, saleNum, price, Hawk.get("uid") + "",
                Hawk.get("title_city"), new AsyCallBack<HomeClassListApi.Study>() {
            @Override
            public void onSuccess(int code, String msg,
                                  int total, Object data, HomeClassListApi.Study result) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null response or any status other than 1 leaves the list and the
                        // paging state unchanged.
                        if (result != null && result.getStatus() == 1) {
                            currentPage = result.getData().getGoods().getCurrent_page();
                            lastPage = result.getData().getGoods().getLast_page();

                            if (page == 1) {
                                list = result.getData().getGoods().getData();
                                adapter.setNewData(list);
                            } else {
                                list.addAll(result.getData().getGoods().getData());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
            }
        }).execute(getContext());

    }

    private String evaluate = "", saleNum = "", price = "";
    private String all = "", cm = "";
    /**
     * study makes the initial request run only the first time the fragment becomes visible; later
     * visits rely on pull-to-refresh.
     */
    private boolean study = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (study) {
                // Posting defers the request to the main thread's queue, so it runs after
                // setUserVisibleHint has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        study = false;
                        page = 1;
                        if (from.equals("study")) {
                            // erId is read again from the arguments, so the request uses the id
                            // the fragment was created with.
                            erId = getArguments().getString("erid");
                            requestData(erId);
                        } else {
                            requestCollStudy("6");
                        }
                    }
                });
            }

        }
    }


    private void requestCollStudy(String itype) {
        // The request sends the stored user id, the type "6", the page number and pp_id.
        new MyCollApi(Hawk.get("uid") + "", "6",
                page + "", "", "", pp_id, new AsyCallBack<MyCollApi.Study>() {
            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
            }

            @Override
            public void onSuccess(int code, String msg, int total, MyCollApi.Study result) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike requestData, there is no status check, so every response updates
                        // the paging state.
                        currentPage = result.getData().getCurrent_page();
                        lastPage = result.getData().getLast_page();
                        // An empty first page clears collList; any empty page sets the empty
                        // view again.
                        if (result.getData().getData().size() > 0) {
                            if (page == 1) {
                                collList = result.getData().getData();
                                clollAdapter.setNewData(collList);
                            } else {
                                collList.addAll(result.getData().getData());
                                clollAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (page == 1) {
                                collList.clear();
                                clollAdapter.setNewData(collList);
                            }
                            clollAdapter.setEmptyView(R.layout.empty_view, rv);
                        }
                    }
                });
            }
        }).execute(getContext());

    }


    /**
     * Binds a study item: tapping it opens FRT_study_det with the item's id, the mask follows
     * isShow, its check box follows isAll, and the three counters show their numbers.
     */
    private class Adapter extends BaseQuickAdapter<HomeClassListApi.Study.DataBeanX.GoodsBean.DataBean, BaseViewHolder> {


        public Adapter() {
            super(R.layout.item_study_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, HomeClassListApi.Study.DataBeanX.GoodsBean.DataBean dataBean) {
            TextView zanTv = holder.getView(R.id.item_study_list_zan_tv);
            TextView collTv = holder.getView(R.id.item_study_list_coll_tv);
            TextView msgTv = holder.getView(R.id.item_study_list_msg_tv);
            holder.getView(R.id.qmll).setOnClickListener(v -> {
                FRT_study_det study_det = new FRT_study_det();
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.getId() + "");
                study_det.setArguments(bundle);
                startFragment(study_det);
            });

            FrameLayout mask_fl = holder.getView(R.id.mask_fl);
            if (isShow) {
                mask_fl.setVisibility(View.VISIBLE);
            } else {
                mask_fl.setVisibility(View.GONE);
            }

            CheckBox mask_cb = holder.getView(R.id.mask_cb);
            mask_cb.setChecked(isAll);


            Picasso.with(getContext()).load(dataBean.getPicUrl()).placeholder(R.mipmap.def_myb_chang).into(((ImageView) holder.getView(R.id.img_iv)));
            ((TextView) holder.getView(R.id.title_tv)).setText(dataBean.getTitle());

            // Highlights are set only when a uid is stored; an iszt of 1 marks that counter as
            // selected.
            if (Hawk.get("uid") != null && !TextUtils.isEmpty(Hawk.get("uid"))) {
                if (dataBean.call.iszt == 1) {
                    zanTv.setSelected(true);
                } else {
                    zanTv.setSelected(false);
                }

                if (dataBean.collect.iszt == 1) {
                    collTv.setSelected(true);
                } else {
                    collTv.setSelected(false);
                }

                if (dataBean.comment.iszt == 1) {
                    msgTv.setSelected(true);
                } else {
                    msgTv.setSelected(false);
                }
            }

            zanTv.setText(dataBean.call.num + "");
            collTv.setText(dataBean.collect.num + "");
            msgTv.setText(dataBean.comment.num + "");
        }
    }


    /**
     * Binds a favourite: the collect counter is always shown as selected, a row click does
     * nothing, and the check box mirrors the item's isSelect flag.
     */
    private class CollAdapter extends BaseQuickAdapter<MyCollApi.Study.DataBeanX.DataBean, BaseViewHolder> {


        public CollAdapter() {
            super(R.layout.item_video_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyCollApi.Study.DataBeanX.DataBean item) {
            TextView zanTv = helper.getView(R.id.item_study_list_zan_tv);
            TextView collTv = helper.getView(R.id.item_study_list_coll_tv);
            TextView msgTv = helper.getView(R.id.item_study_list_msg_tv);
            collTv.setSelected(true);
            helper.getView(R.id.qmll).setOnClickListener(v -> {
            });
            FrameLayout mask_fl = helper.getView(R.id.mask_fl);
            if (isShow) {
                mask_fl.setVisibility(View.VISIBLE);
            } else {
                mask_fl.setVisibility(View.GONE);
            }
            CheckBox mask_cb = helper.getView(R.id.mask_cb);
            // A rebind shows this item's own selection; each EventColl sets all choices to isAll.
            mask_cb.setOnCheckedChangeListener(null);
            mask_cb.setChecked(item.isSelect);
            mask_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes through collList by the holder's current adapter position, so the
                    // flag lands on the item this recycled view is bound to right now.
                    collList.get(helper.getAdapterPosition()).isSelect = isChecked;
                }
            });

            Picasso.with(getContext()).load(item.getPicUrl()).placeholder(R.mipmap.def_myb_chang).into(((ImageView) helper.getView(R.id.img_iv)));
            ((TextView) helper.getView(R.id.title_tv)).setText(item.hits);


        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventColl coll) {
        // The flags are stored so that rows bound later also follow them.
        isShow = coll.isShow();
        isAll = coll.isAll();
        if (from.equals("study")) {
            adapter.notifyDataSetChanged();
        } else {
            // Favourite rows read isSelect rather than isAll, so isAll is copied onto each item
            // before the redraw.
            for (MyCollApi.Study.DataBeanX.DataBean bean : collList) {
                bean.isSelect = isAll;
            }
            clollAdapter.notifyDataSetChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDel del) {
        // Deletion only applies to the favourites list, and only to the page shown: every page of
        // the favourites screen gets the event.
        if (del.isDel) {
            if (from.equals("coll") && getUserVisibleHint()) {
                requestDel();
            }

        }

    }


    /**
     * Sends the ids from saveAll; on success the selected items are removed from the local list
     * without fetching the page again.
     */
    private void requestDel() {
        new CollDelApi(saveAll(), new AsyCallBack() {
            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
            }

            @Override
            public void onSuccess(int code, String msg, int total, Object data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with items A, B and C where A and B are selected, removing A at
                        // index 0 steps i back, so B, now at index 0, is checked next and removed
                        // too.
                        for (int i = 0; i < collList.size(); i++) {
                            if (collList.get(i).isSelect) {
                                collList.remove(i);
                                // stay on this index, the next item has moved into it
                                i--;
                            }
                        }
                        // A single full redraw follows all removals, so the adapter sees the list
                        // only after every selected item is gone.
                        clollAdapter.notifyDataSetChanged();

                    }
                });

            }
        }).execute(getContext(), true);
    }


    // Comma-separated ids of the selected favourites
    private String saveAll() {
        // Example: selected ids 4 and 9 build "4,9,", and the trailing comma is cut to give "4,9";
        // with nothing selected the result is an empty string.
        String uuid = "";
        if (collList != null) {
            for (int i = 0; i < collList.size(); i++) {
                if (collList.get(i).isSelect) {
                    uuid += collList.get(i).getId() + ",";
                }
            }
        }
        if (uuid.equals("")) {
            return "";
        } else {
            return uuid.substring(0, uuid.length() - 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventColl and EventDel from reaching this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected int setLayout() {
        // The layout must contain views with the ids pull and rv, because the bindings require
        // both.
        return R.layout.frt_study_list;
    }
}
