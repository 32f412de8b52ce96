/*
 * Screen for creating a product or editing an existing one: a cover picture, carousel pictures,
 * description pictures with text, prices, stock, category, sort priority and an online/offline
 * state. When an "id" argument is passed, getData loads the product and fills the form; otherwise
 * the form starts empty. Picked pictures are held as LocalMedia whose path is blanked, so an empty
 * path with a compressed path marks a local file that still has to be uploaded, while a filled
 * path holds a server URL. Submitting uploads pending cover and carousel files, then pending
 * description files, and writes the returned URLs back into those entries in list order.
 * sentToSever then posts the whole form and closes the screen on success.
 */
package com.lc.dianshang.myb.fragment.business;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.adapter.GlideEngineLuck;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.GoodsCreatUpdateApi;
import com.lc.dianshang.myb.conn.GoodsDetailApi;
import com.lc.dianshang.myb.conn.GoodsUpdateApi;
import com.lc.dianshang.myb.conn.UploadPicsApi;
import com.lc.dianshang.myb.conn.UploadPicsApi1;
import com.lc.dianshang.myb.conn.VideoTypeApi;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.lc.dianshang.myb.ui.dialog.PhotoDialog;
import com.lc.dianshang.myb.ui.dialog.SelectTypeDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * One fragment serves both creating and editing: the top bar title and the detail request depend
 * only on whether id is empty. Both picture grids end with an empty LocalMedia placeholder that is
 * drawn as the add tile, so new entries are always inserted at size() - 1.
 */
public class CreatProductFragment extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.ll_main)
    LinearLayoutCompat llMain;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rv_produce)
    RecyclerView rvProduce;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    QMUILinearLayout llType;
    @BindView(R.id.tv_market_price)
    EditText tvMarketPrice;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_online_head)
    TextView tvOnlineHead;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.iv_online)
    ImageFilterView ivOnline;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.iv_offline)
    ImageFilterView ivOffline;
    @BindView(R.id.ll_stock)
    QMUILinearLayout llStock;
    @BindView(R.id.tv_priority)
    EditText tvPriority;
    @BindView(R.id.tv_submit)
    MaterialButton tvSubmit;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_num)
    EditText tvNum;
    /**
     * Carousel pictures plus the trailing add placeholder; with no pictures chosen the list holds
     * only that placeholder, which is what the submit check for size 1 relies on.
     */
    List<LocalMedia> listProduct = new ArrayList<>();
    /**
     * Description pictures plus the trailing add placeholder, handled the same way as listProduct.
     */
    List<LocalMedia> desProduct = new ArrayList<>();
    /**
     * Cover picture holder with zero or one entry; request 188 clears it before adding and the
     * delete action empties it.
     */
    List<LocalMedia> picList = new ArrayList<>();
    /**
     * Carousel URLs sent to the server, rebuilt from listProduct before each submit.
     */
    List<String> productUrls = new ArrayList<>();
    /**
     * Description picture URLs sent to the server, rebuilt from desProduct before each submit.
     */
    List<String> desUrls = new ArrayList<>();
    /**
     * Cover URL sent to the server, taken from picList's first entry once any pending upload has
     * filled its path.
     */
    String coverUrl;
    /**
     * Product id from the arguments; the empty string means a new product and is passed as-is to
     * the save request.
     */
    String id = "";
    BaseQuickAdapter<LocalMedia, BaseViewHolder> productAdapter;
    BaseQuickAdapter<LocalMedia, BaseViewHolder> desAdapter;
    /**
     * Category dialog, built on the first tap of the category row and reused on later taps so the
     * list is fetched only once.
     */
    private SelectTypeDialog dialog;
    /**
     * Categories chosen in the dialog; null until the user picks, in which case getTypeIds sends
     * an empty id string.
     */
    List<VideoTypeApi.RespBean.DataBean> typeList;
    int storeType;

    /**
     * Fixed design size of 375 dp reported for screen adaptation of this layout.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_creat_product;
    }

    /**
     * Reads the id, styles the top bar, seeds both picture lists with their add placeholder, wires
     * the adapters and their click and delete handlers, and loads the product when an id is
     * present. The placeholders must be added before the adapters are attached and before getData
     * runs, because getData inserts server pictures at size() - 1.
     */
    @Override
    protected void initCreatView() {
        super.initCreatView();
        // Without the "id" key, id stays "" and the screen works in create mode.
        if (getArguments() != null && getArguments().containsKey("id")) {
            id = getArguments().getString("id");
        }

        topbar.setTitle(TextUtils.isEmpty(id) ? "上传产品" : "修改产品").setTextColor(Color.WHITE);
        topbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        topbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        topbar.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.car_bg, requireContext().getTheme()));
        QMUIAlphaImageButton imageButton = topbar.addLeftBackImageButton();
        imageButton.setImageResource(R.mipmap.ic_back_white_new);
        imageButton.setOnClickListener(v -> {
            popBackStack();
        });
        // Each list starts with one empty item, the add tile; every later insert goes in front of
        // it so it always stays last.
        listProduct.add(new LocalMedia());
        desProduct.add(new LocalMedia());

        // Carousel grid. Items with neither a compressed nor a plain path show the add icon;
        // others load the compressed local file first, falling back to the path, which holds a
        // server URL for loaded pictures.
        productAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_select_pic_rect, listProduct) {
            @Override
            protected void convert(BaseViewHolder holder, LocalMedia localMedia) {
                // Only the placeholder has both paths empty: picked pictures keep a compressed
                // path, and loaded ones carry a URL in path.
                if (TextUtils.isEmpty(localMedia.getCompressPath()) && TextUtils.isEmpty(localMedia.getPath())) {
                    Glide.with(requireContext()).load(R.mipmap.ic_add_pic_rect).into((ImageView) holder.getView(R.id.img));
                } else {
                    Glide.with(requireContext()).load(TextUtils.isEmpty(localMedia.getCompressPath()) ? localMedia.getPath() : localMedia.getCompressPath()).into((ImageView) holder.getView(R.id.img));
                }
                // The delete badge is hidden on the add tile, so a delete tap always refers to a
                // real picture.
                holder.setVisible(R.id.tv_delete, !TextUtils.isEmpty(localMedia.getCompressPath()) || !TextUtils.isEmpty(localMedia.getPath()));
                holder.addOnClickListener(R.id.tv_delete);
            }

            // Shows at most 3 cells. With 3 pictures the list holds 4 items, so the trailing add
            // tile is cut off and no more can be added; with 2 pictures all 3 items, add tile
            // included, are shown.
            @Override
            public int getItemCount() {
                return Math.min(super.getItemCount(), 3);
            }
        };

        // Description grid, drawn the same way as the carousel grid but with a larger limit set by
        // getItemCount below.
        desAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_select_pic_rect, desProduct) {
            @Override
            protected void convert(BaseViewHolder holder, LocalMedia localMedia) {
                if (TextUtils.isEmpty(localMedia.getCompressPath()) && TextUtils.isEmpty(localMedia.getPath())) {
                    Glide.with(requireContext()).load(R.mipmap.ic_add_pic_rect).into((ImageView) holder.getView(R.id.img));
                } else {
                    Glide.with(requireContext()).load(TextUtils.isEmpty(localMedia.getCompressPath()) ? localMedia.getPath() : localMedia.getCompressPath()).into((ImageView) holder.getView(R.id.img));
                }
                holder.setVisible(R.id.tv_delete, !TextUtils.isEmpty(localMedia.getCompressPath()) || !TextUtils.isEmpty(localMedia.getPath()));
                holder.addOnClickListener(R.id.tv_delete);
            }

            // Visible cells for a list size n: n - 1 when n is above 7, otherwise min(n, 6).
            // Examples: n = 6 (5 pictures) shows 6 with the add tile; n = 7 (6 pictures) shows 6,
            // so the add tile is hidden; n = 8 shows 7.
            @Override
            public int getItemCount() {
                return super.getItemCount() > 7 ? super.getItemCount() - 1 : Math.min(super.getItemCount(), 6);
            }
        };
        // Delete on a carousel picture asks for confirmation first; only sure() changes the list.
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomDialog dialog = new CustomDialog(requireContext());
            dialog.setContent("确定删除么？");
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
                    // After a removal, a size of 3 means 2 pictures plus the add tile, which
                    // getItemCount was hiding before. A full refresh brings the add tile back; a
                    // plain item removal would not show it.
                    listProduct.remove(position);
                    if (listProduct.size() == 3) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRemoved(position);
                    }
                    dialog.dismiss();
                }

            });
            dialog.show();
        });
        // Only the last position, the add placeholder, opens the carousel picker; tapping a
        // picture does nothing. When 3 pictures are present the placeholder is not displayed, so
        // this position cannot be tapped.
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == listProduct.size() - 1) {
                selectProductPic();
            }
        });
        // Delete on a description picture, confirmed the same way as the carousel delete.
        desAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomDialog dialog = new CustomDialog(requireContext());
            dialog.setContent("确定删除么？");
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
                    desProduct.remove(position);
                    // A size of 6 after removal means 5 pictures plus the add tile, which was
                    // hidden at size 7, so the whole grid is redrawn to show it again.
                    if (desProduct.size() == 6) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRemoved(position);
                    }
                    dialog.dismiss();
                }

            });
            dialog.show();
        });
        // Tapping the add tile opens the description picker.
        desAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == desProduct.size() - 1) {
                // The album limit is 7 minus the current size, so the total stays at 6 pictures.
                // For example, size 1 (no pictures) allows 6, and size 4 (3 pictures) allows 3.
                selectProductPic(7 - desProduct.size());
            }
        });
        rvProduce.setAdapter(productAdapter);
        rvContent.setAdapter(desAdapter);
        // Detail loading runs only in edit mode and after both placeholders are in place.
        if (!TextUtils.isEmpty(id)) {
            getData();
        }
    }

    /**
     * Loads the product by id and copies its fields into the form. The form body is hidden while
     * the request runs and shown again once filling is done. Server pictures go in with their URL
     * in path and no compressed path, so getFiles never treats them as pending uploads.
     */
    private void getData() {
        new GoodsDetailApi(new AsyCallBack<GoodsDetailApi.RespBean>() {
            @Override
            public void onStart(int t) throws Exception {
                super.onStart(t);
                // The callback may arrive off the UI thread, so view changes are posted to it.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llMain.setVisibility(View.INVISIBLE);
                    }
                });
            }

            @Override
            public void onSuccess(int t, String s, int rows, GoodsDetailApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        respBean.getData().getClassify();
                        GoodsDetailApi.RespBean.DataBean.XqBean xq = respBean.getData().getXq();
                        tvName.setText(xq.getTitle());
                        tvPrice.setText(xq.getPrice());
                        tvMarketPrice.setText(xq.getMarket_price());
                        tvNum.setText(String.valueOf(xq.getInventory()));
                        tvPriority.setText(String.valueOf(xq.getSort()));
                        // The two ImageFilterViews act as a radio pair through their crossfade
                        // value: 1 marks the selected one. State 1 selects online and any other
                        // state selects offline.
                        ivOnline.setCrossfade(xq.getState() == 1 ? 1 : 0);
                        ivOffline.setCrossfade(xq.getState() == 1 ? 0 : 1);
                        // The cover from the server becomes picList's single entry with its URL in
                        // path. The delete badge is shown so the user can replace it.
                        LocalMedia s = new LocalMedia();
                        s.setPath(xq.getPicUrl());
                        picList.add(s);
                        Glide.with(getContext()).load(picList.get(0).getPath()).into(ivCover);
                        tvDelete.setVisibility(View.VISIBLE);
                        // Each carousel URL is inserted before the add tile, in server order, so
                        // the placeholder stays last.
                        if (xq.getPicArr() != null) {
                            for (String s1 : xq.getPicArr()) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(s1);
                                listProduct.add(listProduct.size() - 1, localMedia);
                            }
                        }
                        productAdapter.notifyDataSetChanged();

                        // Description pictures are pulled from the stored HTML. Calling
                        // getImgUrlFromHtml and getStringsFromHtml here also records the loaded
                        // image list and text. sentToSever compares against these to tell whether
                        // the description was changed.
                        List<String> strings = getImgUrlFromHtml(xq.getWebcon());
                        for (String path : strings) {
                            System.out.println("path = " + path);
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(path);
                            desProduct.add(desProduct.size() - 1, localMedia);
                        }
                        // Only the plain text of the HTML is placed in the text box; the images
                        // live in the description grid instead.
                        etContent.setText(getStringsFromHtml(xq.getWebcon()));
                        desAdapter.notifyDataSetChanged();
                        llMain.setVisibility(View.VISIBLE);
                    }
                });

            }
        }, id).execute(requireContext(), true);
    }

    /**
     * One click handler for the cover, category row, submit button, online/offline toggles and
     * cover delete, dispatched by view id.
     */
    @OnClick({R.id.iv_cover, R.id.ll_type, R.id.tv_submit, R.id.iv_online, R.id.tv_online, R.id.tv_offline, R.id.iv_offline,
            R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cover:
                selectPic();
                break;
            case R.id.ll_type:
                // The first tap fetches the categories and builds the dialog inside getTypeList;
                // later taps reuse the cached dialog.
                if (dialog != null) {
                    dialog.showPopupWindow();
                } else {
                    getTypeList();
                }

                break;
            case R.id.tv_delete:
                CustomDialog dialog = new CustomDialog(requireContext());
                dialog.setContent("确定删除么？");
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
                        // Removing the cover empties picList, restores the add icon and hides the
                        // badge; submit then refuses until a new cover is chosen.
                        picList.clear();
                        ivCover.setImageResource(R.mipmap.ic_add_pic_square);
                        tvDelete.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.tv_submit:
                // Checks run in order and stop at the first failure. Name, price and market price
                // must be non-blank, and each field's hint is shown as the message. Then a cover
                // must exist, and the carousel must hold more than the add tile.
                if (TextUtils.isEmpty(tvName.getText().toString().trim())) {
                    ToastManage.s(requireContext(), tvName.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(tvPrice.getText().toString().trim())) {
                    ToastManage.s(requireContext(), tvPrice.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(tvMarketPrice.getText().toString().trim())) {
                    ToastManage.s(requireContext(), tvMarketPrice.getHint().toString());
                    return;
                }
                if (picList.isEmpty()) {
                    ToastManage.s(requireContext(), "请选择封面图");
                    return;
                }
                // A size of 1 means only the add placeholder is present, so no carousel picture
                // was chosen.
                if (listProduct.size() == 1) {
                    ToastManage.s(requireContext(), "请选择轮播图");
                    return;
                }

                upLoadFiles();
                break;
            case R.id.iv_online:
            case R.id.tv_online:
                ivOnline.setCrossfade(1);
                ivOffline.setCrossfade(0);
                break;
            case R.id.iv_offline:
            case R.id.tv_offline:
                ivOnline.setCrossfade(0);
                ivOffline.setCrossfade(1);
                break;

        }

    }

    /**
     * Gathers all URLs and then calls sentToSever. If nothing is pending, the existing paths are
     * used directly. Otherwise cover and carousel files are uploaded first, then description
     * files. Each batch of returned URLs is written into the pending entries in list order, then
     * the URL lists are rebuilt. Every path to sentToSever requires picList to be non-empty, which
     * the submit check ensures.
     */
    private void upLoadFiles() {
        // No pending local file means every picture already carries a URL, which happens when
        // editing without adding pictures, so no upload is needed.
        if (getFiles().isEmpty()) {
            coverUrl = picList.get(0).getPath();
            productUrls.clear();
            // This loop also visits the add placeholder, but its empty path is skipped by the
            // check.
            for (int i = 0; i < listProduct.size(); i++) {
                if (!TextUtils.isEmpty(listProduct.get(i).getPath()))
                    productUrls.add(listProduct.get(i).getPath());
            }
            desUrls.clear();
            // The loop stops before the last entry, the add placeholder.
            for (int i = 0; i < desProduct.size() - 1; i++) {
                if (!TextUtils.isEmpty(desProduct.get(i).getPath()))
                    desUrls.add(desProduct.get(i).getPath());
            }

            sentToSever();
        } else {
            // Runs after the cover and carousel upload. The returned list is consumed from the
            // front: the cover first if it was pending, then each pending carousel entry in list
            // order. This matches the order in which getOtherFiles built the upload.
            AsyCallBack<UploadPicsApi.RespBean> upload = new AsyCallBack<UploadPicsApi.RespBean>() {
                @Override
                public void onSuccess(int t, String s, int rows, UploadPicsApi.RespBean respBean) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty result while files were sent stops the submit here, without
                            // any message.
                            if (respBean.getData().isEmpty() && !getOtherFiles().isEmpty()) {
                                return;
                            }
                            List<String> imgUrl = respBean.getData();
                            // A cover with an empty path is the pending local one, so it takes the
                            // first returned URL, matching getOtherFiles, which put the cover
                            // first.
                            if (!picList.isEmpty() && TextUtils.isEmpty(picList.get(0).getPath())) {
                                picList.get(0).setPath(imgUrl.remove(0));
                            }
                            // Each still-pending carousel entry takes the next URL. Entries loaded
                            // from the server keep their existing URL, and the add tile is skipped
                            // because it has no compressed path.
                            if (listProduct.size() > 1) {
                                for (LocalMedia localMedia : listProduct) {
                                    if (TextUtils.isEmpty(localMedia.getPath()) && !TextUtils.isEmpty(localMedia.getCompressPath()) && !imgUrl.isEmpty()) {
                                        localMedia.setPath(imgUrl.remove(0));
                                    }
                                }
                            }
                            // Safe to read index 0 because submit refused an empty cover.
                            coverUrl = picList.get(0).getPath();
                            productUrls.clear();
                            // Every carousel entry except the trailing add tile now has a URL,
                            // either loaded or just uploaded.
                            for (int i = 0; i < listProduct.size() - 1; i++) {
                                productUrls.add(listProduct.get(i).getPath());
                            }

                            // Description files go in a second request only after the first has
                            // finished. Without pending description files, the form is sent right
                            // away.
                            if (getDESFiles() != null && getDESFiles().size() > 0) {
                                new UploadPicsApi1(new AsyCallBack<UploadPicsApi1.RespBean>() {
                                    @Override
                                    public void onSuccess(int t, String s, int rows, UploadPicsApi1.RespBean respBean) throws Exception {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // An empty description upload result stops the
                                                // submit here, without calling sentToSever.
                                                if (respBean.getData().isEmpty()) {
                                                    return;
                                                }
                                                List<String> imgUrl = respBean.getData();
                                                // Same write-back as for the carousel: pending
                                                // description entries take the returned URLs in list
                                                // order, matching getDESFiles.
                                                if (desProduct.size() > 1) {
                                                    for (LocalMedia localMedia : desProduct) {
                                                        if (TextUtils.isEmpty(localMedia.getPath()) && !TextUtils.isEmpty(localMedia.getCompressPath()) && !imgUrl.isEmpty()) {
                                                            localMedia.setPath(imgUrl.remove(0));
                                                        }
                                                    }
                                                }

                                                desUrls.clear();
                                                // Rebuilt from all description entries except the
                                                // add tile, so loaded and new pictures are sent
                                                // together in grid order.
                                                for (int i = 0; i < desProduct.size() - 1; i++) {
                                                    desUrls.add(desProduct.get(i).getPath());
                                                }
                                                sentToSever();

                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail(String s, int t) throws Exception {
                                        super.onFail(s, t);
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastManage.s(getContext(), s);
                                            }
                                        });
                                    }
                                }, getDESFiles()).execute(requireContext(), true);
                            } else {
                                sentToSever();
                            }

                        }
                    });

                }

                @Override
                public void onFail(String s, int t) throws Exception {
                    super.onFail(s, t);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), s);
                        }
                    });
                }
            };
            // With only new description images there is nothing for the first upload, so its step
            // runs at once with no URLs.
            if (getOtherFiles().isEmpty()) {
                try {
                    upload.onSuccess(0, "", 0, new UploadPicsApi.RespBean());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                new UploadPicsApi(upload, getOtherFiles()).execute(requireContext(), true);
            }
        }
    }

    /**
     * Every pending local file: the cover, then the carousel, then the description. Only its
     * emptiness is checked, to decide whether any upload is needed.
     */
    private List<File> getFiles() {
        List<File> fileList = new ArrayList<>();
        if (!picList.isEmpty() && !TextUtils.isEmpty(picList.get(0).getCompressPath()) && TextUtils.isEmpty(picList.get(0).getPath())) {
            fileList.add(new File(picList.get(0).getCompressPath()));
        }

        for (LocalMedia localMedia : listProduct) {
            // An entry is pending when it has a compressed file but no URL yet. onActivityResult
            // blanks the path of each picked picture to set up this state.
            if (!TextUtils.isEmpty(localMedia.getCompressPath()) && TextUtils.isEmpty(localMedia.getPath())) {
                fileList.add(new File(localMedia.getCompressPath()));
            }
        }
        for (LocalMedia localMedia : desProduct) {
            if (!TextUtils.isEmpty(localMedia.getCompressPath()) && TextUtils.isEmpty(localMedia.getPath())) {
                fileList.add(new File(localMedia.getCompressPath()));
            }
        }
        return fileList;
    }

    /**
     * Pending cover and carousel files, in the order the first upload's URLs are consumed: the
     * cover first, then carousel entries in list order.
     */
    private List<File> getOtherFiles() {
        List<File> fileList = new ArrayList<>();
        if (!picList.isEmpty() && !TextUtils.isEmpty(picList.get(0).getCompressPath()) && TextUtils.isEmpty(picList.get(0).getPath())) {
            fileList.add(new File(picList.get(0).getCompressPath()));
        }

        for (LocalMedia localMedia : listProduct) {
            if (!TextUtils.isEmpty(localMedia.getCompressPath()) && TextUtils.isEmpty(localMedia.getPath())) {
                fileList.add(new File(localMedia.getCompressPath()));
            }
        }
        return fileList;
    }

    /**
     * Pending description files in grid order, sent by the second upload.
     */
    private List<File> getDESFiles() {
        List<File> fileList = new ArrayList<>();
        for (LocalMedia localMedia : desProduct) {
            if (!TextUtils.isEmpty(localMedia.getCompressPath()) && TextUtils.isEmpty(localMedia.getPath())) {
                fileList.add(new File(localMedia.getCompressPath()));
            }
        }
        return fileList;
    }

    /**
     * Posts the form through GoodsCreatUpdateApi. The arguments are the id ("" for a new product),
     * name, category ids, market price, price, stock, cover URL, carousel URLs, description text,
     * description URLs, state ("1" when online is selected, else "2") and priority. On success it
     * shows the server message and leaves the screen; on failure it shows the message and stays.
     */
    private void sentToSever() {
        // The description text and picture list are sent empty when both match what was loaded.
        // For example, loading images a and b with text "x" and changing neither gives "a,b" and
        // "x" on both sides, so "" and an empty list go out. Any difference sends the current text
        // and desUrls.
        GoodsCreatUpdateApi api = new GoodsCreatUpdateApi(new AsyCallBack<GoodsCreatUpdateApi.RespBean>() {
            @Override
            public void onSuccess(int t, String s, int rows, GoodsCreatUpdateApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), s);
                        popBackStack();
                    }
                });
            }

            @Override
            public void onFail(String s, int t) throws Exception {
                super.onFail(s, t);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), s);
                    }
                });
            }
        }, id, tvName.getText().toString().trim(), getTypeIds(typeList),
                tvMarketPrice.getText().toString().trim(), tvPrice.getText().toString().trim(),
                tvNum.getText().toString().trim(), coverUrl, productUrls,
                TextUtils.equals(getListString(desUrls), htmlImgString) && TextUtils.equals(etContent.getText().toString().trim(), htmlString) ? "" : etContent.getText().toString().trim()
                , TextUtils.equals(getListString(desUrls), htmlImgString) && TextUtils.equals(etContent.getText().toString().trim(), htmlString) ? new ArrayList<>() : desUrls,
                ivOnline.getCrossfade() == 1 ? "1" : "2", tvPriority.getText().toString().trim());
        api.execute(requireContext(), true);
    }

    /**
     * Joins strings with ASCII commas and no trailing separator. For example, a, b and c give
     * "a,b,c"; an empty list gives "". This form is compared with htmlImgString in sentToSever.
     */
    private String getListString(List<String> strings) {
        StringBuilder sb = new StringBuilder();
        for (String s : strings) {
            if (sb.length() != 0) {
                sb.append(",");
            }
            sb.append(s);
        }
        return sb.toString();
    }


    /**
     * Fetches the category list through GoodsUpdateApi and builds the multi-select dialog from its
     * classify data, then shows it. The dialog is kept in the field so later taps reuse it without
     * a new request.
     */
    private void getTypeList() {
        new GoodsUpdateApi(new AsyCallBack<GoodsUpdateApi.RespBean>() {
            @Override
            public void onSuccess(int t, String s, int rows, GoodsUpdateApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On confirm, the choice replaces typeList, the category row shows the
                        // joined titles and is marked selected, and the dialog closes.
                        dialog = new SelectTypeDialog(CreatProductFragment.this, respBean.getData().getClassify(), true, (beans, dialog1) -> {
                            typeList = beans;
                            tvType.setText(getTypeTitle(beans));
                            tvType.setSelected(true);
                            dialog1.dismiss();
                        });
                        dialog.showPopupWindow();
                    }
                });

            }
        }).execute(requireContext(), true);
    }

    /**
     * The chosen class ids joined with a comma, "" when none was chosen.
     */
    private String getTypeIds(List<VideoTypeApi.RespBean.DataBean> beans) {
        StringBuilder sb = new StringBuilder();
        for (VideoTypeApi.RespBean.DataBean bean : beans == null ? new ArrayList<VideoTypeApi.RespBean.DataBean>() : beans) {
            if (sb.length() != 0) {
                sb.append(",");
            }
            sb.append(bean.getId());
        }
        return sb.toString();
    }

    /**
     * Joins category titles with a full-width comma for display. Unlike getTypeIds, a null list is
     * not handled here, and it is only called with the dialog's selection.
     */
    private String getTypeTitle(List<VideoTypeApi.RespBean.DataBean> beans) {
        StringBuilder sb = new StringBuilder();
        for (VideoTypeApi.RespBean.DataBean bean : beans) {
            if (sb.length() != 0) {
                sb.append("，");
            }
            sb.append(bean.getTitle());
        }
        return sb.toString();
    }

    /**
     * Cover picker. The camera or the album opens only when all storage and camera permissions are
     * granted; otherwise a notice is shown and the dialog stays open. Both sources crop to a
     * square, compress at quality 50 into the cache directory and return through request code 188.
     */
    private void selectPic() {
        PhotoDialog photoDialog = new PhotoDialog(getContext());
        photoDialog.setListener(new PhotoDialog.OnLlClickListener() {
            @Override
            public void onPhoto() {
                XXPermissions.with(getActivity())
                        .permission(Permission.Group.STORAGE)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    PictureSelector.create(CreatProductFragment.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .loadImageEngine(GlideEngineLuck.createGlideEngine())
                                            .theme(R.style.picture_default_style)
                                            .setOutputCameraPath(requireContext().getCacheDir().getAbsolutePath())
                                            .compressSavePath(requireContext().getCacheDir().getAbsolutePath())
                                            .withAspectRatio(1, 1)
                                            .compress(true)
                                            .enableCrop(true)
                                            .compressQuality(50)
                                            .showCropFrame(true)
                                            .selectionMode(PictureConfig.SINGLE)
                                            .forResult(188);
                                    photoDialog.dismiss();
                                } else {
                                    // Some permissions were refused, so the picker is not opened
                                    // and the dialog remains for another try.
                                    ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                                }

                            }


                        });

            }

            @Override
            public void onAlbum() {
                XXPermissions.with(getActivity())
                        .permission(Permission.Group.STORAGE)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    PictureSelector.create(CreatProductFragment.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .loadImageEngine(GlideEngineLuck.createGlideEngine())
                                            .theme(R.style.picture_default_style)
                                            .compressSavePath(requireContext().getCacheDir().getAbsolutePath())
                                            .withAspectRatio(1, 1)
                                            .compress(true)
                                            .enableCrop(true)
                                            .compressQuality(50)
                                            .showCropFrame(true)
                                            .selectionMode(PictureConfig.SINGLE)
                                            .forResult(188);
                                    photoDialog.dismiss();
                                } else {
                                    ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                                }
                            }

                        });
            }

            @Override
            public void OnCancel() {
                photoDialog.dismiss();
            }
        });
        photoDialog.show();
    }

    /**
     * Carousel picker for one picture per pick. Both camera and album crop to a 32:25 frame of 320
     * by 250 and compress at quality 50 into the cache directory. Results come back under request
     * code 189.
     */
    private void selectProductPic() {
        PhotoDialog photoDialog = new PhotoDialog(getContext());
        photoDialog.setListener(new PhotoDialog.OnLlClickListener() {
            @Override
            public void onPhoto() {
                XXPermissions.with(getActivity())
                        .permission(Permission.Group.STORAGE)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    PictureSelector.create(CreatProductFragment.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .loadImageEngine(GlideEngineLuck.createGlideEngine())
                                            .theme(R.style.picture_default_style)
                                            .setOutputCameraPath(requireContext().getCacheDir().getAbsolutePath())
                                            .compressSavePath(requireContext().getCacheDir().getAbsolutePath())
                                            .withAspectRatio(32, 25)
                                            .cropWH(320, 250)
                                            .compress(true)
                                            .enableCrop(true)
                                            .compressQuality(50)
                                            .showCropFrame(true)
                                            .selectionMode(PictureConfig.SINGLE)
                                            .forResult(189);
                                    photoDialog.dismiss();
                                } else {
                                    ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                                }

                            }


                        });
            }

            @Override
            public void onAlbum() {
                XXPermissions.with(getActivity())
                        .permission(Permission.Group.STORAGE)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    PictureSelector.create(CreatProductFragment.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .loadImageEngine(GlideEngineLuck.createGlideEngine())
                                            .theme(R.style.picture_default_style)
                                            .setOutputCameraPath(requireContext().getCacheDir().getAbsolutePath())
                                            .compressSavePath(requireContext().getCacheDir().getAbsolutePath())
                                            .withAspectRatio(32, 25)
                                            .cropWH(320, 250)
                                            .compress(true)
                                            .enableCrop(true)
                                            .compressQuality(50)
                                            .showCropFrame(true)
                                            .selectionMode(PictureConfig.SINGLE)
                                            .forResult(189);
                                    photoDialog.dismiss();
                                } else {
                                    ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                                }
                            }

                        });
            }

            @Override
            public void OnCancel() {
                photoDialog.dismiss();
            }
        });
        photoDialog.show();
    }

    /**
     * Description picker. The camera takes one uncropped picture. The album allows up to maxNum
     * pictures in multi-select mode. Both compress at quality 50 into the cache directory and
     * return under request code 190.
     */
    private void selectProductPic(int maxNum) {
        PhotoDialog photoDialog = new PhotoDialog(getContext());
        photoDialog.setListener(new PhotoDialog.OnLlClickListener() {
            @Override
            public void onPhoto() {
                XXPermissions.with(getActivity())
                        .permission(Permission.Group.STORAGE)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    PictureSelector.create(CreatProductFragment.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .loadImageEngine(GlideEngineLuck.createGlideEngine())
                                            .theme(R.style.picture_default_style)
                                            .setOutputCameraPath(requireContext().getCacheDir().getAbsolutePath())
                                            .compressSavePath(requireContext().getCacheDir().getAbsolutePath())
                                            .compress(true)
                                            .compressQuality(50)
                                            .selectionMode(PictureConfig.SINGLE)
                                            .forResult(190);
                                    photoDialog.dismiss();
                                } else {
                                    ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                                }

                            }


                        });
            }

            @Override
            public void onAlbum() {
                XXPermissions.with(getActivity())
                        .permission(Permission.Group.STORAGE)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // maxNum comes from the grid's tap handler as 7 minus the list
                                    // size, so the album cannot push the grid past 6 pictures.
                                    PictureSelector.create(CreatProductFragment.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .loadImageEngine(GlideEngineLuck.createGlideEngine())
                                            .theme(R.style.picture_default_style)
                                            .compressSavePath(requireContext().getCacheDir().getAbsolutePath())
                                            .compress(true)
                                            .maxSelectNum(maxNum)
                                            .compressQuality(50)
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .forResult(190);
                                    photoDialog.dismiss();
                                } else {
                                    ToastManage.s(getContext(), "获取权限成功，部分权限未正常授予");
                                }
                            }

                        });
            }

            @Override
            public void OnCancel() {
                photoDialog.dismiss();
            }
        });
        photoDialog.show();
    }

    /**
     * Sends picked pictures to the list that matches the request code: 188 replaces the cover, 189
     * inserts into the carousel and 190 inserts into the description, always before the add
     * placeholder. The result is read before the code is checked, so blanking runs on every
     * return.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
        // Clearing the path marks each picked picture as a pending upload. getFiles and the upload
        // write-back depend on this: they fill the path with the server URL later.
        for (LocalMedia localMedia : mediaList) {
            localMedia.setPath("");
        }
        // The cover preview loads the compressed file, since its path was just blanked.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            picList.clear();
            picList.addAll(mediaList);
            Glide.with(getContext()).load(picList.get(0).getCompressPath()).into(ivCover);
            tvDelete.setVisibility(View.VISIBLE);
        } else if (requestCode == 189 && resultCode == Activity.RESULT_OK) {
            // Inserting at size() - 1 keeps the add placeholder last; the adapter's count limit
            // then decides whether it stays visible.
            listProduct.addAll(listProduct.size() - 1, mediaList);
            productAdapter.notifyDataSetChanged();
        } else if (requestCode == 190 && resultCode == Activity.RESULT_OK) {
            desProduct.addAll(desProduct.size() - 1, mediaList);
            desAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Plain text of the description as loaded from the server, compared with the text box in
     * sentToSever; stays "" for a new product.
     */
    private String htmlString = "";
    /**
     * Comma-joined image URLs of the loaded description, compared with the joined desUrls in
     * sentToSever.
     */
    private String htmlImgString = "";

    /**
     * Collects the src of each img tag in the HTML, with duplicates removed, in first-seen order,
     * and records the joined result in htmlImgString. For empty HTML it returns an empty list and
     * leaves htmlImgString untouched.
     */
    public List<String> getImgUrlFromHtml(String html) {
        List<String> imgList = new ArrayList<>();
        if (TextUtils.isEmpty(html)) {
            return imgList;
        }
        Document doc = Jsoup.parse(html);
        Elements elements = doc.getAllElements();
        Set<String> urls = new HashSet<>();
        // getElementsByTag also searches descendants, so the same img is reached from each of its
        // ancestors. The set keeps only the first occurrence of each src, so an image nested three
        // levels deep is still added once.
        for (Element element : elements) {
            Log.e("html", element.html());
            Elements img = element.getElementsByTag("img");
            for (Element element1 : img) {
                Log.e("imgUrl", element1.attr("src"));
                if (!urls.contains(element1.attr("src"))) {
                    imgList.add(element1.attr("src"));
                    urls.add(element1.attr("src"));
                }
            }
        }
        // This side effect sets the baseline that sentToSever uses to detect unchanged description
        // pictures.
        htmlImgString = getListString(imgList);
        return imgList;
    }

    /**
     * Returns the combined text of the parsed HTML with tags stripped and stores it in htmlString
     * as the baseline for change detection. For empty input it returns "" and leaves htmlString
     * unchanged.
     */
    public String getStringsFromHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        Document doc = Jsoup.parse(html);
        htmlString = doc.text();
        return htmlString;
    }

    private void getStoreType() {

    }
}
