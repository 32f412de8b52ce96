package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for TUIKit (not served): starts a TUIKit screen by its simple name, from the
 * application context in a new task, with the bundle as extras. Only the screens this stand-in
 * defines can be started; other names are logged and ignored.
 */
public class TUICore {

    private static final String TAG = "TUICore";
    private static final Map<String, Class<? extends Activity>> ACTIVITIES = new HashMap<>();

    static {
        ACTIVITIES.put("TUIC2CChatActivity", TUIC2CChatActivity.class);
    }

    public static void startActivity(String activityName, Bundle param) {
        Class<? extends Activity> target = ACTIVITIES.get(activityName);
        if (target == null) {
            Log.w(TAG, "no screen named " + activityName + " in this stand-in");
            return;
        }
        Context context = applicationContext();
        if (context == null) {
            Log.w(TAG, "no application context to start " + activityName);
            return;
        }
        Intent intent = new Intent(context, target);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // The app hands TUICore no context, so the running application is asked for.
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
