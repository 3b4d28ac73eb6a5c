/*
 * Declares two routes to the audio overlay: a HubFragment hosted in BottomSheetSecondaryActivity,
 * with BottomSheetBundleProvider as its interceptor. The two methods differ only in the
 * RelaunchApp annotation on the second.
 */
package com.lanmelix.android.mediaplayer.routing;

import android.content.Context;

import app.ui.bottomsheet.BottomSheetBundleProvider;

import com.lanmelix.android.commonui.activitytemplates.BottomSheetSecondaryActivity;
import com.lanmelix.android.norrito.view.HubFragment;

import app.navigation4.Interceptor;
import navigation.RelaunchApp;
import app.navigation4.Screen;

import app.routing2.Router;

public interface AudioPlayerRouter extends Router {

    @Screen(value = HubFragment.class, activity = BottomSheetSecondaryActivity.class)
    @Interceptor(value = BottomSheetBundleProvider.class)
    void goToAudioOverlay(Context context);

    @RelaunchApp
    @Screen(value = HubFragment.class, activity = BottomSheetSecondaryActivity.class)
    @Interceptor(value = BottomSheetBundleProvider.class)
    void goToAudioOverlayAndRelaunchApp(Context context);
}
