/*
 * Shows one coupon passed as the Serializable "bean" argument. The "type" argument selects the
 * free-coupon wording ("1") or the spend-threshold wording (any other value). iniView fills the
 * texts and sets the button from the bean's flags. A claimed coupon shows its redemption code, and
 * a claimed coupon with ishx 2 can be used, which opens ACT_Main and finishes the current
 * activity. An unclaimed coupon can be claimed through JuanLqApi with its id. On success the
 * button switches to use mode, the code returned by the server is shown, and an EventCoupon is
 * posted.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventCoupon;
import com.lc.dianshang.myb.conn.JuanListApi;
import com.lc.dianshang.myb.conn.JuanLqApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class FRT_coupon_det extends BaseFrt {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.shop_tv)
    TextView shopTv;
    @BindView(R.id.shop_title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.shop_time_tv)
    TextView timeTv;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.get_tv)
    TextView getTv;
    /**
     * Replaced in iniView by the argument bean, and read by getHxcode and the claim request.
     */
    private JuanListApi.RespBean.DataBean.JuanlistBean.CouponDataBean bean = new JuanListApi.RespBean.DataBean.JuanlistBean.CouponDataBean();

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_coupon_det, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        iniView();
        return view;
    }

    private void iniView() {
        // Requires both a "bean" and a non-null "type" argument, since type is compared with
        // equals directly.
        bean = (JuanListApi.RespBean.DataBean.JuanlistBean.CouponDataBean) getArguments().getSerializable("bean");
        typeTv.setText(getArguments().getString("type").equals("1") ? "免费券" : "优惠券");
        shopTv.setText(bean.getMid().getTitle());
        if (getArguments().getString("type").equals("1")) {
            titleTv.setText("适用项目：" + bean.getTitle());
            contentTv.setText(bean.getContent());
        } else {
            // For the threshold wording, content is the minimum spend and title the discount. For
            // example, content 100 and title 20 gives "满100元减20元".
            titleTv.setText("适用项目：满" + bean.getContent() + "元减" + bean.getTitle() + "元");
            contentTv.setText("满" + bean.getContent() + "元减" + bean.getTitle() + "元");
        }
        timeTv.setText("截止时间：" + bean.getEtime());
        // islq 1 means the coupon is already claimed, so its code is shown. ishx 2 offers use, and
        // any other ishx shows the used label on grey with no click action.
        if (bean.getMid().getIslq() == 1) {
            getTv.setText("已领取");
            tvCode.setText("核销码：" + getHxcode());
            if (bean.getIshx() == 2) {
                getTv.setText("立即使用");
                getTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(requireContext(), ACT_Main.class));
                        getActivity().finish();
                    }
                });
            } else {
                getTv.setText("已使用");
                getTv.setBackgroundColor(getResources().getColor(R.color.colorCc));
            }
        } else {
            getTv.setText("立即领取");
            getTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new JuanLqApi(new AsyCallBack<JuanLqApi.RespBean>() {
                        @Override
                        public void onSuccess(int what, String toast, int success, JuanLqApi.RespBean data) throws Exception {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastManage.s(getContext(), toast);
                                    getTv.setText("立即使用");
                                    // The code comes from the claim response, because the bean
                                    // passed in has none yet.
                                    tvCode.setText("核销码：" + data.getData());
                                    // Lets other screens subscribed to EventCoupon react to the
                                    // claim.
                                    EventBus.getDefault().post(new EventCoupon());
                                    getTv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startActivity(new Intent(requireContext(), ACT_Main.class));
                                            getActivity().finish();
                                        }
                                    });
                                }
                            });

                        }

                        @Override
                        public void onFail(String reason, int what) throws Exception {
                            super.onFail(reason, what);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastManage.s(getContext(), reason);
                                }
                            });
                        }
                    }, String.valueOf(bean.getId())).execute(getContext(), true);
                }
            });
        }
    }

    /**
     * Uses the coupon's own code when it is non-empty. Otherwise it falls back to the code on its
     * mid, and returns an empty string when neither is set.
     */
    private String getHxcode() {
        if (bean.getHxcode() != null && !TextUtils.isEmpty(bean.getHxcode())) {
            return bean.getHxcode();
        }
        if (bean.getMid().getHxcode() != null && !TextUtils.isEmpty(bean.getMid().getHxcode())) {
            return bean.getMid().getHxcode();
        }
        return "";
    }

    private void iniTopBar() {
        topbar.setTitle("优惠券详情").setTextColor(Color.WHITE);
        // The back button pops this fragment off the back stack.
        topbar.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
        topbar.setBackground(getResources().getDrawable(R.drawable.car_bg));
    }
}
