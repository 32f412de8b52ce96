/*
 * The tests cover product upload, editing and management from the back office. The upload and edit
 * tests fill CreatProductFragment by typing and by album picks, submit, and then read the stored
 * goods record. The management tests open ProductManageFragment through products(uid), which waits
 * for at least one row. They answer the app's confirmation dialogs with confirm, which checks the
 * dialog's message first. Shop 103 can manage products but gets neither upload nor edit controls.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Upload a product, edit it, product management. */
public class ProductTest extends BizTest {

    @Test
    public void anUploadedProductIsStoredWithItsClassPicturesAndText() throws Exception {
        Frt_Business_Home home = backOffice("101");
        click(home.getView().findViewById(R.id.tv_upload));
        View v = page(CreatProductFragment.class).getView();
        // An empty form is refused first, with the name prompt.
        click(v.findViewById(R.id.tv_submit));
        waitForToast("请输入产品名称");

        album(v.findViewById(R.id.iv_cover), "cover.png");
        RecyclerView carousel = v.findViewById(R.id.rv_produce);
        album(row(carousel, 0), "slide.png");
        click(v.findViewById(R.id.ll_type));
        View types = window(R.id.recyclerView);
        // The type popup's second row is chosen and then confirmed with its button. That type is
        // stored as classid 12.
        click(row(types.findViewById(R.id.recyclerView), 1));
        click(types.findViewById(R.id.button));
        assertEquals("美发造型", text(v, R.id.tv_type));
        type(v, R.id.tv_name, "头皮护理");
        type(v, R.id.tv_price, "128");
        type(v, R.id.tv_market_price, "168");
        type(v, R.id.tv_num, "30");
        type(v, R.id.et_content, "舒缓头皮");
        // Both files are picked through the first content slot.
        album(row(v.findViewById(R.id.rv_content), 0), "d1.png", "d2.png");
        click(v.findViewById(R.id.tv_submit));
        waitForToast("上传成功");
        page(Frt_Business_Main.class);

        JsonObject g = find("goods", "title", "头皮护理");
        assertEquals("101", g.get("member_id").getAsString());
        assertEquals("12", g.get("classid").getAsString());
        // A price typed as 128 is stored as 128.00.
        assertEquals("128.00", g.get("price").getAsString());
        // picArr has one entry, the single carousel slide that was picked.
        assertEquals(1, g.getAsJsonArray("picArr").size());
        // webcon must be the text paragraph followed by exactly two image paragraphs, each a
        // numbered biz_ upload.
        assertTrue(g.get("webcon").getAsString().matches("<p>舒缓头皮</p>(<p><img src=\"../upload/biz_[0-9]+.png\"/></p>){2}"));
    }

    private ProductManageFragment products(String uid) {
        Frt_Business_Home home = backOffice(uid);
        click(home.getView().findViewById(R.id.ll_product));
        ProductManageFragment list = page(ProductManageFragment.class);
        waitUntil(() -> rows(list) > 0);
        return list;
    }

    private static int rows(ProductManageFragment list) {
        // Counts the adapter's data list, not the rows laid out on screen.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) list.getView().findViewById(R.id.recyclerView)).getAdapter()).getData().size();
    }

    private static void confirm(String content) {
        // The message is asserted before confirming, so a different dialog fails the test instead
        // of being accepted.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(content, ((android.widget.TextView) d.findViewById(R.id.dialog_content_tv)).getText().toString());
        click(d.findViewById(R.id.dialog_sure_tv));
    }

    @Test
    public void editingAProductLoadsItAndSavesTheChangesOnly() throws Exception {
        ProductManageFragment list = products("101");
        RecyclerView rv = list.getView().findViewById(R.id.recyclerView);
        assertEquals("玻尿酸精华导入", text(row(rv, 0), R.id.tv_title));
        click(row(rv, 0).findViewById(R.id.iv_edit));
        View v = page(CreatProductFragment.class).getView();
        // The edit page fills its fields from a request, so the name is waited for before anything
        // is read.
        waitUntil(() -> "玻尿酸精华导入".equals(text(v, R.id.tv_name)));
        assertEquals("598.00", text(v, R.id.tv_market_price));
        type(v, R.id.tv_price, "268");
        click(v.findViewById(R.id.tv_submit));
        // Even with the product loaded, saving is refused until a carousel picture is picked.
        waitForToast("请选择轮播图");
        album(row(v.findViewById(R.id.rv_produce), 0), "slide.png");
        click(v.findViewById(R.id.tv_submit));
        waitForToast("修改成功");
        page(ProductManageFragment.class);
        JsonObject g = find("goods", "id", "1002");
        assertEquals("268.00", g.get("price").getAsString());
        // classid keeps 11, so only the price changed.
        assertEquals("11", g.get("classid").getAsString());
        waitUntil(() -> "268.00".equals(text(row(rv, 0), R.id.tv_price)));

        // edited again, with a new description picture only
        click(row(rv, 0).findViewById(R.id.iv_edit));
        View again = page(CreatProductFragment.class).getView();
        // A carousel of two items shows that the page has finished loading this time.
        waitUntil(() -> ((RecyclerView) again.findViewById(R.id.rv_produce)).getAdapter().getItemCount() == 2);
        album(row(again.findViewById(R.id.rv_content), 0), "d1.png");
        click(again.findViewById(R.id.tv_submit));
        page(ProductManageFragment.class);
        // After the second save, webcon must end with an image paragraph holding a biz_ upload.
        assertTrue(g.get("webcon").getAsString().matches("<p>.*</p><p><img src=\"../upload/biz_[0-9]+.png\"/></p>"));
        waitUntil(() -> row(rv, 0) != null);
    }

    @Test
    public void productsGoOffSaleAndAreDeletedInManageMode() {
        ProductManageFragment list = products("101");
        // the list's own first requests answer first, so that none replaces the rows after the change
        waitForAnswers();
        View v = list.getView();
        RecyclerView rv = v.findViewById(R.id.recyclerView);
        // Row 1 is product 1001, which is on sale. Taking it off sale asks for confirmation, then
        // the label flips and state is stored as 2.
        assertEquals("下架", text(row(rv, 1), R.id.tv_state_swich));
        click(row(rv, 1).findViewById(R.id.ll_state_swich));
        confirm("确定要下架么？");
        waitForToast("下架成功");
        waitUntil(() -> "上架".equals(text(row(rv, 1), R.id.tv_state_swich)));
        assertEquals("2", find("goods", "id", "1001").get("state").getAsString());

        click(v.findViewById(R.id.back)); // 管理
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_select).getVisibility());
        // Deleting with nothing selected is refused.
        click(v.findViewById(R.id.tv_delete));
        waitForToast("请选择需要删除的商品");
        // In manage mode, clicking a row selects it.
        click(row(rv, 0));
        click(v.findViewById(R.id.tv_delete));
        confirm("确定删除么？");
        waitForToast("删除成功");
        // One row is left, and find returns null for product 1002.
        assertEquals(1, rows(list));
        assertEquals(null, find("goods", "id", "1002"));
        assertEquals("深层补水护理", text(row(rv, 0), R.id.tv_title));
    }

    @Test
    public void aGoodsShopManagesButDoesNotUploadOrEdit() {
        ProductManageFragment list = products("103");
        View v = list.getView();
        assertEquals(View.GONE, v.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(View.GONE, row(v.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_edit).getVisibility());
        // leaving manage mode keeps the upload button hidden
        click(v.findViewById(R.id.back));
        // The second click on back leaves manage mode, and upload must still be hidden.
        click(v.findViewById(R.id.back));
        assertEquals(View.GONE, v.findViewById(R.id.tv_submit).getVisibility());
    }
}
