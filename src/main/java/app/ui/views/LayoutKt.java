/*
 * Small geometry helpers: summing a StaticLayout's line widths, and setting one horizontal edge of
 * a Rect picked by a flag.
 */
package app.ui.views;

import android.graphics.Rect;
import android.text.StaticLayout;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutKt {

    /**
     * Adds each line's width, so lines of 40, 55 and 12 px give 107; zero lines give 0. The result
     * is a sum, not the widest line.
     */
    public static final float measureTotalLineWidth(StaticLayout staticLayout) {
        Intrinsics.checkNotNullParameter(staticLayout, "<this>");
        int lineCount = staticLayout.getLineCount();
        float totalWidth = 0.0f;
        if (0 < lineCount) {
            int i = 0;
            while (true) {
                int next = i + 1;
                totalWidth += staticLayout.getLineWidth(i);
                if (next >= lineCount) {
                    break;
                }
                i = next;
            }
        }
        return totalWidth;
    }

    public static final void setLeftOrRight(Rect rect, boolean setLeft, int position) {
        Intrinsics.checkNotNullParameter(rect, "<this>");
        if (setLeft) {
            rect.left = position;
        } else {
            rect.right = position;
        }
    }

    /**
     * Mirror of setLeftOrRight: setLeftOrRight(rect, false, x) and setRightOrLeft(rect, true, x)
     * both set rect.right.
     */
    public static final void setRightOrLeft(Rect rect, boolean setRight, int position) {
        Intrinsics.checkNotNullParameter(rect, "<this>");
        if (setRight) {
            rect.right = position;
        } else {
            rect.left = position;
        }
    }
}
