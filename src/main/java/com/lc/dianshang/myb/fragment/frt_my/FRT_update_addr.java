/*
 * Reuses the FRT_new_addr form to edit an existing address. iniView fills the inherited fields
 * from the fragment arguments. Tapping frt_addr_add validates the form and sends AdressUpdateApi
 * with the stored id and the uid from Hawk. Validation messages and server replies are shown as
 * toasts.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.AdressUpdateApi;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;

public class FRT_update_addr extends FRT_new_addr {

    private String id;
    private String name;
    private String tel;
    private String addr;
    private String det;
    private String state;
    private String code;

    @Override
    public void iniView() {
        super.iniView();
        topBarLayout.setTitle("修改收货地址").setTextColor(-1);
        // Precondition: the arguments bundle must be set, and state must be present, since
        // state.equals is called on it below.
        id = getArguments().getString("id");
        name = getArguments().getString("name");
        tel = getArguments().getString("tel");
        addr = getArguments().getString("addr");
        det = getArguments().getString("det");
        state = getArguments().getString("state");
        code = getArguments().getString("code");
        // area_id belongs to the parent class, so the update sends whatever value the parent holds
        // at submit time.
        area_id = getArguments().getString("area_id");
        nameEd.setText(name);
        telEd.setText(tel);
        addrTv.setText(addr);
        detEd.setText(det);
        codeEd.setText(code);
        // Only "1" checks the default box; any other value leaves it unchecked.
        if (state.equals("1")) {
            defCb.setChecked(true);
        } else {
            defCb.setChecked(false);
        }
    }

    @OnClick(R.id.frt_addr_add)
    void OnUpdate() {
        try {
            // The checks run in order; the first one that fails throws, skips the request, and its
            // message is toasted by the catch.
            RuleCheckUtils.checkEmpty(nameEd.getText().toString(), "请输入收件人姓名");
            RuleCheckUtils.checkEmpty(telEd.getText().toString(), "请输入收件人手机号码");
            RuleCheckUtils.checkPhoneRegex(telEd.getText().toString());
            RuleCheckUtils.checkEmpty(addrTv.getText().toString(), "请选择所在地区");
            RuleCheckUtils.checkEmpty(detEd.getText().toString(), "请输入详细地址");
            if (defCb.isChecked()) {
                // The box state is re-encoded as "1" when checked and "2" otherwise, overwriting
                // the value read from the arguments.
                state = "1";
            } else {
                state = "2";
            }
            requestAddrUpdate();
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }
    }

    private void requestAddrUpdate() {
        new AdressUpdateApi(id, "" + Hawk.get("uid"), nameEd.getText().toString(), telEd.getText().toString(), addrTv.getText().toString(), detEd.getText().toString(), state, "", area_id, new AsyCallBack<AdressUpdateApi.Data>() {
            @Override
            public void onSuccess(int toast, String info, int i1, AdressUpdateApi.Data data) throws Exception {
                // On success the server's info text is toasted and the form stays open.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), info);
                    }
                });
            }

            @Override
            public void onFail(String fail, int code) throws Exception {
                super.onFail(fail, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), fail);
                    }
                });
            }
        }).execute(getContext());
    }
}
