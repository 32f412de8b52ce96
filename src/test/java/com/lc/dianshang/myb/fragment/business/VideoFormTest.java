/*
 * Reaches the short-video upload form as shop owner 13800000101, through a search for "美甲", the
 * first result's detail page and its `bt_good` button. The test taps submit again and again, and
 * each tap stops at the next missing field: category, then cover, then video. Once all three are
 * set, the cover upload reaches the fake server but the video step fails with a toast. Submit must
 * stay enabled after that failure so the form can be sent again.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.fragment.HomeFeedTest;
import com.lc.dianshang.myb.fragment.home.FRT_search;
import com.lc.dianshang.myb.fragment.home.FRT_search_zhibo_list;
import com.lc.dianshang.myb.fragment.zhibo.FRT_zhibo_det;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The short-video form, opened from the video feed's 上传视频 by a shop owner. */
public class VideoFormTest extends BizTest {

    @Test
    public void theFormChecksItsFieldsAndAFailedVideoUploadLetsItBeSentAgain() throws Exception {
        main = launch();
        logIn(main, "13800000101", "123456");
        // The coordinates are stored in Hawk before the search is made, so any location the search
        // reads comes from these values.
        Hawk.put("lat", "37.7");
        Hawk.put("lon", "112.53");
        click(HomeFeedTest.home(main).getView().findViewById(R.id.bt_search));
        EditText box = page(FRT_search.class).getView().findViewById(R.id.title_ed);
        box.setText("美甲");
        // Calling the editor action with `IME_ACTION_SEARCH` acts like pressing the keyboard's
        // search key, which starts the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView videos = page(FRT_search_zhibo_list.class).getView().findViewById(R.id.rv);
        // Results arrive asynchronously, so the test waits until the list has a first row before
        // tapping it.
        waitUntil(() -> row(videos, 0) != null);
        click(row(videos, 0));
        click(page(FRT_zhibo_det.class).getView().findViewById(R.id.bt_good));

        View v = page(UploadVIdeoFragment.class).getView();
        // Nothing is filled in yet, so the first check to fail is the category check.
        click(v.findViewById(R.id.tv_submit));
        waitForToast("请选择视频分类");
        click(v.findViewById(R.id.ll_type));
        View types = window(R.id.recyclerView);
        // Row index 2 of the picker's list is taken, and the next assertion shows that this row is
        // "美甲".
        click(row(types.findViewById(R.id.recyclerView), 2));
        click(types.findViewById(R.id.button));
        assertEquals("美甲", text(v, R.id.tv_type));
        // The title text goes into the field whose id is `tv_price`.
        type(v, R.id.tv_price, "日式美甲教程");
        click(v.findViewById(R.id.tv_submit));
        waitForToast("请选择封面图");
        album(v.findViewById(R.id.iv_cover), "cover.png");
        click(v.findViewById(R.id.tv_submit));
        waitForToast("请选择视频");
        album(v.findViewById(R.id.iv_video), "clip.mp4");

        // the cover goes up; the video cloud can't be had, and the form says so and stays usable
        click(v.findViewById(R.id.tv_submit));
        waitForToast("视频云服务不可用：腾讯云点播上传未接入");
        // An enabled submit button after the failure is what lets the user send the form again.
        assertTrue(v.findViewById(R.id.tv_submit).isEnabled());
        // A non-empty `uploads` object shows that the cover reached the server before the video
        // step failed.
        assertTrue(server.data.getAsJsonObject("uploads").size() > 0);
    }
}
