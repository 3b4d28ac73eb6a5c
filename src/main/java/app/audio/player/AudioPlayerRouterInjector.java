/*
 * Writes the given router straight into the service's mAudioPlayerRouter field, replacing any
 * previous value, with no null checks on either argument.
 */
package app.audio.player;

import com.lanmelix.android.mediaplayer.routing.AudioPlayerRouter;
import com.lanmelix.android.mediaplayer.utils.playerservice.AudioPlayerService;

/** Sets the router of an {@link AudioPlayerService}. */
public final class AudioPlayerRouterInjector {

    public static void setRouter(AudioPlayerService service,
                                 AudioPlayerRouter router) {
        service.mAudioPlayerRouter = router;
    }
}
