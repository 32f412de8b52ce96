/*
 * Shows the user's own published info posts in a pull-to-refresh list, five per page, and lets the
 * user select and delete them. The page, currentPage and lastPage fields decide which MyPublishApi
 * page is fetched, and each response either replaces or extends list, which the adapter displays.
 * An EventColl from the event bus turns the selection masks on or off and sets every row's
 * selection. Each checkbox change posts an EventSelectAll. An EventDel with position 2 asks for
 * confirmation, then sends the selected ids to PublishDelApi and removes those rows locally on
 * success.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventColl;
import com.lc.dianshang.myb.bean.event.EventDel;
import com.lc.dianshang.myb.bean.event.EventSelectAll;
import com.lc.dianshang.myb.conn.MyPublishApi;
import com.lc.dianshang.myb.conn.PublishDelApi;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FRT_info_publish extends BaseFrt {
    @BindView(R.id.pull)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
  /**
   * Stays true until the first refresh triggered by visibility has run, so becoming visible again
   * does not reload the list.
   */
  private    boolean flag=true;
    /**
     * Controls whether each row shows its checkbox mask; set from EventColl.
     */
    private boolean isShow=false;
    private boolean isAll=false;
    /**
     * The page number for the next request; 1 means the response replaces list instead of being
     * appended to it.
     */
    private int page = 1;
    /**
     * Replaced by the response list on page 1, so the adapter is handed the new reference through
     * setNewData.
     */
    private List<MyPublishApi.Info.DataBeanX.DataBean> list = new ArrayList<>();
    private List<FRT_info_publish.PicBean> picBeans = new ArrayList<>();
    private Adapter adapter;
    /**
     * currentPage and lastPage come from the latest response; while they differ, more pages exist.
     * Before any response both are 0, so a load-more reports no more data.
     */
    private int currentPage;
    private int  lastPage;

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_collection_info;
    }

    @Override
    protected void init() {
        super.init();

        iniRv();
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //懒加载
        if (isVisibleToUser&&flag) {
           // Posting defers the refresh to a later message on this thread's looper; flag is
           // cleared inside run, so only the first visible call starts one.
           new Handler().post(new Runnable() {
               @Override
               public void run() {
                   refreshLayout.autoRefresh();
                   flag=false;
               }
           });
        }
    }

    private void reuquestPublish() {
        // Asks for page `page` with 5 items, for the uid stored in Hawk.
        MyPublishApi api = new MyPublishApi(page + "", "5", Hawk.get("uid") + "", new AsyCallBack<MyPublishApi.Info>() {
            @Override
            public void onFail(String str, int code) throws Exception {
                super.onFail(str, code);
            }

            @Override
            public void onSuccess(int code, String msg, int count, MyPublishApi.Info info) throws Exception {
                // The result touches list and the adapter, so it is applied on the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentPage= info.getData().getCurrent_page();
                        lastPage= info.getData().getLast_page();
                        // For example, a refresh sets page to 1 and the list is swapped out; a
                        // load-more after currentPage 2 of lastPage 4 requests page 3 and appends
                        // its rows.
                        if (page == 1) {
                            list = info.getData().getData();
                            adapter.setNewData(list);
                        } else {
                            list.addAll(info.getData().getData());
                            adapter.notifyDataSetChanged();
                        }


                    }
                });

            }
        });
        api.execute(getContext(), true);
    }

    private void iniRv() {
        // 下拉刷新  上拉加载
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes the response replace the list.
            page = 1;
            reuquestPublish();
            // Called right after the request is issued, so the refresh indicator stops without
            // waiting for the response.
            refreshLayout.finishRefresh();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Shown by the adapter whenever it has no rows.
        adapter.setEmptyView(R.layout.empty_view,rv);
        adapter.openLoadAnimation();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (currentPage!= lastPage) {
                    // The next page is derived from the server's current_page, not from the local
                    // page counter.
                    page = currentPage + 1;
                    reuquestPublish();
                    refreshLayout.finishLoadMore();
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        refreshLayout.autoRefresh();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventColl coll){
        // Every row's isSelect is overwritten with isAll, so toggling select-all also clears any
        // individual picks.
        isShow=coll.isShow();
        isAll=coll.isAll();
        for (MyPublishApi.Info.DataBeanX.DataBean bean : list) {
            bean.isSelect=isAll;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    private class Adapter extends BaseQuickAdapter<MyPublishApi.Info.DataBeanX.DataBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_info_1);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyPublishApi.Info.DataBeanX.DataBean bean) {
            NineGridView nineGrid = helper.getView(R.id.nineGrid);


            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            // Concatenating with "" turns a null picArr into "null", which has no '[' and so hides
            // the grid.
            String s = bean.getPicArr() + "";
            // Only the text between the first '[' and the first ']' is used. For example, "[a.jpg,
            // b.jpg]" gives "a.jpg, b.jpg", which is split on commas into two trimmed URLs, each
            // used as both thumbnail and full image.
            if (!s.contains("[") || s.substring(s.indexOf("[") + 1, s.indexOf("]")).trim().isEmpty()) {
                nineGrid.setVisibility(View.GONE);

            } else {
                nineGrid.setVisibility(View.VISIBLE);
                String str = s.substring(s.indexOf("[") + 1, s.indexOf("]"));
                String[] strVar;
                if (str.contains(",")) {
                    strVar = str.split(",");
                } else {
                    strVar = new String[]{str};
                }
                ArrayList<String> list = new ArrayList<>();
                list.clear();

                for (int j = 0; j < strVar.length; j++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(strVar[j].trim());
                    info.setBigImageUrl(strVar[j].trim());
                    imageInfo.add(info);
                }
            }
            // A new click adapter is set on every bind; when the grid is hidden it gets an empty
            // image list.
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mContext, imageInfo);
            nineGrid.setAdapter(adapter);
            FrameLayout maskFl = helper.getView(R.id.mask_fl);
            if(isShow){
                maskFl.setVisibility(View.VISIBLE);
            }else{
                maskFl.setVisibility(View.GONE);
            }
            CheckBox maskCb = helper.getView(R.id.mask_cb);
            // Every bind shows this row's own isSelect. The listener from an earlier bind of this
            // holder is cleared before setChecked, so it cannot fire.
            maskCb.setOnCheckedChangeListener(null);
            maskCb.setChecked(bean.isSelect);
            maskCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Writes to the fragment's list at the holder's current adapter position, then
                    // recomputes the select-all state.
                    list.get(helper.getAdapterPosition()).isSelect=b;
                    IsCheckAll();
                }
            });
            Picasso.with(getContext()).load(bean.getMember_id().getAvatar()).into(((QMUIRadiusImageView) helper.getView(R.id.iv_head)));
            ((TextView) helper.getView(R.id.tv_name)).setText(bean.getMember_id().getNickname());
            ((TextView) helper.getView(R.id.tv_time)).setText(bean.getCreate_time().getValue());
            ((TextView) helper.getView(R.id.tv1)).setText("标题:" + bean.getTitle());
            ((TextView) helper.getView(R.id.tv2)).setText("电话:" + bean.getPhone());
            ((TextView) helper.getView(R.id.tv3)).setText(bean.getContent());
            ((TextView) helper.getView(R.id.tv_coll)).setText("" + bean.collect.num);
            // An iszt of 1 marks the collect count as selected.
            if (bean.collect.iszt == 1) {
                ((TextView) helper.getView(R.id.tv_coll)).setSelected(true);
            } else {
                ((TextView) helper.getView(R.id.tv_coll)).setSelected(false);
            }
            ((TextView) helper.getView(R.id.tv_look)).setText("" +  bean.hits);
         ((TextView) helper.getView(R.id.tv_look)).setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Posts true only when every row is selected; an empty list also yields true, because the loop
     * never clears sl.
     */
    private void IsCheckAll() {
        boolean sl=true;
        for (MyPublishApi.Info.DataBeanX.DataBean bean : list) {
            if (!bean.isSelect){
                sl=false;
                break;
            }
        }
        EventSelectAll all = new EventSelectAll();
        all.setAll(sl);
        EventBus.getDefault().post(all);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDel del){
       // Only delete events with position 2 are handled; all others are ignored.
       if (del.isDel==true&&del.position==2){
                // With nothing selected, a toast is shown and no dialog opens.
                if (TextUtils.isEmpty(saveAll())) {
                ToastManage.s(requireContext(), "请选择需要删除的项目~ ");
                return;
            }
           CustomDialog dialog = new CustomDialog(getContext());
           dialog.setContent("确定要删除吗？");
           dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
               @Override
               public void cancel() {
                   dialog.dismiss();
               }

               @Override
               public void sure() {
                   // The request runs on confirm, and the dialog is dismissed right after it is
                   // sent, without waiting for the response.
                   requestDel();
                   dialog.dismiss();
               }

               @Override
               public void onRegister() {

               }

               @Override
               public void onPrivate() {

               }
           });
           dialog.show();
       }
    }
    /**
     * Joins the ids of the selected rows with commas. For example, selected ids 3 and 7 build
     * "3,7,", and the trailing comma is cut to give "3,7". Returns "" when no row is selected.
     */
    private String saveAll() {
        String id = "";
        if (list!=null){
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect) {
                    id = id + list.get(i).getId() + ",";
                }
            }

        }
        if (id.equals("")) {
            return "";
        }
        return id.substring(0, id.length() - 1);
    }

    private void requestDel() {
        if (saveAll() == null) {
            return;
        }
        // saveAll is evaluated again at send time, so the ids match the selection at the moment of
        // confirming.
        PublishDelApi api = new PublishDelApi(saveAll(), new AsyCallBack() {


            @Override
            public void onFail(String str, int code) throws Exception {
                super.onFail(str, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(),"删除失败");
                    }
                });

            }

            @Override
            public void onSuccess(int code, String msg, int count, Object data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        ToastManage.s(requireContext(),"删除成功");
                        // walk backwards so removals don't skip the next item
                        for (int i = list.size() - 1; i >= 0; i--) {
                            // Rows are removed from the local list by their selected flags at
                            // response time; the list is not reloaded from the server.
                            if (list.get(i).isSelect) {
                                list.remove(i);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        api.execute(getContext(),true);

    }
    private class PicBean {
        public String id;
        public String pic;
    }
}
