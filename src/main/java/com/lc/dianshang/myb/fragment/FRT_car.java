/*
 * Shows the user's shopping cart as a list of shops, each holding a nested list of goods, with
 * check boxes for each good, each shop and the whole cart. The list field is the one model both
 * adapters read and edit. Every change to a check or a quantity is followed by initAllPrice, which
 * recomputes the selected total and the checkout count; quantity changes also call setCarNum for
 * the top-bar total. Data is loaded through CartListApi on pull-to-refresh, on first visibility,
 * or when an EventCar with refresh set arrives, and changes are sent through CartChangeNumApi and
 * CartDelApi. The right top-bar button switches the bottom bar between checkout mode and delete
 * mode; both buttons act on the cart ids that saveAll builds from the checked goods.
 */
package com.lc.dianshang.myb.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventCar;
import com.lc.dianshang.myb.conn.CartChangeNumApi;
import com.lc.dianshang.myb.conn.CartDelApi;
import com.lc.dianshang.myb.conn.CartListApi;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_confirm_order;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_product_store_det;
import com.lc.dianshang.myb.fragment.home.FRT_det;
import com.lc.dianshang.myb.utils.DoubleUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FRT_car extends BaseFrt {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.cart_rl)
    RelativeLayout cartRl;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.bt_edit)
    TextView editTv;
    @BindView(R.id.bt_save)
    TextView saveTv;
    @BindView(R.id.bt_del)
    TextView delTv;
    /**
     * Outer adapter with one row per shop. After each successful load it holds the list passed to
     * setNewData.
     */
    private Adapter adapter;
    /**
     * Each shop row creates its own goods adapter in Adapter.convert, so this field only ever
     * holds the one created most recently.
     */
    private CAdapter cadapter;
    /**
     * Shared cart model. A successful load replaces it with the server's list rather than
     * refilling it. Both adapters and the total methods index into it by position.
     */
    private List<CartListApi.Data.DataBeanX.ShopBean> list = new ArrayList<>();
    /**
     * Stays true until the first visible refresh has been posted, so the automatic load happens
     * once.
     */
    private boolean isLoad = true;
    private int mDistance = 0;
    /**
     * Set by initAllPrice to the quantity of checked goods. setCarNum counts into a local of the
     * same name, so the top-bar total does not read this field.
     */
    private int carNum = 0;
    /**
     * True means checkout mode and false means delete mode. It is created in iniEvent, and
     * initAllPrice reads it, so initAllPrice must not run before iniEvent.
     */
    private AtomicBoolean isDele;
    /**
     * The right text button of the top bar, created in iniTopbar and wired in iniEvent.
     */
    private Button button;
    /**
     * Top-bar subtitle that shows the quantity of every good in the cart.
     */
    TextView countTv;
    RelativeLayout topRl;


    @Override
    protected View onCreateView() {
        // The order below matters. Views must be bound before the init methods touch them, and
        // iniTopbar must create the right button before iniEvent attaches its click listener. The
        // EventBus registration is undone in onDestroy.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_car, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        iniTopbar();
        iniRv();
        iniEvent();
        return view;
    }

    /**
     * Loads the cart the first time the page becomes visible. The refresh is posted so that it
     * runs after the current pass. autoRefresh fires the pull listener set in iniRv, which calls
     * requestCartData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isLoad) {
            new Handler().post(() -> {
                pull.autoRefresh();
                isLoad = false;
            });

        }
    }

    /**
     * Without a uid in Hawk it only shows a toast and leaves the list as it was. Otherwise the uid
     * is sent as a string and the answer is applied on the UI thread.
     */
    private void requestCartData() {

        if (Hawk.get("uid") == null) {
            ToastManage.s(getContext(), "请先登录");
            return;
        }
        new CartListApi("" + Hawk.get("uid"), new AsyCallBack<CartListApi.Data>() {
            @Override
            public void onSuccess(int code, String msg, int flag, CartListApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty shop list clears the model and shows the empty layout.
                        // Both branches then recompute the totals, so an empty cart shows a price
                        // of zero and a count of zero.
                        if (data.getData().getData() == null || data.getData().getData().size() <= 0) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            adapter.setEmptyView(R.layout.empty_view, rv);
                        } else {
                            list.clear();
                            // The list is replaced by the server's list, and setNewData hands that
                            // same list to the outer adapter.
                            list = data.getData().getData();
                            // Every row from the server starts unchecked, so a reload drops any
                            // earlier selection, select-all included.
                            cbAll.setChecked(false);
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < list.get(i).getList().size(); j++) {
                                    list.get(i).getList().get(j).isCheckGoods = false;
                                }
                                list.get(i).isCheckShop = false;
                            }
                            adapter.setNewData(list);
                            adapter.notifyDataSetChanged();
                        }

                        initAllPrice();
                        setCarNum();
                    }
                });

            }

            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
            }
        }).execute(getContext(), true);
    }

    /**
     * Sets up the white bold title, a back button, the background and the item-count subtitle,
     * then adds and styles the manage button.
     */
    private void iniTopbar() {
        topBarLayout.setTitle("购物车").setTextColor(Color.WHITE);
        topBarLayout.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        topBarLayout.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);

        QMUIAlphaImageButton imageButton = topBarLayout.addLeftBackImageButton();
        imageButton.setImageResource(R.mipmap.ic_back_white_new);
        imageButton.setOnClickListener(v -> {
            onBackPressed();
        });

        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        // Holds the zero placeholder until the first load calls setCarNum.
        countTv = topBarLayout.setSubTitle("共0件商品");
        countTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.sp2px(requireContext(), 13));
        countTv.setTextColor(Color.WHITE);

        button = topBarLayout.addRightTextButton("管理", R.id.back);

        // Resizes the button to 55 by 23 dp, centres it vertically and sets a 15 dp end margin.
        // The cast needs the top bar to hold the button in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
        button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rect_solid_white_corner_5dp, requireContext().getTheme()));
        layoutParams.height = AutoSizeUtils.dp2px(requireContext(), 23);
        layoutParams.width = AutoSizeUtils.dp2px(requireContext(), 55);
        layoutParams.setMarginEnd(AutoSizeUtils.dp2px(requireContext(), 15));
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        button.setLayoutParams(layoutParams);
        button.setTextColor(Color.parseColor("#FF5927"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

    }

    /**
     * Wires the scroll listener, select-all, the mode toggle, delete and checkout.
     */
    private void iniEvent() {

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // total vertical scroll distance so far
                mDistance += dy;
                int h2 = cartRl.getHeight();
            }
        });
        cbAll.setOnClickListener(v -> {
            // The click has already toggled the box, so isChecked gives the new state. That state
            // is copied to every shop and every good.
            boolean isA = cbAll.isChecked();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isCheckShop = isA;
                for (int j = 0; j < list.get(i).getList().size(); j++) {

                    list.get(i).getList().get(j).isCheckGoods = isA;
                }
            }
            adapter.notifyDataSetChanged();
            initAllPrice();
        });

        // The page starts in checkout mode.
        isDele = new AtomicBoolean(true);
        // Entering delete mode hides the checkout button and shows delete. Leaving it calls
        // initAllPrice so the checkout label shows the current selection count.
        button.setOnClickListener(v -> {
            if (isDele.get()) {
                saveTv.setAlpha(0);
                delTv.setVisibility(View.VISIBLE);
                button.setText("完成");
                isDele.set(false);

            } else {
                saveTv.setAlpha(1);
                delTv.setVisibility(View.GONE);
                button.setText("管理");
                isDele.set(true);
                initAllPrice();
            }
        });
        delTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, it shows a toast and stops. Otherwise it deletes, then
                // recomputes totals from the locally pruned list.
                if (saveAll().isEmpty()) {
                    ToastManage.s(getContext(), "请至少选择一件商品");
                    return;
                }
                initAllDel();
                initAllPrice();
                setCarNum();
            }
        });
        saveTv.setOnClickListener(v -> {
            if (saveAll().isEmpty()) {
                ToastManage.s(getContext(), "请至少选择一件商品");
                return;
            }
            // Opens order confirmation with the checked cart ids under "cartId", for example
            // "12,15", using request code 145.
            FRT_confirm_order frtConfirmOrder = new FRT_confirm_order();
            Bundle bundle = new Bundle();
            bundle.putString("cartId", saveAll());
            frtConfirmOrder.setArguments(bundle);
            startFragmentForResult(frtConfirmOrder, 145);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only events with refresh set reload the cart, and they call
     * requestCartData directly rather than through the pull header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventCar eventCar) {
        if (eventCar.refresh) {
            requestCartData();
        }
    }

    private void iniRv() {
        // Disables the SmartRefreshLayout option that moves the list content while the header is
        // pulled.
        pull.setEnableHeaderTranslationContent(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();
        // The header is closed right after the request is started, not when its answer arrives.
        pull.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestCartData();
                pull.finishRefresh();
            }
        });

        // The cart loads when its page is first shown (setUserVisibleHint), not when the pager
        // makes it beside another page, where "请先登录" would show over that page.
    }

    /**
     * Goods adapter for one shop. positionShop is that shop's index in list at the time of
     * binding, and every write-back into list goes through it.
     */
    class CAdapter extends BaseQuickAdapter<CartListApi.Data.DataBeanX.ShopBean.ListBean, BaseViewHolder> {
        private int positionShop;
        private String shopId;

        public CAdapter(int layoutResId, int positionShop) {
            super(layoutResId);
            this.positionShop = positionShop;
        }

        public CAdapter(int layoutResId, int positionShop, String shopId) {
            super(layoutResId);
            this.positionShop = positionShop;
            this.shopId = shopId;
        }

        /**
         * Fills one goods row with its image, title, attribute text, price and quantity, and wires
         * the row, the minus and plus buttons, and the check box.
         */
        @Override
        protected void convert(BaseViewHolder helper, final CartListApi.Data.DataBeanX.ShopBean.ListBean item) {

            TextView tvdetailnumber = helper.getView(R.id.spc_et_comm_count);
            CheckBox cb = helper.getView(R.id.spc_cb_goods);
            // 宝贝的价格
            TextView tvyiPrice = helper.getView(R.id.spc_tv_zong_price);
            QMUIRadiusImageView imgProduct = helper.getView(R.id.spc_iv_page);
            Picasso.with(getContext()).load(item.getPicUrl())
                    .placeholder(R.mipmap.def_myb_zheng)
                    .into(imgProduct);

            // 宝贝名称
            TextView tvProductName = helper.getView(R.id.spc_tv_shop_name_msg);
            tvProductName.setText(item.getTitle());
            // 产品规格
            TextView tvPinlei = helper.getView(R.id.spc_tv_pinlei);
            tvPinlei.setText(item.getAttr());
            tvyiPrice.setText(item.getPrice() + "");
            tvdetailnumber.setText(item.number + "");
            //跳转到商品详情页
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FRT_det fragment = new FRT_det();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getGoods_id() + "");
                    fragment.setArguments(bundle);
                    startFragment(fragment);
                }
            });
            //减数量
            helper.setOnClickListener(R.id.spc_btn_comm_count_jian, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // At a quantity of 1 it refuses to decrease. Otherwise it asks the server for
                    // a change of 1, using type 2 here, while the plus handler uses type 1.
                    if (item.number == 1) {
                        ToastManage.s(getContext(), "不能再少了！");
                        return;
                    }
                    new CartChangeNumApi(2, item.getCart_id(), 1, new AsyCallBack() {
                        @Override
                        public void onSuccess(int code, String msg, int flag, Object data) throws Exception {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The local quantity only changes after the server confirms.
                                    // The shared list entry is updated so the totals see the new
                                    // quantity.
                                    item.number -= 1;
                                    list.get(positionShop).getList().get(helper.getAdapterPosition()).number = item.number;
                                    tvdetailnumber.setText(item.number + "");
                                    // When the count drops to zero or below, the good is removed.
                                    // If that empties the shop, the shop is removed too, and the
                                    // outer list is redrawn.
                                    if (item.number <= 0) {
                                        list.get(positionShop).getList().remove(helper.getAdapterPosition());
                                        if (list.get(positionShop).getList().isEmpty()) {
                                            list.remove(positionShop);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                    initAllPrice();
                                    setCarNum();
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
                    }).execute(getContext(), true);
                }
            });
            helper.setOnClickListener(R.id.spc_btn_comm_count_jia, view -> {
                // Stops when the count has reached or passed the inventory.
                if (item.number >= item.getInventory()) {
                    ToastManage.s(getContext(), "库存不够了");
                    return;
                }

                // The server is asked for an increase of 1 with type 1. The local quantity is
                // raised only on success, and the totals are then recomputed.
                new CartChangeNumApi(1, item.getCart_id(), 1, new AsyCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, int flag, Object data) throws Exception {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                item.number += 1;
                                list.get(positionShop).getList().get(helper.getAdapterPosition()).number = item.number;
                                tvdetailnumber.setText(item.number + "");
                                initAllPrice();
                                setCarNum();
                            }
                        });
                    }

                    @Override
                    public void onFail(String msg, int code) throws Exception {
                        super.onFail(msg, code);
                        ToastManage.s(getContext(), msg);
                    }
                }).execute(getContext(), true);
            });

            // Shows the stored check state on every bind, since rows are reused.
            cb.setChecked(item.isCheckGoods);
            cb.setOnClickListener(v -> {
                // Rolls the check up through the levels. A shop is checked only when all its goods
                // are checked, and select-all only when all shops are checked. Example: a shop has
                // 3 goods and 2 are checked; checking the third marks the shop, and if every other
                // shop is already checked, select-all becomes checked.
                list.get(positionShop).getList().get(helper.getAdapterPosition()).isCheckGoods = cb.isChecked();
                List<Boolean> bef = new ArrayList<>();
                for (int i = 0; i < list.get(positionShop).getList().size(); i++) {
                    bef.add(list.get(positionShop).getList().get(i).isCheckGoods);
                }
                if (bef.contains(false)) {
                    list.get(positionShop).isCheckShop = false;
                } else {
                    list.get(positionShop).isCheckShop = true;
                }
                List<Boolean> befAll = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    befAll.add(list.get(i).isCheckShop);
                }
                if (befAll.contains(false)) {
                    cbAll.setChecked(false);
                } else {
                    cbAll.setChecked(true);
                }
                adapter.notifyDataSetChanged();
                notifyDataSetChanged();
                initAllPrice();
            });
        }


    }

    /**
     * Counts the quantity of every good, checked or not. Example: goods with quantities 3 and 1
     * give "共4件商品".
     */
    private void setCarNum() {
        int carNum = 0;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getList().size(); j++) {
                carNum += list.get(i).getList().get(j).number;
            }
        }
        countTv.setText("共" + carNum + "件商品");
    }

    /**
     * Sums only checked goods, multiplying quantity by the price parsed from its string. Example:
     * 2 × "19.90" plus 1 × "5" gives ¥44.80 and a checkout label of 3. Double.parseDouble throws
     * NumberFormatException if a price is not numeric.
     */
    private void initAllPrice() {
        double price = 0;
        int assCar = 0;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getList().size(); j++) {
                if (list.get(i).getList().get(j).isCheckGoods) {
                    assCar += list.get(i).getList().get(j).number;
                    price += DoubleUtils.mul(list.get(i).getList().get(j).number, Double.parseDouble(list.get(i).getList().get(j).getPrice()));
                }
            }
        }
        tvPrice.setText("¥" + DoubleUtils.keepDot2(price));
        // In delete mode the checkout label is left unchanged. The mode toggle refreshes it when
        // leaving delete mode.
        if (!isDele.get()) {
            saveTv.setAlpha(0);
            delTv.setVisibility(View.VISIBLE);
        } else {
            saveTv.setAlpha(1);
            delTv.setVisibility(View.GONE);
            saveTv.setText("结算(" + assCar + ")");
        }
        carNum = assCar;
    }

    /**
     * Joins the cart ids of checked goods in list order with commas and drops the trailing comma.
     * Example: ids 7 and 9 give "7,9". It returns an empty string when nothing is checked or the
     * list is null.
     */
    private String saveAll() {
        String cartId0 = "";
        if (this.list != null) {
            for (int i = 0; i < this.list.size(); i++) {
                for (int j = 0; j < this.list.get(i).getList().size(); j++) {
                    if (this.list.get(i).getList().get(j).isCheckGoods) {
                        cartId0 += this.list.get(i).getList().get(j).getCart_id() + ",";
                    }
                }
            }
        }
        String cartId;
        if (cartId0.equals("")) {
            cartId = "";
        } else {
            cartId = cartId0.substring(0, cartId0.length() - 1);
        }
        return cartId;

    }

    private void initAllDel() {
        // saveAll is evaluated here, before the local removal below, so the request carries the
        // ids of the goods about to disappear. On success, autoRefresh reloads the cart from the
        // server.
        new CartDelApi(saveAll(), new AsyCallBack() {
            @Override
            public void onSuccess(int code, String msg, int flag, Object data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pull.autoRefresh();
                        adapter.notifyDataSetChanged();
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
        }).execute(getContext(), true);
        // The local removal runs right after the request is started, without waiting for its
        // answer.
        if (cbAll.isChecked()) {
            adapter.getData().clear();
            cbAll.setChecked(false);
        }
        // iterate backwards so removals do not skip the following entry
        for (int i = list.size() - 1; i >= 0; i--) {
            // A checked shop means all its goods are checked, so the whole shop is removed at
            // once.
            if (list.get(i).isCheckShop) {
                list.remove(i);
            }
        }
        // This pass removes checked goods from the shops that were only partly selected.
        for (int i = 0; i < list.size(); i++) {
            for (int j = list.get(i).getList().size() - 1; j >= 0; j--) {
                if (list.get(i).getList().get(j).isCheckGoods) {
                    list.get(i).getList().remove(j);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * One row per shop, showing its logo and title, a shop check box, a card that opens the store
     * page, and a nested goods list.
     */
    private class Adapter extends BaseQuickAdapter<CartListApi.Data.DataBeanX.ShopBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_car_shop);
        }


        @Override
        protected void convert(BaseViewHolder helper, CartListApi.Data.DataBeanX.ShopBean bean) {
            TextView tvShop = helper.getView(R.id.tvShop);
            tvShop.setText(bean.getShop_title());
            ImageView logo_iv = helper.getView(R.id.logo_iv);
            Glide.with(getContext()).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.myb_logo)).load(bean.getLogo()).into(logo_iv);
            CheckBox cb = helper.getView(R.id.spc_cb_shops);
            cb.setChecked(bean.isCheckShop);
            // Copies the shop's new check state to all of its goods. Select-all is then checked
            // only when every shop is checked.
            cb.setOnClickListener(v -> {
                // The shop is found by its adapter position at click time, not by the bean bound
                // earlier.
                list.get(helper.getAdapterPosition()).isCheckShop = cb.isChecked();
                for (int i = 0; i < list.get(helper.getAdapterPosition()).getList().size(); i++) {
                    list.get(helper.getAdapterPosition()).getList().get(i).isCheckGoods = cb.isChecked();
                }
                List<Boolean> bef = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    bef.add(list.get(i).isCheckShop);
                }
                if (bef.contains(false)) {
                    cbAll.setChecked(false);
                } else {
                    cbAll.setChecked(true);

                }
                notifyDataSetChanged();
                initAllPrice();
            });
            QMUILinearLayout qmuiLinearLayout = helper.getView(R.id.item_qmull);
            int shadowOffset = 20;
            int radius = QMUIDisplayHelper.dp2px(getContext(), 13);
            qmuiLinearLayout.setRadiusAndShadow(radius, shadowOffset, 0f);
            // Tapping the card opens the store detail page with this shop's id.
            qmuiLinearLayout.setOnClickListener(v -> {
                FRT_product_store_det fragment = new FRT_product_store_det();
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getShop_id() + "");
                fragment.setArguments(bundle);
                startFragment(fragment);
            });

            // Each bind creates a new layout manager and goods adapter. The adapter gets this
            // row's position, so its write-backs reach the right shop in list.
            RecyclerView rv2 = helper.getView(R.id.rv2);
            rv2.setLayoutManager(new LinearLayoutManager(getContext()));
            cadapter = new CAdapter(R.layout.item_car_goods, helper.getAdapterPosition(), bean.getShop_id() + "");
            rv2.setAdapter(cadapter);
            cadapter.setNewData(bean.getList());
        }


    }
}
