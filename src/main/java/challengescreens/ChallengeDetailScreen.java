package challengescreens;

import android.os.Bundle;

import app.routing2.BundleProvider;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.challenges.mvp.views.ChallengeBottomFragment;
import com.lanmelix.android.challenges.mvp.views.ChallengeTopFragment;
import com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelActivity;

/**
 * The challenge detail split panel: the challenge on top, its teams and activity below, under the
 * title-and-menu header. The top pane gets an empty bundle so the activity can forward the
 * challenge uuid and participation type into it.
 */
public final class ChallengeDetailScreen implements BundleProvider {
    private final Bundle bundle = SplitPanelActivity.buildExtras(ChallengeTopFragment.class, new Bundle(),
            ChallengeBottomFragment.class, new Bundle(), SplitPanelActivity.HeaderType.TITLE_AND_MENU, true,
            AnalyticScreen.ChallengesDetail.INSTANCE);

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
