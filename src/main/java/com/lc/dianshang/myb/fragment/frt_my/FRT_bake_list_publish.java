/*
 * Shows a member's published bake posts as a paged RecyclerView list and lets the user select and
 * delete them. Pull-to-refresh resets page to 1 and load-more asks for the page after currentPage,
 * both through reuquestPublish, whose response either replaces collList or appends to it.
 * EventColl toggles the selection mask and selects or clears every row. Each checkbox change
 * reports through EventSelectAll whether all rows are selected. An EventDel with position 1
 * confirms, then sends the selected ids to PublishDelApi and drops those rows locally on success.
 * collList is the one list that the adapter, the events and the delete flow all read.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventColl;
import com.lc.dianshang.myb.bean.event.EventDel;
import com.lc.dianshang.myb.bean.event.EventSelectAll;
import com.lc.dianshang.myb.conn.MyPublishApi;
import com.lc.dianshang.myb.conn.PublishDelApi;
import com.lc.dianshang.myb.fragment.FRT_bake_det;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FRT_bake_list_publish extends BaseFrt {
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;


    private CollAdapter collAdapter;
    /**
     * When true, each bound row shows its checkbox mask; it is set only from EventColl.
     */
    private boolean isShow = false;
    /**
     * Last select-all state received from EventColl, copied into the isSelect of every loaded row.
     */
    private boolean isAll = false;
    /**
     * Page number sent with the next request; 1 means the response replaces the list instead of
     * being appended to it.
     */
    private int page = 1;
    private List<MyPublishApi.Bake.DataBeanX.DataBean> collList = new ArrayList<>();
    /**
     * Read from Hawk when the fragment is constructed; a "mid" argument replaces it in
     * onCreateView.
     */
    String memberid = (String) Hawk.get("uid");
    /**
     * currentPage and lastPage hold the page numbers from the latest response and decide whether
     * load-more asks for another page; both start at 0.
     */
    private int currentPage;
    private int lastPage;
    private static final String TAG = "FRT_bake_list_publish";

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_bake_list;
    }

    @Override
    protected View onCreateView() {
        View inflate = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, inflate);
        iniRv();
        // The isRegistered check keeps a repeated onCreateView from registering twice; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle arguments = getArguments();
        if (arguments!=null){
            if (arguments.containsKey("mid")) {
                memberid = arguments.getString("mid");
            }
        }
        return inflate;
    }

    /**
     * Wires the list, its empty view and the refresh and load-more listeners, then starts a
     * refresh that sends the first request.
     */
    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        collAdapter = new CollAdapter();
        rv.setAdapter(collAdapter);
        collAdapter.openLoadAnimation();
        collAdapter.setEmptyView(R.layout.empty_view, rv);

        // A refresh always restarts from page 1 so the response replaces collList; the indicator
        // is closed right after the request is sent, not when data arrives.
        pull.setOnRefreshListener(refreshLayout -> {
            page = 1;
            reuquestPublish();
            pull.finishRefresh();
        });
        collAdapter.setEmptyView(R.layout.empty_view, rv);
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after a response with current_page 2 and last_page 5, page becomes 3;
                // when the two match, the footer shows no more data. Before any response both are
                // 0, so load-more also reports no more data.
                if (currentPage!=lastPage){
                    page = currentPage + 1;
                    reuquestPublish();
                    pull.finishLoadMore();
                }else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
        pull.autoRefresh();
    }

    /**
     * flag makes the visibility-triggered refresh below run only the first time the fragment
     * becomes visible.
     */
    private boolean flag = false;
    private List<PicBean> picBeans = new ArrayList<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !flag) {
            flag = true;
            // Posting defers the refresh to a later pass of the current thread's message loop
            // instead of running it inside the visibility callback.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    pull.autoRefresh();
                }
            });

        }
    }

    /**
     * Requests one page for memberid, passing "ismy" on when the arguments hold it; the response
     * is applied on the UI thread and dropped if the fragment has no activity.
     */
    private void reuquestPublish() {

        MyPublishApi api = new MyPublishApi("" + page, "3", "" + memberid, new AsyCallBack<MyPublishApi.Bake>() {
            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
            }

            @Override
            public void onSuccess(int code, String msg, int extra, final MyPublishApi.Bake data) throws Exception {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentPage = data.getData().getCurrent_page();
                        lastPage = data.getData().getLast_page();
                        // Page 1 makes the returned list the new collList and hands it to the
                        // adapter; later pages are appended to that list and the adapter is then
                        // notified.
                        if (page == 1) {
                            collList = data.getData().getData();
                            collAdapter.setNewData(collList);
                        } else {
                            collList.addAll(data.getData().getData());
                            collAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        });

        if (getArguments() != null && getArguments().containsKey("ismy")) {
            api.ismy = getArguments().getString("ismy");
        }
        api.execute(getContext(), true);
    }

    /**
     * Sets mask visibility and the select state of every loaded row from the event, then rebinds
     * all rows; rows loaded afterwards keep their own isSelect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventColl event) {
        isShow = event.isShow();
        isAll = event.isAll();
        for (MyPublishApi.Bake.DataBeanX.DataBean resultBean : collList) {
            resultBean.isSelect = isAll;
        }
        collAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Posts through EventSelectAll whether every loaded row has isSelect true; a null isSelect
     * counts as unselected, and an empty list reports true.
     */
    private void IsCheckAll() {
        boolean isCheckAll = true;
        for (MyPublishApi.Bake.DataBeanX.DataBean resultBean : collList) {
            if (!Boolean.TRUE.equals(resultBean.isSelect)) {
                isCheckAll = false;
                break;
            }
        }
        EventSelectAll selectAll = new EventSelectAll();
        selectAll.setAll(isCheckAll);
        EventBus.getDefault().post(selectAll);
    }

    /**
     * Only an event with isDel set and position 1 is handled. With nothing selected it shows a
     * toast; otherwise it opens a confirm dialog whose sure button calls requestDel and closes the
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDel event) {
        Log.e(TAG, "onMessageEvent: "+event.position );
        Log.e(TAG, "onMessageEvent: "+event );
        Log.e(TAG, "onMessageEvent: "+this );
        if (event.isDel && event.position == 1) {
            Log.e("~~~~select1","0000" );
            if (TextUtils.isEmpty(saveAll())) {
                Log.e("~~~~select1","11111" );

                ToastManage.s(requireContext(),"请选择需要删除的项目~");
            } else {

                Log.e("~~~~select1","22222" );
                CustomDialog customDialog = new CustomDialog(getContext());
                customDialog.setContent("确定要删除吗？");
                customDialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                    @Override
                    public void onPrivate() {

                    }
                    @Override
                    public void onRegister() {

                    }
                    @Override
                    public void cancel() {
                        customDialog.dismiss();
                    }
                    @Override
                    public void sure() {
                        requestDel();
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
            }

        }
    }

    /**
     * Joins the ids of the selected rows with commas. For example, selected ids 5 and 9 build
     * "5,9," and the last comma is cut to give "5,9"; no selection or a null list gives an empty
     * string.
     */
    private String saveAll() {
        String s = "";
        if (collList != null)
            for (int i = 0; i < collList.size(); i++) {
                if (Boolean.TRUE.equals(collList.get(i).isSelect))
                    s = s + collList.get(i).getId() + ",";
            }
        if (s.equals("")) {
            return "";
        } else {
            return s.substring(0, s.length() - 1);
        }
    }

    /**
     * Sends the comma-joined ids to PublishDelApi. On success, the rows whose isSelect is true at
     * that moment are removed from collList and the list is redrawn; on failure a toast is shown.
     */
    private void requestDel() {
        if (saveAll() == null) {
            return;
        }

        PublishDelApi api = new PublishDelApi(saveAll(), new AsyCallBack() {

            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(),"删除失败");
                    }
                });
            }

            @Override
            public void onSuccess(int code, String msg, int extra, Object data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(),"删除成功");
                        for (int i = 0; i < collList.size(); i++) {
                            if (Boolean.TRUE.equals(collList.get(i).isSelect)) {
                                collList.remove(i);
                                // stay on this index, the next item has moved into it
                                i--;
                            }
                        }
                        collAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
        api.execute(getContext(),true);
    }

    /**
     * Binds one post per row and reads the selection state straight from collList by adapter
     * position, so collList and the adapter's rows must stay in the same order.
     */
    private class CollAdapter extends BaseQuickAdapter<MyPublishApi.Bake.DataBeanX.DataBean, BaseViewHolder> {

        public CollAdapter() {
            super(R.layout.item_bake_det);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyPublishApi.Bake.DataBeanX.DataBean bean) {
            Objects.toString(bean.getPicArr());

            ImageView iv = (ImageView) helper.getView(R.id.iv);
            // The image fills the screen width at a third of that height; for example, 1080 px
            // wide gives a 360 px tall image.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = QMUIDisplayHelper.getScreenWidth(getContext());
            layoutParams.height = QMUIDisplayHelper.getScreenWidth(getContext()) / 3;
            iv.setLayoutParams(layoutParams);

            Glide.with(getContext()).load(bean.getPicUrl()).into((ImageView) helper.getView(R.id.iv));
            // Tapping the qmll area or the whole row opens FRT_bake_det with the post id, passing
            // "ismy" on when this fragment was given it.
            helper.getView(R.id.qmll).setOnClickListener(v -> {
                FRT_bake_det frt_goodsDet = new FRT_bake_det();
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId() + "");
                if (getArguments() != null && getArguments().containsKey("ismy")) {
                    bundle.putString("ismy", getArguments().getString("ismy"));
                }
                frt_goodsDet.setArguments(bundle);
                startFragment(frt_goodsDet);
            });
            FrameLayout mask_fl = helper.getView(R.id.mask_fl);
            if (isShow) {
                mask_fl.setVisibility(View.VISIBLE);
            } else {
                mask_fl.setVisibility(View.GONE);
            }
            CheckBox mask_cb = helper.getView(R.id.mask_cb);
            // A null isSelect shows as unchecked. setChecked runs while a listener from an earlier
            // bind of this recycled holder may still be attached; that listener looks up the
            // holder's current position, so it writes back the same value and posts an
            // EventSelectAll.
            mask_cb.setChecked(collList.get(helper.getAdapterPosition()).isSelect == null ? false : collList.get(helper.getAdapterPosition()).isSelect);


            // Each toggle stores the state on the row at the holder's current position and then
            // re-checks whether all rows are selected.
            mask_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    collList.get(helper.getAdapterPosition()).isSelect = isChecked;
                    IsCheckAll();
                }
            });


             String id = bean.getId()+"";




            // A picBeans entry whose id matches this post loads its pic into the same image view
            // with Picasso, after the Glide load.
            for (int i = 0; i <picBeans.size() ; i++) {
                if(id.equals(picBeans.get(i).id)){
                    Picasso.with(getContext()).load(picBeans.get(i).pic).into((ImageView) helper.getView(R.id.iv));
                }

            }
            ((TextView) (helper.getView(R.id.title_tv))).setText(bean.getTitle());
            ((TextView) (helper.getView(R.id.content_tv))).setText(bean.getContent());
            ((TextView) (helper.getView(R.id.zan_tv))).setText(bean.call.num + "");
            ((TextView) (helper.getView(R.id.coll_tv))).setText(bean.collect.num + "");
            ((TextView) (helper.getView(R.id.msg_tv))).setText(bean.comment.num + "");

            // iszt == 1 puts the like count into its selected state; the collect and comment
            // counts below follow the same rule.
            if (bean.call.iszt == 1) {
                ((TextView) (helper.getView(R.id.zan_tv))).setSelected(true);
            } else {
                ((TextView) (helper.getView(R.id.zan_tv))).setSelected(false);
            }

            if (bean.collect.iszt == 1) {
                ((TextView) (helper.getView(R.id.coll_tv))).setSelected(true);
            } else {
                ((TextView) (helper.getView(R.id.coll_tv))).setSelected(false);
            }

            if (bean.comment.iszt == 1) {
                ((TextView) (helper.getView(R.id.msg_tv))).setSelected(true);
            } else {
                ((TextView) (helper.getView(R.id.msg_tv))).setSelected(false);
            }

            ((TextView) (helper.getView(R.id.time_tv))).setText(bean.getCreate_time().getDate());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FRT_bake_det frt_goodsDet = new FRT_bake_det();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId() + "");
                    if (getArguments() != null && getArguments().containsKey("ismy")) {
                        bundle.putString("ismy", getArguments().getString("ismy"));
                    }
                    frt_goodsDet.setArguments(bundle);
                    startFragment(frt_goodsDet);
                }
            });
        }
    }

    /**
     * Pairs a post id, compared as a string with the row id, with a picture address that the
     * adapter loads into that row.
     */
    private class PicBean{
        public String id;
        public String pic;

    }
}
