/*
 * Shows the user's shipping addresses in a paged, swipeable list and lets the user delete, edit or
 * add one, or pick one when opened with form "order". Creation and every resume fetch page 1
 * through AdressListApi. A first-page result replaces list and calls autoRefresh, whose listener
 * hands list to the adapter; later pages are appended as load-more fires. The swipe-menu, drag and
 * dismiss callbacks all edit the shared list by adapter position, so list order must match what
 * the adapter shows. Network callbacks post their work to the UI thread before touching views or
 * list.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.AdressDetApi;
import com.lc.dianshang.myb.conn.AdressListApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FRT_address extends BaseFrt {


    private Adapter adapter;
    /**
     * Backing data shared by the adapter, the swipe actions and paging; a first page replaces it
     * wholesale and later pages are appended to it.
     */
    private List<AdressListApi.Data.DataBeanX.DataBean> list = new ArrayList<>();
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.rv)
    SwipeRecyclerView rv;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;

    /**
     * Page to request next; onResume resets it to 1.
     */
    private int page = 1;
    /**
     * Page numbers from the last non-empty response; load-more stops once they are equal.
     */
    private int currentPage;
    private int lastPage;
    /**
     * Caller tag taken from the arguments; "order" turns the list into a picker. It stays an empty
     * string when absent.
     */
    private String form = "";

    @Override
    protected View onCreateView() {
        View inflate = View.inflate(getContext(), R.layout.frt_address, null);
        ButterKnife.bind(this, inflate);
        //判断来源
        if (getArguments().getString("form") != null)
            form = getArguments().getString("form");

        // The top bar reads form, so form must be set before this call.
        iniTopBar();
        iniRv();//初始化列表
        requestAdressList();//请求收获地址列表
        return inflate;
    }

    /**
     * 初始化列表
     */
    private void iniRv() {
        // Each row gets two right-side items in this order, delete then edit, and the click
        // handler relies on that order through menu positions 0 and 1. Height -1 is the value of
        // MATCH_PARENT, so each button spans the row's height.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
                deleteItem.setImage(R.mipmap.addr_del)
                        .setWidth(100)
                        .setHeight(-1);
                rightMenu.addMenuItem(deleteItem);

                SwipeMenuItem editItem = new SwipeMenuItem(getContext());
                editItem.setImage(R.mipmap.addr_edit)
                        .setWidth(100)
                        .setHeight(-1);
                rightMenu.addMenuItem(editItem);
            }
        };
        // The decoration colour is transparent, so it only adds spacing between cards.
        rv.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getContext(), R.color.transparent), 10, 30));
        rv.setSwipeMenuCreator(mSwipeMenuCreator);
        rv.setSwipeItemMenuEnabled(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Closes the swiped-open menu before acting, so the row snaps back.
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    // 0 is the delete item and 1 the edit item, matching the order they were added
                    // in the menu creator.
                    if (menuPosition == 0) {
                        requestDelAddress(position);
                    } else if (menuPosition == 1) {
                        FRT_update_addr frt_update_addr = new FRT_update_addr();
                        Bundle bundle = new Bundle();
                        // Id and status are turned into strings by concatenation for the Bundle;
                        // for example, id 42 becomes "42".
                        bundle.putString("id", "" + list.get(position).getId());
                        bundle.putString("name", list.get(position).getName());
                        bundle.putString("area_id", list.get(position).getArea_id());
                        bundle.putString("tel", list.get(position).getPhone());
                        bundle.putString("addr", list.get(position).getArea_info());
                        bundle.putString("det", list.get(position).getAddress());
                        bundle.putString("state", "" + list.get(position).getStatus());
                        bundle.putString("code", list.get(position).code);
                        frt_update_addr.setArguments(bundle);
                        startFragment(frt_update_addr);
                    }
                }
            }
        });
        // The adapter starts empty and receives list only when the refresh listener calls
        // setNewData.
        rv.setAdapter(adapter = new Adapter());
        rv.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // 获取原数据所在位置
                int fromPosition = srcHolder.getAdapterPosition();
                // 获取放置之位置的数据
                int targetPosition = targetHolder.getAdapterPosition();
                // Keeps list in step with the dragged row, so later swipe positions still index
                // the right address.
                Collections.swap(list, fromPosition, targetPosition);//交换数据
                adapter.notifyItemMoved(fromPosition, targetPosition);//更新
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                // 获取原数据所在位置
                int position = srcHolder.getAdapterPosition();
                // Removes the row locally only; no delete request is sent for a dismissed row.
                list.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
        // Fires on a pull or when a page-1 response calls autoRefresh. It rebinds the adapter to
        // the current list object, which matters because a page-1 response replaces list with a
        // new reference.
        pull.setOnRefreshListener(refreshLayout -> {
            adapter.setNewData(list);
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: currentPage 2 and lastPage 3 request page 3; once both are 3, no
                // further load runs. Both start at 0, so they are equal before any data arrives.
                if (currentPage != lastPage) {
                    page = currentPage + 1;
                    requestAdressList();
                    // Ends the spinner right away; appended rows arrive later through
                    // notifyDataSetChanged.
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                }
            }
        });
    }

    /**
     * 请求删除收货地址
     *
     * @param positon
     */
    private void requestDelAddress(int positon) {
        // Deletes by the id at the tapped position; positon is captured now and reused when the
        // response arrives.
        new AdressDetApi("" + list.get(positon).getId(), new AsyCallBack() {
            @Override
            public void onSuccess(int code, String toast, int type, Object data2) throws Exception {
                // List and adapter changes are posted to the UI thread because the callback may
                // run off it.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Removes the index captured at tap time, then redraws the whole list.
                        list.remove(positon);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the server's failure message.
                        ToastManage.s(getContext(), toast);
                    }
                });
            }
        }).execute(getContext());
    }

    /**
     * 请求收货地址列表
     */
    private void requestAdressList() {
        // Sends the uid stored in Hawk and the current page, both as strings; a missing uid is
        // sent as "null".
        new AdressListApi("" + Hawk.get("uid"), "" + page, new AsyCallBack<AdressListApi.Data>() {
            @Override
            public void onFail(String toast, int type) throws Exception {
                // Only defers to the base callback; a failed fetch changes nothing on screen.
                super.onFail(toast, type);
            }

            @Override
            public void onSuccess(int code, String toast, int type, AdressListApi.Data data) throws Exception {
                Activity activity = getActivity();
                // The fragment may be detached by the time the response arrives; in that case the
                // result is dropped.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty response leaves list, currentPage and lastPage unchanged. Only
                        // an empty first page shows the empty view.
                        if (data.getData().getData().size() > 0) {
                            currentPage = data.getData().getCurrent_page();
                            lastPage = data.getData().getLast_page();
                            // The first page replaces list and lets the refresh listener hand it
                            // to the adapter; later pages are appended in place.
                            if (page == 1) {
                                list = data.getData().getData();
                                pull.autoRefresh();
                            } else {
                                list.addAll(data.getData().getData());
                                adapter.notifyDataSetChanged();
                            }
                            // Any non-empty page hides the empty view.
                            emptyRl.setVisibility(View.GONE);
                        } else if (page == 1)
                            emptyRl.setVisibility(View.VISIBLE);
                    }
                });
            }
        }).execute(getContext());
    }


    @OnClick(R.id.addr_new_tv)
    void OnClick(View view) {
        // Only the add button is wired to this handler.
        switch (view.getId()) {
            case R.id.addr_new_tv://新增地址
                startFragment(new FRT_new_addr());
                break;
        }
    }


    /**
     * 适配器
     */
    private class Adapter extends BaseQuickAdapter<AdressListApi.Data.DataBeanX.DataBean, BaseViewHolder> {

        /**
         * Binds each address to the item_address layout.
         */
        public Adapter() {
            super(R.layout.item_address);
        }

        @Override
        protected void convert(BaseViewHolder helper, AdressListApi.Data.DataBeanX.DataBean item) {
            QMUILinearLayout qmll = helper.getView(R.id.qmll);
            // Corner radius 10 with zero shadow elevation and zero shadow alpha.
            qmll.setRadiusAndShadow(10, 0, 0);
            helper.setText(R.id.header_order_det_name_tv, item.getName());
            helper.setText(R.id.header_order_det_tel_tv, item.getPhone());
            // The full address is the area text followed directly by the street detail, with no
            // separator.
            helper.setText(R.id.header_order_det_address_tv, item.getArea_info() + item.getAddress());
            TextView defTv = helper.getView(R.id.def_addr_tv);
            // Status 1 marks the default address and shows its tag. Any other value hides the tag,
            // which also resets the tag on recycled views.
            if (item.getStatus() == 1) {
                defTv.setVisibility(View.VISIBLE);
            } else {
                defTv.setVisibility(View.GONE);
            }
            //如果是下单界面调过来的则选择地址
            if (form != null && form.equals("order")) {
                helper.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.putExtra("id", "" + item.getId());
                    intent.putExtra("name", item.getName());
                    intent.putExtra("tel", item.getPhone());
                    intent.putExtra("addr", item.getArea_info() + item.getAddress());
                    setFragmentResult(Activity.RESULT_OK, intent);
                    popBackStack();

                });

            }
        }
    }

    /**
     * 初始化头部
     */
    private void iniTopBar() {
        topBarLayout.setTitle("收货地址").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> popBackStack());

        // Picker mode replaces the title set above.
        if (form != null && form.equals("order"))
            topBarLayout.setTitle("选择收货地址").setTextColor(Color.WHITE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 makes the response replace list instead of appending to it.
        page = 1;
        requestAdressList();
    }


}
