/*
 * Shows a three-column grid of study items in one of two modes. When the from argument is "study",
 * it pages through HomeClassListApi results; otherwise it pages through the user's collection from
 * MyCollApi, and each mode has its own adapter. The first time the fragment becomes visible it
 * loads page 1. Pull-to-refresh reloads page 1, and load-more asks for currentPage + 1 until the
 * last page is reached. EventBus events toggle a selection mask over the rows, and in "coll" mode
 * they delete the selected rows through CollDelApi. Network callbacks switch to the UI thread
 * before changing the lists that the adapters display.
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

public class FRT_study_list extends BaseFrt {
    /**
     * Created only when from is "study"; in the other mode clollAdapter is created instead and
     * this stays null.
     */
    private Adapter adapter;
    private CollAdapter clollAdapter;
    /**
     * isShow shows the selection mask on every row, and isAll is the select-all state; only the
     * EventColl handler sets them.
     */
    private boolean isShow = false;
    private boolean isAll = false;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * currentPage and lastPage copy the paging fields of the latest successful response and start
     * at 0.
     */
    private int currentPage;
    private int lastPage;
    /**
     * The page number sent with the next request. It is reset to 1 on first show and on refresh,
     * and set to currentPage + 1 on load-more.
     */
    private int page = 1;
    private String erId = "";
    private String pp_id = "";
    /**
     * Backing list of the study adapter. A page-1 response replaces it with the response list, and
     * later pages are appended to it.
     */
    List<HomeClassListApi.Study.DataBeanX.GoodsBean.DataBean> list = new ArrayList<>();
    private String from = "";
    /**
     * Rows shown in collection mode. Each row's isSelect drives its mask checkbox and decides
     * whether saveAll includes its id in the delete request.
     */
    private List<MyCollApi.Study.DataBeanX.DataBean> collList = new ArrayList<>();
    private String evaluate = "";
    private String saleNum = "";
    private String price = "";
    private String all = "";
    private String cm = "";

    @Override
    protected int setLayout() {
        return R.layout.frt_study_list;
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        // The arguments are read before ini runs, because ini and every handler branch on from.
        ButterKnife.bind(this, view);
        from = getArguments().getString("from");
        erId = getArguments().getString("erid");
        ini();
        return view;
    }

    /**
     * Builds the id string for deletion by appending the id of each selected row followed by a
     * comma, then cutting the last character. It returns an empty string when collList is null or
     * when no row is selected.
     */
    private String saveAll() {
        String aa = "";
        if (collList != null) {
            for (int i = 0; i < collList.size(); i++) {
                for (int j = 0; j < collList.size(); j++) {
                    if (collList.get(i).isSelect)
                        aa += collList.get(i).getId() + ",";
                }
            }
            if (aa.equals(""))
                return "";
            else
                return aa.substring(0, aa.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * Registers for EventBus, which onDestroy undoes, and creates one adapter according to the
     * mode. The refresh, load-more and event handlers branch on the same from value, so each uses
     * the adapter created here.
     */
    private void ini() {
        EventBus.getDefault().register(this);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        if (from.equals("study")) {
            rv.setAdapter(adapter = new Adapter());
            adapter.openLoadAnimation();
            adapter.setEmptyView(R.layout.empty_view, rv);
        } else {
            rv.setAdapter(clollAdapter = new CollAdapter());
            clollAdapter.openLoadAnimation();
            clollAdapter.setEmptyView(R.layout.empty_view, rv);
        }
        // Refresh restarts at page 1, so the success handler of the request replaces the list
        // instead of appending to it.
        pull.setOnRefreshListener(layout -> {
            if (from.equals("study")) {
                page = 1;
                requestData(erId);
                adapter.notifyDataSetChanged();
            } else {
                page = 1;
                requestCollStudy("4");
                clollAdapter.notifyDataSetChanged();
            }
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Equal values mean the last page is already loaded. Before any response both are
                // 0, so load-more then reports no more data.
                if (currentPage == lastPage) {
                    pull.finishLoadMoreWithNoMoreData();
                } else {
                    // For example, with currentPage 2 and lastPage 5, page becomes 3 and the rows
                    // of the response are appended.
                    page = currentPage + 1;
                    if (from.equals("study")) {
                        requestData(erId);
                        adapter.notifyDataSetChanged();
                    } else {
                        requestCollStudy("4");
                        clollAdapter.notifyDataSetChanged();
                    }
                    pull.finishLoadMore();
                }
            }
        });

    }

    /**
     * Requests one page of the study listing. The location comes from Hawk "lon" and "lat" with 0
     * as the default, type and id come from the arguments, and the user id and city come from
     * Hawk.
     */
    private void requestData(String erid) {
        new HomeClassListApi(Hawk.get("lon", 0d), Hawk.get("lat", 0d), page + "", getArguments().getString("type"),
                getArguments().getString("id"), erid, "", all, cm, evaluate, saleNum, price, Hawk.get("uid") + "", (String) Hawk.get("title_city"), new AsyCallBack<HomeClassListApi.Study>() {
            @Override
            public void onSuccess(int i, String s, int i1, Object o, HomeClassListApi.Study study) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (study != null) {

                            // Paging and list are updated only when the response status is 1.
                            if (study.getStatus() == 1) {
                                currentPage = study.getData().getGoods().getCurrent_page();
                                lastPage = study.getData().getGoods().getLast_page();
                                // Page 1 swaps in the new list through setNewData; later pages are
                                // added to the current list, which is then redrawn.
                                if (page == 1) {
                                    list = study.getData().getGoods().getData();
                                    adapter.setNewData(list);
                                } else {
                                    list.addAll(study.getData().getGoods().getData());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(String s, int i) throws Exception {
                super.onFail(s, i);
            }
        }).execute(getContext());
    }

    /**
     * True until the first visible callback schedules the initial load, so that load runs once per
     * fragment instance.
     */
    private boolean study = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && study) {
            // The load is posted to this thread's message queue, so it runs after the visibility
            // callback returns rather than inside it.
            new Handler().post(new Runnable() {
                public void run() {
                    study = false;
                    page = 1;
                    if (from.equals("study")) {
                        // erid is read again from the arguments before each initial request in
                        // study mode.
                        erId = getArguments().getString("erid");
                        requestData(erId);
                    } else
                        requestCollStudy("4");
                }
            });
        }
    }

    /**
     * Requests one page of the user's collections of the given type at the current page; every
     * call in this fragment passes "4".
     */
    private void requestCollStudy(String type) {
        new MyCollApi(Hawk.get("uid") + "", type, page + "", "", "", "", new AsyCallBack<MyCollApi.Study>() {
            @Override
            public void onFail(String s, int i) throws Exception {
                super.onFail(s, i);
            }

            @Override
            public void onSuccess(int i, String s, int i1, MyCollApi.Study study) throws Exception {
                // Returns without touching the list once the fragment is detached, because
                // getActivity is then null.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentPage = study.getData().getCurrent_page();
                        lastPage = study.getData().getLast_page();
                        // An empty first page clears collList; any empty page resets the empty view.
                        if (study.getData().getData().size() > 0) {
                            if (page == 1) {
                                collList = study.getData().getData();
                                clollAdapter.setNewData(collList);
                            } else {
                                collList.addAll(study.getData().getData());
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
     * In study mode this only redraws, so each checkbox follows isAll. In collection mode it
     * copies isAll into every row's isSelect, after which a tap on a box can change a single row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventColl eventColl) {
        isShow = eventColl.isShow();
        isAll = eventColl.isAll();
        if (from.equals("study")) {
            adapter.notifyDataSetChanged();
        } else {
            for (MyCollApi.Study.DataBeanX.DataBean bean : collList) {
                bean.isSelect = isAll;
            }
            clollAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds one listing row; tapping the row opens FRT_study_det with the item id as its "id"
     * argument.
     */
    private class Adapter extends BaseQuickAdapter<HomeClassListApi.Study.DataBeanX.GoodsBean.DataBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_study_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeClassListApi.Study.DataBeanX.GoodsBean.DataBean item) {
            TextView zanTv = helper.getView(R.id.item_study_list_zan_tv);
            TextView collTv = helper.getView(R.id.item_study_list_coll_tv);
            TextView msgTv = helper.getView(R.id.item_study_list_msg_tv);
            helper.getView(R.id.qmll).setOnClickListener(v -> {
                FRT_study_det frt_study_det = new FRT_study_det();
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId() + "");
                frt_study_det.setArguments(bundle);
                startFragment(frt_study_det);
            });
            FrameLayout maskFl = helper.getView(R.id.mask_fl);
            if (isShow) {
                maskFl.setVisibility(View.VISIBLE);
            } else {
                maskFl.setVisibility(View.GONE);
            }
            CheckBox maskCh = helper.getView(R.id.mask_cb);
            maskCh.setChecked(isAll);
            Picasso.with(getContext()).load(item.getPicUrl()).placeholder(R.mipmap.def_myb_chang).into((ImageView) helper.getView(R.id.img_iv));
            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());
            // The liked, collected and commented highlights are set only when a non-empty uid is
            // stored; the counts are shown in either case.
            if (Hawk.get("uid") != null && !TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
                if (item.call.iszt == 1) {//是否点赞 (0.未点赞 1.点过赞)
                    zanTv.setSelected(true);
                } else {
                    zanTv.setSelected(false);
                }
                if (item.collect.iszt == 1) {//是否收藏 (0.未收藏 1.收藏过)
                    collTv.setSelected(true);
                } else {
                    collTv.setSelected(false);
                }
                if (item.comment.iszt == 1) {//是否评论 (0.未评论 1.评论过)
                    msgTv.setSelected(true);
                } else {
                    msgTv.setSelected(false);
                }
            }
            zanTv.setText(item.call.num + "");
            collTv.setText(item.collect.num + "");
            msgTv.setText(item.comment.num + "");
        }
    }

    /**
     * Binds one collection row; unlike Adapter, it opens the detail screen with the item's xqid as
     * "id".
     */
    private class CollAdapter extends BaseQuickAdapter<MyCollApi.Study.DataBeanX.DataBean, BaseViewHolder> {
        public CollAdapter() {
            super(R.layout.item_study_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyCollApi.Study.DataBeanX.DataBean item) {
            TextView zanTv = helper.getView(R.id.item_study_list_zan_tv);
            TextView collTv = helper.getView(R.id.item_study_list_coll_tv);
            TextView msgTv = helper.getView(R.id.item_study_list_msg_tv);
            // Every row in this list is a collected item, so the collect icon is always
            // highlighted.
            collTv.setSelected(true);
            helper.getView(R.id.qmll).setOnClickListener(v -> {
                FRT_study_det frt_study_det = new FRT_study_det();
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getXqid() + "");
                frt_study_det.setArguments(bundle);
                startFragment(frt_study_det);
            });
            FrameLayout maskFl = helper.getView(R.id.mask_fl);
            if (isShow) {
                maskFl.setVisibility(View.VISIBLE);
            } else {
                maskFl.setVisibility(View.GONE);
            }
            CheckBox maskCh = helper.getView(R.id.mask_cb);
            maskCh.setChecked(item.isSelect);
            // The box shows the row's stored selection. The select-all event sets every row's
            // selection, and a later tap on the box overrides it through the listener below.
            // The listener is attached after setChecked above, so that call does not fire it. It
            // reads the position at tap time because holders are recycled.
            maskCh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    collList.get(helper.getAdapterPosition()).isSelect = isChecked;
                }
            });
            Picasso.with(getContext()).load(item.getPicUrl()).placeholder(R.mipmap.def_myb_chang).into((ImageView) helper.getView(R.id.img_iv));
            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());

            zanTv.setText(item.getCall().getNum() + "");
            collTv.setText(item.getCollect().getNum() + "");
            msgTv.setText(item.getComment().getNum() + "");
        }
    }

    /**
     * Deletes only in "coll" mode and only when the event's isDel flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDel eventDel) {
        if (eventDel.isDel && from.equals("coll")) {
            requestDel();
        }
    }

    /**
     * Sends the ids from saveAll to CollDelApi. The list is read at call time, so the selection
     * made before the event decides what is deleted.
     */
    private void requestDel() {
        new CollDelApi(saveAll(), new AsyCallBack() {
            @Override
            public void onFail(String s, int i) throws Exception {
                super.onFail(s, i);
            }

            @Override
            public void onSuccess(int i, String s, int i1, Object o) throws Exception {
                // After the server confirms, the selected rows are removed locally instead of
                // reloading the page.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // iterate backwards so removals do not skip the next item
                        for (int i = collList.size() - 1; i >= 0; i--) {
                            if (collList.get(i).isSelect) {
                                collList.remove(i);
                            }
                        }

                        clollAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).execute(getContext(), true);
    }

    /**
     * Balances the EventBus registration in ini, so events no longer reach a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
