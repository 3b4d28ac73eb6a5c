/*
 * Handles the back move from the first walkthrough step: because there is no earlier step, it
 * reports loading as off and keeps the flow on category selection.
 */
package app.walkthrough;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

final class CategoriesBackStep extends Lambda<WalkthroughFlow.WalkthroughStep> implements Function4<VisibilityListener, LoadingListener, WalkthroughFlow.ToolbarListener, WalkthroughFlow.StepListener, WalkthroughFlow.WalkthroughStep> {

    public static final CategoriesBackStep INSTANCE = new CategoriesBackStep();

    CategoriesBackStep() {
        super(4);
    }

    @Override
    public final WalkthroughFlow.WalkthroughStep invoke(
            VisibilityListener toolbarManager,
            LoadingListener navigator,
            WalkthroughFlow.ToolbarListener toolbarListener,
            WalkthroughFlow.StepListener stepListener
    ) {
        // This is the only effect of the move; the toolbar dependency and both page listeners are
        // left untouched.
        navigator.onLoadingChanged(false);
        return WalkthroughFlow.WalkthroughStep.CATEGORIES_SELECTION;
    }
}
