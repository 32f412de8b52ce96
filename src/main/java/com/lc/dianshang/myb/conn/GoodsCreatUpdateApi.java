package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 商家--上传 / 修改产品（id 为空时新建）
 */
@HttpInlet("newapi/addgoods")
public class GoodsCreatUpdateApi extends BaseGsonPost<GoodsCreatUpdateApi.RespBean> {

    /**
     * Read from Hawk when this object is built. With no stored uid it becomes the string "null".
     */
    public String member_id = Hawk.get("uid") + "";
    public String id;// 产品id，"" 为新建
    public String title;
    public String type_id;// 分类id，逗号分隔
    public String market_price;
    public String price;
    public String inventory;// 库存
    public String picUrl;// 封面图地址
    /**
     * Lists go out as picArr[0], picArr[1], ... (and webpic[i]); an empty list sends no key.
     */
    public List<String> picArr;// 轮播图地址
    public String content;// 详情文字
    public List<String> webpic;// 详情图地址
    public String state;// 1 上架，2 下架
    public String sort;// 排序优先级

    public GoodsCreatUpdateApi(AsyCallBack<GoodsCreatUpdateApi.RespBean> callBack, String id, String title, String type_id,
                               String market_price, String price, String inventory, String picUrl, List<String> picArr,
                               String content, List<String> webpic, String state, String sort) {
        super(callBack);
        this.id = id;
        this.title = title;
        this.type_id = type_id;
        this.market_price = market_price;
        this.price = price;
        this.inventory = inventory;
        this.picUrl = picUrl;
        this.picArr = picArr;
        this.content = content;
        this.webpic = webpic;
        this.state = state;
        this.sort = sort;
    }

    /**
     * Only msg is used, as the toast.
     */
    public static class RespBean extends BaseRespBean {
    }
}
