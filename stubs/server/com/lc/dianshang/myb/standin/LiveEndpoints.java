// Part of the stand-in server (stubs/server): the endpoints of the live tab's jobs.
package com.lc.dianshang.myb.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URI;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lc.dianshang.myb.standin.Helpers.PER_PAGE;
import static com.lc.dianshang.myb.standin.Helpers.find;
import static com.lc.dianshang.myb.standin.Helpers.list;
import static com.lc.dianshang.myb.standin.Helpers.page;
import static com.lc.dianshang.myb.standin.Helpers.str;

/**
 * Live rooms: who may go live (vzcon/iszb), starting and ending a live, its viewers, likes, goods
 * and red packets, and keeping or deleting its replay. A shop owner has one room ("live_rooms");
 * each start makes a live in "lives" (type 2, listed by vzcon/zlist_new) until it ends; an ended
 * live waits in "lives_ended" until its replay is kept (back in "lives" as type 3) or deleted.
 * Red packets ("red_packets") are split in cents when they are made, become grabbable once their
 * payment is notified, and each grab takes the next share.
 */
class LiveEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StandInServer s;
    private final JsonObject data;

    private LiveEndpoints(StandInServer s) {
        this.s = s;
        this.data = s.data;
    }

    static void register(StandInServer s) {
        new LiveEndpoints(s).register();
    }

    private void register() {
        s.on("vzcon/iszb", this::mayGoLive);
        s.on("vzcon/kszb", this::start);
        s.on("vzcon/kbl", r -> {
            synchronized (data) {
                running(r.get("id")).addProperty("pushing", true);
                return StandInServer.ok("已开播", null);
            }
        });
        s.on("vzcon/gbzb", this::close);
        s.on("vzcon/bchf", this::keepOrDeleteReplay);
        s.on("vzcon/zbxq", this::detail);
        s.on("vzcon/online", r -> {
            synchronized (data) {
                JsonArray rows = new JsonArray();
                for (JsonElement v : live(r.get("id")).getAsJsonArray("viewers")) {
                    JsonObject u = Helpers.user(data, v.getAsString());
                    JsonObject mid = new JsonObject();
                    mid.addProperty("id", str(u, "id"));
                    mid.addProperty("nickname", str(u, "nickname"));
                    mid.addProperty("avatar", str(u, "avatar"));
                    JsonObject row = new JsonObject();
                    row.add("mid", mid);
                    rows.add(row);
                }
                JsonObject glist = new JsonObject();
                glist.addProperty("total", rows.size());
                glist.add("data", rows);
                JsonObject d = new JsonObject();
                d.add("glist", glist);
                return StandInServer.ok("获取成功", d);
            }
        });
        s.on("vzcon/tczb", r -> {
            synchronized (data) {
                JsonObject live = live(r.get("id"));
                removeValue(live.getAsJsonArray("viewers"), r.get("mid"));
                live.addProperty("online", String.valueOf(live.getAsJsonArray("viewers").size()));
                return StandInServer.ok("已退出直播间", null);
            }
        });
        s.on("vzcon/zan", r -> {
            member(r.get("mid"));
            synchronized (data) {
                JsonObject live = running(r.get("id"));
                live.addProperty("zan", live.get("zan").getAsInt() + 1);
                return StandInServer.ok("点赞成功", null);
            }
        });
        goods();
        redPackets();
    }

    // ---- rooms and lives

    /** vzcon/iszb: 1 with the room for a shop owner, 3 (go and open a shop) for others. */
    private Object mayGoLive(StandInServer.Request r) throws StandInServer.Refused {
        JsonObject u = member(r.get("mid"));
        Map<String, Object> answer = new LinkedHashMap<>();
        if (!str(u, "shop_status").equals("1")) {
            answer.put("status", 3);
            answer.put("msg", "开通店铺后才能直播，是否去开店？");
            return answer;
        }
        synchronized (data) {
            JsonObject room = room(str(u, "id"));
            JsonObject d = new JsonObject();
            d.addProperty("id", str(room, "id"));
            d.addProperty("picUrl", str(room, "picUrl"));
            d.addProperty("title", str(room, "title"));
            // the live agreement is shown before the first live
            d.addProperty("isdy", room.get("lives").getAsInt() == 0 ? "1" : "0");
            d.addProperty("tlurl", pushUrl("live" + str(room, "id")));
            d.addProperty("xyurl", s.baseUrl() + "common/web?model=web&field=content&id=9");
            d.add("gtype", data.get("video_types"));
            JsonObject type = find(list(data, "video_types"), "id", str(room, "pid"));
            if (type != null) {
                d.add("parenTid", type);
            }
            answer.put("status", 1);
            answer.put("msg", "可以直播");
            answer.put("data", d);
            return answer;
        }
    }

    /** The member's room, made on first use with the shop's title and logo. */
    private JsonObject room(String memberId) {
        JsonObject room = find(list(data, "live_rooms"), "member_id", memberId);
        if (room == null) {
            JsonObject shop = shop(memberId);
            room = new JsonObject();
            room.addProperty("id", String.valueOf(700 + list(data, "live_rooms").size() + 1));
            room.addProperty("member_id", memberId);
            room.addProperty("title", shop == null ? "" : str(shop, "title") + "的直播间");
            room.addProperty("picUrl", shop == null ? "" : str(shop, "logo"));
            room.addProperty("pid", "");
            room.addProperty("lives", 0);
            data.getAsJsonArray("live_rooms").add(room);
        }
        return room;
    }

    /** vzcon/kszb: starts a live in the room; a live the room still runs ends first. */
    private Object start(StandInServer.Request r) throws StandInServer.Refused {
        if (r.get("title").trim().isEmpty()) {
            throw new StandInServer.Refused("请输入直播标题");
        }
        if (find(list(data, "video_types"), "id", r.get("parenTid")) == null) {
            throw new StandInServer.Refused("请选择直播分类");
        }
        if (Double.isNaN(Helpers.num(r.get("lng"))) || Double.isNaN(Helpers.num(r.get("lat")))) {
            throw new StandInServer.Refused("请先获取位置");
        }
        synchronized (data) {
            JsonObject room = find(list(data, "live_rooms"), "id", r.get("id"));
            if (room == null) {
                throw new StandInServer.Refused("直播间不存在");
            }
            String member = str(room, "member_id");
            for (JsonObject old : list(data, "lives")) {
                if (str(old, "member_id").equals(member) && old.get("type").getAsInt() == 2) {
                    end(old);
                }
            }
            String id = String.valueOf(nextLiveId());
            // the IM group's id: unique in the IM service, which outlives this server's data
            String roomnum = "live" + id + "-" + System.currentTimeMillis();
            room.addProperty("title", r.get("title").trim());
            room.addProperty("pid", r.get("parenTid"));
            if (r.files.containsKey("picUrl")) {
                // the cover is kept with the other uploads (name under ../upload/ to base64)
                if (!data.has("uploads")) {
                    data.add("uploads", new JsonObject());
                }
                String name = "live/" + id + "-" + r.fileNames.get("picUrl");
                data.getAsJsonObject("uploads").addProperty(name, Base64.getEncoder().encodeToString(r.files.get("picUrl")));
                room.addProperty("picUrl", "../upload/" + name);
            }
            room.addProperty("lives", room.get("lives").getAsInt() + 1);
            JsonObject live = new JsonObject();
            live.addProperty("id", id);
            live.addProperty("title", str(room, "title"));
            live.addProperty("picUrl", str(room, "picUrl"));
            live.addProperty("vurl", "../live/" + roomnum + ".flv");
            live.addProperty("flvUrl", "../live/" + roomnum + ".flv");
            live.addProperty("roomnum", roomnum);
            live.addProperty("member_id", member);
            live.addProperty("type", 2);
            live.addProperty("online", "0");
            live.addProperty("pid", r.get("parenTid"));
            live.addProperty("lng", r.get("lng"));
            live.addProperty("lat", r.get("lat"));
            live.addProperty("starttime", LocalDateTime.now().format(TIME));
            live.add("viewers", new JsonArray());
            live.add("seen", new JsonArray());
            live.addProperty("zan", 0);
            live.addProperty("fans", fans(member));
            live.add("goods", new JsonArray());
            prepend(data.getAsJsonArray("lives"), live);

            JsonObject shop = shop(member);
            JsonObject mid = new JsonObject();
            mid.addProperty("mid", member);
            mid.addProperty("title", shop == null ? "" : str(shop, "title"));
            mid.addProperty("logo", shop == null ? "" : str(shop, "logo"));
            JsonObject d = new JsonObject();
            d.add("mid", mid);
            for (String k : new String[]{"id", "vurl", "title", "online", "picUrl", "roomnum", "type"}) {
                d.add(k, live.get(k));
            }
            d.addProperty("livestate", 1);
            d.addProperty("tlurl", pushUrl(roomnum));
            return StandInServer.ok("开播成功", d);
        }
    }

    /** vzcon/gbzb: ends a running live and answers its figures. */
    private Object close(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            JsonObject live = running(r.get("id"));
            end(live);
            LocalDateTime start = LocalDateTime.parse(str(live, "starttime"), TIME);
            LocalDateTime end = LocalDateTime.parse(str(live, "endtime"), TIME);
            long seconds = java.time.Duration.between(start, end).getSeconds();
            JsonObject d = new JsonObject();
            d.addProperty("id", str(live, "id"));
            d.addProperty("starttime", str(live, "starttime"));
            d.addProperty("endtime", str(live, "endtime"));
            d.addProperty("sytime", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            d.addProperty("zbonline", String.valueOf(live.getAsJsonArray("seen").size()));
            d.addProperty("attent", String.valueOf(Math.max(0, fans(str(live, "member_id")) - live.get("fans").getAsInt())));
            d.addProperty("zan", String.valueOf(live.get("zan").getAsInt()));
            return StandInServer.ok("直播已结束", d);
        }
    }

    // Under data: the live leaves the list and waits for its replay to be kept or deleted.
    private void end(JsonObject live) {
        removeValue(data.getAsJsonArray("lives"), live);
        live.addProperty("type", 4);
        live.addProperty("endtime", LocalDateTime.now().format(TIME));
        live.add("viewers", new JsonArray());
        live.addProperty("online", "0");
        data.getAsJsonArray("lives_ended").add(live);
    }

    /** vzcon/bchf: type "1" keeps the ended live as a replay, "2" deletes it. */
    private Object keepOrDeleteReplay(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            JsonObject live = find(list(data, "lives_ended"), "id", r.get("id"));
            if (live == null) {
                throw new StandInServer.Refused("回放不存在或已处理");
            }
            String type = r.get("type");
            if (!type.equals("1") && !type.equals("2")) {
                throw new StandInServer.Refused("操作类型错误");
            }
            removeValue(data.getAsJsonArray("lives_ended"), live);
            if (type.equals("2")) {
                return StandInServer.ok("回放已删除", null);
            }
            live.addProperty("type", 3);
            prepend(data.getAsJsonArray("lives"), live);
            return StandInServer.ok("回放已保存", null);
        }
    }

    /** vzcon/zbxq: a live (type "2": the member comes in as a viewer) or a replay (type "3"). */
    private Object detail(StandInServer.Request r) throws StandInServer.Refused {
        synchronized (data) {
            JsonObject live = live(r.get("id"));
            String viewer = r.get("mid");
            if (r.get("type").equals("2")) {
                if (live.get("type").getAsInt() != 2) {
                    throw new StandInServer.Refused("直播已结束");
                }
                if (Helpers.user(data, viewer) != null && !viewer.equals(str(live, "member_id"))) {
                    addValue(live.getAsJsonArray("viewers"), viewer);
                    addValue(live.getAsJsonArray("seen"), viewer);
                    live.addProperty("online", String.valueOf(live.getAsJsonArray("viewers").size()));
                }
            }
            JsonObject shop = shop(str(live, "member_id"));
            JsonObject mid = new JsonObject();
            mid.addProperty("mid", str(live, "member_id"));
            mid.addProperty("title", shop == null ? "" : str(shop, "title"));
            mid.addProperty("logo", shop == null ? "" : str(shop, "logo"));
            mid.addProperty("isgz", follows(viewer, str(live, "member_id")) ? "1" : "0");
            JsonObject d = new JsonObject();
            d.add("mid", mid);
            for (String k : new String[]{"id", "title", "picUrl", "vurl", "online"}) {
                d.addProperty(k, str(live, k));
            }
            d.addProperty("type", str(live, "type"));
            d.addProperty("livestate", live.get("type").getAsInt() == 2 ? "1" : "0");
            d.addProperty("gidnum", String.valueOf(goodsOf(live).size()));
            return StandInServer.ok("获取成功", d);
        }
    }

    // ---- goods of a live (the anchor's goods; a goods row's id is the goods id)

    private void goods() {
        // the owner's goods that are not on the live yet
        s.on("vzcon/vzmer_zb", r -> {
            synchronized (data) {
                JsonObject live = running(r.get("id"));
                JsonArray rows = new JsonArray();
                for (JsonObject g : list(data, "goods")) {
                    if (str(g, "member_id").equals(str(live, "member_id")) && onLive(live, str(g, "id")) == null) {
                        rows.add(goodsRow(g, 0));
                    }
                }
                return StandInServer.ok("获取成功", rows);
            }
        });
        s.on("vzcon/vzmerlist", r -> {
            synchronized (data) {
                return StandInServer.ok("获取成功", goodsRows(running(r.get("id"))));
            }
        });
        // ids "3,8": goods of a shop that is live go on its live
        s.on("vzcon/vzmeradd_zb", r -> {
            synchronized (data) {
                int added = 0;
                for (String id : r.get("id").split(",")) {
                    JsonObject g = find(list(data, "goods"), "id", id.trim());
                    JsonObject live = g == null ? null : runningOf(str(g, "member_id"));
                    if (live != null && onLive(live, str(g, "id")) == null) {
                        JsonObject on = new JsonObject();
                        on.addProperty("goods_id", str(g, "id"));
                        on.addProperty("sort", live.getAsJsonArray("goods").size() + 1);
                        live.getAsJsonArray("goods").add(on);
                        added++;
                    }
                }
                if (added == 0) {
                    throw new StandInServer.Refused("没有可添加的商品");
                }
                return StandInServer.ok("添加成功", null);
            }
        });
        s.on("vzcon/delvmerlist", r -> {
            synchronized (data) {
                JsonObject g = find(list(data, "goods"), "id", r.get("id"));
                JsonObject live = g == null ? null : runningOf(str(g, "member_id"));
                JsonObject on = live == null ? null : onLive(live, str(g, "id"));
                if (on == null) {
                    throw new StandInServer.Refused("该商品不在直播中");
                }
                removeValue(live.getAsJsonArray("goods"), on);
                return StandInServer.ok("删除成功", null);
            }
        });
        // ids "3,7," with sortids "1,2,": each goods gets its sort value
        s.on("vzcon/sorts", r -> {
            String[] ids = r.get("ids").split(",");
            String[] sorts = r.get("sortids").split(",");
            if (r.get("ids").isEmpty() || ids.length != sorts.length) {
                throw new StandInServer.Refused("排序参数错误");
            }
            synchronized (data) {
                List<JsonObject> rows = new ArrayList<>();
                for (int i = 0; i < ids.length; i++) {
                    JsonObject g = find(list(data, "goods"), "id", ids[i].trim());
                    JsonObject live = g == null ? null : runningOf(str(g, "member_id"));
                    JsonObject on = live == null ? null : onLive(live, str(g, "id"));
                    if (on == null || !sorts[i].trim().matches("\\d+")) {
                        throw new StandInServer.Refused("排序参数错误");
                    }
                    rows.add(on);
                }
                for (int i = 0; i < rows.size(); i++) {
                    rows.get(i).addProperty("sort", Integer.parseInt(sorts[i].trim()));
                }
                return StandInServer.ok("排序成功", null);
            }
        });
        // the goods of a live or a replay, in pages, for viewers
        s.on("vzcon/getgoods", r -> {
            synchronized (data) {
                List<JsonElement> rows = new ArrayList<>();
                goodsRows(live(r.get("id"))).forEach(rows::add);
                return StandInServer.ok("获取成功", page(rows, r.get("page"), PER_PAGE));
            }
        });
    }

    /** The goods on a live by sort value, as rows {id, title, price, picUrl, sort}. */
    private JsonArray goodsRows(JsonObject live) {
        List<JsonObject> on = goodsOf(live);
        on.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
        JsonArray rows = new JsonArray();
        for (JsonObject o : on) {
            rows.add(goodsRow(find(list(data, "goods"), "id", str(o, "goods_id")), o.get("sort").getAsInt()));
        }
        return rows;
    }

    private static JsonObject goodsRow(JsonObject g, int sort) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "title", "price", "market_price", "picUrl"}) {
            row.addProperty(k, str(g, k));
        }
        row.addProperty("sort", sort);
        return row;
    }

    private static List<JsonObject> goodsOf(JsonObject live) {
        return list(live, "goods");
    }

    private static JsonObject onLive(JsonObject live, String goodsId) {
        return find(goodsOf(live), "goods_id", goodsId);
    }

    // ---- red packets

    private void redPackets() {
        // vzcon/fared: a packet of money split over num shares, paid with WeChat (1) or Alipay (2)
        s.on("vzcon/fared", r -> {
            BigDecimal money;
            int num;
            try {
                money = new BigDecimal(r.get("money").trim());
                num = Integer.parseInt(r.get("num").trim());
            } catch (NumberFormatException e) {
                throw new StandInServer.Refused("请输入正确的金额和个数");
            }
            if (num < 1 || money.signum() <= 0 || money.scale() > 2) {
                throw new StandInServer.Refused("请输入正确的金额和个数");
            }
            long cents = money.movePointRight(2).longValueExact();
            if (cents < num) {
                throw new StandInServer.Refused("单个红包金额不低于0.01");
            }
            String type = r.get("type");
            if (!type.equals("1") && !type.equals("2")) {
                throw new StandInServer.Refused("支付方式错误");
            }
            synchronized (data) {
                JsonObject live = running(r.get("id"));
                String id = String.valueOf(list(data, "red_packets").size() + 1);
                JsonArray shares = new JsonArray();
                for (int i = 0; i < num; i++) {
                    // the cents left over go one each to the first shares
                    shares.add(BigDecimal.valueOf(cents / num + (i < cents % num ? 1 : 0), 2).toPlainString());
                }
                JsonObject packet = new JsonObject();
                packet.addProperty("id", id);
                packet.addProperty("live_id", str(live, "id"));
                packet.addProperty("member_id", str(live, "member_id"));
                packet.addProperty("money", money.setScale(2).toPlainString());
                packet.addProperty("type", type);
                packet.addProperty("paid", false);
                packet.add("shares", shares);
                packet.add("grabs", new JsonArray());
                data.getAsJsonArray("red_packets").add(packet);
                String trade = "red" + id;
                JsonObject d = new JsonObject();
                if (type.equals("2")) {
                    d.addProperty("id", id);
                    d.addProperty("con", StandInServer.alipayOrder(trade, str(packet, "money"), s.baseUrl() + "vzcon/rednotify"));
                } else {
                    d.addProperty("redid", id);
                    d.add("con", StandInServer.weChatOrder(trade, str(packet, "money")));
                }
                return StandInServer.ok("红包已生成，请支付", d);
            }
        });
        // what a payment service calls when a packet's trade is paid
        s.on("vzcon/rednotify", r -> {
            synchronized (data) {
                String trade = r.get("trade_no");
                JsonObject packet = trade.startsWith("red") ? find(list(data, "red_packets"), "id", trade.substring(3)) : null;
                if (packet == null || packet.get("paid").getAsBoolean()) {
                    throw new StandInServer.Refused("交易不存在");
                }
                if (new BigDecimal(str(packet, "money")).compareTo(new BigDecimal(r.get("total_amount"))) != 0) {
                    throw new StandInServer.Refused("金额不符");
                }
                packet.addProperty("paid", true);
                return StandInServer.ok("success", null);
            }
        });
        // vzcon/qred: a member grabs the next share of a paid packet, once
        s.on("vzcon/qred", r -> {
            JsonObject u = member(r.get("mid"));
            synchronized (data) {
                JsonObject packet = find(list(data, "red_packets"), "id", r.get("redid"));
                if (packet == null || !packet.get("paid").getAsBoolean()) {
                    throw new StandInServer.Refused("红包不存在");
                }
                JsonArray grabs = packet.getAsJsonArray("grabs");
                for (JsonObject g : list(packet, "grabs")) {
                    if (str(g, "mid").equals(str(u, "id"))) {
                        throw new StandInServer.Refused("您已经抢过这个红包了");
                    }
                }
                JsonArray shares = packet.getAsJsonArray("shares");
                if (grabs.size() >= shares.size()) {
                    throw new StandInServer.Refused("手慢了，红包已抢完");
                }
                String share = shares.get(grabs.size()).getAsString();
                JsonObject grab = new JsonObject();
                grab.addProperty("mid", str(u, "id"));
                grab.addProperty("money", share);
                grabs.add(grab);
                BigDecimal wallet = str(u, "money").isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(u, "money"));
                u.addProperty("money", wallet.add(new BigDecimal(share)).setScale(2).toPlainString());
                JsonObject d = new JsonObject();
                d.addProperty("money", share);
                return StandInServer.ok("抢到红包" + share + "元", d);
            }
        });
    }

    // ---- helpers

    private JsonObject member(String id) throws StandInServer.Refused {
        JsonObject u = Helpers.user(data, id);
        if (u == null) {
            throw new StandInServer.Refused("请先登录");
        }
        return u;
    }

    private JsonObject shop(String memberId) {
        return find(list(data, "shops"), "member_id", memberId);
    }

    /** A listed live or replay, or an ended live waiting for its replay decision. */
    private JsonObject live(String id) throws StandInServer.Refused {
        JsonObject live = find(list(data, "lives"), "id", id);
        if (live == null) {
            live = find(list(data, "lives_ended"), "id", id);
        }
        if (live == null) {
            throw new StandInServer.Refused("直播不存在");
        }
        if (!live.has("viewers")) {
            // a live of the first data: nobody has come in yet
            live.add("viewers", new JsonArray());
            live.add("seen", new JsonArray());
            live.addProperty("zan", 0);
            live.add("goods", new JsonArray());
        }
        return live;
    }

    private JsonObject running(String id) throws StandInServer.Refused {
        JsonObject live = live(id);
        if (live.get("type").getAsInt() != 2) {
            throw new StandInServer.Refused("直播已结束");
        }
        return live;
    }

    /** The member's running live, or null. */
    private JsonObject runningOf(String memberId) {
        for (JsonObject live : list(data, "lives")) {
            if (str(live, "member_id").equals(memberId) && live.get("type").getAsInt() == 2 && live.has("goods")) {
                return live;
            }
        }
        return null;
    }

    private int nextLiveId() {
        int max = 950;
        for (String key : new String[]{"lives", "lives_ended"}) {
            for (JsonObject live : list(data, key)) {
                max = Math.max(max, Integer.parseInt(str(live, "id")));
            }
        }
        return max + 1;
    }

    /** How many members follow this one (the "follows" the follow endpoint keeps). */
    private int fans(String memberId) {
        int n = 0;
        for (JsonObject f : list(data, "follows")) {
            n += str(f, "cmid").equals(memberId) ? 1 : 0;
        }
        return n;
    }

    private boolean follows(String mid, String cmid) {
        for (JsonObject f : list(data, "follows")) {
            if (str(f, "mid").equals(mid) && str(f, "cmid").equals(cmid)) {
                return true;
            }
        }
        return false;
    }

    /** The push address of a room on this server's host (the RTMP service itself is not here). */
    private String pushUrl(String roomnum) {
        return "rtmp://" + URI.create(s.baseUrl()).getHost() + "/live/" + roomnum;
    }

    /** Puts the element first (newest lives are listed first). */
    private static void prepend(JsonArray array, JsonElement e) {
        List<JsonElement> rest = new ArrayList<>();
        array.forEach(rest::add);
        while (array.size() > 0) {
            array.remove(0);
        }
        array.add(e);
        rest.forEach(array::add);
    }

    private static void removeValue(JsonArray array, Object value) {
        for (int i = array.size() - 1; i >= 0; i--) {
            JsonElement e = array.get(i);
            if (value instanceof JsonElement ? e == value : e.isJsonPrimitive() && e.getAsString().equals(value)) {
                array.remove(i);
            }
        }
    }

    private static void addValue(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return;
            }
        }
        array.add(value);
    }
}
