/*
 * Shows a dimmed popup listing the given strings as button-style rows and passes a tapped string,
 * along with the dialog itself, to the caller's listener, so the caller decides whether to dismiss
 * it. The list given to the constructor is read when the view is created, so the rows show its
 * contents at that point.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.databinding.DialogSelectKdBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectSimpleDialog extends BasePopupWindow {
    DialogSelectKdBinding binding;
    boolean isMuti = false;
    List<String> data;

    public interface OnResultListener {
        void onResult(String bean, SelectSimpleDialog dialog);
    }
    OnResultListener listener;

    public SelectSimpleDialog(Fragment fragment, List<String> data, OnResultListener listener) {
        super(fragment);
        this.listener = listener;
        this.data = data;
        setContentView(R.layout.dialog_select_kd);
    }

    @Override
    public void onViewCreated(View view) {
        binding = DialogSelectKdBinding.bind(view);
        setBackgroundColor(Color.parseColor("#8f000000"));

        BaseQuickAdapter adapter=new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_simple_type,data) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.button,s);
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // Each tap fires the callback at once with data.get(position); there is no selection state
        // and no confirm step.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            listener.onResult(data.get(position),this);
        });
    }
}
