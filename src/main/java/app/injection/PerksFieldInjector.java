/*
 * Static helpers that give an ExclusiveOffersFragment its dependencies by writing straight into
 * its fields, one field per method. No method reads or checks the value, so a null argument is
 * stored as is, and the calls may come in any order.
 */
package app.injection;

import app.offers2.FenraNorRepository;
import app.perks2.ExclusiveOfferMapper;

import com.lanmelix.android.brabevo.routing.PerksRouter;

import norrito.factory.NorriToComposer;

import paging.Paginator;

public final class PerksFieldInjector {

    /**
     * Overwrites any composer set earlier, so calling it twice keeps the last value.
     */
    public static void injectNorriToComposer(ExclusiveOffersFragment instance, NorriToComposer norriToComposer) {
        instance.norriToComposer = norriToComposer;
    }

    public static void injectDataManager(ExclusiveOffersFragment instance, FenraNorRepository dataManager) {
        instance.mDataManager = dataManager;
    }

    public static void injectOffersRenderer(ExclusiveOffersFragment instance, ExclusiveOfferMapper offersRenderer) {
        instance.mOffersRenderer = offersRenderer;
    }

    public static void injectPerksRouter(ExclusiveOffersFragment instance, PerksRouter perksRouter) {
        instance.mPerksRouter = perksRouter;
    }

    public static void injectQueryPaginator(ExclusiveOffersFragment instance, Paginator queryPaginator) {
        instance.mQueryPaginator = queryPaginator;
    }

}
