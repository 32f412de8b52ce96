/*
 * Shows a category-tabbed list screen with a search field and a publish button in its top bar. The
 * first time the page becomes visible, it posts a class-list request. A successful reply fills
 * list, picks the first category as erId, shows or hides publish from the reply's isfb flag, and
 * builds the tab navigator and one FRT_bake_list page per category. Tab taps and page swipes keep
 * erId and both adapters in step. Publish requires a stored uid and a passing IsQxApi check before
 * opening FRT_fabu_bake, while search opens FRT_search with mark "bake" and the current type.
 */
package com.lc.dianshang.myb.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.FrtPagerStatusAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.HomeClassListApi;
import com.lc.dianshang.myb.conn.IsQxApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.home.FRT_search;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FRT_bake extends BaseFrt {

    @BindView(R.id.topbar)
    public QMUITopBarLayout topBarLayout;
    @BindView(R.id.magic)
    MagicIndicator magic;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Categories from the last successful reply. The navigator adapter, setFRT and the page
     * listener all index into it by tab position.
     */
    public List<HomeClassListApi.Bake.DataBeanX.ClassifyBean> list = new ArrayList<>();
    /**
     * Id of the selected category. It is also sent with requestClass, so it is empty on the first
     * request.
     */
    public String erId = "";
    public FrtPagerStatusAdapter frtPagerStatusAdapter;
    /**
     * Defaults to "4" and is replaced by a "type" argument when one is given. It is passed on to
     * search, the request and each page.
     */
    String type = "4";
    private FRT_bake_list frt;
    private EditText searchEd;
    private ImageButton fabuIB1;

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected View onCreateView() {
        // Views are bound before iniView runs because iniView uses topBarLayout.
        View view = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, view);
        if (getArguments() != null &&
                getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        iniView();
        return view;
    }

    /**
     * Stays true until a reply with status 1 arrives, so a failed or rejected request is tried
     * again the next time the page becomes visible.
     */
    private boolean isOne = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isOne){
                // The Handler uses the calling thread's looper, so requestClass runs on a later
                // pass of that queue instead of inside the visibility callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        requestClass();
                    }
                });
            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.frt_bake;
    }

    /**
     * Puts a custom search bar in the top bar's centre and appends the publish button inside that
     * bar, with 0dp left and 24dp right margins. It then makes the top bar background fully
     * transparent.
     */
    public void iniView() {

        LinearLayoutCompat titleTvBar = (LinearLayoutCompat) View.inflate(getContext(), R.layout.search_title_3_new, null);
        searchEd = (EditText) titleTvBar.findViewById(R.id.title_ed);
        searchEd.setHint("请输入您要搜索的美圈");
        topBarLayout.setCenterView(titleTvBar);
        View rightView = View.inflate(getContext(), R.layout.title_right_button, null);
        LinearLayoutCompat.LayoutParams rightViewLL = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightViewLL.leftMargin = QMUIDisplayHelper.dp2px(getContext(), 0);
        rightViewLL.rightMargin = QMUIDisplayHelper.dp2px(getContext(), 24);
        titleTvBar.addView(rightView, rightViewLL);
        fabuTv = rightView.findViewById(R.id.title_location);
        fabuTv.setText("发布");
        fabuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing or empty uid counts as logged out and opens the login page. Otherwise
                // the permission check decides whether publishing opens.
                if (Hawk.get("uid") == null || TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
                    startFragment(new FRT_login());
                } else {
                    checkQx();
                }
            }
        });
        topBarLayout.setBackgroundAlpha(0);
        searchEd.setOnClickListener(view -> {
            FRT_search frt_search = new FRT_search();
            Bundle bundle = new Bundle();
            bundle.putString("mark", "bake");
            bundle.putString("type", type);
            bundle.putString("id", "");
            frt_search.setArguments(bundle);
            startFragment(frt_search);
        });
    }

    /**
     * Asks the server whether publishing is allowed. Both callbacks switch to the UI thread before
     * touching fragments or toasts. Success opens the publish page with type "4" fixed, and
     * failure shows the server's message as a toast.
     */
    private void checkQx() {
        new IsQxApi(new AsyCallBack<IsQxApi.RespBean>() {
            @Override
            public void onStart(int position) throws Exception {
                super.onStart(position);
            }

            @Override
            public void onSuccess(int code, String msg, int count, IsQxApi.RespBean data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FRT_fabu_bake frt = new FRT_fabu_bake();
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "4");
                        frt.setArguments(bundle);
                        startFragment(frt);
                    }
                });

            }

            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), toast);
                    }
                });
            }
        }, "美圈").execute(requireContext(), true);
    }

    private TextView fabuTv;

    /**
     * Requests page "1" of the class list for the current type and erId, with coordinates 0,0 and
     * the uid and city taken from Hawk storage.
     */
    private void requestClass() {
        new HomeClassListApi(0d, 0d, 1 + "", type, "", erId, "", "", "", "", "", "", Hawk.get("uid") + "", Hawk.get("title_city"), new AsyCallBack() {
            @Override
            public void onSuccess(int code, String msg, int count, Object data) throws Exception {
                // The reply can arrive after the fragment has left its activity, so it is dropped
                // in that case.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Gson gson = new Gson();
                        // The callback's data is turned back into text and parsed as the Bake
                        // shape. Only status 1 changes anything.
                        HomeClassListApi.Bake bean = gson.fromJson(data + "", HomeClassListApi.Bake.class);
                        if (bean.getStatus() == 1) {
                            list.clear();
                            list.addAll(bean.getData().getClassify());
                            // the tabs are built once; later visits keep them
                            isOne = false;
                            // With an empty category list, erId keeps its previous value and no
                            // pages are added.
                            if (list.size() > 0) {
                                erId = list.get(0).getId();
                            }
                            // Only the exact string "1" shows publish. Any other value hides it.
                            if (bean.getData().isfb.equals("1")){
                                fabuTv.setVisibility(View.VISIBLE);
                            }else {
                                fabuTv.setVisibility(View.GONE);
                            }
                            iniMagic(1);
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
            }
        }).

                execute(getContext(), true);

    }

    /**
     * Rebuilds the navigator and the pager adapter from list. The size argument is not read. For
     * example, with 5 categories adjust mode is on and each title gets 10px of bottom padding,
     * while with 8 categories adjust mode is off and there is no padding.
     */
    public void iniMagic(int size) {
        magic.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // In adjust mode, MagicIndicator splits the width evenly among the titles. Without it, the
        // titles keep their own widths and scroll.
        if (list.size() < 7) {
            commonNavigator.setAdjustMode(true);
        } else {
            commonNavigator.setAdjustMode(false);
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(list.get(position).getTitle());
                // Normal and selected colours are both white, so only the indicator line marks the
                // current tab.
                simplePagerTitleView.setNormalColor(Color.WHITE);
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setTextColor(Color.WHITE);
                if (list.size() < 7) {
                    simplePagerTitleView.setPadding(0, 0, 0, 10);
                }
                // A tap selects the page, records its category id, and refreshes both the
                // navigator and the pager adapter.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(position);
                    erId = list.get(position).getId();
                    commonNavigator.notifyDataSetChanged();
                    frtPagerStatusAdapter.notifyDataSetChanged();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_WRAP_CONTENT sizes the line to the title text rather than the whole tab.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(5);
                indicator.setYOffset(1);
                indicator.setColors(Color.WHITE);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        magic.

                setNavigator(commonNavigator);

        // A new adapter is created on each call and must exist before setFRT fills it.
        frtPagerStatusAdapter = new

                FrtPagerStatusAdapter(getChildFragmentManager());

        setFRT();

        viewPager.setAdapter(frtPagerStatusAdapter);

        // Links the indicator to the pager's scroll and selection so the line follows swipes.
        ViewPagerHelper.bind(magic, viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates erId the same way a tab tap does.
                erId = list.get(position).getId();
                commonNavigator.notifyDataSetChanged();
                frtPagerStatusAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Needs frtPagerStatusAdapter to be created first. Each bundle carries an empty id, the
     * current type, and the category id as "erid". For example, three categories give three pages
     * whose erid values follow the order of list.
     */
    public void setFRT() {
        // One page per category. Each page gets its own bundle with its category id, and frt ends
        // up holding only the last one created.
        for (int i = 0; i < list.size(); i++) {
            frt = new FRT_bake_list();
            Bundle bundle = new Bundle();
            bundle.putString("id", "");
            bundle.putString("type", type);
            bundle.putString("erid", list.get(i).getId());
            frt.setArguments(bundle);
            frtPagerStatusAdapter.addFrt(frt);
        }

    }
}
