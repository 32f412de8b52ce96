/*
 * Shows a category browser above one paged, pull-to-refresh result list. The kind of list, its
 * adapter and its request are chosen once, from the "from" argument. requestData fills the
 * first-level column and the third-level column, and on success it calls autoRefresh, which runs
 * the refresh listener that iniRv set for the chosen list. Later reloads reuse the same shared
 * fields: page, currentPage and lastPage for paging; content, erclass and sjclass for filtering;
 * evaluate, saleNum, price, all and cm for sorting. The search box, back button, sort tabs and
 * category taps all change these fields and then restart at page 1. Row taps open detail fragments
 * with an id bundle.
 */
package com.lc.dianshang.myb.fragment.home;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.CollZanCommentApi;
import com.lc.dianshang.myb.conn.HomeClassListApi;
import com.lc.dianshang.myb.conn.NewapiCserApi;
import com.lc.dianshang.myb.conn.Search1Api;
import com.lc.dianshang.myb.conn.SearchApi;
import com.lc.dianshang.myb.conn.SearchOtherApi;
import com.lc.dianshang.myb.fragment.FRT_Abulk_detail;
import com.lc.dianshang.myb.fragment.FRT_bake_det;
import com.lc.dianshang.myb.fragment.FRT_shop_detail;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_product_store_det;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lc.dianshang.myb.wight.FilterBar;
import com.lc.dianshang.myb.wight.FilterTab;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 分类商品列表
 */
public class FRT_new_classfiy_product_list extends BaseFrt {
    /**
     * Top bar that holds the inflated search title view in its centre and the back button on its
     * left.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;

    /**
     * Opens the full classify screen, passing the current classid, classtype and title.
     */
    @BindView(R.id.tv_all_class)TextView allClassTv;

    /**
     * Main result list; iniRv sets its layout manager and adapter to match the "from" argument.
     */
    @BindView(R.id.rv) RecyclerView rv;
    /**
     * Pull-to-refresh container; every branch of iniRv gives it a refresh listener that resets
     * page to 1 and a load-more listener that increments page while currentPage differs from
     * lastPage.
     */
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    /**
     * First sort tab; it controls evaluate.
     */
    @BindView(R.id.p_tab1)
    FilterTab p_tab1;
    /**
     * Second sort tab; it controls saleNum.
     */
    @BindView(R.id.p_tab2)
    FilterTab p_tab2;
    /**
     * Third sort tab; it controls price.
     */
    @BindView(R.id.p_tab3)
    FilterTab p_tab3;
    /**
     * Bar that holds the three sort tabs; iniRv makes it visible for the 商品 and 日化 lists.
     */
    @BindView(R.id.filterbar_product)
    FilterBar p_bar;
    /**
     * First-level category column, filled from leftBeans by classAdapter1.
     */
    @BindView(R.id.class_rv_1)
    RecyclerView classRv1;
    /**
     * Third-level category column, filled by classAdapter2 with at most ten items from
     * getAllThree.
     */
    @BindView(R.id.class_rv_2)RecyclerView classRv2;
    /**
     * Not bound by ButterKnife: iniView inflates it from the search_title layout, so anything that
     * reads it must run after iniView.
     */
    private EditText titleEd;

    private ClassAdapter classAdapter;
    private Adapter factoryAdapter;  //厂商
    /**
     * Created in iniRv only when "from" is 厂商; requestCs replaces its whole data set on each
     * response.
     */
    private BaseQuickAdapter<NewapiCserApi.RespBean.DataBean, BaseViewHolder> newfactoryAdapter;  //厂商  new
    private ProductRHAdapter rhAdapter;  //日化
    private ProductAdapter productAdapter; //商品
    private BakeAdapter bakeAdapter; //美圈
    private InfoAdapter infoAdapter; //信息
    private StudyAdapter studyAdapter;//学习
    private ServiceAdapter serviceAdapter;//服务
    private StoreAdapter storeAdapter;//店铺
    private CAdapter cAdapter;

    /**
     * The list fields below hold the rows of each list type; on page 1 the response list is stored
     * here and handed to the adapter, and later pages are appended here before the adapter is
     * notified.
     */
    private List list = new ArrayList();
    private List rhList = new ArrayList();
    private List productList = new ArrayList();

    private List storeList = new ArrayList();
    private List factoryList = new ArrayList();
    private List studyList = new ArrayList();
    private List bakeList = new ArrayList();
    private List serviceList = new ArrayList();
    private List infoList = new ArrayList();
    /**
     * Page number sent with the next list request; every refresh resets it to 1 and load-more
     * increments it.
     */
    private int page = 1;
    /**
     * Pages reported by the last list response; load-more compares them. For example, after page 2
     * of 5 arrives, currentPage 2 differs from lastPage 5, so the next load-more asks for page 3,
     * and once page 5 is loaded the bar shows no more data.
     */
    private int currentPage;
    private int lastPage;
    /**
     * Search keyword sent by requestCs, requestService, requestClassProduct and
     * requestOtherSearch; requestSearch reads titleEd directly instead. It is set when the IME
     * search action fires and cleared by the back button.
     */
    private String content = "";

    /**
     * Starts as the "id" argument and is replaced with the id of any tapped first-level class;
     * requestService and requestOtherSearch send it, and so does the all-classes button.
     */
    private String classid = "";
    /**
     * The "type" argument; it picks the reload route in the search and back handlers and picks the
     * response type in requestOtherSearch.
     */
    private String classtype = "";
    /**
     * sjclass and erclass are the third- and second-level filters sent by requestClassProduct;
     * requestData and category taps set them.
     */
    private String sjclass = "";//3级id
    private String erclass = "";//2级id
    private String goods_type="";
    /**
     * Title passed on to the classify screen; it stays empty when the arguments carry no "title".
     */
    private String typeString = "";

    /**
     * First-level adapter; its rows compare their position with po to pick the highlighted style.
     */
    BaseQuickAdapter<HomeClassListApi.Fenlei.DataBean, BaseViewHolder> classAdapter1;
    /**
     * Third-level adapter; its data is rebuilt with getAllThree whenever the selected first-level
     * class changes.
     */
    BaseQuickAdapter<HomeClassListApi.Fenlei.DataBean.EjclassBean.SanclassBean, BaseViewHolder> classAdapter2;
    /**
     * First-level categories from the last successful requestData; category taps index it with po.
     */
    private List<HomeClassListApi.Fenlei.DataBean> leftBeans = new ArrayList<>();

    /**
     * evaluate, saleNum and price are the sort values sent with product requests: "1" or "2" from
     * a tab, or "" after iniFilterColorP. all starts as "1"; the 商品 and 日化 lists clear it in
     * iniRv, and any tab tap clears it too.
     */
    private String evaluate = "1";
    private String saleNum = "";
    private String price = "";//价格
    private String all = "1";
    private String cm = "";
    /**
     * Index of the highlighted first-level class; requestData reads it to choose which class fills
     * the third-level column.
     */
    private int po = 0;  //当前第一项选中

    /**
     * isShow and isAll are read by StudyAdapter: isShow makes each row's mask layer visible, and
     * isAll sets each row's mask checkbox.
     */
    private boolean isShow = false;
    private boolean isAll = false;
    @Override
    protected View onCreateView() {
        // Inflated with a null parent, then bound by ButterKnife before iniView, because iniView
        // and everything it calls use the bound views.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_new_classfiy_product,null);
        ButterKnife.bind(this,view);
        iniView();
        return view;
    }

    /**
     * Sets up the search title and the back button, reads the arguments, then builds the lists and
     * the sort tabs before requestData, because the response handler of requestData uses
     * classAdapter1, classAdapter2 and the pull listeners that iniRv installs.
     */
    private void iniView() {
        View titleView = View.inflate(getContext(), R.layout.search_title, null);
        titleEd = titleView.findViewById(R.id.title_ed);
        topBarLayout.setCenterView(titleView);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        // With text in the search box, back clears it and reloads without a keyword instead of
        // leaving the screen; with an empty box it pops the fragment.
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> {
            if (!titleEd.getText().toString().isEmpty()) {
                titleEd.setText("");
                // Reads the now-empty box, so the requests below run with no keyword.
                content = titleEd.getText().toString();

                // The 厂商 list is always reloaded through requestCs, whatever classtype is.
                if (getArguments().getString("from").equals("厂商")) {
                    page = 1;
                    requestCs();
                } else {
                    // For these four types the category filters are reset to the second- and
                    // third-level ids passed in the arguments, which replaces any category picked
                    // in the columns; Bundle.getString gives null for a missing key.
                    if (classtype.equals("2") || classtype.equals("17") || classtype.equals("15") || classtype.equals("16")) {
                        sjclass =  getArguments().getString("sjclass");
                        erclass = getArguments().getString("erclass");
                        page = 1;
                        requestClassProduct();
                    } else if (classtype.equals("1")) {
                        if (getArguments().getString("from").equals("服务")) {
                            page = 1;
                            requestService();
                        }
                    }else if (classtype.equals("3")){
                        if (getArguments().getString("from").equals("厂商")){
                            page = 1;
                            requestCs();
                        }
                    } else {
                        page = 1;
                        Log.e("---????,","其他搜索");
                        requestOtherSearch();
                    }

                    // These checks are separate from the classtype chain, so for 商品 or 店铺
                    // requestSearch runs in addition to any request the chain already sent.
                    if (getArguments().getString("from").equals("商品")) {
                        page = 1;
                        requestSearch(1);
                    }

                    if (getArguments().getString("from").equals("店铺")) {
                        page = 1;
                        requestSearch(2);
                    }
                }
            } else {
                popBackStack();
            }
        });

        // Read before iniRv and requestData, which depend on them; the back listener above reads
        // classtype only when it is tapped, by which time this has run.
        classid = getArguments().getString("id");
        classtype = getArguments().getString("type");
        if (getArguments().containsKey("title")){
            typeString = getArguments().getString("title");
        }
        // iniRv must run before requestData: the success handler calls autoRefresh, which only
        // loads the list if iniRv has already set a refresh listener.
        iniRv();
        iniFliterBar();

        // Loads the category columns, then the list (see requestData).
        requestData();

        // 用于搜索过来的传参
        if (!TextUtils.isEmpty(getArguments().getString("search"))){
            // Filling the box sends no request by itself. requestSearch reads the box, so the 商品
            // and 店铺 lists pick up this keyword on their first load, but content stays empty until
            // the user presses search.
            titleEd.setText(getArguments().getString("search"));
        }

        // Fires for the IME search action or a hardware Enter key; for IME actions event can be
        // null, which the null check allows for. It uses the same routing as the back button, but
        // with the typed keyword.
        titleEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    // Stores the keyword so the requests that send content use it; requestSearch
                    // reads the box itself.
                    content = titleEd.getText().toString();

                    if (getArguments().getString("from").equals("厂商")) {
                        page = 1;
                        requestCs();
                    } else {
                        if (classtype.equals("2") || classtype.equals("17") || classtype.equals("15") || classtype.equals("16")) {
                            // As in the back handler, the filters return to the argument values,
                            // so a search ignores the category picked in the columns.
                            sjclass =  getArguments().getString("sjclass");
                            erclass = getArguments().getString("erclass");
                            page = 1;
                            requestClassProduct();
                        } else if (classtype.equals("1")) {
                            if (getArguments().getString("from").equals("服务")) {
                                page = 1;
                                requestService();
                            }
                        }else if (classtype.equals("3")){
                            if (getArguments().getString("from").equals("厂商")){
                                page = 1;
                                requestCs();
                            }
                        } else {
                            page = 1;
                            Log.e("---????,","其他搜索");
                            requestOtherSearch();
                        }

                        if (getArguments().getString("from").equals("商品")) {
                            page = 1;
                            requestSearch(1);
                        }

                        if (getArguments().getString("from").equals("店铺")) {
                            page = 1;
                            requestSearch(2);
                        }
                    }

                    // Returning true consumes the action; other actions return false so the
                    // default handling runs.
                    return true;
                }
                return false;
            }
        });

        allClassTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // classid may by now be the id of a tapped first-level class rather than the
                // original argument.
                FRT_classify frt = new FRT_classify();
                Bundle mBundle = new Bundle();
                mBundle.putString("id",""+classid);
                mBundle.putString("type",""+classtype);
                mBundle.putString("title",typeString);

                frt.setArguments(mBundle);
                startFragment(frt);
            }
        });
    }

    /**
     * Asks for the category tree with location, page, the type and id arguments, the sort fields,
     * uid and city. On status 1 it fills both columns from class po and sets erclass to that
     * class's first second-level id.
     */
    private void requestData() {
        // Longitude and latitude fall back to 0 when Hawk holds no value; uid is joined to a
        // string, so a missing uid is sent as the text "null".
        new HomeClassListApi(Hawk.get("lon") == null ? 0 : (double) Hawk.get("lon"), Hawk.get("lat") == null ? 0 : (double) Hawk.get("lat"), "" + page,
                getArguments().getString("type"), getArguments().getString("id"), "", "",
                all, this.cm, evaluate, saleNum, price, "" + Hawk.get("uid"), Hawk.get("title_city"), new AsyCallBack<HomeClassListApi.Fenlei>() {
            @Override
            public void onSuccess(int toast, String s1, int s2, Object s3, HomeClassListApi.Fenlei fenlei) throws Exception {
                // Also passes the result to the four-argument onSuccess overload of the callback
                // before the UI work below.
                onSuccess(toast, s1, s2, fenlei);
                // Adapter and refresh-layout calls are posted to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the status is not 1, the columns keep their previous contents, but
                        // the block below still starts the list load.
                        if (fenlei !=null && (fenlei.getStatus()==1)){
                            leftBeans=fenlei.getData();
                            classAdapter1.setNewData(leftBeans);
                            classAdapter1.notifyDataSetChanged();
                            if (leftBeans != null && leftBeans.size() > 0) {
                                // Reads po, which is 0 on the first load; the third-level column
                                // shows the flattened, capped children of that class.
                                classAdapter2.setNewData(getAllThree(leftBeans.get(po).getEjclass()));
                                // For example, a class whose second-level list is [id 11, id 12]
                                // sets erclass to "11"; a class with no second-level entries sets
                                // it to "".
                                erclass = leftBeans.get(po).getEjclass().isEmpty() ? "" : leftBeans.get(po).getEjclass().get(0).getId();
                            }
                            // Clearing the third-level filter means the first list load is
                            // narrowed only by the second-level id.
                            sjclass="";
                        }
                        // The list loads once the categories are in, so its first request carries
                        // that filter. For classid "8" the list is not loaded automatically.
                        if (!classid.equals("8")) {
                            pull.autoRefresh();
                            pull.clearAnimation();
                        }
                    }
                });
            }

            @Override
            public void onFail(String toast, int code) throws Exception {
                // Only the base handling runs: the columns stay empty, and autoRefresh is never
                // called, so the list is not loaded.
                super.onFail(toast, code);
            }
        }).execute(getContext(), true);
    }

    /**
     * Flattens the third-level children of every second-level entry, in order, and keeps at most
     * the first ten. For example, entries with 4, 5 and 3 children give 12 items, and the result
     * is the first 10: all of the first two entries and one of the third. An empty input gives an
     * empty list.
     */
    private List<HomeClassListApi.Fenlei.DataBean.EjclassBean.SanclassBean> getAllThree(List<HomeClassListApi.Fenlei.DataBean.EjclassBean> datas) {
        List<HomeClassListApi.Fenlei.DataBean.EjclassBean.SanclassBean> sData = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            sData.addAll(datas.get(i).getSanclass());
        }
        if (sData.size() > 10) {
            // subList returns a view of sData holding positions 0 to 9.
            return sData.subList(0,10);
        }
        return sData;
    }

    /**
     * Each tab first flips its own selected state, then iniFilterColorP unchecks all tabs and
     * clears every sort field, then the tapped tab is checked and writes only its own field. Only
     * one sort value is therefore non-empty at a time. The tab sends "2" when it ends up selected
     * and "1" when it does not. The list then reloads from page 1: through requestSearch(1) for
     * 商品, otherwise through requestClassProduct, which sends nothing unless the 日化 adapter exists.
     */
    private void iniFliterBar() {
        p_tab1.setOnClickListener(view -> {
            p_tab1.setFilterTabSelected(!p_tab1.isSelected());
            // The reset must come before the assignment below, because it clears evaluate along
            // with the other fields.
            iniFilterColorP();
            // Marked after the reset, which unchecked all three tabs.
            p_tab1.setFilterChecked(true);
            if (!p_tab1.isSelected())
                evaluate = "1";
            else
                evaluate = "2";

            if (getArguments().getString("from").equals("商品")) {
                page = 1;
                requestSearch(1);
            }else{
                page = 1;
                requestClassProduct();
            }
        });

        p_tab2.setOnClickListener(view -> {
            // Same sequence as the first tab: toggle, reset all fields, then set saleNum alone.
            p_tab2.setFilterTabSelected(!p_tab2.isSelected());
            iniFilterColorP();
            p_tab2.setFilterChecked(true);
            if (!p_tab2.isSelected()) {
                saleNum = "1";
            } else
                saleNum = "2";
            if (getArguments().getString("from").equals("商品")) {
                page = 1;
                requestSearch(1);
            }else{
                page = 1;
                requestClassProduct();
            }
        });

        p_tab3.setOnClickListener(view -> {
            // Same sequence again: toggle, reset all fields, then set price alone.
            p_tab3.setFilterTabSelected(!p_tab3.isSelected());
            iniFilterColorP();
            p_tab3.setFilterChecked(true);
            if (!p_tab3.isSelected()) {
                price = "1";
            } else
                price = "2";
            if (getArguments().getString("from").equals("商品")) {
                page = 1;
                requestSearch(1);
            }else{
                page = 1;
                requestClassProduct();
            }
        });
    }

    /**
     * types 1 searches products and types 2 searches stores, using the text currently in the box
     * along with the sort fields, location, uid and city. Page 1 replaces the matching list and
     * later pages append to it; an empty result shows the empty view. On failure page steps back
     * one and the message is shown.
     */
    private void requestSearch(int types) {
        new SearchApi(Hawk.get("lon")==null?0:(double)Hawk.get("lon"),Hawk.get("lat")==null?0:(double)Hawk.get("lat"), ""+page, ""+types, titleEd.getText().toString(),all, cm, evaluate, saleNum, price,""+Hawk.get("uid"),Hawk.get("title_city"), new AsyCallBack() {

            @Override
            public void onSuccess(int toast, String s1, int s2, Object s3, Object o) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // o is cast according to types, so SearchApi must return a SearchApi.Data
                        // for 1 and a SearchApi.StoreBean for 2.
                        if (types == 1) {
                            SearchApi.Data product = (SearchApi.Data) o;
                            // A status other than "1" leaves the list unchanged and shows the
                            // server message.
                            if (product.getStatus().equals("1")) {
                                currentPage = product.getData().getCurrent_page();
                                lastPage = product.getData().getLast_page();

                                if (page==1) {
                                    productList = product.getData().getData();
                                    productAdapter.setNewData(productList);
                                }else{
                                    productList.addAll(product.getData().getData());
                                    productAdapter.notifyDataSetChanged();
                                }

                                // The empty view is attached only when the whole list, not just
                                // the latest page, has no rows.
                                if (productList.size() == 0) {
                                    productAdapter.setEmptyView(R.layout.empty_view, rv);
                                }
                            } else {
                                ToastManage.s(getContext(), product.getMsg());
                            }
                        } else if (types == 2) {
                            SearchApi.StoreBean store = (SearchApi.StoreBean) o;
                            if (store.getStatus().equals("1")) {
                                currentPage = store.getData().getCurrent_page();
                                lastPage = store.getData().getLast_page();
                                if (page==1) {
                                    storeList = store.getData().getData();//StoreBean.class
                                    storeAdapter.setNewData(storeList);
                                }else{
                                    storeList.addAll(store.getData().getData());
                                    storeAdapter.notifyDataSetChanged();
                                }

                                if (storeList.size() == 0) {
                                    storeAdapter.setEmptyView(R.layout.empty_view, rv);
                                }
                            } else {
                                ToastManage.s(getContext(), store.getMsg());
                            }
                        }
                    }
                });

            }

            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
                // Steps back so the next load-more asks for the same page again; page 1 is never
                // lowered.
                if (page > 1) page--;
                ToastManage.s(getContext(),msg);
            }
        }).execute(getContext(), true);
    }



    /**
     * Wires both category columns, then chooses the list layout, adapter, hint and pull listeners
     * for the "from" argument; any "from" value not named below gets the store list.
     */
    private void iniRv() {
        classRv1.setAdapter(classAdapter1 = new BaseQuickAdapter<HomeClassListApi.Fenlei.DataBean, BaseViewHolder>(R.layout.item_new_class_1) {
            @Override
            protected void convert(BaseViewHolder helper, HomeClassListApi.Fenlei.DataBean item) {
                TextView tv = helper.getView(R.id.name_tv);
                tv.setText(item.getTitle());
                // Only the row at position po gets the highlighted colour and background; all
                // other rows get the grey style.
                if (po == helper.getAdapterPosition()) {
                    tv.setTextColor(getResources().getColor(R.color.appColor1));
                    tv.setBackgroundResource(R.drawable.orange_50_bg);
                } else {
                    tv.setTextColor(getResources().getColor(R.color.text_color_444));
                    tv.setBackgroundResource(R.drawable.gray_50_bg);
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The new index is stored before notifyDataSetChanged, so the rebind
                        // recolours every row against it. The third-level column is rebuilt from
                        // the same index. requestClassProduct does not send classid, so, as on the
                        // first load, the list is filtered by the class's first second-level entry.
                        po = helper.getAdapterPosition();
                        notifyDataSetChanged();
                        classAdapter2.setNewData(getAllThree(leftBeans.get(po).getEjclass()));
                        classAdapter2.notifyDataSetChanged();
                        // classid is updated so that requestService, requestOtherSearch and the
                        // all-classes button use the tapped class.
                        classid = leftBeans.get(po).getId();
                        erclass = leftBeans.get(po).getEjclass().isEmpty() ? "" : leftBeans.get(po).getEjclass().get(0).getId();
                        sjclass = "";
                        page = 1;
                        requestClassProduct();
                    }
                });
            }
        });

        classRv2.setAdapter(classAdapter2 = new  BaseQuickAdapter<HomeClassListApi.Fenlei.DataBean.EjclassBean.SanclassBean, BaseViewHolder>(R.layout.item_new_class_2) {
            @Override
            protected void convert(BaseViewHolder helper, final HomeClassListApi.Fenlei.DataBean.EjclassBean.SanclassBean item) {
                // Glide loads each third-level picture into the row's image view.
                Glide.with(getContext()).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.iv));
                helper.setText(R.id.tv, item.getTitle());
                helper.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A third-level tap narrows the list to that item and its parent
                        // second-level id; po and the highlighted first-level row do not change.
                        sjclass = item.getId();
                        erclass = item.getParenTid();
                        page = 1;
                        requestClassProduct();
                    }
                });
            }
        });


        // The 厂商 list is a three-column grid filled only by requestCs, with the search hint asking
        // for a company name.
        if (getArguments().getString("from").equals("厂商")) {
            titleEd.setHint("请输入公司名称");

            rv.setLayoutManager(new GridLayoutManager(getContext(),3));
            rv.setAdapter(newfactoryAdapter = new BaseQuickAdapter<NewapiCserApi.RespBean.DataBean, BaseViewHolder>(R.layout.item_factory_saler_new,new ArrayList()) {
                @Override
                protected void convert(BaseViewHolder helper, NewapiCserApi.RespBean.DataBean item) {
                    Glide.with(getContext()).applyDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.mipmap.def_myb_zheng))
                            .load(item.getPicUrl()).into((ImageView) helper.getView(R.id.img_iv));
                    ((TextView)helper.getView(R.id.title_tv)).setText(item.getTitle());
                    // Both extra text views are made visible on every bind before the keyword and
                    // hit count are written into them.
                    helper.getView(R.id.content_tv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.hit_tv).setVisibility(View.VISIBLE);
                    ((TextView)helper.getView(R.id.content_tv)).setText(item.keytitle);
                    ((TextView)helper.getView(R.id.hit_tv)).setText(""+item.hits);
                }
            });

            // Rows whose type is "8" open the factory detail with id, title and image; every other
            // type opens the store detail with only the id.
            newfactoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                NewapiCserApi.RespBean.DataBean dataBean=newfactoryAdapter.getData().get(position);
                if (TextUtils.equals("8",dataBean.getType())){
                    FRT_factory_saler_det frt = new FRT_factory_saler_det();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", "" + dataBean.getId());
                    mBundle.putString("title", dataBean.getTitle());
                    mBundle.putString("img", dataBean.getPicUrl());
                    frt.setArguments(mBundle);
                    startFragment(frt);
                }else{
                    FRT_product_store_det frt = new FRT_product_store_det();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", dataBean.getId());
                    frt.setArguments(mBundle);

                    startFragment(frt);
                }
            });
            newfactoryAdapter.openLoadAnimation();
            // finishRefresh is called right after the request is sent, so the spinner stops before
            // the response arrives; every branch below does the same.
            pull.setOnRefreshListener(refreshLayout -> {
                page = 1;
                requestCs();
                pull.finishRefresh();
            });
            pull.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // requestCs never sets currentPage or lastPage, so on this screen both stay 0
                    // and load-more ends with no more data.
                    if (currentPage!=lastPage) {
                        page++;
                        requestCs();
                        pull.finishLoadMore();
                    }else pull.finishLoadMoreWithNoMoreData();
                }
            });
        } else if (getArguments().getString("from").equals("商品")) {
            // The 商品 list shows the sort bar, clears all before requestData sends it, and loads
            // through requestSearch(1) into a two-column grid.
            titleEd.setHint("请输入要搜索的商品");
            p_bar.setVisibility(View.VISIBLE);
            all="";
            rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rv.setAdapter(productAdapter = new ProductAdapter());
            productAdapter.openLoadAnimation();
            pull.setOnRefreshListener(refreshLayout -> {
                page = 1;
                requestSearch(1);
                pull.finishRefresh();
            });
            pull.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    if (currentPage!=lastPage) {
                        page++;
                        requestSearch(1);
                        pull.finishLoadMore();
                    }else pull.finishLoadMoreWithNoMoreData();
                }
            });
        } else if (getArguments().getString("from").equals("日化")) {
            // The only branch that creates rhAdapter, so requestClassProduct sends requests only
            // on this screen; it also clears all and shows the sort bar.
            p_bar.setVisibility(View.VISIBLE);
            all="";
            titleEd.setHint("请输入要搜索的商品");
            rv.setLayoutManager(new GridLayoutManager(getContext(),2));
            rv.setAdapter(rhAdapter = new ProductRHAdapter());
            rv.setBackgroundColor(Color.WHITE);
            rhAdapter.openLoadAnimation();
            // The empty view is attached up front, so it shows until the first page arrives.
            rhAdapter.setEmptyView(R.layout.empty_view, rv);

            pull.setOnRefreshListener(refreshLayout -> {
                page = 1;
                requestClassProduct();
                pull.finishRefresh();
            });
            pull.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    if (currentPage!=lastPage) {
                        page++;
                        requestClassProduct();
                        pull.finishLoadMore();
                    }else pull.finishLoadMoreWithNoMoreData();
                }
            });
        }  else if (getArguments().getString("from").equals("服务")) {
            // The 服务 list is a single column loaded by requestService, which sends classid and
            // content.
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(serviceAdapter = new ServiceAdapter());
            rv.setBackgroundColor(Color.WHITE);
            serviceAdapter.openLoadAnimation();
            serviceAdapter.setEmptyView(R.layout.empty_view, rv);

            pull.setOnRefreshListener(refreshLayout -> {
                page = 1;
                requestService();
                pull.finishRefresh();
            });
            pull.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    if (currentPage!=lastPage) {
                        page++;
                        requestService();
                        pull.finishLoadMore();
                    }else pull.finishLoadMoreWithNoMoreData();
                }
            });
        } else if (getArguments().getString("from").equals("学习")) {  //学习
            rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rv.setAdapter(studyAdapter = new StudyAdapter());
            studyAdapter.openLoadAnimation();
            pull.setOnRefreshListener(refreshLayout -> {
                page = 1;
                requestOtherSearch();
                pull.finishRefresh();
            });
            pull.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    if (currentPage!=lastPage) {
                        page++;
                        requestOtherSearch();
                        pull.finishLoadMore();
                    }else pull.finishLoadMoreWithNoMoreData();
                }
            });
        }  else if (getArguments().getString("from").equals("美圈")) {
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(bakeAdapter = new BakeAdapter());
            bakeAdapter.openLoadAnimation();
            pull.setOnRefreshListener(refreshLayout -> {
                page = 1;
                requestOtherSearch();
                pull.finishRefresh();
            });
            pull.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    if (currentPage != lastPage) {
                        page++;
                        requestOtherSearch();
                        pull.finishLoadMore();
                    } else pull.finishLoadMoreWithNoMoreData();
                }
            });
        } else if (getArguments().getString("from").equals("信息")) {
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(infoAdapter = new InfoAdapter());
            infoAdapter.openLoadAnimation();
            pull.setOnRefreshListener(refreshLayout -> {
                page = 1;
                requestOtherSearch();
                pull.finishRefresh();
            });
            pull.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    if (currentPage != lastPage) {
                        page++;
                        requestOtherSearch();
                        pull.finishLoadMore();
                    } else pull.finishLoadMoreWithNoMoreData();
                }
            });
        } else {
            // The store list starts with evaluate empty instead of "1", and loads through
            // requestSearch(2).
            evaluate = "";
            pull.setOnRefreshListener(refreshLayout -> {
                page = 1;
                requestSearch(2);
                pull.finishRefresh();
            });
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(storeAdapter = new StoreAdapter());
            storeAdapter.openLoadAnimation();
            pull.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    if (currentPage!=lastPage) {
                        page++;
                        requestSearch(2);
                        pull.finishLoadMore();
                    }else pull.finishLoadMoreWithNoMoreData();
                }
            });
        }
    }

    /**
     * Sends only the keyword, with no page or location, and replaces the whole 厂商 list with the
     * response data.
     */
    private void requestCs() {
        new NewapiCserApi(new AsyCallBack<NewapiCserApi.RespBean>() {
            @Override
            public void onSuccess(int toast, String msg, int count, NewapiCserApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        newfactoryAdapter.replaceData(respBean.getData());
                    }
                });
            }
        },content).execute(getContext(),true);
    }

    /**
     * Sends location, page, a fixed "1", classid, the keyword, uid and city, then parses the raw
     * response text with Gson into a service page. Page 1 replaces the list and later pages append
     * to it; failure steps page back one.
     */
    private void requestService() {
        new Search1Api(Hawk.get("lon")==null?0:(double)Hawk.get("lon"),Hawk.get("lat")==null?0:(double)Hawk.get("lat"), ""+page, "1", classid, "", ""
                , content, "","", "",""
                , ""
                ,""+Hawk.get("uid"),Hawk.get("title_city"),"", new AsyCallBack<String>() {

            @Override
            public void onSuccess(int toast, String s1, int s2, String data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The JSON is parsed inside the posted runnable, so parsing runs on the UI
                        // thread; no status field is checked before reading the page data.
                        Search1Api.Service product = new Gson().fromJson(data,Search1Api.Service.class);
                        currentPage = product.getData().getCurrent_page();
                        lastPage = product.getData().getLast_page();
                        if (page==1) {
                            serviceList = product.getData().getData();
                            serviceAdapter.setNewData(serviceList);
                        }else{
                            serviceList.addAll(product.getData().getData());
                            serviceAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
                if (page > 1) page--;
            }
        }).execute(getContext(), true);
    }

    /**
     * Product search narrowed by erclass and sjclass, with the keyword, the sort fields and
     * goods_type; the classid slot is sent empty, so the category filter comes only from the two
     * level ids.
     */
    private void requestClassProduct(){
        // Returns without a request unless the 日化 list exists, so sort-tab taps, category taps and
        // searches on other screens that reach this method load nothing.
        if (rhAdapter == null) return;
        new Search1Api(Hawk.get("lon")==null?0:(double)Hawk.get("lon"),Hawk.get("lat")==null?0:(double)Hawk.get("lat"),""+page,"1",
                "",erclass,sjclass,content,"","",evaluate,saleNum,
                price,""+Hawk.get("uid"),Hawk.get("title_city"),goods_type,new AsyCallBack<String>() {
            @Override
            public void onSuccess(int toast, String s1, int s2, String msg) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same replace-or-append rule as the other lists, keyed on page.
                        Search1Api.Product product = new Gson().fromJson(msg,Search1Api.Product.class);
                        currentPage = product.getData().getCurrent_page();
                        lastPage = product.getData().getLast_page();
                        if (page==1) {
                            rhList = product.getData().getData();
                            rhAdapter.setNewData(rhList);
                        }else{
                            rhList.addAll(product.getData().getData());
                            rhAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg1, int s2) throws Exception {
                super.onFail(msg1, s2);
                // Steps back one page and shows the failure message.
                if (page > 1) page--;
                ToastManage.s(getContext(), msg1);
            }
        }).execute(getContext(), true);
    }

    /**
     * Sends location, page, classtype, the keyword, classid, uid and city. The response is cast by
     * classtype: "18" or "14" as a factory page, "4" as bake, "5" as study and "6" as info. Any
     * other classtype is ignored.
     */
    private void requestOtherSearch() {
        SearchOtherApi api = new SearchOtherApi(Hawk.get("lon") == null ? 0 : (double) Hawk.get("lon"),
                Hawk.get("lat") == null ? 0 : (double) Hawk.get("lat"), "" + page, classtype,
                content, classid, "" + Hawk.get("uid"), Hawk.get("title_city"), new AsyCallBack() {

            @Override
            public void onSuccess(int toast, String s1, int s2, Object o) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each branch updates paging from the response only when its status is
                        // "1", then replaces or appends rows by page and shows the empty view when
                        // the list is empty.
                        if (classtype.equals("18") || classtype.equals("14")) {
                            SearchOtherApi.Factory studyCom = (SearchOtherApi.Factory) o;
                            if (studyCom.getStatus().equals("1")) {
                                currentPage = studyCom.getData().getCurrent_page();
                                lastPage = studyCom.getData().getLast_page();
                                if (page==1) {
                                    factoryList = studyCom.getData().getData();
                                    newfactoryAdapter.setNewData(factoryList);
                                }else{
                                    newfactoryAdapter.addData(studyCom.getData().getData());
                                    factoryAdapter.notifyDataSetChanged();
                                }

                                if (factoryList.size() == 0) {
                                    factoryAdapter.setEmptyView(R.layout.empty_view, rv);
                                }
                            }
                        }else if (classtype.equals("4")) {
                            SearchOtherApi.Bake studyCom = (SearchOtherApi.Bake) o;
                            if (studyCom.getStatus().equals("1")) {
                                currentPage = studyCom.getData().getCurrent_page();
                                lastPage = studyCom.getData().getLast_page();
                                if (page==1) {
                                    bakeList = studyCom.getData().getData();
                                    bakeAdapter.setNewData(bakeList);
                                }else{
                                    bakeList.addAll(studyCom.getData().getData());
                                    bakeAdapter.notifyDataSetChanged();
                                }

                                if (bakeList.size() == 0) {
                                    bakeAdapter.setEmptyView(R.layout.empty_view, rv);
                                }
                            }
                        } else if (classtype.equals("5")) {
                            SearchOtherApi.Study studyCom = (SearchOtherApi.Study) o;
                            if (studyCom.getStatus().equals("1")) {
                                currentPage = studyCom.getData().getCurrent_page();
                                lastPage = studyCom.getData().getLast_page();
                                if (page==1) {
                                    studyList = studyCom.getData().getData();
                                    studyAdapter.setNewData(studyList);
                                }else{
                                    studyList.addAll(studyCom.getData().getData());
                                    studyAdapter.notifyDataSetChanged();
                                }

                                if (studyList.size() == 0) {
                                    studyAdapter.setEmptyView(R.layout.empty_view, rv);
                                }
                            }
                        }else if (classtype.equals("6")){
                            SearchOtherApi.Info studyCom = (SearchOtherApi.Info) o;
                            if (studyCom.getStatus().equals("1")) {
                                currentPage = studyCom.getData().getCurrent_page();
                                lastPage = studyCom.getData().getLast_page();
                                if (page==1) {
                                    infoList = studyCom.getData().getData();
                                    infoAdapter.setNewData(infoList);
                                }else{
                                    infoList.addAll(studyCom.getData().getData());
                                    infoAdapter.notifyDataSetChanged();
                                }

                                if (infoList.size() == 0) {
                                    infoAdapter.setEmptyView(R.layout.empty_view, rv);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
                // Failure steps page back one, with no message shown.
                if (page > 1) page--;
            }
        });

        api.execute(getContext());
    }

    /**
     * Unchecks all three tabs and clears all five sort fields, so a caller must set its own field
     * afterwards. It also clears all and cm, so after any tab tap all is "" even on screens where
     * it started as "1".
     */
    private void iniFilterColorP() {
        p_tab1.setFilterChecked(false);
        p_tab2.setFilterChecked(false);
        p_tab3.setFilterChecked(false);
        all="";
        cm = "";
        evaluate = "";
        price = "";
        saleNum = "";
    }

    private class ClassAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ClassAdapter() {
            super(R.layout.item_page_home);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
        }
    }

    /**
     * Factory rows with a Picasso image and a title; tapping a row opens the factory detail with
     * its id, title and image.
     */
    private class Adapter extends BaseQuickAdapter<SearchOtherApi.Factory.DataBeanX.DataBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_factory_saler);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SearchOtherApi.Factory.DataBeanX.DataBean item) {
            ((QMUILinearLayout) helper.getView(R.id.qmll)).setRadiusAndShadow(15, 0, 0);
            Picasso.with(getContext()).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.img_iv));
            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FRT_factory_saler_det frt = new FRT_factory_saler_det();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", "" + item.getId());
                    mBundle.putString("title",item.getTitle());
                    mBundle.putString("img",item.getPicUrl());
                    frt.setArguments(mBundle);
                    startFragment(frt);
                }
            });
        }
    }

    /**
     * Study rows: tapping opens the study detail by id, the mask and checkbox follow isShow and
     * isAll, and the like, collect and comment icons show the item's own state and counts.
     */
    private class StudyAdapter extends BaseQuickAdapter<SearchOtherApi.Study.DataBeanX.DataBean, BaseViewHolder> {
        public StudyAdapter() {
            super(R.layout.item_study_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SearchOtherApi.Study.DataBeanX.DataBean item) {
            TextView zanTv = helper.getView(R.id.item_study_list_zan_tv);
            TextView collTv = helper.getView(R.id.item_study_list_coll_tv);
            TextView msgTv = helper.getView(R.id.item_study_list_msg_tv);
            zanTv.setSelected(true);
            helper.getView(R.id.qmll).setOnClickListener(view -> {
                FRT_study_det frt = new FRT_study_det();
                Bundle mBundle = new Bundle();
                mBundle.putString("id", "" + item.getId());
                frt.setArguments(mBundle);

                startFragment(frt);
            });

            FrameLayout mask = helper.getView(R.id.mask_fl);
            if (isShow) {
                mask.setVisibility(View.VISIBLE);
            } else
                mask.setVisibility(View.GONE);

            ((CheckBox) helper.getView(R.id.mask_cb)).setChecked(isAll);
            Picasso.with(getContext()).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.img_iv));
            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());

            // An iszt of 1 marks the icon selected; any other value clears it, so recycled rows do
            // not keep an earlier item's state.
            if (item.call.iszt == 1) {
                zanTv.setSelected(true);
            } else
                zanTv.setSelected(false);
            if (item.collect.iszt == 1) {
                collTv.setSelected(true);
            } else
                collTv.setSelected(false);
            if (item.comment.iszt == 1) {
                msgTv.setSelected(true);
            } else
                msgTv.setSelected(false);
            zanTv.setText("" + item.call.num);
            collTv.setText("" + item.collect.num);
            msgTv.setText("" + item.comment.num);
        }
    }

    /**
     * Bake rows: tapping opens the bake detail by id, the mask layer is always hidden, and the
     * text fields show title, content, counts and the creation date.
     */
    private class BakeAdapter extends BaseQuickAdapter<SearchOtherApi.Bake.DataBeanX.DataBean, BaseViewHolder> {
        public BakeAdapter() {
            super(R.layout.item_bake_det);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SearchOtherApi.Bake.DataBeanX.DataBean item) {
            helper.getView(R.id.qmll).setOnClickListener(view -> {
                FRT_bake_det frt = new FRT_bake_det();
                Bundle mBundle = new Bundle();
                mBundle.putString("id", "" + item.getId());
                frt.setArguments(mBundle);

                startFragment(frt);
            });

            FrameLayout mask = helper.getView(R.id.mask_fl);

            mask.setVisibility(View.GONE);

            ImageView iv = helper.getView(R.id.iv);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The image is as wide as the screen and one third as tall; a 1080-pixel-wide screen
            // gives a 1080 by 360 image.
            layoutParams.width = QMUIDisplayHelper.getScreenWidth(getActivity());
            layoutParams.height = QMUIDisplayHelper.getScreenWidth(getActivity()) / 3;
            iv.setLayoutParams(layoutParams);

            Log.e("====search width",""+QMUIDisplayHelper.getScreenWidth(getActivity()));
            // Picasso shows a placeholder until the picture loads.
            Picasso.with(getContext()).load(item.getPicArr().getPic()).placeholder(R.mipmap.def_myb_chang).into((ImageView) helper.getView(R.id.iv));
            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.content_tv)).setText(item.getContent());

            ((TextView) helper.getView(R.id.zan_tv)).setText("" + item.call.num);
            ((TextView) helper.getView(R.id.coll_tv)).setText("" + item.collect.num);
            ((TextView) helper.getView(R.id.msg_tv)).setText("" + item.comment.num);
            ((TextView) helper.getView(R.id.time_tv)).setText(item.getCreate_time().getDate());
        }
    }

    /**
     * Product cards for the 日化 list: image, title, spec, price and paid count; tapping opens
     * FRT_det by id.
     */
    private class ProductRHAdapter extends BaseQuickAdapter<Search1Api.Product.DataBeanX.DataBean, BaseViewHolder> {

        public ProductRHAdapter() {
            super(R.layout.item_store_det_rv);
        }

        @Override
        protected void convert(BaseViewHolder helper, Search1Api.Product.DataBeanX.DataBean item) {
            // The image load is wrapped so that an exception from it does not stop the rest of the
            // row from binding.
            try {
                Picasso.with(getContext()).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.store_product_img));
            }catch (Exception e){
            }

            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());
            // The spec text is hidden when the item's spec title is null.
            if (item.getGoods_attr().getGuige().getTitle() != null) {
                ((TextView) helper.getView(R.id.spc_tv)).setText("" + item.getGoods_attr().getGuige().getTitle());
            } else
                ((TextView) helper.getView(R.id.spc_tv)).setVisibility(View.GONE);
            // When activity is 1 the limit value is shown in the price slot instead of the normal
            // price.
            if (item.activity == 1) {
                ((TextView) helper.getView(R.id.price_tv)).setText(item.limit);
            } else
                ((TextView) helper.getView(R.id.price_tv)).setText(item.getPrice());

            ((TextView) helper.getView(R.id.num_tv)).setText(item.getSale_number() + "人付款");

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FRT_det frt = new FRT_det();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", "" + item.getId());
                    frt.setArguments(mBundle);
                    startFragment(frt);
                 }
            });
        }
    }

    /**
     * Service rows show the store title, address and distance from member_id, plus the item's own
     * title, price and market price; tapping opens FRT_Abulk_detail by id.
     */
    private class ServiceAdapter extends BaseQuickAdapter<Search1Api.Service.DataBeanX.DataBean, BaseViewHolder> {
        public ServiceAdapter() {
            super(R.layout.item_page_home);
        }

        @Override
        protected void convert(BaseViewHolder helper, Search1Api.Service.DataBeanX.DataBean item) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getMember_id().getTitle());
            ((TextView) helper.getView(R.id.tv_desc)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.tv_address)).setText(item.getMember_id().getAddress());
            ((TextView) helper.getView(R.id.tv_price)).setText(item.getPrice());
            ((TextView) helper.getView(R.id.tv_price_origin)).setText(item.getMarket_price());
            // cm divided by 100 gives metres, and 1000 metres or more is shown in kilometres. For
            // example, 250000 gives 2500.0 m, shown as 2.50km, and 45000 gives 450.0 m, shown as
            // 450.00m.
            Double km = item.getMember_id().getCm() / 100.0;
            TextView tv = helper.getView(R.id.tv_km);
            if (km >= 1000) {
                tv.setText(String.format("%.2f", km / 1000.0) + "km");
            } else {
                tv.setText(String.format("%.2f", km) + "m");
            }
            Picasso.with(getContext()).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.iv_img));
            helper.itemView.setOnClickListener(view -> {
                FRT_Abulk_detail frt = new FRT_Abulk_detail();
                Bundle mBundle = new Bundle();
                mBundle.putString("id", "" + item.getId());
                frt.setArguments(mBundle);
                startFragment(frt);
            });
        }
    }

    /**
     * Store rows with a logo, address and distance, plus a nested list of the store's goods.
     * Tapping a store of type 1 opens FRT_shop_detail; any other type opens FRT_product_store_det,
     * both with the store's member id.
     */
    private class StoreAdapter extends BaseQuickAdapter<SearchApi.StoreBean.DataBeanX.DataBean, BaseViewHolder> {
        public StoreAdapter() {
            super(R.layout.item_home);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SearchApi.StoreBean.DataBeanX.DataBean item) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getMember_id().getTitle());
            Picasso.with(getContext()).load(item.getMember_id().getLogo()).into((ImageView) helper.getView(R.id.iv_img));
            ((TextView) helper.getView(R.id.tv_address)).setText(item.getMember_id().getAddress());

            // Same centimetre-to-distance rule as the service rows: divide by 100 for metres, and
            // switch to km at 1000 m.
            Double km = item.getMember_id().getCm() / 100.0;
            TextView tv = helper.getView(R.id.tv_km);
            if (km >= 1000) {
                tv.setText(String.format("%.2f", km / 1000.0) + "km");
            } else {
                tv.setText(String.format("%.2f", km) + "m");
            }

            helper.itemView.setOnClickListener(view -> {
                if (item.getMember_id().getType()==1){
                    FRT_shop_detail frt = new FRT_shop_detail();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", "" + item.getMember_id().getMember_id());
                    frt.setArguments(mBundle);

                    startFragment(frt);
                }else{
                    FRT_product_store_det frt = new FRT_product_store_det();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", "" + item.getMember_id().getMember_id());
                    frt.setArguments(mBundle);

                    startFragment(frt);
                }
            });

            RecyclerView cRv = helper.getView(R.id.rv);
            cRv.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new nested adapter is made on every bind and given the store type; the shared
            // cAdapter field then refers to the most recently bound row's adapter.
            cRv.setAdapter(cAdapter = new CAdapter(item.getMember_id().getType()));
            cAdapter.setNewData(item.getMember_id().getGoods());
        }
    }

    /**
     * Product cards for the 商品 search, laid out like the 日化 cards; a tap opens FRT_Abulk_detail
     * when the seller's type is 1 and FRT_det otherwise.
     */
    private class ProductAdapter extends BaseQuickAdapter<SearchApi.Data.DataBeanX.DataBean, BaseViewHolder> {

        public ProductAdapter() {
            super(R.layout.item_store_det_rv);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SearchApi.Data.DataBeanX.DataBean item) {
            Picasso.with(getContext()).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.store_product_img));

            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());
            if (item.getGoods_attr().getGuige().getTitle() != null) {
                ((TextView) helper.getView(R.id.spc_tv)).setText("" + item.getGoods_attr().getGuige().getTitle());
            } else
                ((TextView) helper.getView(R.id.spc_tv)).setVisibility(View.GONE);
            if (item.activity == 1) {
                ((TextView) helper.getView(R.id.price_tv)).setText(item.limit);
            } else
                ((TextView) helper.getView(R.id.price_tv)).setText(item.getPrice());

            ((TextView) helper.getView(R.id.num_tv)).setText(item.getSale_number() + "人付款");

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getMember_id().getType() == 1) {
                        FRT_Abulk_detail frt = new FRT_Abulk_detail();
                        Bundle mBundle = new Bundle();
                        mBundle.putString("id", "" + item.getId());
                        frt.setArguments(mBundle);
                        startFragment(frt);
                    } else {
                        FRT_det frt = new FRT_det();
                        Bundle mBundle = new Bundle();
                        mBundle.putString("id", "" + item.getId());
                        frt.setArguments(mBundle);
                        startFragment(frt);
                    }
                }
            });
        }
    }

    /**
     * Goods rows inside a store row, with price, market price and sold count. setFlags replaces
     * the whole flag set, so the second call leaves the market price anti-aliased and struck
     * through. The store type given at construction picks which detail screen a tap opens.
     */
    private class CAdapter extends BaseQuickAdapter<SearchApi.StoreBean.DataBeanX.DataBean.MemberIdBean.GoodsBean, BaseViewHolder> {
        private int type;
        public CAdapter(int type) {
            super(R.layout.item_home_zi);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, final SearchApi.StoreBean.DataBeanX.DataBean.MemberIdBean.GoodsBean item) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.tv_price)).setText("¥" + item.getPrice());
            ((TextView) helper.getView(R.id.tv_market_price)).setText("门市价¥" + item.getMarket_price());
            ((TextView) helper.getView(R.id.tv_market_price)).getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            ((TextView) helper.getView(R.id.tv_market_price)).getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) helper.getView(R.id.tv_num)).setText("已售" + item.getSale_number());

            helper.itemView.setOnClickListener(view -> {
                // Type 1 opens the group-buy style detail; any other type opens the general
                // product detail, both with the goods id.
                if (type == 1) {
                    FRT_Abulk_detail frt = new FRT_Abulk_detail();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", "" + item.getId());
                    frt.setArguments(mBundle);

                    startFragment(frt);
                } else {
                    FRT_det frt = new FRT_det();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", "" + item.getId());
                    frt.setArguments(mBundle);

                    startFragment(frt);
                }

            });
        }
    }

    /**
     * Info rows: an image grid parsed from picArr, the poster's name and avatar, time, title,
     * phone, content folded to three lines with an expand toggle, a collect count and a report
     * action.
     */
    private class InfoAdapter extends BaseQuickAdapter<SearchOtherApi.Info.DataBeanX.DataBean, BaseViewHolder> {
        public InfoAdapter() {
            super(R.layout.item_info);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SearchOtherApi.Info.DataBeanX.DataBean item) {
            NineGridView nineGrid = helper.getView(R.id.nineGrid);
            ArrayList<ImageInfo> imageInfos = new ArrayList<>();

            // picArr is turned into text, and only the part between the first "[" and the first
            // "]" is used. Each comma-separated piece is trimmed and becomes both the thumbnail
            // and the full image. For example, "[a.jpg, b.jpg]" gives the two URLs "a.jpg" and
            // "b.jpg". Text without a "[", or "[]", gives the grid an empty list, so no images are
            // shown.
            String s = "" + item.getPicArr();
            String[] arr = null;
            if(s.contains("[") && !s.contains("[]")){
                s = s.substring(s.indexOf("[")+1,s.indexOf("]"));
                if (s.contains(",")) arr = s.split(",");
                else arr = new String[]{s};
                for (int i = 0; i < arr.length; i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(arr[i].trim());
                    imageInfo.setBigImageUrl(arr[i].trim());
                    imageInfos.add(imageInfo);
                }
            }
            // A new grid adapter is set on every bind with the list parsed above, which may be
            // empty.
            nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imageInfos));
            // With no member_id the name and avatar views are left as they were.
            if (item.getMember_id() != null) {
                ((TextView) helper.getView(R.id.tv_name)).setText(item.getMember_id().getNickname());
                Picasso.with(getContext()).load(item.getMember_id().getAvatar()).into((QMUIRadiusImageView) helper.getView(R.id.iv_head));
            }
            ((TextView) helper.getView(R.id.tv_time)).setText(item.getCreate_time().getValue());
            ((TextView) helper.getView(R.id.tv1)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.tv2)).setText(item.getPhone());
            ((TextView) helper.getView(R.id.tv3)).setText(item.getContent());

            TextView tv3 = helper.getView(R.id.tv3);
            LinearLayout ll = helper.getView(R.id.ic_ll);
            ImageView iv = helper.getView(R.id.ic_ic);
            TextView tv = helper.getView(R.id.ic_tv);
            // The text is first given an effectively unlimited line count, so the pre-draw check
            // below measures its full length.
            tv3.setMaxLines(10000);
            tv.setText("全文");
            iv.setImageResource(R.mipmap.ic_down);
            tv3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first, so the check runs once per bind. More
                    // than three lines shows the toggle and folds the text to three lines;
                    // otherwise the toggle is hidden.
                    tv3.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (tv3.getLineCount() > 3) {
                        ll.setVisibility(View.VISIBLE);
                        tv3.setMaxLines(3);
                    } else {
                        ll.setVisibility(View.GONE);
                    }
                    // Returning false cancels this draw pass, so the next pass draws the text with
                    // the new line limit.
                    return false;
                }
            });
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle's label decides the direction: 全文 expands to full text and
                    // changes the label to 收起, and any other label folds back to three lines.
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

            // The collect view is selected when iszt is 1 and shows the collect count.
            if (item.collect.iszt == 1) {
                ((TextView) helper.getView(R.id.tv_coll)).setSelected(true);
            } else
                ((TextView) helper.getView(R.id.tv_coll)).setSelected(false);
            ((TextView) helper.getView(R.id.tv_coll)).setText(""+item.collect.num);
            // The view is captured so requestColl can update its count and selected state once the
            // request succeeds.
            TextView coll = helper.getView(R.id.tv_coll);
            helper.getView(R.id.tv_coll).setOnClickListener(view -> {
                // Without a stored, non-empty uid the tap only shows the login prompt; uid is cast
                // to CharSequence, so it must be stored as text.
                if (Hawk.get("uid")==null||TextUtils.isEmpty((CharSequence)Hawk.get("uid"))){
                    ToastManage.s(getContext(),"请先登录");
                    return;
                }
                // Sends type "1" with type_id "5" and this item's id; requestColl updates the
                // count and selected state from the response.
                requestColl("1","5",""+item.getId(),coll);
            });
            helper.getView(R.id.tv_jubao).setOnClickListener(view -> {
                if (Hawk.get("uid")==null||TextUtils.isEmpty((CharSequence)Hawk.get("uid"))){
                    ToastManage.s(getContext(),"请先登录");
                    return;
                }
                // Sends type "4" with no view; requestColl reads the view only for type "1", so
                // the null view is never read.
                requestColl("4","5",""+item.getId(),null);
            });

            ((TextView) helper.getView(R.id.tv_look)).setText("" + item.hits);

        }
    }

    /**
     * Posts type, type_id and the item id with the stored uid. A failure shows the message on the
     * UI thread. A success shows the server message and, for type "1" only, writes the returned
     * count into tv and sets its selected state.
     */
    private void requestColl(String type,String type_id,String type_uid,TextView tv){
        new CollZanCommentApi(type_uid, ""+Hawk.get("uid"),type,  type_id,"",null, new AsyCallBack<CollZanCommentApi.Data>() {
            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(),toast);
                    }
                });
            }

            @Override
            public void onSuccess(int toast, String s1, int s2, CollZanCommentApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(),data.msg);
                        if (type.equals("1")) {
                            tv.setText(""+data.data.num);
                            // The view is selected unless the message contains 取消, in which case
                            // it is cleared.
                            if (!data.msg.contains("取消"))
                                tv.setSelected(true);
                            else
                                tv.setSelected(false);
                        }
                    }
                });
            }
        }).execute(getContext());
    }

}
