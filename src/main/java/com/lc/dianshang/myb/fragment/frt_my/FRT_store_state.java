/*
 * Shows the shop application status for the uid stored in Hawk. On view creation and again on
 * every resume, it requests StoreStateApi and then switches to the UI thread to pick a layout by
 * the exact text of data.msg. There are four cases: apply, waiting for review, rejected with a
 * reason, and an open shop with logo and title. The apply and rejected buttons open
 * FRT_store_ruzhu, and the open-shop button opens Frt_Business_Main; each replaces this fragment.
 * A msg matching none of the four texts leaves the views unchanged.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.StoreStateApi;
import com.lc.dianshang.myb.fragment.business.Frt_Business_Main;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

public class FRT_store_state extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.logo_iv)
    QMUIRadiusImageView logoIv;
    @BindView(R.id.iv_1)
    ImageView iv;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.state_in_tv)
    TextView inTv;
    @BindView(R.id.state_ll)
    LinearLayout stateLl;
    @BindView(R.id.wait_ll)
    LinearLayout waitLl;

    @Override
    protected View onCreateView() {
        // Inflated with no parent; ButterKnife.bind must come before iniTopBar and iniView because
        // both use the bound fields.
        View view = View.inflate(getContext(), R.layout.frt_store_state, null);

        ButterKnife.bind(this, view);
        iniTopBar();
        iniView();
        return view;
    }

    private void iniView() {
        // Concatenating with "" turns a missing uid into the string "null" rather than a null
        // argument.
        new StoreStateApi("" + Hawk.get("uid"), new AsyCallBack<StoreStateApi.Data>() {
            @Override
            public void onSuccess(int toast, String info, int i1, StoreStateApi.Data data) throws Exception {
                Activity activity = getActivity();
                // The reply can arrive after the fragment has been detached; getActivity() is then
                // null and the result is dropped.
                if (activity == null) {
                    return;
                }
                // View changes are posted to the UI thread because the callback is not assumed to
                // run there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Branches match the server's msg text exactly, so any wording change on
                        // the server side falls through every branch.
                        if (data.msg.equals("申请开店")) {
                            stateLl.setVisibility(View.VISIBLE);
                            waitLl.setVisibility(View.GONE);
                            // The apply and rejected states show the plain image iv and hide the
                            // logo and welcome lines.
                            iv.setVisibility(View.VISIBLE);
                            logoIv.setVisibility(View.GONE);
                            tv1.setVisibility(View.GONE);
                            tv2.setVisibility(View.GONE);
                            inTv.setText(data.msg);
                            inTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startFragmentAndDestroyCurrent(new FRT_store_ruzhu());
                                }
                            });
                        } else if(data.msg.equals("等待审核")){
                            // The waiting state hides stateLl entirely, so inTv gets no listener
                            // in this case.
                            stateLl.setVisibility(View.GONE);
                            waitLl.setVisibility(View.VISIBLE);
                        }else if (data.msg.equals("审核拒绝")) {
                            stateLl.setVisibility(View.VISIBLE);
                            waitLl.setVisibility(View.GONE);
                            iv.setVisibility(View.VISIBLE);
                            logoIv.setVisibility(View.GONE);
                            tv1.setVisibility(View.GONE);
                            tv2.setVisibility(View.GONE);
                            // Only the rejected branch writes tv3; the open-shop branch hides it.
                            tv3.setText("被拒原因："+data.data.reason);
                            inTv.setText("重新提交");
                            inTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startFragmentAndDestroyCurrent(new FRT_store_ruzhu());
                                }
                            });
                        } else if (data.msg.equals("进入店铺")) {
                            stateLl.setVisibility(View.VISIBLE);
                            waitLl.setVisibility(View.GONE);
                            iv.setVisibility(View.GONE);
                            logoIv.setVisibility(View.VISIBLE);
                            // The placeholder image is shown while the logo at data.data.logo
                            // loads.
                            Picasso.with(getContext()).load(data.data.logo).placeholder(R.mipmap.def_myb_zheng).into(logoIv);
                            tv1.setVisibility(View.VISIBLE);
                            tv1.setText("欢迎来到" + data.data.title + "的店铺");
                            tv2.setVisibility(View.VISIBLE);
                            tv3.setVisibility(View.GONE);
                            tv4.setText(data.data.www);
                            inTv.setText("进入店铺");
                            inTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startFragmentAndDestroyCurrent(new Frt_Business_Main());
                                }
                            });
                        }

                    }
                });
            }

            @Override
            public void onFail(String fail, int code) throws Exception {
                // Failures only reach the base callback; the views keep whatever state they
                // already had.
                super.onFail(fail, code);

            }
        }).execute(getContext(), true);
    }


    private void iniTopBar() {
        // A text colour of -1 is the ARGB int 0xFFFFFFFF, opaque white.
        topBarLayout.setTitle("网上商城申请").setTextColor(-1);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftImageButton(R.mipmap.icon_return, R.id.qm_ll).setOnClickListener(view -> {
            popBackStack();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the status whenever this screen becomes visible again, for
        // example after returning from the form.
        iniView();
    }
}
