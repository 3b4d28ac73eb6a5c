/*
 * Draws a pause icon that morphs into a play triangle as progress runs from 0 to 1, rotating the
 * canvas as it goes. An ObjectAnimator from createToggleAnimator drives progress through the
 * PROGRESS property. Its setter stores the value and invalidates, so draw rebuilds both bar paths
 * from the current progress on every frame. The flipped flag records which end state was last
 * reached and picks the rotation range, so each toggle keeps turning the same way. viewWidth and
 * viewHeight start at zero, so the icon is only centred once onBoundsChange has run.
 */
package app.animation3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;

public class PauseToPlayDrawable extends Drawable {
    /**
     * Lets ObjectAnimator read and write the private progress field through these accessors, so no
     * public setter is needed.
     */
    private static final Property<PauseToPlayDrawable, Float> PROGRESS =
            new Property<PauseToPlayDrawable, Float>(Float.class, "progress") {
                @Override
                public Float get(PauseToPlayDrawable object) {
                    return object.getProgress();
                }

                @Override
                public void set(PauseToPlayDrawable object, Float value) {
                    object.setProgress(value);
                }
            };

    private final float barWidth;
    private final float barHeight;
    private final float barDistance;
    private final Paint paint = new Paint();

    private final Path firstBarPath = new Path();
    private final Path secondBarPath = new Path();
    private final RectF bounds = new RectF();

    /**
     * 0 shows the two pause bars and 1 shows the triangle; values in between are blended by lerp
     * in draw.
     */
    private float progress;
    private float viewHeight;
    private float viewWidth;
    /**
     * False while at pause or animating towards play; true once a toggle towards play has ended.
     */
    private boolean flipped;

    public PauseToPlayDrawable(Context context) {
        final Resources resources = context.getResources();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);

        barWidth = resources.getDimensionPixelSize(R.dimen.pause_bar_width);
        barHeight = resources.getDimensionPixelSize(R.dimen.pause_bar_height);
        barDistance = resources.getDimensionPixelSize(R.dimen.pause_bar_distance);
    }

    /**
     * Read by the PROGRESS property only.
     */
    private float getProgress() {
        return progress;
    }

    /**
     * Invalidating here is what makes each animator step trigger a redraw.
     */
    private void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The paths are reused across frames, so they are cleared first; otherwise each frame's
        // outline would pile onto the last.
        firstBarPath.rewind();
        secondBarPath.rewind();

        // The distance between the two pause bars.
        final float barDist = lerp(barDistance, 0, progress);
        // The width of the pause bars.
        final float barWidth = lerp(this.barWidth, barHeight / 2, progress);
        // How far the top left corner of the first bar moves towards its right edge.
        final float barLength = lerp(0, barWidth, progress);
        // The entire width of the icon, including the gap and both bars.
        final float rects = barDist + barWidth * 2;
        // The left edge of the second bar.
        final float secondBarStart = barDist + barWidth;

        // The first bar is traced from its bottom-left corner with y growing upward as negative
        // values. Its top-left corner slides right until, at progress 1, it meets the top-right
        // corner and the bar becomes a right triangle. For example, with barHeight 24 at progress
        // 1, the points are (0,0), (12,-24), (12,-24), (12,0).
        firstBarPath.moveTo(0, 0);
        firstBarPath.lineTo(barLength, -barHeight);
        firstBarPath.lineTo(barWidth, -barHeight);
        firstBarPath.lineTo(barWidth, 0);
        firstBarPath.close();

        // The second bar's top-right corner slides left to its top-left corner. At progress 1,
        // with barHeight 24, the points are (12,0), (12,-24), (12,-24), (24,0). Together with the
        // first bar this forms one upward triangle 24 wide.
        secondBarPath.moveTo(secondBarStart, 0);
        secondBarPath.lineTo(secondBarStart, -barHeight);
        secondBarPath.lineTo(lerp(rects, secondBarStart, progress), -barHeight);
        secondBarPath.lineTo(rects, 0);
        secondBarPath.close();

        // Saving here and restoring after drawing keeps the translations and rotation from leaking
        // into whoever draws next on this canvas.
        canvas.save();

        // Shift the canvas slightly to the right while the shape turns.
        final float translation = lerp(0, barHeight / 8f, progress);
        canvas.translate(translation, 0);

        // Unflipped, the angle goes from 0 to 90 as progress rises. Flipped, the animator lowers
        // progress from 1 to 0, which gives 90 up to 180, so the shape keeps rotating clockwise
        // rather than turning back.
        final float deg = !flipped ? lerp(0, 90, progress) : lerp(90, 180, 1 - progress);
        // The pivot is the centre of the bounds, so the shape turns in place.
        canvas.rotate(deg, viewWidth / 2, viewHeight / 2);

        // Center the icon in the bounds; the paths are drawn upwards from their baseline.
        canvas.translate(viewWidth / 2 - rects / 2,
                viewHeight / 2 + barHeight / 2);

        // Both bars share one paint, so alpha and color filter changes apply to the whole icon.
        canvas.drawPath(firstBarPath, paint);
        canvas.drawPath(secondBarPath, paint);

        canvas.restore();
    }

    /**
     * Animates progress from 0 to 1 when unflipped and from 1 to 0 when flipped. The flag only
     * changes in onAnimationEnd, so an animator created before the previous one finishes starts
     * from the same side. Android also calls onAnimationEnd after a cancel, so a cancelled
     * animation still toggles the flag.
     */
    public Animator createToggleAnimator() {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(this, PROGRESS,
                flipped ? 1.0f : 0.0f, flipped ? 0.0f : 1.0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                flipped = !flipped;
            }
        });
        return animator;
    }

    public boolean isFlipped() {
        return flipped;
    }

    /**
     * Jumps straight to the pause state without an animation. No invalidateSelf is called, so the
     * change shows at the next redraw.
     */
    public void showPause() {
        progress = 0.0f;
        flipped = false;
    }

    /**
     * Jumps straight to the play state with flipped set, so the next toggle animator runs back
     * towards pause.
     */
    public void showPlay() {
        progress = 1.0f;
        flipped = true;
    }

    /**
     * The bounds' width and height give the rotation pivot and the centring offset used in draw.
     */
    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds.set(bounds);
        viewWidth = this.bounds.width();
        viewHeight = this.bounds.height();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    /**
     * Linear blend: t 0 gives a and t 1 gives b; for example, lerp(0, 90, 0.5) is 45.
     */
    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /**
     * The shapes are anti-aliased and leave the rest of the bounds empty, so the result is never
     * opaque.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
