/*
 * Chooses the landing destination of the perks tab as a Pair of a route and a screen class name.
 * When the virtual perks home page flag is on, it goes straight to ROUTE_PERKS with
 * BrabeVoFragment. Otherwise the first entry of BenefitCategories.availableCategories picks a
 * category-specific route. It falls back to that same perks home when the list is empty or when
 * the first category matches none of the six handled cases.
 */
package app.navigation;

import app.belsatec.CinemaHomeFragment;
import app.giftcards.GiftCardOffersPresenter;
import app.giftcards.GiftCardsHomePresenter;
import app.injection.ExclusiveOffersFragment;
import app.retailer.ShopOnlineHomePresenter;
import app.routing.Route;

import android.util.Pair;

import appcore.BenefitCategories;

import feature.FeatureFlag;

import java.util.List;

import com.lanmelix.android.brabevo.mvp.views.BrabeVoFragment;

import kotlin.jvm.internal.Lambda;

final class PerksRouteSupplier extends Lambda<Pair<Route, String>> implements kotlin.jvm.functions.Function0<Pair<Route, String>> {
    public static final app.navigation.PerksRouteSupplier INSTANCE = new app.navigation.PerksRouteSupplier();

    PerksRouteSupplier() {
        super(0);
    }

    @Override
    public final Pair<Route, String> invoke() {
        Pair<Route, String> pair;
        // Checked before the category list is read, so with this flag on, the categories have no
        // effect on the result.
        boolean virtualHomePage = FeatureFlag.VIRTUAL_PERKS_HOME_PAGE.isEnabled();
        if(virtualHomePage) {
            pair = new Pair<>(Route.ROUTE_PERKS, BrabeVoFragment.class.getName());
        } else {
            List<FeatureFlag> categories = BenefitCategories.availableCategories();
            // Guards get(0) below, which would throw IndexOutOfBoundsException on an empty list.
            if(categories.isEmpty()) {
                pair = new Pair<>(Route.ROUTE_PERKS, BrabeVoFragment.class.getName());
            } else {
                // the first available category decides the landing screen
                FeatureFlag firstCategory = categories.get(0);
                // Only the first category counts: a list of RESTAURANT then GIFT_CARDS yields
                // ROUTE_RESTAURANTS with GiftCardOffersPresenter, not the gift card home.
                switch(firstCategory) {
                    case GIFT_CARDS:
                        pair = new Pair<>(Route.ROUTE_GIFTCARDS, GiftCardsHomePresenter.class.getName());
                        break;
                    case RESTAURANT:
                        pair = new Pair<>(Route.ROUTE_RESTAURANTS, GiftCardOffersPresenter.class.getName());
                        break;
                    case ONLINE_SHOP:
                        pair = new Pair<>(Route.ROUTE_SHOP_ONLINE, ShopOnlineHomePresenter.class.getName());
                        break;
                    // Both offer categories share ExclusiveOffersFragment and differ only in the
                    // route they pair it with.
                    case INSTORE_OFFERS:
                        pair = new Pair<>(Route.ROUTE_OFFERS_IN_STORE, ExclusiveOffersFragment.class.getName());
                        break;
                    case COLLEAGUE_OFFERS:
                        pair = new Pair<>(Route.ROUTE_OFFERS_COLLEAGUE, ExclusiveOffersFragment.class.getName());
                        break;
                    // A switch matches by label, not position, so CINEMAS still reaches its own
                    // case below; any other flag lands here on the perks home.
                    default:
                        pair = new Pair<>(Route.ROUTE_PERKS, BrabeVoFragment.class.getName());
                        break;
                    case CINEMAS:
                        pair = new Pair<>(Route.ROUTE_CINEMAS, CinemaHomeFragment.class.getName());
                }
            }
        }

        return pair;
    }
}
