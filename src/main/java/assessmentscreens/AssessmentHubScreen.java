/*
 * Gives the router the assessments hub arguments: AssessmentHubPresenter with up navigation, the
 * hub title in the standard toolbar, pull to refresh and inner horizontal lists enabled.
 */
package assessmentscreens;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.assessment.AssessmentHubPresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

/**
 * Arguments of the assessments hub tab.
 */
public final class AssessmentHubScreen implements BundleProvider {

    @Override
    public Bundle getArgs() {
        // Builds a fresh Bundle on each call, so a caller can add to it without changing what
        // later calls get.
        return new NorriToBundleBuilder(AssessmentHubPresenter.class)
                .setHomeUpEnabled(true)
                .withTitleAndSubtitle(new StringRes(R.string.fragment_self_assessment_hub_page_title), null, R.layout.toolbar)
                .setShouldEnableInnerHorizontalRecyclerViews(true)
                .setShouldEnablePullToRefresh(true)
                .toBundle();
    }
}
