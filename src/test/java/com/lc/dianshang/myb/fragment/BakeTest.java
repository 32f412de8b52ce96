/*
 * Drives the 美圈 feature through the running main activity: the tab's class pages, the publish
 * form, and a post's detail page with comments, likes, favourites and follows. Static helpers open
 * the tab, reach pager pages, find views by text, read adapter rows by reflection, feed the
 * picture picker's result and check stored uploads. Each test launches the app and usually logs
 * in. It then acts through clicks and typing, waits for toasts or views, and checks both the
 * screen and server.data, where the server keeps its records.
 */
package com.lc.dianshang.myb.fragment;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_setting;
import com.lc.dianshang.myb.ui.dialog.ZhaoPinDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.ninegrid.NineGridView;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 美圈 tab, publishing a post and a post's detail. */
public class BakeTest extends AppTest {

    // ---- steps shared with the study tests

    /** Shows the 美圈 page (third button) and returns it once its tabs are built. */
    static FRT_bake bake(ACT_Main main) {
        // Waits for the main frame first, since the bottom buttons belong to its view.
        FRT_Main frame = waitForPage(main, FRT_Main.class);
        click(frame.getView().findViewById(R.id.bt_good));
        // The page counts as ready only once an FRT_bake exists among the frame's child fragments
        // and its pager adapter has been set; returning earlier would hand callers a page without
        // tabs.
        waitUntil(() -> frame.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FRT_bake && ((FRT_bake) f).frtPagerStatusAdapter != null));
        return (FRT_bake) frame.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof FRT_bake).findFirst().get();
    }

    /** Page i of a pager once its view exists. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(ViewPager pager, int i) {
        // The cast assumes a FragmentStatePagerAdapter whose getItem returns the page the pager
        // shows. That page's view exists only after the pager attaches it, hence the wait.
        T page = (T) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
        waitUntil(() -> page.getView() != null);
        return page;
    }

    /** Taps the tab with this title (a text of the page's tab strip). */
    public static void tab(View root, String title) {
        click(withText(root, title));
    }

    /**
     * Depth-first search in child order for a TextView whose whole text equals text. The first
     * match wins, hidden views are searched too, and null means no match.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What getter returns for each row of a list's adapter (e.g. "getId"). */
    public static List<String> column(RecyclerView rv, String getter) {
        // Calls the public no-argument getter on each row of the BaseQuickAdapter's data, in data
        // order. String.valueOf turns a null result into "null", and a missing or failing getter
        // ends the test with IllegalStateException.
        List<String> values = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            try {
                values.add(String.valueOf(row.getClass().getMethod(getter).invoke(row)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    /** The laid-out view of row i (adapter position, header included). */
    public static View row(RecyclerView rv, int i) {
        // A view holder exists only for a laid-out, on-screen row, so scrolling and a fresh layout
        // are repeated inside the wait until position i has one.
        waitUntil(() -> {
            rv.scrollToPosition(i);
            rv.requestLayout();
            return rv.findViewHolderForAdapterPosition(i) != null;
        });
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    public static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /**
     * Hands the picture picker's result to the page that opened it, as PictureSelector returns it:
     * each picture with its original, compressed and cropped path (files made here).
     */
    public static List<File> pick(ACT_Main main, String... names) throws Exception {
        // Other started-for-result intents queued before the picker's are discarded until one
        // aimed at PictureSelectorActivity is found.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        while (request.intent.getComponent() == null
                || !PictureSelectorActivity.class.getName().equals(request.intent.getComponent().getClassName())) {
            request = shadowOf(main).getNextStartedActivityForResult();
        }
        File dir = Files.createTempDirectory("picked").toFile();
        List<File> files = new ArrayList<>();
        List<LocalMedia> result = new ArrayList<>();
        for (String name : names) {
            // Each picture is a real file whose bytes are "picture " plus its name, so
            // assertStored can compare the uploads with it.
            File file = new File(dir, name);
            Files.write(file.toPath(), ("picture " + name).getBytes());
            files.add(file);
            LocalMedia media = new LocalMedia();
            // The original, compressed and cut paths all point to the same file, so the bytes
            // match whichever path the page uploads.
            media.setPath(file.getPath());
            media.setMimeType("image/png");
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            media.setCut(true);
            media.setCutPath(file.getPath());
            result.add(media);
        }
        // The result goes to main as the answer to the request just found;
        // PictureSelector.putIntentResult packs the list into the result intent.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
        click(main.getWindow().getDecorView());
        return files;
    }

    /**
     * Taps the "+" cell of a picture grid (the cell after the pictures; bound here, since the
     * comment strip shows only with the keyboard).
     */
    public static void addPictures(RecyclerView grid) {
        // The '+' cell is the adapter's last position. With no pictures a count of 1 gives
        // position 0, and after two pictures it is position 2.
        int add = grid.getAdapter().getItemCount() - 1;
        // The holder is made with that cell's own view type, so the click reaches the listener
        // bound for the '+' cell.
        RecyclerView.ViewHolder cell = grid.getAdapter().createViewHolder(grid, grid.getAdapter().getItemViewType(add));
        grid.getAdapter().bindViewHolder(cell, add);
        click(cell.itemView.findViewById(R.id.fiv));
    }

    /** The server keeps the upload of this address ("../upload/NAME") with the picked file's bytes. */
    public static void assertStored(JsonElement url, File picked) throws Exception {
        // For example, "../upload/x.png" gives the key x.png in the server's uploads object, whose
        // value is the Base64 of the uploaded bytes.
        String name = url.getAsString().substring("../upload/".length());
        String stored = server.data.getAsJsonObject("uploads").get(name).getAsString();
        assertEquals(java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(picked.toPath())), stored);
    }

    /** Logs out through the me page's settings. */
    public static void logOut(ACT_Main main) {
        FRT_Main frame = waitForPage(main, FRT_Main.class);
        click(frame.getView().findViewById(R.id.bt_my));
        // The settings icon exists only after the me page's view is built.
        waitUntil(() -> frame.getView().findViewById(R.id.set_iv) != null);
        click(frame.getView().findViewById(R.id.set_iv));
        click(waitForPage(main, FRT_setting.class).getView().findViewById(R.id.setting_exit_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        // An empty uid in Hawk marks the logout as finished; popping then leaves the settings
        // page, so the caller is back on FRT_Main.
        waitUntil(() -> "".equals(Hawk.get("uid")));
        main.popBackStack();
        waitForPage(main, FRT_Main.class);
    }

    static JsonObject find(String key, String field, String value) {
        // Takes the same lock the tests take when changing server.data. It scans the array under
        // key for the first record whose field, read as a string, equals value, and returns null
        // if none does.
        synchronized (server.data) {
            for (JsonElement e : server.data.getAsJsonArray(key)) {
                if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static FRT_bake_det openPost(ACT_Main main, FRT_bake bake, int tab, String id) {
        // Tab 0 is the one shown on opening, so only later tabs need a tap; the title comes from
        // the page's own class list.
        if (tab > 0) {
            tab(bake.getView(), bake.list.get(tab).getTitle());
        }
        RecyclerView rv = page(bake.getView().findViewById(R.id.viewPager), tab).getView().findViewById(R.id.rv);
        // The row is tapped only after the id is loaded; its index in the data is passed to row as
        // the position.
        waitUntil(() -> column(rv, "getId").contains(id));
        click(row(rv, column(rv, "getId").indexOf(id)));
        FRT_bake_det det = waitForPage(main, FRT_bake_det.class);
        // A non-empty view count shows that the detail header has been filled from the server.
        waitUntil(() -> !text(det.header, R.id.look_tv).isEmpty());
        return det;
    }

    // ---- tests

    @Test
    public void theTabListsThePostsOfEachClassNewestFirst() {
        ACT_Main main = launch();
        FRT_bake bake = bake(main);
        ViewPager pager = bake.getView().findViewById(R.id.viewPager);
        // Two classes give two pages. The first page lists its posts as 802 then 801, the newer
        // one first.
        assertEquals(2, pager.getAdapter().getCount());
        RecyclerView news = page(pager, 0).getView().findViewById(R.id.rv);
        waitUntil(() -> column(news, "getId").equals(List.of("802", "801")));
        View post = row(news, 1);
        assertEquals("春季护肤新趋势", text(post, R.id.title_tv));
        assertEquals("今年春季，修护类产品最受欢迎。", text(post, R.id.content_tv));
        assertEquals("520", text(post, R.id.look_tv));

        tab(bake.getView(), "作品秀");
        RecyclerView works = page(pager, 1).getView().findViewById(R.id.rv);
        waitUntil(() -> column(works, "getId").equals(List.of("804", "803")));

        // another tab and back: the same pages, on the tab the user chose
        click(main.findViewById(R.id.bt_home));
        click(main.findViewById(R.id.bt_good));
        // assertSame shows the pager kept the same page fragments and views rather than rebuilding
        // them. Current item 1 shows the chosen tab survived the switch.
        assertSame(works, ((Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1)).getView().findViewById(R.id.rv));
        assertEquals(1, pager.getCurrentItem());

        click(row(works, 0));
        FRT_bake_det det = waitForPage(main, FRT_bake_det.class);
        // The tapped row's id reaches the detail page as its id argument.
        assertEquals("804", det.getArguments().getString("id"));
        assertEquals("美圈详情", det.topbar.getTitleView().getText().toString());
        waitUntil(() -> "新娘跟妆作品".equals(text(det.header, R.id.title_tv)));
        assertEquals("阿丽", text(det.header, R.id.tv_author));
    }

    @Test
    public void aPublishedPostIsListedFirstInItsClass() throws Exception {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        FRT_bake bake = bake(main);
        // For a user allowed to publish, the title-bar location view opens the publish form.
        click(bake.getView().findViewById(R.id.title_location));
        FRT_fabu_bake fabu = waitForPage(main, FRT_fabu_bake.class);
        View form = fabu.getView();
        // The class button shows the default class once the form has loaded its classes.
        waitUntil(() -> "美业动态".equals(text(form, R.id.bt_zhaoping)));
        click(form.findViewById(R.id.bt_zhaoping));
        ZhaoPinDialog classes = (ZhaoPinDialog) ShadowDialog.getLatestDialog();
        // Row 1 of the class dialog is the second class, and the button then shows its name.
        click(row(classes.findViewById(R.id.rv), 1));
        assertEquals("作品秀", text(form, R.id.bt_zhaoping));
        type(form, R.id.fabu_title_ed, "晚宴妆容");
        type(form, R.id.fabu_content_ed, "适合年会的妆容。");
        // the user has let the app use the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addPictures(form.findViewById(R.id.rv));
        // Two pictures go into the post's picture grid; the cover is picked separately through
        // fm_iv.
        List<File> pictures = pick(main, "a.png", "b.png");
        // the picker ignores a second opening within 800 ms
        Thread.sleep(900);
        click(form.findViewById(R.id.fm_iv));
        List<File> cover = pick(main, "cover.png");
        click(form.findViewById(R.id.qm_bt));
        waitForToast("发布成功，请等待审核");
        waitForPage(main, FRT_Main.class);

        // The stored post must carry class 82 for the chosen class, the logged-in member 1, the
        // typed content, the cover as picUrl and the two pictures in order.
        JsonObject post = find("bake", "title", "晚宴妆容");
        assertEquals(List.of("82", "1", "适合年会的妆容。"), List.of(post.get("classid").getAsString(),
                post.get("member_id").getAsString(), post.get("content").getAsString()));
        assertStored(post.get("picUrl"), cover.get(0));
        assertStored(post.getAsJsonArray("pics").get(0), pictures.get(0));
        assertStored(post.getAsJsonArray("pics").get(1), pictures.get(1));

        tab(bake.getView(), "作品秀");
        RecyclerView works = page(bake.getView().findViewById(R.id.viewPager), 1).getView().findViewById(R.id.rv);
        // The new post's server id comes first, ahead of the older 804 and 803.
        waitUntil(() -> column(works, "getId").equals(List.of(post.get("id").getAsString(), "804", "803")));
        assertEquals("晚宴妆容", text(row(works, 0), R.id.title_tv));
    }

    @Test
    public void publishingAsksForLoginThenTheRightThenEachField() throws Exception {
        ACT_Main main = launch();
        FRT_bake bake = bake(main);
        click(bake.getView().findViewById(R.id.title_location));
        // Without a login, publishing opens the login page instead; popping returns to the tab.
        waitForPage(main, FRT_login.class);
        main.popBackStack();

        // 阿丽 has no right to publish 美圈 posts
        logIn(main, "13800000002", "123456");
        click(bake(main).getView().findViewById(R.id.title_location));
        waitForToast("您暂无发布美圈的权限");
        logOut(main);

        logIn(main, "13800000001", "123456");
        click(bake(main).getView().findViewById(R.id.title_location));
        View form = waitForPage(main, FRT_fabu_bake.class).getView();
        waitUntil(() -> !text(form, R.id.bt_zhaoping).isEmpty());
        // The phone field stays hidden on the 美圈 form.
        assertEquals(View.GONE, form.findViewById(R.id.fabu_tel_ed).getVisibility());
        // The number of stored posts is noted so the end can show that no rejected submit reached
        // the server.
        int posts = server.data.getAsJsonArray("bake").size();
        click(form.findViewById(R.id.qm_bt));
        // Each empty required field is reported in turn: title, then content, then picture.
        waitForToast("请选填写发布标题");
        type(form, R.id.fabu_title_ed, "标题");
        click(form.findViewById(R.id.qm_bt));
        waitForToast("请填写发布内容");
        type(form, R.id.fabu_content_ed, "内容");
        click(form.findViewById(R.id.qm_bt));
        // the 美圈 form shows its cover, so a cover is needed
        waitForToast("请上传图片");
        assertEquals(posts, server.data.getAsJsonArray("bake").size());
    }

    @Test
    public void aCommentWithAPictureAppearsFirstAndTheCountGoesUp() throws Exception {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        // Post 801 starts with one comment, which is the count the header shows.
        FRT_bake_det det = openPost(main, bake(main), 0, "801");
        assertEquals("1", text(det.header, R.id.comment_num_tv));
        View page = det.getView();
        type(page, R.id.det_comment_ed, "想试试这款修护霜");
        addPictures(page.findViewById(R.id.rv2));
        List<File> picked = pick(main, "c.png");
        click(page.findViewById(R.id.det_send_tv));
        waitForToast("评论成功");
        waitUntil(() -> "2".equals(text(det.header, R.id.comment_num_tv)));
        RecyclerView rv = page.findViewById(R.id.rv);
        // Position 0 is the header, so the newest comment is row 1 and the older one is row 2.
        View first = row(rv, 1);
        assertEquals("想试试这款修护霜", text(first, R.id.content_tv));
        assertEquals("小美", text(first, R.id.name_tv));
        assertEquals(1, ((NineGridView) first.findViewById(R.id.nineGrid)).getChildCount());
        // a comment without pictures shows no picture grid
        assertEquals("很实用，收藏了", text(row(rv, 2), R.id.content_tv));
        assertEquals(View.GONE, row(rv, 2).findViewById(R.id.nineGrid).getVisibility());
        // The comment box is cleared after a successful send.
        assertEquals("", text(page, R.id.det_comment_ed));

        JsonObject stored = find("comments", "content", "想试试这款修护霜");
        // The stored comment records member 1, classify 3 and the post id 801.
        assertEquals(List.of("1", "3", "801"), List.of(stored.get("member_id").getAsString(),
                stored.get("classify").getAsString(), stored.get("id").getAsString()));
        assertStored(stored.getAsJsonArray("pics").get(0), picked.get(0));

        // an empty comment is not sent
        click(page.findViewById(R.id.det_send_tv));
        waitForToast("评论内容不能为空");
    }

    @Test
    public void likeFavouriteAndFollowAreKeptPerUser() {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        FRT_bake_det det = openPost(main, bake(main), 0, "802");
        View like = det.header.findViewById(R.id.header_bake_det_ll1);
        click(like);
        waitForToast("点赞成功");
        // After a first like the count is 1 and the like area is selected.
        assertEquals("1", text(det.header, R.id.zan_tv));
        assertTrue(like.isSelected());
        click(det.header.findViewById(R.id.header_bake_det_ll2));
        waitForToast("收藏成功");
        assertEquals("1", text(det.header, R.id.coll_tv));

        assertEquals("关注", text(det.header, R.id.bt_follow));
        click(det.header.findViewById(R.id.bt_follow));
        waitForToast("关注成功");
        waitUntil(() -> "已关注".equals(text(det.header, R.id.bt_follow)));

        // a second like takes it back
        click(like);
        waitForToast("取消点赞");
        assertEquals("0", text(det.header, R.id.zan_tv));
        assertTrue(!like.isSelected());
        // Popping the detail page returns to the tab before logging out.
        main.popBackStack();

        // another user sees the favourite count but not as theirs
        logOut(main);
        logIn(main, "13800000103", "123456");
        FRT_bake_det other = openPost(main, bake(main), 0, "802");
        // The first user's favourite still counts, but this user's own favourite state is off.
        assertEquals("1", text(other.header, R.id.coll_tv));
        assertTrue(!other.header.findViewById(R.id.header_bake_det_ll2).isSelected());
        // 优选店长 wrote the post: no following oneself
        click(other.header.findViewById(R.id.bt_follow));
        waitForToast("不能关注自己");
    }

    @Test
    public void followingAfterTheSecondPageOfCommentsListsEachCommentOnce() {
        // Four extra comments on post 801 join its existing one, making five. That is enough to
        // need a second page after the first load shows four.
        synchronized (server.data) {
            for (int i = 1; i <= 4; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("member_id", "2");
                c.addProperty("classify", "3");
                c.addProperty("id", "801");
                c.addProperty("content", "评论" + i);
                c.addProperty("create_time", "2024-03-03 1" + i + ":00:00");
                server.data.getAsJsonArray("comments").add(c);
            }
        }
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        FRT_bake_det det = openPost(main, bake(main), 0, "801");
        RecyclerView rv = det.getView().findViewById(R.id.rv);
        waitUntil(() -> column(rv, "getContent").size() == 4);
        // scrolling to the end loads the second page
        rv.scrollBy(0, 100000);
        waitUntil(() -> column(rv, "getContent").size() == 5);
        // Following after both pages have loaded must leave the list without duplicates.
        click(det.header.findViewById(R.id.bt_follow));
        waitForToast("关注成功");
        waitUntil(() -> "已关注".equals(text(det.header, R.id.bt_follow)));
        List<String> comments = column(rv, "getContent");
        // A LinkedHashSet keeps first occurrences in order, so the list equals it only if no
        // content appears twice.
        assertEquals(new ArrayList<>(new java.util.LinkedHashSet<>(comments)), comments);
    }

    @Test
    public void afterLogoutCommentLikeAndFollowOpenLogin() {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        logOut(main);
        FRT_bake_det det = openPost(main, bake(main), 0, "801");
        // Taken after opening the post, so the count covers only what the blocked comment could
        // add.
        int comments = server.data.getAsJsonArray("comments").size();
        type(det.getView(), R.id.det_comment_ed, "看看");
        click(det.getView().findViewById(R.id.det_send_tv));
        // Without a login each action opens the login page; popping returns to the detail page for
        // the next action.
        waitForPage(main, FRT_login.class);
        main.popBackStack();
        click(det.header.findViewById(R.id.header_bake_det_ll1));
        waitForPage(main, FRT_login.class);
        main.popBackStack();
        click(det.header.findViewById(R.id.bt_follow));
        waitForPage(main, FRT_login.class);
        assertEquals(comments, server.data.getAsJsonArray("comments").size());
    }
}
