/*
 * Binds a FrameLayout root to a card-style composition: a body TextView, a CardView, a
 * ConstraintLayout content area, a call-to-action Button, an ImageView and a title TextView. bind
 * also requires four Guideline children to be present. bind runs ten lookups in a fixed, nested
 * order and builds the binding only when every one succeeds. The first missing view is named in a
 * NullPointerException, so the public fields are never null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;

/**
 * Class used for view bindings.
 */
public final class EapCompositionBinding implements ViewBinding {

    /**
     * View which represents body of composition.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final TextView bodyView;

    /**
     * View which represents card view.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final CardView cardView;

    /**
     * View which represents content.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final ConstraintLayout contentLayout;

    /**
     * View which represents cta button.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final Button ctaButton;

    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final ImageView imageView;

    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final TextView titleView;

    /**
     * Returned by getRoot; it is the view passed to bind, cast to FrameLayout.
     */
    private final FrameLayout rootView;

    private EapCompositionBinding(@NonNull final FrameLayout rootView, @NonNull final TextView bodyView,
            @NonNull final CardView cardView, @NonNull final Guideline cardViewGuidelineBottom,
            @NonNull final Guideline cardViewGuidelineEnd, @NonNull final Guideline cardViewGuidelineStart,
            @NonNull final Guideline cardViewGuidelineTop, @NonNull final ConstraintLayout contentLayout,
            @NonNull final Button ctaButton, @NonNull final ImageView imageView, @NonNull final TextView titleView) {
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.ctaButton = ctaButton;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    /**
     * Lookup order: bodyView, cardView, the bottom, end, start and top guidelines, contentView,
     * ctaView, imageView, titleView. A failure anywhere skips the rest.
     */
    @NonNull
    public static EapCompositionBinding bind(@NonNull final View rootView) {
        // id always holds the ID being looked up. For example, if the end guideline is missing,
        // the message names composition_eap_let_us_help_informational_guideline_end, even though
        // the bottom guideline was found.
        int id = R.id.bodyView;

        final TextView bodyView = ViewBindings.findChildViewById(rootView, R.id.bodyView);

        if (bodyView != null) {
            id = R.id.cardView;

            final CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);

            if (cardView != null) {
                // The four Guideline lookups are required like any other view; a layout without
                // them cannot be bound.
                id = R.id.composition_eap_let_us_help_informational_guideline_bottom;

                final Guideline cardViewGuidelineBottom = ViewBindings.findChildViewById(
                        rootView, R.id.composition_eap_let_us_help_informational_guideline_bottom);

                if (cardViewGuidelineBottom != null) {
                    id = R.id.composition_eap_let_us_help_informational_guideline_end;

                    final Guideline cardViewGuidelineEnd = ViewBindings.findChildViewById(
                            rootView, R.id.composition_eap_let_us_help_informational_guideline_end);

                    if (cardViewGuidelineEnd != null) {
                        id = R.id.composition_eap_let_us_help_informational_guideline_start;

                        final Guideline cardViewGuidelineStart = ViewBindings.findChildViewById(
                                rootView, R.id.composition_eap_let_us_help_informational_guideline_start);

                        if (cardViewGuidelineStart != null) {
                            id = R.id.composition_eap_let_us_help_informational_guideline_top;

                            final Guideline cardViewGuidelineTop = ViewBindings.findChildViewById(
                                    rootView, R.id.composition_eap_let_us_help_informational_guideline_top);

                            if (cardViewGuidelineTop != null) {
                                // The layout ID is contentView, while the field is contentLayout.
                                // Search the layout by the ID, not the field name.
                                id = R.id.contentView;

                                final ConstraintLayout contentLayout =
                                        ViewBindings.findChildViewById(rootView, R.id.contentView);

                                if (contentLayout != null) {
                                    // The layout ID is ctaView, stored in the field ctaButton. The
                                    // view it refers to must be a Button.
                                    id = R.id.ctaView;

                                    final Button ctaButton = ViewBindings.findChildViewById(rootView, R.id.ctaView);

                                    if (ctaButton != null) {
                                        id = R.id.imageView;

                                        final ImageView imageView =
                                                ViewBindings.findChildViewById(rootView, R.id.imageView);

                                        if (imageView != null) {
                                            id = R.id.titleView;

                                            final TextView titleView =
                                                    ViewBindings.findChildViewById(rootView, R.id.titleView);

                                            if (titleView != null) {
                                                // The cast to FrameLayout throws ClassCastException
                                                // for other root types. It runs last, after all ten
                                                // children are found.
                                                return new EapCompositionBinding((FrameLayout) rootView, bodyView,
                                                        cardView, cardViewGuidelineBottom, cardViewGuidelineEnd,
                                                        cardViewGuidelineStart, cardViewGuidelineTop, contentLayout,
                                                        ctaButton, imageView, titleView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName converts the last tried ID into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
