package com.lc.dianshang.myb.fragment.frt_my;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.fragment.FRT_my;

import org.robolectric.shadows.ShadowDialog;

/** Steps that the me tab's tests share. */
abstract class MeTabTest extends AppTest {

    private com.google.gson.JsonArray users;

    /** The server outlives each test: the users these tests change are put back afterwards. */
    @org.junit.Before
    public void keepUsers() {
        synchronized (server.data) {
            users = server.data.getAsJsonArray("users").deepCopy();
        }
    }

    @org.junit.After
    public void putUsersBack() {
        synchronized (server.data) {
            server.data.add("users", users);
        }
    }

    /** The server's user with this phone, or null. */
    static com.google.gson.JsonObject serverUser(String tel) {
        synchronized (server.data) {
            for (com.google.gson.JsonElement u : server.data.getAsJsonArray("users")) {
                if (u.getAsJsonObject().get("tel").getAsString().equals(tel)) {
                    return u.getAsJsonObject();
                }
            }
            return null;
        }
    }

    /** Shows the me page (the 我的 button) and returns it once its view exists. */
    static FRT_my mePage(ACT_Main main) {
        FRT_Main frame = waitForPage(main, FRT_Main.class);
        click(frame.getView().findViewById(R.id.bt_my));
        waitUntil(() -> frame.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FRT_my && f.getView() != null));
        return (FRT_my) frame.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof FRT_my).findFirst().get();
    }

    /** Logs in, then shows the me page once it shows the user's nickname. */
    static FRT_my loggedIn(ACT_Main main, String tel, String nickname) {
        logIn(main, tel, "123456");
        FRT_my my = mePage(main);
        waitUntil(() -> nickname.equals(text(my.getView(), R.id.tv_name)));
        return my;
    }

    static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** Taps a view of the page and waits for the page of the given class on top. */
    static <T extends androidx.fragment.app.Fragment> T open(ACT_Main main, View view, Class<T> page) {
        click(view);
        return waitForPage(main, page);
    }

    /** Taps row i of a list (its view bound as the list binds it). */
    static void tapRow(RecyclerView rv, int i) {
        RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
        rv.getAdapter().bindViewHolder(row, i);
        click(row.itemView);
    }

    /** Taps "sure" on the confirm dialog shown last, after checking its text. */
    static void confirm(String content) {
        Dialog d = ShadowDialog.getLatestDialog();
        org.junit.Assert.assertEquals(content, text(d.getWindow().getDecorView(), R.id.dialog_content_tv));
        click(d.findViewById(R.id.dialog_sure_tv));
    }

    /** The SMS code that the server made for this phone and purpose ("1" register, "2" password). */
    static String smsCode(String type, String phone) {
        synchronized (server.data) {
            return server.data.getAsJsonObject("sms_codes").get(type + ":" + phone).getAsString();
        }
    }
}
