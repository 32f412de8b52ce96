/*
 * Lets the user report a chat. An optional single image is picked and compressed through
 * PictureSelector, then uploaded at once by UploadPicApi, and the returned value is kept in pic.
 * The submit button sends the launching intent's chatId extra, the trimmed reason and pic through
 * ReportApi. The pic field is the state shared by the upload and submit flows, so submitting
 * before an upload succeeds sends null, or the previous value while a new upload is running.
 * Network callbacks switch to the UI thread before touching views or fields.
 */
package com.lc.dianshang.myb.base;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.GlideEngineLuck;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.lc.dianshang.myb.conn.ReportApi;
import com.lc.dianshang.myb.conn.UploadPicApi;
import com.lc.dianshang.myb.databinding.ActivityReportBinding;
import com.lc.dianshang.myb.utils.ToastManage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ReportActivity extends QMUIFragmentActivity {
    private ActivityReportBinding binding;
    /**
     * Holds the last picker result. Only the first entry is used because selection is single.
     */
    private List<LocalMedia> picList;
    /**
     * Holds the server value from the latest successful upload. It is null before any upload and
     * after a failed one.
     */
    private String pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle("举报信息").setTextColor(0xffffffff);
        binding.toolbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(getBaseContext(), 18));
        binding.toolbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        binding.toolbar.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.car_bg, getTheme()));
        QMUIAlphaImageButton mQMUIAlphaImageButton = binding.toolbar.addLeftBackImageButton();
        mQMUIAlphaImageButton.setImageResource(R.mipmap.ic_back_white_new);
        mQMUIAlphaImageButton.setOnClickListener(view -> popBackStack());

        // Request code 110 ties this pick to the case handled in onActivityResult. Compression is
        // enabled, so getCompressPath is set on the result.
        binding.ivPic.setOnClickListener(view -> PictureSelector.create(ReportActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngineLuck.createGlideEngine())
                .isCamera(true)
                .compress(true)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(110));

        binding.tvSubmit.setOnClickListener(view -> {
            // The text is trimmed before the length check, so a reason of only spaces counts as
            // empty. The image is not required.
            if (binding.etReason.getText().toString().trim().length() == 0) {
                ToastManage.s(getBaseContext(), "请输入举报原因");
            } else {
                submit();
            }
        });
    }

    private void submit() {
        // Success and failure both show the server message and close the screen, so a failed
        // report is not retried here.
        new ReportApi(new AsyCallBack<BaseRespBean>() {
            @Override
            public void onSuccess(int code, String toast, int count, BaseRespBean bean) throws Exception {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getBaseContext(), toast);
                        finish();
                    }
                });
            }

            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getBaseContext(), toast);
                        finish();
                    }
                });
            }
        }, getIntent().getStringExtra("chatId"), binding.etReason.getText().toString().trim(), pic).execute(getBaseContext(), false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current preview and pic unchanged.
        if (resultCode == RESULT_OK) {
            picList = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 110:
                    // In single selection mode index 0 is the only picked image. Its compressed
                    // path is the one previewed and uploaded.
                    savePic(picList.get(0).getCompressPath());
                    break;
            }
        }
    }

    /**
     * The local file is shown as a preview in onStart, before the upload finishes. On success the
     * server's data string is stored in pic. On failure pic is cleared and the placeholder image
     * is restored, so the preview never shows a picture that will not be sent.
     */
    private void savePic(String path) {
        new UploadPicApi(new AsyCallBack<UploadPicApi.RespBean>() {

            @Override
            public void onStart(int what) throws Exception {
                super.onStart(what);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(getBaseContext()).load(new File(path)).into(binding.ivPic);
                    }
                });
            }

            @Override
            public void onSuccess(int code, String toast, int count, UploadPicApi.RespBean respBean) throws Exception {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This assignment runs on the UI thread, the same thread on which submit
                        // reads pic.
                        pic = respBean.getData();
                    }
                });
            }

            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getBaseContext(), toast);
                        pic = null;
                        Glide.with(getBaseContext()).load(R.mipmap.ic_add_pic_report).into(binding.ivPic);
                    }
                });
            }
        }, new File(path)).execute(getBaseContext(), false);
    }

}
