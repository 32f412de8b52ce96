// Part of the stand-in server (stubs/server): the endpoints of the study and 美圈 jobs.
package com.lc.dianshang.myb.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.lc.dianshang.myb.standin.Helpers.PER_PAGE;
import static com.lc.dianshang.myb.standin.Helpers.find;
import static com.lc.dianshang.myb.standin.Helpers.list;
import static com.lc.dianshang.myb.standin.Helpers.page;
import static com.lc.dianshang.myb.standin.Helpers.str;

/**
 * Study and 美圈 details with their comments, and publishing (after the publish right of
 * BizEndpoints' newapi/isqx, "publish_rights" in the data). Posts,
 * favourites, comments and follows are kept in the data ("bake", "favourites", "comments",
 * "follows"; favourites, comments and follows are changed by HomeEndpoints' newapi/collzan and
 * VideoEndpoints' vzcon/gzcz); uploaded pictures in "uploads" (their name under ../upload/ to
 * base64, as MyEndpoints keeps them).
 */
class BakeEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StandInServer s;
    private final JsonObject data;

    private BakeEndpoints(StandInServer s) {
        this.s = s;
        this.data = s.data;
    }

    static void register(StandInServer s) {
        new BakeEndpoints(s).register();
    }

    private void register() {
        s.on("newapi/xxxq", this::studyDetail);
        s.on("newapi/mqxq", this::bakeDetail);
        s.on("newapi/fabu", this::publish);
    }

    // ---- shared with HomeEndpoints

    /** Whether a column takes posts ("isfb"): 美圈 (type 4) and info (type 6) when their right exists. */
    static String isfb(JsonObject data, String type) {
        String title = type.equals("4") ? "美圈" : type.equals("6") ? "其它" : "";
        return find(list(data, "publish_rights"), "title", title) != null ? "1" : "0";
    }

    /** Keeps the uploaded files of a request (all, or the named parts) in "uploads" and gives their addresses. */
    static JsonArray save(JsonObject data, StandInServer.Request r, String... parts) {
        JsonArray urls = new JsonArray();
        synchronized (data) {
            if (!data.has("uploads")) {
                data.add("uploads", new JsonObject());
            }
            JsonObject uploads = data.getAsJsonObject("uploads");
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                if (parts.length == 0 || Arrays.asList(parts).contains(f.getKey())) {
                    String name = "bake/" + (uploads.size() + 1) + "-" + r.fileNames.get(f.getKey());
                    uploads.addProperty(name, Base64.getEncoder().encodeToString(f.getValue()));
                    urls.add("../upload/" + name);
                }
            }
        }
        return urls;
    }

    // ---- details

    private Object studyDetail(StandInServer.Request r) throws StandInServer.Refused {
        JsonObject st = find(list(data, "study"), "id", r.get("id"));
        if (st == null) {
            throw new StandInServer.Refused("内容不存在");
        }
        String member = r.get("member_id");
        JsonObject d = new JsonObject();
        d.addProperty("title", str(st, "title"));
        d.addProperty("isvideo", str(st, "video"));
        d.addProperty("picUrl", str(st, "picUrl"));
        d.addProperty("hits", str(st, "hits"));
        d.add("call", count("2", "4", str(st, "id"), member));
        d.add("collect", count("1", "4", str(st, "id"), member));
        d.add("create_time", date(str(st, "create_time")));
        d.add("other", comments("4", str(st, "id"), r));
        d.addProperty("num", d.getAsJsonObject("other").get("total").getAsString());
        return StandInServer.ok("获取成功", d);
    }

    private Object bakeDetail(StandInServer.Request r) throws StandInServer.Refused {
        JsonObject b = find(list(data, "bake"), "id", r.get("id"));
        if (b == null) {
            throw new StandInServer.Refused("内容不存在");
        }
        String member = r.get("member_id");
        JsonObject d = new JsonObject();
        for (String k : new String[]{"title", "content", "miaosu", "hits"}) {
            d.addProperty(k, str(b, k));
        }
        d.add("create_time", date(str(b, "create_time")));
        JsonObject author = author(str(b, "member_id"));
        author.addProperty("isgz", follows(member, str(b, "member_id")) ? 1 : 0);
        d.add("member_id", author);
        d.add("call", count("2", "3", str(b, "id"), member));
        d.add("collect", count("1", "3", str(b, "id"), member));
        JsonArray picbk = new JsonArray();
        List<JsonElement> pics = new ArrayList<>();
        b.getAsJsonArray("pics").forEach(pics::add);
        if (pics.isEmpty() && !str(b, "picUrl").isEmpty()) {
            pics.add(b.get("picUrl"));
        }
        for (JsonElement p : pics) {
            JsonObject o = new JsonObject();
            o.add("pic", p);
            picbk.add(o);
        }
        d.add("picbk", picbk);
        d.add("other", comments("3", str(b, "id"), r));
        d.addProperty("num", d.getAsJsonObject("other").get("total").getAsString());
        return StandInServer.ok("获取成功", d);
    }

    /** A page of the target's comments, newest first: {content, create_time.date, member_id, picArr}. */
    private JsonObject comments(String classify, String id, StandInServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (data) {
            for (JsonObject c : list(data, "comments")) {
                if (str(c, "classify").equals(classify) && str(c, "id").equals(id)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("content", str(c, "content"));
                    row.add("create_time", date(str(c, "create_time")));
                    row.add("member_id", author(str(c, "member_id")));
                    row.add("picArr", c.has("pics") ? c.get("pics").deepCopy() : new JsonArray());
                    row.addProperty("sort", str(c, "create_time"));
                    rows.add(row);
                }
            }
        }
        // newest first; comments of the same second keep the later one first
        List<JsonObject> sorted = new ArrayList<>(rows);
        java.util.Collections.reverse(sorted);
        sorted.sort(Comparator.comparing((JsonObject o) -> str(o, "sort")).reversed());
        sorted.forEach(o -> o.remove("sort"));
        return page(sorted, r.get("page"), PER_PAGE);
    }

    /** {member_id, nickname, avatar} of a user, member_id 0 when there is none. */
    private JsonObject author(String memberId) {
        JsonObject u = Helpers.user(data, memberId);
        JsonObject a = new JsonObject();
        a.addProperty("member_id", u == null ? 0 : Integer.parseInt(memberId));
        a.addProperty("nickname", u == null ? "" : str(u, "nickname"));
        a.addProperty("avatar", u == null ? "" : str(u, "avatar"));
        return a;
    }

    private static JsonObject date(String time) {
        JsonObject o = new JsonObject();
        o.addProperty("date", time);
        return o;
    }

    private JsonObject count(String type, String classify, String id, String member) {
        JsonObject c = new JsonObject();
        c.addProperty("num", String.valueOf(Helpers.marks(data, type, classify, id)));
        c.addProperty("iszt", Helpers.marked(data, type, classify, id, member) ? 1 : 0);
        return c;
    }

    // ---- publishing

    private JsonObject loggedIn(StandInServer.Request r) throws StandInServer.Refused {
        JsonObject u = Helpers.user(data, r.get("member_id"));
        if (u == null) {
            throw new StandInServer.Refused("请先登录");
        }
        return u;
    }

    static boolean mayPublish(JsonObject data, String title, String memberId) {
        JsonObject right = find(list(data, "publish_rights"), "title", title);
        if (right == null) {
            return false;
        }
        for (JsonElement m : right.getAsJsonArray("members")) {
            if (m.getAsString().equals(memberId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * newapi/fabu: with no pid the classes a post of the type can go under; with a pid a new post:
     * type "4" 美圈 (pictures "0".."8", cover "fm_pic"), type "6" info (pictures, phone).
     */
    private Object publish(StandInServer.Request r) throws StandInServer.Refused {
        String type = r.get("type");
        String key = type.equals("4") ? "bake" : type.equals("6") ? "info" : null;
        if (key == null) {
            throw new StandInServer.Refused("发布类型错误");
        }
        List<JsonObject> classes = type.equals("4") ? classesOf("bake_classes", "4") : list(data, "info_classes");
        if (r.get("pid").isEmpty()) {
            JsonArray a = new JsonArray();
            for (JsonObject c : classes) {
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.add("title", c.get("title"));
                a.add(o);
            }
            return StandInServer.ok("获取成功", a);
        }
        String member = str(loggedIn(r), "id");
        if (!mayPublish(data, type.equals("4") ? "美圈" : "其它", member)) {
            throw new StandInServer.Refused("您暂无发布权限");
        }
        if (find(classes, "id", r.get("pid")) == null) {
            throw new StandInServer.Refused("请选择发布栏目");
        }
        if (r.get("title").trim().isEmpty() || r.get("content").trim().isEmpty()) {
            throw new StandInServer.Refused("请填写标题和内容");
        }
        JsonObject post = new JsonObject();
        post.addProperty("type", type);
        post.addProperty("classid", r.get("pid"));
        post.addProperty("title", r.get("title"));
        post.addProperty("content", r.get("content"));
        post.addProperty("member_id", member);
        post.addProperty("create_time", LocalDateTime.now().format(TIME));
        post.addProperty("hits", 0);
        JsonArray cover = save(data, r, "fm_pic");
        JsonArray pics = save(data, r, "0", "1", "2", "3", "4", "5", "6", "7", "8");
        if (type.equals("4")) {
            post.addProperty("picUrl", cover.size() > 0 ? cover.get(0).getAsString() : "");
            post.add("pics", pics);
        } else {
            post.addProperty("phone", r.get("tel"));
            post.add("picArr", pics);
        }
        synchronized (data) {
            int max = 0;
            for (JsonObject o : list(data, key)) {
                max = Math.max(max, Integer.parseInt(str(o, "id")));
            }
            post.addProperty("id", String.valueOf(max + 1));
            data.getAsJsonArray(key).add(post);
        }
        return StandInServer.ok("发布成功，请等待审核", null);
    }

    private List<JsonObject> classesOf(String key, String type) {
        List<JsonObject> classes = new ArrayList<>();
        for (JsonObject c : list(data, key)) {
            if (str(c, "type").equals(type)) {
                classes.add(c);
            }
        }
        return classes;
    }

    // ---- follows

    private boolean follows(String mid, String cmid) {
        synchronized (data) {
            for (JsonObject f : list(data, "follows")) {
                if (str(f, "mid").equals(mid) && str(f, "cmid").equals(cmid)) {
                    return true;
                }
            }
            return false;
        }
    }
}
