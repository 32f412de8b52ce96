/*
 * Lets the user pick a city in the province stored under "ding_province", then a district of that
 * city, and saves the choice in Hawk. After the views are bound, initTopbar fills the header,
 * builds both grids and starts two asynchronous requests: AreaCityApi for the city list and
 * AreaApi for the districts. Each successful response rebuilds cityList or quList on the UI
 * thread, and marks as checked the entry whose title matches the text after "当前:" in tvCity or
 * tvArea. Tapping a city reloads the districts. Tapping a district, or the reset view, writes
 * "city" and "area" to Hawk, posts an EventSelct and pops the screen. The fragment registers with
 * EventBus in onCreateView and unregisters in onDestroy, and an EventMsgCity event reloads the
 * districts for the city it carries.
 */
package com.lc.dianshang.myb.fragment.home;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.CheckBean;
import com.lc.dianshang.myb.bean.event.EventMsgCity;
import com.lc.dianshang.myb.bean.event.EventSelct;
import com.lc.dianshang.myb.conn.AreaApi;
import com.lc.dianshang.myb.conn.AreaCityApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FRT_city extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_change)
    TextView tvChange;
    /**
     * Backing list for cityAdapter; it is cleared and refilled in place on each successful city
     * response, and its check flags drive the highlighted cell.
     */
    private List<CheckBean> cityList = new ArrayList<>();
    /**
     * Districts of the city last loaded; its positions match areaAdapter's rows, which the
     * district click handler relies on to read the tapped title.
     */
    private List<CheckBean> quList = new ArrayList<>();
    /** The city tapped on this screen; it is stored only with a district of it. */
    private String pickedCity;

    private BaseQuickAdapter cityAdapter;
    private BaseQuickAdapter areaAdapter;

    @Override
    protected View onCreateView() {
        // The cast requires the root of frt_city_new to be a FrameLayout; any other root type
        // throws ClassCastException here.
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_city_new, null);
        ButterKnife.bind(this, view);
        initTopbar();
        // Must stay paired with the unregister in onDestroy so EventMsgCity events stop reaching a
        // destroyed fragment.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initTopbar() {
        // Requires an arguments bundle from the caller; without one, getArguments() returns null
        // and this line throws.
        topBarLayout.setTitle("当前地区-" + getArguments().getString("city"));
        tvProvince.setText((String) Hawk.get("ding_province"));
        // Shows the stored "city" when it is non-empty and falls back to "ding_city" otherwise, so
        // a user who never picked a city sees the ding_ value.
        tvCity.setText("当前:" + (TextUtils.isEmpty((String) Hawk.get("city")) ? (String) Hawk.get("ding_city") : (String) Hawk.get("city")));
        // Chooses the key first and then reads it, so it has the same fallback as the line above;
        // this text, minus "当前:", is what requestAreaData compares against when checking a
        // district.
        tvArea.setText("当前:" + (String) Hawk.get(TextUtils.isEmpty((String) Hawk.get("area")) ? "ding_area" : "area"));
        topBarLayout.setBackground(getResources().getDrawable(R.drawable.shape_title_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });

        rvCity.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        cityAdapter = new BaseQuickAdapter<CheckBean, BaseViewHolder>(R.layout.item_qu) {
            @Override
            protected void convert(BaseViewHolder helper, CheckBean item) {
                // Checked cells are drawn selected with white text and all others with gray text;
                // the district adapter below renders its cells the same way.
                TextView tvQu = helper.getView(R.id.qu_tv);
                tvQu.setText(item.title);
                tvQu.setSelected(item.check);
                tvQu.setTextColor(item.check ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_gray));
            }
        };
        rvCity.setAdapter(cityAdapter);

        // Selecting a city marks it as the only checked one and reloads its districts
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the tapped one, so at most one city appears
                // checked.
                for (int j = 0; j < cityList.size(); j++) {
                    cityList.get(j).check = false;
                }
                cityList.get(position).check = true;
                cityAdapter.notifyDataSetChanged();
                // Kept until a district of it is tapped, so backing out leaves the stored city
                // and area a matching pair.
                pickedCity = cityList.get(position).title;
                // tvArea is left unchanged here, so in the new city's list only a district whose
                // name equals the shown area is pre-checked.
                requestAreaData(cityList.get(position).title);
            }
        });

        rvArea.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        areaAdapter = new BaseQuickAdapter<CheckBean, BaseViewHolder>(R.layout.item_qu) {
            @Override
            protected void convert(BaseViewHolder helper, CheckBean item) {
                TextView tvQu = helper.getView(R.id.qu_tv);
                tvQu.setText(item.title);
                tvQu.setSelected(item.check);
                tvQu.setTextColor(item.check ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_gray));
            }
        };
        rvArea.setAdapter(areaAdapter);

        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // pickedCity is null if no city was tapped on this visit; in that case the stored
                // "city" is kept and only "area" changes.
                if (pickedCity != null) {
                    Hawk.put("city", pickedCity);
                }
                Hawk.put("area", quList.get(position).title);
                EventBus.getDefault().post(new EventSelct(false, quList.get(position).title, ""));
                popBackStack();
            }
        });
        // Both requests run asynchronously and their responses may arrive in either order, but
        // each one fills only its own list.
        requestCityData((String) Hawk.get("ding_province"));
        // Uses the same fallback as the tvCity text, so the district list belongs to the city the
        // header shows.
        requestAreaData(TextUtils.isEmpty((String) Hawk.get("city")) ? (String) Hawk.get("ding_city") : (String) Hawk.get("city"));

        // Reset the selection to the located city and district
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCity.setText("当前:" + (String) Hawk.get("ding_city"));
                tvArea.setText("当前:" + (String) Hawk.get("ding_area"));
                requestCityData((String) Hawk.get("ding_province"));
                requestAreaData((String) Hawk.get("ding_city"));

                // Copies the ding_ values into "city" and "area", so later visits show them as
                // current, because initTopbar reads the stored keys first.
                Hawk.put("city", Hawk.get("ding_city"));
                Hawk.put("area", Hawk.get("ding_area"));

                EventBus.getDefault().post(new EventSelct(false, (String) Hawk.get("ding_area"), ""));
                popBackStack();
            }
        });
    }

    /**
     * Delivered on the main thread, so the reload starts from there; tvArea is untouched, so any
     * pre-check still uses the previously shown area.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMsgCity event) {

        requestAreaData(event.city);
    }

    private void requestCityData(String province) {
        new AreaCityApi(province, new AsyCallBack<AreaCityApi.Data>() {
            @Override
            public void onSuccess(int i, String s, int i1, AreaCityApi.Data data) throws Exception {
                // Skips the update when the fragment is no longer attached, since there is no
                // activity to run it on.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A status of "1" counts as success; any other value only shows data.msg
                        // in a toast and leaves the list unchanged.
                        if (data.status.equals("1")) {
                            cityList.clear();
                            CheckBean checkBean;
                            for (int index = 0; index < data.data.size(); index++) {
                                checkBean = new CheckBean();
                                checkBean.title = data.data.get(index);
                                // For example, a tvCity text of "当前:X" is compared as "X", so the
                                // response entry titled exactly "X" becomes checked.
                                if (data.data.get(index).equals(tvCity.getText().toString().replace("当前:", ""))) {
                                    checkBean.check = true;
                                } else {
                                    checkBean.check = false;
                                }
                                cityList.add(checkBean);
                            }
                            // Passes the same list instance that was just refilled, so cityList
                            // and the adapter's data stay one object.
                            cityAdapter.setNewData(cityList);
                        } else {
                            ToastManage.s(getContext(), data.msg);
                        }
                    }

                });
            }

            @Override
            public void onFail(String s, int i) throws Exception {
                super.onFail(s, i);
            }
        }).execute(getContext(), true);
    }

    private void requestAreaData(String shi) {
        new AreaApi(shi, new AsyCallBack<AreaApi.Data>() {
            @Override
            public void onSuccess(int i, String s, int i1, AreaApi.Data data) throws Exception {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data.status.equals("1")) {
                            quList.clear();
                            CheckBean checkBean;
                            // Reads district names from data.data.qu and builds them like the city
                            // list, checking the one that equals tvArea's text without "当前:".
                            for (int index = 0; index < data.data.qu.size(); index++) {
                                checkBean = new CheckBean();
                                checkBean.title = data.data.qu.get(index);
                                if (data.data.qu.get(index).equals(tvArea.getText().toString().replace("当前:", ""))) {
                                    checkBean.check = true;
                                } else {
                                    checkBean.check = false;
                                }
                                quList.add(checkBean);
                            }
                            areaAdapter.setNewData(quList);
                        } else {
                            ToastManage.s(getContext(), data.msg);
                        }
                        // Logs the requested city, the list size and the raw district list after
                        // each response, including non-success ones.
                        Log.e("---?参数 2：", shi + "//" + quList.size() + "//" + data.data.qu);

                    }
                });
            }

            @Override
            public void onFail(String s, int i) throws Exception {
                super.onFail(s, i);
            }
        }).execute(getContext(), true);
    }

}
