/*
 * Only a header is drawn: unlike the library, no footer view appears and there is no pull-up drag
 * past the end, so the list stays put while the load-more listener works.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): a layout around one scrolling content view
 * (from XML) with a ClassicsHeader above it. Pulling down while the content is at its top, past
 * the header height, starts a refresh; autoRefresh() starts one from code. Load more is asked for
 * when the content is scrolled (or dragged) to its end, once per request, until the listener
 * calls finishLoadMore(). finishLoadMoreWithNoMoreData() stops load more until
 * setNoMoreData(false) or the next refresh. The content always fills the layout, whatever its
 * own layout_height; with a wrap_content layout it is measured wrap_content.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_MS = 250;

    private final int touchSlop;

    private View content;
    private ClassicsHeader header;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean headerTranslationContent = true;

    private boolean refreshing;
    private boolean refreshPending;
    private boolean loading;
    private boolean noMoreData;

    private float offset;
    private ValueAnimator offsetAnimator;

    private float downX;
    private float downY;
    private float dragStartY;
    private boolean dragging;

    private final RecyclerView.OnScrollListener contentScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                requestLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    /**
     * Posts the start of a refresh: the header opens and the refresh listener (the one set when
     * the post runs) is called.
     */
    @Override
    public boolean autoRefresh() {
        if (refreshing || refreshPending) {
            return false;
        }
        refreshPending = true;
        post(() -> {
            refreshPending = false;
            startRefresh();
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            setHeaderText("刷新完成");
        }
        // The header closes at once. The library's ClassicsHeader keeps the finish text on screen
        // for a short delay before it closes.
        if (!dragging) {
            animateOffsetTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        this.headerTranslationContent = enabled;
        applyOffset(offset);
        return this;
    }

    /**
     * true: no more load more until setNoMoreData(false) or the next refresh. Either way the
     * current load more counts as finished.
     */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        this.loading = false;
        return this;
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpChildren();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Finds the header (a ClassicsHeader child, or a new one) and the content (the first other
     * child), once.
     */
    private void setUpChildren() {
        if (content != null && header != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                if (header == null) {
                    header = (ClassicsHeader) child;
                }
            } else if (content == null) {
                content = child;
                if (content instanceof RecyclerView) {
                    ((RecyclerView) content).addOnScrollListener(contentScrollListener);
                }
            }
        }
        if (header == null) {
            header = new ClassicsHeader(getContext());
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else {
            header.bringToFront();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (content == null) {
            setUpChildren();
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding);
        int heightSize = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - verticalPadding);

        int childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(heightSize, heightMode);

        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            contentWidth = Math.max(contentWidth, child.getMeasuredWidth());
            contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(contentWidth + horizontalPadding, widthMeasureSpec);
        int height = resolveSize(contentHeight + verticalPadding, heightMeasureSpec);
        setMeasuredDimension(width, height);

        if (header != null) {
            header.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        if (header != null) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    // ---- touch ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canStartPull(event)) {
                    dragging = true;
                    dragStartY = event.getY() - offset / DRAG_RATE;
                    if (offsetAnimator != null) {
                        offsetAnimator.cancel();
                    }
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // The pull has no upper limit and always moves at half the finger's travel.
                    // The library damps the drag and stops it at a multiple of the header height.
                    applyOffset(Math.max(0, (event.getY() - dragStartY) * DRAG_RATE));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= refreshThreshold()) {
                        startRefresh();
                    } else {
                        animateOffsetTo(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        boolean handled = super.dispatchTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            // A drag up at the end of the content (also when it is too short to scroll).
            if (-dy > touchSlop && -dy > Math.abs(event.getX() - downX)
                    && content != null && !content.canScrollVertically(1)) {
                requestLoadMore();
            }
        }
        return handled;
    }

    private boolean canStartPull(MotionEvent event) {
        float dy = event.getY() - downY;
        float dx = event.getX() - downX;
        return isEnabled() && refreshListener != null && !refreshing && !refreshPending
                && dy > touchSlop && dy > Math.abs(dx)
                && (content == null || !content.canScrollVertically(-1));
    }

    // ---- refresh and load more ----

    private void startRefresh() {
        if (refreshing || refreshListener == null) {
            if (!refreshing) {
                animateOffsetTo(0);
            }
            return;
        }
        refreshing = true;
        loading = false;
        noMoreData = false;
        setHeaderText("正在刷新");
        animateOffsetTo(refreshThreshold());
        refreshListener.onRefresh(this);
    }

    private void requestLoadMore() {
        if (loadMoreListener == null || !enableLoadMore || loading || noMoreData || refreshing || refreshPending) {
            return;
        }
        loading = true;
        OnLoadMoreListener listener = loadMoreListener;
        // Posted: the listener may change the adapter, which is not allowed in a scroll callback.
        post(() -> listener.onLoadMore(this));
    }

    private int refreshThreshold() {
        int height = header != null ? header.getMeasuredHeight() : 0;
        return height > 0 ? height : DensityUtil.dp2px(60);
    }

    private void applyOffset(float value) {
        offset = value;
        if (header != null) {
            header.setTranslationY(value);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header) {
                child.setTranslationY(headerTranslationContent ? value : 0);
            }
        }
        if (!refreshing && dragging) {
            setHeaderText(value >= refreshThreshold() ? "释放立即刷新" : "下拉刷新");
        }
    }

    private void animateOffsetTo(float target) {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        if (offset == target) {
            afterOffsetAnimation(target);
            return;
        }
        offsetAnimator = ValueAnimator.ofFloat(offset, target);
        offsetAnimator.setDuration(ANIMATION_MS);
        offsetAnimator.addUpdateListener(animation -> {
            applyOffset((Float) animation.getAnimatedValue());
            if (animation.getAnimatedFraction() >= 1f) {
                afterOffsetAnimation(target);
            }
        });
        offsetAnimator.start();
    }

    private void afterOffsetAnimation(float target) {
        if (target == 0 && !refreshing) {
            setHeaderText("下拉刷新");
        }
    }

    private void setHeaderText(CharSequence text) {
        if (header != null) {
            header.setText(text);
        }
    }
}
