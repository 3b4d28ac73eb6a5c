/*
 * Binds the social home screen from R.layout.fragment_social_home: a LinearLayout root holding a
 * toolbar, a tab strip and a view pager. inflate creates the tree, optionally adds it to a parent,
 * and passes it to bind, which resolves the three children and builds the binding. Callers reach
 * the children through final fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.FixedAndScrollableTabLayout;
import com.lanmelix.android.commonui.widgets.viewpager.rtl.RtlFriendlyViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SocialHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedAndScrollableTabLayout navigationTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RtlFriendlyViewPager viewPager;

  private SocialHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSocialHomeView,
      @NonNull FixedAndScrollableTabLayout navigationTabs, @NonNull Toolbar toolbar,
      @NonNull RtlFriendlyViewPager viewPager) {
    this.rootView = rootView;
    this.navigationTabs = navigationTabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the view is added by hand afterwards, and a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_social_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child ID is present.
      LinearLayout fragmentSocialHomeView = (LinearLayout) rootView;

      // The tab and toolbar IDs carry a social_home_ prefix that the field names drop; the pager
      // uses R.id.viewPager unchanged.
      id = R.id.social_home_navigation_tabs;
      FixedAndScrollableTabLayout navigationTabs = (FixedAndScrollableTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationTabs == null) {
        break missingId;
      }

      id = R.id.social_home_toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RtlFriendlyViewPager viewPager = (RtlFriendlyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SocialHomeBinding((LinearLayout) rootView, fragmentSocialHomeView, navigationTabs,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
