/*
 * Adapts an AssessmentRouter into the general Router type by passing it to
 * RouterModule.bindAssessmentHandler. get() asks routerProvider for the AssessmentRouter on each
 * call and hands it to the static provideAssessmentRouter, which throws if the module returns
 * null.
 */
package app.di2;

import com.lanmelix.android.assessments.routing.AssessmentRouter;

import app.routing2.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for Router from RouterModule
public final class AssessmentRouterBindingFactory implements Factory<Router> {
    private final RouterModule module;
    private final Provider<AssessmentRouter> routerProvider;

    public AssessmentRouterBindingFactory(RouterModule module, Provider<AssessmentRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static AssessmentRouterBindingFactory create(RouterModule module, Provider<AssessmentRouter> routerProvider) {
        return new AssessmentRouterBindingFactory(module, routerProvider);
    }

    /**
     * Callable without a factory instance when the AssessmentRouter is already at hand.
     */
    public static Router provideAssessmentRouter(RouterModule module, AssessmentRouter router) {
        return Preconditions.checkNotNullFromProvides(module.bindAssessmentHandler(router));
    }

    @Override
    public Router get() {
        return provideAssessmentRouter(this.module, this.routerProvider.get());
    }
}
