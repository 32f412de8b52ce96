/*
 * Runs the settings page, opened from the me page's settings icon after loggedIn. It covers
 * changing the password with an SMS code and the old password, downloading a newer app version,
 * clearing the cache, the server-hosted help pages, logging out and cancelling the account. Both
 * log-out paths end on FRT_Main with the me page showing its logged-out name and the uid stored in
 * Hawk set to "". Checks read the server's user records as well as the views.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.webkit.WebView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.fragment.FRT_my;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password, update, cache, help pages, log out, cancel the account. */
public class SettingsTest extends MeTabTest {

    private static View settings(ACT_Main main, FRT_my my) {
        return open(main, my.getView().findViewById(R.id.set_iv), FRT_setting.class).getView();
    }

    @Test
    public void changeThePasswordWithTheCodeAndTheOldOne() {
        ACT_Main main = launch();
        View set = settings(main, loggedIn(main, "13800000003", "晓晓"));
        assertEquals("修改密码", text(set, R.id.setting_modify_pwd_tv));
        View page = open(main, set.findViewById(R.id.setting_modify_pwd_tv), FRT_modify_pwd.class).getView();
        // When logged in, the password page shows the old-password row and fills in the user's
        // phone.
        assertEquals(View.VISIBLE, page.findViewById(R.id.old_pwd_ll).getVisibility());
        assertEquals("13800000003", text(page, R.id.forget_tel_ed));
        click(page.findViewById(R.id.forget_yzm_tv));
        waitUntil(() -> server.data.has("sms_codes") && server.data.getAsJsonObject("sms_codes").has("2:13800000003"));
        type(page, R.id.forget_yzm_ed, smsCode("2", "13800000003"));
        type(page, R.id.forget_pwd_ed, "111111");
        type(page, R.id.forget_pwd_again_ed, "111111");
        click(page.findViewById(R.id.forget_sure_tv));
        // The old password is checked only after the code and the new password pass.
        waitForToast("请输入旧密码");
        type(page, R.id.forget_old_ed, "654321");
        click(page.findViewById(R.id.forget_sure_tv));
        waitForToast("旧密码错误");
        type(page, R.id.forget_old_ed, "123456");
        click(page.findViewById(R.id.forget_sure_tv));
        waitForToast("修改成功");
        waitForPage(main, FRT_setting.class);
        // The server's user record now holds the new password.
        assertEquals("111111", serverUser("13800000003").get("password").getAsString());
    }

    @Test
    public void aNewerVersionOnTheServerIsDownloaded() throws Exception {
        ACT_Main main = launch();
        View set = settings(main, loggedIn(main, "13800000001", "小美"));
        assertEquals("版本（V1.0.0）", text(set, R.id.setting_version_tv));
        File dir = main.getExternalFilesDir(null);
        // The test looks for app.apk in the external files directory, or in the cache directory
        // when there is none.
        File apk = new File(dir != null ? dir : main.getCacheDir(), "app.apk");
        click(set.findViewById(R.id.setting_version_tv));
        waitUntil(apk::exists);
        // The file holds exactly the bytes the server serves for the newer version.
        assertEquals("myb android 1.1.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void clearTheCacheDeletesItsFilesAndTellsTheSize() throws Exception {
        ACT_Main main = launch();
        View set = settings(main, loggedIn(main, "13800000001", "小美"));
        File cached = new File(main.getCacheDir(), "images/a.jpg");
        cached.getParentFile().mkdirs();
        // 2048 bytes are reported as 2.0 KB (2048 / 1024), and the second clear finds nothing
        // left, so it reports 0 B.
        Files.write(cached.toPath(), new byte[2048]);
        click(set.findViewById(R.id.setting_clear_cache_tv));
        confirm("确定清除当前缓存？");
        waitForToast("您已清除2.0 KB的缓存");
        assertFalse(cached.exists());
        click(set.findViewById(R.id.setting_clear_cache_tv));
        confirm("确定清除当前缓存？");
        waitForToast("您已清除0 B的缓存");
    }

    @Test
    public void helpAndAgreementPagesComeFromTheServer() {
        ACT_Main main = launch();
        View set = settings(main, loggedIn(main, "13800000001", "小美"));
        int[] rows = {R.id.setting_help_tv, R.id.setting_user_protocol, R.id.setting_policy};
        // Each row's page is requested with the id paired with its title.
        String[][] pages = {{"使用帮助", "1"}, {"用户协议", "2"}, {"隐私政策", "5"}};
        for (int i = 0; i < rows.length; i++) {
            FRT_webview web = open(main, set.findViewById(rows[i]), FRT_webview.class);
            assertEquals(server.baseUrl() + "common/web?model=web&field=content&id=" + pages[i][1],
                    shadowOf((WebView) web.getView().findViewById(R.id.web)).getLastLoadedUrl());
            // The account-cancel button is hidden on these pages; only the cancel-account page
            // shows it.
            assertEquals(View.GONE, web.getView().findViewById(R.id.logout_tv).getVisibility());
            main.onBackPressed();
            waitForPage(main, FRT_setting.class);
        }
    }

    @Test
    public void logOutAsksThenShowsTheMePageLoggedOut() {
        ACT_Main main = launch();
        FRT_my my = loggedIn(main, "13800000001", "小美");
        click(settings(main, my).findViewById(R.id.setting_exit_tv));
        confirm("确定要退出吗？");
        waitForPage(main, FRT_Main.class);
        waitUntil(() -> "去登录/注册".equals(text(my.getView(), R.id.tv_name)));
        // When logged out, the balance shows two decimals (美币0.00), while the new user's balance
        // after registering shows 美币0.
        assertEquals("美币0.00", text(my.getView(), R.id.tv_coin));
        assertEquals("", Hawk.get("uid"));
        assertEquals("", Hawk.get("imid"));
    }

    @Test
    public void cancelTheAccountFromItsAgreementLogsOut() {
        ACT_Main main = launch();
        FRT_my my = loggedIn(main, "13800000001", "小美");
        FRT_webview web = open(main, settings(main, my).findViewById(R.id.setting_logout_tv), FRT_webview.class);
        View cancel = web.getView().findViewById(R.id.logout_tv);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        click(cancel);
        confirm("确定要注销账号吗？");
        waitForPage(main, FRT_Main.class);
        waitUntil(() -> "去登录/注册".equals(text(my.getView(), R.id.tv_name)));
        assertEquals("", Hawk.get("uid"));
        // Only one back-stack entry remains once the settings and web pages are gone.
        assertTrue(main.getSupportFragmentManager().getBackStackEntryCount() == 1);
    }
}
