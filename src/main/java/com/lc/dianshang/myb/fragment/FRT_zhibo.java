/*
 * Builds the live-streaming screen: a top bar with a search bar in its centre, over a pager of
 * live-list pages with a hidden tab indicator. The "ishome" argument picks the mode. In home mode,
 * tapping the search field opens a second copy of this screen in search mode. In search mode, the
 * keyboard's search action posts the typed text on the EventBus. The tab titles in list drive both
 * the indicator adapter and setFRT, so iniView must fill list before iniMagic runs. The live icon
 * asks the server whether the user may go live, checks device permissions and opens the start
 * screen with the returned room data, while a publish button appears only when the shop query
 * answers status "1".
 */
package com.lc.dianshang.myb.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.FrtPagerStatusAdapter;
import com.lc.dianshang.myb.base.BaseApplication;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventZhiboSearch;
import com.lc.dianshang.myb.conn.IsQxApi;
import com.lc.dianshang.myb.conn.NewapiIshopApi;
import com.lc.dianshang.myb.conn.VideoTypeApi;
import com.lc.dianshang.myb.conn.ZhiboLiveIsCanApi;
import com.lc.dianshang.myb.fragment.business.UploadVIdeoFragment;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_store_state;
import com.lc.dianshang.myb.fragment.zhibo.FRT_zhibo_list;
import com.lc.dianshang.myb.fragment.zhibo.FRT_zhibo_start;
import com.lc.dianshang.myb.ui.dialog.TipsDialog;
import com.lc.dianshang.myb.ui.dialog.TipsRuleDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.Serializable;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FRT_zhibo extends BaseFrt {
    @BindView(R.id.live_ic)
    ImageView liveIc;
    @BindView(R.id.magic)
    MagicIndicator magic;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles; iniView adds the single entry "直播", so the pager and indicator each get exactly
     * one page and one title from it.
     */
    public List<String> list = new ArrayList<>();
    @BindView(R.id.topbar)
    public QMUITopBarLayout topBarLayout;
    /**
     * Created in iniMagic and filled by setFRT; title clicks and page changes both call
     * notifyDataSetChanged on it.
     */
    public FrtPagerStatusAdapter frtPagerStatusAdapter;

    /**
     * Set only in search mode; in home mode it stays null and a local TextView of the same name is
     * used instead.
     */
    private EditText searchEd;
    /**
     * Publish button taken from whichever search bar was inflated; it must be assigned before
     * initTopbar runs, because that callback hides and may later show it.
     */
    QMUIButton button;
    /** The search bar of either mode, shown as the top bar's centre view */
    private View titleView;

    /**
     * 判断是否显示搜索框样式
     */
    boolean isHome = true;

    @Override
    protected View onCreateView() {
        // The arguments are read before iniView because isHome decides which search bar layout is
        // inflated there.
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.frt_zhibo, null);
        ButterKnife.bind(this, root);
        if (getArguments() != null && getArguments().containsKey("ishome")) {
            isHome = getArguments().getBoolean("ishome");
        }
        // iniView must run before iniMagic: it adds the tab title that setFRT and the indicator's
        // getCount depend on, so reversing them would leave the pager with no pages.
        iniView();
        iniMagic();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts a live stream: login check, then server eligibility query, then permission request,
     * then the start screen with the room data.
     */
    @OnClick(R.id.live_ic)
    void onLive(View view) {
        if (view.getId() == R.id.live_ic) {
            // A missing or empty stored uid means no logged-in user, so the login screen opens and
            // no request is sent.
            if (Hawk.get("uid") == null || TextUtils.isEmpty((CharSequence) Hawk.get("uid"))) {
                startFragment(new FRT_login());
            } else {
                ZhiboLiveIsCanApi api = new ZhiboLiveIsCanApi(new AsyCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(int i, String s, int i1, JSONObject jsonObject) throws Exception {
                        // The response can arrive after the fragment has left its activity; the
                        // result is then dropped instead of touching a detached fragment.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Status 3 shows the server's message in a dialog whose go
                                    // action leads to the store state screen; cancel only closes
                                    // it.
                                    if (jsonObject.getInt("status") == 3) {
                                        TipsDialog dialog = new TipsDialog(getContext());
                                        dialog.setContentTv(jsonObject.getString("msg"));
                                        dialog.setOnTipsListener(new TipsDialog.OnTipsListener() {
                                            @Override
                                            public void onGo() {
                                                dialog.dismiss();
                                                startFragment(new FRT_store_state());
                                            }

                                            @Override
                                            public void onCancel() {
                                                dialog.dismiss();

                                            }
                                        });
                                        dialog.show();
                                    } else if (jsonObject.getInt("status") == 1) {
                                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                        String zid = jsonObject1.getString("id");
                                        String picUrl = jsonObject1.getString("picUrl");
                                        String title = jsonObject1.getString("title");

                                        String isdy = jsonObject1.getString("isdy");
                                        jsonObject1.getString("tlurl");
                                        String xyurl = jsonObject1.getString("xyurl");

                                        // Categories come from "gtype"; a missing array gives an
                                        // empty list. For example,
                                        // [{"id":4,"title":"A"},{"id":7,"title":"B"}] yields two
                                        // beans with ids 4 and 7.
                                        List<VideoTypeApi.RespBean.DataBean> list = new ArrayList<>();

                                        JSONArray array = jsonObject1.optJSONArray("gtype");
                                        for (int i = 0; array != null && i < array.length(); i++) {
                                            JSONObject object = array.optJSONObject(i);
                                            list.add(new VideoTypeApi.RespBean.DataBean(object.optInt("id"), object.optString("title")));
                                        }

                                        // Marks the category whose id matches "parenTid". With
                                        // parenTid {"id":7} and the ids above, only the second
                                        // bean is selected, and break stops at the first match. If
                                        // no id matches, nothing is selected.
                                        if (jsonObject1.optJSONObject("parenTid") != null) {
                                            int id = jsonObject1.optJSONObject("parenTid").optInt("id");

                                            for (VideoTypeApi.RespBean.DataBean dataBean : list) {
                                                if (dataBean.getId() == id) {
                                                    dataBean.setSelected(true);
                                                    break;
                                                }
                                            }
                                        }

                                        // Camera, microphone and the storage group are asked for
                                        // together; the start screen opens only when all of them
                                        // are granted.
                                        XXPermissions.with(getActivity()).permission(Manifest.permission.CAMERA).permission(Manifest.permission.RECORD_AUDIO).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // If some permission is refused, only a toast is
                                                // shown and the stream does not start.
                                                if (all) {
                                                    // When "isdy" is "1", the agreement rules the first
                                                    // time the stored "isopen" flag is not "1", so the
                                                    // user sees the rule dialog before going live.
                                                    if ("1".equals(isdy)) {
                                                        if (Hawk.get("isopen") != null && Hawk.get("isopen").equals("1")) {
                                                            FRT_zhibo_start zhiboStart = new FRT_zhibo_start();
                                                            Bundle args = new Bundle();
                                                            args.putString("zid", zid);
                                                            args.putString("pic", picUrl);
                                                            args.putString("title", title);
                                                            args.putSerializable("list", (Serializable) list);
                                                            zhiboStart.setArguments(args);
                                                            startFragment(zhiboStart);
                                                        } else {
                                                            TipsRuleDialog ruleDialog = new TipsRuleDialog(getContext());
                                                            ruleDialog.setWebUrl(xyurl);
                                                            ruleDialog.setOnTipsListener(new TipsRuleDialog.OnTipsListener() {
                                                                @Override
                                                                public void onGo() {
                                                                    FRT_zhibo_start zhiboStart = new FRT_zhibo_start();
                                                                    Bundle args = new Bundle();
                                                                    args.putString("zid", zid);
                                                                    args.putString("pic", picUrl);
                                                                    args.putString("title", title);
                                                                    args.putSerializable("list", (Serializable) list);
                                                                    zhiboStart.setArguments(args);
                                                                    startFragment(zhiboStart);
                                                                }
                                                            });
                                                            ruleDialog.show();

                                                            // The flag is stored as soon as the rule dialog is
                                                            // shown, so later attempts skip the dialog and go
                                                            // straight to the start screen.
                                                            Hawk.put("isopen", "1");
                                                        }
                                                    } else {
                                                        // Any other "isdy" value opens the start screen
                                                        // directly with the same four arguments.
                                                        FRT_zhibo_start zhiboStart = new FRT_zhibo_start();
                                                        Bundle args = new Bundle();
                                                        args.putString("zid", zid);
                                                        args.putString("pic", picUrl);
                                                        args.putString("title", title);
                                                        args.putSerializable("list", (Serializable) list);
                                                        zhiboStart.setArguments(args);
                                                        startFragment(zhiboStart);
                                                    }
                                                } else {
                                                    ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                                                }
                                            }
                                        });

                                    } else {
                                        // Any status other than 1 or 3 only shows the server's
                                        // message.
                                        ToastManage.s(getContext(), jsonObject.getString("msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }

                    @Override
                    public void onFail(String message, int status, Object raw) throws Exception {
                        super.onFail(message, status, raw);
                        ToastManage.s(getContext(), message);
                        Log.e("---???/status ff", "///" + raw.toString());
                    }

                });

                // The user id is sent as "mid", built by string concatenation from the stored uid,
                // which was checked non-empty above.
                api.mid = "" + Hawk.get("uid");
                api.execute(getContext());
            }
        }
    }

    /**
     * Inflates the search bar for the current mode, keeps it in titleView, then sets up the top
     * bar and the single tab title.
     */
    private void iniView() {
        if (!isHome) {
            // Search mode: an editable field whose search action broadcasts the query, plus a back
            // arrow that leaves this screen.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.search_title_2, null);
            searchEd = view.findViewById(R.id.title_ed);
            searchEd.setHint("请输入关键字进行搜索");
            searchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The query goes out as an EventZhiboSearch; listeners elsewhere do the
                        // actual search, and returning true consumes the action.
                        EventBus.getDefault().post(new EventZhiboSearch(searchEd.getText().toString()));
                        return true;
                    }
                    return false;
                }
            });

            view.findViewById(R.id.iv_back).setOnClickListener(v -> {
                popBackStack();
            });
            button = view.findViewById(R.id.bt_fabu);
            // The bar is given full width and wrapped height before it becomes the top bar's
            // centre view.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            titleView = view;
            // The keyboard is opened for the field with a delay value of 1000.
            QMUIKeyboardHelper.showKeyboard(searchEd,1000);
        } else {
            // Home mode: the field is only a tappable shell; tapping its container opens a new
            // FRT_zhibo with "ishome" false, i.e. the search mode above.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.search_title_2_new, null);
            View llS = view.findViewById(R.id.ll_input);
            TextView searchEd = view.findViewById(R.id.title_ed);
            searchEd.setHint("请输入关键字进行搜索");
            llS.setOnClickListener(v -> {
                FRT_zhibo zhibo = new FRT_zhibo();
                Bundle bundle = new Bundle();
                bundle.putBoolean("ishome", false);
                zhibo.setArguments(bundle);
                startFragment(zhibo);
            });
            button = view.findViewById(R.id.bt_fabu);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            titleView = view;
        }
        // Runs only after button has been assigned in either branch, because its callbacks change
        // the button's visibility.
        initTopbar();


        topBarLayout.setTitle("直播");
        // Alpha 0 makes the top bar background fully transparent.
        topBarLayout.setBackgroundAlpha(0);
        // the search bar was inflated but never attached: it goes over the title
        topBarLayout.setCenterView(titleView);
        list.add("直播");
        BaseApplication.instance.iniLogin();
    }

    /**
     * Queries the shop state to decide whether the publish button is offered; it is also re-run
     * each time the fragment becomes visible.
     */
    private void initTopbar() {
        new NewapiIshopApi(new AsyCallBack<NewapiIshopApi.RespBean>() {
            @Override
            public void onStart(int what) throws Exception {
                super.onStart(what);
                // The button is hidden as the request starts, so it shows only after a fresh
                // status of "1" and stays hidden otherwise.
                button.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int what, String type, int statusCode, NewapiIshopApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the status string "1" reveals the button and attaches the click
                        // that leads to checkQx.
                        if (TextUtils.equals("1", respBean.getData().getStatusX())) {
                            button.setVisibility(View.VISIBLE);
                            button.setOnClickListener(view -> {
                                checkQx();
                            });
                        }
                    }
                });
            }
        }).execute(requireContext(), false);
    }

    /**
     * Sends IsQxApi with the "视频" argument; success opens the video upload screen, failure shows
     * the returned message.
     */
    private void checkQx() {
        new IsQxApi(new AsyCallBack<IsQxApi.RespBean>() {
            @Override
            public void onStart(int what) throws Exception {
                super.onStart(what);
            }

            @Override
            public void onSuccess(int what, String type, int statusCode, IsQxApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The screen change is posted to the UI thread because the callback may
                        // arrive on another thread.
                        startFragment(new UploadVIdeoFragment());
                    }
                });
            }

            @Override
            public void onFail(String message, int status) throws Exception {
                super.onFail(message, status);
                ToastManage.s(requireContext(), message);
            }
        },
                "视频").execute(requireContext(), true);

    }

    /**
     * Wires the tab indicator and the pager to the shared title list; the indicator stays hidden,
     * so only the pager is seen.
     */
    public void iniMagic() {
        magic.setVisibility(View.GONE);
        magic.setBackgroundColor(Color.TRANSPARENT);
        //指示器
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly over the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The page count is the number of titles, or 0 if list is null.
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView commonPagerTitleView = new SimplePagerTitleView(context);
                commonPagerTitleView.setText(list.get(index));
                // Normal, selected and current text colours are all opaque white, so a selected
                // title looks the same as the others.
                commonPagerTitleView.setNormalColor(0xffffffff);
                commonPagerTitleView.setSelectedColor(0xffffffff);
                commonPagerTitleView.setTextColor(0xffffffff);
                // Tapping a title moves the pager to that index and refreshes both the indicator
                // and the page adapter.
                commonPagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                    commonNavigator.notifyDataSetChanged();
                    frtPagerStatusAdapter.notifyDataSetChanged();
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setLineHeight(AutoSizeUtils.dp2px(context, 2.5f));
                linePagerIndicator.setYOffset(AutoSizeUtils.dp2px(context, 5));
                linePagerIndicator.setColors(0xffffffff);
                // In wrap-content mode the underline is as wide as the title text, 2.5 dp high and
                // 5 dp off the bottom.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return linePagerIndicator;
            }

        });
        magic.setNavigator(commonNavigator);
        frtPagerStatusAdapter = new FrtPagerStatusAdapter(getChildFragmentManager());
        // Pages are added before the adapter is attached, so the pager sees the full set when it
        // first asks for the count.
        setFRT();
        viewPager.setAdapter(frtPagerStatusAdapter);
        // Binding makes the indicator follow the pager's scroll and selection.
        ViewPagerHelper.bind(magic, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change refreshes the indicator and the adapter and keeps the live icon
                // visible.
                commonNavigator.notifyDataSetChanged();
                frtPagerStatusAdapter.notifyDataSetChanged();
                if (position == 1) {
                    liveIc.setVisibility(View.VISIBLE);
                } else {
                    liveIc.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setCurrentItem(1);
    }

    /**
     * Adds one list page per title, each told its position as "state" counting from 1. With the
     * single title "直播", one page with state 1 is created.
     */
    public void setFRT() {
        for (int i = 0; i < list.size(); i++) {
            FRT_zhibo_list fragment = new FRT_zhibo_list();
            Bundle fadfsd = new Bundle();
            fadfsd.putInt("state", i + 1);
            fragment.setArguments(fadfsd);
            frtPagerStatusAdapter.addFrt(fragment);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            new Handler().post(() -> {
                initTopbar();
            });
        }
    }
}
