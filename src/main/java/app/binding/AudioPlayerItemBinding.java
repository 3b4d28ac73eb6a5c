/*
 * Wraps a LinearLayout-rooted audio player item and exposes typed references to its control bar,
 * player view, playlist RecyclerView and title text. bind looks up each required child by id in a
 * fixed order inside a labeled block. The first lookup that returns null breaks out with id still
 * holding that view's id, and that id becomes the resource name in the thrown
 * NullPointerException. The media type TextView must be present for bind to succeed, but no field
 * keeps it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanmelix.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"deprecation", "FieldCanBeLocal", "unused"})
public final class AudioPlayerItemBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final PlayerControlView playerControlView;

  @NonNull public final PlayerView playerView;

  @NonNull public final RecyclerView playlistView;

  @NonNull public final TextView titleView;

  // Private, so every instance comes from bind, which has already checked each argument for null.
  private AudioPlayerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compositionAudioPlayerViewItemMediaType,
      @NonNull PlayerControlView playerControlView, @NonNull PlayerView playerView,
      @NonNull RecyclerView playlistView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.playerControlView = playerControlView;
    this.playerView = playerView;
    this.playlistView = playlistView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if exoPlayerView is absent, id is R.id.exoPlayerView when the break happens, so the
    // message names that entry and not a later one that was never searched.
    missingId: {
      id = R.id.composition_audio_player_view_item_media_type;
      TextView compositionAudioPlayerViewItemMediaType = ViewBindings.findChildViewById(rootView, id);
      if (compositionAudioPlayerViewItemMediaType == null) {
        break missingId;
      }

      id = R.id.exoPlayerControlView;
      PlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playlistView;
      RecyclerView playlistView = ViewBindings.findChildViewById(rootView, id);
      if (playlistView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs the passed root itself to be a LinearLayout; any other type throws
      // ClassCastException here even after all five children were found.
      return new AudioPlayerItemBinding((LinearLayout) rootView,
          compositionAudioPlayerViewItemMediaType, playerControlView, playerView, playlistView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
