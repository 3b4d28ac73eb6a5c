/*
 * Handles the back move from subcategory selection to category selection.
 */
package app.walkthrough;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

final class SubcategoriesBackStep extends Lambda<WalkthroughFlow.WalkthroughStep> implements Function4<VisibilityListener, LoadingListener, WalkthroughFlow.ToolbarListener, WalkthroughFlow.StepListener, WalkthroughFlow.WalkthroughStep> {

    public static final SubcategoriesBackStep INSTANCE = new SubcategoriesBackStep();

    SubcategoriesBackStep() {
        super(4);
    }

    @Override
    public final WalkthroughFlow.WalkthroughStep invoke(
            VisibilityListener toolbarManager,
            LoadingListener navigator,
            WalkthroughFlow.ToolbarListener toolbarListener,
            WalkthroughFlow.StepListener stepListener
    ) {
        // Runs the same calls as CategoriesNextStep but with animation on instead of off and a
        // refresh instead of a finish; the subcategory page gets the same onNextStep callback in
        // both directions.
        toolbarManager.onAnimate(true);
        // Null until the page at position 1 has been created.
        if (toolbarListener != null) {
            toolbarListener.onNextStep();
        }
        navigator.onRefresh();

        return WalkthroughFlow.WalkthroughStep.CATEGORIES_SELECTION;
    }
}
