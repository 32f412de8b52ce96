/*
 * Shows the user's saved items of type "3" as a paged list, with pull-to-refresh and load-more. It
 * loads page 1 the first time the fragment becomes visible, and loads currentPage + 1 until the
 * server's last page is reached. Each response is read twice: raw JSON builds an xqid-to-picture
 * table, and Gson builds the list items and page counters. EventBus events show the selection
 * mask, select or clear every item, and delete the selected items on the server and then from the
 * list. Registration in onCreateView is paired with unregistration in onDestroy.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventColl;
import com.lc.dianshang.myb.bean.event.EventDel;
import com.lc.dianshang.myb.conn.CollDelApi;
import com.lc.dianshang.myb.conn.HomeClassListApi;
import com.lc.dianshang.myb.conn.MyCollApi;
import com.lc.dianshang.myb.fragment.FRT_bake_det;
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
import org.json.JSONArray;
import org.json.JSONObject;

public class FRT_bake_list_coll extends BaseFrt {
    @BindView(R.id.pull)
    SmartRefreshLayout pull;

    @Override
    protected int setLayout() {
        return R.layout.frt_bake_list;
    }

    @Override
    protected View onCreateView() {
        // Views are bound before iniRv runs, because iniRv reads rv and pull.
        View view = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, view);
        iniRv();

        // Lets both onMessageEvent handlers receive EventColl and EventDel on the main thread
        // until onDestroy unregisters.
        EventBus.getDefault().register(this);

        return view;
    }

    /**
     * isShow decides mask visibility in convert, and isAll is the last select-all value written
     * into every item.
     */
    private boolean isShow = false;
    private boolean isAll = false;

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * page is the page sent with the next request, while currentPage and lashPage come from the
     * latest response and drive load-more.
     */
    private int page = 1;
    private List<HomeClassListApi.Bake.DataBeanX.GoodsBean.DataBean> list = new ArrayList<>();
    private List<MyCollApi.Bake.DataBeanX.DataBean> collList = new ArrayList<>();
    private CollAdapter collAdapter;
    private int currentPage;
    private int lashPage;

    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        collAdapter = new CollAdapter();
        rv.setAdapter(collAdapter);
        collAdapter.openLoadAnimation();
        // Shown by the adapter while collList has no items.
        collAdapter.setEmptyView(R.layout.empty_view, rv);
        pull.setOnRefreshListener(refreshLayout2 -> {
            // Resetting to 1 makes onSuccess replace the list instead of appending to it.
            page = 1;
            requestCollBake("3");
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With current page 2 of 5, page 3 is requested; at page 5 of 5 the footer reports
                // no more data.
                if (currentPage != lashPage) {
                    page = currentPage + 1;
                    requestCollBake("3");
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Cleared on the first visible call, so the automatic first load runs only once.
     */
    private boolean flag = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && flag) {
            flag = false;
            // Posts the load to the current thread's Looper, so it runs after setUserVisibleHint
            // returns.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    requestCollBake("3");
                }
            });
        }
    }

    /**
     * Filled from every response. convert scans it by xqid to find an item's image.
     */
    private List<PicBean> picBeans = new ArrayList<>();

    private void requestCollBake(String type) {
        // The uid stored in Hawk and the page number are sent as strings, together with the type
        // and three empty strings.
        new MyCollApi("" + Hawk.get("uid"), type, "" + page, "", "", "", new AsyCallBack<String>() {
            @Override
            public void onFail(String toastMsg, int errorType) throws Exception {
                super.onFail(toastMsg, errorType);
            }

            @Override
            public void onSuccess(int errorType, String toastMsg, int error, String result) throws Exception {
                // The list and adapter are changed only inside this UI-thread runnable.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any JSON or Gson failure is caught and ignored, so the list and page
                        // counters keep their previous values.
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            // The response must have an array at data.data, or this throws into
                            // the catch.
                            JSONArray array = dataObj.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject picObj = array.getJSONObject(i);
                                PicBean picBean = new PicBean();
                                // If the item has a picArr object, the image is read from
                                // picArr.pic. Otherwise it is read from picUrl. Both branches
                                // key the entry by xqid.
                                if (picObj.optJSONObject("picArr") != null) {
                                    picBean.id = picObj.getString("xqid");
                                    picBean.pic = picObj.getJSONObject("picArr").getString("pic");
                                } else {
                                    picBean.id = picObj.getString("xqid");
                                    picBean.pic = picObj.getString("picUrl");
                                }
                                picBeans.add(picBean);
                            }
                            // The same response text is parsed again, this time into beans for the
                            // page numbers and items.
                            MyCollApi.Bake bean = new Gson().fromJson(result, MyCollApi.Bake.class);
                            currentPage = bean.getData().getCurrent_page();
                            lashPage = bean.getData().getLast_page();
                            // Page 1 swaps in the new list object, while later pages are added to
                            // the existing list in place and then redrawn.
                            if (page == 1) {
                                collList = bean.getData().getData();
                                collAdapter.setNewData(collList);
                            } else {
                                collList.addAll(bean.getData().getData());
                                collAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }
        }).execute(getContext());
    }

    /**
     * Stores the mask and select-all flags and overwrites every item's isSelect with isAll. The
     * redraw then makes convert show the mask and checkboxes in their new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventColl eventColl) {
        isShow = eventColl.isShow();
        isAll = eventColl.isAll();
        if (collList != null) {
            for (MyCollApi.Bake.DataBeanX.DataBean b : collList) {
                b.isSelect = isAll;
            }
        }
        collAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Only an event with isDel set starts the server delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDel eventDel) {
        if (eventDel.isDel) {
            requestDel();
        }


    }

    /**
     * Sends the ids of the selected items. After success, the same selected items are removed
     * locally. With nothing selected, the id string is empty and the request is still sent.
     */
    private void requestDel() {
        new CollDelApi(saveAll(), new AsyCallBack() {
            @Override
            public void onFail(String toastMsg, int errorType) throws Exception {
                super.onFail(toastMsg, errorType);
            }

            @Override
            public void onSuccess(int errorType, String toastMsg, int error, Object result) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // walk backwards so removals don't skip the following item
                        for (int i = collList.size() - 1; i >= 0; i--) {
                            if (collList.get(i).isSelect) {
                                collList.remove(i);
                            }
                        }
                        // Redraws once after all removals are done.
                        collAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).execute(getContext(), true);
    }

    /**
     * Joins the ids of selected items with commas. For example, selected ids 4 and 9 build "4,9,"
     * and return "4,9". No selection returns "".
     */
    private String saveAll() {
        String arr = "";
        if (collList != null) {
            for (int i = 0; i < collList.size(); i++) {
                if (collList.get(i).isSelect) {
                    arr = arr + collList.get(i).getId() + ",";
                }
            }
        }
        if (arr.equals("")) {
            return "";
        } else {
            // Drops the trailing comma left by the loop.
            return arr.substring(0, arr.length() - 1);
        }
    }

    /**
     * Binds each saved item to the item_bake_det row, including the mask, checkbox, image, text
     * and counts.
     */
    private class CollAdapter extends BaseQuickAdapter<MyCollApi.Bake.DataBeanX.DataBean, BaseViewHolder> {

        public CollAdapter() {
            super(R.layout.item_bake_det);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyCollApi.Bake.DataBeanX.DataBean item) {
            // Both this view and the whole row open the detail fragment with the item's xqid as
            // "id".
            helper.getView(R.id.qmll).setOnClickListener(view -> {
                FRT_bake_det frt_bake_det = new FRT_bake_det();
                Bundle b = new Bundle();
                b.putString("id", item.getXqid() + "");
                frt_bake_det.setArguments(b);
                startFragment(frt_bake_det);
            });
            FrameLayout mask_fl = helper.getView(R.id.mask_fl);
            // isShow is read at bind time, so a change shows up only after notifyDataSetChanged.
            if (isShow) {
                mask_fl.setVisibility(View.VISIBLE);
            } else {
                mask_fl.setVisibility(View.GONE);
            }

            CheckBox maskCb = helper.getView(R.id.mask_cb);
            // Each bind shows the item's own isSelect. collList is indexed by adapter
            // position, so it must stay in the adapter's order.
            maskCb.setOnCheckedChangeListener(null);
            maskCb.setChecked(item.isSelect);
            maskCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes through the adapter position into collList instead of into the bound
                    // item reference.
                    collList.get(helper.getAdapterPosition()).isSelect = isChecked;
                }
            });

            String xqid = item.getXqid() + "";
            // Every entry whose id matches starts a load into the same ImageView. If no entry
            // matches, the image view is not touched in this bind.
            for (int i = 0; i < picBeans.size(); i++) {
                if (xqid.equals(picBeans.get(i).id)) {
                    Picasso.with(getContext()).load(picBeans.get(i).pic).placeholder(R.mipmap.def_myb_chang).into((ImageView) helper.getView(R.id.iv));
                }
            }
            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.content_tv)).setText(item.getContent());
            ((TextView) helper.getView(R.id.zan_tv)).setText(item.getCall().getNum() + "");
            ((TextView) helper.getView(R.id.coll_tv)).setText(item.getCollect().getNum() + "");
            ((TextView) helper.getView(R.id.msg_tv)).setText(item.getComment().getNum() + "");
            ((TextView) helper.getView(R.id.time_tv)).setText(item.getCreate_time().getValue());

            helper.itemView.setOnClickListener(view -> {
                FRT_bake_det frt_bake_det = new FRT_bake_det();
                Bundle b = new Bundle();
                b.putString("id", item.getXqid() + "");
                frt_bake_det.setArguments(b);
                startFragment(frt_bake_det);
            });


        }
    }

    /**
     * Holds one xqid and its picture URL, as read from the raw response JSON.
     */
    private class PicBean {
        public String id;
        public String pic;
    }
}
