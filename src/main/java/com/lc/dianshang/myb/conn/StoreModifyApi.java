/*
 * Loads or saves a shop's profile through one form POST, and the choice depends on whether a logo
 * file was given. The constructor copies the profile values and an optional File. skipSecret keeps
 * the logo field out of the base class's secret handling, and parserData chooses the reply type
 * from that same field. A load returns Data, holding the province, city and district tree plus the
 * shop's current profile in ResBean. A save returns Person, holding only status and msg. The base
 * class is not generic, so the callback receives a plain Object and must cast it to the type that
 * matches its own request.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * 修改店铺资料。不带 logo 文件（其他字段都是 ""）时只读取，回调 Data；带 logo 文件时保存，回调 Person。
 */
@HttpInlet("shop/modify")
public class StoreModifyApi extends BaseAsyPostForm {

    public String member_id;
    /**
     * 店铺名称
     */
    public String title;
    /**
     * 省、市、区 id
     */
    public String sheng;
    public String shi;
    public String xian;
    /**
     * 详细地址
     */
    public String address;
    /**
     * The contact number goes out as given; nothing here checks its format.
     */
    public String phone;
    /**
     * 1 营业，3 休息
     */
    public String shop_status;
    /**
     * 店铺 logo 图片文件，读取时为 null
     */
    public File logo;

    /**
     * logo decides the reply type: null gives Data, and any File gives Person.
     */
    public StoreModifyApi(String member_id, String title, String sheng, String shi, String xian, String address,
                          String phone, String shop_status, File logo, AsyCallBack callBack) {
        super(callBack);
        this.member_id = member_id;
        this.title = title;
        this.sheng = sheng;
        this.shi = shi;
        this.xian = xian;
        this.address = address;
        this.phone = phone;
        this.shop_status = shop_status;
        this.logo = logo;
    }

    /**
     * Returns true only for the field named "logo" and leaves every other name to the base class.
     */
    @Override
    protected boolean skipSecret(String fieldName) {
        // This literal must equal the field's name. If the logo field were renamed and this string
        // were not, the File would reach the base class's secret handling.
        if (fieldName.equals("logo")) {
            return true;
        }
        return super.skipSecret(fieldName);
    }

    /**
     * Checks logo when the reply is parsed, not when the request is built. Replacing the field
     * after construction therefore also changes which class comes back.
     */
    @Override
    protected Object parserData(JSONObject jo) {
        if (logo == null) {
            return new Gson().fromJson(jo.toString(), Data.class);
        }
        return new Gson().fromJson(jo.toString(), Person.class);
    }

    /**
     * 读取（不带 logo 文件时）
     */
    public static class Data {

        private int status;
        private String msg;
        /**
         * Null when the reply has no data key, because Gson leaves missing fields unset.
         */
        private DataBean data;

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

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * 省市区三级数据
             */
            private List<ShengBean> sheng;
            /**
             * 店铺当前资料
             */
            public ResBean res;

            public List<ShengBean> getSheng() {
                return sheng;
            }

            public void setSheng(List<ShengBean> sheng) {
                this.sheng = sheng;
            }

            /**
             * 省
             */
            public static class ShengBean {

                /**
                 * Area ids are strings here, as in the request's sheng, shi and xian fields.
                 */
                private String id;
                private String name;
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
                 * 市
                 */
                public static class ShiBean {

                    private String id;
                    private String name;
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
                     * 区县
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

            /**
             * 店铺资料
             */
            public static class ResBean {

                /**
                 * A logo address from the server, whereas the request's logo is a local File.
                 */
                public String logo;
                /**
                 * 店铺所在的省、市、区，按这个顺序
                 */
                public List<AreaBean> area;
                /**
                 * 详细地址
                 */
                public String address;
                public String phone;
                /**
                 * "1" 营业，其他 休息
                 */
                public String shop_status;
                /**
                 * The current shop name; whether it may still be edited depends on uptitle below.
                 */
                public String title;
                /**
                 * "1" 店名已经改过一次，不能再改
                 */
                public String uptitle;

                /**
                 * One area level with public id and name; for example, area.get(0) is the province
                 * and area.get(2) the district.
                 */
                public static class AreaBean {

                    public String id;
                    public String name;
                }
            }
        }
    }

    /**
     * 保存（带 logo 文件时）
     */
    public static class Person {

        /**
         * Save result: status and message only, read straight from the public fields.
         */
        public int status;
        public String msg;
    }
}
