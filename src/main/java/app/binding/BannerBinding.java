/*
 * Binds four required children of a banner layout rooted at a FrameLayout into final public
 * fields. bind looks each one up under the given root, and only when all are present builds the
 * binding around the root cast to FrameLayout; getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bannerContainerView;

  @NonNull
  public final CompatCompoundDrawableTextView bannerTextView;

  @NonNull
  public final ImageView ctaIconView;

  @NonNull
  public final ApiImageView imageView;

  private BannerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bannerContainerView,
      @NonNull CompatCompoundDrawableTextView bannerTextView, @NonNull ImageView ctaIconView,
      @NonNull ApiImageView imageView) {
    this.rootView = rootView;
    this.bannerContainerView = bannerContainerView;
    this.bannerTextView = bannerTextView;
    this.ctaIconView = ctaIconView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first absent child in the order bannerContainerView,
   * bannerTextView, ctaIconView, imageView; the ClassCastException for a root that is not a
   * FrameLayout can only arise once all four are found.
   */
  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Assigning id first keeps it pointing at the child being searched, which is what the
      // message after the block reports.
      id = R.id.bannerContainerView;
      LinearLayout bannerContainerView = ViewBindings.findChildViewById(rootView, R.id.bannerContainerView);
      if (bannerContainerView == null) {
        break missingId;
      }

      id = R.id.bannerTextView;
      CompatCompoundDrawableTextView bannerTextView = ViewBindings.findChildViewById(rootView, R.id.bannerTextView);
      if (bannerTextView == null) {
        break missingId;
      }

      id = R.id.ctaIconView;
      ImageView ctaIconView = ViewBindings.findChildViewById(rootView, R.id.ctaIconView);
      if (ctaIconView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ApiImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type that is also missing a child reports the
      // missing child rather than the type.
      return new BannerBinding((FrameLayout) rootView, bannerContainerView, bannerTextView,
          ctaIconView, imageView);
    }
    // Reached only through a break; for example, no imageView leaves id as R.id.imageView, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
