/*
 * Inflates the activity_web_view layout, or takes an existing root, and finds six child views by
 * id, keeping them in final fields beside the LinearLayout root. Both inflate overloads end in
 * bind. bind looks the views up in a fixed order and builds the binding only once all six are
 * found; otherwise it throws, naming the first id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import com.lanmelix.android.commonui.widgets.webview.WamWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and every field in one is
 * non-null.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ErrorView errorView;

  public final LinearLayout preloadingContainer;

  public final TextView preloadingMessage;

  public final Toolbar toolbar;

  public final WamWebView webView;

  public final ProgressBar webViewProgressBar;

  private ActivityWebViewBinding(final LinearLayout rootView, final ErrorView errorView,
      final LinearLayout preloadingContainer, final TextView preloadingMessage,
      final Toolbar toolbar, final WamWebView webView,
      final ProgressBar webViewProgressBar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.preloadingContainer = preloadingContainer;
    this.preloadingMessage = preloadingMessage;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWebViewBinding inflate(final LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityWebViewBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs, while a
    // non-null parent still supplies layout params. parent must be non-null when attachToParent is
    // true, since addView is then called on it.
    final View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebViewBinding bind(final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id still set, so reaching the code after this block means
    // some view was missing.
    missingId: {
      id = R.id.errorView;
      final ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.preloadingContainer;
      final LinearLayout preloadingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (preloadingContainer == null) {
        break missingId;
      }

      id = R.id.preloadingMessage;
      final TextView preloadingMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preloadingMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      final WamWebView webView = (WamWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewProgressBar;
      final ProgressBar webViewProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, errorView, preloadingContainer, preloadingMessage, toolbar, webView, webViewProgressBar);
    }
    // getResourceName gives the package:type/name form, so a missing toolbar yields a message
    // ending in :id/toolbar. Only the first missing view in lookup order is named.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
