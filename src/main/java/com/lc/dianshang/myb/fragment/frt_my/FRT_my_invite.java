/*
 * Invite screen. When built, it fetches a QR-code image URL via InviteApi and loads it into
 * codeIv. It also fetches share title, text, image and link via ShareApi into four fields. It then
 * plays a spring cascade that settles the four share icons from scale 2 to 1. Tapping an icon
 * checks that the matching app package is installed, then ShareFuction builds share parameters
 * from those fields, picks the platform for that index, pulses the icon and starts the share with
 * toast feedback. The share fields stay empty strings until ShareApi succeeds, so an early tap
 * shares blank content.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseApplication;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.InviteApi;
import com.lc.dianshang.myb.conn.ShareApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;
import java.util.List;

public class FRT_my_invite extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.qm_ll)
    QMUILinearLayout qmll;
    @BindView(R.id.code_iv)
    ImageView codeIv;
    @BindViews({R.id.invite_share_wechat_tv, R.id.invite_share_quan_tv, R.id.invite_share_qq_tv, R.id.invite_share_weibo_tv})
    List<TextView> tvs;
    /**
     * One animation set reused for every icon tap; iniView adds its scale animation and duration
     * once.
     */
    AnimationSet animationSet = new AnimationSet(true);
    /**
     * Used as the loop counter when the springs are built; ShareFuction's parameter of the same
     * name shadows it.
     */
    private int i;
    /**
     * Filled on the UI thread from the ShareApi response; these start as empty strings, so their
     * values before that are empty.
     */
    private String url = "";
    private String title = "";
    private String des = "";
    private String img = "";

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_my_invite, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        iniView();
        return view;
    }

    //底部分享图标
    @OnClick({R.id.invite_share_wechat_tv, R.id.invite_share_quan_tv, R.id.invite_share_qq_tv, R.id.invite_share_weibo_tv})
    void OnBottomClick(View view) {
        /*检测是否安装了该应用*/
        if (view.getId() == R.id.invite_share_wechat_tv) {
            // Each button is tied to one package name; when isAPKAvilible returns false, a toast
            // asks the user to install the app and no share starts.
            if (BaseApplication.instance.isAPKAvilible(getActivity(), "com.tencent.mm"))
                ShareFuction(0);
            else
                ToastManage.s(getContext(), "请先安装微信");
        }
        if (view.getId() == R.id.invite_share_quan_tv) {
            if (BaseApplication.instance.isAPKAvilible(getActivity(), "com.tencent.mm"))
                ShareFuction(1);
            else
                ToastManage.s(getContext(), "请先安装微信");
        }
        if (view.getId() == R.id.invite_share_qq_tv) {
            if (BaseApplication.instance.isAPKAvilible(getActivity(), "com.tencent.mobileqq"))
                ShareFuction(2);
            else
                ToastManage.s(getContext(), "请先安装QQ");
        }
        if (view.getId() == R.id.invite_share_weibo_tv) {
            if (BaseApplication.instance.isAPKAvilible(getActivity(), "com.sina.weibo"))
                ShareFuction(3);
            else
                ToastManage.s(getContext(), "请先安装新浪微博");
        }

    }

    /*分享到所选平台*/
    private void ShareFuction(int i) {
        // The index selects both the platform and the entry of tvs to animate, so 0 to 3 must stay
        // in the same order as the IDs in @BindViews: WeChat, Moments, QQ, Weibo.
        Platform platform = null;
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // A space is appended to the title and text, so even empty values are passed as a single
        // space.
        shareParams.setTitle(title + " ");
        shareParams.setText(des + " ");
        switch (i) {
            case 0:
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                shareParams.setImageUrl(img);
                shareParams.setUrl(url);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                tvs.get(0).startAnimation(animationSet);
                break;
            case 1:
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                shareParams.setImageUrl(img);
                shareParams.setUrl(url);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                tvs.get(1).startAnimation(animationSet);
                break;
            case 2:
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                shareParams.setImageUrl(img);
                shareParams.setUrl(url);
                platform = ShareSDK.getPlatform(QQ.NAME);
                tvs.get(2).startAnimation(animationSet);
                break;
            case 3:
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                shareParams.setImageUrl(img);
                // The Weibo branch sets a web-page share type and image but no URL, unlike the
                // other three.
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                tvs.get(3).startAnimation(animationSet);
                break;

        }
        // The listener toasts the outcome; errors are also logged with the code and throwable.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastManage.s(getContext(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("----???", "onError:" + i + "//" + throwable.toString() + "\n" + throwable);
                ToastManage.s(getContext(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastManage.s(getContext(), "分享取消");
            }
        });
        platform.share(shareParams);
    }

    private void iniView() {
        //二维码
        new InviteApi(String.valueOf((Object) Hawk.get("uid")), new AsyCallBack<InviteApi.Data>() {
            @Override
            public void onSuccess(int page, String toast, int type, InviteApi.Data data) throws Exception {
                final Activity activity = getActivity();
                // If the fragment is no longer attached when the QR response arrives, the image
                // load is skipped.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // data.data is used as the image URL, which Picasso loads into the QR-code
                        // view.
                        Picasso.with(activity).load(data.data).into(codeIv);
                    }
                });
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(getContext(), true);
        qmll.setRadiusAndShadow(10, 0, 0);
        //选中底部分享动画
        final ScaleAnimation animation = new ScaleAnimation(1, 1.5f, 1, 1.5f);
        animationSet.addAnimation(animation);
        animationSet.setDuration(200);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //底部分享图标动画
        SpringChain chain = SpringChain.create(40, 3, 50, 6);
        for (i = 0; i < tvs.size(); i++) {

            TextView tv = tvs.get(i);


            // tv is a new local on each pass, so every listener scales its own icon to the
            // spring's current value.
            chain.addSpring(new SimpleSpringListener() {

                @Override
                public void onSpringActivate(Spring spring) {
                    super.onSpringActivate(spring);

                }

                @Override
                public void onSpringUpdate(Spring spring) {
                    float value = (float) spring.getCurrentValue();
                    tv.setScaleX(value);
                    tv.setScaleY(value);

                }
            });

        }
        List<Spring> springListeners = chain.getAllSprings();
        for (int i = 0; i < springListeners.size(); i++) {
            // All springs start at value 2, so every icon first appears at double size.
            springListeners.get(i).setCurrentValue(2);
        }
        // Setting spring 0 as the control and its end value to 1 starts the cascade, and each icon
        // settles back to normal scale in turn from the first.
        Spring ca = chain.setControlSpringIndex(0)
                .getControlSpring();
        ca.setEndValue(1);

        //获取分享链接和文字
        new ShareApi("3", null, (String) Hawk.get("uid"), new AsyCallBack<ShareApi.Data>() {
            @Override
            public void onSuccess(int page, String toast, int type, ShareApi.Data data) throws Exception {
                // The share fields are written on the UI thread, where ShareFuction also reads
                // them.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        title = data.data.title;
                        des = data.data.des;
                        img = data.data.img;
                        url = data.data.url;
                    }
                });
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                // On failure the server's message is shown as a toast, and the share fields keep
                // their previous values.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }
        }).execute(getContext(), true);
    }

    private void iniTopBar() {
        topBarLayout.setTitle("邀请有礼").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
    }
}
