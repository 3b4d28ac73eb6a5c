/*
 * Composable body of the in-app notifications route. It fetches the NavigationViewModel from the
 * owner provided by the nav host, reads the routeId argument from the back-stack entry, and looks
 * that id up among the view model's destinations. The lookup must yield an InAppNotifications
 * destination or composition fails with IllegalArgumentException. Only then does it render
 * InAppNotificationsScreen with the dependencies captured at construction. The four-argument
 * invoke used by navigation-compose drops its scope argument and delegates to the three-argument
 * form, which casts and calls content.
 */
package com.lanmelix.android.inappnotifications.navigation;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import analytics.AnalyticScreenHelper;

import androidx.compose.runtime.Composer;

import app.company.CompanyRepository;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import inappnotifications.InAppNotificationsDataManager;

import kotlin.Unit;

import java.util.Map;

import rendering.MessageComponentRenderer;

import app.navhost.AppNavHostKt;
import app.navhost.Destination;
import app.navhost.NavigationStore;
import app.navhost.NavigationViewModel;

import app.inappnotifications.compose.InAppNotificationsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import user.UserDataManager;

import kotlin.jvm.internal.Lambda;

/**
 * The fields are captured once when the route is registered and reused on every composition of
 * this route.
 */
public final class RouteContent extends Lambda implements Function3, kotlin.jvm.functions.Function4 {
    final InAppNotificationsDataManager inAppNotificationsDataManager;
    final CompanyRepository companyDataManager;
    final UserDataManager userDataManager;
    final AnalyticScreenHelper analyticScreenHelper;
    final NavigationStore navigationStore;
    final MessageComponentRenderer messageComponentRenderer;
    final Function0 updateNotificationAlert;
    /**
     * The outer function's $changed flags; content shifts them into the flags passed to the
     * screen.
     */
    final int changed;

    public final void content(NavBackStackEntry it, Composer $composer, int $changed1) {
        // Uses the owner from the nav host's provider rather than the back-stack entry, so
        // ViewModelProvider returns the same NavigationViewModel to everything sharing that owner.
        ViewModelStoreOwner owner = $composer.consume(AppNavHostKt.getDefaultOwnerProvider());

        $composer.startReplaceableGroup(564614654);
        ViewModel viewModel =
                ViewModelKt.viewModel(
                        NavigationViewModel.class,
                        owner,
                        null,
                        null,
                        null,
                        $composer,
                        0x1048,
                        28
                );
        $composer.endReplaceableGroup();

        NavigationViewModel navigationViewModel = (NavigationViewModel) viewModel;

        Map<String, Destination> movementsById = navigationViewModel.getDestinationsByTag();

        Object key;
        // getArguments may be null. Example: a bundle with routeId "abc" looks up "abc", a bundle
        // without routeId looks up "StartDestinationId", and a missing bundle leaves the key null.
        Bundle bundle = it.getArguments();
        if (bundle != null) {
            key = bundle.getString("routeId", "StartDestinationId");
        } else {
            key = null;
        }

        // A missing entry gives null, which fails the instanceof test below, so an unknown id and
        // a destination of another type both end in the same exception.
        Destination _dest = movementsById.get(key);

        InAppNotifications typedDestData =
                _dest instanceof InAppNotifications
                        ? (InAppNotifications) _dest
                        : null;

        // Thrown during composition, so a wrong or absent routeId aborts rendering of this route.
        if (typedDestData == null) {
            throw new IllegalArgumentException("Destination data should not be null".toString());
        }

        // navigationStore is the one NavHost supplied when the route was built, so the screen
        // navigates through the host's store.
        InAppNotificationsScreenKt.InAppNotificationsScreen(
                inAppNotificationsDataManager,
                companyDataManager,
                userDataManager,
                analyticScreenHelper,
                navigationStore,
                messageComponentRenderer,
                updateNotificationAlert,
                $composer,
                (0x41248 | NavigationStore.DEFAULT_INDEX << 12) | (0x380000 & (changed >> 3))
        );
    }

    /**
     * Also the target of the four-argument form below.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The second argument must be a Composer and the third a Number, or the cast fails.
        content((NavBackStackEntry) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The form navigation-compose calls: the first argument is the animation scope, not used here.
     */
    public Object invoke(Object scope, Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    /**
     * super(4) declares the arity of the four-argument form that navigation-compose calls.
     */
    public RouteContent(
            InAppNotificationsDataManager inAppNotificationsDataManager,
            CompanyRepository companyDataManager,
            UserDataManager userDataManager,
            AnalyticScreenHelper analyticScreenHelper,
            NavigationStore navigationStore,
            MessageComponentRenderer messageComponentRenderer,
            Function0 updateNotificationAlert,
            int changed
    ) {
        super(4);
        this.inAppNotificationsDataManager = inAppNotificationsDataManager;
        this.companyDataManager = companyDataManager;
        this.userDataManager = userDataManager;
        this.analyticScreenHelper = analyticScreenHelper;
        this.navigationStore = navigationStore;
        this.messageComponentRenderer = messageComponentRenderer;
        this.updateNotificationAlert = updateNotificationAlert;
        this.changed = changed;
    }
}
