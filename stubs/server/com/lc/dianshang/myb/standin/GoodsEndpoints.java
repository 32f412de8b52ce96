// Part of the stand-in server (stubs/server): the endpoints of the goods, services and shops jobs.
package com.lc.dianshang.myb.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.lc.dianshang.myb.standin.Helpers.PER_PAGE;
import static com.lc.dianshang.myb.standin.Helpers.find;
import static com.lc.dianshang.myb.standin.Helpers.list;
import static com.lc.dianshang.myb.standin.Helpers.num;
import static com.lc.dianshang.myb.standin.Helpers.page;
import static com.lc.dianshang.myb.standin.Helpers.str;

/**
 * Goods and service details (specs with their own prices and stock, parameters, reviews), adding
 * to the cart and buying now (lines stored in data "carts"), shop details, a shop's services,
 * brand shops, flash sales by time slot, factory pages, share contents and the pages they link to.
 */
public class GoodsEndpoints {

    /** The server's clock: flash-sale slots follow its time of day (tests may fix it). */
    public static Clock clock = Clock.systemDefaultZone();

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StandInServer s;
    private final JsonObject data;

    private GoodsEndpoints(StandInServer s) {
        this.s = s;
        this.data = s.data;
    }

    static void register(StandInServer s) {
        new GoodsEndpoints(s).register();
    }

    private void register() {
        s.on("Shopping/goods_info", this::goodsInfo);
        s.on("Shopping/cart_add", this::cartAdd);
        s.on("newapi/dpxq", this::shopDetail);
        s.on("newapi/moreservice", r -> {
            JsonObject shop = shop(r.get("shop_id"));
            if (shop == null) {
                throw new StandInServer.Refused("店铺不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : goodsOf(r.get("shop_id"))) {
                rows.add(goodsBrief(g, false));
            }
            return StandInServer.ok("获取成功", page(rows, r.get("page"), PER_PAGE));
        });
        s.on("newapi/getcshop", this::brandShops);
        s.on("newapi/limitlist", this::flashList);
        s.on("newapi/csxq", r -> {
            if (find(list(data, "factories"), "id", r.get("id")) == null) {
                throw new StandInServer.Refused("厂商不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("url", pageUrl("8", r.get("id")));
            d.addProperty("url2", pageUrl("8", r.get("id")) + "&from=share");
            return StandInServer.ok("获取成功", d);
        });
        s.on("member/share", this::share);
        // goods/page?type=&id=: the page of a goods, shop, factory, lesson or invitation (content and share links)
        s.on("goods/page", r -> {
            JsonObject d = shareContent(r.get("type"), r.get("id"));
            if (d == null) {
                throw new StandInServer.Refused("页面不存在");
            }
            return new StandInServer.Page("<html><head><meta charset=\"utf-8\"><title>" + str(d, "title")
                    + "</title></head><body><h3>" + str(d, "title") + "</h3><p>" + str(d, "des")
                    + "</p><img src=\"" + str(d, "img") + "\"/></body></html>");
        });
    }

    // ---- lookups

    private JsonObject shop(String memberId) {
        return find(list(data, "shops"), "member_id", memberId);
    }

    private JsonObject goods(String id) {
        return find(list(data, "goods"), "id", id);
    }

    /** The goods of a shop that are on sale. */
    private List<JsonObject> goodsOf(String memberId) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : list(data, "goods")) {
            if (str(g, "member_id").equals(memberId) && !off(g)) {
                goods.add(g);
            }
        }
        return goods;
    }

    private static boolean off(JsonObject g) {
        return g.has("off") && g.get("off").getAsBoolean();
    }

    /** The detail entry of a goods (pictures, stock, freight, parameters, spec groups and specs). */
    private JsonObject details(String id) {
        JsonObject all = data.getAsJsonObject("goods_details");
        return all != null && all.has(id) ? all.getAsJsonObject(id) : new JsonObject();
    }

    private JsonObject user(StandInServer.Request r) {
        return Helpers.user(data, r.get("member_id"));
    }

    private String pageUrl(String type, String id) {
        return s.baseUrl() + "goods/page?type=" + type + "&id=" + id;
    }

    // ---- specs

    /** A spec's ids without separators ("11,21" and "1121" are the same spec). */
    private static String plain(String ids) {
        return ids.replace(",", "");
    }

    /** The spec of the goods that these ids name, or null. */
    private static JsonObject spec(JsonObject details, String ids) {
        for (JsonObject sp : list(details, "specs")) {
            if (plain(str(sp, "ids")).equals(plain(ids))) {
                return sp;
            }
        }
        return null;
    }

    /** The first spec in stock, or null. */
    private static JsonObject defaultSpec(JsonObject details) {
        for (JsonObject sp : list(details, "specs")) {
            if (sp.get("stock").getAsInt() > 0) {
                return sp;
            }
        }
        return null;
    }

    /** The titles of the options of a spec, joined as the spec dialog joins them. */
    private static String specTitle(JsonObject details, JsonObject sp) {
        StringBuilder title = new StringBuilder();
        for (String id : str(sp, "ids").split(",")) {
            for (JsonObject group : list(details, "attr")) {
                JsonObject option = find(list(group, "attr"), "id", id);
                if (option != null) {
                    title.append(str(option, "title"));
                }
            }
        }
        return title.toString();
    }

    // ---- flash sales

    private LocalTime now() {
        return LocalTime.now(clock);
    }

    private static LocalTime at(String hhmm) {
        return hhmm.equals("24:00") ? LocalTime.MAX : LocalTime.parse(hhmm);
    }

    /** "正在抢购" while the clock is in the slot, "即将开始" before it, "已结束" after it. */
    private String state(JsonObject slot) {
        LocalTime now = now();
        if (now.isBefore(at(str(slot, "start")))) {
            return "即将开始";
        }
        return now.isBefore(at(str(slot, "end"))) ? "正在抢购" : "已结束";
    }

    private JsonObject flashEntry(String goodsId) {
        return find(list(data, "flash_goods"), "goods_id", goodsId);
    }

    private List<JsonObject> slotsOf(JsonObject entry) {
        List<JsonObject> slots = new ArrayList<>();
        for (JsonElement id : entry.getAsJsonArray("slots")) {
            slots.add(find(list(data, "flash_slots"), "id", id.getAsString()));
        }
        return slots;
    }

    /** The slot of the entry to show: the asked one, else the running one, else the next today, else its first. */
    private JsonObject slotFor(JsonObject entry, String timeid) {
        List<JsonObject> slots = slotsOf(entry);
        JsonObject asked = find(slots, "id", timeid);
        if (asked != null) {
            return asked;
        }
        for (String wanted : new String[]{"正在抢购", "即将开始"}) {
            for (JsonObject slot : slots) {
                if (state(slot).equals(wanted)) {
                    return slot;
                }
            }
        }
        return slots.get(0);
    }

    private String dateTime(String hhmm) {
        LocalDate today = LocalDate.now(clock);
        LocalDateTime t = hhmm.equals("24:00") ? today.plusDays(1).atStartOfDay() : today.atTime(LocalTime.parse(hhmm));
        return t.format(TIME);
    }

    // ---- Shopping/goods_info

    /** type "" the detail, "1" the parameters, "2" the spec (price and stock), "3" a page of reviews. */
    private Object goodsInfo(StandInServer.Request r) throws StandInServer.Refused {
        JsonObject g = goods(r.get("id"));
        if (g == null) {
            throw new StandInServer.Refused("商品不存在");
        }
        JsonObject details = details(r.get("id"));
        switch (r.get("type")) {
            case "":
                if (off(g)) {
                    throw new StandInServer.Refused("此商品已下架");
                }
                return StandInServer.ok("获取成功", detail(g, details, r));
            case "1":
                JsonArray params = new JsonArray();
                for (JsonElement p : details.has("params") ? details.getAsJsonArray("params") : new JsonArray()) {
                    JsonObject param = new JsonObject();
                    param.add("flag_name", p.getAsJsonArray().get(0));
                    param.add("flag_value", p.getAsJsonArray().get(1));
                    params.add(param);
                }
                return StandInServer.ok("获取成功", params);
            case "2":
                return StandInServer.ok("获取成功", specAnswer(g, details, r.get("spec")));
            case "3":
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject review : reviews(List.of(str(g, "id")))) {
                    rows.add(reviewRow(review, true));
                }
                return StandInServer.ok("获取成功", page(rows, r.get("page"), PER_PAGE));
            default:
                throw new StandInServer.Refused("类型错误");
        }
    }

    private JsonObject detail(JsonObject g, JsonObject details, StandInServer.Request r) {
        JsonObject u = user(r);
        String member = u == null ? "" : str(u, "id");
        JsonObject d = new JsonObject();
        d.add("id", g.get("id"));
        JsonArray pics = details.has("pics") ? details.getAsJsonArray("pics").deepCopy() : new JsonArray();
        if (pics.isEmpty()) {
            pics.add(str(g, "picUrl"));
        }
        d.add("picArr", pics);
        for (String k : new String[]{"title", "price", "market_price", "sale_number"}) {
            d.addProperty(k, str(g, k));
        }
        d.addProperty("jianjie", str(details, "jianjie"));
        String freight = str(details, "freight");
        d.addProperty("freight_type", freight.isEmpty() ? 0 : 1);
        d.addProperty("freight", freight);
        d.addProperty("content", pageUrl("2", str(g, "id")));
        d.addProperty("collect", Helpers.marked(data, "1", "1", str(g, "id"), member) ? 1 : 0);
        JsonObject entry = flashEntry(str(g, "id"));
        d.addProperty("activity", entry == null ? 0 : 1);
        if (entry != null) {
            JsonObject slot = slotFor(entry, r.get("timeid"));
            d.addProperty("limit", str(entry, "limit"));
            d.addProperty("start_time", dateTime(str(slot, "start")));
            d.addProperty("end_time", dateTime(str(slot, "end")));
            d.add("purchase_number", entry.get("purchase_number"));
            d.add("act_number", entry.get("number"));
        }
        JsonObject guige = new JsonObject();
        JsonObject sp = defaultSpec(details);
        if (sp != null) {
            guige.addProperty("title", specTitle(details, sp));
            guige.addProperty("attrid", str(sp, "ids"));
        } else {
            guige.addProperty("attrid", "");
        }
        JsonObject attr = new JsonObject();
        attr.add("guige", guige);
        attr.add("attr", details.has("attr") ? details.get("attr") : new JsonArray());
        d.add("goods_attr", attr);
        JsonObject shop = shop(str(g, "member_id"));
        JsonObject m = new JsonObject();
        for (String k : new String[]{"member_id", "type", "title", "logo", "address", "phone", "userid"}) {
            m.add(k, shop.get(k));
        }
        m.addProperty("shi", str(shop, "city"));
        m.addProperty("jwd", str(shop, "lng") + "," + str(shop, "lat"));
        m.addProperty("collect", Helpers.marked(data, "1", "2", str(shop, "member_id"), member) ? 1 : 0);
        d.add("member_id", m);
        return d;
    }

    /** Price, flash price and stock of the named spec (the default one for ""; the goods itself without spec groups). */
    private JsonObject specAnswer(JsonObject g, JsonObject details, String ids) throws StandInServer.Refused {
        JsonObject entry = flashEntry(str(g, "id"));
        JsonObject guige = new JsonObject();
        if (list(details, "attr").isEmpty()) {
            guige.addProperty("price", str(g, "price"));
            guige.addProperty("limit", entry == null ? "" : str(entry, "limit"));
            guige.addProperty("inventory", details.has("stock") ? details.get("stock").getAsInt() : 0);
        } else {
            JsonObject sp = ids.isEmpty() ? defaultSpec(details) : spec(details, ids);
            if (sp == null && !ids.isEmpty()) {
                throw new StandInServer.Refused("规格不存在");
            }
            guige.addProperty("price", sp == null ? str(g, "price") : str(sp, "price"));
            guige.addProperty("limit", sp == null ? "" : str(sp, "limit"));
            guige.addProperty("inventory", sp == null ? 0 : sp.get("stock").getAsInt());
        }
        JsonObject attr = new JsonObject();
        attr.add("attr", details.has("attr") ? details.get("attr") : new JsonArray());
        attr.add("guige", guige);
        JsonObject d = new JsonObject();
        d.addProperty("id", Integer.parseInt(str(g, "id")));
        d.add("goods_attr", attr);
        return d;
    }

    // ---- reviews

    /** The reviews of these goods, newest first. */
    private List<JsonObject> reviews(List<String> goodsIds) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject review : list(data, "reviews")) {
            if (goodsIds.contains(str(review, "goods_id"))) {
                found.add(review);
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
        return found;
    }

    /**
     * A review row. The goods pages hide the pictures for a null picArr (an empty one would show
     * one empty picture); the shop page reads it unchecked, so it gets [] (emptyAsNull false).
     */
    private JsonObject reviewRow(JsonObject review, boolean emptyAsNull) {
        JsonObject row = new JsonObject();
        if (!emptyAsNull || !review.getAsJsonArray("pics").isEmpty()) {
            row.add("picArr", review.get("pics"));
        }
        JsonObject u = Helpers.user(data, str(review, "member_id"));
        JsonObject m = new JsonObject();
        m.addProperty("nickname", u == null ? "" : str(u, "nickname"));
        // the review rows load the avatar unchecked: users without one get the default picture
        m.addProperty("avatar", u == null || str(u, "avatar").isEmpty() ? "../upload/avatar_default.png" : str(u, "avatar"));
        row.add("member_id", m);
        int xing = review.get("xing").getAsInt();
        JsonObject grade = new JsonObject();
        grade.addProperty("pj", xing >= 4 ? "好评" : xing == 3 ? "中评" : "差评");
        grade.addProperty("xing", xing);
        row.add("grade", grade);
        row.addProperty("create_time", str(review, "create_time"));
        row.addProperty("content", str(review, "content"));
        return row;
    }

    // ---- Shopping/cart_add

    /**
     * type "1" adds to the cart (the same goods and spec again adds to that line), "2" buy now (a
     * line of its own, whose cart_id the confirm-order screen takes); is_limit "1" buys at the
     * flash price of the running slot. Lines: data "carts".
     */
    private Object cartAdd(StandInServer.Request r) throws StandInServer.Refused {
        JsonObject u = user(r);
        if (u == null) {
            throw new StandInServer.Refused("请先登录");
        }
        String type = r.get("type");
        if (!type.equals("1") && !type.equals("2")) {
            throw new StandInServer.Refused("操作类型错误");
        }
        JsonObject g = goods(r.get("goods_id"));
        if (g == null || off(g)) {
            throw new StandInServer.Refused("此商品已下架");
        }
        double n = num(r.get("number"));
        if (Double.isNaN(n) || n < 1 || n != Math.floor(n)) {
            throw new StandInServer.Refused("购买数量错误");
        }
        int number = (int) n;
        JsonObject details = details(str(g, "id"));
        JsonObject sp = null;
        int stock;
        if (list(details, "attr").isEmpty()) {
            stock = details.has("stock") ? details.get("stock").getAsInt() : 0;
        } else {
            if (r.get("spec").isEmpty()) {
                throw new StandInServer.Refused("请选择规格");
            }
            sp = spec(details, r.get("spec"));
            if (sp == null) {
                throw new StandInServer.Refused("规格不存在");
            }
            stock = sp.get("stock").getAsInt();
        }
        boolean limit = r.get("is_limit").equals("1");
        String price = sp == null ? str(g, "price") : str(sp, "price");
        if (limit) {
            JsonObject entry = flashEntry(str(g, "id"));
            if (entry == null || !state(slotFor(entry, "")).equals("正在抢购")) {
                throw new StandInServer.Refused("不在抢购时间");
            }
            if (number > entry.get("number").getAsInt() - entry.get("purchase_number").getAsInt()) {
                throw new StandInServer.Refused("已抢光了");
            }
            price = sp != null && !str(sp, "limit").isEmpty() ? str(sp, "limit") : str(entry, "limit");
        }
        String specIds = sp == null ? "" : str(sp, "ids");
        synchronized (data) {
            if (!data.has("carts")) {
                data.add("carts", new JsonArray());
            }
            JsonArray carts = data.getAsJsonArray("carts");
            JsonObject line = null;
            int next = 1;
            for (JsonObject c : list(data, "carts")) {
                next = Math.max(next, c.get("cart_id").getAsInt() + 1);
                if (type.equals("1") && str(c, "type").equals("1") && str(c, "member_id").equals(str(u, "id"))
                        && str(c, "goods_id").equals(str(g, "id")) && str(c, "spec").equals(specIds)
                        && str(c, "is_limit").equals(r.get("is_limit"))) {
                    line = c;
                }
            }
            int total = number + (line == null ? 0 : line.get("number").getAsInt());
            if (total > stock) {
                throw new StandInServer.Refused("库存不足");
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("cart_id", next);
                line.addProperty("member_id", str(u, "id"));
                line.addProperty("goods_id", str(g, "id"));
                line.addProperty("spec", specIds);
                line.addProperty("attr", sp == null ? "" : specTitle(details, sp));
                line.addProperty("shop_id", str(g, "member_id"));
                line.addProperty("is_limit", limit ? "1" : "0");
                line.addProperty("type", type);
                carts.add(line);
            }
            line.addProperty("number", total);
            line.addProperty("price", price);
            JsonObject d = new JsonObject();
            d.addProperty("cart_id", line.get("cart_id").getAsString());
            return StandInServer.ok(type.equals("1") ? "已加入购物车" : "请确认订单", d);
        }
    }

    // ---- shops

    /** A goods in the short form of shop lists (id as a number where the shop detail reads an int). */
    private static JsonObject goodsBrief(JsonObject g, boolean intId) {
        JsonObject row = new JsonObject();
        if (intId) {
            row.addProperty("id", Integer.parseInt(str(g, "id")));
        } else {
            row.addProperty("id", str(g, "id"));
        }
        for (String k : new String[]{"title", "picUrl", "price", "market_price", "sale_number"}) {
            row.addProperty(k, str(g, k));
        }
        return row;
    }

    /** newapi/dpxq: the shop, its first services, its pictures, its rating and a page of its reviews. */
    private Object shopDetail(StandInServer.Request r) throws StandInServer.Refused {
        JsonObject shop = shop(r.get("shop_id"));
        if (shop == null) {
            throw new StandInServer.Refused("店铺不存在");
        }
        JsonObject u = user(r);
        String memberId = str(shop, "member_id");
        JsonObject m = new JsonObject();
        for (String k : new String[]{"title", "logo", "address", "phone", "userid"}) {
            m.add(k, shop.get(k));
        }
        m.addProperty("cm", Helpers.cm(r.get("lng"), r.get("lat"), shop.get("lng").getAsDouble(), shop.get("lat").getAsDouble()));
        m.addProperty("collect", u != null && Helpers.marked(data, "1", "2", memberId, str(u, "id")) ? 1 : 0);
        JsonArray goods = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonObject g : goodsOf(memberId)) {
            ids.add(str(g, "id"));
            if (goods.size() < 3) {
                goods.add(goodsBrief(g, true));
            }
        }
        m.add("goods", goods);
        JsonObject d = new JsonObject();
        d.add("member_id", m);
        d.addProperty("jwd", str(shop, "lng") + "," + str(shop, "lat"));
        JsonObject pics = data.getAsJsonObject("shop_pics");
        d.add("picArr", pics != null && pics.has(memberId) ? pics.get(memberId) : new JsonArray());
        List<JsonObject> reviews = reviews(ids);
        long good = reviews.stream().filter(v -> v.get("xing").getAsInt() >= 4).count();
        d.addProperty("rate", reviews.isEmpty() ? "暂无" : Math.round(100.0 * good / reviews.size()) + "%");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject review : reviews) {
            rows.add(reviewRow(review, false));
        }
        JsonObject evaluate = page(rows, r.get("page"), PER_PAGE);
        evaluate.addProperty("total", String.valueOf(rows.size()));
        d.add("evaluate", evaluate);
        return StandInServer.ok("获取成功", d);
    }

    /** newapi/getcshop: the shops of a brand class with their goods; sort "1" 综合 (rating), "2" nearest, "3" sales. */
    private Object brandShops(StandInServer.Request r) {
        JsonObject classes = data.getAsJsonObject("brand_shops");
        List<JsonObject> shops = new ArrayList<>();
        if (classes != null && classes.has(r.get("typeid"))) {
            for (JsonElement id : classes.getAsJsonArray(r.get("typeid"))) {
                shops.add(shop(id.getAsString()));
            }
        }
        switch (r.get("sort")) {
            case "2":
                shops.sort(Comparator.comparingLong(shop -> Helpers.cm(r.get("lng"), r.get("lat"),
                        shop.get("lng").getAsDouble(), shop.get("lat").getAsDouble())));
                break;
            case "3":
                shops.sort(Comparator.comparingDouble((JsonObject shop) -> goodsOf(str(shop, "member_id")).stream()
                        .mapToDouble(g -> g.get("sale_number").getAsDouble()).sum()).reversed());
                break;
            default:
                shops.sort(Comparator.comparingDouble((JsonObject shop) -> shop.get("rate").getAsDouble()).reversed());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shop : shops) {
            JsonObject row = new JsonObject();
            row.add("title", shop.get("title"));
            row.add("logo", shop.get("logo"));
            JsonObject m = new JsonObject();
            m.add("member_id", shop.get("member_id"));
            JsonArray goods = new JsonArray();
            for (JsonObject g : goodsOf(str(shop, "member_id"))) {
                goods.add(goodsBrief(g, false));
            }
            m.add("goods", goods);
            row.add("member_id", m);
            rows.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("gshop", page(rows, r.get("page"), PER_PAGE));
        return StandInServer.ok("获取成功", d);
    }

    // ---- newapi/limitlist

    /**
     * The classes of a flash-sale entry (classid), the time slots of the day with their state,
     * and a page of the goods of the class (ejclassid, "" all of the entry) in the slot (timeid,
     * "" any).
     */
    private Object flashList(StandInServer.Request r) {
        List<String> classIds = new ArrayList<>();
        JsonArray classify = new JsonArray();
        for (JsonObject c : list(data, "flash_classes")) {
            if (str(c, "limit").equals(r.get("classid"))) {
                classIds.add(str(c, "id"));
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.add("title", c.get("title"));
                classify.add(o);
            }
        }
        JsonArray time = new JsonArray();
        for (JsonObject slot : list(data, "flash_slots")) {
            JsonObject t = new JsonObject();
            t.add("id", slot.get("id"));
            t.add("time", slot.get("start"));
            t.addProperty("zt", state(slot));
            time.add(t);
        }
        String ej = r.get("ejclassid");
        String timeid = r.get("timeid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject entry : list(data, "flash_goods")) {
            boolean inSlot = timeid.isEmpty() || slotsOf(entry).stream().anyMatch(sl -> str(sl, "id").equals(timeid));
            if (classIds.contains(str(entry, "classid")) && (ej.isEmpty() || ej.equals(str(entry, "classid"))) && inSlot) {
                JsonObject g = goods(str(entry, "goods_id"));
                JsonObject row = new JsonObject();
                row.add("goods_id", entry.get("goods_id"));
                for (String k : new String[]{"title", "picUrl", "price"}) {
                    row.add(k, g.get(k));
                }
                row.add("limit", entry.get("limit"));
                row.add("purchase_number", entry.get("purchase_number"));
                row.add("number", entry.get("number"));
                rows.add(row);
            }
        }
        JsonObject d = new JsonObject();
        d.add("classify", classify);
        d.add("time", time);
        d.add("limitgoods", page(rows, r.get("page"), PER_PAGE));
        return StandInServer.ok("获取成功", d);
    }

    // ---- sharing

    /** member/share: type "1" shop, "2" goods, "3" the member's invitation, "4" lesson; "8" factory. */
    private Object share(StandInServer.Request r) throws StandInServer.Refused {
        String type = r.get("type");
        String id = type.equals("3") ? r.get("mid") : r.get("id");
        JsonObject d = shareContent(type, id);
        if (d == null) {
            throw new StandInServer.Refused("分享内容不存在");
        }
        d.addProperty("url", pageUrl(type, id));
        return StandInServer.ok("获取成功", d);
    }

    /** {title, des, img} of what a page or a share shows, or null. */
    private JsonObject shareContent(String type, String id) {
        JsonObject d = new JsonObject();
        JsonObject o;
        switch (type) {
            case "1":
                o = shop(id);
                if (o != null) {
                    d.add("title", o.get("title"));
                    d.add("des", o.get("address"));
                    d.add("img", o.get("logo"));
                }
                break;
            case "2":
                o = goods(id);
                if (o != null) {
                    d.add("title", o.get("title"));
                    d.addProperty("des", "¥" + str(o, "price") + " " + str(shop(str(o, "member_id")), "title"));
                    d.add("img", o.get("picUrl"));
                }
                break;
            case "3":
                o = Helpers.user(data, id);
                if (o != null) {
                    d.addProperty("title", str(o, "nickname") + "邀请你加入美业帮");
                    d.addProperty("des", "注册即可领取新人福利");
                    d.add("img", o.get("avatar"));
                }
                break;
            case "4":
                o = find(list(data, "study"), "id", id);
                if (o != null) {
                    d.add("title", o.get("title"));
                    d.addProperty("des", "学习视频");
                    d.add("img", o.get("picUrl"));
                }
                break;
            case "8":
                o = find(list(data, "factories"), "id", id);
                if (o != null) {
                    d.add("title", o.get("title"));
                    d.add("des", o.get("keytitle"));
                    d.add("img", o.get("picUrl"));
                }
                break;
            default:
                o = null;
        }
        return o == null ? null : d;
    }
}
