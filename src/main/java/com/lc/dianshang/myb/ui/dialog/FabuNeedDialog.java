/*
 * Shows a popup with a tappable list of FabuApi entries and five text fields. On submit it passes
 * the chosen entry's id and the field texts to a listener. Each entry's check flag holds the
 * selection: the constructor checks the first entry, the adapter colors rows from the flags, and
 * the child-click handler moves the flag and records selectPosition, which the submit handler
 * reads. The binding only exists after onViewCreated runs, so onShowing and the click handlers
 * depend on that order.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.FabuApi;
import com.lc.dianshang.myb.databinding.DialogFindFactoryBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FabuNeedDialog extends BasePopupWindow {

    DialogFindFactoryBinding binding;
    OnEditResultListener listener;
    List<FabuApi.Data.DataBean> data;
    /**
     * Index that submit reads; it starts at 0 to match the entry checked in the constructor.
     */
    int selectPosition = 0;

    public FabuNeedDialog(Fragment fragment, List<FabuApi.Data.DataBean> data, OnEditResultListener listener) {
        super(fragment);
        this.listener = listener;
        this.data = data;
        // The list must hold at least one entry, because this marks the first one as selected and
        // get(0) throws on an empty list.
        data.get(0).check = true;

        setContentView(R.layout.dialog_find_factory);


    }

    @Override
    public void onViewCreated(View contentView) {
        binding = DialogFindFactoryBinding.bind(contentView);
        setKeyboardAdaptive(true);
        setKeyboardAdaptionMode(524288);
        setAutoShowKeyboard(binding.etBrand, true);
        // Each row is drawn from its entry's check flag: white text on orange when checked, dark
        // text on grey otherwise. Changing a flag therefore needs notifyItemChanged to repaint the
        // row.
        BaseQuickAdapter adapter = new BaseQuickAdapter<FabuApi.Data.DataBean, BaseViewHolder>(R.layout.item_find_type, data) {
            @Override
            protected void convert(BaseViewHolder helper, FabuApi.Data.DataBean item) {
                helper.setText(R.id.mb_tag, item.getTitle());
                helper.setTextColor(R.id.mb_tag, Color.parseColor(item.check ? "#FFFFFF" : "#333333"));
                ((MaterialButton) helper.getView(R.id.mb_tag)).setBackgroundColor(Color.parseColor(item.check ? "#FF5827" : "#E6E6E6"));
                helper.addOnClickListener(R.id.mb_tag);
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {


                // Keeps at most one entry checked. Tapping an unchecked row clears the other
                // checked row, stopping at the first one found since only one can be set, then
                // checks the tapped row. For example, with row 0 checked, tapping row 2 clears row
                // 0, checks row 2 and sets selectPosition to 2. Tapping a row that is already
                // checked leaves it checked.
                if (!data.get(position).check) {
                    for (int i = 0; i < data.size(); i++) {
                        if (i != position && data.get(i).check) {
                            data.get(i).check = false;
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    data.get(position).check = true;
                    adapter.notifyItemChanged(position);
                } else {
                    data.get(position).check = true;
                    adapter.notifyItemChanged(position);
                }

                // This is the last row tapped, which stays checked after the tap.
                selectPosition = position;


            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.ivClose.setOnClickListener(v->{
            dismiss();
        });
        binding.tvSubmit.setOnClickListener(v->{
            // Texts are sent as typed, without trimming or checks, and this click does not dismiss
            // the dialog. The dialog itself is passed so the listener decides when to close it.
            listener.onResult(data.get(selectPosition).getId(),binding.etBrand.getText().toString(),binding.etName.getText().toString(),
                    binding.etStoreName.getText().toString(),binding.etStorePhone.getText().toString(),
                    binding.etStoreAddress.getText().toString(),FabuNeedDialog.this);
        });

    }

    @Override
    public void onShowing() {
        super.onShowing();
        // Moves focus to the brand field on every show, which works with the auto-show keyboard
        // set up in onViewCreated.
        binding.etBrand.requestFocus();
    }

    public interface OnEditResultListener {
        void onResult(String id,String brand,String name,String storeName,String storePhone,String storeAddress,FabuNeedDialog dialog);
    }


}
