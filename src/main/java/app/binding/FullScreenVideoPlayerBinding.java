/*
 * Inflates or binds a full-screen video layout with a FrameLayout root holding an ExoPlayer
 * PlayerView, a separate PlayerControlView, exit and floating-mode buttons, and an overlay view.
 * Both inflate overloads end in bind. bind checks five ids in order and throws a
 * NullPointerException naming the first missing one, so a returned binding always has every field
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullScreenVideoPlayerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView exitButton;

  public final ImageView floatingModeButton;

  public final PlayerControlView playerControlView;

  public final PlayerView playerView;

  public final View showHideOverlay;

  /**
   * The parameter exit fills exitButton and ic fills floatingModeButton; they come from the ids
   * exit and floatingMode.
   */
  private FullScreenVideoPlayerBinding(FrameLayout rootView, ImageView exit, ImageView ic,
      PlayerControlView playerControlView, PlayerView playerView, View showHideOverlay) {
    this.rootView = rootView;
    this.exitButton = exit;
    this.floatingModeButton = ic;
    this.playerControlView = playerControlView;
    this.playerView = playerView;
    this.showHideOverlay = showHideOverlay;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated unattached and without parent layout
   * params.
   */
  public static FullScreenVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then calls addView when asked. This way bind gets the inflated root,
   * and a null parent with attachToParent true throws at addView.
   */
  public static FullScreenVideoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_screen_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FullScreenVideoPlayerBinding bind(View rootView) {
    int id;
    // Lookups run exit, floatingMode, playerControlView, playerView, showHideControlsOverlay; id
    // tracks the current one. For example, if the control view is missing, the message names
    // playerControlView and the player and overlay are never searched for.
    missingId: {
      id = R.id.exit;
      ImageView exit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.floatingMode;
      ImageView ic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      PlayerControlView playerControlView = (PlayerControlView) ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The overlay is found without a cast, so any view type carrying this id is accepted.
      id = R.id.showHideControlsOverlay;
      View showHideOverlay = ViewBindings.findChildViewById(rootView, id);
      if (showHideOverlay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five children were found.
      return new FullScreenVideoPlayerBinding((FrameLayout) rootView, exit, ic, playerControlView,
          playerView, showHideOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
