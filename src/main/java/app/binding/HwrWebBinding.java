/*
 * Inflates the fragment_hwr_web layout and binds its five children: an ErrorView, two
 * ProgressBars, a Toolbar and a WamWebView. inflate creates the view tree and passes its root to
 * bind. bind resolves each child in turn and builds the binding only once all five are found. The
 * fields are final, so a binding stays tied to one inflated tree.
 */
package app.binding;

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

public final class HwrWebBinding implements ViewBinding {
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

  private HwrWebBinding(@NonNull LinearLayout rootView, @NonNull ErrorView errorView,
      @NonNull ProgressBar preLoadingProgress, @NonNull Toolbar toolbar,
      @NonNull WamWebView webView, @NonNull ProgressBar webViewProgress) {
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

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   * Inflating with attachToRoot false lets a non-null parent supply layout parameters without
   * adding the view. The return value is then the layout's own root rather than the parent, which
   * is what bind needs.
   */
  @NonNull
  public static HwrWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hwr_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing child therefore throws after the root has already
    // been attached to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, or the cast at the return fails after all five
   * lookups succeed.
   */
  @NonNull
  public static HwrWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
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

      return new HwrWebBinding((LinearLayout) rootView, errorView, preLoadingProgress, toolbar,
          webView, webViewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
