/*
 * Displays a row with an icon, a title and an arrow, and below it a description that the arrow
 * opens and closes with a height animation and a matching arrow rotation. init inflates the
 * layout, finds the child views and applies any styled attributes. The first onMeasure then
 * measures the description at the title's width, and a posted expand() builds the height animator
 * from that measured height and sets the description to height 0. The expanded and measured flags
 * make this setup run once. The nullable selected flag switches the row between two accessibility
 * modes: a selectable mode, where taps toggle and announce the state, and a read-out mode, where
 * taps announce the description text.
 */
package com.lanmelix.android.commonui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import java.util.Collections;

import app.ui.attributes.StyleAttributes;

import app.ui.views.AccessibilityViewKt;

import app.ui2.DrawableTintUtils;

/**
 * Custom view that shows a title with an expandable description.
 */
public class ExpandableTitleView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {

    // Elements
    private LinearLayout expandableLayout;
    private TextView title, description;
    private ImageView icon, arrow;

    // Animations
    private ObjectAnimator expandAnimator;
    private ObjectAnimator arrowAnimator;
    /**
     * expanded becomes true once expand() has built the animator and collapsed the description,
     * and measured becomes true once the description has been measured against the title. Neither
     * is ever reset, so this setup happens once for each view.
     */
    private boolean expanded, measured;

    /**
     * Null means the row has no selection state. Only setIconWithOptions gives it a value, and
     * onClick only negates it, so once set it never returns to null.
     */
    private Boolean selected = null;

    public ExpandableTitleView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Prepare the expand animation once and collapse the description to height 0
     */
    private void expand() {
        if (!expanded) {
            // Once expanded is true this whole block is skipped, so the repeated posts from
            // expandDescription neither rebuild the animator nor collapse the description again.
            prepareExpandAnimator();
            description.setHeight(0);
            expanded = true;
        }
    }

    /**
     * The hint names the action a tap would perform: a selected row offers unselect, an unselected
     * row offers select. A single empty string is passed as the format argument.
     */
    private AndroidString selectionDescription(final boolean selected) {
        if (selected) {
            return new StringRes(R.string.accessibility_generic_unselect, Collections.singletonList(""));
        } else {
            return new StringRes(R.string.accessibility_generic_select, Collections.singletonList(""));
        }
    }

    private AndroidString currentSelectionDescription() {
        // Unboxes selected, so this may only run while selected is non-null. updateAccessibility
        // hands it over only in that case.
        return selectionDescription(selected);
    }

    /**
     * Accessibility read out hint while a selection state is set
     */
    private static AndroidString readOutDescription() {
        return new StringRes(R.string.accessibility_generic_read_out_description, Collections.emptyList());
    }

    /**
     * Accessibility read out hint while no selection state is set
     */
    private static AndroidString defaultReadOutDescription() {
        return new StringRes(R.string.accessibility_generic_read_out_description, Collections.emptyList());
    }

    /**
     * @return no second hint while no selection state is set
     */
    private static AndroidString emptyDescription() {
        return null;
    }

    private void prepareExpandAnimator() {
        if (expandAnimator == null) {
            // The end value is the description's measured height at the moment the animator is
            // first built. The description must therefore already be measured, which
            // expandDescription does before it posts expand(). The "height" property is animated
            // through TextView.setHeight.
            expandAnimator = ObjectAnimator.ofInt(description, "height", 0, description.getMeasuredHeight());
            expandAnimator.setDuration(200);
            expandAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Focus is cleared and requested again on the description only when the
                    // animation ends with it open (height above 1 px). A reverse that ends at 0 is
                    // skipped.
                    if (description.getHeight() > 1) {
                        description.clearFocus();
                        description.requestFocus();
                    }
                }
            });
        }
    }

    /**
     * Set up the animator for the arrow rotation
     */
    private void prepareArrowAnimator() {
        if (arrowAnimator == null) {
            // A negative rotation turns the arrow counter-clockwise by half a turn, and reverse()
            // brings it back to 0 when the description closes.
            arrowAnimator = ObjectAnimator.ofFloat(arrow, "rotation", 0, -180);
            arrowAnimator.setDuration(200);
        }
    }

    /**
     * Inflate view and add listeners plus resolve style attributes
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    private void init(Context context, AttributeSet attrs) {
        // The layout is inflated into this view itself, so the ids looked up below are found among
        // its descendants.
        LayoutInflater.from(context).inflate(R.layout.expandable_title_layout, this);
        expandableLayout = findViewById(R.id.expandableLayout);
        // Clicks go to the row layout, not to this view. onClick tells the row and the arrow apart
        // by identity.
        expandableLayout.setOnClickListener(this);

        // This runs before the other child views are looked up. selected is still null at this
        // point, so the default read-out hints are installed.
        updateAccessibility();


        title = expandableLayout.findViewById(R.id.titleView);
        arrow = expandableLayout.findViewById(R.id.arrowView);
        arrow.setOnClickListener(this);
        icon = expandableLayout.findViewById(R.id.iconView);
        description = findViewById(R.id.descriptionView);

        DrawableTintUtils.applyTintRes(context, R.color.mk2, arrow.getDrawable());

        // Visibility is only updated when attributes are given. With null attrs, the description
        // and arrow keep the visibility from the layout until setExpandableDescription is called.
        if (attrs != null) {
            // Indexes into buttonAttrs are read as follows: 3 is the title, 1 the description, 2
            // the icon and 0 the arrow drawable.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttributes.buttonAttrs, 0, 0);
            setTitle(typedArray.getString(3));
            setDescription(typedArray.getString(1));
            setIcon(typedArray.getDrawable(2));
            setArrow(typedArray.getDrawable(0));
            typedArray.recycle();
            //hide other items if the description is not set
            updateDescriptionVisibility();
        }
    }

    /**
     * GONE rather than INVISIBLE is used, so an empty description and its arrow take no space in
     * the layout.
     */
    private void updateDescriptionVisibility() {
        //hide other items if the description is not set
        description.setVisibility(description.getText().length() > 0 ? VISIBLE : GONE);
        arrow.setVisibility(description.getText().length() > 0 ? VISIBLE : GONE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // setX works through a translation, so the description's left edge is realigned to the
        // title after every layout in case positions shifted. For example, a title at x=48 moves a
        // description at x=0 to 48. The comparison skips the call when the two are already
        // aligned.
        if (description.getX() != title.getX()) {
            description.setX(title.getX());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Until the posted expand() has run, every measure pass calls expandDescription again. The
        // measured flag limits the actual measuring to the first pass.
        if (!expanded) {
            expandDescription();
        }
    }

    /**
     * Set Title TextView with text and text style
     *
     * @param title     String
     * @param textStyle TextStyleModel
     */
    public void setStyledTitle(String title, TextStyleModel textStyle) {
        this.title.setText(title);
        // textStyle is used without a null check, so it must be non-null.
        textStyle.applyTextStyle(this.title);
    }

    /**
     * Measure the description once against the title width, prepare the arrow animator and
     * collapse the description on the next frame.
     */
    public void expandDescription() {
        if (!measured) {
            // The description's width is fixed to the title's width, so its measured height
            // reflects text wrapping at that width. The unspecified height spec lets it take its
            // full natural height, which later becomes the animation's end value.
            description.setWidth(title.getMeasuredWidth());
            description.measure(title.getMeasuredWidth(), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            measured = true;
        }
        prepareArrowAnimator();
        // expand() is posted to run after the current pass, so the measurement above is already in
        // place when it builds the animator.
        description.post(() -> {
            expand();
        });
    }


    /**
     * Set an image to the right hand side of the text
     *
     * @param expandDrawable Drawable
     */
    public void setArrow(Drawable expandDrawable) {
        // A null drawable keeps the arrow image from the inflated layout, which init has already
        // tinted.
        if (expandDrawable != null) {
            arrow.setImageDrawable(expandDrawable);
        }
    }

    /**
     * Description for extendable text view
     *
     * @param expandableText String
     */
    public void setExpandableDescription(String expandableText) {
        description.setText(expandableText);
        // Visibility is re-evaluated here, so setting empty text hides both the description and
        // the arrow.
        updateDescriptionVisibility();
    }

    private void setDescription(String description) {
        // Unlike setExpandableDescription, this does not update visibility. Its only caller, init,
        // does that once after all attributes are applied.
        this.description = findViewById(R.id.descriptionView);
        this.description.setText(description);
    }


    /**
     * Set the icon drawable
     *
     * @param icon Drawable
     */
    public void setIcon(Drawable icon) {
        this.icon.setImageDrawable(icon);
    }


    public void setIconWithOptions(Drawable icon, float size, boolean selected, OnClickListener listener) {
        setIcon(icon);
        this.icon.setOnClickListener(listener);
        // Width and height both get the same size, with the float truncated: 24.7 becomes 24
        // pixels. requestLayout makes the changed params take effect.
        this.icon.getLayoutParams().height = this.icon.getLayoutParams().width = (int) size;
        this.icon.requestLayout();
        // A non-null state switches the row to select/unselect hints and turns on the long-press
        // read-out.
        this.selected = selected;
        updateAccessibility();
    }

    /**
     * Set the title text
     *
     * @param title String
     */
    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v == expandableLayout) {
            // With an accessibility service on, a tap toggles a selectable row or, if the row has
            // no selection state, reads the description aloud. With no service on, the tap is
            // simply forwarded to the icon's listener.
            if (AccessibilityViewKt.isAccessibilityServiceEnabled(getContext())) {
                if (selected != null) {
                    selected = !selected;
                    updateAccessibility();
                    // The hint is updated before the icon's listener and the announcement run, so
                    // it already reflects the new state.
                    icon.callOnClick();
                    if (selected) {
                        AccessibilityViewKt.announceForAccessibility(getContext(), getContext().getString(R.string.accessibility_generic_selected, ""));
                    } else {
                        AccessibilityViewKt.announceForAccessibility(getContext(), getContext().getString(R.string.accessibility_generic_deselected, ""));
                    }

                } else {
                    AccessibilityViewKt.announceForAccessibility(getContext(), description.getText().toString());
                }
            } else {
                icon.callOnClick();
            }
        } else if (v == arrow) {
            // The current height decides the direction. 0 means closed, so both animators play
            // forward; any other height, including a point mid-animation, reverses them. This
            // relies on both animators having been built by expandDescription and expand().
            if (description.getHeight() == 0) {
                expandAnimator.start();
                arrowAnimator.start();
            } else {
                expandAnimator.reverse();
                arrowAnimator.reverse();
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // A long-press listener is only registered in selectable mode, where a tap toggles instead
        // of reading. The long-press then reads the description, and returning true consumes the
        // event.
        if (v == expandableLayout && AccessibilityViewKt.isAccessibilityServiceEnabled(getContext())) {
            AccessibilityViewKt.announceForAccessibility(getContext(), description.getText().toString());
            return true;
        }
        return false;
    }

    private void updateAccessibility() {
        // selected never returns to null, so once this branch has set the long-click listener it
        // stays in place.
        if (selected != null) {
            expandableLayout.setOnLongClickListener(this);
            AccessibilityViewKt.setAccessibilityHints(expandableLayout, this::currentSelectionDescription, ExpandableTitleView::readOutDescription, null);
        } else {
            AccessibilityViewKt.setAccessibilityHints(expandableLayout, ExpandableTitleView::defaultReadOutDescription, ExpandableTitleView::emptyDescription, null);
        }
    }
}
