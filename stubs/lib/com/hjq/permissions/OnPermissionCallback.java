package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions (not served): the result of XXPermissions.request(). onGranted gets
 * the granted permissions and whether all requested ones were granted; onDenied gets the denied
 * ones (never is always false here).
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
