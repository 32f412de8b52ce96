/*
 * Lets the user apply for a refund or a return on one order item. onCreateView reads the type,
 * picture, title, spec, attribute id and order number from the arguments, and iniTopBar then picks
 * the title, the label and whether the proof-picture row shows. Type "6" is the refund path, which
 * needs no pictures; any other type needs at least one. Pictures chosen through PictureSelector
 * come back in onActivityResult under request code 188 and replace selectList, which the grid
 * adapter shows. OnSure checks the input and sends a StoreRefundApi request; on success it posts
 * two events and pops back.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.GlideEngineLuck;
import com.lc.dianshang.myb.adapter.GridImageAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventOrder;
import com.lc.dianshang.myb.bean.event.EventOrderDet;
import com.lc.dianshang.myb.conn.StoreRefundApi;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FRT_order_refund extends BaseFrt {

    private GridImageAdapter adapter;

    @OnClick(R.id.evaluate_sure_tv)
    void OnSure() {
        // Any exception raised in this block, including one from checkEmpty, reaches the catch at
        // the end and is shown as a toast with its message.
        try {
            if (type.equals("6")) {
                RuleCheckUtils.checkEmpty(commentEd.getText().toString(), "请填写退款说明");

                // The refund request passes null in place of a file list, because this path never
                // shows the picture row.
                new StoreRefundApi(type, attrId, "" + Hawk.get("uid"), commentEd.getText().toString(), orderNum
                        , null
                        , new AsyCallBack() {
                    @Override
                    public void onSuccess(int toask, String toast, int type, Object data) throws Exception {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(), toast);
                                // Each success posts one EventOrderDet and one EventOrder, then
                                // pops this fragment off the stack.
                                EventBus.getDefault().post(new EventOrderDet());
                                EventBus.getDefault().post(new EventOrder());
                                popBackStack();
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
                // Returning here keeps the refund path from running the return checks below.
                return;
            }

            RuleCheckUtils.checkEmpty(commentEd.getText().toString(), "请填写退货说明");

            // A return cannot be sent without at least one proof picture.
            if (selectList.size() <= 0) {
                ToastManage.s(getContext(), "请上传凭证");
                return;
            }
            List<File> files = new ArrayList<>();

            for (int i = 0; i < selectList.size(); i++) {
                // The compressed path is used, because the selector is opened with compress(true).
                files.add(new File(selectList.get(i).getCompressPath()));
            }

            new StoreRefundApi(type, attrId, "" + Hawk.get("uid"), commentEd.getText().toString(), orderNum
                    , files
                    , new AsyCallBack() {
                @Override
                public void onSuccess(int toask, String toast, int type, Object data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                            EventBus.getDefault().post(new EventOrderDet());
                            EventBus.getDefault().post(new EventOrder());
                            popBackStack();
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
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }
    }

    @Override
    protected View onCreateView() {
        View v = View.inflate(getContext(), R.layout.frt_order_refund, null);

        ButterKnife.bind(this, v);

        // The arguments must carry these six keys; they are read before iniTopBar, which branches
        // on type and shows pic, title and spe.
        type = getArguments().getString("type");
        pic = getArguments().getString("pic");
        title = getArguments().getString("title");
        spe = getArguments().getString("spe");
        attrId = getArguments().getString("attrid");
        orderNum = getArguments().getString("ordernum");

        iniTopBar();

        iniView();

        return v;
    }

    private void iniView() {
        // Proof pictures are laid out in one horizontal row.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        rv.setAdapter(adapter = new GridImageAdapter(getContext(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Passing selectList as selectionMedia preselects the pictures already chosen, and
                // the limit of 9 matches setSelectMax below; the result returns under request code
                // 188.
                PictureSelector.create(FRT_order_refund.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .loadImageEngine(GlideEngineLuck.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .compress(true)
                        .isCamera(true)
                        .maxSelectNum(9)
                        .selectionMedia(selectList)
                        .forResult(188);
            }
        }));

        adapter.setSelectMax(9);
        // The adapter holds this list object, so onActivityResult must hand it the new list after
        // selectList is replaced.
        adapter.setList(selectList);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes selectList directly, and the preview opens only when there are
                // pictures to show.
                if (selectList.size() > 0) {
                    PictureSelector.create(FRT_order_refund.this).themeStyle(R.style.picture_default_style).loadImageEngine(GlideEngineLuck.createGlideEngine()).openExternalPreview(position, selectList);
                }
            }
        });
    }

    /**
     * Shared with the grid adapter; it is replaced rather than changed in place whenever a
     * selection result arrives.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds the value read from the "type" argument; "6" means refund and any other value means
     * return.
     */
    private String type = "";
    private String pic = "";
    private String title = "";
    private String spe = "";
    private String attrId = "";
    private String orderNum = "";

    private void iniTopBar() {
        if (type.equals("6")) {
            topBarLayout.setTitle("申请退款").setTextColor(Color.WHITE);
            rvLl.setVisibility(View.GONE);
            desTv.setText("退款说明: ");
        } else {
            topBarLayout.setTitle("申请退货").setTextColor(Color.WHITE);
            rvLl.setVisibility(View.VISIBLE);
            commentEd.setBackground(getResources().getDrawable(R.drawable.round_bg_gray_1));
            desTv.setText("退货说明: ");
        }

        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        // The placeholder is shown while the product picture loads, and also if pic cannot be
        // loaded.
        Picasso.with(getContext()).load(pic)
                .placeholder(R.mipmap.def_myb_zheng)
                .into(imgIv);
        titleTv.setText(title);
        specTv.setText(spe);
    }

    @BindView(R.id.evaluate_img)
    QMUIRadiusImageView imgIv;
    @BindView(R.id.evaluate_title_tv)
    TextView titleTv;
    @BindView(R.id.evaluate_spc_tv)
    TextView specTv;
    @BindView(R.id.tv_des)
    TextView desTv;
    @BindView(R.id.evaluate_comment_ed)
    EditText commentEd;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.spinner)
    AppCompatSpinner spinner;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_ll)
    LinearLayout rvLl;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled selection leaves the current pictures unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The selector's result replaces the whole list, so pictures left unselected
                    // in the gallery are dropped.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

}
