/*
 * Builds a permission list with no duplicates and reports at once when all of them are held.
 * Otherwise it adds a headless RequestFragment, which asks for the missing ones, removes itself
 * and splits the answer between onGranted and onDenied. Without a FragmentActivity it reports the
 * current state without asking.
 */
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for XXPermissions (not served): asks for runtime permissions. Permissions already
 * granted are reported at once; the others are asked for through a small invisible fragment added
 * to the FragmentActivity, and the result is split into onGranted and onDenied. From Android 13
 * the platform never grants READ_/WRITE_EXTERNAL_STORAGE to this app (they no longer apply), so
 * there they count as granted.
 */
public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permission(String[] permissions) {
        for (String permission : permissions) {
            permission(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (activity == null || activity.isFinishing() || callback == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
        } else if (activity instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = new ArrayList<>(permissions);
            fragment.missing = missing;
            fragment.callback = callback;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
        } else {
            List<String> granted = new ArrayList<>(permissions);
            granted.removeAll(missing);
            report(callback, granted, missing);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean obsolete = Build.VERSION.SDK_INT >= 33
                    && (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission));
            if (!obsolete && ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens this app's page in the system settings, where the user can grant permissions. */
    public static void startPermissionActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void report(OnPermissionCallback callback, List<String> granted, List<String> denied) {
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // XXPermissions sets never to true for permissions denied for good, but this stub
            // always passes false.
            callback.onDenied(denied, false);
        }
    }

    /**
     * The invisible fragment that asks the platform and removes itself when the answer comes. One
     * recreated by the system (it has no callback then) just removes itself.
     */
    public static final class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 0x4850;
        private List<String> permissions;
        private List<String> missing;
        private OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                remove();
                return;
            }
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                int i = Arrays.asList(names).indexOf(permission);
                boolean ok = i >= 0 && i < results.length && results[i] == PackageManager.PERMISSION_GRANTED;
                (ok || isGranted(requireContext(), permission) ? granted : denied).add(permission);
            }
            OnPermissionCallback target = callback;
            callback = null;
            remove();
            report(target, granted, denied);
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
