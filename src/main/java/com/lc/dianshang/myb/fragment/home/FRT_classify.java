/*
 * Shows a two-pane product category browser: a left list of top-level categories and a right list
 * in which each second-level category shows its third-level categories in a three-column grid. A
 * pull-to-refresh fetches the category tree, and it starts automatically once the view is built.
 * The request uses stored location, user and city values plus the fragment's id and type
 * arguments. A successful response replaces the left list and rebuilds the right adapter for the
 * selected index. That index, mPosition, drives the left row highlight, left click handling and
 * the right side's data. Tapping the search box or a third-level image opens a search fragment
 * that carries the same id and type.
 */
package com.lc.dianshang.myb.fragment.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.annotations.SerializedName;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.HomeClassListApi;
import com.lc.dianshang.myb.conn.HomeCstypListApi;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Its fields are bound to views by FRT_classify_ViewBinding during ButterKnife.bind.
 */
public class FRT_classify extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.pull)
    RefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;

    private LeftAdapter leftAdapter;
    private Rv1Adapter rv1Adapter;
    /**
     * Index of the selected left category; LeftAdapter reads it to highlight a row, and the
     * refresh callback reads it to pick which entry feeds the right list.
     */
    private int mPosition = 0;
    /**
     * Backing list for the left adapter; each successful response clears and refills this same
     * list object in place, and that object is what setNewData receives.
     */
    private List<HomeClassListApi.Fenlei.DataBean> leftBeans = new ArrayList<>();
    /**
     * Sent as the page parameter; nothing in this class changes it, and load-more is disabled, so
     * it stays 1.
     */
    private int page = 1;
    private EditText searchEd;
    /**
     * These filter and sort values are passed straight through to the list request and remain
     * empty strings in this class.
     */
    private String evaluate = "";
    private String saleNum = "";
    private String price = "";
    private String all = "";
    private String cm = "";
    /**
     * Copies of the id and type arguments, forwarded to both search screens.
     */
    private String classid = "";
    private String classtype = "";

    /**
     * Optional title argument; when it is non-empty, both search screens receive goods_type 3
     * instead of 2.
     */
    private String typeString = "";

    @Override
    protected View onCreateView() {
        // getArguments() must be non-null here; id and type are read without a check, while title
        // is read only when present, so typeString otherwise stays empty.
        classid = getArguments().getString("id");
        classtype = getArguments().getString("type");
        if (getArguments().containsKey("title")) {
            typeString = getArguments().getString("title");
        }
        FrameLayout rootView = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_classify, null);
        // Binding must happen before the bound views below are used, otherwise pull, rv and
        // rvRight are still null.
        ButterKnife.bind(this, rootView);
        pull.setEnableHeaderTranslationContent(true);
        // Adapters and layout managers are set up before autoRefresh so that the refresh callback
        // finds leftAdapter already created.
        initRvLeft();
        initRight();
        pull.setOnRefreshListener(refreshLayout -> {
            requestData();
            // finishRefresh is called as soon as the request is started rather than when it
            // completes, so the header closes straight away.
            pull.finishRefresh();
        });
        // This automatic refresh is what performs the initial data load.
        pull.autoRefresh();
        pull.setEnableLoadMore(false);
        return rootView;
    }

    //请求左侧标题
    private void requestTypeData() {
        new HomeCstypListApi(new AsyCallBack<HomeClassListApi.Fenlei>() {
            @Override
            public void onSuccess(int toast, String onFailMsg, int onFailCode, Object data, HomeClassListApi.Fenlei fenleiBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fenleiBean != null && fenleiBean.getStatus() == 1) {
                            leftBeans.clear();
                            if (fenleiBean != null && fenleiBean.getStatus() == 1) {
                                if (typeString.contains("礼品")) {//如果是礼品，获取到礼品列表中合集
                                    for (HomeClassListApi.Fenlei.DataBean bean : fenleiBean.getData()) {
                                        if (bean.getTitle().contains("礼品")) {
                                            leftBeans.add(bean);
                                            break;
                                        }
                                    }
                                } else if (typeString.equals("耗材")) {
                                    for (HomeClassListApi.Fenlei.DataBean bean : fenleiBean.getData()) {
                                        if (bean.getTitle().equals("耗材")) {
                                            leftBeans.add(bean);
                                            break;
                                        }
                                    }
                                } else {
                                    for (HomeClassListApi.Fenlei.DataBean bean : fenleiBean.getData()) {
                                        if (!bean.getTitle().equals("耗材") && !bean.getTitle().contains("礼品")) {
                                            leftBeans.add(bean);
                                        }
                                    }
                                }
                            }
                            leftAdapter.setNewData(leftBeans);
                            leftAdapter.notifyDataSetChanged();
                            if (leftBeans != null && leftBeans.size() > 0) {
                                rv1Adapter = new Rv1Adapter(R.layout.item_classify_rv1, leftBeans.get(mPosition).getId());
                                rvRight.setAdapter(rv1Adapter);
                                rv1Adapter.setNewData(leftBeans.get(mPosition).getEjclass());
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(String onFailMsg, int onFailCode) throws Exception {
                super.onFail(onFailMsg, onFailCode);
            }
        }).execute(getContext(), true);
    }

    private void requestData() {
        // Longitude and latitude fall back to 0 when Hawk has no stored value; a stored value must
        // be a Double for the cast to succeed. The uid is joined with an empty string, so a
        // missing uid is sent as the text null.
        new HomeClassListApi(Hawk.get("lon") == null ? 0 : ((double) Hawk.get("lon")),
                Hawk.get("lat") == null ? 0 : ((double) Hawk.get("lat")),
                page + "",
                getArguments().getString("type"),
                getArguments().getString("id"),
                "",
                "",
                all,
                cm,
                evaluate,
                saleNum,
                price,
                Hawk.get("uid") + "",
                Hawk.get("title_city"),
                new AsyCallBack<HomeClassListApi.Fenlei>() {
                    @Override
                    public void onSuccess(int toast, String onFailMsg, int onFailCode, Object data, HomeClassListApi.Fenlei fenleiBean) throws Exception {
                        // The response can arrive after the fragment has left its activity;
                        // returning here avoids calling runOnUiThread on a null activity.
                        if (getActivity() == null) {
                            return;
                        }
                        // Adapter and RecyclerView changes must run on the main thread, so the
                        // update is posted there whatever thread delivers the callback.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only status 1 counts as success; a null body or any other status
                                // leaves the current lists as they were.
                                if (fenleiBean != null && fenleiBean.getStatus() == 1) {
                                    leftBeans.clear();
                                    leftBeans.addAll(fenleiBean.getData());
                                    // Example: if entry 4 was selected and the new list has 3
                                    // entries, 4 >= 3, so the selection falls back to 0.
                                    if (mPosition >= leftBeans.size()) {
                                        mPosition = 0;
                                    }
                                    leftAdapter.setNewData(leftBeans);
                                    leftAdapter.notifyDataSetChanged();
                                    // mPosition is kept on refresh unless it is past the end of the
                                    // new list, so the right side is rebuilt for that index.
                                    if (leftBeans != null && leftBeans.size() > 0) {
                                        // A new right adapter is created on each refresh so that
                                        // it carries the selected category's id, which it hands to
                                        // its nested grid adapters.
                                        rv1Adapter = new Rv1Adapter(R.layout.item_classify_rv1, leftBeans.get(mPosition).getId());
                                        rvRight.setAdapter(rv1Adapter);
                                        rv1Adapter.setNewData(leftBeans.get(mPosition).getEjclass());
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String onFailMsg, int onFailCode) throws Exception {
                        super.onFail(onFailMsg, onFailCode);
                    }
                }).execute(getContext(), true);
    }

    @Override
    protected void initTopBar() {
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        // The bar's title area is replaced with an inflated search layout, and its EditText acts
        // as a button that opens the search fragment.
        View centerView = LayoutInflater.from(getContext()).inflate(R.layout.search_title_3, null);
        searchEd = centerView.findViewById(R.id.title_ed);
        searchEd.setHint("请输入商品进行搜索");
        topBarLayout.setCenterView(centerView);
        topBarLayout.setBackground(getResources().getDrawable(R.drawable.car_bg));
        // The search screen receives mark "class" plus the category id and type, with goods_type
        // set from whether a title argument was supplied.
        searchEd.setOnClickListener(v -> {
            FRT_search fragment = new FRT_search();
            Bundle bundle = new Bundle();
            bundle.putString("mark", "class");
            if (!TextUtils.isEmpty(typeString)) {
                bundle.putString("goods_type", "3");
            } else {
                bundle.putString("goods_type", "2");
            }
            bundle.putString("id", classid);
            bundle.putString("type", classtype);
            fragment.setArguments(bundle);
            startFragment(fragment);
        });
    }

    private void initRvLeft() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new LeftAdapter();
        rv.setAdapter(leftAdapter);
    }

    private void initRight() {
        // Only the layout manager is set here; the adapter is attached once data arrives, because
        // Rv1Adapter needs the selected category's id.
        rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    //一级适配器
    class LeftAdapter extends BaseQuickAdapter<HomeClassListApi.Fenlei.DataBean, BaseViewHolder> {
        public LeftAdapter() {
            super(R.layout.item_classify_left);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeClassListApi.Fenlei.DataBean item) {
            TextView txClass = helper.getView(R.id.tv_commclass);
            helper.setText(R.id.tv_commclass, item.getTitle());
            TextView txLine = helper.getView(R.id.tv_line);
            if (helper.getAdapterPosition() == 0 || helper.getAdapterPosition() == 1) { //设置第一个,第二个为粗体标题
                txClass.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                txClass.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // The selected row gets the grey background, orange text and a visible indicator line;
            // every other row is reset explicitly because row views are recycled.
            if (mPosition == helper.getAdapterPosition()) {
                txClass.setBackgroundColor(Color.parseColor("#f2f2f2"));
                txClass.setTextColor(Color.parseColor("#FF5827"));
                txLine.setBackgroundColor(Color.parseColor("#FF5827"));
            } else {
                txClass.setBackgroundColor(Color.WHITE);
                txClass.setTextColor(Color.parseColor("#333333"));
                txLine.setBackgroundColor(Color.TRANSPARENT);
            }
            txClass.setOnClickListener(v -> {
                // A click on the already-selected row does nothing; otherwise the whole list is
                // redrawn so the highlight moves to the new row.
                if (mPosition != helper.getAdapterPosition()) {
                    mPosition = helper.getAdapterPosition();
                    notifyDataSetChanged();
                    // rv1Adapter stays null until the first successful response, so a click before
                    // then only moves the highlight.
                    if (leftBeans != null && rv1Adapter != null) {
                        rv1Adapter.setNewData(leftBeans.get(mPosition).getEjclass());
                    }
                }
            });
        }
    }

    //二级适配器
    class Rv1Adapter
            extends BaseQuickAdapter<HomeClassListApi.Fenlei.DataBean.EjclassBean, BaseViewHolder> {
        /**
         * Id of the top-level category this adapter was created for, passed to every nested
         * Rv2Adapter.
         */
        String id;

        public Rv1Adapter(int layoutResId, String id) {
            super(layoutResId);
            this.id = id;
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeClassListApi.Fenlei.DataBean.EjclassBean item) {
            helper.setText(R.id.tvTitle, item.getTitle());
            RecyclerView rv = helper.getView(R.id.rv2);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv.setAdapter(new Rv2Adapter(R.layout.item_classify_rv2, item.getSanclass(), id));
        }
    }

    //三级适配器
    class Rv2Adapter extends BaseQuickAdapter<HomeClassListApi.Fenlei.DataBean.EjclassBean.SanclassBean, BaseViewHolder> {
        String id;

        /**
         * The data list is supplied at construction, unlike the other two adapters, which receive
         * theirs through setNewData.
         */
        public Rv2Adapter(int layoutResId, List<HomeClassListApi.Fenlei.DataBean.EjclassBean.SanclassBean> data, String id) {
            super(layoutResId, data);
            this.id = id;
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeClassListApi.Fenlei.DataBean.EjclassBean.SanclassBean item) {
            helper.setText(R.id.tvTitle, item.getTitle());
            ImageView imageView = helper.getView(R.id.iv_photo);
            // Images are loaded with the fragment's context.
            Glide.with(FRT_classify.this.getContext()).load(item.getPicUrl()).into(imageView);
            // Only the image is clickable. It opens the search result list filtered by this
            // third-level id, with the fragment's id and type and an empty second-level filter.
            helper.setOnClickListener(R.id.iv_photo, v -> {
                FRT_search_list fragment = new FRT_search_list();
                Bundle bundle = new Bundle();
                bundle.putString("from", "日化");
                bundle.putString("search", "");
                bundle.putString("id", classid);
                bundle.putString("type", classtype);
                bundle.putString("erclass", "");
                bundle.putString("sjclass", item.getId());
                if (!TextUtils.isEmpty(typeString)) {
                    bundle.putString("goods_type", "3");
                } else {
                    bundle.putString("goods_type", "2");
                }
                fragment.setArguments(bundle);
                startFragment(fragment);
            });
        }
    }

    public class Data {
        public int code;
        public String message;
        public List<Datas> list;
    }

    public class Datas {
        public int id;
        public String title;
        @SerializedName("two_list")
        public List<TwoList> twoList;
        @SerializedName("picUrl")
        public String picurl;
    }

    public class TwoList {
        public int id;
        public String title;
        @SerializedName("three_list")
        public List<ThreeList> threeList;
    }

    public class ThreeList {
        public int id;
        public String title;
        @SerializedName("picUrl")
        public String picurl;
    }

}
