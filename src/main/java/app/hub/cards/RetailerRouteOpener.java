/*
 * Click action for retailer search results: it converts the stored retailer into a card item,
 * parses that card's route string into a Uri, and hands the Uri to the UriRouter with PERKS_HOME
 * as the originating tab.
 */
package app.hub.cards;

import android.content.Context;
import android.net.Uri;

import com.lanmelix.android.lifeworksdata.benefit.responses.RetailerShortImpl;

import app.navigation.NavigationTab;

import shop.retailer.RetailerCardMapper;

import app.routing.UriRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RetailerRouteOpener extends Lambda implements Function1 {
    final UriRouter $uriRouter;
    final RetailerCardMapper $retailerToCardItemConverter;
    final Object $retailer;

    RetailerRouteOpener(UriRouter uriRouter, RetailerCardMapper retailerCardMapper, Object retailer) {
        super(1);
        this.$uriRouter = uriRouter;
        this.$retailerToCardItemConverter = retailerCardMapper;
        this.$retailer = retailer;
    }

    public final void invokeWithContext(Context context) {
        // The cast to RetailerShortImpl and the conversion run on each click, so a stored value of
        // another type fails only when the row is tapped.
        this.$uriRouter.routeWithOriginator(context, Uri.parse(
                this.$retailerToCardItemConverter.toCardItem((RetailerShortImpl) this.$retailer).getRoute()),
                NavigationTab.PERKS_HOME);
    }

    @Override
    public Object invoke(Object context) {
        invokeWithContext((Context) context);
        return Unit.INSTANCE;
    }
}
