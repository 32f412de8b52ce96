/*
 * Draws five stars and fills the first starCount of them; while clickable and enabled, a touch or
 * drag rounds the finger's x (less the left padding) up to a whole star and reports each change.
 * For example, with 24dp stars and 6dp gaps, x = 31dp gives ceil(31 / 30) = 2 stars.
 */
package com.cvlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for cvlib's RatingBarView (not served): a row of 5 stars, the first starCount of them
 * filled. While the view is clickable (setClickable(true)), touching or dragging over the stars
 * sets the count (0 left of the first star) and tells the OnRatingListener of each change. The
 * listener's bind object is always null: nothing sets one.
 */
public class RatingBarView extends View {

    private static final int STAR_MAX = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float starSize;
    private final float starSpacing;
    private int starCount;
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = 24 * density;
        starSpacing = 6 * density;
        fillPaint.setColor(0xFFFFB400);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.LTGRAY);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1.5f * density);
    }

    public int getStarCount() {
        return starCount;
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(STAR_MAX * starSize + (STAR_MAX - 1) * starSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = Math.round(starSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2f;
        for (int i = 0; i < STAR_MAX; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            makeStar(left + starSize / 2f, top + starSize / 2f, starSize / 2f);
            if (i < starCount) {
                canvas.drawPath(starPath, fillPaint);
            } else {
                canvas.drawPath(starPath, strokePaint);
            }
        }
    }

    private void makeStar(float cx, float cy, float outer) {
        float inner = outer * 0.4f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                rateAt(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                rateAt(event.getX());
                performClick();
                return true;
            default:
                return true;
        }
    }

    private void rateAt(float x) {
        float pitch = starSize + starSpacing;
        float offset = x - getPaddingLeft();
        int count = offset <= 0 ? 0 : (int) Math.ceil(offset / pitch);
        count = Math.max(0, Math.min(STAR_MAX, count));
        if (count != starCount) {
            starCount = count;
            invalidate();
            if (onRatingListener != null) {
                onRatingListener.onRating(null, starCount);
            }
        }
    }

    public interface OnRatingListener {

        void onRating(Object bindObject, int RatingScore);
    }
}
