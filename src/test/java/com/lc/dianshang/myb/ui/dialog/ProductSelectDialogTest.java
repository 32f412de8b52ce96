/*
 * Shows one ProductSelectDialog per test and records each spec callback as an "ids/titles/size"
 * string. The dialog is filled with two spec groups that Gson parses from JSON, and option() finds
 * an option's tag view through the group list and then the row's nested list. The tests check how
 * an id string marks the defaults, the callbacks and labels as options are tapped, the limit
 * button states set by setTag and setLimitBtn, and that each cart button reaches its listener
 * method.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.ProductDetApi;
import com.lc.dianshang.myb.ui.UiTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * ProductSelectDialog: one option per spec group, defaults from the option ids, the summary
 * reported once every group has an option, and the cart buttons. The screen is tall enough for
 * the whole sheet, the spec list being at its bottom.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class ProductSelectDialogTest extends UiTest {

    private ProductSelectDialog dialog;
    private View root;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void showDialog() {
        dialog = new ProductSelectDialog(activity);
        // Record format: for example, ids "1234", titles "红L" and a count of 2 become "1234/红L/2".
        dialog.setOnspecListener((ids, titles, size) -> calls.add(ids + "/" + titles + "/" + size));
        dialog.show();
        root = dialog.getWindow().getDecorView();
    }

    /**
     * Group 0 has options with ids 12 and 13, and group 1 has options with ids 34 and 35.
     */
    private static List<ProductDetApi.Spec.DataBean.GoodsAttrBean.AttrBeanX> groups() {
        String json = "[{\"name\":\"颜色\",\"attr\":[{\"id\":12,\"title\":\"红\"},{\"id\":13,\"title\":\"蓝\"}]},"
                + "{\"name\":\"尺码\",\"attr\":[{\"id\":34,\"title\":\"L\"},{\"id\":35,\"title\":\"XL\"}]}]";
        return new Gson().fromJson(json,
                new TypeToken<List<ProductDetApi.Spec.DataBean.GoodsAttrBean.AttrBeanX>>() { }.getType());
    }

    /** The option's tag view: group row in the dialog's list, option in the row's own list. */
    private TextView option(int group, int option) {
        // The group list and each row's option list both use R.id.rv, so the group row is found
        // first and then searched for its own rv.
        RecyclerView options = row(root, R.id.rv, group).findViewById(R.id.rv);
        return row(options, option).findViewById(R.id.tag_tv);
    }

    @Test
    public void defaultsMarkTheOptionsWithTheGivenIds() {
        // Default ids come as a comma-separated string, so "13,34" marks option 1 of group 0 and
        // option 0 of group 1.
        dialog.setRvData(groups(), "13,34", "", "蓝 L", "99.00", "5");
        assertEquals("已选：蓝 L", text(root, R.id.spec_tv));
        assertEquals("99.00", text(root, R.id.money_tv));
        assertEquals("库存：5", text(root, R.id.kucun_tv));
        assertEquals(List.of(false, true, true, false), List.of(option(0, 0).isSelected(), option(0, 1).isSelected(),
                option(1, 0).isSelected(), option(1, 1).isSelected()));
    }

    @Test
    public void aSingleDefaultIdMarksOnlyThatOption() {
        // Only id 35 is given, so group 0 has no marked option and group 1 marks its second
        // option.
        dialog.setRvData(groups(), "35", "", null, "99.00", "5");
        assertEquals(List.of(false, false, false, true), List.of(option(0, 0).isSelected(), option(0, 1).isSelected(),
                option(1, 0).isSelected(), option(1, 1).isSelected()));
    }

    @Test
    public void choosingTheLastGroupReportsIdsTitlesAndCount() {
        dialog.setRvData(groups(), "34", "", "L", "99.00", "5");
        // Group 1 already holds 34 from the default, so picking 12 completes both groups. The
        // listener gets ids 12 and 34 joined as "1234", titles joined as "红L", and a count of 2
        // groups.
        click(option(0, 0));
        assertEquals(List.of("1234/红L/2"), calls);
        // The label built by a tap uses a different colon and puts no space between titles, unlike
        // the label passed to setRvData.
        assertEquals("已选:红L", text(root, R.id.spec_tv));

        // Choosing option 13 moves the mark within group 0 and reports again, this time
        // "1334/蓝L/2".
        click(option(0, 1));
        assertTrue(option(0, 1).isSelected());
        assertFalse(option(0, 0).isSelected());
        assertEquals(List.of("1234/红L/2", "1334/蓝L/2"), calls);
    }

    @Test
    public void clearingAGroupAsksForTheSpecAndReportsNothing() {
        dialog.setRvData(groups(), "12,34", "", "红 L", "99.00", "5");
        // Tapping a group's marked option clears it, so one group has no option. A toast then asks
        // for the spec, the label lists only 红, and the listener is not called.
        click(option(1, 0));
        assertFalse(option(1, 0).isSelected());
        assertEquals("请选择规格", toast());
        assertEquals("已选:红", text(root, R.id.spec_tv));
        assertEquals(List.of(), calls);
    }

    @Test
    public void tagOneShowsOnlyTheLimitButtonWithItsStates() {
        dialog.setTag(1);
        assertEquals(View.VISIBLE, root.findViewById(R.id.buy_limit_bt).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.do_ll).getVisibility());
        String[] texts = {"即将开始", "立即购买", "已结束"};
        // States 1 to 3 map to the three texts in order, and only state 2 leaves the button
        // clickable.
        for (int state = 1; state <= 3; state++) {
            dialog.setLimitBtn(state);
            assertEquals(texts[state - 1], text(root, R.id.buy_limit_bt));
            assertEquals(state == 2, root.findViewById(R.id.buy_limit_bt).isClickable());
        }
        // setTag(0) reverses the switch: the limit button is hidden and the usual button row is
        // shown again.
        dialog.setTag(0);
        assertEquals(View.GONE, root.findViewById(R.id.buy_limit_bt).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.do_ll).getVisibility());
    }

    @Test
    public void cartButtonsReachTheirMethods() {
        dialog.setOnCartNumListener(new ProductSelectDialog.OnCartNumListener() {
            @Override
            public void onReduce() {
                calls.add("reduce");
            }

            @Override
            public void onAdd() {
                calls.add("add");
            }

            @Override
            public void onAddCart() {
                calls.add("cart");
            }

            @Override
            public void onBuyNow() {
                calls.add("buy");
            }

            @Override
            public void onLimite() {
                calls.add("limit");
            }
        });
        // The ids are clicked in the same order as the expected call list.
        for (int id : new int[]{R.id.reduce_tv, R.id.add_tv, R.id.add_cart_bt, R.id.buy_now_bt, R.id.buy_limit_bt}) {
            click(root, id);
        }
        assertEquals(List.of("reduce", "add", "cart", "buy", "limit"), calls);
    }
}
