/*
 * Runs a search over perks categories and fills a shared composer with the results for a hub view.
 * loadData picks the categories, either the enabled ones or gift cards alone, and takes the
 * selected one from hubData. It shows tabs when there is more than one category, then fetches one
 * page for that category and appends result items to norriToComposer before rendering it. Empty or
 * failed searches either show a no-results block with a colleague exclusive-offers carousel or
 * just hide the keyboard, depending on a feature flag. Switching category writes it to hubData and
 * resets the paging offsets and the two once-per-search flags before reloading.
 */
package perks.search

import app.analytics.SearchEvent
import android.content.Context
import android.view.Gravity
import app.benefit.BenefitRepository
import data.cache.ObservableCache
import app.commerce.ui.PerksCardComponent
import carousel.InnerSnapCarouselComponent
import app.offers2.FenraNorRepository
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.giftcards.routing.GiftCardsRouter
import com.lanmelix.android.norrito.view.NorriToModeTab
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.norrito.view.ModeSelectionListener
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.ImageComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.fenranor.responses.ExclusiveOffer
import com.lanmelix.android.lifeworksdata.core.FeatureFence
import com.lanmelix.android.lifeworksdata.core.PagingDefaults
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode
import com.lanmelix.android.lifeworksdata.brabevo.models.PerksSearchCategory
import com.lanmelix.android.brabevo.routing.OfferRouter
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlAndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import app.components.SectionHeaderComponent
import injection.ComponentVisitor
import app.image.NorriToCallback
import feature.FeatureFlag
import app.giftcard.GiftCardOfferMapper
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import querymap.EmptyQueryParams
import io.reactivex.Observable
import app.hub.cards.PerksSearchItems
import javax.inject.Inject
import utils.hasMultipleItems
import logging.Logger
import rendering.MessageComponentRenderer
import app.benefit.filter.BenefitSearchQuery
import app.benefit.filter.WorkAngelQuery as FenraNorQuery
import app.benefit.filter.GiftCardFeature
import app.offers.repository.OfferRepository
import paging.Paginator
import autoclose.SearchPresenter
import shop.retailer.CashbackTextFormatter
import shop.retailer.RetailerCardMapper
import app.routing.UriRouter
import app.shoponline.ShopOnlineSearchBuilder
import spacing.Margin
import spacing.Padding
import text.toAndroidString
import analytics.AnalyticsEventTracker

class PerksSearchPresenter : SearchPresenter<HubView>(), ModeSelectionListener {
    @Inject
    lateinit var benefitOffersDataManager: FenraNorRepository

    @Inject
    lateinit var benefitDataManager: BenefitRepository

    @Inject
    lateinit var offersDataManager: OfferRepository

    @Inject
    lateinit var offerRouter: OfferRouter

    @Inject
    lateinit var uriRouter: UriRouter

    @Inject
    lateinit var giftCardsRouter: GiftCardsRouter

    @Inject
    lateinit var retailerToCardItemConverter: RetailerCardMapper

    @Inject
    lateinit var offerToGiftCardConverter: GiftCardOfferMapper

    @Inject
    lateinit var cashbackFormatter: CashbackTextFormatter

    @Inject
    lateinit var analyticsEventTracker: AnalyticsEventTracker

    @Inject
    lateinit var messageComponentRenderer: MessageComponentRenderer

    @Inject
    lateinit var lifeWorksCore: FeatureFence

    /**
     * Makes sure the results-count item is added only once per search, ahead of the first
     * non-empty page. It is cleared by refresh, onSearchReset, applySearchCategory and the
     * empty-query branch of loadData.
     */
    private var firstPageShown: Boolean = false
    /**
     * Makes sure the jump-to-next-category items are appended at most once per search, on the last
     * page. The same reset points clear it, except the empty-query branch.
     */
    private var showMoreShown: Boolean = false
    /**
     * Set only by loadData, and only after it has found at least one category. Reading it earlier
     * throws, which is why getAnalyticsScreen checks isInitialized first.
     */
    private lateinit var selectedSearchCategory: PerksSearchCategory

    /**
     * Worked out once per presenter on first use, so later writes to hubData[KEY_OFFER_TYPE] do
     * not change it. It is true only when the stored value equals the constant; a missing key
     * compares unequal and gives false.
     */
    private val offerTypeCheck: Boolean by lazy {
        hubData[KEY_OFFER_TYPE] == 5496812
    }

    /**
     * Builds the query for the TOP_10 and EXCLUSIVE_OFFERS categories, while the other categories
     * use the inherited pagination. Nothing here advances it; resetState only restores its default
     * offset.
     */
    private val requestThrottle = Paginator(1000, 0)

    /**
     * Wraps the colleague-offers request made in loadExclusiveOffers. Only refresh clears it.
     */
    private val exclusiveOffersLoader = ObservableCache<LifeWorksResponse<List<ExclusiveOffer>>>()

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    /**
     * Chooses the categories, resolves the selected one and shows the tabs. With a query, it
     * fetches one page and either appends results or falls back to the no-results flow. With a
     * blank query, it renders an empty count instead.
     */
    override fun loadData() {
        super.loadData()

        // In gift-cards-only mode the list is always [GIFT_CARDS], whatever the feature state of
        // the other categories. Otherwise it keeps enum order, filtered by isEnabled.
        val searchCategories: List<PerksSearchCategory> = if (isGiftCardsOnly()) {
            listOf(PerksSearchCategory.GIFT_CARDS)
        } else {
            PerksSearchCategory.values()
                .filter { category -> category.isEnabled() }
        }

        // With no category to search, it shows an error and logs the starting category and every
        // category's enabled state. It returns before selectedSearchCategory is set, so the
        // lateinit stays uninitialized.
        if (searchCategories.isEmpty()) {
            val startingSearchCategory = hubData[SEARCH_CATEGORY_ARG] as? PerksSearchCategory
            val errorMessage = "Perks global search started without any search categories available. Starting search category was $startingSearchCategory. Search categories: ${PerksSearchCategory.values().map { "${it.name} isEnabled = ${it.isEnabled()}" }}"
            view?.showError()
            Logger.logError(RuntimeException(errorMessage))
            return
        }

        selectedSearchCategory = findInitialCategory(searchCategories)

        // Tabs are shown only when more than one category is available. A single-category search
        // has no tab bar.
        if (searchCategories.hasMultipleItems()) {
            view?.showAttachments(
                buildCategoryTabs(searchCategories),
                selectedSearchCategory.name
            )
        }

        if (query.isNotEmpty()) {
            compositeDisposable.add(
                fetchOffersForCategory()
                    .subscribe({ offersResponse ->
                        val total = offersResponse.paging?.totalCount ?: 0
                        val offersSize = offersResponse.body.size
                        val limit = resolveLimit(total, offersSize)

                        setResultCount(limit)

                        val nextSearchCategory = searchCategories.nextSearchCategory()
                        // The no-results item goes to the view on every successful response, empty
                        // or not. It is built from the category count and the current and next
                        // category titles, and its action switches to nextSearchCategory.
                        view?.showItem(
                            PerksSearchItems.INSTANCE.createNoResultsItem(
                                searchCategories.size,
                                PerksSearchItems.INSTANCE.getCategoryTitle(selectedSearchCategory),
                                PerksSearchItems.INSTANCE.getCategoryTitle(nextSearchCategory)
                            ) { applySearchCategory(nextSearchCategory, searchCategories) }
                        )

                        // Advances the inherited pagination even when the page was empty, so the
                        // next load asks for the following page. requestThrottle is not advanced
                        // here.
                        pagination.nextPage()

                        // An empty body, like a failed request below, shows the exclusive-offers
                        // fallback when COLLEAGUE_OFFERS is on. When the flag is off, it only
                        // hides the keyboard and renders nothing.
                        if (offersResponse.body.isEmpty()) {
                            if (FeatureFlag.COLLEAGUE_OFFERS.isEnabled()) {
                                loadExclusiveOffers(searchCategories = searchCategories, paging = offersResponse.paging)
                            } else {
                                view?.hideKeyboard()
                            }
                        } else {
                            val composer: NorriToComposer = norriToComposer

                            // Puts the count header above the first page only. Later pages append
                            // to the same composer without repeating it.
                            if (!firstPageShown) {
                                val items = PerksSearchItems.INSTANCE.createResultsCountItem(limit)
                                composer.add(items)
                                firstPageShown = true
                            }

                            // When hubData has no Int under KEY_OFFER_TYPE, the fixed default is
                            // passed instead. This argument is read directly and is independent of
                            // the cached isGiftCardsOnly check.
                            composer.addAll(
                                PerksSearchItems.INSTANCE.buildSearchItems(
                                    offersResponse.body,
                                    cashbackFormatter,
                                    offerRouter,
                                    uriRouter,
                                    giftCardsRouter,
                                    hubData[KEY_OFFER_TYPE] as? Int
                                            ?: 121241,
                                    isGiftCardsOnly(),
                                    didUseRestaurantsRoute(),
                                    offerToGiftCardConverter,
                                    retailerToCardItemConverter
                                )
                            )

                            // A missing paging block counts as not last here but as last in
                            // renderNorriToComposer below. So such a response closes the list
                            // without the next-category items.
                            if (!showMoreShown) {
                                val isLastPage = offersResponse.paging?.isLastPage ?: false

                                // The next-category items need both the final page and a second
                                // category to point to. showMoreShown then blocks a repeat until
                                // the flags are reset.
                                if (isLastPage && searchCategories.hasMultipleItems()) {
                                    composer.addAll(
                                        PerksSearchItems.INSTANCE.createCategoryItems(nextSearchCategory) {
                                            applySearchCategory(
                                                nextSearchCategory,
                                                searchCategories
                                            )
                                        }
                                    )
                                    showMoreShown = true
                                }
                            }

                            renderNorriToComposer(
                                composer,
                                offersResponse.paging?.isLastPage ?: true
                            )
                        }

                        // Tracked once per successful response, including empty ones. The error
                        // branch does not track.
                        analyticsEventTracker.track(SearchEvent.INSTANCE.create(query))
                    },
                        {
                            // Failure takes the same fallback as an empty page but passes null
                            // paging, so loadExclusiveOffers renders the list as complete. The
                            // error itself is not forwarded to onError here.
                            if (FeatureFlag.COLLEAGUE_OFFERS.isEnabled()) {
                                loadExclusiveOffers(
                                    searchCategories = searchCategories,
                                    paging = null
                                )
                            } else {
                                view?.hideKeyboard()
                            }
                        }
                    )
            )
        } else {
            // A blank query resets the first-page flag and both offsets, then renders a count of
            // zero as a finished list. No request is made.
            firstPageShown = false
            resetSearch()
            val composer = norriToComposer
            composer.add(PerksSearchItems.INSTANCE.createResultsCountItem(0))

            renderNorriToComposer(
                composer,
                true,
            )
        }
    }

    /**
     * Pending subscriptions are dropped first, so a late response for the old category cannot
     * append to the composer. The cache, offsets and both flags are also cleared before the
     * superclass refresh runs.
     */
    override fun refresh() {
        compositeDisposable.clear()
        exclusiveOffersLoader.clear()
        resetState()
        firstPageShown = false
        showMoreShown = false
        super.refresh()
    }

    /**
     * Tab ids are enum names, matching buildCategoryTabs. An unknown id, or the category already
     * selected, is ignored.
     */
    override fun onModeSelected(id: String) {
        PerksSearchCategory.values().find { it.name == id }?.let {
            if (selectedSearchCategory != it) {
                hubData[SEARCH_CATEGORY_ARG] = it
                refresh()
            }
        }
    }

    /**
     * Falls back to Unknown until loadData has chosen a category, including when it gave up on an
     * empty list. Gift cards report a different screen in gift-cards-only mode.
     */
    override fun getAnalyticsScreen(): AnalyticScreen {
        return if (!::selectedSearchCategory.isInitialized) {
            AnalyticScreen.Unknown.INSTANCE
        } else {
            when (selectedSearchCategory) {
                PerksSearchCategory.TOP_10 -> AnalyticScreen.InStoreOffersSearch.INSTANCE
                PerksSearchCategory.EXCLUSIVE_OFFERS -> AnalyticScreen.FenraNorSearch.INSTANCE
                PerksSearchCategory.CASHBACK -> AnalyticScreen.ShopOnlineSearch.INSTANCE
                PerksSearchCategory.GIFT_CARDS -> if (isGiftCardsOnly()) AnalyticScreen.AlraNixGiftCardsSearch.INSTANCE else AnalyticScreen.GiftCardsSearch.INSTANCE
            }
        }
    }

    /**
     * Resets the offsets and both flags like refresh does. Unlike refresh, it leaves pending
     * subscriptions and the exclusive-offers cache alone.
     */
    override fun onSearchReset() {
        resetState()
        firstPageShown = false
        showMoreShown = false
        super.onSearchReset()
    }

    /**
     * Covers all four categories. The two exclusive-offer types page through requestThrottle,
     * while cashback and gift cards page through pagination.
     */
    private fun fetchOffersForCategory(): Observable<LifeWorksResponse<List<Any>>> {
        return when (selectedSearchCategory) {
            PerksSearchCategory.TOP_10 -> fetchBenefitOffers(requestThrottle.buildQuery(EmptyQueryParams()), ExclusiveOffer.OfferType.INSTORE)
            PerksSearchCategory.EXCLUSIVE_OFFERS -> fetchBenefitOffers(requestThrottle.buildQuery(FenraNorQuery()), ExclusiveOffer.OfferType.COLLEAGUE)
            PerksSearchCategory.CASHBACK -> fetchCashbackOffers()
            PerksSearchCategory.GIFT_CARDS -> fetchGiftCardOffers()
        }
    }

    /**
     * The server page is filtered on the client, keeping only offers whose retailerName equals the
     * query ignoring case. For example, the query "acme" keeps "ACME" but drops "Acme Store".
     * Paging and error are passed through unchanged, so totalCount still describes the unfiltered
     * server page.
     */
    private fun fetchBenefitOffers(
        queryParams: Map<String, Any>,
        offerType: ExclusiveOffer.OfferType
    ): Observable<LifeWorksResponse<List<Any>>> {
        return (benefitOffersDataManager.getExclusiveOffers(queryParams, offerType) as Observable<LifeWorksResponse<List<Any>>>)
            .map { response ->
                LifeWorksResponse(
                    response.body.filter {
                        (it as ExclusiveOffer).retailerName.equals(query, true)
                    },
                    response.paging,
                    response.error
                )
            }
    }

    /**
     * Sends the query as the retailer search term, with the current pagination offset applied to
     * the built params.
     */
    private fun fetchCashbackOffers(): Observable<LifeWorksResponse<List<Any>>> {
        return benefitDataManager.searchRetailers(
            pagination.withPaging(
                ShopOnlineSearchBuilder()
                    .withSearchTerm(query)
                    .build()
            )
        ).toObservable() as Observable<LifeWorksResponse<List<Any>>>
    }

    /**
     * Limits the search to benefit gift cards whose title matches the query. The rewardable flag
     * follows gift-cards-only mode.
     */
    private fun fetchGiftCardOffers(): Observable<LifeWorksResponse<List<Any>>> {
        val searchQueryParams = BenefitSearchQuery()
            .withFeature(GiftCardFeature.BENEFIT_GIFT_CARD)
            .withRewardable(isGiftCardsOnly())
            .withSearchTitle(query)
            .build()

        return offersDataManager.getOffers(
            pagination.withPaging(searchQueryParams)
        ) as Observable<LifeWorksResponse<List<Any>>>
    }

    private fun isGiftCardsOnly(): Boolean {
        return offerTypeCheck
    }

    /**
     * A missing or non-Boolean value counts as false.
     */
    private fun didUseRestaurantsRoute() = hubData[ARG_DID_USE_RESTAURANTS_ROUTE] as? Boolean
        ?: false

    /**
     * Builds a fallback list: the no-results block, then a carousel of colleague exclusive offers
     * fetched with their own Paginator. It is not filtered by the query. The paging argument only
     * decides whether the rendered list is final, and null renders it as final. Errors go to
     * onError.
     */
    private fun loadExclusiveOffers(searchCategories: List<PerksSearchCategory>, paging: LifeWorksPaging?) {
        compositeDisposable.add(
            exclusiveOffersLoader.cache(
                benefitOffersDataManager
                    .getExclusiveOffers(
                        Paginator(10, 0)
                            .buildQuery(FenraNorQuery()),
                        ExclusiveOffer.OfferType.COLLEAGUE
                    )
            ).map { offersResponse ->
                val composer = norriToComposer
                composer.addAll(buildNoResultsItems(searchCategories))
                composer.addAll(buildExclusiveOffersItems(offersResponse.body))
                composer
            }
                .subscribe({
                    renderNorriToComposer(
                        it,
                        paging?.isLastPage ?: true
                    )
                },
                    ::onError
                )
        )
    }

    /**
     * Always holds the image and the title, which names the selected category. The help text and
     * switch button are added only when there is another category to switch to.
     */
    private fun buildNoResultsItems(searchCategories: List<PerksSearchCategory>): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            // Image
            add(
                ImageComponent(
                    componentId = "NoResultsImage",
                    image = ImageRes(R.drawable.drawable_perks_search_no_results),
                    width = Dp(150),
                    height = Dp(195),
                    gravity = Gravity.CENTER
                )
            )
            // Title
            add(
                TextComponent(
                    "NoResultsTitle",
                    SmartStringRes(
                        R.string.dictionary_no_search_results,
                        listOf(PerksSearchItems.INSTANCE.getCategoryTitle(selectedSearchCategory))
                    ),
                    TextStyleModel(
                        R.style.Text_Subhead_SemiBold,
                        R.color.label_color_mk1,
                        Gravity.CENTER_HORIZONTAL
                    ),
                    Padding.Only(
                        DimenRes(R.dimen.xsmall),
                        DimenRes(R.dimen.small),
                        DimenRes(R.dimen.xsmall)
                    )
                )
            )

            // The button targets the same category that nextSearchCategory gives everywhere else,
            // so it matches the no-results item shown by loadData.
            if (searchCategories.hasMultipleItems()) {
                val otherCategory = searchCategories.nextSearchCategory()
                // Change tab text
                add(
                    TextComponent(
                        "NoResultsChangeTabText",
                        StringRes(R.string.perks_global_search_change_tab_help),
                        TextStyleModel(
                            R.style.Text_Body_Regular,
                            R.color.label_color_mk1,
                            Gravity.CENTER_HORIZONTAL
                        ),
                        Padding.Symmetric(
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xxsmall)
                        )
                    )
                )
                // Change tab button
                add(
                    ButtonComponent(
                        componentId = "NoResultsChangeTabButton",
                        title = SmartStringRes(
                            R.string.dictionary_search_something,
                            listOf(PerksSearchItems.INSTANCE.getCategoryTitle(otherCategory))
                        ),
                        buttonWidth = WrapContent.INSTANCE,
                        margin = Margin.Symmetric(
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xsmall)
                        ),
                        gravity = Gravity.CENTER,
                        clickEvent = NorriToCallback("GiveRecognitionEvent") { applySearchCategory(otherCategory, searchCategories) },
                    )
                )
            }
        }
    }

    /**
     * Produces three items in order: a header whose see-all link opens the exclusive-offers list
     * with no parameters, a carousel with one card per offer, and a bottom spacer. An empty offers
     * list still yields the header and an empty carousel.
     */
    private fun buildExclusiveOffersItems(offers: List<ExclusiveOffer>): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            // Header
            add(
                // Mask 8 + 32 + 64 + 128 + 512 keeps the other header defaults.
                SectionHeaderComponent(
                    "ExclusiveOfferCarouselHeader",
                    StringRes(R.string.perks_search_exclusive_offers_carousel_header),
                    TextStyleModel(
                        R.style.Text_Subhead_Regular,
                        R.color.label_color_mk1,
                        Gravity.START
                    ), false,
                    StringRes(R.string.dictionary_see_all), null, null, null,
                    R.color.background_color_compartment, null,
                    NorriToCallback("ExclusiveOfferCarouselHeaderEvent") { context: Context -> offerRouter.gotoExclusiveOffers(context, emptyMap<String, Any>()) },
                    744, null
                )
            )
            // Carousel
            add(
                InnerSnapCarouselComponent(
                    "ExclusiveOffersCarousel",
                    offers.map { offer ->
                        // The mask keeps the defaults of the logo ratio, background image, subtitle
                        // colour, overlay, subtitle, subtitle style and margin.
                        PerksCardComponent(
                            "${offer.id}ExclusiveOfferCard",
                            true,
                            offer.id.toAndroidString(),
                            ImageUrl(
                                ImageUrlBuilder(
                                    offer.secondaryImage,
                                    ImageUrlCropMode.Fit.INSTANCE
                                ),
                                R.drawable.drawable_grey_rounded_rectangle,
                                R.drawable.drawable_grey_rounded_rectangle, false, null
                            ), null, null,
                            ColorRes(R.color.background_color_surface), null, null,
                            offer.title.toAndroidString(),
                            TextStyleModel(
                                R.style.Text_Subhead_SemiBold,
                                R.color.label_color_verified,
                                Gravity.START
                            ), null, null,
                            StyledStringRes(
                                R.string.cashback_see_all_item_description,
                                listOf(
                                    offer.retailerName.toAndroidString(),
                                    HtmlAndroidString(
                                        messageComponentRenderer.render(
                                            offer.shortDescription,
                                            true
                                        ).toString().toAndroidString()
                                    )
                                ),
                                listOf(LocalizedSpannableData(listOf(LwSpanStyle.Bold, LwSpanStyle.Color(ColorRes(R.color.label_color_mk2)))))
                            ),
                            TextStyleModel(
                                R.style.Text_Body_Regular,
                                R.color.label_color_mk2,
                                Gravity.START
                            ),
                            StringRes(R.string.exclusive_offers_category_title),
                            offer.expiryLabel.toAndroidString(), null,
                            NorriToCallback("${offer.url}ExclusiveOfferCardEvent") { context: Context ->
                                offerRouter.gotoExclusiveOffersDetail(
                                    context,
                                    mapOf(OFFER_KEY to offer)
                                )
                            }, 0x219B0, null
                        )
                    },
                    DimenRes(R.dimen.xssmall),
                    DimenRes(R.dimen.xxsmall),
                    ImageColorRes(ColorRes(R.color.background_color_compartment)),
                )
            )
            // Bottom spacing
            add(
                SpacingComponent(
                    "ExclusiveOffersCarouselBottomSpace",
                    DimenRes(R.dimen.smallmedium),
                    ColorRes(R.color.background_color_compartment)
                )
            )
        }
    }

    /**
     * The category requested in hubData wins if it is in the list, defaulting to EXCLUSIVE_OFFERS
     * when none was stored. Otherwise the last list entry is used. For example, in gift-cards-only
     * mode with no stored value, EXCLUSIVE_OFFERS is not in [GIFT_CARDS], so GIFT_CARDS is
     * returned.
     */
    private fun findInitialCategory(searchCategories: List<PerksSearchCategory>): PerksSearchCategory {
        val startingSearchCategory = hubData[SEARCH_CATEGORY_ARG] as? PerksSearchCategory
            ?: PerksSearchCategory.EXCLUSIVE_OFFERS

        return searchCategories
            .find { startingSearchCategory == it }
            ?: searchCategories.last()
    }

    /**
     * The tab id is the enum name, which onModeSelected matches against to find the category
     * again.
     */
    private fun buildCategoryTabs(searchCategories: List<PerksSearchCategory>): List<NorriToModeTab> {
        return searchCategories
            .map {
                NorriToModeTab(
                    it.name,
                    PerksSearchItems.INSTANCE.getCategoryTitle(it)
                )
            }
    }

    /**
     * Does nothing for the category already selected. Otherwise it stores the new category, resets
     * the flags and offsets, refreshes the hub and redraws the tabs with the new selection.
     * selectedSearchCategory itself only changes when loadData runs findInitialCategory again.
     */
    private fun applySearchCategory(searchCategory: PerksSearchCategory, searchCategories: List<PerksSearchCategory>) {
        if (selectedSearchCategory != searchCategory) {
            hubData[SEARCH_CATEGORY_ARG] = searchCategory
            firstPageShown = false
            showMoreShown = false
            resetState()
            refreshHub(true, true)
            view?.showAttachments(
                buildCategoryTabs(searchCategories),
                searchCategory.name
            )
        }
    }

    // The category after the selected one, or the first one when the selection is not in the list
    private fun List<PerksSearchCategory>.nextSearchCategory(): PerksSearchCategory {
        // Any index past the end wraps to first(), so when the selected category is already
        // the last one the first is returned. For example, with [TOP_10, EXCLUSIVE_OFFERS,
        // CASHBACK] and CASHBACK selected, index 3 is out of range and TOP_10 comes back. Throws
        // on an empty list; callers only reach it after loadData has rejected an empty list.
        return indexOf(selectedSearchCategory).let { if (it == -1) 0 else it + 1 }.let {
            this.getOrNull(it)
        } ?: first()
    }

    /**
     * A short page gives its own size and a full page gives the server total. With fewer than
     * DEFAULT_PAGE_SIZE items, say 7, the result is 7 whatever totalCount says; with a full page
     * and totalCount 53, it is 53.
     */
    private fun resolveLimit(totalCount: Int, size: Int): Int {
        return if (size < PagingDefaults.DEFAULT_PAGE_SIZE.toInt()) size else totalCount
    }

    /**
     * Rewinds both paginators. The flags are reset by each caller, not here.
     */
    private fun resetState() {
        pagination.restoreDefaultOffset()
        requestThrottle.restoreDefaultOffset()
    }

    /**
     * Keys for values in hubData and for the offer passed to the detail route.
     */
    companion object {
        private const val SEARCH_CATEGORY_ARG = "SEARCH_CATEGORY_ARG"
        private const val KEY_OFFER_TYPE = "com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE"
        private const val ARG_DID_USE_RESTAURANTS_ROUTE = "ARG_DID_USE_RESTAURANTS_ROUTE"
        private const val OFFER_KEY = "com.lanmelix.android.composition.OffersDetailCompositor;OFFER_KEY"
    }
}
