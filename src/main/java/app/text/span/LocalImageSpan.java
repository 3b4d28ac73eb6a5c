/*
 * Draws a drawable inline in text, centred on the text line instead of sitting on the baseline.
 * getSize reserves line height around the drawable's centre and draw places it at the matching
 * spot, so both use the same centre from the paint's font metrics.
 */
package app.text.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import icons.IconResource;
import kotlin.jvm.internal.Intrinsics;

public final class LocalImageSpan extends ImageSpan {
    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, int y, final int bottom, final Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        final Drawable drawable = this.getDrawable();
        // save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        canvas.save();
        final Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        final int descent = fontMetrics.descent;
        // ascent is negative, so this is the full text height; e.g. ascent -20 and descent 5 give
        // 25. With baseline y 100 and a drawable 16 high the top lands at 100 + 5 - 12 - 8 = 85.
        final int textHeight = descent - fontMetrics.ascent;
        final Rect drawableBounds = drawable.getBounds();

        // Vertically centers the drawable on the text line
        canvas.translate(x, y + descent - textHeight / 2 - (drawableBounds.bottom - drawableBounds.top) / 2);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fmi) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        final Rect bounds = this.getDrawable().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "drawable.bounds");

        // fmi is null when only the width is asked for, so metrics are changed only when the
        // layout requests them.
        if (fmi != null) {
            final Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            final int textHeight = fontMetrics.descent - fontMetrics.ascent;
            final int height = bounds.height();
            // With ascent -20, descent 5 and a 16 high drawable: center -20 + 12 = -8, so ascent
            // and top become -16 and descent and bottom become 0.
            final int center = fontMetrics.ascent + textHeight / 2;
            final int halfHeight = height / 2;
            fmi.top = (fmi.ascent = center - halfHeight);
            fmi.descent = (fmi.bottom = center + halfHeight);
        }
        // Width is bounds.right, so it includes any left offset of the drawable's bounds.
        return bounds.right;
    }

    public LocalImageSpan(final Context context, final IconResource localImage) {
    super(localImage.createDrawable(context));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localImage, "localImage");
  }
}
