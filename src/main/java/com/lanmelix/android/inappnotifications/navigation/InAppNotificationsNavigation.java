package com.lanmelix.android.inappnotifications.navigation;

import androidx.navigation.compose.h_2;
import androidx.navigation.d_2;

import analytics.AnalyticScreenHelper;

import c0.e0_2;
import c0.f_2;

import app.company.CompanyRepository;

import inappnotifications.InAppNotificationsDataManager;

import iw.t_2;

import j0.c_2;

import jw.s_2;

import messaging.MessageComponentRenderer;

import app.navhost.AppNavHostKt;
import app.navhost.DestinationRegistry;
import app.navhost.NavigationStore;

import tw.a_2;
import tw.l_2;
import tw.p_2;

import user.UserDataManager;

public final class InAppNotificationsNavigation {

    /**
     * Hosts the in-app notifications destination. openNotification receives the id of each
     * selected InAppNotificationRoute, and exit and content go to NavHost unchanged.
     */
    public static final void buildNavigation(
            InAppNotificationsDataManager inAppNotificationsDataManager,
            CompanyRepository companyDataManager,
            UserDataManager userDataManager,
            AnalyticScreenHelper analyticScreenHelper,
            MessageComponentRenderer messageComponentRenderer,
            a_2<t_2> exit,
            l_2<? super String, t_2> openNotification,
            a_2<t_2> updateNotificationAlert,
            f_2 $composer,
            int $changed) {

        $composer = $composer.q(-162992653);

        final InAppNotifications destination = InAppNotifications.instance;

        // Content builder for each route
        p_2 content = new p_2() {

            public void build(androidx.navigation.p_2 $this$LwNavHost, NavigationStore navigationManager) {
                h_2.b(
                        $this$LwNavHost,
                        AppNavHostKt.routePattern(InAppNotifications.class),
                        s_2.b(d_2.a("routeId", RouteIdArgument.instance)),
                        null,
                        c_2.c(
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
                        ),
                        4,
                        null
                );
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                build((androidx.navigation.p_2) p1, (NavigationStore) p2);
                return t_2.a;
            }
        };

        // The route handler registration is remembered until openNotification changes
        $composer.e(-3686930);
        boolean changed = $composer.N(openNotification);
        Object routeTypeRegistration = $composer.f();
        // A new registration is built when openNotification changed or the stored value equals
        // f_2.a.a(); otherwise the stored one is reused, so NavHost keeps the same instance.
        if (changed || routeTypeRegistration == f_2.a.a()) {
            routeTypeRegistration = new l_2() {

                public void build(DestinationRegistry $this$LwNavHost) {
                    // Built inside the registration so the handler holds the current
                    // openNotification.
                    RouteSelectionHandler handler = new RouteSelectionHandler(openNotification);
                    $this$LwNavHost
                            .getHandlers()
                            .put(InAppNotificationRoute.class, handler);
                }

                @Override
                public Object b(Object p1) {
                    build((DestinationRegistry) p1);
                    return t_2.a;
                }
            };
            $composer.G(routeTypeRegistration);
        }
        $composer.K();

        // Hosts the in-app notifications destination with its content and route handlers
        AppNavHostKt.NavHost(
                destination,
                exit,
                content,
                (l_2) routeTypeRegistration,
                $composer,
                ($changed >> 12) & 0x70
        );

        // The lambda handed to scope repeats this whole call with the same arguments and the low
        // bit of $changed set.
        e0_2 scope = $composer.y();
        if (scope != null) {
            scope.a(
                    new p_2() {
                        public void build(f_2 composer, int flags) {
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
                            build((f_2) p1, ((Number) p2).intValue());
                            return t_2.a;
                        }
                    }
            );
        }
    }
}
