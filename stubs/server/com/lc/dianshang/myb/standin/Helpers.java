// Part of the stand-in server (stubs/server): helpers shared by its endpoint files.
package com.lc.dianshang.myb.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;

/**
 * Reading the server's data (the JSON of standin-data.json, changed in place as requests store
 * things), paging, sorting, distances and the logged-in user.
 */
final class Helpers {

    /** Rows per page of every paged list. */
    static final int PER_PAGE = 4;

    private Helpers() {
    }

    /** The objects of the array under key (an empty list when there is none). */
    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The text of a member, "" when it is missing or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The number in a text, or NaN. */
    static double num(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** The first object whose member key has the value, or null. */
    static JsonObject find(List<JsonObject> items, String key, String value) {
        for (JsonObject o : items) {
            if (str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Whether the keyword occurs in the text; an empty keyword matches everything. */
    static boolean matches(String text, String keyword) {
        return keyword.trim().isEmpty() || text.contains(keyword.trim());
    }

    /** The user with this id (the app's member_id / Hawk uid), or null for "", "null" or an unknown id. */
    static JsonObject user(JsonObject data, String memberId) {
        return find(list(data, "users"), "id", memberId);
    }

    /**
     * Page number page (text, from 1; anything else counts as 1) of the rows:
     * {current_page, last_page, per_page, total, data}.
     */
    static JsonObject page(List<? extends JsonElement> rows, String page, int perPage) {
        double n = num(page);
        int current = Double.isNaN(n) || n < 1 ? 1 : (int) n;
        int last = Math.max(1, (rows.size() + perPage - 1) / perPage);
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * perPage; i < Math.min(rows.size(), current * perPage); i++) {
            data.add(rows.get(i));
        }
        JsonObject p = new JsonObject();
        p.addProperty("current_page", current);
        p.addProperty("last_page", last);
        p.addProperty("per_page", perPage);
        p.addProperty("total", rows.size());
        p.add("data", data);
        return p;
    }

    /**
     * Distance in centimetres (great circle) from the position given as text to a point, or 0 when
     * the text is not a position (e.g. "null").
     */
    static long cm(String lngText, String latText, double lng, double lat) {
        double lng1 = num(lngText);
        double lat1 = num(latText);
        if (Double.isNaN(lng1) || Double.isNaN(lat1)) {
            return 0;
        }
        double dLat = Math.toRadians(lat - lat1);
        double dLng = Math.toRadians(lng - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(h))) * 100);
    }

    /**
     * Sorts by the first non-empty sort field of the request (all, cm, evaluate, sale_num, price):
     * "1" ascending, "2" descending. key gives the value to sort on for a field name.
     */
    static <T> void sort(List<T> items, StandInServer.Request r, Function<String, ToDoubleFunction<T>> key) {
        for (String field : new String[]{"all", "cm", "evaluate", "sale_num", "price"}) {
            String dir = r.get(field);
            if (dir.equals("1") || dir.equals("2")) {
                Comparator<T> c = Comparator.comparingDouble(key.apply(field));
                items.sort(dir.equals("2") ? c.reversed() : c);
                return;
            }
        }
    }

    /**
     * How many users marked the target: type "1" collect, "2" like; classify is the kind of target
     * ("1" goods, "2" shop, "3" 美圈, "4" study, "5" info, "6" video). Kept in data "favourites".
     */
    static int marks(JsonObject data, String type, String classify, String id) {
        synchronized (data) {
            int n = 0;
            for (JsonObject f : list(data, "favourites")) {
                if (isMark(f, type, classify, id)) {
                    n++;
                }
            }
            return n;
        }
    }

    /** Whether this member marked the target (see marks). */
    static boolean marked(JsonObject data, String type, String classify, String id, String memberId) {
        synchronized (data) {
            for (JsonObject f : list(data, "favourites")) {
                if (isMark(f, type, classify, id) && str(f, "member_id").equals(memberId)) {
                    return true;
                }
            }
            return false;
        }
    }

    static boolean isMark(JsonObject f, String type, String classify, String id) {
        return str(f, "type").equals(type) && str(f, "classify").equals(classify) && str(f, "id").equals(id);
    }
}
