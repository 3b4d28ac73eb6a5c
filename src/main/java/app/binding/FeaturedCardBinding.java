/*
 * Binds a card layout made of a top call-to-action area, an icon, a title and subtitle, a main
 * content block, a progress view and a footer. bind runs twelve id lookups in sequence, casting
 * each result to the type its field declares. It stops at the first id that finds nothing and
 * throws NullPointerException with that id's resource name. On success it returns a binding whose
 * root is the CardView, and the arrow and divider must both be present for bind to get that far.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;

public final class FeaturedCardBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The card view that bind was given, returned by getRoot; every other field is a descendant of
   * it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout ctaTopContainer;

  @NonNull
  public final ImageView ctaTopIcon;

  @NonNull
  public final TextView ctaTopText;

  @NonNull
  public final RelativeLayout footerContent;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final CircleApiImageView icon;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * ProgressLayoutView and CircleApiImageView are app widgets, and the casts in bind require the
   * views under these ids to be those classes or their subclasses.
   */
  @NonNull
  public final ProgressLayoutView progressView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FeaturedCardBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull View divider, @NonNull FrameLayout ctaTopContainer, @NonNull ImageView ctaTopIcon,
      @NonNull TextView ctaTopText, @NonNull RelativeLayout footerContent,
      @NonNull TextView footerTitle, @NonNull CircleApiImageView icon,
      @NonNull LinearLayout mainContent, @NonNull ProgressLayoutView progressView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.ctaTopContainer = ctaTopContainer;
    this.ctaTopIcon = ctaTopIcon;
    this.ctaTopText = ctaTopText;
    this.footerContent = footerContent;
    this.footerTitle = footerTitle;
    this.icon = icon;
    this.mainContent = mainContent;
    this.progressView = progressView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, so when several children are absent
      // the error names the one that sorts first; for example, a missing arrow is reported before
      // a missing titleView.
      id = R.id.composition_featured_card_started_view_item_arrow;
      ImageView arrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.composition_featured_card_started_view_item_divider;
      // Looked up as a plain View with no cast, so only its presence is checked.
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ctaTopContainerView;
      FrameLayout ctaTopContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ctaTopContainer == null) {
        break missingId;
      }

      id = R.id.ctaTopIconView;
      ImageView ctaTopIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ctaTopIcon == null) {
        break missingId;
      }

      id = R.id.ctaTopTextView;
      TextView ctaTopText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ctaTopText == null) {
        break missingId;
      }

      id = R.id.footerContentView;
      RelativeLayout footerContent = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerContent == null) {
        break missingId;
      }

      id = R.id.footerTitleView;
      TextView footerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.iconView;
      // This cast throws ClassCastException if iconView resolves to a view of another class, which
      // is a different failure from the missing-id message below.
      CircleApiImageView icon = (CircleApiImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainContentView;
      LinearLayout mainContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressLayoutView progressView = (ProgressLayoutView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every local is non-null here, matching the @NonNull constructor parameters, and the root
      // cast requires the layout's top view to be a CardView.
      return new FeaturedCardBinding((CardView) rootView, arrow, divider, ctaTopContainer,
          ctaTopIcon, ctaTopText, footerContent, footerTitle, icon, mainContent, progressView,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
