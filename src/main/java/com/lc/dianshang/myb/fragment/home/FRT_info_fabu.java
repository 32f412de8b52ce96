/*
 * Shows an info listing screen whose pages are the categories returned by the server, one tab and
 * one list page per category. onCreateView binds the views, sets up the top bar, reads the "id"
 * and "type" arguments, and starts requestClass. Its callback sets the right-hand button's
 * visibility from isfb, fills mDataList, selects the first category into erId and builds the
 * indicator and pager. Tab clicks and page swipes both keep erId on the selected category and,
 * while isMove is true, post an EventInfoSearch over EventBus. The right-hand button opens login
 * when no uid is stored; otherwise it runs a server check before opening FRT_fabu.
 */
package com.lc.dianshang.myb.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.FrtPagerStatusAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventInfoSearch;
import com.lc.dianshang.myb.conn.HomeClassListApi;
import com.lc.dianshang.myb.conn.IsQxApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.utils.GlideLoadNine;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lzy.ninegrid.NineGridView;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class FRT_info_fabu  extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;
    @BindView(R.id.search_ed)
    TextView searchTv;

    /**
     * The order of this list sets both the tab index and the pager page index, so index i means
     * the same category in the title views, the page listener and the pager adapter.
     */
    private List<HomeClassListApi.Info.DataBeanX.ClassifyBean> mDataList = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private FrtPagerStatusAdapter frtPagerAdapter;

    private String classId;
    private String classType;
    /**
     * Id of the selected sub-category. It is still null when requestClass first sends it, and it
     * is set once the response arrives.
     */
    private String erId;

    /**
     * Starts false. While it is true, each tab change posts the current selection through
     * searchPre.
     */
    private boolean isMove = false;

    Bundle bundle = new Bundle();
    /**
     * A single event object is reused for every post, and searchPre overwrites its fields before
     * each one.
     */
    private EventInfoSearch bean = new EventInfoSearch();


    /**
     * Created in onCreateView and shown or hidden later by the isfb flag in the category response.
     */
    Button textButton;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_info_fabu, null);
        // Assigns the @BindView fields through the generated binding. This must run before any of
        // those fields are used below.
        ButterKnife.bind(this, view);

        topBarLayout.setTitle("信息");
        topBarLayout.addLeftBackImageButton().setOnClickListener(view1 -> {
            popBackStack();
        });
        // The button is registered under the id R.id.back.
        textButton = topBarLayout.addRightTextButton("发布", R.id.back);
        // The cast requires the top bar to host the button in a RelativeLayout. The button is then
        // sized from dp to 23 high and 55 wide, with a 15 end margin, and centred vertically.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textButton.getLayoutParams();
        textButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rect_solid_white_corner_5dp, requireContext().getTheme()));
        params.height = AutoSizeUtils.dp2px(requireContext(), 23);
        params.width = AutoSizeUtils.dp2px(requireContext(), 55);
        params.setMarginEnd(AutoSizeUtils.dp2px(requireContext(), 15));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        textButton.setLayoutParams(params);
        textButton.setTextColor(Color.parseColor("#FF5927"));
        textButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textButton.setOnClickListener(view1 -> {
            // A missing or empty stored uid sends the user to login instead of running the server
            // check.
            if (Hawk.get("uid")==null||TextUtils.isEmpty(Hawk.get("uid"))){
                startFragment(new FRT_login());
            }else {
                checkQx();
            }
        });

        topBarLayout.setBackground(getResources().getDrawable(R.drawable.shape_title_bg));

        // The image loader is set statically, so it applies to every NineGridView, not only those
        // on this screen.
        NineGridView.setImageLoader(new GlideLoadNine());
        // The arguments must be present and carry "id" and "type". Both are kept for the per-page
        // bundles and the search event.
        classId = getArguments().getString("id");
        classType = getArguments().getString("type");

        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen always gets mark "info", type "6" and an empty id, whatever
                // category is open here.
                FRT_search search = new FRT_search();
                Bundle bundle = new Bundle();
                bundle.putString("mark","info");
                bundle.putString("type","6");
                bundle.putString("id","");
                search.setArguments(bundle);
                startFragment(search);
            }
        });

        // This runs last so that textButton and the other bound views exist before the response
        // callback uses them.
        requestClass();

        return view;
    }

    private void checkQx() {
        new IsQxApi(new AsyCallBack<IsQxApi.RespBean>(){
            @Override
            public void onStart(int what) throws Exception {
                super.onStart(what);
            }
            @Override
            public void onSuccess(int what, String toast, int type, IsQxApi.RespBean respBean) throws Exception {
                // The callback returns early if the fragment is no longer attached. Otherwise it
                // moves to the UI thread to start the next fragment.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FRT_fabu frt_fabu = new FRT_fabu();
                        Bundle bundle = new Bundle();
                        bundle.putString("type","6");
                        frt_fabu.setArguments(bundle);
                        startFragment(frt_fabu);
                    }
                });
            }
            @Override
            public void onFail(String toast, int what) throws Exception {
                super.onFail(toast,what);
                // Shows the server's message as a toast on the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(),toast);
                    }
                });
            }
        },"其它").execute(requireContext(),true);
    }

    private void requestClass() {
        // Location is read from Hawk as Double. The uid is joined with "", so a missing uid is
        // sent as the string "null". Parameters the screen does not use are passed as empty
        // strings.
        new HomeClassListApi(((Double) Hawk.get("lon")), ((Double) Hawk.get("lat")),
                "1",getArguments().getString("type"),getArguments().getString("id"),erId,"",
                "","","","","",Hawk.get("uid")+"",Hawk.get("title_city"),
                new AsyCallBack<HomeClassListApi.Info>() {
                    @Override
                    public void onSuccess(int what, String toast, int type, HomeClassListApi.Info info) throws Exception {
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only status 1 is handled. Any other status leaves the screen
                                // without tabs or pages.
                                if (info.getStatus() == 1) {

                                    // Exactly "1" shows the button, and any other value hides it.
                                    if (info.getData().isfb.equals("1")){
                                        textButton.setVisibility(View.VISIBLE);
                                    }else {
                                        textButton.setVisibility(View.GONE);
                                    }

                                    // An empty category list builds no tabs or pages and leaves
                                    // erId unchanged.
                                    if (info.getData().getClassify().size()>0){
                                        mDataList.addAll(info.getData().getClassify());

                                        // Matches erId to page 0, which the pager shows first.
                                        erId = mDataList.get(0).getId();

                                        initMagicIndicator();
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String toast, int what) throws Exception {
                        super.onFail(toast, what);
                    }
                }).execute(getContext());
    }

    private void initMagicIndicator() {
        commonNavigator = new CommonNavigator(getContext());
        // With fewer than four categories, adjust mode spreads the titles across the full width,
        // so three tabs each get a third. Four or more keep their natural width and scroll.
        if (mDataList.size()<4){
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(i).getTitle());
                // Normal and selected colours are both white, so only the line indicator marks the
                // selected tab.
                simplePagerTitleView.setTextColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setOnClickListener(view -> {
                    // Moving to a different page also fires onPageSelected, so erId, the
                    // notifications and searchPre run there as well. Clicking the tab already
                    // shown only goes through this listener.
                    viewPager.setCurrentItem(i);

                    erId = mDataList.get(i).getId();
                    bundle.putString("erid",erId);
                    if (isMove){
                        //判断是否进入搜索状态
                        searchPre();
                    }
                    commonNavigator.notifyDataSetChanged();
                    frtPagerAdapter.notifyDataSetChanged();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator is a 2dp white line as wide as the title text.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(Color.parseColor("#ffffff"));
                linePagerIndicator.setLineHeight(QMUIDisplayHelper.dp2px(getContext(), 2));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return linePagerIndicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Uses the child fragment manager, so the list pages are tied to this fragment's
        // lifecycle.
        frtPagerAdapter = new FrtPagerStatusAdapter(getChildFragmentManager());
        // Builds one list fragment per category in mDataList order, each with the same id and
        // type, its own category id as erid, and empty content. For categories [A, B], page 1 gets
        // erid B.
        for (int i = 0; i < mDataList.size(); i++) {
            FRT_info_fabu_list fragment = new FRT_info_fabu_list();
            Bundle bundle = new Bundle();
            bundle.putString("id",classId);
            bundle.putString("type",classType);
            bundle.putString("erid",mDataList.get(i).getId());
            bundle.putString("content","");
            fragment.setArguments(bundle);
            frtPagerAdapter.addFrt(fragment);
        }
        viewPager.setAdapter(frtPagerAdapter);
        // Forwards pager scrolls and selections to the indicator, so the line follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps erId on the swiped-to category, as the tab click listener does.
                erId = mDataList.get(position).getId();
                bundle.putString("erid",erId);
                commonNavigator.notifyDataSetChanged();
                frtPagerAdapter.notifyDataSetChanged();
                if (isMove){
                    //判断是否进入搜索状态
                    searchPre();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Copies the current id, type and sub-category into the shared event with empty content and
     * isSearch set, then posts it on the default EventBus.
     */
    private void searchPre() {
        bean.id = classId;
        bean.type = classType;
        bean.erid = erId;
        bean.content = "";
        bean.isSearch = true;
        EventBus.getDefault().post(bean);
    }

}
