/*
 * Binds a wallet query screen with a LinearLayout root that holds a nested toolbar and a query
 * input layout. inflate creates the layout without attaching it, adds it to the parent only when
 * attachToParent is true, and then calls bind. bind finds the toolbar view, binds it through
 * ToolbarBinding.bind, and then finds the query input. It throws with the resource name of the
 * first view it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.LwTextInputLayout;

public final class WalletQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LwTextInputLayout queryInputView;

  private WalletQueryBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding fragmentWalletQueryToolbar,
      @NonNull LwTextInputLayout queryInputView) {
    this.rootView = rootView;
    this.queryInputView = queryInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the parent, when given, only supplies layout params until
    // addView runs.
    View root = inflater.inflate(R.layout.fragment_wallet_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletQueryBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first required view that is missing.
    missingId: {
      id = R.id.fragment_wallet_query_toolbar;
      // The toolbar is found as a plain View because its children are checked by its own binding,
      // not by this one.
      View fragmentWalletQueryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletQueryToolbar == null) {
        break missingId;
      }
      // This runs before queryInputView is looked up, so any failure inside ToolbarBinding.bind
      // surfaces before the query input is checked.
      ToolbarBinding binding_fragmentWalletQueryToolbar = ToolbarBinding.bind(fragmentWalletQueryToolbar);

      id = R.id.queryInputView;
      LwTextInputLayout queryInputView = ViewBindings.findChildViewById(rootView, id);
      if (queryInputView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups and the nested bind have passed.
      return new WalletQueryBinding((LinearLayout) rootView, binding_fragmentWalletQueryToolbar,
          queryInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
