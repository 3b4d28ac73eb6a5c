package assessmentscreens;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.assessment.AssessmentsPointsPresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

/**
 * Arguments of the assessment points info screen; the bar and the presenter's body show its title.
 */
public final class AssessmentPointsInfoScreen implements BundleProvider {

    @Override
    public Bundle getArgs() {
        return new NorriToBundleBuilder(AssessmentsPointsPresenter.class)
                .setHomeUpEnabled(true)
                .withTitleAndSubtitle(new StringRes(R.string.assessments_points_info_title), null, R.layout.toolbar)
                .setBackgroundColour(R.color.background_color_surface)
                .toBundle();
    }
}
