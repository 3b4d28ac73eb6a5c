/*
 * Wraps view changes in a framework delayed transition. beginTransition picks the transition type,
 * optionally attaches an end callback, starts the delayed transition on the root and only then
 * runs the caller's changes, so the framework animates from the old layout to the new one.
 * animateChanges and the mask-based entry point both pass their calls on to beginTransition.
 */
package app.animation;

import android.transition.AutoTransition;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionsKt {
    private TransitionsKt() {
    }

    static {
        TransitionsKt transitionsKt = new TransitionsKt();
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public static void beginTransition$default(ViewGroup viewGroup, boolean changeBoundsOnly, Function0 viewChanges, Function0 onTransitionEnd, int mask, Object marker) {
        // Bit 2 resets changeBoundsOnly to false and bit 8 drops the end callback, so mask 10
        // calls beginTransition(root, false, changes, null). Bits 1 and 4 are not checked because
        // root and viewChanges have no defaults.
        beginTransition(viewGroup, (mask & 2) != 0 ? false : changeBoundsOnly, viewChanges, (mask & 8) != 0 ? null : onTransitionEnd);
    }

    public static final void beginTransition(ViewGroup viewGroup, boolean changeBoundsOnly, Function0<Unit> viewChanges, final Function0<Unit> onTransitionEnd) {
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        Intrinsics.checkNotNullParameter(viewChanges, "viewChanges");
        // ChangeBounds animates only size and position, while AutoTransition also fades views in
        // and out.
        Transition changeBounds = changeBoundsOnly ? new ChangeBounds() : new AutoTransition();
        // Without a callback no listener is attached, so the transition runs unobserved.
        if (onTransitionEnd != null) {
            changeBounds.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionCancel(Transition transition) {
                    Intrinsics.checkNotNullParameter(transition, "transition");
                }

                @Override
                public void onTransitionPause(Transition transition) {
                    Intrinsics.checkNotNullParameter(transition, "transition");
                }

                @Override
                public void onTransitionResume(Transition transition) {
                    Intrinsics.checkNotNullParameter(transition, "transition");
                }

                @Override
                public void onTransitionStart(Transition transition) {
                    Intrinsics.checkNotNullParameter(transition, "transition");
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    Intrinsics.checkNotNullParameter(transition, "transition");
                    // Only the end event reaches the callback; the cancel handler does nothing, so
                    // a cancelled transition does not invoke it.
                    onTransitionEnd.invoke();
                }
            });
        }
        // Must run before viewChanges: beginDelayedTransition captures the current layout as the
        // start state, and the changes made afterwards become the end state. Swapping the order
        // would leave nothing to animate.
        TransitionManager.beginDelayedTransition(viewGroup, changeBounds);
        viewChanges.invoke();
    }

    public static final void animateChanges(ViewGroup viewGroup, Function0<Unit> viewChanges) {
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        Intrinsics.checkNotNullParameter(viewChanges, "viewChanges");
        // Same as beginTransition with AutoTransition and no end callback.
        beginTransition(viewGroup, false, viewChanges, null);
    }
}
