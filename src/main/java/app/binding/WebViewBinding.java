/*
 * Binds a FrameLayout that must contain a single custom web view under the id webView. bind throws
 * a NullPointerException naming that id if it is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.webview.WamWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final WamWebView webView;

  private WebViewBinding(FrameLayout rootView, WamWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WebViewBinding bind(View rootView) {
    int id;
    // With one lookup, any failure always reports webView; a present web view under a root that is
    // not a FrameLayout fails instead at the cast.
    missingId: {
      id = R.id.webView;
      WamWebView webView = (WamWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((FrameLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
