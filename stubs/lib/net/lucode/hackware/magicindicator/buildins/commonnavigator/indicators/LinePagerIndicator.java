/*
 * Draws a rounded line under the title at position, with each end moved linearly by positionOffset
 * toward the next title's bounds and its colour blended the same way; nothing is drawn when there
 * are no titles or position is out of range.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MagicIndicator's LinePagerIndicator (not served): a line under the selected title
 * that slides between titles as the pager scrolls. By default the line spans the whole title; in
 * MODE_WRAP_CONTENT it spans only the title's text (a TextView's text, or the first child of a
 * title that is a ViewGroup). yOffset lifts the line from the bottom edge. With several colours,
 * title i uses colour i modulo their number, blended while scrolling.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_WRAP_CONTENT = 1;

    private static final int MODE_WHOLE_TITLE = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<View> titleViews = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode = MODE_WHOLE_TITLE;
    private float lineHeight;
    private float roundRadius;
    private float yOffset;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    @Override
    public void onTitleViewsProvided(List<View> titleViews) {
        this.titleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = titleViews.size();
        if (count == 0 || position < 0 || position >= count) {
            return;
        }
        float[] current = lineBounds(titleViews.get(position));
        float left = current[0];
        float right = current[1];
        int next = Math.min(position + 1, count - 1);
        if (positionOffset > 0 && next != position) {
            float[] target = lineBounds(titleViews.get(next));
            left += (target[0] - left) * positionOffset;
            right += (target[1] - right) * positionOffset;
        }
        if (right <= left) {
            return;
        }
        paint.setColor(colorAt(position, next, positionOffset));
        float bottom = getHeight() - yOffset;
        lineRect.set(left, bottom - lineHeight, right, bottom);
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    private int colorAt(int position, int next, float offset) {
        if (colors.isEmpty()) {
            return Color.WHITE;
        }
        int from = colors.get(position % colors.size());
        int to = colors.get(next % colors.size());
        if (from == to || offset <= 0) {
            return from;
        }
        int a = blend(Color.alpha(from), Color.alpha(to), offset);
        int r = blend(Color.red(from), Color.red(to), offset);
        int g = blend(Color.green(from), Color.green(to), offset);
        int b = blend(Color.blue(from), Color.blue(to), offset);
        return Color.argb(a, r, g, b);
    }

    private static int blend(int from, int to, float fraction) {
        return Math.round(from + (to - from) * fraction);
    }

    // Left and right of the line under a title, in this view's coordinates (the indicator lies
    // over the title row, so both share the same origin).
    private float[] lineBounds(View title) {
        float left = title.getLeft();
        float right = title.getRight();
        if (mode != MODE_WRAP_CONTENT) {
            return new float[]{left, right};
        }
        // For wrap-content, MagicIndicator asks titles that implement IMeasurablePagerTitleView
        // for their content bounds; this stub instead centres the measured text inside a
        // TextView's padding, capped at that inner width.
        if (title instanceof TextView) {
            TextView textView = (TextView) title;
            float inner = title.getWidth() - title.getPaddingLeft() - title.getPaddingRight();
            float textWidth = Math.min(inner,
                    textView.getPaint().measureText(textView.getText().toString()));
            float start = left + title.getPaddingLeft() + (inner - textWidth) / 2f;
            return new float[]{start, start + textWidth};
        }
        if (title instanceof ViewGroup && ((ViewGroup) title).getChildCount() > 0) {
            View content = ((ViewGroup) title).getChildAt(0);
            return new float[]{left + content.getLeft(), left + content.getRight()};
        }
        return new float[]{left, right};
    }
}
