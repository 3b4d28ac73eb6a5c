/*
 * Handles the forward move taken from the personal plan step. It returns PERSONAL_PLAN, so the
 * flow stays on the last step and each later goNext repeats these calls.
 */
package app.walkthrough;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

final class PersonalPlanNextStep extends Lambda<WalkthroughFlow.WalkthroughStep> implements Function4<VisibilityListener, LoadingListener, WalkthroughFlow.ToolbarListener, WalkthroughFlow.StepListener, WalkthroughFlow.WalkthroughStep> {

    public static final PersonalPlanNextStep INSTANCE = new PersonalPlanNextStep();

    PersonalPlanNextStep() {
        super(4);
    }

    @Override
    public final WalkthroughFlow.WalkthroughStep invoke(
            VisibilityListener toolbarManager,
            LoadingListener navigator,
            WalkthroughFlow.ToolbarListener toolbarListener,
            WalkthroughFlow.StepListener stepListener
    ) {
        // Clears hide-details and enables the toolbar control before telling the plan page the
        // plan started, which happens only if that page has registered.
        toolbarManager.onHideDetails(false);
        toolbarManager.onEnabledChanged(true);

        if (stepListener != null) {
            stepListener.onPlanStarted();
        }

        return WalkthroughFlow.WalkthroughStep.PERSONAL_PLAN;
    }
}
