/*
 * Renders the wallet home screen for a navigation back-stack entry. It fetches the
 * NavigationViewModel from the composition's default store owner and looks up a destination by the
 * entry's routeId argument. Only when that destination is WalletHome does it call WalletHomeRoute
 * with the four dependencies captured at construction. Navigation-compose calls the four-argument
 * invoke, which drops the scope and funnels into renderWalletHome.
 */
package com.lanmelix.walletfeature.compose.navigation;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import analytics.AnalyticScreenHelper;

import app.company.CompanyRepository;
import app.data.wallet.WalletRepository;
import app.navhost.AppNavHostKt;
import app.navhost.Destination;
import app.navhost.NavigationStore;
import app.navhost.NavigationViewModel;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wallet.compose.screen.WalletHomeScreenKt;

public final class WalletHomeContent extends Lambda implements Function3, kotlin.jvm.functions.Function4 {
    /**
     * The four fields are fixed when WalletNavGraph builds the route and are handed to
     * WalletHomeRoute on every render.
     */
    final WalletRepository walletRepository;
    final CompanyRepository companyRepository;
    final AnalyticScreenHelper analyticsScreenHelper;
    final NavigationStore navigationManager;

    public final void renderWalletHome(androidx.navigation.NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        ViewModelStoreOwner viewModelStoreOwner = composer.consume(
                AppNavHostKt.getDefaultOwnerProvider()
        );
        // This replaceable group must be closed by endReplaceableGroup before anything else is
        // emitted, or the composer's group structure no longer matches.
        composer.startReplaceableGroup(564614654);
        ViewModel viewModel = ViewModelKt.viewModel(
                NavigationViewModel.class,
                viewModelStoreOwner,
                null,
                null,
                null,
                composer,
                4168,
                28
        );
        composer.endReplaceableGroup();
        Map<String, Destination> destinationsByTag = ((NavigationViewModel) viewModel).getDestinationsByTag();
        Bundle bundle = it.getArguments();
        // A null arguments bundle gives a null key, and a bundle without routeId gives
        // "StartDestinationId"; either way the map lookup decides whether rendering proceeds.
        Object destinationData = destinationsByTag.get(
                bundle == null
                        ? null
                        : bundle.getString("routeId", "StartDestinationId")
        );
        // Any other destination type, or no map entry at all, becomes null and ends in the
        // IllegalArgumentException below.
        WalletHome destination = destinationData instanceof WalletHome ? (WalletHome) destinationData
                                                                       : null;
        if (destination != null) {
            WalletHomeScreenKt.WalletHomeRoute(
                    walletRepository,
                    companyRepository,
                    analyticsScreenHelper,
                    navigationManager,
                    composer,
                    NavigationStore.DEFAULT_INDEX << 9 | 0x248);
            return;
        }
        throw new IllegalArgumentException("Destination data should not be null");
    }

    @Override
    public Object invoke(Object entry, Object composer, Object changed) {
        renderWalletHome((androidx.navigation.NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The form navigation-compose calls: the first argument is the animation scope, not used here.
     */
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return invoke(entry, composer, changed);
    }

    public WalletHomeContent(final WalletRepository walletRepository, final CompanyRepository companyRepository,
                             final AnalyticScreenHelper analyticsScreenHelper, final NavigationStore navigationManager) {
        // The arity passed to Lambda is 3, matching the three-argument invoke.
        super(3);
        this.walletRepository = walletRepository;
        this.companyRepository = companyRepository;
        this.analyticsScreenHelper = analyticsScreenHelper;
        this.navigationManager = navigationManager;
    }
}
