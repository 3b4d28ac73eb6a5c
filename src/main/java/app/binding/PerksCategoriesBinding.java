/*
 * Binds a screen holding a toolbar, a swipe-to-refresh layout and a loading list under a
 * LinearLayout root. inflate expands fragment_perks_categories, adds it to a parent if asked and
 * passes it to bind. bind looks up the list, the refresh layout and the toolbar in that order and
 * throws with the name of the first missing one. The fields are final, so one binding serves one
 * inflated view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PerksCategoriesBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingRecyclerView perksCategoriesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout perksCategoriesRefreshLayout;

  @NonNull
  public final Toolbar perksCategoriesToolbar;

  private PerksCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingRecyclerView perksCategoriesRecyclerView,
      @NonNull SwipeRefreshLayout perksCategoriesRefreshLayout,
      @NonNull Toolbar perksCategoriesToolbar) {
    this.rootView = rootView;
    this.perksCategoriesRecyclerView = perksCategoriesRecyclerView;
    this.perksCategoriesRefreshLayout = perksCategoriesRefreshLayout;
    this.perksCategoriesToolbar = perksCategoriesToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerksCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply layout params derived from
    // the parent without adding the view.
    View root = inflater.inflate(R.layout.fragment_perks_categories, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or just-attached root, and its exceptions reach the caller.
    return bind(root);
  }

  @NonNull
  public static PerksCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The list is searched first, so if both it and the toolbar are missing, the message names
      // the list's id.
      id = R.id.perks_categories_rv;
      LoadingRecyclerView perksCategoriesRecyclerView = (LoadingRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (perksCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.perks_categories_srl;
      // Must be a SwipeRefreshLayout; a view of any other class with this id throws
      // ClassCastException.
      SwipeRefreshLayout perksCategoriesRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (perksCategoriesRefreshLayout == null) {
        break missingId;
      }

      id = R.id.perks_categories_toolbar;
      Toolbar perksCategoriesToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (perksCategoriesToolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new PerksCategoriesBinding((LinearLayout) rootView, perksCategoriesRecyclerView,
          perksCategoriesRefreshLayout, perksCategoriesToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
