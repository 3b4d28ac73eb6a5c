/*
 * Static setters that write a video router and a ContextChecker directly into a
 * VideoPlayerService's fields.
 */
package app.audio.player;

import com.lanmelix.android.mediaplayer.routing.VideoPlayerRouter;
import com.lanmelix.android.mediaplayer.utils.playerservice.VideoPlayerService;

import app.context.ContextChecker;

public final class VideoPlayerServiceFields {

    /**
     * Overwrites any router the service already holds; neither argument is checked for null.
     */
    public static void setVideoRouter(VideoPlayerService service, VideoPlayerRouter router) {
        service.videoPlayerRouter = router;
    }

    public static void setSessionHolder(VideoPlayerService service, ContextChecker checker) {
        // The checker is stored in the mAccessibilityServiceChecker field, despite this method's
        // name.
        service.mAccessibilityServiceChecker = checker;
    }
}
