/*
 * Gives a fragment typed access to its layout's views: an error view, name and job title texts, an
 * animated notification icon with its container and count badge, a profile picture, a loading
 * list, a settings icon and a profile button. Callers either call inflate, which inflates the
 * layout and then binds it, or bind a view that is already inflated. bind performs eleven lookups
 * in a fixed order and fails fast on the first missing one. All references are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;
import com.lanmelix.android.commonui.widgets.RoundedTextView;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoreFragmentBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; bind casts the passed view to this type, so binding any other root
   * throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ErrorView errorView;

  public final TextView jobTitleView;

  public final TextView nameView;

  public final LottieAnimationView notificationIcon;

  public final FrameLayout notificationIconContainer;

  public final RoundedTextView notificationIconCount;

  public final CircleApiImageView profilePicView;

  public final LoadingRecyclerView recyclerView;

  public final ImageView settingsIcon;

  public final Button viewProfileButton;

  private MoreFragmentBinding(ConstraintLayout rootView, ErrorView errorView, TextView jobTitleView,
      TextView nameView, LottieAnimationView notificationIcon,
      FrameLayout notificationIconContainer, RoundedTextView notificationIconCount,
      CircleApiImageView profilePicView, LoadingRecyclerView recyclerView, ImageView settingsIcon,
      View topPanelView, Button viewProfileButton) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.jobTitleView = jobTitleView;
    this.nameView = nameView;
    this.notificationIcon = notificationIcon;
    this.notificationIconContainer = notificationIconContainer;
    this.notificationIconCount = notificationIconCount;
    this.profilePicView = profilePicView;
    this.recyclerView = recyclerView;
    this.settingsIcon = settingsIcon;
    this.viewProfileButton = viewProfileButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_more and binds it. If attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  public static MoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout root itself rather than
    // parent. A non-null parent still supplies LayoutParams, and attaching is done afterwards by
    // hand.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only once the view is already attached
    // to parent.
    return bind(root);
  }

  public static MoreFragmentBinding bind(View rootView) {
    int id;
    // Each lookup breaks to the throw below on null, leaving id at the failing resource. For
    // example, if fragment_more_recycler_view is absent, the settings icon, top panel and button
    // lookups never run, and the message names the recycler view id.
    missingId: {
      id = R.id.fragment_more_error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fragment_more_job_title;
      TextView jobTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jobTitleView == null) {
        break missingId;
      }

      id = R.id.fragment_more_name;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.fragment_more_notification_icon;
      // The cast is checked at runtime, so a view under this id that is not a LottieAnimationView
      // raises ClassCastException rather than the missing-view error.
      LottieAnimationView notificationIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.fragment_more_notification_icon_container;
      FrameLayout notificationIconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationIconContainer == null) {
        break missingId;
      }

      id = R.id.fragment_more_notification_icon_count;
      RoundedTextView notificationIconCount = (RoundedTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIconCount == null) {
        break missingId;
      }

      id = R.id.fragment_more_profile_pic;
      CircleApiImageView profilePicView = (CircleApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePicView == null) {
        break missingId;
      }

      id = R.id.fragment_more_recycler_view;
      LoadingRecyclerView recyclerView = (LoadingRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_more_settings_icon;
      ImageView settingsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.fragment_more_top_panel_view;
      View topPanelView = ViewBindings.findChildViewById(rootView, id);
      if (topPanelView == null) {
        break missingId;
      }

      id = R.id.fragment_more_view_profile_button;
      Button viewProfileButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewProfileButton == null) {
        break missingId;
      }

      // Every argument here has passed its null check, so all public fields of the new binding are
      // non-null.
      return new MoreFragmentBinding((ConstraintLayout) rootView, errorView, jobTitleView, nameView, notificationIcon, notificationIconContainer, notificationIconCount, profilePicView, recyclerView, settingsIcon, topPanelView, viewProfileButton);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
