/*
 * Gives each assessment destination a fixed argument Bundle, built with NorriToBundleBuilder from
 * the class that shows it. Six of the seven set-ups enable the home-up button, and five of them
 * also add R.layout.toolbar with a title string. The regression pop-up instead asks for a bottom
 * sheet dialog that wraps its height. The Bundle is made when an instance is created, and getArgs
 * returns that same object on every call, so a change one caller makes to it is seen by later
 * callers of that instance.
 */
package app.assessment;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

/**
 * The hub screen set-ups the assessment routes open (see AssessmentRouter). Each is built once
 * per instance and handed out as it is.
 */
public final class AssessmentScreens {

    /**
     * Private, so the class only serves as a namespace for the nested set-ups.
     */
    private AssessmentScreens() {
    }

    public static final class Detail implements BundleProvider {
        /**
         * Detail alone sets no title or toolbar layout, only home-up.
         */
        private final Bundle arguments = new NorriToBundleBuilder(AssessmentDetailPresenter.class)
                .setHomeUpEnabled(true).toBundle();

        @Override
        public Bundle getArgs() {
            return arguments;
        }
    }

    public static final class Result implements BundleProvider {
        /**
         * The title is a string resource wrapped in StringRes, with a null subtitle and
         * R.layout.toolbar as the toolbar layout.
         */
        private final Bundle arguments = new NorriToBundleBuilder(AssessmentResultCompositor.class)
                .setHomeUpEnabled(true)
                .withTitleAndSubtitle(new StringRes(R.string.fragment_self_assessment_hub_page_title), null, R.layout.toolbar).toBundle();

        @Override
        public Bundle getArgs() {
            return arguments;
        }
    }

    public static final class ThiResult implements BundleProvider {
        /**
         * Same hub page title as Result; only the screen class differs.
         */
        private final Bundle arguments = new NorriToBundleBuilder(THIResultsPresenter.class)
                .setHomeUpEnabled(true)
                .withTitleAndSubtitle(new StringRes(R.string.fragment_self_assessment_hub_page_title), null, R.layout.toolbar).toBundle();

        @Override
        public Bundle getArgs() {
            return arguments;
        }
    }

    public static final class SelectGender implements BundleProvider {
        private final Bundle arguments = new NorriToBundleBuilder(SelectGenderFragment.class)
                .setHomeUpEnabled(true)
                .withTitleAndSubtitle(new StringRes(R.string.dictionary_gender), null, R.layout.toolbar).toBundle();

        @Override
        public Bundle getArgs() {
            return arguments;
        }
    }

    public static final class History implements BundleProvider {
        private final Bundle arguments = new NorriToBundleBuilder(AssessmentHistoryScreen.class)
                .setHomeUpEnabled(true)
                .withTitleAndSubtitle(new StringRes(R.string.view_self_assessment_results_historical_header), null, R.layout.toolbar).toBundle();

        @Override
        public Bundle getArgs() {
            return arguments;
        }
    }

    public static final class BmiDetail implements BundleProvider {
        private final Bundle arguments = new NorriToBundleBuilder(BmiDetailResultScreen.class)
                .setHomeUpEnabled(true)
                .withTitleAndSubtitle(new StringRes(R.string.composition_assessment_result_BMI_calculator), null, R.layout.toolbar).toBundle();

        @Override
        public Bundle getArgs() {
            return arguments;
        }
    }

    /**
     * A dialog-sized bottom sheet.
     */
    public static final class RegressionPopUp implements BundleProvider {
        /**
         * Uses the bottom sheet dialog layout with its height wrapped to the content, and unlike
         * the others it enables no home-up and sets no title.
         */
        private final Bundle arguments = new NorriToBundleBuilder(RegressionPopUpPresenter.class)
                .setLayout(NorriToBundleBuilder.LayoutType.BOTTOM_SHEET_DIALOG)
                .setBottomSheetWrapHeight(true).toBundle();

        @Override
        public Bundle getArgs() {
            return arguments;
        }
    }
}
