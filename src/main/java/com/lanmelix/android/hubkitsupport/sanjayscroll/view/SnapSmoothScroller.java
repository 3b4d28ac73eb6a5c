/*
 * Smooth scroller used for page moves. It sets the speed from screen density and caps every
 * scroll's duration, so page changes stay short.
 */
package com.lanmelix.android.hubkitsupport.sanjayscroll.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

/**
 * Smooth scroller that caps each scroll time at 100 ms and snaps to the start.
 */
public final class SnapSmoothScroller extends LinearSmoothScroller {
    SnapSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // The result is milliseconds per pixel. At densityDpi 400 it is 0.25 ms, so 1000 px would
        // take 250 ms before the cap.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        // Caps the 250 ms from that example at 100 ms.
        return Math.min(100, super.calculateTimeForScrolling(dx));
    }

    @Override
    protected int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START.
        return -1;
    }
}
