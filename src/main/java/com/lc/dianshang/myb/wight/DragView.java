/*
 * A draggable icon that moves by translation, not by layout, so its layout position never changes.
 * A press records the raw touch point and the current translation. Once the finger moves past the
 * system touch slop, the view switches to dragging and offsets from those recorded values, clamped
 * to the parent's bounds. A release that never became a drag is passed on as a normal click.
 */
package com.lc.dianshang.myb.wight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可以拖动的悬浮图标：手指拖动时跟着移动（不出父布局），轻点时照常触发点击
 */
public class DragView extends AppCompatImageView {

    /**
     * Scaled distance in pixels the finger must travel before a press turns into a drag.
     */
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downTranslationX;
    private float downTranslationY;
    private boolean dragging;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // so coordinates relative to the view would shift under the finger.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTranslationX = getTranslationX();
                downTranslationY = getTranslationY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Example: with a slop of 24 px, a move of dx 15 and dy 20 has a distance of 25,
                // which starts the drag; dragging then stays true until the next press resets it.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                    // Keeps scrolling parents from taking over the gesture once the drag has
                    // begun.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    moveTo(downTranslationX + dx, downTranslationY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // A release that ends a drag never clicks.
                if (!dragging) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves by translation, kept inside the parent
     */
    private void moveTo(float translationX, float translationY) {
        View parent = (View) getParent();
        if (parent != null) {
            // Example: a child with left 100 and right 160 in a 400 px wide parent can take a
            // translation X from -100 to 240.
            float minX = -getLeft();
            float maxX = parent.getWidth() - getRight();
            float minY = -getTop();
            float maxY = parent.getHeight() - getBottom();
            translationX = Math.max(minX, Math.min(maxX, translationX));
            translationY = Math.max(minY, Math.min(maxY, translationY));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
