/*
 * A tab layout that always stays in scrollable mode while giving every tab at least an equal share
 * of the available width. A few tabs therefore fill the bar, and many tabs scroll. Before each
 * measure pass it sets a minimum width on every child of the first child view, which holds the
 * tabs.
 */
package com.lanmelix.android.commonui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * Creates a tablayout which is scrollable and has a fixed tab length
 */
public final class FixedAndScrollableTabLayout extends TabLayout {
    @Override
    public void setTabMode(int mode) {
        // Always scrollable, whatever mode is requested
        super.setTabMode(0);
    }

    public FixedAndScrollableTabLayout(Context context) {
        super(context);
        setTabMode(0);
    }

    public FixedAndScrollableTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setTabMode(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // A width size of 0 sets no minimums, which avoids giving tabs a zero-width share. Tabs
        // then keep whatever minimum they had before.
        if (size != 0) {
            // Only a first child that is a ViewGroup is treated as the tab container; any other
            // first child skips the sizing.
            View childAt = getChildAt(0);
            ViewGroup viewGroup;
            if (childAt instanceof ViewGroup) {
                viewGroup = (ViewGroup) childAt;
            } else {
                viewGroup = null;
            }
            if (viewGroup != null) {
                // This uses integer division: 1080 px over 4 tabs gives each tab 270, and 1000 px
                // over 3 tabs gives 333 each with 1 px left over.
                int childCount = viewGroup.getChildCount();
                if (childCount != 0) {
                    // Every tab gets an equal share of the width as its minimum
                    int tabWidth = size / childCount;
                    if (childCount > 0) {
                        int index = 0;
                        while (true) {
                            int next = index + 1;
                            viewGroup.getChildAt(index).setMinimumWidth(tabWidth);
                            if (next >= childCount) {
                                break;
                            } else {
                                index = next;
                            }
                        }
                    }
                }
            }
        }
        // This runs after the minimums are set, so the current pass already uses them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
