/*
 * Binds a media player control bar rooted at a RelativeLayout. bind requires nine children, among
 * them the exo_ duration, position and progress views, and throws with the name of the first one
 * absent. The public fields expose only the root, playButton, outputView and updateSpeedView; the
 * other children are checked for presence during binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.lanmelix.android.R;
import com.lanmelix.android.mediaplayer.widgets.ExoPlayerControlActionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * playButton is the view bound from R.id.exo_play.
   */
  @NonNull
  public final ExoPlayerControlActionView playButton;

  @NonNull
  public final ImageView outputView;

  @NonNull
  public final TextView updateSpeedView;

  private PlayerControlsBinding(@NonNull RelativeLayout rootView, @NonNull TextView durationView,
      @NonNull ExoPlayerControlActionView pauseView,
      @NonNull ExoPlayerControlActionView playButton,
      @NonNull LinearLayout playPauseContainer, @NonNull TextView positionView,
      @NonNull DefaultTimeBar progressBar, @NonNull LinearLayout outputContainer,
      @NonNull ImageView outputView, @NonNull TextView updateSpeedView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.outputView = outputView;
    this.updateSpeedView = updateSpeedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Nine presence checks run in the order duration, pause, play, play-pause container, position,
   * progress, output container, outputView, updateSpeedView.
   */
  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.exo_duration;
      TextView durationView = ViewBindings.findChildViewById(rootView, R.id.exo_duration);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ExoPlayerControlActionView pauseView = ViewBindings.findChildViewById(rootView, R.id.exo_pause);
      if (pauseView == null) {
        break missingId;
      }

      id = R.id.exo_play;
      // exo_play must be an ExoPlayerControlActionView, as must exo_pause above; a view of another
      // class under either ID fails the implicit cast.
      ExoPlayerControlActionView playButton = ViewBindings.findChildViewById(rootView, R.id.exo_play);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.exo_play_pause_container;
      LinearLayout playPauseContainer = ViewBindings.findChildViewById(rootView, R.id.exo_play_pause_container);
      if (playPauseContainer == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView positionView = ViewBindings.findChildViewById(rootView, R.id.exo_position);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // exo_progress must be an ExoPlayer DefaultTimeBar; a view of another class under this ID
      // fails the cast here.
      DefaultTimeBar progressBar = ViewBindings.findChildViewById(rootView, R.id.exo_progress);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.output_container;
      LinearLayout outputContainer = ViewBindings.findChildViewById(rootView, R.id.output_container);
      if (outputContainer == null) {
        break missingId;
      }

      id = R.id.outputView;
      ImageView outputView = ViewBindings.findChildViewById(rootView, R.id.outputView);
      if (outputView == null) {
        break missingId;
      }

      id = R.id.updateSpeedView;
      TextView updateSpeedView = ViewBindings.findChildViewById(rootView, R.id.updateSpeedView);
      if (updateSpeedView == null) {
        break missingId;
      }

      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // The root is cast only after all nine children are found, so a missing child is reported
      // before a wrong root type.
      return new PlayerControlsBinding((RelativeLayout) rootView, durationView, pauseView,
          playButton, playPauseContainer, positionView, progressBar, outputContainer, outputView,
          updateSpeedView, rootView1);
    }
    // For example, without updateSpeedView, id still holds R.id.updateSpeedView from the last
    // assignment, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
