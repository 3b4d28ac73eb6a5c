/*
 * Binds the PayPal withdrawal confirmation screen, a ScrollView root holding several children.
 * They are a toolbar; amount, charge and charge-description text views; edit and forgot-password
 * buttons; an email text view; and a password input layout. inflate creates the layout and can
 * attach it before calling bind. bind resolves eight children in order and returns the holder, or
 * throws with the resource name of the first missing one. Compared with WithdrawBacsBinding, it
 * replaces the three account fields with email but uses the same toolbar, amount, charge, button
 * and password ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.LwTextInputLayout;

public final class WithdrawPaypalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amountToWithdraw;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView chargeDescription;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView email;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final LwTextInputLayout password;

  private WithdrawPaypalBinding(@NonNull ScrollView rootView, @NonNull Toolbar toolbar,
      @NonNull TextView amountToWithdraw, @NonNull TextView charge,
      @NonNull TextView chargeDescription, @NonNull Button editButton, @NonNull TextView email,
      @NonNull Button forgotPasswordButton, @NonNull LwTextInputLayout password,
      @NonNull ScrollView withdrawPaypalContainer) {
    this.rootView = rootView;
    this.amountToWithdraw = amountToWithdraw;
    this.charge = charge;
    this.chargeDescription = chargeDescription;
    this.editButton = editButton;
    this.email = email;
    this.forgotPasswordButton = forgotPasswordButton;
    this.password = password;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at this point. Attaching happens afterwards through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet_confirm_withdraw_paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawPaypalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The email lookup sits between the edit button and the forgot-password button. So a layout
    // missing both email and password reports the email id.
    missingId: {
      id = R.id.fragment_confirm_withdraw_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_withdraw_amount_to_withdraw;
      TextView amountToWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (amountToWithdraw == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_withdraw_amount_to_withdraw_charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_withdraw_amount_to_withdraw_charge_description;
      TextView chargeDescription = ViewBindings.findChildViewById(rootView, id);
      if (chargeDescription == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_withdraw_amount_to_withdraw_edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_withdraw_amount_to_withdraw_email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_withdraw_amount_to_withdraw_forgot_password;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      // Password is checked last, so it appears in the error only when the other seven children
      // are all present.
      id = R.id.fragment_wallet_withdraw_amount_to_withdraw_password;
      LwTextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The container is the root itself, not a view found by id. So a wrong root type fails at
      // this cast, after all eight lookups, rather than through the missing-view error.
      ScrollView withdrawPaypalContainer = (ScrollView) rootView;

      return new WithdrawPaypalBinding((ScrollView) rootView, toolbar, amountToWithdraw, charge,
          chargeDescription, editButton, email, forgotPasswordButton, password,
          withdrawPaypalContainer);
    }
    // The resource name of the failing id is appended to the fixed message, so the exception
    // identifies the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
