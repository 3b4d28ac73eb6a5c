package app.walkthrough;

import tw.r_2;

import uw.p_2;

final class CategoriesNextStep extends p_2<WalkthroughFlow.WalkthroughStep> implements r_2<VisibilityListener, LoadingListener, WalkthroughFlow.ToolbarListener, WalkthroughFlow.StepListener, WalkthroughFlow.WalkthroughStep> {

    public static final CategoriesNextStep INSTANCE = new CategoriesNextStep();

    CategoriesNextStep() {
        super(4);
    }

    /**
     * Moves from categories to subcategories. toolbarManager and navigator must be non-null.
     * toolbarListener stays null until FragmentFactory has built page 1, and is skipped while
     * null.
     */
    @Override
    public final WalkthroughFlow.WalkthroughStep z(
            VisibilityListener toolbarManager,
            LoadingListener navigator,
            WalkthroughFlow.ToolbarListener toolbarListener,
            WalkthroughFlow.StepListener stepListener
    ) {
        toolbarManager.onAnimate(false);
        if (toolbarListener != null) {
            toolbarListener.onNextStep();
        }
        navigator.onFinished();

        return WalkthroughFlow.WalkthroughStep.SUBCATEGORIES_SELECTION;
    }
}
