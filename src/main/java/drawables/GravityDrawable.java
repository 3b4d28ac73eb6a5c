package drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Draws another drawable at its own size, placed inside this drawable's bounds by gravity (for
 * example an icon pinned to the top of a taller area). A null gravity places it at the top left.
 */
public class GravityDrawable extends Drawable {

    private final Drawable drawable;
    private final int gravity;
    private final Rect placed = new Rect();

    public GravityDrawable(Drawable drawable, Integer gravity) {
        this.drawable = drawable;
        this.gravity = gravity == null ? Gravity.NO_GRAVITY : gravity;
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect inner = drawable.getBounds();
        int width = inner.isEmpty() ? drawable.getIntrinsicWidth() : inner.width();
        int height = inner.isEmpty() ? drawable.getIntrinsicHeight() : inner.height();
        Gravity.apply(gravity, width, height, getBounds(), placed);
        drawable.setBounds(placed);
        drawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }
}
