/*
 * Shows a paged list of records (name, phone, address, times) fetched for the stored uid, with two
 * tabs that set a state flag to "1" or "0", and an export button that downloads a spreadsheet
 * through the system DownloadManager. requestAdressList is the one loading path: it fills have and
 * tel from Store84InfoApi, then asks Store84InfoListApi for the current state and page, replacing
 * the list on page 1 and appending on later pages. Tab clicks, onResume and a finished pay call
 * reset page to 1 before reloading, while load-more increments it first. The adapter reads state
 * when a row is bound, so rows show masked fields under "0" and full fields otherwise. Tapping a
 * masked row opens a dialog whose confirm calls the pay API and then switches to the "1" tab.
 */
package com.lc.dianshang.myb.fragment.business;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.Store84InfoApi;
import com.lc.dianshang.myb.conn.Store84InfoListApi;
import com.lc.dianshang.myb.conn.Store84PayApi;
import com.lc.dianshang.myb.ui.dialog.NUMDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.fenrilio.helper.http.Http;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class FRT_NUM_list extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Adapter adapter;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;

    /**
     * Backing list for the adapter. A page-1 answer replaces this reference, so the adapter must
     * be handed the new object, which the refresh listener does through setNewData.
     */
    private List<Store84InfoListApi.Data.DataX.DataB> list = new ArrayList<>();
    /**
     * Both come from the last non-empty list answer and start at 0, so load-more reports no more
     * data until an answer sets them apart.
     */
    private int currentPage;
    private int lastPage;
    /**
     * One-based page number for the next list request.
     */
    private int page = 1;
    private String form = "";
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.line_1)
    TextView line1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.line_2)
    TextView line2;

    /**
     * List filter sent to the server, "0" or "1". The adapter also reads it to choose masked or
     * full rows and whether a tap opens the pay dialog.
     */
    String state = "0";

    /**
     * Filled by the info request and passed to the pay dialog. Until that answer arrives they hold
     * "0" and "".
     */
    String have = "0";
    String tel = "";
    @BindView(R.id.tv_out)
    TextView tvOut;

    @Override
    protected View onCreateView() {
        // Views are bound before the top bar and list are set up because both touch bound fields.
        // onResume also issues its own page-1 load.
        View view = View.inflate(getContext(), R.layout.frt_num_list, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        iniRv();
        requestAdressList();

        return view;
    }

    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter((adapter = new Adapter()));
        adapter.setNewData(list);
        // Refreshing only rebinds the adapter to the current list reference and fetches nothing; a
        // page-1 answer triggers it through autoRefresh.
        pull.setOnRefreshListener(refreshLayout -> {
            adapter.setNewData(list);
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: currentPage 2 and lastPage 5 move page to 3 and request it.
                // finishLoadMore runs at once, before that answer arrives, and equal values show
                // the no-more-data footer instead.
                if (currentPage != lastPage) {
                    page++;
                    requestAdressList();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // Selects the first tab: it is drawn bold with its underline shown, state becomes "1", and
        // page returns to 1 so the answer replaces the list instead of appending.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv1.setTextColor(Color.parseColor("#222222"));
                tv2.setTextColor(Color.parseColor("#666666"));
                tv1.setTypeface(Typeface.DEFAULT_BOLD);
                tv2.setTypeface(Typeface.DEFAULT);
                line1.setAlpha(1);
                line2.setAlpha(0f);
                page = 1;
                state = "1";
                requestAdressList();
            }
        });
        // Mirror of the first tab, setting state to "0".
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv2.setTextColor(Color.parseColor("#222222"));
                tv1.setTextColor(Color.parseColor("#666666"));
                tv2.setTypeface(Typeface.DEFAULT_BOLD);
                tv1.setTypeface(Typeface.DEFAULT);
                line2.setAlpha(1);
                line1.setAlpha(0f);
                page = 1;
                state = "0";
                requestAdressList();
            }
        });
    }


    /**
     * Sends two independent requests with the uid read from Hawk. The info answer only updates
     * have and tel, and the list answer updates the paging fields and the rows. Both callbacks
     * post their work to the UI thread.
     */
    private void requestAdressList() {
        Store84InfoApi api = new Store84InfoApi(Hawk.get("uid") + "", new AsyCallBack<Store84InfoApi.Data>() {
            @Override
            public void onSuccess(int code, String msg, int extra, Store84InfoApi.Data res) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        have = res.data.xmoney + "";
                        tel = res.data.kftel + "";
                    }
                });
            }
        });
        api.execute(requireContext(), false);

        // Captures the page this request asks for, because page can change before the answer
        // arrives.
        final int requestPage = page;
        Store84InfoListApi api2 = new Store84InfoListApi(this.state, page, Hawk.get("uid") + "", new AsyCallBack<Store84InfoListApi.Data>() {
            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
            }

            @Override
            public void onSuccess(int code, String msg, int extra, Store84InfoListApi.Data res) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A later page's answer that arrives after page was reset to 1 is
                        // dropped. An empty first page hides the refresh layout; an empty later
                        // page keeps the list. Either leaves currentPage and lastPage unchanged.
                        if (requestPage > page) {
                            return;
                        }
                        if (res.data.data.size() > 0) {
                            pull.setVisibility(View.VISIBLE);
                            currentPage = res.data.current_page;
                            lastPage = res.data.last_page;
                            if (page == 1) {
                                list = res.data.data;
                                // autoRefresh runs the refresh listener, which calls setNewData
                                // with the list just assigned; without it the adapter would keep
                                // showing the old list object.
                                pull.autoRefresh();
                            } else {
                                // list is the object last given to setNewData, so appending in
                                // place and notifying redraws the rows with the new page added.
                                list.addAll(res.data.data);
                                adapter.notifyDataSetChanged();
                            }
                        } else if (requestPage == 1) {
                            pull.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        api2.execute(getContext());

    }

    private void iniTopBar() {
        // Black title on a transparent bar; the left button pops this fragment off the stack.
        topBarLayout.setTitle("留资信息").setTextColor(Color.BLACK);
        topBarLayout.setBackgroundColor(Color.TRANSPARENT);
        topBarLayout.addLeftImageButton(R.mipmap.ic_back_black, false, R.id.id)
                .setOnClickListener(v ->
                {
                    popBackStack();
                });

        // Export asks for the storage permission group and starts the spreadsheet download only
        // when every permission in it is granted.
        tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XXPermissions.with(getActivity())
                        // 申请存储读写权限
                        .permission(Permission.Group.STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    // The export is keyed by the stored uid, on the backend's
                                    // address (a setting). A millisecond timestamp name keeps
                                    // repeated exports from overwriting each other.
                                    String url = Http.getInstance().getBaseUrl() + "Xapi/dcsj?member_id=" + Hawk.get("uid");
                                    String fileName = System.currentTimeMillis() + ".xlsx";
                                    // The id is kept in the field so the completion receiver can
                                    // tell this download's broadcast from others.
                                    downloadId = downloadFile(url, fileName);
                                } else {
                                    // Partial grants only show a toast and start no download.
                                    ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                                }
                            }
                        });
            }
        });
    }

    private long downloadId;
    private BroadcastReceiver downloadReceiver;

    /**
     * Registers a new completion receiver in place of the one from an earlier call (onDestroy
     * removes the last), then queues the download into the public Downloads folder.
     */
    private long downloadFile(String fileUrl, String fileName) {
        if (downloadReceiver != null) {
            getContext().unregisterReceiver(downloadReceiver);
        }
        // Runs on each download-complete broadcast the system sends while registered.
        downloadReceiver = new BroadcastReceiver() {

            // 接收到 下载任务完成的广播后触发
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts for other downloads carry other ids and are ignored by the check
                // below.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // 检查是否为本次的下载任务
                if (id == downloadId) {
                    Toast.makeText(getContext(), "下载完成,请在内部存储/" + Environment.DIRECTORY_DOWNLOADS + "/下查看", Toast.LENGTH_SHORT).show();
                }
            }

        };
        // Registered on the fragment's context, so every later call and onDestroy must unregister
        // through the same context.
        getContext().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));


        // 创建请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));

        // 设置下载文件的保存位置
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        // 设置通知显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Title and description appear in the system download notification, which stays visible
        // after completion.
        request.setTitle("文件下载");
        request.setDescription(fileName + " 正在下载");

        // 设置允许使用的网络类型，这里是移动网络和WIFI都可以
        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI
                        | DownloadManager.Request.NETWORK_MOBILE);

        // 禁止在漫游网络下进行下载
        request.setAllowedOverRoaming(false);

        // 获取DownloadManager
        DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);

        // 将下载请求加入下载队列，返回一个唯一的下载ID
        long downloadId = downloadManager.enqueue(request);

        // 可以将下载ID保存，以便后续查询下载状态
        return downloadId;
    }


    /**
     * Shared with the downloadBin worker thread: the save folder, the last computed percent, and a
     * flag the read loop checks before each chunk.
     */
    private String mSavePath;
    private int mProgress;
    private boolean mIsCancel = false;

    /**
     * Streams a URL on a new thread into the file bln.bin in the app's external files folder,
     * creating the folder if needed. After each read it sends message 1 to mUpdateProgressHandler,
     * and message 2 at end of stream. An empty URL returns at once, and a null external folder
     * skips the transfer.
     */
    private void downloadBin(String downLoadUrl) {
        if (downLoadUrl.isEmpty()) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File externalFilesDir = getActivity().getExternalFilesDir(null);
                    if (externalFilesDir != null) {
                        String path = externalFilesDir.getAbsolutePath();
                        mSavePath = path;
                        File file = new File(mSavePath);
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        URL url = new URL(downLoadUrl);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        int length = conn.getContentLength();
                        File apkFile = new File(mSavePath, "bln" + (".bin"));
                        Log.e("要安装的路径为", "下载路径为==" + apkFile.getPath());
                        FileOutputStream fos = new FileOutputStream(apkFile);
                        int count = 0;
                        byte[] buffer = new byte[1024];
                        // Each pass reads up to 1024 bytes and sets progress to count over content
                        // length as a percent, e.g. 51200 of 102400 bytes gives 50. At end of
                        // stream read returns -1, which is added to count before message 2 is sent
                        // and the loop ends.
                        while (!mIsCancel) {
                            int readBytes = is.read(buffer);
                            count += readBytes;
                            // 计算进度条的当前位置
                            mProgress = (int) ((count / (float) length) * 100);
                            // 更新进度条
                            mUpdateProgressHandler.sendEmptyMessage(1);
                            // 下载完成
                            if (readBytes < 0) {
                                mUpdateProgressHandler.sendEmptyMessage(2);
                                break;
                            } else {
                                // 写入到文件中
                                fos.write(buffer, 0, readBytes);
                            }
                        }
                        fos.close();
                        is.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();


    }

    /**
     * Built with the default constructor, so it is tied to the Looper of the thread that creates
     * the fragment. It acts only on message 1.
     */
    private Handler mUpdateProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                getActivity().runOnUiThread(() -> {

                });
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen reloads page 1 of the current tab, so the answer replaces the
        // list.
        page = 1;
        requestAdressList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver last registered by downloadFile; earlier ones were already removed
        // there.
        if (downloadReceiver != null) {
            getContext().unregisterReceiver(downloadReceiver);
        }
    }

    /**
     * Binds each record to item_num_list. state is read at bind time, so a tab switch changes only
     * rows bound after it.
     */
    private class Adapter extends BaseQuickAdapter<Store84InfoListApi.Data.DataX.DataB, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_num_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, Store84InfoListApi.Data.DataX.DataB item) {
            QMUILinearLayout qmll = (QMUILinearLayout) holder.getView(R.id.qmll);
            // Rounds the card corners with radius 10 and no shadow.
            qmll.setRadiusAndShadow(10, 0, 0);
            TextView tvtime = (TextView) holder.getView(R.id.tv_time);
            tvtime.setText("留资时间：" + item.ctime);
            TextView tvtime2 = (TextView) holder.getView(R.id.tv_time_2);
            tvtime2.setText("回访时间：" + item.content);
            TextView tv_state_1 = (TextView) holder.getView(R.id.tv_state_1);
            TextView tv_state_2 = (TextView) holder.getView(R.id.tv_state_2);
            TextView tv_time_2 = (TextView) holder.getView(R.id.tv_time_2);
            tv_state_1.setTextColor(Color.parseColor("#ff3cd4a7"));
            tv_state_2.setTextColor(Color.parseColor("#ff9099b3"));

            TextView tv_name_tel = (TextView) holder.getView(R.id.tv_name_tel);
            // Under "0" the time line holding content is hidden and fields are masked. Examples:
            // name "Abc" gives "A**", phone "12345678901" gives "123********", address "Xyzw"
            // gives "Xy********". A null or empty name, a phone of 3 or fewer chars, or an address
            // of 2 or fewer chars shows as an empty string.
            if (state.equals("0")) {
                tv_state_1.setVisibility(View.GONE);
                tv_state_2.setVisibility(View.VISIBLE);
                tv_time_2.setVisibility(View.GONE);
                String namenew = "";
                if (item.name != null && item.name.length() > 0) {
                    namenew = item.name.substring(0, 1);
                    namenew += "**";
                }

                String phonenew = "";
                if (item.phone != null && item.phone.length() > 3) {
                    phonenew = item.phone.substring(0, 3);
                    phonenew += "********";
                }
                tv_name_tel.setText(namenew + " | " + phonenew);


                String addrnew = "";
                if (item.address != null && item.address.length() > 2) {
                    addrnew = item.address.substring(0, 2);
                    addrnew += "********";
                }
                TextView tv_addr = (TextView) holder.getView(R.id.tv_addr);
                tv_addr.setText("门店地址：" + addrnew);
            } else {
                // Other states show the second status label and the content line, with name, phone
                // and address unmasked.
                tv_state_1.setVisibility(View.VISIBLE);
                tv_state_2.setVisibility(View.GONE);
                tv_time_2.setVisibility(View.VISIBLE);
                TextView tv_name_tel2 = (TextView) holder.getView(R.id.tv_name_tel);
                tv_name_tel2.setText(item.name + " | " + item.phone);

                TextView tv_addr = (TextView) holder.getView(R.id.tv_addr);
                tv_addr.setText("门店地址：" + item.address);
            }

            // Taps act only while state is "0"; otherwise the click just logs.
            holder.getView(R.id.qmll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("---", "sssssss");
                    if (state.equals("0")) {
                        Log.e("---", "dddddddd");
                        NUMDialog dialog = new NUMDialog(requireContext());
                        dialog.setCancelable(true);
                        dialog.setOnBClickListener(new NUMDialog.OnBClickListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void sure() {
                                // Charges for this row by item id. Whatever status comes back, the
                                // toast shows res.msg, the dialog closes, and the screen switches
                                // to the "1" tab and reloads page 1 there, the same steps as
                                // tapping the first tab.
                                Store84PayApi api = new Store84PayApi(Hawk.get("uid") + "", item.id, new AsyCallBack<Store84PayApi.Data>() {
                                    @Override
                                    public void onSuccess(int code, String msg, int extra, Store84PayApi.Data res) throws Exception {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                int status = res.status;
                                                if (status == 200) {
                                                    ToastManage.s(getContext(), res.msg);
                                                } else if (status == 1) {
                                                    ToastManage.s(getContext(), res.msg);
                                                } else {
                                                    ToastManage.s(getContext(), res.msg);
                                                }
                                                dialog.dismiss();
                                                tv1.setTextColor(Color.parseColor("#222222"));
                                                tv2.setTextColor(Color.parseColor("#666666"));
                                                tv1.setTypeface(Typeface.DEFAULT_BOLD);
                                                tv2.setTypeface(Typeface.DEFAULT);
                                                line1.setAlpha(1);
                                                line2.setAlpha(0f);
                                                page = 1;
                                                state = "1";
                                                requestAdressList();
                                            }
                                        });
                                    }
                                });
                                api.execute(requireContext());
                            }
                        });
                        // have and tel hold whatever the latest info answer stored, or their
                        // starting values if none has arrived.
                        dialog.setContent(have, tel, getActivity());
                        dialog.show();
                    }
                }
            });
        }
    }
}
