package app.walkthrough;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.b1_2;
import com.google.android.exoplayer2.p0_2;
import com.google.android.exoplayer2.source.r_2;
import com.lanmelix.android.LifeWorksApplication;

/**
 * Owns one player for its whole life. State callbacks reach listener only while it is non-null.
 */
public class ExoPlayerController {

    private final com.google.android.exoplayer2.upstream.c_2.a_2 mediaSourceFactory;
    private boolean isReady;
    private com.google.android.exoplayer2.k_2 player;
    private com.google.android.exoplayer2.b1_2.e_2 playerListener;
    private PlayerStateListener listener;

    public ExoPlayerController(Context context) {
        // Player and data-source factory are built once here and reused by every prepare call.
        player = new com.google.android.exoplayer2.k_2.b_2(context).f();
        mediaSourceFactory = new com.google.android.exoplayer2.upstream.g_2(context,
                com.google.android.exoplayer2.util.e_2.j0(context, LifeWorksApplication.class.getName()), null);
    }

    public long getCurrentPosition() {
        return player.g0();
    }

    public long getDuration() {
        return player.b();
    }

    public com.google.android.exoplayer2.k_2 getPlayer() {
        return player;
    }

    public boolean isReady() {
        return isReady;
    }

    public void pause() {
        player.E(false);
    }

    public void play() {
        player.E(true);
    }

    public void prepare(String videoUrl, PlayerStateListener listener) {
        this.listener = listener;

        r_2 mediaSource = new r_2.b_2(mediaSourceFactory,
                new l9.f_2()).b(p0_2.d(Uri.parse(videoUrl)));

        player.d(mediaSource);
        player.n();

        playerListener = new com.google.android.exoplayer2.b1_2.e_2() {
            @Override
            public void j(int state) {
                // Only states 2, 3 and 4 are forwarded, as buffering, ready and ended. Any other
                // value is ignored.
                switch (state) {
                    case 2:
                        if (ExoPlayerController.this.listener != null) {
                            ExoPlayerController.this.listener.onBuffering();
                        }
                        break;

                    case 3:
                        // Set before onReady so the handler already sees isReady true. Nothing in
                        // this class sets it back to false.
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
        player.J(playerListener);
    }

    /**
     * Passes the callback from the most recent prepare. It is null if prepare was never called.
     */
    public void release() {
        player.y(playerListener);
    }

    /**
     * Replacing or clearing the listener takes effect at the next state change without preparing
     * again.
     */
    public void setListener(PlayerStateListener listener) {
        this.listener = listener;
    }

    /**
     * The int position is widened to long.
     */
    public void seekTo(int position) {
        player.x(position);
    }

    public interface PlayerStateListener {

        void onReady();

        void onEnded();

        void onBuffering();
    }
}
