/*
 * Runs a three-step walkthrough as a state machine: currentStep holds the step, and goNext or
 * goBack replace it with whatever that step's next or back function returns. Each function
 * receives the two constructor dependencies and the two page listeners. The listeners stay null
 * until FragmentFactory creates the matching pages and calls back through ListenerRegistry. The
 * flow starts at category selection, and both back from there and next from the personal plan
 * return the same step.
 */
package app.walkthrough;

import kotlin.jvm.functions.Function4;

public final class WalkthroughFlow implements FragmentFactory.ListenerRegistry {

    // Dependencies
    private final VisibilityListener toolbarManager;
    /**
     * Both dependencies go into every transition as they are, and transitions call them with no
     * null check, so neither may be null.
     */
    private final LoadingListener navigator;

    // Factory
    private final FragmentFactory fragmentFactory;

    // Listeners
    private ToolbarListener toolbarListener;
    /**
     * Set by FragmentFactory when it creates pages 1 and 2, replaced on each recreation, and
     * passed to transitions even while null.
     */
    private StepListener stepListener;

    // State
    private WalkthroughStep currentStep;

    public WalkthroughFlow(
            VisibilityListener toolbarManager,
            LoadingListener navigator
    ) {
        this.toolbarManager = toolbarManager;
        this.navigator = navigator;
        // Passing this lets the factory register page listeners back into the flow; the one
        // factory is shared through getFragmentFactory.
        fragmentFactory = new FragmentFactory(this);

        currentStep = WalkthroughStep.CATEGORIES_SELECTION;
    }

    @Override
    public void setToolbarListener(ToolbarListener listener) {
        this.toolbarListener = listener;
    }

    @Override
    public void setStepListener(StepListener listener) {
        this.stepListener = listener;
    }

    public final FragmentFactory getFragmentFactory() {
        return fragmentFactory;
    }

    /**
     * Example: from SUBCATEGORIES_SELECTION, the next function runs SubcategoriesNextStep and
     * currentStep becomes PERSONAL_PLAN; from PERSONAL_PLAN it stays PERSONAL_PLAN.
     */
    public final void goNext() {
        currentStep = currentStep.getNext().invoke(
                toolbarManager,
                navigator,
                toolbarListener,
                stepListener
        );
    }

    /**
     * Example: from PERSONAL_PLAN, back returns SUBCATEGORIES_SELECTION; from CATEGORIES_SELECTION
     * it returns the same step, so the flow cannot go before the first step.
     */
    public final void goBack() {
        currentStep = currentStep.getBack().invoke(
                toolbarManager,
                navigator,
                toolbarListener,
                stepListener
        );
    }

    /**
     * Registered from the subcategory page; isSkippable decides which branch SubcategoriesNextStep
     * takes.
     */
    public interface ToolbarListener {

        boolean isSkippable();
        void onSubcategorySkipped();
        void onNextStep();
    }

    /**
     * Registered from the personal plan page. Each callback comes from one transition: subcategory
     * next, plan back and plan next, in that order of declaration.
     */
    public interface StepListener {

        void onSubcategoryOpened();
        void onPersonalPlanBack();
        void onPlanStarted();
    }

    /**
     * Each constant pairs a forward transition singleton with a backward one, and the step a
     * transition returns becomes the new currentStep.
     */
    public enum WalkthroughStep {

        CATEGORIES_SELECTION(
                CategoriesNextStep.INSTANCE,
                CategoriesBackStep.INSTANCE
        ),
        SUBCATEGORIES_SELECTION(
                SubcategoriesNextStep.INSTANCE,
                SubcategoriesBackStep.INSTANCE
        ),
        PERSONAL_PLAN(
                PersonalPlanNextStep.INSTANCE,
                PersonalPlanBackStep.INSTANCE
        );

        private final Function4<VisibilityListener, LoadingListener, ToolbarListener, StepListener, WalkthroughStep> next;
        private final Function4<VisibilityListener, LoadingListener, ToolbarListener, StepListener, WalkthroughStep> back;

        WalkthroughStep(
                Function4<? super VisibilityListener, ? super LoadingListener, ? super ToolbarListener, ? super StepListener, ? extends WalkthroughStep> next,
                Function4<? super VisibilityListener, ? super LoadingListener, ? super ToolbarListener, ? super StepListener, ? extends WalkthroughStep> back
        ) {
            // The casts narrow the wildcard types to the field type; they are unchecked generic
            // casts, so no type argument is checked at runtime.
            this.next = (Function4<VisibilityListener, LoadingListener, ToolbarListener, StepListener, WalkthroughStep>) next;
            this.back = (Function4<VisibilityListener, LoadingListener, ToolbarListener, StepListener, WalkthroughStep>) back;
        }

        public final Function4<VisibilityListener, LoadingListener, ToolbarListener, StepListener, WalkthroughStep> getBack() {
            return this.back;
        }

        public final Function4<VisibilityListener, LoadingListener, ToolbarListener, StepListener, WalkthroughStep> getNext() {
            return this.next;
        }
    }
}
