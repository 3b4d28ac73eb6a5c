/*
 * Exposes an ExoPlayerController to code that needs video playback.
 */
package app.walkthrough;

public interface PlayerProvider {
    ExoPlayerController getVideoController();
}
