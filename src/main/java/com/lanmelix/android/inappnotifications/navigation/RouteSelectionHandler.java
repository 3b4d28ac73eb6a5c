package com.lanmelix.android.inappnotifications.navigation;

import iw.t_2;

import tw.l_2;

import uw.p_2;

/**
 * Passes the selected route's id to openNotification; the cast in b rejects any other argument
 * type.
 */
final class RouteSelectionHandler extends p_2 implements l_2 {
    final l_2<String, t_2> openNotification;

    public final void onRouteSelected(InAppNotificationRoute it) {
        openNotification.b(it.getId());
    }

    @Override
    public Object b(Object p1) {
        onRouteSelected((InAppNotificationRoute) p1);
        return t_2.a;
    }

    RouteSelectionHandler(l_2<? super String, t_2> openNotification) {
        super(1);
        this.openNotification = (l_2<String, t_2>) openNotification;
    }
}
