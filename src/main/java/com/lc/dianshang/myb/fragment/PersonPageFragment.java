/*
 * Shows one user's profile page: it loads the profile with PersonDetailApi, then fills in the
 * avatar, name, counters, intro and follow label. A two-item tab strip in a RecyclerView is kept
 * in step with a ViewPager. The pager holds two FRT_zhibo_list_person pages for the same profile
 * id, differing by "state". The chat button opens TUIC2CChatActivity using the userid and avatar
 * from the latest profile response. The follow button calls ZhiboFocusApi and then reloads the
 * profile in refresh mode. The order of calls matters: onCreate sets id, then onCreateView binds
 * views before initCreatView uses them, and setFRT fills the pager adapter before it is attached.
 */
package com.lc.dianshang.myb.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.FrtPagerStatusAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.CheckBean;
import com.lc.dianshang.myb.conn.PersonDetailApi;
import com.lc.dianshang.myb.conn.ZhiboFocusApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_pulish;
import com.lc.dianshang.myb.fragment.zhibo.FRT_zhibo_list;
import com.lc.dianshang.myb.fragment.zhibo.FRT_zhibo_list_person;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class PersonPageFragment extends BaseFrt {

    /**
     * Key written by newInstance and read in onCreate; initCreatView can replace that value with
     * the "id" argument.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.header_iv)
    QMUIRadiusImageView headerIv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bt_follow)
    QMUIButton btFollow;

    @BindView(R.id.bt_chat)
    QMUIButton btChat;
    @BindView(R.id.tv_my_out)
    TextView tv_my_out;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_follow_name)
    TextView tvFollowName;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    private FrtPagerStatusAdapter frtPagerAdapter;
    private String id;
    /**
     * Tab states shared by the strip adapter, its item-click handler and the page-change listener;
     * entry i stands for pager page i, so both must hold the same two items.
     */
    private List<CheckBean> magicList = new ArrayList<>();
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;


    /**
     * Stores the value only under ARG_PARAM1. initCreatView reads the "id" argument and falls
     * back to this value when "id" is absent.
     */
    public static PersonPageFragment newInstance(String param1) {
        PersonPageFragment fragment = new PersonPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected View onCreateView() {
        // Views are bound before initCreatView runs, because that method touches the bound fields
        // straight away.
        View inflate = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, inflate);
        initCreatView();
        return inflate;
    }

    @Override
    protected void initCreatView() {
        super.initCreatView();
        // For example, arguments {"id":"42"} give id "42", while arguments holding only
        // {"param1":"7"} keep id "7".
        id = getArguments().getString("id", id);
        // First load uses is=false, so the avatar and name are filled in and execute gets true as
        // its second argument.
        initData(false);
        // On the viewer's own profile, follow and chat are hidden but keep their space
        // (INVISIBLE), and the tv_my_out link opens FRT_TAB_pulish instead.
        if (id.equals(Hawk.get("uid"))) {
            btFollow.setVisibility(View.INVISIBLE);
            btChat.setVisibility(View.INVISIBLE);
            tv_my_out.setVisibility(View.VISIBLE);
            tv_my_out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startFragment(new FRT_TAB_pulish());
                }
            });
        }

        topbar.setBackgroundColor(Color.TRANSPARENT);
        // The close icon pops this fragment off the back stack.
        topbar.addLeftImageButton(R.mipmap.ic_close_page, R.id.back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popBackStack();
                    }
                });

        // Two columns put the two tab entries side by side.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        FRT_zhibo_list.MagicAdapter magicAdapter = new FRT_zhibo_list.MagicAdapter();
        // Clearing first stops entries from piling up if initCreatView runs again on the same
        // instance.
        magicList.clear();
        // Builds one tab entry per page (ids "1" and "2"), and only the first is checked.
        for (int i = 0; i < 2; i++) {
            CheckBean checkBean = new CheckBean();
            if (i == 0) {
                checkBean.check = true;
            } else {
                checkBean.check = false;
            }
            checkBean.id = "" + (i + 1);
            checkBean.title = getStringTAGMaigc(i);
            magicList.add(checkBean);
        }
        magicAdapter.setNewData(magicList);
        recyclerView.setAdapter(magicAdapter);
        // A tap marks only the tapped entry and switches the page; the page-change listener then
        // repeats the same marking for that position.
        magicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < magicList.size(); i++) {
                    magicList.get(i).check = false;
                }
                magicList.get(position).check = true;
                viewPager.setCurrentItem(position);
                magicAdapter.notifyDataSetChanged();
            }
        });
        // Pages go into the child fragment manager so they belong to this fragment, and setFRT
        // must add both before setAdapter.
        frtPagerAdapter = new FrtPagerStatusAdapter(getChildFragmentManager());
        setFRT();
        viewPager.setAdapter(frtPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < magicList.size(); i++) {
                    magicList.get(i).check = false;
                }
                magicList.get(position).check = true;
                magicAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // "po" picks the starting page, default 0; for example po=1 opens the second ("直播") tab,
        // and onPageSelected updates the strip.
        viewPager.setCurrentItem(getArguments().getInt("po", 0));

        btChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no uid stored, or an empty one, the login screen opens instead of the chat.
                if (Hawk.get("uid") == null || TextUtils.isEmpty(Hawk.get("uid"))) {
                    startFragment(new FRT_login());
                } else {
                    // userid and header come from the PersonDetailApi response. Before it arrives
                    // they are null and "", so the tap is ignored until then.
                    if (TextUtils.isEmpty(userid)) {
                        return;
                    }
                    Log.e("---去聊天", "-------------" + userid);
                    Bundle args = new Bundle();
                    args.putInt("chatType", 1);
                    args.putString("chatId", userid);
                    args.putString("chatName", tvName.getText().toString());
                    args.putString("faceUrl", header);
                    args.putBoolean("isTopChat", false);

                    // The chat screen gets type 1, the name currently shown in tvName, the avatar
                    // URL in header and the peer id in userid.
                    Intent tUIC2CChatActivityIntent = new Intent(getActivity(), TUIC2CChatActivity.class);
                    tUIC2CChatActivityIntent.putExtra("chatType", 1);
                    tUIC2CChatActivityIntent.putExtra("chatName", tvName.getText().toString());
                    tUIC2CChatActivityIntent.putExtra("faceUrl", header);
                    tUIC2CChatActivityIntent.putExtra("chatId", userid);
                    // one chat screen: started here, not a second time through TUICore
                    startActivity(tUIC2CChatActivityIntent);
                }
            }
        });

        btFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate as chat: without a stored uid, following opens FRT_login.
                if (Hawk.get("uid") == null || TextUtils.isEmpty(Hawk.get("uid"))) {
                    startFragment(new FRT_login());
                } else {
                    // On success the server message is shown on the UI thread and the profile is
                    // reloaded with is=true, which refreshes the counters and the follow label;
                    // onFail shows the failure text.
                    ZhiboFocusApi zhiboFocusApi = new ZhiboFocusApi(new AsyCallBack<ZhiboFocusApi.Data>() {
                        @Override
                        public void onSuccess(int code, String toast, int what, ZhiboFocusApi.Data info) throws Exception {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastManage.s(requireContext(), info.msg);
                                    initData(true);
                                }
                            });


                        }

                        @Override
                        public void onFail(String toast, int what) throws Exception {
                            super.onFail(toast, what);
                            ToastManage.s(requireContext(), toast);
                        }
                    });
                    // cmid is the viewed profile's id and mid is the viewer's stored uid.
                    zhiboFocusApi.cmid = id;
                    zhiboFocusApi.mid = (String) Hawk.get("uid");
                    zhiboFocusApi.type = "4";
                    zhiboFocusApi.execute(requireContext(), true);
                }
            }
        });

    }

    /**
     * Peer id for chat, set from each profile response; it is null until the first one arrives.
     */
    private String userid;
    /**
     * Avatar URL passed to the chat screen, "" until the first profile response.
     */
    String header = "";

    /**
     * Requests the profile for id on behalf of the stored uid. Because of the string
     * concatenation, a missing uid is sent as "null". Every response updates header, userid, both
     * counters, the intro and the follow label. With is=false it also loads the avatar image and
     * the name.
     */
    private void initData(boolean is) {
        new PersonDetailApi(new AsyCallBack<PersonDetailApi.RespBean>() {
            @Override
            public void onSuccess(int code, String toast, int what, PersonDetailApi.RespBean info) throws Exception {
                // The callback may arrive off the main thread, so all view updates are posted to
                // the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On refresh only the counters and follow state are updated
                        if (is) {
                        } else {
                            Glide.with(getActivity()).load(info.getData().getAvatar()).into(headerIv);
                            tvName.setText(info.getData().getNickname());
                        }
                        header = info.getData().getAvatar();
                        userid = info.getData().getUserid();
                        tvFollowNum.setText(info.getData().getGznum() + "");
                        tv_like_num.setText(info.getData().getZannum() + "");
                        // Intro is shown with the "主营：" prefix before the server text.
                        tv_intro.setText("主营：" + info.getData().getZhuy());
                        // isgz equal to 1 shows "已关注"; any other value shows "+关注".
                        btFollow.setText(info.getData().getIsgz() == 1 ? "已关注" : "+关注");
                    }
                });
            }
        }, id, Hawk.get("uid") + "").execute(getContext(), !is);
    }


    /**
     * Adds the pages in tab order: state 0 first, state 1 second, both with mid set to the profile
     * id. Only the second page gets "isLive", copied from this fragment's arguments and defaulting
     * to false.
     */
    private void setFRT() {
        FRT_zhibo_list_person fRT_zhibo_list_person = new FRT_zhibo_list_person();
        Bundle bundle = new Bundle();
        bundle.putString("mid", id);
        bundle.putInt("state", 0);
        fRT_zhibo_list_person.setArguments(bundle);
        frtPagerAdapter.addFrt(fRT_zhibo_list_person);
        FRT_zhibo_list_person fRT_zhibo_list_person1 = new FRT_zhibo_list_person();
        Bundle bundle1 = new Bundle();
        bundle1.putString("mid", id);
        bundle1.putInt("state", 1);

        bundle1.putBoolean("isLive",getArguments().getBoolean("isLive",false));
        fRT_zhibo_list_person1.setArguments(bundle1);
        frtPagerAdapter.addFrt(fRT_zhibo_list_person1);

    }

    /**
     * Tab title for an index: 0 gives "视频", 1 gives "直播", and anything else gives an empty title.
     */
    private String getStringTAGMaigc(int po) {
        switch (po) {
            case 0:
                return "视频";
            case 1:
                return "直播";

            default:
                return "";
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_person_page;
    }
}
