package com.lc.dianshang.myb.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static com.lc.dianshang.myb.fragment.HomeFeedTest.home;
import static com.lc.dianshang.myb.fragment.HomeFeedTest.shopIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Filtering the home shop list by the tag tabs and by the shop class row. */
public class HomeFilterTest extends AppTest {

    private static final int ORANGE = Color.parseColor("#FF5827");

    /** The class row as "title" or "title*" for the checked class. */
    private static List<String> classes(View header) {
        RecyclerView rv = header.findViewById(R.id.class_rv);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView tv = classRow(header, i).findViewById(R.id.tv);
            shown.add(tv.getText() + (tv.getCurrentTextColor() == ORANGE ? "*" : ""));
        }
        return shown;
    }

    private static View classRow(View header, int position) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = ((RecyclerView) header.findViewById(R.id.class_rv)).findViewHolderForAdapterPosition(position);
        assertNotNull("class " + position, holder);
        return holder.itemView;
    }

    @Test
    public void sortTabAndShopClassFilterTheList() {
        Hawk.put("refuse", true); // declined location earlier: the default position
        FRT_home home = home(launch());
        View header = home.getView();
        waitUntil(() -> shopIds(home).equals(List.of("101", "102", "103", "104")));
        HomeLocationTest.settle();
        assertEquals(List.of("全部*", "美容", "美发", "美甲", "产品"), classes(header));

        // 销量最高: best selling first
        click(header.findViewById(R.id.tag_ll_2));
        assertEquals(ORANGE, ((TextView) header.findViewById(R.id.tag_tv_2)).getCurrentTextColor());
        waitUntil(() -> shopIds(home).equals(List.of("103", "105", "102", "101")));

        // 美容 narrows the list to that class; the row checks it once the list is back
        click(classRow(header, 1));
        waitUntil(() -> shopIds(home).equals(List.of("101")));
        assertEquals(List.of("全部", "美容*", "美发", "美甲", "产品"), classes(header));

        // 全部 again, still best selling, and the next page keeps the sort
        click(classRow(header, 0));
        waitUntil(() -> shopIds(home).equals(List.of("103", "105", "102", "101")));
        assertEquals("全部*", classes(header).get(0));
        RecyclerView rv = home.getView().findViewById(R.id.rv);
        rv.scrollBy(0, 100000);
        waitUntil(() -> shopIds(home).equals(List.of("103", "105", "102", "101", "104")));
    }
}
