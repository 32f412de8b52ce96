/*
 * Lets the user pick a city from the province saved in Hawk under "ding_province". init requests
 * that province's cities, and the response fills cityList and the main list. Each change in the
 * search box filters cityList into searchList, which is shown in a second list that replaces the
 * main one while there is text. Both lists share one item layout and one click path into select,
 * which stores the choice, posts it on EventBus and closes the page.
 */
package com.lc.dianshang.myb.fragment.home;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventSelct;
import com.lc.dianshang.myb.conn.AreaCityApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择城市（旧版，现在用 FRT_city）：定位省份内的城市列表，上面的输入框按名称筛选。
 * 点一个城市存进 Hawk "city"，发 EventSelct(true, "", city) 后返回
 */
public class FRT_city_origin extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;
    @BindView(R.id.qmla)
    QMUILinearLayout qmla;
    @BindView(R.id.edit_search)
    EditText edSearch;
    @BindView(R.id.pinyin_rv)
    RecyclerView pinyinRv;

    /**
     * Holds the cities from the last successful response, and search filters from it, so before
     * any response every search finds nothing.
     */
    private final List<String> cityList = new ArrayList<>();
    /**
     * Reused for every search: it is cleared and refilled, never reassigned.
     */
    private final List<String> searchList = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> cityAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> searchAdapter;

    @Override
    protected int setLayout() {
        // Uses the shared frt_city layout, so the index bar and hint views exist here even though
        // this page hides them.
        return R.layout.frt_city;
    }

    @Override
    protected void initTopBar() {
        topBarLayout.setTitle("选择城市").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getResources().getDrawable(R.drawable.shape_title_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(v);
            popBackStack();
        });
    }

    @Override
    protected void initCreatView() {
        // 城市没有按拼音排序，不用字母索引
        mIndexBar.setVisibility(View.GONE);
        mTvSideBarHint.setVisibility(View.GONE);

        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        cityAdapter = newAdapter();
        mRv.setAdapter(cityAdapter);

        pinyinRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchAdapter = newAdapter();
        pinyinRv.setAdapter(searchAdapter);

        // Only afterTextChanged acts, and it passes the trimmed text to search on every edit.
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    @Override
    protected void init() {
        // The province is read from Hawk as stored; if nothing is stored, Hawk returns null and
        // null is passed on to AreaCityApi.
        requestCityData((String) Hawk.get("ding_province"));
    }

    private BaseQuickAdapter<String, BaseViewHolder> newAdapter() {
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.meituan_item_select_city) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tvCity, item);
            }
        };
        // The handler reads the clicked adapter's own data, so the same code picks the right city
        // from either the full list or the filtered list.
        adapter.setOnItemClickListener((a, view, position) -> select((String) a.getData().get(position)));
        return adapter;
    }

    /**
     * 输入框有字时在 pinyinRv 里显示名称包含它的城市，没字时显示全部
     */
    private void search(String key) {
        // Empty text hides the filtered list and shows the full one, and searchList is left as it
        // was.
        if (TextUtils.isEmpty(key)) {
            pinyinRv.setVisibility(View.GONE);
            mRv.setVisibility(View.VISIBLE);
            return;
        }
        searchList.clear();
        for (String city : cityList) {
            // A plain, case-sensitive substring match: the key "州" keeps "广州" and "杭州" but drops
            // "北京".
            if (city.contains(key)) {
                searchList.add(city);
            }
        }
        // The filtered list is shown even when no city matches, which leaves an empty result list
        // on screen.
        searchAdapter.setNewData(searchList);
        pinyinRv.setVisibility(View.VISIBLE);
        mRv.setVisibility(View.GONE);
    }

    private void select(String city) {
        // The city is saved before the event is posted, so a subscriber that reads Hawk "city"
        // already sees the new value.
        QMUIKeyboardHelper.hideKeyboard(edSearch);
        Hawk.put("city", city);
        EventBus.getDefault().post(new EventSelct(true, "", city));
        popBackStack();
    }

    private void requestCityData(String province) {
        new AreaCityApi(province, new AsyCallBack<AreaCityApi.Data>() {
            @Override
            public void onSuccess(int i, String s, int i1, AreaCityApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only status "1" replaces the list; any other status keeps the old list
                        // and shows the server message.
                        if ("1".equals(data.status)) {
                            cityList.clear();
                            // A null data array gives an empty list rather than an error.
                            if (data.data != null) {
                                cityList.addAll(data.data);
                            }
                            cityAdapter.setNewData(cityList);
                            // 列表到了以后，按已输入的字重新筛选
                            search(edSearch.getText().toString().trim());
                        } else {
                            ToastManage.s(getContext(), data.msg);
                        }
                    }
                });
            }

            @Override
            public void onFail(String s, int i) throws Exception {
                // A failure only shows the message, and cityList keeps whatever it held before.
                super.onFail(s, i);
                ToastManage.s(getContext(), s);
            }
        }).execute(getContext(), true);
    }
}
