/*
 * Covers registration and password reset from the login page, using real views and the SMS codes
 * the server records, read back with smsCode. Kind "1" is used for registration codes and kind "2"
 * for reset codes; the reset test waits for the "2:phone" key in sms_codes before reading. The
 * successful flows return to the login view they started from and log in through it again, which
 * proves the new password works.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.CheckBox;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.FRT_my;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register with an SMS code, reset a forgotten password. */
public class RegisterTest extends MeTabTest {

    /**
     * Logged out, the me page's name row leads to the login page.
     */
    private static View loginPage(ACT_Main main) {
        return open(main, mePage(main).getView().findViewById(R.id.tv_name), FRT_login.class).getView();
    }

    /**
     * Only fills in the fields and taps the button; callers check the result.
     */
    private static void logInOnPage(View login, String tel, String pwd) {
        type(login, R.id.login_tel_ed, tel);
        type(login, R.id.login_pwd_ed, pwd);
        click(login.findViewById(R.id.login_tv));
    }

    @Test
    public void registerWithTheCodeThenLogInAsTheNewUser() {
        ACT_Main main = launch();
        View login = loginPage(main);
        View reg = open(main, login.findViewById(R.id.login_register_tv), FRT_register.class).getView();
        type(reg, R.id.reg_tel_ed, "13900000009");
        click(reg.findViewById(R.id.reg_yzm_tv));
        waitForToast("验证码已发送");
        // The code is the one the server stored for this phone, so the form's code check passes.
        type(reg, R.id.reg_yzm_ed, smsCode("1", "13900000009"));
        type(reg, R.id.reg_pwd_ed, "abc123");
        type(reg, R.id.reg_pwd_again_ed, "abc123");
        ((CheckBox) reg.findViewById(R.id.rule_cb)).setChecked(true);
        click(reg.findViewById(R.id.reg_tv));
        waitForToast("注册成功");
        // A successful registration closes the form and returns to the same login view.
        waitForPage(main, FRT_login.class);

        logInOnPage(login, "13900000009", "abc123");
        FRT_my my = mePage(main);
        // A new user's default name is 用户 plus the last four digits of the phone, so 13900000009
        // gives 用户0009; the coin balance starts at 美币0.
        waitUntil(() -> "用户0009".equals(text(my.getView(), R.id.tv_name)));
        assertEquals("美币0", text(my.getView(), R.id.tv_coin));
    }

    @Test
    public void registerNeedsTheRightCodeTheAgreementAndANewPhone() {
        ACT_Main main = launch();
        View reg = open(main, loginPage(main).findViewById(R.id.login_register_tv), FRT_register.class).getView();
        type(reg, R.id.reg_tel_ed, "13800000001");
        click(reg.findViewById(R.id.reg_yzm_tv));
        // A phone that already has an account is refused before any code is sent.
        waitForToast("该手机号已注册");

        type(reg, R.id.reg_tel_ed, "13900000008");
        click(reg.findViewById(R.id.reg_yzm_tv));
        waitForToast("验证码已发送");
        String code = smsCode("1", "13900000008");
        // Picks a code that cannot equal the real one, so the code check is bound to fail.
        type(reg, R.id.reg_yzm_ed, code.equals("000000") ? "111111" : "000000");
        type(reg, R.id.reg_pwd_ed, "abc123");
        type(reg, R.id.reg_pwd_again_ed, "abc124");
        click(reg.findViewById(R.id.reg_tv));
        // The checks run in a fixed order: the passwords must match, then the agreement must be
        // ticked, and only then is the code checked.
        waitForToast("两次输入的密码不一致");
        type(reg, R.id.reg_pwd_again_ed, "abc123");
        click(reg.findViewById(R.id.reg_tv));
        waitForToast("请先同意注册协议");
        ((CheckBox) reg.findViewById(R.id.rule_cb)).setChecked(true);
        click(reg.findViewById(R.id.reg_tv));
        waitForToast("验证码错误");
        assertTrue(main.getCurrentFragment() instanceof FRT_register);
        // A failed registration leaves the form open and creates no user.
        assertNull(serverUser("13900000008"));
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithTheNewOne() {
        ACT_Main main = launch();
        View login = loginPage(main);
        View forget = open(main, login.findViewById(R.id.login_forget_tv), FRT_forget.class).getView();
        type(forget, R.id.forget_tel_ed, "13800000002");
        click(forget.findViewById(R.id.forget_yzm_tv));
        // Waits for the stored code rather than a toast, then reads that code.
        waitUntil(() -> server.data.has("sms_codes") && server.data.getAsJsonObject("sms_codes").has("2:13800000002"));
        type(forget, R.id.forget_yzm_ed, smsCode("2", "13800000002"));
        type(forget, R.id.forget_pwd_ed, "newpass1");
        type(forget, R.id.forget_pwd_again_ed, "newpass1");
        click(forget.findViewById(R.id.forget_sure_tv));
        waitForToast("密码已重置");
        waitForPage(main, FRT_login.class);

        logInOnPage(login, "13800000002", "123456");
        // The old password 123456 stops working once the reset succeeds.
        waitForToast("账号或密码错误");
        logInOnPage(login, "13800000002", "newpass1");
        FRT_my my = mePage(main);
        // 阿丽 is the existing nickname of 13800000002, which the reset leaves unchanged.
        waitUntil(() -> "阿丽".equals(text(my.getView(), R.id.tv_name)));
    }

    @Test
    public void resetNeedsARegisteredPhoneAndItsCode() {
        ACT_Main main = launch();
        View forget = open(main, loginPage(main).findViewById(R.id.login_forget_tv), FRT_forget.class).getView();
        click(forget.findViewById(R.id.forget_sure_tv));
        // An empty phone is checked first.
        waitForToast("请输入手机号码");
        type(forget, R.id.forget_tel_ed, "13999999999");
        click(forget.findViewById(R.id.forget_yzm_tv));
        waitForToast("该手机号未注册");
        // no code was sent to this phone
        type(forget, R.id.forget_tel_ed, "13800000003");
        type(forget, R.id.forget_yzm_ed, "123456");
        type(forget, R.id.forget_pwd_ed, "newpass1");
        type(forget, R.id.forget_pwd_again_ed, "newpass1");
        click(forget.findViewById(R.id.forget_sure_tv));
        // A code typed for a phone that never requested one is refused before the code's value
        // matters.
        waitForToast("请先获取验证码");
        assertTrue(main.getCurrentFragment() instanceof FRT_forget);
    }
}
