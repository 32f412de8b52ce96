/*
 * Shows the summary screen after a live broadcast ends: four figures passed in the fragment
 * arguments are copied into text views, and two buttons send the same request with type 1 or 2 for
 * the id stored under "zid". On success the returned message is shown and the screen closes; on
 * failure only the message is shown. onCreateView must bind the views before iniView runs, because
 * iniView reads the bound fields.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.LiveSaveDelApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

public class FRT_zhibo_end extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.focus_tv)
    TextView focusTv;
    @BindView(R.id.zan_tv)
    TextView zanTv;
    @BindView(R.id.tv_save_replay)
    TextView saveTv;
    @BindView(R.id.tv_delete_replay)
    TextView deleteTv;

    @Override
    protected View onCreateView() {
        // Inflated without a parent, so the inflater applies no layout parameters from the root of
        // frt_zhibo_end.
        View view= LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this,view);
        iniView();
        return view;
    }

    private void iniView(){
        topBar.setBackgroundColor(Color.TRANSPARENT);
        topBar.addLeftImageButton(R.mipmap.ic_back,R.id.back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popBackStack();
                    }
                });
        topBar.setTitle("直播结束");

        // getArguments must be non-null and hold time, num, focus and zan as strings; a missing
        // key gives null, which setText shows as empty text.
        timeTv.setText(getArguments().getString("time"));
        numTv.setText(getArguments().getString("num"));
        focusTv.setText(getArguments().getString("focus"));
        zanTv.setText(getArguments().getString("zan"));

        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLiveSaveDel(1);
            }
        });
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLiveSaveDel(2);
            }
        });
    }

    private void requestLiveSaveDel(int type){
        // The request carries the zid argument and type as a string, so 1 becomes "1"; execute
        // starts it with the current context.
        new LiveSaveDelApi(getArguments().getString("zid"), type+"", new AsyCallBack<LiveSaveDelApi.Data>() {
            @Override
            public void onSuccess(int code, String toast, int status, LiveSaveDelApi.Data data) throws Exception {
                // Toast and back-stack work is posted through runOnUiThread, so it runs on the UI
                // thread whichever thread delivers the callback.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(),toast);
                        popBackStack();
                    }
                });
            }

            @Override
            public void onFail(final String toast, int code) throws Exception {
                // super.onFail runs first, then the toast; unlike onSuccess, the screen stays open
                // and both buttons remain usable.
                super.onFail(toast, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(),toast);
                    }
                });
            }
        }).execute(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_zhibo_end;
    }


}
