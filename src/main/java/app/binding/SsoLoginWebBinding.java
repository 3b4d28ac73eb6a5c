/*
 * Binds a login screen made of a toolbar, a web view, its progress bar and an error view inside a
 * LinearLayout root. Two inflate overloads expand activity_sso_login_web and pass the result to
 * bind. bind checks four ids in order and throws naming the first absent one. Otherwise the fields
 * give callers direct access to each widget.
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

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import com.lanmelix.android.commonui.widgets.webview.WamWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SsoLoginWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView ssoErrorView;

  @NonNull
  public final Toolbar ssoToolbar;

  @NonNull
  public final WamWebView ssoWebView;

  @NonNull
  public final ProgressBar ssoWebViewProgressBar;

  private SsoLoginWebBinding(@NonNull LinearLayout rootView, @NonNull ErrorView ssoErrorView,
      @NonNull Toolbar ssoToolbar, @NonNull WamWebView ssoWebView,
      @NonNull ProgressBar ssoWebViewProgressBar) {
    this.rootView = rootView;
    this.ssoErrorView = ssoErrorView;
    this.ssoToolbar = ssoToolbar;
    this.ssoWebView = ssoWebView;
    this.ssoWebViewProgressBar = ssoWebViewProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only for layout params; the attach happens below when asked.
    View root = inflater.inflate(R.layout.activity_sso_login_web, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoLoginWebBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The error view is checked first, so it is the one named when several ids are missing.
      id = R.id.ssoErrorView;
      ErrorView ssoErrorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (ssoErrorView == null) {
        break missingId;
      }

      id = R.id.ssoToolbar;
      Toolbar ssoToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (ssoToolbar == null) {
        break missingId;
      }

      id = R.id.ssoWebView;
      // The view with this id must be of this web view class, or the cast throws
      // ClassCastException.
      WamWebView ssoWebView = (WamWebView) ViewBindings.findChildViewById(rootView, id);
      if (ssoWebView == null) {
        break missingId;
      }

      id = R.id.ssoWebViewProgressBar;
      ProgressBar ssoWebViewProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ssoWebViewProgressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; rootView must be a LinearLayout.
      return new SsoLoginWebBinding((LinearLayout) rootView, ssoErrorView, ssoToolbar, ssoWebView,
          ssoWebViewProgressBar);
    }
    // For example, with only the progress bar missing, three lookups pass and the fourth breaks
    // with id at R.id.ssoWebViewProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
