/*
 * Wraps one ExoPlayer that plays progressive video from a URL and reports buffering, ready and
 * ended states to a PlayerStateListener. Callers construct it, then call prepare with a URL and
 * listener. play and pause only toggle playWhenReady, so calling play before the media is ready
 * starts playback once it is. Callbacks read the listener field when each state arrives, so
 * setListener redirects later events.
 */
package app.walkthrough;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.lanmelix.android.LifeWorksApplication;

public class ExoPlayerController {

    /**
     * Built once with a user agent derived from the application class name and reused for every
     * prepare call.
     */
    private final com.google.android.exoplayer2.upstream.DataSource.Factory mediaSourceFactory;
    private boolean isReady;
    private com.google.android.exoplayer2.ExoPlayer player;
    private com.google.android.exoplayer2.Player.Listener playerListener;
    private PlayerStateListener listener;

    public ExoPlayerController(Context context) {
        player = new com.google.android.exoplayer2.ExoPlayer.Builder(context).build();
        mediaSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context,
                com.google.android.exoplayer2.util.Util.getUserAgent(context, LifeWorksApplication.class.getName()), null);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public com.google.android.exoplayer2.ExoPlayer getPlayer() {
        return player;
    }

    public boolean isReady() {
        return isReady;
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    public void play() {
        player.setPlayWhenReady(true);
    }

    /**
     * Each call replaces the media source and the stored listener. The previous state listener is
     * removed before a new one is added, so one call to prepare after another never stacks
     * duplicate callbacks.
     */
    public void prepare(String videoUrl, PlayerStateListener listener) {
        this.listener = listener;

        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(mediaSourceFactory,
                new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));

        player.setMediaSource(mediaSource);
        player.prepare();

        if (playerListener != null) {
            player.removeListener(playerListener);
        }
        playerListener = new com.google.android.exoplayer2.Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // These values are ExoPlayer's Player.STATE_BUFFERING (2), STATE_READY (3) and
                // STATE_ENDED (4). STATE_IDLE (1) matches no case and is ignored.
                switch (state) {
                    case 2:
                        if (ExoPlayerController.this.listener != null) {
                            ExoPlayerController.this.listener.onBuffering();
                        }
                        break;

                    case 3:
                        // No method in this class sets it back to false, including a later
                        // prepare.
                        isReady = true;
                        if (ExoPlayerController.this.listener != null) {
                            ExoPlayerController.this.listener.onReady();
                        }
                        break;

                    case 4:
                        if (ExoPlayerController.this.listener != null) {
                            ExoPlayerController.this.listener.onEnded();
                        }
                        break;
                }
            }
        };
        player.addListener(playerListener);
    }

    public void release() {
        player.removeListener(playerListener);
    }

    public void setListener(PlayerStateListener listener) {
        this.listener = listener;
    }

    /**
     * The int position in milliseconds is widened to the long that ExoPlayer expects.
     */
    public void seekTo(int position) {
        player.seekTo(position);
    }

    public interface PlayerStateListener {

        void onReady();

        void onEnded();

        void onBuffering();
    }
}
