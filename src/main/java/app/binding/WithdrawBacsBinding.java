/*
 * Binds the bank-transfer withdrawal confirmation screen, a ScrollView root holding several
 * children. They are a toolbar; text views for the amount, account name, account number, sort
 * code, charge and charge description; edit and forgot-password buttons; and a password input
 * layout. inflate builds the layout and can attach it before bind runs. bind checks ten children
 * in a fixed order, toolbar first and password last, and throws with the resource name of the
 * first one absent. The constructor receives the toolbar and also the root a second time as a
 * container. Its fields expose the root, the six text views, the two buttons and the password
 * layout.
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

public final class WithdrawBacsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountSortCode;

  @NonNull
  public final TextView amountToWithdraw;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView chargeDescription;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final LwTextInputLayout password;

  private WithdrawBacsBinding(@NonNull ScrollView rootView, @NonNull Toolbar toolbar,
      @NonNull TextView amountToWithdraw, @NonNull TextView accountName,
      @NonNull TextView accountNumber, @NonNull TextView accountSortCode, @NonNull TextView charge,
      @NonNull TextView chargeDescription, @NonNull Button editButton,
      @NonNull Button forgotPasswordButton, @NonNull LwTextInputLayout password,
      @NonNull ScrollView withdrawBacsContainer) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountSortCode = accountSortCode;
    this.amountToWithdraw = amountToWithdraw;
    this.charge = charge;
    this.chargeDescription = chargeDescription;
    this.editButton = editButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.password = password;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent supplies layout params while bind gets the ScrollView
    // root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_wallet_confirm_withdraw_bacs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBacsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each lookup sets id before it runs. So a layout lacking both the sort code and the charge
    // views reports the sort code id, the earlier of the two.
    missingId: {
      id = R.id.fragment_confirm_withdraw_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Several ids here are the same ones WithdrawPaypalBinding looks up for its toolbar, amount,
      // charge, buttons and password.
      id = R.id.fragment_wallet_withdraw_amount_to_withdraw;
      TextView amountToWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (amountToWithdraw == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_withdraw_amount_to_withdraw_account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_withdraw_amount_to_withdraw_account_number;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_withdraw_amount_to_withdraw_account_sort_code;
      TextView accountSortCode = ViewBindings.findChildViewById(rootView, id);
      if (accountSortCode == null) {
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

      id = R.id.fragment_wallet_withdraw_amount_to_withdraw_forgot_password;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      // Password is the last check, so its id is reported only when all nine earlier children are
      // present.
      id = R.id.fragment_wallet_withdraw_amount_to_withdraw_password;
      LwTextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The container is the root cast again, not a child lookup, so it never triggers the
      // missing-view error. A root that is not a ScrollView throws ClassCastException here, only
      // after all ten lookups succeed.
      ScrollView withdrawBacsContainer = (ScrollView) rootView;

      return new WithdrawBacsBinding((ScrollView) rootView, toolbar, amountToWithdraw, accountName,
          accountNumber, accountSortCode, charge, chargeDescription, editButton,
          forgotPasswordButton, password, withdrawBacsContainer);
    }
    // getResourceName gives the full package:type/entry name for the id that failed, and it is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
