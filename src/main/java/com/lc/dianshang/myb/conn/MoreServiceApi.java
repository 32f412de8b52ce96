/*
 * Loads one page of a shop's services and maps the reply with Gson onto Data, whose DataBeanX
 * holds the page numbers and the item list. The constructor turns the int page into text, so page
 * 2 is stored as "2". Prices and sale counts come back as strings and are kept unparsed.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 店铺的全部服务（分页）
 */
@HttpInlet("newapi/moreservice")
public class MoreServiceApi extends BaseAsyPost1<MoreServiceApi.Data> {

    public String shop_id;
    public String page;

    public MoreServiceApi(String shop_id, int page, AsyCallBack<Data> callBack) {
        super(callBack);
        this.shop_id = shop_id;
        this.page = page + "";
    }

    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    /**
     * Only data is mapped, so any status or msg in the reply is dropped, and a reply without data
     * gives null from getData().
     */
    public static class Data {
        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
            private int current_page;
            private int last_page;
            /**
             * Further pages remain while current_page is below last_page; for example, 3 of 3 is
             * the end.
             */
            private List<DataBean> data;

            public int getCurrent_page() {
                return current_page;
            }

            public int getLast_page() {
                return last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private String id;
                private String title;
                private String picUrl;
                private String price;
                /**
                 * market_price sits beside price, and both are text, so any comparison between
                 * them must parse them first.
                 */
                private String market_price;
                private String sale_number;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public String getPrice() {
                    return price;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public String getSale_number() {
                    return sale_number;
                }
            }
        }
    }
}
