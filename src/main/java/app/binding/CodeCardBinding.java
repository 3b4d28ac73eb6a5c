/*
 * Holds typed references to the nine views of a code card under a FrameLayout root: a card, two
 * buttons, three text views, a compound-drawable title view, a linear layout and an untyped anchor
 * View. bind looks each one up by ID in a fixed order and returns a binding only when all nine are
 * found. The first missing view ends the search and is reported by its resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CodeCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewBackground;

  @NonNull
  public final Button codeButtonView;

  @NonNull
  public final TextView codeDescriptionView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final Button codeLightButtonView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView redemptionView;

  @NonNull
  public final CompatCompoundDrawableTextView titleView;

  @NonNull
  public final View toolTipAnchor;

  private CodeCardBinding(@NonNull FrameLayout rootView, @NonNull CardView cardViewBackground,
      @NonNull Button codeButtonView, @NonNull TextView codeDescriptionView,
      @NonNull LinearLayout codeLayout, @NonNull Button codeLightButtonView,
      @NonNull TextView codeView, @NonNull TextView redemptionView,
      @NonNull CompatCompoundDrawableTextView titleView, @NonNull View toolTipAnchor) {
    this.rootView = rootView;
    this.cardViewBackground = cardViewBackground;
    this.codeButtonView = codeButtonView;
    this.codeDescriptionView = codeDescriptionView;
    this.codeLayout = codeLayout;
    this.codeLightButtonView = codeLightButtonView;
    this.codeView = codeView;
    this.redemptionView = redemptionView;
    this.titleView = titleView;
    this.toolTipAnchor = toolTipAnchor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeCardBinding bind(@NonNull View rootView) {
    // id tracks the ID of the lookup in progress, so the message names the view that was missing;
    // a missing codeLayout, for example, stops the search before codeLightButtonView and any later
    // ID is tried.
    int id;
    missingId: {
      id = R.id.cardViewBackground;
      // Each cast assumes the layout declares that widget type at this ID; a different type fails
      // with ClassCastException rather than with the missing-view message.
      CardView cardViewBackground = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewBackground == null) {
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

      id = R.id.codeLayout;
      LinearLayout codeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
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

      id = R.id.titleView;
      // The title needs the app's own compound-drawable text view class here, not a plain
      // TextView, for the cast to succeed.
      CompatCompoundDrawableTextView titleView = (CompatCompoundDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolTipAnchor;
      // The anchor is kept as a plain View with no cast, so any widget type works at this ID.
      View toolTipAnchor = ViewBindings.findChildViewById(rootView, id);
      if (toolTipAnchor == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list, which follows the same
      // alphabetical ID order as the lookups above.
      return new CodeCardBinding((FrameLayout) rootView, cardViewBackground, codeButtonView,
          codeDescriptionView, codeLayout, codeLightButtonView, codeView, redemptionView, titleView,
          toolTipAnchor);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
