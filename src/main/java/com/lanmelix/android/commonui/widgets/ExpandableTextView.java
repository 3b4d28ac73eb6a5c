/*
 * Keeps two line limits. collapsedLines holds the limit set through setMaxLines, while the
 * TextView's own limit switches between that value and Integer.MAX_VALUE on each click.
 */
package com.lanmelix.android.commonui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * Text shown collapsed to its maximum number of lines; a tap shows all of it, another tap
 * collapses it again. The toggle listener hears each change.
 */
public class ExpandableTextView extends AppCompatTextView {

    public interface ToggleListener {
        void onToggle(boolean expanded);
    }

    /**
     * Until setMaxLines is called, a tap changes nothing visible, because both states show every
     * line.
     */
    private int collapsedLines = Integer.MAX_VALUE;
    private boolean expanded;
    private ToggleListener toggleListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> toggle());
    }

    @Override
    public void setMaxLines(int maxLines) {
        collapsedLines = maxLines;
        // While expanded, a new limit is only stored; it takes effect at the next collapse.
        super.setMaxLines(expanded ? Integer.MAX_VALUE : maxLines);
    }

    public void setTextStyle(int textAppearance) {
        TextViewCompat.setTextAppearance(this, textAppearance);
    }

    public void setToggleListener(ToggleListener listener) {
        this.toggleListener = listener;
    }

    private void toggle() {
        expanded = !expanded;
        // Calls super directly so the stored collapsed limit is not overwritten with the unlimited
        // value.
        super.setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
        if (toggleListener != null) {
            toggleListener.onToggle(expanded);
        }
    }
}
