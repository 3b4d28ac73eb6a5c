/*
 * Binds a two-item statistics strip rooted in a LinearLayout. bind checks that a divider exists
 * and that each of the two items has a layout, a count text and a label text, then builds the
 * binding from them. The six item views are exposed as public final fields named with a View
 * suffix.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOneCountView;

  @NonNull
  public final LinearLayout itemOneLayoutView;

  @NonNull
  public final TextView itemOneTextView;

  @NonNull
  public final TextView itemTwoCountView;

  @NonNull
  public final LinearLayout itemTwoLayoutView;

  @NonNull
  public final TextView itemTwoTextView;

  /**
   * Constructor parameter names lack the View suffix that the fields carry, so itemOneCount is
   * stored in itemOneCountView, and likewise for the other five.
   */
  private TopStatsBinding(@NonNull LinearLayout rootView, @NonNull View compositionTopStatsDivider,
      @NonNull TextView itemOneCount, @NonNull LinearLayout itemOneLayout,
      @NonNull TextView itemOneText, @NonNull TextView itemTwoCount,
      @NonNull LinearLayout itemTwoLayout, @NonNull TextView itemTwoText) {
    this.rootView = rootView;
    this.itemOneCountView = itemOneCount;
    this.itemOneLayoutView = itemOneLayout;
    this.itemOneTextView = itemOneText;
    this.itemTwoCountView = itemTwoCount;
    this.itemTwoLayoutView = itemTwoLayout;
    this.itemTwoTextView = itemTwoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is looked up as a plain View with no cast, so any view type with this ID
      // satisfies the check.
      id = R.id.composition_top_stats_divider;
      View compositionTopStatsDivider = ViewBindings.findChildViewById(rootView, id);
      if (compositionTopStatsDivider == null) {
        break missingId;
      }

      // Item IDs match the field names exactly, unlike the constructor parameters.
      id = R.id.itemOneCountView;
      TextView itemOneCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOneCount == null) {
        break missingId;
      }

      id = R.id.itemOneLayoutView;
      LinearLayout itemOneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemOneLayout == null) {
        break missingId;
      }

      id = R.id.itemOneTextView;
      TextView itemOneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOneText == null) {
        break missingId;
      }

      id = R.id.itemTwoCountView;
      TextView itemTwoCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTwoCount == null) {
        break missingId;
      }

      id = R.id.itemTwoLayoutView;
      LinearLayout itemTwoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemTwoLayout == null) {
        break missingId;
      }

      id = R.id.itemTwoTextView;
      TextView itemTwoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTwoText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven lookups succeed, so a wrong root type
      // never masks a missing view.
      return new TopStatsBinding((LinearLayout) rootView, compositionTopStatsDivider, itemOneCount,
          itemOneLayout, itemOneText, itemTwoCount, itemTwoLayout, itemTwoText);
    }
    // Example: if only itemTwoTextView is absent, the six earlier lookups succeed and id still
    // equals R.id.itemTwoTextView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
