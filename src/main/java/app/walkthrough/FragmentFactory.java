/*
 * Creates the three walkthrough pages by position. It hands the pages that react to step changes
 * back to the owner through ListenerRegistry, so WalkthroughFlow's transitions can reach them.
 */
package app.walkthrough;

import androidx.fragment.app.Fragment;

import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsFragment;
import com.lanmelix.android.pelvilin.mvp.views.PersonalPlanFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingSubCategoriesSelectionFragment;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingTopicSelectionFragment;

public class FragmentFactory {

    /**
     * Holds the registry passed in by the owner; WalkthroughFlow passes itself.
     */
    private ListenerRegistry listener;

    public FragmentFactory(
            ListenerRegistry listener
    ) {
        this.listener = listener;
    }

    /**
     * Position 0 gives the topic page, 1 the subcategory page registered as toolbar listener, and
     * 2 the personal plan page registered as step listener; any other position returns null.
     * Registration happens on each call, so a recreated page replaces the earlier listener.
     */
    public Fragment createFragment(int position, int numberOfColumns) {

        BaseAnalyticsFragment fragment = null;

        switch (position) {
            case 0:
                fragment = WellbeingTopicSelectionFragment.newInstance(numberOfColumns);
                break;
            case 1:
                WellbeingSubCategoriesSelectionFragment subCategoriesFragment =
                        WellbeingSubCategoriesSelectionFragment.newInstance(numberOfColumns);
                fragment = subCategoriesFragment;
                listener.setToolbarListener(subCategoriesFragment);
                break;
            case 2:
                PersonalPlanFragment planFragment = new PersonalPlanFragment();
                fragment = planFragment;
                listener.setStepListener(planFragment);
        }

        return fragment;
    }

    /**
     * Matches the positions that createFragment fills, 0 through 2.
     */
    public int getPageCount() {
        return 3;
    }

    /**
     * Receives the pages that carry listeners as they are created, and the most recent one set for
     * each role is kept.
     */
    public interface ListenerRegistry {
        void setToolbarListener(WalkthroughFlow.ToolbarListener listener);

        void setStepListener(WalkthroughFlow.StepListener listener);
    }
}
