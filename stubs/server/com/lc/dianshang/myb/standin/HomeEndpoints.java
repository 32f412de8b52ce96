// Part of the stand-in server (stubs/server): the endpoints of the home tab's jobs.
package com.lc.dianshang.myb.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.ToDoubleFunction;

import static com.lc.dianshang.myb.standin.Helpers.PER_PAGE;
import static com.lc.dianshang.myb.standin.Helpers.find;
import static com.lc.dianshang.myb.standin.Helpers.list;
import static com.lc.dianshang.myb.standin.Helpers.matches;
import static com.lc.dianshang.myb.standin.Helpers.num;
import static com.lc.dianshang.myb.standin.Helpers.page;
import static com.lc.dianshang.myb.standin.Helpers.str;

/**
 * Home feed, areas, the user's shop state, searches, class lists, favourites and short videos.
 * Everything is computed from the request and the server's data; favourites, comments and reports
 * are stored in the data ("favourites", "comments", "reports").
 */
class HomeEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StandInServer s;
    private final JsonObject data;

    private HomeEndpoints(StandInServer s) {
        this.s = s;
        this.data = s.data;
    }

    static void register(StandInServer s) {
        new HomeEndpoints(s).register();
    }

    private void register() {
        // newapi/index: banners, menu, flash-sale tiles, shop classes and page 1 of the nearby shops
        s.on("newapi/index", r -> {
            JsonObject home = data.getAsJsonObject("home");
            JsonObject d = new JsonObject();
            JsonArray banners = new JsonArray();
            for (JsonObject b : list(home, "banner")) {
                JsonObject banner = b.deepCopy();
                JsonObject shop = "shop".equals(str(b, "skip_type")) ? shop(str(b, "linkUrl")) : null;
                banner.addProperty("goodstype", shop == null ? 0 : shop.get("type").getAsInt());
                banners.add(banner);
            }
            d.add("banner", banners);
            d.add("classify", home.get("classify"));
            d.add("limit", home.get("limit"));
            d.add("limitpic", home.get("limitpic"));
            d.add("limitxcpic", home.get("limitxcpic"));
            d.add("shopclassify", data.get("shopclassify"));
            d.add("shop", page(nearby(r), "1", PER_PAGE).get("data"));
            return StandInServer.ok("获取成功", d);
        });
        // newapi/index_more: later pages of the same list
        s.on("newapi/index_more", r -> {
            JsonObject d = new JsonObject();
            d.add("lists", page(nearby(r), r.get("page"), PER_PAGE));
            return StandInServer.ok("获取成功", d);
        });
        s.on("member/my", r -> {
            JsonObject u = loggedIn(r);
            JsonObject mer = new JsonObject();
            for (String k : new String[]{"avatar", "nickname", "coin", "money"}) {
                mer.addProperty(k, str(u, k));
            }
            // only tells whether a password is set
            mer.addProperty("password", str(u, "password").isEmpty() ? "" : "******");
            JsonObject d = new JsonObject();
            d.addProperty("status", str(u, "shop_status"));
            d.add("mer", mer);
            return StandInServer.ok("获取成功", d);
        });
        s.on("newapi/ishop", r -> {
            JsonObject u = loggedIn(r);
            JsonObject shop = shop(str(u, "id"));
            JsonObject d = new JsonObject();
            d.addProperty("status", str(u, "shop_status"));
            d.addProperty("type", shop != null ? str(shop, "type") : str(u, "shop_type").isEmpty() ? "0" : str(u, "shop_type"));
            return StandInServer.ok("获取成功", d);
        });
        // shop/status: the shop application state; FRT_store_state picks its view by msg
        s.on("shop/status", r -> {
            JsonObject u = loggedIn(r);
            String status = str(u, "shop_status");
            JsonObject shop = shop(str(u, "id"));
            JsonObject d = new JsonObject();
            d.addProperty("status", status);
            d.addProperty("reason", str(u, "reason"));
            if (status.equals("1") && shop != null) {
                d.addProperty("logo", str(shop, "logo"));
                d.addProperty("title", str(shop, "title"));
                d.addProperty("www", "http://myb.example/shop/" + str(shop, "member_id"));
            }
            String msg = status.equals("0") ? "等待审核" : status.equals("2") ? "审核拒绝" : status.equals("1") ? "进入店铺" : "申请开店";
            return StandInServer.ok(msg, d);
        });
        s.on("common/city", r -> {
            JsonObject province = find(list(data, "areas"), "name", r.get("province"));
            if (province == null) {
                throw new StandInServer.Refused("没有该省份的城市");
            }
            JsonArray cities = new JsonArray();
            for (JsonObject c : list(province, "cities")) {
                cities.add(str(c, "name"));
            }
            return StandInServer.ok("获取成功", cities);
        });
        s.on("common/area", r -> {
            for (JsonObject p : list(data, "areas")) {
                JsonObject city = find(list(p, "cities"), "name", r.get("city"));
                if (city != null) {
                    JsonObject d = new JsonObject();
                    d.add("qu", city.get("districts"));
                    return StandInServer.ok("获取成功", d);
                }
            }
            throw new StandInServer.Refused("没有该城市的区县");
        });
        s.on("common/search_goods", this::searchGoods);
        s.on("common/search_class", this::searchClass);
        s.on("common/search", this::searchOther);
        s.on("newapi/cser", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject f : list(data, "factories")) {
                if (matches(str(f, "title"), r.get("title"))) {
                    rows.add(factoryRow(f));
                }
            }
            return StandInServer.ok("获取成功", rows);
        });
        s.on("newapi/collzan", this::collZan);
        s.on("newapi/classlist", this::classList);
        s.on("newapi/cstype", r -> StandInServer.ok("获取成功", goodsTree("")));
        s.on("vzcon/vlist", r -> {
            JsonObject d = new JsonObject();
            d.add("vztype", data.get("video_types"));
            d.add("vzlist", page(videoRows(r, "videos"), r.get("page"), PER_PAGE));
            return StandInServer.ok("获取成功", d);
        });
        s.on("vzcon/zlist_new", r -> {
            JsonObject d = new JsonObject();
            d.add("vztype", data.get("video_types"));
            d.add("zlist", page(videoRows(r, "lives"), r.get("page"), PER_PAGE));
            return StandInServer.ok("获取成功", d);
        });
    }

    // ---- shops and goods

    private JsonObject shop(String memberId) {
        return find(list(data, "shops"), "member_id", memberId);
    }

    private List<JsonObject> goodsOf(String memberId) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : list(data, "goods")) {
            if (str(g, "member_id").equals(memberId)) {
                goods.add(g);
            }
        }
        return goods;
    }

    /** A shop's sales: the sum of its goods' sale_number. */
    private double sales(JsonObject shop) {
        double n = 0;
        for (JsonObject g : goodsOf(str(shop, "member_id"))) {
            n += g.get("sale_number").getAsDouble();
        }
        return n;
    }

    /** Distance from the request's position (lng/lat, or lng1/lat1 for the home feed) to the shop. */
    private static long cm(StandInServer.Request r, JsonObject shop) {
        boolean home = r.fields.containsKey("lng1");
        return Helpers.cm(r.get(home ? "lng1" : "lng"), r.get(home ? "lat1" : "lat"),
                shop.get("lng").getAsDouble(), shop.get("lat").getAsDouble());
    }

    /** Shops in the requested city and district (area may also name the city), of the class type_id, sorted by ortype. */
    private List<JsonObject> nearby(StandInServer.Request r) {
        String city = r.get("city");
        String area = r.get("area");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject shop : list(data, "shops")) {
            if ((city.isEmpty() || city.equals("null") || city.equals(str(shop, "city")))
                    && (area.isEmpty() || area.equals(str(shop, "district")) || area.equals(str(shop, "city")))
                    && (r.get("type_id").isEmpty() || r.get("type_id").equals(str(shop, "shopclass")))) {
                found.add(shop);
            }
        }
        switch (r.get("ortype")) {
            case "1":
                found.sort(Comparator.comparingDouble(this::sales).reversed());
                break;
            case "2":
                found.sort(Comparator.comparingDouble((JsonObject shop) -> shop.get("rate").getAsDouble()).reversed());
                break;
            default:
                found.sort(Comparator.comparingLong(shop -> cm(r, shop)));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shop : found) {
            rows.add(shopRow(shop, r));
        }
        return rows;
    }

    /** {member_id: {member_id, title, logo, address, cm, type, goods: [up to 3]}} */
    private JsonObject shopRow(JsonObject shop, StandInServer.Request r) {
        JsonObject m = new JsonObject();
        for (String k : new String[]{"member_id", "title", "logo", "address", "phone", "userid"}) {
            m.addProperty(k, str(shop, k));
        }
        m.addProperty("cm", cm(r, shop));
        m.add("type", shop.get("type"));
        JsonArray goods = new JsonArray();
        for (JsonObject g : goodsOf(str(shop, "member_id"))) {
            if (goods.size() < 3) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "title", "picUrl", "price", "market_price", "sale_number"}) {
                    row.add(k, g.get(k));
                }
                goods.add(row);
            }
        }
        m.add("goods", goods);
        JsonObject row = new JsonObject();
        row.add("member_id", m);
        return row;
    }

    /** A goods row for the search and class lists (the product and the service shapes in one). */
    private JsonObject goodsRow(JsonObject g, StandInServer.Request r) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "title", "picUrl", "price", "market_price", "sale_number"}) {
            row.add(k, g.get(k));
        }
        row.addProperty("activity", g.has("activity") ? g.get("activity").getAsInt() : 0);
        row.addProperty("limit", str(g, "limit"));
        JsonObject guige = new JsonObject();
        if (g.has("spec")) {
            guige.add("title", g.get("spec"));
        }
        JsonObject attr = new JsonObject();
        attr.add("guige", guige);
        row.add("goods_attr", attr);
        JsonObject shop = shop(str(g, "member_id"));
        JsonObject m = new JsonObject();
        m.add("member_id", shop.get("member_id"));
        m.add("type", shop.get("type"));
        m.add("title", shop.get("title"));
        m.add("address", shop.get("address"));
        m.addProperty("cm", cm(r, shop));
        row.add("member_id", m);
        return row;
    }

    private ToDoubleFunction<JsonObject> goodsKey(String field, StandInServer.Request r) {
        switch (field) {
            case "cm":
                return g -> cm(r, shop(str(g, "member_id")));
            case "evaluate":
                return g -> shop(str(g, "member_id")).get("rate").getAsDouble();
            case "sale_num":
                return g -> g.get("sale_number").getAsDouble();
            case "price":
                return g -> num(str(g, "price"));
            default:
                return g -> num(str(g, "id"));
        }
    }

    private ToDoubleFunction<JsonObject> shopKey(String field, StandInServer.Request r) {
        switch (field) {
            case "cm":
                return shop -> cm(r, shop);
            case "evaluate":
                return shop -> shop.get("rate").getAsDouble();
            case "sale_num":
                return this::sales;
            case "price":
                return shop -> goodsOf(str(shop, "member_id")).stream().mapToDouble(g -> num(str(g, "price"))).min().orElse(0);
            default:
                return shop -> num(str(shop, "member_id"));
        }
    }

    private JsonObject sortedGoodsPage(List<JsonObject> goods, StandInServer.Request r) {
        Helpers.sort(goods, r, f -> goodsKey(f, r));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) {
            rows.add(goodsRow(g, r));
        }
        return page(rows, r.get("page"), PER_PAGE);
    }

    // ---- searches

    /** common/search_goods: type "1" goods, "2" shops whose title contains the keyword. */
    private Object searchGoods(StandInServer.Request r) throws StandInServer.Refused {
        String keyword = r.get("title");
        if (r.get("type").equals("2")) {
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject shop : list(data, "shops")) {
                if (matches(str(shop, "title"), keyword)) {
                    shops.add(shop);
                }
            }
            Helpers.sort(shops, r, f -> shopKey(f, r));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject shop : shops) {
                rows.add(shopRow(shop, r));
            }
            return StandInServer.ok("获取成功", page(rows, r.get("page"), PER_PAGE));
        }
        if (!r.get("type").equals("1")) {
            throw new StandInServer.Refused("搜索类型错误");
        }
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : list(data, "goods")) {
            if (matches(str(g, "title"), keyword)) {
                goods.add(g);
            }
        }
        return StandInServer.ok("获取成功", sortedGoodsPage(goods, r));
    }

    /**
     * common/search_class: services of a service class or column (classid alone), otherwise goods
     * of goods shops by class path (classid / erclass / sjclass); both filtered by the keyword.
     */
    private Object searchClass(StandInServer.Request r) {
        String classid = r.get("classid");
        String er = r.get("erclass");
        String sj = r.get("sjclass");
        boolean services = !classid.isEmpty() && er.isEmpty() && sj.isEmpty();
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : list(data, "goods")) {
            boolean service = shop(str(g, "member_id")).get("type").getAsInt() == 1;
            boolean inClass = services
                    ? service && (classid.equals(str(g, "classid")) || classid.equals(serviceColumn(str(g, "classid"))))
                    : !service && (classid.isEmpty() || classid.equals(str(g, "classid")))
                    && (er.isEmpty() || er.equals(str(g, "erclass"))) && (sj.isEmpty() || sj.equals(str(g, "sjclass")));
            if (inClass && matches(str(g, "title"), r.get("title"))) {
                goods.add(g);
            }
        }
        return StandInServer.ok("获取成功", sortedGoodsPage(goods, r));
    }

    private String serviceColumn(String classId) {
        JsonObject c = find(list(data, "service_classes"), "id", classId);
        return c == null ? "" : str(c, "column");
    }

    /** common/search (SearchOtherApi, Search3Api): factories, 美圈 / 招商会, study or info by type and keyword. */
    private Object searchOther(StandInServer.Request r) throws StandInServer.Refused {
        String type = r.get("type");
        String specific = r.get("erclass");
        JsonObject d;
        switch (type) {
            case "3":
            case "8":
            case "14":
            case "18":
                d = page(factories(r.get("title"), specific, r.get("classid")), r.get("page"), PER_PAGE);
                break;
            case "4":
            case "13":
                d = page(bakeRows(r, type, specific, r.get("classid"), r.get("title")), r.get("page"), PER_PAGE);
                break;
            case "5":
                d = page(studyRows(r, specific, r.get("classid"), r.get("title")), r.get("page"), PER_PAGE);
                break;
            case "6":
                d = page(infoRows(r, specific, r.get("classid"), r.get("title")), r.get("page"), PER_PAGE);
                break;
            default:
                throw new StandInServer.Refused("搜索类型错误");
        }
        return StandInServer.ok("获取成功", d);
    }

    /**
     * The class to filter by: the specific field (erid / erclass) when set, else the general one
     * (id / classid) when it names one of the classes, else none ("").
     */
    private static String category(String specific, String general, List<JsonObject> classes) {
        if (!specific.isEmpty()) {
            return specific;
        }
        return find(classes, "id", general) != null ? general : "";
    }

    private static boolean inCategory(JsonObject item, String category) {
        return category.isEmpty() || category.equals(str(item, "classid"));
    }

    // ---- factories

    /** The factory classes with their second level (erji); "erji_of" takes the 美圈 classes of that type. */
    private List<JsonObject> factoryClasses() {
        List<JsonObject> classes = new ArrayList<>();
        for (JsonObject c : list(data, "factory_classes")) {
            JsonObject copy = new JsonObject();
            copy.add("id", c.get("id"));
            copy.add("title", c.get("title"));
            copy.add("cstype", c.get("cstype"));
            JsonArray erji = new JsonArray();
            List<JsonObject> second = c.has("erji") ? list(c, "erji") : classesOfType("bake_classes", str(c, "erji_of"));
            for (JsonObject e : second) {
                JsonObject er = new JsonObject();
                er.add("id", e.get("id"));
                er.add("title", e.get("title"));
                erji.add(er);
            }
            copy.add("erji", erji);
            classes.add(copy);
        }
        return classes;
    }

    /** Factories whose title contains the keyword, in the class named by specific / general (a first level means all its erji). */
    private List<JsonObject> factories(String keyword, String specific, String general) {
        Set<String> classIds = null;
        for (JsonObject c : factoryClasses()) {
            Set<String> erji = new HashSet<>();
            for (JsonObject e : list(c, "erji")) {
                erji.add(str(e, "id"));
            }
            String wanted = specific.isEmpty() ? general : specific;
            if (wanted.equals(str(c, "id"))) {
                classIds = erji;
            } else if (erji.contains(wanted)) {
                classIds = Set.of(wanted);
            }
        }
        if (classIds == null && !specific.isEmpty()) {
            classIds = Set.of();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : list(data, "factories")) {
            if ((classIds == null || classIds.contains(str(f, "classid"))) && matches(str(f, "title"), keyword)) {
                rows.add(factoryRow(f));
            }
        }
        return rows;
    }

    private static JsonObject factoryRow(JsonObject f) {
        JsonObject row = new JsonObject();
        row.add("id", f.get("id"));
        row.addProperty("type", "8");
        for (String k : new String[]{"title", "picUrl", "keytitle", "hits"}) {
            row.addProperty(k, str(f, k));
        }
        return row;
    }

    // ---- 美圈 / 招商会, study, info

    private List<JsonObject> classesOfType(String key, String type) {
        List<JsonObject> classes = new ArrayList<>();
        for (JsonObject c : list(data, key)) {
            if (str(c, "type").equals(type)) {
                classes.add(c);
            }
        }
        return classes;
    }

    private static JsonArray idTitles(List<JsonObject> classes) {
        JsonArray a = new JsonArray();
        for (JsonObject c : classes) {
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.add("title", c.get("title"));
            a.add(o);
        }
        return a;
    }

    /** {num, iszt} of collects ("1") or likes ("2") of a target, for the requesting member. */
    private JsonObject count(String type, String classify, String id, String member) {
        JsonObject c = new JsonObject();
        c.addProperty("num", String.valueOf(Helpers.marks(data, type, classify, id)));
        c.addProperty("iszt", Helpers.marked(data, type, classify, id, member) ? 1 : 0);
        return c;
    }

    private JsonObject commentCount(String classify, String id, String member) {
        int n = 0;
        boolean mine = false;
        synchronized (data) {
            for (JsonObject c : list(data, "comments")) {
                if (str(c, "classify").equals(classify) && str(c, "id").equals(id)) {
                    n++;
                    mine |= str(c, "member_id").equals(member);
                }
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("num", String.valueOf(n));
        c.addProperty("iszt", mine ? 1 : 0);
        return c;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
        return items;
    }

    /** 美圈 (type "4") or 招商会 ("13") posts of the class, newest first. */
    private List<JsonObject> bakeRows(StandInServer.Request r, String type, String specific, String general, String keyword) {
        String category = category(specific, general, classesOfType("bake_classes", type));
        String member = r.get("member_id");
        String now = LocalDateTime.now().format(TIME);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : newestFirst(list(data, "bake"))) {
            if (!str(b, "type").equals(type) || !inCategory(b, category) || !matches(str(b, "title"), keyword)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "title", "content", "picUrl", "miaosu", "hits"}) {
                row.addProperty(k, str(b, k));
            }
            // 招商会 still open while its end time has not passed
            row.addProperty("sjzt", !b.has("end_time") || str(b, "end_time").compareTo(now) > 0 ? "1" : "0");
            JsonObject time = new JsonObject();
            time.addProperty("date", str(b, "create_time"));
            row.add("create_time", time);
            JsonObject pic = new JsonObject();
            List<String> pics = new ArrayList<>();
            b.getAsJsonArray("pics").forEach(p -> pics.add(p.getAsString()));
            pic.addProperty("pic", pics.isEmpty() ? str(b, "picUrl") : pics.get(0));
            row.add("picArr", pic);
            row.add("call", count("2", "3", str(b, "id"), member));
            row.add("collect", count("1", "3", str(b, "id"), member));
            row.add("comment", commentCount("3", str(b, "id"), member));
            rows.add(row);
        }
        return rows;
    }

    private List<JsonObject> studyRows(StandInServer.Request r, String specific, String general, String keyword) {
        String category = category(specific, general, list(data, "study_classes"));
        String member = r.get("member_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : list(data, "study")) {
            if (inCategory(st, category) && matches(str(st, "title"), keyword)) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "title", "picUrl", "hits"}) {
                    row.addProperty(k, str(st, k));
                }
                row.add("call", count("2", "4", str(st, "id"), member));
                row.add("collect", count("1", "4", str(st, "id"), member));
                row.add("comment", commentCount("4", str(st, "id"), member));
                rows.add(row);
            }
        }
        return rows;
    }

    private List<JsonObject> infoRows(StandInServer.Request r, String specific, String general, String keyword) {
        String category = category(specific, general, list(data, "info_classes"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject in : newestFirst(list(data, "info"))) {
            if (inCategory(in, category) && matches(str(in, "title"), keyword)) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "title", "phone", "content", "hits"}) {
                    row.addProperty(k, str(in, k));
                }
                row.add("picArr", in.get("picArr"));
                JsonObject poster = Helpers.user(data, str(in, "member_id"));
                if (poster != null) {
                    JsonObject m = new JsonObject();
                    m.addProperty("nickname", str(poster, "nickname"));
                    m.addProperty("avatar", str(poster, "avatar"));
                    row.add("member_id", m);
                }
                JsonObject time = new JsonObject();
                time.addProperty("value", str(in, "create_time"));
                row.add("create_time", time);
                row.add("collect", count("1", "5", str(in, "id"), r.get("member_id")));
                rows.add(row);
            }
        }
        return rows;
    }

    // ---- class lists

    /** newapi/classlist: the shape follows the column type (see HomeClassListApi). */
    private Object classList(StandInServer.Request r) {
        String type = r.get("type");
        String isfb = BakeEndpoints.isfb(data, type);
        JsonObject d = new JsonObject();
        switch (type) {
            case "4":
            case "13":
                d.addProperty("isfb", isfb);
                d.add("classify", idTitles(classesOfType("bake_classes", type)));
                d.add("goods", page(bakeRows(r, type, r.get("erid"), r.get("id"), ""), r.get("page"), PER_PAGE));
                break;
            case "5":
                d.add("classify", idTitles(list(data, "study_classes")));
                d.add("goods", page(studyRows(r, r.get("erid"), r.get("id"), ""), r.get("page"), PER_PAGE));
                break;
            case "6":
                d.addProperty("isfb", isfb);
                d.add("classify", idTitles(list(data, "info_classes")));
                d.add("goods", page(infoRows(r, r.get("erid"), r.get("id"), ""), r.get("page"), PER_PAGE));
                break;
            case "3":
            case "8":
            case "14":
            case "18":
                JsonArray classify = new JsonArray();
                factoryClasses().forEach(classify::add);
                d.add("classify", classify);
                d.add("goods", page(factories("", r.get("erid"), r.get("id")), r.get("page"), PER_PAGE));
                break;
            case "2":
            case "15":
            case "16":
            case "17":
                return StandInServer.ok("获取成功", goodsTree(r.get("id")));
            default:
                serviceColumn(r, d);
        }
        return StandInServer.ok("获取成功", d);
    }

    /** A service column: its classes (with banner and shop link) and the services in them. */
    private void serviceColumn(StandInServer.Request r, JsonObject d) {
        List<JsonObject> classes = new ArrayList<>();
        for (JsonObject c : list(data, "service_classes")) {
            if (str(c, "column").equals(r.get("id"))) {
                classes.add(c);
            }
        }
        if (classes.isEmpty()) {
            classes = list(data, "service_classes");
        }
        Set<String> ids = new HashSet<>();
        JsonArray classify = new JsonArray();
        for (JsonObject c : classes) {
            ids.add(str(c, "id"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "title", "picUrl", "linkUrl"}) {
                o.addProperty(k, str(c, k));
            }
            classify.add(o);
        }
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : list(data, "goods")) {
            String c = str(g, "classid");
            if (shop(str(g, "member_id")).get("type").getAsInt() == 1
                    && (r.get("erid").isEmpty() ? ids.contains(c) : r.get("erid").equals(c))) {
                goods.add(g);
            }
        }
        d.add("classify", classify);
        d.add("goods", sortedGoodsPage(goods, r));
    }

    /** The goods class tree of a menu column (all of it when the column has none): first level → ejclass → sanclass. */
    private JsonArray goodsTree(String column) {
        List<JsonObject> firsts = new ArrayList<>();
        for (JsonObject c : list(data, "goods_classes")) {
            if (str(c, "column").equals(column)) {
                firsts.add(c);
            }
        }
        if (firsts.isEmpty()) {
            firsts = list(data, "goods_classes");
        }
        JsonArray tree = new JsonArray();
        for (JsonObject c : firsts) {
            JsonObject first = new JsonObject();
            first.add("id", c.get("id"));
            first.add("title", c.get("title"));
            JsonArray ej = new JsonArray();
            for (JsonObject e : list(c, "ejclass")) {
                JsonObject second = new JsonObject();
                second.add("id", e.get("id"));
                second.add("title", e.get("title"));
                JsonArray san = new JsonArray();
                for (JsonObject t : list(e, "sanclass")) {
                    JsonObject third = t.deepCopy();
                    third.add("parenTid", e.get("id"));
                    san.add(third);
                }
                second.add("sanclass", san);
                ej.add(second);
            }
            first.add("ejclass", ej);
            tree.add(first);
        }
        return tree;
    }

    // ---- favourites, comments, reports

    private JsonObject loggedIn(StandInServer.Request r) throws StandInServer.Refused {
        JsonObject u = Helpers.user(data, r.get("member_id"));
        if (u == null) {
            throw new StandInServer.Refused("请先登录");
        }
        return u;
    }

    /** Whether the target exists: classify "1" goods, "2" shop, "3" 美圈, "4" study, "5" info, "6" video. */
    private boolean targetExists(String classify, String id) {
        switch (classify) {
            case "1":
                return find(list(data, "goods"), "id", id) != null;
            case "2":
                return shop(id) != null;
            case "3":
                return find(list(data, "bake"), "id", id) != null;
            case "4":
                return find(list(data, "study"), "id", id) != null;
            case "5":
                return find(list(data, "info"), "id", id) != null;
            case "6":
                return find(list(data, "videos"), "id", id) != null;
            default:
                return false;
        }
    }

    /** newapi/collzan: type "1" toggles collect, "2" toggles like, "3" comments, "4" reports. */
    private Object collZan(StandInServer.Request r) throws StandInServer.Refused {
        String member = str(loggedIn(r), "id");
        String id = r.get("id");
        String classify = r.get("classify");
        String type = r.get("type");
        if (!targetExists(classify, id)) {
            throw new StandInServer.Refused("内容不存在");
        }
        JsonObject d = new JsonObject();
        synchronized (data) {
            switch (type) {
                case "1":
                case "2":
                    String what = type.equals("1") ? "收藏" : "点赞";
                    JsonArray favourites = data.getAsJsonArray("favourites");
                    boolean removed = false;
                    for (int i = favourites.size() - 1; i >= 0; i--) {
                        JsonObject f = favourites.get(i).getAsJsonObject();
                        if (Helpers.isMark(f, type, classify, id) && str(f, "member_id").equals(member)) {
                            favourites.remove(i);
                            removed = true;
                        }
                    }
                    if (!removed) {
                        JsonObject f = new JsonObject();
                        f.addProperty("member_id", member);
                        f.addProperty("type", type);
                        f.addProperty("classify", classify);
                        f.addProperty("id", id);
                        favourites.add(f);
                    }
                    d.addProperty("num", String.valueOf(Helpers.marks(data, type, classify, id)));
                    d.addProperty("iszt", removed ? "0" : "1");
                    return StandInServer.ok(removed ? "取消" + what : what + "成功", d);
                case "3":
                    if (r.get("content").trim().isEmpty() && r.files.isEmpty()) {
                        throw new StandInServer.Refused("请输入评论内容");
                    }
                    data.getAsJsonArray("comments").add(entry(r, member));
                    d.addProperty("num", commentCount(classify, id, member).get("num").getAsString());
                    d.addProperty("iszt", "1");
                    return StandInServer.ok("评论成功", d);
                case "4":
                    if (!data.has("reports")) {
                        data.add("reports", new JsonArray());
                    }
                    data.getAsJsonArray("reports").add(entry(r, member));
                    return StandInServer.ok("举报成功", null);
                default:
                    throw new StandInServer.Refused("操作类型错误");
            }
        }
    }

    /** A stored comment or report: who, on what, the text, the pictures (kept in "uploads", by their addresses), when. */
    private JsonObject entry(StandInServer.Request r, String member) {
        JsonObject c = new JsonObject();
        c.addProperty("member_id", member);
        c.addProperty("classify", r.get("classify"));
        c.addProperty("id", r.get("id"));
        c.addProperty("content", r.get("content"));
        c.add("pics", BakeEndpoints.save(data, r));
        c.addProperty("create_time", LocalDateTime.now().format(TIME));
        return c;
    }

    // ---- short videos and live rooms

    /**
     * Videos (or live rooms) whose title contains the title field, of the tag pid ("0" / "" all);
     * type "1" keeps those of shops in the province of area_name (when it names a known city or
     * district).
     */
    private List<JsonObject> videoRows(StandInServer.Request r, String key) {
        String province = r.get("type").equals("1") ? province(r.get("area_name")) : "";
        String pid = r.get("pid");
        String member = r.get("mid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : list(data, key)) {
            JsonObject shop = shop(str(v, "member_id"));
            if ((pid.isEmpty() || pid.equals("0") || pid.equals(str(v, "pid")))
                    && (province.isEmpty() || province.equals(str(shop, "province")))
                    && matches(str(v, "title"), r.get("title"))) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "title", "picUrl", "vurl", "flvUrl", "roomnum", "online"}) {
                    if (v.has(k)) {
                        row.add(k, v.get(k));
                    }
                }
                if (v.has("type")) {
                    row.add("type", v.get("type"));
                    row.addProperty("livestate", v.get("type").getAsInt() == 2 ? 1 : 0);
                }
                row.addProperty("zan", Helpers.marks(data, "2", "6", str(v, "id")));
                row.addProperty("iszan", Helpers.marked(data, "2", "6", str(v, "id"), member) ? 1 : 0);
                JsonObject mid = new JsonObject();
                mid.add("mid", shop.get("member_id"));
                for (String k : new String[]{"userid", "title", "logo"}) {
                    mid.add(k, shop.get(k));
                }
                mid.add("type", shop.get("type"));
                mid.addProperty("isgz", "0");
                row.add("mid", mid);
                JsonObject g = find(list(data, "goods"), "id", str(v, "goods_id"));
                if (g != null) {
                    JsonObject gid = new JsonObject();
                    for (String k : new String[]{"id", "title", "picUrl", "price", "market_price", "sale_number", "limit"}) {
                        gid.addProperty(k, str(g, k));
                    }
                    row.add("gid", gid);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** The province of a city or district name, or "". */
    private String province(String place) {
        for (JsonObject p : list(data, "areas")) {
            for (JsonObject c : list(p, "cities")) {
                boolean district = false;
                for (JsonElement d : c.getAsJsonArray("districts")) {
                    district |= d.getAsString().equals(place);
                }
                if (district || str(c, "name").equals(place)) {
                    return str(p, "name");
                }
            }
        }
        return "";
    }
}
