/*
 * Shows a paged, pull-to-refresh list of published videos with a selection mode for batch
 * deletion. iniRv sets up the adapter, refresh and load-more, then triggers the first load.
 * reuquestPublish fetches one page and either replaces or appends to collList. Selection mode and
 * select-all arrive as EventColl messages over EventBus, and each item toggle posts an
 * EventSelectAll back. An EventDel with position 0 asks for confirmation, then deletes the
 * selected ids through requestDel. The fields page, currentPage and lastPage are shared between
 * the refresh, load-more and response handlers.
 */
package com.lc.dianshang.myb.fragment.frt_my.tab;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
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
import com.lc.dianshang.myb.bean.event.EventColl;
import com.lc.dianshang.myb.bean.event.EventDel;
import com.lc.dianshang.myb.bean.event.EventSelectAll;
import com.lc.dianshang.myb.conn.DelVideoApi;
import com.lc.dianshang.myb.conn.MyVideoApi;
import com.lc.dianshang.myb.fragment.business.UploadVIdeoFragment;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FRT_video_list_publish extends BaseFrt {
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    private BaseQuickAdapter<MyVideoApi.RespBean.DataBean.VlistBean.VideoDataBean, BaseViewHolder> collAdapter;
    /**
     * True while selection mode is on. It decides whether item taps toggle selection and whether
     * edit taps open the editor.
     */
    private boolean isShow = false;
    private boolean isAll = false;
    /**
     * Page number to request next. It is reset to 1 on refresh and set from the server's
     * current_page on success.
     */
    private int page = 1;
    /**
     * Last page reported by the server. It stays 0 until the first response, so a load-more before
     * then ends with no more data.
     */
    private int lastPage;
    /**
     * Last page that loaded successfully. onFail restores page to this value.
     */
    private int currentPage;

    @Override
    protected int setLayout() {
        return R.layout.frt_bake_list;
    }

    /**
     * 绑定布局
     */
    @Override
    protected View onCreateView() {
        View roots = View.inflate(getActivity(), setLayout(), null);
        ButterKnife.bind(this, roots);
        iniRv();
        // The check avoids registering twice, which EventBus rejects, if the view is created again
        // while the fragment is still registered. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return roots;
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * Backing list for the adapter. Selection flags live on its items and are read by saveAll,
     * requestDel and setCheckAll.
     */
    private List<MyVideoApi.RespBean.DataBean.VlistBean.VideoDataBean> collList = new ArrayList<>();

    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(collAdapter = new BaseQuickAdapter<MyVideoApi.RespBean.DataBean.VlistBean.VideoDataBean, BaseViewHolder>(R.layout.item_video_list_publish, collList) {
            @Override
            protected void convert(BaseViewHolder helper, MyVideoApi.RespBean.DataBean.VlistBean.VideoDataBean item) {
                Glide.with(requireContext()).load(item.getPicUrl()).apply(new RequestOptions().placeholder(R.mipmap.def_myb_zheng)).into((ImageView) helper.getView(R.id.img));
                // The shop title is shown with an "@" prefix.
                helper.setText(R.id.tv_shop_name, "@" + item.getMid().getTitle());
                helper.setText(R.id.tv_name, item.getTitle());
                helper.setText(R.id.tv_date, item.getCtime());
                // Selection controls follow isShow: the switch's visibility and the mask's
                // crossfade (1 shown, 0 hidden) are set on each bind. Rows therefore change only
                // when notifyItemChanged or a full refresh rebinds them.
                helper.setGone(R.id.iv_swich, isShow);
                ((ImageFilterView) helper.getView(R.id.iv_mask)).setCrossfade(isShow ? 1f : 0f);
                // Registering iv_edit routes its clicks to the item child listener below.
                helper.addOnClickListener(R.id.iv_edit);/**编辑，修改视频*/
                ((ImageFilterView) helper.getView(R.id.iv_swich)).setCrossfade(item.isSelected() ? 1f : 0f);
            }
        });
        collAdapter.openLoadAnimation();
        collAdapter.setEmptyView(R.layout.empty_view, rv);
        pull.setOnRefreshListener(refreshLayout -> {
            page = 1;
            reuquestPublish();
            // Refresh always starts from page 1. finishRefresh runs right after the request is
            // sent, without waiting for the reply.
            pull.finishRefresh();

        });
        collAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {//点击选择事件
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isShow) {/**这是个开关，设置状态为可点击*/
                    collList.get(position).setSelected(!collList.get(position).isSelected());
                    collAdapter.notifyItemChanged(position);
                    // After each toggle, the select-all state is recomputed and broadcast.
                    setCheckAll();
                }
            }
        });
        collAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isShow) {/**非选择模式下，点击跳转编辑页面*/
                    /**传视频ID*/
                    UploadVIdeoFragment fragment = new UploadVIdeoFragment();
                    Bundle bundle = new Bundle();
                    // The editor receives the video id as a string under the key "id".
                    bundle.putString("id", String.valueOf(collList.get(position).getId()));
                    fragment.setArguments(bundle);
                    startFragment(fragment);
                }
            }
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging stops once page reaches the lastPage last reported by the server.
                if (page < lastPage) {
                    // page moves ahead before the request is sent. If the request fails, onFail
                    // sets it back, for example from 3 to 2, so the next load-more asks for page 3
                    // again.
                    page++;
                    reuquestPublish();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // The first load goes through the refresh listener, so it follows the same page-1 path as
        // a pull.
        pull.autoRefresh();
    }

    private void setCheckAll() {
        //全部选中时为全选
        boolean b = true;
        // An empty list leaves b true, so select-all is reported as on when there are no items.
        for (MyVideoApi.RespBean.DataBean.VlistBean.VideoDataBean vb : collList) {
            if (!vb.isSelected()) {
                b = false;
                break;
            }
        }
        EventSelectAll selAll = new EventSelectAll();
        selAll.setAll(b);
        EventBus.getDefault().post(selAll);
    }

    private boolean flag = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // flag makes this run only the first time the page becomes visible. The Handler post
        // defers the refresh until the current call has returned.
        if (isVisibleToUser && flag) {
            flag = false;
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    pull.autoRefresh();
                }
            });

        }
    }

    private void reuquestPublish() {
        new MyVideoApi(new AsyCallBack<MyVideoApi.RespBean>() {
            @Override
            public void onFail(String toast, int status) throws Exception {
                super.onFail(toast, status);
                // Restores page so that a failed load-more does not skip a page.
                page = currentPage;
            }

            @Override
            public void onSuccess(int i, String s, int i1, MyVideoApi.RespBean respBean) throws Exception {
                // Skips the update if the fragment is no longer attached to an activity.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The server's current_page decides the branch: page 1 replaces the list
                        // and any other page appends. For example, a reply for page 2 adds its
                        // items after those of page 1.
                        page = respBean.getData().getVlist().getCurrent_page();
                        currentPage = page;
                        lastPage = respBean.getData().getVlist().getLast_page();
                        if (page == 1) {
                            collAdapter.replaceData(respBean.getData().getVlist().getData());
                        } else {
                            collList.addAll(respBean.getData().getVlist().getData());
                            collAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        }, page + "").execute(getContext(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventColl eventColl) {
        isShow = eventColl.isShow();
        isAll = eventColl.isAll();//标记全选
        // Every item takes the isAll value, so each EventColl sets or clears all selections
        // together with the mode. Each row is redrawn to show its new mask and switch state.
        for (MyVideoApi.RespBean.DataBean.VlistBean.VideoDataBean vb : collList) {
            vb.setSelected(isAll);//设置全选
            collAdapter.notifyItemChanged(collList.indexOf(vb));
        }
    }

    private List<PicBean> picBeans = new ArrayList<>();

    private class PicBean {
        public String pic;
        public String id;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDel delEvent) {
        // Only delete events with isDel set and position 0 are handled here; all others are
        // ignored.
        if (delEvent.isDel && delEvent.position == 0) {
            // An empty id string means nothing is selected, so no dialog opens.
            if (TextUtils.isEmpty(saveAll())) {
                ToastManage.s(requireContext(), "请选择需要删除的项目");
                return;
            }
            CustomDialog dialog = new CustomDialog(getContext());
            dialog.setContent("确定要删除吗？");
            dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                @Override
                public void onPrivate() {

                }

                @Override
                public void onRegister() {

                }

                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void sure() {
                    // requestDel reads the selection again at the moment the user confirms.
                    requestDel();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * 找到要删除的
     */
    private String saveAll() {
        String id = "";
        if (collList != null) {
            for (int i = 0; i < collList.size(); i++) {
                if (collList.get(i).isSelected()) {
                    id += collList.get(i).getId() + ",";
                }
            }
        }
        if (id.equals("")) {
            return "";
        }
        // Strips the trailing comma. For example, selected ids 5 and 9 build "5,9," and return
        // "5,9", and no selection returns an empty string.
        return id.substring(0, id.length() - 1);
    }

    private void requestDel() {
        String s = saveAll();
        // Nothing selected means no request is sent.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        new DelVideoApi(new AsyCallBack<DelVideoApi.RespBean>() {
            @Override
            public void onSuccess(int i, String toast, int i1, DelVideoApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), "删除成功");
                        List<Integer> delList = new ArrayList<>();
                        for (MyVideoApi.RespBean.DataBean.VlistBean.VideoDataBean vb : collList) {
                            if (vb.isSelected()) {
                                // Indices are collected first and removed afterwards, so the list
                                // is not changed while it is being iterated.
                                delList.add(collList.indexOf(vb));
                            }
                        }
                        //从后往前删除，避免下标错位
                        for (int k = delList.size() - 1; k >= 0; k--) {
                            // With indices [1, 3], index 3 is removed first and then 1. Removing 1
                            // first would shift the item at 3 down to 2.
                            collList.remove(delList.get(k).intValue());
                        }
                        collAdapter.notifyDataSetChanged();
                        // A second toast shows the server's message after the fixed success text.
                        ToastManage.s(getContext(), toast);
                    }
                });
            }

            @Override
            public void onFail(String toast, int i0, Object o) throws Exception {
                super.onFail(toast, i0, o);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure, the list and the selections stay unchanged and only the
                        // server's message is shown.
                        ToastManage.s(getContext(), toast);
                    }
                });

            }
        }, s).execute(getContext(), true);

    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

}
