/*
 * Inflates and binds a wallet screen in which a toolbar, a tab strip and a view pager are stacked
 * in a LinearLayout. inflate builds the tree from its layout resource without attaching it,
 * attaches it by hand when asked, and passes the root to bind. bind fetches the three children in
 * order and throws with the resource name of the first missing id.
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

public final class LandWalletBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RtlFriendlyViewPager pager;

  @NonNull
  public final FixedAndScrollableTabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  private LandWalletBinding(@NonNull LinearLayout rootView, @NonNull RtlFriendlyViewPager pager,
      @NonNull FixedAndScrollableTabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent, and a
    // non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_land_wallet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandWalletBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.pager;
      // RtlFriendlyViewPager and FixedAndScrollableTabLayout are app widgets, and the cast fails
      // with ClassCastException if the layout puts another class under these ids.
      RtlFriendlyViewPager pager = (RtlFriendlyViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.wallet_land_navigation_tabs;
      FixedAndScrollableTabLayout tabs = (FixedAndScrollableTabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.wallet_land_toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three children were found, so the binding is built; the root must be a LinearLayout
      // for this cast to succeed.
      return new LandWalletBinding((LinearLayout) rootView, pager, tabs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
