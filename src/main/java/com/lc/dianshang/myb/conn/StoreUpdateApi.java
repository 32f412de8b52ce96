/*
 * Loads or saves the current member's shop information with one POST. member_id always comes from
 * Hawk storage. The one-argument constructor leaves every other field null for a load, and the
 * long constructor fills them for a save. BaseGsonPost does the parsing and yields a RespBean. A
 * load answer carries the profile two levels down, as data.data, an InnerDataBean holding logo,
 * category, opening state, contact, position and area values.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 商家--店铺信息。只带 member_id 时返回店铺资料；带上资料字段时保存修改。
 */
@HttpInlet("shop/update")
public class StoreUpdateApi extends BaseGsonPost<StoreUpdateApi.RespBean> {

    /**
     * Read from Hawk when this object is built. With no stored uid it becomes the string "null".
     */
    public String member_id = Hawk.get("uid") + "";
    /**
     * The fields below stay null (and are not sent) for the load request.
     */
    public String logo;// 店铺logo地址
    public String title;// 店铺名称
    public String type;// 店铺类型（int 转成文字）
    public String sheng;// 省id
    public String shi;// 市id
    public String xian;// 县id
    public String address;// 门牌号 / 详细地址
    public String jwd;// "lng,lat"
    public String jwddz;// 定位地址，调用方传 ""
    public String phone;
    public String des;// 店铺简介
    /**
     * Sent as "1" or "2" here, while the reply's yshop is checked only against "1".
     */
    public String yshop;// 1 营业，2 休息
    /**
     * Sent as text, although the reply holds the category id as an int inside TypeIdBean.
     */
    public String type_id;// 所属分类id

    /**
     * Load form: after super, only the member_id initializer runs, so the request carries
     * member_id alone.
     */
    public StoreUpdateApi(AsyCallBack<StoreUpdateApi.RespBean> callBack) {
        super(callBack);
    }

    /**
     * type is an int at the call site and is sent as its decimal text, e.g. 1 becomes "1".
     */
    public StoreUpdateApi(AsyCallBack<StoreUpdateApi.RespBean> callBack, String logo, String title, int type, String sheng,
                          String shi, String xian, String address, String jwd, String jwddz, String phone, String des,
                          String yshop, String type_id) {
        // Here the callback comes first, the reverse of the other request classes. The member_id
        // initializer runs after super, and then the thirteen values are copied.
        super(callBack);
        this.logo = logo;
        this.title = title;
        // String.valueOf takes any int without a check, so 0 goes out as "0" and -1 as "-1".
        this.type = String.valueOf(type);
        this.sheng = sheng;
        this.shi = shi;
        this.xian = xian;
        this.address = address;
        this.jwd = jwd;
        this.jwddz = jwddz;
        this.phone = phone;
        this.des = des;
        this.yshop = yshop;
        this.type_id = type_id;
    }

    public static class RespBean extends BaseRespBean {

        /**
         * Read only after the load request. If the save answer carries "data", it must be an
         * object of the same shape.
         */
        private DataBean data;

        /**
         * Returns null when the answer has no data key, which a caller must expect after a save.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Middle layer: the profile sits one more data key down, so callers read
         * getData().getData().
         */
        public static class DataBean {

            private InnerDataBean data;

            public InnerDataBean getData() {
                return data;
            }

            public void setData(InnerDataBean data) {
                this.data = data;
            }

            public static class InnerDataBean {

                private String logo;
                /**
                 * 1 = the shop has a category (type_id is shown); other values hide it.
                 */
                private int type;
                /**
                 * Read only when type is 1.
                 */
                private TypeIdBean type_id;
                /**
                 * Compared as text: "1" = open.
                 */
                private String yshop;
                private String title;
                private String phone;
                /**
                 * "lng,lat"; the caller splits on the comma and reads both parts, so it must
                 * contain one.
                 */
                private String jwd;
                private String address;
                private String sheng;
                private String shi;
                private String xian;
                /**
                 * The request fields sheng, shi and xian are documented as ids. Here the ids
                 * arrive in separate shengid, shiid and xianid strings, next to sheng, shi and
                 * xian.
                 */
                private String shengid;
                private String shiid;
                private String xianid;
                private String des;

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                /**
                 * An answer without type parses to 0, which hides the category like any value
                 * other than 1.
                 */
                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * May be null when type is not 1, so check type first.
                 */
                public TypeIdBean getType_id() {
                    return type_id;
                }

                public void setType_id(TypeIdBean type_id) {
                    this.type_id = type_id;
                }

                public String getYshop() {
                    return yshop;
                }

                public void setYshop(String yshop) {
                    this.yshop = yshop;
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

                /**
                 * For example, "120.15,30.28" splits into "120.15" at index 0 as longitude and
                 * "30.28" at index 1 as latitude.
                 */
                public String getJwd() {
                    return jwd;
                }

                public void setJwd(String jwd) {
                    this.jwd = jwd;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getSheng() {
                    return sheng;
                }

                public void setSheng(String sheng) {
                    this.sheng = sheng;
                }

                public String getShi() {
                    return shi;
                }

                public void setShi(String shi) {
                    this.shi = shi;
                }

                public String getXian() {
                    return xian;
                }

                public void setXian(String xian) {
                    this.xian = xian;
                }

                public String getShengid() {
                    return shengid;
                }

                public void setShengid(String shengid) {
                    this.shengid = shengid;
                }

                public String getShiid() {
                    return shiid;
                }

                public void setShiid(String shiid) {
                    this.shiid = shiid;
                }

                public String getXianid() {
                    return xianid;
                }

                public void setXianid(String xianid) {
                    this.xianid = xianid;
                }

                public String getDes() {
                    return des;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                /**
                 * Category id and name. The id is an int here, so sending it back as the request's
                 * type_id takes String.valueOf(id).
                 */
                public static class TypeIdBean {

                    private int id;
                    private String name;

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
                }
            }
        }
    }
}
