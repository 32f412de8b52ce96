/*
 * Lets the user choose one option in each attribute group of a product and shows the price, stock,
 * picture and current choice. The outer list has one row per group, and each row holds a
 * horizontal inner list of that group's options. Selection is stored as the check flag on the
 * option beans inside list, which both adapters and iniSpec read. setRvData resets the flags and
 * marks the default options once per row. A tap makes that option the only choice in its group,
 * and iniSpec then reports the joined ids and titles once every group has a choice. Cart and buy
 * buttons are forwarded to OnCartNumListener.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.ProductDetApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lc.dianshang.myb.wight.TagAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProductSelectDialog extends QMUIBottomSheet {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pic_iv)
    QMUIRadiusImageView picIv;
    @BindView(R.id.money_tv)
    public TextView moneyTv;
    @BindView(R.id.spec_tv)
    TextView specTv;
    @BindView(R.id.kucun_tv)
    public TextView kcTv;
    @BindView(R.id.num_tv)
    public TextView numTv;
    @BindView(R.id.do_ll)
    LinearLayout doLl;
    @BindView(R.id.buy_limit_bt)
    QMUIRoundButton limiteBt;

    private Adapter adapter;
    private CAdapter cAdapter;
    private TagAdapter tagAdapter;
    private String derSpec = "", defPic = "", defSpecString = "";

    private OnspecListener onspecListener;
    private OnCartNumListener onCartNumListener;
    private int tag;

    /**
     * A tag of 1 shows the single limited-purchase button and hides the normal button row; any
     * other value does the reverse.
     */
    public void setTag(int tag) {
        if (tag == 1) {
            limiteBt.setVisibility(View.VISIBLE);
            doLl.setVisibility(View.GONE);
        } else {
            doLl.setVisibility(View.VISIBLE);
            limiteBt.setVisibility(View.GONE);
        }

    }

    /**
     * A value of 1 makes the button unclickable and 2 makes it clickable. A value of 3 greys it
     * out and makes it unclickable, and any other value changes nothing.
     */
    public void setLimitBtn(int a) {
        if (a == 1) {
            limiteBt.setText("即将开始");
            limiteBt.setClickable(false);
        } else if (a == 2) {
            limiteBt.setText("立即购买");
            limiteBt.setClickable(true);
        } else if (a == 3) {
            limiteBt.setText("已结束");
            limiteBt.setBackgroundColor(Color.parseColor("#dddddd"));
            limiteBt.setClickable(false);
        }
    }

    public void setOnCartNumListener(OnCartNumListener onCartNumListener) {
        this.onCartNumListener = onCartNumListener;
    }

    public void setOnspecListener(OnspecListener onspecListener) {
        this.onspecListener = onspecListener;
    }

    public ProductSelectDialog(Context context) {
        super(context);
        addContentView(R.layout.dialog_selcet);
        ButterKnife.bind(this);
        iniRv();
    }

    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
    }

    /**
     * Holds the groups and their option beans. The check flags on these shared beans are the only
     * record of which options are selected.
     */
    List<ProductDetApi.Spec.DataBean.GoodsAttrBean.AttrBeanX> list = new ArrayList<>();
    // Row positions whose default options have already been marked for the current list.
    private final Set<Integer> defaultedRows = new HashSet<>();

    /**
     * Clears old selections on the new list before the adapter displays it. defaultedRows is
     * emptied so that every row of the new data gets its default options marked once.
     */
    public void setRvData(List<ProductDetApi.Spec.DataBean.GoodsAttrBean.AttrBeanX> list, String DefSpec, String DefPic, String DefSpecString, String price, String stock) {
        this.derSpec = DefSpec;
        this.defPic = DefPic;
        this.defSpecString = DefSpecString;
        // Assigned before iniAll(), which resets the flags of whatever list this field points to.
        this.list = list;
        defaultedRows.clear();
        iniAll();
        adapter.setNewData(list);
        // If the picture URL is empty, no load starts and the image view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(DefPic)) {
            Picasso.with(getContext()).load(DefPic).placeholder(R.mipmap.def_myb_zheng).into(picIv);
        }
        // A null spec string shows a single space instead of the selected-text label.
        if (defSpecString != null) {
            specTv.setText("已选：" + defSpecString);
        } else {
            specTv.setText(" ");
        }

        moneyTv.setText(price);
        kcTv.setText("库存：" + stock);
    }

    private class Adapter extends BaseQuickAdapter<ProductDetApi.Spec.DataBean.GoodsAttrBean.AttrBeanX, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_dialog_select);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductDetApi.Spec.DataBean.GoodsAttrBean.AttrBeanX item) {
            TextView nameTv = helper.getView(R.id.name_tv);
            nameTv.setText(item.getName());
            RecyclerView RecyclerView = helper.getView(R.id.rv);
            RecyclerView.setLayoutManager(new LinearLayoutManager(ProductSelectDialog.this.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Each rebind builds a new inner adapter that knows its outer row position. The option
            // click handler uses that position to find its group in list.
            RecyclerView.setAdapter(cAdapter = new CAdapter(helper.getAdapterPosition()));
            cAdapter.setNewData(item.getAttr());
            // Set.add returns false for a row already handled. Rebinding after a tap or a scroll
            // then cannot re-check the default and leave two options checked in one group.
            if (!defaultedRows.add(helper.getAdapterPosition())) {
                return;
            }

            // Default ids come as a comma-separated string. For example, "12,34" splits into "12"
            // and "34", and in this group any option whose id is 12 or 34 gets checked.
            if (derSpec.contains(",")) {
                String[] ss = derSpec.split(",");
                for (int i = 0; i < item.getAttr().size(); i++) {
                    for (int j = 0; j < ss.length; j++) {
                        if ((item.getAttr().get(i).getId() + "").equals(ss[j])) {
                            item.getAttr().get(i).check = true;
                        }
                    }
                }
            } else {
                // With no comma the whole string is one id, so "12" checks only the option whose
                // id text is exactly "12".
                for (int i = 0; i < item.getAttr().size(); i++) {
                    if ((item.getAttr().get(i).getId() + "").equals(derSpec)) {
                        item.getAttr().get(i).check = true;
                    }
                }
            }

        }
    }

    private class CAdapter extends BaseQuickAdapter<ProductDetApi.Spec.DataBean.GoodsAttrBean.AttrBeanX.AttrBean, BaseViewHolder> {
        int parentPo;

        public CAdapter(int position) {
            super(R.layout.tag_spec_tv);
            this.parentPo = position;
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductDetApi.Spec.DataBean.GoodsAttrBean.AttrBeanX.AttrBean item) {
            TextView view = (TextView) helper.getView(R.id.tag_tv);
            view.setText(item.getTitle());
            view.setSelected(item.check);

            if (item.check) {
                view.setTextColor(Color.parseColor("#ffffff"));
            } else {
                view.setTextColor(Color.parseColor("#999999"));
            }
            helper.getAdapterPosition();
            // Clears every option in this group first and then toggles the tapped view. A tap on
            // the option that was already selected therefore leaves the group with nothing
            // selected.
            view.setOnClickListener(view1 -> {
                for (int j = 0; j < list.get(parentPo).getAttr().size(); j++) {
                    list.get(parentPo).getAttr().get(j).check = false;
                }
                if (view.isSelected()) {
                    view.setSelected(false);
                    view.setTextColor(Color.parseColor("#999999"));
                } else {
                    view.setSelected(true);
                    view.setTextColor(Color.parseColor("#ffffff"));
                }
                // The tapped option's bean gets the view's new state. notifyDataSetChanged then
                // redraws the whole group with the updated colours.
                list.get(parentPo).getAttr().get(helper.getPosition()).check = view.isSelected();
                notifyDataSetChanged();
                iniSpec();
            });
        }
    }

    /**
     * Builds one entry per group that has a checked option; if several are checked, the last one
     * wins. Titles and ids are joined with no separator, so ids 12 and 34 become "1234". onSpec is
     * called only when every group has a choice, so onspecListener must be set before that
     * happens.
     */
    private void iniSpec() {
        List<TagBean> tagBeanList = new ArrayList<>();
        tagBeanList.clear();
        for (int j = 0; j < list.size(); j++) {
            TagBean bean = new TagBean();
            for (int i = 0; i < list.get(j).getAttr().size(); i++) {
                if (list.get(j).getAttr().get(i).check) {
                    bean.title = list.get(j).getAttr().get(i).getTitle();
                    bean.id = list.get(j).getAttr().get(i).getId();
                    bean.attrname = list.get(j).getName();
                }
            }
            if (!TextUtils.isEmpty(bean.title)) {
                tagBeanList.add(bean);
            }
        }
        String msg = "";
        String ids = "";
        for (int i = 0; i < tagBeanList.size(); i++) {
            msg = msg + tagBeanList.get(i).title;
            ids = ids + tagBeanList.get(i).id;
        }
        // When fewer groups are chosen than exist, a prompt toast appears and only the partial
        // selection text is shown.
        if (tagBeanList.size() < list.size()) {
            ToastManage.s(getContext(), "请选择规格");
            specTv.setText("已选:" + msg);
        } else {
            specTv.setText("已选:" + msg);
            onspecListener.onSpec(ids, msg, tagBeanList.size());
        }
    }

    /**
     * Resets every option's check flag across all groups and asks the adapter to redraw.
     */
    private void iniAll() {
        for (int k = 0; k < list.size(); k++) {
            for (int j = 0; j < list.get(k).getAttr().size(); j++) {
                list.get(k).getAttr().get(j).check = false;
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 回调事件
     */
    public interface OnspecListener {
        /**
         * The first argument receives the joined option ids, the second the joined titles and the
         * third the number of groups chosen.
         */
        void onSpec(String userid, String title, int size);
    }


    /**
     * Holds the chosen option of one group while iniSpec builds the summary text and ids.
     */
    public class TagBean {
        public String title;
        public int id;
        public String attrname;
        public int check;
    }

    /**
     * 回调事件
     */
    public interface OnCartNumListener {
        void onReduce();

        void onAdd();

        void onAddCart();

        void onBuyNow();

        void onLimite();
    }

    @OnClick({R.id.reduce_tv, R.id.add_tv, R.id.add_cart_bt, R.id.buy_now_bt, R.id.buy_limit_bt})
    void OnClickCart(View view) {
        if (onCartNumListener == null) {
            return;
        }
        if (view.getId() == R.id.reduce_tv) {
            onCartNumListener.onReduce();
        }
        if (view.getId() == R.id.add_tv) {
            onCartNumListener.onAdd();
        }
        if (view.getId() == R.id.add_cart_bt) {
            onCartNumListener.onAddCart();
        }
        if (view.getId() == R.id.buy_now_bt) {
            onCartNumListener.onBuyNow();
        }
        if (view.getId() == R.id.buy_limit_bt) {
            onCartNumListener.onLimite();
        }
    }
}
