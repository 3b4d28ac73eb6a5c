package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelix.android.R;

/**
 * Binds one onboarding page rooted in a LinearLayout. The layout IDs use snake_case names while
 * the fields use camelCase, so renaming an ID means updating the matching R.id reference
 * here.
 */
public final class OnboardingPageBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final Button beginButton;

  public final TextView bodyText;

  public final Button skipButton;

  public final TextView titleText;

  private OnboardingPageBinding(LinearLayout rootView, Button beginButton,
      TextView bodyText, Button skipButton, TextView titleText) {
    this.rootView = rootView;
    this.beginButton = beginButton;
    this.bodyText = bodyText;
    this.skipButton = skipButton;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * All four children are required. The first one missing, in the order below, is named in a
   * NullPointerException. Both buttons must be Button instances.
   */
  public static OnboardingPageBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.begin_button;
      Button beginButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (beginButton == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new OnboardingPageBinding((LinearLayout) rootView, beginButton, bodyText, skipButton,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
