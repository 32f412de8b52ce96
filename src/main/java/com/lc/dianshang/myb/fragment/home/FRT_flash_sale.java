/*
 * Shows a flash-sale screen: a horizontal strip of time slots and, below it, a paged list of the
 * goods on sale in the selected slot. The first time the fragment becomes visible, it asks
 * LimitClassListApi for the slots and picks the first one whose status is "正在抢购" (or slot 0). The
 * strip and the list are then built, and goods are loaded for that slot's id. Tapping a slot,
 * pulling to refresh or scrolling to load more all go through requestRvData. That method tracks
 * the page number and time id as shared state and drops responses that arrive after the slot has
 * changed.
 */
package com.lc.dianshang.myb.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.LimitClassListApi;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 秒杀
 */

public class FRT_flash_sale extends BaseFrt {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.magic)
    MagicIndicator magicIndicator;
    /**
     * Time slots from the first response, in server order; tab positions and tag index into this
     * list.
     */
    private List<LimitClassListApi.Data.DataBean.TimeBean> list = new ArrayList<>();
    /**
     * Index in list of the selected slot; the adapter styles every row from this slot's status.
     */
    private int tag;
    /**
     * currentPage and lastPage come from the latest goods response; load-more stops once they are
     * equal.
     */
    private int currentPage;
    private int lastPage;
    private Adapter adapter;
    /**
     * Replaced by the response's own list on a page-1 load and appended to on later pages, so it
     * is the list the adapter holds.
     */
    private List<LimitClassListApi.Data.DataBean.LimitgoodsBean.DataBeanX> goodsList = new ArrayList<>();
    private String classId = "";
    private String ejclassid = "";
    private String timeId = "";
    /**
     * Page number of the next goods request; reset to 1 whenever the slot changes or the list is
     * refreshed.
     */
    private int page = 1;

    @BindView(R.id.pull)
    SmartRefreshLayout pull;

    /**
     * Cleared after the first visible load, so the time slots are fetched only once and list is
     * not filled twice.
     */
    private boolean isVisible=true;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser&&isVisible){
            // Posting defers the work until the current message finishes, then re-reads the
            // arguments before fetching the slots.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    classId=getArguments().getString("id");
                    ejclassid=getArguments().getString("erid");
                    Log.e("---time",classId+" "+ejclassid+";");
                    requestTime();

                    isVisible=false;
                }
            });

        }
    }

    @Override
    protected View onCreateView() {
        // Inflated without a parent; ButterKnife fills rv, magicIndicator and pull, and iniRv
        // needs them.
        View view = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, view);

        classId=getArguments().getString("id");
        ejclassid=getArguments().getString("erid");
        iniRv();
        return view;
    }

    private void requestTime() {
        // An empty time id with page 1 is the request used to get the slot list.
        new LimitClassListApi(1, classId, ejclassid, "", new AsyCallBack<LimitClassListApi.Data>() {

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }

            @Override
            public void onSuccess(int type, String toast, int status, LimitClassListApi.Data res) throws Exception {
                // The callback can arrive after the fragment is detached; without an activity
                // there is no UI thread to post to.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        list.addAll(res.getData().getTime());
                        if (list.size() > 0) {
                            Log.e("---size", list.size() + "     ..");
                            // Defaults to the first slot when no slot is "正在抢购"; e.g. statuses
                            // [已结束, 正在抢购, 即将开始] give num = 1.
                            int num=0;
                            for (int i = 0; i <res.getData().getTime().size() ; i++) {
                                if (res.getData().getTime().get(i).getZt().equals("正在抢购")){
                                    num=i;
                                    break;
                                }
                            }
                            // iniMagic builds the tabs, selects num and starts the goods request
                            // itself.
                            iniMagic(num);
                            timeId=list.get(num).getId();
                            requestRvData();
                        }
                    }
                });
            }
        }).execute(getContext());
    }

    //初始化tab
    private void iniMagic(int num) {
        // Pivot scroll keeps the selected tab scrolled toward the centre of the strip.
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tabs are built from list when the navigator is laid out, so list must be filled
                // before setNavigator is called.
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                commonPagerTitleView.setContentView(R.layout.simple_flash_sale);
                TextView timeTv = commonPagerTitleView.findViewById(R.id.flash_time_tv);
                TextView textTv = commonPagerTitleView.findViewById(R.id.flash_text_tv);
                textTv.setText(list.get(i).getZt());
                timeTv.setText(list.get(i).getTime());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        timeTv.setTextColor(Color.parseColor("#FF5827"));
                        textTv.setTextColor(Color.parseColor("#FF5827"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        timeTv.setTextColor(Color.parseColor("#C0C0C0"));
                        textTv.setTextColor(Color.parseColor("#C0C0C0"));
                        // A slot whose status is "正在抢购" keeps the highlight colour even when it is
                        // not selected.
                        if (list.get(index).getZt().equals("正在抢购")) {
                            timeTv.setTextColor(Color.parseColor("#FF5827"));
                            textTv.setTextColor(Color.parseColor("#FF5827"));
                        }
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Shrinks the time text linearly from 1.3 to 0.8 as the tab is left; at
                        // leavePercent 0.5 the scale is 1.05.
                        timeTv.setScaleX(1.3f + (0.8f - 1.3f) * leavePercent);
                        timeTv.setScaleY(1.3f + (0.8f - 1.3f) * leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // The mirror of onLeave: the scale grows from 0.8 to 1.3 with
                        // enterPercent.
                        timeTv.setScaleX(0.8f + (1.3f - 0.8f) * enterPercent);
                        timeTv.setScaleY(0.8f + (1.3f - 0.8f) * enterPercent);
                    }
                });
                // No ViewPager drives this navigator, so a tap selects the tab by hand. It then
                // resets paging and the no-more-data footer before loading the tapped slot's
                // goods.
                commonPagerTitleView.setOnClickListener((view) -> {
                    magicIndicator.getNavigator().onPageSelected(i);
                    magicIndicator.getNavigator().notifyDataSetChanged();
                    tag=i;
                    timeId=list.get(i).getId();
                    page = 1;
                    pull.setNoMoreData(false);
                    requestRvData();
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the tabs; only the colours and scale
                // mark the selection.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.getNavigator().onPageSelected(num);
        magicIndicator.getNavigator().notifyDataSetChanged();
        tag = num;
        timeId=list.get(num).getId();
        requestRvData();
    }

    private void requestRvData() {

        // The page and slot are captured now, so the callback can tell whether the user has since
        // switched slots or paged.
        final int reqPage = page;
        final String reqTimeId = timeId;
        Log.e("---shangpin",classId+" "+ejclassid+" "+timeId);
        new LimitClassListApi(page, classId, ejclassid, timeId, new AsyCallBack<LimitClassListApi.Data>() {
            @Override
            public void onSuccess(int type, String toast, int status, LimitClassListApi.Data res) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drops a late response for a slot that is no longer selected, so goods
                        // from two slots are never mixed.
                        if (!TextUtils.equals(reqTimeId, timeId)) return;
                        currentPage = res.getData().getLimitgoods().getCurrent_page();
                        lastPage = res.getData().getLimitgoods().getLast_page();
                        // Page 1 replaces the list; later pages append. For example, with
                        // current_page 2 and last_page 5, a load-more asks for page 3 and appends.
                        if (reqPage==1){
                            goodsList = res.getData().getLimitgoods().getData();
                            adapter.setNewData(goodsList);
                        }else {
                            goodsList.addAll(res.getData().getLimitgoods().getData());
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
            }
            @Override
            public void onFail(String msg, int error) throws Exception {
                super.onFail(msg, error);
                // Undoes the increment from a failed load-more, but only while the page and slot
                // are still unchanged. For example, if page 3 fails, page goes back to 2, and the
                // next load-more asks for 3 again.
                if (reqPage > 1 && page == reqPage && TextUtils.equals(reqTimeId, timeId)) page--;
            }
        }).execute(getContext());
    }

    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();
        // Shown whenever the adapter's data is empty, including before the first response.
        adapter.setEmptyView(R.layout.empty_view, rv);
        tag=0;
        pull.setOnRefreshListener(refreshLayout -> {
            // The refresh spinner is closed at once rather than when the response arrives.
            pull.finishRefresh();
            page = 1;
            requestRvData();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Equal page numbers mean the server's last page is loaded, so the footer switches
                // to no-more-data instead of requesting.
                if (currentPage != lastPage) {
                    page++;
                    requestRvData();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_flash_sale;
    }

    /**
     * Binds one goods row. The sale-state look of every row comes from the selected slot's status,
     * not from the goods item.
     */
    private class Adapter extends BaseQuickAdapter<LimitClassListApi.Data.DataBean.LimitgoodsBean.DataBeanX, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_flash_sale);
        }

        @Override
        protected void convert(BaseViewHolder helper, LimitClassListApi.Data.DataBean.LimitgoodsBean.DataBeanX item) {
            ((QMUIRelativeLayout) helper.getView(R.id.qmrl)).setRadiusAndShadow(20, 0, 0);

            QMUIProgressBar progressBar = helper.getView(R.id.item_pb);
            TextView saleTv = helper.getView(R.id.item_flash_sale_tv);
            TextView numTv = helper.getView(R.id.item_flash_num_tv);
            //划线价格
            TextView priceTv = helper.getView(R.id.item_flash_price_tv);
            // Setting the flags first clears strike-through and any other paint flags a recycled
            // view holds; the next line then adds strike-through alone.
            priceTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            priceTv.getPaint().setFlags(priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            //价格顶部的标识
            TextView tagTv = helper.getView(R.id.item_flash_tag_tv);
            //特惠价
            TextView moneyTv = helper.getView(R.id.item_flash_money_tv);
            priceTv.setText("¥" + item.getPrice());
            moneyTv.setText(item.getLimit());
            //商品名字
            TextView itemNameTv = helper.getView(R.id.item_flash_name_tv);
            itemNameTv.setText(item.getTitle());
            //价格旁边的标签
            TextView spcTv = helper.getView(R.id.item_flash_spc_tv);
            // Alpha 0 hides the label but keeps its space in the layout; the progress bar and
            // count are hidden the same way below.
            spcTv.setAlpha(0);
            //已抢数量
            numTv.setText("已抢" + item.getPurchase_number() + "件");
            Picasso.with(getContext()).load(item.getPicUrl()).placeholder(R.mipmap.def_myb_zheng).into((QMUIRadiusImageView) helper.getView(R.id.item_flash_iv));
            // Percent sold, truncated: 30 bought of 120 gives 25.
            int progress = (int) ((double) item.getPurchase_number() / (double) item.getNumber() * 100);

            progressBar.setProgress(progress, true);

            // Each branch sets the same views, so a recycled row never keeps the look of its
            // previous state.
            if (list.get(tag).getZt().equals("已结束")) {
                progressBar.setAlpha(0);
                numTv.setAlpha(1);
                saleTv.setText("已结束");
                saleTv.setTextColor(Color.parseColor("#999999"));
                saleTv.setBackground(getResources().getDrawable(R.drawable.round_bg_gray));
                tagTv.setTextColor(Color.parseColor("#999999"));
                moneyTv.setTextColor(Color.parseColor("#999999"));
            } else if (list.get(tag).getZt().equals("即将开始")) {
                progressBar.setAlpha(0);
                numTv.setAlpha(0);
                saleTv.setText("即将开抢");
                saleTv.setTextColor(Color.parseColor("#FF922D"));
                saleTv.setBackground(getResources().getDrawable(R.drawable.hollow_orange_bg));
                tagTv.setTextColor(Color.parseColor("#FF922D"));
                moneyTv.setTextColor(Color.parseColor("#FF922D"));
            } else {
                progressBar.setAlpha(1);
                numTv.setAlpha(1);
                saleTv.setText("马上抢");
                saleTv.setTextColor(Color.parseColor("#FF5927"));
                saleTv.setBackground(getResources().getDrawable(R.drawable.hollow_orange_bg_1));
                tagTv.setTextColor(Color.parseColor("#FF5927"));
                moneyTv.setTextColor(Color.parseColor("#FF5927"));
            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FRT_det frt_det=new FRT_det();
                    Bundle bundle=new Bundle();
                    // The detail fragment gets the selected slot's id and the goods id as strings.
                    bundle.putString("timeid",timeId);
                    bundle.putString("id",""+item.getGoods_id());
                    frt_det.setArguments(bundle);
                    startFragment(frt_det);
                }
            });
        }
    }
}
