/*
 * Binds a layout that pairs a wrappable view pager with a Material TabLayout under a LinearLayout
 * root; bind looks up the pager, then the tabs, and throws naming the first ID that cannot be
 * found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.viewpager.WrappableViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrappableViewPager pagerView;

  @NonNull
  public final TabLayout tabLayoutView;

  private PagerTabBinding(@NonNull LinearLayout rootView,
      @NonNull WrappableViewPager pagerView, @NonNull TabLayout tabLayoutView) {
    this.rootView = rootView;
    this.pagerView = pagerView;
    this.tabLayoutView = tabLayoutView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pagerView;
      // The pager is looked up first, so a layout missing both views reports only pagerView.
      WrappableViewPager pagerView = (WrappableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.tabLayoutView;
      TabLayout tabLayoutView = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutView == null) {
        break missingId;
      }

      // Returned only once both views are non-null; the binding just holds references and does not
      // link the tabs to the pager.
      return new PagerTabBinding((LinearLayout) rootView, pagerView, tabLayoutView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
