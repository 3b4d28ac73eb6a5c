/*
 * Fades a view out with its property animator and only then applies INVISIBLE or GONE, using an
 * optional duration set through a chainable setter.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewFader {
    private long duration = 300;
    private boolean durationSet = false;

    // Fades a visible view out, then applies the given visibility and restores its alpha.
    public void hideView(final View view, final int visibility) {
        // Does nothing unless the view is VISIBLE now and the target is INVISIBLE or GONE, so a
        // request for VISIBLE is ignored.
        if (view.getVisibility() == View.VISIBLE && (visibility == View.INVISIBLE || visibility == View.GONE)) {
            // If setDuration was never called, the animator's own default duration applies, not
            // the 300 held in the field.
            if (this.durationSet) {
                view.animate().setDuration(this.duration);
            }
            view.animate().alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // Alpha goes back to 1 so the view is opaque again when it is later shown.
                    view.setAlpha(1.0f);
                    view.setVisibility(visibility);
                    // The view's animator is shared, so the listener is removed to keep this
                    // callback from running again at the end of later animations.
                    view.animate().setListener(null);
                }
            });
        }
    }

    public ViewFader setDuration(long duration) {
        // A negative duration is rejected and the previous setting stays.
        if (duration >= 0) {
            this.durationSet = true;
            this.duration = duration;
        }
        return this;
    }
}
