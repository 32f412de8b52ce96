/*
 * An abstract RecyclerView decoration in which a subclass decides, for each adapter position,
 * which of the four sides get a gap. getItemOffsets reserves that many pixels on the marked sides,
 * and onDraw paints each reserved strip with the given colour. Both methods ask
 * getItemSidesIsHaveOffsets for the same position, so the painted strips line up with the reserved
 * space as long as the answer stays the same for a position.
 */
package com.lc.dianshang.myb.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：每个 item 的哪几边留空由 getItemSidesIsHaveOffsets 决定，留出的空白填上颜色
 */
public abstract class GridDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();

    /**
     * @param context   for the density
     * @param spaceDp   width of each marked side in dp
     * @param color     colour drawn in the gaps
     */
    public GridDecoration(Context context, int spaceDp, int color) {
        // The width is converted from dp to whole pixels, rounded. For example, 2 dp at density 3
        // gives 6 px.
        space = Math.round(spaceDp * context.getResources().getDisplayMetrics().density);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Which sides of the item at this adapter position get a gap: {left, top, right, bottom}
     */
    public abstract boolean[] getItemSidesIsHaveOffsets(int itemPosition);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position, so it gets no gap, and onDraw skips it
        // too.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        boolean[] sides = getItemSidesIsHaveOffsets(position);
        // Entries 0 to 3 are read in the order left, top, right, bottom, so the array must hold at
        // least four values.
        outRect.set(sides[0] ? space : 0, sides[1] ? space : 0, sides[2] ? space : 0, sides[3] ? space : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean[] sides = getItemSidesIsHaveOffsets(position);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The child's margins are added to its bounds, so each strip is drawn just outside the
            // margin area.
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (sides[0]) {
                c.drawRect(left - space, top, left, bottom, paint);
            }
            if (sides[1]) {
                // The top strip is widened by the left and right gaps when those sides are on,
                // which fills the corners. For example, with left and top on and a space of 6, it
                // runs from left − 6 to right.
                c.drawRect(left - (sides[0] ? space : 0), top - space, right + (sides[2] ? space : 0), top, paint);
            }
            if (sides[2]) {
                c.drawRect(right, top, right + space, bottom, paint);
            }
            if (sides[3]) {
                // The bottom strip spans the side gaps in the same way, so each marked corner is
                // painted exactly once by the top or bottom strip.
                c.drawRect(left - (sides[0] ? space : 0), bottom, right + (sides[2] ? space : 0), bottom + space, paint);
            }
        }
    }
}
