/*
 * Shows a two-tab-rowed grid of short videos or live rooms, chosen by the "state" argument (0 for
 * videos, anything else for live rooms), filtered by a tab row (type), a server-supplied tag row
 * (pid) and a search title. requestData is the single loader: every tab, tag, search, refresh and
 * load-more handler first resets or advances page, then calls it. Its callback rebuilds the tag
 * row while pid is "0", stores the paging counters, and then either replaces or extends list.
 * Those counters and lists are handed to detail screens on item click. Two header buttons check
 * login and server permission before opening brand or broadcast screens.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.CheckBean;
import com.lc.dianshang.myb.bean.VideoBean;
import com.lc.dianshang.myb.bean.event.EventZhiboSearch;
import com.lc.dianshang.myb.conn.IsQxApi;
import com.lc.dianshang.myb.conn.VideoTypeApi;
import com.lc.dianshang.myb.conn.ZhiboLiveIsCanApi;
import com.lc.dianshang.myb.conn.ZhiboLiveListApi;
import com.lc.dianshang.myb.conn.ZhiboVideoListApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_store_apply;
import com.lc.dianshang.myb.fragment.frt_my.FRT_store_state;
import com.lc.dianshang.myb.fragment.home.FRT_TAB_factory_saler;
import com.lc.dianshang.myb.ui.dialog.SelectVideoTypeDialog;
import com.lc.dianshang.myb.ui.dialog.TipsDialog;
import com.lc.dianshang.myb.ui.dialog.TipsRuleDialog;
import com.lc.dianshang.myb.utils.GridDecoration;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All click and network callbacks below read and write the fields of this fragment directly, so
 * the fields act as the shared filter and paging state.
 */
public class FRT_zhibo_list extends BaseFrt {

    private RecyclerView tagRv;
    private RecyclerView magicRv;
    private View header;
    private VideoTagAdapter tagAdapter;
    private MagicAdapter magicAdapter;
    private Adapter adapter;
    /**
     * Backing list of the grid adapter: replaced by the server's list on page 1 and appended to on
     * later pages, then passed whole to the detail screens.
     */
    private List<VideoBean> list = new ArrayList<>();
    /**
     * Page number to request next; every filter change sets it back to 1 before calling
     * requestData.
     */
    private int page = 1;
    /**
     * currentPage, lastPage, per_page and total are copied from the last list response and drive
     * the load-more check and the detail-screen arguments.
     */
    private int currentPage;
    private int lastPage;
    private int per_page;
    private int total;
    /**
     * Items of the horizontal tag row, rebuilt from the response whenever pid is "0".
     */
    private List<CheckBean> checkList = new ArrayList<>();
    /**
     * Items of the tab row under the tags; their ids ("1".."3" for videos, "1".."2" for live)
     * become type.
     */
    private List<CheckBean> magicList = new ArrayList<>();
    /**
     * Id of the selected tab; "1" matches the first tab, which starts checked.
     */
    private String type = "1";
    private String pid = "0";//0为全部
    /**
     * Title filter sent with every list request, set from EventZhiboSearch; empty means no filter.
     */
    private String search = "";
    private SelectVideoTypeDialog dialog;
    /**
     * Fallback coordinates written to Hawk when no "lat" value is stored, so requests always carry
     * a location.
     */
    private double lat1 = 37.70;
    private double lon1 = 112.53;

    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_yugao)
    TextView tvYugao;
    @BindView(R.id.tv_start)
    TextView tvStart;

    /**
     * Binds the views, subscribes to search events and builds all lists; onDestroy undoes the
     * EventBus registration.
     */
    @Override
    protected View onCreateView() {
        View contentView = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, contentView);
        // Needed so onMessageEvent receives EventZhiboSearch posts; it must be paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        iniRv(contentView);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to this fragment after it is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets up the tag row, the tab row and the main grid, seeds default coordinates, fires the
     * first request and wires refresh, load-more and the two header buttons.
     */
    private void iniRv(View contentView) {
        tagRv = contentView.findViewById(R.id.rv1);
        magicRv = contentView.findViewById(R.id.magic);
        tagRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new VideoTagAdapter();
        tagRv.setAdapter(tagAdapter);
        // Left empty; tag selection is handled by the listener each row sets in
        // VideoTagAdapter.convert.
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The adapter is given checkList itself, so clearing and refilling it in requestData
        // followed by notifyDataSetChanged updates the row.
        tagAdapter.setNewData(checkList);

        magicAdapter = new MagicAdapter();
        // Video mode gets three tabs in a three-column grid, live mode two tabs in a two-column
        // grid; in both the first tab is checked and its id "1" matches the initial type.
        if (getArguments().getInt("state") == 0) {
            magicRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            magicRv.setAdapter(magicAdapter);
            magicList.clear();
            for (int a = 0; a < 3; a++) {
                CheckBean checkBean = new CheckBean();
                if (a == 0) {
                    checkBean.check = true;
                } else {
                    checkBean.check = false;
                }
                // Ids are 1-based strings: loop index 0 gives "1", 2 gives "3".
                checkBean.id = (a + 1) + "";
                checkBean.title = getStringTAGMaigcVideo(a);
                magicList.add(checkBean);
            }
        } else {
            magicRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
            magicRv.setAdapter(magicAdapter);
            magicList.clear();
            for (int a = 0; a < 2; a++) {
                CheckBean checkBean = new CheckBean();
                if (a == 0) {
                    checkBean.check = true;
                } else {
                    checkBean.check = false;
                }
                checkBean.id = (a + 1) + "";

                checkBean.title = getStringTAGMaigc(a);
                magicList.add(checkBean);
            }
        }
        // Makes the tapped tab the only checked one, copies its id into type and reloads from page
        // 1.
        magicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int a = 0; a < magicList.size(); a++) {
                    magicList.get(a).check = false;
                }
                magicList.get(position).check = true;
                Log.e("---type", magicList.get(position).id + "//");
                type = magicList.get(position).id + "";
                page = 1;
                // Re-enabling load-more and clearing the no-more-data flag is needed because an
                // earlier list may have hit its last page and disabled them.
                pull.setEnableLoadMore(true);
                pull.setNoMoreData(false);
                requestData();
                // Redraws the tab row so the underline and bold style move to the new tab;
                // requestData does not touch magicList.
                magicAdapter.notifyDataSetChanged();
            }
        });
        magicAdapter.setNewData(magicList);


        // Two columns; the decoration below picks offsets from position parity.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv.setAdapter(adapter = new Adapter());
        rv.addItemDecoration(new GridDecoration(getContext(), 7, Color.parseColor("#F8F8FA")) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int position) {
                // Even positions set only flag 2 and odd positions only flag 0; GridDecoration
                // maps each flag index to a side. Position 4 gives {false,false,true,false},
                // position 5 gives {true,false,false,false}.
                int type = position % 2;
                boolean[] arr = new boolean[4];
                switch (type) {
                    case 0:
                        arr[0] = false;
                        arr[1] = false;
                        arr[2] = true;
                        arr[3] = false;
                        break;
                    case 1:
                        arr[0] = true;
                        arr[1] = false;
                        arr[2] = false;
                        arr[3] = false;
                        break;
                }

                return arr;
            }
        });
        // Shown by the adapter whenever its data list is empty, for example after a search with no
        // hits.
        adapter.setEmptyView(R.layout.empty_view, rv);

        // Seeds Hawk with the fallback coordinates only when "lat" is absent or empty, so a
        // location stored elsewhere is never overwritten.
        if (Hawk.get("lat") == null || TextUtils.isEmpty(Hawk.get("lat").toString())) {
            Hawk.put("lon", lon1);
            Hawk.put("lat", lat1);
        }
        requestData();
        // Pull-to-refresh reloads page 1 with the current filters; the spinner is closed right
        // away rather than in the callback.
        pull.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestData();
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pages are assumed full: with currentPage 2, per_page 10 and total 25, 20 < 25 so
                // page 3 is requested; with total 20 the check fails and the footer shows no more
                // data.
                if (currentPage * per_page < total) {
                    page = currentPage + 1;
                    requestData();
                    // Closed right after sending; the new items arrive later through requestData's
                    // callback.
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }

            }
        });
        // Brand-list button: a non-empty "uid" in Hawk counts as logged in, otherwise the login
        // screen opens instead.
        tvYugao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Hawk.get("uid") != null && !TextUtils.isEmpty((String) Hawk.get("uid"))) {
                    // The permission check's outcome picks the screen: success opens the brand tab
                    // screen with fixed arguments, failure opens the store application screen.
                    IsQxApi api = new IsQxApi(new AsyCallBack<IsQxApi.RespBean>() {
                        @Override
                        public void onStart(int what) throws Exception {
                            super.onStart(what);
                        }

                        @Override
                        public void onSuccess(int what, String json, int status, IsQxApi.RespBean result) throws Exception {
                            // AsyCallBack handlers are switched to the UI thread here before any
                            // fragment is started.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Bundle bundle = new Bundle();
                                    FRT_TAB_factory_saler frt_tab_factory_saler = new FRT_TAB_factory_saler();
                                    bundle.putString("id", "8");
                                    bundle.putString("type", "18");
                                    bundle.putString("tabType", "1");
                                    bundle.putString("title", "找品牌");
                                    frt_tab_factory_saler.setArguments(bundle);
                                    startFragment(frt_tab_factory_saler);
                                }
                            });

                        }

                        @Override
                        public void onFail(String json, int what) throws Exception {
                            super.onFail(json, what);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startFragment(new FRT_store_apply());
                                }
                            });

                        }
                    }, "视频");
                    // The second argument is passed as true, as in the list requests below.
                    api.execute(requireContext(), true);
                } else {
                    startFragment(new FRT_login());
                }


            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popBackStack();
            }
        });
        // Start-broadcast button: also requires a stored "uid", then asks the server whether this
        // user may go live before requesting device permissions.
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Hawk.get("uid") != null && !TextUtils.isEmpty((String) Hawk.get("uid"))) {

                    //跳转到直播地址
                    ZhiboLiveIsCanApi api = new ZhiboLiveIsCanApi(new AsyCallBack<JSONObject>() {
                        @Override
                        public void onSuccess(int what, String json, int status, JSONObject data) throws Exception {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        // Status 3 offers a dialog whose confirm button opens the
                                        // store state screen, status 1 continues to the broadcast
                                        // flow, and any other status just toasts the server's msg.
                                        if (data.getInt("status") == 3) {
                                            TipsDialog tipsDialog = new TipsDialog(getContext());
                                            tipsDialog.setContentTv(data.getString("msg"));
                                            tipsDialog.setOnTipsListener(new TipsDialog.OnTipsListener() {
                                                @Override
                                                public void onGo() {
                                                    tipsDialog.dismiss();
                                                    startFragment(new FRT_store_state());
                                                }

                                                @Override
                                                public void onCancel() {
                                                    tipsDialog.dismiss();
                                                }
                                            });
                                            tipsDialog.show();
                                        } else if (data.getInt("status") == 1) {
                                            // A getString on a missing key throws and ends this
                                            // handler through the catch below without a message.
                                            JSONObject jsonObject = data.getJSONObject("data");
                                            String zid = jsonObject.getString("id");
                                            String picUrl = jsonObject.getString("picUrl");
                                            String title = jsonObject.getString("title");
                                            String isdy = jsonObject.getString("isdy");
                                            jsonObject.getString("tlurl");
                                            String xyurl = jsonObject.getString("xyurl");
                                            List<VideoTypeApi.RespBean.DataBean> list = new ArrayList<>();
                                            // Builds the category list from gtype, using optInt
                                            // and optString so a missing id or title becomes 0 or
                                            // an empty string.
                                            JSONArray gtype = jsonObject.optJSONArray("gtype");

                                            for (int a = 0; a < gtype.length(); a++) {
                                                JSONObject item = gtype.optJSONObject(a);
                                                VideoTypeApi.RespBean.DataBean dataBean = new VideoTypeApi.RespBean.DataBean(item.optInt("id"), item.optString("title"));
                                                list.add(dataBean);
                                            }
                                            // When parenTid is present, the first category with a
                                            // matching id is marked selected so the next screen
                                            // can preselect it.
                                            if (jsonObject.optJSONObject("parenTid") != null) {
                                                int tid = jsonObject.optJSONObject("parenTid").optInt("id");
                                                for (VideoTypeApi.RespBean.DataBean dataBean : list) {
                                                    if (dataBean.getId() == tid) {
                                                        dataBean.setSelected(true);
                                                        break;
                                                    }
                                                }
                                            }


                                            // Camera, microphone and storage are requested
                                            // together; the broadcast screen opens only when all
                                            // are granted.
                                            XXPermissions.with(getActivity())
                                                    .permission(Manifest.permission.CAMERA)
                                                    .permission(Manifest.permission.RECORD_AUDIO)
                                                    .permission(Permission.Group.STORAGE)
                                                    .request(new OnPermissionCallback() {
                                                        @Override
                                                        public void onGranted(List<String> granted, boolean all) {
                                                            if (all) {
                                                                //跳转直播
                                                                if ("1".equals(isdy)) {
                                                                    // "isopen" is a stored flag, so the rule dialog is
                                                                    // skipped on later starts, even after the app
                                                                    // restarts.
                                                                    if (Hawk.get("isopen") != null && Hawk.get("isopen").equals("1")) {
                                                                        FRT_zhibo_start frt_zhibo_start = new FRT_zhibo_start();
                                                                        Bundle bundle = new Bundle();
                                                                        bundle.putString("zid", zid);
                                                                        bundle.putString("pic", picUrl);
                                                                        bundle.putString("title", title);
                                                                        bundle.putSerializable("list", (Serializable) list);
                                                                        frt_zhibo_start.setArguments(bundle);
                                                                        startFragment(frt_zhibo_start);
                                                                    } else {
                                                                        TipsRuleDialog tipsDialog = new TipsRuleDialog(getContext());
                                                                        tipsDialog.setWebUrl(xyurl);
                                                                        // Only a confirm action is handled here; closing the
                                                                        // dialog any other way leaves the user on this list.
                                                                        tipsDialog.setOnTipsListener(new TipsRuleDialog.OnTipsListener() {
                                                                            @Override
                                                                            public void onGo() {
                                                                                FRT_zhibo_start frt_zhibo_start = new FRT_zhibo_start();
                                                                                Bundle bundle = new Bundle();
                                                                                bundle.putString("zid", zid);
                                                                                bundle.putString("pic", picUrl);
                                                                                bundle.putString("title", title);
                                                                                bundle.putSerializable("list", (Serializable) list);
                                                                                frt_zhibo_start.setArguments(bundle);
                                                                                startFragment(frt_zhibo_start);
                                                                            }
                                                                        });
                                                                        tipsDialog.show();
                                                                        // The flag is written as soon as the dialog is
                                                                        // shown, before the user confirms, so it will not
                                                                        // appear again either way.
                                                                        Hawk.put("isopen", "1");
                                                                    }

                                                                } else {
                                                                    FRT_zhibo_start frt_zhibo_start = new FRT_zhibo_start();
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putString("zid", zid);
                                                                    bundle.putString("pic", picUrl);
                                                                    bundle.putString("title", title);
                                                                    bundle.putSerializable("list", (Serializable) list);
                                                                    frt_zhibo_start.setArguments(bundle);
                                                                    startFragment(frt_zhibo_start);
                                                                }
                                                            } else {
                                                                // Reached when only part of the requested
                                                                // permissions were granted; nothing is opened.
                                                                ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                                                            }
                                                        }
                                                    });

                                        } else {
                                            ToastManage.s(getContext(), data.getString("msg"));
                                        }

                                    } catch (Exception e) {
                                    }
                                }

                            });
                        }

                        // A network or server failure toasts the raw response text on the UI
                        // thread.
                        @Override
                        public void onFail(String json, int what, Object o) throws Exception {
                            super.onFail(json, what, o);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastManage.s(getContext(), json);
                                }
                            });
                            Log.e("---???/status ff", "///" + o.toString());
                        }
                    });
                    // The user id is read again from Hawk here, so it reflects the value present
                    // at the moment of the click.
                    api.mid = Hawk.get("uid") + "";
                    api.execute(getContext());
                } else {
                    startFragment(new FRT_login());
                }
            }
        });
    }

    /**
     * Called on the main thread for each posted search; it replaces the title filter and reloads
     * from page 1 while keeping the current tab and tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventZhiboSearch eventZhiboSearch) {
        search = eventZhiboSearch.title;
        page = 1;
        pull.setEnableLoadMore(true);
        pull.setNoMoreData(false);
        requestData();

    }

    /**
     * Sends one list request built from the current type, pid, page, search and stored location,
     * choosing the video or live API by the "state" argument. Callers must set page first: 1
     * replaces the grid, anything higher appends to it.
     */
    private void requestData() {
        // State 0 calls the video API, whose response uses vzlist; other states call the live API,
        // whose response uses zlist. The handling is otherwise the same.
        if (getArguments().getInt("state") == 0) {
            //列表
            ZhiboVideoListApi api = new ZhiboVideoListApi(new AsyCallBack<ZhiboVideoListApi.Data>() {
                @Override
                public void onSuccess(int what, String json, int status, ZhiboVideoListApi.Data result) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The tag row is rebuilt only while the all-tags entry is selected;
                            // once a specific tag is chosen, the row is left as it is so that tag
                            // stays checked.
                            if (pid.equals("0")) {
                                checkList.clear();

                                //全部
                                CheckBean checkBean1 = new CheckBean();
                                checkBean1.check = true;
                                checkBean1.title = "全部";
                                checkBean1.id = 0 + "";
                                checkList.add(checkBean1);
                                for (int a = 0; a < result.data.vztype.size(); a++) {
                                    CheckBean checkBean = new CheckBean();
                                    checkBean.check = false;
                                    checkBean.title = result.data.vztype.get(a).title;
                                    checkBean.id = result.data.vztype.get(a).id;
                                    checkList.add(checkBean);
                                }
                                tagAdapter.notifyDataSetChanged();
                            }
                            // Paging counters come from the response rather than from page, so
                            // load-more continues from what the server actually returned.
                            currentPage = result.data.vzlist.current_page;
                            lastPage = result.data.vzlist.last_page;
                            per_page = result.data.vzlist.per_page;
                            total = result.data.vzlist.total;
                            if (page == 1) {
                                // On page 1 list becomes the response's own list and is handed to
                                // the adapter, so appends on later pages go into the list the
                                // adapter is showing.
                                list = result.data.vzlist.data;
                                adapter.setNewData(list);
                            } else {
                                // u holds the previous item's id, so an item is skipped only when
                                // its id equals the one just before it in this page; repeats
                                // further apart or across pages are kept. For ids A,A,B only A and
                                // B are added.
                                String u = "";
                                for (int a = 0; a < result.data.vzlist.data.size(); a++) {
                                    if (!u.equals(result.data.vzlist.data.get(a).id)) {
                                        list.add(result.data.vzlist.data.get(a));
                                    }
                                    u = result.data.vzlist.data.get(a).id;
                                }


                                adapter.notifyDataSetChanged();
                            }


                        }
                    });
                }

                @Override
                public void onFail(String json, int what, Object o) throws Exception {
                    super.onFail(json, what, o);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), json);
                        }
                    });
                }
            });
            api.type = type;
            api.pid = pid;
            // Coordinates are sent as strings built from the Hawk values seeded in iniRv.
            api.lng1 = Hawk.get("lon") + "";
            api.lat1 = Hawk.get("lat") + "";
            api.page = page;
            api.title = search;
            api.mid = (String) Hawk.get("uid");
            // Only the video request sends the stored city title; the live request sends no area.
            api.area_name = (String) Hawk.get("title_city");
            api.execute(getContext(), true);

        } else {
            ZhiboLiveListApi api = new ZhiboLiveListApi(new AsyCallBack<ZhiboLiveListApi.Data>() {
                @Override
                public void onSuccess(int what, String json, int status, ZhiboLiveListApi.Data result) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same rebuild rule as the video branch: only while pid is "0".
                            if (pid.equals("0")) {
                                checkList.clear();

                                //全部
                                CheckBean checkBean1 = new CheckBean();
                                checkBean1.check = true;
                                checkBean1.title = "全部";
                                checkBean1.id = 0 + "";
                                checkList.add(checkBean1);
                                for (int a = 0; a < result.data.vztype.size(); a++) {
                                    CheckBean checkBean = new CheckBean();
                                    checkBean.check = false;
                                    checkBean.title = result.data.vztype.get(a).title;
                                    checkBean.id = result.data.vztype.get(a).id;
                                    checkList.add(checkBean);
                                }
                                // the rebuilt tag row was never shown: its adapter was not told
                                tagAdapter.notifyDataSetChanged();
                            }
                            currentPage = result.data.zlist.current_page;
                            lastPage = result.data.zlist.last_page;
                            per_page = result.data.zlist.per_page;
                            total = result.data.zlist.total;
                            // Page 1 replaces the live list and later pages append after the same
                            // skip of repeated adjacent ids.
                            if (page == 1) {
                                list = result.data.zlist.data;
                                adapter.setNewData(list);
                            } else {
                                String u = "";
                                for (int a = 0; a < result.data.zlist.data.size(); a++) {
                                    if (!u.equals(result.data.zlist.data.get(a).id)) {
                                        list.add(result.data.zlist.data.get(a));
                                    }
                                    u = result.data.zlist.data.get(a).id;
                                }

                                adapter.notifyDataSetChanged();
                            }


                        }
                    });
                }

                @Override
                public void onFail(String json, int what, Object o) throws Exception {
                    super.onFail(json, what, o);

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), json);
                        }
                    });
                }
            });
            // The live request sends the same filters as the video request, except for the city
            // title.
            api.type = type;
            api.mid = (String) Hawk.get("uid");
            api.pid = pid;
            api.lng1 = Hawk.get("lon") + "";
            api.lat1 = Hawk.get("lat") + "";
            api.page = page;
            api.title = search;
            api.execute(getContext(), true);
        }

    }

    /**
     * Titles for the two live tabs by index; any other index gives an empty title.
     */
    private String getStringTAGMaigc(int position) {
        switch (position) {
            case 0:
                return "本省";

            case 1:
                return "全国";

            default:
                return "";
        }
    }

    /**
     * Titles for the three video tabs by index; the order fixes which tab gets which id, so
     * position 1 maps to id "2".
     */
    private String getStringTAGMaigcVideo(int position) {
        switch (position) {
            case 0:
                return "本省";
            case 1:
                return "关注";
            case 2:
                return "全国";

            default:
                return "";
        }
    }

    /**
     * Always returns false, so this screen cannot be closed by the drag-back gesture.
     */
    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_zhibo_list;
    }

    /**
     * Renders the tag row from checkList; it is an inner class because each row's click writes pid
     * and page and calls requestData.
     */
    public class VideoTagAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {
        public VideoTagAdapter() {
            super(R.layout.item_zhibo_tag);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckBean item) {
            TextView view = helper.getView(R.id.tv);
            // The checked tag is drawn white on the filled orange background; the others are
            // orange text on the outlined background.
            if (item.check) {
                view.setTextColor(Color.WHITE);
                view.setBackground(getResources().getDrawable(R.drawable.btn_bg_orange));
            } else {
                view.setTextColor(Color.parseColor("#FFFF5827"));
                view.setBackground(getResources().getDrawable(R.drawable.btn_orange_holly_white_bg));
            }
            view.setText(item.title);
            // Replaces any earlier click listener each time the row is bound, so the closure
            // always refers to the item now shown.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int a = 0; a < checkList.size(); a++) {
                        checkList.get(a).check = false;
                    }
                    item.check = true;
                    // The tag's id becomes pid; picking the all entry sets pid back to "0", which
                    // makes the next response rebuild the row.
                    pid = item.id;
                    page = 1;
                    pull.setEnableLoadMore(true);
                    pull.setNoMoreData(false);
                    requestData();
                    // Redraws the row right away so the new selection shows before the response
                    // arrives.
                    notifyDataSetChanged();

                }
            });
        }
    }

    /**
     * Static adapter for the tab row; it only draws the check state, and selection is handled by
     * the listener set in iniRv.
     */
    public static class MagicAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {
        public MagicAdapter() {
            super(R.layout.item_zhibo_magic);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckBean item) {
            TextView view = helper.getView(R.id.tv);
            LinearLayout line = helper.getView(R.id.line);
            // The checked tab gets orange bold text and a fully opaque underline; unchecked tabs
            // get grey normal text and a transparent underline, which keeps its space.
            if (item.check) {
                view.setTextColor(Color.parseColor("#FFFF5827"));
                line.setAlpha(1);
                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                view.setTextColor(Color.parseColor("#FF666666"));
                line.setAlpha(0);
                view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            view.setText(item.title);
        }
    }

    /**
     * Draws one grid cell for a video or live room and routes taps to the matching detail screen;
     * it reads the state argument on each bind.
     */
    public class Adapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_zhibo);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoBean item) {
            // The status badge is hidden in video mode and shown in live mode, where its image is
            // chosen below.
            helper.getView(R.id.on_air_tv).setVisibility(getArguments().getInt("state") == 0 ? View.GONE : View.VISIBLE);
            ImageView on_air_tv = helper.getView(R.id.on_air_tv);
            ImageView bg_iv = helper.getView(R.id.bg_iv);
            TextView name_tv = helper.getView(R.id.name_tv);
            TextView price_tv = helper.getView(R.id.price_tv);
            TextView content_tv = helper.getView(R.id.content_tv);
            TextView num_tv = helper.getView(R.id.num_tv);
            // Video mode: the cover uses the default image as placeholder and on error, and the
            // price text is cleared when the item has no linked goods.
            if (getArguments().getInt("state") == 0) {
                Glide.with(getContext()).applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.def_myb_mid).placeholder(R.mipmap.def_myb_mid)).load(
                        item.picUrl
                ).load(
                        item.picUrl
                ).into(bg_iv);
                // Without goods the cell shows "@" plus the author's title; with goods it shows
                // the goods title and the price after a ¥ sign.
                if (item.gid == null) {
                    name_tv.setText("@" + item.mid.title);
                    price_tv.setText("");
                } else {
                    name_tv.setText(item.gid.title);
                    price_tv.setText("¥" + item.gid.price);
                }
                num_tv.setVisibility(View.GONE);
                content_tv.setText(item.title);
            } else {
                // Live mode shows the online count followed by the 人 suffix, for example 12
                // becomes "12人".
                num_tv.setVisibility(View.VISIBLE);
                Glide.with(getContext()).applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.def_myb_mid).placeholder(R.mipmap.def_myb_mid)).load(
                        item.picUrl
                ).into(bg_iv);
                name_tv.setText(item.mid.title);
                num_tv.setText(item.online + "人");
                content_tv.setText(item.title);
                // Type 2 means live now and type 3 means replay. Any other type clears the badge.
                if (item.type == 2) {
                    // type = 2 直播中
                    on_air_tv.setImageResource(R.mipmap.on_air);
                } else if (item.type == 3) {
                    // type = 3 回看
                    on_air_tv.setImageResource(R.mipmap.on_relook);
                } else {
                    on_air_tv.setImageDrawable(null);
                }

            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Video items open FRT_zhibo_det with the full filter, tab, tag and paging
                    // state plus the whole list, so that screen can continue from the tapped
                    // position.
                    if (getArguments().getInt("state") == 0) {
                        FRT_zhibo_det frt_zhibo_det = new FRT_zhibo_det();
                        Bundle bundle = new Bundle();
                        bundle.putInt("state", getArguments().getInt("state"));
                        bundle.putString("type", type);
                        bundle.putString("pid", pid);
                        bundle.putSerializable("tagList", (Serializable) checkList);
                        bundle.putSerializable("typeList", (Serializable) magicList);
                        bundle.putInt("po", helper.getAdapterPosition());
                        // currentPage from the last response is passed here, while the live
                        // branches below pass page.
                        bundle.putInt("page", currentPage);
                        bundle.putInt("lastPage", lastPage);
                        bundle.putInt("total", total);
                        bundle.putSerializable("list", (Serializable) list);
                        bundle.putString("search", search);
                        frt_zhibo_det.setArguments(bundle);
                        startFragment(frt_zhibo_det);
                    } else {
                        // Live-now items need a login and a successful group join before the room
                        // opens; other types open the room screen directly.
                        if (item.type == 2) {
                            if (Hawk.get("uid") != null && !TextUtils.isEmpty((String) Hawk.get("uid"))) {
                                // Joins the chat group named by roomnum with an empty message;
                                // entering depends on this call succeeding.
                                V2TIMManager.getInstance().joinGroup(item.roomnum, "", new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {
                                        Log.e("---进群成功id", "/");
                                        ToastManage.s(getContext(), "进入直播间");

                                        // Only this bundle is sent to the live room screen,
                                        // without the tag, tab or total fields that the video
                                        // detail screen gets.
                                        FRT_zhibo_det_2 frt_zhibo_det_2 = new FRT_zhibo_det_2();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("state", getArguments().getInt("state"));
                                        bundle.putString("type", type);
                                        bundle.putString("pid", pid);
                                        bundle.putInt("po", helper.getAdapterPosition());
                                        bundle.putInt("page", page);
                                        bundle.putSerializable("list", (Serializable) list);
                                        bundle.putString("search", search);

                                        frt_zhibo_det_2.setArguments(bundle);
                                        startFragment(frt_zhibo_det_2);
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        Log.e("---进群失败", desc + "/");
                                        ToastManage.s(getContext(), "主播已下播");

                                    }
                                });
                            } else {
                                startFragment(new FRT_login());
                            }
                        } else {
                            // Other types, such as replays, open the room screen without joining a
                            // group or checking login.
                            FRT_zhibo_det_2 frt_zhibo_det_2 = new FRT_zhibo_det_2();
                            Bundle bundle = new Bundle();
                            bundle.putInt("state", getArguments().getInt("state"));
                            bundle.putString("type", type);
                            bundle.putString("pid", pid);
                            bundle.putInt("po", helper.getAdapterPosition());
                            bundle.putInt("page", page);
                            bundle.putSerializable("list", (Serializable) list);
                            bundle.putString("search", search);

                            frt_zhibo_det_2.setArguments(bundle);
                            startFragment(frt_zhibo_det_2);
                        }

                    }
                }
            });
        }
    }
}
