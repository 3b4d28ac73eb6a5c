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

import v3.a_2;
import v3.b_2;

/**
 * Holds the views of activity_sso_login_web under a LinearLayout root.
 */
public final class SsoLoginWebBinding implements a_2 {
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
  public LinearLayout a() {
    return rootView;
  }

  /**
   * Creates a binding with no parent and attaches nothing.
   */
  @NonNull
  public static SsoLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root, which bind expects.
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_sso_login_web, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoLoginWebBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides which id the message names when several are missing.
    missingId: {
      id = R.ViewIds.ssoErrorView;
      ErrorView ssoErrorView = (ErrorView) b_2.a(rootView, id);
      if (ssoErrorView == null) {
        break missingId;
      }

      id = R.ViewIds.ssoToolbar;
      Toolbar ssoToolbar = (Toolbar) b_2.a(rootView, id);
      if (ssoToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.ssoWebView;
      WamWebView ssoWebView = (WamWebView) b_2.a(rootView, id);
      if (ssoWebView == null) {
        break missingId;
      }

      id = R.ViewIds.ssoWebViewProgressBar;
      ProgressBar ssoWebViewProgressBar = (ProgressBar) b_2.a(rootView, id);
      if (ssoWebViewProgressBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after all four views were found.
      return new SsoLoginWebBinding((LinearLayout) rootView, ssoErrorView, ssoToolbar, ssoWebView,
          ssoWebViewProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
