/*
 * Holds a balance text switcher and a button found under a FrameLayout root; bind looks up the
 * switcher, then the button, and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FundsBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextSwitcher fundsBalanceView;

  @NonNull
  public final Button fundsButtonView;

  private FundsBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull TextSwitcher fundsBalanceView, @NonNull Button fundsButtonView) {
    this.rootView = rootView;
    this.fundsBalanceView = fundsBalanceView;
    this.fundsButtonView = fundsButtonView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fundsBalanceView;
      // The view is typed as TextSwitcher, a ViewSwitcher that holds text views; the layout must
      // declare that type at this ID or the cast fails.
      TextSwitcher fundsBalanceView = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (fundsBalanceView == null) {
        break missingId;
      }

      id = R.id.fundsButtonView;
      Button fundsButtonView = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fundsButtonView == null) {
        break missingId;
      }

      return new FundsBalanceBinding((FrameLayout) rootView, fundsBalanceView, fundsButtonView);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null, such as
    // R.id.fundsButtonView if only the switcher exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
