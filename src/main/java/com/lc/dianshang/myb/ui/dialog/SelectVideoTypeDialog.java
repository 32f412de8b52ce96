/*
 * Drops a narrow list of CheckBean options into a transparent popup placed with bottom gravity and
 * sliding in from the top, and reports every tap to the listener. The check flag on each bean in
 * the caller's list is the selection state: convert colors the title and shows the two side
 * markers from it, and the click handler edits it and rebinds the changed rows. After a tap at
 * most one item is checked, and tapping the checked item clears it, so zero items may be checked.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.bean.CheckBean;
import com.lc.dianshang.myb.databinding.DialogDropListBinding;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectVideoTypeDialog extends BasePopupWindow {
    DialogDropListBinding binding;
    int selectPosition=0;
    List<CheckBean> data;

    public interface OnResultListener {
        void onResult(CheckBean position, SelectVideoTypeDialog dialog);
    }
    OnResultListener listener;

    public SelectVideoTypeDialog(Fragment fragment, List<CheckBean> data, OnResultListener listener) {
        super(fragment);
        this.listener = listener;
        this.data = data;
        setContentView(R.layout.dialog_drop_list);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View view) {
        binding = DialogDropListBinding.bind(view);
        setBackgroundColor(Color.parseColor("#00000000"));
        BaseQuickAdapter adapter=new BaseQuickAdapter<CheckBean, BaseViewHolder>(R.layout.item_drop,data) {
            @Override
            protected void convert(BaseViewHolder holder, CheckBean bean) {
                holder.setText(R.id.tv_item,bean.title);
                holder.setTextColor(R.id.tv_item,Color.parseColor(bean.check?"#FF5827":"#FFFFFF"));
                holder.setVisible(R.id.tv_left,bean.check);
                holder.setVisible(R.id.tv_right,bean.check);
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // The cast requires the RecyclerView's parent in dialog_drop_list to be a LinearLayout;
        // the list is then fixed at 85dp wide, converted to pixels by AutoSize.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        layoutParams.width = AutoSizeUtils.dp2px(getContext(),85);
        binding.recyclerView.setLayoutParams(layoutParams);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Tapping an unchecked item unchecks the first other checked item and checks this one;
            // tapping a checked item unchecks it.
            if(!data.get(position).check) {
                for (int i = 0; i < data.size(); i++) {
                    if (i != position) {
                        if (data.get(i).check) {
                            data.get(i).check=false;
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
                data.get(position).check=true;
                adapter.notifyItemChanged(position);
            }else{
                data.get(position).check=false;
                adapter.notifyItemChanged(position);
            }
            // The callback runs in both cases, so the listener must read bean.check to tell a
            // selection from a deselection.
            listener.onResult(data.get(position),this);
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss();
    }
}
