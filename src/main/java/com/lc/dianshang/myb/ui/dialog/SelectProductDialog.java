/*
 * Shows a bottom popup with a paged, pull-to-refresh list of products fetched from the server,
 * where at most one product can be ticked, and reports the ticked products when the button is
 * pressed. onViewCreated wires the adapter and refresh layout, then autoRefresh starts the first
 * fetch through initData(1). Loading more asks for the page after the last one the server
 * reported. The id passed in marks the matching product as ticked whenever it arrives in a fetched
 * page, and an optional button shown per isShow hands the dialog to onCreat.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.GoodsListApi;
import com.lc.dianshang.myb.conn.GoodsSelectListApi;
import com.lc.dianshang.myb.databinding.DialogSelectProductBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectProductDialog extends BasePopupWindow {
    DialogSelectProductBinding binding;

    /**
     * Given to the adapter at construction; getSelectTypes scans this list for ticked rows.
     */
    List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> data = new ArrayList<>();

    OnResultListener listener;

    private BaseQuickAdapter<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean, BaseViewHolder> adapter;
    /**
     * Holds the last page number the server reported, not a local counter; load-more requests page
     * + 1.
     */
    int page = 1;
    /**
     * An empty id means no product is preselected.
     */
    String id = "";
    boolean isShow;

    public SelectProductDialog(Fragment fragment, String id, boolean isShow, OnResultListener onResultListener) {
        super(fragment);
        this.listener = onResultListener;
        this.id = id;
        this.isShow = isShow;
        setContentView(R.layout.dialog_select_product);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = DialogSelectProductBinding.bind(contentView);

        setBackgroundColor(Color.parseColor("#8f000000"));

        adapter = new BaseQuickAdapter<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean, BaseViewHolder>(R.layout.item_store_product_select, data) {


            @Override
            protected void convert(BaseViewHolder holder, GoodsListApi.RespBean.DataBean.GlistBean.ProductBean data) {
                holder.setText(R.id.tv_title, data.getTitle());
                holder.setText(R.id.tv_price, data.getPrice());
                ImageFilterView imageFilterView = holder.getView(R.id.iv_swich);
                // A crossfade of 1 or 0 switches the indicator fully between its two images
                // according to the selected flag.
                imageFilterView.setCrossfade(data.isSelected() ? 1 : 0);

                Glide.with(SelectProductDialog.this.getContext()).load(data.getPicUrl())
                        .apply(new RequestOptions().placeholder(R.mipmap.def_myb_zheng))
                        .into((ImageView) holder.getView(R.id.img));
            }

        };
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Every other row is unticked and redrawn, then the tapped row toggles. At most one
            // row stays ticked, and tapping the ticked row leaves none. Each tap redraws all rows,
            // not only the changed ones.
            for (int i = 0; i < data.size(); i++) {
                if (i != position) {
                    data.get(i).setSelected(false);
                    adapter.notifyItemChanged(i);
                }
            }
            data.get(position).setSelected(!data.get(position).isSelected());
            adapter.notifyItemChanged(position);
        });

        binding.button.setOnClickListener(v -> {
            // May be empty, since nothing is checked here, so the listener must handle an empty
            // list.
            List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> selectTypes = getSelectTypes();
            listener.onResult(selectTypes, this);
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData(1);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> initData(page + 1));
        // INVISIBLE keeps the button's space in the layout while it is hidden.
        binding.btCreat.setVisibility(isShow ?View.VISIBLE: View.INVISIBLE);
        binding.btCreat.setOnClickListener(v -> listener.onCreat(this));
        // Triggers the refresh listener, which performs the first fetch of page 1.
        binding.refreshLayout.autoRefresh();
        adapter.setEmptyView(R.layout.empty_view, binding.recyclerView);
    }


    /**
     * Fetches one page. Page 1 replaces the shown rows, dropping earlier ticks except the
     * preselected id, while later pages are appended. Both callbacks switch to the UI thread
     * before touching the adapter or refresh layout.
     */
    private void initData(int curpage) {
        new GoodsSelectListApi(new AsyCallBack<GoodsSelectListApi.RespBean>() {
            @Override
            public void onSuccess(int code, String method, int index, GoodsSelectListApi.RespBean respBean) throws Exception {
                SelectProductDialog.this.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Only the first product in this page with a matching id is marked. The id
                        // is compared as text, so id "12" matches bean id 12.
                        if (!TextUtils.isEmpty(id)) {
                            for (GoodsListApi.RespBean.DataBean.GlistBean.ProductBean bean : respBean.getData().getData()) {
                                if (TextUtils.equals(id, String.valueOf(bean.getId()))) {
                                    bean.setSelected(true);
                                    break;
                                }
                            }
                        }
                        if (curpage != 1) {
                            adapter.addData(respBean.getData().getData());
                        } else {
                            adapter.replaceData(respBean.getData().getData());
                        }

                        // Example: after page 3 arrives, page becomes 3 and the next load-more
                        // asks for page 4.
                        page = respBean.getData().getCurrent_page();
                    }
                });

            }

            @Override
            public void onEnd(String error, int index) throws Exception {
                super.onEnd(error, index);
                SelectProductDialog.this.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // Stops the refresh indicator for page 1 and the load-more indicator for
                        // other pages, matching how the request was started.
                        if (curpage != 1) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                });
            }
        }, String.valueOf(curpage)).execute(getContext(), false);
    }

    /**
     * Returns a new list of ticked products in display order; with the single-tick rule it holds
     * zero or one entry.
     */
    private List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> getSelectTypes() {
        List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> list = new ArrayList<>();
        for (GoodsListApi.RespBean.DataBean.GlistBean.ProductBean type : data) {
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
        public void onResult(List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> types, SelectProductDialog dialog);
        public void onCreat(SelectProductDialog dialog);

    }


}
