/*
 * Asks the server to price a checkout for a set of cart lines without placing the order, and turns
 * the JSON reply into a typed tree. A caller picks one of two constructors, one for goods and one
 * for services, which fill different optional request fields and leave the rest null. The callback
 * then receives the Data built by parserData. The reply nests as Data, then DataBeanX with the
 * address, the per-shop groups, the totals and the member's balances, and each shop holds its
 * items and usable coupons. Some shop and coupon fields are filled in locally after parsing, so
 * the same objects carry both server data and user input.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 确认订单：按购物车 id 算出地址、各店商品和金额（不下单）
 */
@HttpInlet("Shopping/order_sure")
public class OrderSureApi extends BaseAsyPost1<OrderSureApi.Data> {

    /**
     * Member whose cart is being priced; both constructors set it, as they do cart_id, ismoney and
     * iscoin.
     */
    public String member_id;
    /**
     * 购物车 id，逗号分隔
     */
    public String cart_id;
    /**
     * 收货地址 id，"" 用默认地址；服务订单不发送
     */
    public String aid;
    /**
     * 买家留言（服务订单，调用方总是传 ""）
     */
    public String message;
    /**
     * "1" 使用红包，"" 不用
     */
    public String ismoney;
    /**
     * "1" 使用美币，"" 不用
     */
    public String iscoin;
    /**
     * 优惠券 id，"" 不用；商品订单不发送
     */
    public String juan_id;

    /**
     * 商品订单
     */
    public OrderSureApi(String member_id, String cart_id, String aid, String ismoney, String iscoin,
                        AsyCallBack<OrderSureApi.Data> callBack) {
        // Only this goods form sets aid; message and juan_id keep their null default.
        super(callBack);
        this.member_id = member_id;
        this.cart_id = cart_id;
        this.aid = aid;
        this.ismoney = ismoney;
        this.iscoin = iscoin;
    }

    /**
     * 服务订单（可选优惠券）
     */
    public OrderSureApi(String member_id, String cart_id, String message, String ismoney, String iscoin,
                        String juan_id, AsyCallBack<OrderSureApi.Data> callBack) {
        // Java picks this form over the goods one only by argument count. With six arguments the
        // third String lands in aid, with seven it lands in message, so a service checkout must
        // pass juan_id even when it is "". aid stays null here.
        super(callBack);
        this.member_id = member_id;
        this.cart_id = cart_id;
        this.message = message;
        this.ismoney = ismoney;
        this.iscoin = iscoin;
        this.juan_id = juan_id;
    }

    /**
     * Serialises the JSONObject back to text and lets a new Gson bind it onto Data, matching JSON
     * keys to field names exactly. Keys with no matching field are dropped, and fields with no key
     * keep Java defaults, so a missing status reads 0 and a missing data reads null. A value whose
     * type clashes with its field makes fromJson throw, and nothing here catches it.
     */
    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    /**
     * Top-level reply with status and msg beside the payload; check data for null before walking
     * into it, since Gson leaves it null when the key is absent.
     */
    public static class Data {

        private int status;
        private String msg;
        private DataBeanX data;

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

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * Payload of one checkout preview; mer carries the balances that correspond to the ismoney
         * and iscoin switches of the request.
         */
        public static class DataBeanX {

            /**
             * 默认收货地址；没有时为 null 或 id 为 0
             */
            private AddressBean address;
            /**
             * 按店铺分组
             */
            private List<DataBean> data;
            /**
             * Order-wide totals; null if the reply omits the sum key.
             */
            private SumBean sum;
            private MerBean mer;

            public AddressBean getAddress() {
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            /**
             * Returns the held list itself, so message, name, phone or coupon choices a screen
             * writes into these shop objects stay on them.
             */
            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public SumBean getSum() {
                return sum;
            }

            public void setSum(SumBean sum) {
                this.sum = sum;
            }

            public MerBean getMer() {
                return mer;
            }

            public void setMer(MerBean mer) {
                this.mer = mer;
            }

            /**
             * Because id is an int, an address object that arrives without an id key still reads
             * 0, so a caller has to test both for null and for id 0 before showing it.
             */
            public static class AddressBean {

                private int id;
                private String name;
                private String phone;
                private String area_info;
                private String address;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getArea_info() {
                    return area_info;
                }

                public void setArea_info(String area_info) {
                    this.area_info = area_info;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            /**
             * 一个店铺
             */
            public static class DataBean {

                /**
                 * Shop fields are kept as text as sent; numbers such as freight and sumnum must be
                 * parsed before any arithmetic.
                 */
                private String shop_id;
                private String shop_title;
                private String logo;
                /**
                 * 运费
                 */
                private String freight;
                /**
                 * "2" 免邮费
                 */
                private String freight_type;
                /**
                 * 件数，调用方 Integer.parseInt
                 */
                private String sumnum;
                /**
                 * 本店合计文字
                 */
                private String shopsumf;
                /**
                 * Items bought from this shop; Gson leaves it null rather than empty when the key
                 * is absent.
                 */
                private List<ListBean> list;
                /**
                 * 本店可用的优惠券（服务订单）
                 */
                private List<JuanlistBean> juanlist;
                /**
                 * 本地填写的留言，不来自服务器
                 */
                public String message;
                /**
                 * 本地填写的姓名（服务订单），不发送
                 */
                public String address_name;
                /**
                 * 本地填写的电话（服务订单），不发送
                 */
                public String address_phone;

                public String getShop_id() {
                    return shop_id;
                }

                public void setShop_id(String shop_id) {
                    this.shop_id = shop_id;
                }

                public String getShop_title() {
                    return shop_title;
                }

                public void setShop_title(String shop_title) {
                    this.shop_title = shop_title;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getFreight() {
                    return freight;
                }

                public void setFreight(String freight) {
                    this.freight = freight;
                }

                public String getFreight_type() {
                    return freight_type;
                }

                public void setFreight_type(String freight_type) {
                    this.freight_type = freight_type;
                }

                public String getSumnum() {
                    return sumnum;
                }

                public void setSumnum(String sumnum) {
                    this.sumnum = sumnum;
                }

                public String getShopsumf() {
                    return shopsumf;
                }

                public void setShopsumf(String shopsumf) {
                    this.shopsumf = shopsumf;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                /**
                 * Null rather than empty when the reply has no juanlist key.
                 */
                public List<JuanlistBean> getJuanlist() {
                    return juanlist;
                }

                public void setJuanlist(List<JuanlistBean> juanlist) {
                    this.juanlist = juanlist;
                }

                /**
                 * 一件商品
                 */
                public static class ListBean {

                    private String picUrl;
                    private String title;
                    private String price;
                    /**
                     * Quantity is an int while price stays text. Gson reads a quoted number such
                     * as "3" into it, but a non-numeric value makes fromJson throw.
                     */
                    private int number;
                    /**
                     * 规格文字
                     */
                    private String attr;
                    /**
                     * 服务简介，服务订单显示在规格位置
                     */
                    private String jianjie;

                    public String getPicUrl() {
                        return picUrl;
                    }

                    public void setPicUrl(String picUrl) {
                        this.picUrl = picUrl;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public int getNumber() {
                        return number;
                    }

                    public void setNumber(int number) {
                        this.number = number;
                    }

                    public String getAttr() {
                        return attr;
                    }

                    public void setAttr(String attr) {
                        this.attr = attr;
                    }

                    public String getJianjie() {
                        return jianjie;
                    }

                    public void setJianjie(String jianjie) {
                        this.jianjie = jianjie;
                    }
                }

                /**
                 * 可用的优惠券
                 */
                public static class JuanlistBean {

                    /**
                     * Integer here while the request's juan_id is a String, so the chosen coupon
                     * is converted before sending, e.g. id 7 goes out as "7".
                     */
                    private int id;
                    /**
                     * 减多少元
                     */
                    private String title;
                    /**
                     * 满多少元
                     */
                    private String content;
                    /**
                     * 本地选中状态，不来自服务器
                     */
                    private boolean selected;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    /**
                     * Starts false after every parse unless the reply carries a selected key,
                     * since the field is neither transient nor initialised.
                     */
                    public boolean isSelected() {
                        return selected;
                    }

                    public void setSelected(boolean selected) {
                        this.selected = selected;
                    }
                }
            }

            /**
             * 合计
             */
            public static class SumBean {

                /**
                 * 商品总价
                 */
                private String fsum;
                /**
                 * 应付金额，"0" / "0.00" 时不用支付
                 */
                private String jfsum;

                public String getFsum() {
                    return fsum;
                }

                public void setFsum(String fsum) {
                    this.fsum = fsum;
                }

                /**
                 * Returned as text, so a zero test must compare strings or parse them: "0" and
                 * "0.00" are different strings for the same amount.
                 */
                public String getJfsum() {
                    return jfsum;
                }

                public void setJfsum(String jfsum) {
                    this.jfsum = jfsum;
                }
            }

            /**
             * 当前会员的美币和红包
             */
            public static class MerBean {

                /**
                 * 可用美币
                 */
                private String coin;
                /**
                 * 可用红包
                 */
                private String money;

                /**
                 * Balances are strings as sent; parse them before comparing with a total such as
                 * jfsum.
                 */
                public String getCoin() {
                    return coin;
                }

                public void setCoin(String coin) {
                    this.coin = coin;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }
            }
        }
    }
}
