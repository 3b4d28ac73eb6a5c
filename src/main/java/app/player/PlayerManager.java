/*
 * Wraps a lazily built ExoPlayer and turns its callbacks into ScreenState events. getPlayer()
 * builds and configures the player the first time it runs, and most other calls act on the field
 * only if that has already happened. release() drops the player so that the next getPlayer()
 * builds a new one. The single BehaviorSubject outlives those rebuilds, so subscribers keep one
 * stream and a late subscriber gets the latest state. Playback speed is held in a
 * PlaybackSpeedSelector and is reset on each loadMedia.
 */
package app.player;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import app.state.ScreenState;

import com.google.android.exoplayer2.audio.AudioAttributes;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import playback.PlaybackSpeedSelector;

import javax.inject.Inject;

/**
 * Owns at most one ExoPlayer at a time and publishes play, pause, end and track changes to stateSubject.
 */
public final class PlayerManager {
   private final Context context;
   private final int bufferDurationMs;
   private final int repeatMode;
   private ExoPlayer player;
   /**
    * Index of the media item last reported through TrackChanged. It starts at 0, so a first
    * discontinuity inside item 0 emits nothing.
    */
   private int currentWindowIndex;
   /**
    * Created once in the constructor and never replaced, not even by release().
    */
   private final BehaviorSubject<ScreenState> stateSubject;
   private PlaybackSpeedSelector speedHelper;

   @Inject
   public PlayerManager(Context context, int bufferDurationMs, int repeatMode) {
      this.context = context;
      this.bufferDurationMs = bufferDurationMs;
      this.repeatMode = repeatMode;
      BehaviorSubject<ScreenState> subject = BehaviorSubject.create();
      this.stateSubject = subject;
      this.speedHelper = new PlaybackSpeedSelector();
   }

   public PlayerManager(Context context, int bufferDurationMs, int repeatMode, int mask, DefaultConstructorMarker marker) {
      // Only bit 4 of mask matters here: it replaces repeatMode with 0, while context and
      // bufferDurationMs always pass through.
      this(context, bufferDurationMs, (mask & 4) != 0 ? 0 : repeatMode);
   }

   /**
    * These static accessors let the anonymous listener in getPlayer() read and write
    * currentWindowIndex.
    */
   public static final int getLastWindowIndex(PlayerManager manager) {
      return manager.currentWindowIndex;
   }

   public static final void setLastWindowIndex(PlayerManager manager, int index) {
      manager.currentWindowIndex = index;
   }

   public static void attachView$default(PlayerManager manager, PlayerView playerView, PlayerControlView controlView, int mask, Object marker) {
      // Bit 2 drops the control view, so only playerView is attached.
      if ((mask & 2) != 0) {
         controlView = null;
      }

      manager.attachView(playerView, controlView);
   }

   public final void attachView(PlayerView playerView, PlayerControlView controlView) {
      // Reads the field rather than calling getPlayer(), so calling this before the player exists
      // attaches null; call getPlayer() first.
      playerView.setPlayer(this.player);
      if (controlView != null) {
         controlView.setPlayer(this.player);
      }
   }

   public final String getPlaybackSpeedText() {
      return this.speedHelper.getCurrentSpeed();
   }

   public final int getCurrentWindowIndex() {
      // Goes through getPlayer(), so asking for the index builds a player if none exists.
      return this.getPlayer().getCurrentMediaItemIndex();
   }

   public final ExoPlayer getPlayer() {
      if (this.player == null) {
         ExoPlayer exoPlayer = new ExoPlayer.Builder(this.context).build();
         exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
               boolean playing = false;
               // The checks run in priority order Playing, Paused, Ended. For example,
               // playWhenReady=false with state 4 yields Paused, and playWhenReady=true with any
               // state other than 3 or 4 emits nothing.
               if (playWhenReady && playbackState == 3) {
                  playing = true;
               }

               if (playing) {
                  PlayerManager.this.getStateSubject().onNext(ScreenState.Playing.INSTANCE);
               } else if (!playWhenReady) {
                  PlayerManager.this.getStateSubject().onNext(ScreenState.Paused.INSTANCE);
               } else if (playbackState == 4) {
                  PlayerManager.this.getStateSubject().onNext(ScreenState.Ended.INSTANCE);
               }

            }

            @Override
            public void onPlayerError(PlaybackException error) {
               // Errors are only logged and no ScreenState is emitted, so subscribers see no
               // change.
               timber.log.Timber.Forest.e(error);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
               int index = exoPlayer.getCurrentMediaItemIndex();
               // Seeks within the same item also land here, and comparing with the stored index
               // filters them out. For example, index 2 after 2 emits nothing, while 3 after 2
               // stores 3 and emits TrackChanged.
               if (index != PlayerManager.getLastWindowIndex(PlayerManager.this)) {
                  PlayerManager.setLastWindowIndex(PlayerManager.this, index);
                  PlayerManager.this.getStateSubject().onNext(ScreenState.TrackChanged.INSTANCE);
               }
            }
         });
         // The listener, AudioAttributes settings and repeatMode are all applied before the field is set.
         AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(this.bufferDurationMs).build();
         exoPlayer.setAudioAttributes(attributes, true);
         exoPlayer.setRepeatMode(this.repeatMode);
         this.player = exoPlayer;
      }

      return this.player;
   }

   public final BehaviorSubject<ScreenState> getStateSubject() {
      return this.stateSubject;
   }

   public final void loadMedia(MediaSource mediaSource, boolean resetPosition) {
      // The speed resets even when no player exists yet.
      this.speedHelper.resetSpeed();
      ExoPlayer exoPlayer = this.player;
      // If getPlayer() has not run, the media source is silently dropped; only an existing player
      // receives it and is prepared.
      if (exoPlayer != null) {
         exoPlayer.setMediaSource(mediaSource, resetPosition);
      }

      Player currentPlayer = this.player;
      if (currentPlayer != null) {
         currentPlayer.prepare();
      }

   }

   public final void release() {
      // Stops and releases the player, then clears the field so later calls treat it as gone.
      // stateSubject and currentWindowIndex are kept.
      if (this.player != null) {
         Player current = this.player;
         current.stop();
         current = this.player;
         current.release();
         this.player = null;
      }

   }

   public final void resume() {
      Player current = this.player;
      if (current != null) {
         // prepare() reloads the media after pause() has stopped the player; with no player this
         // does nothing.
         current.prepare();
      }

   }

   public final void seekTo(int windowIndex, long positionMs) {
      // Builds the player if needed, so seeking before loadMedia creates an empty player.
      this.getPlayer().seekTo(windowIndex, positionMs);
   }

   public static void seekTo$default(
      PlayerManager manager,
      int windowIndex,
      long positionMs,
      int mask,
      Object marker
   ) {
      // Bit 1 of mask sets windowIndex to 0, and bit 2 replaces positionMs with C.TIME_UNSET.
      if ((mask & 1) != 0) {
         windowIndex = 0;
      }
      if ((mask & 2) != 0) {
         positionMs = C.TIME_UNSET;
      }
      manager.seekTo(windowIndex, positionMs);
   }

   public final void pause() {
      Player current = this.player;
      if (current != null) {
         // Calls stop() rather than pausing, so playback continues only after resume() calls
         // prepare() again.
         current.stop();
      }

   }

   public final void setPlaybackSpeed() {
      // The speed advances even without a player, so the text from getPlaybackSpeedText() can
      // change while nothing plays.
      this.speedHelper.cycleSpeed();
      Player current = this.player;
      if (current != null) {
         // The getCurrentSpeed() text is parsed as the speed factor, e.g. "1.5" gives 1.5f.
         // Float.parseFloat throws NumberFormatException on text that is not a plain number.
         PlaybackParameters parameters = new PlaybackParameters(Float.parseFloat(this.speedHelper.getCurrentSpeed()));
         current.setPlaybackParameters(parameters);
      }

   }
}
