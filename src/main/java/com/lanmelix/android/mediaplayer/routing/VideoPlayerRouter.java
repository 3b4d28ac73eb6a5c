/*
 * Declares two routes to FullScreenVideoPlayerActivity that pass the video URL, the title and the
 * HLS flag under Named keys. VideoPlayerService.launchFullScreenVideo uses the RelaunchApp variant
 * when its activityVisible flag is set, and the plain one otherwise.
 */
package com.lanmelix.android.mediaplayer.routing;

import android.content.Context;

import com.lanmelix.android.mediaplayer.mvp.views.FullScreenVideoPlayerActivity;

import app.navigation4.ActivityTarget;
import app.navigation4.Named;
import navigation.RelaunchApp;

import app.routing2.Router;

public interface VideoPlayerRouter extends Router {

    /**
     * Each Named key is the activity's qualified name, then a semicolon, then the extra's name.
     * Both methods use the same three keys, so a key changed in one must be changed in the other.
     */
    @ActivityTarget(FullScreenVideoPlayerActivity.class)
    void goToInFullScreenVideo(Context context,
            @Named("com.lanmelix.android.mediaplayer.mvp.views.FullScreenVideoPlayerActivity;VIDEO_URL") String videoUrl,
            @Named("com.lanmelix.android.mediaplayer.mvp.views.FullScreenVideoPlayerActivity;VIDEO_TITLE") String videoTitle,
            @Named("com.lanmelix.android.mediaplayer.mvp.views.FullScreenVideoPlayerActivity;IS_HLS_VIDEO") boolean isHlsVideo);

    @RelaunchApp
    @ActivityTarget(FullScreenVideoPlayerActivity.class)
    void goToInFullScreenVideoAndRelaunchApp(Context context,
            @Named("com.lanmelix.android.mediaplayer.mvp.views.FullScreenVideoPlayerActivity;VIDEO_URL") String videoUrl,
            @Named("com.lanmelix.android.mediaplayer.mvp.views.FullScreenVideoPlayerActivity;VIDEO_TITLE") String videoTitle,
            @Named("com.lanmelix.android.mediaplayer.mvp.views.FullScreenVideoPlayerActivity;IS_HLS_VIDEO") boolean isHlsVideo);

}
