package com.lanmelix.walletfeature.compose.navigation;

import analytics.AnalyticScreenHelper;

import app.company.CompanyRepository;
import app.data.wallet.WalletRepository;
import app.navhost.AppNavHostKt;
import app.navhost.NavigationStore;

import c0.e0_2;
import c0.f_2;

import iw.t_2;

import j0.c_2;

import jw.s_2;

import uw.o_2;
import uw.p_2;

public final class WalletNavGraph {
    /**
     * Sets up the wallet NavHost, which starts at WalletHome and has one route. The exit callback
     * is wrapped so NavHost gets an action that forwards to it.
     */
    public static final void setupWalletNavGraph(final WalletRepository walletRepository,
                                                 final CompanyRepository companyRepository,
                                                 final AnalyticScreenHelper analyticsScreenHelper,
                                                 final tw.a_2<t_2> exit,
                                                 f_2 composer,
                                                 final int changed) {
        o_2.f(walletRepository, "walletDataManager");
        o_2.f(companyRepository, "companyDataManager");
        o_2.f(analyticsScreenHelper, "analyticsScreenHelper");
        o_2.f(exit, "exit");
        f_2 current = composer.q(-176749351);
        WalletHome walletHome = WalletHome.INSTANCE;
        current.e(-3686930);
        boolean invalid = current.N(exit);
        Object onExit = current.f();
        // A new ExitAction is built only when invalid is true or the stored value equals
        // f_2.a.a(). Otherwise the object from current.f() is reused, so NavHost can receive the
        // same onExit instance across calls.
        if (invalid || onExit == f_2.a.a()) {
            final class ExitAction extends p_2 implements tw.a_2 {
                @Override
                public Object invoke() {
                    runExit();
                    return t_2.a;
                }

                /**
                 * Reads the captured exit each time it runs rather than storing its result.
                 */
                public final void runExit() {
                    exit.invoke();
                }

                ExitAction() {
                    super(0);
                }
            }
            onExit = new ExitAction();
            current.G(onExit);
        }
        current.K();
        // Builds the only route: WalletHome's route pattern with a "routeId" argument. Its content
        // is a WalletHomeContent that holds the repositories, helper and navigationManager.
        final class NavHostBuilder extends p_2 implements tw.p_2 {
            public final void buildNavHost(androidx.navigation.p_2 navHostBuilder, NavigationStore navigationManager) {
                o_2.f(navHostBuilder, "$this$LwNavHost");
                o_2.f(navigationManager, "navigationManager");
                WalletRepository capturedWalletRepository = walletRepository;
                CompanyRepository capturedCompanyRepository = companyRepository;
                AnalyticScreenHelper capturedScreenHelper = analyticsScreenHelper;
                androidx.navigation.compose.h_2.b(
                        navHostBuilder,
                        AppNavHostKt.routePattern(WalletHome.class),
                        s_2.b(androidx.navigation.d_2.a("routeId", RouteIdArgument.INSTANCE)),
                        null,
                        c_2.c(-985536509, true, new WalletHomeContent(capturedWalletRepository,
                                capturedCompanyRepository, capturedScreenHelper, navigationManager)),
                        4,
                        null
                );
            }

            @Override
            public Object invoke(Object o, Object o1) {
                buildNavHost((androidx.navigation.p_2) o, (NavigationStore) o1);
                return t_2.a;
            }

            NavHostBuilder() {
                super(2);
            }
        }
        // EmptyNavBuilder adds nothing, so the WalletHome route from NavHostBuilder is the graph's
        // whole content.
        AppNavHostKt.NavHost(
                walletHome,
                (tw.a_2) onExit,
                new NavHostBuilder(),
                EmptyNavBuilder.INSTANCE,
                current,
                0
        );
        e0_2 scope = current.y();
        // When scope is null, no NavGraphUpdater is attached.
        if (scope != null) {
            final class NavGraphUpdater extends p_2 implements tw.p_2 {
                NavGraphUpdater() {
                    super(2);
                }

                /**
                 * Calls setupWalletNavGraph again with the same four inputs. It ORs 1 into
                 * changed, so bit 0 is always set on these calls; for example, 4 becomes 5.
                 */
                public final void updateNavGraph(f_2 composer1, int changed1) {
                    setupWalletNavGraph(walletRepository,
                                        companyRepository,
                                        analyticsScreenHelper,
                                        exit,
                                        composer1,
                                        changed | 0b00000000000000000000000000000001);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    updateNavGraph((f_2) o, ((Number) o1).intValue());
                    return t_2.a;
                }
            }
            scope.a(new NavGraphUpdater());
        }
    }
}
