/*
 * Screen for posting an entry: the user picks a category, fills in phone, title and content, adds
 * up to nine pictures and, when the cover row is shown, one cropped cover image, then submits.
 * init() reads the "type" argument, fetches categories and sets up the picture grid; the first
 * category returned becomes the default pid. Both image pickers return through onActivityResult
 * with request code 188, and the isFm flag, set just before each picker opens, decides whether the
 * result fills the cover or the grid. OnFabu checks the inputs and then calls requestFabu, which
 * turns the picked media into files and uploads them with the text. On success the screen closes.
 */
package com.lc.dianshang.myb.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.GlideEngineLuck;
import com.lc.dianshang.myb.adapter.GridImageAdapter;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.FabuApi;
import com.lc.dianshang.myb.ui.dialog.ZhaoPinDialog;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.lc.dianshang.myb.wight.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the grid adapter's add-picture listener, so tapping the adapter's add tile calls
 * onAddPicClick().
 */
public class FRT_fabu extends BaseFrt implements GridImageAdapter.onAddPicClickListener {

    @BindView(R.id.topbar)
    public QMUITopBarLayout topBarLayout;
    @BindView(R.id.fabu_tel_ed)
    EditText telEd;
    @BindView(R.id.fabu_title_ed)
    EditText titleEd;
    @BindView(R.id.fabu_content_ed)
    EditText contentEd;
    @BindView(R.id.fm_iv)
    ImageView fmIv;
    @BindView(R.id.bt_zhaoping)
    TextView tvZhaopin;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fm_ll)
    public LinearLayout fmLl;
    @BindView(R.id.iv_ll)
    LinearLayout ivLl;

    /**
     * Shows selectList; because onActivityResult replaces that list object, the adapter is handed
     * the new list each time.
     */
    private GridImageAdapter adapter;
    /**
     * Grid pictures from the last multi-picker result; their compressed paths are what get
     * uploaded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Result of the cover picker; only its first item's cut path is used.
     */
    private List<LocalMedia> selectList1 = new ArrayList<>();
    /**
     * Read from the arguments in init() and sent with both the category and the posting requests;
     * "6" also makes the phone number required.
     */
    public String type;
    /**
     * Id of the chosen category; starts empty, so posting fails validation until a category has
     * loaded or been picked.
     */
    public String pid = "";
    /**
     * Replaced by a dialog holding the categories once they load; until then it is the placeholder
     * built in init().
     */
    private ZhaoPinDialog zhaoPinDialog;
    List<File> fileList = new ArrayList<>();
    List<File> fileList1 = new ArrayList<>();
    /**
     * Local path of the cropped cover; empty means no cover, and requestFabu then sends null in
     * its place.
     */
    private String picFm = "";
    /**
     * Set true just before the cover picker and false before the grid picker, so the shared
     * request code 188 can be routed in onActivityResult.
     */
    private boolean isFm = false;


    /**
     * An empty category label means no category has loaded yet, so the list is fetched again
     * instead of showing a dialog that has nothing in it.
     */
    @OnClick(R.id.bt_zhaoping)
    void onZhaopin() {
        // The category request answers asynchronously and later replaces zhaoPinDialog; the show()
        // below runs only once the categories have loaded.
        if (TextUtils.isEmpty(tvZhaopin.getText().toString())) {
            requestClass(type);
        } else {
            zhaoPinDialog.show();
        }


    }

    /**
     * Runs the checks in order and sends only if all pass; the first failure stops the rest. Any
     * exception raised in the try block skips requestFabu, and its message is shown as a toast.
     */
    @OnClick(R.id.bt_fabu)
    void OnFabu() {
        try {
            RuleCheckUtils.checkEmpty(pid, "请选择发布栏目");
            // The phone number is required only when type is "6"; for other types an empty phone
            // is sent as is.
            if (type.equals("6"))
                RuleCheckUtils.checkEmpty(telEd.getText().toString(), "请填写手机号");
            RuleCheckUtils.checkEmpty(titleEd.getText().toString(), "请选填写发布标题");
            RuleCheckUtils.checkEmpty(contentEd.getText().toString(), "请填写发布内容");
            // The cover is required only while fmLl is visible, and initRv() hides it.
            if (fmLl.getVisibility() == View.VISIBLE)
                RuleCheckUtils.checkEmpty(picFm, "请上传图片");

            requestFabu(type);
        } catch (Exception e) {
            e.printStackTrace();
            //设置错误提示只显示异常产生的错误
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void initTopBar() {
        topBarLayout.setBackground(getResources().getDrawable(R.drawable.shape_title_bg));
        topBarLayout.setTitle("发布信息");
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
    }

    @Override
    protected void init() {
        // Runs before anything that reads type, since requestClass and OnFabu both depend on it.
        type = getArguments().getString("type");
        //创建弹窗
        zhaoPinDialog = new ZhaoPinDialog(getContext(), null);
        //请求招聘分类
        requestClass(type);

        initRv();
        iniView();
    }

    /**
     * 请求分类
     *
     * @param type
     */
    private void requestClass(String type) {
        // Uses the FabuApi constructor that takes only strings, passing the type, the uid and
        // empty placeholders. String concatenation turns a missing uid into the text "null".
        new FabuApi(type,
                Hawk.get("uid") + "", "", "", "", "", "", "",
                new AsyCallBack<FabuApi.Data>() {
                    @Override
                    public void onSuccess(int code, String msg, int total, FabuApi.Data result) throws Exception {
                        // The callback may arrive after the fragment has left its activity; it
                        // then returns without touching the UI, and the same guard recurs in the
                        // other callbacks.
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With an empty list the label stays empty, so the next tap on it
                                // requests the categories again.
                                if (result.getData().size() > 0) {
                                    tvZhaopin.setText(result.getData().get(0).getTitle());
                                    // The first category becomes the default, so a user who never
                                    // opens the dialog still posts under it.
                                    pid = result.getData().get(0).getId();
                                    //初始化弹窗
                                    zhaoPinDialog = new ZhaoPinDialog(getContext(), result.getData());
                                    //监听器，在选中弹窗的某一项后回调
                                    zhaoPinDialog.setOnZhaopinListener((pos, id, str) -> {
                                        tvZhaopin.setText(str);
                                        pid = id;
                                    });
                                } else {
                                    ToastManage.s(getContext(), "暂时没有分类");
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String toast, int code) throws Exception {
                        super.onFail(toast, code);
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(), toast);
                            }
                        });
                    }
                }).execute(getContext(), true);
    }

    private void requestFabu(String type) {
        // Both file lists are rebuilt from the current selections on every send, so retrying after
        // a failure does not add duplicates.
        fileList.clear();
        for (int i = 0; i < selectList.size(); i++) {
            // Uses the compressed path because the grid picker runs with compress(true); a picture
            // without one would give a File built from a null path.
            File file = new File(selectList.get(i).getCompressPath());
            fileList.add(file);
        }
        fileList1.clear();
        for (int i = 0; i < selectList1.size(); i++) {
            File file = new File(selectList1.get(i).getCutPath());
            fileList1.add(file);
        }
        new FabuApi(type,
                Hawk.get("uid") + "",
                pid,
                titleEd.getText().toString(),
                contentEd.getText().toString(),
                telEd.getText().toString(),
                fileList,
                TextUtils.isEmpty(picFm) ? null : new File(picFm),
                new AsyCallBack<FabuApi.Data>() {
                    @Override
                    public void onSuccess(int code, String msg, int total, FabuApi.Data result) throws Exception {
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(), result.getMsg());
                                // The screen closes only after the server accepts the post; on
                                // failure it stays open with the inputs intact.
                                popBackStack();
                            }
                        });
                    }

                    @Override
                    public void onFail(String toast, int code) throws Exception {
                        super.onFail(toast, code);
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(), toast);
                            }
                        });
                    }
                }).execute(getContext());
    }

    private void initRv() {
        // Three columns, paired with setSelectMax(9) for at most three rows.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        adapter = new GridImageAdapter(getContext(), this);
        // The adapter starts with the same list object as selectList; onActivityResult later hands
        // it each new list.
        adapter.setList(selectList);
        rv.setAdapter(adapter);
        adapter.setSelectMax(9);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Makes the cover row a 3:1 strip to match withAspectRatio(3, 1); on a 1080-pixel-wide
        // screen it is 1080 by 360.
        params.width = QMUIDisplayHelper.getScreenWidth(getContext());
        params.height = QMUIDisplayHelper.getScreenWidth(getContext()) / 3;
        ivLl.setLayoutParams(params);
        fmLl.setVisibility(View.GONE);

        fmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the permission prompt, so even a denied request leaves isFm true
                // until the grid picker resets it.
                isFm = true;
                XXPermissions.with(getActivity())
                        .permission(Permission.Group.STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    // 进入相册
                                    PictureSelector.create(FRT_fabu.this)
                                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                            .theme(R.style.picture_default_style)//主题样式配置

                                            .loadImageEngine(GlideEngineLuck.createGlideEngine())// 外部传入图片加载引擎，必传项
                                            .compress(true)
                                            .maxSelectNum(1)// 最大图片选择数量 int
                                            .enableCrop(true)
                                            .showCropFrame(true)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                            .showCropGrid(false)
                                            .cropWH(QMUIDisplayHelper.getScreenWidth(getContext()), QMUIDisplayHelper.getScreenWidth(getContext()))
                                            .minimumCompressSize(600)
                                            .withAspectRatio(3, 1)
                                            .forResult(188);
                                } else {
                                    ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                                }
                            }
                        });
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PictureSelector.create(FRT_fabu.this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .loadImageEngine(GlideEngineLuck.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .openExternalPreview(position, selectList);
            }
        });
    }


    @Override
    public void onAddPicClick() {
        // Marks the next 188 result as grid pictures, not as the cover.
        isFm = false;
        XXPermissions.with(getActivity())
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            // 进入相册
                            PictureSelector.create(FRT_fabu.this)
                                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                    .theme(R.style.picture_default_style)//主题样式配置
                                    .loadImageEngine(GlideEngineLuck.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .compress(true)                //是否压缩true or false
                                    .maxSelectNum(9)// 最大图片选择数量 int
                                    .enableCrop(false)// 是否裁剪 true or false
                                    .cropCompressQuality(80)// 裁剪压缩质量 int
                                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                                    .rotateEnabled(true)// 裁剪是否可旋转图片 true or false
                                    .minimumCompressSize(500)
                                    .selectionMedia(selectList)// 是否传入已选图片
                                    .forResult(188);
                        } else {
                            ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");

                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and other request codes change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片、视频、音频选择结果回调
                    if (isFm) {
                        selectList1 = PictureSelector.obtainMultipleResult(data);
                        // Shows the cropped cover at once and records the same path for upload.
                        Glide.with(getContext()).load(selectList1.get(0).getCutPath()).into(fmIv);
                        picFm = selectList1.get(0).getCutPath();
                    } else {
                        // 例如 LocalMedia 里面返回三种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                        // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                        selectList = PictureSelector.obtainMultipleResult(data);
                        // The adapter must get the new list object, because the one it held before
                        // is no longer selectList.
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    public void iniView() {
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_fabu;
    }
}
