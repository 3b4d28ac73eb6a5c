/*
 * Inflates or binds a tabbed screen with a LinearLayout root, a toolbar, a tab strip and a view
 * pager. inflate always goes through bind, so both entry points apply the same checks: pager, then
 * tabs, then toolbar, must all be present. If any is missing, the call throws a
 * NullPointerException that names the first missing id.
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

public final class CompositionTabbedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RtlFriendlyViewPager pager;

  public final FixedAndScrollableTabLayout tabs;

  public final Toolbar toolbar;

  private CompositionTabbedBinding(LinearLayout rootView, RtlFriendlyViewPager pager,
      FixedAndScrollableTabLayout tabs, Toolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is called with attachToParent false, and the view is added by hand afterwards.
   * Passing parent still lets the inflater build layout params from it, and bind gets the inflated
   * root rather than the parent that an attaching inflate would return. A null parent with
   * attachToParent true fails at addView.
   */
  public static CompositionTabbedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_composition_tabbed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompositionTabbedBinding bind(View rootView) {
    int id;
    // The id is updated before each lookup, so a break leaves it naming the view that was not
    // found. For example, if the pager and tabs exist but the toolbar does not, the message names
    // toolbar.
    missingId: {
      id = R.id.pager;
      RtlFriendlyViewPager pager = (RtlFriendlyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      FixedAndScrollableTabLayout tabs = (FixedAndScrollableTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CompositionTabbedBinding((LinearLayout) rootView, pager, tabs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
