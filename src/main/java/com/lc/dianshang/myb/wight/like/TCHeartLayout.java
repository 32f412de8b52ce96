/*
 * Each addFavor call adds an ImageView with a drawn heart at the bottom centre and drives it with
 * its own 3-second linear animator running from 0 to 1. The update listener turns that fraction
 * into rise, sideways swing, scale and alpha. Running animators are kept in a list so that
 * detaching from the window can cancel them. The end listener removes both the animator and its
 * view, whether the animation finished or was cancelled.
 */
package com.lc.dianshang.myb.wight.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 直播间点赞的飘心：每次 addFavor 从底部中间飘起一颗随机颜色的心，边飘边左右摆动、渐渐消失
 */
public class TCHeartLayout extends RelativeLayout {

    private static final int[] COLORS = {
            Color.parseColor("#FF5A5F"), Color.parseColor("#FF9F1C"), Color.parseColor("#FFD23F"),
            Color.parseColor("#3BCEAC"), Color.parseColor("#0EAD69"), Color.parseColor("#540D6E"),
            Color.parseColor("#EE4266"), Color.parseColor("#4D9DE0")};
    /**
     * Flight time of one heart, in milliseconds.
     */
    private static final long DURATION = 3000;

    private final Random random = new Random();
    /**
     * Animators not yet ended; each one is removed by its own end listener.
     */
    private final List<ValueAnimator> running = new ArrayList<>();
    /**
     * Heart width and height in pixels, from 28 dp.
     */
    private final int heartSize;

    public TCHeartLayout(Context context) {
        this(context, null);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        heartSize = Math.round(28 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Lets one heart float up
     */
    public void addFavor() {
        // Before the first layout, width and height are 0 and there is no room to rise, so the
        // call adds nothing.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        ImageView heart = new ImageView(getContext());
        heart.setImageDrawable(new HeartDrawable(COLORS[random.nextInt(COLORS.length)]));
        LayoutParams params = new LayoutParams(heartSize, heartSize);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);

        // Example: a height of 1000 px and a heart of 84 px give a rise of 916 px, reached at t =
        // 1.
        float rise = getHeight() - heartSize;
        // Sideways swing: the sign and size are random for each heart
        float swing = (random.nextFloat() - 0.5f) * getWidth() * 0.6f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            heart.setTranslationY(-rise * t);
            // sin(t·π) is 0 at the start and the end and peaks at t = 0.5, so the heart swings out
            // and back to the centre; e.g. a width of 1000 and a random value of 0.9 give a swing
            // of 240 px to the right at the midpoint.
            heart.setTranslationX((float) Math.sin(t * Math.PI) * swing);
            // Pops in over the first tenth, fades over the last half
            float scale = Math.min(1f, t * 10f);
            heart.setScaleX(scale);
            heart.setScaleY(scale);
            // Example: at t = 0.75 the alpha is 0.5, reaching 0 at the end.
            heart.setAlpha(t < 0.5f ? 1f : (1f - t) * 2f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animator);
                removeView(heart);
            }
        });
        running.add(animator);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling ends each animation, which removes its heart
        for (ValueAnimator animator : new ArrayList<>(running)) {
            // Loops over a copy because each cancel runs the end listener, which removes the
            // animator from running during the loop.
            animator.cancel();
        }
    }

    /**
     * A filled heart of one colour
     */
    private static class HeartDrawable extends Drawable {

        /**
         * The path is rebuilt from the current bounds on every draw, so the heart follows any
         * setBounds.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartDrawable(int color) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            path.reset();
            // Starts at the bottom tip at 0.9 of the height. The two cubics use control points
            // outside the bounds to bulge into the left and right lobes, which meet at the notch
            // at 0.25 of the height. The path is then offset to where the bounds lie.
            path.moveTo(w / 2, h * 0.9f);
            path.cubicTo(w * -0.1f, h * 0.5f, w * 0.15f, h * -0.05f, w / 2, h * 0.25f);
            path.cubicTo(w * 0.85f, h * -0.05f, w * 1.1f, h * 0.5f, w / 2, h * 0.9f);
            path.close();
            path.offset(getBounds().left, getBounds().top);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, because the corners around the heart are transparent and its edges are
            // antialiased.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
