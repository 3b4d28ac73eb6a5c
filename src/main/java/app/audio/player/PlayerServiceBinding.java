/*
 * Declares how a screen binds to the audio and video player services and drives playback.
 * DefaultImpls holds static helpers that fill in default values for the two boolean arguments from
 * a bit mask before forwarding to the interface's bind methods.
 */
package app.audio.player;

import com.lanmelix.android.mediaplayer.utils.playerservice.AudioPlayerService;
import com.lanmelix.android.mediaplayer.utils.playerservice.VideoPlayerService;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Binding to the audio and video player services.
 */
public interface PlayerServiceBinding {

    void bindActivity(final androidx.fragment.app.FragmentActivity activity);

    void dispose();

    /** Binds to the video player service. */
    void bindToVideoPlayer(final boolean autoplay,
                           final boolean stayInBackround,
                           final Function1<? super VideoPlayerService, Unit> callback);

    /** Binds to the audio player service. */
    void bindToAudioPlayer(final boolean autoplay,
                           final boolean stayInBackground,
                           final Function1<? super AudioPlayerService, Unit> callback);

    void unbindVideo();

    void unbindAll();

    void pause();

    void play();

    void stopPlayback();

    void setBackgroundPlayback(boolean enabled);

    /**
     * Each helper takes the binding, both booleans, the callback, a mask and a handler argument;
     * bit 1 of the mask forces the first boolean to false and bit 2 forces the second to true.
     */
    final class DefaultImpls {

        public static void bindToVideoPlayer$default(PlayerServiceBinding binding,
                                             boolean stayInBackground,
                                             boolean autoplay,
                                             Function1 callback,
                                             int mask,
                                             Object handlerArg) {

            // A non-null handler argument is rejected with UnsupportedOperationException before
            // any default is applied.
            if (handlerArg != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not " +
                        "supported in this target, function: bindToVideoPlayer");
            } else {
                if ((mask & 1) != 0) {
                    stayInBackground = false;
                }

                if ((mask & 2) != 0) {
                    autoplay = true;
                }

                // The booleans go to bindToVideoPlayer in the same positions they arrived in; for
                // example mask 3 calls it with false, true and the callback.
                binding.bindToVideoPlayer(stayInBackground, autoplay, callback);
            }
        }

        public static void bindToAudioPlayer$default(PlayerServiceBinding binding,
                                             boolean stayInBackground,
                                             boolean autoplay,
                                             Function1 callback,
                                             int mask,
                                             Object handlerArg) {
            if (handlerArg != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not " +
                        "supported in this target, function: bindToAudioPlayer");
            } else {
                if ((mask & 1) != 0) {
                    stayInBackground = false;
                }

                if ((mask & 2) != 0) {
                    autoplay = true;
                }

                // Same mask rules as the video helper: mask 1 alone forces only the first argument
                // to false and leaves the second as passed.
                binding.bindToAudioPlayer(stayInBackground, autoplay, callback);
            }
        }
    }

}
