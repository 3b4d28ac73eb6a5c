/*
 * Drives a cinema detail screen. loadData reads a merchant id from hubData, requests that
 * merchant's stores and cinema, and zips both responses so onCinemaLoaded runs only once both have
 * arrived. onCinemaLoaded keeps the response bodies in mutable fields and composes the list from
 * top to bottom: header, location picker, ticket counters, information blocks, terms, help and
 * accessibility cards, and a footer. Picking a location or changing a counter updates
 * selectedStore, priceBand and offerCounts, recalculates the totals and calls refreshHub. The
 * builders read those fields again whenever the screen is composed. The footer's Buy Now button
 * fetches the user profile and passes a CheckoutInfo, built from the same state, to the cinema
 * router.
 */
package app.belsatec

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import data.cache.ObservableCache
import app.image.NorriToCallback
import app.hub.cards.HubCardFactory
import cinemas.CinemaRepository
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.checkout.models.CheckoutInfo
import com.lanmelix.android.checkout.models.CheckoutOfferInfo
import com.lanmelix.android.cinemas.routing.CinemaRouter
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.commonui.termsandconditions.models.TermsAndConditionsModel
import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.SelectionComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.cinemas.responses.Cinema
import com.lanmelix.android.lifeworksdata.cinemas.responses.TitleDescription
import com.lanmelix.android.lifeworksdata.core.CurrencyFormat
import com.lanmelix.android.lifeworksdata.core.PriceFormatter
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.core.responses.Price
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode
import com.lanmelix.android.lifeworksdata.offers.responses.Constraint
import com.lanmelix.android.lifeworksdata.offers.responses.Offer
import com.lanmelix.android.lifeworksdata.store.responses.Store
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MultipleAndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import app.ui.counter.CounterComponent
import app.tracking.DividerItems
import app.text3.isNotNullOrEmpty
import utils.joinWithSeparator
import app.components2.ComponentHolder
import formatting.HtmlFormatter
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import java.util.UUID
import injection.ComponentVisitor
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import paging.Paginator
import autoclose.NorriToPresenter
import queries.CinemaLocationsQuery
import spacing.Margin
import spacing.Padding
import app.text.styled.StyledText as SpanElement
import store.data.StoreRepository as StoreDataManager
import app.components.SectionHeaderComponent
import user.UserDataManager

class BelsaTecPresenter : NorriToPresenter<HubView>() {

    /**
     * Both response streams pass through these ObservableCache fields before loadData zips them.
     */
    private val cinemaResponseSubject = ObservableCache<LifeWorksResponse<Cinema>>()
    private val storesResponseSubject = ObservableCache<LifeWorksResponse<List<Store>>>()

    @Inject
    lateinit var cinemasDataManager: CinemaRepository
    @Inject
    lateinit var userDataManager: UserDataManager
    @Inject
    lateinit var termsAndConditionsRouter: TermsAndConditionsRouter
    @Inject
    lateinit var cinemaRouter: CinemaRouter
    @Inject
    lateinit var storeDataManager: StoreDataManager

    /**
     * True only right after a counter moves an offer from zero to one. onCinemaLoaded passes it to
     * view?.setTimer.
     */
    private var hasSelection = false
    /**
     * Stays null until the user picks a location. While it is null, the footer shows a "from"
     * total and an error in place of Buy Now, and the counters show "from" prices.
     */
    private var selectedStore: Store? = null
    /**
     * Price band used to filter which offers appear. The first load seeds it from the cinema's
     * first offer, and picking a store replaces it with that store's band. Once it is non-null,
     * onCinemaLoaded no longer overwrites it.
     */
    private var priceBand: Int? = null
    /**
     * Currency of the first offer's fixed price. It is captured only on a load where priceBand was
     * still null, and all footer and checkout prices use it.
     */
    private var currency: CurrencyFormat? = null
    /**
     * Raw name of the store picked last. It is fed back as the selector's selectedValue, so the
     * choice survives re-renders.
     */
    private var selectedOption: String? = null
    private var cinema: Cinema? = null
    private var stores: List<Store>? = null
    /**
     * Names of stores, in store order. They serve as the selector's values, and after HTML
     * formatting as its labels.
     */
    private var storeNames: List<String>? = null
    /**
     * Ticket quantity per offer. Every offer of the cinema needs an entry before
     * buildOffersSection runs, because that method reads counts with getValue, which throws for a
     * missing key.
     */
    private val offerCounts = mutableMapOf<Offer, Int>()
    /**
     * recalculateTotals rebuilds both totals from offerCounts: totalPrice from each offer's price
     * and retailTotal from its retail price.
     */
    private var totalPrice = 0.0
    private var retailTotal = 0.0

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    /**
     * Without a merchant id in hubData nothing is requested and the screen is never composed.
     * Otherwise the paged store query (filtered by merchant id) and the cinema request are zipped,
     * so onCinemaLoaded receives one Pair only after both sources emit. An error from either
     * source goes to onCinemaLoadError, and compositeDisposable holds the subscription.
     */
    override fun loadData() {
        val merchantId = hubData["com.lanmelix.android.cinemas.CinemaMainActivity;KEY_MERCHANT_ID"] as? String
        if (merchantId != null) {
            compositeDisposable.add(
                Observable.zip(
                    storesResponseSubject.cache(
                        storeDataManager.getStores(
                            Paginator(Int.MAX_VALUE, 0).withPaging(
                                CinemaLocationsQuery().withMerchantId(merchantId).build()
                            )
                        ).toObservable()
                    ),
                    cinemaResponseSubject.cache(cinemasDataManager.getCinema(merchantId)),
                    BiFunction { stores: LifeWorksResponse<List<Store>>, merchant: LifeWorksResponse<Cinema> ->
                        zipCinemaResponses(stores, merchant)
                    }
                ).subscribe(::onCinemaLoaded, ::onCinemaLoadError)
            )
        }
    }

    /**
     * Only pairs the two responses: stores first, cinema second. onCinemaLoaded reads them in that
     * order.
     */
    private fun zipCinemaResponses(
        stores: LifeWorksResponse<List<Store>>,
        merchant: LifeWorksResponse<Cinema>
    ): Pair<LifeWorksResponse<List<Store>>, LifeWorksResponse<Cinema>> =
        stores to merchant


    private fun onCinemaLoaded(responses: Pair<LifeWorksResponse<List<Store>>,
            LifeWorksResponse<Cinema>>) {
        // stores must be assigned before getStoreNames reads it. stores, storeNames and cinema
        // must all be set before the section builders below, which read the fields rather than the
        // parameter.
        stores = responses.first.body
        storeNames = getStoreNames()
        cinema = responses.second.body
        // Runs only when no band is known yet. After a store has been picked, a later load keeps
        // that store's band and the currency captured earlier.
        if (priceBand == null) {
            priceBand = responses.second.body?.offers?.firstOrNull()?.priceBand
            currency = responses.second.body?.offers?.firstOrNull()?.value?.fixedPriceValueData?.price?.currency
        }
        // Seeds every offer with zero on the first load, and again after the location picker has
        // cleared the map. Otherwise the counts carry across re-renders.
        if (offerCounts.isEmpty()) {
            initOfferCounts()
        }
        // Items are added in the order they appear on screen.
        val composer: NorriToComposer = NorriToComposer()
        // The !! throws if the cinema response has no body.
        composer.addAll(buildCinemaHeader(responses.second.body!!))
        composer.addAll(buildLocationSection())
        composer.addAll(buildOffersSection())
        composer.add(SpacingComponent(CINEMA_TICKETS_BOTTOM_SPACE_ID, DimenRes(R.dimen.xsmall)))
        // Each information block adds nothing when its TitleDescription is null.
        composer.addAll(buildInformationSection(responses.second.body?.belsaTec?.thingsToKnow))
        composer.addAll(buildInformationSection(responses.second.body?.belsaTec?.redeemHowToDetails))
        composer.addAll(buildInformationSection(responses.second.body?.belsaTec?.aboutOfferDetails))
        composer.add(buildTermsSection(responses.second.body?.belsaTec?.termsAndConditions))
        composer.add(SpacingComponent(TERMS_AND_CONDITIONS_BOTTOM_SPACE_ID, DimenRes(R.dimen.xxsmall)))
        composer.addAll(
            HubCardFactory.INSTANCE.createHelpCard(
            StringRes(R.string.navigation_group_title_main_cinemas),
            StringRes(R.string.dictionary_link_help_cinemas),
            view
        ))
        composer.add(SpacingComponent(GET_HELP_CARD_BOTTOM_SPACE_ID, DimenRes(R.dimen.xsmall)))
        composer.addAll(HubCardFactory.INSTANCE.createAccessibilityCard(view))
        composer.add(SpacingComponent(ACCESSIBILITY_TIPS_BOTTOM_SPACE_ID, DimenRes(R.dimen.small)))
        // Passes whether the latest counter change moved an offer from zero to one.
        view?.setTimer(hasSelection, 0L, 330L);
        // The footer items are always built. hasSelectedOffers tells addFooter whether any offer
        // count is above zero.
        composer.addFooter(hasSelectedOffers(), buildFooter())

        renderNorriToComposer(composer, true)
    }

    private fun onCinemaLoadError(error: Throwable) {
        onError(error)
    }

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.CinemaDetail.INSTANCE

    /**
     * Keeps stores whose name passes isNotNullOrEmpty, and mapNotNull drops any null name. A null
     * store list yields emptyList, so storeNames is non-null after every load.
     */
    private fun getStoreNames(): List<String> = stores
        ?.filter { it.name.isNotNullOrEmpty() }
        ?.mapNotNull { it.name }
        ?.toList() ?: emptyList()

    /**
     * Each store whose priceBand equals the current non-null priceBand contributes its name, and
     * every other store contributes null. The list is then joined with ", " by joinWithSeparator.
     * Example: stores A (band 2), B (band 3) and C (band 2) with priceBand 2 map to [A, null, C]
     * before joining. Returns null when stores is null.
     */
    private fun getSelectedStoreNames(): String? = stores
        ?.map { if (priceBand != null && priceBand == it.priceBand) it.name else null }
        ?.joinWithSeparator(", ")

    private fun isOfferInPriceBand(offer: Offer) = offer.priceBand == priceBand

    /**
     * Uses first, which throws NoSuchElementException when no store has that name. It returns null
     * when stores is null. Callers pass a value taken from storeNames, which is built from the
     * same list.
     */
    private fun findStoreByName(name: String) = stores?.first { it.name == name }

    /**
     * Keeps offers whose first constraint is a cinema ticket availability constraint and whose
     * priceBand equals the current band. Offers with no constraints are dropped. Only the size of
     * the result is used, for the header count.
     */
    private fun getAvailableOffers(): List<Offer>? = cinema
        ?.offers
        ?.filter { offer ->
            offer.constraints
                ?.firstOrNull()
                ?.let {
                    it.isCinemaTicketConstraint() && isOfferInPriceBand(offer)
                } ?: false
        }


    private fun Constraint.isCinemaTicketConstraint() =
        constraintContext == Constraint.ConstraintContext.CINEMA_TICKET_AVAILABILITY

    /**
     * Puts zero for every offer of the cinema, so getValue in buildOffersSection finds each key.
     * Offers already in the map are reset to zero.
     */
    private fun initOfferCounts() {
        cinema?.offers?.forEach { offerCounts.put(it, 0) }
    }

    private fun setOfferCount(offer: Offer, value: Int) = offerCounts.set(offer, value)
    /**
     * Rebuilds both totals from scratch as quantity times unit amount, summed over all offers,
     * with a missing amount counting as zero. Example: 2 tickets at price 7.5 (retail 10) plus 1
     * at price 5 (retail 6) give totalPrice 20.0 and retailTotal 26.0.
     */
    private fun recalculateTotals() {
        totalPrice = 0.0
        retailTotal = 0.0
        offerCounts.forEach {
            totalPrice += (it.value * (it.key.value?.fixedPriceValueData?.price?.amount?.toDouble()
                ?: 0.0))
            retailTotal += (it.value * (it.key.value?.fixedPriceValueData?.retailPrice?.amount?.toDouble()
                ?: 0.0))
        }
    }

    private fun hasSelectedOffers() = offerCounts.any { (_, counter) -> counter > 0 }

    /**
     * OfferTitleComparator puts offers without a title first. A null list yields null, and then no
     * counters are added.
     */
    private fun sortOffersByTitle(offers: List<Offer>?) = offers?.sortedWith(OfferTitleComparator())

    /**
     * Header with the literal title "BelsaTec", the cinema logo with a placeholder drawable, and
     * the HTML-formatted cinema name. The two EmptyString arguments leave the other texts blank.
     */
    private fun buildCinemaHeader(cinema: Cinema) =
        mutableListOf<ListItem>().apply {
            addAll(
                HubCardFactory.INSTANCE.createDetailHeader(
                    "BelsaTec",
                    ImageUrl(
                        ImageUrlBuilder(cinema.logo, ImageUrlCropMode.Fit.INSTANCE),
                        R.drawable.placeholder_cinema_logo,
                        R.drawable.placeholder_cinema_logo, false, null
                    ),
                    HtmlFormatter.formatText(cinema.name),
                    EmptyString.EMPTY, EmptyString.EMPTY,
                    DimenRes(R.dimen.xxxlarge),
                    DimenRes(R.dimen.xxxlarge),
                    ImageView.ScaleType.FIT_XY,
                    Padding.Only(
                        DimenRes(R.dimen.xsmall),
                        DimenRes(R.dimen.xsmall),
                        DimenRes(R.dimen.xsmall)
                    ),
                    ImageColorRes(ColorRes(R.color.background_color_surface)),
                )
            )
        }

    /**
     * Built fresh on each compose, so it always reflects the current totals and selection.
     */
    private fun buildFooter() =
        mutableListOf<ListItem>().apply {

            add(
                ComponentHolder(
                    TextComponent(
                        "FooterPrice",
                        Span().apply {
                            // Shows totalPrice in the captured currency. While no store is picked
                            // it uses the "from" wording.
                            addSpan(
                                SpanElement.StyledTextOnly(
                                    StringRes(
                                        if (selectedStore == null)
                                            R.string.fragment_cinema_details_footer_total_price_from
                                        else
                                            R.string.fragment_cinema_details_footer_total_price,
                                        listOf(
                                            PriceFormatter.formatAmount(
                                                Price(
                                                    currency?.name,
                                                    totalPrice
                                                ), true
                                            )
                                        )
                                    )
                                )
                            )
                            addSpan(SpanElement.EmptyText())
                            // retailTotal is shown struck through, smaller and in the secondary
                            // label color, after the paid total.
                            addSpan(
                                SpanElement.StyledTextOnly(
                                    HtmlFormatter.formatText(
                                        PriceFormatter.formatAmount(
                                            Price(
                                                currency?.name,
                                                retailTotal
                                            ), true
                                        )
                                    ),
                                    LwSpanStyle.StrikeThrough,
                                    LwSpanStyle.Color(ColorRes(R.color.label_color_mk2)),
                                    LwSpanStyle.Size(DimenRes(R.dimen.xssmall))
                                )
                            )
                        },
                        TextStyleModel(
                            R.style.Text_Body_SemiBold,
                            R.color.label_color_verified,
                            Gravity.START
                        ),
                        Padding.Only(
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.small),
                            DimenRes(R.dimen.xsmall)
                        )
                    )
                )
            )

            add(
                ComponentHolder(
                    TextComponent(
                        "FooterPriceVAT",
                        StringRes(R.string.fragment_cinema_details_including_vat),
                        TextStyleModel(
                            R.style.Text_Caption1_Regular,
                            R.color.label_color_mk2,
                            Gravity.START
                        ),
                        Padding.Only(
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xxxsmall),
                            DimenRes(R.dimen.xsmall)
                        )
                    )
                )
            )

            // Checkout is offered only once a location is chosen. Without one, the footer ends
            // with an error message.
            if (selectedStore != null) {
                add(
                    ComponentHolder(
                        ButtonComponent(
                            componentId = "BuyNow",
                            title = StringRes(R.string.dictionary_buy_now),
                            margin = Margin.All(DimenRes(R.dimen.xsmall)),
                            clickEvent = NorriToCallback("BuyNowEvent") { context: Context ->
                                compositeDisposable.add(
                                    userDataManager.getProfile()
                                        .subscribe({
                                            // Runs after the profile arrives. The checkout info is
                                            // built at that moment, so it reflects the counts at
                                            // tap time, and the profile's notificationEmail goes
                                            // with it. Profile errors go to onError.
                                            cinemaRouter.gotoCinemaCheckOutFragment(
                                                context,
                                                buildCheckoutInfo(),
                                                it.notificationEmail
                                            )
                                        }, ::onError)
                                )
                            }
                        )
                    )
                )
            } else {
                add(buildSelectCinemaError())
            }
        }

    /**
     * Collects the current state for checkout. A missing cinema id or name becomes an empty
     * string, and both prices use the currency captured in onCinemaLoaded.
     */
    private fun buildCheckoutInfo(): CheckoutInfo =
        CheckoutInfo(
            cinema?.cinemaId ?: "",
            cinema?.logo,
            cinema?.name ?: "",
            selectedStore?.name,
            buildCheckoutOffers(),
            Price(currency?.name, totalPrice),
            0.0,
            Price(currency?.name, retailTotal),
            getSelectedStoreNames(),
            emptyList()
        )

    private fun buildCheckoutOffers(): List<CheckoutOfferInfo> =
        mutableListOf<CheckoutOfferInfo>().apply {
            // Adds one entry per offer with a quantity above zero, in the map's insertion order
            // (mutableMapOf gives a LinkedHashMap). That order follows cinema.offers, because
            // initOfferCounts seeds the map from it. Missing amounts become 0.
            offerCounts.forEach { (offer, quantity) ->
                if (quantity > 0) {
                    add(
                        // Positional order: id, sku, title, price paid, original price, quantity.
                        CheckoutOfferInfo(
                            offer.offerId,
                            offer.sku,
                            offer.title,
                            offer.value?.fixedPriceValueData?.price?.amount?.toInt()
                                ?: 0,
                            offer.value?.fixedPriceValueData?.retailPrice?.amount?.toInt()
                                ?: 0,
                            quantity
                        )
                    )
                }
            }
        }

    /**
     * Shown in the footer in place of Buy Now while no store is selected.
     */
    private fun buildSelectCinemaError() =
        ComponentHolder(
            TextComponent(
                NO_LOCATION_ERROR_MESSAGE_ID,
                StringRes(R.string.fragment_cinema_details_select_cinema_error),
                TextStyleModel(
                    R.style.Text_Body_Regular,
                    R.color.label_color_alert,
                    Gravity.START
                ),
                ImageColorRes(ColorRes(R.color.background_color_surface)),
                Padding.All(DimenRes(R.dimen.xsmall))
            )
        )

    /**
     * storeNames is non-null after a load, so the title and the selector are always added, even
     * for an empty name list. The bottom spacer is added in every case.
     */
    private fun buildLocationSection() =
        mutableListOf<ListItem>().apply {
            storeNames?.let { names ->
                add(
                    TextComponent(
                        CINEMA_LOCATION_TITLE_ID,
                        StringRes(R.string.fragment_cinema_details_choose_your_cinema),
                        TextStyleModel(
                            R.style.Text_Body_Regular,
                            R.color.label_color_mk1,
                            Gravity.CENTER_HORIZONTAL
                        ),
                        ImageColorRes(ColorRes(R.color.background_color_surface)),
                        Padding.Only(
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.small),
                            DimenRes(R.dimen.xsmall)
                        )
                    )
                )
                // Labels are HTML-formatted names while values stay raw, so the callback receives
                // the raw name that findStoreByName compares against.
                add(
                    SelectionComponent(
                        componentId = SELECT_CINEMA_LOCATION_ID,
                        selectedValue = selectedOption ?: "",
                        displayOptions = names.map { HtmlFormatter.formatText(it) },
                        valueOptions = names,
                        defaultText = StringRes(R.string.fragment_cinema_details_please_select),
                        onItemSelectedEvent = NorriToCallback(selectedStore) { option: String, _: Int ->
                            offerCounts.clear()
                            // offerCounts is emptied first, so all quantities reset, and
                            // onCinemaLoaded re-seeds them when it runs again. The picked store's
                            // band then decides which offers get counters.
                            selectedStore = findStoreByName(option)
                            selectedOption = option
                            // A store with a null band sets priceBand to null. The next
                            // onCinemaLoaded then takes the first offer's band again.
                            priceBand = selectedStore?.priceBand
                            refreshHub(false, true)
                        },
                        itemViewPadding = Padding.Only(
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xxsmall),
                            DimenRes(R.dimen.xsmall)
                        ),
                        itemViewBackground = ImageColorRes(ColorRes(R.color.background_color_surface))
                    )
                )
            }
            add(
                SpacingComponent(
                    componentId = "SelectionBottomSpace",
                    height = DimenRes(R.dimen.xsmall),
                    backgroundColor = ColorRes(R.color.background_color_surface)
                )
            )
        }

    /**
     * The section header and the counters are passed to DividerItems.withSeparators along with
     * CinemaLocationItemFactory, which builds DividerComponents from ids.
     */
    private fun buildOffersSection() =
        DividerItems.withSeparators(
            mutableListOf<ListItem>().apply {
                // Counts offers by their first constraint only. The rows below come from every
                // matching constraint of each offer.
                val availableOffersCount = getAvailableOffers()?.size
                add(
                    SectionHeaderComponent(
                        "CinemaAvailableOffersHeader",
                        StringRes(R.string.fragment_cinema_details_codes_header),
                        TextStyleModel(
                            R.style.Text_Subhead_Regular,
                            R.color.label_color_mk1,
                            Gravity.NO_GRAVITY
                        ),
                        true,
                        availableOffersCount?.let {
                            // The header suffix reads "(3)" for three available offers and "(0)"
                            // for none. When the cinema or its offers are null, the count is null
                            // and the suffix is empty.
                            MultipleAndroidString(
                                "",
                                listOf(
                                    HtmlFormatter.formatText("("),
                                    HtmlFormatter.formatText(availableOffersCount.toString()),
                                    HtmlFormatter.formatText(")")
                                )
                            )
                        } ?: EmptyString.EMPTY,
                        TextStyleModel(
                            R.style.Text_Subhead_Light,
                            R.color.label_color_mk2,
                            Gravity.NO_GRAVITY
                        ),
                        null,
                        null,
                        R.color.background_color_surface,
                        null,
                        null,
                        1736,
                        null
                    )
                )
                // An offer gets one counter per constraint that is a ticket availability
                // constraint in the current band, so it can produce several rows or none. Each
                // counter receives the constraint's availableAmount and the offer's current count.
                // A missing offerId is replaced by a random UUID, which changes on every compose.
                sortOffersByTitle(cinema?.offers)?.forEach { offer ->
                    offer.constraints?.filter { it.isCinemaTicketConstraint() && isOfferInPriceBand(offer) }?.forEach { constraint ->
                        add(
                            CounterComponent(
                                offer.offerId ?: UUID.randomUUID().toString(),
                                HtmlFormatter.formatText(offer.title),
                                HtmlFormatter.formatText(offer.description),
                                if (selectedStore == null)
                                    StringRes(
                                        R.string.fragment_cinema_details_footer_from,
                                        listOf(
                                            PriceFormatter.formatAmount(
                                                offer.value?.fixedPriceValueData?.price,
                                                true
                                            )
                                        )
                                    )
                                else
                                    HtmlFormatter.formatText(
                                        PriceFormatter.formatAmount(
                                            offer.value?.fixedPriceValueData?.price,
                                            true
                                        )
                                    ),
                                NorriToCallback("TicketCounter") { count: Int ->
                                    hasSelection =
                                        offerCounts[offer] == 0 && count == 1
                                    // hasSelection, set just above, is true only when this offer
                                    // goes from 0 to 1. The count must be stored before
                                    // recalculateTotals reads offerCounts, and refreshHub then
                                    // redraws with the new state.
                                    setOfferCount(offer, count)
                                    recalculateTotals()
                                    refreshHub(false, true)
                                },
                                offerCounts.getValue(offer),
                                constraint.availableAmount,
                                StringRes(
                                    R.string.accessibility_ticket_counter_decrease,
                                    listOf(offer.title ?: EmptyString.EMPTY)
                                ),
                                StringRes(
                                    R.string.accessibility_ticket_counter_increase,
                                    listOf(offer.title ?: EmptyString.EMPTY)
                                ),
                                MultipleAndroidString(
                                    ". ",
                                    listOf(
                                        HtmlFormatter.formatText(offer.title),
                                        HtmlFormatter.formatText(offer.description),
                                        StringRes(
                                            R.string.accessibility_generic_counter_per_item_suffix,
                                            listOf(
                                                PriceFormatter.formatAmount(
                                                    offer.value?.fixedPriceValueData?.price,
                                                    true
                                                )
                                            )
                                        ),
                                        PluralString(
                                            R.plurals.accessibility_generic_counter_items_selected,
                                            offerCounts.getValue(offer),
                                            offerCounts.getValue(offer), null, 8, null
                                        )
                                    )
                                ),
                                Padding.All(DimenRes(R.dimen.xsmall)),
                                ImageColorRes(ColorRes(R.color.background_color_surface))
                            )
                        )
                    }
                }
            },
            false,
            0,
            CinemaLocationItemFactory
        )

    /**
     * Title and description rows for one TitleDescription. A null argument yields an empty list,
     * so the caller adds nothing.
     */
    private fun buildInformationSection(description: TitleDescription?) =
        mutableListOf<ListItem>().apply {
            description?.takeIf { it != null }?.let {
                add(
                    TextComponent(
                        INFORMATION_TITLE_ID,
                        HtmlFormatter.formatText(description.titleContent?.body),
                        TextStyleModel(
                            R.style.Text_Subhead_SemiBold,
                            R.color.label_color_mk1,
                            Gravity.START
                        ),
                        ImageColorRes(ColorRes(R.color.background_color_surface)),
                        Padding.Only(
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xxsmall)
                        )
                    )
                )

                add(
                    TextComponent(
                        INFORMATION_DESCRIPTION_ID,
                        HtmlFormatter.formatDescription(description.descriptionContent?.body),
                        TextStyleModel(
                            R.style.Text_Body_Regular,
                            R.color.label_color_mk2,
                            Gravity.START
                        ),
                        ImageColorRes(ColorRes(R.color.background_color_surface)),
                        Padding.Only(
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xxsmall),
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xsmall)
                        )
                    )
                )
            }
        }

    /**
     * When terms are present, returns a terms card whose click opens the terms page. The page
     * receives the models from buildTermsModels, a toolbar title and an analytics screen under
     * fixed keys. Without terms, an xsmall spacer keeps the result non-null.
     */
    private fun buildTermsSection(termsAndConditions: TitleDescription?): ListItem = termsAndConditions?.let {
        HubCardFactory.INSTANCE.createTermsCard(
            Margin.Only(
                DimenRes(R.dimen.xsmall),
                DimenRes(R.dimen.xsmall),
                DimenRes(R.dimen.xsmall),
                DimenRes(R.dimen.xxsmall)
            )
        ) { context: Context ->
            termsAndConditionsRouter.goToTermsAndConditionsPage(
                context, mapOf(
                    "com.lanmelix.android.termsAndConditions.TermsAndConditionsCompositor;ARG_TERMS_AND_CONDITIONS" to buildTermsModels(termsAndConditions),
                    "com.lanmelix.android.termsAndConditions.TermsAndConditionsCompositor;ARG_TOOLBAR_TITLE" to StringRes(R.string.fragment_gift_card_details_terms_and_conditions),
                    "ARG_ANALYTIC_SCREEN" to AnalyticScreen.CinemaTermsAndConditions.INSTANCE
                )
            )
        }
    } ?: SpacingComponent(
        componentId = TERMS_AND_CONDITIONS_TITLE_DESCR_BOTTOM_SPACE_ID,
        height = DimenRes(R.dimen.xsmall)
    )

    /**
     * Always returns two models: the formatted title, then the formatted description.
     */
    private fun buildTermsModels(it: TitleDescription): List<TermsAndConditionsModel> {
        val termsList = mutableListOf<TermsAndConditionsModel>()
        termsList.add(TermsAndConditionsModel.Title(
            HtmlFormatter.formatText(it.titleContent?.body),
            R.style.Text_Body_SemiBold,
            R.color.label_color_mk1
        ))
        termsList.add(
            TermsAndConditionsModel.Description(
            HtmlFormatter.formatDescription(it.descriptionContent?.body),
            R.style.Text_Body_Regular,
            R.color.label_color_mk2
        ))
        return termsList
    }

    /**
     * Fixed ids for the components built above.
     */
    companion object {
        private const val CINEMA_LOCATION_TITLE_ID = "CinemaLocationTitle"
        private const val SELECT_CINEMA_LOCATION_ID = "SelectCinemaLocation"
        private const val INFORMATION_TITLE_ID = "InformationTitle"
        private const val INFORMATION_DESCRIPTION_ID = "InformationDescription"
        private const val NO_LOCATION_ERROR_MESSAGE_ID = "NoLocationErrorMessage"
        private const val CINEMA_TICKETS_BOTTOM_SPACE_ID = "CinemaTicketsBottomSpace"
        private const val TERMS_AND_CONDITIONS_BOTTOM_SPACE_ID = "TermsAndConditionsBottomSpace"
        private const val GET_HELP_CARD_BOTTOM_SPACE_ID = "GetHelpCardBottomSpace"
        private const val ACCESSIBILITY_TIPS_BOTTOM_SPACE_ID = "AccessibilityTipsBottomSpace"
        private const val TERMS_AND_CONDITIONS_TITLE_DESCR_BOTTOM_SPACE_ID = "TermsAndConditionsTitleDescrBottomSpace"
    }
}
