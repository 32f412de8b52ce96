// Part of the stand-in server (stubs/server): the endpoints of the short-video feed, the profile
// pages, bookings and reports.
package com.lc.dianshang.myb.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static com.lc.dianshang.myb.standin.Helpers.PER_PAGE;
import static com.lc.dianshang.myb.standin.Helpers.find;
import static com.lc.dianshang.myb.standin.Helpers.list;
import static com.lc.dianshang.myb.standin.Helpers.page;
import static com.lc.dianshang.myb.standin.Helpers.str;

/**
 * Video views, likes (data "favourites", type "2" classify "6", as newapi/collzan keeps them),
 * follows (data "follows": mid follows cmid), profiles, a member's videos and live rooms, reports
 * (data "reports"), bookings left with a shop (data "leads") and picture uploads.
 */
class VideoEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StandInServer s;
    private final JsonObject data;

    private VideoEndpoints(StandInServer s) {
        this.s = s;
        this.data = s.data;
    }

    static void register(StandInServer s) {
        new VideoEndpoints(s).register();
    }

    private void register() {
        // vzcon/isgz: one view of video id by mid; its view count and mid's like, collect, follow, booking
        s.on("vzcon/isgz", r -> {
            JsonObject v = video(r.get("id"));
            String mid = r.get("mid");
            JsonObject d = new JsonObject();
            synchronized (data) {
                v.addProperty("hits", v.has("hits") ? v.get("hits").getAsInt() + 1 : 1);
                d.addProperty("hits", v.get("hits").getAsString());
            }
            d.addProperty("iszan", Helpers.marked(data, "2", "6", str(v, "id"), mid) ? 1 : 0);
            d.addProperty("issc", Helpers.marked(data, "1", "6", str(v, "id"), mid) ? 1 : 0);
            d.addProperty("isgz", follows(mid, str(v, "member_id")) ? 1 : 0);
            d.addProperty("isyy", leadsOf(str(v, "member_id"), mid).isEmpty() ? 0 : 1);
            return StandInServer.ok("获取成功", d);
        });
        // vzcon/spzan: mid likes video id, or takes the like back; data.data "1" liked, "0" not
        s.on("vzcon/spzan", r -> {
            String mid = str(loggedIn(r.get("mid")), "id");
            String id = str(video(r.get("id")), "id");
            boolean liked;
            synchronized (data) {
                JsonArray favourites = data.getAsJsonArray("favourites");
                liked = !Helpers.marked(data, "2", "6", id, mid);
                if (liked) {
                    JsonObject f = new JsonObject();
                    f.addProperty("member_id", mid);
                    f.addProperty("type", "2");
                    f.addProperty("classify", "6");
                    f.addProperty("id", id);
                    favourites.add(f);
                } else {
                    for (int i = favourites.size() - 1; i >= 0; i--) {
                        JsonObject f = favourites.get(i).getAsJsonObject();
                        if (Helpers.isMark(f, "2", "6", id) && str(f, "member_id").equals(mid)) {
                            favourites.remove(i);
                        }
                    }
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("data", liked ? "1" : "0");
            return StandInServer.ok(liked ? "点赞成功" : "取消点赞", d);
        });
        // vzcon/grxq: the profile of cmid as mid sees it
        s.on("vzcon/grxq", r -> {
            String cmid = r.get("cmid");
            JsonObject u = Helpers.user(data, cmid);
            JsonObject shop = shop(cmid);
            if (u == null && shop == null) {
                throw new StandInServer.Refused("用户不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("avatar", u != null ? str(u, "avatar") : str(shop, "logo"));
            d.addProperty("nickname", u != null ? str(u, "nickname") : str(shop, "title"));
            d.addProperty("userid", "myb_" + cmid);
            int likes = 0;
            for (JsonObject v : videosOf(cmid)) {
                likes += Helpers.marks(data, "2", "6", str(v, "id"));
            }
            synchronized (data) {
                int fans = 0;
                for (JsonObject f : list(data, "follows")) {
                    fans += str(f, "cmid").equals(cmid) ? 1 : 0;
                }
                d.addProperty("gznum", String.valueOf(fans));
            }
            d.addProperty("zannum", String.valueOf(likes));
            JsonObject kind = shop == null ? null : find(list(data, "shopclassify"), "id", str(shop, "shopclass"));
            d.addProperty("zhuy", kind == null ? "" : str(kind, "title"));
            d.addProperty("isgz", follows(r.get("mid"), cmid) ? 1 : 0);
            return StandInServer.ok("获取成功", d);
        });
        // vzcon/grvlist: the videos of member mid, newest first; vzcon/grzlist: its live rooms and replays
        s.on("vzcon/grvlist", r -> vlist(r, videosOf(r.get("mid"))));
        s.on("vzcon/grzlist", r -> {
            List<JsonObject> lives = new ArrayList<>();
            for (JsonObject l : list(data, "lives")) {
                if (str(l, "member_id").equals(r.get("mid"))) {
                    lives.add(0, l);
                }
            }
            return vlist(r, lives);
        });
        // xq/report: member_id reports typeid (type "7": a chat partner) with a reason and a picture
        s.on("xq/report", r -> {
            String member = str(loggedIn(r.get("member_id")), "id");
            if (r.get("content").trim().isEmpty()) {
                throw new StandInServer.Refused("请输入举报原因");
            }
            JsonObject report = new JsonObject();
            report.addProperty("member_id", member);
            for (String k : new String[]{"type", "typeid", "content", "pic"}) {
                report.addProperty(k, r.get(k));
            }
            report.addProperty("create_time", LocalDateTime.now().format(TIME));
            synchronized (data) {
                array("reports").add(report);
            }
            return StandInServer.ok("举报成功，我们会尽快处理", null);
        });
        s.on("vzcon/gzcz", this::follow);
        // Xapi/sjbm: mid books with shop member_id; the shop's back office lists it as a lead
        s.on("Xapi/sjbm", r -> {
            JsonObject shop = shop(r.get("member_id"));
            if (shop == null) {
                throw new StandInServer.Refused("店铺不存在");
            }
            if (r.get("name").trim().isEmpty() || r.get("address").trim().isEmpty()) {
                throw new StandInServer.Refused("请填写姓名和门店地址");
            }
            if (!r.get("phone").matches("1\\d{10}")) {
                throw new StandInServer.Refused("请输入正确的手机号码");
            }
            synchronized (data) {
                JsonArray leads = array("leads");
                JsonObject lead = new JsonObject();
                lead.addProperty("id", String.valueOf(4001 + leads.size()));
                for (String k : new String[]{"member_id", "mid", "vid", "name", "phone", "address", "content"}) {
                    lead.addProperty(k, r.get(k));
                }
                lead.addProperty("ctime", LocalDateTime.now().format(TIME));
                lead.addProperty("hftime", "");
                lead.addProperty("status", "0");
                leads.add(lead);
            }
            return StandInServer.ok("预约成功", null);
        });
        // newapi/picurl: one uploaded picture, kept in data "uploads" (base64); data is its address
        s.on("newapi/picurl", r -> {
            byte[] pic = r.files.get("picurl");
            if (pic == null || pic.length == 0) {
                throw new StandInServer.Refused("请选择图片");
            }
            String file = r.fileNames.get("picurl");
            String name = "pic_" + System.nanoTime() + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : ".png");
            synchronized (data) {
                if (!data.has("uploads")) {
                    data.add("uploads", new JsonObject());
                }
                data.getAsJsonObject("uploads").addProperty(name, Base64.getEncoder().encodeToString(pic));
            }
            return StandInServer.ok("上传成功", "../upload/" + name);
        });
    }

    /**
     * vzcon/gzcz: mid follows a member, or stops following; data 1 followed, 2 not any more. The
     * member is cmid, or by type the uploader of video id ("1") or the anchor of live room id ("2", "3").
     */
    private Object follow(StandInServer.Request r) throws StandInServer.Refused {
        String mid = str(loggedIn(r.get("mid")), "id");
        String cmid = r.get("cmid");
        if (cmid.isEmpty()) {
            JsonObject target = find(list(data, r.get("type").equals("1") ? "videos" : "lives"), "id", r.get("id"));
            cmid = target == null ? "" : str(target, "member_id");
        }
        if (Helpers.user(data, cmid) == null && shop(cmid) == null) {
            throw new StandInServer.Refused("用户不存在");
        }
        if (cmid.equals(mid)) {
            throw new StandInServer.Refused("不能关注自己");
        }
        boolean followed;
        synchronized (data) {
            JsonArray follows = array("follows");
            followed = !follows(mid, cmid);
            if (followed) {
                JsonObject f = new JsonObject();
                f.addProperty("mid", mid);
                f.addProperty("cmid", cmid);
                follows.add(f);
            } else {
                for (int i = follows.size() - 1; i >= 0; i--) {
                    JsonObject f = follows.get(i).getAsJsonObject();
                    if (str(f, "mid").equals(mid) && str(f, "cmid").equals(cmid)) {
                        follows.remove(i);
                    }
                }
            }
        }
        Map<String, Object> answer = StandInServer.ok(followed ? "关注成功" : "已取消关注", null);
        answer.put("data", followed ? 1 : 2);
        return answer;
    }

    // ---- lookups

    private JsonObject loggedIn(String member) throws StandInServer.Refused {
        JsonObject u = Helpers.user(data, member);
        if (u == null) {
            throw new StandInServer.Refused("请先登录");
        }
        return u;
    }

    private JsonObject shop(String memberId) {
        return find(list(data, "shops"), "member_id", memberId);
    }

    private JsonObject video(String id) throws StandInServer.Refused {
        JsonObject v = find(list(data, "videos"), "id", id);
        if (v == null) {
            throw new StandInServer.Refused("视频不存在");
        }
        return v;
    }

    private List<JsonObject> videosOf(String member) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject v : list(data, "videos")) {
            if (str(v, "member_id").equals(member)) {
                videos.add(0, v);
            }
        }
        return videos;
    }

    private JsonArray array(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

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

    /** The bookings that member mid left with a shop. */
    private List<JsonObject> leadsOf(String shop, String mid) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (data) {
            for (JsonObject lead : list(data, "leads")) {
                if (str(lead, "member_id").equals(shop) && str(lead, "mid").equals(mid)) {
                    found.add(lead);
                }
            }
        }
        return found;
    }

    /** {vlist: page of rows} of videos or live rooms, each row as the feed's VideoBean reads it. */
    private Object vlist(StandInServer.Request r, List<JsonObject> items) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : items) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "title", "picUrl", "vurl", "flvUrl", "roomnum", "online", "type"}) {
                if (v.has(k)) {
                    row.add(k, v.get(k));
                }
            }
            row.addProperty("zan", Helpers.marks(data, "2", "6", str(v, "id")));
            JsonObject shop = shop(str(v, "member_id"));
            JsonObject mid = new JsonObject();
            mid.addProperty("mid", str(v, "member_id"));
            mid.addProperty("userid", "myb_" + str(v, "member_id"));
            if (shop != null) {
                mid.addProperty("title", str(shop, "title"));
                mid.addProperty("logo", str(shop, "logo"));
                mid.add("type", shop.get("type"));
            }
            row.add("mid", mid);
            JsonObject g = find(list(data, "goods"), "id", str(v, "goods_id"));
            if (g != null) {
                JsonObject gid = new JsonObject();
                for (String k : new String[]{"id", "title", "picUrl", "price"}) {
                    gid.addProperty(k, str(g, k));
                }
                row.add("gid", gid);
            }
            rows.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("vlist", page(rows, r.get("page"), PER_PAGE));
        return StandInServer.ok("获取成功", d);
    }
}
