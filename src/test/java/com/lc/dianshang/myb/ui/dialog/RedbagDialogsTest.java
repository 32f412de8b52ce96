/*
 * Each RedbagDialog test builds a dialog whose listener logs "close" or "money/num" into calls,
 * types into the two fields and taps pay. The checks cover how the amount is echoed, the three
 * rejection toasts and the accepted cases. The GetRedbagDialog tests check how onGetYes formats
 * the amount and that the grab button reaches its listener.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.EditText;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.ui.UiTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** RedbagDialog (amount and count of a red packet) and GetRedbagDialog (grabbing one). */
public class RedbagDialogsTest extends UiTest {

    private final List<String> calls = new ArrayList<>();

    private RedbagDialog redbag() {
        RedbagDialog dialog = new RedbagDialog(activity);
        dialog.setListener(new RedbagDialog.OnLlClickListener() {
            @Override
            public void onClose() {
                calls.add("close");
            }

            @Override
            public void onPay(String money, String num) {
                calls.add(money + "/" + num);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Sets both fields; an empty string leaves that field blank.
     */
    private static void type(RedbagDialog dialog, String money, String num) {
        ((EditText) dialog.findViewById(R.id.money_ed)).setText(money);
        ((EditText) dialog.findViewById(R.id.num_ed)).setText(num);
    }

    @Test
    public void typedAmountIsShownAsTyped() {
        RedbagDialog dialog = redbag();
        ((EditText) dialog.findViewById(R.id.money_ed)).setText("8.8");
        assertEquals("8.8", text(dialog.getWindow().getDecorView(), R.id.money_tv));
    }

    @Test
    public void payNeedsAmountAndCountAndACentPerPacket() {
        RedbagDialog dialog = redbag();
        // Each row holds an amount, a count and the expected toast. An amount of 0.04 over 5
        // packets is below one cent per packet, so it is rejected.
        String[][] cases = {
                {"", "5", "请输入红包金额"},
                {"1", "", "请输入红包个数"},
                {"0.04", "5", "单个红包金额不低于0.01"},
        };
        for (String[] c : cases) {
            type(dialog, c[0], c[1]);
            click(dialog.findViewById(R.id.pay_tv));
            assertEquals(c[2], toast());
        }
        // None of the rejected cases reaches onPay.
        assertEquals(List.of(), calls);
    }

    @Test
    public void aCentPerPacketIsEnough() {
        RedbagDialog dialog = redbag();
        // 0.35 over 35 packets is exactly 0.01 per packet, the lowest share that is accepted.
        type(dialog, "0.35", "35");
        click(dialog.findViewById(R.id.pay_tv));
        assertEquals(List.of("0.35/35"), calls);
    }

    @Test
    public void payPassesTheTypedTextsAndCloseReportsClose() {
        RedbagDialog dialog = redbag();
        type(dialog, "0.05", "5");
        click(dialog.findViewById(R.id.pay_tv));
        click(dialog.findViewById(R.id.close_tv));
        // onPay receives the field texts as typed, followed by the close call.
        assertEquals(List.of("0.05/5", "close"), calls);
    }

    @Test
    public void grabbedAmountShowsTwoDecimalsOrTheTextAsGiven() {
        GetRedbagDialog dialog = new GetRedbagDialog(activity);
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        // A numeric text is shown with two decimals, so "3.5" becomes "3.50"; text that does not
        // parse as a number is shown as given.
        dialog.onGetYes("3.5");
        assertEquals(View.VISIBLE, root.findViewById(R.id.open_red_rl).getVisibility());
        assertEquals("3.50", text(root, R.id.money_tv));
        dialog.onGetYes("一些");
        assertEquals("一些", text(root, R.id.money_tv));
    }

    @Test
    public void grabReachesTheListener() {
        GetRedbagDialog dialog = new GetRedbagDialog(activity);
        dialog.setListener(() -> calls.add("get"));
        dialog.show();
        click(dialog.findViewById(R.id.qiang_tv));
        assertEquals(List.of("get"), calls);
        // Grabbing does not close the dialog.
        assertTrue(dialog.isShowing());
    }
}
