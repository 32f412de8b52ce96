/*
 * Shows a search box above locally stored search history, displayed as tappable tags, and opens a
 * result fragment for either a typed query or a tapped history entry. The argument "mark" picks
 * the mode. In "home" mode a three-tab strip is shown, and its selected index (flag) picks one of
 * three LitePal history tables; "class", "service", "study", "bake" and "info" each use one fixed
 * table. onCreateView binds the views and builds the top bar with the search field. iniView then
 * loads the history, installs a TagAdapter over the matching list, and wires the clear, tag-click
 * and search-key handlers. Every handler reads mark (and, in home mode, flag) again when the event
 * fires, so the table, list and adapter it touches must match what iniView or changeTag last
 * installed.
 */
package com.lc.dianshang.myb.fragment.home;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.internal.FlowLayout;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.SearchBakeHistoryBean;
import com.lc.dianshang.myb.bean.SearchInfoHistoryBean;
import com.lc.dianshang.myb.bean.SearchProductHistoryBean;
import com.lc.dianshang.myb.bean.SearchStoreHistoryBean;
import com.lc.dianshang.myb.bean.SearchStoreVideoBean;
import com.lc.dianshang.myb.bean.SearchStudyHistoryBean;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lc.dianshang.myb.wight.TagAdapter;
import com.lc.dianshang.myb.wight.TagFlowLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.litepal.LitePal;

/**
 * Callers must supply "mark" (one of home, class, service, study, bake, info) plus "id" and
 * "type"; "goods_type" is optional and only forwarded in class mode.
 */
public class FRT_search extends BaseFrt {
    /**
     * Holds the back button and, as its center view, the inflated search field.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    /**
     * Flow layout that renders one tag per history entry of the current mode.
     */
    @BindView(R.id.tag)
    TagFlowLayout tag;
    /**
     * Tab strip, visible only in home mode, where the tapped tab sets flag.
     */
    @BindView(R.id.magic)
    MagicIndicator magic;
    /**
     * Icon that deletes the whole history of the current mode, or of the selected tab in home
     * mode.
     */
    @BindView(R.id.search_tag_del_iv)
    ImageView delIv;

    /**
     * In-memory copies of the history tables, each sorted newest first. Class and service modes
     * share this product list with the home product tab. The list of the current mode is the one
     * handed to the TagAdapter, so searches refill it in place with clear and addAll rather than
     * reassigning it.
     */
    List<SearchProductHistoryBean> homeProductList = new ArrayList<>();
    List<SearchStoreHistoryBean> homeStoreList = new ArrayList<>();
    List<SearchStoreVideoBean> homeVideoList = new ArrayList<>();
    List<SearchStudyHistoryBean> studyList = new ArrayList<>();
    List<SearchBakeHistoryBean> bakeList = new ArrayList<>();
    List<SearchInfoHistoryBean> infoList = new ArrayList<>();

    /**
     * The single adapter currently attached to tag; iniView and changeTag replace it, and the
     * clear and search handlers call notifyDataChanged on whichever one is current.
     */
    TagAdapter adapter;

    /**
     * Tab labels in display order; a tab's index becomes flag, so index 0 pairs with the video
     * table, 1 with products and 2 with stores in changeTag and in the handlers.
     */
    List<String> titles = Arrays.asList("视频", "商品", "商家");

    /**
     * Created by initBar from an inflated title layout rather than bound by ButterKnife, so it
     * stays null until initBar has run.
     */
    private EditText searchEd;

    /**
     * Selected home tab, 0 to 2; starting at 0 makes home mode open on the video history, and the
     * other modes ignore it.
     */
    private int flag = 0;

    /**
     * Copied from the "id" and "type" arguments and forwarded unchanged to the result fragments;
     * Bundle.getString returns null for an absent key, which replaces the empty default.
     */
    private String classid = "";
    private String classtype = "";

    @Override
    protected View onCreateView() {
        // Inflated with a null root; the view is returned to the base fragment rather than
        // attached here.
        View view = LayoutInflater.from(getActivity()).inflate(setLayout(),null);
        // Binding must come first because initBar uses topBarLayout right after.
        ButterKnife.bind(this,view);
        // initBar runs before iniView because iniView sets hints on searchEd and searchData
        // registers a listener on it.
        initBar();
        iniView();
        return view;
    }

    void iniView(){
        classid = getArguments().getString("id");
        classtype = getArguments().getString("type");
        super.init();
        // mark is compared with equals on the returned value, so a missing "mark" argument throws
        // a NullPointerException here.
        if (getArguments().getString("mark").equals("home")){
            magic.setVisibility(View.VISIBLE);
            // changeTag reads flag, which is still 0 on first creation, so the video history is
            // loaded before the strip is built.
            changeTag();
            iniMagic();
        } else if (getArguments().getString("mark").equals("class")){
            magic.setVisibility(View.GONE);
            searchEd.setHint("请输入商品名称进行搜索");
            // Reads the product table shared with the home product tab and service mode, newest
            // first, so all three show the same history.
            homeProductList = LitePal.order("date DESC").find(SearchProductHistoryBean.class);
            tag.setAdapter(adapter = new TagAdapter(homeProductList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    // getView reads the outer field at call time and inflates a fresh tag_tv view
                    // for each position, showing the stored title.
                    View tagTV = LayoutInflater.from(getContext()).inflate(R.layout.tag_tv, null);
                    TextView tagTv = tagTV.findViewById(R.id.tag_tv);
                    tagTv.setText(homeProductList.get(position).getTitle());
                    return tagTV;
                }
            });
        } else if (getArguments().getString("mark").equals("service")){
            magic.setVisibility(View.GONE);
            searchEd.setHint("请输入服务名称进行搜索");
            // Service mode reuses the product table and list; only the hint differs from class
            // mode.
            homeProductList = LitePal.order("date DESC").find(SearchProductHistoryBean.class);
            tag.setAdapter(adapter = new TagAdapter(homeProductList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    View tagTV = LayoutInflater.from(getContext()).inflate(R.layout.tag_tv, null);
                    TextView tagTv = tagTV.findViewById(R.id.tag_tv);
                    tagTv.setText(homeProductList.get(position).getTitle());
                    return tagTV;
                }
            });
        } else if (getArguments().getString("mark").equals("study")){
            magic.setVisibility(View.GONE);
            searchEd.setHint("请输入您要搜索的学习");
            // Study, bake and info modes each load their own table ordered by date DESC, so the
            // latest search is the first tag.
            studyList = LitePal.order("date DESC").find(SearchStudyHistoryBean.class);
            tag.setAdapter(adapter = new TagAdapter(studyList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    View tagTV = LayoutInflater.from(getContext()).inflate(R.layout.tag_tv, null);
                    TextView tagTv = tagTV.findViewById(R.id.tag_tv);
                    tagTv.setText(studyList.get(position).getTitle());
                    return tagTV;
                }
            });
        } else if (getArguments().getString("mark").equals("bake")){
            magic.setVisibility(View.GONE);
            searchEd.setHint("请输入您要搜索的美圈");
            bakeList = LitePal.order("date DESC").find(SearchBakeHistoryBean.class);
            tag.setAdapter(adapter = new TagAdapter(bakeList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    View tagTV = LayoutInflater.from(getContext()).inflate(R.layout.tag_tv, null);
                    TextView tagTv = tagTV.findViewById(R.id.tag_tv);
                    tagTv.setText(bakeList.get(position).getTitle());
                    return tagTV;
                }
            });
        } else if (getArguments().getString("mark").equals("info")){
            magic.setVisibility(View.GONE);
            searchEd.setHint("请输入您要搜索的信息");
            infoList = LitePal.order("date DESC").find(SearchInfoHistoryBean.class);
            tag.setAdapter(adapter = new TagAdapter(infoList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    View tagTV = LayoutInflater.from(getContext()).inflate(R.layout.tag_tv, null);
                    TextView tagTv = tagTV.findViewById(R.id.tag_tv);
                    tagTv.setText(infoList.get(position).getTitle());
                    return tagTV;
                }
            });
        }
        // Handlers are attached only after an adapter is installed because each of them calls
        // adapter.notifyDataChanged.
        searchData();
        iniEvent();
    }

    /**
     * Reloads the history table chosen by flag, newest first, and attaches a new adapter over it;
     * it runs once at startup and again on every tab tap. A flag outside 0 to 2 leaves the
     * previous adapter and list in place.
     */
    private void changeTag(){
        if (flag == 1) {
            homeProductList = LitePal.order("date DESC").find(SearchProductHistoryBean.class);
            tag.setAdapter(adapter = new TagAdapter(homeProductList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    View tagTV = LayoutInflater.from(getContext()).inflate(R.layout.tag_tv, null);
                    TextView tagTv = tagTV.findViewById(R.id.tag_tv);
                    tagTv.setText(homeProductList.get(position).getTitle());
                    return tagTV;
                }
            });
        } else if (flag == 2) {
            homeStoreList = LitePal.order("date DESC").find(SearchStoreHistoryBean.class);
            tag.setAdapter(adapter = new TagAdapter(homeStoreList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    View tagTV = LayoutInflater.from(getContext()).inflate(R.layout.tag_tv, null);
                    TextView tagTv = tagTV.findViewById(R.id.tag_tv);
                    tagTv.setText(homeStoreList.get(position).getTitle());
                    return tagTV;
                }
            });
        } else if (flag == 0) {
            homeVideoList = LitePal.order("date DESC").find(SearchStoreVideoBean.class);
            tag.setAdapter(adapter = new TagAdapter(homeVideoList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    View tagTV = LayoutInflater.from(getContext()).inflate(R.layout.tag_tv, null);
                    TextView tagTv = tagTV.findViewById(R.id.tag_tv);
                    tagTv.setText(homeVideoList.get(position).getTitle());
                    return tagTV;
                }
            });
        }
    }

    /**
     * Wires the clear-history icon and taps on history tags; both branch on mark and, in home
     * mode, on flag.
     */
    private void iniEvent() {
        try {
            // Clearing deletes every row of the current mode's table, empties the matching
            // in-memory list, and refreshes the adapter so the tags disappear at once.
            delIv.setOnClickListener(v -> {
                if (getArguments().getString("mark").equals("home")) {
                    // In home mode only the selected tab's table is deleted; the other two tabs
                    // keep their rows.
                    if (flag == 1) {
                        LitePal.deleteAll(SearchProductHistoryBean.class);
                        homeProductList.clear();
                    } else if (flag == 2) {
                        LitePal.deleteAll(SearchStoreHistoryBean.class);
                        homeStoreList.clear();
                    } else if (flag == 0) {
                        LitePal.deleteAll(SearchStoreVideoBean.class);
                        homeVideoList.clear();
                    }
                    adapter.notifyDataChanged();
                } else if (getArguments().getString("mark").equals("class")) {
                    // Because the table is shared, this also wipes the history shown by the home
                    // product tab and by service mode.
                    LitePal.deleteAll(SearchProductHistoryBean.class);
                    homeProductList.clear();
                    adapter.notifyDataChanged();
                } else if (getArguments().getString("mark").equals("service")) {
                    LitePal.deleteAll(SearchProductHistoryBean.class);
                    homeProductList.clear();
                    adapter.notifyDataChanged();
                } else if (getArguments().getString("mark").equals("study")) {
                    LitePal.deleteAll(SearchStudyHistoryBean.class);
                    studyList.clear();
                    adapter.notifyDataChanged();
                } else if (getArguments().getString("mark").equals("bake")) {
                    LitePal.deleteAll(SearchBakeHistoryBean.class);
                    bakeList.clear();
                    adapter.notifyDataChanged();
                } else if (getArguments().getString("mark").equals("info")) {
                    LitePal.deleteAll(SearchInfoHistoryBean.class);
                    infoList.clear();
                    adapter.notifyDataChanged();
                }
            });
        } catch (Exception e) {
            // The try wraps the listener registration; if it throws, the message is logged and the
            // two home lists are emptied.
            Log.e("---?", "" + e.getMessage());
            homeProductList.clear();
            homeStoreList.clear();
            adapter.notifyDataChanged();
        }

        // Builds the arguments for FRT_search_list from the tapped entry. position indexes the
        // list that mode and flag currently select, which is the list the adapter was built over.
        tag.setOnTagClickListener((view, position, parent) -> {
            FRT_search_list frt_search_list = new FRT_search_list();
            Bundle bundle = new Bundle();
            if (getArguments().getString("mark").equals("home")) {
                if (flag == 1) {
                    bundle.putString("from", "商品");
                    bundle.putString("search", homeProductList.get(position).getTitle());
                    bundle.putString("id", classid);
                    // Home-mode taps send a fixed type, "1" for products and "2" for stores and
                    // video, instead of classtype.
                    bundle.putString("type", "1");
                } else if (flag == 2) {
                    bundle.putString("from", "店铺");
                    bundle.putString("search", homeStoreList.get(position).getTitle());
                    bundle.putString("id", classid);
                    bundle.putString("type", "2");
                } else if (flag == 0) {
                    bundle.putString("from", "视频");
                    bundle.putString("search", homeVideoList.get(position).getTitle());
                    bundle.putString("id", classid);
                    bundle.putString("type", "2");
                }
            } else if (getArguments().getString("mark").equals("class")) {
                bundle.putString("from", "日化");
                bundle.putString("id", classid);
                bundle.putString("type", classtype);
                // goods_type is forwarded only when the caller supplied it.
                if (getArguments().containsKey("goods_type")){
                    bundle.putString("goods_type",getArguments().getString("goods_type"));
                }
                // Class mode also sends erclass and sjclass as empty strings.
                bundle.putString("erclass", "");
                bundle.putString("sjclass", "");
                bundle.putString("search", homeProductList.get(position).getTitle());
            } else if (getArguments().getString("mark").equals("service")) {
                bundle.putString("from", "服务");
                bundle.putString("id", classid);
                bundle.putString("type", classtype);
                bundle.putString("search", homeProductList.get(position).getTitle());
            } else if (getArguments().getString("mark").equals("study")) {
                bundle.putString("from", "学习");
                bundle.putString("id", classid);
                bundle.putString("type", classtype);
                bundle.putString("search", studyList.get(position).getTitle());
            } else if (getArguments().getString("mark").equals("bake")) {
                bundle.putString("from", "美圈");
                bundle.putString("id", classid);
                bundle.putString("type", classtype);
                bundle.putString("search", bakeList.get(position).getTitle());
            } else if (getArguments().getString("mark").equals("info")) {
                bundle.putString("from", "信息");
                bundle.putString("id", classid);
                bundle.putString("type", classtype);
                bundle.putString("search", infoList.get(position).getTitle());
            }
            // The home video tab opens FRT_search_zhibo_list instead, carrying only the tapped
            // title as search and state 0.
            if (getArguments().getString("mark").equals("home") && flag == 0) {
                FRT_search_zhibo_list frt_search_zhibo_list = new FRT_search_zhibo_list();
                Bundle bundle1 = new Bundle();
                bundle1.putString("search", homeVideoList.get(position).getTitle());
                bundle1.putInt("state", 0);
                frt_search_zhibo_list.setArguments(bundle1);
                startFragment(frt_search_zhibo_list);
            } else {
                frt_search_list.setArguments(bundle);
                startFragment(frt_search_list);
            }
            return false;
        });
    }

    /**
     * Handles the keyboard search action. It records the trimmed query in the mode's history
     * table, reloads the tags, then opens the result fragment with that query.
     */
    private void searchData(){
        searchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH is handled; any other action returns false so the
                // editor's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = searchEd.getText().toString().trim();
                    // Empty or whitespace-only input shows a toast instead of searching, but the
                    // action is still consumed.
                    if (!TextUtils.isEmpty(s)) {
                        if (getArguments().getString("mark").equals("home")) {
                            if (flag == 1) {
                                // Upsert by title: if a row with the same title exists, its date
                                // is set to now, which moves it to the front of the date DESC
                                // order; otherwise a new row is saved, so repeating a search adds
                                // no second row. Example: stored a(date 5) and b(date 3) show as
                                // a, b; searching b at time 9 sets b to 9, and the tags become b,
                                // a.
                                if (LitePal.select("title").where("title=?", s).find(SearchProductHistoryBean.class).size() > 0) {
                                    ContentValues values = new ContentValues();
                                    values.put("date", System.currentTimeMillis());
                                    LitePal.updateAll(SearchProductHistoryBean.class, values, "title=?", s);
                                } else {
                                    SearchProductHistoryBean search = new SearchProductHistoryBean();
                                    search.setTitle(s);
                                    search.setDate(System.currentTimeMillis());
                                    search.save();
                                }
                                // Reloads the whole table and refills the existing list object, so
                                // the adapter built over it sees the new order before
                                // notifyDataChanged redraws.
                                List<SearchProductHistoryBean> list = LitePal.order("date DESC").find(SearchProductHistoryBean.class);
                                homeProductList.clear();
                                homeProductList.addAll(list);
                                adapter.notifyDataChanged();

                            } else if (flag == 2) {
                                if (LitePal.select("title").where("title=?", s).find(SearchStoreHistoryBean.class).size() > 0) {
                                    ContentValues values = new ContentValues();
                                    values.put("date", System.currentTimeMillis());
                                    LitePal.updateAll(SearchStoreHistoryBean.class, values, "title=?", s);
                                } else {
                                    SearchStoreHistoryBean search = new SearchStoreHistoryBean();
                                    search.setTitle(s);
                                    search.setDate(System.currentTimeMillis());
                                    search.save();
                                }
                                List<SearchStoreHistoryBean> list = LitePal.order("date DESC").find(SearchStoreHistoryBean.class);
                                homeStoreList.clear();
                                homeStoreList.addAll(list);
                                adapter.notifyDataChanged();

                            } else if (flag == 0) {
                                if (LitePal.select("title").where("title=?", s).find(SearchStoreVideoBean.class).size() > 0) {
                                    ContentValues values = new ContentValues();
                                    values.put("date", System.currentTimeMillis());
                                    LitePal.updateAll(SearchStoreVideoBean.class, values, "title=?", s);
                                } else {
                                    SearchStoreVideoBean search = new SearchStoreVideoBean();
                                    search.setTitle(s);
                                    search.setDate(System.currentTimeMillis());
                                    search.save();
                                }
                                List<SearchStoreVideoBean> list = LitePal.order("date DESC").find(SearchStoreVideoBean.class);
                                homeVideoList.clear();
                                homeVideoList.addAll(list);
                                adapter.notifyDataChanged();
                            }

                        } else if (getArguments().getString("mark").equals("study")) {
                            if (LitePal.select("title").where("title=?", s).find(SearchStudyHistoryBean.class).size() > 0) {
                                ContentValues values = new ContentValues();
                                values.put("date", System.currentTimeMillis());
                                LitePal.updateAll(SearchStudyHistoryBean.class, values, "title=?", s);
                            } else {
                                SearchStudyHistoryBean search = new SearchStudyHistoryBean();
                                search.setTitle(s);
                                search.setDate(System.currentTimeMillis());
                                search.save();
                            }
                            List<SearchStudyHistoryBean> list = LitePal.order("date DESC").find(SearchStudyHistoryBean.class);
                            studyList.clear();
                            studyList.addAll(list);
                            adapter.notifyDataChanged();
                        } else if (getArguments().getString("mark").equals("bake")) {
                            if (LitePal.select("title").where("title=?", s).find(SearchBakeHistoryBean.class).size() > 0) {
                                ContentValues values = new ContentValues();
                                values.put("date", System.currentTimeMillis());
                                LitePal.updateAll(SearchBakeHistoryBean.class, values, "title=?", s);
                            } else {
                                SearchBakeHistoryBean search = new SearchBakeHistoryBean();
                                search.setTitle(s);
                                search.setDate(System.currentTimeMillis());
                                search.save();
                            }
                            List<SearchBakeHistoryBean> list = LitePal.order("date DESC").find(SearchBakeHistoryBean.class);
                            bakeList.clear();
                            bakeList.addAll(list);
                            adapter.notifyDataChanged();
                        } else if (getArguments().getString("mark").equals("info")) {
                            if (LitePal.select("title").where("title=?", s).find(SearchInfoHistoryBean.class).size() > 0) {
                                ContentValues values = new ContentValues();
                                values.put("date", System.currentTimeMillis());
                                LitePal.updateAll(SearchInfoHistoryBean.class, values, "title=?", s);
                            } else {
                                SearchInfoHistoryBean search = new SearchInfoHistoryBean();
                                search.setTitle(s);
                                search.setDate(System.currentTimeMillis());
                                search.save();
                            }
                            List<SearchInfoHistoryBean> list = LitePal.order("date DESC").find(SearchInfoHistoryBean.class);
                            infoList.clear();
                            infoList.addAll(list);
                            adapter.notifyDataChanged();

                        } else if (getArguments().getString("mark").equals("service")) {
                            // Service mode records into the product table, the same one class mode
                            // and the home product tab use.
                            if (LitePal.select("title").where("title=?", s).find(SearchProductHistoryBean.class).size() > 0) {
                                ContentValues values = new ContentValues();
                                values.put("date", System.currentTimeMillis());
                                LitePal.updateAll(SearchProductHistoryBean.class, values, "title=?", s);
                            } else {
                                SearchProductHistoryBean search = new SearchProductHistoryBean();
                                search.setTitle(s);
                                search.setDate(System.currentTimeMillis());
                                search.save();
                            }
                            List<SearchProductHistoryBean> list = LitePal.order("date DESC").find(SearchProductHistoryBean.class);
                            homeProductList.clear();
                            homeProductList.addAll(list);
                            adapter.notifyDataChanged();
                        } else {
                            if (LitePal.select("title").where("title=?", s).find(SearchProductHistoryBean.class).size() > 0) {
                                ContentValues values = new ContentValues();
                                values.put("date", System.currentTimeMillis());
                                LitePal.updateAll(SearchProductHistoryBean.class, values, "title=?", s);
                            } else {
                                SearchProductHistoryBean search = new SearchProductHistoryBean();
                                search.setTitle(s);
                                search.setDate(System.currentTimeMillis());
                                search.save();
                            }
                            List<SearchProductHistoryBean> list = LitePal.order("date DESC").find(SearchProductHistoryBean.class);
                            homeProductList.clear();
                            homeProductList.addAll(list);
                            adapter.notifyDataChanged();
                        }
                        // The result arguments are built after the history write. Only the "from"
                        // label depends on the mode, and the else branch (class mode) also adds
                        // empty erclass and sjclass.
                        Bundle bundle = new Bundle();
                        if (getArguments().getString("mark").equals("home")) {
                            if (flag == 1) {
                                bundle.putString("from", "商品");
                            } else if (flag == 2) {
                                bundle.putString("from", "店铺");
                            } else if (flag == 0) {
                                bundle.putString("from", "视频");
                            }
                        } else if (getArguments().getString("mark").equals("study")) {
                            bundle.putString("from", "学习");
                        } else if (getArguments().getString("mark").equals("bake")) {
                            bundle.putString("from", "美圈");
                        } else if (getArguments().getString("mark").equals("info")) {
                            bundle.putString("from", "信息");
                        } else if (getArguments().getString("mark").equals("service")) {
                            bundle.putString("from", "服务");
                        } else {
                            bundle.putString("from", "日化");
                            bundle.putString("erclass", "");
                            bundle.putString("sjclass", "");
                        }
                        // As with a tag tap, the home video tab opens FRT_search_zhibo_list with
                        // just the query and state 0.
                        if (getArguments().getString("mark").equals("home") && flag == 0) {
                            FRT_search_zhibo_list frt_search_zhibo_list = new FRT_search_zhibo_list();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("search", s);
                            bundle1.putInt("state", 0);
                            frt_search_zhibo_list.setArguments(bundle1);
                            startFragment(frt_search_zhibo_list);
                        } else {
                            FRT_search_list frt_search_list = new FRT_search_list();
                            // Typed searches forward classid and classtype as id and type in every
                            // mode, including home.
                            bundle.putString("search", s);
                            bundle.putString("id", classid);
                            bundle.putString("type", classtype);
                            frt_search_list.setArguments(bundle);
                            startFragment(frt_search_list);
                        }
                        // The box is emptied after navigation starts, so it is blank when the user
                        // comes back to this screen.
                        searchEd.setText("");
                    } else {
                        ToastManage.s(getContext(), "请输入点东西");
                    }
                    // Returning true marks the search action as handled whether or not a search
                    // was started.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds the three-tab strip for home mode. No ViewPager is attached, so title taps must drive
     * the navigator's selection themselves.
     */
    private void iniMagic(){
        magic.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                // Normal and selected colours are both white, so only the line indicator shows
                // which tab is selected.
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFFFF"));
                simplePagerTitleView.setOnClickListener(v -> {
                    // A tap first stores the index in flag, then tells the navigator that page is
                    // selected so the indicator moves, and finally changeTag swaps the tags to
                    // that tab's table; changeTag must run after flag is set.
                    flag = index;
                    magic.getNavigator().onPageSelected(index);
                    magic.getNavigator().notifyDataSetChanged();
                    changeTag();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FFFFFFFF"));
                // The indicator line is 2dp tall, converted to pixels for this display, and
                // MODE_WRAP_CONTENT makes it as wide as the title text.
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(getContext(), 2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });

        magic.setNavigator(navigator);
    }

    /**
     * 初始化搜索框
     */
    protected void initBar() {
        // The back arrow pops this fragment off the stack.
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        // The search field is inflated from its own layout and placed as the top bar's center
        // view; searchEd is looked up here, not through ButterKnife.
        View searchView = LayoutInflater.from(getContext()).inflate(R.layout.search_title_2,null);
        searchEd = searchView.findViewById(R.id.title_ed);
        topBarLayout.setCenterView(searchView);
        // Background alpha 0 makes the top bar's own background fully transparent.
        topBarLayout.setBackgroundAlpha(0);
    }

    @Override
    protected int setLayout() {
        // Inflated by onCreateView; it must contain the topbar, tag, magic and search_tag_del_iv
        // ids that ButterKnife binds above.
        return R.layout.frt_search;
    }
}
