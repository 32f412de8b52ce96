/*
 * Runs the merchant home screen. Tiles open product, finance, order, coupon, booking and list
 * screens, and a dialog redeems codes. On each resume it first shows the store name and logo
 * cached in Hawk. It then refreshes from Store84InfoApi, which supplies two amounts and a phone
 * number saved as "stel", and from StoreIndexApi, which supplies the shop type, logo, title and
 * sales figures. The shop type is kept in storeType and passed to the upload, product management
 * and order management screens. Coupon creation first asks IsQxApi for permission and opens the
 * editor only on success.
 */
package com.lc.dianshang.myb.fragment.business;

import android.app.Activity;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.HxCodeApi;
import com.lc.dianshang.myb.conn.IsQxApi;
import com.lc.dianshang.myb.conn.NewapiIshopApi;
import com.lc.dianshang.myb.conn.Store84InfoApi;
import com.lc.dianshang.myb.conn.StoreIndexApi;
import com.lc.dianshang.myb.ui.dialog.CheckFreeCouponDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.fenrilio.helper.http.AsyCallBack;

public class Frt_Business_Home extends BaseFrt {
    @BindView(R.id.iv_back)MaterialButton ivBack;
    @BindView(R.id.iv_bg)ImageFilterView ivBg;
    @BindView(R.id.iv_avatar)ImageFilterView ivAvatar;
    @BindView(R.id.tv_store_name)TextView tvStoreName;
    @BindView(R.id.line_top)View lineTop;

    @BindView(R.id.cl_data)QMUIConstraintLayout clData;
    @BindView(R.id.ll_product)LinearLayoutCompat llProduct;

    @BindView(R.id.tv_money)TextView tvMoney;
    @BindView(R.id.ll_money)LinearLayoutCompat llMoney;
    @BindView(R.id.tv_order)TextView tvOrder;
    @BindView(R.id.ll_order)ConstraintLayout llOrder;
    @BindView(R.id.tv_num_nopay)TextView tvNopayNum;
    @BindView(R.id.tv_num_nopay_t)TextView tvNopayNumT;
    @BindView(R.id.tv_num_pay)TextView tvPayNum;
    @BindView(R.id.tv_num_pay_t)TextView tvPayNumT;
    @BindView(R.id.bt_order_num)
    MaterialButton btOrderNum;
    @BindView(R.id.tv_url)TextView tvUrl;
    @BindView(R.id.bt_copy)QMUIButton btCopy;

    @BindView(R.id.tv_data_title)TextView tvDataTitle;
    @BindView(R.id.tv_buyer)TextView tvBuyer;
    @BindView(R.id.tv_buyer_num)TextView tvBuyerNum;
    @BindView(R.id.tv_money_num)TextView tvMoneyNum;
    @BindView(R.id.tv_refund)TextView tvRefund;
    @BindView(R.id.tv_refund_num)TextView tvRefundNum;
    @BindView(R.id.line_center)View lineCenter;
    @BindView(R.id.line_bottom)View lineBottom;
    @BindView(R.id.tv_order_num)TextView tvOrderNum;

    @BindView(R.id.tv_tool_title)TextView tvToolTitle;

    @BindView(R.id.tv_upload)TextView tvUpload;
    @BindView(R.id.tv_video)TextView tvVideo;
    @BindView(R.id.tv_create)TextView tvCreate;
    @BindView(R.id.iv_upload)ImageView ivUpload;
    @BindView(R.id.iv_video)ImageView ivVideo;
    @BindView(R.id.iv_create)ImageView ivCreate;
    @BindView(R.id.ll_coupon)LinearLayoutCompat llCoupon;



    /**
     * Defaults to 1 until a StoreIndexApi answer arrives, so taps made before then pass type 1.
     */
    int storeType=1;



    @Override
    protected void initCreatView() {
        super.initCreatView();
        ivBack.setOnClickListener(v -> onBackPressed());
        tvStoreName.setOnClickListener(v->startFragment(StoreDetailFragment.newInstance("id")));
        new NewapiIshopApi(new AsyCallBack<NewapiIshopApi.RespBean>() {
            @Override
            public void onSuccess(int act, String respStr, int serverCode, NewapiIshopApi.RespBean respBean) throws Exception {
            }
        }).execute(requireContext(), false);
        // Copies the shown URL text to the clipboard and confirms with a toast.
        btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager)requireContext().getSystemService(Activity.CLIPBOARD_SERVICE);
                cmb.setText(tvUrl.getText().toString());
                ToastManage.s(requireContext(),"复制成功");
            }
        });
    }
    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_frt__business__home;
    }

    /**
     * Several ids share a branch so that an icon and its label act the same. Coupon creation goes
     * through a permission check first, while the other branches open their screens directly.
     */
    @OnClick({R.id.iv_create,R.id.tv_create,R.id.iv_upload,R.id.tv_upload,R.id.ll_product,
            R.id.ll_money,R.id.ll_order,R.id.bt_order_num,R.id.ll_coupon,R.id.ll_num_1,R.id.ll_num_2,R.id.iv_yuyue,R.id.tv_yuyue})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_create:
            case R.id.iv_create:
                checkQx();
                break;
            case R.id.iv_upload:
            case R.id.tv_upload:
                CreatProductFragment uploadFragment = new CreatProductFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type",storeType);
                uploadFragment.setArguments(bundle);
                startFragment(uploadFragment);
                break;
            case R.id.iv_yuyue:
            case R.id.tv_yuyue:
                CreatYuyueFragment uploadFragment1 = new CreatYuyueFragment();
                Bundle bundle1 = new Bundle();
                // The booking screen gets the stored uid as a string under "mid"; an absent uid
                // becomes the text "null".
                bundle1.putString("mid",""+ Hawk.get("uid"));
                uploadFragment1.setArguments(bundle1);
                startFragment(uploadFragment1);
                break;
            case R.id.ll_product:
                //商品
                ProductManageFragment productManageFragment = new ProductManageFragment();
                Bundle b = new Bundle();
                b.putInt("type", storeType);
                productManageFragment.setArguments(b);
                startFragment(productManageFragment);
                break;
            case R.id.ll_money:
                //财务
                MoneyManageFragment FinancialFragment = new MoneyManageFragment();
                startFragment(FinancialFragment);
                break;
            case R.id.ll_order:
                //订单管理
                ShopOrderManagerFragment shopOrderManagerFragment = new ShopOrderManagerFragment();
                Bundle b3 = new Bundle();
                // storeType 1 maps to "1" and every other value to "2". For example, a type of 3
                // opens orders with "2".
                b3.putString("type",storeType==1?"1":"2");
                shopOrderManagerFragment.setArguments(b3);
                startFragment(shopOrderManagerFragment);
                break;
            case R.id.ll_coupon:
                //兑换

                CheckFreeCouponDialog dialog = new CheckFreeCouponDialog(this, (code,dialog1) -> {
                    new HxCodeApi(new AsyCallBack<HxCodeApi.RespBean>() {
                        @Override
                        public void onSuccess(int act, String respStr, int serverCode, HxCodeApi.RespBean respBean) throws Exception {
                            Frt_Business_Home.this.getActivity().runOnUiThread(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       ToastManage.s(requireContext(),respStr);
                                                       dialog1.dismiss();
                                                   }
                                               });
                        }
                        @Override
                        public void onFail(String toast, int errType) throws Exception {
                            super.onFail(toast, errType);
                            Frt_Business_Home.this.getActivity().runOnUiThread(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       ToastManage.s(getContext(), toast);
                                                   }
                                               });
                        }
                    }, code).execute(requireContext(), true);
                });

                dialog.showPopupWindow();
                break;
            case R.id.ll_num_1:

                FRT_NUM_list frt_num_list=new FRT_NUM_list();
                startFragment(frt_num_list);
                break;
            case R.id.ll_num_2:
                FRT_NUM_out_list frt_num_out_list=new FRT_NUM_out_list();
                startFragment(frt_num_out_list);
                break;

        }
    }

    /**
     * Checks permission for the "视频" feature. Success opens UploadVIdeoFragment, and failure
     * toasts the server message.
     */
    private void checkSpQx() {
        new IsQxApi(new AsyCallBack<IsQxApi.RespBean>(
        ) {
            @Override
            public void onStart(int act) throws Exception {
                super.onStart(act);
            }

            @Override
            public void onSuccess(int act, String respStr, int serverCode, IsQxApi.RespBean respBean) throws Exception {
                Frt_Business_Home.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UploadVIdeoFragment uploadVideo =new UploadVIdeoFragment();
                        startFragment(uploadVideo );
                    }
                });
            }
            @Override
            public void onFail(String toast, int errType) throws Exception {
                super.onFail(toast, errType);
                Frt_Business_Home.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }
        },"视频").execute(requireContext(),true);
    }
    /**
     * Checks permission for the "优惠券" feature. Only a successful answer opens CreatCouponFragment,
     * and failure toasts the server message instead.
     */
    private void checkQx() {
        new IsQxApi(new AsyCallBack<IsQxApi.RespBean>(
        ) {
            @Override
            public void onStart(int act) throws Exception {
                super.onStart(act);
            }

            @Override
            public void onSuccess(int act, String respStr, int serverCode, IsQxApi.RespBean respBean) throws Exception {
                Frt_Business_Home.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CreatCouponFragment uploadFragment = new CreatCouponFragment();
                        startFragment(uploadFragment);
                    }
                });

            }

            @Override
            public void onFail(String toast, int errType) throws Exception {
                super.onFail(toast, errType);
                Frt_Business_Home.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });


            }
        }, "优惠券").execute(requireContext(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the name and logo cached by a previous StoreIndexApi answer, so the header is
        // filled before the network replies. The key must exist and hold non-empty text.
        if (Hawk.contains("store_name")&&!TextUtils.isEmpty(Hawk.get("store_name"))){
            tvStoreName.setText(""+Hawk.get("store_name"));
            Glide.with(requireContext()).load(""+ Hawk.get("store_pic")).apply(new RequestOptions().placeholder(R.mipmap.def_myb_mid)).into(ivAvatar);
        }
        // Runs on every resume, so figures changed on other screens are fetched again when
        // returning here.
        initData();
    }

    private void initData(){
        new Store84InfoApi("" + Hawk.get("uid"), new AsyCallBack<Store84InfoApi.Data>() {
            @Override
            public void onSuccess(int act, String respStr, int serverCode, Store84InfoApi.Data respBean) throws Exception {
                             Frt_Business_Home.this.getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // tvNopayNum shows dxmoney and tvPayNum shows
                                                        // xmoney. kftel is stored in Hawk as "stel" for
                                                        // later reads.
                                                        tvNopayNum.setText(""+respBean.data.dxmoney);
                                                        tvPayNum.setText(""+respBean.data.xmoney);
                                                        Hawk.put("stel",""+respBean.data.kftel);

                                                    }
                                                });
            }
        }).execute(requireContext(),false);

        new StoreIndexApi(new AsyCallBack<StoreIndexApi.RespBean>() {
                             @Override
                             public void onSuccess(int act, String respStr, int serverCode, StoreIndexApi.RespBean respBean) throws Exception {
                                 Frt_Business_Home.this.getActivity().runOnUiThread(new Runnable() {
                                     @Override
                                     public void run() {
                                         // Updates storeType, which every later tap on the upload,
                                         // product or order tiles passes on.
                                         storeType = respBean.getData().getShop().getType();
                                         respBean.getData().getShop().getType();
                                         llProduct.setVisibility(View.VISIBLE);
                                         Glide.with(requireContext()).load(respBean.getData().getShop().getLogo())
                                                 .apply(new RequestOptions().placeholder(R.mipmap.def_myb_mid)).into(ivAvatar);
                                         tvBuyerNum.setText(respBean.getData().getShopsj().getPaymer());
                                         tvMoneyNum.setText(respBean.getData().getShopsj().getPaysum());
                                         tvOrderNum.setText(respBean.getData().getShopsj().getPaycount());
                                         tvRefundNum.setText(respBean.getData().getShopsj().getTuicount());
                                         btOrderNum.setText(respBean.getData().getShopsj().getOrdernum());
                                         // The order-count badge is hidden only when the count is
                                         // exactly the text "0". For example, "3" shows a badge
                                         // reading 3.
                                         if (TextUtils.equals("0",respBean.getData().getShopsj().getOrdernum())){
                                             btOrderNum.setVisibility(View.GONE);
                                         }else {
                                             btOrderNum.setVisibility(View.VISIBLE);
                                         }

                                         tvStoreName.setText(respBean.getData().getShop().getTitle());
                                         // Caches the title and logo, which the next onResume
                                         // shows before this request completes.
                                         Hawk.put("store_name",respBean.getData().getShop().getTitle());
                                         Hawk.put("store_pic",respBean.getData().getShop().getLogo());

                                     }
                                 });
                             }
                         }
        ).execute(requireContext(), false);



    }
}
