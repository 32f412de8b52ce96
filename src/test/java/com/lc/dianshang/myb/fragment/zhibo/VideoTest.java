package com.lc.dianshang.myb.fragment.zhibo;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.fragment.HomeFeedTest;
import com.lc.dianshang.myb.fragment.home.FRT_search_zhibo_list;
import com.lc.dianshang.myb.fragment.home.FRT_search;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the short-video tests: the feed is opened the way users reach it, from the home search. */
public abstract class VideoTest extends AppTest {

    /**
     * From the main screen: home, search, the 视频 results of word ("" lists every video: the
     * results page searches again with an empty box), tap result index. The location notice of the
     * first visit is declined.
     */
    static FRT_zhibo_det openFeed(ACT_Main main, String word, int index) {
        click(waitForPage(main, FRT_Main.class).getView().findViewById(R.id.bt_home));
        click(HomeFeedTest.home(main).getView().findViewById(R.id.bt_search));
        search(waitForPage(main, FRT_search.class).getView(), word.isEmpty() ? "美甲" : word);
        FRT_search_zhibo_list results = waitForPage(main, FRT_search_zhibo_list.class);
        RecyclerView rv = results.getView().findViewById(R.id.rv);
        if (word.isEmpty()) {
            // the 美甲 answer (one video) has come, so it can't replace the second search's rows
            waitUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
            search(results.getView(), "");
            waitUntil(() -> rv.getAdapter().getItemCount() > 1);
        }
        // a row is clicked once the results have come and are laid out (before, the list shows its empty view)
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > index
                    && !rv.hasPendingAdapterUpdates() && rv.findViewHolderForAdapterPosition(index) != null;
        });
        click(rv.findViewHolderForAdapterPosition(index).itemView);
        FRT_zhibo_det det = waitForPage(main, FRT_zhibo_det.class);
        if (!com.orhanobut.hawk.Hawk.get("refuse", false)) {
            assertEquals("美业杯正在向您获取”位置“权限，同意后，将提供定位位置的相关店铺信息展示",
                    text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_content_tv));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel_tv));
        }
        return det;
    }

    static void search(View page, String word) {
        EditText box = page.findViewById(R.id.title_ed);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The view of the feed's video at position, once its view-count request has answered. */
    static View video(FRT_zhibo_det det, int position) {
        RecyclerView rv = det.getView().findViewById(R.id.rv);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null
                && !text(rv.findViewHolderForAdapterPosition(position).itemView, R.id.eye_tv).isEmpty());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** How many members marked video id (type "1" collect, "2" like), and whether member did. */
    static long marks(String type, String id, String member) {
        synchronized (server.data) {
            long n = 0;
            for (com.google.gson.JsonElement e : server.data.getAsJsonArray("favourites")) {
                com.google.gson.JsonObject f = e.getAsJsonObject();
                if (f.get("type").getAsString().equals(type) && f.get("classify").getAsString().equals("6")
                        && f.get("id").getAsString().equals(id)
                        && (member == null || f.get("member_id").getAsString().equals(member))) {
                    n++;
                }
            }
            return n;
        }
    }

    /** Whether member mid follows cmid on the server. */
    static boolean follows(String mid, String cmid) {
        synchronized (server.data) {
            if (!server.data.has("follows")) {
                return false;
            }
            for (com.google.gson.JsonElement e : server.data.getAsJsonArray("follows")) {
                if (e.getAsJsonObject().get("mid").getAsString().equals(mid) && e.getAsJsonObject().get("cmid").getAsString().equals(cmid)) {
                    return true;
                }
            }
            return false;
        }
    }
}
