/*
 * Requests a manufacturer's detail page by id and type. Gson maps the reply into a status and two
 * links.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 厂商详情（网页）
 */
@HttpInlet("newapi/csxq")
public class FactoryDetApi extends BaseAsyPost1<FactoryDetApi.FactoryDet> {

    /**
     * Id of the manufacturer.
     */
    public String id;
    /**
     * 调用方固定传 "1"
     */
    public String type;

    public FactoryDetApi(String id, String type, AsyCallBack<FactoryDet> callBack) {
        super(callBack);
        this.id = id;
        this.type = type;
    }

    @Override
    protected FactoryDet parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), FactoryDet.class);
    }

    public static class FactoryDet {
        /**
         * An int. It stays 0 when the reply has no status key.
         */
        private int status;
        private DataBean data;

        public int getStatus() {
            return status;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Page loaded into the WebView.
             */
            private String url;
            /**
             * Link used when sharing.
             */
            public String url2;

            /**
             * Null when the reply has no data or no url.
             */
            public String getUrl() {
                return url;
            }
        }
    }
}
