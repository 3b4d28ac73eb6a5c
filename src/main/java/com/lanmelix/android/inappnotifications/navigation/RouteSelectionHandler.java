/*
 * Route handler that NavHost invokes when an InAppNotificationRoute is selected; it forwards the
 * route's id to the openNotification callback and returns Unit. invoke casts its argument, so any
 * other type throws ClassCastException.
 */
package com.lanmelix.android.inappnotifications.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RouteSelectionHandler extends Lambda implements Function1 {
    final Function1<String, Unit> openNotification;

    public final void onRouteSelected(InAppNotificationRoute it) {
        openNotification.invoke(it.getId());
    }

    @Override
    public Object invoke(Object p1) {
        onRouteSelected((InAppNotificationRoute) p1);
        return Unit.INSTANCE;
    }

    RouteSelectionHandler(Function1<? super String, Unit> openNotification) {
        super(1);
        // The cast narrows the wildcard type so invoke can be called with the id directly.
        this.openNotification = (Function1<String, Unit>) openNotification;
    }
}
