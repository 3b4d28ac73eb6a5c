/*
 * Full-screen host for a session's media player. It owns the ExoPlayerController that the session
 * fragment reaches through PlayerProvider, and it hands back presses to that fragment through
 * BackHandler. onCreate reads the post and the starting progress from the launching Intent and
 * adds a PelvilinSessionFragment only on first creation. On re-creation, the fragment manager
 * restores that fragment and the activity finds it again by tag. The player is released when the
 * activity is destroyed.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.activitytemplates.TemplateActivity;
import com.lanmelix.android.lifeworksdata.feed.responses.MediaType;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;

import app.text3.ActivityKt;
import app.walkthrough.ExoPlayerController;
import app.walkthrough.PlayerProvider;

/**
 * Displays media (audio or video) for a wellness session
 */
public class PelvilinMediaSessionActivity extends TemplateActivity implements PlayerProvider {

    /**
     * Implemented by the hosted fragment. onBackPressed calls only this and never super, so
     * whether and when the activity finishes is up to the implementer.
     */
    public interface BackHandler {
        void handleBack();
    }

    private PelvilinSessionDataPost sessionData;
    private ExoPlayerController sessionPresenter;
    private BackHandler backHandler;

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    /**
     * Called only for posts whose type is not ARTICLE.
     */
    private void hideSystemUi() {
        ActivityKt.setSystemBarsVisible(this, true, false, true);
    }

    @Override
    public ExoPlayerController getVideoController() {
        return sessionPresenter;
    }

    @Override
    public void onBackPressed() {
        backHandler.handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //get custom layout for this activity
        setContentView(R.layout.activity_wellbeing_media_session);

        // Created before any fragment is added, so it is ready when the fragment later asks
        // getVideoController for it.
        sessionPresenter = new ExoPlayerController(this);

        //get data for session to be displayed
        sessionData = getIntent().getParcelableExtra("com.lanmelix.android.wellbeing.WellbeingMediaSessionActivity;EXTRA_WELLBEING_SESSION");

        //fill in layout with necessary data
        if (sessionData != null) {
            if (!(sessionData.getDataPostType() == MediaType.ARTICLE)) {
                hideSystemUi();
            }
            // A non-null state means the fragment manager is restoring the earlier fragment, so a
            // new one is created and added only on first creation.
            if (savedInstanceState == null) {
                // Progress defaults to 0 when the Intent carries none.
                float progress = getIntent().getFloatExtra("com.lanmelix.android.wellbeing.WellbeingMediaSessionActivity;EXTRA_WELLBEING_PROGRESS", 0f);
                PelvilinSessionFragment sessionFragment = PelvilinSessionFragment.newInstance(sessionData, progress);
                backHandler = sessionFragment;
                //add the session fragment to its container
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.activity_wellbeing_media_session_container,
                                sessionFragment,
                                "PELVILIN_SESSION_FRAGMENT")
                        .commit();
            }
        }
        // Covers re-creation, where no new fragment was made above and the restored one is looked
        // up by the same tag used in the transaction.
        if (backHandler == null) {
            backHandler = (PelvilinSessionFragment)getSupportFragmentManager().findFragmentByTag("PELVILIN_SESSION_FRAGMENT");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player this activity owns, then drops the reference to the fragment acting
        // as back handler.
        sessionPresenter.getPlayer().release();
        backHandler = null;
        super.onDestroy();
    }
}
