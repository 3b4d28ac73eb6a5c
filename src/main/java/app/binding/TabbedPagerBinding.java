/*
 * Binds a LinearLayout holding a view pager and a tab layout. bind requires both, checking the
 * pager first, and throws a NullPointerException naming whichever id is missing first.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.viewpager.WrappableViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabbedPagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WrappableViewPager pagerView;

  public final TabLayout tabLayoutView;

  /**
   * The parameter pager fills pagerView and tabLayout fills tabLayoutView; they come from the ids
   * pagerView and tabLayoutView.
   */
  private TabbedPagerBinding(LinearLayout rootView, WrappableViewPager pager, TabLayout tabLayout) {
    this.rootView = rootView;
    this.pagerView = pager;
    this.tabLayoutView = tabLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TabbedPagerBinding bind(View rootView) {
    int id;
    // If pagerView is missing, id still holds its value at the break, so the message names it and
    // the tab layout is not searched for.
    missingId: {
      id = R.id.pagerView;
      WrappableViewPager pager = (WrappableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayoutView;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new TabbedPagerBinding((LinearLayout) rootView, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
