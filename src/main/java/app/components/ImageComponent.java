/*
 * Models the kinds of image a component can show, each tied to its own layout through getLayoutId
 * and to its own binding step through bind. The private constructor limits subclasses to the five
 * nested final ones: three stateless singletons for rounded, circle and angle images, a floating
 * action button with an icon and a click callback, and a progress image with a tick. bind needs a
 * holder inflated from the layout that getLayoutId returns, because the two subclasses that bind
 * anything cast the holder's binding to that layout's binding type.
 */
package app.components;

import android.content.Context;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.hubkitcomponents.ImageComponent.ImageViewHolder;

import app.binding.FabImageBinding;
import app.binding.ProgressTickBinding;
import app.image.NorriToCallback;
import app.ui.views.ViewExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageComponent {

    /**
     * Does nothing by default, and the three singletons keep this, so binding them leaves their
     * views exactly as the layout defines them.
     */
    public void bind(ImageViewHolder holder) {}

    private ImageComponent() {}

    public static final class RoundedImage extends ImageComponent {
        public static final RoundedImage INSTANCE = new RoundedImage();

        private RoundedImage() {}
    }

    public static final class CircleImage extends ImageComponent {
        public static final CircleImage INSTANCE = new CircleImage();

        private CircleImage() {}
    }

    public static final class AngleImage extends ImageComponent {
        public static final AngleImage INSTANCE = new AngleImage();

        private AngleImage() {}
    }

    public static final class CircleFab extends ImageComponent {

        private final int iconId;
        private final NorriToCallback<Function1<Context, Unit>> clickEvent;

        static {
            new Companion();
        }

        /**
         * iconId is a drawable resource id, passed to setImageResource on bind.
         */
        public CircleFab(final int iconId, final NorriToCallback<Function1<Context, Unit>> clickEvent) {
            this.iconId = iconId;
            this.clickEvent = clickEvent;
        }

        @Override
        public void bind(final ImageViewHolder holder) {
            // The cast only holds for a holder inflated from component_fab_circle_image; any other
            // binding throws ClassCastException.
            final FabImageBinding binding = (FabImageBinding) holder.getBinding();
            binding.fab.setImageResource(getIconId());
            // The callback value is read when the button is tapped, and each bind replaces the
            // previous listener.
            binding.fab.setOnClickListener(v -> getClickEvent().getValue().invoke(v.getContext()));
        }

        public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
            return clickEvent;
        }

        public final int getIconId() {
            return iconId;
        }

        @Override
        public boolean equals(final Object other) {

            if (this == other) return true;
            if (!(other instanceof CircleFab)) return false;

            CircleFab o = (CircleFab) other;
            if (iconId != o.iconId)
                return false;
            if (!Intrinsics.areEqual(clickEvent, o.clickEvent))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.iconId);
            result = 31 * result + this.clickEvent.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "CircleFab(" + "iconId=" + this.iconId + ", clickEvent=" + this.clickEvent + ")";
        }

        public static final class Companion {
            private Companion() {}
        }
    }

    public static final class ProgressImage extends ImageComponent {

        private final float progress;

        static {
            new Companion();
        }

        /**
         * The no-argument form starts progress at 0.
         */
        public ProgressImage() {
            this(/* progress = */ 0f);
        }

        public ProgressImage(float progress) {
            this.progress = progress;
        }

        // Applies the default value for the argument flagged in mask.
        public ProgressImage(float progress, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0f : progress);
        }

        public final float getProgress() {
            return progress;
        }

        @Override
        public void bind(ImageViewHolder holder) {
            ProgressTickBinding binding = (ProgressTickBinding) holder.getBinding();

            // Progress is drawn against a maximum of 100 in the primary colour. The tick view's
            // visibility is driven by progress >= 100: a value of 100 or more passes true, and
            // 99.9 passes false.
            binding.progressView.populateView(getProgress(), 100f, R.color.primary);
            ViewExtensionsKt.setVisibilityOr(
                    binding.tickView,
                    getProgress() >= 100f);
        }

        public boolean equals(Object other) {

            if (this == other) return true;
            if (!(other instanceof ProgressImage)) return false;

            ProgressImage o = (ProgressImage) other;
            // Boxing to Float makes the comparison follow Float.equals: NaN equals NaN, while 0.0f
            // and -0.0f differ, which matches Float.hashCode below.
            if (!Intrinsics.areEqual(Float.valueOf(progress), Float.valueOf(o.progress)))
                return false;

            return true;
        }

        public int hashCode() {
            int result = Float.hashCode(this.progress);
            return result;
        }

        @Override
        public String toString() {
            // The label reads Progress, not the class name.
            return "Progress(" + "progress=" + this.progress + ")";
        }

        public static final class Companion {
            private Companion() {}
        }
    }

    /**
     * Maps each subclass to its layout. Since no other subclass can exist, no instance ever
     * reaches the final throw.
     */
    public final int getLayoutId() {
        if (this instanceof RoundedImage) return R.layout.component_rounded_image;
        if (this instanceof CircleImage) return R.layout.component_circle_image;
        if (this instanceof AngleImage) return R.layout.component_angle_image;
        if (this instanceof CircleFab) return R.layout.component_fab_circle_image;
        if (this instanceof ProgressImage) return R.layout.component_progress_image;

        throw new NoWhenBranchMatchedException();
    }
}
