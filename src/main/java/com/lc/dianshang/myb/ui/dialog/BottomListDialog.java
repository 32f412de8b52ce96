/*
 * Shows a bottom sheet holding a refreshable list of UserBean rows. Which constructor overload is
 * called picks one of three row layouts. The Context-only overload uses the audience layout. The
 * int overload uses the product layout and sets the title. The String overload uses the anchor
 * product layout, sets the title and shows the sort button. Each overload inflates the same
 * content view, binds it, then builds the adapter. Callers push rows through setRvData, and get
 * row taps, sort presses and delete presses back through one OnDialogProductListener.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.bean.UserBean;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomListDialog extends QMUIBottomSheet {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.pull)
    public SmartRefreshLayout pull;
    @BindView(R.id.btn_sort)
    QMUIRoundButton sortBtn;

    public BottomListDialog(Context context) {
        super(context);
        addContentView(R.layout.dialog_bottom_list);
        // Binding must follow addContentView because the fields are found in the content just
        // added, and iniRv below dereferences rv.
        ButterKnife.bind(this);
        iniRv(R.layout.item_zhibo_audience);
    }

    public BottomListDialog(Context context, int type) {
        super(context);
        addContentView(R.layout.dialog_bottom_list);
        ButterKnife.bind(this);
        iniRv(R.layout.item_zhibo_product);
        titleTv.setText("直播商品");
    }

    public BottomListDialog(Context context, String anchor) {
        super(context);
        addContentView(R.layout.dialog_bottom_list);
        ButterKnife.bind(this);
        iniRv(R.layout.item_zhibo_product_anchor);
        titleTv.setText("直播商品");
        // Only this overload makes the sort button visible; the other overloads leave it as the
        // layout defines it.
        sortBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Both bound ids arrive here. A title tap closes the sheet. A sort tap reaches the listener
     * only if one has been set.
     */
    @OnClick({R.id.title_tv, R.id.btn_sort})
    void OnClick(View view) {
        if (view.getId() == R.id.title_tv) {
            dismiss();
        }
        if (view.getId() == R.id.btn_sort) {//商品排序
            if (onDialogProductListener != null) {
                onDialogProductListener.onProductSort();
            }
        }
    }

    /**
     * Created in iniRv with its row layout fixed there, so a dialog never switches layouts after
     * construction.
     */
    public Adapter adapter;

    /**
     * The same layout id serves as the row layout and as the adapter's tag, which convert compares
     * to decide how each row is filled.
     */
    private void iniRv(int layoutId) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Adapter(layoutId);
        rv.setAdapter(adapter);
    }

    /**
     * Holds the last list passed to setRvData.
     */
    private List<UserBean> list = new ArrayList<>();

    /**
     * Replaces the adapter's rows with the given list. Edits in anchor rows write sort back into
     * these same UserBean objects, so the caller can read new sort values from its own list.
     */
    public void setRvData(List<UserBean> list) {
        this.list = list;
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }


    /**
     * One listener serves all three callbacks; each setter call replaces it.
     */
    private OnDialogProductListener onDialogProductListener;

    public void setOnDialogProductListener(OnDialogProductListener onDialogProductListener) {
        this.onDialogProductListener = onDialogProductListener;
    }

    public interface OnDialogProductListener {
        void onDialogProduct(String id);

        void onProductSort();//商品排序

        void onProductDel(String id);
    }

    /**
     * Fills each row according to the layout id it was built with. A tag matching none of the
     * three layouts leaves rows as inflated.
     */
    private class Adapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

        private int tag;

        public Adapter(int layoutId) {
            super(layoutId);
            tag = layoutId;
        }

        @Override
        protected void convert(BaseViewHolder helper, UserBean item) {

            if (tag == R.layout.item_zhibo_audience) {
                TextView tv = ((TextView) helper.getView(R.id.po_tv));
                // Zero-pads to two digits: positions 0 to 8 show 01 to 09, position 9 shows 10 and
                // position 99 shows 100.
                String po = helper.getAdapterPosition() < 9 ? "0" + (helper.getAdapterPosition() + 1) : "" + (helper.getAdapterPosition() + 1);
                tv.setText(po);

                ImageView iv = ((ImageView) helper.getView(R.id.header_iv));
                // The placeholder image stays until the avatar loads.
                Glide.with(BottomListDialog.this.getContext())
                        .applyDefaultRequestOptions(new RequestOptions()
                                .placeholder(R.mipmap.def_myb_chang))
                        .load(item.avatar).into(iv);

                helper.setText(R.id.name_tv, item.nickname);
            } else if (tag == R.layout.item_zhibo_product) {//商品展示
                helper.setText(R.id.title_tv, item.title)
                        .setText(R.id.money_tv, "" + item.price)
                        .setText(R.id.order_tv, "" + (helper.getAdapterPosition() + 1));

                ImageView iv = ((ImageView) helper.getView(R.id.pic_iv));
                Glide.with(BottomListDialog.this.getContext()).load(item.picUrl).into(iv);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDialogProductListener.onDialogProduct(item.id);
                    }
                });
            } else if (tag == R.layout.item_zhibo_product_anchor) {//主播可以修改排序
                helper.setText(R.id.title_tv, item.title)
                        .setText(R.id.money_tv, "" + item.price);

                EditText ed = ((EditText) helper.getView(R.id.ed_sort));
                // A reused row drops the watcher of the item it showed before.
                if (ed.getTag() instanceof TextWatcher) {
                    ed.removeTextChangedListener((TextWatcher) ed.getTag());
                }
                // The text is set after the old watcher is removed and before the new one is
                // added, so loading the stored value writes nothing back into any item.
                ed.setText("" + item.sort);
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty field stores 0. Otherwise the text is parsed, so typing 12 sets
                        // item.sort to 12.
                        item.sort = TextUtils.isEmpty(ed.getText().toString()) ? 0 : Integer.parseInt(ed.getText().toString());
                    }
                };
                ed.addTextChangedListener(watcher);
                // Keeping the watcher in the view tag lets the next bind of this reused row find
                // and remove it.
                ed.setTag(watcher);

                ImageView iv = ((ImageView) helper.getView(R.id.pic_iv));
                Glide.with(BottomListDialog.this.getContext()).load(item.picUrl).into(iv);

                // Delete reports the item id only when a listener is set. Removing the row is left
                // to the caller.
                helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDialogProductListener != null) {
                            onDialogProductListener.onProductDel(item.id);
                        }
                    }
                });

            }

        }
    }

}
