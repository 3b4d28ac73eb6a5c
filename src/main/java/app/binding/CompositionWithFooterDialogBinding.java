/*
 * Binds composition_with_footer_dialog_view, a LinearLayout root with two required children: a
 * footer RecyclerView and a LoadingRecyclerView. inflate never lets the inflater attach the view.
 * It adds the root to parent itself when attachToParent is true and then calls bind on that root,
 * so getRoot returns the inflated view rather than parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;

/**
 * Binds composition_with_footer_dialog_view.
 */
public final class CompositionWithFooterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RecyclerView footerRecyclerView;
  @NonNull
  public final LoadingRecyclerView loadingRecyclerView;
  private CompositionWithFooterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView footerRecyclerView, @NonNull LoadingRecyclerView loadingRecyclerView) {
    this.rootView = rootView;
    this.footerRecyclerView = footerRecyclerView;
    this.loadingRecyclerView = loadingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositionWithFooterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.composition_with_footer_dialog_view, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositionWithFooterDialogBinding bind(@NonNull View rootView) {
    // If both IDs are absent, the exception names the footer recycler view, since its lookup runs
    // first.
    return new CompositionWithFooterDialogBinding((LinearLayout) rootView,
        required(rootView, R.id.fragment_composition_footer_recycler_view),
        required(rootView, R.id.fragment_composition_loading_recycler_view));
  }

  /**
   * Throws naming the first required child that is missing.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric ID into its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
