/*
 * Presents video categories in a popup that slides up from the bottom, lets the user mark them in
 * single- or multi-select mode, and hands the marked items to the listener when the confirm button
 * is pressed. Selection lives in each bean's selected flag on the caller's own list, so the caller
 * sees the changes and earlier picks already show as marked when the dialog opens. convert
 * recomputes row colors from that flag, and the click handler changes the flag and then asks the
 * adapter to rebind the affected rows.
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
import com.lc.dianshang.myb.databinding.DialogSelectTypeBinding;
import com.lc.dianshang.myb.utils.ToastManage;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectTypeDialog extends BasePopupWindow {
    DialogSelectTypeBinding binding;
    boolean isMuti = false;
    List<VideoTypeApi.RespBean.DataBean> data;

    public interface OnResultListener {
        void onResult(List<VideoTypeApi.RespBean.DataBean> data, SelectTypeDialog dialog);
    }
    OnResultListener listener;

    /**
     * isMuti chooses the click behaviour: true toggles items independently, false keeps a single
     * selection.
     */
    public SelectTypeDialog(Fragment fragment, List<VideoTypeApi.RespBean.DataBean> data, boolean isMuti, OnResultListener listener) {
        super(fragment);
        this.listener = listener;
        this.data = data;
        this.isMuti = isMuti;
        setContentView(R.layout.dialog_select_type);
    }

    @Override
    public void onViewCreated(View view) {
        binding = DialogSelectTypeBinding.bind(view);
        setBackgroundColor(Color.parseColor("#8f000000"));
        BaseQuickAdapter adapter=new BaseQuickAdapter<VideoTypeApi.RespBean.DataBean, BaseViewHolder>(R.layout.item_pruduct_type,data) {
            @Override
            protected void convert(BaseViewHolder holder, VideoTypeApi.RespBean.DataBean bean) {
                holder.setText(R.id.button,bean.getTitle());
                MaterialButton view=holder.getView(R.id.button);
                // Selected rows use the accent color for both text and stroke and unselected rows
                // use grey, so after notifyItemChanged the look always follows the flag.
                view.setTextColor(ColorStateList.valueOf(Color.parseColor(bean.isSelected()?"#FF5827":"#999999")));
                view.setStrokeColor(ColorStateList.valueOf(Color.parseColor(bean.isSelected()?"#FF5827":"#D4D4D4")));
            }
        };
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if(isMuti){
                data.get(position).setSelected(!data.get(position).isSelected());
                adapter.notifyItemChanged(position);
            }else{
                // In single mode a tap on the already selected row does nothing, so once a choice
                // is made one item stays selected.
                if(!data.get(position).isSelected()) {
                    for (int i = 0; i < data.size(); i++) {
                        if (i != position) {
                            if (data.get(i).isSelected()) {
                                data.get(i).setSelected(false);
                                adapter.notifyItemChanged(i);
                                // Only the first other selected row found is cleared, relying on
                                // single mode having at most one selected row beforehand.
                                break;
                            }
                        }
                    }
                    data.get(position).setSelected(true);
                    adapter.notifyItemChanged(position);
                }
            }
        });
        binding.button.setOnClickListener((v)->{
            List<VideoTypeApi.RespBean.DataBean> dataBeans = getSelectTypes();
            // With nothing selected the user gets a toast asking for a category, and the listener
            // is not called.
            if (dataBeans.isEmpty()) {
                ToastManage.s(getContext(), "请选择分类");
                return;
            }
            listener.onResult(dataBeans,this);
        });
    }

    /**
     * Returns the selected beans in list order, or an empty list when none are selected.
     */
    private List<VideoTypeApi.RespBean.DataBean> getSelectTypes() {
        List<VideoTypeApi.RespBean.DataBean> list=new ArrayList<>();
        for(VideoTypeApi.RespBean.DataBean bean:data){
            if(bean.isSelected()){
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toShow();
    }
}
