/*
 * Composable entry point that hosts the in-app notifications screen inside the app's NavHost. It
 * builds two lambdas. The first registers a single composable route, matched by the
 * InAppNotifications route pattern with a string routeId argument, whose body is a RouteContent
 * holding the data managers and renderer. The second registers a RouteSelectionHandler for
 * InAppNotificationRoute so that selecting a route forwards its id to openNotification; it is
 * remembered across recompositions and rebuilt only when openNotification changes. Both go to
 * NavHost with the singleton destination and exit, and the function then registers itself as the
 * restart lambda for its group.
 */
package com.lanmelix.android.inappnotifications.navigation;

import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NamedNavArgumentKt;

import analytics.AnalyticScreenHelper;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import app.company.CompanyRepository;

import inappnotifications.InAppNotificationsDataManager;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.collections.CollectionsKt;

import rendering.MessageComponentRenderer;

import app.navhost.AppNavHostKt;
import app.navhost.DestinationRegistry;
import app.navhost.NavigationStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import user.UserDataManager;

public final class InAppNotificationsNavigation {

    /**
     * exit, openNotification and updateNotificationAlert are callbacks from the caller. $composer
     * and $changed come from the Compose runtime, and $changed carries per-parameter change flags
     * that are forwarded into RouteContent and NavHost.
     */
    public static final void buildNavigation(
            InAppNotificationsDataManager inAppNotificationsDataManager,
            CompanyRepository companyDataManager,
            UserDataManager userDataManager,
            AnalyticScreenHelper analyticScreenHelper,
            MessageComponentRenderer messageComponentRenderer,
            Function0<Unit> exit,
            Function1<? super String, Unit> openNotification,
            Function0<Unit> updateNotificationAlert,
            Composer $composer,
            int $changed) {

        // Opens the restart group that endRestartGroup closes at the end; the two calls must stay
        // paired to keep the composer's group structure consistent.
        $composer = $composer.startRestartGroup(-162992653);

        final InAppNotifications destination = InAppNotifications.instance;

        // Content builder for each route
        Function2 content = new Function2() {

            // Runs inside NavHost's graph builder and registers one route for the
            // InAppNotifications pattern, with a routeId argument typed by RouteIdArgument. The
            // empty list gives no deep links, and the four nulls leave the transitions unset. The
            // content is a RouteContent wrapped as a composable lambda and given the
            // NavigationStore that NavHost passes in.
            public void build(androidx.navigation.NavGraphBuilder $this$LwNavHost, NavigationStore navigationManager) {
                NavGraphBuilderKt.composable(
                        $this$LwNavHost,
                        AppNavHostKt.routePattern(InAppNotifications.class),
                        CollectionsKt.listOf(NamedNavArgumentKt.navArgument("routeId", RouteIdArgument.instance)),
                        CollectionsKt.emptyList(), null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(
                                -985536509,
                                true,
                                new RouteContent(
                                        inAppNotificationsDataManager,
                                        companyDataManager,
                                        userDataManager,
                                        analyticScreenHelper,
                                        navigationManager,
                                        messageComponentRenderer,
                                        updateNotificationAlert,
                                        $changed
                                )
                        )
                );
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                // NavHost calls this generic form; the casts throw ClassCastException if it passes
                // other types.
                build((androidx.navigation.NavGraphBuilder) p1, (NavigationStore) p2);
                return Unit.INSTANCE;
            }
        };

        // The route handler registration is remembered until openNotification changes
        $composer.startReplaceableGroup(-3686930);
        // changed is true when openNotification differs from the value recorded at this position
        // in the previous composition.
        boolean changed = $composer.changed(openNotification);
        Object routeTypeRegistration = $composer.rememberedValue();
        // A new registration is built when openNotification changed or the stored value equals
        // Composer.Companion.getEmpty(); otherwise the stored one is reused, so NavHost keeps the same instance.
        if (changed || routeTypeRegistration == Composer.Companion.getEmpty()) {
            // The handler captures openNotification, so reusing an old registration after the
            // callback changed would keep calling the previous callback.
            routeTypeRegistration = new Function1() {

                public void build(DestinationRegistry $this$LwNavHost) {
                    // Registers the handler under InAppNotificationRoute.class in the registry
                    // that NavHost passes in.
                    RouteSelectionHandler handler = new RouteSelectionHandler(openNotification);
                    $this$LwNavHost
                            .getHandlers()
                            .put(InAppNotificationRoute.class, handler);
                }

                @Override
                public Object invoke(Object p1) {
                    build((DestinationRegistry) p1);
                    return Unit.INSTANCE;
                }
            };
            // Stored so that rememberedValue returns this same instance in the next composition.
            $composer.updateRememberedValue(routeTypeRegistration);
        }
        // Closes the replaceable group opened before the changed check; the NavHost call below
        // receives the remembered registration.
        $composer.endReplaceableGroup();

        // Hosts the in-app notifications destination with its content and route handlers
        AppNavHostKt.NavHost(
                destination,
                exit,
                content,
                (Function1) routeTypeRegistration,
                $composer,
                ($changed >> 12) & 0x70
        );

        // endRestartGroup returns null when the group holds nothing that could trigger
        // recomposition, and then no restart lambda is registered.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(
                    new Function2() {
                        public void build(Composer composer, int flags) {
                            // Recomposition reruns buildNavigation with the arguments captured in
                            // this call and with the lowest $changed bit set.
                            buildNavigation(
                                    inAppNotificationsDataManager,
                                    companyDataManager,
                                    userDataManager,
                                    analyticScreenHelper,
                                    messageComponentRenderer,
                                    exit,
                                    openNotification,
                                    updateNotificationAlert,
                                    composer,
                                    $changed | 1
                            );
                        }

                        @Override
                        public Object invoke(Object p1, Object p2) {
                            // The runtime passes the composer and a boxed flags value; the Number
                            // cast accepts any boxed numeric type.
                            build((Composer) p1, ((Number) p2).intValue());
                            return Unit.INSTANCE;
                        }
                    }
            );
        }
    }
}
