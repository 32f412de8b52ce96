/*
 * Lists the user's saved posts, requested from MyCollApi with type "5", as a paged, refreshable
 * list. Each row shows a picture grid, author, text fields and a collect count, with collect and
 * report taps. The first load is posted the first time the fragment becomes visible, refresh
 * restarts from page 1, and load-more asks for currentPage + 1 until the last page. EventBus
 * events, received while registered between init and onDestroy, drive an edit mode: EventColl
 * shows a checkbox mask and sets every row's selection, and EventDel deletes the selected ids on
 * the server and then drops those rows locally.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventColl;
import com.lc.dianshang.myb.bean.event.EventDel;
import com.lc.dianshang.myb.conn.CollDelApi;
import com.lc.dianshang.myb.conn.CollZanCommentApi;
import com.lc.dianshang.myb.conn.MyCollApi;
import com.lc.dianshang.myb.utils.GlideLoadNine;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FRT_collection_info extends BaseFrt {
    @BindView(R.id.pull)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Adapter adapter;
    /**
     * True until the first load has been posted, so later visibility changes do not reload the
     * list.
     */
    private boolean flag = true;

    private boolean isShow = false;//控制全选是否显示
    private boolean isAll = false;//控制是否全选

    /**
     * Page number sent with the next request; currentPage and lastPage come from the latest
     * response and decide whether load-more asks for another page.
     */
    private int page = 1;
    private int currentPage;
    private int lastPage;
    /**
     * Rows shown by the adapter; each row's isSelect flag is the edit-mode selection read by
     * saveAll and requestDel.
     */
    private List<MyCollApi.Info.DataBeanX.DataBean> list = new ArrayList<>();
    private List<PicBean> picBeans = new ArrayList<>();

    private class PicBean {
        public String id;
        public String pic;
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_collection_info;
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected void init() {
        super.init();
        // The adapter is created before registering, so an event handler that calls
        // notifyDataSetChanged always finds it set.
        iniRv();
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (flag) {
              // The request is posted to a handler on the calling thread, and flag is cleared only
              // when that posted task runs.
              new  Handler().post(new Runnable() {
                  @Override
                  public void run() {
                      requestCollInfO("5");
                      flag = false;
                  }
              });



            }
        }
    }

    private void requestCollInfO(String type) {
        // Every call in this fragment passes type "5". The response arrives as a raw JSON string
        // and is parsed with Gson inside the UI-thread task below.
        new MyCollApi("" + Hawk.get("uid"), type, page + "", "", "", "", new AsyCallBack<String>() {
            @Override
            public void onFail(String err, int errCode) throws Exception {
                super.onFail(err, errCode);
            }

            @Override
            public void onSuccess(int t, String toast, int type, String result) throws Exception {
                // A detached fragment has no activity, so the response is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        MyCollApi.Info data = gson.fromJson(result, MyCollApi.Info.class);


                        // 设置刷新或加载
                        currentPage = data.getData().getCurrent_page();
                        lastPage = data.getData().getLast_page();

                        // Page 1 replaces the rows; any later page is appended to them, and an
                        // empty page changes nothing.
                        if (page == 1) {
                            list = data.getData().getData();
                            adapter.setNewData(list);
                        } else {
                            list.addAll(data.getData().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }).execute(getContext());
    }

    private void iniRv() {
        // Glide-based loading is registered for NineGridView images before any row is bound.
        NineGridView.setImageLoader(new GlideLoadNine());

        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            requestCollInfO("5");
            // The spinner closes right after the request is sent, not when the rows arrive.
            refreshLayout.finishRefresh();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter.openLoadAnimation();
        // The empty view is set once here and appears whenever the adapter holds no rows.
        adapter.setEmptyView(R.layout.empty_view, rv);


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, current page 1 with last page 3 loads page 2 next; once current
                // equals last, the footer shows no more data.
                if (currentPage != lastPage) {
                    page = currentPage + 1;
                    requestCollInfO("5");
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private class Adapter extends BaseQuickAdapter<MyCollApi.Info.DataBeanX.DataBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_info_1);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyCollApi.Info.DataBeanX.DataBean item) {
            NineGridView gv = helper.getView(R.id.nineGrid);

            // "" + turns a null picArr into "null", which has no "[" and hides the grid. For
            // example "[a.jpg, b.jpg]" becomes two images, "a.jpg" and "b.jpg", after trim. An
            // empty "[]" also hides the grid.
            String pic = "" + item.getPicArr();
            if (pic.contains("[") && !pic.contains("[]")) {
                gv.setVisibility(View.VISIBLE);
                // Takes the text between the first "[" and the first "]"; with no comma the whole
                // text becomes a single image.
                String substring = pic.substring(pic.indexOf("[") + 1, pic.indexOf("]"));
                String[] strings;
                if (substring.contains(",")) {
                    strings = substring.split(",");
                } else {
                    strings = new String[]{substring};
                }
                //创建图片信息列表
                List<ImageInfo> imageInfo = new ArrayList<>();
                //循环图片链接集合,并添加至图片信息集合
                for (int folder = 0; folder < strings.length; folder++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(strings[folder].trim());
                    info.setBigImageUrl(strings[folder].trim());
                    imageInfo.add(info);
                }
                // Each entry uses the same trimmed URL for its thumbnail and its big image.
                gv.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
            } else {
                gv.setVisibility(View.GONE);
            }

            //控制编辑的遮罩部分
            FrameLayout maskFl = helper.getView(R.id.mask_fl);
            // The mask with its checkbox covers each row only while edit mode, set by EventColl,
            // is on.
            if (isShow) {
                maskFl.setVisibility(View.VISIBLE);
            } else {
                maskFl.setVisibility(View.GONE);
            }
            CheckBox maskCb = helper.getView(R.id.mask_cb);
            // Every bind shows the row's own isSelect, which select-all sets in onMessageEvent.
            maskCb.setOnCheckedChangeListener(null);
            maskCb.setChecked(item.isSelect);
            maskCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position is read when the box is clicked, so the flag goes to the row
                    // the view shows at that moment.
                    list.get(helper.getAdapterPosition()).isSelect = isChecked;
                }
            });


            //头像
            if (item.getMember_id() != null) {
                Glide.with(FRT_collection_info.this.getContext()).applyDefaultRequestOptions(new RequestOptions()
                        .error(R.mipmap.def_header)
                        .placeholder(R.mipmap.def_header)).load(item.getMember_id().getAvatar())
                        .into((ImageView) helper.getView(R.id.iv_head));
                //昵称
                ((TextView) helper.getView(R.id.tv_name)).setText(item.getMember_id().getNickname());
            }

            //时间
            ((TextView) helper.getView(R.id.tv_time)).setText(item.getCreate_time().getValue());
            //标题
            ((TextView) helper.getView(R.id.tv1)).setText(item.getTitle());
            //联系方式
            ((TextView) helper.getView(R.id.tv2)).setText(item.getPhone());
            //内容
            ((TextView) helper.getView(R.id.tv3)).setText(item.getContent());
            //收藏
            ((TextView) helper.getView(R.id.tv_coll)).setText("" + item.getCollect().getNum());
            //查看
            ((TextView) helper.getView(R.id.tv_look)).setText("" + item.hits);
            ((TextView) helper.getView(R.id.tv_look)).setVisibility(View.INVISIBLE);
            TextView collTv = helper.getView(R.id.tv_coll);
            TextView jubaoTv = helper.getView(R.id.tv_jubao);
            // Every row here is a saved post, so the collect count is always drawn as selected.
            collTv.setSelected(true);
            // Tapping collect sends action type "1" and tapping the report text sends "4", both
            // with module "5" and the row's xqid.
            collTv.setOnClickListener(v ->
                    requestColl("1", "5", item.getXqid() + "", collTv, item.getCollect().getNum()));
            jubaoTv
                    .setOnClickListener(v ->
                            requestColl("4", "5", item.getXqid() + "", jubaoTv, item.getCollect().getNum()));
        }
    }

    /**
     * Sends one action for one post with the uid from Hawk. On success it toasts the server
     * message and reloads from page 1; on failure it toasts the error.
     */
    private void requestColl(String types, String module, String xqid, TextView viewById, int num) {
        new CollZanCommentApi(xqid, "" + Hawk.get("uid"), types, module, ""
                , null, new AsyCallBack<CollZanCommentApi.Data>() {
            @Override
            public void onFail(String err, int errCode) throws Exception {
                super.onFail(err, errCode);
                ToastManage.s(getContext(), err);
            }

            @Override
            public void onSuccess(int t, String toast, int type, CollZanCommentApi.Data result) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), result.msg);
                        // Reloads from the first page, replacing the rows already shown.
                        page = 1;
                        requestCollInfO("5");
                        types.equals("1");
                    }
                });
            }
        }).execute(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventColl coll) {
        // Edit mode and select-all are taken from the event, and every row's flag is then
        // overwritten with isAll, so an event with isAll false also clears rows ticked one by one.
        isShow = coll.isShow();
        isAll = coll.isAll();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isSelect = isAll;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init, so the destroyed fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }


    //管理状态下 删除信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDel del) {
        // Only events with isDel true start a deletion.
        if (del.isDel) {
            requestDel();
        }
    }

    private void requestDel() {
        // The ids are joined by saveAll when the request is built. On success the selected rows
        // are removed from the local list without asking the server again.
        new CollDelApi(saveAll(), new AsyCallBack() {
            @Override
            public void onFail(String err, int errCode) throws Exception {
                super.onFail(err, errCode);
                ToastManage.s(getContext(), err);
            }

            @Override
            public void onSuccess(int t, String toast, int type, Object result) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, rows [A selected, B selected, C]: A is removed at index 0
                        // and i drops to -1 and returns to 0. B, now at index 0, is then removed
                        // too, leaving [C].
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isSelect) {
                                list.remove(i);
                                // stay on the same index after removal
                                i--;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).execute(getContext(), true);
    }

    /**
     * 拼接保存集合中的被选中的状态
     */
    private String saveAll() {
        // Selected ids 3 and 7 give "3,7," and the trailing comma is cut to "3,7"; no selection,
        // or a null list, gives "".
        String id = "";

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect) {
                    id += list.get(i).getId() + ",";
                }
            }
        }
        if (id.equals("")) {
            return "";
        } else {
            return id.substring(0, id.length() - 1);
        }

    }
}
