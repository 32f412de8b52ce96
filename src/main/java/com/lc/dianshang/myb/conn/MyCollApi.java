/*
 * Fetches one page of the member's favorites, where type picks the kind, and hands the callback a
 * different object per kind. parserData turns the reply into a string once and then branches on
 * type: "1" maps to Product, "2" to Store, and "4" and "6" both map to Study. Every other value,
 * null included, returns the string itself. Bake and Info describe the remaining kinds for callers
 * that parse that string later. Count and Time are shared building blocks of Bake, Info and Study,
 * and each item keeps a local isSelect flag alongside the server fields.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的收藏列表。回调收到的类型由 type 决定：
 * "1" Product，"2" Store，"4" / "6" Study，其他（"3" 美圈、"5" 信息）是原始 JSON 字符串。
 */
@HttpInlet("member/collect")
public class MyCollApi extends BaseAsyPost1 {

    /**
     * The member whose favorites are listed, stored exactly as the caller passes it.
     */
    public String member_id;
    /**
     * 1 商品，2 店铺，3 美圈，4 学习，5 信息，6 视频
     */
    public String type;
    /**
     * Page number as text. Unlike MoreServiceApi, this constructor takes it already as a String,
     * so callers convert an int themselves, e.g. 2 becomes "2".
     */
    public String page;
    /**
     * 经纬度，只有店铺收藏传，其他传 ""
     */
    public String lng;
    public String lat;
    /**
     * 收藏分类 id（CollTypeListApi 的 id），只有视频收藏传
     */
    public String pid;

    /**
     * The callback is a raw AsyCallBack because the result type depends on type. The callback must
     * cast, e.g. to Store when type is "2", and casting to the wrong class fails at run time with
     * ClassCastException.
     */
    public MyCollApi(String member_id, String type, String page, String lng, String lat, String pid,
                     AsyCallBack callBack) {
        super(callBack);
        this.member_id = member_id;
        this.type = type;
        this.page = page;
        this.lng = lng;
        this.lat = lat;
        this.pid = pid;
    }

    @Override
    protected Object parserData(JSONObject jo) {
        // Serialized once up front so every branch, including the raw return, works from the same
        // text.
        String json = jo.toString();
        // equals is called on the literal, so a null type does not throw; it falls through to the
        // raw string just like "3" and "5".
        if ("1".equals(type)) {
            return new Gson().fromJson(json, Product.class);
        } else if ("2".equals(type)) {
            // Store carries the shop record under each item's member_id key.
            return new Gson().fromJson(json, Store.class);
        } else if ("4".equals(type) || "6".equals(type)) {
            return new Gson().fromJson(json, Study.class);
        }
        // 美圈和信息的调用方要原始 JSON
        return json;
    }

    /**
     * 点赞 / 收藏 / 评论 的计数
     */
    public static class Count {

        /**
         * 数量
         */
        private int num;

        /**
         * num reads 0 when the count object lacks that key. When the count object itself is
         * missing, the holder's getter returns null, so getNum needs a null check first.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * create_time 对象
     */
    public static class Time {

        /**
         * 显示用的时间文字
         */
        private String value;

        /**
         * Returns the display text exactly as sent; no date parsing happens here.
         */
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * type 1：商品
     */
    public static class Product {

        private int status;
        private String msg;
        /**
         * Paging block holding the product list; null when the reply carries no data key.
         */
        private DataBeanX data;

        /**
         * status as an int; a reply with no status reads 0.
         */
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
         * 分页
         */
        public static class DataBeanX {

            /**
             * Another page exists while current_page is below last_page, so page 1 of 4 has more
             * and 4 of 4 is the last.
             */
            private int current_page;
            private int last_page;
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
             * 收藏的商品
             */
            public static class DataBean {

                /**
                 * 收藏记录 id（删除用）
                 */
                private int id;
                /**
                 * goods_id names the product while id names the favorite record. Record 15 may
                 * hold goods_id 302, so the two must not be swapped when acting on a row.
                 */
                private int goods_id;
                private String title;
                private String picUrl;
                /**
                 * price and limit are both text, such as "99.00" and "79.00"; activity decides
                 * which one is shown.
                 */
                private String price;
                /**
                 * 限时价，activity 为 1 时显示
                 */
                public String limit;
                /**
                 * 1 限时活动
                 */
                public int activity;
                /**
                 * 1 服务类（团购），其他 实物
                 */
                public int goods_type;
                /**
                 * Sold count as an int. A non-numeric value here makes Gson throw, so the whole
                 * page fails to parse.
                 */
                private int sale_number;
                /**
                 * goods_attr and its guige may each be null when absent, so reading the title
                 * needs two null checks.
                 */
                private GoodsAttrBean goods_attr;
                /**
                 * 本地选中状态
                 */
                public boolean isSelect;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getSale_number() {
                    return sale_number;
                }

                public void setSale_number(int sale_number) {
                    this.sale_number = sale_number;
                }

                public GoodsAttrBean getGoods_attr() {
                    return goods_attr;
                }

                public void setGoods_attr(GoodsAttrBean goods_attr) {
                    this.goods_attr = goods_attr;
                }

                public static class GoodsAttrBean {

                    private GuigeBean guige;

                    public GuigeBean getGuige() {
                        return guige;
                    }

                    public void setGuige(GuigeBean guige) {
                        this.guige = guige;
                    }

                    public static class GuigeBean {

                        /**
                         * Title text of the guige block; null when absent.
                         */
                        private String title;

                        public String getTitle() {
                            return title;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }
                    }
                }
            }
        }
    }

    /**
     * type 2：店铺
     */
    public static class Store {

        private int status;
        private String msg;
        /**
         * Same status, msg and paging layout as Product, but each item describes a shop rather
         * than a product.
         */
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
         * 分页
         */
        public static class DataBeanX {

            private int current_page;
            private int last_page;
            /**
             * The page's store favorites; null when the key is absent.
             */
            private List<DataBean> data;

            /**
             * current_page and last_page follow the same rule as in Product: more pages remain
             * while the first is below the second.
             */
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
             * 收藏的店铺
             */
            public static class DataBean {

                /**
                 * 收藏记录 id（删除用）
                 */
                private int id;
                /**
                 * 店铺类型，"1" 服务类
                 */
                private String type;
                /**
                 * Named member_id but holding an object with the shop's details. That object has
                 * its own int member_id, so getMember_id().getMember_id() reaches the number.
                 */
                private MemberIdBean member_id;
                /**
                 * 本地选中状态
                 */
                public boolean isSelect;

                /**
                 * Returns the favorite record id, or 0 when the reply omits it.
                 */
                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * Type is text, so compare with "1".equals(getType()) rather than as an int.
                 */
                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public MemberIdBean getMember_id() {
                    return member_id;
                }

                public void setMember_id(MemberIdBean member_id) {
                    this.member_id = member_id;
                }

                /**
                 * 店铺
                 */
                public static class MemberIdBean {

                    /**
                     * int id inside the shop object; its JSON key is member_id as well.
                     */
                    private int member_id;
                    private String title;
                    private String logo;
                    /**
                     * Address as plain text; the distance arrives separately in cm.
                     */
                    private String address;
                    /**
                     * 距离，单位厘米
                     */
                    private int cm;

                    public int getMember_id() {
                        return member_id;
                    }

                    public void setMember_id(int member_id) {
                        this.member_id = member_id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    /**
                     * Shop logo address as text; null when absent.
                     */
                    public String getLogo() {
                        return logo;
                    }

                    public void setLogo(String logo) {
                        this.logo = logo;
                    }

                    public String getAddress() {
                        return address;
                    }

                    public void setAddress(String address) {
                        this.address = address;
                    }

                    /**
                     * Distance as an int in centimetres, so 150000 is 1.5 km. In this unit an int
                     * reaches about 21,474 km; a larger value in the reply cannot be read into the
                     * field.
                     */
                    public int getCm() {
                        return cm;
                    }

                    public void setCm(int cm) {
                        this.cm = cm;
                    }
                }
            }
        }
    }

    /**
     * type 3：美圈（回调拿到的是原始 JSON 字符串，调用方自己用 Gson 解析成这个类）
     */
    public static class Bake {

        /**
         * Same status, msg and data layout as Product. parserData never builds it, since type "3"
         * returns the raw string.
         */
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
         * 分页
         */
        public static class DataBeanX {

            /**
             * Paging numbers as ints. When the reply omits them, both read 0, which makes
             * current_page equal to last_page.
             */
            private int current_page;
            private int last_page;
            /**
             * The page's saved posts; null if the data block has no data key.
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
             * 收藏的美圈帖子。图片 (picUrl / picArr) 由调用方从原始 JSON 读取
             */
            public static class DataBean {

                /**
                 * 收藏记录 id（删除用）
                 */
                private int id;
                /**
                 * 美圈帖子 id
                 */
                private int xqid;
                private String title;
                private String content;
                /**
                 * call, collect and comment are separate Count objects, each read through
                 * getNum(); a value of {"num":5} yields 5.
                 */
                private Count call;
                private Count collect;
                private Count comment;
                /**
                 * create_time arrives as an object carrying value, not as a bare string. A plain
                 * string at this key would make Gson throw when the caller parses it.
                 */
                private Time create_time;
                /**
                 * 本地选中状态
                 */
                public boolean isSelect;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * Returns xqid, the post's own id, which differs from the favorite record id
                 * returned by getId().
                 */
                public int getXqid() {
                    return xqid;
                }

                public void setXqid(int xqid) {
                    this.xqid = xqid;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Post body as plain text; no markup handling happens here.
                 */
                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public Count getCall() {
                    return call;
                }

                public void setCall(Count call) {
                    this.call = call;
                }

                public Count getCollect() {
                    return collect;
                }

                public void setCollect(Count collect) {
                    this.collect = collect;
                }

                public Count getComment() {
                    return comment;
                }

                public void setComment(Count comment) {
                    this.comment = comment;
                }

                public Time getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(Time create_time) {
                    this.create_time = create_time;
                }
            }
        }
    }

    /**
     * type 5：信息（回调拿到的是原始 JSON 字符串，调用方自己用 Gson 解析成这个类）
     */
    public static class Info {

        /**
         * Same layout as Bake, and likewise built only from the raw string, since type "5" also
         * skips parsing in parserData.
         */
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
         * 分页
         */
        public static class DataBeanX {

            /**
             * Paging numbers for the Info list, read the same way as in the other kinds.
             */
            private int current_page;
            private int last_page;
            /**
             * The page's saved postings; null when absent.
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
             * 收藏的信息
             */
            public static class DataBean {

                /**
                 * 收藏记录 id（删除用）
                 */
                private int id;
                /**
                 * 信息 id
                 */
                private int xqid;
                private String title;
                /**
                 * Contact phone kept as text, so leading zeros or a + survive.
                 */
                private String phone;
                private String content;
                /**
                 * 图片地址数组；调用方用 "" + picArr 后取 [ ] 之间的内容
                 */
                private Object picArr;
                /**
                 * An object holding the poster's avatar and nickname, not an id, despite its name.
                 */
                private MemberIdBean member_id;
                private Time create_time;
                /**
                 * Only the collect count is mapped here, while Bake and Study also carry call and
                 * comment.
                 */
                private Count collect;
                /**
                 * 查看数
                 */
                public String hits;
                /**
                 * 本地选中状态
                 */
                public boolean isSelect;

                /**
                 * Favorite record id; reads 0 when missing from the reply.
                 */
                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getXqid() {
                    return xqid;
                }

                public void setXqid(int xqid) {
                    this.xqid = xqid;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                /**
                 * Gson fills an Object field according to the JSON type, so an array becomes a
                 * List and "" + picArr gives text like "[a.jpg, b.jpg]". The part between the
                 * brackets is then "a.jpg, b.jpg", with ", " between entries. A missing key leaves
                 * null, and "" + null is "null".
                 */
                public Object getPicArr() {
                    return picArr;
                }

                public void setPicArr(Object picArr) {
                    this.picArr = picArr;
                }

                public MemberIdBean getMember_id() {
                    return member_id;
                }

                public void setMember_id(MemberIdBean member_id) {
                    this.member_id = member_id;
                }

                /**
                 * Posting time as a Time object; its value holds the display text.
                 */
                public Time getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(Time create_time) {
                    this.create_time = create_time;
                }

                public Count getCollect() {
                    return collect;
                }

                public void setCollect(Count collect) {
                    this.collect = collect;
                }

                /**
                 * 发布人
                 */
                public static class MemberIdBean {

                    /**
                     * Poster avatar address and nickname as text; either may be null.
                     */
                    private String avatar;
                    private String nickname;

                    public String getAvatar() {
                        return avatar;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }
                }
            }
        }
    }

    /**
     * type 4：学习，type 6：视频
     */
    public static class Study {

        /**
         * Built directly by parserData for both "4" and "6". The object does not record which one,
         * so the caller must remember the type it sent.
         */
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

        /**
         * Paging block for study or video favorites; null when the reply has no data key.
         */
        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * 分页
         */
        public static class DataBeanX {

            private int current_page;
            private int last_page;
            /**
             * The page's study or video favorites; null when the key is absent.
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

            /**
             * Items of the current page, in reply order.
             */
            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * 收藏的学习 / 视频
             */
            public static class DataBean {

                /**
                 * 收藏记录 id（删除用）
                 */
                private int id;
                /**
                 * 学习 / 视频 id
                 */
                private int xqid;
                private String title;
                /**
                 * Cover image address as text.
                 */
                private String picUrl;
                /**
                 * 查看数（视频收藏页把它当标题显示）
                 */
                public String hits;
                /**
                 * Counts for the item, each a Count that is null when its key is missing from the
                 * reply.
                 */
                private Count call;
                private Count collect;
                private Count comment;
                /**
                 * 本地选中状态
                 */
                public boolean isSelect;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getXqid() {
                    return xqid;
                }

                public void setXqid(int xqid) {
                    this.xqid = xqid;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                /**
                 * Holder for the like count; read its number through getNum().
                 */
                public Count getCall() {
                    return call;
                }

                public void setCall(Count call) {
                    this.call = call;
                }

                /**
                 * Holder for the favorite count; null when absent.
                 */
                public Count getCollect() {
                    return collect;
                }

                public void setCollect(Count collect) {
                    this.collect = collect;
                }

                /**
                 * Returns the Count object; the number itself is getComment().getNum(), read after
                 * a null check.
                 */
                public Count getComment() {
                    return comment;
                }

                public void setComment(Count comment) {
                    this.comment = comment;
                }
            }
        }
    }
}
