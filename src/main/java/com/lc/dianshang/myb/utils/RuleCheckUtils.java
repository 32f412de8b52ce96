package com.lc.dianshang.myb.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 表单校验：不通过时抛出异常，异常的 message 就是给用户看的提示，调用处 catch 后 toast 出来
 */
public class RuleCheckUtils {

    /** Mainland mobile number: 11 digits starting with 1 */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /** Password length range */
    private static final int PWD_MIN = 6;
    private static final int PWD_MAX = 16;

    /**
     * Empty text fails with msg
     */
    public static void checkEmpty(String text, String msg) throws Exception {
        if (TextUtils.isEmpty(text)) {
            throw new Exception(msg);
        }
    }

    public static void checkPhoneRegex(String phone) throws Exception {
        if (phone == null || !PHONE.matcher(phone.trim()).matches()) {
            throw new Exception("请输入正确的手机号码");
        }
    }

    /**
     * Password of 6 to 16 characters
     */
    public static void checkLength(String pwd) throws Exception {
        int length = pwd == null ? 0 : pwd.length();
        if (length < PWD_MIN || length > PWD_MAX) {
            throw new Exception("密码长度为" + PWD_MIN + "-" + PWD_MAX + "位");
        }
    }

    /**
     * The password and its repeat must match
     */
    public static void checkIsEqual(String pwd, String pwdAgain) throws Exception {
        if (!TextUtils.equals(pwd, pwdAgain)) {
            throw new Exception("两次输入的密码不一致");
        }
    }

    /**
     * The typed code must be the one the server sent
     */
    public static void checkIsEqualCode(String input, String code) throws Exception {
        if (!TextUtils.equals(input == null ? null : input.trim(), code)) {
            throw new Exception("验证码错误");
        }
    }
}
