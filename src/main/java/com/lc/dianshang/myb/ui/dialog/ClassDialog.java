/*
 * Single-choice list dialog over TypeBean entries. It shows only the first two entries until the
 * ruzhu row is tapped, which switches between the full list and those two and swaps the arrow
 * icon. The selected row is tracked by adapter position in mPosition, which starts at 0, so the
 * first row is marked before any tap. Tapping a different row marks it, dismisses the dialog and
 * reports position, id and value to the listener.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.StoreCreatApi;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

public class ClassDialog extends QMUIDialog {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.ll_ruzhu)
    LinearLayout ruzhuLl;
    @BindView(R.id.iv_jiantou)
    ImageView jiantouIv;

    public ClassDialog(Context context, List<StoreCreatApi.Data.DataBean.TypeBean> mData) {
        super(context);
        setContentView(R.layout.dialog_zhaopin);
        ButterKnife.bind(this);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter=new Adapter());
        adapter.openLoadAnimation();

        // isOpen is still false here, so longer lists start collapsed. subList is taken only when
        // size exceeds 2, because subList(0,2) throws on a list of fewer than two entries.
        if (mData.size()>2){
            adapter.setNewData(isOpen ? mData : mData.subList(0,2));
        }else {
            adapter.setNewData(mData);
        }

        ruzhuLl.setVisibility(View.VISIBLE);

        ruzhuLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOpen) {
                    isOpen = true;
                    jiantouIv.setImageResource(R.mipmap.jiantou_up);
                } else {
                    isOpen = false;
                    jiantouIv.setImageResource(R.mipmap.jiantou_down);
                }
                // With three entries, the collapsed view shows entries 0 and 1 and the expanded
                // view shows all three.
                if (mData.size()>2){
                    adapter.setNewData(isOpen ? mData : mData.subList(0,2));
                }else {
                    adapter.setNewData(mData);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * False means collapsed. Only the ruzhu row flips it.
     */
    boolean isOpen = false;

    private OnZhaopinListener onZhaopinListener;
    /**
     * Position in the displayed list, not in mData. After collapsing, a selection at position 2 or
     * higher matches no visible row.
     */
    private int mPosition;

    public void setOnZhaopinListener(OnZhaopinListener onZhaopinListener) {
        this.onZhaopinListener = onZhaopinListener;
    }

    public interface OnZhaopinListener {
        void onZhaopin(int position,String id,String value);
    }

    private Adapter adapter;
    private class Adapter extends BaseQuickAdapter<StoreCreatApi.Data.DataBean.TypeBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_dialog_zhaopin);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreCreatApi.Data.DataBean.TypeBean item) {

            TextView tv = helper.getView(R.id.tv_text);
            ImageView iv = helper.getView(R.id.iv_duigou);

            tv.setText(item.getValue());

            // The selected row gets black text and the tick icon. Other rows get grey text and
            // resource 0, which clears the image.
            if (mPosition == helper.getAdapterPosition()) {
                tv.setTextColor(Color.parseColor("#FF000000"));
                iv.setImageResource(R.mipmap.icon_duigou);//gou
            } else {
                tv.setTextColor(Color.parseColor("#FF8D8D8D"));
                iv.setImageResource(0);//kong
            }

            helper.itemView.setOnClickListener(v -> {
                // Tapping the already-selected row does nothing, so the callback fires only on a
                // change. mPosition is updated first, so the callback reports the new position.
                if (mPosition != helper.getAdapterPosition()) {
                    mPosition = helper.getAdapterPosition();
                    notifyDataSetChanged();
                    dismiss();
                    onZhaopinListener.onZhaopin(mPosition, item.getId(), item.getValue());
                }
            });
        }
    }
}
