/*
 * Static setters that write each given dependency into the matching public injected field of a
 * ShopOnlineListFragment, such as the routers, composer and paginator that its fetch and getter
 * methods later read. Each setter touches one field and passes null through unchanged, in which
 * case the fragment's getter for that field throws.
 */
package app.retailer;

import app.benefit.BenefitRepository;
import com.lanmelix.android.brabevo.routing.PerksRouter;
import com.lanmelix.android.shoponline.routing.ShopOnlineRouter;
import norrito.factory.NorriToComposer;
import paging.Paginator;
import shop.retailer.CashbackTextFormatter;

public final class ShopOnlineListFieldInjector {

	public static void setBenefitDataManager(ShopOnlineListFragment instance, BenefitRepository benefitDataManager) {
		instance.benefitDataManager = benefitDataManager;
	}

	public static void setCashbackFormatter(ShopOnlineListFragment instance, CashbackTextFormatter cashbackFormatter) {
		instance.cashbackFormatter = cashbackFormatter;
	}

	public static void setNorriToComposer(ShopOnlineListFragment instance, NorriToComposer norriToComposer) {
		instance.norriToComposer = norriToComposer;
	}

	public static void setPerksRouter(ShopOnlineListFragment instance, PerksRouter perksRouter) {
		instance.perksRouter = perksRouter;
	}

	/**
	 * The fragment advances this paginator after each successful page and resets its offset on
	 * refresh.
	 */
	public static void setQueryPaginator(ShopOnlineListFragment instance, Paginator queryPaginator) {
		instance.queryPaginator = queryPaginator;
	}

	public static void setShopOnlineRouter(ShopOnlineListFragment instance, ShopOnlineRouter shopOnlineRouter) {
		instance.shopOnlineRouter = shopOnlineRouter;
	}
}
