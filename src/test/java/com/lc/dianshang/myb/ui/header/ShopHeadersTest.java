/*
 * Checks StoreHeader and ShopGoodsHeaderView against beans that json() from UiTest parses from
 * JSON. The tests cover the labels each header builds, the visibility of the pending-order block,
 * and the positions and ids their listeners receive. store() writes the JSON for one shop and
 * varies the shop type, the income and the pending count.
 */
package com.lc.dianshang.myb.ui.header;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.ShopDetApi;
import com.lc.dianshang.myb.conn.StroreDetApi;
import com.lc.dianshang.myb.ui.UiTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Shop headers: StoreHeader (the owner's shop) and ShopGoodsHeaderView. */
public class ShopHeadersTest extends UiTest {

    /**
     * Listener log shared by the tests, kept in call order.
     */
    private final List<String> calls = new ArrayList<>();

    // ---- StoreHeader ----

    private static StroreDetApi.Data.DataBeanX store(int type, String money, String dai) {
        return json("{\"shop\":{\"title\":\"美美店\",\"sheng\":\"浙江省\",\"shi\":\"杭州市\",\"xian\":\"西湖区\","
                + "\"address\":\"文三路1号\",\"phone\":\"0571-1234\",\"type\":" + type + ",\"des\":\"美发\"},"
                + "\"money\":" + (money == null ? "null" : "\"" + money + "\"") + ",\"dai\":\"" + dai + "\"}",
                StroreDetApi.Data.DataBeanX.class);
    }

    @Test
    public void serviceShopShowsItsDetailsIncomeAndPendingOrders() {
        StoreHeader header = new StoreHeader(activity);
        header.setData(store(1, "128.5", "3"));
        // The address joins province, city, district and street with no separator.
        assertEquals("浙江省杭州市西湖区文三路1号", text(header, R.id.store_address));
        // Type 1 puts the service label in full-width brackets before des, and type 2 uses the
        // goods label instead.
        assertEquals("（服务类）美发", text(header, R.id.type_tv));
        // Income is prefixed with ¥ and shown as given, so "128.5" is not padded.
        assertEquals("¥128.5", text(header, R.id.store_income_tv));
        assertEquals("3", text(header, R.id.store_order_num_tv));
        assertEquals(View.VISIBLE, header.findViewById(R.id.dai_ll).getVisibility());
    }

    @Test
    public void goodsShopWithoutIncomeOrPendingOrders() {
        // Both a null and an empty income show as ¥0.0, and a dai of "无" hides the pending block.
        for (String money : new String[]{null, ""}) {
            StoreHeader header = new StoreHeader(activity);
            header.setData(store(2, money, "无"));
            assertEquals("（实物类）美发", text(header, R.id.type_tv));
            assertEquals("¥0.0", text(header, R.id.store_income_tv));
            assertEquals(View.GONE, header.findViewById(R.id.dai_ll).getVisibility());
        }
    }

    @Test
    public void incomeAndOrdersReachTheListener() {
        StoreHeader header = new StoreHeader(activity);
        header.setOnStoreListener(new StoreHeader.OnStoreListener() {
            @Override
            public void onIncomeClick() {
                calls.add("income");
            }

            @Override
            public void onNumClick() {
                calls.add("orders");
            }
        });
        // Each text view is clicked directly and calls its own listener method.
        click(header, R.id.store_income_tv);
        click(header, R.id.store_order_num_tv);
        assertEquals(List.of("income", "orders"), calls);
    }

    // ---- ShopGoodsHeaderView ----

    @Test
    public void goodsRowShowsPricesAndSalesAndReportsPositionAndId() {
        ShopGoodsHeaderView header = new ShopGoodsHeaderView(activity);
        header.setOnItemClickListener((position, id) -> calls.add(position + "/" + id));
        List<ShopDetApi.ShopDet.DataBeanXX.MemberIdBean.GoodsBean> goods = new ArrayList<>();
        // Two goods are added, so row 1 should show the second one, with id 32.
        goods.add(json("{\"id\":31,\"title\":\"洗剪吹\",\"price\":\"39\",\"market_price\":\"88\",\"sale_number\":\"5\"}",
                ShopDetApi.ShopDet.DataBeanXX.MemberIdBean.GoodsBean.class));
        goods.add(json("{\"id\":32,\"title\":\"烫发\",\"price\":\"199\",\"market_price\":\"399\",\"sale_number\":\"12\"}",
                ShopDetApi.ShopDet.DataBeanXX.MemberIdBean.GoodsBean.class));
        header.setRvData(goods);

        View second = row((RecyclerView) header.findViewById(R.id.rv), 1);
        assertEquals("烫发", text(second, R.id.tv_name));
        assertEquals("199", text(second, R.id.tv_price));
        TextView market = second.findViewById(R.id.tv_shi_price);
        // The market price gets a prefix and the strike-through paint flag, and the sale count
        // gets its own prefix.
        assertEquals("门市价：399", market.getText().toString());
        assertTrue((market.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("已售12", text(second, R.id.tv_yishou));

        click(second);
        // Tapping the row reports its position 1 and the goods id 32.
        assertEquals(List.of("1/32"), calls);
    }
}
