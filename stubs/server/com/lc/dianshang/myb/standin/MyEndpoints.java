// Part of the stand-in server (stubs/server): the endpoints of the me tab's jobs.
package com.lc.dianshang.myb.standin;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import static com.lc.dianshang.myb.standin.Helpers.find;
import static com.lc.dianshang.myb.standin.Helpers.list;
import static com.lc.dianshang.myb.standin.Helpers.str;

/**
 * Account (log in, IM signature), the app's version. Users are kept in data "users" with their
 * passwords.
 */
class MyEndpoints {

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
        s.on("member/usersig", r -> {
            JsonObject u = Helpers.user(data, r.get("mid"));
            if (u == null) {
                throw new StandInServer.Refused("用户不存在");
            }
            return StandInServer.ok("获取成功", userSig(imId(u)));
        });
        // member/version: the newest Android version, its download and whether shops may be opened
        s.on("member/version", r -> StandInServer.ok("获取成功", data.getAsJsonObject("version")));
    }

    /** logintype "1": phone and password. */
    private Object login(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            JsonObject u = find(list(data, "users"), "tel", r.get("phone").trim());
            if (u == null) {
                throw new StandInServer.Refused("该手机号未注册");
            }
            if (str(u, "password").isEmpty() || !str(u, "password").equals(r.get("password"))) {
                throw new StandInServer.Refused("账号或密码错误");
            }
            return StandInServer.ok("登录成功", member(u));
        }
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
