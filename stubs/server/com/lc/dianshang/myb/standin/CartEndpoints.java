// Part of the stand-in server (stubs/server): the cart, delivery addresses, checkout and payment.
package com.lc.dianshang.myb.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lc.dianshang.myb.standin.Helpers.find;
import static com.lc.dianshang.myb.standin.Helpers.list;
import static com.lc.dianshang.myb.standin.Helpers.page;
import static com.lc.dianshang.myb.standin.Helpers.str;

/**
 * Cart lines (data "carts": cart_id, member_id, goods_id, spec ids, attr, price, number, shop_id,
 * is_limit; type "2" marks a buy-now line, which the cart does not list; stock and freight are in
 * "goods_details"), addresses ("addresses"), orders made at checkout
 * ("orders", one per shop, sharing the order_number that is paid), coupons held ("my_coupons" of
 * "coupons") and payments ("payments"). Money is counted in yuan; 10 美币 are worth 1 yuan.
 * A payment service (Alipay, WeChat) tells the server that a trade was paid through
 * Shopping/pay_notify, as its notify URL.
 */
class CartEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final BigDecimal COINS_PER_YUAN = BigDecimal.TEN;

    private final StandInServer s;
    private final JsonObject data;

    private CartEndpoints(StandInServer s) {
        this.s = s;
        this.data = s.data;
        for (String key : new String[]{"carts", "addresses", "orders", "coupons", "my_coupons", "payments"}) {
            if (!data.has(key)) {
                data.add(key, new JsonArray());
            }
        }
    }

    static void register(StandInServer s) {
        new CartEndpoints(s).register();
    }

    private void register() {
        s.on("Shopping/cart", r -> {
            synchronized (data) {
                return StandInServer.ok("获取成功", cart(str(member(r), "id")));
            }
        });
        s.on("Shopping/cart_num", this::cartNum);
        s.on("Shopping/cart_destroy", r -> {
            synchronized (data) {
                JsonArray carts = data.getAsJsonArray("carts");
                int before = carts.size();
                for (String id : r.get("cart_id").split(",")) {
                    JsonObject line = find(list(data, "carts"), "cart_id", id.trim());
                    if (line != null) {
                        carts.remove(line);
                    }
                }
                if (carts.size() == before) {
                    throw new StandInServer.Refused("购物车商品不存在");
                }
                return StandInServer.ok("删除成功", null);
            }
        });
        s.on("Shopping/order_sure", r -> {
            synchronized (data) {
                return StandInServer.ok("获取成功", checkout(r).summary());
            }
        });
        s.on("Shopping/order_create", this::orderCreate);
        s.on("Shopping/pays", this::pays);
        s.on("Shopping/pay_notify", this::payNotify);
        s.on("member/address", r -> {
            synchronized (data) {
                String member = str(member(r), "id");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject a : addresses(member)) {
                    JsonObject row = a.deepCopy();
                    row.remove("member_id");
                    row.addProperty("id", a.get("id").getAsInt());
                    row.addProperty("status", a.get("status").getAsInt());
                    rows.add(row);
                }
                return StandInServer.ok("获取成功", page(rows, r.get("page"), 10));
            }
        });
        s.on("member/address_create", r -> saveAddress(r, null));
        s.on("member/address_update", r -> {
            synchronized (data) {
                JsonObject a = find(addresses(str(member(r), "id")), "id", r.get("id"));
                if (a == null) {
                    throw new StandInServer.Refused("地址不存在");
                }
                return saveAddress(r, a);
            }
        });
        s.on("member/address_destroy", r -> {
            synchronized (data) {
                JsonObject a = find(list(data, "addresses"), "id", r.get("id"));
                if (a == null) {
                    throw new StandInServer.Refused("地址不存在");
                }
                data.getAsJsonArray("addresses").remove(a);
                keepDefault(str(a, "member_id"));
                return StandInServer.ok("删除成功", null);
            }
        });
        s.on("shop/xq", this::shop);
    }

    // ---- members, goods, lines

    private JsonObject member(StandInServer.Request r) throws StandInServer.Refused {
        JsonObject u = Helpers.user(data, r.get("member_id"));
        if (u == null) {
            throw new StandInServer.Refused("请先登录");
        }
        return u;
    }

    private JsonObject goods(JsonObject line) {
        return find(list(data, "goods"), "id", str(line, "goods_id"));
    }

    /** The goods' detail entry (data "goods_details": stock, freight, specs), or an empty one. */
    private JsonObject details(JsonObject goods) {
        JsonObject all = data.getAsJsonObject("goods_details");
        return all != null && all.has(str(goods, "id")) ? all.getAsJsonObject(str(goods, "id")) : new JsonObject();
    }

    /** The spec that the line chose (details "specs" by their ids, with or without commas), or null. */
    private JsonObject spec(JsonObject line) {
        String ids = str(line, "spec").replace(",", "");
        for (JsonObject sp : list(details(goods(line)), "specs")) {
            if (!ids.isEmpty() && str(sp, "ids").replace(",", "").equals(ids)) {
                return sp;
            }
        }
        return null;
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    /** Unit price of a line: the one stored when it was added (spec or flash price), else its spec's, else the goods'. */
    private BigDecimal price(JsonObject line) {
        if (!str(line, "price").isEmpty()) {
            return money(str(line, "price"));
        }
        JsonObject spec = spec(line);
        return money(spec != null ? str(spec, "price") : str(goods(line), "price"));
    }

    /** Stock of a line's spec or goods; goods without a stock figure count as 999. */
    private int stock(JsonObject line) {
        JsonObject spec = spec(line);
        JsonObject from = spec != null ? spec : details(goods(line));
        return from.has("stock") ? from.get("stock").getAsInt() : 999;
    }

    /** The spec's text: the one stored with the line, else the goods' spec. */
    private String attr(JsonObject line) {
        return !str(line, "attr").isEmpty() ? str(line, "attr") : str(goods(line), "spec");
    }

    private JsonObject shopOf(String memberId) {
        return find(list(data, "shops"), "member_id", memberId);
    }

    private JsonObject cart(String member) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        for (JsonObject line : list(data, "carts")) {
            if (!str(line, "member_id").equals(member) || str(line, "type").equals("2") || goods(line) == null) {
                continue;
            }
            JsonObject g = goods(line);
            JsonObject shop = shops.computeIfAbsent(str(g, "member_id"), id -> {
                JsonObject sh = shopOf(id);
                JsonObject o = new JsonObject();
                o.addProperty("shop_id", Integer.parseInt(id));
                o.addProperty("shop_title", str(sh, "title"));
                o.addProperty("logo", str(sh, "logo"));
                o.add("list", new JsonArray());
                return o;
            });
            JsonObject row = new JsonObject();
            row.addProperty("cart_id", str(line, "cart_id"));
            row.addProperty("goods_id", g.get("id").getAsInt());
            row.addProperty("title", str(g, "title"));
            row.addProperty("attr", attr(line));
            row.addProperty("price", price(line).toPlainString());
            row.addProperty("number", line.get("number").getAsInt());
            row.addProperty("inventory", stock(line));
            row.addProperty("picUrl", str(g, "picUrl"));
            shop.getAsJsonArray("list").add(row);
        }
        JsonArray rows = new JsonArray();
        shops.values().forEach(rows::add);
        JsonObject d = new JsonObject();
        d.add("data", rows);
        return d;
    }

    /** Shopping/cart_num: type "1" adds number to a line, "2" takes it off; at least 1, at most the stock. */
    private Object cartNum(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            JsonObject line = find(list(data, "carts"), "cart_id", r.get("cart_id"));
            if (line == null) {
                throw new StandInServer.Refused("购物车商品不存在");
            }
            int by = (int) Helpers.num(r.get("number"));
            int n = line.get("number").getAsInt() + (r.get("type").equals("2") ? -by : by);
            if (by < 1 || !(r.get("type").equals("1") || r.get("type").equals("2"))) {
                throw new StandInServer.Refused("参数错误");
            }
            if (n < 1) {
                throw new StandInServer.Refused("不能再少了");
            }
            if (n > stock(line)) {
                throw new StandInServer.Refused("库存不足");
            }
            line.addProperty("number", n);
            return StandInServer.ok("修改成功", null);
        }
    }

    // ---- addresses

    private List<JsonObject> addresses(String member) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : list(data, "addresses")) {
            if (str(a, "member_id").equals(member)) {
                rows.add(a);
            }
        }
        return rows;
    }

    /** The member's default address (status 1), or null. */
    private JsonObject defaultAddress(String member) {
        return find(addresses(member), "status", "1");
    }

    /** A member who has addresses keeps one default: the first one when none is. */
    private void keepDefault(String member) {
        List<JsonObject> all = addresses(member);
        if (!all.isEmpty() && defaultAddress(member) == null) {
            all.get(0).addProperty("status", 1);
        }
    }

    /** Stores a new address (a null) or changes a; status "1" makes it the only default. */
    private Object saveAddress(StandInServer.Request r, JsonObject a) throws StandInServer.Refused {
        synchronized (data) {
            String member = str(member(r), "id");
            if (r.get("name").trim().isEmpty()) {
                throw new StandInServer.Refused("请输入收件人姓名");
            }
            if (!r.get("phone").matches("1\\d{10}")) {
                throw new StandInServer.Refused("请输入正确的手机号码");
            }
            if (r.get("area_info").trim().isEmpty()) {
                throw new StandInServer.Refused("请选择所在地区");
            }
            if (r.get("address").trim().isEmpty()) {
                throw new StandInServer.Refused("请输入详细地址");
            }
            boolean created = a == null;
            if (created) {
                a = new JsonObject();
                a.addProperty("id", nextId("addresses", "id"));
                a.addProperty("member_id", member);
                data.getAsJsonArray("addresses").add(a);
            }
            for (String k : new String[]{"name", "phone", "area_id", "area_info", "address", "code"}) {
                a.addProperty(k, r.get(k));
            }
            boolean makeDefault = r.get("status").equals("1");
            if (makeDefault) {
                for (JsonObject other : addresses(member)) {
                    other.addProperty("status", 2);
                }
            }
            a.addProperty("status", makeDefault ? 1 : 2);
            keepDefault(member);
            return StandInServer.ok(created ? "添加成功" : "修改成功", null);
        }
    }

    private int nextId(String key, String field) {
        int max = 0;
        for (JsonObject o : list(data, key)) {
            max = Math.max(max, (int) Helpers.num(str(o, field)));
        }
        return max + 1;
    }

    // ---- checkout

    /** One shop's part of a checkout. */
    private static class Part {
        JsonObject shop;
        final List<JsonObject> lines = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        BigDecimal freight = BigDecimal.ZERO.setScale(2);
        BigDecimal coupon = BigDecimal.ZERO.setScale(2);
        BigDecimal coin = BigDecimal.ZERO.setScale(2);
        BigDecimal money = BigDecimal.ZERO.setScale(2);
        JsonObject couponHeld;

        BigDecimal pay() {
            return sum.add(freight).subtract(coupon).subtract(coin).subtract(money);
        }
    }

    /** The chosen lines priced per shop, with the address, coupon, coins and red packet applied. */
    private class Checkout {
        JsonObject user;
        JsonObject address;
        final List<Part> parts = new ArrayList<>();
        boolean service;

        BigDecimal total(java.util.function.Function<Part, BigDecimal> f) {
            BigDecimal t = BigDecimal.ZERO.setScale(2);
            for (Part p : parts) {
                t = t.add(f.apply(p));
            }
            return t;
        }

        JsonObject summary() {
            JsonObject d = new JsonObject();
            if (address != null) {
                JsonObject a = new JsonObject();
                a.addProperty("id", address.get("id").getAsInt());
                for (String k : new String[]{"name", "phone", "area_info", "address"}) {
                    a.addProperty(k, str(address, k));
                }
                d.add("address", a);
            }
            JsonArray shops = new JsonArray();
            for (Part p : parts) {
                JsonObject o = new JsonObject();
                o.addProperty("shop_id", str(p.shop, "member_id"));
                o.addProperty("shop_title", str(p.shop, "title"));
                o.addProperty("logo", str(p.shop, "logo"));
                o.addProperty("freight", p.freight.toPlainString());
                o.addProperty("freight_type", p.freight.signum() == 0 ? "2" : "1");
                int n = 0;
                JsonArray rows = new JsonArray();
                for (JsonObject line : p.lines) {
                    JsonObject g = goods(line);
                    JsonObject row = new JsonObject();
                    row.addProperty("picUrl", str(g, "picUrl"));
                    row.addProperty("title", str(g, "title"));
                    row.addProperty("price", price(line).toPlainString());
                    row.addProperty("number", line.get("number").getAsInt());
                    row.addProperty("attr", attr(line));
                    row.addProperty("jianjie", str(details(g), "jianjie"));
                    rows.add(row);
                    n += line.get("number").getAsInt();
                }
                o.addProperty("sumnum", String.valueOf(n));
                o.addProperty("shopsumf", p.pay().toPlainString());
                o.add("list", rows);
                JsonArray juans = new JsonArray();
                for (JsonObject c : heldCoupons(str(user, "id"), str(p.shop, "member_id"))) {
                    JsonObject j = new JsonObject();
                    j.addProperty("id", c.get("id").getAsInt());
                    j.addProperty("title", str(c, "title"));
                    j.addProperty("content", str(c, "content"));
                    juans.add(j);
                }
                o.add("juanlist", juans);
                shops.add(o);
            }
            d.add("data", shops);
            JsonObject sum = new JsonObject();
            sum.addProperty("fsum", total(p -> p.sum.add(p.freight)).toPlainString());
            sum.addProperty("jfsum", total(Part::pay).toPlainString());
            d.add("sum", sum);
            JsonObject mer = new JsonObject();
            mer.addProperty("coin", str(user, "coin"));
            mer.addProperty("money", str(user, "money"));
            d.add("mer", mer);
            return d;
        }
    }

    /** Whether the coupon's end_time (seconds) has passed. */
    private static boolean expired(JsonObject coupon) {
        return coupon.has("end_time") && coupon.get("end_time").getAsLong() < System.currentTimeMillis() / 1000;
    }

    /** Coupons (data "coupons") of the shop that the member holds unused and not expired. */
    private List<JsonObject> heldCoupons(String member, String shop) {
        List<JsonObject> held = new ArrayList<>();
        for (JsonObject m : list(data, "my_coupons")) {
            JsonObject c = find(list(data, "coupons"), "id", str(m, "coupon_id"));
            if (str(m, "member_id").equals(member) && str(m, "status").equals("0") && c != null && str(c, "member_id").equals(shop)
                    && !expired(c)) {
                held.add(c);
            }
        }
        return held;
    }

    private Checkout checkout(StandInServer.Request r) throws StandInServer.Refused {
        Checkout c = new Checkout();
        c.user = member(r);
        String member = str(c.user, "id");
        Map<String, Part> parts = new LinkedHashMap<>();
        for (String id : r.get("cart_id").split(",")) {
            JsonObject line = find(list(data, "carts"), "cart_id", id.trim());
            if (line == null || !str(line, "member_id").equals(member) || goods(line) == null) {
                throw new StandInServer.Refused("购物车商品不存在");
            }
            JsonObject g = goods(line);
            if (line.get("number").getAsInt() > stock(line)) {
                throw new StandInServer.Refused(str(g, "title") + "库存不足");
            }
            Part p = parts.computeIfAbsent(str(g, "member_id"), k -> new Part());
            p.shop = shopOf(str(g, "member_id"));
            p.lines.add(line);
            p.sum = p.sum.add(price(line).multiply(BigDecimal.valueOf(line.get("number").getAsInt())));
            // a shop's freight is the highest freight of its goods
            p.freight = p.freight.max(money(str(details(g), "freight")));
        }
        c.parts.addAll(parts.values());
        c.service = str(c.parts.get(0).shop, "type").equals("1");
        c.address = r.get("aid").isEmpty() ? defaultAddress(member) : find(addresses(member), "id", r.get("aid"));
        if (!r.get("aid").isEmpty() && c.address == null) {
            throw new StandInServer.Refused("地址不存在");
        }
        if (!r.get("juan_id").isEmpty()) {
            applyCoupon(c, r.get("juan_id"));
        }
        if (r.get("iscoin").equals("1")) {
            BigDecimal left = money(str(c.user, "coin")).divide(COINS_PER_YUAN, 2, RoundingMode.DOWN);
            for (Part p : c.parts) {
                p.coin = left.min(p.pay());
                left = left.subtract(p.coin);
            }
        }
        if (r.get("ismoney").equals("1")) {
            BigDecimal left = money(str(c.user, "money"));
            for (Part p : c.parts) {
                p.money = left.min(p.pay());
                left = left.subtract(p.money);
            }
        }
        return c;
    }

    /** A held, unused coupon of a shop in the order, whose threshold (content) that shop's goods reach. */
    private void applyCoupon(Checkout c, String couponId) throws StandInServer.Refused {
        String member = str(c.user, "id");
        for (JsonObject m : list(data, "my_coupons")) {
            if (str(m, "member_id").equals(member) && str(m, "coupon_id").equals(couponId) && str(m, "status").equals("0")) {
                JsonObject coupon = find(list(data, "coupons"), "id", couponId);
                for (Part p : c.parts) {
                    if (coupon == null || expired(coupon)) {
                        break;
                    }
                    if (str(coupon, "member_id").equals(str(p.shop, "member_id"))) {
                        if (p.sum.compareTo(money(str(coupon, "content"))) < 0) {
                            throw new StandInServer.Refused("未满" + str(coupon, "content") + "元，不能使用该优惠券");
                        }
                        p.coupon = money(str(coupon, "title")).min(p.sum);
                        p.couponHeld = m;
                        return;
                    }
                }
            }
        }
        throw new StandInServer.Refused("该优惠券不可用");
    }

    private Object orderCreate(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            Checkout c = checkout(r);
            if (!c.service && c.address == null) {
                throw new StandInServer.Refused("请添加收货地址");
            }
            Map<String, String> messages = new LinkedHashMap<>();
            if (!r.get("message").isEmpty()) {
                for (JsonElement e : JsonParser.parseString(r.get("message")).getAsJsonArray()) {
                    JsonObject m = e.getAsJsonObject();
                    messages.put(str(m, "shop_id"), str(m, "message"));
                }
            }
            LocalDateTime now = LocalDateTime.now();
            String number = now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", nextId("orders", "id"));
            boolean paid = c.total(Part::pay).signum() == 0;
            int i = 0;
            for (Part p : c.parts) {
                JsonObject o = new JsonObject();
                o.addProperty("id", nextId("orders", "id"));
                o.addProperty("order_number", number);
                o.addProperty("shop_order_number", number + String.format("%02d", ++i));
                o.addProperty("member_id", str(c.user, "id"));
                o.addProperty("shop_id", str(p.shop, "member_id"));
                o.addProperty("goodstype", c.service ? 1 : 2);
                o.addProperty("status", 0);
                if (!c.service) {
                    o.addProperty("address_name", str(c.address, "name"));
                    o.addProperty("address_phone", str(c.address, "phone"));
                    o.addProperty("address_area", str(c.address, "area_info"));
                    o.addProperty("address_site", str(c.address, "address"));
                }
                o.addProperty("shopsum", p.sum.toPlainString());
                o.addProperty("freight", p.freight.toPlainString());
                o.addProperty("coupon_id", p.couponHeld == null ? "" : str(p.couponHeld, "coupon_id"));
                o.addProperty("coupon_price", p.coupon.toPlainString());
                o.addProperty("iscoin", p.coin.toPlainString());
                o.addProperty("ismoney", p.money.toPlainString());
                o.addProperty("shopjsumf", p.pay().toPlainString());
                o.addProperty("message", messages.getOrDefault(str(p.shop, "member_id"), ""));
                o.addProperty("way", "");
                o.addProperty("pay_time", "");
                o.addProperty("create_time", now.format(TIME));
                JsonArray goods = new JsonArray();
                for (JsonObject line : p.lines) {
                    JsonObject g = goods(line);
                    JsonObject row = new JsonObject();
                    row.addProperty("goods_id", str(g, "id"));
                    row.addProperty("spec", str(line, "spec"));
                    row.addProperty("title", str(g, "title"));
                    row.addProperty("picUrl", str(g, "picUrl"));
                    row.addProperty("attr", attr(line));
                    row.addProperty("goods_price", price(line).toPlainString());
                    row.addProperty("number", line.get("number").getAsInt());
                    goods.add(row);
                    data.getAsJsonArray("carts").remove(line);
                }
                o.add("goods", goods);
                if (p.couponHeld != null) {
                    p.couponHeld.addProperty("status", "1");
                }
                data.getAsJsonArray("orders").add(o);
                if (paid) {
                    markPaid(o, "余额", now);
                }
            }
            BigDecimal coins = c.total(p -> p.coin).multiply(COINS_PER_YUAN);
            c.user.addProperty("coin", money(str(c.user, "coin")).subtract(coins).stripTrailingZeros().toPlainString());
            c.user.addProperty("money", money(str(c.user, "money")).subtract(c.total(p -> p.money)).toPlainString());
            return StandInServer.ok("下单成功", number);
        }
    }

    private void markPaid(JsonObject order, String way, LocalDateTime when) {
        order.addProperty("status", 1);
        order.addProperty("way", way);
        order.addProperty("pay_time", when.format(TIME));
        if (order.get("goodstype").getAsInt() == 1) {
            // the code the shop checks when the service is used
            order.addProperty("code", String.format("%08d", Math.abs((str(order, "shop_order_number") + way).hashCode()) % 100000000));
        }
    }

    // ---- payment

    /** Shopping/pays: type "1" WeChat Pay parameters, "2" an Alipay order string, for the unpaid orders of order_number. */
    private Object pays(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            BigDecimal total = BigDecimal.ZERO.setScale(2);
            boolean found = false;
            for (JsonObject o : list(data, "orders")) {
                if (str(o, "order_number").equals(r.get("order_number")) && o.get("status").getAsInt() == 0) {
                    total = total.add(money(str(o, "shopjsumf")));
                    found = true;
                }
            }
            if (!found) {
                throw new StandInServer.Refused("订单不存在或已支付");
            }
            String type = r.get("type");
            if (!type.equals("1") && !type.equals("2")) {
                throw new StandInServer.Refused("支付方式错误");
            }
            String trade = (type.equals("1") ? "wx" : "ali") + r.get("order_number") + String.format("%03d", list(data, "payments").size() + 1);
            JsonObject payment = new JsonObject();
            payment.addProperty("trade_no", trade);
            payment.addProperty("order_number", r.get("order_number"));
            payment.addProperty("type", type);
            payment.addProperty("total", total.toPlainString());
            payment.addProperty("status", "0");
            data.getAsJsonArray("payments").add(payment);
            String notify = s.baseUrl() + "Shopping/pay_notify";
            if (type.equals("2")) {
                return StandInServer.ok("获取成功", StandInServer.alipayOrder(trade, total.toPlainString(), notify));
            }
            return StandInServer.ok("获取成功", StandInServer.weChatOrder(trade, total.toPlainString()));
        }
    }

    /**
     * Shopping/pay_notify?trade_no=..&total_amount=..: what the payment service calls when a trade
     * has been paid; the orders of the trade become paid (待发货 / 待消费).
     */
    private Object payNotify(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            JsonObject payment = find(list(data, "payments"), "trade_no", r.get("trade_no"));
            if (payment == null || !str(payment, "status").equals("0")) {
                throw new StandInServer.Refused("交易不存在");
            }
            if (money(r.get("total_amount")).compareTo(money(str(payment, "total"))) != 0) {
                throw new StandInServer.Refused("金额不符");
            }
            payment.addProperty("status", "1");
            LocalDateTime now = LocalDateTime.now();
            for (JsonObject o : list(data, "orders")) {
                if (str(o, "order_number").equals(str(payment, "order_number")) && o.get("status").getAsInt() == 0) {
                    markPaid(o, str(payment, "type").equals("1") ? "微信" : "支付宝", now);
                }
            }
            return StandInServer.ok("success", null);
        }
    }

    // ---- a shop's page

    private Object shop(StandInServer.Request r) throws StandInServer.Refused {
        JsonObject shop = shopOf(r.get("id"));
        if (shop == null) {
            throw new StandInServer.Refused("店铺不存在");
        }
        JsonObject m = new JsonObject();
        m.addProperty("phone", str(shop, "phone"));
        m.addProperty("cm", Helpers.cm(r.get("lng"), r.get("lat"), shop.get("lng").getAsDouble(), shop.get("lat").getAsDouble()));
        m.addProperty("userid", str(shop, "userid"));
        m.addProperty("jwd", shop.has("lng") ? str(shop, "lng") + "," + str(shop, "lat") : "");
        m.addProperty("address", str(shop, "address"));
        JsonObject sh = new JsonObject();
        for (String k : new String[]{"logo", "title", "address", "des"}) {
            sh.addProperty(k, str(shop, k));
        }
        sh.add("member_id", m);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : list(data, "goods")) {
            if (str(g, "member_id").equals(str(shop, "member_id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", g.get("id").getAsInt());
                for (String k : new String[]{"title", "picUrl", "price"}) {
                    row.addProperty(k, str(g, k));
                }
                row.add("sale_number", g.get("sale_number"));
                JsonObject guige = new JsonObject();
                guige.addProperty("title", str(g, "spec"));
                JsonObject attr = new JsonObject();
                attr.add("guige", guige);
                row.add("goods_attr", attr);
                rows.add(row);
            }
        }
        JsonObject d = new JsonObject();
        d.add("shop", sh);
        d.add("goods", page(rows, r.get("page"), Helpers.PER_PAGE));
        return StandInServer.ok("获取成功", d);
    }
}
