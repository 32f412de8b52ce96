// Stand-in for AMap's place search (it asks AMap's web service, which can't be had): it answers
// from the places of com.amap.api.services.core.Places.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keyword search. Region names at the start of the keyword (province, city or district names of
 * the known places, e.g. "山西省太原市小店区亲贤") and the query's city narrow the search to that
 * region; the rest of the keyword must occur in a place's title or street. One page of the
 * matches (pages from 1) comes on the main thread with code 1000 (AMap's success code).
 */
public class PoiSearch {

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        this.query = query;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
            this.city = city == null ? "" : city.trim();
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Places.answer(this::search, result -> {
            if (listener != null) {
                listener.onPoiSearched(result, 1000);
            }
        });
    }

    private PoiResult search() {
        List<Places.Place> places = Places.all();
        Set<String> names = new LinkedHashSet<>();
        for (Places.Place p : places) {
            names.add(p.province);
            names.add(p.city);
            names.add(p.district);
        }
        names.remove("");
        // take region names off the front of the keyword
        List<String> regions = new ArrayList<>();
        String word = query.keyword;
        for (boolean found = true; found; ) {
            found = false;
            for (String name : names) {
                if (word.startsWith(name)) {
                    regions.add(name);
                    word = word.substring(name.length()).trim();
                    found = true;
                }
            }
        }
        if (!query.city.isEmpty()) {
            regions.add(query.city);
        }
        List<PoiItem> matches = new ArrayList<>();
        for (Places.Place p : places) {
            boolean inRegion = true;
            for (String r : regions) {
                inRegion &= r.equals(p.province) || r.equals(p.city) || r.equals(p.district);
            }
            if (inRegion && (p.title.contains(word) || p.street.contains(word))) {
                matches.add(Places.item(p));
            }
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = Math.max(0, (query.pageNum - 1) * query.pageSize);
        for (int i = from; i < Math.min(matches.size(), from + query.pageSize); i++) {
            page.add(matches.get(i));
        }
        return new PoiResult(page);
    }
}
