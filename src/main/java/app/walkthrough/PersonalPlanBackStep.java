/*
 * Handles the back move from the personal plan to subcategory selection.
 */
package app.walkthrough;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

final class PersonalPlanBackStep extends Lambda<WalkthroughFlow.WalkthroughStep> implements Function4<VisibilityListener, LoadingListener, WalkthroughFlow.ToolbarListener, WalkthroughFlow.StepListener, WalkthroughFlow.WalkthroughStep> {

    public static final PersonalPlanBackStep INSTANCE = new PersonalPlanBackStep();

    PersonalPlanBackStep() {
        super(4);
    }

    @Override
    public final WalkthroughFlow.WalkthroughStep invoke(
            VisibilityListener toolbarManager,
            LoadingListener navigator,
            WalkthroughFlow.ToolbarListener toolbarListener,
            WalkthroughFlow.StepListener stepListener
    ) {
        // Resets the toolbar for subcategory selection in this order: hide-details cleared,
        // show-details set, animation on, control disabled.
        toolbarManager.onHideDetails(false);
        toolbarManager.onShowDetails(true);
        toolbarManager.onAnimate(true);
        toolbarManager.onEnabledChanged(false);

        // The step listener is set only once the plan page at position 2 has been created, so it
        // can still be null here.
        if (stepListener != null) {
            stepListener.onPersonalPlanBack();
        }

        // Navigator is refreshed last, after the plan page has handled the back move.
        navigator.onRefresh();

        return WalkthroughFlow.WalkthroughStep.SUBCATEGORIES_SELECTION;
    }
}
