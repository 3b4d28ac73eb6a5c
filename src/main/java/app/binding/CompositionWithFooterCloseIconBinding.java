/*
 * Binds the views of the composition_with_footer_view_and_close_icon layout under a LinearLayout
 * root. Besides the footer gradient, the footer RecyclerView, the LoadingRecyclerView and the
 * SwipeRefreshLayout, it holds a close icon and its ProgressLayoutView container. inflate builds
 * the tree and passes it to bind. bind checks seven children by ID in a fixed order, starting with
 * containerView, and builds the binding only if every one exists. The first child that is absent
 * is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

/**
 * Class used for view bindings.
 */
public final class CompositionWithFooterCloseIconBinding implements ViewBinding {

    /**
     * View which represents container of close icon.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final ProgressLayoutView closeIconContainer;

    /**
     * View which represents close icon.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final RoundedApiImageView closeIconView;

    /**
     * View which represents gradient of footer.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final View gradientView;

    /**
     * View which represents footer of this content.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final RecyclerView footerRecyclerView;

    /**
     * RecyclerView which represent data.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final LoadingRecyclerView loadingRecyclerView;

    /**
     * View which represents layout in which this content is present.
     */
    @NonNull
    @SuppressWarnings("PMD.LinguisticNaming")
    public final SwipeRefreshLayout pullToRefresh;

    /**
     * Returned by getRoot. bind casts it from the passed view only after every lookup has
     * succeeded.
     */
    private final LinearLayout rootView;

    private CompositionWithFooterCloseIconBinding(@NonNull final LinearLayout rootView,
            @NonNull final RelativeLayout containerView, @NonNull final View gradientView,
            @NonNull final RecyclerView footerRecyclerView,
            @NonNull final LoadingRecyclerView loadingRecyclerView,
            @NonNull final SwipeRefreshLayout pullToRefresh,
            @NonNull final RoundedApiImageView closeIconView,
            @NonNull final ProgressLayoutView closeIconContainer) {
        this.rootView = rootView;
        this.gradientView = gradientView;
        this.footerRecyclerView = footerRecyclerView;
        this.loadingRecyclerView = loadingRecyclerView;
        this.pullToRefresh = pullToRefresh;
        this.closeIconView = closeIconView;
        this.closeIconContainer = closeIconContainer;
    }

    /**
     * The order of the nested lookups decides which view the exception names: containerView,
     * gradient, footer list, loading list, pull-to-refresh, close icon, then close icon container.
     */
    @NonNull
    public static CompositionWithFooterCloseIconBinding bind(@NonNull final View rootView) {
        // id tracks the lookup in progress. For example, if the close icon is found but its
        // container is not, id equals fragment_composition_rounded_close_icon_container when the
        // throw runs.
        int id = R.id.containerView;

        // A RelativeLayout with the ID containerView must exist, or bind fails here before any
        // footer view is looked up.
        final RelativeLayout containerView = ViewBindings.findChildViewById(rootView, R.id.containerView);

        if (containerView != null) {
            id = R.id.fragment_composition_footer_gradient_view;

            final View gradientView = ViewBindings.findChildViewById(
                    rootView, R.id.fragment_composition_footer_gradient_view);

            if (gradientView != null) {
                id = R.id.fragment_composition_footer_recycler_view;

                final RecyclerView footerRecyclerView = ViewBindings.findChildViewById(
                        rootView, R.id.fragment_composition_footer_recycler_view);

                if (footerRecyclerView != null) {
                    id = R.id.fragment_composition_loading_recycler_view;

                    final LoadingRecyclerView loadingRecyclerView = ViewBindings.findChildViewById(
                            rootView, R.id.fragment_composition_loading_recycler_view);

                    if (loadingRecyclerView != null) {
                        id = R.id.fragment_composition_pull_to_refresh;

                        final SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(
                                rootView, R.id.fragment_composition_pull_to_refresh);

                        if (pullToRefresh != null) {
                            id = R.id.fragment_composition_rounded_close_icon;

                            final RoundedApiImageView closeIconView = ViewBindings.findChildViewById(
                                    rootView, R.id.fragment_composition_rounded_close_icon);

                            if (closeIconView != null) {
                                id = R.id.fragment_composition_rounded_close_icon_container;

                                final ProgressLayoutView closeIconContainer = ViewBindings.findChildViewById(
                                        rootView, R.id.fragment_composition_rounded_close_icon_container);

                                if (closeIconContainer != null) {
                                    // The cast to LinearLayout throws ClassCastException for any
                                    // other root type. It happens after the seven lookups, so a
                                    // missing child is reported first.
                                    return new CompositionWithFooterCloseIconBinding((LinearLayout) rootView,
                                            containerView, gradientView, footerRecyclerView, loadingRecyclerView,
                                            pullToRefresh, closeIconView, closeIconContainer);
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message is built from the resource name of id, for example ending in
        // id/containerView when the first lookup fails.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }

    @NonNull
    public static CompositionWithFooterCloseIconBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater takes layout parameters from parent but does not attach the view; attaching
        // is left to the check below.
        final View rootView = inflater.inflate(R.layout.composition_with_footer_view_and_close_icon, parent, false);

        // A null parent together with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
