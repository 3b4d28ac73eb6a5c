/*
 * Composable that hosts the wallet navigation graph, starting at WalletHome. It remembers a
 * wrapper around the exit callback and builds a graph with a single WalletHome route that takes a
 * string routeId argument and renders through WalletHomeContent. Both go to NavHost along with
 * EmptyNavBuilder. Afterwards it registers a restart lambda so the runtime can rerun just this
 * function with the same arguments.
 */
package com.lanmelix.walletfeature.compose.navigation;

import analytics.AnalyticScreenHelper;

import app.company.CompanyRepository;
import app.data.wallet.WalletRepository;
import app.navhost.AppNavHostKt;
import app.navhost.NavigationStore;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletNavGraph {
    public static final void setupWalletNavGraph(final WalletRepository walletRepository,
                                                 final CompanyRepository companyRepository,
                                                 final AnalyticScreenHelper analyticsScreenHelper,
                                                 final kotlin.jvm.functions.Function0<Unit> exit,
                                                 Composer composer,
                                                 final int changed) {
        Intrinsics.checkNotNullParameter(walletRepository, "walletDataManager");
        Intrinsics.checkNotNullParameter(companyRepository, "companyDataManager");
        Intrinsics.checkNotNullParameter(analyticsScreenHelper, "analyticsScreenHelper");
        Intrinsics.checkNotNullParameter(exit, "exit");
        // startRestartGroup is paired with endRestartGroup after NavHost, and the method has no
        // early return, so both calls are always reached.
        Composer current = composer.startRestartGroup(-176749351);
        WalletHome walletHome = WalletHome.INSTANCE;
        current.startReplaceableGroup(-3686930);
        // changed(exit) is true when exit differs from the value seen in the previous composition,
        // which forces a new wrapper.
        boolean invalid = current.changed(exit);
        Object onExit = current.rememberedValue();
        // A new ExitAction is built only when invalid is true or the stored value equals
        // Composer.Companion.getEmpty(). Otherwise the object from current.rememberedValue() is reused, so NavHost can receive the
        // same onExit instance across calls.
        if (invalid || onExit == Composer.Companion.getEmpty()) {
            // ExitAction calls the exit captured when it was built; because a changed exit forces
            // a rebuild, the stored wrapper calls the latest callback.
            final class ExitAction extends Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    runExit();
                    return Unit.INSTANCE;
                }

                public final void runExit() {
                    exit.invoke();
                }

                ExitAction() {
                    super(0);
                }
            }
            onExit = new ExitAction();
            current.updateRememberedValue(onExit);
        }
        // Closes the group opened for the remembered exit wrapper before NavHost is emitted.
        current.endReplaceableGroup();
        final class NavHostBuilder extends Lambda implements kotlin.jvm.functions.Function2 {
            /**
             * NavHost calls this with the graph builder and its NavigationStore; the store is
             * forwarded into WalletHomeContent so the screen uses the same instance.
             */
            public final void buildNavHost(androidx.navigation.NavGraphBuilder navHostBuilder, NavigationStore navigationManager) {
                Intrinsics.checkNotNullParameter(navHostBuilder, "$this$LwNavHost");
                Intrinsics.checkNotNullParameter(navigationManager, "navigationManager");
                WalletRepository capturedWalletRepository = walletRepository;
                CompanyRepository capturedCompanyRepository = companyRepository;
                AnalyticScreenHelper capturedScreenHelper = analyticsScreenHelper;
                // The route pattern comes from WalletHome.class and routeId is the only declared
                // argument. No deep links are added and the four optional parameters stay null.
                // The content is wrapped as a tracked composable lambda.
                androidx.navigation.compose.NavGraphBuilderKt.composable(
                        navHostBuilder,
                        AppNavHostKt.routePattern(WalletHome.class),
                        CollectionsKt.listOf(androidx.navigation.NamedNavArgumentKt.navArgument("routeId", RouteIdArgument.INSTANCE)),
                        CollectionsKt.emptyList(),
                        null, null, null, null,
                        (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-985536509, true, new WalletHomeContent(capturedWalletRepository,
                                capturedCompanyRepository, capturedScreenHelper, navigationManager))
                );
            }

            @Override
            public Object invoke(Object graphBuilder, Object navigationStore) {
                buildNavHost((androidx.navigation.NavGraphBuilder) graphBuilder, (NavigationStore) navigationStore);
                return Unit.INSTANCE;
            }

            NavHostBuilder() {
                super(2);
            }
        }
        AppNavHostKt.NavHost(
                walletHome,
                (kotlin.jvm.functions.Function0) onExit,
                new NavHostBuilder(),
                EmptyNavBuilder.INSTANCE,
                current,
                0
        );
        // endRestartGroup returns null when nothing needs to restart this group; otherwise the
        // updater below is stored on the scope.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final class NavGraphUpdater extends Lambda implements kotlin.jvm.functions.Function2 {
                NavGraphUpdater() {
                    super(2);
                }

                /**
                 * The rerun uses the same four captured values and the original changed value with
                 * bit 0 (value 1) set.
                 */
                public final void updateNavGraph(Composer composer1, int changed1) {
                    setupWalletNavGraph(walletRepository,
                                        companyRepository,
                                        analyticsScreenHelper,
                                        exit,
                                        composer1,
                                        changed | 0b00000000000000000000000000000001);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    updateNavGraph((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new NavGraphUpdater());
        }
    }
}
