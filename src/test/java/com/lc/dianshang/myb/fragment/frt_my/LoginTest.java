/*
 * Robolectric tests drive the me tab and the login form in the running app against the shared test
 * server, and check view text, toasts, Hawk storage and the fragment on top. Each test launches
 * the main activity and reaches the me page through mePage or loggedIn. It then taps views and
 * waits for the app's asynchronous answers with waitUntil or waitForToast. menu reads the me
 * page's list as row titles, loginPage opens the form from the name view, and ProfileTest reuses
 * menu.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.FRT_my;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The me page, log in with phone and password, QQ / WeChat. */
public class LoginTest extends MeTabTest {

    /**
     * The cast takes the me page's rv to be driven by a BaseQuickAdapter whose rows are maps. Each
     * row's "title" value becomes one entry, in adapter order, so a test can compare the whole
     * menu in one assertion.
     */
    @SuppressWarnings("unchecked")
    static List<Object> menu(FRT_my my) {
        // getView must not be null here; callers come after mePage, which waits for the view to
        // exist.
        RecyclerView rv = my.getView().findViewById(R.id.rv);
        return ((BaseQuickAdapter<Map<String, Object>, ?>) rv.getAdapter()).getData().stream()
                .map(m -> m.get("title")).collect(Collectors.toList());
    }

    @Test
    public void mePageLoggedOutAsksToLogInThenShowsTheShopOwner() {
        ACT_Main main = launch();
        FRT_my my = mePage(main);
        View v = my.getView();
        assertEquals("去登录/注册", text(v, R.id.tv_name));
        assertEquals("美币0.00", text(v, R.id.tv_coin));
        assertEquals("红包¥0.00", text(v, R.id.tv_wallet));
        // the server's version answer allows shops: four rows
        waitUntil(() -> menu(my).size() == 4);
        assertEquals(List.of("联系客服", "我的发布", "我的收藏", "我要开店"), menu(my));
        // each entry asks to log in first
        open(main, v.findViewById(R.id.wallet_ll), FRT_login.class);
        // Back pops the login page, so loggedIn starts again from the main frame.
        main.onBackPressed();

        // The checks below keep using v from before the login, so they rely on the me page keeping
        // the same view through the login round trip.
        loggedIn(main, "13800000101", "悦颜店长");
        assertEquals("美币500", text(v, R.id.tv_coin));
        // The fourth row turns from 我要开店 into 商家后台 only after a later answer for the owner
        // arrives, hence the poll.
        waitUntil(() -> "商家后台".equals(menu(my).get(3)));
    }

    @Test
    public void logInWithPhoneAndPassword() {
        ACT_Main main = launch();
        FRT_my my = loggedIn(main, "13800000001", "小美");
        assertEquals("美币120", text(my.getView(), R.id.tv_coin));
        assertEquals("红包¥15.50", text(my.getView(), R.id.tv_wallet));
        assertEquals("1", Hawk.get("uid"));
        assertEquals("myb_1", Hawk.get("imid"));
        // logged in to IM too
        assertEquals("myb_1", com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser());
        assertEquals("1", Hawk.get("pwd"));
    }

    /** Opens the login page from the me page. */
    private static View loginPage(ACT_Main main) {
        FRT_my my = mePage(main);
        return open(main, my.getView().findViewById(R.id.tv_name), FRT_login.class).getView();
    }

    @Test
    public void theLoginFormChecksItsFieldsInOrder() {
        ACT_Main main = launch();
        View page = loginPage(main);
        // Each case leaves exactly one field wrong: empty phone, a ten-digit phone, empty
        // password, then a five-character password. Each case expects its own toast, which shows
        // the order in which the form checks its fields.
        String[][] cases = {
                {"", "123456", "请输入手机号码"},
                {"1380000000", "123456", "请输入正确的手机号码"},
                {"13800000001", "", "请输入密码"},
                {"13800000001", "12345", "密码长度为6-16位"},
        };
        for (String[] c : cases) {
            type(page, R.id.login_tel_ed, c[0]);
            type(page, R.id.login_pwd_ed, c[1]);
            click(page.findViewById(R.id.login_tv));
            // The same page view is reused, so each case overwrites both fields left by the one
            // before.
            waitForToast(c[2]);
        }
        assertTrue(main.getCurrentFragment() instanceof FRT_login);
    }

    @Test
    public void theServerRefusesAWrongPasswordAndAnUnknownPhone() {
        ACT_Main main = launch();
        View page = loginPage(main);
        type(page, R.id.login_tel_ed, "13800000001");
        type(page, R.id.login_pwd_ed, "654321");
        click(page.findViewById(R.id.login_tv));
        waitForToast("账号或密码错误");
        // a member without a password can't log in with one (the same toast, shown again)
        type(page, R.id.login_tel_ed, "13800000004");
        // waitForToast can't tell a repeat of the same text from the earlier toast, so the shown
        // count is taken first. The test then waits for it to grow before reading the latest text.
        int shown = ShadowToast.shownToastCount();
        click(page.findViewById(R.id.login_tv));
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // The password field still holds the wrong password typed above; only the phone changes.
        type(page, R.id.login_tel_ed, "13999999999");
        click(page.findViewById(R.id.login_tv));
        waitForToast("该手机号未注册");
        assertTrue(main.getCurrentFragment() instanceof FRT_login);
        // Hawk returns the "" default when uid is absent, which proves that no refused attempt
        // stored a user id.
        assertEquals("", Hawk.get("uid", ""));
    }

    @Test
    public void qqAndWeChatNeedTheirApps() {
        ACT_Main main = launch();
        View page = loginPage(main);
        // The test device has neither app installed, so each tap only shows a toast and the login
        // page stays on top.
        click(page.findViewById(R.id.login_qq_iv));
        waitForToast("请先安装QQ");
        click(page.findViewById(R.id.login_wx_iv));
        waitForToast("请先安装微信");
        assertTrue(main.getCurrentFragment() instanceof FRT_login);
    }
}
