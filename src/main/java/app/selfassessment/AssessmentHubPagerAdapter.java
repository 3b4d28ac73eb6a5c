/*
 * Feeds a view pager with one or two HubFragment pages that list assessments. Each page gets an
 * argument bundle routed to AssessmentListHubPresenter. The title, status and category given to
 * the constructor go unchanged into every page's routing data, and pages differ only in the
 * completed-tab flag. Page count and page titles depend on position alone, so getCount,
 * getPageTitle and getItem must agree on positions 0 and 1.
 */
package app.selfassessment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanmelix.android.R;
import com.lanmelix.android.norrito.view.HubFragment;

import app.survey.model.ProgressStatus;


import app.assessment.AssessmentListHubPresenter;
import norrito.NorriToBundleBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class AssessmentHubPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final String title;
    private final ProgressStatus status;
    private final String category;

    public AssessmentHubPagerAdapter(
            FragmentManager fm,
            Context mContext,
            String title,
            ProgressStatus status,
            String category
    ) {
        // status is the only argument not null-checked here, so a null status reaches
        // putSerializable in every page's routing data.
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "category");
        this.context = mContext;
        this.title = title;
        this.status = status;
        this.category = category;
    }

    private final Bundle buildArguments(
            boolean isCompletedAssessments,
            String errorViewTitle,
            ProgressStatus status,
            String category
    )
    {

        // Starts from the bundle the builder makes for AssessmentListHubPresenter and nests the
        // routing values in a separate bundle under the builder's routing key, apart from the
        // builder's own entries.
        Bundle bundle = new NorriToBundleBuilder(AssessmentListHubPresenter.class).toBundle();
        Bundle routingData = new Bundle();

        routingData.putBoolean("com.lanmelix.android.assessments.norrito.presenters.AssessmentListHubPresenter;COMPLETED_TAB",
                isCompletedAssessments);

        routingData.putString("com.lanmelix.android.assessments.norrito.presenters.AssessmentListHubPresenter;ERROR_VIEW_TITLE",
                errorViewTitle);

        routingData.putSerializable("com.lanmelix.android.assessments.norrito.presenters.AssessmentListHubPresenter;SELECTED_ASSESSMENT_STATUS_KEY",
                status);

        routingData.putString("com.lanmelix.android.assessments.norrito.presenters.AssessmentListHubPresenter;SELECTED_ASSESSMENT_CATEGORY_KEY",
                category);

        bundle.putBundle("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA",
                routingData);
        return bundle;
    }

    // One tab without a category, two tabs with one
    @Override
    public int getCount() {
        // An empty category makes the inner test 1, which is not 0, giving 1 page; any other
        // category gives 0 there and so 2 pages.
        return ((category.length() == 0) ? 1 : 0) == 0 ? 2 : 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past 1 get an empty title.
        if (position == 0)
            return context.getString(R.string.view_hub_page_section_view_item_to_complete_header);
        else if (position == 1)
            return context.getString(R.string.view_hub_page_section_view_item_completed_header);
        else
            return "";
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; the two branches differ only in the COMPLETED_TAB flag,
        // which is true for position 0 and false for any other position.
        Fragment fragment;
        if (position == 0) {
            fragment = new HubFragment();
            fragment.setArguments(buildArguments(true, title,status, category
            ));
        } else {
            fragment = new HubFragment();
            fragment.setArguments(buildArguments(false, title, status, category));
        }


        return fragment;
    }
}
