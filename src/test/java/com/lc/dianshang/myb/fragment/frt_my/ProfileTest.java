/*
 * Tests of the profile page opened from the me page's head image, and of the customer-service row.
 * The edit test takes the avatar through the consent dialog and the album choice, then answers the
 * picker with a generated PNG. It saves a new nickname and checks the server's user record, the
 * stored upload bytes, Hawk's userheader, and that Glide finished loading into the head view.
 * serverUser and the uploads map are read under server.data's lock.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.webkit.WebView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.fragment.FRT_my;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nickname and avatar, customer service. */
public class ProfileTest extends MeTabTest {

    @Test
    public void editNicknameAndAvatarThenTheMePageShowsThem() throws Exception {
        ACT_Main main = launch();
        FRT_my my = loggedIn(main, "13800000001", "小美");
        View page = open(main, my.getView().findViewById(R.id.iv_head), FRT_person_info.class).getView();
        assertEquals("小美", text(page, R.id.person_info_name_ed));

        // the avatar: consent, then the album; the picker hands back a compressed picture
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(page.findViewById(R.id.person_info_header));
        confirm("美业杯正在向您获取”相机、存储“权限，同意后，将提供更换头像的相关服务");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album_tv));
        // The album choice starts an activity for result; answerPicker answers it with a file name
        // and the bytes.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(picker);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 6×4 RGB PNG written by ImageIO gives known bytes to compare with what the server
        // stored.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] picture = png.toByteArray();
        answerPicker(main, picker, "compressed.png", picture);

        type(page, R.id.person_info_name_ed, "小美美");
        click(page.findViewById(R.id.sure_tv));
        waitForToast("修改成功");
        JsonObject user = serverUser("13800000001");
        assertEquals("小美美", user.get("nickname").getAsString());
        String avatar = user.get("avatar").getAsString();
        // Only the name's prefix, which includes user id 1, and its .png suffix are fixed; the
        // middle varies.
        assertTrue(avatar, avatar.startsWith("../upload/avatar1_") && avatar.endsWith(".png"));
        synchronized (server.data) {
            // The uploads map is keyed by the file name after "../upload/" and holds the bytes in
            // Base64. Decoding them must give back exactly the picture sent.
            String stored = server.data.getAsJsonObject("uploads").get(avatar.substring("../upload/".length())).getAsString();
            assertArrayEquals(picture, Base64.getDecoder().decode(stored));
        }

        main.onBackPressed();
        waitForPage(main, FRT_Main.class);
        waitUntil(() -> "小美美".equals(text(my.getView(), R.id.tv_name)));
        // Hawk keeps the absolute URL that server.absolute builds from the stored relative path.
        assertEquals(server.absolute(avatar), Hawk.get("userheader"));
        // the head shows the picture fetched from the server: Glide's load into it completes
        View head = my.getView().findViewById(R.id.iv_head);
        waitUntil(() -> {
            // A DrawableImageViewTarget over the head view reads the Glide request kept on that
            // view. The test polls until that request has completed.
            Request load = new DrawableImageViewTarget((ImageView) head).getRequest();
            return load != null && load.isComplete();
        });
    }

    @Test
    public void anEmptyNicknameIsNotSent() {
        ACT_Main main = launch();
        FRT_my my = loggedIn(main, "13800000001", "小美");
        View page = open(main, my.getView().findViewById(R.id.iv_head), FRT_person_info.class).getView();
        type(page, R.id.person_info_name_ed, "");
        click(page.findViewById(R.id.sure_tv));
        // The empty nickname is refused in the app, so the server record keeps the old nickname.
        waitForToast("请输入要修改的昵称");
        assertEquals("小美", serverUser("13800000001").get("nickname").getAsString());
    }

    @Test
    public void customerServiceIsTheServersPage() {
        ACT_Main main = launch();
        FRT_my my = loggedIn(main, "13800000001", "小美");
        waitUntil(() -> LoginTest.menu(my).size() == 4);
        // Row 0 of the four-row menu is customer service; tapRow binds that row as the list would
        // and taps it.
        tapRow(my.getView().findViewById(R.id.rv), 0);
        FRT_webview web = waitForPage(main, FRT_webview.class);
        assertEquals(server.baseUrl() + "common/web?model=web&field=content&id=8",
                shadowOf((WebView) web.getView().findViewById(R.id.web)).getLastLoadedUrl());
    }
}
