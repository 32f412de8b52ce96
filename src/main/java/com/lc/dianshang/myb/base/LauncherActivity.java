/*
 * Starts the app. On the first launch it shows a consent dialog, and only after the user agrees
 * does it report the grant to MobSDK, initialise it and open ACT_Main. The Hawk flag "give"
 * remembers that agreement, so later launches skip the dialog and go straight on. Declining exits
 * the process. The two extra dialog callbacks open ACT_web with a URL and title extra, and the
 * dialog stays up behind them.
 */
package com.lc.dianshang.myb.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.mob.MobSDK;
import com.orhanobut.hawk.Hawk;

public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This flag means an existing task was brought forward rather than a new one started.
        // Finishing at once keeps a second consent or main-screen flow from being stacked on it.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // The default is false, so a fresh install or wiped storage always shows the dialog.
        if (!Hawk.get("give", false)) {
            final CustomDialog dialog = new CustomDialog(this);
            dialog.setContent("我们会在征得您的同意后开启以下权限，您可以在设备系统“设置”里面进行相关权限信息管理：为了让您更换头像，我们会申请使用您的相册和相机权限等更多详细信息，请你点击查看");
            dialog.setContentTvLine();
            dialog.setButtonTv("同意", "不同意");
            dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                    System.exit(0);
                }

                @Override
                public void sure() {
                    dialog.dismiss();
                    MobSDK.submitPolicyGrantResult(true, null);
                    MobSDK.init(getApplicationContext());
                    // The flag is written only on agreement. Declining exits without writing it,
                    // so the dialog returns on the next start.
                    Hawk.put("give", true);
                    go();
                }

                @Override
                public void onPrivate() {
                    Intent intent = new Intent(LauncherActivity.this, ACT_web.class);
                    intent.putExtra("url", "http://myb.example/api/common/web?model=web&field=content&id=5");
                    intent.putExtra("title", "隐私协议");
                    startActivity(intent);
                }

                @Override
                public void onRegister() {
                    Intent intent = new Intent(LauncherActivity.this, ACT_web.class);
                    intent.putExtra("url", "http://myb.example/api/common/web?model=web&field=content&id=2");
                    intent.putExtra("title", "注册协议");
                    startActivity(intent);
                }
            });
            dialog.show();
            // Making the dialog non-cancelable stops back presses and outside taps from dismissing
            // it without a choice.
            dialog.setCancelable(false);
        } else {
            MobSDK.submitPolicyGrantResult(true, null);
            MobSDK.init(getApplicationContext());
            go();
        }
    }

    /**
     * Finishing removes the launcher from the back stack, so pressing back from ACT_Main does not
     * return here.
     */
    private void go() {
        startActivity(new Intent(LauncherActivity.this, ACT_Main.class));
        finish();
    }

}
