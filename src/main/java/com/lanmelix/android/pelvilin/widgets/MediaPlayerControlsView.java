/*
 * Builds a full-screen media player widget whose layout and content binding depend on whether it
 * plays audio or video. Playback goes through an external ExoPlayerController passed to loadMedia.
 * That controller's ready callback fills in the duration, applies any start offset and then starts
 * a 100 ms polling loop that moves the seek bar and elapsed time. In landscape only, a
 * ControlsAutoHider fades the controls out about a second after they appear; it locks them visible
 * while paused and shows them while the user drags the seek bar. The view keeps the playing flag,
 * the seek state and the play/pause icon in step, and reports play changes and close requests to a
 * PlayingStateListener.
 */
package com.lanmelix.android.pelvilin.widgets;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import image.loader.ImageLoaderFactory;
import app.text3.CollectionKt;
import app.walkthrough.ExoPlayerController;

public class MediaPlayerControlsView extends FrameLayout {

  /**
   * Carries only the progress polling; ControlsAutoHider has its own Handler, so
   * stopProgressUpdates clearing this one leaves any hide countdown alone.
   */
  private Handler handler = new Handler();

  /**
   * Fades the media controls out about a second after they are shown.
   */
  private class ControlsAutoHider {
    private View controlsView;
    /**
     * Animates alpha toward 0: start() fades the controls out and reverse() fades them back in.
     */
    private ObjectAnimator fadeAnimator;
    private Handler handler;
    private ProgressTimer hideTimer;
    /**
     * Flipped by onAnimationEnd after each fade, so it describes the state reached when the last
     * fade finished.
     */
    private boolean visibleState = false;
    private boolean locked;

    /**
     * Seconds still to wait before fading out.
     */
    private int countdown = 1;

    private Animator.AnimatorListener fadeListener = new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        // A fade-in starts from GONE, so the view must be visible before its alpha rises.
        controlsView.setVisibility(VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (!visibleState) {
          visibleState = true;
          controlsView.setVisibility(VISIBLE);
        } else {
          visibleState = false;
          controlsView.setVisibility(GONE);
        }
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    };

    ControlsAutoHider(View controlsView) {
      this.controlsView = controlsView;
      controlsView.setVisibility(GONE);
      fadeAnimator = ObjectAnimator.ofFloat(controlsView, "alpha", 0f);
      fadeAnimator.addListener(fadeListener);

      handler = new Handler();
      // The runnable is first posted at once. With countdown 1 it drops to 0 and reposts after
      // 1000 ms, and that second run calls fadeOut, so the controls hide about a second after
      // appearing.
      hideTimer = new ProgressTimer(new Runnable() {
        @Override
        public void run() {
          if (hideTimer.isActive()) {
            if (countdown == 0) {
              fadeOut();
            } else if (countdown > 0) {
              countdown--;
              handler.postDelayed(this, 1000);
            }
          }
        }
      });
    }

    /**
     * Clears pending countdown posts and shows the controls fully opaque.
     */
    private void cancelFade() {
      handler.removeCallbacksAndMessages(null);
      hideTimer.setActive(false);
      // The listener is detached while cancelling because cancel also fires onAnimationEnd, which
      // would otherwise flip visibleState. It is attached again afterwards.
      fadeAnimator.removeListener(fadeListener);
      fadeAnimator.cancel();
      controlsView.setAlpha(1f);
      controlsView.setVisibility(VISIBLE);
      fadeAnimator.addListener(fadeListener);
    }

    private void fadeOut() {
      // Ignored while a fade is running or the controls are already hidden.
      if (visibleState && !fadeAnimator.isRunning()) {
        fadeAnimator.start();
        handler.removeCallbacksAndMessages(null);
        hideTimer.setActive(false);
      }
    }

    private void fadeIn() {
      if (!visibleState && !fadeAnimator.isRunning()) {
        fadeAnimator.reverse();
        resetCountdown();
        // When locked, the controls fade in but no countdown starts.
        if (!locked) {
          hideTimer.setActive(true);
          handler.post(hideTimer.getRunnable());
        }
      }
    }

    private void resetCountdown() {
      countdown = 1;
    }

    void unlock() {
      locked = false;
      // visibleState is true after lockHidden, so this starts a fade-out at once.
      fadeOut();
    }

    void toggleVisibility() {
      if (!locked) {
        if (visibleState) {
          fadeOut();
        } else {
          fadeIn();
        }
      }
    }

    void interruptFade() {
      if (!locked) {
        cancelFade();
      }
    }

    void restartCountdown() {
      if (!locked) {
        resetCountdown();
        hideTimer.setActive(true);
        handler.post(hideTimer.getRunnable());
      }
    }

    /**
     * Keeps the controls fully shown and marked visible. toggleVisibility, interruptFade and
     * restartCountdown do nothing until unlock.
     */
    void lockHidden() {
      locked = true;
      visibleState = true;
      cancelFade();
    }
  }

  private TextView currentTimeView;

  private TextView titleView;

  private View closeButton;
  private ViewGroup contentContainer;
  private SeekBar progressBar;
  private View controlsView;
  private View loadingView;
  private PelvilinMediaPlayPauseView actionView;
  private ExoPlayerController mediaPlayer;
  private boolean playing;
  private int orientation;
  private boolean seeking;
  private MediaType mediaType;
  private ControlsAutoHider mediaControls;
  private PlayingStateListener playingStateListener;
  private ProgressTimer progressTimer;
  private boolean progressUpdating;
  /**
   * Start offset as a fraction of the duration; 0 means no seek. updateProgress consumes it once.
   */
  private float startPosition;

  public MediaPlayerControlsView(Context context, int mediaTypeId, Configuration configuration) {
    super(context);

    mediaType = MediaType.fromInt(mediaTypeId);
    orientation = configuration.orientation;

    setUpViews(context);
  }

  private void updateProgress() {
    int currentPosition;

    // A non-zero fraction is turned into milliseconds and sought to. With a 200000 ms duration and
    // 0.25, it seeks to 50000. It is then reset to 0 so later ready callbacks do not seek again.
    if (startPosition == 0) {
      currentPosition = Long.valueOf(mediaPlayer.getCurrentPosition()).intValue();
    } else {
      currentPosition = (int) (mediaPlayer.getDuration() * startPosition);
      mediaPlayer.seekTo(currentPosition);
      startPosition = 0;
    }
    // Despite its name, titleView shows the total length.
    titleView.setText(formatTime(TimeUnit.MILLISECONDS.toSeconds(mediaPlayer.getDuration())));

    progressBar.setMax(Long.valueOf(mediaPlayer.getDuration()).intValue());
    progressBar.setProgress(currentPosition);

    currentTimeView.setText(formatTime(TimeUnit.MILLISECONDS.toSeconds(currentPosition)));

    // Video is attached only once the player is ready, because attachVideoPlayer starts playback
    // only when ready and playing.
    if (mediaType == MediaType.VIDEO) {
      attachVideoPlayer();
    }
  }

  private void startProgressUpdates() {
    // The timer is created lazily and dropped in stopProgressUpdates, so a new start after a stop
    // gets a fresh timer that starts active.
    if (progressTimer == null) {
      progressTimer = new ProgressTimer(new Runnable() {
        @Override
        public void run() {
          Long currentPosition = mediaPlayer.getCurrentPosition();

          // UI updates are skipped while the user drags the bar or playback is paused. The loop
          // still reposts every 100 ms for as long as the timer is active.
          if (!seeking && playing) {
            currentTimeView.setText(formatTime(TimeUnit.MILLISECONDS.toSeconds(currentPosition)));
            progressBar.setProgress(currentPosition.intValue());
          }

          if (progressTimer.isActive()) {
            handler.postDelayed(this, 100);
          }
        }
      });
    }

    if (mediaPlayer.isReady() && progressTimer.isActive()) {
      // Guards against posting a second polling loop when this method is called again, for example
      // from resumeProgress.
      if (!progressUpdating) {
        progressUpdating = true;
        handler.postDelayed(progressTimer.getRunnable(), 100);
      }
    }
  }

  private void stopProgressUpdates() {
    if (progressTimer != null) {
      progressTimer.setActive(false);
      progressUpdating = false;
      progressTimer = null;
    }

    handler.removeCallbacksAndMessages(null);
  }

  private void animateActionView() {
    actionView.animateToggle();
  }

  private ExoPlayerController.PlayerStateListener getExoPlayerListener() {
    return new ExoPlayerController.PlayerStateListener() {
      @Override
      public void onEnded() {
        // nothing for now
      }

      @Override
      public void onReady() {
        updateProgress();
        showPlayerReady();
        startProgressUpdates();
      }

      @Override
      public void onBuffering() {
        loadingView.setVisibility(VISIBLE);
      }
    };
  }

  /**
   * For 125 seconds this gives 2 minutes and a remainder of 5, shown as "02:05".
   */
  private String formatTime(long seconds) {
    long minutes = TimeUnit.SECONDS.toMinutes(seconds);
    long secondsRemainder = seconds - TimeUnit.MINUTES.toSeconds(minutes);

    return String.format(Locale.getDefault(), "%02d:%02d", minutes, secondsRemainder);
  }

  private void setUpActionView(View view) {
    actionView = (PelvilinMediaPlayPauseView)view.findViewById(R.id.wellbeing_media_controls_action);
    actionView.setOnClickListener(this::onActionClicked);
    // Audio starts in the not-playing state and video in the playing state. Video playback begins
    // in attachVideoPlayer once the player is ready.
    if (mediaType == MediaType.AUDIO) {
      playing = false;
      actionView.showPause();
    } else {
      playing = true;
      actionView.showPlay();
    }
  }

  private void setUpProgressBar(View view) {
    progressBar = view.findViewById(R.id.wellbeing_media_controls_progress_bar);
    progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the time label here; polling updates come in while seeking is
        // false.
        if (seeking) {
          currentTimeView.setText(
              formatTime(
                  TimeUnit.MILLISECONDS.toSeconds(progress)));

          // mediaControls exists only in landscape, so every call to it checks the orientation
          // first.
          if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mediaControls.interruptFade();
          }
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        seeking = false;
        // The player is sought only when the drag ends, not on each progress change.
        mediaPlayer.seekTo(seekBar.getProgress());

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
          mediaControls.restartCountdown();
        }
      }
    });
    // Stays hidden until showPlayerReady.
    progressBar.setVisibility(INVISIBLE);
  }

  private void setUpViews(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // The layout resource comes from the media type's binder.
    View root = inflater.inflate(mediaType.getMediaManager().getLayoutRes(), this, true);

    contentContainer = root.findViewById(R.id.wellbeing_media_player_content_container);

    controlsView = root.findViewById(R.id.wellbeing_media_player_controls);
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      // The auto-hider is created only in landscape, and toggleVisibility then fades the controls
      // in and starts the first countdown.
      mediaControls = new ControlsAutoHider(findViewById(R.id.view_media_player_controls));
      contentContainer.setOnClickListener(this::onContainerClicked);
      mediaControls.toggleVisibility();
    }

    loadingView = root.findViewById(R.id.wellbeing_media_controls_loading_state);

    setUpProgressBar(root);
    setUpActionView(root);

    currentTimeView = root.findViewById(R.id.wellbeing_media_controls_current_progress);
    titleView = root.findViewById(R.id.wellbeing_media_controls_length_progress);
    // Searched from this view rather than root.
    closeButton = findViewById(R.id.wellbeing_media_session_close);
    closeButton.setOnClickListener(this::onCloseClicked);
  }

  private void attachVideoPlayer() {
    PlayerView playerView = findViewById(R.id.view_mdia_player_video_content_video_view);
    playerView.setPlayer(mediaPlayer.getPlayer());

    if (mediaPlayer.isReady()) {
      if (playing) {
        mediaPlayer.play();
      }
    }
  }

  private void onContainerClicked(View view) {
    mediaControls.toggleVisibility();
  }

  private void onCloseClicked(View view) {
    playingStateListener.onCloseRequested();
  }

  private void onActionClicked(View view) {
    // The flag flips before the player calls, so pausePlayback runs when it has just turned false.
    playing = !playing;

    if (!playing) {
      pausePlayback();
      if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        // Paused controls stay shown; resuming unlocks them and fades them out.
        mediaControls.lockHidden();
      }
    } else {
      startPlayback();
      if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        mediaControls.unlock();
      }
    }

    animateActionView();

    if (playingStateListener != null) {
      playingStateListener.onPlayingChanged(playing);
    }
  }

  private void showPlayerReady() {
    actionView.setEnabled(true);
    loadingView.setVisibility(INVISIBLE);
    progressBar.setVisibility(VISIBLE);
  }

  public void resumeProgress() {
    startProgressUpdates();
  }

  public void pausePlayback() {
    mediaPlayer.pause();
  }

  public void startPlayback() {
    mediaPlayer.play();
  }

  public void bindMediaInfo(
      String title,
      List<String> authors,
      String url) {
    mediaType.getMediaManager().bindMedia(title, authors, url, contentContainer);
  }

  /**
   * The controller must be supplied here before any playback or position call, because those use
   * it without a null check.
   */
  public void loadMedia(ExoPlayerController mediaPlayer, String url, float startPosition) {
    this.mediaPlayer = mediaPlayer;
    this.startPosition = startPosition;

    // An already-prepared controller only gets the new listener and an immediate UI refresh.
    // Polling then waits for resumeProgress or a later onReady.
    if (mediaPlayer.isReady()) {
      this.mediaPlayer.setListener(getExoPlayerListener());
      actionView.setEnabled(true);

      updateProgress();
      showPlayerReady();
    } else {
      mediaPlayer.prepare(url, getExoPlayerListener());
    }
  }

  public long getCurrentPositionInSeconds() {
    // Returns 0 before loadMedia has supplied a controller.
    if (mediaPlayer != null) {
      return TimeUnit.MILLISECONDS.toSeconds(
          mediaPlayer.getCurrentPosition());
    }

    return 0;
  }

  public long getDuration() {
    return mediaPlayer != null
        ? TimeUnit.MILLISECONDS.toSeconds(mediaPlayer.getDuration())
        : 0;
  }

  public MediaType getMediaType() {
    return mediaType;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    // Centres the seek bar on the top edge of the controls. With the controls at y 800 and a 40 px
    // bar, the bar goes to y 780.
    progressBar.setY(controlsView.getY() - (progressBar.getHeight() / 2));
  }

  public void setPlayingStateListener(PlayingStateListener playingStateListener) {
    this.playingStateListener = playingStateListener;
  }

  /**
   * Polling always stops here, but only video is paused. The listener is notified only when
   * playback was actually running.
   */
  public void reset() {
    stopProgressUpdates();

    if (mediaType == MediaType.VIDEO) {
      if (playing) {
        mediaPlayer.pause();
        animateActionView();
        playing = false;

        if (playingStateListener != null) {
          playingStateListener.onPlayingChanged(playing);
        }
      }
    }
  }

  public interface PlayingStateListener {
    void onPlayingChanged(boolean playing);
    void onCloseRequested();
  }

  interface MediaTypeBinder {
    void bindMedia(String title, List<String> authors, String url, View container);
    int getLayoutRes();
  }

  public enum MediaType {
    AUDIO(0, new MediaTypeBinder() {
      @Override
      public void bindMedia(String title, List<String> authors, String url, View container) {
        TextView titleView = container.findViewById(R.id.wellbeing_media_player_audio_title);
        titleView.setText(title);

        TextView authorView = container.findViewById(R.id.wellbeing_media_player_audio_author);
        // Authors are joined with ", " and placed into the dictionary_by string.
        final String authorsStr = CollectionKt.joinWithSeparator(authors, ", ");
        authorView.setText(authorView.getContext().getString(R.string.dictionary_by, authorsStr));

        final ApiImageView imageView = container.findViewById(R.id.wellbeing_media_player_audio_image);

        // The image is sized once it has a real height, becoming a square of that height centred
        // horizontally. The image then loads, and the listener removes itself so this runs only
        // once.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            if (imageView.getHeight() > 0) {
              LinearLayout.LayoutParams imgLayoutParams =
                  new LinearLayout.LayoutParams(imageView.getHeight(), imageView.getHeight());
              imgLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

              imageView.setLayoutParams(imgLayoutParams);

              imageView
                  .setImageUrlBuilder(
                      new ImageUrlBuilder(url, ImageUrlCropMode.Fit.INSTANCE))
                  .withSizing(
                      ImageLoaderFactory
                          .create()
                          .placeholder(R.drawable.placeholder_artwork_player)
                          .build())
                  .load();

              imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
          }
        });
        ViewCompat.setElevation(imageView, 5f);
      }

      @Override
      public int getLayoutRes() {
        return R.layout.view_pelvilin_audio_player;
      }
    }),
    /**
     * Binds nothing; the video surface is connected in attachVideoPlayer.
     */
    VIDEO(1, new MediaTypeBinder() {
      @Override
      public void bindMedia(String title, List<String> authors, String url, View container) {

      }

      @Override
      public int getLayoutRes() {
        return R.layout.view_pelvilin_video_player;
      }
    });

    /**
     * Holds the media types by their int value; the constructor registers each type here.
     */
    static class MediaTypeRegistry {
      static SparseArray<MediaType> registry = new SparseArray<>();
    }

    /**
     * Returns the registered type, for example VIDEO for 1, or null for an unregistered value.
     */
    static MediaType fromInt(int type) {
      return MediaTypeRegistry.registry.get(type);
    }

    private int mIntType;
    private MediaTypeBinder mMediaManager;

    MediaType(int value, MediaTypeBinder mediaManager) {
      this.mIntType = value;
      this.mMediaManager = mediaManager;
      MediaTypeRegistry.registry.append(value, this);
    }

    public MediaTypeBinder getMediaManager() {
      return mMediaManager;
    }
  }

  private class ProgressTimer {
    /**
     * Starts active, so a new timer's loop runs as soon as it is posted.
     */
    private boolean active = true;
    private Runnable runnable;

    public ProgressTimer(Runnable action) {
      runnable = action;
    }

    public Runnable getRunnable() {
      return runnable;
    }

    boolean isActive() {
      return active;
    }

    void setActive(boolean active) {
      this.active = active;
    }
  }
}
