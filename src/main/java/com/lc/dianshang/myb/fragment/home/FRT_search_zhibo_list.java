/*
 * Shows search results as a two-column grid of either recorded videos or live rooms, chosen by the
 * "state" argument (0 means videos, anything else means live rooms). The search term comes from
 * the "search" argument or from the top-bar edit box. requestData sends the term, page number and
 * stored location to the matching API. Its callback fills the shared list, which the adapter
 * renders and which each click hands to a detail fragment with the paging fields. The page
 * counters from the last response drive load-more, while refresh and a new search restart at page
 * 1.
 */
package com.lc.dianshang.myb.fragment.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.CheckBean;
import com.lc.dianshang.myb.bean.VideoBean;
import com.lc.dianshang.myb.conn.ZhiboLiveListApi;
import com.lc.dianshang.myb.conn.ZhiboVideoListApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.zhibo.FRT_zhibo_det;
import com.lc.dianshang.myb.fragment.zhibo.FRT_zhibo_det_2;
import com.lc.dianshang.myb.ui.dialog.SelectVideoTypeDialog;
import com.lc.dianshang.myb.utils.GridDecoration;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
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

public class FRT_search_zhibo_list extends BaseFrt {

    @Override
    protected int setLayout() {
        return R.layout.frt_search_zhibo_list;
    }

    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;

    private EditText titleEd;

    private Adapter adapter;

    private SelectVideoTypeDialog dialog;

    /**
     * Shared by the adapter and passed to the detail fragments; a page-1 response replaces this
     * reference with the response's own list, so it must be reassigned rather than cleared.
     */
    private List<VideoBean> list = new ArrayList<>();

    /**
     * Paging values copied from the last response; load-more computes the next page from
     * currentPage, per_page and total.
     */
    private int currentPage;
    private int lastPage;
    private int per_page;
    private int total;
    /**
     * Sent only with the live-room request and forwarded to the detail fragments; nothing here
     * changes it from "1", as with pid below.
     */
    private String type = "1";
    /**
     * Page to request next; a new search and pull-to-refresh reset it to 1, and load-more sets it
     * to currentPage + 1.
     */
    private int page = 1;
    private String pid = "0";
    private String search = "";


    /**
     * Fallback coordinates written to Hawk by iniRv when no "lat" is stored, so requests always
     * have a location to send.
     */
    private double lat1 = 37.7;
    private double lon1 = 112.53;


    private String content = "";
    private String classid = "";
    private String classtype = "";
    private String sjclass = "";
    private String erclass = "";
    private String goods_type = "";


    @Override
    protected View onCreateView() {
        // Inflated with no parent, so the root layout's own params are not applied against a
        // container.
        View rootView = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, rootView);
        // iniView must run before iniRv, because iniRv makes the first request and that request
        // reads the search term iniView copies from the arguments.
        iniView();
        iniRv(rootView);
        return rootView;
    }


    private void iniView() {
        View titleView = View.inflate(getContext(), R.layout.search_title, null);
        titleEd = titleView.findViewById(R.id.title_ed);

        // Replaces the bar's title with the search box layout, so the user can edit the term in
        // place.
        topBarLayout.removeCenterViewAndTitleView();
        topBarLayout.setCenterView(titleView);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });

        // getArguments() is read without a null check, so the fragment must be opened with a
        // Bundle; an empty or missing "search" leaves the term "".
        if (!TextUtils.isEmpty(getArguments().getString("search"))) {
            titleEd.setText(getArguments().getString("search"));
            search = getArguments().getString("search");
        }

        /**
         * 软键盘搜索按钮监听事件
         */
        titleEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions may arrive with a null KeyEvent, hence the null check before reading
                // the key code for a hardware Enter.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A new term always restarts at page 1, so the response replaces the list
                    // rather than appending to it.
                    search = titleEd.getText().toString().trim();
                    page = 1;
                    requestData();
                    return true;

                }
                // Returning false leaves other editor actions to the default handling.
                return false;
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void iniRv(View rootView) {
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv.setAdapter(adapter = new Adapter());
        // Even positions set only the third offset flag and odd positions only the first, matching
        // the left and right cells of a two-column row.
        rv.addItemDecoration(new GridDecoration(getContext(), 7, Color.parseColor("#F8F8FA")) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int position) {
                boolean[] offsets = new boolean[]{false, false, false, false};
                switch (position % 2) {
                    case 0:
                        offsets[0] = false;
                        offsets[1] = false;
                        offsets[2] = true;
                        offsets[3] = false;
                        break;

                    case 1:
                        offsets[0] = true;
                        offsets[1] = false;
                        offsets[2] = false;
                        offsets[3] = false;
                        break;
                }
                return offsets;
            }
        });

        // Shown by the adapter while its data is empty, such as before the first response or when
        // a search finds nothing.
        adapter.setEmptyView(R.layout.empty_view, rv);
        // Only "lat" is checked; when it is absent or blank, both keys are written with the
        // fallback values.
        if (Hawk.get("lat") == null || TextUtils.isEmpty(Hawk.get("lat").toString())) {
            Hawk.put("lon", lon1);
            Hawk.put("lat", lat1);
        }

        requestData();
        // finishRefresh runs right after the request is sent, so the spinner stops before the
        // response arrives.
        pull.setOnRefreshListener(refreshlayout -> {
            page = 1;
            requestData();
            pull.finishRefresh();
        });

        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: current_page 2, per_page 10, total 25 gives 20 < 25, so page 3 is
                // requested; with total 20 the test fails and no-more-data is shown.
                if (currentPage * per_page < total) {
                    page = currentPage + 1;
                    requestData();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }

    private void requestData() {

        // State 0 calls the video API and reads vzlist; any other value calls the live API and
        // reads zlist.
        if (getArguments().getInt("state") == 0) {

            ZhiboVideoListApi api = new ZhiboVideoListApi(new AsyCallBack<ZhiboVideoListApi.Data>() {
                @Override
                public void onSuccess(int code, String message, int info, ZhiboVideoListApi.Data data) throws Exception {
                    // Field and adapter updates are posted to the UI thread, since they change
                    // views.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            currentPage = data.data.vzlist.current_page;
                            lastPage = data.data.vzlist.last_page;
                            per_page = data.data.vzlist.per_page;
                            total = data.data.vzlist.total;
                            // The field page still holds the number requested, so page 1 replaces
                            // the whole list and later pages append.
                            if (page == 1) {
                                list = data.data.vzlist.data;
                                adapter.setNewData(list);
                            } else {
                                // Skips an item only when its id equals the previous item's id in
                                // the same response; ids a, a, b add a and b. Items matching ones
                                // already in the list are still added.
                                String id = "";
                                for (int i = 0; i < data.data.vzlist.data.size(); i++) {
                                    if (id.equals(data.data.vzlist.data.get(i).id)) {
                                    } else {
                                        list.add(data.data.vzlist.data.get(i));
                                    }
                                    id = data.data.vzlist.data.get(i).id;

                                }
                                adapter.notifyDataSetChanged();
                            }

                        }
                    });

                }

                @Override
                public void onFail(String toast, int code, Object o) throws Exception {

                    // The server's message is shown as a toast; the list and paging fields stay
                    // unchanged.
                    super.onFail(toast, code, o);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });
                }
            });

            // The video request leaves type, pid and area_name null and sends the location as
            // strings built from the stored values.
            api.type = null;
            api.pid = null;
            api.lng1 = Hawk.get("lon") + "";
            api.lat1 = Hawk.get("lat") + "";
            api.page = page;
            api.title = search;
            // The user id is stored as a String in Hawk; it is null when nobody is logged in.
            api.mid = (String) Hawk.get("uid");
            api.area_name = null;
            api.execute(getContext(), true);

        } else {
            // Same flow as the video branch, but reading zlist and sending this fragment's type
            // and pid.
            ZhiboLiveListApi api = new ZhiboLiveListApi(new AsyCallBack<ZhiboLiveListApi.Data>() {
                @Override
                public void onSuccess(int code, String message, int info, ZhiboLiveListApi.Data data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            currentPage = data.data.zlist.current_page;
                            lastPage = data.data.zlist.last_page;
                            per_page = data.data.zlist.per_page;
                            total = data.data.zlist.total;
                            if (page == 1) {
                                list = data.data.zlist.data;
                                adapter.setNewData(list);
                            } else {
                                String id = "";
                                for (int i = 0; i < data.data.zlist.data.size(); i++) {
                                    if (id.equals(data.data.zlist.data.get(i).id)) {
                                    } else {
                                        list.add(data.data.zlist.data.get(i));
                                    }
                                    id = data.data.zlist.data.get(i).id;

                                }
                                adapter.notifyDataSetChanged();
                            }


                        }
                    });

                }

                @Override
                public void onFail(String toast, int code, Object o) throws Exception {

                    super.onFail(toast, code, o);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });
                }
            });

            // Unlike the video request, the live request sends the type and pid fields.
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

    @Override
    protected boolean canDragBack() {
        // Returns false to BaseFrt, turning off its drag-back for this screen.
        return false;
    }

    /**
     * Tab-style item: a checked entry gets orange bold text with its underline shown, and an
     * unchecked entry grey normal text with the underline hidden.
     */
    public static class MagicAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {

        public MagicAdapter() {
            super(R.layout.item_zhibo_magic);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckBean item) {
            TextView tvCont = helper.getView(R.id.tv);
            LinearLayout line = helper.getView(R.id.line);
            if (item.check) {
                tvCont.setTextColor(Color.parseColor("#FFFF5827"));
                line.setAlpha(1);
                tvCont.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvCont.setTextColor(Color.parseColor("#FF666666"));
                line.setAlpha(0);
                tvCont.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            tvCont.setText(item.title);

        }


    }


    /**
     * An inner class, not static, because binding and clicks read the fragment's arguments, type,
     * pid, search, paging fields and list.
     */
    public class Adapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_zhibo);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoBean item) {
            // The on-air badge is hidden for videos and shown for live rooms, where its image is
            // set by item type below.
            helper.getView(R.id.on_air_tv).setVisibility(getArguments().getInt("state") == 0 ? View.GONE : View.VISIBLE);
            ImageView onAirIv = helper.getView(R.id.on_air_tv);
            ImageView imgIv = helper.getView(R.id.bg_iv);
            TextView nameTv = helper.getView(R.id.name_tv);
            TextView priceTv = helper.getView(R.id.price_tv);
            TextView contentTv = helper.getView(R.id.content_tv);
            TextView numTv = helper.getView(R.id.num_tv);

            if (getArguments().getInt("state") == 0) {
                Glide.with(getContext()).applyDefaultRequestOptions
                        (new RequestOptions()
                                .error(R.mipmap.def_myb_mid)
                                .placeholder(R.mipmap.def_myb_mid))
                        .load(item.picUrl).load(item.picUrl).into(imgIv);
                // A video without a linked product shows "@" plus its owner's title and no price;
                // otherwise the product's title and price.
                if (item.gid == null) {
                    nameTv.setText("@" + item.mid.title);
                    priceTv.setText("");
                } else {
                    nameTv.setText(item.gid.title);
                    priceTv.setText("¥" + item.gid.price);
                }
                // The online count applies only to live rooms.
                numTv.setVisibility(View.GONE);
                contentTv.setText(item.title);

            } else {
                numTv.setVisibility(View.VISIBLE);
                Glide.with(getContext()).applyDefaultRequestOptions
                        (new RequestOptions()
                                .error(R.mipmap.def_myb_mid)
                                .placeholder(R.mipmap.def_myb_mid))
                        .load(item.picUrl).into(imgIv);
                // Live rooms always read item.mid here, so each live item needs a mid object.
                nameTv.setText(item.mid.title);
                numTv.setText(item.online + "人");
                contentTv.setText(item.title);
                // Badge image for type 2 and type 3 only. Other types clear the image view.
                if (item.type == 2) {
                    onAirIv.setImageResource(R.mipmap.on_air);
                } else if (item.type == 3) {
                    onAirIv.setImageResource(R.mipmap.on_relook);
                } else {
                    onAirIv.setImageDrawable(null);
                }
            }


            // Each click reads the position at click time through getAdapterPosition, not the
            // position used when the item was bound.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getArguments().getInt("state") == 0) {
                        FRT_zhibo_det zhibo_det = new FRT_zhibo_det();
                        Bundle bundle = new Bundle();
                        bundle.putInt("state", getArguments().getInt("state"));
                        bundle.putString("type", type);
                        bundle.putString("pid", pid);
                        // The detail fragment gets the tapped position, the whole list and the
                        // paging state, so it can continue paging from here.
                        bundle.putInt("po", helper.getAdapterPosition());
                        // The video detail gets currentPage from the last response, while the live
                        // detail below gets the requested page field.
                        bundle.putInt("page", currentPage);
                        bundle.putInt("lastPage", lastPage);
                        bundle.putInt("total", total);
                        bundle.putSerializable("list", (Serializable) list);
                        bundle.putString("search",search);

                        zhibo_det.setArguments(bundle);
                        startFragment(zhibo_det);
                    } else {
                        // Type 2 rooms need a logged-in user and a successful IM group join before
                        // opening; other live types open directly.
                        if (item.type == 2) {
                            // No stored uid, or a blank one, sends the user to login instead of
                            // joining.
                            if (Hawk.get("uid") == null || TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
                                startFragment(new FRT_login());
                            } else {
                                //加群
                                V2TIMManager.getInstance().joinGroup(item.roomnum, "", new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {
                                        Log.e("---进群成功id", "/");
                                        ToastManage.s(getContext(), "进入直播间");

                                        // Opened only after the group join succeeds, with the same
                                        // arguments as the direct path below.
                                        FRT_zhibo_det_2 zhibo_det_2 = new FRT_zhibo_det_2();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("state", getArguments().getInt("state"));
                                        bundle.putString("type", type);
                                        bundle.putString("pid", pid);
                                        bundle.putInt("po", helper.getAdapterPosition());
                                        bundle.putInt("page", page);
                                        bundle.putSerializable("list", (Serializable)list);
                                        bundle.putString("search",search);
                                        zhibo_det_2.setArguments(bundle);
                                        startFragment(zhibo_det_2);
                                    }

                                    @Override
                                    public void onError(int code, String message) {
                                        // Any join error is shown with the same toast whatever the
                                        // error code.
                                        Log.e("---进群失败", message + "/");
                                        ToastManage.s(getContext(), "主播已下播");
                                    }
                                });
                            }


                        } else {
                            // Types other than 2 open the live detail without joining the IM
                            // group.
                            FRT_zhibo_det_2 zhibo_det_2 = new FRT_zhibo_det_2();
                            Bundle bundle = new Bundle();
                            bundle.putInt("state", getArguments().getInt("state"));
                            bundle.putString("type", type);
                            bundle.putString("pid", pid);
                            bundle.putInt("po", helper.getAdapterPosition());
                            bundle.putInt("page", page);
                            bundle.putSerializable("list", (Serializable) list);
                            bundle.putString("search",search);
                            zhibo_det_2.setArguments(bundle);
                            startFragment(zhibo_det_2);
                        }
                    }

                }
            });

        }
    }
}
