/*
 * Shows the wallet feature as Compose content: onCreateView returns a ComposeView whose content
 * wraps WalletNavContent in the LifeWorks theme. The three dependency fields are filled by
 * injection in onCreate, and the composable reads them through the getters, which throw if
 * injection has not happened yet. WalletFragmentInjector writes the fields directly, while the
 * setters here reject null.
 */
package app.wallet;

import analytics.AnalyticScreenHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import app.company.CompanyRepository;

import app.di.Injector;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.theme.LifeWorksThemeKt;

import app.data.wallet.WalletRepository;

/**
 * Fragment that hosts the WalletNavGraph as an embedded Compose UI.
 */
public final class WalletFragment extends Fragment {
    public static final int SCREEN_VERSION = 8;
    
    @Inject
    public WalletRepository walletDataManager;

    @Inject
    public CompanyRepository companyDataManager;

    @Inject
    public AnalyticScreenHelper analyticScreenHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Create a Compose view to host the wallet feature
        ComposeView composeView = new ComposeView(requireContext());
        
        // Set the Compose content
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-985533044, true,
            new WalletContentFunction()
        ));
        
        return composeView;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are already set while the base class
        // does its creation work.
        Injector.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    public final WalletRepository getWalletDataManager() {
        // Returns the injected repository; while the field is still null this throws
        // UninitializedPropertyAccessException naming the field, so the return null is never
        // reached.
        WalletRepository walletRepository = walletDataManager;
        if (walletRepository != null) {
            return walletRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("walletDataManager");
        return null;
    }

    public final void setWalletDataManager(WalletRepository walletRepository) {
        // Throws if given null, so the setter cannot clear the field; the other setters below
        // behave the same way.
        Intrinsics.checkNotNullParameter(walletRepository, "<set-?>");
        walletDataManager = walletRepository;
    }

    public final CompanyRepository getCompanyDataManager() {
        CompanyRepository companyRepository = companyDataManager;
        if (companyRepository != null) {
            return companyRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("companyDataManager");
        return null;
    }

    public final void setCompanyDataManager(CompanyRepository companyRepository) {
        Intrinsics.checkNotNullParameter(companyRepository, "<set-?>");
        companyDataManager = companyRepository;
    }

    public final AnalyticScreenHelper getAnalyticScreenHelper() {
        AnalyticScreenHelper analyticScreenHelper = this.analyticScreenHelper;
        if (analyticScreenHelper != null) {
            return analyticScreenHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticScreenHelper");
        return null;
    }

    public final void setAnalyticScreenHelper(AnalyticScreenHelper analyticScreenHelper) {
        Intrinsics.checkNotNullParameter(analyticScreenHelper, "<set-?>");
        this.analyticScreenHelper = analyticScreenHelper;
    }

    /**
     * Composable body invoked by the ComposeView; its two arguments arrive as Objects and are cast
     * to a Composer and an int bitmask.
     */
    final class WalletContentFunction extends Lambda implements Function2 {
        WalletContentFunction() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(Composer existingComposer, int frame) {
            // Because & binds tighter than ^, this tests (frame & 0xb) ^ 2. With frame = 2 the
            // result is 0, so a skipping Composer skips the group. With frame = 0 the result is 2,
            // so the themed content is rendered.
            if ((frame & 0xb ^ 2) != 0 || !existingComposer.getSkipping()) {
                LifeWorksThemeKt.lifeWorksTheme((Function2) ComposableLambdaKt.composableLambda(existingComposer, -819895682, true, new WalletNavContent(WalletFragment.this)), existingComposer, 6);
            } else {
                existingComposer.skipToGroupEnd();
            }
        }
    }
}
