/*
 * Binds a CardView root for an item card. It holds an attributes layout, a CTA icon, a circular
 * icon, a pill, a progress view, a RelativeLayout content area, and title and type text views.
 * bind also requires a LinearLayout with the ID composition_image_description_cta_view_main. bind
 * runs nine lookups in nested order and constructs the binding only when all succeed. The first
 * missing ID is reported in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ItemAttributesLayout;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.commonui.widgets.pilllayout.PillLayout;

/**
 * Class used for view bindings.
 */
public final class ItemCardBinding implements ViewBinding {

    /**
     * View which represents attributes area.
     */
    @NonNull
    @SuppressWarnings({"PMD.LinguisticNaming", "PMD.ShortVariable"})
    public final ItemAttributesLayout attributesView;

    /**
     * View which represents cta icon.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final ImageView ctaIconView;

    /**
     * View which represents icon.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final CircleApiImageView iconView;

    /**
     * View which represents pill.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final PillLayout pillView;

    /**
     * View which represents progress.
     */
    @NonNull
    @SuppressWarnings({"PMD.LinguisticNaming", "PMD.ShortVariable"})
    public final ProgressLayoutView progressView;

    /**
     * View which represents content.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final RelativeLayout contentLayout;

    /**
     * View which represents title.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final TextView titleView;

    /**
     * View which represents type.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final TextView typeView;

    /**
     * Returned by getRoot. It is the CardView passed to bind, not the child that carries the ID
     * rootView.
     */
    private final CardView rootView;

    private ItemCardBinding(@NonNull final CardView rootView, @NonNull final ItemAttributesLayout attributesView,
            @NonNull final LinearLayout containerView, @NonNull final ImageView ctaIconView,
            @NonNull final CircleApiImageView iconView, @NonNull final PillLayout pillView,
            @NonNull final ProgressLayoutView progressView, @NonNull final RelativeLayout contentLayout,
            @NonNull final TextView titleView, @NonNull final TextView typeView) {
        this.rootView = rootView;
        this.attributesView = attributesView;
        this.ctaIconView = ctaIconView;
        this.iconView = iconView;
        this.pillView = pillView;
        this.progressView = progressView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.typeView = typeView;
    }

    /**
     * Lookup order: attributesView, composition_image_description_cta_view_main, ctaIconView,
     * iconView, pillView, progressView, rootView, titleView, typeView.
     */
    @NonNull
    public static ItemCardBinding bind(@NonNull final View rootView) {
        // id follows the lookups. For example, with everything up to pillView found and
        // progressView missing, the message names progressView.
        int id = R.id.attributesView;

        final ItemAttributesLayout attributesView =
                ViewBindings.findChildViewById(rootView, R.id.attributesView);

        if (attributesView != null) {
            // The required LinearLayout is found under a composition-prefixed ID, unlike the short
            // IDs around it.
            id = R.id.composition_image_description_cta_view_main;

            final LinearLayout containerView = ViewBindings.findChildViewById(
                    rootView, R.id.composition_image_description_cta_view_main);

            if (containerView != null) {
                id = R.id.ctaIconView;

                final ImageView ctaIconView =
                        ViewBindings.findChildViewById(rootView, R.id.ctaIconView);

                if (ctaIconView != null) {
                    id = R.id.iconView;

                    final CircleApiImageView iconView = ViewBindings.findChildViewById(rootView, R.id.iconView);

                    if (iconView != null) {
                        id = R.id.pillView;

                        final PillLayout pillView =
                                ViewBindings.findChildViewById(rootView, R.id.pillView);

                        if (pillView != null) {
                            id = R.id.progressView;

                            final ProgressLayoutView progressView =
                                    ViewBindings.findChildViewById(rootView, R.id.progressView);

                            if (progressView != null) {
                                // R.id.rootView here is the ID of a descendant RelativeLayout,
                                // stored as contentLayout. ViewBindings.findChildViewById searches
                                // the root's children, so this is a separate view from the bound
                                // root.
                                id = R.id.rootView;

                                final RelativeLayout contentLayout =
                                        ViewBindings.findChildViewById(rootView, R.id.rootView);

                                if (contentLayout != null) {
                                    id = R.id.titleView;

                                    final TextView titleView =
                                            ViewBindings.findChildViewById(rootView, R.id.titleView);

                                    if (titleView != null) {
                                        id = R.id.typeView;

                                        final TextView typeView =
                                                ViewBindings.findChildViewById(rootView, R.id.typeView);

                                        if (typeView != null) {
                                            // The cast to CardView throws ClassCastException for
                                            // another root type. It is reached only after all nine
                                            // lookups.
                                            return new ItemCardBinding((CardView) rootView, attributesView,
                                                    containerView, ctaIconView, iconView, pillView,
                                                    progressView, contentLayout, titleView, typeView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message ends in the entry name of the last tried ID, such as id/typeView when only
        // that one is missing.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

}
