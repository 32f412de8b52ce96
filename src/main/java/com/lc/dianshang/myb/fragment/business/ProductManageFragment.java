/*
 * Shows a store's products in a paged, pull-to-refresh list where each row can be switched between
 * on-shelf and off-shelf, opened for editing, or, in edit mode, selected for bulk deletion. The
 * shared `data` list backs the adapter, and the selection flags stored on its beans drive
 * select-all, the delete request and the row checkmarks. Each server call (list, state change,
 * delete) reports back through a callback that moves onto the UI thread before touching the
 * adapter. The `type` argument decides whether the create button and the per-row edit icon appear,
 * and `page` tracks the last non-empty page loaded.
 */
package com.lc.dianshang.myb.fragment.business;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.GoodsListApi;
import com.lc.dianshang.myb.conn.StoreGoodsDelApi;
import com.lc.dianshang.myb.conn.UpdateStateApi;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 产品管理
 */
public class ProductManageFragment extends BaseFrt {


    private BaseQuickAdapter<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean, BaseViewHolder> adapter;
    /**
     * Right-hand top bar button that switches edit mode on and off; its label alternates between
     * the two texts set below.
     */
    Button button;
    List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> data = new ArrayList<>();
    /**
     * Last page number returned with data; load-more requests page + 1.
     */
    int page = 1;
    /**
     * Read from the "type" argument; 1 enables creating and editing products.
     */
    int storeType = 1;
    @BindView(R.id.topbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_check)
    ImageFilterView ivCheck;
    @BindView(R.id.select_all)
    TextView selectAll;
    @BindView(R.id.tv_delete)
    MaterialButton tvDelete;
    @BindView(R.id.ll_select)
    LinearLayoutCompat llSelect;
    @BindView(R.id.tv_submit)
    MaterialButton tvSubmit;

    @Override
    protected int setLayout() {
        return R.layout.fragment_product_manage;
    }

    @Override
    protected void initCreatView() {
        super.initCreatView();
        // Bundle.getInt returns 0 when "type" is absent, which is treated like any non-1 type and
        // hides the create button.
        storeType = getArguments().getInt("type");
        if (storeType == 1) {
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            tvSubmit.setVisibility(View.GONE);
        }
        toolbar.setTitle("产品管理").setTextColor(Color.WHITE);
        toolbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        toolbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        toolbar.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.car_bg, requireContext().getTheme()));
        QMUIAlphaImageButton left = toolbar.addLeftBackImageButton();
        left.setImageResource(R.mipmap.ic_back_white_new);
        left.setOnClickListener(view -> popBackStack());
        // R.id.back is reused as the view id of this right-hand button.
        button = toolbar.addRightTextButton("管理", R.id.back);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) button.getLayoutParams();
        button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rect_solid_white_corner_5dp, requireContext().getTheme()));
        params.height = AutoSizeUtils.dp2px(requireContext(), 23);
        params.width = AutoSizeUtils.dp2px(requireContext(), 55);
        params.setMarginEnd(AutoSizeUtils.dp2px(requireContext(), 15));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        button.setLayoutParams(params);
        button.setTextColor(Color.parseColor("#FF5927"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Entering edit mode shows the selection bar and hides tvSubmit; leaving restores tvSubmit
        // by storeType. notifyDataSetChanged makes convert re-run so every row picks up the new
        // checkmark visibility from isEditMode.
        button.setOnClickListener(view -> {
            if (isEditMode) {
                llSelect.setVisibility(View.GONE);
                tvSubmit.setVisibility(storeType == 1 ? View.VISIBLE : View.GONE);
                button.setText("管理");
            } else {
                llSelect.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.GONE);
                button.setText("完成");
            }
            isEditMode = !isEditMode;
            adapter.notifyDataSetChanged();
        });

        // The adapter holds the same `data` list object, so adapter.getData() and `data` refer to
        // the same items in the callbacks below.
        adapter = new BaseQuickAdapter<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean, BaseViewHolder>(R.layout.item_store_product, data) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsListApi.RespBean.DataBean.GlistBean.ProductBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_price, item.getPrice());
                ImageFilterView iv_swich = helper.getView(R.id.iv_swich);
                // Crossfade 1 shows the selected image and 0 the unselected one, taken from the
                // bean's own selection flag.
                iv_swich.setCrossfade(item.isSelected() ? 1.0f : 0);
                Glide.with(getContext()).load(item.getPicUrl()).apply(new RequestOptions().placeholder(R.mipmap.def_myb_zheng)).into((ImageView) helper.getView(R.id.img));
                // setVisible hides the checkmark without removing its space, so rows keep their
                // layout when edit mode toggles.
                helper.setVisible(R.id.iv_swich, isEditMode);
                // Uses the same storeType == 1 condition that controls tvSubmit.
                helper.setGone(R.id.iv_edit, storeType == 1);
                // State 1 labels the button with the take-off-shelf action; every other state
                // labels it with the put-on-shelf action. Colours, icon and background follow the
                // same test.
                helper.setText(R.id.tv_state_swich, item.getState() == 1 ? "下架" : "上架");
                helper.setTextColor(R.id.tv_state_swich, Color.parseColor(item.getState() == 1 ? "#FF5827" : "#FFFFFF"));
                helper.setImageResource(R.id.iv_state_swich, item.getState() == 1 ? R.mipmap.ic_shop_offline : R.mipmap.ic_shop_online);
                helper.setBackgroundRes(R.id.ll_state_swich, item.getState() == 1 ? R.drawable.main_stroke_bg_4dp : R.drawable.car_bg_4dp);
                // Taps on these two child views go to setOnItemChildClickListener, not to the item
                // click listener.
                helper.addOnClickListener(R.id.ll_state_swich, R.id.iv_edit);
            }

            // Called when a row is refreshed with a payload, such as the "state" payload from
            // changeState. It redraws only the state switch and does not reload the image through
            // Glide.
            @Override
            protected void convertPayloads(@NonNull BaseViewHolder helper, GoodsListApi.RespBean.DataBean.GlistBean.ProductBean item, @NonNull List<Object> payloads) {
                super.convertPayloads(helper, item, payloads);
                helper.setText(R.id.tv_state_swich, item.getState() == 1 ? "下架" : "上架");
                helper.setTextColor(R.id.tv_state_swich, Color.parseColor(item.getState() == 1 ? "#FF5827" : "#FFFFFF"));
                helper.setImageResource(R.id.iv_state_swich, item.getState() == 1 ? R.mipmap.ic_shop_offline : R.mipmap.ic_shop_online);
                helper.setBackgroundRes(R.id.ll_state_swich, item.getState() == 1 ? R.drawable.main_stroke_bg_4dp : R.drawable.car_bg_4dp);
            }
        };
        recyclerView.setAdapter(adapter);
        // Outside edit mode a row tap does nothing; in edit mode it flips that bean's selection.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            if (isEditMode) {
                data.get(i).setSelected(!data.get(i).isSelected());
                this.adapter.notifyItemChanged(i);
                // The select-all indicator turns on only when every item is selected. For example,
                // 3 selected of 3 gives 1, and 2 of 3 gives 0.
                ivCheck.setCrossfade(getSelectTypes().size() == data.size() ? 1 : 0);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_edit:
                    CreatProductFragment fragment = new CreatProductFragment();
                    Bundle bundle = new Bundle();
                    // The editor receives the product id as a string under "id"; tvSubmit opens
                    // the same fragment with no arguments.
                    bundle.putString("id", String.valueOf(data.get(position).getId()));
                    fragment.setArguments(bundle);
                    startFragment(fragment);
                    break;
                case R.id.ll_state_swich:
                    CustomDialog dialog = new CustomDialog(requireContext());
                    // The question matches the row's current state, so confirming asks for the
                    // opposite state.
                    dialog.setContent(this.adapter.getData().get(position).getState() == 1 ? "确定要下架么？" : "确定要上架么？");
                    dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void sure() {
                            // The state is changed only after the user confirms; cancel just
                            // closes the dialog.
                            changeState(position);
                            dialog.dismiss();
                        }

                        @Override
                        public void onPrivate() {

                        }

                        @Override
                        public void onRegister() {

                        }
                    });
                    dialog.show();
                    break;
            }
        });
        // Pull-down reloads page 1 and replaces the list; load-more asks for the page after the
        // last non-empty one.
        refreshLayout.setOnRefreshListener(refreshLayout -> initData(1));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> initData(page + 1));
        refreshLayout.autoRefresh();
        adapter.setEmptyView(R.layout.empty_view, recyclerView);
        // Hidden at start to match isEditMode being false.
        llSelect.setVisibility(View.GONE);
    }

    /**
     * Asks the server to flip the product's shelf state and updates the row locally only after
     * success.
     */
    private void changeState(int position) {
        new UpdateStateApi(new AsyCallBack<UpdateStateApi.RespBean>() {
            @Override
            public void onSuccess(int toopCode, String toastStr, int taskCode, UpdateStateApi.RespBean respBean) throws Exception {
                // The success callback may run off the main thread, so the adapter is changed
                // inside runOnUiThread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), toastStr);
                        // Toggles between 1 and 2: a state of 1 becomes 2, and any other value
                        // becomes 1.
                        if (adapter.getData().get(position).getState() == 1) {
                            adapter.getData().get(position).setState(2);
                        } else {
                            adapter.getData().get(position).setState(1);
                        }
                        // The payload routes the redraw through convertPayloads instead of a full
                        // convert.
                        adapter.notifyItemChanged(position, "state");
                    }
                });
            }

            @Override
            public void onFail(String toopCode, int errorCode) throws Exception {
                super.onFail(toopCode, errorCode);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toopCode);
                    }
                });
            }
        }, adapter.getData().get(position).getId() + "").execute(requireContext(), true);
    }

    /**
     * Deletes the given products on the server, then removes the same beans from the local list.
     */
    private void delete(List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> result) {
        new StoreGoodsDelApi(new AsyCallBack<StoreGoodsDelApi.RespBean>() {
            @Override
            public void onSuccess(int toopCode, String toastStr, int taskCode, StoreGoodsDelApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), toastStr);
                        for (GoodsListApi.RespBean.DataBean.GlistBean.ProductBean bean : result) {
                            // Removal uses the bean's equals, so it matches the beans gathered by
                            // getSelectTypes from this same list.
                            data.remove(bean);
                        }
                        adapter.notifyDataSetChanged();
                        // When the last visible products are deleted, a refresh loads page 1 again
                        // so that any products still on the server are shown.
                        if (data.isEmpty()) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
            }

            @Override
            public void onFail(String toopCode, int errorCode) throws Exception {
                super.onFail(toopCode, errorCode);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toopCode);
                    }
                });
            }
        }, getSelectIds(result)).execute(requireContext(), true);
    }

    /**
     * Joins the ids of the selected beans, each followed by a comma. For example, selected ids 5
     * and 9 give "5,9,", and no selection gives an empty string.
     */
    private String getSelectIds(List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> result) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).isSelected()) {
                stringBuilder.append(result.get(i).getId());
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }


    /**
     * Loads one page: page 1 replaces the list and any other page is appended. onEnd stops
     * whichever refresh or load-more indicator started the request.
     */
    private void initData(int curpage) {
        new GoodsListApi(new AsyCallBack<GoodsListApi.RespBean>() {
            @Override
            public void onSuccess(int toopCode, String toastStr, int taskCode, GoodsListApi.RespBean respBean) throws Exception {
                Activity activity = getActivity();
                // A null activity means the fragment is no longer attached, so the response is
                // dropped without touching views.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (curpage != 1) {
                            adapter.addData(respBean.getData().getGlist().getData());
                        } else {
                            adapter.replaceData(respBean.getData().getGlist().getData());
                        }
                        // An empty page does not move `page`. For example, with page 2, load-more
                        // asks for 3; if 3 is empty, page stays 2 and the next load-more asks for
                        // 3 again.
                        if (!respBean.getData().getGlist().getData().isEmpty()) {
                            page = respBean.getData().getGlist().getCurrent_page();
                        }
                    }
                });
            }

            @Override
            public void onEnd(String toopCode, int taskCode) throws Exception {
                super.onEnd(toopCode, taskCode);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The same curpage test as onSuccess picks which indicator to finish, so a
                        // page-1 load always ends the refresh animation.
                        if (curpage != 1) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
            }
        }, String.valueOf(curpage)).execute(requireContext(), false);
    }

    /**
     * Returns 375 as the design size in dp that AutoSize scales this screen's layout against.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    /**
     * Read by the adapter's convert, the row tap handler and the manage button; only the manage
     * button changes it.
     */
    boolean isEditMode = false;

    /**
     * Collects the selected beans in list order. The list is empty when nothing is selected.
     */
    private List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> getSelectTypes() {
        List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> types = new ArrayList<>();
        for (GoodsListApi.RespBean.DataBean.GlistBean.ProductBean datum : data) {
            if (datum.isSelected()) {
                types.add(datum);
            }
        }
        return types;
    }


    @OnClick({R.id.iv_check, R.id.select_all, R.id.tv_delete, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
            case R.id.select_all:
                // The indicator works as the select-all flag: it is flipped first, and the new
                // value is then copied into every bean. This way, tapping select-all after a
                // partial selection selects everything.
                ivCheck.setCrossfade(ivCheck.getCrossfade() == 0 ? 1 : 0);
                for (GoodsListApi.RespBean.DataBean.GlistBean.ProductBean datum : data) {
                    datum.setSelected(ivCheck.getCrossfade() == 1);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:

                // The selection is captured here, before the dialog opens, and that list is what
                // delete receives.
                List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> result = getSelectTypes();
                // With nothing selected, only a hint toast appears and no dialog opens.
                if (result.isEmpty()) {
                    ToastManage.s(getContext(), "请选择需要删除的商品");
                } else {

                    CustomDialog dialog = new CustomDialog(requireContext());
                    dialog.setContent("确定删除么？");
                    dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void sure() {
                            delete(result);
                            dialog.dismiss();
                        }

                        @Override
                        public void onPrivate() {

                        }

                        @Override
                        public void onRegister() {

                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.tv_submit:
                // Opens the editor with no "id" argument, so it starts a new product.
                startFragment(new CreatProductFragment());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, for example after returning from the
        // editor, so changes made there appear in the list.
        initData(1);
    }
}
