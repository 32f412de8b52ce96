package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a view holder that finds child
 * views by id once and caches them, with chainable setters. Child views registered with
 * addOnClickListener report clicks to the adapter's OnItemChildClickListener.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private BaseQuickAdapter<?, ?> owner;

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    void setOwner(BaseQuickAdapter<?, ?> owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * Shows the view when visible is true, otherwise hides it with GONE.
     */
    public BaseViewHolder setGone(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Shows the view when visible is true, otherwise hides it with INVISIBLE.
     */
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * Makes the given child views report their clicks to the adapter's OnItemChildClickListener.
     */
    public BaseViewHolder addOnClickListener(@IdRes int... viewIds) {
        for (int viewId : viewIds) {
            View view = getView(viewId);
            if (view != null) {
                view.setClickable(true);
                view.setOnClickListener(v -> {
                    if (owner != null) {
                        owner.dispatchChildClick(this, v);
                    }
                });
            }
        }
        return this;
    }
}
