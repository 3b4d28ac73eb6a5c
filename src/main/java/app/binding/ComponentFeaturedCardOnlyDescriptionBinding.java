/*
 * Binds the featured card layout that shows only a description. bind looks up the call-to-action
 * label and the description by id under the given root and keeps them, with the root cast to
 * CardView, in public fields, so callers read the fields instead of searching the view tree again.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;

public final class ComponentFeaturedCardOnlyDescriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ctaLabel;

  @NonNull
  public final TextView description;

  private ComponentFeaturedCardOnlyDescriptionBinding(@NonNull CardView rootView, @NonNull TextView ctaLabel,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.ctaLabel = ctaLabel;
    this.description = description;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFeaturedCardOnlyDescriptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.ctaLabelView;
      TextView ctaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ctaLabel == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a CardView throws
      // ClassCastException here even when both children were found.
      return new ComponentFeaturedCardOnlyDescriptionBinding((CardView) rootView, ctaLabel, description);
    }
    // getResourceName gives the full resource name of the id, in the form package:id/entry, which
    // the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
