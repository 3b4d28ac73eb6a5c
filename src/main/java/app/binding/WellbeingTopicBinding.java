/*
 * Inflates the activity_wellbeing_topic_landing layout, or binds an existing root, and finds its
 * Toolbar and BlockableViewPager by id. Both inflate overloads end in bind. bind returns the
 * binding when both views exist and otherwise throws, naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.viewpager.BlockableViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WellbeingTopicBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final BlockableViewPager viewPager;

  private WellbeingTopicBinding(final LinearLayout rootView,
      final Toolbar toolbar, final BlockableViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and is never attached.
   */
  public static WellbeingTopicBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WellbeingTopicBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent. parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    final View root = inflater.inflate(R.layout.activity_wellbeing_topic_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WellbeingTopicBinding bind(final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // toolbar is checked before viewPager, so when both are absent the message names toolbar.
    missingId: {
      id = R.id.toolbar;
      final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      final BlockableViewPager viewPager = (BlockableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new WellbeingTopicBinding((LinearLayout) rootView, toolbar, viewPager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
