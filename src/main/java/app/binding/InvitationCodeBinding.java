/*
 * Inflates and binds the invitation code screen from activity_invitation_code. The screen has two
 * outlined text inputs, a ProgressButton, five text views, an inner LinearLayout and an included
 * toolbar. inflate builds the view tree and hands its root to bind, which resolves each child by
 * id in the fixed order below. The toolbar is its own layout: bind finds its root view and
 * delegates to ToolbarBinding.bind, storing that nested binding instead of a plain view. Instances
 * come only from bind, after every lookup has succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.LwOutlineTextInputLayout;
import com.lanmelix.android.commonui.widgets.ProgressButton;

public final class InvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helpCentreTextView;

  @NonNull
  public final LwOutlineTextInputLayout invitationCodeField;

  @NonNull
  public final ToolbarBinding invitationToolbar;

  @NonNull
  public final ProgressButton continueButton;

  @NonNull
  public final TextView invitationOrOtpErrorView;

  @NonNull
  public final TextView legalCopyTextView;

  @NonNull
  public final LwOutlineTextInputLayout oneTimePinField;

  @NonNull
  public final TextView oneTimePinHelp;

  @NonNull
  public final TextView resendInviteButton;

  @NonNull
  public final LinearLayout rootContainer;

  private InvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView helpCentreTextView,
      @NonNull LwOutlineTextInputLayout invitationCodeField,
      @NonNull ToolbarBinding invitationToolbar, @NonNull ProgressButton continueButton,
      @NonNull TextView invitationOrOtpErrorView,
      @NonNull TextView legalCopyTextView,
      @NonNull LwOutlineTextInputLayout oneTimePinField, @NonNull TextView oneTimePinHelp,
      @NonNull TextView resendInviteButton, @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.helpCentreTextView = helpCentreTextView;
    this.invitationCodeField = invitationCodeField;
    this.invitationToolbar = invitationToolbar;
    this.continueButton = continueButton;
    this.invitationOrOtpErrorView = invitationOrOtpErrorView;
    this.legalCopyTextView = legalCopyTextView;
    this.oneTimePinField = oneTimePinField;
    this.oneTimePinHelp = oneTimePinHelp;
    this.resendInviteButton = resendInviteButton;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the branch that calls parent.addView
   * is never taken.
   */
  @NonNull
  public static InvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The layout is always inflated unattached and
   * added afterwards, so bind receives the layout's own root whether or not it is attached.
   */
  @NonNull
  public static InvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.helpCentreTextView;
      TextView helpCentreTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpCentreTextView == null) {
        break missingId;
      }

      id = R.id.invitationCodeField;
      LwOutlineTextInputLayout invitationCodeField = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeField == null) {
        break missingId;
      }

      // The id looked up is invitationCodeToolbar, while the field is invitationToolbar. A missing
      // toolbar is reported by the id name. It is fetched as a plain View because it is handed
      // whole to the nested binding.
      id = R.id.invitationCodeToolbar;
      View invitationCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeToolbar == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind propagates straight out of this method and
      // does not reach the missing-view message below.
      ToolbarBinding invitationToolbar = ToolbarBinding.bind(invitationCodeToolbar);

      // The continue button's id is invitationContinueButton, and a failure reports that name
      // rather than continueButton.
      id = R.id.invitationContinueButton;
      ProgressButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.invitationOrOtpErrorView;
      TextView invitationOrOtpErrorView = ViewBindings.findChildViewById(rootView, id);
      if (invitationOrOtpErrorView == null) {
        break missingId;
      }

      id = R.id.legalCopyTextView;
      TextView legalCopyTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalCopyTextView == null) {
        break missingId;
      }

      // The two LwOutlineTextInputLayout fields are distinguished only by id. Because both share a
      // type, swapping their ids in the layout would compile and bind without error.
      id = R.id.oneTimePinField;
      LwOutlineTextInputLayout oneTimePinField = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePinField == null) {
        break missingId;
      }

      id = R.id.oneTimePinHelp;
      TextView oneTimePinHelp = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePinHelp == null) {
        break missingId;
      }

      id = R.id.resendInviteButton;
      TextView resendInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (resendInviteButton == null) {
        break missingId;
      }

      // rootContainer is a LinearLayout looked up by id beneath the root, and it is stored
      // separately from the root that getRoot returns.
      id = R.id.rootContainer;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all ten lookups and the nested toolbar bind have
      // succeeded.
      return new InvitationCodeBinding((LinearLayout) rootView, helpCentreTextView,
          invitationCodeField, invitationToolbar, continueButton, invitationOrOtpErrorView,
          legalCopyTextView, oneTimePinField, oneTimePinHelp, resendInviteButton, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
