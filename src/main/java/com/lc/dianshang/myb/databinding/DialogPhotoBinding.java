/*
 * Gives typed access to the album, cancel and photo texts of the dialog_photo layout, whose root
 * is a QMUIWindowInsetLayout. That root also fills dialogRootRl. The inflate overloads build the
 * tree and forward its root to bind. bind looks up the three texts by id and builds the instance
 * only when all exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class DialogPhotoBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    @NonNull
    public final TextView dialogAlbumTv;

    @NonNull
    public final TextView dialogCancelTv;

    @NonNull
    public final TextView dialogPhotoTv;

    /**
     * Same object as rootView, because bind takes it from the root itself instead of looking it up
     * by id.
     */
    @NonNull
    public final QMUIWindowInsetLayout dialogRootRl;

    private DialogPhotoBinding(@NonNull QMUIWindowInsetLayout rootView,
            @NonNull TextView dialogAlbumTv, @NonNull TextView dialogCancelTv,
            @NonNull TextView dialogPhotoTv, @NonNull QMUIWindowInsetLayout dialogRootRl) {
        this.rootView = rootView;
        this.dialogAlbumTv = dialogAlbumTv;
        this.dialogCancelTv = dialogCancelTv;
        this.dialogPhotoTv = dialogPhotoTv;
        this.dialogRootRl = dialogRootRl;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with a null parent and no attaching.
     */
    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that bind always gets the layout's own root. If
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhotoBinding bind(@NonNull View rootView) {
        // Holds the id last tried, which the message uses after a break.
        int id;
        missingId: {
            id = R.id.dialog_album_tv;
            TextView dialogAlbumTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogAlbumTv == null) {
                break missingId;
            }

            id = R.id.dialog_cancel_tv;
            TextView dialogCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogCancelTv == null) {
                break missingId;
            }

            id = R.id.dialog_photo_tv;
            TextView dialogPhotoTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogPhotoTv == null) {
                break missingId;
            }

            // Unlike in DialogGetRedbagBinding, the root is cast only after the three lookups. So
            // a root of another type fails here with a ClassCastException, after the children have
            // been found.
            QMUIWindowInsetLayout dialogRootRl = (QMUIWindowInsetLayout) rootView;

            return new DialogPhotoBinding((QMUIWindowInsetLayout) rootView, dialogAlbumTv,
                    dialogCancelTv, dialogPhotoTv, dialogRootRl);
        }
        // Example: with dialog_album_tv found and dialog_cancel_tv missing, the message names
        // dialog_cancel_tv, and dialog_photo_tv is never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
