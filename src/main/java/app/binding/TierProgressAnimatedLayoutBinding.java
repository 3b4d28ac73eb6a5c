/*
 * Binds the views of an animated tier-progress layout and offers two ways in. inflate adds the
 * layout's content to a given parent and then binds that parent, while bind works on any view that
 * already contains the children. Eleven children must be present; ten of them are kept in public
 * fields, and the root is whatever view was passed to bind, which getRoot returns as a plain View.
 * Because inflate attaches into the parent, the parent itself becomes the root and may hold other
 * children besides this layout's views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TierProgressAnimatedLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView currentTierIconView;

  @NonNull
  public final FrameLayout currentTierIconContainer;

  @NonNull
  public final TextView currentTierLabel;

  @NonNull
  public final TextView currentUserPointsLabel;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final ImageView nextTierIconView;

  @NonNull
  public final FrameLayout nextTierIconContainer;

  @NonNull
  public final TextView nextTierLabel;

  @NonNull
  public final TextView pointsCounter;

  @NonNull
  public final View progressBarAnchor;

  /**
   * Typed only as View, because bind stores the given root without casting it to any layout class.
   */
  private final View rootView;

  private TierProgressAnimatedLayoutBinding(@NonNull View rootView, @NonNull ImageView currentTierIconView,
      @NonNull FrameLayout currentTierIconContainer, @NonNull TextView currentTierLabel,
      @NonNull TextView currentUserPointsLabel, @NonNull LinearLayout labelsContainer,
      @NonNull ImageView nextTierIconView, @NonNull FrameLayout nextTierIconContainer,
      @NonNull TextView nextTierLabel, @NonNull TextView pointsCounter,
      @NonNull View progressBarAnchor, @NonNull LinearLayout progressContainer) {
    this.rootView = rootView;
    this.currentTierIconView = currentTierIconView;
    this.currentTierIconContainer = currentTierIconContainer;
    this.currentTierLabel = currentTierLabel;
    this.currentUserPointsLabel = currentUserPointsLabel;
    this.labelsContainer = labelsContainer;
    this.nextTierIconView = nextTierIconView;
    this.nextTierIconContainer = nextTierIconContainer;
    this.nextTierLabel = nextTierLabel;
    this.pointsCounter = pointsCounter;
    this.progressBarAnchor = progressBarAnchor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating with a non-null parent and no attach flag attaches the inflated views to that
   * parent, and the lookups then search the parent's descendants, which is where those views end
   * up.
   */
  @NonNull
  public static TierProgressAnimatedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail with a NullPointerException named parent before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.tier_progress_animated_layout, parent);
    // Because the parent is bound rather than the inflated view, getRoot returns the parent; a
    // view with the same ID inside an earlier child of the parent would be found first.
    return bind(parent);
  }

  /**
   * Requires eleven children, from currentTierIcon through progressContainer. A root that is not a
   * ViewGroup has no children to search, so the very first lookup already fails.
   */
  @NonNull
  public static TierProgressAnimatedLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.currentTierIcon;
      // The ID is R.id.currentTierIcon while the field is currentTierIconView; an error message
      // uses the resource ID's name.
      ImageView currentTierIconView = ViewBindings.findChildViewById(rootView, R.id.currentTierIcon);
      if (currentTierIconView == null) {
        break missingId;
      }

      id = R.id.currentTierIconContainer;
      FrameLayout currentTierIconContainer = ViewBindings.findChildViewById(rootView, R.id.currentTierIconContainer);
      if (currentTierIconContainer == null) {
        break missingId;
      }

      id = R.id.currentTierLabel;
      TextView currentTierLabel = ViewBindings.findChildViewById(rootView, R.id.currentTierLabel);
      if (currentTierLabel == null) {
        break missingId;
      }

      id = R.id.currentUserPointsLabel;
      TextView currentUserPointsLabel = ViewBindings.findChildViewById(rootView, R.id.currentUserPointsLabel);
      if (currentUserPointsLabel == null) {
        break missingId;
      }

      id = R.id.labelsContainer;
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, R.id.labelsContainer);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.nextTierIcon;
      ImageView nextTierIconView = ViewBindings.findChildViewById(rootView, R.id.nextTierIcon);
      if (nextTierIconView == null) {
        break missingId;
      }

      id = R.id.nextTierIconContainer;
      FrameLayout nextTierIconContainer = ViewBindings.findChildViewById(rootView, R.id.nextTierIconContainer);
      if (nextTierIconContainer == null) {
        break missingId;
      }

      id = R.id.nextTierLabel;
      TextView nextTierLabel = ViewBindings.findChildViewById(rootView, R.id.nextTierLabel);
      if (nextTierLabel == null) {
        break missingId;
      }

      id = R.id.pointsCounter;
      TextView pointsCounter = ViewBindings.findChildViewById(rootView, R.id.pointsCounter);
      if (pointsCounter == null) {
        break missingId;
      }

      id = R.id.progressBarAnchor;
      // progressBarAnchor may be a View of any subclass, so only its presence is checked here.
      View progressBarAnchor = ViewBindings.findChildViewById(rootView, R.id.progressBarAnchor);
      if (progressBarAnchor == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, R.id.progressContainer);
      if (progressContainer == null) {
        break missingId;
      }

      // No cast of rootView happens, so a root of any ViewGroup type is accepted.
      return new TierProgressAnimatedLayoutBinding(rootView, currentTierIconView, currentTierIconContainer,
          currentTierLabel, currentUserPointsLabel, labelsContainer, nextTierIconView,
          nextTierIconContainer, nextTierLabel, pointsCounter, progressBarAnchor,
          progressContainer);
    }
    // For example, a missing nextTierLabel leaves id at R.id.nextTierLabel, and its
    // package:id/nextTierLabel name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
