/*
 * Handles the forward move from subcategory selection to the personal plan, and what it does
 * depends on whether the subcategory page reports itself skippable.
 */
package app.walkthrough;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

final class SubcategoriesNextStep extends Lambda<WalkthroughFlow.WalkthroughStep> implements Function4<VisibilityListener, LoadingListener, WalkthroughFlow.ToolbarListener, WalkthroughFlow.StepListener, WalkthroughFlow.WalkthroughStep> {

    public static final SubcategoriesNextStep INSTANCE = new SubcategoriesNextStep();

    SubcategoriesNextStep() {
        super(4);
    }

    @Override
    public final WalkthroughFlow.WalkthroughStep invoke(
            VisibilityListener toolbarManager,
            LoadingListener navigator,
            WalkthroughFlow.ToolbarListener toolbarListener,
            WalkthroughFlow.StepListener stepListener
    ) {
        // Details are switched to hidden first, and the plan page, if registered, is told the
        // subcategory step opened before the skip check.
        toolbarManager.onShowDetails(false);
        toolbarManager.onHideDetails(true);

        if (stepListener != null) {
            stepListener.onSubcategoryOpened();
        }

        // An unregistered toolbar listener counts as not skippable, so the else branch runs.
        boolean isSkippable = toolbarListener != null && toolbarListener.isSkippable();

        if (isSkippable) {
            // Undoes the hide set above and enables the control. toolbarListener is non-null here
            // because isSkippable is true only when it exists.
            toolbarManager.onHideDetails(false);
            toolbarManager.onEnabledChanged(true);
            toolbarListener.onSubcategorySkipped();
        } else {
            // Both branches end on PERSONAL_PLAN; only a step that is not skipped reports a finish
            // to navigator.
            navigator.onFinished();
        }

        return WalkthroughFlow.WalkthroughStep.PERSONAL_PLAN;
    }
}
