// Part of the stand-in server (stubs/server): the endpoints of opening a shop, my videos, my
// favourites and my leads.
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.lc.dianshang.myb.standin.Helpers.PER_PAGE;
import static com.lc.dianshang.myb.standin.Helpers.find;
import static com.lc.dianshang.myb.standin.Helpers.list;
import static com.lc.dianshang.myb.standin.Helpers.num;
import static com.lc.dianshang.myb.standin.Helpers.page;
import static com.lc.dianshang.myb.standin.Helpers.str;

/**
 * Shop applications (stored in "shop_applications" with their pictures; the applicant's
 * shop_status becomes "0", under review), picture uploads ("uploads", shared with MyEndpoints),
 * the videos a shop published ("videos"), the videos a user collected ("favourites" of type "1",
 * classify "6", each given a record id "fid" when first listed) and the leads a user left with
 * shops ("leads").
 */
class ShopEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StandInServer s;
    private final JsonObject data;

    private ShopEndpoints(StandInServer s) {
        this.s = s;
        this.data = s.data;
    }

    static void register(StandInServer s) {
        new ShopEndpoints(s).register();
    }

    private void register() {
        // shop/create: isjc "1" asks for the form's choices, anything else submits an application
        s.on("shop/create", r -> r.get("isjc").equals("1") ? choices() : apply(r));
        // shop/picarr: pictures uploaded at once (parts "0", "1", ...), answered with their addresses
        s.on("shop/picarr", r -> {
            if (r.files.isEmpty()) {
                throw new StandInServer.Refused("请选择图片");
            }
            JsonArray urls = new JsonArray();
            synchronized (data) {
                for (String part : r.files.keySet()) {
                    urls.add(upload(r, part, "shop"));
                }
            }
            return StandInServer.ok("上传成功", urls);
        });
        // member/collect_type: the kinds of videos, one favourites page each
        s.on("member/collect_type", r -> StandInServer.ok("获取成功", data.get("video_types")));
        s.on("member/collect", this::favourites);
        // member/collect_destroy: id is a comma list of favourite record ids
        s.on("member/collect_destroy", r -> {
            Set<String> ids = ids(r.get("id"));
            if (ids.isEmpty()) {
                throw new StandInServer.Refused("请选择需要删除的项目");
            }
            synchronized (data) {
                JsonArray all = data.getAsJsonArray("favourites");
                int before = all.size();
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (ids.contains(str(all.get(i).getAsJsonObject(), "fid"))) {
                        all.remove(i);
                    }
                }
                if (all.size() == before) {
                    throw new StandInServer.Refused("收藏不存在");
                }
            }
            return StandInServer.ok("删除成功", null);
        });
        // vzcon/myvideo: the videos of shop mid, newest first
        s.on("vzcon/myvideo", r -> {
            JsonObject shop = find(list(data, "shops"), "member_id", loggedIn(r.get("mid")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : list(data, "videos")) {
                if (shop != null && str(v, "member_id").equals(str(shop, "member_id"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Integer.parseInt(str(v, "id")));
                    for (String k : new String[]{"title", "picUrl", "ctime"}) {
                        row.addProperty(k, str(v, k));
                    }
                    JsonObject mid = new JsonObject();
                    mid.addProperty("title", str(shop, "title"));
                    row.add("mid", mid);
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject v) -> str(v, "ctime")).reversed());
            JsonObject d = new JsonObject();
            d.add("vlist", page(rows, r.get("page"), PER_PAGE));
            return StandInServer.ok("获取成功", d);
        });
        // vzcon/delvideo: deletes videos of shop mid (id a comma list) and the favourites of them
        s.on("vzcon/delvideo", r -> {
            String mid = loggedIn(r.get("mid"));
            Set<String> ids = ids(r.get("id"));
            synchronized (data) {
                JsonArray videos = data.getAsJsonArray("videos");
                List<JsonElement> gone = new ArrayList<>();
                for (JsonElement v : videos) {
                    if (ids.contains(str(v.getAsJsonObject(), "id"))) {
                        if (!str(v.getAsJsonObject(), "member_id").equals(mid)) {
                            throw new StandInServer.Refused("只能删除自己发布的视频");
                        }
                        gone.add(v);
                    }
                }
                if (ids.isEmpty() || gone.size() != ids.size()) {
                    throw new StandInServer.Refused("视频不存在");
                }
                gone.forEach(videos::remove);
                JsonArray favourites = data.getAsJsonArray("favourites");
                for (int i = favourites.size() - 1; i >= 0; i--) {
                    JsonObject f = favourites.get(i).getAsJsonObject();
                    if (str(f, "classify").equals("6") && ids.contains(str(f, "id"))) {
                        favourites.remove(i);
                    }
                }
            }
            return StandInServer.ok("删除成功", null);
        });
        // Xapi/getmysjbm: the leads that member_id left with shops, newest first
        s.on("Xapi/getmysjbm", r -> {
            String member = loggedIn(r.get("member_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject lead : list(data, "leads")) {
                if (str(lead, "mid").equals(member)) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"id", "content", "name", "address", "phone", "ctime", "hftime"}) {
                        row.addProperty(k, str(lead, k));
                    }
                    JsonObject shop = find(list(data, "shops"), "member_id", str(lead, "member_id"));
                    row.addProperty("sname", shop == null ? "" : str(shop, "title"));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject l) -> str(l, "ctime")).reversed());
            return StandInServer.ok("获取成功", page(rows, r.get("page"), PER_PAGE));
        });
    }

    /** The id of the member, who must be a known user. */
    private String loggedIn(String member) throws StandInServer.Refused {
        if (Helpers.user(data, member) == null) {
            throw new StandInServer.Refused("请先登录");
        }
        return member;
    }

    private static Set<String> ids(String commaList) {
        Set<String> ids = new HashSet<>(Arrays.asList(commaList.split(",")));
        ids.remove("");
        return ids;
    }

    /** Keeps an uploaded file in "uploads" (its name under ../upload/ to base64) and gives its address. */
    private String upload(StandInServer.Request r, String part, String folder) {
        if (!data.has("uploads")) {
            data.add("uploads", new JsonObject());
        }
        JsonObject uploads = data.getAsJsonObject("uploads");
        String name = folder + "/" + (uploads.size() + 1) + "-" + r.fileNames.get(part);
        uploads.addProperty(name, Base64.getEncoder().encodeToString(r.files.get(part)));
        return "../upload/" + name;
    }

    // ---- opening a shop

    /** Region ids: province p (from 1) is p*10000, its city c adds c*100, the district d adds d. */
    private JsonArray regions() {
        JsonArray sheng = new JsonArray();
        List<JsonObject> provinces = list(data, "areas");
        for (int p = 0; p < provinces.size(); p++) {
            JsonArray shi = new JsonArray();
            List<JsonObject> cities = list(provinces.get(p), "cities");
            for (int c = 0; c < cities.size(); c++) {
                JsonArray xian = new JsonArray();
                JsonArray districts = cities.get(c).getAsJsonArray("districts");
                for (int d = 0; d < districts.size(); d++) {
                    xian.add(region((p + 1) * 10000 + (c + 1) * 100 + d + 1, districts.get(d).getAsString(), null, null));
                }
                shi.add(region((p + 1) * 10000 + (c + 1) * 100, str(cities.get(c), "name"), "xian", xian));
            }
            sheng.add(region((p + 1) * 10000, str(provinces.get(p), "name"), "shi", shi));
        }
        return sheng;
    }

    private static JsonObject region(int id, String name, String childKey, JsonArray children) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("name", name);
        if (childKey != null) {
            o.add(childKey, children);
        }
        return o;
    }

    /** The name of the region with this id in the list, or null. */
    private static JsonObject regionById(JsonArray regions, String id) {
        for (JsonElement e : regions) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object choices() {
        JsonObject apply = data.getAsJsonObject("shop_apply");
        JsonObject d = new JsonObject();
        for (String k : new String[]{"type", "typelist", "cstype"}) {
            d.add(k, apply.get(k));
        }
        d.add("sheng", regions());
        d.addProperty("url", s.baseUrl() + "common/web?model=web&field=content&id=3");
        return StandInServer.ok("获取成功", d);
    }

    /** An application: checked, stored with its pictures, and the applicant's state set to under review. */
    private Object apply(StandInServer.Request r) throws StandInServer.Refused {
        String member = loggedIn(r.get("member_id"));
        JsonObject type = find(list(data.getAsJsonObject("shop_apply"), "type"), "id", r.get("type"));
        synchronized (data) {
            JsonObject user = Helpers.user(data, member);
            String status = str(user, "shop_status");
            if (status.equals("0") || status.equals("1")) {
                throw new StandInServer.Refused(status.equals("0") ? "您的申请正在审核中" : "您已开通店铺");
            }
            required(r.get("name"), "请填写店主姓名");
            required(r.get("title"), "请填写店铺名称");
            if (type == null) {
                throw new StandInServer.Refused("请选择所属分类");
            }
            JsonObject province = regionById(regions(), r.get("sheng"));
            JsonObject city = province == null ? null : regionById(province.getAsJsonArray("shi"), r.get("shi"));
            JsonObject district = city == null ? null : regionById(city.getAsJsonArray("xian"), r.get("xian"));
            if (district == null) {
                throw new StandInServer.Refused("请选择所属地区");
            }
            String[] jwd = r.get("jwd").split(",");
            if (jwd.length != 2 || Double.isNaN(num(jwd[0])) || Double.isNaN(num(jwd[1]))) {
                throw new StandInServer.Refused("请选择地址");
            }
            required(r.get("address"), "请填写详细地址");
            if (!r.get("phone").matches("1\\d{10}")) {
                throw new StandInServer.Refused("请输入正确的手机号码");
            }
            requiredFile(r, "logo", "请上传店铺LOGO");
            if (str(type, "value").contains("公司")) {
                requiredFile(r, "cardzpic", "请上传身份证正面照");
                requiredFile(r, "cardfpic", "请上传身份证反面照");
            }
            requiredFile(r, "companypic", "请上传营业执照");
            JsonArray picArr = new JsonArray();
            for (String url : r.get("picArr").split(",")) {
                if (url.isEmpty()) {
                    continue;
                }
                if (!url.startsWith("../upload/") || !data.has("uploads") || !data.getAsJsonObject("uploads").has(url.substring(10))) {
                    throw new StandInServer.Refused("店铺照片不存在，请重新上传");
                }
                picArr.add(url);
            }
            JsonObject a = new JsonObject();
            a.addProperty("member_id", member);
            for (String k : new String[]{"type", "type_id", "type_arr", "title", "name", "card", "phone", "qq", "tjmer", "address", "jwddz"}) {
                a.addProperty(k, r.get(k));
            }
            a.addProperty("type_name", str(type, "value"));
            a.addProperty("province", str(province, "name"));
            a.addProperty("city", str(city, "name"));
            a.addProperty("district", str(district, "name"));
            a.addProperty("lng", num(jwd[0]));
            a.addProperty("lat", num(jwd[1]));
            JsonObject pics = new JsonObject();
            for (String part : new String[]{"logo", "cardzpic", "cardfpic", "companypic", "otherpic"}) {
                if (r.files.containsKey(part)) {
                    pics.addProperty(part, upload(r, part, "apply"));
                }
            }
            a.add("pics", pics);
            a.add("picArr", picArr);
            a.addProperty("status", "0");
            a.addProperty("create_time", LocalDateTime.now().format(TIME));
            if (!data.has("shop_applications")) {
                data.add("shop_applications", new JsonArray());
            }
            data.getAsJsonArray("shop_applications").add(a);
            user.addProperty("shop_status", "0");
            user.addProperty("reason", "");
            user.addProperty("shop_type", str(type, "value").contains("服务") ? "1" : "2");
        }
        return StandInServer.ok("提交成功，请等待审核", null);
    }

    private static void required(String value, String msg) throws StandInServer.Refused {
        if (value.trim().isEmpty()) {
            throw new StandInServer.Refused(msg);
        }
    }

    private static void requiredFile(StandInServer.Request r, String part, String msg) throws StandInServer.Refused {
        if (!r.files.containsKey(part) || r.files.get(part).length == 0) {
            throw new StandInServer.Refused(msg);
        }
    }

    // ---- favourites

    /** member/collect: type "6", the videos member_id collected, of the kind pid ("" all kinds). */
    private Object favourites(StandInServer.Request r) throws StandInServer.Refused {
        String member = loggedIn(r.get("member_id"));
        if (!r.get("type").equals("6")) {
            throw new StandInServer.Refused("收藏类型错误");
        }
        List<JsonObject> rows = new ArrayList<>();
        synchronized (data) {
            for (JsonObject f : list(data, "favourites")) {
                JsonObject v = find(list(data, "videos"), "id", str(f, "id"));
                if (str(f, "member_id").equals(member) && str(f, "type").equals("1") && str(f, "classify").equals("6")
                        && v != null && (r.get("pid").isEmpty() || r.get("pid").equals(str(v, "pid")))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Integer.parseInt(fid(f)));
                    row.addProperty("xqid", Integer.parseInt(str(v, "id")));
                    for (String k : new String[]{"title", "picUrl", "hits"}) {
                        row.addProperty(k, str(v, k));
                    }
                    row.add("call", count(Helpers.marks(data, "2", "6", str(v, "id"))));
                    row.add("collect", count(Helpers.marks(data, "1", "6", str(v, "id"))));
                    int comments = 0;
                    for (JsonObject c : list(data, "comments")) {
                        comments += str(c, "classify").equals("6") && str(c, "id").equals(str(v, "id")) ? 1 : 0;
                    }
                    row.add("comment", count(comments));
                    rows.add(row);
                }
            }
        }
        return StandInServer.ok("获取成功", page(rows, r.get("page"), PER_PAGE));
    }

    private static JsonObject count(int n) {
        JsonObject c = new JsonObject();
        c.addProperty("num", n);
        return c;
    }

    /** The record id of a favourite, given from a counter the first time it is asked for. */
    private String fid(JsonObject f) {
        if (!f.has("fid")) {
            int next = data.has("favourite_next_id") ? data.get("favourite_next_id").getAsInt() : 1;
            f.addProperty("fid", String.valueOf(next));
            data.addProperty("favourite_next_id", next + 1);
        }
        return str(f, "fid");
    }
}
