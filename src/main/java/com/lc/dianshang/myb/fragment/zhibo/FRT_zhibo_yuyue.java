/*
 * Shows a form with two parallel sets of input fields, a header image and a list of detail images,
 * and posts one field set to the server. onCreateView inflates the layout, binds the views and
 * calls iniView. iniView wires the top bar, the save button, the image adapter and the text
 * watchers, and starts the YuyuedetApi request that fills the images and the people counts. The
 * save button checks one field set and calls requestadd or requestadd1, which send that set
 * through YuyueAddApi together with the "mid" and "vid" arguments and the stored "uid". Server
 * callbacks move their view work onto the main thread and drop it when the fragment has no
 * activity.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.YuyueAddApi;
import com.lc.dianshang.myb.conn.YuyuedetApi;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FRT_zhibo_yuyue extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ed_tel)
    TextView ed_tel;
    @BindView(R.id.ed_addr)
    TextView ed_addr;
    @BindView(R.id.ed_name)
    TextView ed_name;
    @BindView(R.id.ed_remark)
    TextView ed_remark;
    @BindView(R.id.iv_1)
    ImageView iv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_dot_1)
    TextView dotTv1;
    @BindView(R.id.tv_dot_2)
    TextView dotTv2;
    @BindView(R.id.tv_dot_3)
    TextView dotTv3;

    @BindView(R.id.ed_tel_1)
    TextView ed_tel_1;
    @BindView(R.id.ed_addr_1)
    TextView ed_addr_1;
    @BindView(R.id.ed_name_1)
    TextView ed_name_1;
    @BindView(R.id.ed_remark_1)
    TextView ed_remark_1;

    @BindView(R.id.tv_dot_1_1)
    TextView dotTv1_1;
    @BindView(R.id.tv_dot_2_1)
    TextView dotTv2_1;
    @BindView(R.id.tv_dot_3_1)
    TextView dotTv3_1;

    @BindView(R.id.tv_yuyue_people)
    TextView peopleTv;
    @BindView(R.id.tv_yuyue_people2)
    TextView peopleTv2;

    /**
     * Adapter for rv. It reads the list field below directly, so code that changes list must then
     * notify the adapter.
     */
    BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Image URLs shown by rv, filled from sjpicArr in the detail response and empty until that
     * response arrives.
     */
    List<String> list = new ArrayList<>();
    /**
     * Sent with every add request; stays "" unless the "vid" argument is present and non-empty.
     */
    String vid="";

    @Override
    protected View onCreateView() {
        // Inflated without a parent. ButterKnife must bind before iniView runs, because iniView
        // uses the bound fields at once.
        View view = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, view);
        iniView();
        return view;
    }


    private void iniView() {
        topBar.setBackgroundColor(getResources().getColor(R.color.appColor1));
        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FRT_zhibo_yuyue.this.popBackStack();
            }
        });
        topBar.setTitle("预约");

        // A missing or empty "vid" argument leaves the default in place.
        if (getArguments()!=null)
            if (getArguments().getString("vid")!=null && !getArguments().getString("vid").isEmpty())
            vid = getArguments().getString("vid");

        // If anything inside throws, such as a check, the request call after it is skipped and the
        // exception's message is shown as a toast.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The second set is empty, or the first set's phone is filled: validate and
                    // submit the first set. Otherwise the second set.
                    if (TextUtils.isEmpty(ed_tel_1.getText().toString()) || !TextUtils.isEmpty(ed_tel.getText().toString())) {
                        RuleCheckUtils.checkEmpty(ed_tel.getText().toString(), "请输入手机号码");
                        RuleCheckUtils.checkEmpty(ed_addr.getText().toString(), "请输入门店地址");
                        RuleCheckUtils.checkEmpty(ed_name.getText().toString(), "请输入真实姓名");
                        // The remark field is not checked and may be sent empty.
                        requestadd();
                    }
                    // One tap never submits both sets.
                    else {
                        RuleCheckUtils.checkEmpty(ed_tel_1.getText().toString(), "请输入手机号码");
                        RuleCheckUtils.checkEmpty(ed_addr_1.getText().toString(), "请输入门店地址");
                        RuleCheckUtils.checkEmpty(ed_name_1.getText().toString(), "请输入真实姓名");
                        requestadd1();
                    }
                } catch (Exception e) {
                    ToastManage.s(getContext(), e.getMessage());
                }
            }
        });

        // Each row loads its URL as a bitmap and sizes its ImageView to the screen width, keeping
        // the bitmap's aspect ratio.
        rv.setAdapter(adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_yuyue_pic, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The row's previous Glide target is kept in a tag under R.id.iv. Clearing it
                // before a new load stops a recycled row from receiving the image of the item it
                // showed before.
                Object oldTarget = helper.getView(R.id.iv).getTag(R.id.iv);
                if (oldTarget instanceof Target) {
                    Glide.with((ImageView) helper.getView(R.id.iv)).clear((Target<?>) oldTarget);
                }
                // The target returned by into is stored back in the tag so the next bind of this
                // holder can clear it.
                helper.getView(R.id.iv).setTag(R.id.iv, Glide.with((ImageView) helper.getView(R.id.iv)).asBitmap().load(item).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int intrinsicWidth = resource.getWidth();
                        int intrinsicHeight = resource.getHeight();
                        //根据屏幕宽度占比缩放图片
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        int screenWidth = QMUIDisplayHelper.getScreenWidth(getContext());
                        // A 500 by 1000 bitmap on a 1080-pixel-wide screen gets 1000 * 1080 / 500
                        // = 2160. Multiplying before the integer division means only the final
                        // fraction is dropped.
                        params.height = intrinsicHeight * screenWidth / intrinsicWidth;
                        params.width = screenWidth;
                        helper.getView(R.id.iv).setLayoutParams(params);
                        ((ImageView) helper.getView(R.id.iv)).setImageBitmap(resource);
                    }
                }));
            }
        });

        // Loads the detail data for the "mid" argument when the view is built; both add requests
        // send this same "mid".
        new YuyuedetApi(getArguments().getString("mid"), new AsyCallBack<YuyuedetApi.Data>() {
            @Override
            public void onSuccess(int toa, String toast, int type, YuyuedetApi.Data data) throws Exception {
                // The view updates below need an attached activity; without one the response is
                // dropped.
                if (FRT_zhibo_yuyue.this.getActivity() == null) return;
                FRT_zhibo_yuyue.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(getContext()).load(data.data.sjpicUrl).into(iv);
                        // The list is replaced, not appended to, and a null sjpicArr leaves it
                        // empty.
                        list.clear();
                        if (data.data.sjpicArr != null) {
                            list.addAll(data.data.sjpicArr);
                        }
                        adapter.notifyDataSetChanged();
                        // Both people counters show the same ynum value.
                        peopleTv.setText(data.data.ynum);
                        peopleTv2.setText(data.data.ynum);
                    }
                });
            }

            @Override
            public void onFail(String toast, int code) throws Exception {
                // A failed detail load only runs the base handling. The form still works, with no
                // images.
                super.onFail(toast, code);
            }
        }).execute(getContext());

        // Every watcher below hides the dot beside its field while the field has text and shows it
        // again once the field is cleared. ed_tel, ed_addr and ed_name drive dotTv1 to dotTv3.
        ed_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ed_tel.getText().toString().length() > 0) {
                    dotTv1.setVisibility(View.GONE);
                } else {
                    dotTv1.setVisibility(View.VISIBLE);
                }
            }
        });
        ed_addr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ed_addr.getText().toString().length() > 0) {
                    dotTv2.setVisibility(View.GONE);
                } else {
                    dotTv2.setVisibility(View.VISIBLE);
                }
            }
        });
        ed_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ed_name.getText().toString().length() > 0) {
                    dotTv3.setVisibility(View.GONE);
                } else {
                    dotTv3.setVisibility(View.VISIBLE);
                }
            }
        });
        // The second set's watchers follow the same rule, with ed_tel_1, ed_addr_1 and ed_name_1
        // driving dotTv1_1 to dotTv3_1.
        ed_tel_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ed_tel_1.getText().toString().length() > 0) {
                    dotTv1_1.setVisibility(View.GONE);
                } else {
                    dotTv1_1.setVisibility(View.VISIBLE);
                }
            }
        });
        ed_addr_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ed_addr_1.getText().toString().length() > 0) {
                    dotTv2_1.setVisibility(View.GONE);
                } else {
                    dotTv2_1.setVisibility(View.VISIBLE);
                }
            }
        });
        ed_name_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ed_name_1.getText().toString().length() > 0) {
                    dotTv3_1.setVisibility(View.GONE);
                } else {
                    dotTv3_1.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sends the first field set. The mid and vid values are shared with requestadd1, so only the
     * field values differ between the two requests.
     */
    private void requestadd() {
        // Arguments go in this order: phone, address, name, mid, vid, remark, uid read from Hawk.
        // requestadd1 keeps the same order.
        new YuyueAddApi(ed_tel.getText().toString(), ed_addr.getText().toString(), ed_name.getText().toString(), getArguments().getString("mid"),
                vid, ed_remark.getText().toString(), "" + String.valueOf((Object) Hawk.get("uid")), new AsyCallBack<YuyueAddApi.Data>() {
            @Override
            public void onSuccess(int toa, String toast, int type, YuyueAddApi.Data data) throws Exception {
                // On success the server's toast text is shown and the fragment pops itself off the
                // back stack.
                if (FRT_zhibo_yuyue.this.getActivity() == null) return;
                FRT_zhibo_yuyue.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                        FRT_zhibo_yuyue.this.popBackStack();

                    }
                });
            }

            @Override
            public void onFail(String toast, int code) throws Exception {
                // On failure the fragment stays open with the entered values and shows the
                // server's message, so the user can correct the form and tap again.
                super.onFail(toast, code);
                if (FRT_zhibo_yuyue.this.getActivity() == null) return;
                FRT_zhibo_yuyue.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }
        }).execute(getContext());
    }

    /**
     * Same request and callbacks as requestadd, fed from ed_tel_1, ed_addr_1, ed_name_1 and
     * ed_remark_1.
     */
    private void requestadd1() {
        new YuyueAddApi(ed_tel_1.getText().toString(), ed_addr_1.getText().toString(), ed_name_1.getText().toString(), getArguments().getString("mid"),vid,
                ed_remark_1.getText().toString(), "" + String.valueOf((Object) Hawk.get("uid")), new AsyCallBack<YuyueAddApi.Data>() {
            @Override
            public void onSuccess(int toa, String toast, int type, YuyueAddApi.Data data) throws Exception {
                if (FRT_zhibo_yuyue.this.getActivity() == null) return;
                FRT_zhibo_yuyue.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                        FRT_zhibo_yuyue.this.popBackStack();

                    }
                });
            }

            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                if (FRT_zhibo_yuyue.this.getActivity() == null) return;
                FRT_zhibo_yuyue.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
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
        return R.layout.frt_zhibo_yuyue;
    }
}
