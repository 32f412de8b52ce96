/*
 * A PullZoomView whose touch interception turns down mostly horizontal gestures, so a child such
 * as a banner pager keeps them. All other events go through the library's normal interception. A
 * down records the starting point, and each move measures its distance from that point.
 */
package com.lc.dianshang.myb.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.lzy.widget.PullZoomView;

/**
 * 详情页的下拉放大滚动布局：只在竖向滑动时拦截触摸，横向滑动留给里面的轮播图
 */
public class MyPullZoomView extends PullZoomView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public MyPullZoomView(Context context) {
        this(context, null);
    }

    public MyPullZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset on every down, so distances are measured from the start of the gesture,
                // not from the previous move.
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // A mostly sideways move belongs to the child
                if (dx > touchSlop && dx > dy) {
                    // Example: with a slop of 16, dx 40 and dy 10 returns false and the child
                    // keeps the gesture; dx 10 and dy 40 goes to super, which may then take it for
                    // vertical scrolling.
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
