package assessmentscreens;

import android.os.Bundle;

import com.lanmelix.android.R;

import app.assessment.AssessmentsPointsPresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

/**
 * Arguments of the assessment points info screen; the presenter shows the title in the body.
 */
public final class AssessmentPointsInfoScreen implements BundleProvider {

    @Override
    public Bundle getArgs() {
        return new NorriToBundleBuilder(AssessmentsPointsPresenter.class)
                .setHomeUpEnabled(true)
                .setCustomToolbarLayoutRes(R.layout.toolbar)
                .setBackgroundColour(R.color.background_color_surface)
                .toBundle();
    }
}
