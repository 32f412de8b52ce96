// Part of the stand-in for AMap's search SDK (AMap's web service can't be had): the places that
// its searches answer from.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The "shops" of a JSON file on the class path named by the system property myb.places (by
 * default /standin-data.json, the stand-in server's first data), each with title, address,
 * province, city, district, lng and lat. Without the file there are no places.
 */
public final class Places {

    /** One place; street is its address without the leading province, city and district. */
    public static final class Place {
        public final String title;
        public final String province;
        public final String city;
        public final String district;
        public final String street;
        public final double lat;
        public final double lng;

        Place(JSONObject o) {
            title = o.optString("title");
            province = o.optString("province");
            city = o.optString("city");
            district = o.optString("district");
            String s = o.optString("address");
            for (String region : new String[]{province, city, district}) {
                if (!region.isEmpty() && s.startsWith(region)) {
                    s = s.substring(region.length());
                }
            }
            street = s;
            lat = o.optDouble("lat");
            lng = o.optDouble("lng");
        }

        /** province + city + district + street, as AMap formats an address. */
        public String fullAddress() {
            return province + city + district + street;
        }
    }

    private Places() {
    }

    public static List<Place> all() {
        String name = System.getProperty("myb.places", "/standin-data.json");
        List<Place> places = new ArrayList<>();
        try (InputStream in = Places.class.getResourceAsStream(name)) {
            if (in == null) {
                return places;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONArray shops = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).optJSONArray("shops");
            for (int i = 0; shops != null && i < shops.length(); i++) {
                places.add(new Place(shops.getJSONObject(i)));
            }
        } catch (Exception e) {
            return Collections.emptyList();
        }
        return places;
    }

    /** Great-circle distance in metres. */
    public static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * Answers like a service call: the request leaves after the main thread's current work, the
     * answer is computed on a worker thread and handed over on the main thread.
     */
    public static <T> void answer(Supplier<T> work, Consumer<T> deliver) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> new Thread(() -> {
            T result = work.get();
            main.post(() -> deliver.accept(result));
        }).start());
    }

    /** A PoiItem for a place (PoiItem's constructor is the SDK's own). */
    public static PoiItem item(Place place) {
        return new PoiItem(place);
    }
}
