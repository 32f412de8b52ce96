package com.lc.dianshang.myb;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.base.LauncherActivity;
import com.lc.dianshang.myb.standin.StandInServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one stand-in server on 127.0.0.1, on the port of the base URL that the
 * build gives the app (system property myb.base_url).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final StandInServer server;

    static {
        try {
            server = StandInServer.start(java.net.URI.create(System.getProperty("myb.base_url")).getPort());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Pages of earlier tests are never destroyed: each test starts with an EventBus of its own. */
    @Before
    public void freshEventBus() throws Exception {
        java.lang.reflect.Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
        server.reset();
    }

    /**
     * A test ends once the app's requests have answered and Glide's loads have ended: no late
     * answer reaches the next test's start (its pages are never destroyed).
     */
    @After
    public void answersCome() {
        waitForAnswers();
        com.bumptech.glide.Glide.tearDown();
        waitForAnswers();
    }

    /** Starts the program from LauncherActivity, after consent, up to the main screen. */
    protected static ACT_Main launch() {
        Hawk.put("give", true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        ACT_Main main = Robolectric.buildActivity(ACT_Main.class, next).setup().visible().get();
        waitUntil(() -> main.getCurrentFragment() instanceof FRT_Main);
        return main;
    }

    /** Waits until the top page of the activity is of the given class, and returns it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T waitForPage(ACT_Main main, Class<T> page) {
        try {
            waitUntil(() -> page.isInstance(main.getCurrentFragment()) && main.getCurrentFragment().getView() != null);
        } catch (AssertionError e) {
            throw new AssertionError(page.getSimpleName() + " not shown; the top page is " + main.getCurrentFragment(), e);
        }
        return (T) main.getCurrentFragment();
    }

    /** Clicks a view and lets the main looper run. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits until every request that the app has sent (on the HTTP layer's threads) has answered
     * and the answers have run on the main looper, so that no late answer replaces what a test
     * then does.
     */
    protected static void waitForAnswers() {
        java.util.concurrent.ThreadPoolExecutor requests;
        try {
            java.lang.reflect.Field executor = com.fenrilio.helper.http.Http.class.getDeclaredField("executor");
            executor.setAccessible(true);
            requests = (java.util.concurrent.ThreadPoolExecutor) executor.get(com.fenrilio.helper.http.Http.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        waitUntil(() -> requests.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // one frame passes on the main looper, so lists lay out and delayed posts run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not reached in 20 s");
    }

    /**
     * Logs in through the program's own screens: from the main screen, the 我的 button, the me
     * page's "去登录/注册", the phone and password on the login page and its login button; waits
     * until the login is stored (Hawk "uid") and the login page has closed.
     */
    protected static void logIn(ACT_Main main, String tel, String password) {
        FRT_Main frame = waitForPage(main, FRT_Main.class);
        click(frame.getView().findViewById(R.id.bt_my));
        waitUntil(() -> frame.getView().findViewById(R.id.tv_name) != null);
        click(frame.getView().findViewById(R.id.tv_name));
        com.lc.dianshang.myb.fragment.frt_my.FRT_login login =
                waitForPage(main, com.lc.dianshang.myb.fragment.frt_my.FRT_login.class);
        ((android.widget.EditText) login.getView().findViewById(R.id.login_tel_ed)).setText(tel);
        ((android.widget.EditText) login.getView().findViewById(R.id.login_pwd_ed)).setText(password);
        click(login.getView().findViewById(R.id.login_tv));
        waitUntil(() -> !android.text.TextUtils.isEmpty(Hawk.get("uid", "")) && !login.isAdded());
        waitForPage(main, FRT_Main.class);
    }

    /** Answers the picker that the host opened with one picture of these bytes, compressed, as the picker returns it. */
    protected static void answerPicker(Activity host, ShadowActivity.IntentForResult picker, String name, byte[] picture) throws Exception {
        File file = new File(host.getCacheDir(), name);
        Files.write(file.toPath(), picture);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
    }
}
