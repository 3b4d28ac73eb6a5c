/*
 * Shows a gift card's detail screen and starts checkout for the amount the user picks. loadData
 * picks one of two paths from the offer-type value in hubData. The plain path loads only the card
 * and applies its discount. The other path zips the card with the user's first AlraNix fund, uses
 * a zero discount and pays from that balance. Both paths set pricingMode and discountCalculator
 * before buildItems runs. buildPricingItems then fixes selectedAmount, which the footer, the
 * balance checks and the checkout info all read. Amount callbacks update selectedAmount and
 * isAmountValid through selectAmount.
 */
package app.giftcards

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import autoclose.NorriToPresenter
import app.hub.cards.HubCardFactory
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.checkout.models.CheckoutInfo
import com.lanmelix.android.checkout.models.CheckoutOfferInfo
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.commonui.termsandconditions.models.TermsAndConditionsModel
import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter
import com.lanmelix.android.giftcards.mvp.views.GiftCardsCheckoutActivity
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.SelectionComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.core.CurrencyFormat
import com.lanmelix.android.lifeworksdata.core.PercentFormatter
import com.lanmelix.android.lifeworksdata.core.PriceFormatter
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.core.responses.Price
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode
import com.lanmelix.android.lifeworksdata.offers.responses.GiftCard
import com.lanmelix.android.lifeworksdata.offers.responses.GiftCardDenomination
import com.lanmelix.android.lifeworksdata.offers.responses.Offer
import com.lanmelix.android.lifeworksdata.alranix.models.UserFunds
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import app.components2.ComponentHolder
import app.perks.banner.CurrencyComponent
import app.image.NorriToCallback as HubKitEvent
import formatting.HtmlFormatter
import alranix.data.FundsRepository
import app.giftcard.DiscountedPriceFormatter
import app.giftcard.GiftCardOfferMapper
import app.giftcard.OfferIdChecker
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.offers.repository.OfferRepository
import spacing.Margin
import spacing.Padding
import app.text.styled.StyledText
import user.UserDataManager
import utils.emptyToNull
import utils.hasMultipleItems
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Holds the selected amount and the loaded funds as mutable fields between builds, so each rebuild
 * and each checkout uses the latest user choice.
 */
class GiftCardDetailsHubPresenter : NorriToPresenter<HubView>() {
    /**
     * Chosen from the card's denominations by resolvePricingMode: none gives free entry, several
     * give a picker, exactly one gives a fixed price.
     */
    enum class PricingMode {
        FIXED_PRICE, MULTIPLE_SELECTION, FREE_ENTRY
    }

  /**
   * Set in each load path before buildItems. Its discount is 0.0 on the funds path and the card's
   * discountPercentage otherwise.
   */
  private var discountCalculator: DiscountedPriceFormatter? = null

  /**
   * Null until buildPricingItems assigns it, so any read that comes before pricing in a build sees
   * no amount.
   */
  private var selectedAmount: Double? = null
    /**
     * These lateinit fields are filled through handleAction. Reading any of them first, for
     * example in getAnalyticsScreen or loadData, throws UninitializedPropertyAccessException.
     */
    @Inject
  lateinit  var userDataManager: UserDataManager

  @Inject
    lateinit var offersDataManager: OfferRepository

  @Inject
    lateinit var termsAndConditionsRouter: TermsAndConditionsRouter

  @Inject
    lateinit var fundsDataManager: FundsRepository

  @Inject
    lateinit var giftCardTypeHelper: OfferIdChecker

    /**
     * The user's AlraNix fund, set only on the combined path. When it is non-null, the footer
     * shows a balance and a plain price, and the button checks the balance rather than offering a
     * direct purchase.
     */
    private var drataRel: UserFunds? = null
    /**
     * Stays null until the first load resolves it. While it is null, buildPricingItems adds
     * nothing.
     */
    private var pricingMode: PricingMode? = null
    /**
     * Starts true. The free-entry callbacks set it to true for a valid amount and to false for an
     * out-of-bounds or parsable-value event. buildItems passes it to setTimer and addFooter.
     */
    private var isAmountValid: Boolean = true

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    /**
     * The restaurant-route flag wins over the offer type. A missing or non-Boolean value counts as
     * false, and a missing or non-Int offer type reaches isTargetId as null.
     */
    override fun getAnalyticsScreen(): AnalyticScreen {
        return if (hubData["ARG_DID_USE_RESTAURANTS_ROUTE"] as? Boolean == true) {
            AnalyticScreen.RestaurantDetail.INSTANCE
        } else {
            if (giftCardTypeHelper.isTargetId(hubData["com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE"] as? Int)) {
                AnalyticScreen.AlraNixGiftCardsDetail.INSTANCE
            } else {
                AnalyticScreen.GiftCardDetail.INSTANCE
            }
        }
    }

    /**
     * The same offer-type test drives the discount label, the checkout flag and the terms screen,
     * so all of them stay consistent with the path chosen here.
     */
    override fun loadData() {
        if (giftCardTypeHelper.isTargetId(hubData["com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE"] as? Int)) {
            loadCombinedData()
        } else {
            loadGiftCardDetails()
        }
    }

    /**
     * zip waits for one gift card and one fund before it emits. Inside map, the fields are set
     * before buildItems because building reads pricingMode, discountCalculator and drataRel.
     */
    private fun loadCombinedData() {
        compositeDisposable.add(Observable.zip(
                createGiftCardObservable(),
                createFundsObservable()
        )
        { giftCard, fund ->
            Pair(giftCard, fund)
        }.map { pair ->
            pricingMode = resolvePricingMode(pair.first)
            // The discount is 0.0 here, so formatted prices are not reduced on the funds path.
            discountCalculator = DiscountedPriceFormatter(findCurrency(pair.first), 0.0)
            // Storing the fund turns on the balance rows and the balance check in
            // buildActionItems.
            drataRel = pair.second
            buildItems(pair.first)
        }.subscribe({
            // Errors from either source, or from building, go to onError through the second
            // subscriber.
            renderNorriToComposer(it, true)
        }, {
            onError(it)
        }))
    }

    /**
     * The plain path never sets drataRel, so the footer shows the "you pay" price with the
     * undiscounted price struck through and a buy button.
     */
    private fun loadGiftCardDetails() {
        compositeDisposable.add(createGiftCardObservable()
                .map {
                    pricingMode = resolvePricingMode(it)
                    // The card's discountPercentage is converted to Double for the formatter. For
                    // example, 10 gives a 10 percent reduction in formatPrices.
                    discountCalculator = DiscountedPriceFormatter(findCurrency(it), it.discountPercentage.toDouble())
                    buildItems(it)
                }.subscribe({
                    renderNorriToComposer(it, true)
                }, {
                    onError(it)
                }))
    }

    /**
     * Builds the whole list top to bottom: header, pricing, the things-to-know and about sections,
     * terms, help and accessibility cards, then the footer. Order matters because
     * buildPricingItems assigns selectedAmount, which buildActionItems reads when the footer is
     * built.
     */
    private fun buildItems(giftCard: GiftCard): NorriToComposer {
        val composer = NorriToComposer()

        // The header has the image, the HTML-formatted name, the discount label and the card type.
        composer.addItems(buildImageItems(giftCard))
        // Must run before buildActionItems, because each pricing branch sets or keeps
        // selectedAmount.
        composer.addItems(buildPricingItems(giftCard))
        composer.addItem(SpacingComponent("GiftCardValueBottom1", DimenRes(R.dimen.small), ColorRes(R.color.background_color_surface)))
        composer.addItem(SpacingComponent("GiftCardValueBottom2", DimenRes(R.dimen.xsmall)))
        composer.addItem(SpacingComponent("GiftCardValueBottom3", DimenRes(R.dimen.xsmall), ColorRes(R.color.background_color_surface)))

        // The component id embeds the GiftCard's string form. The following text ids do the same,
        // so they vary from card to card.
        composer.addItem(TextComponent(
                "${giftCard}ImportantThingsTitle",
                StringRes(R.string.fragment_cinema_details_things_to_know),
                TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START),
                ImageColorRes(ColorRes(R.color.background_color_surface)),
                Padding.Symmetric(ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall))
        ))
        composer.addItem(SpacingComponent("ImportantThingsTitleBottomSpace", DimenRes(R.dimen.xsmall), ColorRes(R.color.background_color_surface)))

        composer.addItem(TextComponent(
                "${giftCard}ImportantThingsDescription",
                StringRes(R.string.fragment_gift_card_details_important_things_to_know),
                TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2, Gravity.START),
                ImageColorRes(ColorRes(R.color.background_color_surface)),
                Padding.Symmetric(ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall))
        ))
        composer.addItem(SpacingComponent("ImportantThingsDescriptionBottomSpace", DimenRes(R.dimen.xsmall), ColorRes(R.color.background_color_surface)))

        // The retailer title is filled with the card's name as its format argument.
        composer.addItem(TextComponent(
                "${giftCard}AboutTitle",
                StringRes(R.string.offer_detail_about_retailer_title, listOf(giftCard.name)),
                TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START),
                ImageColorRes(ColorRes(R.color.background_color_surface)),
                Padding.Symmetric(ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall))
        ))
        composer.addItem(SpacingComponent("AboutTitleBottomSpace", DimenRes(R.dimen.xsmall), ColorRes(R.color.background_color_surface)))
        // longDescription goes through HtmlFormatter, so markup in it is rendered rather than
        // shown as raw text.
        composer.addItem(TextComponent(
                "${giftCard}AboutDescription",
                HtmlFormatter.format(giftCard.longDescription),
                TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2, Gravity.START),
                ImageColorRes(ColorRes(R.color.background_color_surface)),
                Padding.Symmetric(ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall))
        ))
        composer.addItem(SpacingComponent("AboutDescriptionBottomSpace", DimenRes(R.dimen.small), ColorRes(R.color.background_color_surface)))

        composer.addItem(SpacingComponent("TermsAndConditionsTopSpace", DimenRes(R.dimen.xsmall)))

        // The terms card builds its model list only when tapped. See buildTermsItem.
        composer.addItem(buildTermsItem(giftCard))

        composer.addItem(SpacingComponent("TermsAndConditionsBottomSpace", DimenRes(R.dimen.xsmall)))
        // The help and accessibility cards take the view, which may be null here.
        composer.addItems(HubCardFactory.INSTANCE.createHelpCard(
                StringRes(R.string.navigation_group_title_main_gift_cards),
                StringRes(R.string.dictionary_link_help_giftcards),
                view
        ))
        composer.addItem(SpacingComponent("AccessibilityTipsTopSpace", DimenRes(R.dimen.xsmall)))
        composer.addItems(HubCardFactory.INSTANCE.createAccessibilityCard(view))
        composer.addItem(SpacingComponent("AccessibilityTipsBottomSpace", DimenRes(R.dimen.xsmall)))
        // Passes isAmountValid as it stands at build time. The same flag is given to addFooter
        // just below.
        view?.setTimer(isAmountValid, 0L, 330L)

        // The footer's action items depend on selectedAmount and drataRel as they are after the
        // pricing items have been built.
        composer.addFooter(isAmountValid, buildActionItems(giftCard))
        return composer
    }

    /**
     * Keeps an existing selection. Otherwise it takes the first denomination's amount, and 0.0 if
     * the list, its first price or the amount is null. For example, denominations 25 and 50 with
     * no selection give 25.0.
     */
    private fun computeSelectedAmount(giftCard: GiftCard): Double {
        val amount = selectedAmount
        if (amount != null) {
            return amount
        }
        // first() throws NoSuchElementException on an empty list. Only the multiple-selection
        // branch calls this, and that branch is reached only when the list is non-empty.
        val defaultAmount = giftCard.giftCardDenominations?.first()?.price?.amount
                ?: 0.toDouble()
        return defaultAmount
    }

  /**
   * Builds the footer: optional balance rows, a price line, then either a button or an
   * insufficient-funds message.
   */
  private fun buildActionItems(giftCard: GiftCard): MutableList<ComponentHolder> {
        // Formats the selected amount through the discount formatter. The list is read by index,
        // with index 1 used as the price with VAT and index 0 as the price without VAT.
        val prices = discountCalculator?.formatPrices(selectedAmount!!, 1)
        // A missing index gives an empty string instead of throwing, and a null discountCalculator
        // leaves both prices null.
        val priceWithVat = prices?.getOrElse(1) { "" }
        val priceWithoutVat = prices?.getOrElse(0) { "" }
        val items = mutableListOf<ComponentHolder>()

        // Balance rows are shown only when a fund was loaded. buildBalanceItems depends on
        // drataRel being non-null.
        if (drataRel != null) {
            items.addAll(buildBalanceItems().filterIsInstance<ComponentHolder>())
        }

        // On the funds path the price line is just the index-0 price. Otherwise it is a span built
        // from the "you pay" label with the index-1 price, an empty spacer, and the index-0 price
        // struck through in grey at 12dp.
        items += ComponentHolder(TextComponent(
                "${giftCard}RewardsPrice",
                (if (drataRel != null) {
                    BasicString(priceWithoutVat!!)
                } else {
                    null
                }) ?: Span().apply {
                    addSpan(
                            StyledText.StyledTextOnly(
                                    StringRes(R.string.fragment_gift_card_details_you_pay_cost_label, listOf(priceWithVat!!))
                            )
                    )
                    addSpan(StyledText.EmptyText())
                    addSpan(
                            StyledText.StyledTextOnly(
                                    BasicString(priceWithoutVat!!),
                                    LwSpanStyle.StrikeThrough,
                                    LwSpanStyle.Color(ColorRes(R.color.label_color_mk2)),
                                    LwSpanStyle.Size(Dp(12))
                            )
                    )
                },
                TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_verified, Gravity.START),
                Padding.Only(
                        DimenRes(R.dimen.xsmall),
                        DimenRes(R.dimen.xsmall),
                        DimenRes(R.dimen.xsmall),
                        DimenRes(R.dimen.xxsmall)
                )
        ))

        // The checks run in order. With no fund and a positive amount, the user gets "buy now".
        // With a fund, the amount must be positive and no more than the balance. Everything else,
        // including a zero or null amount, shows the insufficient-funds text.
        if (isPurchaseRequired()) {
            items.add(buildPurchaseButton(giftCard, StringRes(R.string.dictionary_buy_now)))
        } else if (hasSufficientBalance()) {
            items.add(buildPurchaseButton(
                    giftCard,
                    StringRes(R.string.fragment_gift_card_details_choose_this_gift_card)
            ))
        } else {
            // Plain text with no action, so the user cannot start checkout from this state.
            items += ComponentHolder(
                    TextComponent(
                            "${giftCard}RewardsNotEnoughBalance",
                            StringRes(R.string.fragment_sport_rewards_checkout_insufficient_funds),
                            TextStyleModel(
                                    R.style.Text_Body_Regular,
                                    R.color.label_color_alert,
                                    Gravity.START
                            ),
                            Padding.Only(
                                    DimenRes(R.dimen.xsmall),
                                    DimenRes(R.dimen.xxsmall),
                                    DimenRes(R.dimen.xsmall),
                                    DimenRes(R.dimen.xsmall)
                            )
                    )
            )
        }

        return items
    }

    /**
     * Uses minAmount's currency unless it is CurrencyFormat.NONE. In that case it takes the first
     * denomination's price currency instead.
     */
    private fun findCurrency(giftCard: GiftCard): CurrencyFormat? {
        return if (giftCard.minAmount?.currency != CurrencyFormat.NONE) {
            giftCard.minAmount?.currency
        } else {
            giftCard.giftCardDenominations?.get(0)?.price?.currency
        }
    }

    /**
     * True only on the plain path, where there is no fund, and only for a positive selected
     * amount.
     */
    private fun isPurchaseRequired(): Boolean {
        return selectedAmount != null && selectedAmount!! > 0 && drataRel == null
    }

    /**
     * Compares against the balance's fractional-format amount. A missing fund or balance counts as
     * 0.0, so any positive amount then fails.
     */
    private fun hasSufficientBalance(): Boolean {
        return selectedAmount != null && selectedAmount!! > 0 && selectedAmount!! <= (drataRel?.balance?.inFractionalFormat?.amount ?: 0.0)
    }

  /**
   * The same button serves both labels. Only the text differs, and the click always goes through a
   * fresh profile fetch to checkout.
   */
  private fun buildPurchaseButton(giftCard: GiftCard, string: AndroidString): ComponentHolder {
        // The component id uses the card id, while the click event id uses the GiftCard's string
        // form.
        return ComponentHolder(ButtonComponent(
                componentId = "${giftCard.id}GiftCardPurchaseConfirmed",
                title = Span().apply { addSpan(StyledText.StyledTextOnly(string)) },
                margin = Margin.Only(
                        DimenRes(R.dimen.xsmall),
                        DimenRes(R.dimen.xxsmall),
                        DimenRes(R.dimen.xsmall),
                        DimenRes(R.dimen.xsmall)
                ),
                clickEvent = HubKitEvent("${giftCard}GiftCardPurchaseConfirmedEvent") { _: Context ->
                    loadProfileAndCheckout(giftCard)
                }
        ))
    }

    /**
     * Fetches the profile on every click, so the checkout gets the current notification email. The
     * subscription is held in compositeDisposable, and errors go to onError.
     */
    private fun loadProfileAndCheckout(giftCard: GiftCard) {
        compositeDisposable.add(userDataManager.profile
                .subscribe({
                    startCheckoutActivity(giftCard, it)
                }, {
                    onError(it)
                }))
    }

    /**
     * Runs the launch through setContextAction so that a Context is available. If the view is
     * null, nothing is started.
     */
    private fun startCheckoutActivity(giftCard: GiftCard, profile: Profile) {
        // Passes the checkout info, the profile's notification email, the offer-type flag and the
        // fund. The fund is null on the plain path.
        view?.setContextAction {
            it.startActivity(GiftCardsCheckoutActivity.newIntent(
                    it,
                    buildCheckoutInfo(giftCard),
                    profile.notificationEmail,
                    giftCardTypeHelper.isTargetId(hubData["com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE"] as? Int),
                    drataRel
            ))
        }
    }
    /**
     * maxPrice is computed once and used both for the discounted price and for the undiscounted
     * price field.
     */
    private fun buildCheckoutInfo(giftCard: GiftCard): CheckoutInfo {
        // Despite its name, this is built from selectedAmount, so checkout charges the amount the
        // user chose.
        val maxPrice = normalizedMaxPrice(giftCard)
        return CheckoutInfo(
                giftCard.id,
                giftCard.image,
                giftCard.name,
                null,
                buildCheckoutOfferInfos(giftCard),
                applyDiscount(giftCard.discountPercentage.toDouble(), maxPrice),
                giftCard.discountPercentage.toDouble(),
                maxPrice,
                null,
                giftCard.termsAndConditions
        )
    }

    /**
     * Always returns a list with exactly one entry for the card's offer. The offer fields are null
     * when the card has no offer.
     */
    private fun buildCheckoutOfferInfos(giftCard: GiftCard): MutableList<CheckoutOfferInfo> {
        val infos = mutableListOf<CheckoutOfferInfo>()
        // Both amounts are truncated with toInt after the discount. For example, 50.0 at a 10
        // percent discount gives 45 and 50.
        val checkoutOfferInfo = CheckoutOfferInfo(
                giftCard.offer?.offerId,
                giftCard.offer?.sku,
                giftCard.offer?.title,
                applyDiscount(giftCard.discountPercentage.toDouble(), normalizedMaxPrice(giftCard))?.amount!!.toInt(),
                normalizedMaxPrice(giftCard).amount!!.toInt(),
                1
        )
        infos.add(checkoutOfferInfo)
        return infos
    }

    /**
     * Picks the currency in order: maxAmount's raw currency, then the last denomination's, then an
     * empty string. emptyToNull turns blank values into null so the next source is tried.
     */
    private fun normalizedMaxPrice(giftCard: GiftCard): Price {
        // The currency comes from the largest bound, while the amount is always the current
        // selection.
        val currency = giftCard.maxAmount?.rawCurrency?.emptyToNull()
                ?: giftCard.giftCardDenominations?.lastOrNull()?.price?.rawCurrency?.emptyToNull()
                ?: ""
        // A null selectedAmount is passed through to Price unchanged.
        return Price(currency, selectedAmount).inWholeIntegerFormat
    }

    /**
     * Margins are set only on the left and right. The lambda receives the click context, which the
     * router uses to open the page.
     */
    private fun buildTermsItem(giftCard: GiftCard): ListItem {
        return HubCardFactory.INSTANCE.createTermsCard(Margin.Only(DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE)) {
            // The terms screen gets its model list, its toolbar title and the analytics screen to
            // report, all under the keys it reads.
            termsAndConditionsRouter.goToTermsAndConditionsPage(
                    it,
                    mapOf(
                            "com.lanmelix.android.termsAndConditions.TermsAndConditionsCompositor;ARG_TERMS_AND_CONDITIONS" to buildTermsModels(giftCard),
                            "com.lanmelix.android.termsAndConditions.TermsAndConditionsCompositor;ARG_TOOLBAR_TITLE" to StringRes(R.string.fragment_gift_card_details_terms_and_conditions),
                            "ARG_ANALYTIC_SCREEN" to getTermsAnalyticsScreen()
                    )
            )
        }
    }

    /**
     * Uses the same precedence as getAnalyticsScreen, so the terms page is reported under the
     * matching route.
     */
    private fun getTermsAnalyticsScreen(): AnalyticScreen {
        return if (hubData["ARG_DID_USE_RESTAURANTS_ROUTE"] as? Boolean == true) {
            AnalyticScreen.RestaurantTermsAndConditions.INSTANCE
        } else {
            if (giftCardTypeHelper.isTargetId(hubData["com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE"] as? Int)) {
                AnalyticScreen.AlraNixGiftCardsTermsAndConditions.INSTANCE
            } else {
                AnalyticScreen.GiftCardTermsAndConditions.INSTANCE
            }
        }
    }

    /**
     * Always starts with four fixed entries: the overall title, then a title and description for
     * the platform's terms, then the provider's title.
     */
    private fun buildTermsModels(giftCard: GiftCard): List<TermsAndConditionsModel> {
        val termsModels = mutableListOf<TermsAndConditionsModel>()
        termsModels.add(
                TermsAndConditionsModel.Title(
                        StringRes(R.string.fragment_gift_card_details_terms_and_conditions),
                        R.style.Text_Body_SemiBold,
                        R.color.label_color_mk1
                )
        )
        termsModels.add(
                TermsAndConditionsModel.Title(
                        StringRes(R.string.fragment_gift_card_details_terms_and_conditions_title_lifeworks),
                        R.style.Text_Body_SemiBold,
                        R.color.label_color_mk2
                )
        )
        termsModels.add(
                TermsAndConditionsModel.Description(
                        StringRes(R.string.fragment_gift_card_details_terms_and_conditions_lifeworks),
                        R.style.Text_Body_Regular,
                        R.color.label_color_mk2
                )
        )
        termsModels.add(
                TermsAndConditionsModel.Title(
                        StringRes(R.string.fragment_gift_card_details_terms_and_conditions_title_provider),
                        R.style.Text_Body_SemiBold,
                        R.color.label_color_mk2
                )
        )
        // Adds one description per provider message, using its externalUrl cast to String. A null
        // terms list leaves only the four fixed entries.
        giftCard.termsAndConditions?.let { termsMessages ->
            termsMessages.forEach { message ->
                termsModels.add(
                        TermsAndConditionsModel.Description(
                                BasicString(message.externalUrl as String),
                                R.style.Text_Body_Regular,
                                R.color.label_color_mk2
                        )
                )
            }
        }
        return termsModels
    }

    /**
     * Returns the header items from HubCardFactory with fixed 90dp and 56dp sizes and FIT_XY
     * scaling.
     */
    private fun buildImageItems(giftCard: GiftCard): List<ListItem> {
        val items = mutableListOf<ListItem>()
        // When there is an image, it is loaded by URL with the Fit crop mode, and the border
        // drawable is passed in both drawable slots.
        val image: AndroidImage = if (giftCard.image != null) {
            ImageUrl(
                    ImageUrlBuilder(
                            giftCard.image,
                            ImageUrlCropMode.Fit.INSTANCE
                    ),
                    R.drawable.drawable_composition_horizon_item_image_border,
                    R.drawable.drawable_composition_horizon_item_image_border, false, null
            )
        } else {
            // With no image, a transparent color fills the image slot, so the header layout stays
            // the same.
            ImageColorRes(ColorTransparent.TRANSPARENT)
        }
        val title = HtmlFormatter.format(giftCard.name)
        // The funds path prices with a zero discount, and its header shows an empty discount label
        // to match.
        val discount = if (giftCardTypeHelper.isTargetId(hubData["com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE"] as? Int)) {
            EmptyString.EMPTY
        } else {
            StringRes(R.string.view_gift_card_list_item_discount, listOf(PercentFormatter.formatPercent(giftCard.discountPercentage.toDouble())))
        }
        // The card type text is always "digital", inserted through a nested string resource.
        val type = SmartStringRes(R.string.dictionary_card_type, listOf(StringRes(R.string.dictionary_digital)))

        items.addAll(HubCardFactory.INSTANCE.createDetailHeader(
                "GiftCardDetail",
                image,
                title,
                discount,
                type,
                Dp(90),
                Dp(56),
                ImageView.ScaleType.FIT_XY,
                Padding.Only(
                        DimenRes(R.dimen.xsmall),
                        DimenRes(R.dimen.small),
                        DimenRes(R.dimen.xsmall)
                ),
                ImageColorRes(ColorRes(R.color.background_color_surface))
        ))
        return items
    }

    /**
     * Returns the pricing rows for the current pricingMode and sets selectedAmount as a side
     * effect. The null mode adds nothing.
     */
    private fun buildPricingItems(giftCard: GiftCard): List<ListItem> {
        val items = mutableListOf<ListItem>()
        // pricingMode is read from the field, so the load path must set it first.
        when (pricingMode) {
            // Free entry shows a range title and an amount field bounded by minAmount and
            // maxAmount. Each bound defaults to 0.0 when missing.
            PricingMode.FREE_ENTRY -> {
                // The range's lower end is the formatted minAmount, or "0.0" when it has no
                // currency. The upper end is the formatted maxAmount, or defaultAmount when
                // maxAmount has no currency.
                val freeEntryTitle = StringRes(
                        R.string.fragment_gift_card_details_value_free_entry,
                        listOf(
                                if (giftCard.minAmount?.currency != null) PriceFormatter.format(giftCard.minAmount) else "0.0",
                                if (giftCard.maxAmount?.currency != null) PriceFormatter.format(giftCard.maxAmount) else giftCard.defaultAmount
                        )
                )
                // The same title resource is also passed to the currency field below.
                items += TextComponent(
                        "${giftCard}FreeEntryTitle",
                        freeEntryTitle,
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
                // The amount input reports valid, out-of-bounds and parsable values separately
                items += CurrencyComponent(
                        "${giftCard.id}FreeEntryCurrency",
                        selectedAmount ?: giftCard.defaultAmount,
                        giftCard.minAmount?.amount ?: 0.0,
                        giftCard.maxAmount?.amount ?: 0.0,
                        giftCard.minAmount?.currency ?: CurrencyFormat.NONE,
                        freeEntryTitle,
                        HubKitEvent("${giftCard}FreeEntryCurrencyOnAmountValueChangedEvent") { amount: Double ->
                            isAmountValid = true
                            // A valid value marks the amount as valid and stores it.
                            selectAmount(amount)
                        },
                        HubKitEvent("${giftCard}FreeEntryCurrencyOnOutOfBoundsAmountInsertedEvent") { amount: Double ->
                            isAmountValid = false
                            // Out-of-range values are still stored, but isAmountValid is false for
                            // the next build.
                            selectAmount(amount)
                        },
                        HubKitEvent("${giftCard}FreeEntryCurrencyOnParsableValueEvent") { amount: Double ->
                            isAmountValid = false
                            // Parsable values are stored the same way and also marked invalid.
                            selectAmount(amount)
                        },
                        Padding.Only(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xxsmall), DimenRes(R.dimen.xsmall)),
                        ImageColorRes(ColorRes(R.color.background_color_surface))
                )
                // Seeds the selection only the first time, so a value the user typed survives
                // later rebuilds.
                if (selectedAmount == null) {
                    selectedAmount = giftCard.defaultAmount
                }
            }
            // Several denominations: the title shows the first and last prices as a range, and a
            // picker lists every denomination.
            PricingMode.MULTIPLE_SELECTION -> {
                items += TextComponent(
                        "${giftCard}MultipleSelectionTitle",
                        StringRes(
                                R.string.fragment_gift_card_details_value_selection,
                                listOf(
                                        PriceFormatter.format(giftCard.giftCardDenominations!!.first().price),
                                        PriceFormatter.format(giftCard.giftCardDenominations!!.last().price)
                                )
                        ),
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
                // Labels are currency-formatted and HTML-formatted. The values are raw Double
                // strings, so selectedValue is built with the same toString, for example "25.0",
                // to match an option.
                items += SelectionComponent(
                        componentId = "${giftCard.id}MultipleSelection",
                        selectedValue = computeSelectedAmount(giftCard).toString(),
                        displayOptions = mapDenominationLabels(giftCard, denominationAmounts(giftCard.giftCardDenominations)).map { HtmlFormatter.format(it) },
                        valueOptions = denominationAmounts(giftCard.giftCardDenominations),
                        onItemSelectedEvent = HubKitEvent(selectedAmount) { _: String, position: Int ->
                            selectAmount(giftCard.giftCardDenominations!![position].price?.amount ?: 0.0)
                        },
                        itemViewPadding = Padding.Only(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xxsmall), DimenRes(R.dimen.xsmall)),
                        itemViewBackground = ImageColorRes(ColorRes(R.color.background_color_surface))
                )
                // Keeps a previous choice, or else defaults to the first denomination so the
                // footer and checkout have an amount.
                selectedAmount = computeSelectedAmount(giftCard)
            }
            // A single denomination: the amount is fixed and shown as a large formatted title.
            PricingMode.FIXED_PRICE -> {
                // Overwrites selectedAmount on every build, so the fixed price always wins over
                // any earlier value.
                selectedAmount = giftCard.giftCardDenominations!![0].price?.amount
                items += TextComponent(
                        "${giftCard}FixedPrice",
                        BasicString(findCurrency(giftCard)?.format(selectedAmount as Double) as String),
                        TextStyleModel(
                                R.style.Text_Title_SemiBold,
                                R.color.label_color_mk1,
                                Gravity.CENTER_HORIZONTAL
                        ),
                        ImageColorRes(ColorRes(R.color.background_color_surface)),
                        Padding.Only(ZeroPx.INSTANCE, DimenRes(R.dimen.xxsmall))
                )
            }
            // Reached only before a load path has resolved the mode. No pricing rows are added.
            null -> {
            }
        }
        return items
    }

    /**
     * Formats each amount string with the card's currency. When no currency is found, the raw
     * string is kept.
     */
    private fun mapDenominationLabels(
            giftCard: GiftCard,
            denominationLabels: List<String>
    ): List<String> {
        return denominationLabels.map { denominationLabel ->
            findCurrency(giftCard)?.formatString(denominationLabel) ?: denominationLabel
        }
    }

    /**
     * Every amount callback goes through here. That keeps selectedAmount the single value that the
     * footer, the balance checks and checkout read.
     */
    private fun selectAmount(amount: Double) {
        selectedAmount = amount
        // Refreshing after the store lets the next build see the new amount and the validity flag
        // set just before the call.
        refreshHub(false, true)
    }

    /**
     * Turns each denomination's amount into its Double string, for example 25.0 into "25.0". A
     * null price becomes "null", and a null list gives an empty list.
     */
    private fun denominationAmounts(giftCardDenominations: List<GiftCardDenomination>?): ArrayList<String> {
        val denominations = arrayListOf<String>()
        // Order follows the input list, so a picker position maps back to the same index in
        // giftCardDenominations.
        giftCardDenominations?.forEach { denomination ->
            denominations.add(denomination.price?.amount.toString())
        }
        return denominations
    }

    /**
     * --------------------------
     * Spot Rewards
     * --------------------------
     */

    private fun createGiftCardObservable(): Observable<GiftCard> {
        // A GiftCard passed in hubData under KEY_GIFT_CARD is used directly, with no network call.
        return if (hasGiftCardArgument()) {
            Observable.just(hubData[KEY_GIFT_CARD] as GiftCard)
        } else {
            // Otherwise the offer is fetched by the detail id from hubData. A missing id becomes
            // an empty string, and the response is mapped to a GiftCard.
            offersDataManager.getOffer(this@GiftCardDetailsHubPresenter.hubData["com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID"] as? String
                    ?: "")
                    .doOnSubscribe { disposable -> addDisposable(disposable) }
                    .map { response -> mapToGiftCard(response) }
        }
    }

    /**
     * Loads the profile first, because the funds lookup needs its id.
     */
    private fun createFundsObservable(): Observable<UserFunds> {
        return userDataManager.profile
                .flatMapObservable { profile -> fetchDrataRel(profile) }
    }

    /**
     * Keeps only funds flagged isAlraNixFund and takes the first one, so at most one fund is
     * emitted.
     */
    private fun fetchDrataRel(profile: Profile): Observable<UserFunds> {
        return fundsDataManager.getUserFunds(profile.id)
                .flatMapObservable { response ->
                    Observable.fromIterable(response.body)
                            .filter { it.isAlraNixFund }
                            .take(1)
                }
    }

    /**
     * Adds the upstream subscription to compositeDisposable so it is disposed along with the
     * presenter's other subscriptions.
     */
    private fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    // Maps the offer response to a gift card
    private fun mapToGiftCard(response: LifeWorksResponse<*>): GiftCard {
        // Casts the body to Offer before mapping, so a response body of any other type throws
        // ClassCastException.
        return GiftCardOfferMapper()
                .toGiftCard(response.body as Offer)
    }

    /**
     * Builds the balance block: a caption, a small spacer, and the formatted balance in bold
     * followed by the "available" label.
     */
    private fun buildBalanceItems(): List<ListItem> {
        val items = mutableListOf<ListItem>()
        items += ComponentHolder(TextComponent(
                "RewardsBalanceTitle",
                StringRes(R.string.fragment_spot_rewards_available_balance),
                TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk1, Gravity.START),
                Padding.Only(
                        DimenRes(R.dimen.xsmall),
                        DimenRes(R.dimen.xsmall)
                )
        ))

        items.add(ComponentHolder(SpacingComponent(
                componentId = "RewardsBalanceTitleBottomSpace",
                height = DimenRes(R.dimen.xxxsmall),
                backgroundColor = ColorRes(R.color.background_color_surface))))

        // The balance line uses Text_Title_Regular so the amount stands out from the caption above
        // it.
        items += ComponentHolder(TextComponent(
                "RewardsAvailableBalance",
                Span().apply {
                    // Requires drataRel; the !! throws otherwise.
                    addSpan(StyledText.StyledTextOnly(
                            BasicString(PriceFormatter.formatAmount(drataRel!!.balance, true)),
                            LwSpanStyle.Bold
                    ))
                    addSpan(StyledText.EmptyText())
                    addSpan(StyledText.StyledTextOnly(
                            StringRes(R.string.dictionary_spot_rewards_available)
                    ))
                },
                TextStyleModel(
                        R.style.Text_Title_Regular,
                        R.color.label_color_mk1,
                        Gravity.START
                ),
                Padding.Only(DimenRes(R.dimen.xsmall))
        ))
        return items
    }

    /**
     * Uses a safe cast, so a missing key or a value of another type both count as no argument.
     */
    private fun hasGiftCardArgument(): Boolean {
        return hubData[KEY_GIFT_CARD] as? GiftCard != null
    }

    /**
     * --------------------------
     * Determine pricing modes
     * --------------------------
     */

    private fun resolvePricingMode(giftCard: GiftCard) = when {
        // Checks run in order, so null or empty denominations always give free entry before the
        // other tests are tried.
        hasNoDenominations(giftCard) -> PricingMode.FREE_ENTRY
        // A list accepted by hasMultipleItems gets the picker, and this check comes before the
        // single-item test.
        hasMultipleDenominations(giftCard) -> PricingMode.MULTIPLE_SELECTION
        // Exactly one denomination gives a fixed price. Anything left over falls back to free
        // entry.
        isSingleDenomination(giftCard) -> PricingMode.FIXED_PRICE
        else -> PricingMode.FREE_ENTRY
    }


    private fun hasMultipleDenominations(giftCard: GiftCard): Boolean {
        return giftCard.giftCardDenominations != null && giftCard.giftCardDenominations!!.hasMultipleItems()
    }

    private fun hasNoDenominations(giftCard: GiftCard): Boolean {
        return giftCard.giftCardDenominations == null || giftCard.giftCardDenominations!!.isEmpty()
    }

    /**
     * Returns amount times (1 minus discount over 100) with the original raw currency, or null
     * when the amount is null.
     */
    private fun applyDiscount(discount: Double, amount: Price): Price? {
        val amountValue = amount.amount
        return if (amountValue != null) {
            // Example: 50.0 with a discount of 10 gives 50 × (1 − 0.1) = 45.0, computed in
            // BigDecimal before conversion back to Double.
            val amountWithDiscount = BigDecimal(amountValue)
                    .multiply(BigDecimal(1).subtract(BigDecimal(discount).divide(BigDecimal(100))))
            // Keeps the raw currency string of the price passed in.
            Price(amount.rawCurrency, amountWithDiscount.toDouble())
        } else {
            null
        }
    }

  /**
   * True only for a non-null list of exactly one element.
   */
  private fun isSingleDenomination(giftCard: GiftCard): Boolean {
        return giftCard.giftCardDenominations != null && giftCard.giftCardDenominations!!.size == 1
    }

    /**
     * Key under which a caller can put a ready GiftCard in hubData so createGiftCardObservable
     * skips the offer fetch.
     */
    companion object {
        /**
         * The key string includes the presenter's qualified name, so it does not collide with the
         * other hubData keys used here.
         */
        const val KEY_GIFT_CARD = "com.lanmelix.android.giftcards.norrito.presenters.GiftCardDetailsHubPresenter;KEY_GIFT_CARD"
    }
}
