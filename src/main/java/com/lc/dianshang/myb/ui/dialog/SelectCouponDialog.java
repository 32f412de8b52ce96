/*
 * Shows a bottom popup listing coupons, where at most one can be ticked, and reports the ticked
 * coupon, or null, when the button is pressed. Selection lives in each coupon's own selected flag
 * on the caller's list, so the choice stays on those objects after the popup closes. The popup
 * never dismisses itself on confirm; the listener receives the dialog so it can do that.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.OrderSureApi;
import com.lc.dianshang.myb.databinding.DialogSelectCouponBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectCouponDialog extends BasePopupWindow {
    DialogSelectCouponBinding binding;

    OnResultListener listener;

    /**
     * The adapter renders rows from this same list, and the click handler edits its flags.
     */
    List<OrderSureApi.Data.DataBeanX.DataBean.JuanlistBean> data;


    public SelectCouponDialog(Fragment fragment, List<OrderSureApi.Data.DataBeanX.DataBean.JuanlistBean> data, OnResultListener onResultListener) {
        super(fragment);
        this.listener = onResultListener;
        this.data = data;
        setContentView(R.layout.dialog_select_coupon);
    }

    @Override
    public void onViewCreated(View contentView) {
        // Content views exist only from this point, so all wiring happens in this callback rather
        // than in the constructor.
        binding = DialogSelectCouponBinding.bind(contentView);

        setBackgroundColor(Color.parseColor("#8f000000"));

        BaseQuickAdapter adapter = new BaseQuickAdapter<OrderSureApi.Data.DataBeanX.DataBean.JuanlistBean, BaseViewHolder>(R.layout.item_select_coupon, data) {
            @Override
            protected void convert(BaseViewHolder holder, OrderSureApi.Data.DataBeanX.DataBean.JuanlistBean data) {

                holder.setText(R.id.tv_title, "满" + data.getContent() + "减" + data.getTitle() + "元");

                holder.setImageResource(R.id.iv_check, data.isSelected() ? R.mipmap.ic_checkbox_checked : R.mipmap.ic_checkbox_uncheck);
            }

        };
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Tapping an unticked coupon clears the one other ticked coupon and ticks this one.
            // The loop stops at the first match, which is enough while at most one was ticked
            // beforehand. Tapping a ticked coupon unticks it, leaving none. Example: with item 2
            // ticked, tapping item 0 unticks 2, ticks 0, and refreshes only those two rows.
            if (!data.get(position).isSelected()) {
                for (int i = 0; i < data.size(); i++) {
                    if (i != position && data.get(i).isSelected()) {
                        data.get(i).setSelected(false);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }

                data.get(position).setSelected(true);
                adapter.notifyItemChanged(position);
            } else {
                data.get(position).setSelected(false);
                adapter.notifyItemChanged(position);
            }
        });

        binding.button.setOnClickListener(v -> {
            OrderSureApi.Data.DataBeanX.DataBean.JuanlistBean selectTypes = getSelectTypes();
            listener.onResult(selectTypes, this);
        });


    }

    /**
     * Returns the first ticked coupon, or null when none is ticked, and that null is passed on to
     * the listener as is.
     */
    private OrderSureApi.Data.DataBeanX.DataBean.JuanlistBean getSelectTypes() {
        for (OrderSureApi.Data.DataBeanX.DataBean.JuanlistBean type : data) {
            if (type.isSelected()) {
                return type;
            }
        }

        return null;
    }


    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }


    public interface OnResultListener {
        public void onResult(OrderSureApi.Data.DataBeanX.DataBean.JuanlistBean data, SelectCouponDialog dialog);
    }


}
