/*
 * Bottom sheet for picking a store category: a tab strip lists the top-level types, a three-column
 * grid shows the chosen type's sub-classes, and the confirm button reports the current type to the
 * listener. The caller's list is the shared state: pCheck marks the active type, each sub-class's
 * check flag marks a pick, and pId holds the active tab index. Tab clicks and grid clicks edit
 * those flags, and saveAll rebuilds the sub-class summary text from them. The constructor's call
 * order matters because iniView fills the adapter created in iniRv.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.StoreCreatApi;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class StoreClassDialog extends QMUIBottomSheet {
    @BindView(R.id.one_class_tv)
    TextView oneClassTv;
    @BindView(R.id.two_class_tv)
    TextView twoClassTv;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    private Adapter adapter;
    private int mPosition;
    private List<StoreCreatApi.Data.DataBean.TypelistBean> list = new ArrayList<>();
    private List titles = new ArrayList<>();

    public interface OnZhaopinListener {
        void onZhaopin(int position, String id, String title);
    }

    private OnZhaopinListener onZhaopinListener;

    /**
     * Index of the active tab in list; it starts at 0 to match the first type that iniView marks.
     */
    private int pId = 0;

    @OnClick(R.id.sure_tv)
    void OnSure() {

        // Requires setOnZhaopinListener to have been called first; it reports the active type's
        // index, id and title, and the sub-class picks are not part of the callback.
        onZhaopinListener.onZhaopin(pId, list.get(pId).getId(), list.get(pId).getTitle());
        dismiss();
    }

    public StoreClassDialog(Context context, List<StoreCreatApi.Data.DataBean.TypelistBean> list) {
        super(context);
        addContentView(R.layout.dialog_store_class);
        ButterKnife.bind(this);
        // The passed list replaces the empty default and is changed in place; it must be non-empty
        // because iniView reads element 0.
        this.list = list;

        initMagicIndicator();
        iniRv();
        iniView();
    }

    private void iniView() {
        // Starts on the first type: its sub-classes fill the grid and, after every flag is reset,
        // only that type has pCheck set.
        adapter.setNewData(list.get(0).getClassify());
        //清除所有字段
        for (int i = 0; i < list.size(); i++) {
            list.get(i).pCheck = false;
            for (int i1 = 0; i1 < list.get(i).getClassify().size(); i1++) {
                list.get(i).getClassify().get(i1).check = false;
            }
        }
        list.get(0).pCheck = true;
        oneClassTv.setText("\"\"" + list.get(0).getTitle() + "\"\"");
    }

    private void iniRv() {
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields an empty tab strip here instead of an exception.
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(list.get(i).getTitle());

                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF5827"));
                simplePagerTitleView.setOnClickListener(view -> {
                    // The navigator is told of the selection directly and redrawn, because nothing
                    // else in this dialog changes its page.
                    magicIndicator.getNavigator().onPageSelected(i);
                    magicIndicator.getNavigator().notifyDataSetChanged();
                    pId = i;
                    oneClassTv.setText("\"\"" + list.get(i).getTitle() + "\"\"");
                    adapter.setNewData(list.get(i).getClassify());
                    //清除所有字段
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        list.get(i1).pCheck = false;
                        for (int i2 = 0; i2 < list.get(i1).getClassify().size(); i2++) {
                            list.get(i1).getClassify().get(i2).check = false;
                        }
                    }
                    list.get(i).pCheck = true;
                    // saveAll then clears the summary text, since no sub-class is checked right
                    // after a switch.
                    saveAll();
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setColors(Color.parseColor("#FF5827"));
                lineIndicator.setLineHeight(QMUIDisplayHelper.dp2px(getContext(), 2));
                lineIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return lineIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }


    public void setOnZhaopinListener(OnZhaopinListener onZhaopinListener) {
        this.onZhaopinListener = onZhaopinListener;
    }


    /**
     * Grid adapter over the active type's ClassifyBean items; each cell's look comes from its
     * bean's check flag.
     */
    private class Adapter extends BaseQuickAdapter<StoreCreatApi.Data.DataBean.TypelistBean.ClassifyBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_dialog_store);
        }

        @Override
        protected void convert(BaseViewHolder holder, StoreCreatApi.Data.DataBean.TypelistBean.ClassifyBean bean) {
            TextView textView = holder.getView(R.id.item_two_class_tv);
            textView.setText(bean.getTitle());
            textView.setSelected(bean.check);
            if (bean.check) {
                textView.setTextColor(Color.parseColor("#FF5827"));
            } else {
                textView.setTextColor(Color.parseColor("#999999"));
            }
            holder.itemView.setOnClickListener(v -> {
                // The TextView's selected state is toggled first and then copied into the bean at
                // the holder's adapter position within the active type, so model and view agree;
                // notifyDataSetChanged then rebinds every cell from the flags.
                if (textView.isSelected()) {
                    textView.setSelected(false);
                    textView.setTextColor(Color.parseColor("#999999"));
                } else {
                    textView.setSelected(true);
                    textView.setTextColor(Color.parseColor("#FF5827"));
                }
                list.get(pId).getClassify().get(holder.getAdapterPosition()).check = textView.isSelected();
                saveAll();
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Walks all types and collects the checked sub-classes of the type that has pCheck set,
     * building a summary of quoted titles for twoClassTv and a comma list of their ids. Example:
     * picks with ids 3 and 7 give typeId "3,7," and a return value of "3,7"; with no picks it
     * returns an empty string.
     */
    private String saveAll() {
        String str = "";
        String typeId = "";
        for (int i = 0; i < list.size(); i++) {
            for (int i1 = 0; i1 < list.get(i).getClassify().size(); i1++) {
                if (list.get(i).pCheck && list.get(i).getClassify().get(i1).check) {

                    str += " \"\"" + list.get(i).getClassify().get(i1).getTitle() + "\"\" ";
                    typeId += list.get(i).getClassify().get(i1).getId() + ",";
                }
            }
        }
        // Rebinds the grid on every call, so callers do not need to refresh it afterwards.
        adapter.notifyDataSetChanged();
        twoClassTv.setText(str);
        if (typeId.equals("")) {
            return "";
        } else {
            String substring = typeId.substring(0, typeId.length() - 1);
            return substring;
        }
    }
}
