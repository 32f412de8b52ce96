/*
 * Shows search results for one of several kinds of content in a single list screen, and the "from"
 * argument picks the kind. iniRv sets the layout manager, the adapter and the refresh and
 * load-more listeners for that kind, and the matching request method fills the adapter. Each
 * request sends the keyword, the page, the sort fields and a position read from Hawk through an
 * AsyCallBack-based API class. The callbacks post to the UI thread, replace the list for page 1
 * and append for later pages. The fields page, currentPage and lastPage are shared by every mode
 * and drive paging, while the filter tabs reset the shared sort fields and then set one of them.
 */
package com.lc.dianshang.myb.fragment.home;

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
 * Only one adapter is attached to rv at a time. Which one it is depends on the "from" argument
 * read in iniRv, or on the lazy swap in requestOtherSearch for classtype "18" or "14".
 */
public class FRT_search_list extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.filterbar)
    FilterBar bar;
    @BindView(R.id.tab0)
    FilterTab tab0;
    @BindView(R.id.tab1)
    FilterTab tab1;
    @BindView(R.id.tab2)
    FilterTab tab2;
    @BindView(R.id.tab3)
    FilterTab tab3;
    private ClassAdapter classAdapter;
    private List list = new ArrayList();
    private ProductRHAdapter rhAdapter;
    private List rhList = new ArrayList();
    private ServiceAdapter serviceAdapter;
    /**
     * Receives the response list for page 1, and that list is passed to productAdapter. Later
     * pages are added into the same list object, so notifyDataSetChanged is enough to show them.
     */
    private List productList = new ArrayList();
    private ProductAdapter productAdapter;
    private StoreAdapter storeAdapter;
    private BakeAdapter bakeAdapter;
    private StudyAdapter studyAdapter;

    /**
     * Each list below follows the productList pattern: its reference is replaced on page 1 and it
     * is extended in place on later pages.
     */
    private List storeList = new ArrayList();
    private List factoryList = new ArrayList();
    private List serviceList = new ArrayList();
    private List infoList = new ArrayList();
    private List bakeList = new ArrayList();
    private List studyList = new ArrayList();

    /**
     * The 1-based page number, sent as a string with each paged request. Load-more raises it
     * before the call, and a failure callback lowers it again when it is above 1, so the next pull
     * asks for the same page.
     */
    private int page = 1;
    /**
     * Starts as the "search" argument and is overwritten from titleEd on each search key press.
     * requestCs, requestService, requestClassProduct and requestOtherSearch send this field, not
     * the live text.
     */
    private String content = "";
    private EditText titleEd;
    /**
     * classid comes from the "id" argument. It is passed to Search1Api by requestService and to
     * SearchOtherApi, and the value "8" suppresses the automatic first refresh in iniView.
     */
    private String classid = "";
    private String classtype = "";

    /**
     * Category values sent by requestClassProduct. They are filled from the arguments in the "日化"
     * branch of iniRv and again on each search action for the classtypes handled there.
     */
    private String sjclass = "";
    private String erclass = "";

    /**
     * Created lazily the first time requestOtherSearch gets a response for classtype "18" or "14",
     * and swapped into rv at that moment.
     */
    private Adapter factoryAdapter;
    private BaseQuickAdapter<NewapiCserApi.RespBean.DataBean, BaseViewHolder> newfactoryAdapter;
    private InfoAdapter infoAdapter;

    @BindView(R.id.filterbar_product)
    FilterBar p_bar;
    @BindView(R.id.p_tab1)
    FilterTab p_tab1;
    @BindView(R.id.p_tab2)
    FilterTab p_tab2;
    @BindView(R.id.p_tab3)
    FilterTab p_tab3;

    /**
     * Empty unless the arguments hold "goods_type". Only requestClassProduct sends it.
     */
    private String goods_type = "";


    /**
     * Set from the current_page and last_page of the latest response. The load-more listeners
     * compare them to decide between fetching page + 1 and ending with no more data.
     */
    private int lastPage;
    private int currentPage;
    /**
     * Overwritten by each StoreAdapter bind, so it holds the CAdapter of the row bound most
     * recently.
     */
    private CAdapter cAdapter;
    /**
     * Sort values sent with the search requests. After a tab click each is "1" or "2" depending on
     * the tab's selection, or "" once a filter reset has cleared it.
     */
    private String evaluate = "1";
    private String saleNum = "";
    private String price = "";


    /**
     * all and cm are set by tab0 and tab1 and sent only by requestSearch.
     */
    private String all = "1";
    private String cm = "";


    /**
     * Inflates the layout with no parent and binds the ButterKnife fields before iniView runs. The
     * bound views are used from iniView onward.
     */
    @Override
    protected View onCreateView() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.frt_search_list, null);
        ButterKnife.bind(this, inflate);
        iniView();
        return inflate;
    }

    /**
     * Reads the arguments, builds the top bar and wires the lists and filters. getArguments must
     * be non-null with "search", "id", "type" and "from" present, because equals is called on
     * several of them.
     */
    private void iniView() {
        View searchTitle = View.inflate(getContext(), R.layout.search_title, null);
        titleEd = searchTitle.findViewById(R.id.title_ed);
        // The custom title view goes in the centre of the top bar, so the keyword is typed into
        // titleEd rather than a separate search field.
        topBarLayout.setCenterView(searchTitle);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        // Every field read here is sent by the request methods. goods_type keeps its "" default
        // when the key is missing.
        content = getArguments().getString("search");
        classid = getArguments().getString("id");
        classtype = getArguments().getString("type");
        if (getArguments().containsKey("goods_type")) {
            goods_type = getArguments().getString("goods_type");
        }
        // Without a location fix (location refused) "lon"/"lat" are unset and the requests' Double
        // casts would throw: use the home page's default position, as the video search does.
        if (Hawk.get("lat") == null) {
            Hawk.put("lon", 112.53);
            Hawk.put("lat", 37.7);
        }
        // iniRv must run before autoRefresh below, because the refresh listener it installs issues
        // the first request. It also uses titleEd, which is assigned above.
        iniRv();
        iniFliterBar();

        // autoRefresh triggers the listener that iniRv installed, which loads page 1. When classid
        // is "8" nothing loads until the user searches.
        if (!classid.equals("8")) {
            pull.autoRefresh();
            pull.clearAnimation();
        }

        // Shows the incoming keyword in the edit box. requestSearch reads the box directly, so
        // this also fixes the keyword that its first load sends.
        if (!TextUtils.isEmpty(getArguments().getString("search"))) {
            titleEd.setText(getArguments().getString("search"));
        }

        // Runs a new search from page 1 when the keyboard's search action or Enter is used,
        // routing by the "from" argument and classtype.
        titleEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for IME actions, so the Enter check tests it first.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    content = titleEd.getText().toString();
                    // With "from" set to "厂商", the manufacturer request wins even before classtype
                    // is looked at.
                    if (getArguments().getString("from").equals("厂商")) {
                        page = 1;
                        requestCs();
                    } else if (classtype.equals("2") || classtype.equals("17") || classtype.equals("15") || classtype.equals("16")) {
                        sjclass = getArguments().getString("sjclass");
                        erclass = getArguments().getString("erclass");
                        page = 1;
                        requestClassProduct();
                    } else if (classtype.equals("1")) {
                        if (getArguments().getString("from").equals("服务")) {
                            page = 1;
                            requestService();
                        }
                    } else if (classtype.equals("3")) {
                        if (getArguments().getString("from").equals("厂商")) {
                            page = 1;
                            requestCs();
                        }
                    } else {
                        page = 1;
                        Log.e("---????,", "其他搜索");
                        requestOtherSearch();
                    }
                    // These checks sit outside the classtype chain above. A "商品" or "店铺" screen
                    // therefore also sends requestSearch, whatever branch ran before.
                    if (getArguments().getString("from").equals("商品")) {
                        page = 1;
                        requestSearch(1);
                    }
                    if (getArguments().getString("from").equals("店铺")) {
                        page = 1;
                        requestSearch(2);
                    }
                    // Returning true consumes the key, so the IME does not also apply its default
                    // action.
                    return true; //consume.
                }
                // Other actions and keys go on to the default handling.
                return false;



            }
        });
    }




    /**
     * Wires the two filter bars. tab0 to tab3 only set sort fields and send nothing themselves,
     * while p_tab1 to p_tab3 set a field and then reload page 1.
     */
    private void iniFliterBar() {
        // Flips the tab and clears every sort field through iniFilterColor before setting this
        // tab's field, so after the click only all is non-empty.
        tab0.setOnClickListener(v -> {
            tab0.setFilterTabSelected(!tab0.isSelected());
            iniFilterColor();
            tab0.setFilterChecked(true);
            // The selection is read after the toggle call. If the tab now reports selected, all
            // becomes "2"; otherwise it becomes "1".
            if (!tab0.isSelected()) {
                all = "1";
            } else {
                all = "2";
            }
        });
        tab1.setOnClickListener(v -> {
            tab1.setFilterTabSelected(!tab1.isSelected());
            iniFilterColor();
            tab1.setFilterChecked(true);
            if (!tab1.isSelected()) {
                cm = "1";
            } else {
                cm = "2";
            }
        });
        tab2.setOnClickListener(v -> {
            tab2.setFilterTabSelected(!tab2.isSelected());
            iniFilterColor();
            tab2.setFilterChecked(true);
            if (!tab2.isSelected()) {
                evaluate = "1";
            } else {
                evaluate = "2";
            }
        });
        tab3.setOnClickListener(v -> {
            tab3.setFilterTabSelected(!tab3.isSelected());
            iniFilterColor();
            tab3.setFilterChecked(true);
            if (!tab3.isSelected()) {
                saleNum = "1";
            } else {
                saleNum = "2";
            }
        });


        // Same toggle and reset as the tabs above, but here the click also reloads from page 1 so
        // the new order shows at once.
        p_tab1.setOnClickListener(v -> {
            p_tab1.setFilterTabSelected(!p_tab1.isSelected());
            iniFilterColorP();
            p_tab1.setFilterChecked(true);
            if (!p_tab1.isSelected()) {
                evaluate = "1";
            } else {
                evaluate = "2";
            }
            // A "商品" screen reloads through requestSearch(1). Any other screen reloads the
            // category product list.
            if (getArguments().getString("from").equals("商品")) {
                page = 1;
                requestSearch(1);
            } else {
                page = 1;
                requestClassProduct();
            }
        });
        p_tab2.setOnClickListener(v -> {
            p_tab2.setFilterTabSelected(!p_tab2.isSelected());
            iniFilterColorP();
            p_tab2.setFilterChecked(true);
            if (!p_tab2.isSelected()) {
                saleNum = "1";
            } else {
                saleNum = "2";
            }
            if (getArguments().getString("from").equals("商品")) {
                page = 1;
                requestSearch(1);
            } else {
                page = 1;
                requestClassProduct();
            }
        });
        p_tab3.setOnClickListener(v -> {
            p_tab3.setFilterTabSelected(!p_tab3.isSelected());
            iniFilterColorP();
            p_tab3.setFilterChecked(true);
            if (!p_tab3.isSelected()) {
                price = "1";
            } else {
                price = "2";
            }
            if (getArguments().getString("from").equals("商品")) {
                page = 1;
                requestSearch(1);
            } else {
                page = 1;
                requestClassProduct();
            }
        });
    }

    /**
     * Loads page `page` of the product or store search. It sends the sort fields all, cm,
     * evaluate, saleNum and price as they stand, together with the user id and the city held in
     * Hawk.
     */
    private void requestSearch(int types) {
        // `lon` and `lat` from Hawk are cast to `Double`, so they must be stored as `Double` (iniView
        // stores defaults when they are unset). `types` 1 searches products and 2 searches stores.
        // The keyword is read live from `titleEd`, not from `content`.
        SearchApi searchApi = new SearchApi((Double) Hawk.get("lon"), (Double) Hawk.get("lat"), page + "", types + "", titleEd.getText().toString(), all, cm, evaluate, saleNum, price, Hawk.get("uid") + "", Hawk.get("title_city"), new AsyCallBack() {
            @Override
            public void onSuccess(int ype, String responseStr, int totalCount, Object o, Object object) throws Exception {
                // Adapter and toast updates are posted to the UI thread. A response that arrives
                // after the screen is detached is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (types == 1) {
                            //类似于商品搜索
                            SearchApi.Data data = (SearchApi.Data) object;
                            // A status other than "1" leaves the list untouched and only shows the
                            // server message.
                            if (data.getStatus().equals("1")) {
                                currentPage = data.getData().getCurrent_page();
                                lastPage = data.getData().getLast_page();
                                // Page 1 swaps in the response list. Later pages append to the
                                // list already held by the adapter.
                                if (page == 1) {
                                    productList = data.getData().getData();
                                    productAdapter.setNewData(productList);
                                } else {
                                    productList.addAll(data.getData().getData());
                                    productAdapter.notifyDataSetChanged();
                                }
                                // The empty view is set only after the data, so an empty first
                                // page shows the placeholder in rv.
                                if (productList.size() == 0) {
                                    productAdapter.setEmptyView(R.layout.empty_view, rv);
                                }
                            } else {
                                // Failures reported inside a successful response do not lower
                                // page, unlike onFail.
                                ToastManage.s(getContext(), data.getMsg());
                            }
                        } else if (types == 2) {
                            //类似于店铺搜索
                            SearchApi.StoreBean storeBean = (SearchApi.StoreBean) object;
                            if (storeBean.getStatus().equals("1")) {
                                currentPage = storeBean.getData().getCurrent_page();
                                lastPage = storeBean.getData().getLast_page();
                                if (page == 1) {
                                    storeList = storeBean.getData().getData();
                                    storeAdapter.setNewData(storeList);
                                } else {
                                    storeList.addAll(storeBean.getData().getData());
                                    storeAdapter.notifyDataSetChanged();
                                }
                                if (storeList.size() == 0) {
                                    storeAdapter.setEmptyView(R.layout.empty_view, rv);
                                }
                            } else {
                                ToastManage.s(getContext(), storeBean.getMsg());
                            }
                        }
                    }
                });

            }

            @Override
            public void onFail(String error, int errorType) throws Exception {
                super.onFail(error, errorType);
                // Lowering page here means the next load-more asks for the page that failed. For
                // example, with page 3 failing, page returns to 2 and the next pull sends 3 again.
                if (page > 1) page--;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), error);
                    }
                });

            }
        });
        // Executes the request in the current context. Results come back through the callbacks
        // above.
        searchApi.execute(getContext(), true);
    }

    /**
     * Picks the layout manager, adapter, hint and refresh/load-more behaviour for the "from" mode.
     * An unknown "from" value falls to the final branch, the store search.
     */
    private void iniRv() {
        // The "厂商" mode shows a three-column grid of manufacturers. Its data comes from requestCs,
        // which loads the whole list at once.
        if (getArguments().getString("from").equals("厂商")) {
            titleEd.setHint("请输入公司名称");
            rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The adapter is created inline and kept in newfactoryAdapter, because requestCs later
            // replaces its data.
            rv.setAdapter(newfactoryAdapter = new BaseQuickAdapter<NewapiCserApi.RespBean.DataBean, BaseViewHolder>(R.layout.item_factory_saler_new, new ArrayList()) {
                @Override
                protected void convert(BaseViewHolder helper, NewapiCserApi.RespBean.DataBean item) {
                    Glide.with(getContext())
                            .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.def_myb_zheng))
                            .load(item.getPicUrl())
                            .into(((ImageView) helper.getView(R.id.img_iv)));
                    ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());
                    helper.getView(R.id.content_tv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.hit_tv).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.content_tv)).setText(item.keytitle);
                    ((TextView) helper.getView(R.id.hit_tv)).setText("" + item.hits);
                }
            });
            // Only items whose type is "8" open the manufacturer detail, which gets id, title and
            // picture. Every other type opens the product store detail, which gets only the id.
            newfactoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                NewapiCserApi.RespBean.DataBean item = (NewapiCserApi.RespBean.DataBean) newfactoryAdapter.getData().get(position);
                if (TextUtils.equals("8", item.getType())) {
                    FRT_factory_saler_det frt_factory_saler_det = new FRT_factory_saler_det();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId() + "");
                    bundle.putString("title", item.getTitle());
                    bundle.putString("img", item.getPicUrl());
                    frt_factory_saler_det.setArguments(bundle);
                    startFragment(frt_factory_saler_det);
                } else {
                    FRT_product_store_det frt_product_store_det = new FRT_product_store_det();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    frt_product_store_det.setArguments(bundle);
                    startFragment(frt_product_store_det);
                }
            });

            // The load animation plays as rows first appear and does not change the data.
            newfactoryAdapter.openLoadAnimation();
            // A pull-to-refresh reloads from page 1. finishRefresh is called as soon as the
            // request is sent, so the spinner does not wait for the response.
            pull.setOnRefreshListener(refreshLayout -> {
                page = 1;
                requestCs();
                pull.finishRefresh();
            });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // requestCs never sets currentPage or lastPage, so in this mode they stay at
                // whatever values they hold. With both still at their initial 0, load-more ends
                // with no more data.
                if (currentPage != lastPage) {
                    page++;
                    requestCs();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }

            }
        });
        } else if (getArguments().getString("from").equals("商品")) {
            // The product mode shows the product filter bar and a two-column grid filled by
            // requestSearch(1).
            titleEd.setHint("请输入要搜索的商品");
            p_bar.setVisibility(View.VISIBLE);
            // Clearing all keeps the initial "1" out of the product request until tab0 is clicked.
            all = "";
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentPage != lastPage) {
                    page++;
                    requestSearch(1);
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }

            }
        });
        } else if (getArguments().getString("from").equals("日化")) {
            // Also a two-column product grid, but filled by requestClassProduct using the category
            // values taken from the arguments here.
            p_bar.setVisibility(View.VISIBLE);
            all = "";
            titleEd.setHint("请输入要搜索的商品");
            sjclass = getArguments().getString("sjclass");
            erclass = getArguments().getString("erclass");
            rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rv.setAdapter(rhAdapter = new ProductRHAdapter());
            rv.setBackgroundColor(0xFFFFFFFF);
            rhAdapter.openLoadAnimation();
            // Setting the empty view before any data shows the placeholder until the first
            // response arrives.
            rhAdapter.setEmptyView(R.layout.empty_view, rv);
            pull.setOnRefreshListener(refreshLayout -> {
                page = 1;
                requestClassProduct();
                pull.finishRefresh();
            });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentPage != lastPage) {
                    page++;
                    requestClassProduct();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }

            }
        });
        } else if (getArguments().getString("from").equals("服务")) {
            // The service mode shows a vertical list filled by requestService, with the empty view
            // set up front as in the "日化" mode.
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(serviceAdapter = new ServiceAdapter());
            rv.setBackgroundColor(0xFFFFFFFF);
            serviceAdapter.openLoadAnimation();
            serviceAdapter.setEmptyView(R.layout.empty_view, rv);
            pull.setOnRefreshListener(refreshLayout -> {
                page = 1;
                requestService();
                pull.finishRefresh();
            });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentPage != lastPage) {
                    page++;
                    requestService();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }

            }
        });
        } else if (getArguments().getString("from").equals("学习")) {
            // The modes "学习", "美圈" and "信息" all page through requestOtherSearch. Which adapter is
            // filled is decided by classtype in that method, not by "from".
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentPage != lastPage) {
                    page++;
                    requestOtherSearch();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }

            }
        });
        } else if (getArguments().getString("from").equals("美圈")) {
            // This is the bakeAdapter mode. requestOtherSearch fills it only when classtype is
            // "4".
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentPage != lastPage) {
                    page++;
                    requestOtherSearch();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }

            }
        });
        } else if (getArguments().getString("from").equals("信息")) {
            // This is the infoAdapter mode. requestOtherSearch fills it only when classtype is
            // "6".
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentPage != lastPage) {
                    page++;
                    requestOtherSearch();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }

            }
        });
        } else {
            // The store search clears evaluate, so its initial "1" is not sent, and hides the
            // general filter bar.
            evaluate = "";
            pull.setOnRefreshListener(refreshLayout -> {
                page = 1;
                requestSearch(2);
                pull.finishRefresh();
            });
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(storeAdapter = new StoreAdapter());
            storeAdapter.openLoadAnimation();
            // With the bar gone, tab0 to tab3 cannot be clicked in this mode.
            bar.setVisibility(View.GONE);
            pull.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    if (currentPage != lastPage) {
                        page++;
                        requestSearch(2);
                        pull.finishLoadMore();
                    } else {
                        pull.finishLoadMoreWithNoMoreData();
                    }

                }
            });
        }
    }

    /**
     * Loads the manufacturer list for the current keyword in one call. It does not send page, and
     * every success replaces the whole adapter data.
     */
    private void requestCs() {
        new NewapiCserApi(new AsyCallBack<NewapiCserApi.RespBean>() {
            @Override
            public void onSuccess(int ype, String responseStr, int totalCount, NewapiCserApi.RespBean o) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // replaceData swaps the full list, so load-more in this mode cannot add
                        // rows.
                        newfactoryAdapter.replaceData(o.getData());
                    }
                });

            }
        }, content).execute(getContext(), true);

    }

    /**
     * Loads a page of services for classid and the keyword. Search1Api returns the raw JSON
     * string, which is parsed on the UI thread.
     */
    private void requestService() {
        new Search1Api((Double) Hawk.get("lon"), (Double) Hawk.get("lat"), page + "", "1", classid, "", "", content, "", "", "", "", "", Hawk.get("uid") + "", Hawk.get("title_city"), "", new AsyCallBack<String>() {
            @Override
            public void onSuccess(int ype, String responseStr, int totalCount, String o) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The type "1" sent above matches this parse into Search1Api.Service,
                        // whose data holds the paging fields and the rows.
                        Search1Api.Service service = new Gson().fromJson(o, Search1Api.Service.class);
                        currentPage = service.getData().getCurrent_page();
                        lastPage = service.getData().getLast_page();
                        if (page == 1) {
                            serviceList = service.getData().getData();
                            serviceAdapter.setNewData(serviceList);
                        } else {
                            serviceList.addAll(service.getData().getData());
                            serviceAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }

            @Override
            public void onFail(String error, int errorType) throws Exception {
                super.onFail(error, errorType);
                // A failure shows no message here. It only lowers page so the failed page can be
                // asked for again.
                if (page > 1) page--;

            }
        }).execute(getContext(), true);
    }


    /**
     * Loads a page of products for the category values, keyword, sort fields and goods_type. The
     * results always go to rhAdapter, so this request expects the "日化" adapter to exist.
     */
    private void requestClassProduct() {
        new Search1Api((Double) Hawk.get("lon"), (Double) Hawk.get("lat"), page + "", "1", "", erclass, sjclass, content, "", "", evaluate, saleNum, price, Hawk.get("uid") + "", Hawk.get("title_city"), goods_type, new AsyCallBack<String>() {
            @Override
            public void onSuccess(int ype, String responseStr, int totalCount, String s) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Search1Api.Product product = new Gson().fromJson(s, Search1Api.Product.class);
                        currentPage = product.getData().getCurrent_page();
                        lastPage = product.getData().getLast_page();
                        if (page == 1) {
                            rhList = product.getData().getData();
                            rhAdapter.setNewData(rhList);
                        } else {
                            rhList.addAll(product.getData().getData());
                            rhAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }

            @Override
            public void onFail(String error, int errorType) throws Exception {
                super.onFail(error, errorType);
                if (page > 1) page--;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), error);
                    }
                });

            }
        }).execute(getContext(), true);
    }

    /**
     * Loads a page from SearchOtherApi. classtype tells the server which content to return and
     * tells the callback how to cast the response.
     */
    private void requestOtherSearch() {
        new SearchOtherApi((Double) Hawk.get("lon"), (Double) Hawk.get("lat"), page + "", classtype, content, classid, Hawk.get("uid") + "", Hawk.get("title_city"), new AsyCallBack() {
            @Override
            public void onSuccess(int ype, String responseStr, int totalCount, Object o) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // classtype "18" or "14" returns manufacturers. Their adapter is created
                        // on the first response and replaces whatever adapter rv held.
                        if (classtype.equals("18") || classtype.equals("14")) {
                            SearchOtherApi.Factory factory = (SearchOtherApi.Factory) o;
                            if (factory.getStatus().equals("1")) {
                                currentPage = factory.getData().getCurrent_page();
                                lastPage = factory.getData().getLast_page();
                                // The null check means the swap happens only once. Later
                                // responses, page 1 included, reuse the same adapter.
                                if (factoryAdapter == null) {
                                    rv.setAdapter(factoryAdapter = new Adapter());
                                }
                                if (page == 1) {
                                    factoryList = factory.getData().getData();
                                    factoryAdapter.setNewData(factoryList);
                                } else {
                                    factoryList.addAll(factory.getData().getData());
                                    factoryAdapter.notifyDataSetChanged();
                                }
                                if (factoryList.size() == 0) {
                                    factoryAdapter.setEmptyView(R.layout.empty_view, rv);
                                }
                            }
                        } else if (classtype.equals("4")) {
                            SearchOtherApi.Bake bake = (SearchOtherApi.Bake) o;
                            if (bake.getStatus().equals("1")) {
                                currentPage = bake.getData().getCurrent_page();
                                lastPage = bake.getData().getLast_page();
                                if (page == 1) {
                                    bakeList = bake.getData().getData();
                                    bakeAdapter.setNewData(bakeList);
                                } else {
                                    bakeList.addAll(bake.getData().getData());
                                    bakeAdapter.notifyDataSetChanged();
                                }
                                if (bakeList.size() == 0) {
                                    bakeAdapter.setEmptyView(R.layout.empty_view, rv);
                                }
                            }
                        } else if (classtype.equals("5")) {
                            SearchOtherApi.Study study = (SearchOtherApi.Study) o;
                            if (study.getStatus().equals("1")) {
                                currentPage = study.getData().getCurrent_page();
                                lastPage = study.getData().getLast_page();
                                if (page == 1) {
                                    studyList = study.getData().getData();
                                    studyAdapter.setNewData(studyList);
                                } else {
                                    studyList.addAll(study.getData().getData());
                                    studyAdapter.notifyDataSetChanged();
                                }
                                if (studyList.size() == 0) {
                                    studyAdapter.setEmptyView(R.layout.empty_view, rv);
                                }
                            }
                        } else if (classtype.equals("6")) {
                            SearchOtherApi.Info info = (SearchOtherApi.Info) o;
                            if (info.getStatus().equals("1")) {
                                currentPage = info.getData().getCurrent_page();
                                lastPage = info.getData().getLast_page();
                                if (page == 1) {
                                    infoList = info.getData().getData();
                                    infoAdapter.setNewData(infoList);
                                } else {
                                    infoList.addAll(info.getData().getData());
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
            public void onFail(String error, int errorType) throws Exception {
                super.onFail(error, errorType);
                // As in requestService, a failure only lowers page and shows nothing.
                if (page > 1) page--;

            }
        }).execute(getContext());
    }

    /**
     * Binds nothing for its rows. It is declared with the home item layout.
     */
    private class ClassAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ClassAdapter() {
            super(R.layout.item_page_home);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
        }
    }

    /**
     * Binds the "日化" products from Search1Api. A tap opens FRT_det with the product id.
     */
    private class ProductRHAdapter extends BaseQuickAdapter<Search1Api.Product.DataBeanX.DataBean, BaseViewHolder> {
        public ProductRHAdapter() {
            super(R.layout.item_store_det_rv);
        }

        @Override
        protected void convert(BaseViewHolder helper, Search1Api.Product.DataBeanX.DataBean item) {
            Picasso.with(getContext()).load(item.getPicUrl()).into(((ImageView) helper.getView(R.id.store_product_img)));
            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());
            // A product whose spec title is null hides the spec line instead of showing empty
            // text.
            if (item.getGoods_attr().getGuige().getTitle() != null) {
                ((TextView) helper.getView(R.id.spc_tv)).setText(item.getGoods_attr().getGuige().getTitle() + "");
            } else {
                ((TextView) helper.getView(R.id.spc_tv)).setVisibility(View.GONE);
            }
            // When activity is 1 the price line shows the limit value in place of the normal
            // price.
            if (item.activity == 1) {
                ((TextView) helper.getView(R.id.price_tv)).setText(item.limit);
            } else {
                ((TextView) helper.getView(R.id.price_tv)).setText(item.getPrice());
            }
            ((TextView) helper.getView(R.id.num_tv)).setText(item.getSale_number() + "人付款");
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FRT_det frt_det = new FRT_det();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId() + "");
                    frt_det.setArguments(bundle);
                    startFragment(frt_det);
                }
            });
        }
    }

    /**
     * Binds one service row with the shop name, service title, address, price, market price,
     * distance and picture.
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
            // The distance value is divided by 100 and shown in metres, or in km with two decimals
            // from 1000 up. For example, 250000 becomes 2500.0 and shows "2.50km"; 45000 becomes
            // 450.0 and shows "450.00m".
            Double aDouble = Double.valueOf(item.getMember_id().getCm() / 100.0);
            ((TextView) helper.getView(R.id.tv_km)).setText(aDouble >= 1000 ? String.format("%.2f", aDouble / 1000) + "km" : String.format("%.2f", aDouble) + "m");

            Picasso.with(getContext()).load(item.getPicUrl())
                    .into(((ImageView) helper.getView(R.id.iv_img)));

            // Opens the detail with the item id.
            helper.itemView.setOnClickListener(v -> {
                FRT_Abulk_detail frt_abulk_detail = new FRT_Abulk_detail();
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId() + "");
                frt_abulk_detail.setArguments(bundle);
                startFragment(frt_abulk_detail);
            });
        }
    }

    /**
     * Binds a store row with its name, logo, address and distance, computed as in ServiceAdapter.
     * It also builds a nested list of that store's goods.
     */
    private class StoreAdapter extends BaseQuickAdapter<SearchApi.StoreBean.DataBeanX.DataBean, BaseViewHolder> {
        public StoreAdapter() {
            super(R.layout.item_home);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchApi.StoreBean.DataBeanX.DataBean item) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getMember_id().getTitle());
            Picasso.with(getContext()).load(item.getMember_id().getLogo()).into(((ImageView) helper.getView(R.id.iv_img)));
            ((TextView) helper.getView(R.id.tv_address)).setText(item.getMember_id().getAddress());
            Double aDouble = Double.valueOf(item.getMember_id().getCm() / 100.0);
            ((TextView) helper.getView(R.id.tv_km)).setText(aDouble >= 1000 ? String.format("%.2f", aDouble / 1000) + "km" : String.format("%.2f", aDouble) + "m");
            helper.itemView.setOnClickListener(v -> {
                // A member type of 1 opens FRT_shop_detail. Any other type opens
                // FRT_product_store_det, and both get the member id.
                if (item.getMember_id().getType() == 1) {
                    FRT_shop_detail frt_shop_detail = new FRT_shop_detail();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getMember_id().getMember_id() + "");
                    frt_shop_detail.setArguments(bundle);
                    startFragment(frt_shop_detail);
                } else {
                    FRT_product_store_det frt_product_store_det = new FRT_product_store_det();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getMember_id().getMember_id() + "");
                    frt_product_store_det.setArguments(bundle);
                    startFragment(frt_product_store_det);
                }
            });

            // Each bind gives the inner RecyclerView a new layout manager and a CAdapter carrying
            // the store type, so goods taps open the detail that matches the store.
            RecyclerView mRv = helper.getView(R.id.rv);
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mRv.setAdapter(cAdapter = new CAdapter(item.getMember_id().getType()));
            cAdapter.setNewData(item.getMember_id().getGoods());

        }
    }

    /**
     * Binds the products from SearchApi for the "商品" mode, in the same layout and with the same
     * spec and price rules as ProductRHAdapter.
     */
    private class ProductAdapter extends BaseQuickAdapter<SearchApi.Data.DataBeanX.DataBean, BaseViewHolder> {
        public ProductAdapter() {
            super(R.layout.item_store_det_rv);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchApi.Data.DataBeanX.DataBean item) {
            // Any exception from the image load is caught and ignored, so the text fields below
            // are still bound.
            try {
                Picasso.with(getContext()).load(item.getPicUrl()).into(((ImageView) helper.getView(R.id.store_product_img)));
            } catch (Exception e) {

            }
            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());
            if (item.getGoods_attr().getGuige().getTitle() != null) {
                ((TextView) helper.getView(R.id.spc_tv)).setText(item.getGoods_attr().getGuige().getTitle() + "");
            } else {
                ((TextView) helper.getView(R.id.spc_tv)).setVisibility(View.GONE);
            }
            if (item.activity == 1) {
                ((TextView) helper.getView(R.id.price_tv)).setText(item.limit);
            } else {
                ((TextView) helper.getView(R.id.price_tv)).setText(item.getPrice());
            }
            ((TextView) helper.getView(R.id.num_tv)).setText(item.getSale_number() + "人付款");
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Products whose member type is 1 open FRT_Abulk_detail. All others open
                    // FRT_det.
                    if (item.getMember_id().getType() == 1) {
                        FRT_Abulk_detail frt_abulk_detail = new FRT_Abulk_detail();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId() + "");
                        frt_abulk_detail.setArguments(bundle);
                        startFragment(frt_abulk_detail);
                    } else {
                        FRT_det frt_det = new FRT_det();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId() + "");
                        frt_det.setArguments(bundle);
                        startFragment(frt_det);
                    }

                }
            });
        }
    }

    /**
     * Binds manufacturers from SearchOtherApi. A tap passes id, title and picture to the
     * manufacturer detail, as the "厂商" grid does for type "8".
     */
    private class Adapter extends BaseQuickAdapter<SearchOtherApi.Factory.DataBeanX.DataBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_factory_saler);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchOtherApi.Factory.DataBeanX.DataBean item) {

            QMUILinearLayout qmll = ((QMUILinearLayout) helper.getView(R.id.qmll));
            // Rounds the card corners with radius 15 and no shadow.
            qmll.setRadiusAndShadow(15, 0, 0.0F);
            Picasso.with(getContext()).load(item.getPicUrl()).into(((ImageView) helper.getView(R.id.img_iv)));
            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FRT_factory_saler_det frt_factory_saler_det = new FRT_factory_saler_det();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId() + "");
                    bundle.putString("title", item.getTitle());
                    bundle.putString("img", item.getPicUrl());
                    frt_factory_saler_det.setArguments(bundle);
                    startFragment(frt_factory_saler_det);
                }
            });

        }
    }

    /**
     * Binds an info post with its picture grid, author, time, title, phone and collapsible text.
     * It also wires collect and report buttons that require a logged-in uid.
     */
    private class InfoAdapter extends BaseQuickAdapter<SearchOtherApi.Info.DataBeanX.DataBean, BaseViewHolder> {
        public InfoAdapter() {
            super(R.layout.item_info);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchOtherApi.Info.DataBeanX.DataBean item) {
            NineGridView nineGridView = ((NineGridView) helper.getView(R.id.nineGrid));
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            // Parses the picture list from its string form. Example: "[a.jpg, b.jpg]" → "a.jpg"
            // and "b.jpg" after trim. A string without "[", or "[]", gives no images.
            String str = item.getPicArr() + "";
            if (str.contains("[") && !str.contains("[]")) {
                String substring = str.substring(str.indexOf("[") + 1, str.indexOf("]"));
                String[] split;
                if (substring.contains(",")) {
                    split = substring.split(",");
                } else {
                    split = new String[]{substring};
                }
                for (int j = 0; j < split.length; j++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(split[j].trim());
                    info.setBigImageUrl(split[j].trim());
                    imageInfo.add(info);
                }
            }
            // An empty imageInfo list gives the grid no pictures.
            nineGridView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));

            // A post without member data keeps the name and avatar views as they are.
            if (item.getMember_id() != null) {
                ((TextView) helper.getView(R.id.tv_name)).setText(item.getMember_id().getNickname());
                Picasso.with(getContext()).load(item.getMember_id().getAvatar()).into(((QMUIRadiusImageView) helper.getView(R.id.iv_head)));
            }
            ((TextView) helper.getView(R.id.tv_time)).setText(item.getCreate_time().getValue());
            ((TextView) helper.getView(R.id.tv1)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.tv2)).setText(item.getPhone());

            ((TextView) helper.getView(R.id.tv3)).setText(item.getContent());
            TextView tv3 = ((TextView) helper.getView(R.id.tv3));
            LinearLayout ll = ((LinearLayout) helper.getView(R.id.ic_ll));
            ImageView iv = ((ImageView) helper.getView(R.id.ic_ic));
            TextView tv = ((TextView) helper.getView(R.id.ic_tv));
            // The text is first allowed its full height so that the pre-draw check below can
            // measure the real line count.
            tv3.setMaxLines(10000);
            tv.setText("全文");
            iv.setImageResource(R.mipmap.ic_down);

            // Decides after layout, but before the draw, whether the "全文" toggle is needed. Text
            // longer than 3 lines is cut to 3 and the toggle is shown; shorter text hides it.
            tv3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first, so it runs once per bind and does not
                    // fire again on later draws.
                    tv3.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (tv3.getLineCount() > 3) {
                        ll.setVisibility(View.VISIBLE);
                        tv3.setMaxLines(3);
                    } else {
                        ll.setVisibility(View.GONE);
                    }
                    // Returning false cancels this draw, so the next frame uses the new max lines
                    // and the visibility of ll.
                    return false;
                }
            });

            // The toggle keeps its state in the label text. "全文" expands and switches the label to
            // "收起" with the up icon, and the other branch collapses back to 3 lines.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

            // The collect button is selected when iszt is 1 and shows the collect count.
            if (item.collect.iszt == 1) {
                ((TextView) helper.getView(R.id.tv_coll)).setSelected(true);
            } else {
                ((TextView) helper.getView(R.id.tv_coll)).setSelected(false);
            }
            ((TextView) helper.getView(R.id.tv_coll)).setText("" + item.collect.num);
            // The view is captured so requestColl can update the count and selection of this row
            // after the server answers.
            TextView v = (TextView) helper.getView(R.id.tv_coll);
            helper.getView(R.id.tv_coll).setOnClickListener(v2 -> {
                // The uid is read from Hawk as a CharSequence, and only a non-null, non-empty one
                // counts as logged in. Otherwise a "请先登录" toast is shown.
                if (Hawk.get("uid") != null && !TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
                    requestColl("1", "5", item.getId() + "", v);
                } else {
                    ToastManage.s(getContext(), "请先登录");
                }
            });
            helper.getView(R.id.tv_jubao).setOnClickListener(v3 -> {
                if (Hawk.get("uid") != null && !TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
                    // The report call passes a null view. requestColl only touches the view for
                    // type "1", so this call just shows the server message.
                    requestColl("4", "5", item.getId() + "", null);
                } else {
                    ToastManage.s(getContext(), "请先登录");
                }
            });
            ((TextView) helper.getView(R.id.tv_look)).setText(item.hits + "");

        }
    }


    /**
     * Binds a "美圈" post as a full-width banner image with its title, text, like, collect and
     * comment counts, and date. Tapping the card opens FRT_bake_det.
     */
    private class BakeAdapter extends BaseQuickAdapter<SearchOtherApi.Bake.DataBeanX.DataBean, BaseViewHolder> {
        public BakeAdapter() {
            super(R.layout.item_bake_det);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchOtherApi.Bake.DataBeanX.DataBean item) {

            helper.getView(R.id.qmll).setOnClickListener(v -> {
                FRT_bake_det frt_bake_det = new FRT_bake_det();
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId() + "");
                frt_bake_det.setArguments(bundle);
                startFragment(frt_bake_det);
            });

            ((FrameLayout) helper.getView(R.id.mask_fl)).setVisibility(View.GONE);

            ImageView mIv = ((ImageView) helper.getView(R.id.iv));
            LinearLayout.LayoutParams LP =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // The image is sized to the screen width and a third of it in height. For example, a
            // 1080-pixel-wide screen gives 1080 by 360.
            LP.width = QMUIDisplayHelper.getScreenWidth(getActivity());
            LP.height = QMUIDisplayHelper.getScreenWidth(getActivity())/3;
            mIv.setLayoutParams(LP);
            Log.e("====search width",QMUIDisplayHelper.getScreenWidth(getActivity())+"");
            Picasso.with(getContext()).load(item.getPicArr().getPic()).placeholder(R.mipmap.def_myb_chang).into(((ImageView) helper.getView(R.id.iv)));
            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.content_tv)).setText(item.getContent());
            ((TextView) helper.getView(R.id.zan_tv)).setText(item.call.num + "");
            ((TextView) helper.getView(R.id.coll_tv)).setText(item.collect.num + "");
            ((TextView) helper.getView(R.id.msg_tv)).setText(item.comment.num + "");
            ((TextView) helper.getView(R.id.time_tv)).setText(item.getCreate_time().getDate());

        }
    }


    /**
     * Binds a study item with its picture, title and the like, collect and comment counts. Tapping
     * the card opens FRT_study_det with the item id.
     */
    private class StudyAdapter extends BaseQuickAdapter<SearchOtherApi.Study.DataBeanX.DataBean, BaseViewHolder> {
        public StudyAdapter() {
            super(R.layout.item_study_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchOtherApi.Study.DataBeanX.DataBean item) {
            TextView zan_tv = (TextView) helper.getView(R.id.item_study_list_zan_tv);
            TextView coll_tv = (TextView) helper.getView(R.id.item_study_list_coll_tv);
            TextView msg_tv = (TextView) helper.getView(R.id.item_study_list_msg_tv);

            // This selection is overwritten below by the iszt check on call.
            zan_tv.setSelected(true);
            helper.getView(R.id.qmll).setOnClickListener(v -> {
                FRT_study_det frt_study_det = new FRT_study_det();
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId() + "");
                frt_study_det.setArguments(bundle);
                startFragment(frt_study_det);
            });

            FrameLayout mask_fl = (FrameLayout) helper.getView(R.id.mask_fl);
            // The mask overlay follows isShow and its checkbox follows isAll. Both start as false.
            if (isShow) {
                mask_fl.setVisibility(View.VISIBLE);

            } else {
                mask_fl.setVisibility(View.GONE);

            }
            ((CheckBox) helper.getView(R.id.mask_cb)).setChecked(isAll);


            Picasso.with(getContext()).load(item.getPicUrl()).into(((ImageView) helper.getView(R.id.img_iv)));
            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());

            // Each counter is selected when its iszt is 1. The text shows the matching num.
            if (item.call.iszt == 1) {
                zan_tv.setSelected(true);
            } else {
                zan_tv.setSelected(false);
            }
            if (item.collect.iszt == 1) {
                coll_tv.setSelected(true);
            } else {
                coll_tv.setSelected(false);
            }
            if (item.comment.iszt == 1) {
                msg_tv.setSelected(true);
            } else {
                msg_tv.setSelected(false);
            }

            zan_tv.setText(item.call.num + "");
            coll_tv.setText(item.collect.num + "");
            msg_tv.setText(item.comment.num + "");
        }
    }


    /**
     * Binds the goods listed under one store row. type is the store's member type and chooses the
     * detail page a tap opens.
     */
    private class CAdapter extends BaseQuickAdapter<SearchApi.StoreBean.DataBeanX.DataBean.MemberIdBean.GoodsBean, BaseViewHolder> {
        private int type;

        public CAdapter(int type) {
            super(R.layout.item_home_zi);
            this.type = type;
        }

        /**
         * The market price line gets a strike-through. The second setFlags call replaces the
         * first, so the final flags are anti-alias and strike-through together.
         */
        @Override
        protected void convert(BaseViewHolder helper, SearchApi.StoreBean.DataBeanX.DataBean.MemberIdBean.GoodsBean item) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());

            ((TextView) helper.getView(R.id.tv_price)).setText("¥" + item.getPrice());
            ((TextView) helper.getView(R.id.tv_market_price)).setText("门市价¥" + item.getMarket_price());
            ((TextView) helper.getView(R.id.tv_market_price)).getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            ((TextView) helper.getView(R.id.tv_market_price)).getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) helper.getView(R.id.tv_num)).setText("已售" + item.getSale_number());

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A store type of 1 opens FRT_Abulk_detail with the goods id. Any other type
                    // opens FRT_det.
                    if (type == 1) {
                        FRT_Abulk_detail frt_abulk_detail = new FRT_Abulk_detail();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId() + "");
                        frt_abulk_detail.setArguments(bundle);
                        startFragment(frt_abulk_detail);
                    } else {
                        FRT_det frt_det = new FRT_det();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId() + "");
                        frt_det.setArguments(bundle);
                        startFragment(frt_det);
                    }

                }
            });
        }
    }


    /**
     * Unchecks all four general tabs and clears every sort field, including price, which these
     * tabs never set. The clicked tab then sets only its own field.
     */
    private void iniFilterColor() {
        tab0.setFilterChecked(false);
        tab1.setFilterChecked(false);
        tab2.setFilterChecked(false);
        tab3.setFilterChecked(false);

        all = "";
        cm = "";
        evaluate = "";
        price = "";
        saleNum = "";
    }

    /**
     * The product-bar version of the reset. It clears the same five fields, so all and cm are also
     * emptied when a product tab is clicked.
     */
    private void iniFilterColorP() {
        p_tab1.setFilterChecked(false);
        p_tab2.setFilterChecked(false);
        p_tab3.setFilterChecked(false);

        all = "";
        cm = "";
        evaluate = "";
        price = "";
        saleNum = "";
    }

    /**
     * Read by StudyAdapter to show the selection mask and set its checkbox.
     */
    private boolean isShow = false;
    private boolean isAll = false;


    /**
     * Sends a collect-type action (tp) for one item of a channel on behalf of the Hawk uid.
     * InfoAdapter uses tp "1" to collect and "4" to report, both on channel "5".
     */
    private void requestColl(String tp, String channel, String channel_id, TextView v) {
        new CollZanCommentApi(channel_id, Hawk.get("uid") + "", tp, channel, "", null, new AsyCallBack<CollZanCommentApi.Data>() {
            @Override
            public void onFail(String error, int errorType) throws Exception {
                super.onFail(error, errorType);
                // The failure toast is shown from the callback directly, not posted to the UI
                // thread as the success path is.
                ToastManage.s(getContext(), error);

            }

            @Override
            public void onSuccess(int type, String responseStr, int totalCount, CollZanCommentApi.Data o) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), o.msg);
                        // Only the collect action updates the button. It shows the count returned
                        // by the server.
                        if (tp.equals("1")) {
                            v.setText("" + o.data.num);
                            // The selected state is inferred from the server message. A message
                            // containing "取消" deselects the button, and any other message selects
                            // it.
                            if (!o.msg.contains("取消")) {
                                v.setSelected(true);
                            } else {
                                v.setSelected(false);
                            }
                        }
                    }
                });
            }
        }).execute(getContext());
    }


}
