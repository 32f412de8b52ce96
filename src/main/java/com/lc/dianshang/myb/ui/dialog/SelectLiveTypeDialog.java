/*
 * Shows a bottom popup of category buttons built from the caller's list and returns the chosen
 * categories when the confirm button is pressed. isMuti picks the mode: in multi mode each tap
 * toggles an item, while in single mode a tap selects one item and clears the previous one. State
 * is kept in each item's selected flag, so the caller's objects carry the choice afterwards.
 * Confirming with nothing selected shows a toast and keeps the popup open.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.VideoTypeApi;
import com.lc.dianshang.myb.databinding.DialogSelectLiveTypeBinding;
import com.lc.dianshang.myb.utils.ToastManage;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectLiveTypeDialog extends BasePopupWindow {
    DialogSelectLiveTypeBinding binding;
    /**
     * Fixed at construction; the click handler reads it on every tap.
     */
    boolean isMuti = false;
    OnResultListener listener;

    List<VideoTypeApi.RespBean.DataBean> data;

    public SelectLiveTypeDialog(Fragment fragment, List<VideoTypeApi.RespBean.DataBean> data, boolean isMuti, OnResultListener onResultListener) {
        super(fragment);
        this.listener = onResultListener;
        this.data = data;
        this.isMuti = isMuti;
        setContentView(R.layout.dialog_select_live_type);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = DialogSelectLiveTypeBinding.bind(contentView);

        setBackgroundColor(Color.parseColor("#8f000000"));

        BaseQuickAdapter adapter = new BaseQuickAdapter<VideoTypeApi.RespBean.DataBean, BaseViewHolder>(R.layout.item_pruduct_type, data) {
            @Override
            protected void convert(BaseViewHolder holder, VideoTypeApi.RespBean.DataBean data) {
                holder.setText(R.id.button, data.getTitle());

                MaterialButton button = holder.getView(R.id.button);
                // Text and border both turn to the accent color when the item is selected, and to
                // greys otherwise.
                button.setTextColor(ColorStateList.valueOf(Color.parseColor(data.isSelected() ? "#FF5827" : "#999999")));
                button.setStrokeColor(ColorStateList.valueOf(Color.parseColor(data.isSelected() ?  "#FF5827" : "#D4D4D4")));
            }

        };
        // Closing here dismisses without reporting, and any selections made so far stay set on the
        // items.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dismiss();
            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // In multi mode each tap flips only the tapped row.
            if (isMuti) {
                data.get(position).setSelected(!data.get(position).isSelected());
                adapter.notifyItemChanged(position);
            } else {
                // In single mode a tapped item that is already selected stays selected, so the
                // user can change the choice but not clear it. Example: with item 1 selected,
                // tapping item 3 clears 1 and selects 3, and tapping 3 again does nothing.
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
                }
            }
        });

        binding.button.setOnClickListener(v -> {
            List<VideoTypeApi.RespBean.DataBean> selectTypes = getSelectTypes();
            // The listener is only ever called with at least one item.
            if (selectTypes.isEmpty()) {
                ToastManage.s(getContext(), "请选择分类");
            } else {
                listener.onResult(selectTypes, this);
            }


        });


    }

    /**
     * Builds a new list of the selected items in list order; the items themselves are the same
     * objects the adapter shows.
     */
    private List<VideoTypeApi.RespBean.DataBean> getSelectTypes() {
        List<VideoTypeApi.RespBean.DataBean> list = new ArrayList<>();
        for (VideoTypeApi.RespBean.DataBean type : data) {
            if (type.isSelected()) {
                list.add(type);
            }
        }

        return list;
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
        public void onResult(List<VideoTypeApi.RespBean.DataBean> types, SelectLiveTypeDialog dialog);
    }


}
