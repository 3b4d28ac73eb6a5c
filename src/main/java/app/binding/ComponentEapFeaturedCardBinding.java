/*
 * Gives typed access to nine child views of a card layout whose root is a ConstraintLayout, so
 * callers read final fields instead of searching the tree. The static bind method is the only way
 * to build an instance. It resolves each child under an already inflated root and then passes them
 * all to the private constructor in one call. Every field is set once, so a binding stays tied to
 * the view tree it was made from.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

public final class ComponentEapFeaturedCardBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  private final ConstraintLayout rootView;

  public final RoundedApiImageView articleImageView;

  public final TextView authorView;

  public final TextView captionView;

  public final FloatingActionButton contentTypeView;

  public final TextView dateView;

  public final TextView dividerView;

  public final ImageView placeholderIconImageView;

  public final TextView subHeadingView;

  public final CompatCompoundDrawableTextView typeView;

  /**
   * Private so that instances come only from bind, after all nine children were found non-null.
   */
  private ComponentEapFeaturedCardBinding(ConstraintLayout rootView,
      RoundedApiImageView articleImageView, TextView authorView,
      TextView captionView, FloatingActionButton contentTypeView,
      TextView dateView, TextView dividerView,
      ImageView placeholderIconImageView, TextView subHeadingView,
      CompatCompoundDrawableTextView typeView) {
    this.rootView = rootView;
    this.articleImageView = articleImageView;
    this.authorView = authorView;
    this.captionView = captionView;
    this.contentTypeView = contentTypeView;
    this.dateView = dateView;
    this.dividerView = dividerView;
    this.placeholderIconImageView = placeholderIconImageView;
    this.subHeadingView = subHeadingView;
    this.typeView = typeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException if any of the nine IDs is absent under rootView. Throws
   * ClassCastException if a found view, or the root itself, has a type other than the one it is
   * cast to.
   */
  public static ComponentEapFeaturedCardBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and goes to the error path, with id still
    // holding the ID that failed. For example, if only dateView is absent, the first four lookups
    // pass, id is R.id.dateView and the message ends in id/dateView.
    missingId: {
      id = R.id.articleImageView;
      RoundedApiImageView articleImageView = (RoundedApiImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.authorView;
      TextView authorView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.captionView;
      TextView captionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.contentTypeView;
      FloatingActionButton contentTypeView = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentTypeView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      TextView dividerView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.placeholderIconImageView;
      ImageView placeholderIconImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (placeholderIconImageView == null) {
        break missingId;
      }

      id = R.id.subHeadingView;
      TextView subHeadingView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subHeadingView == null) {
        break missingId;
      }

      id = R.id.typeView;
      CompatCompoundDrawableTextView typeView = (CompatCompoundDrawableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so the root cast runs after every child
      // check.
      return new ComponentEapFeaturedCardBinding((ConstraintLayout) rootView, articleImageView, authorView,
          captionView, contentTypeView, dateView, dividerView, placeholderIconImageView,
          subHeadingView, typeView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
