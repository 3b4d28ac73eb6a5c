/*
 * Binds the views of the composition_with_footer_view layout, a LinearLayout root holding a
 * gradient view, a footer RecyclerView, a LoadingRecyclerView and a SwipeRefreshLayout. inflate
 * builds the view tree and passes it to bind. bind looks up each child by ID in a fixed order and
 * builds the binding only when all four are found. Otherwise the first missing child is named in a
 * NullPointerException, so a binding that was built holds no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;

/**
 * Class used for view bindings.
 */
public final class CompositionWithFooterBinding implements ViewBinding {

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
     * Returned by getRoot. It is the same view that was passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    private CompositionWithFooterBinding(@NonNull final LinearLayout rootView, @NonNull final View gradientView,
            @NonNull final RecyclerView footerRecyclerView, @NonNull final LoadingRecyclerView loadingRecyclerView,
            @NonNull final SwipeRefreshLayout pullToRefresh) {
        this.rootView = rootView;
        this.gradientView = gradientView;
        this.footerRecyclerView = footerRecyclerView;
        this.loadingRecyclerView = loadingRecyclerView;
        this.pullToRefresh = pullToRefresh;
    }

    /**
     * Each lookup is nested inside the success check of the one before it. A null from
     * ViewBindings.findChildViewById at any step skips the remaining lookups and falls through to
     * the throw.
     */
    @NonNull
    public static CompositionWithFooterBinding bind(@NonNull final View rootView) {
        // id is updated before each lookup, so at the throw it holds the ID that failed. For
        // example, if the gradient is found but the footer list is not, the message names
        // fragment_composition_footer_recycler_view.
        int id = R.id.fragment_composition_footer_gradient_view;

        final View gradientView = ViewBindings.findChildViewById(rootView, R.id.fragment_composition_footer_gradient_view);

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
                        // The cast throws ClassCastException if the root is not a LinearLayout. It
                        // runs only after all four lookups succeed, so a missing child is reported
                        // before a wrong root type.
                        return new CompositionWithFooterBinding((LinearLayout) rootView, gradientView, footerRecyclerView,
                                loadingRecyclerView, pullToRefresh);
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // ends in something like id/fragment_composition_pull_to_refresh rather than a bare
        // number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }

    @NonNull
    public static CompositionWithFooterBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout parameters from
        // parent without adding the view to it. The view is then added below only when the caller
        // asks.
        final View rootView = inflater.inflate(R.layout.composition_with_footer_view, parent, false);

        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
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
