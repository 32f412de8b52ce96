/*
 * Fetches one page of a member's wallet: the balance for the chosen kind plus a page of detail
 * records. The constructor stores member_id, type and page in public fields, passes the callback
 * to BaseAsyPost1, and @HttpInlet binds the class to "member/wallet". parserData turns the reply
 * back into text and lets Gson fill the nested Data tree. That tree mirrors the reply: status and
 * msg at the top, then the balance, then the page metadata and the records. Three JSON keys are
 * all named data, which is why the nested classes are told apart by X suffixes.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的钱包：余额和明细
 */
@HttpInlet("member/wallet")
public class MyWalletApi extends BaseAsyPost1<MyWalletApi.Data> {

    public String member_id;
    /**
     * 1 红包，2 美币，3 店铺收益
     */
    public String type;
    /**
     * Page number as text. The reply's current_page and last_page place this page; for example,
     * current_page 2 with last_page 2 means no later page exists.
     */
    public String page;

    /**
     * All three values are stored exactly as given with no checks, so a null argument stays null
     * in its field.
     */
    public MyWalletApi(String member_id, String type, String page, AsyCallBack<MyWalletApi.Data> callBack) {
        super(callBack);
        this.member_id = member_id;
        this.type = type;
        this.page = page;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // Gson reads text, not org.json objects, so the JSONObject is serialised first. Keys
        // without a matching field are ignored, and absent keys leave object fields null and ints
        // 0. A new Gson is built on every call.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        /**
         * Gson fills private fields by name through reflection, so parsing does not go through the
         * setters.
         */
        private int status;
        private String msg;
        /**
         * Outermost of the three data levels; null when the reply has no data object.
         */
        private DataBeanXX data;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public DataBeanXX getData() {
            return data;
        }

        public void setData(DataBeanXX data) {
            this.data = data;
        }

        public static class DataBeanXX {

            /**
             * 余额（红包 / 美币 / 收益），调用方判空
             */
            private String money;
            /**
             * Second data level, holding the page numbers and the record list.
             */
            private DataBeanX data;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public DataBeanX getData() {
                return data;
            }

            public void setData(DataBeanX data) {
                this.data = data;
            }

            /**
             * 明细分页
             */
            public static class DataBeanX {

                /**
                 * A reply without current_page or last_page leaves them at 0.
                 */
                private int current_page;
                private int last_page;
                /**
                 * Third data level: the records themselves. It is null when the key is absent and
                 * empty for a page with no records.
                 */
                private List<DataBean> data;

                public int getCurrent_page() {
                    return current_page;
                }

                public void setCurrent_page(int current_page) {
                    this.current_page = current_page;
                }

                public int getLast_page() {
                    return last_page;
                }

                public void setLast_page(int last_page) {
                    this.last_page = last_page;
                }

                public List<DataBean> getData() {
                    return data;
                }

                public void setData(List<DataBean> data) {
                    this.data = data;
                }

                /**
                 * 一条明细
                 */
                public static class DataBean {

                    private String title;
                    /**
                     * 时间文字
                     */
                    private String create_time;
                    /**
                     * 金额文字，如 "+5.00"
                     */
                    private String price;
                    /**
                     * 记录类型，决定图标：2,3,5,6,7,8,9,10
                     */
                    private int type_id;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public void setCreate_time(String create_time) {
                        this.create_time = create_time;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public int getType_id() {
                        return type_id;
                    }

                    public void setType_id(int type_id) {
                        this.type_id = type_id;
                    }
                }
            }
        }
    }
}
