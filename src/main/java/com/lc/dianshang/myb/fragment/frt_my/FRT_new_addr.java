/*
 * Form for adding a delivery address for the stored uid. onCreateView builds the top bar and, in
 * the same step, the region picker from the bundled city.json, so the picker exists before the
 * region row can be tapped. Picking a region fills the region text and area_id. The confirm button
 * checks the fields in order, sets status from the default checkbox and sends AdressNewApi; on
 * success it shows the server message and closes, and on failure it shows the failure text.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseApplication;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.AdressNewApi;
import com.lc.dianshang.myb.utils.PickView.AddressPicker;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class FRT_new_addr extends BaseFrt {
    @BindView(R.id.topbar)
    public QMUITopBarLayout topBarLayout;
    @BindView(R.id.addr_new_addr_tv)
    public TextView addrTv;
    @BindView(R.id.addr_new_name_tv)
    public EditText nameEd;
    @BindView(R.id.addr_new_tel_tv)
    public EditText telEd;
    @BindView(R.id.addr_new_del_tv)
    public EditText detEd;
    @BindView(R.id.addr_new_code_tv)
    public EditText codeEd;
    @BindView(R.id.addr_new_def_cb)
    public CheckBox defCb;
    /**
     * Set to "1" when the default checkbox is ticked at submit time and to "2" otherwise, then
     * sent as it is.
     */
    private String status = "2";
    public AddressPicker picker;
    /**
     * The chosen province, city and county ids joined by commas. It stays empty until a region is
     * picked.
     */
    public String area_id = "";

    public void iniView() {
    }

    @OnClick(R.id.addr_new_addr_tv)
    void OnNewAddr() {
        // Each opening presets the same province, city and county rather than the last choice.
        picker.setSelectedItem("山西省", "太原市", "小店区");
        picker.setOnAddressPickListener((AddressPicker.Province province, AddressPicker.City city, AddressPicker.County county) -> {
            province.getTitle();
            city.getTitle();
            county.getTitle();
            // The region text is the three titles joined with no separator; OnAdd only checks that
            // it is not empty.
            addrTv.setText(province.getTitle() + city.getTitle() + county.getTitle());
            area_id = (province.getId() + "," + city.getId() + "," + county.getId());

            province.getTitle();
            city.getTitle();
            county.getTitle();
        });
        picker.setAnimationStyle(R.style.Animation_CustomPopup);
        picker.show();
    }

    @OnClick(R.id.sure_tv)
    void OnAdd() {
        // Each check throws with its own message when it fails. The first failure skips the rest,
        // is shown as a toast, and no request is sent.
        try {
            RuleCheckUtils.checkEmpty(nameEd.getText().toString(), "请输入收件人姓名");
            RuleCheckUtils.checkEmpty(telEd.getText().toString(), "请输入收件人手机号码");
            RuleCheckUtils.checkPhoneRegex(telEd.getText().toString());
            RuleCheckUtils.checkEmpty(addrTv.getText().toString(), "请选择所在地区");
            RuleCheckUtils.checkEmpty(detEd.getText().toString(), "请输入详细地址");
            if (defCb.isChecked())
                status = "1";
            else
                status = "2";
            requestAddrNew();
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }
    }

    private void requestAddrNew() {
        // Sends the fields as they are on screen now; the region text and area_id come from the
        // most recent pick.
        new AdressNewApi(Hawk.get("uid") + "", nameEd.getText().toString(), telEd.getText().toString(), addrTv.getText().toString(), detEd.getText().toString(), "", status, area_id, new AsyCallBack<AdressNewApi.Data>() {
            @Override
            public void onSuccess(int code, String toast, int type, AdressNewApi.Data o) throws Exception {
                android.app.Activity activity = getActivity();
                // The answer may come after the fragment has left its activity.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), o.getMsg());
                        popBackStack();
                    }
                });

            }

            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                // Shows the failure text and keeps the form open, so the user can correct it and
                // send again.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }
        }).execute(getContext());
    }

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_new_addr, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        iniView();
        return view;
    }

    private void iniTopBar() {
        topBarLayout.setTitle("新增收货地址").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(V -> popBackStack());
        // city.json is read and parsed into provinces each time the top bar is built, and the
        // picker is created from that list.
        ArrayList<AddressPicker.Province> data = new ArrayList<>();
        String json = BaseApplication.getInstance().readText(getActivity(), "city.json");
        data.addAll(JSON.parseArray(json, AddressPicker.Province.class));
        picker = new AddressPicker(getActivity(), data);
    }
}
