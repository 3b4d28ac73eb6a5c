/*
 * Handles the forward move from category selection to subcategory selection, and is run by
 * WalkthroughFlow.goNext through the step's next function.
 */
package app.walkthrough;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

final class CategoriesNextStep extends Lambda<WalkthroughFlow.WalkthroughStep> implements Function4<VisibilityListener, LoadingListener, WalkthroughFlow.ToolbarListener, WalkthroughFlow.StepListener, WalkthroughFlow.WalkthroughStep> {

    public static final CategoriesNextStep INSTANCE = new CategoriesNextStep();

    CategoriesNextStep() {
        super(4);
    }

    @Override
    public final WalkthroughFlow.WalkthroughStep invoke(
            VisibilityListener toolbarManager,
            LoadingListener navigator,
            WalkthroughFlow.ToolbarListener toolbarListener,
            WalkthroughFlow.StepListener stepListener
    ) {
        // Turns animation off, tells the subcategory page about the move if it is registered, and
        // then tells navigator the step has finished.
        toolbarManager.onAnimate(false);
        // The toolbar listener stays null until FragmentFactory creates the page at position 1, so
        // this guard lets the flow move on before that page exists.
        if (toolbarListener != null) {
            toolbarListener.onNextStep();
        }
        navigator.onFinished();

        return WalkthroughFlow.WalkthroughStep.SUBCATEGORIES_SELECTION;
    }
}
