/*
 * Inflates and binds a layout rooted in a LinearLayout that holds two lists, a plain RecyclerView
 * and a LoadingRecyclerView. inflate builds the view tree from the layout resource and delegates
 * to bind. bind resolves both children or throws, naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;

public final class CompositionFooterBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView footerRecyclerView;

  public final LoadingRecyclerView loadingRecyclerView;

  private CompositionFooterBinding(LinearLayout rootView,
      RecyclerView footerRecyclerView,
      LoadingRecyclerView loadingRecyclerView) {
    this.rootView = rootView;
    this.footerRecyclerView = footerRecyclerView;
    this.loadingRecyclerView = loadingRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachToParent false lets parent supply layout params without attaching
   * the view. Attaching is done separately below, so parent must be non-null when attachToParent
   * is true.
   */
  public static CompositionFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.composition_with_footer_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  public static CompositionFooterBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragment_composition_footer_recycler_view;
      RecyclerView footerRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_composition_loading_recycler_view;
      LoadingRecyclerView loadingRecyclerView = (LoadingRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      return new CompositionFooterBinding((LinearLayout) rootView, footerRecyclerView,
          loadingRecyclerView);
    }
    // If the footer list is absent, its ID is reported and the loading list is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
