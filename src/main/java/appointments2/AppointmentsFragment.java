/*
 * Hosts the appointments feature as a Compose UI inside a fragment. onCreate first injects the
 * analytics helper, data manager and router. onCreateView then returns a ComposeView whose
 * content, AppointmentsContent, wraps AppointmentsScreen in the app theme. That screen reads the
 * injected fields through the getters, so injection must finish before any composition runs. The
 * public fields also let AppointmentsFragmentInjector assign them directly.
 */
package appointments2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import analytics.AnalyticScreenHelper;

import appointments.AppointmentsDataManager;

import com.lanmelix.android.lifehome.routing.EapRouter;

import app.di.Injector;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.theme.LifeWorksThemeKt;

public final class AppointmentsFragment extends Fragment {

    /**
     * These three fields stay null until onCreate injects them, and AppointmentsScreen reads them
     * during composition.
     */
    @Inject
    public AnalyticScreenHelper analyticScreenHelper;
    @Inject
    public AppointmentsDataManager appointmentsDataManager;
    @Inject
    public EapRouter eapRouter;

    public AppointmentsFragment() {
    }

    public final AnalyticScreenHelper getAnalyticScreenHelper() {
        return this.analyticScreenHelper;
    }

    public final void setAnalyticScreenHelper(AnalyticScreenHelper analyticScreenHelper) {
        this.analyticScreenHelper = analyticScreenHelper;
    }

    public final AppointmentsDataManager getAppointmentsDataManager() {
        return this.appointmentsDataManager;
    }

    public final void setAppointmentsDataManager(AppointmentsDataManager appointmentsDataManager) {
        this.appointmentsDataManager = appointmentsDataManager;
    }

    public final EapRouter getEapRouter() {
        return this.eapRouter;
    }

    public final void setEapRouter(EapRouter eapRouter) {
        this.eapRouter = eapRouter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so all three fields are set before anything later
        // in creation can read them.
        Injector.from(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws IllegalStateException if the fragment is not attached; during
        // onCreateView it is attached.
        Context context = this.requireContext();
        ComposeView composeView = new ComposeView(context, null, 0);
        // Wraps AppointmentsContent as a composable lambda for the view, which composes it once
        // the view is attached to a window.
        Function2 content = (Function2) ComposableLambdaKt.composableLambdaInstance(-985533386, true, new AppointmentsContent());
        composeView.setContent(content);
        return composeView;
    }

    /**
     * Root composable: applies the app theme around the appointments screen.
     */
    private final class AppointmentsContent extends Lambda implements Function2 {
        AppointmentsContent() {
            super(2);
        }

        public final void invoke(Composer $composer, int $changed) {
            // Skips recomposition when nothing changed and the composer allows skipping.
            if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
                // AppointmentsScreen keeps the outer fragment, so the nested content can reach its
                // injected fields.
                LifeWorksThemeKt.lifeWorksTheme((Function2) ComposableLambdaKt.composableLambda($composer, -819895528, true, new AppointmentsScreen(AppointmentsFragment.this)), $composer, 6);
            } else {
                $composer.skipToGroupEnd();
            }
        }

        /**
         * Generic Function2 entry point: unboxes the change flags, calls the typed invoke and
         * returns Unit, as Kotlin lambdas require.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            this.invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
