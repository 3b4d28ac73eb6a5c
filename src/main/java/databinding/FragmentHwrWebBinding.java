/*
 * Holds the inflated layout's root LinearLayout and five child views in typed fields, so a
 * fragment reaches them without repeated lookups. inflate builds the view tree, attaches it to the
 * parent if asked, and passes the root to bind. bind resolves each id in a fixed order and either
 * builds the binding or throws. Every field is final and set once in the private constructor, so
 * one binding always refers to one view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import com.lanmelix.android.commonui.widgets.webview.WamWebView;

/**
 * View binding of fragment_hwr_web: error view, loading bars, toolbar and the web view.
 */
public final class FragmentHwrWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar preLoadingProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WamWebView webView;

  @NonNull
  public final ProgressBar webViewProgress;

  private FragmentHwrWebBinding(@NonNull LinearLayout rootView, @NonNull ErrorView errorView, @NonNull ProgressBar preLoadingProgress, @NonNull Toolbar toolbar, @NonNull WamWebView webView, @NonNull ProgressBar webViewProgress) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.preLoadingProgress = preLoadingProgress;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webViewProgress = webViewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHwrWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_hwr_web, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static FragmentHwrWebBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only a full run of lookups
    // reaches the return inside it.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.preLoadingProgress;
      ProgressBar preLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (preLoadingProgress == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.webView;
      WamWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.webViewProgress;
      ProgressBar webViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHwrWebBinding((LinearLayout) rootView, errorView, preLoadingProgress, toolbar, webView, webViewProgress);
    }
    // getResourceName turns the int id into its readable resource name, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
