// Part of the stand-in server (stubs/server): the endpoints of the me tab's jobs.
package com.lc.dianshang.myb.standin;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.lc.dianshang.myb.standin.Helpers.PER_PAGE;
import static com.lc.dianshang.myb.standin.Helpers.find;
import static com.lc.dianshang.myb.standin.Helpers.list;
import static com.lc.dianshang.myb.standin.Helpers.page;
import static com.lc.dianshang.myb.standin.Helpers.str;

/**
 * Account (log in, register, SMS codes, passwords, third-party accounts and their phone), the
 * profile, the wallet and coin records, the app's version and its download. Users are kept in
 * data "users" with their passwords; SMS codes in "sms_codes" (one per phone and purpose, printed
 * to the server's log instead of being sent: the SMS gateway can't be had); records in
 * "wallet_records"; uploaded avatars in "uploads" (base64).
 */
class MyEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final StandInServer s;
    private final JsonObject data;

    private MyEndpoints(StandInServer s) {
        this.s = s;
        this.data = s.data;
    }

    static void register(StandInServer s) {
        new MyEndpoints(s).register();
    }

    private void register() {
        s.on("member/login", this::login);
        // member/usersig: the IM signature of the member's IM user
        s.on("member/usersig", r -> StandInServer.ok("获取成功", userSig(imId(user(r.get("mid"))))));
        s.on("member/sendsms", this::sendSms);
        s.on("member/register", this::register);
        s.on("member/uppwd", this::password);
        s.on("Member/upmer", this::profile);
        s.on("member/wallet", this::wallet);
        // member/version: the newest Android version, its download and whether shops may be opened
        s.on("member/version", r -> {
            JsonObject v = data.getAsJsonObject("version").deepCopy();
            if (!str(v, "androidurl").matches("(?i)https?://.*")) {
                v.addProperty("androidurl", s.baseUrl() + str(v, "androidurl"));
            }
            return StandInServer.ok("获取成功", v);
        });
        // the download of that version: a file whose text names the version
        s.on("apk/myb.apk", r -> new StandInServer.Page("myb android " + str(data.getAsJsonObject("version"), "androidname")));
    }

    /** logintype "1": phone and password; "2" QQ, "3" WeChat by openid, with a phone: bind it. */
    private Object login(StandInServer.Request r) throws StandInServer.Refused {
        String type = r.get("logintype");
        String phone = r.get("phone").trim();
        synchronized (data) {
            if (type.equals("1")) {
                JsonObject u = find(list(data, "users"), "tel", phone);
                if (u == null) {
                    throw new StandInServer.Refused("该手机号未注册");
                }
                if (str(u, "password").isEmpty() || !str(u, "password").equals(r.get("password"))) {
                    throw new StandInServer.Refused("账号或密码错误");
                }
                return StandInServer.ok("登录成功", member(u));
            }
            String key = type.equals("2") ? "qq_openid" : type.equals("3") ? "wx_openid" : null;
            if (key == null || r.get("openid").isEmpty()) {
                throw new StandInServer.Refused("登录方式错误");
            }
            JsonObject u = find(list(data, "users"), key, r.get("openid"));
            if (phone.isEmpty()) {
                if (u == null) {
                    // first sign-in with this account: a member without a phone (the app then binds one)
                    u = newUser("", "", r.get("name"), r.get("img"));
                    u.addProperty(key, r.get("openid"));
                }
                return StandInServer.ok("登录成功", member(u));
            }
            useCode(phone, "4", null);
            JsonObject owner = find(list(data, "users"), "tel", phone);
            if (owner == null) {
                if (u == null) {
                    u = newUser("", "", r.get("name"), r.get("img"));
                }
                u.addProperty("tel", phone);
                owner = u;
            } else if (u != owner && u != null) {
                data.getAsJsonArray("users").remove(u);
            }
            owner.addProperty(key, r.get("openid"));
            return StandInServer.ok("绑定成功", member(owner));
        }
    }

    /** member/sendsms: type "1" register, "2" reset or set the password, "4" bind a phone. */
    private Object sendSms(StandInServer.Request r) throws StandInServer.Refused {
        String phone = r.get("phone").trim();
        String type = r.get("type");
        if (!phone.matches("1\\d{10}")) {
            throw new StandInServer.Refused("请输入正确的手机号码");
        }
        synchronized (data) {
            JsonObject u = find(list(data, "users"), "tel", phone);
            if (type.equals("1") && u != null) {
                throw new StandInServer.Refused("该手机号已注册");
            }
            if (type.equals("2") && u == null) {
                throw new StandInServer.Refused("该手机号未注册");
            }
            if (type.equals("4") && !r.get("logintype").equals("2") && !r.get("logintype").equals("3")) {
                throw new StandInServer.Refused("登录方式错误");
            }
            if (!type.matches("[124]")) {
                throw new StandInServer.Refused("验证码类型错误");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            JsonObject sms = data.has("sms_codes") ? data.getAsJsonObject("sms_codes") : new JsonObject();
            data.add("sms_codes", sms);
            sms.addProperty(type + ":" + phone, code);
            System.out.println("[stand-in SMS] to " + phone + " (type " + type + "): 验证码 " + code);
            // the bind screen compares the typed code itself: it gets the code back
            return StandInServer.ok("验证码已发送", type.equals("4") ? code : null);
        }
    }

    /** member/register: phone, the type "1" code sent to it, password. */
    private Object register(StandInServer.Request r) throws StandInServer.Refused {
        String phone = r.get("tel").trim();
        synchronized (data) {
            if (find(list(data, "users"), "tel", phone) != null) {
                throw new StandInServer.Refused("该手机号已注册");
            }
            checkPassword(r.get("password"));
            useCode(phone, "1", r.get("yzm"));
            newUser(phone, r.get("password"), "用户" + phone.substring(phone.length() - 4), "");
            return StandInServer.ok("注册成功", null);
        }
    }

    /**
     * member/uppwd: type "1" change (the member's phone, its code, the old password), "2" set (with
     * member_id) or reset (member_id "", by phone) with the type "2" code.
     */
    private Object password(StandInServer.Request r) throws StandInServer.Refused {
        String phone = r.get("phone").trim();
        synchronized (data) {
            JsonObject u = r.get("member_id").isEmpty() ? find(list(data, "users"), "tel", phone) : user(r.get("member_id"));
            if (u == null || !str(u, "tel").equals(phone)) {
                throw new StandInServer.Refused(u == null ? "该手机号未注册" : "手机号与账号不符");
            }
            if (r.get("type").equals("1") && !str(u, "password").equals(r.get("oldpassword"))) {
                throw new StandInServer.Refused("旧密码错误");
            }
            if (!r.get("type").equals("1") && !r.get("type").equals("2")) {
                throw new StandInServer.Refused("类型错误");
            }
            if (!r.get("password").equals(r.get("repassword"))) {
                throw new StandInServer.Refused("两次输入的密码不一致");
            }
            checkPassword(r.get("password"));
            useCode(phone, "2", r.get("code"));
            u.addProperty("password", r.get("password"));
            String msg = r.get("type").equals("1") ? "修改成功" : r.get("member_id").isEmpty() ? "密码已重置" : "设置成功";
            return StandInServer.ok(msg, null);
        }
    }

    /** Member/upmer: nickname and, when a file part "avatar" comes, the new avatar. */
    private Object profile(StandInServer.Request r) throws StandInServer.Refused {
        String nickname = r.get("nickname").trim();
        if (nickname.isEmpty()) {
            throw new StandInServer.Refused("请输入昵称");
        }
        synchronized (data) {
            JsonObject u = user(r.get("member_id"));
            u.addProperty("nickname", nickname);
            byte[] avatar = r.files.get("avatar");
            if (avatar != null && avatar.length > 0) {
                String name = "avatar" + str(u, "id") + "_" + System.currentTimeMillis() + extension(r.fileNames.get("avatar"));
                JsonObject uploads = data.has("uploads") ? data.getAsJsonObject("uploads") : new JsonObject();
                data.add("uploads", uploads);
                uploads.addProperty(name, Base64.getEncoder().encodeToString(avatar));
                u.addProperty("avatar", "../upload/" + name);
            }
            return StandInServer.ok("修改成功", null);
        }
    }

    /** member/wallet: type "1" red packets (money), "2" coins, "3" shop income; records newest first. */
    private Object wallet(StandInServer.Request r) throws StandInServer.Refused {
        String type = r.get("type");
        synchronized (data) {
            JsonObject u = user(r.get("member_id"));
            List<JsonObject> rows = list(data, "wallet_records").stream()
                    .filter(w -> str(w, "member_id").equals(str(u, "id")) && str(w, "type").equals(type))
                    .sorted(Comparator.comparing((JsonObject w) -> str(w, "create_time")).reversed())
                    .collect(Collectors.toList());
            JsonObject d = new JsonObject();
            d.addProperty("money", str(u, type.equals("1") ? "money" : type.equals("2") ? "coin" : "income"));
            d.add("data", page(rows, r.get("page"), PER_PAGE));
            return StandInServer.ok("获取成功", d);
        }
    }

    private JsonObject user(String id) throws StandInServer.Refused {
        JsonObject u = Helpers.user(data, id);
        if (u == null) {
            throw new StandInServer.Refused("请先登录");
        }
        return u;
    }

    /** Checks and uses up the code of this phone and purpose (any code when typed is null). */
    private void useCode(String phone, String type, String typed) throws StandInServer.Refused {
        JsonObject sms = data.getAsJsonObject("sms_codes");
        String key = type + ":" + phone;
        if (sms == null || !sms.has(key)) {
            throw new StandInServer.Refused("请先获取验证码");
        }
        if (typed != null && !sms.get(key).getAsString().equals(typed.trim())) {
            throw new StandInServer.Refused("验证码错误");
        }
        sms.remove(key);
    }

    private static void checkPassword(String password) throws StandInServer.Refused {
        if (password.length() < 6 || password.length() > 16) {
            throw new StandInServer.Refused("密码长度为6-16位");
        }
    }

    /** Adds a member with the next free id (from 1001, above the seeded members and shops). */
    private JsonObject newUser(String tel, String password, String nickname, String avatar) {
        int id = 1000;
        for (JsonObject o : list(data, "users")) {
            id = Math.max(id, Integer.parseInt(str(o, "id")));
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(id + 1));
        u.addProperty("tel", tel);
        u.addProperty("password", password);
        u.addProperty("nickname", nickname);
        // the me page loads the avatar as it comes: new members get the default one
        u.addProperty("avatar", avatar.isEmpty() ? "../upload/avatar_default.png" : avatar);
        u.addProperty("coin", "0");
        u.addProperty("money", "0.00");
        u.addProperty("shop_status", "");
        u.addProperty("shop_type", "");
        u.addProperty("reason", "");
        data.getAsJsonArray("users").add(u);
        return u;
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? ".jpg" : fileName.substring(dot);
    }

    /** What the login answers about a member. */
    private static JsonObject member(JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("id", Integer.parseInt(str(u, "id")));
        d.addProperty("username", str(u, "tel"));
        d.addProperty("nickname", str(u, "nickname"));
        d.addProperty("avatar", str(u, "avatar"));
        d.addProperty("userid", imId(u));
        return d;
    }

    /** The member's IM user id (as the shops' "userid"). */
    static String imId(JsonObject u) {
        return "myb_" + str(u, "id");
    }

    /** The IM signature of an IM user: md5 of the user id and the server's key. */
    static String userSig(String imId) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((imId + ":" + StandInServer.KEY).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
