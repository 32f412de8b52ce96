/*
 * Launches the app, logs in as user 13800000001 and waits for the me page to show the profile
 * name, then checks that the IM SDK is logged in as the stored imid. A second V2TIMManager then
 * logs the same imid in with the stored sign, standing for another device. The test expects the
 * login page, the toast, the IM logout status and every stored user key emptied.
 */
package com.lc.dianshang.myb.fragment;

import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The account logs in on another device, the app's session ends. */
public class ForcedLogoutTest extends AppTest {

    @Test
    public void secondLoginOfTheSameUserEndsTheSessionAndOpensTheLoginPage() {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        // the me page has loaded the profile that the login brought
        waitUntil(() -> "小美".equals(text(waitForPage(main, com.lc.dianshang.myb.base.FRT_Main.class).getView(), R.id.tv_name)));
        String imid = Hawk.get("imid", "") + "";
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        assertEquals(imid, V2TIMManager.getInstance().getLoginUser());

        // another device logs the same user in
        boolean[] second = new boolean[1];
        new V2TIMManager().login(imid, Hawk.get("sign", "") + "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                second[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });

        // The wait for the login page gives the callback time to run before second[0] is checked
        // below.
        waitForPage(main, FRT_login.class);
        waitForToast("您的帐号已在其它终端登录,马上为您跳转至登录页面");
        assertTrue(second[0]);
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        for (String key : new String[]{"uid", "username", "usernick", "userheader", "sign", "imid"}) {
            // The default "x" makes an absent key fail, so each key must be stored as an empty
            // string, not removed.
            assertEquals(key, "", Hawk.get(key, "x"));
        }
    }
}
