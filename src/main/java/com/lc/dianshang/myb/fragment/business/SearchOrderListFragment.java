/*
 * Runs a merchant order search: text typed into an edit box placed in the top bar drives paged
 * MyOrderListApi requests, and each result row holds its own non-scrolling list of the order's
 * goods. getData is the one loader for all of this: page 1 replaces the adapter data and ends the
 * pull-to-refresh, while later pages append and end load-more. Each row has an action button whose
 * label and visibility come from goods type and status. Its click confirms the order, opens a
 * shipping dialog, opens logistics or opens the order detail. After a successful action, a status
 * of "all" updates the row in place; any other status makes the list reload through autoRefresh.
 */
package com.lc.dianshang.myb.fragment.business;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.CzdaiApi;
import com.lc.dianshang.myb.conn.MyOrderListApi;
import com.lc.dianshang.myb.conn.QuefApi;
import com.lc.dianshang.myb.conn.TuikApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_order_logistics;
import com.lc.dianshang.myb.ui.dialog.InputKdInfoDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SearchOrderListFragment extends BaseFrt {
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_search_order_list;
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    /**
     * Status filter sent with every search. initCreatView sets it to "all", and after an action it
     * decides between updating one row and doing a full refresh.
     */
    private String status;
    BaseQuickAdapter<MyOrderListApi.RespBean.DataBean.ListDataBean, BaseViewHolder> adapter;
    /**
     * Current page as reported by the server; load-more asks for the page after it.
     */
    int page = 1;
    /**
     * Last page number copied from each response.
     */
    int totalPage = 1;
    /**
     * Backing list given to the adapter when it is built; the button click handler reads rows from
     * it by position.
     */
    List<MyOrderListApi.RespBean.DataBean.ListDataBean> list = new ArrayList<>();
    /**
     * Read from the "type" argument; getStatusFormat picks its label table from it, with "1"
     * getting one table and any other value the other.
     */
    private String storeType;
    /**
     * Search box inflated into the top bar. getData reads its trimmed text as the keyword, so it
     * must be assigned before any load.
     */
    private EditText editText;

    /**
     * Loads one page of results for the current status and keyword and posts each callback to the
     * UI thread through getActivity(). Example: a refresh calls getData(1); the server answers
     * current_page 1, so the next load-more calls getData(2).
     */
    private void getData(final int curPage) {
        new MyOrderListApi(new AsyCallBack<MyOrderListApi.RespBean>() {
            @Override
            public void onSuccess(int code, String toast, int count, MyOrderListApi.RespBean info) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stores the server's page numbers, so load-more continues from the page
                        // that was actually returned rather than the one requested.
                        page = info.getData().getCurrent_page();
                        totalPage = info.getData().getLast_page();
                        // Page 1 means a new search or a refresh, so it discards old rows; any
                        // other page is appended below them.
                        if (curPage == 1) {
                            adapter.replaceData(info.getData().getData());
                        } else {
                            adapter.addData(info.getData().getData());
                        }
                    }
                });
            }

            @Override
            public void onEnd(String msg, int code) throws Exception {
                super.onEnd(msg, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stops whichever spinner started the request: the refresh spinner for
                        // page 1, the load-more spinner for any other page.
                        if (curPage == 1) {
                            pull.finishRefresh();
                        } else {
                            pull.finishLoadMore();
                        }
                    }
                });

            }
        }, status, editText.getText().toString().trim(), String.valueOf(curPage)).execute(requireContext(), false);
    }

    /**
     * Builds the top bar with its search box, then sets up the text watcher, the outer and nested
     * adapters, the click handlers and the refresh and load-more listeners. The watcher uses
     * adapter, which is assigned further down; that works because the watcher runs only when the
     * user types, after this method has returned.
     */
    @Override
    protected void initCreatView() {
        super.initCreatView();

        status = "all";
        // Needs an arguments Bundle carrying "type"; without arguments getArguments() is null and
        // this line throws.
        storeType = this.getArguments().getString("type");

        topbar.setTitle("").setTextColor(Color.WHITE);
        topbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        topbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        topbar.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.car_bg, requireContext().getTheme()));
        QMUIAlphaImageButton qmuiAlphaImageButton = topbar.addLeftBackImageButton();

        // The custom search layout replaces the title as the bar's center view, and editText is
        // taken from it before it is attached.
        View contentView = getLayoutInflater().inflate(R.layout.topbar_search_order_edit, null);

        editText = contentView.findViewById(R.id.et_search);

        topbar.setCenterView(contentView);

        qmuiAlphaImageButton.setImageResource(R.mipmap.ic_back_white_new);
        qmuiAlphaImageButton.setOnClickListener(v -> popBackStack());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box empties the list instead of searching with a blank keyword. Any
                // other edit starts again at page 1, so every keystroke sends a request.
                if (s.toString().trim().length() == 0) {
                    adapter.replaceData(new ArrayList<>());
                } else {
                    getData(1);
                }
            }
        });

        storeType = this.getArguments().getString("type");

        // Outer adapter with one card per order. It is built over list, so list and the adapter
        // start out as the same data.
        adapter = new BaseQuickAdapter<MyOrderListApi.RespBean.DataBean.ListDataBean, BaseViewHolder>(
                R.layout.item_store_order_new,
                list) {
            @Override
            protected void convert(BaseViewHolder helper, MyOrderListApi.RespBean.DataBean.ListDataBean item) {
                // Saved at bind time so the nested goods-row click can find its parent order in
                // the outer adapter later.
                int adapterPosition = helper.getAdapterPosition();
                // 店铺信息
                Glide.with(requireContext())
                        .load(item.getShop_id().getShop_logo())
                        .apply(new RequestOptions().placeholder(R.mipmap.def_myb_zheng))
                        .into((ImageView) helper.getView(R.id.iv_shop));
                helper.setText(R.id.tv_shop_name, item.getShop_id().getShop_title());
                helper.setText(R.id.tv_status, getStatusFormat(item.getStatusX()));

                // 实付款
                helper.setText(R.id.tv_pay_money, item.getShopjsumf());

                // With this helper, true shows the view and false removes it. Whether it shows and
                // what it says both depend on goods type and status.
                helper.setGone(R.id.button, isButtonVisible(item));
                helper.setText(R.id.button, getButtonText(item));
                // Sends button taps to the outer adapter's item-child click listener registered
                // below.
                helper.addOnClickListener(R.id.button);

                // 商品Recyclerview
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // Vertical scrolling is turned off so the goods list grows inside the order card
                // and only the outer list scrolls.
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

                // A new goods adapter is built every time a card is bound, from that order's
                // attached items.
                BaseQuickAdapter<MyOrderListApi.RespBean.DataBean.ListDataBean.MemberOrderAttachedBean, BaseViewHolder> adapter = new BaseQuickAdapter<MyOrderListApi.RespBean.DataBean.ListDataBean.MemberOrderAttachedBean, BaseViewHolder>(
                        R.layout.item_store_order_new_child,
                        item.getMember_order_attached()) {
                    @Override
                    protected void convert(BaseViewHolder helper, MyOrderListApi.RespBean.DataBean.ListDataBean.MemberOrderAttachedBean item2) {
                        Glide.with(requireContext())
                                .load(item2.getPicUrl())
                                .apply(new RequestOptions().placeholder(R.mipmap.def_myb_zheng))
                                .into((ImageView) helper.getView(R.id.img));
                        helper.setText(R.id.tv_title, item2.getTitle());

                        helper.setText(R.id.tv_price, item2.getGoods_price());
                        helper.setText(R.id.tv_num, String.valueOf(item2.getNumber()));
                        helper.setText(R.id.tv_attr, item2.getAttr());
                        // Shows the attribute line only when its text is not empty.
                        helper.setGone(R.id.tv_attr, !TextUtils.isEmpty(item2.getAttr()));
                        // The refund button in each goods row is kept hidden; its click handler
                        // below passes the item's orderattid to applyRefund.
                        helper.setGone(R.id.do_tv, false);
                        // Every goods row repeats the parent order's info block built by
                        // getInfoFormat.
                        helper.setText(R.id.tv_info, getInfoFormat(item, item2));

                        helper.getView(R.id.do_tv).setOnClickListener(v -> applyRefund(item2.getOrderattid()));
                    }
                };
                recyclerView.setAdapter(adapter);
                // Tapping any goods row opens the parent order's detail, looked up through
                // adapterPosition in the outer adapter's data.
                adapter.setOnItemClickListener((adapterTem, view, position) -> {
                    startFragment(StoreOrderDetailFragment.newInstance(String.valueOf(SearchOrderListFragment.this.adapter.getData().get(adapterPosition).getOrder_number())));
                });
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv.setAdapter(adapter);

        // Shown whenever the data is empty, for example after the search box is cleared.
        adapter.setEmptyView(R.layout.empty_view, rv);
        adapter.openLoadAnimation();

        // Handles the row button, with branches that match getButtonText. For goods type "1",
        // status 1 or 2 calls checkOrder. For every other type, status 1 opens the shipping dialog
        // and status 2 opens logistics. Status 6 opens the order detail for either kind.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyOrderListApi.RespBean.DataBean.ListDataBean data = list.get(position);
            if (data.getGoodstype().equals("1")) {
                switch (data.getStatusX()) {
                    case 1:
                    case 2:
                        checkOrder(data);
                        break;
                    case 6:
                        startFragment(StoreOrderDetailFragment.newInstance(String.valueOf(data.getOrder_number())));
                        break;
                }
            } else {
                switch (data.getStatusX()) {
                    case 1:
                        // The dialog returns a courier name and a tracking number, and QuefApi
                        // sends them together with the order id.
                        InputKdInfoDialog dialog = new InputKdInfoDialog(SearchOrderListFragment.this, String.valueOf(data.getId()), new InputKdInfoDialog.OnEditResultListener() {
                            @Override
                            public void onResult(String KuaidiName, String danhao, InputKdInfoDialog dialog) {
                                new QuefApi(new AsyCallBack<QuefApi.RespBean>() {
                                    @Override
                                    public void onSuccess(int code, String toast, int count, QuefApi.RespBean info) throws Exception {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastManage.s(requireContext(), toast);
                                                dialog.dismiss();
                                                // In the unfiltered list the row is set to status 2
                                                // and redrawn, so its button switches to the
                                                // logistics label without a reload; under any other
                                                // filter the whole list refreshes.
                                                if (TextUtils.equals("all", status)) {
                                                    data.setStatusX(2);
                                                    adapter.notifyItemChanged(adapter.getData().indexOf(data));
                                                } else {
                                                    pull.autoRefresh();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail(String msg, int code) throws Exception {
                                        super.onFail(msg, code);
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastManage.s(getContext(), msg);
                                            }
                                        });
                                    }
                                }, KuaidiName, danhao, String.valueOf(data.getId())).execute(getContext(), true);

                            }
                        });
                        dialog.showPopupWindow();
                        break;
                    case 2:
                        FRT_order_logistics fragment = new FRT_order_logistics();
                        Bundle mBundle = new Bundle();
                        // The logistics screen reads the order id from its "id" argument.
                        mBundle.putString("id", "" + data.getId());
                        fragment.setArguments(mBundle);
                        startFragment(fragment);
                        break;
                    case 6:
                        startFragment(StoreOrderDetailFragment.newInstance(String.valueOf(data.getOrder_number())));
                        break;
                }
            }
        });

        // Pulling down reloads page 1 with the current keyword.
        pull.setOnRefreshListener(refreshLayout -> {
            getData(1);
        });

        pull.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for page + 1; after page 2 it asks for 3.
            getData(page + 1);
        });

        // Tapping an order card opens its detail by order number.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            startFragment(StoreOrderDetailFragment.newInstance(String.valueOf(this.adapter.getData().get(position).getOrder_number())));
        });
    }

    /**
     * Sends TuikApi for one goods item. On success it shows the server's message and reloads page
     * 1, which drops the pages loaded so far; on failure it shows the error.
     */
    private void applyRefund(int id) {
        new TuikApi(new AsyCallBack<TuikApi.RespBean>() {
            @Override
            public void onSuccess(int code, String toast, int count, TuikApi.RespBean info) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), toast);
                        getData(1);
                    }
                });
            }

            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), msg);
                    }
                });
            }

        }, String.valueOf(id)).execute(requireContext(), false);
    }

    /**
     * Confirms a goods-type "1" order by its id through CzdaiApi. When status is "all", the row is
     * set to status 3 and redrawn, and isButtonVisible then hides its button because it allows
     * only 1, 2 and 6. Under any other status the list auto-refreshes.
     */
    private void checkOrder(MyOrderListApi.RespBean.DataBean.ListDataBean data) {
        new CzdaiApi(new AsyCallBack<CzdaiApi.RespBean>() {
            @Override
            public void onSuccess(int code, String toast, int count, CzdaiApi.RespBean info) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), toast);
                        if (TextUtils.equals("all", status)) {
                            data.setStatusX(3);
                            // indexOf finds this order's row in the adapter data so only that one
                            // item is rebound.
                            adapter.notifyItemChanged(adapter.getData().indexOf(data));
                        } else {
                            pull.autoRefresh();
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), msg);
                    }
                });
            }

        }, String.valueOf(data.getId())).execute(requireContext(), false);
    }

    /**
     * Looks up the label by goods type, then by status. Types other than "1" and "2", and any
     * unlisted status, give an empty label. Example: type "2" with status 2 returns the logistics
     * label.
     */
    private String getButtonText(MyOrderListApi.RespBean.DataBean.ListDataBean item) {
        if (item.getGoodstype().equals("1")) {
            switch (item.getStatusX()) {
                case 1:
                case 2:
                    return "确认消费";
                case 6:
                    return "同意退款";
            }
        } else if (item.getGoodstype().equals("2")) {
            switch (item.getStatusX()) {
                case 1:
                    return "立即发货";
                case 2:
                    return "查看物流";
                case 6:
                    return "同意退款";
            }
        }
        return "";
    }

    /**
     * The button shows only for status 1, 2 or 6 when goods type is "1" or "2"; every other
     * combination hides it. Example: type "1" with status 3 returns false.
     */
    private boolean isButtonVisible(MyOrderListApi.RespBean.DataBean.ListDataBean item) {
        if (item.getGoodstype().equals("1")) {
            switch (item.getStatusX()) {
                case 1:
                case 2:
                case 6:
                    return true;
                default:
                    return false;
            }
        } else if (item.getGoodstype().equals("2")) {
            switch (item.getStatusX()) {
                case 1:
                case 2:
                case 6:
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Builds a multi-line text: order number, buyer name, payment method when status is not 0,
     * then the date from create_time.
     */
    private String getInfoFormat(MyOrderListApi.RespBean.DataBean.ListDataBean item, MyOrderListApi.RespBean.DataBean.ListDataBean.MemberOrderAttachedBean item2) {
        StringBuffer sb = new StringBuffer();
        sb.append("订单号：" + item.getShop_order_number());
        sb.append("\n买家昵称：" + item.getAddress_name());
        // Leaves out payment method for status 0, the status that getStatusFormat labels as
        // awaiting payment.
        if (item.getStatusX() != 0) {
            sb.append("\n支付方式：" + item.getWay());
        }
        sb.append("\n下单时间：" + item.getCreate_time().getDate());

        return sb.toString();
    }

    /**
     * Chooses the label table by storeType, not by each order's goods type. In the first table
     * statuses 1 and 2 share one label. Status 8, and any value outside 0 to 11, falls through to
     * an empty string.
     */
    private String getStatusFormat(int statusX) {
        if (TextUtils.equals(storeType, "1")) {
            //虚拟商品
            switch (statusX) {
                case 0:
                    return "待付款";
                case 1:
                case 2:
                    return "待消费";
                case 3:
                    return "已消费";
                case 4:
                    return "已完成";
                case 5:
                    return "已取消";
                case 6:
                    return "申请退款";
                case 7:
                    return "申请退货";
                case 9:
                    return "退货中";
                case 10:
                    return "退款成功";
                case 11:
                    return "退款失败";
            }
        } else {
            //实物商品
            switch (statusX) {
                case 0:
                    return "待付款";
                case 1:
                    return "待发货";
                case 2:
                    return "待收货";
                case 3:
                    return "已收货";
                case 4:
                    return "已完结";
                case 5:
                    return "已取消";
                case 6:
                    return "申请退款";
                case 7:
                    return "申请退货";
                case 9:
                    return "退货中";
                case 10:
                    return "退货/退款成功";
                case 11:
                    return "退货/退款失败";
            }
        }
        return "";
    }

}
