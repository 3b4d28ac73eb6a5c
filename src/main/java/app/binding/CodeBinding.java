/*
 * Binds a FrameLayout root holding a code text, a description, a redemption line, two buttons and
 * an anchor view. bind walks seven ids in order, starting with a LinearLayout that must be present
 * even though no field exposes it. Any missing id aborts with a NullPointerException that names
 * it. Callers reach the views through public final fields and the root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button codeButtonView;

  @NonNull
  public final TextView codeDescriptionView;

  @NonNull
  public final Button codeLightButtonView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView redemptionView;

  @NonNull
  public final View toolTipAnchor;

  /**
   * The constructor takes codeBackground but copies only the other six views and the root into
   * fields.
   */
  private CodeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout codeBackground,
      @NonNull Button codeButtonView, @NonNull TextView codeDescriptionView,
      @NonNull Button codeLightButtonView, @NonNull TextView codeView,
      @NonNull TextView redemptionView, @NonNull View toolTipAnchor) {
    this.rootView = rootView;
    this.codeButtonView = codeButtonView;
    this.codeDescriptionView = codeDescriptionView;
    this.codeLightButtonView = codeLightButtonView;
    this.codeView = codeView;
    this.redemptionView = redemptionView;
    this.toolTipAnchor = toolTipAnchor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout lacking both this id and any later one reports this id.
      id = R.id.codeBackground;
      LinearLayout codeBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeBackground == null) {
        break missingId;
      }

      id = R.id.codeButtonView;
      Button codeButtonView = (Button) ViewBindings.findChildViewById(rootView, id);
      if (codeButtonView == null) {
        break missingId;
      }

      id = R.id.codeDescriptionView;
      TextView codeDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeDescriptionView == null) {
        break missingId;
      }

      id = R.id.codeLightButtonView;
      Button codeLightButtonView = (Button) ViewBindings.findChildViewById(rootView, id);
      if (codeLightButtonView == null) {
        break missingId;
      }

      id = R.id.codeView;
      TextView codeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.redemptionView;
      TextView redemptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redemptionView == null) {
        break missingId;
      }

      id = R.id.toolTipAnchor;
      // There is no cast here: the anchor may be any View class, so only its absence can fail this
      // step.
      View toolTipAnchor = ViewBindings.findChildViewById(rootView, id);
      if (toolTipAnchor == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up as ClassCastException only after
      // every child id was found.
      return new CodeBinding((FrameLayout) rootView, codeBackground, codeButtonView,
          codeDescriptionView, codeLightButtonView, codeView, redemptionView, toolTipAnchor);
    }
    // For example, if codeView alone is missing, id holds R.id.codeView when the break fires, and
    // the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
