package com.lc.dianshang.myb.standin;

import com.google.gson.JsonObject;

/**
 * Stand-in server: pages and endpoints that every part of the app shares.
 */
class CommonEndpoints {

    static void register(StandInServer s) {
        // common/web?model=web&field=content&id=N: the agreement pages that ACT_web shows
        s.on("common/web", r -> {
            JsonObject page = s.data.getAsJsonObject("web").getAsJsonObject(r.get("id"));
            if (page == null) {
                throw new StandInServer.Refused("页面不存在");
            }
            return new StandInServer.Page("<html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString()
                    + "</title></head><body>" + page.get(r.get("field")).getAsString() + "</body></html>");
        });
    }
}
