// Part of the stand-in server (stubs/server): the buyer's orders, refunds, reviews and coupons.
package com.lc.dianshang.myb.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.lc.dianshang.myb.standin.Helpers.PER_PAGE;
import static com.lc.dianshang.myb.standin.Helpers.find;
import static com.lc.dianshang.myb.standin.Helpers.list;
import static com.lc.dianshang.myb.standin.Helpers.num;
import static com.lc.dianshang.myb.standin.Helpers.page;
import static com.lc.dianshang.myb.standin.Helpers.str;

/**
 * The buyer's side of the orders made at checkout (data "orders", one per shop, lines in "goods";
 * the shape CartEndpoints stores): lists by status, detail, cancel, confirm receipt, shipment
 * tracking, refund and return requests (pictures kept in "uploads", base64, by name) and reviews
 * (data "reviews", which the goods' pages show). Order status: 0 待付款, 1 待发货 / 待消费, 2 待收货, 3 待评价 / 已消费,
 * 4 已完成, 5 已取消, 6 退款中, 7 退货中, 9 卖家验货, 10 退货/退款成功, 11 退货/退款失败.
 * Coupons: discount coupons ("coupons": title the amount off, content the threshold; held in
 * "my_coupons", status "0" unused, "1" used) and free coupons ("free_coupons", claimed as codes in
 * "coupon_codes", status "1" unused, "2" used); a coupon's "stock" is what is left to claim, its
 * end_time (epoch seconds) when it expires.
 */
class OrderEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final BigDecimal COINS_PER_YUAN = BigDecimal.TEN;
    /** An unpaid order may be paid within this many hours of its creation ("有效期"). */
    private static final int UNPAID_HOURS = 24;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final StandInServer s;
    private final JsonObject data;

    private OrderEndpoints(StandInServer s) {
        this.s = s;
        this.data = s.data;
    }

    /** The array under key, made when the data has none yet. */
    private JsonArray array(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    static void register(StandInServer s) {
        new OrderEndpoints(s).register();
    }

    private void register() {
        s.on("Shopping/order_list", this::orderList);
        s.on("Shopping/order_detail", this::orderDetail);
        s.on("Shopping/order_cancel", this::cancel);
        s.on("Shopping/order_confirm", this::confirm);
        s.on("Shopping/logistics", this::logistics);
        s.on("Shopping/order_refund", this::refund);
        s.on("Shopping/goods_evaluate", this::evaluate);
        s.on("newapi/juanlist", this::couponCentre);
        s.on("newapi/myjuan", this::myCoupons);
        s.on("newapi/juanlq", this::claim);
    }

    // ---- orders

    private JsonObject member(StandInServer.Request r) throws StandInServer.Refused {
        JsonObject u = Helpers.user(data, r.get("member_id"));
        if (u == null) {
            throw new StandInServer.Refused("请先登录");
        }
        return u;
    }

    private static int status(JsonObject o) {
        return o.get("status").getAsInt();
    }

    private static boolean isService(JsonObject o) {
        return str(o, "goodstype").equals("1");
    }

    /** Whether an order of this status shows under the tab: "all" but cancelled ones, "6" every refund state. */
    private static boolean inTab(int status, String tab) {
        switch (tab) {
            case "all":
                return status != 5;
            case "6":
                return status == 6 || status == 7 || status == 9 || status == 10 || status == 11;
            default:
                return String.valueOf(status).equals(tab);
        }
    }

    /** A line's id: its orderattid, or (lines made at checkout) the order id * 100 + its place. */
    private static String lineId(JsonObject o, JsonObject line, int i) {
        return line.has("orderattid") ? str(line, "orderattid") : String.valueOf(Long.parseLong(str(o, "id")) * 100 + i + 1);
    }

    private JsonObject shopOf(JsonObject o) {
        JsonObject shop = find(list(data, "shops"), "member_id", str(o, "shop_id"));
        return shop == null ? new JsonObject() : shop;
    }

    /** Shopping/order_list: the member's orders of a kind (type "1" service, "2" goods) in a status tab, newest first. */
    private Object orderList(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            String member = str(member(r), "id");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : list(data, "orders")) {
                if (str(o, "member_id").equals(member) && str(o, "goodstype").equals(r.get("type")) && inTab(status(o), r.get("status"))) {
                    orders.add(0, o);
                }
            }
            orders.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders) {
                JsonObject row = new JsonObject();
                row.addProperty("id", (long) num(str(o, "id")));
                row.addProperty("order_number", str(o, "order_number"));
                row.addProperty("shop_order_number", str(o, "shop_order_number"));
                row.addProperty("status", status(o));
                row.addProperty("shopjsumf", str(o, "shopjsumf"));
                JsonObject created = new JsonObject();
                created.addProperty("date", str(o, "create_time"));
                row.add("create_time", created);
                JsonObject shop = shopOf(o);
                JsonObject sh = new JsonObject();
                sh.addProperty("shop_id", (long) num(str(o, "shop_id")));
                sh.addProperty("shop_logo", str(shop, "logo"));
                sh.addProperty("shop_title", str(shop, "title"));
                int count = 0;
                JsonArray lines = new JsonArray();
                List<JsonObject> goods = list(o, "goods");
                for (int i = 0; i < goods.size(); i++) {
                    JsonObject l = goods.get(i);
                    JsonObject line = new JsonObject();
                    line.addProperty("orderattid", Long.parseLong(lineId(o, l, i)));
                    for (String k : new String[]{"picUrl", "title", "goods_price", "attr"}) {
                        line.addProperty(k, str(l, k));
                    }
                    line.addProperty("number", l.get("number").getAsInt());
                    count += l.get("number").getAsInt();
                    lines.add(line);
                }
                sh.addProperty("shop_num", count);
                row.add("shop_id", sh);
                row.add("member_order_attached", lines);
                rows.add(row);
            }
            return StandInServer.ok("获取成功", page(rows, r.get("page"), PER_PAGE));
        }
    }

    /** The member's order with this shop order number (or, for payment and reviews, order number). */
    private JsonObject order(String member, String number) throws StandInServer.Refused {
        for (JsonObject o : list(data, "orders")) {
            if (str(o, "member_id").equals(member) && str(o, "shop_order_number").equals(number)) {
                return o;
            }
        }
        throw new StandInServer.Refused("订单不存在");
    }

    private JsonObject orderByNumber(String number) throws StandInServer.Refused {
        JsonObject o = find(list(data, "orders"), "shop_order_number", number);
        if (o == null) {
            throw new StandInServer.Refused("订单不存在");
        }
        return o;
    }

    /** Shopping/order_detail: one of the member's orders by its shop order number. */
    private Object orderDetail(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            JsonObject u = member(r);
            JsonObject o = order(str(u, "id"), r.get("order_number"));
            JsonObject d = new JsonObject();
            d.addProperty("order_number", str(o, "order_number"));
            d.addProperty("shop_order_number", str(o, "shop_order_number"));
            d.addProperty("status", status(o));
            d.addProperty("goodstype", (int) num(str(o, "goodstype")));
            // service orders have no delivery address: the buyer's name and phone
            d.addProperty("address_name", isService(o) ? str(u, "nickname") : str(o, "address_name"));
            d.addProperty("address_phone", isService(o) ? str(u, "tel") : str(o, "address_phone"));
            for (String k : new String[]{"address_area", "address_site", "iscoin", "ismoney", "coupon_price", "message",
                    "shopsum", "freight", "shopjsumf", "pay_time", "way"}) {
                d.addProperty(k, str(o, k));
            }
            JsonObject created = new JsonObject();
            created.addProperty("date", str(o, "create_time"));
            created.addProperty("pay_time", status(o) == 0 ? payBy(o) : str(o, "pay_time"));
            d.add("create_time", created);
            JsonObject shop = shopOf(o);
            JsonObject sh = new JsonObject();
            sh.addProperty("shop_id", (long) num(str(o, "shop_id")));
            sh.addProperty("shop_logo", str(shop, "logo"));
            sh.addProperty("shop_title", str(shop, "title"));
            sh.addProperty("shop_tel", str(shop, "phone"));
            sh.addProperty("userid", str(shop, "userid"));
            d.add("shop_id", sh);
            JsonArray goods = new JsonArray();
            List<JsonObject> lines = list(o, "goods");
            for (int i = 0; i < lines.size(); i++) {
                JsonObject l = lines.get(i);
                JsonObject g = new JsonObject();
                g.addProperty("orderattid", Long.parseLong(lineId(o, l, i)));
                g.addProperty("picUrl", str(l, "picUrl"));
                g.addProperty("title", str(l, "title"));
                g.addProperty("attr", str(l, "attr"));
                g.addProperty("price", str(l, "goods_price"));
                g.addProperty("number", l.get("number").getAsInt());
                g.addProperty("tuistatus", (int) Math.max(0, orZero(str(l, "tuistatus"))));
                goods.add(g);
            }
            d.add("goods", goods);
            return StandInServer.ok("获取成功", d);
        }
    }

    private static double orZero(String text) {
        double n = num(text);
        return Double.isNaN(n) ? 0 : n;
    }

    /** Until when an unpaid order may be paid; "" when its creation time can't be read. */
    private static String payBy(JsonObject o) {
        try {
            return LocalDateTime.parse(str(o, "create_time"), TIME).plusHours(UNPAID_HOURS).format(TIME);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Shopping/order_cancel: an unpaid order is cancelled; the coins, red packet and coupon it used go back. */
    private Object cancel(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            JsonObject o = orderByNumber(r.get("order_number"));
            if (status(o) != 0) {
                throw new StandInServer.Refused("该订单不能取消");
            }
            o.addProperty("status", 5);
            JsonObject u = Helpers.user(data, str(o, "member_id"));
            if (u != null) {
                BigDecimal coins = money(str(o, "iscoin")).multiply(COINS_PER_YUAN);
                u.addProperty("coin", money(str(u, "coin")).add(coins).stripTrailingZeros().toPlainString());
                u.addProperty("money", money(str(u, "money")).add(money(str(o, "ismoney"))).setScale(2).toPlainString());
            }
            for (JsonObject held : list(data, "my_coupons")) {
                if (str(held, "member_id").equals(str(o, "member_id")) && str(held, "coupon_id").equals(str(o, "coupon_id"))
                        && str(held, "status").equals("1")) {
                    held.addProperty("status", "0");
                    break;
                }
            }
            return StandInServer.ok("取消成功", null);
        }
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Shopping/order_confirm: a shipped order (待收货) is received and waits for its review. */
    private Object confirm(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            JsonObject o = orderByNumber(r.get("order_number"));
            if (status(o) != 2) {
                throw new StandInServer.Refused("该订单不是待收货状态");
            }
            o.addProperty("status", 3);
            o.addProperty("receive_time", LocalDateTime.now().format(TIME));
            return StandInServer.ok("确认收货成功", null);
        }
    }

    /**
     * Shopping/logistics: a shipped order's courier and waybill (by order id) with its track; the
     * couriers' service can't be had, so the track is what the server knows: shipped, received.
     */
    private Object logistics(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            JsonObject o = find(list(data, "orders"), "id", r.get("id"));
            if (o == null) {
                throw new StandInServer.Refused("订单不存在");
            }
            if (str(o, "express_number").isEmpty()) {
                throw new StandInServer.Refused("暂无物流信息");
            }
            JsonObject aorder = new JsonObject();
            for (String k : new String[]{"shop_order_number", "express_name", "express_number"}) {
                aorder.addProperty(k, str(o, k));
            }
            JsonArray wl = new JsonArray();
            if (!str(o, "receive_time").isEmpty()) {
                wl.add(track("已签收，签收人：" + str(o, "address_name"), str(o, "receive_time")));
            }
            wl.add(track("【" + str(o, "express_name") + "】已揽收，运单号：" + str(o, "express_number"), str(o, "fh_time")));
            JsonObject d = new JsonObject();
            d.add("aorder", aorder);
            d.add("wl", wl);
            return StandInServer.ok("获取成功", d);
        }
    }

    private static JsonObject track(String context, String time) {
        JsonObject t = new JsonObject();
        t.addProperty("context", context);
        t.addProperty("time", time);
        return t;
    }

    /** The line of the member's order with this id, or a refusal. */
    private JsonObject line(JsonObject o, String orderattid) throws StandInServer.Refused {
        List<JsonObject> lines = list(o, "goods");
        for (int i = 0; i < lines.size(); i++) {
            if (lineId(o, lines.get(i), i).equals(orderattid)) {
                return lines.get(i);
            }
        }
        throw new StandInServer.Refused("订单商品不存在");
    }

    /** Keeps the uploaded file parts (named "0", "1", ...) and returns their addresses. */
    private JsonArray pictures(StandInServer.Request r, String prefix) {
        JsonArray urls = new JsonArray();
        if (!data.has("uploads")) {
            data.add("uploads", new JsonObject());
        }
        JsonObject store = data.getAsJsonObject("uploads");
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            if (f.getValue().length == 0) {
                continue;
            }
            String file = r.fileNames.get(f.getKey());
            String name = prefix + "_" + (store.size() + 1) + (file != null && file.contains(".") ? file.substring(file.lastIndexOf('.')) : "");
            store.addProperty(name, Base64.getEncoder().encodeToString(f.getValue()));
            urls.add("../upload/" + name);
        }
        return urls;
    }

    /**
     * Shopping/order_refund: type "6" a refund of a paid line not yet shipped (or a service not yet
     * used), "7" a return of a shipped line, with pictures. The line and the order go to 6 / 7.
     */
    private Object refund(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            JsonObject o = order(str(member(r), "id"), r.get("order_number"));
            JsonObject line = line(o, r.get("orderattid"));
            String type = r.get("type");
            if (!type.equals("6") && !type.equals("7")) {
                throw new StandInServer.Refused("参数错误");
            }
            if (r.get("cause").trim().isEmpty()) {
                throw new StandInServer.Refused(type.equals("6") ? "请填写退款说明" : "请填写退货说明");
            }
            if (status(o) != (type.equals("6") ? 1 : 2)) {
                throw new StandInServer.Refused(type.equals("6") ? "该订单不能申请退款" : "该订单不能申请退货");
            }
            if (orZero(str(line, "tuistatus")) > 0) {
                throw new StandInServer.Refused("该商品已申请过退款");
            }
            JsonArray pics = pictures(r, "refund" + str(o, "id"));
            if (type.equals("7") && pics.size() == 0) {
                throw new StandInServer.Refused("请上传凭证");
            }
            JsonObject request = new JsonObject();
            request.addProperty("type", type);
            request.addProperty("cause", r.get("cause").trim());
            request.add("pics", pics);
            request.addProperty("create_time", LocalDateTime.now().format(TIME));
            line.add("refund", request);
            line.addProperty("tuistatus", type);
            o.addProperty("status", Integer.parseInt(type));
            return StandInServer.ok("申请成功，请等待商家处理", null);
        }
    }

    /**
     * Shopping/goods_evaluate: a review of a line of a received order (待评价), stored with the
     * goods' reviews; the order is done (已完成) once each of its lines has one.
     */
    private Object evaluate(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            String member = str(member(r), "id");
            JsonObject o = null;
            JsonObject line = null;
            for (JsonObject x : list(data, "orders")) {
                // the list sends the payment's order number, the detail the shop's
                if (str(x, "member_id").equals(member) && (str(x, "order_number").equals(r.get("order_number"))
                        || str(x, "shop_order_number").equals(r.get("order_number")))) {
                    try {
                        line = line(x, r.get("orderattid"));
                        o = x;
                        break;
                    } catch (StandInServer.Refused notThisOrder) {
                        // another shop's order of the same payment
                    }
                }
            }
            if (o == null) {
                throw new StandInServer.Refused("订单商品不存在");
            }
            if (status(o) != 3) {
                throw new StandInServer.Refused("该订单不能评价");
            }
            if (line.has("review_time")) {
                throw new StandInServer.Refused("该商品已评价");
            }
            double grade = num(r.get("grade"));
            if (!(grade >= 1 && grade <= 5)) {
                throw new StandInServer.Refused("请为商品打分");
            }
            if (r.get("content").trim().isEmpty()) {
                throw new StandInServer.Refused("请填写使用感受");
            }
            LocalDateTime now = LocalDateTime.now();
            JsonObject review = new JsonObject();
            review.addProperty("goods_id", str(line, "goods_id"));
            review.addProperty("member_id", member);
            review.addProperty("xing", (int) grade);
            review.addProperty("content", r.get("content").trim());
            review.add("pics", pictures(r, "review" + str(o, "id")));
            review.addProperty("create_time", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            review.addProperty("shop_order_number", str(o, "shop_order_number"));
            array("reviews").add(review);
            line.addProperty("review_time", now.format(TIME));
            boolean all = true;
            for (JsonObject l : list(o, "goods")) {
                all &= l.has("review_time");
            }
            if (all) {
                o.addProperty("status", 4);
            }
            return StandInServer.ok("评价成功", null);
        }
    }

    // ---- coupons

    /** Type "1" free coupons, "2" discount coupons. */
    private static String couponKey(String type) throws StandInServer.Refused {
        switch (type) {
            case "1":
                return "free_coupons";
            case "2":
                return "coupons";
            default:
                throw new StandInServer.Refused("参数错误");
        }
    }

    private static boolean expired(JsonObject c) {
        return c.has("end_time") && num(str(c, "end_time")) < Instant.now().getEpochSecond();
    }

    /** The day of an epoch time, in China (the app's market). */
    private static String day(JsonObject c, String key) {
        return c.has(key) ? Instant.ofEpochSecond((long) num(str(c, key))).atZone(ZoneId.of("Asia/Shanghai")).format(DAY) : "";
    }

    /** What the member holds of a coupon: its my_coupons entry (discount) or code (free), or null. */
    private JsonObject held(String member, JsonObject c, boolean free) {
        for (JsonObject h : list(data, free ? "coupon_codes" : "my_coupons")) {
            if (str(h, "member_id").equals(member) && str(h, "coupon_id").equals(str(c, "id"))) {
                return h;
            }
        }
        return null;
    }

    /** ishx of a coupon for the member: 1 used, 3 expired, 2 usable (or claimable). */
    private static int ishx(JsonObject c, JsonObject held, boolean free) {
        if (held != null && str(held, "status").equals(free ? "2" : "1")) {
            return 1;
        }
        return expired(c) ? 3 : 2;
    }

    /** A row of the coupon lists (JuanListApi's CouponDataBean). */
    private JsonObject couponRow(JsonObject c, JsonObject held, boolean free) {
        JsonObject row = new JsonObject();
        row.addProperty("id", (long) num(str(c, "id")));
        row.addProperty("title", str(c, "title"));
        row.addProperty("content", free ? str(c, "tips") : str(c, "content"));
        // free coupons run from their creation
        row.addProperty("stime", c.has("start_time") ? day(c, "start_time") : str(c, "create_time").replace('-', '.').split(" ")[0]);
        row.addProperty("etime", day(c, "end_time"));
        row.addProperty("synum", c.has("stock") ? c.get("stock").getAsInt() : 0);
        row.addProperty("ishx", ishx(c, held, free));
        String code = held == null ? "" : str(held, "code");
        row.addProperty("hxcode", code);
        JsonObject shop = find(list(data, "shops"), "member_id", str(c, "member_id"));
        JsonObject mid = new JsonObject();
        mid.addProperty("mid", (long) num(str(c, "member_id")));
        mid.addProperty("title", shop == null ? "" : str(shop, "title"));
        mid.addProperty("logo", shop == null ? "" : str(shop, "logo"));
        // the list sends no position: no distance
        mid.addProperty("cm", 0);
        mid.addProperty("islq", held == null ? 0 : 1);
        mid.addProperty("hxcode", code);
        row.add("mid", mid);
        return row;
    }

    private static JsonObject answer(JsonArray gtype, List<JsonObject> rows, String page) {
        JsonObject d = new JsonObject();
        if (gtype != null) {
            d.add("gtype", gtype);
        }
        d.add("juanlist", page(rows, page, PER_PAGE));
        return d;
    }

    /**
     * newapi/juanlist: the coupon centre, coupons of a type that have not expired, newest first,
     * of shops of the class gtype ("" or none all), each marked claimed for the member; with the
     * classes (gtype) to filter by.
     */
    private Object couponCentre(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            boolean free = r.get("type").equals("1");
            String key = couponKey(r.get("type"));
            JsonArray gtype = new JsonArray();
            for (JsonObject c : list(data, "shopclassify")) {
                if (!str(c, "id").isEmpty()) {
                    gtype.add(c);
                }
            }
            String member = Helpers.user(data, r.get("member_id")) == null ? "" : r.get("member_id");
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> coupons = list(data, key);
            for (int i = coupons.size() - 1; i >= 0; i--) {
                JsonObject c = coupons.get(i);
                JsonObject shop = find(list(data, "shops"), "member_id", str(c, "member_id"));
                if (!expired(c) && (r.get("gtype").isEmpty() || (shop != null && str(shop, "shopclass").equals(r.get("gtype"))))) {
                    rows.add(couponRow(c, held(member, c, free), free));
                }
            }
            return StandInServer.ok("获取成功", answer(gtype, rows, r.get("page")));
        }
    }

    /** newapi/myjuan: the member's coupons of a type, status "1" 未使用, "2" 已使用, "3" 已过期; latest claimed first. */
    private Object myCoupons(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            String member = str(member(r), "id");
            boolean free = r.get("type").equals("1");
            String key = couponKey(r.get("type"));
            int wanted = r.get("status").equals("2") ? 1 : r.get("status").equals("3") ? 3 : 2;
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> held = list(data, free ? "coupon_codes" : "my_coupons");
            for (int i = held.size() - 1; i >= 0; i--) {
                JsonObject h = held.get(i);
                JsonObject c = find(list(data, key), "id", str(h, "coupon_id"));
                if (c != null && str(h, "member_id").equals(member) && ishx(c, h, free) == wanted) {
                    rows.add(couponRow(c, h, free));
                }
            }
            return StandInServer.ok("获取成功", answer(null, rows, r.get("page")));
        }
    }

    /**
     * newapi/juanlq: claims a coupon by id (discount coupons are looked up first: the request
     * carries no type); once per member, while it runs and some are left. The answer's data is
     * the coupon's redemption code (a free coupon's is what the shop checks).
     */
    private Object claim(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            String member = str(member(r), "id");
            JsonObject c = find(list(data, "coupons"), "id", r.get("id"));
            boolean free = c == null;
            if (free) {
                c = find(list(data, "free_coupons"), "id", r.get("id"));
            }
            if (c == null) {
                throw new StandInServer.Refused("优惠券不存在");
            }
            if (held(member, c, free) != null) {
                throw new StandInServer.Refused("您已经领取过该券");
            }
            if (expired(c)) {
                throw new StandInServer.Refused("该券已过期");
            }
            int stock = c.has("stock") ? c.get("stock").getAsInt() : 0;
            if (stock <= 0) {
                throw new StandInServer.Refused("该券已领完");
            }
            c.addProperty("stock", stock - 1);
            JsonObject h = new JsonObject();
            h.addProperty("member_id", member);
            h.addProperty("coupon_id", str(c, "id"));
            h.addProperty("status", free ? "1" : "0");
            h.addProperty("claim_time", LocalDateTime.now().format(TIME));
            // the redemption code that the coupon's detail shows
            String code;
            do {
                code = (free ? "MF" : "YH") + str(c, "id") + Integer.toString(100000 + RANDOM.nextInt(900000), 36).toUpperCase();
            } while (find(list(data, "coupon_codes"), "code", code) != null || find(list(data, "my_coupons"), "code", code) != null);
            h.addProperty("code", code);
            array(free ? "coupon_codes" : "my_coupons").add(h);
            return StandInServer.ok("领取成功", code);
        }
    }
}
