/*
 * Holds typed references to the child views of an article item layout whose root is a
 * ConstraintLayout, so callers reach each view through a public field instead of looking it up by
 * id. The static bind method is the only way to build an instance. It looks up nine children of
 * the given root in a fixed order and stops at the first one it cannot find, throwing with that
 * view's resource name. If all nine are found, it casts the root and passes every view to the
 * private constructor. All fields are final and set once, so a binding keeps the views found at
 * bind time.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

public final class ArticleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedApiImageView articleImageView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView dividerView;

  @NonNull
  public final ImageView placeholderIconImageView;

  @NonNull
  public final TextView subHeadingView;

  @NonNull
  public final CompatCompoundDrawableTextView typeView;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so the NonNull
   * annotations hold for every field set here.
   */
  private ArticleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedApiImageView articleImageView, @NonNull TextView authorView,
      @NonNull TextView captionView, @NonNull Barrier compositionEapArticleViewItemBarrier,
      @NonNull TextView dateView, @NonNull TextView dividerView,
      @NonNull ImageView placeholderIconImageView, @NonNull TextView subHeadingView,
      @NonNull CompatCompoundDrawableTextView typeView) {
    this.rootView = rootView;
    this.articleImageView = articleImageView;
    this.authorView = authorView;
    this.captionView = captionView;
    this.dateView = dateView;
    this.dividerView = dividerView;
    this.placeholderIconImageView = placeholderIconImageView;
    this.subHeadingView = subHeadingView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches the children of rootView and their descendants, not rootView
   * itself. For example, if authorView is absent, id still holds R.id.authorView when the break
   * fires, so the message names that view and the remaining seven lookups are skipped.
   */
  @NonNull
  public static ArticleItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that failed; it is
    // read only on the failure path.
    int id;
    // Left early with the id of the first required view that is missing.
    missingId: {
      id = R.id.articleImageView;
      RoundedApiImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.authorView;
      TextView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.captionView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // The barrier is checked like the other views, so a layout without it makes bind throw even
      // when every public view is present.
      id = R.id.composition_eap_article_view_item_barrier;
      Barrier compositionEapArticleViewItemBarrier = ViewBindings.findChildViewById(rootView, id);
      if (compositionEapArticleViewItemBarrier == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      TextView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.placeholderIconImageView;
      ImageView placeholderIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIconImageView == null) {
        break missingId;
      }

      id = R.id.subHeadingView;
      TextView subHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingView == null) {
        break missingId;
      }

      id = R.id.typeView;
      CompatCompoundDrawableTextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // here rather than the NullPointerException below.
      return new ArticleItemBinding((ConstraintLayout) rootView, articleImageView, authorView,
          captionView, compositionEapArticleViewItemBarrier, dateView, dividerView,
          placeholderIconImageView, subHeadingView, typeView);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message, and it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
