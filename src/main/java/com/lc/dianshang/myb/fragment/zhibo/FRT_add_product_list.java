/*
 * Lets the user pick products for the item named by the "zid" argument and returns their ids to
 * the caller. The screen auto-refreshes on open, which calls requestList. The response list
 * replaces the adapter data, and each row's checkbox writes its state back onto the shown
 * UserBean. The confirm button reads those flags from the same list, joins the checked ids and
 * sets them as the fragment result before going back.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.UserBean;
import com.lc.dianshang.myb.conn.ZBAddProductListApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FRT_add_product_list extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.pull)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sure_btn)
    QMUIRoundButton sureBtn;

    /**
     * Views and listeners are set up before autoRefresh, so the refresh listener is registered
     * when it fires.
     */
    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_add_product_list, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        iniRv();
        refreshLayout.autoRefresh();
        return view;
    }

    /**
     * Starts at 1 and is reset to 1 on each refresh.
     */
    private int page = 1;
    private int currentPage, lastPage;
    private Adapter adapter;
    /**
     * Shared by the adapter and the confirm button, so both see the same check flags.
     */
    private List<UserBean> list = new ArrayList<>();

    private void requestList() {
        ZBAddProductListApi api = new ZBAddProductListApi(new AsyCallBack<ZBAddProductListApi.Data>() {
            @Override
            public void onSuccess(int code, String toast, int count, ZBAddProductListApi.Data info) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Keeping the same list object in the field and the adapter lets the
                        // confirm button read checks made in the rows.
                        list = info.data;
                        adapter.setNewData(list);
                    }
                });
            }

            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }
        });
        // The fragment must be opened with arguments containing "zid", which is sent as the
        // request id.
        api.id = getArguments().getString("zid");
        api.execute(getContext());
    }

    private void iniRv() {
        // The refresh spinner is closed right after the request starts, not when the response
        // arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestList();
            refreshLayout.finishRefresh();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();
        // The empty layout shows whenever the data list is empty, including before the first
        // response.
        adapter.setEmptyView(R.layout.empty_view, rv);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentPage != lastPage) {
                    page++;
                    requestList();
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a comma list with a trailing comma, e.g. checked ids 3 and 7 give "3,7,".
                String ids = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).check) {
                        ids = ids + list.get(i).id + ",";
                    }
                }
                // With nothing checked, ids stays empty, so a toast asks for at least one product
                // and the screen stays open.
                if (TextUtils.isEmpty(ids)) {
                    ToastManage.s(getContext(), "请至少选择一个商品");
                    return;
                }
                Intent data = new Intent();
                data.putExtra("ids", ids);
                // -1 is the value of Activity.RESULT_OK; the caller reads the joined ids from the
                // "ids" extra.
                setFragmentResult(-1, data);
                popBackStack();
            }
        });
    }

    private void iniTopBar() {
        topBarLayout.setTitle("添加商品")
                .setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
    }

    private class Adapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_add_product_list);
        }

        /**
         * Rows are recycled, so the checkbox is reset from item.check on every bind.
         */
        @Override
        protected void convert(BaseViewHolder helper, UserBean item) {
            helper.setText(R.id.title_tv, item.title)
                    .setText(R.id.money_tv, item.price);
            ImageView iv = helper.getView(R.id.pic_iv);
            Glide.with(FRT_add_product_list.this.getContext()).load(item.picUrl).into(iv);
            CheckBox cb = helper.getView(R.id.cb);
            cb.setChecked(item.check);
            // A click listener, unlike a change listener, is not fired by the setChecked above, so
            // rebinding never overwrites the stored flag.
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.check = cb.isChecked();
                }
            });
        }
    }
}
