package com.lc.dianshang.myb.fragment.frt_my;

import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.fragment.FRT_my;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** MY-02: log in with phone and password. */
public class LoginTest extends AppTest {

    /** The me page inside the main screen (the 我的 button shown). */
    public static FRT_my mePage(ACT_Main main) {
        FRT_Main frame = waitForPage(main, FRT_Main.class);
        click(frame.getView().findViewById(R.id.bt_my));
        waitUntil(() -> frame.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FRT_my && f.getView() != null));
        return (FRT_my) frame.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof FRT_my).findFirst().get();
    }

    @Test
    public void logInShowsTheUserOnTheMePage() {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        FRT_my my = mePage(main);
        waitUntil(() -> "小美".equals(text(my.getView(), R.id.tv_name)));
        assertEquals("美币120", text(my.getView(), R.id.tv_coin));
        assertEquals("红包¥15.50", text(my.getView(), R.id.tv_wallet));
        assertEquals("myb_1", Hawk.get("imid"));
    }
}
