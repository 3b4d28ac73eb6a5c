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

/**
 * Builds the cinema detail screen: header, location picker, ticket counters, information and terms
 * sections, and a price footer. Ticket counts, the chosen store and the price band persist across
 * re-renders.
 */
class BelsaTecPresenter : NorriToPresenter<HubView>() {

    /**
     * Both responses pass through ObservableCache wrappers before being zipped in loadData.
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

    private var hasSelection = false
    private var selectedStore: Store? = null
    /**
     * Offers are shown only when their priceBand equals this value. It starts as the first offer's
     * band and later follows the selected store.
     */
    private var priceBand: Int? = null
    private var currency: CurrencyFormat? = null
    private var selectedOption: String? = null
    private var cinema: Cinema? = null
    private var stores: List<Store>? = null
    private var storeNames: List<String>? = null
    /**
     * Quantity per offer. Every offer must have an entry before buildOffersSection runs, because
     * it reads counts with getValue, which throws for a missing key.
     */
    private val offerCounts = mutableMapOf<Offer, Int>()
    private var totalPrice = 0.0
    private var retailTotal = 0.0

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    /**
     * Nothing loads and nothing renders when the merchant id argument is missing or is not a
     * String.
     */
    override fun loadData() {
        val merchantId = arguments["com.lanmelix.android.cinemas.CinemaMainActivity;KEY_MERCHANT_ID"] as? String
        if (merchantId != null) {
            // zip emits once, only after both the stores call and the cinema call have each
            // emitted. An error from either one goes to onCinemaLoadError.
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

    private fun zipCinemaResponses(
        stores: LifeWorksResponse<List<Store>>,
        merchant: LifeWorksResponse<Cinema>
    ): Pair<LifeWorksResponse<List<Store>>, LifeWorksResponse<Cinema>> =
        stores to merchant


    /**
     * Rebuilds the whole hub from scratch on every load (replace = true), reusing the counts,
     * store and band already held in fields.
     */
    private fun onCinemaLoaded(responses: Pair<LifeWorksResponse<List<Store>>,
            LifeWorksResponse<Cinema>>) {
        stores = responses.first.body
        storeNames = getStoreNames()
        cinema = responses.second.body
        // Seeds the band and currency from the first offer only when no band is set yet. A band
        // picked through the location selector therefore survives later reloads.
        if (priceBand == null) {
            priceBand = responses.second.body?.offers?.get(0)?.priceBand
            currency = responses.second.body?.offers?.get(0)?.value?.fixedPriceValueData?.price?.currency
        }
        // Re-seeds every offer at zero when the map is empty, both on first load and after a store
        // change clears it.
        if (offerCounts.isEmpty()) {
            initOfferCounts()
        }
        val composer: NorriToComposer = NorriToComposer()
        composer.addAll(buildCinemaHeader(responses.second.body!!))
        composer.addAll(buildLocationSection())
        composer.addAll(buildOffersSection())
        composer.add(SpacingComponent(CINEMA_TICKETS_BOTTOM_SPACE_ID, DimenRes(R.dimen.xsmall)))
        composer.addAll(buildInformationSection(responses.second.body?.belsaTec?.thingsToKnow))
        composer.addAll(buildInformationSection(responses.second.body?.belsaTec?.redeemHowToDetails))
        composer.addAll(buildInformationSection(responses.second.body?.belsaTec?.aboutOfferDetails))
        composer.add(buildTermsSection(responses.second.body?.belsaTec?.termsAndConditions))
        composer.add(SpacingComponent(TERMS_AND_CONDITIONS_BOTTOM_SPACE_ID, DimenRes(R.dimen.xxsmall)))
        composer.addAll(
            HubCardFactory.createHelpCard(
            StringRes(R.string.navigation_group_title_main_cinemas),
            StringRes(R.string.dictionary_link_help_cinemas),
            getHubData()
        ))
        composer.add(SpacingComponent(GET_HELP_CARD_BOTTOM_SPACE_ID, DimenRes(R.dimen.xsmall)))
        composer.addAll(HubCardFactory.createAccessibilityCard(getHubData()))
        composer.add(SpacingComponent(ACCESSIBILITY_TIPS_BOTTOM_SPACE_ID, DimenRes(R.dimen.small)))
        // hasSelection is true only on the render directly after an offer's count goes from 0 to
        // 1.
        getHubData()?.setTimer(hasSelection, 0L, 330L);
        // The footer is shown only while at least one offer has a count above zero.
        composer.setFooter(hasSelectedOffers(), buildFooter())

        renderNorriToComposer(composer, replace = true)
    }

    private fun onCinemaLoadError(error: Throwable) {
        onError(error)
    }

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.CinemaDetail

    /**
     * Stores without a name are dropped, so every picker value can be matched back by
     * findStoreByName.
     */
    private fun getStoreNames(): List<String> = stores
        ?.filter { it.name.isNotNullOrEmpty() }
        ?.mapNotNull { it.name }
        ?.toList() as List<String>

    /**
     * Lists every store whose priceBand equals the current band, not just the selected store.
     */
    private fun getSelectedStoreNames(): String? = stores
        ?.map { if (priceBand != null && priceBand == it.priceBand) it.name else null }
        ?.joinWithSeparator(", ")

    private fun isOfferInPriceBand(offer: Offer) = offer.priceBand == priceBand

    /**
     * On duplicate names the first store wins. first() throws when nothing matches, so the name
     * must come from storeNames.
     */
    private fun findStoreByName(name: String) = stores?.first { it.name == name }

    /**
     * Only an offer's first constraint is checked here. Offers with no constraints are excluded.
     */
    private fun getAvailableOffers(): List<Offer>? = cinema
        ?.offers
        ?.filter { offer ->
            offer.constraints
                ?.get(0)
                ?.let {
                    it.isCinemaTicketConstraint() && isOfferInPriceBand(offer)
                } ?: false
        }


    private fun Constraint.isCinemaTicketConstraint() =
        constraintContext == Constraint.ConstraintContext.CINEMA_TICKET_AVAILABILITY

    private fun initOfferCounts() {
        cinema?.offers?.forEach { offerCounts.put(it, 0) }
    }

    private fun setOfferCount(offer: Offer, value: Int) = offerCounts.set(offer, value)
    /**
     * Totals are summed from scratch over every entry. Example: 2 × 8.50 plus 1 × 6.00 gives a
     * totalPrice of 23.00. An offer with no price adds 0.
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

    /**
     * True when any offer count is above zero. This controls whether the footer is shown.
     */
    private fun hasSelectedOffers() = offerCounts.any { (_, counter) -> counter > 0 }

    private fun sortOffersByTitle(offers: List<Offer>?) = offers?.sortedWith(OfferTitleComparator())

    private fun buildCinemaHeader(cinema: Cinema) =
        mutableListOf<ListItem>().apply {
            addAll(
                HubCardFactory.createDetailHeader(
                    id = "BelsaTec",
                    image = ImageUrl(
                        ImageUrlBuilder(cinema.logo, ImageUrlCropMode.Fit),
                        R.drawable.placeholder_cinema_logo,
                        R.drawable.placeholder_cinema_logo
                    ),
                    title = HtmlFormatter.formatText(cinema.name),
                    imageWidth = DimenRes(R.dimen.xxxlarge),
                    imageHeight = DimenRes(R.dimen.xxxlarge),
                    scaleType = ImageView.ScaleType.FIT_XY,
                    padding = Padding.Only(
                        left = DimenRes(R.dimen.xsmall),
                        top = DimenRes(R.dimen.xsmall),
                        right = DimenRes(R.dimen.xsmall)
                    ),
                    backgroundColor = ImageColorRes(ColorRes(R.color.background_color_surface)),
                )
            )
        }

    /**
     * The footer holds the price line, a VAT note, and either a Buy button or a select-cinema
     * prompt.
     */
    private fun buildFooter() =
        mutableListOf<ListItem>().apply {

            add(
                ComponentHolder(
                    TextComponent(
                        id = "FooterPrice",
                        text = Span().apply {
                            // The "from" wording is used until a store is picked, since the band,
                            // and therefore the prices, may still change.
                            addSpan(
                                SpanElement.StyledTextOnly(
                                    text = StringRes(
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
                            // EmptyText separates the selling total from the struck-through retail
                            // total.
                            addSpan(SpanElement.EmptyText())
                            // The retail total is drawn struck through, in a smaller grey style,
                            // after the selling total.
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
                        textStyle = TextStyleModel(
                            textAppearance = R.style.Text_Body_SemiBold,
                            textColor = R.color.label_color_verified,
                            gravity = Gravity.START
                        ),
                        padding = Padding.Only(
                            left = DimenRes(R.dimen.xsmall),
                            top = DimenRes(R.dimen.small),
                            right = DimenRes(R.dimen.xsmall)
                        )
                    )
                )
            )

            add(
                ComponentHolder(
                    TextComponent(
                        id = "FooterPriceVAT",
                        text = StringRes(R.string.fragment_cinema_details_including_vat),
                        textStyle = TextStyleModel(
                            textAppearance = R.style.Text_Caption1_Regular,
                            textColor = R.color.label_color_mk2,
                            gravity = Gravity.START
                        ),
                        padding = Padding.Only(
                            left = DimenRes(R.dimen.xsmall),
                            top = DimenRes(R.dimen.xxxsmall),
                            right = DimenRes(R.dimen.xsmall)
                        )
                    )
                )
            )

            // Checkout is reachable only once a store is picked. Until then the alert-coloured
            // prompt takes the button's place.
            if (selectedStore != null) {
                add(
                    ComponentHolder(
                        ButtonComponent(
                            id = "BuyNow",
                            text = StringRes(R.string.dictionary_buy_now),
                            margin = Margin.All(DimenRes(R.dimen.xsmall)),
                            onClickAction = NorriToCallback("BuyNowEvent") { context: Context ->
                                compositeDisposable.add(
                                    userDataManager.getProfile()
                                        .subscribe({
                                            // The profile is fetched on each tap, so the checkout
                                            // screen receives the notification email current at
                                            // that moment.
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
     * Cinema id and name fall back to empty strings. The totals are the values from the last
     * recalculateTotals call.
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

    /**
     * Only offers with a quantity above zero are sent. toInt() truncates, so 7.50 becomes 7.
     */
    private fun buildCheckoutOffers(): List<CheckoutOfferInfo> =
        mutableListOf<CheckoutOfferInfo>().apply {
            offerCounts.forEach { (offer, quantity) ->
                if (quantity > 0) {
                    add(
                        CheckoutOfferInfo(
                            offerId = offer.offerId,
                            sku = offer.sku,
                            title = offer.title,
                            originalPrice = offer.value?.fixedPriceValueData?.price?.amount?.toInt()
                                ?: 0,
                            price = offer.value?.fixedPriceValueData?.retailPrice?.amount?.toInt()
                                ?: 0,
                            quantity = quantity
                        )
                    )
                }
            }
        }

    private fun buildSelectCinemaError() =
        ComponentHolder(
            TextComponent(
                id = NO_LOCATION_ERROR_MESSAGE_ID,
                text = StringRes(R.string.fragment_cinema_details_select_cinema_error),
                textStyle = TextStyleModel(
                    textAppearance = R.style.Text_Body_Regular,
                    textColor = R.color.label_color_alert,
                    gravity = Gravity.START
                ),
                backgroundColor = ImageColorRes(ColorRes(R.color.background_color_surface)),
                padding = Padding.All(DimenRes(R.dimen.xsmall))
            )
        )

    /**
     * The title and picker appear only when storeNames is non-null. The bottom spacing is always
     * added.
     */
    private fun buildLocationSection() =
        mutableListOf<ListItem>().apply {
            storeNames?.let { names ->
                add(
                    TextComponent(
                        id = CINEMA_LOCATION_TITLE_ID,
                        text = StringRes(R.string.fragment_cinema_details_choose_your_cinema),
                        textStyle = TextStyleModel(
                            textAppearance = R.style.Text_Body_Regular,
                            textColor = R.color.label_color_mk1,
                            gravity = Gravity.CENTER_HORIZONTAL
                        ),
                        backgroundColor = ImageColorRes(ColorRes(R.color.background_color_surface)),
                        padding = Padding.Only(
                            left = DimenRes(R.dimen.xsmall),
                            right = DimenRes(R.dimen.xsmall),
                            top = DimenRes(R.dimen.small)
                        )
                    )
                )
                // Display labels are HTML-formatted, but values stay raw names, because
                // findStoreByName matches on the raw name.
                add(
                    SelectionComponent(
                        id = SELECT_CINEMA_LOCATION_ID,
                        selected = selectedOption ?: "",
                        selectList = names.map { HtmlFormatter.formatText(it) },
                        values = names,
                        defaultText = StringRes(R.string.fragment_cinema_details_please_select),
                        onItemSelected = NorriToCallback(selectedStore) { option: String, _: Int ->
                            offerCounts.clear()
                            selectedStore = findStoreByName(option)
                            selectedOption = option
                            // A store with a null priceBand resets the band to null, so the next
                            // load falls back to the first offer's band.
                            priceBand = selectedStore?.priceBand
                            refreshHub(false)
                        },
                        padding = Padding.Only(
                            left = DimenRes(R.dimen.xsmall),
                            top = DimenRes(R.dimen.xxsmall),
                            right = DimenRes(R.dimen.xsmall)
                        ),
                        backgroundColor = ImageColorRes(ColorRes(R.color.background_color_surface))
                    )
                )
            }
            add(
                SpacingComponent(
                    id = "SelectionBottomSpace",
                    value = DimenRes(R.dimen.xsmall),
                    backgroundColor = ColorRes(R.color.background_color_surface)
                )
            )
        }

    /**
     * Separators go between items but not after the last one, and the header counts as an ordinary
     * item for separators.
     */
    private fun buildOffersSection() =
        DividerItems.withSeparators(
            mutableListOf<ListItem>().apply {
                // The header subtitle shows this count in parentheses, or nothing when the cinema
                // has no offers.
                val availableOffersCount = getAvailableOffers()?.size
                add(
                    SectionHeaderComponent(
                        id = "CinemaAvailableOffersHeader",
                        title = StringRes(R.string.fragment_cinema_details_codes_header),
                        titleStyle = TextStyleModel(
                            textAppearance = R.style.Text_Subhead_Regular,
                            textColor = R.color.label_color_mk1,
                            gravity = Gravity.NO_GRAVITY
                        ),
                        subTitle = availableOffersCount?.let {
                            MultipleAndroidString(
                                "",
                                listOf(
                                    HtmlFormatter.formatText("("),
                                    HtmlFormatter.formatText(availableOffersCount.toString()),
                                    HtmlFormatter.formatText(")")
                                )
                            )
                        } ?: EmptyString,
                        subTitleStyle = TextStyleModel(
                            textAppearance = R.style.Text_Subhead_Light,
                            textColor = R.color.label_color_mk2,
                            gravity = Gravity.NO_GRAVITY
                        ),
                        backgroundColor = R.color.background_color_surface
                    )
                )
                // Offers are listed by title, and one counter is added for every constraint that
                // passes the ticket and price-band check.
                sortOffersByTitle(cinema?.offers)?.forEach { offer ->
                    offer.constraints?.filter { it.isCinemaTicketConstraint() && isOfferInPriceBand(offer) }?.forEach { constraint ->
                        add(
                            CounterComponent(
                                id = offer.offerId ?: UUID.randomUUID().toString(),
                                title = HtmlFormatter.formatText(offer.title),
                                description = HtmlFormatter.formatText(offer.description),
                                info = if (selectedStore == null)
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
                                onValueChanged = NorriToCallback("TicketCounter") { count: Int ->
                                    hasSelection =
                                        offerCounts[offer] == 0 && count == 1
                                    setOfferCount(offer, count)
                                    recalculateTotals()
                                    refreshHub(false)
                                },
                                value = offerCounts.getValue(offer),
                                max = constraint.availableAmount,
                                accessibilityDecreaseDescription = StringRes(
                                    R.string.accessibility_ticket_counter_decrease,
                                    listOf(offer.title ?: EmptyString)
                                ),
                                accessibilityIncreaseDescription = StringRes(
                                    R.string.accessibility_ticket_counter_increase,
                                    listOf(offer.title ?: EmptyString)
                                ),
                                accessibilityDescription = MultipleAndroidString(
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
                                            offerCounts.getValue(offer)
                                        )
                                    )
                                ),
                                padding = Padding.All(DimenRes(R.dimen.xsmall)),
                                backgroundColor = ImageColorRes(ColorRes(R.color.background_color_surface))
                            )
                        )
                    }
                }
            },
            false,
            0,
            CinemaLocationItemFactory
        )

    private fun buildInformationSection(description: TitleDescription?) =
        mutableListOf<ListItem>().apply {
            // Adds nothing when the section is null, so absent sections leave no gap.
            description?.takeIf { it != null }?.let {
                add(
                    TextComponent(
                        id = INFORMATION_TITLE_ID,
                        text = HtmlFormatter.formatText(description.titleContent?.body),
                        textStyle = TextStyleModel(
                            textAppearance = R.style.Text_Subhead_SemiBold,
                            textColor = R.color.label_color_mk1,
                            gravity = Gravity.START
                        ),
                        backgroundColor = ImageColorRes(ColorRes(R.color.background_color_surface)),
                        padding = Padding.Only(
                            left = DimenRes(R.dimen.xsmall),
                            right = DimenRes(R.dimen.xsmall),
                            top = DimenRes(R.dimen.xsmall),
                            bottom = DimenRes(R.dimen.xxsmall)
                        )
                    )
                )

                add(
                    TextComponent(
                        id = INFORMATION_DESCRIPTION_ID,
                        text = HtmlFormatter.formatDescription(description.descriptionContent?.body),
                        textStyle = TextStyleModel(
                            textAppearance = R.style.Text_Body_Regular,
                            textColor = R.color.label_color_mk2,
                            gravity = Gravity.START
                        ),
                        backgroundColor = ImageColorRes(ColorRes(R.color.background_color_surface)),
                        padding = Padding.Only(
                            left = DimenRes(R.dimen.xsmall),
                            right = DimenRes(R.dimen.xsmall),
                            top = DimenRes(R.dimen.xxsmall),
                            bottom = DimenRes(R.dimen.xsmall)
                        )
                    )
                )
            }
        }

    /**
     * Without terms, a spacing item is returned instead, so the caller always receives exactly one
     * ListItem.
     */
    private fun buildTermsSection(termsAndConditions: TitleDescription?): ListItem = termsAndConditions?.let {
        HubCardFactory.createTermsCard(
            margin = Margin.Only(
                left = DimenRes(R.dimen.xsmall),
                top = DimenRes(R.dimen.xsmall),
                right = DimenRes(R.dimen.xsmall),
                bottom = DimenRes(R.dimen.xxsmall)
            )
        ) { context: Context ->
            termsAndConditionsRouter.goToTermsAndConditionsPage(
                context, mapOf(
                    "com.lanmelix.android.termsAndConditions.TermsAndConditionsCompositor;ARG_TERMS_AND_CONDITIONS" to buildTermsModels(termsAndConditions),
                    "com.lanmelix.android.termsAndConditions.TermsAndConditionsCompositor;ARG_TOOLBAR_TITLE" to StringRes(R.string.fragment_gift_card_details_terms_and_conditions),
                    "ARG_ANALYTIC_SCREEN" to AnalyticScreen.CinemaTermsAndConditions
                )
            )
        }
    } ?: SpacingComponent(
        id = TERMS_AND_CONDITIONS_TITLE_DESCR_BOTTOM_SPACE_ID,
        value = DimenRes(R.dimen.xsmall)
    )

    /**
     * Produces a title model followed by a description model, in that order.
     */
    private fun buildTermsModels(it: TitleDescription): List<TermsAndConditionsModel> {
        val termsList = mutableListOf<TermsAndConditionsModel>()
        termsList.add(TermsAndConditionsModel.Title(
            HtmlFormatter.formatText(it.titleContent?.body),
            textAppearance = R.style.Text_Body_SemiBold,
            textColor = R.color.label_color_mk1
        ))
        termsList.add(
            TermsAndConditionsModel.Description(
            HtmlFormatter.formatDescription(it.descriptionContent?.body),
            textAppearance = R.style.Text_Body_Regular,
            textColor = R.color.label_color_mk2
        ))
        return termsList
    }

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
