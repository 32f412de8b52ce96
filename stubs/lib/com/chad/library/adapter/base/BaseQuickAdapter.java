package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a RecyclerView adapter over a list
 * of items, each bound by convert() into one layout. The list given to the constructor or to
 * setNewData is kept (not copied), so callers may change it and call notifyDataSetChanged.
 * Header views sit in one vertical container before the items and footer views in one after
 * them. When the list is empty, the empty view (if set) is shown between them. Listeners get data
 * positions, that is adapter positions minus the header count.
 *
 * Only mContext and the 2.x member names are visible to subclasses: app adapters are often inner
 * classes of fragments and reach getContext(), getArguments(), startFragment() and others of the
 * enclosing fragment by simple name, so this class must not declare such names.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_HEADER = 0x10000111;
    private static final int TYPE_FOOTER = 0x10000333;
    private static final int TYPE_EMPTY = 0x10000555;

    protected Context mContext;

    private final int layoutResId;
    private List<T> items;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private boolean useEmpty = true;
    private boolean headerAsFlow;
    private boolean footerAsFlow;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView hostView;
    private boolean loadingMore;
    private boolean loadMoreEnded;

    private boolean loadAnimation;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.items = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Binds one item into its row.
     */
    protected abstract void convert(@NonNull K helper, T item);

    /**
     * Binds one item for notifyItemChanged(position, payload) with a non-null payload. Does
     * nothing unless overridden.
     */
    protected void convertPayloads(@NonNull K helper, T item, @NonNull List<Object> payloads) {
    }

    // ---- data ----

    @NonNull
    public List<T> getData() {
        return items;
    }

    /**
     * Shows the given list, kept by reference (null means an empty list), and restarts load more.
     */
    public void setNewData(List<T> data) {
        items = data == null ? new ArrayList<>() : data;
        loadingMore = false;
        loadMoreEnded = false;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents of the current list with the given items.
     */
    public void replaceData(@NonNull Collection<? extends T> data) {
        if (data != items) {
            List<T> copy = new ArrayList<>(data);
            items.clear();
            items.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        items.add(data);
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        items.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Removes the item at the given data position.
     */
    public void remove(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        if (items.isEmpty()) {
            notifyDataSetChanged();
        } else {
            int adapterPosition = position + getHeaderLayoutCount();
            notifyItemRemoved(adapterPosition);
            notifyItemRangeChanged(adapterPosition, items.size() - position);
        }
    }

    // ---- header, footer and empty view ----

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = newFixedLayout(header.getContext());
        }
        detach(header);
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    /**
     * Replaces the first header view, or adds the view when there is no header yet.
     */
    public void setHeaderView(View header) {
        if (headerLayout == null || headerLayout.getChildCount() == 0) {
            addHeaderView(header);
            return;
        }
        if (headerLayout.getChildAt(0) == header) {
            return;
        }
        detach(header);
        headerLayout.removeViewAt(0);
        headerLayout.addView(header, 0);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = newFixedLayout(footer.getContext());
        }
        detach(footer);
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    /**
     * With true, the header row takes one grid cell instead of the whole row in a grid.
     */
    public void setHeaderViewAsFlow(boolean headerViewAsFlow) {
        this.headerAsFlow = headerViewAsFlow;
    }

    /**
     * With true, the footer row takes one grid cell instead of the whole row in a grid.
     */
    public void setFooterViewAsFlow(boolean footerViewAsFlow) {
        this.footerAsFlow = footerViewAsFlow;
    }

    /**
     * 1 when there is at least one header view (all headers share one row), otherwise 0.
     */
    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    /**
     * 1 when there is at least one footer view (all footers share one row), otherwise 0.
     */
    public int getFooterLayoutCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public void setEmptyView(@LayoutRes int layoutResId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        setEmptyView(view);
    }

    /**
     * Sets the view shown as the only item row while the list is empty.
     */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        detach(emptyView);
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /**
     * Whether the empty view may be shown at all (true by default).
     */
    public void isUseEmpty(boolean isUseEmpty) {
        if (useEmpty != isUseEmpty) {
            useEmpty = isUseEmpty;
            notifyDataSetChanged();
        }
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    /**
     * Asks the listener for more items when the last item is bound, once per request, until
     * loadMoreEnd() (or setNewData, which restarts).
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        this.loadMoreListener = requestLoadMoreListener;
        this.hostView = recyclerView;
        this.loadingMore = false;
        this.loadMoreEnded = false;
    }

    /**
     * The current load-more request is done; the next bind of the last item asks again.
     */
    public void loadMoreComplete() {
        loadingMore = false;
    }

    /**
     * The current load-more request failed; the next bind of the last item asks again.
     */
    public void loadMoreFail() {
        loadingMore = false;
    }

    /**
     * No more items: load more is not asked again until setNewData.
     */
    public void loadMoreEnd() {
        loadingMore = false;
        loadMoreEnded = true;
    }

    /**
     * Items fade in the first time they are shown.
     */
    public void openLoadAnimation() {
        loadAnimation = true;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        int count = getHeaderLayoutCount() + getFooterLayoutCount();
        return count + (showsEmptyView() ? 1 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return TYPE_HEADER;
        }
        int index = position - headers;
        if (showsEmptyView()) {
            return index == 0 ? TYPE_EMPTY : TYPE_FOOTER;
        }
        return index < items.size() ? dataViewType(index) : TYPE_FOOTER;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == TYPE_HEADER) {
            view = detach(headerLayout);
        } else if (viewType == TYPE_FOOTER) {
            view = detach(footerLayout);
        } else if (viewType == TYPE_EMPTY) {
            view = detach(emptyLayout);
        } else {
            view = LayoutInflater.from(mContext).inflate(layoutIdForType(viewType), parent, false);
        }
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.setOwner(this);
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int index = dataIndex(holder, position);
        if (index < 0) {
            return;
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> dispatchItemClick(holder, v));
        }
        convert(holder, items.get(index));
        requestLoadMoreIfLast(index, holder.itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        int index = dataIndex(holder, position);
        if (index >= 0) {
            convertPayloads(holder, items.get(index), payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mContext == null) {
            mContext = recyclerView.getContext();
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
            if (!(previous instanceof FullRowLookup)) {
                grid.setSpanSizeLookup(new FullRowLookup(this, grid, previous));
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (isFixedType(type)) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(takesFullRow(type));
            }
            return;
        }
        int position = holder.getLayoutPosition();
        if (loadAnimation && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }

    // ---- package-private hooks (not inherited by app classes) ----

    /**
     * View type of the item at the given data position.
     */
    int dataViewType(int index) {
        return 0;
    }

    /**
     * Layout inflated for an item row of the given view type.
     */
    int layoutIdForType(int viewType) {
        return layoutResId;
    }

    void dispatchChildClick(BaseViewHolder holder, View view) {
        if (onItemChildClickListener == null) {
            return;
        }
        int index = dataIndexAt(holder.getBindingAdapterPosition());
        if (index >= 0) {
            onItemChildClickListener.onItemChildClick(this, view, index);
        }
    }

    // ---- internals ----

    private void dispatchItemClick(BaseViewHolder holder, View view) {
        if (onItemClickListener == null) {
            return;
        }
        int index = dataIndexAt(holder.getBindingAdapterPosition());
        if (index >= 0) {
            onItemClickListener.onItemClick(this, view, index);
        }
    }

    private int dataIndex(BaseViewHolder holder, int position) {
        return isFixedType(holder.getItemViewType()) ? -1 : dataIndexAt(position);
    }

    /**
     * Data position of an adapter position, or -1 when it is not an item row.
     */
    private int dataIndexAt(int position) {
        if (position == RecyclerView.NO_POSITION || showsEmptyView()) {
            return -1;
        }
        int index = position - getHeaderLayoutCount();
        return index >= 0 && index < items.size() ? index : -1;
    }

    private void requestLoadMoreIfLast(int index, View itemView) {
        if (loadMoreListener == null || loadingMore || loadMoreEnded || index != items.size() - 1) {
            return;
        }
        loadingMore = true;
        RequestLoadMoreListener listener = loadMoreListener;
        View host = hostView != null ? hostView : itemView;
        // Posted: the listener may change the data, which is not allowed during a bind.
        host.post(listener::onLoadMoreRequested);
    }

    private boolean showsEmptyView() {
        return useEmpty && emptyLayout != null && emptyLayout.getChildCount() > 0 && items.isEmpty();
    }

    private static boolean isFixedType(int type) {
        return type == TYPE_HEADER || type == TYPE_FOOTER || type == TYPE_EMPTY;
    }

    private boolean takesFullRow(int type) {
        return type == TYPE_EMPTY || (type == TYPE_HEADER && !headerAsFlow) || (type == TYPE_FOOTER && !footerAsFlow);
    }

    private static LinearLayout newFixedLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * Gives header, footer and empty rows the whole row of a grid; other rows keep the previous
     * lookup.
     */
    private static final class FullRowLookup extends GridLayoutManager.SpanSizeLookup {

        private final BaseQuickAdapter<?, ?> adapter;
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup previous;

        FullRowLookup(BaseQuickAdapter<?, ?> adapter, GridLayoutManager grid, GridLayoutManager.SpanSizeLookup previous) {
            this.adapter = adapter;
            this.grid = grid;
            this.previous = previous;
        }

        @Override
        public int getSpanSize(int position) {
            if (position < adapter.getItemCount()) {
                int type = adapter.getItemViewType(position);
                if (isFixedType(type) && adapter.takesFullRow(type)) {
                    return grid.getSpanCount();
                }
            }
            return previous.getSpanSize(position);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {

        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {

        void onLoadMoreRequested();
    }
}
