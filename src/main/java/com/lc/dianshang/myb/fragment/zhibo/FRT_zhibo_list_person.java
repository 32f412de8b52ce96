/*
 * Shows one user's content, picked by the "mid" argument, in a two-column grid. When the "state"
 * argument is 0 it shows uploaded videos from PersonVideoApi; for any other value it shows live
 * and replay rooms from PersonLiveApi. requestData reads the shared page field and fills list.
 * Page 1 replaces list and later pages append to it. Pull-to-refresh, the three tabs, the tag row
 * and EventZhiboSearch events each reset paging to 1 and reload. Tapping a card opens a detail
 * fragment and passes it the whole list, the tapped position and the paging state in a Bundle. A
 * live room is first joined as an IM group.
 */
package com.lc.dianshang.myb.fragment.zhibo;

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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lc.dianshang.myb.bean.event.EventZhiboSearch;
import com.lc.dianshang.myb.conn.PersonLiveApi;
import com.lc.dianshang.myb.conn.PersonVideoApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.ui.dialog.SelectVideoTypeDialog;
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

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已直播，回放，个人主页
 */
public class FRT_zhibo_list_person extends BaseFrt {
    /**
     * Views are bound by ButterKnife.bind in onCreateView, so they are null until that call has
     * run.
     */
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.header_zhibo)
    LinearLayout header_zhibo;
    @BindView(R.id.iv_drop)
    ImageView ivDrop;
    @BindView(R.id.tv_drop)
    TextView tvdrop;
    @BindView(R.id.ll_type)
    LinearLayoutCompat llType;
    private Adapter adapter;
    /**
     * Shows checkList in a horizontal row. Tapping a tag there stores its id in pid and reloads.
     */
    private VideoTagAdapter tagAdapter;
    private MagicAdapter magicAdapter;
    private View header;
    private SelectVideoTypeDialog dialog;
    /**
     * The list backing the main grid. A page-1 response replaces it with the response's own list,
     * and later pages are added to it in place. It is also handed whole to the detail fragments.
     */
    private List<VideoBean> list = new ArrayList<>();
    private RecyclerView tagRv;
    private RecyclerView magicRv;
    /**
     * Paging values copied from the last successful response. onLoadMore uses them to decide
     * whether another page exists.
     */
    private int currentPage;
    /**
     * Page number sent with the next request. The success callback also reads it when the response
     * arrives, to choose between replacing and appending.
     */
    private int page = 1;
    private List<CheckBean> checkList = new ArrayList<>();
    private List<CheckBean> magicList = new ArrayList<>();
    /**
     * Starts as "3", matching the third tab, which iniRv builds with id "3" and marks as checked.
     */
    private String type = "3";
    private String pid = "0";
    private int lastPage;
    private int per_page;
    private int total;
    /**
     * Set by EventZhiboSearch and forwarded to the detail fragments.
     */
    private String search = "";
    /**
     * Fallback coordinates, written to Hawk only when no "lat" value is stored.
     */
    private double lat1 = 37.7, lon1 = 112.53;
    private String mid = "";

    /**
     * mid must be read before iniRv, because iniRv issues the first request and that request sends
     * mid.
     */
    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, view);
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        mid = getArguments().getString("mid");
        iniRv(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets up the tag row, the tab grid and the main grid with its refresh handlers. It ends by
     * requesting page 1.
     */
    private void iniRv(View view) {
        header_zhibo.setVisibility(View.GONE);
        tagRv = view.findViewById(R.id.rv1);
        magicRv = view.findViewById(R.id.magic);
        // Fixes the type selector's width at 85dp, converted to pixels by AutoSizeUtils.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llType.getLayoutParams();
        layoutParams.width = AutoSizeUtils.dp2px(getContext(), 85);
        llType.setLayoutParams(layoutParams);
        tagRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        tagRv.setAdapter(tagAdapter = new VideoTagAdapter());
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The adapter shares checkList by reference, so flag changes on its items appear after
        // notifyDataSetChanged.
        tagAdapter.setNewData(checkList);
        magicAdapter = new MagicAdapter();
        // Builds three tabs with ids "1" to "3". Only the last one starts checked. For example, i
        // = 2 gives id "3", the title from getStringTAGMaigc(2), and check = true.
        if (getArguments().getInt("state") == 0) {
            magicRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            magicRv.setAdapter(magicAdapter);
            magicList.clear();
            for (int i = 0; i < 3; i++) {
                CheckBean bean = new CheckBean();
                if (i == 2) {
                    bean.check = true;
                } else {
                    bean.check = false;
                }
                bean.id = (i + 1) + "";
                bean.title = getStringTAGMaigc(i);
                magicList.add(bean);
            }
        } else {
            magicRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            magicRv.setAdapter(magicAdapter);
            magicList.clear();
            for (int i = 0; i < 3; i++) {
                CheckBean bean = new CheckBean();
                if (i == 2) {
                    bean.check = true;
                } else {
                    bean.check = false;
                }
                bean.id = (i + 1) + "";
                bean.title = getStringTAGMaigc(i);
                magicList.add(bean);
            }
        }
        // Moves the single checked flag to the tapped tab and copies its id into type. Paging is
        // reset and load-more is re-enabled, because finishLoadMoreWithNoMoreData may have turned
        // it off. Page 1 is then requested.
        magicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < magicList.size(); i++) {
                    magicList.get(i).check = false;
                }
                magicList.get(position).check = true;
                Log.e("---type", magicList.get(position).id + "//");
                type = magicList.get(position).id + "";
                page = 1;
                pull.setEnableLoadMore(true);
                pull.setNoMoreData(false);
                requestData();
                magicAdapter.notifyDataSetChanged();
            }
        });
        magicAdapter.setNewData(magicList);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv.setAdapter(adapter = new Adapter());
        // Adds a 7-unit gap in the given background colour. The side flags depend only on the
        // column, so every even position sets only flag 2 and every odd one sets only flag 0. For
        // example, position 4 gives {false, false, true, false}.
        rv.addItemDecoration(new GridDecoration(getContext(), 7, Color.parseColor("#F8F8FA")) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int itemposition) {
                boolean[] zs = new boolean[4];
                switch (itemposition % 2) {
                    case 0:
                        zs[0] = false;
                        zs[1] = false;
                        zs[2] = true;
                        zs[3] = false;
                        break;
                    case 1:
                        zs[0] = true;
                        zs[1] = false;
                        zs[2] = false;
                        zs[3] = false;
                        break;
                }
                return zs;
            }
        });
        // The empty_view layout is shown whenever the adapter has no items.
        adapter.setEmptyView(R.layout.empty_view, rv);
        // When "lat" is absent or empty, both "lon" and "lat" are written together, so the two
        // keys stay in step.
        if (Hawk.get("lat") == null || TextUtils.isEmpty(Hawk.get("lat").toString())) {
            Hawk.put("lon", lon1);
            Hawk.put("lat", lat1);
        }
        requestData();
        // finishRefresh runs right after the request is issued, not in the response callback.
        pull.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestData();
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the server's paging numbers. For example, current_page 2, per_page 10 and
                // total 25 gives 20 < 25, so page becomes 3. With total 20 the footer switches to
                // no-more-data instead.
                if (currentPage * per_page < total) {
                    page = currentPage + 1;
                    requestData();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // Opens the type popup anchored to llType, but only when the dialog field is set.
        llType.setOnClickListener(v -> {
            if (dialog != null) dialog.showPopupWindow(llType);
        });
    }

    /**
     * Runs on the main thread. It stores the search text for the detail fragments, clears the
     * no-more-data state and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventZhiboSearch event) {
        search = event.title;
        page = 1;
        pull.setEnableLoadMore(true);
        pull.setNoMoreData(false);
        requestData();
    }

    /**
     * Chooses the API by the "state" argument. Both APIs get mid and the current page as a string.
     * Each success callback posts to the UI thread, copies the paging fields and then either
     * replaces or extends list. A failure shows the returned toast text.
     */
    private void requestData() {
        if (getArguments().getInt("state") == 0) {
            // The video request is held in a one-element array. Its ismy field is set after
            // construction and before execute.
            final PersonVideoApi[] api = {new PersonVideoApi(new AsyCallBack<PersonVideoApi.RespBean>() {
                @Override
                public void onSuccess(int toast_type, String toast, int requsetCode, PersonVideoApi.RespBean data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            currentPage = data.getData().getVlist().getCurrent_page();
                            lastPage = data.getData().getVlist().getLast_page();
                            per_page = data.getData().getVlist().getPer_page();
                            total = data.getData().getVlist().getTotal();
                            // Reads page when the response is handled, so a reset to 1 made in the
                            // meantime changes which path runs.
                            if (page == 1) {
                                list = data.getData().getVlist().getData();
                                // When the "isLive" argument is true and the first returned item
                                // has type 2, that first item is dropped before display.
                                if (getArguments().getBoolean("isLive", false)
                                        && !list.isEmpty() && list.get(0).type == 2) list.remove(0);
                                adapter.setNewData(list);
                            } else {
                                // str holds the previous item's id within this response, so only
                                // back-to-back repeats are skipped. For example, ids a, a, b
                                // append a and b. An item that matches one already loaded from an
                                // earlier page is still added.
                                String str = "";
                                for (int i = 0; i < data.getData().getVlist().getData().size(); i++) {
                                    if (!str.equals(data.getData().getVlist().getData().get(i).id))
                                        list.add(data.getData().getVlist().getData().get(i));
                                    str = data.getData().getVlist().getData().get(i).id;
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }

                // Shows the failure message on the UI thread. The current list is left unchanged.
                @Override
                public void onFail(String toast, int toast_type, Object data) throws Exception {
                    super.onFail(toast, toast_type, data);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });
                }
            }, mid, "" + page)};
            api[0].ismy = "1";
            api[0].execute(getContext(), true);
        } else {
            // Same paging logic as the video branch, without the isLive removal.
            PersonLiveApi api = new PersonLiveApi(new AsyCallBack<PersonLiveApi.RespBean>() {
                @Override
                public void onSuccess(int toast_type, String toast, int requsetCode, PersonLiveApi.RespBean data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            currentPage = data.getData().getVlist().getCurrent_page();
                            lastPage = data.getData().getVlist().getLast_page();
                            per_page = data.getData().getVlist().getPer_page();
                            total = data.getData().getVlist().getTotal();
                            if (page == 1) {
                                list = data.getData().getVlist().getData();
                                adapter.setNewData(list);
                            } else {
                                String str = "";
                                for (int i = 0; i < data.getData().getVlist().getData().size(); i++) {
                                    if (!str.equals(data.getData().getVlist().getData().get(i).id))
                                        list.add(data.getData().getVlist().getData().get(i));
                                    str = data.getData().getVlist().getData().get(i).id;
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }

                @Override
                public void onFail(String toast, int toast_type, Object data) throws Exception {
                    super.onFail(toast, toast_type, data);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });
                }
            }, mid, "" + page);
            api.execute(getContext(), true);
        }
    }

    /**
     * Binds a VideoBean into item_zhibo. The badge, the text fields and the tap action all depend
     * on the fragment's "state" argument.
     */
    public class Adapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_zhibo);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoBean item) {
            ((ImageView) helper.getView(R.id.on_air_tv)).setVisibility(getArguments().getInt("state") == 0 ? View.GONE : View.VISIBLE);
            ImageView play_img = helper.getView(R.id.on_air_tv);
            ImageView imageView = helper.getView(R.id.bg_iv);
            TextView name = helper.getView(R.id.name_tv);
            TextView price = helper.getView(R.id.price_tv);
            TextView content = helper.getView(R.id.content_tv);
            TextView num_tv = helper.getView(R.id.num_tv);
            if (getArguments().getInt("state") == 0) {
                Glide.with(getContext())
                        .applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.def_myb_mid).placeholder(R.mipmap.def_myb_mid))
                        .load(item.picUrl)
                        .load(item.picUrl)
                        .into(imageView);
                // A video with no goods attached shows "@" plus the owner's title and an empty
                // price. This requires item.mid to be non-null.
                if (item.gid == null) {

                    name.setText("@" + item.mid.title);
                    price.setText("");
                } else {
                    name.setText(item.gid.title);
                    price.setText("¥" + item.gid.price);
                }
                num_tv.setVisibility(View.GONE);
                content.setText(item.title);
            } else {
                num_tv.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.def_myb_mid).placeholder(R.mipmap.def_myb_mid))
                        .load(item.picUrl)
                        .into(imageView);
                name.setText(item.mid.title);
                // The online viewer count is shown with the "人" suffix.
                num_tv.setText(item.online + "人");
                content.setText(item.title);
                //主播状态 3回放 2直播中
                if (item.type == 2) {
                    play_img.setImageResource(R.mipmap.on_air);
                } else if (item.type == 3) {
                    play_img.setImageResource(R.mipmap.on_relook);
                } else {
                    // Clears the badge for other types, so a recycled view does not keep the
                    // previous item's image.
                    play_img.setImageDrawable(null);
                }
            }
            // A new listener is set on every bind. getAdapterPosition is read at tap time, so it
            // reflects the holder's current position.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State 0 opens FRT_zhibo_det with the server's current_page, lastPage and
                    // total.
                    if (getArguments().getInt("state") == 0) {
                        FRT_zhibo_det frt_zhibo_det = new FRT_zhibo_det();
                        Bundle bundle = new Bundle();
                        bundle.putInt("state", getArguments().getInt("state"));
                        bundle.putBoolean("isSelf", true);
                        bundle.putString("type", type);
                        bundle.putString("pid", pid);
                        bundle.putInt("po", helper.getAdapterPosition());
                        bundle.putInt("page", currentPage);
                        bundle.putInt("lastPage", lastPage);
                        bundle.putInt("total", total);
                        // The Bundle takes the list through a Serializable cast, so its runtime
                        // type must implement Serializable.
                        bundle.putSerializable("list", (Serializable) list);
                        bundle.putString("search", search);
                        frt_zhibo_det.setArguments(bundle);
                        startFragment(frt_zhibo_det);
                    } else {
                        // Live rooms (type 2) need a stored uid. Without one the login screen
                        // opens instead.
                        if (item.type == 2) {
                            // The pop happens before the uid check, so it runs even when login is
                            // shown next.
                            if (getArguments().getBoolean("isLive", false)) popBackStack();
                            if (Hawk.get("uid") == null || TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
                                startFragment(new FRT_login());
                                return;
                            }
                            // Joins the IM group named by roomnum. The detail screen opens only in
                            // onSuccess. onError just shows a toast, and the user stays on this
                            // list.
                            V2TIMManager.getInstance().joinGroup(item.roomnum, "", new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    Log.e("---进群成功id", "/");
                                    ToastManage.s(getContext(), "进入直播间");
                                    FRT_zhibo_det_2 frt_zhibo_det_2 = new FRT_zhibo_det_2();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("state", getArguments().getInt("state"));
                                    bundle.putString("type", type);
                                    bundle.putString("pid", pid);
                                    bundle.putInt("po", helper.getAdapterPosition());
                                    // This path passes the request field page, not currentPage as
                                    // the state-0 path does.
                                    bundle.putInt("page", page);
                                    bundle.putSerializable("list", (Serializable) list);
                                    bundle.putString("search", search);
                                    frt_zhibo_det_2.setArguments(bundle);
                                    startFragment(frt_zhibo_det_2);
                                }

                                @Override
                                public void onError(int i, String s) {
                                    Log.e("---进群失败", s + "/");
                                    ToastManage.s(getContext(), "主播已下播");
                                }
                            });

                        } else {
                            // Rooms that are not live open the detail screen directly, with no
                            // group join and no uid check.
                            FRT_zhibo_det_2 frt_zhibo_det_2 = new FRT_zhibo_det_2();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSelf", true);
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

    /**
     * Maps tab indexes 0 to 2 to their titles. Any other index gives an empty string.
     */
    private String getStringTAGMaigc(int num) {
        switch (num) {
            case 0:
                return "附近";
            case 1:
                return "关注";
            case 2:
                return "热门";
            default:
                return "";
        }
    }

    /**
     * Draws one tab. A checked tab has orange bold text and a fully visible underline. An
     * unchecked tab has grey normal text and an invisible underline. The class is static, so its
     * selection handling lives in the listener set in iniRv.
     */
    public static class MagicAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {
        public MagicAdapter() {
            super(R.layout.item_zhibo_magic);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckBean item) {
            TextView tv = helper.getView(R.id.tv);
            LinearLayout linear = helper.getView(R.id.line);
            if (item.check) {
                tv.setTextColor(Color.parseColor("#FFFF5827"));
                linear.setAlpha(1f);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv.setTextColor(Color.parseColor("#FF666666"));
                linear.setAlpha(0f);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            tv.setText(item.title);
        }
    }

    /**
     * The same index-to-title mapping as getStringTAGMaigc, with an empty string for any index
     * outside 0 to 2.
     */
    private String getStringTAGMaigcVideo(int num) {
        switch (num) {
            case 0:
                return "附近";
            case 1:
                return "关注";
            case 2:
                return "热门";
            default:
                return "";
        }
    }

    /**
     * Draws one tag. A checked tag has white text on a filled orange background, and an unchecked
     * tag has orange text on an outlined background. The class is inner, so its click handler can
     * reach checkList, pid and pull.
     */
    public class VideoTagAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {

        public VideoTagAdapter() {
            super(R.layout.item_zhibo_tag);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckBean item) {
            TextView tv = helper.getView(R.id.tv);

            if (item.check) {
                tv.setTextColor(Color.WHITE);
                tv.setBackground(getResources().getDrawable(R.drawable.btn_bg_orange));
            } else {
                tv.setTextColor(Color.parseColor("#FFFF5827"));
                tv.setBackground(getResources().getDrawable(R.drawable.btn_orange_holly_white_bg));
            }
            tv.setText(item.title);
            // The items are the same objects held in checkList. Clearing them all and then
            // checking this one leaves exactly one tag checked.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < checkList.size(); i++) {
                        checkList.get(i).check = false;
                    }
                    item.check = true;
                    // The tag's id becomes pid, which is forwarded to the detail fragments. Paging
                    // is then reset and page 1 is requested.
                    pid = item.id;
                    page = 1;
                    pull.setEnableLoadMore(true);
                    pull.setNoMoreData(false);
                    requestData();
                    notifyDataSetChanged();
                }
            });
        }
    }


    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * onCreateView inflates this layout.
     */
    @Override
    protected int setLayout() {
        return R.layout.frt_zhibo_list;
    }
}
