package challengescreens;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.survey.model.CustomerSegment;
import com.lanmelix.android.challenges.mvp.views.ChallengeResultFragment;

/**
 * Result of a challenge opened by link: tells ChallengeResultFragment the challenge is
 * individual; the challenge uuid comes with the route's own arguments.
 */
public final class IndividualChallengeResultScreen implements BundleProvider {
    private final Bundle bundle = new Bundle();

    public IndividualChallengeResultScreen() {
        bundle.putSerializable(ChallengeResultFragment.EXTRA_PARTICIPATION_TYPE, CustomerSegment.INDIVIDUAL);
    }

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
