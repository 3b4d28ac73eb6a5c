package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;

/**
 * Wraps a card whose root must be a CardView with two TextView children.
 */
public final class CtaCardBinding implements v3.a_2 {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ctaLabel;

  @NonNull
  public final TextView description;

  private CtaCardBinding(@NonNull CardView rootView, @NonNull TextView ctaLabel,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.ctaLabel = ctaLabel;
    this.description = description;
  }

  @Override
  @NonNull
  public CardView a() {
    return rootView;
  }

  @NonNull
  public static CtaCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when both children are missing only ctaLabelView is named.
      id = R.ViewIds.ctaLabelView;
      TextView ctaLabel = (TextView) v3.b_2.a(rootView, id);
      if (ctaLabel == null) {
        break missingId;
      }

      id = R.ViewIds.descriptionView;
      TextView description = (TextView) v3.b_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root cast runs after the lookups, so a missing child is reported before a wrong root
      // type.
      return new CtaCardBinding((CardView) rootView, ctaLabel, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
