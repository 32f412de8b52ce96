/*
 * Posts the merchant onboarding form and reads the reply into Data. The constructor copies twenty
 * string values into public fields, and parserData hands the reply text to Gson. Data wraps one
 * DataBean that holds the option lists the signup form draws from: onboarding types, categories
 * with their subcategories, a second category list of the same shape, a province, city and county
 * tree, and an agreement address. The pCheck and check flags live on the parsed objects
 * themselves. Selection state therefore lasts only as long as the caller keeps those objects.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 商家入驻（图片以地址提交）。isjc 为 "1" 时只取入驻基础数据（分类、地区、协议地址），不提交入驻。
 */
@HttpInlet("shop/create")
public class StoreCreatApi extends BaseAsyPost1<StoreCreatApi.Data> {

    /**
     * Member id of the applicant, passed in by the caller rather than read from storage.
     */
    public String member_id;
    public String type;// 入驻类型
    public String type_id;// 所属分类
    public String title;// 店铺名称
    /**
     * StoreModifyApi sends a File, but here the logo and the three photo fields are address
     * strings.
     */
    public String logo;// 店铺logo地址
    public String cardzpic;// 身份证正面
    public String cardfpic;// 身份证反面
    public String companypic;// 营业执照 / 门店照片
    public String tjmer;// 推荐人
    public String name;// 店主姓名
    public String card;// 身份证号
    public String phone;// 联系电话
    public String qq;
    public String sheng;// 省id
    public String shi;// 市id
    public String xian;// 县id
    public String address;// 详细地址
    /**
     * Longitude comes first: a point at longitude 120.15 and latitude 30.28 is sent as
     * "120.15,30.28".
     */
    public String jwd;// "lng,lat"
    public String jwddz;// 定位地址
    /**
     * "1" = only return the base data. Every present caller passes "" for all other fields and
     * "1" here; "" values are still sent (and signed), only null values are left out.
     */
    public String isjc;

    /**
     * Twenty String arguments in field order, then the callback, so a swap compiles silently.
     */
    public StoreCreatApi(String member_id, String type, String type_id, String title, String logo, String cardzpic,
                         String cardfpic, String companypic, String tjmer, String name, String card, String phone,
                         String qq, String sheng, String shi, String xian, String address, String jwd, String jwddz,
                         String isjc,
                         AsyCallBack<StoreCreatApi.Data> callBack) {
        // The base constructor receives only the callback. The twenty values are assigned
        // afterwards exactly as given, with no checks or trimming.
        super(callBack);
        this.member_id = member_id;
        this.type = type;
        this.type_id = type_id;
        this.title = title;
        this.logo = logo;
        this.cardzpic = cardzpic;
        this.cardfpic = cardfpic;
        this.companypic = companypic;
        this.tjmer = tjmer;
        this.name = name;
        this.card = card;
        this.phone = phone;
        this.qq = qq;
        this.sheng = sheng;
        this.shi = shi;
        this.xian = xian;
        this.address = address;
        this.jwd = jwd;
        this.jwddz = jwddz;
        this.isjc = isjc;
    }

    /**
     * Passes the JSONObject to Gson as text. A reply without data leaves Data.data null, so
     * getData() then returns null.
     */
    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), Data.class);
    }

    /**
     * Callers read it through getData(); nested types are static because callers name them
     * (e.g. StoreCreatApi.Data.DataBean.TypelistBean).
     */
    public static class Data {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * All four lists are read with size() without null checks, so each must be present (may be
         * empty).
         */
        public static class DataBean {

            private List<TypeBean> type;
            private List<TypelistBean> typelist;
            /**
             * Uses the same element type as typelist, so one dialog can show either list; see
             * TypelistBean for the rule on classify.
             */
            private List<TypelistBean> cstype;
            /**
             * Root of the area tree: each province owns its cities, and each city owns its
             * counties.
             */
            private List<ShengBean> sheng;
            /**
             * 开店协议地址（入驻页保存下来，但协议页打开的是固定地址）。
             */
            private String url;

            public List<TypeBean> getType() {
                return type;
            }

            public void setType(List<TypeBean> type) {
                this.type = type;
            }

            public List<TypelistBean> getTypelist() {
                return typelist;
            }

            public void setTypelist(List<TypelistBean> typelist) {
                this.typelist = typelist;
            }

            public List<TypelistBean> getCstype() {
                return cstype;
            }

            public void setCstype(List<TypelistBean> cstype) {
                this.cstype = cstype;
            }

            public List<ShengBean> getSheng() {
                return sheng;
            }

            public void setSheng(List<ShengBean> sheng) {
                this.sheng = sheng;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * 入驻类型（ClassDialog）：id 与显示文字 value。
             */
            public static class TypeBean {

                /**
                 * Both id and value are strings, so compare ids with equals rather than ==.
                 */
                private String id;
                private String value;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * 所属分类（StoreClassDialog 的一级标签）及其二级分类 classify。pCheck is local UI state.
             * classify must be present (possibly empty): the dialog iterates it without a null
             * check; callers replace it with an empty list for cstype entries.
             */
            public static class TypelistBean {

                private String id;
                private String title;
                /**
                 * Second-level categories of this entry. getClassify returns this same list
                 * object, so changes made through it change the model.
                 */
                private List<ClassifyBean> classify;
                /**
                 * No request field carries this flag. Gson fills it only when the reply has a
                 * pCheck key; otherwise it starts false.
                 */
                public boolean pCheck;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<ClassifyBean> getClassify() {
                    return classify;
                }

                public void setClassify(List<ClassifyBean> classify) {
                    this.classify = classify;
                }

                /**
                 * check is local UI state of StoreClassDialog.
                 */
                public static class ClassifyBean {

                    private String id;
                    private String title;
                    /**
                     * Starts false after parsing unless the reply has a check key. Toggling it
                     * changes only this parsed object.
                     */
                    public boolean check;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }
            }

            /**
             * 省 → 市 → 县，id 为字符串（选择后原样作为 sheng/shi/xian 提交）。
             */
            public static class ShengBean {

                private String id;
                private String name;
                /**
                 * Null when a province arrives without a shi key, as with any list Gson does not
                 * find.
                 */
                private List<ShiBean> shi;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<ShiBean> getShi() {
                    return shi;
                }

                public void setShi(List<ShiBean> shi) {
                    this.shi = shi;
                }

                /**
                 * City level: an id and name pair like its province's, plus the city's counties.
                 */
                public static class ShiBean {

                    private String id;
                    private String name;
                    /**
                     * Null when absent, like shi above.
                     */
                    private List<XianBean> xian;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public List<XianBean> getXian() {
                        return xian;
                    }

                    public void setXian(List<XianBean> xian) {
                        this.xian = xian;
                    }

                    /**
                     * Leaf of the area tree: a county id and name.
                     */
                    public static class XianBean {

                        private String id;
                        private String name;

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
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
}
