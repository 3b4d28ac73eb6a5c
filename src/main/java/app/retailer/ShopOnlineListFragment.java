/*
 * Loads a paged list of online-shop retailers or shopping offers into a hub view, choosing which
 * from the data the hub passes in. loadData reads an optional promotion type and a category id,
 * builds the query, sets the title and calls fetchRetailers or fetchOffers. Those methods request
 * one page with the paginator's paging, advance the paginator on success, append rows to the
 * shared composer and render it, hiding load more on the last page. The composer holds the items
 * of every page loaded so far and is cleared on refresh and on error. Injected fields must be set
 * before use, because their getters throw when a field is null.
 */
package app.retailer;

import android.view.Gravity;
import app.benefit.BenefitRepository;
import app.cashback.ShopOnlineComponents;
import app.commerce.ui.CommerceComponent;
import app.components.DividerComponent;
import app.image.NorriToCallback;
import app.perks.banner.PerksIntroBannerComponent;
import app.shoponline.ShopOnlineListQuery;
import app.tracking.DividerItems;
import autoclose.NorriToPresenter;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.benefit.responses.RetailerShortImpl;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.brabevo.models.PerksSearchCategory;
import com.lanmelix.android.brabevo.routing.PerksRouter;
import com.lanmelix.android.shoponline.mvp.views.OfferDialogFragment;
import com.lanmelix.android.shoponline.routing.ShopOnlineRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlAndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import norrito.factory.BaseComponent;
import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import onlineshop.OnlineShopCategory;
import onlineshop.OnlineShopPromotionType;
import onlineshop.OnlineShopSortOrder;

import paging.Paginator;

import shop.retailer.CashbackTextFormatter;

import spacing.Margin;

import formatting.HtmlFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ShopOnlineListFragment extends NorriToPresenter<HubView> {

	@Inject
	public ShopOnlineRouter shopOnlineRouter;
	@Inject
	public PerksRouter perksRouter;
	@Inject
	public NorriToComposer norriToComposer;
	@Inject
	public BenefitRepository benefitDataManager;
	@Inject
	public Paginator queryPaginator;
	@Inject
	public CashbackTextFormatter cashbackFormatter;
	/**
	 * Built by loadData from the hub data; both fetch methods read its params, so loadData must
	 * run before either of them.
	 */
	private ShopOnlineListQuery query;
	/**
	 * Sort order placed into every query that loadData builds; it starts at highest cashback.
	 */
	private OnlineShopSortOrder sortOrder = OnlineShopSortOrder.HIGHEST_CASHBACK;

	/**
	 * Requests one page of retailers with the paginator's paging applied to the query params, then
	 * advances the paginator after a success so the next call asks for the following page.
	 */
	private void fetchRetailers(final OnlineShopPromotionType featured) {
		getCompositeDisposable().add(getBenefitDataManager()
				.getRetailers(getQueryPaginator().withPaging(query.getParams()))
				.doAfterSuccess(response -> getQueryPaginator().nextPage())
				.subscribe(response -> {
					NorriToComposer composer = getNorriToComposer();
					// A null featured type means a plain category list, which gets no intro
					// banner. Otherwise the banner is added only when paging reports the first
					// page, and a missing paging object counts as not first.
					if (featured != null) {
						LifeWorksPaging paging = response.getPaging();
						composer.addAll(buildPageItems(paging != null && paging.isFirstPage(), featured));
					}
					// Retailer rows are appended to the composer's existing items, so pages
					// accumulate until a refresh or an error clears them.
					composer.addAll(DividerItems.INSTANCE.withDividers(toRetailerEntries(response.getBody()), false, false, 0, -1,
							this::buildSeparator));
					LifeWorksPaging paging = response.getPaging();
					// Load more is hidden when paging is missing or reports the last page; for
					// example, a response on page 2 of 5 keeps load more shown.
					renderNorriToComposer(composer, paging == null || paging.isLastPage());
				}, error -> {
					// Errors go to onError, which empties the composer before the base error
					// handling runs.
					onError(error);
				}));
	}

	/**
	 * Follows the same flow as fetchRetailers but for shopping offers, and returns the result of
	 * adding the subscription to the composite disposable.
	 */
	private boolean fetchOffers(final OnlineShopPromotionType type) {
		return getCompositeDisposable().add(getBenefitDataManager()
				.getShoppingOffers(getQueryPaginator().withPaging(query.getParams()))
				.doAfterSuccess(response -> getQueryPaginator().nextPage())
				.subscribe(response -> {
					NorriToComposer composer = getNorriToComposer();
					if (type != null) {
						LifeWorksPaging paging = response.getPaging();
						composer.addAll(buildPageItems(paging != null && paging.isFirstPage(), type));
					}

					// Offer rows come from ShopOnlineComponents with a tap handler that opens an
					// OfferDialogFragment for that offer, or does nothing if no view is attached.
					composer.addAll(DividerItems.INSTANCE.withDividers(
							ShopOnlineComponents.instance.createOfferItems(
							getCashbackFormatter(),
							response.getBody(),
							offer -> {
								HubView hubView = getView();
								if (hubView != null) {
									hubView.showFragment(OfferDialogFragment.Companion.newInstance(offer));
								}
								return Unit.INSTANCE;
							}), false, false, 0, -1, this::buildSeparator));
					LifeWorksPaging paging = response.getPaging();
					renderNorriToComposer(composer, paging == null || paging.isLastPage());
				}, error -> {
					onError(error);
				}));
	}

	@Override
	protected void refreshHub(boolean showError, boolean hideLoadMore) {
		getNorriToComposer().clear();
		super.refreshHub(showError, hideLoadMore);
	}

	/**
	 * Returns the intro banner followed by an xsmall spacer on the first page, and an empty list
	 * otherwise; for example, page two of a featured list adds nothing before its rows.
	 */
	private List<ListItem> buildPageItems(final boolean first, final OnlineShopPromotionType type) {
		ArrayList<ListItem> pageItems = new ArrayList<>();
		if (first) {
			pageItems.add(createIntroBanner(type));
			pageItems.add(new SpacingComponent("IntroBannerBottomSpace", new DimenRes(R.dimen.xsmall), new ColorRes(R.color.background_color_base)));
		}
		return pageItems;
	}

	@Override
	public void onPause() {
		HubView hubView = getView();
		if (hubView != null) {
			hubView.setContextAction(
					context -> {
						PerksRouter.DefaultImpls.gotoPerksSearch$default(
								getPerksRouter(),
								context,
								MapsKt.mapOf(TuplesKt.to("SEARCH_CATEGORY_ARG", PerksSearchCategory.CASHBACK)),
								null,
								4,
								null);
						return Unit.INSTANCE;
					});
		}

	}

	@Override
	public void onError(Throwable error) {
		getNorriToComposer().clear();
		super.onError(error);
	}

	@Override
	public void handleAction(ComponentVisitor injector) {
		injector.visit(this);
	}

	@Override
	public void loadData() {
		Object norriToDetailId = getHubData().get("com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID");
		String type = null;
		// The check passes only for a String value, so a missing detail id or one of another type
		// falls back to the all-categories id.
		if ((!(norriToDetailId instanceof String) ? null : norriToDetailId) != null) {
			type = (String)norriToDetailId;
		} else {
			type = OnlineShopCategory.ALL.getId();
		}


		// A promotion type takes precedence over the category id.
		Object extraTypeObject = getHubData().get("com.lanmelix.android.shopping.shopping;EXTRA_TYPE");
		if ((!(extraTypeObject instanceof OnlineShopPromotionType) ? null : extraTypeObject) != null) {
			OnlineShopPromotionType extraType = (OnlineShopPromotionType)extraTypeObject;
			// Promotion lists carry no category, only the promotion type and the sort order.
			query = new ShopOnlineListQuery(null, extraType, sortOrder, null, null, 25, null);
			OnlineShopPromotionType promotionType = extraType;
			HubView hubView = getView();
			if (hubView != null) {
				// The title fills shop_online_list_type_title with two strings taken from the
				// promotion type.
				hubView.showMessage(
						new SmartStringRes(R.string.shop_online_list_type_title, CollectionsKt.listOf(new StringRes[] { new StringRes(promotionType.getType()), new StringRes(promotionType.getListType()) })));
			}

			// Retailer promotion types load retailers and offer promotion types load offers, each
			// with an intro banner on the first page; any other type gets a title but no request.
			switch(promotionType) {
				case POPULAR_RETAILER:
				case FEATURED_RETAILER:
					fetchRetailers(promotionType);
					break;
				case POPULAR_OFFER:
				case FEATURED_OFFER:
					fetchOffers(promotionType);
					break;
				default:
			}

			// Returning here stops the category branch below from replacing the query or the
			// title.
			return;
		}

		// The all-categories id becomes a null category so the query is not filtered; any other
		// id, such as a specific category's detail id, is passed as the category filter.
		query = new ShopOnlineListQuery(Intrinsics.areEqual(type, OnlineShopCategory.ALL.getId()) ? null : type, null, sortOrder, null, null, 26, null);
		HubView hubView = getView();
		if (hubView != null) {
			// The title is the name resource of the category that fromId resolves for the chosen
			// id.
			hubView.showMessage(new StringRes(OnlineShopCategory.Companion.fromId(type).getNameResourceId()));
		}
		// Passing null means category lists get no intro banner.
		fetchRetailers(null);
	}


	@Override
	public void refresh() {
		getQueryPaginator().restoreDefaultOffset();
		super.refresh();
	}

	@Override
	public AnalyticScreen getAnalyticsScreen() {
		Object norriToDetailId = getHubData().get("com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID");
		final String type = (String)(!(norriToDetailId instanceof String) ? null : norriToDetailId);

		AnalyticScreen screen = null;
		if (type != null) {
			screen = AnalyticScreen.ShopOnlineCategoryDetail.INSTANCE;
		}

		return screen != null ? screen : AnalyticScreen.ShopOnlineCategories.INSTANCE;
	}

	/**
	 * Each getter returns its injected field when set and passes the field name to Intrinsics.throwUninitializedPropertyAccessException when it
	 * is not.
	 */
	public final BenefitRepository getBenefitDataManager() {
		BenefitRepository benefitRepository = this.benefitDataManager;
		if (benefitRepository != null) {
			return benefitRepository;
		}
		Intrinsics.throwUninitializedPropertyAccessException("benefitDataManager");
		return null;
	}

	public final CashbackTextFormatter getCashbackFormatter() {
		CashbackTextFormatter cashbackTextFormatter = this.cashbackFormatter;
		if (cashbackTextFormatter != null) {
			return cashbackTextFormatter;
		}
		Intrinsics.throwUninitializedPropertyAccessException("cashbackFormatter");
		return null;
	}

	public final NorriToComposer getNorriToComposer() {
		NorriToComposer norriToComposer = this.norriToComposer;
		if (norriToComposer != null) {
			return norriToComposer;
		}
		Intrinsics.throwUninitializedPropertyAccessException("norriToComposer");
		return null;
	}

	public final Paginator getQueryPaginator() {
		Paginator paginator = this.queryPaginator;
		if (paginator != null) {
			return paginator;
		}
		Intrinsics.throwUninitializedPropertyAccessException("queryPaginator");
		return null;
	}

	public final ShopOnlineRouter getShopOnlineRouter() {
		ShopOnlineRouter shopOnlineRouter = this.shopOnlineRouter;
		if (shopOnlineRouter != null) {
			return shopOnlineRouter;
		}
		Intrinsics.throwUninitializedPropertyAccessException("shopOnlineRouter");
		return null;
	}

	/**
	 * The two offer promotion types each get their own icon; every other type, including both
	 * retailer types, gets the cashback icon.
	 */
	private int cashbackIconRes(final OnlineShopPromotionType type) {
		switch (type) {
			case FEATURED_OFFER:
				return R.drawable.drawable_featured_offers;
			case POPULAR_OFFER:
				return R.drawable.drawable_popular_offers;
			default:
				return R.drawable.drawable_cashback;
		}
	}

	/**
	 * Picks the banner text the same way as cashbackIconRes; for example, POPULAR_RETAILER falls
	 * through to the featured cashback text.
	 */
	private int cashbackTextRes(final OnlineShopPromotionType type) {
		switch (type) {
			case FEATURED_OFFER:
				return R.string.perks_intro_banner_featured_offer_text;
			case POPULAR_OFFER:
				return R.string.perks_intro_banner_popular_offer_text;
			default:
				return R.string.perks_intro_banner_featured_cashback_text;
		}
	}

	public final PerksRouter getPerksRouter() {
		PerksRouter perksRouter = this.perksRouter;
		if (perksRouter != null) {
			return perksRouter;
		}
		Intrinsics.throwUninitializedPropertyAccessException("perksRouter");
		return null;
	}

	/**
	 * Separator that withDividers places between rows, built from the given id, the surface and
	 * contour colours, and perks_divider_margin as its only set margin.
	 */
	private DividerComponent buildSeparator(final String id) {
		return new DividerComponent(id, new ImageColorRes(new ColorRes(R.color.surface)), new ImageColorRes(new ColorRes(R.color.divider_color_contour)),
				new Margin.Only(new DimenRes(R.dimen.perks_divider_margin), null, null, null, 14, null));
	}

	/**
	 * Maps each retailer to a commerce row, keeping list order; row ids are built from the
	 * retailer id with String.valueOf, so a null id gives ids that start with "null".
	 */
	private List<BaseComponent> toRetailerEntries(List<? extends RetailerShortImpl > retailers) {
		ArrayList<BaseComponent> entries = new ArrayList<>();
		Collection<Boolean> added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(retailers, 10));
		for(final RetailerShortImpl retailer : retailers) {
			// Each row shows the retailer image cropped to fill, with a grey placeholder, its max
			// cashback formatted as HTML, and a description that combines the name and the short
			// description with bold, coloured styling.
			added.add(entries.add(new CommerceComponent(
					String.valueOf(retailer.getId()) + "ShopOnlineListEntry",
							new ImageUrl(new ImageUrlBuilder(retailer.getImage(), ImageUrlCropMode.Fill.INSTANCE, null, null, null, 28, null),
									R.drawable.drawable_grey_rounded_rectangle, R.drawable.drawable_grey_rounded_rectangle, false, null, 24, null),
					new HtmlAndroidString(HtmlFormatter.toAndroidString(this.getCashbackFormatter().formatCashback(retailer.getMaxCashback()))),
					null,
					new StyledStringRes(R.string.cashback_see_all_item_description,
							CollectionsKt.listOf(new AndroidString[] { HtmlFormatter.toAndroidString(retailer.getName()), new HtmlAndroidString(HtmlFormatter.toAndroidString(retailer.getShortDescription())) }),
							CollectionsKt.listOf(new LocalizedSpannableData(CollectionsKt.listOf(new LwSpanStyle[] { LwSpanStyle.Bold.INSTANCE, new LwSpanStyle.Color(new ColorRes(R.color.label_color_mk1)) })))),
					new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null),
					new ImageColorRes(new ColorRes(R.color.background_color_surface)), null, false, new NorriToCallback<kotlin.jvm.functions.Function1<android.content.Context, Unit>>(String.valueOf(retailer.getId()) + "ShopOnlineListEvent",
					(context)-> {
						// The tap opens retailer details only when the id is non-null; otherwise
						// it does nothing.
						String retailerId = retailer.getId();
						if (retailerId != null) {
							getShopOnlineRouter().goToShopOnlineDetails(context, retailerId);
						}

						return Unit.INSTANCE;
					}
			), 392, null)));
		}
		return entries;
	}

	/**
	 * Builds the first-page banner: bold text and an icon chosen by promotion type, an empty
	 * second string, an 80 by 80 dp image and a surface background.
	 */
	private ListItem createIntroBanner(final OnlineShopPromotionType type) {
		return new PerksIntroBannerComponent("ShopOnlineListIntroBanner",
				new StyledStringRes(cashbackTextRes(type), null, CollectionsKt.listOf(new LocalizedSpannableData(CollectionsKt.listOf(LwSpanStyle.Bold.INSTANCE))), 2, null),
				com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString.EMPTY,
				new ImageRes(cashbackIconRes(type), null, false, null, 0, 30, null),
				new Dp(80),
				new Dp(80),
				new ImageColorRes(new ColorRes(R.color.background_color_surface)));
	}
}
