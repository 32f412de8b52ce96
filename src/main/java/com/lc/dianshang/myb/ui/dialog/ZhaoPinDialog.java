/*
 * Shows a single-choice list of items in a dialog and reports the picked row. The constructor
 * binds the RecyclerView, attaches the adapter and hands it the list. The adapter draws the row at
 * mPosition in black with a check icon and every other row in grey without one. Tapping a
 * different row moves the selection, redraws, closes the dialog and passes the row's position, id
 * and title to the listener.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.FabuApi;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

public class ZhaoPinDialog extends QMUIDialog {
    @BindView(R.id.rv)
    RecyclerView rv;
    private Adapter adapter;

    public ZhaoPinDialog(Context context, List<FabuApi.Data.DataBean> list) {
        super(context);
        setContentView(R.layout.dialog_zhaopin);
        ButterKnife.bind(this);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();
        adapter.setNewData(list);
    }

    /**
     * Index of the selected row. It starts at 0, so the first row is shown checked and tapping it
     * triggers nothing.
     */
    private int mPosition;

    private class Adapter extends BaseQuickAdapter<FabuApi.Data.DataBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_dialog_zhaopin);
        }

        @Override
        protected void convert(BaseViewHolder helper, FabuApi.Data.DataBean bean) {
            TextView tv = helper.getView(R.id.tv_text);
            ImageView icon = helper.getView(R.id.iv_duigou);
            tv.setText(bean.getTitle());
            if (mPosition == helper.getAdapterPosition()) {
                tv.setTextColor(Color.parseColor("#FF000000"));
                icon.setImageResource(R.mipmap.icon_duigou);
            } else {
                tv.setTextColor(Color.parseColor("#FF8D8D8D"));
                // Setting resource 0 clears the icon, which is needed because recycled rows may
                // still show the check from an earlier item.
                icon.setImageResource(0);
            }
            helper.itemView.setOnClickListener(v -> {
                if (mPosition != helper.getAdapterPosition()) {
                    mPosition = helper.getAdapterPosition();
                    // Rebinds every row so the old selection loses its check and the new one gains
                    // it.
                    notifyDataSetChanged();
                    dismiss();
                    onZhaopinListener.onZhaopin(mPosition,bean.getId(),bean.getTitle());
                }
            });
        }
    }

    public interface OnZhaopinListener {
        void onZhaopin(int position, String id, String name);
    }

    private OnZhaopinListener onZhaopinListener;

    public void setOnZhaopinListener(OnZhaopinListener onZhaopinListener) {
        this.onZhaopinListener = onZhaopinListener;
    }
}
