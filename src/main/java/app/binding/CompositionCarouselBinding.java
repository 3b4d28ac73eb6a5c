/*
 * Wraps the inflated carousel layout so callers get its root LinearLayout and four required
 * children as typed fields, with no repeated lookups. inflate builds the view tree, can attach it,
 * and always hands the inflated root to bind. bind looks up each child by id in a fixed order. It
 * then either builds the binding or throws, naming the first id it could not find. The private
 * constructor sets every field once, so one binding always reflects a single view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;
import com.lanmelix.android.norrito.view.CarouselIndicatorView;

public final class CompositionCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselIndicatorView carouselIndicator;

  @NonNull
  public final RecyclerView footerRecyclerView;

  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final LoadingRecyclerView loadingRecyclerView;

  private CompositionCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull CarouselIndicatorView carouselIndicator, @NonNull RecyclerView footerRecyclerView,
      @NonNull RecyclerView headerRecyclerView, @NonNull LoadingRecyclerView loadingRecyclerView) {
    this.rootView = rootView;
    this.carouselIndicator = carouselIndicator;
    this.footerRecyclerView = footerRecyclerView;
    this.headerRecyclerView = headerRecyclerView;
    this.loadingRecyclerView = loadingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositionCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater give the root layout params from
    // parent without attaching it. Attaching happens separately, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.composition_carousel_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositionCarouselBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The labelled block lets a failed lookup jump straight to the error path while id still holds
    // that lookup's id. For example, if the header list is absent, id is the header id when the
    // block exits.
    missingId: {
      id = R.id.fragment_composition_footer_recycler_view;
      RecyclerView footerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (footerRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_composition_header_recycler_view;
      RecyclerView headerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headerRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_composition_loading_recycler_view;
      LoadingRecyclerView loadingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_carousel_indicator_layout;
      CarouselIndicatorView carouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (carouselIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // when all four children exist.
      return new CompositionCarouselBinding((LinearLayout) rootView, carouselIndicator,
          footerRecyclerView, headerRecyclerView, loadingRecyclerView);
    }
    // Converts the numeric id into its full resource name so the exception says which layout entry
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
