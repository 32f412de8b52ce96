/*
 * Shows three money amounts read from ShopMoneyApi (sum, ysum and dsum) and opens the income list,
 * the withdrawal records or the withdrawal screen. The amounts are fetched again on every resume,
 * so they update after returning from any fragment opened here. Clicks reach onClick through the
 * generated binding, which chooses the next fragment by view id.
 */
package com.lc.dianshang.myb.fragment.business;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.ShopMoneyApi;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MoneyManageFragment extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_withdraw)
    MaterialButton tvWithdraw;
    @BindView(R.id.tv_money_head)
    TextView tvMoneyHead;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.view_money_bg)
    View viewMoneyBg;

    @BindView(R.id.guideline2)
    Guideline guideline2;
    @BindView(R.id.iv_uncome_money)
    ImageView ivUncomeMoney;
    @BindView(R.id.tv_uncome_money_head)
    TextView tvUncomeMoneyHead;
    @BindView(R.id.tv_uncome_money)
    TextView tvUncomeMoney;
    @BindView(R.id.iv_avaiable_money)
    ImageView ivAvaiableMoney;
    @BindView(R.id.tv_avaiable_money_head)
    TextView tvAvaiableMoneyHead;
    @BindView(R.id.tv_avaiable_money)
    TextView tvAvaiableMoney;
    @BindView(R.id.ll_detail)
    QMUILinearLayout llDetail;
    @BindView(R.id.ll_record)
    QMUILinearLayout llRecord;


    @Override
    protected void initCreatView() {
        super.initCreatView();
        topbar.setTitle("资金管理").setTextColor(Color.WHITE);
        topbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        topbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        // The top bar is transparent here, unlike the drawable background on the income list, so
        // the layout behind it shows through.
        topbar.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.transparent, requireContext().getTheme()));
        QMUIAlphaImageButton alphaImageButtonn = topbar.addLeftBackImageButton();

        alphaImageButtonn.setImageResource(R.mipmap.ic_back_white_new);
        alphaImageButtonn.setOnClickListener(view -> popBackStack());


    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_money_manage;
    }

    /**
     * Wired through the binding class, which adds debounced listeners to these three views.
     */
    @OnClick({R.id.ll_detail, R.id.ll_record, R.id.tv_withdraw})
    public void onClick(View v) {
        // Each case pushes a fresh fragment instance, and only the withdrawal screen receives
        // arguments.
        switch (v.getId()) {
            case R.id.ll_detail:
                startFragment(new IncomeListFragment());
                break;
            case R.id.ll_record:
                startFragment(new WithDrawDetailFragment());
                break;
            case R.id.tv_withdraw:
                WithDrawFragment fragment = new WithDrawFragment();
                Bundle bundle = new Bundle();
                // Passes the available amount as the text currently shown. Before the first fetch
                // finishes, this is the view's text as it stood before any update.
                bundle.putString("money", String.valueOf(tvAvaiableMoney.getText().toString()));
                fragment.setArguments(bundle);
                startFragment(fragment);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetched on each resume rather than once, so amounts changed on a screen opened from here
        // show on return.
        getMoney();

    }

    private void getMoney() {
        new ShopMoneyApi(new AsyCallBack<ShopMoneyApi.RespBean>() {
            @Override
            public void onSuccess(int code, String message, int count, ShopMoneyApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Server values are set as text unchanged, without any formatting.
                        tvMoney.setText(respBean.getData().getSum());
                        tvAvaiableMoney.setText(respBean.getData().getYsum());
                        tvUncomeMoney.setText(respBean.getData().getDsum());

                    }
                });
            }
        }).execute(requireContext(), false);
    }
}
