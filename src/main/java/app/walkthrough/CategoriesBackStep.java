package app.walkthrough;

import tw.r_2;

import uw.p_2;

final class CategoriesBackStep extends p_2<WalkthroughFlow.WalkthroughStep> implements r_2<VisibilityListener, LoadingListener, WalkthroughFlow.ToolbarListener, WalkthroughFlow.StepListener, WalkthroughFlow.WalkthroughStep> {

    public static final CategoriesBackStep INSTANCE = new CategoriesBackStep();

    CategoriesBackStep() {
        super(4);
    }

    /**
     * The first page has no earlier step. This only calls navigator.onExit(false) and returns
     * CATEGORIES_SELECTION, so currentStep stays the same.
     */
    @Override
    public final WalkthroughFlow.WalkthroughStep z(
            VisibilityListener toolbarManager,
            LoadingListener navigator,
            WalkthroughFlow.ToolbarListener toolbarListener,
            WalkthroughFlow.StepListener stepListener
    ) {
        navigator.onExit(false);
        return WalkthroughFlow.WalkthroughStep.CATEGORIES_SELECTION;
    }
}
