/*
 * Paints those dividers in onDraw, beneath the row content, with one stroke Paint that the
 * constructor sets up and each pass recolours. Each line runs horizontally along the row's bottom,
 * from the left edge of its description view to its right edge minus end padding.
 */
package torrizo;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.hubkitcomponents.TextComponent;

import app.components.ProgramModuleComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a divider under each program module row that is followed by a row other than a text row.
 */
public final class CardDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint dividerPaint;

    static {
        new Companion(null);
    }

    public CardDividerDecoration() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
        this.dividerPaint = paint;
    }

    private final float getRightEdge(View view) {
        return (float) view.getRight() - view.getPaddingEnd();
    }

    /**
     * Each program module row must contain a descriptionView; if findViewById returns null,
     * getLeft throws.
     */
    private final float getDescriptionLeft(View view) {
        return (float) view.findViewById(com.lanmelix.android.R.id.descriptionView).getLeft();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The colour is resolved from the parent's context on every pass, because the no-argument
        // constructor has no context to read it from.
        int dividerColor = ContextCompat.getColor(parent.getContext(), com.lanmelix.android.R.color.divider_color_contour);
        this.dividerPaint.setColor(dividerColor);
        int childCount = parent.getChildCount();
        if (0 < childCount) {
            int count = 0;
            // count is advanced before the test, so inside the body it is the index of the next
            // child while i is the current one.
            do {
                int i = count;
                count = i + 1;
                View child = parent.getChildAt(i);
                // For example, with rows Module, Module, Text, Module, row 0 gets a line, row 1 is
                // followed by text and row 3 is last. Only attached children are seen.
                if ((parent.getChildViewHolder(child) instanceof ProgramModuleComponent.ProgramModuleViewHolder) && i != parent.getChildCount() - 1
                        && count < parent.getChildCount()
                        && !(parent.getChildViewHolder(parent.getChildAt(count)) instanceof TextComponent.TextViewHolder)) {
                    Intrinsics.checkNotNullExpressionValue(child, "child");
                    c.drawLine(getDescriptionLeft(child), (float) child.getBottom(), getRightEdge(child), (float) child.getBottom(), this.dividerPaint);
                }
            } while (count < childCount);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
