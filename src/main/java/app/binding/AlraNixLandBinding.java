/*
 * Inflates the fragment_spot_rewards_land layout and finds its tab layout, toolbar and view pager
 * by id, holding them beside the LinearLayout root. inflate hands the new root to bind. bind
 * resolves the three views in order and either returns a binding or throws an exception naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.FixedAndScrollableTabLayout;
import com.lanmelix.android.commonui.widgets.viewpager.rtl.RtlFriendlyViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlraNixLandBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FixedAndScrollableTabLayout alraNixNavigationTabs;

  public final Toolbar alraNixToolbar;

  public final RtlFriendlyViewPager viewPager;

  private AlraNixLandBinding(final LinearLayout rootView,
      final FixedAndScrollableTabLayout alraNixNavigationTabs,
      final Toolbar alraNixToolbar, final RtlFriendlyViewPager viewPager) {
    this.rootView = rootView;
    this.alraNixNavigationTabs = alraNixNavigationTabs;
    this.alraNixToolbar = alraNixToolbar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AlraNixLandBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // With attach false, inflate returns the layout root itself. A null parent is allowed only
    // while attachToParent is false, since otherwise addView is called on parent.
    final View root = inflater.inflate(R.layout.fragment_spot_rewards_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlraNixLandBinding bind(final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup leaves id at that view's id and jumps past the return to the error path below.
    missingId: {
      id = R.id.spot_rewards_navigation_tabs;
      // The cast fails with ClassCastException if the view under this id is not a
      // FixedAndScrollableTabLayout.
      final FixedAndScrollableTabLayout alraNixNavigationTabs = (FixedAndScrollableTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (alraNixNavigationTabs == null) {
        break missingId;
      }

      id = R.id.spot_rewards_toolbar;
      final Toolbar alraNixToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (alraNixToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      final RtlFriendlyViewPager viewPager = (RtlFriendlyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AlraNixLandBinding((LinearLayout) rootView, alraNixNavigationTabs, alraNixToolbar, viewPager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
