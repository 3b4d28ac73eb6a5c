/*
 * Binds the views of an informational help screen rooted at a FrameLayout. bind requires nine
 * children, four of them ConstraintLayout Guidelines, and fails with an exception naming the first
 * one absent. Otherwise it builds the binding around the root cast to FrameLayout, and getRoot
 * returns that root; the public fields expose bodyView, contentView, ctaView, imageView and
 * titleView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final Button ctaView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  private HelpInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView bodyView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout contentView, @NonNull Button ctaView,
      @NonNull ImageView imageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.contentView = contentView;
    this.ctaView = ctaView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The checks run in this order: bodyView, the four guidelines (bottom, end, start, top),
   * contentView, ctaView, imageView, titleView. The first gap in that order decides the message.
   */
  @NonNull
  public static HelpInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bodyView;
      TextView bodyView = ViewBindings.findChildViewById(rootView, R.id.bodyView);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.composition_eap_let_us_help_informational_guideline_bottom;
      // The Guidelines are required like any other child: a layout without this bottom Guideline
      // makes bind throw even when every visible view is present.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, R.id.composition_eap_let_us_help_informational_guideline_bottom);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.composition_eap_let_us_help_informational_guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.composition_eap_let_us_help_informational_guideline_end);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.composition_eap_let_us_help_informational_guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.composition_eap_let_us_help_informational_guideline_start);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.composition_eap_let_us_help_informational_guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, R.id.composition_eap_let_us_help_informational_guideline_top);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.contentView;
      // contentView must be a ConstraintLayout; another view type under this ID fails the implicit
      // cast at this assignment.
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ctaView;
      Button ctaView = ViewBindings.findChildViewById(rootView, R.id.ctaView);
      if (ctaView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // The root cast happens after all nine lookups, so a root that is not a FrameLayout surfaces
      // as ClassCastException only when no child is missing.
      return new HelpInfoBinding((FrameLayout) rootView, bodyView, guidelineBottom, guidelineEnd,
          guidelineStart, guidelineTop, contentView, ctaView, imageView, titleView);
    }
    // For example, a missing ctaView leaves id at R.id.ctaView, and its package:id/name form is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
