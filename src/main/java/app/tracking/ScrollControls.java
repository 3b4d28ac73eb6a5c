/*
 * Drives an assessment screen's bottom controls: a progress ring with an icon, a container holding
 * previous and next floating buttons with a divider between them, and a done button. bind looks up
 * every view from a supplied root and must run first; every other method reads those fields and
 * throws UninitializedPropertyAccessException when bind has not set them. Callers attach click
 * callbacks, then call updateButtons or updateNavigation on each screen change to recompute
 * visibility from the current position and the screen count. The compact flag set in bind selects
 * between two visibility schemes. resetProgress sets a locked flag that later updates respect.
 */
package app.tracking;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import app.ui.views.ViewExtensionsKt;
import app.ui2.DrawableTintUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollControls {
    /**
     * Written by the accessibility delegate installed in bind, through setFocused, and read
     * through getFocused.
     */
    private boolean focused;
    /**
     * Read through getProgress, which throws instead of returning null when bind or setProgress
     * has not run.
     */
    public ProgressLayoutView progress;
    private RoundedApiImageView progressIcon;
    private View directionButtonsContainer;
    private FloatingActionButton previousModule;
    private View divider;
    private FloatingActionButton nextModule;
    private View done;
    /**
     * Copied from bind; in compact mode next is only enabled or disabled rather than hidden, and
     * done follows the caller's showDone flag instead of being tied to the last position.
     */
    private boolean compact;
    /**
     * Set to true only by resetProgress and never cleared here; while true, updateButtons keeps
     * previous hidden (and next in non-compact mode) and updateNavigation only hides next.
     */
    private boolean locked;

    /**
     * Click handler for the progress icon; the clicked view is ignored and the caller's function
     * runs with no arguments.
     */
    private static final void onProgressIconClick(final Function0 progressClickListener, View it) {
        Intrinsics.checkNotNullParameter(progressClickListener, "$progressClickListener");
        progressClickListener.invoke();
    }

    /**
     * Identical to the icon handler, so tapping done or the progress icon runs the same caller
     * callback.
     */
    private static final void onDoneClick(final Function0 progressClickListener, View it) {
        Intrinsics.checkNotNullParameter(progressClickListener, "$progressClickListener");
        progressClickListener.invoke();
    }

    /**
     * Shared setup for both module buttons: each gets the same arrow drawable tinted with the
     * given color resource and a listener that forwards to the caller's three-view callback.
     */
    private final void setupModuleButton(FloatingActionButton button, int color,
            Function3<? super View, ? super View, ? super View, Unit> clickEvent) {
        // CENTER draws the drawable at its own size in the middle of the button without scaling
        // it.
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setImageDrawable(DrawableTintUtils.loadDrawableWithColorRes(button.getContext(), R.drawable.ic_back_arrow, color, false));
        ScrollControls controls = this;
        // The listener captures this instance so the click handler can read the current view
        // fields when the click happens, not when the listener is set.
        button.setOnClickListener((v) -> {
            onModuleButtonClick(clickEvent, controls, v);
        });
    }

    /**
     * Hands the caller all three navigation views rather than the tapped one, so one callback can
     * update previous, divider and next together; each field is read at click time and must have
     * been set by bind.
     */
    private static final void onModuleButtonClick(final Function3 clickEvent, ScrollControls controls, View it) {
        Intrinsics.checkNotNullParameter(clickEvent, "$clickEvent");
        Intrinsics.checkNotNullParameter(controls, "this$0");
        FloatingActionButton previous = controls.previousModule;
        FloatingActionButton next = null;
        if (previous == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreviousModule");
            previous = null;
        }

        View dividerView = controls.divider;
        if (dividerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDivider");
            dividerView = null;
        }

        FloatingActionButton nextField = controls.nextModule;
        if (nextField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNextModule");
        } else {
            next = nextField;
        }

        // Argument order is fixed as previous, divider, next, matching the Function3 type
        // parameters.
        clickEvent.invoke(previous, dividerView, next);
    }

    // Entry point for the default arguments: bit 8 of the mask leaves showDone at false.
    public static void updateButtonsDefault(ScrollControls controls, int currentSelectedViewPosition, int viewedScreensSize,
            boolean isBoundsReset, boolean showDone, int mask, Object unused) {
        // Only this bit is checked; for example mask 8 with showDone true still passes false,
        // while mask 0 passes the given showDone through.
        if ((mask & 8) != 0) {
            showDone = false;
        }

        controls.updateButtons(currentSelectedViewPosition, viewedScreensSize, isBoundsReset, showDone);
    }

    /**
     * Requires bind to have run; the listener set here replaces any earlier one on the next
     * button.
     */
    public final void setNextModuleClick(int color, Function3<? super View, ? super View, ? super View, Unit> clickEvent) {
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        FloatingActionButton next = this.nextModule;
        if (next == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNextModule");
            next = null;
        }

        this.setupModuleButton(next, color, clickEvent);
    }

    /**
     * Mirror of setNextModuleClick for the previous button, with the same arrow drawable and the
     * same bind precondition.
     */
    public final void setPreviousModuleClick(int color, Function3<? super View, ? super View, ? super View, Unit> clickEvent) {
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        FloatingActionButton previous = this.previousModule;
        if (previous == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreviousModule");
            previous = null;
        }

        this.setupModuleButton(previous, color, clickEvent);
    }

    /**
     * Besides wiring clicks, this resets the icon image to the close drawable in the primary
     * color, so calling it after updateProgressIcon has shown the tick puts the close icon back.
     */
    public final void setProgressClickListener(Function0<Unit> progressClickListener) {
        Intrinsics.checkNotNullParameter(progressClickListener, "progressClickListener");
        ImageView icon = this.progressIcon;
        View doneButton = null;
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressIcon");
            icon = null;
        }

        Context context = icon.getContext();
        // The image is only replaced when the icon view has a context to load the drawable from;
        // the click listeners below are set either way.
        if (context != null) {
            RoundedImageView roundedIcon = this.progressIcon;
            if (roundedIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgressIcon");
                roundedIcon = null;
            }

            roundedIcon.setImageDrawable(DrawableTintUtils.loadDrawableWithColorRes(context, R.drawable.ic_close_m, R.color.primary, false));
        }

        ImageView clickableIcon = this.progressIcon;
        if (clickableIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressIcon");
            clickableIcon = null;
        }

        // The icon and the done button both get the same callback, so both act as the way out of
        // the screen.
        clickableIcon.setOnClickListener((v) -> {
            onProgressIconClick(progressClickListener, v);
        });
        View doneField = this.done;
        if (doneField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDone");
        } else {
            doneButton = doneField;
        }

        doneButton.setOnClickListener((v) -> {
            onDoneClick(progressClickListener, v);
        });
    }

    public final boolean getFocused() {
        return this.focused;
    }

    /**
     * Throws UninitializedPropertyAccessException when progress is unset, so callers never receive
     * null from here.
     */
    public final ProgressLayoutView getProgress() {
        ProgressLayoutView progress = this.progress;
        if (progress != null) {
            return progress;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            return null;
        }
    }

    /**
     * The Rect carries two measurements rather than a real area: top is the progress view's bottom
     * edge and bottom is the next button's height plus its bottom padding, with left and right
     * left at 0. For example a progress bottom of 120, a button height of 56 and padding of 8 give
     * Rect(0, 120, 0, 64).
     */
    public final Rect getProgressBounds() {
        int bottom = this.getProgress().getBottom();
        ImageButton next = this.nextModule;
        ImageButton nextButton = null;
        if (next == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNextModule");
            next = null;
        }

        int height = next.getHeight();
        ImageButton nextField = this.nextModule;
        if (nextField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNextModule");
        } else {
            nextButton = nextField;
        }

        int buttonsHeight = height + nextButton.getPaddingBottom();
        return new Rect(0, bottom, 0, buttonsHeight);
    }

    /**
     * Returns the controls to their start state: the progress view is redrawn with values 0 and 1
     * in the primary color and repainted, the icon goes back to the close drawable, navigation is
     * locked and the direction buttons container is hidden.
     */
    public final void resetProgress() {
        this.getProgress().populateView(0.0F, 1.0F, R.color.primary);
        // invalidate makes the view repaint with the values just populated.
        this.getProgress().invalidate();
        ImageView icon = this.progressIcon;
        View container = null;
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressIcon");
            icon = null;
        }

        Context context = icon.getContext();
        if (context != null) {
            RoundedImageView roundedIcon = this.progressIcon;
            if (roundedIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgressIcon");
                roundedIcon = null;
            }

            roundedIcon.setImageDrawable(DrawableTintUtils.loadDrawableWithColorRes(context, R.drawable.ic_close_m, R.color.primary, false));
        }

        // Locking must happen here so later updateButtons and updateNavigation calls do not bring
        // back the buttons hidden below.
        this.locked = true;
        View containerField = this.directionButtonsContainer;
        if (containerField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDirectionButtonsContainer");
        } else {
            container = containerField;
        }

        ViewExtensionsKt.setGone(container);
    }

    /**
     * Each view is found by id under the given root; a missing id makes the null check throw, and
     * a view of another type makes the cast throw ClassCastException. All other methods depend on
     * the fields set here, and the title argument is only null-checked.
     */
    public final void bind(View view, boolean compact, AndroidString title) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(title, "title");
        View progressView = view.findViewById(R.id.fragment_composition_sanjay_scroll_progress_button);
        Intrinsics.checkNotNullExpressionValue(progressView, "view.findViewById(R.id.f…y_scroll_progress_button)");
        this.setProgress((ProgressLayoutView) progressView);
        View iconView = view.findViewById(R.id.fragment_composition_sanjay_scroll_progress_button_icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "view.findViewById(R.id.f…oll_progress_button_icon)");
        this.progressIcon = (RoundedApiImageView) iconView;
        View containerView = view.findViewById(R.id.fragment_composition_sanjay_scroll_buttons_container);
        Intrinsics.checkNotNullExpressionValue(containerView, "view.findViewById(R.id.f…scroll_buttons_container)");
        this.directionButtonsContainer = containerView;
        View previousView = view.findViewById(R.id.fragment_composition_sanjay_scroll_loading_previous_item);
        Intrinsics.checkNotNullExpressionValue(previousView, "view.findViewById(R.id.f…ll_loading_previous_item)");
        this.previousModule = (FloatingActionButton) previousView;
        View dividerView = view.findViewById(R.id.fragment_composition_sanjay_scroll_loading_controls_divider);
        Intrinsics.checkNotNullExpressionValue(dividerView, "view.findViewById(R.id.f…loading_controls_divider)");
        this.divider = dividerView;
        View nextView = view.findViewById(R.id.fragment_composition_sanjay_scroll_loading_next_item);
        Intrinsics.checkNotNullExpressionValue(nextView, "view.findViewById(R.id.f…scroll_loading_next_item)");
        this.nextModule = (FloatingActionButton) nextView;
        View doneView = view.findViewById(R.id.fragment_composition_sanjay_scroll_done);
        Intrinsics.checkNotNullExpressionValue(doneView, "view.findViewById(R.id.f…ition_robin_scroll_done)");
        this.done = doneView;
        this.compact = compact;
        // Gives the progress view a spoken label, since it also acts as the close control.
        this.getProgress().setContentDescription(view.getContext().getString(R.string.accessibility_progress_and_close_assessment_button));
        // Keeps the focus flag in step with accessibility events sent for the progress button.
        ViewCompat.setAccessibilityDelegate(view.findViewById(R.id.fragment_composition_sanjay_scroll_main_container),
                new AccessibilityDelegateCompat() {
            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(child, "child");
                Intrinsics.checkNotNullParameter(event, "event");
                ScrollControls controls = ScrollControls.this;
                // Every event from any child overwrites the flag, so focus moving to another
                // child, or a different event type from the progress view, sets it back to false.
                controls.setFocused(Intrinsics.areEqual(child, controls.getProgress()) && event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                // Delegating to super keeps the default handling, so the event is still sent on.
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }
        });
    }

    /**
     * Redraws the progress with fixed styling values in the primary and base colors and repaints
     * it; unlike updateProgressIcon it neither animates nor changes the icon.
     */
    public final void animateProgress(float progress, int title) {
        this.getProgress().populateView(progress, title, R.color.primary, 7f, true, R.color.base, false, android.R.color.transparent, false);
        this.getProgress().invalidate();
    }

    /**
     * Recomputes every control's visibility for the screen at currentSelectedViewPosition out of
     * viewedScreensSize screens, where the last screen is viewedScreensSize - 1. For example, in
     * non-compact mode with 3 screens at position 2, next, the direction container are hidden and
     * done is shown; at position 0 with isBoundsReset true, previous is hidden.
     */
    public final void updateButtons(int currentSelectedViewPosition, int viewedScreensSize, boolean isBoundsReset, boolean showDone) {
        FloatingActionButton previous = this.previousModule;
        if (previous == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreviousModule");
            previous = null;
        }

        // The condition reduces to position not 0 or bounds not reset, and never while locked; at
        // position 0, previous is shown only when isBoundsReset is false.
        ViewExtensionsKt.setVisibilityOr(previous, (currentSelectedViewPosition != 0 || currentSelectedViewPosition == 0 && !isBoundsReset) && !this.locked);
        if (this.compact) {
            ImageButton next = this.nextModule;
            if (next == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNextModule");
                next = null;
            }

            // Compact mode keeps next in place but disables it on the last screen, and this branch
            // ignores locked; with viewedScreensSize 0 the last index is -1, so next stays
            // enabled.
            next.setEnabled(currentSelectedViewPosition != viewedScreensSize - 1);
        } else {
            FloatingActionButton next = this.nextModule;
            if (next == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNextModule");
                next = null;
            }

            // Non-compact mode hides next on the last screen or while locked.
            ViewExtensionsKt.setVisibilityOr(next, currentSelectedViewPosition != viewedScreensSize - 1 && !this.locked);
        }

        if (this.compact) {
            View dividerView = this.divider;
            if (dividerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDivider");
                dividerView = null;
            }

            // Compact mode shows the divider whenever the position is not the first.
            ViewExtensionsKt.setVisibilityOr(dividerView, currentSelectedViewPosition != 0);
        } else {
            View dividerView = this.divider;
            if (dividerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDivider");
                dividerView = null;
            }

            // Away from position 0 the divider is shown; at position 0 it is shown only when
            // bounds are not reset and position 0 is not also the last screen, for example hidden
            // when there is just one screen.
            ViewExtensionsKt.setVisibilityOr(dividerView, currentSelectedViewPosition != 0 || currentSelectedViewPosition == 0 && !isBoundsReset && currentSelectedViewPosition != viewedScreensSize - 1);
        }

        View container;
        boolean showContainer;
        if (this.compact) {
            container = this.directionButtonsContainer;
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDirectionButtonsContainer");
                container = null;
            }

            // In compact mode the direction buttons and done swap places purely on showDone.
            showContainer = !showDone;
        } else {
            container = this.directionButtonsContainer;
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDirectionButtonsContainer");
                container = null;
            }

            // In non-compact mode the container disappears on the last screen, where done takes
            // over.
            showContainer = currentSelectedViewPosition != viewedScreensSize - 1;
        }

        ViewExtensionsKt.setVisibilityOr(container, showContainer);
        if (this.compact) {
            View doneButton = this.done;
            if (doneButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDone");
                doneButton = null;
            }

            // Compact mode shows done exactly when the caller asks, independent of position.
            ViewExtensionsKt.setVisibilityOr(doneButton, showDone);
        } else {
            View doneButton = this.done;
            if (doneButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDone");
                doneButton = null;
            }

            // Non-compact mode shows done only on the last screen, for example position 4 of 5.
            ViewExtensionsKt.setVisibilityOr(doneButton, currentSelectedViewPosition == viewedScreensSize - 1);
        }

    }

    /**
     * Variant of updateButtons for ordinary page changes: previous depends only on position (not
     * on bounds reset) and the divider follows the buttons' actual visibility. While locked it
     * does nothing except hide next.
     */
    public final void updateNavigation(int currentSelectedViewPosition, int viewedScreensSize) {
        if (!this.locked) {
            if (this.compact) {
                View container = this.directionButtonsContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDirectionButtonsContainer");
                    container = null;
                }

                // Compact mode always shows the container here, even on the last screen, since
                // next is disabled there rather than hidden.
                ViewExtensionsKt.setVisible(container);
            } else {
                View container = this.directionButtonsContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDirectionButtonsContainer");
                    container = null;
                }

                ViewExtensionsKt.setVisibilityOr(container, currentSelectedViewPosition != viewedScreensSize - 1);
            }

            FloatingActionButton previous = this.previousModule;
            if (previous == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPreviousModule");
                previous = null;
            }

            // Previous is shown on every screen after the first.
            ViewExtensionsKt.setVisibilityOr(previous, currentSelectedViewPosition != 0);
            if (this.compact) {
                ImageButton next = this.nextModule;
                if (next == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNextModule");
                    next = null;
                }

                // As in updateButtons, compact mode disables next on the last screen rather than
                // hiding it.
                next.setEnabled(currentSelectedViewPosition != viewedScreensSize - 1);
            } else {
                FloatingActionButton next = this.nextModule;
                if (next == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNextModule");
                    next = null;
                }

                ViewExtensionsKt.setVisibilityOr(next, currentSelectedViewPosition != viewedScreensSize - 1);
            }

            View dividerView = this.divider;
            if (dividerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDivider");
                dividerView = null;
            }

            // Visibility is read back from the views, so this must run after previous and next
            // were updated above; in compact mode next keeps whatever visibility it already had.
            View previousView = this.previousModule;
            if (previousView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPreviousModule");
                previousView = null;
            }

            boolean bothVisible;
            if (previousView.getVisibility() == View.VISIBLE) {
                View nextView = this.nextModule;
                if (nextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNextModule");
                    nextView = null;
                }

                bothVisible = nextView.getVisibility() == View.VISIBLE;
            } else {
                bothVisible = false;
            }

            // The divider only appears when both buttons are visible, so it never separates a
            // single button.
            ViewExtensionsKt.setVisibilityOr(dividerView, bothVisible);
            if (this.compact) {
                View doneButton = this.done;
                if (doneButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDone");
                    doneButton = null;
                }

                // In compact mode done is always hidden during navigation; updateButtons with
                // showDone true is what brings it back.
                ViewExtensionsKt.setVisibilityOr(doneButton, false);
            } else {
                View doneButton = this.done;
                if (doneButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDone");
                    doneButton = null;
                }

                // Non-compact mode shows done on the last screen only.
                ViewExtensionsKt.setVisibilityOr(doneButton, currentSelectedViewPosition == viewedScreensSize - 1);
            }
        } else {
            // Locked branch: only next is hidden; previous, the divider and done keep their
            // current state.
            FloatingActionButton next = this.nextModule;
            FloatingActionButton nextButton = null;
            if (next == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNextModule");
            } else {
                nextButton = next;
            }

            ViewExtensionsKt.setGone(nextButton);
        }

    }

    public final void setFocused(boolean focused) {
        this.focused = focused;
    }

    /**
     * Lets bind store the cast progress view; a null argument fails the parameter check.
     */
    public final void setProgress(ProgressLayoutView progress) {
        Intrinsics.checkNotNullParameter(progress, "<set-?>");
        this.progress = progress;
    }

    /**
     * Animates the ring toward newProgress and swaps the icon to the tick only when newProgress
     * equals maxProgress exactly; for example 5.0 with max 5 shows the tick, while 4.99 keeps the
     * close drawable.
     */
    public final void updateProgressIcon(float newProgress, int maxProgress) {
        this.getProgress().animateProgress(newProgress, 200L, null);
        ImageView icon = this.progressIcon;
        RoundedImageView roundedIcon = null;
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressIcon");
            icon = null;
        }

        Context context = icon.getContext();
        if (context != null) {
            RoundedImageView iconField = this.progressIcon;
            if (iconField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgressIcon");
            } else {
                roundedIcon = iconField;
            }

            // maxProgress is widened to float for the comparison, so any fractional shortfall
            // counts as not finished.
            int drawable = newProgress == maxProgress ? R.drawable.ic_tick : R.drawable.ic_close_m;
            roundedIcon.setImageDrawable(DrawableTintUtils.loadDrawableWithColorRes(context, drawable, R.color.primary, false));
        }

    }
}
