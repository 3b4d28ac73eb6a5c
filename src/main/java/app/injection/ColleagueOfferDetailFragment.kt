/*
 * Shows a detail screen for one offer, built from an ExclusiveOffer that is either taken straight
 * from hubData or fetched by id and type through the injected repository. loadData picks the
 * source, and both paths end in bindOffer. bindOffer stacks header, redemption, information, help,
 * accessibility and optional footer items into a NorriToComposer, in the order they appear on
 * screen, and renders it. The TYPE_KEY entry of hubData is read again later by click handlers, the
 * button builder and the analytics screen, so it stays shared state for the screen's whole life.
 * Click handlers record an analytics event and then hand the offer url to UrlLauncher.
 */
package app.injection

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import analytics.AnalyticsEventTracker
import app.analytics.ExclusiveDealEvent
import app.analytics.Top10DealEvent
import app.benefit.filter.WorkAngelQuery
import app.components.CompoundDrawables
import app.date.DateUtils
import app.hub.cards.HubCardFactory
import app.image.NorriToCallback
import rendering.MessageComponentRenderer
import app.offers2.FenraNorRepository
import formatting.HtmlFormatter
import app.text.styled.StyledText
import app.text3.CollectionKt
import app.text3.isNotEmptyOrNull
import app.text3.isNotNullOrEmpty
import browser.UrlLauncher
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.fenranor.responses.ExclusiveOffer
import com.lanmelix.android.lifeworksdata.fenranor.responses.OfferRedemptionMethod
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import app.components2.ComponentWrapper
import injection.ComponentVisitor
import javax.inject.Inject
import app.commerce.ui.BarcodeComponent
import app.commerce.ui.CodeComponent
import spacing.Margin
import spacing.Padding

/**
 * ColleagueOfferDetailFragment
 *
 * NorriTo screen that displays detailed information about a colleague offer, in-store offer
 * or tier-reward. The content displayed includes redemption methods, retailer information,
 * terms and conditions and an action button to get the offer or reward.
 *
 * The screen can be initialised in two ways:
 *  1. With the offer passed through hubData to be bound immediately
 *  2. With a norrito id and type passed through hubData to be loaded first
 *
 */
class ColleagueOfferDetailFragment : NorriToPresenter<HubView>() {

    /**
     * Source of the three offer fetches used by loadOffer. It is lateinit, so reading it before
     * the visitor has set it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var benefitOffersDataManager: FenraNorRepository

    /**
     * Receives the deal events fired by the code component's and the get-deal button's click
     * handlers.
     */
    @Inject
    lateinit var analyticsEventTracker: AnalyticsEventTracker

    /**
     * Turns lists of MessageComponent into text, for the short description shown when there are no
     * redemption methods and for the about-retailer section.
     */
    @Inject
    lateinit var messageComponentRenderer: MessageComponentRenderer

    /**
     * Hands this presenter to the visitor. This has to happen before loadData, because the fields
     * above are only read after they have been set.
     */
    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    /**
     * Presence of HUB_KIT_DETAIL_ID alone decides the path. With an id, TYPE_KEY must also hold an
     * OfferType, or the hard cast throws. Without one, OFFER_KEY must hold an ExclusiveOffer.
     */
    override fun loadData() {
        if (hubData.containsKey(HUB_KIT_DETAIL_ID)) {
            // A hard cast, so a missing or non-String value throws instead of falling back to
            // OFFER_KEY.
            val offerId: String = hubData.get(HUB_KIT_DETAIL_ID) as String
            val type: ExclusiveOffer.OfferType = hubData.get(TYPE_KEY) as ExclusiveOffer.OfferType
            loadOffer(offerId, type)
        } else {
            bindOffer(hubData.get(OFFER_KEY) as ExclusiveOffer)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadOffer(offerId: String, offerType: ExclusiveOffer.OfferType) {
        // The when has a branch for every OfferType, so it is exhaustive with no else. Each branch
        // casts the repository's response to LifeWorksResponse<ExclusiveOffer>, so all four yield
        // one observable type.
        val offerObservable = when (offerType) {
            // Colleague offers are the only fetch that also sends the query parameters of a new
            // WorkAngelQuery.
            ExclusiveOffer.OfferType.COLLEAGUE -> benefitOffersDataManager.getColleagueOffer(
                offerId,
                WorkAngelQuery().params
            )
                .map { it as LifeWorksResponse<ExclusiveOffer> }
            // Tier rewards are fetched by id alone.
            ExclusiveOffer.OfferType.TIER_REWARD -> benefitOffersDataManager.getFenraNorById(
                offerId
            ).map { it as LifeWorksResponse<ExclusiveOffer> }
            // In-store offers are fetched by id alone.
            ExclusiveOffer.OfferType.INSTORE -> benefitOffersDataManager.getInStoreOffer(offerId)
                .map { it as LifeWorksResponse<ExclusiveOffer> }
            // UNKNOWN makes the same request as COLLEAGUE, so an unrecognised type is still loaded
            // as a colleague offer.
            ExclusiveOffer.OfferType.UNKNOWN -> benefitOffersDataManager.getColleagueOffer(
                offerId,
                WorkAngelQuery().params
            ).map { it as LifeWorksResponse<ExclusiveOffer> }
        }

        // The subscription goes into compositeDisposable so it is kept with the presenter's other
        // disposables. Success unwraps the body and binds it. Any failure, including a failed cast
        // of the body, goes to onError, and nothing is rendered.
        compositeDisposable.add(offerObservable
            .map { it.body as ExclusiveOffer }
            .subscribe({ this.bindOffer(it) }, { this.onError(it) }))
    }

    /**
     * Builds the whole screen in one pass and replaces whatever was rendered before. It is reached
     * directly from loadData or after loadOffer succeeds.
     */
    private fun bindOffer(offer: ExclusiveOffer) {
        // The flag passed to setTimer is true only when the offer has a non-empty url, which is
        // the same test that gates the footer items below.
        view?.setTimer(offer.url.isNotNullOrEmpty(), 0L, 330L)

        // Each addItems or addItem call appends after the previous one, so reordering these calls
        // reorders the screen. The help and accessibility cards come from HubCardFactory and
        // receive the view so they can work with it.
        val composer =
            NorriToComposer()
                .addItems(createHeaderComponents(offer))
                .addItems(createRedemptionComponents(offer))
                .addItems(createInformationComponents(offer))
                .addItem(
                    SpacingComponent(
                        "GetHelpTopSpace",
                        DimenRes(R.dimen.xsmall)
                    )
                )
                .addItems(
                    HubCardFactory.INSTANCE.createHelpCard(
                        StringRes(R.string.navigation_group_title_main_colleague_offers),
                        StringRes(R.string.dictionary_link_help_requestss),
                        view
                    )
                )
                .addItem(
                    SpacingComponent(
                        "AccessibilityTipsTopSpace",
                        DimenRes(R.dimen.xsmall)
                    )
                )
                .addItems(HubCardFactory.INSTANCE.createAccessibilityCard(view))
                .addItem(
                    SpacingComponent(
                        "FooterTopSpace",
                        DimenRes(R.dimen.detail_bottom_scroll_space)
                    )
                )
                // footer items are only shown when the offer has a url
                .addKeyedItem(
                    offer.url.isNotNullOrEmpty(),
                    createGetDealButton(offer)
                )
                .addKeyedItem(offer.url.isNotNullOrEmpty(), createCashbackFooter())

        // The composer is rendered only after every item has been appended.
        renderNorriToComposer(composer, true)
    }

    /**
     * Returns the detail header from HubCardFactory followed by one spacer, both on the surface
     * background.
     */
    private fun createHeaderComponents(offer: ExclusiveOffer): List<ListItem> {
        val components = mutableListOf<ListItem>()

        // Use the secondary image when there is one, otherwise a transparent placeholder
        val image: AndroidImage = if (offer.secondaryImage != null) {
            // Both placeholder arguments use the grey rounded rectangle, so loading and failed
            // states look the same until the image arrives.
            ImageUrl(
                ImageUrlBuilder(offer.secondaryImage, ImageUrlCropMode.Fill.INSTANCE),
                R.drawable.drawable_grey_rounded_rectangle,
                R.drawable.drawable_grey_rounded_rectangle, false, null
            )
        } else {
            // A transparent colour keeps the header's image slot without drawing anything.
            ImageColorRes(ColorTransparent.TRANSPARENT)
        }

        // The expiry text is the dictionary_expires string with the expiry date formatted as
        // day/month/four-digit year as its only argument. The image is sized by xxxlarge on both
        // dimensions and scaled with FIT_XY, so it is stretched rather than cropped.
        components.addAll(
            HubCardFactory.INSTANCE.createDetailHeader(
                "OfferDetail",
                image,
                BasicString(offer.retailerName),
                BasicString(offer.title),
                StringRes(
                    R.string.dictionary_expires,
                    listOf(
                        DateUtils.formatLocalized(
                            offer.expiryDate,
                            "dd/MM/yyyy"
                        )
                    )
                ),
                DimenRes(R.dimen.xxxlarge),
                DimenRes(R.dimen.xxxlarge),
                ImageView.ScaleType.FIT_XY,
                Padding.Only(
                    DimenRes(R.dimen.xsmall),
                    DimenRes(R.dimen.xsmall),
                    DimenRes(R.dimen.xsmall)
                ),
                ImageColorRes(ColorRes(R.color.background_color_surface))
            )
        )

        // Gives the header a small gap below it, on the same surface colour, before the redemption
        // section begins.
        components.add(
            SpacingComponent(
                "HeaderBottomSpace",
                height = DimenRes(R.dimen.small),
                backgroundColor = ColorRes(R.color.background_color_surface)
            )
        )

        return components
    }

    /**
     * Returns either two redemption items or one description item, always followed by a spacer on
     * the base background. The base colour is what visually separates this block from the
     * surface-coloured sections around it.
     */
    private fun createRedemptionComponents(offer: ExclusiveOffer): List<ListItem> {
        val redemptionComponents = mutableListOf<ListItem>()

        // With any methods present, one item is always added for ALPHANUMERIC and one for BARCODE,
        // even if one of them is only a zero-height spacer. For example, an offer with only a code
        // method yields a code component, a barcode spacer and the bottom spacer.
        if (offer.redemptionMethods.isNotEmpty()) {
            // Types are compared as strings, because createRedemptionComponent matches against
            // each method's string type.
            val methodType = OfferRedemptionMethod.RedemptionType.ALPHANUMERIC.toString()
            redemptionComponents.add(createRedemptionComponent(offer, methodType))

            val barcodeType = OfferRedemptionMethod.RedemptionType.BARCODE.toString()
            redemptionComponents.add(createRedemptionComponent(offer, barcodeType))
        } else {
            // Without redemption methods, show the short description instead
            redemptionComponents.add(
                TextComponent(
                    "${offer.id}RedemptionItemDescription",
                    if (offer.shortDescription.isNotEmptyOrNull()) {
                        // The short description list is rendered into one string and wrapped in a
                        // single unstyled span.
                        Span().apply {
                            addSpan(
                                StyledText.StyledTextOnly(
                                    BasicString(messageComponentRenderer.render(offer.shortDescription!!, true))
                                )
                            )
                        }
                    } else {
                        // A null or empty short description still produces a text item, only with
                        // empty text.
                        EmptyString.EMPTY
                    },
                    TextStyleModel(
                        R.style.Text_Body_Regular,
                        R.color.label_color_mk1,
                        Gravity.CENTER
                    ),
                    null, null, null, null, ImageColorRes(ColorRes(R.color.background_color_surface)), Padding.Only(
                        DimenRes(R.dimen.xsmall),
                        ZeroPx.INSTANCE,
                        DimenRes(R.dimen.small),
                        DimenRes(R.dimen.small)
                    ), null, false, null, null, null, null, null, null, 0, null, 523896, null
                )
            )
        }

        // Added on both branches above, so this block always ends with this spacer.
        redemptionComponents.add(
            SpacingComponent(
                "RedemptionItemDescriptionBottomSpace",
                height = DimenRes(R.dimen.xsmall),
                backgroundColor = ColorRes(R.color.background_color_base)
            )
        )
        // The list holds two items in the no-methods case and three otherwise.
        return redemptionComponents
    }

    /**
     * Always returns exactly one ListItem, so the caller can add the result without a null check.
     * Methods typed UNKNOWN are dropped first, and the first remaining method whose type equals
     * the requested type is used.
     */
    private fun createRedemptionComponent(offer: ExclusiveOffer, type: String): ListItem {
        offer.redemptionMethods
            ?.filter { it.type != OfferRedemptionMethod.RedemptionType.UNKNOWN.name }
            ?.find { it.type == type }?.let { method: OfferRedemptionMethod ->

                if (type == OfferRedemptionMethod.RedemptionType.ALPHANUMERIC.toString()) {
                    // A code method is always shown, whatever its other fields hold.
                    return createCodeComponent(offer, method)
                } else if (type == OfferRedemptionMethod.RedemptionType.BARCODE.toString() && method.image != null) {
                    // A barcode method is shown only when it has an image, since the barcode
                    // component is built from that image url.
                    return createBarcodeComponent(offer, method)
                }

                // Reached for a matching barcode method with no image. It yields an invisible
                // zero-height spacer under a key that differs from the no-match case.
                return SpacingComponent(
                    "NoRedemptionComponentReplacementSpace${offer.id}",
                    DimenRes(R.dimen.zero)
                )
            }

        // Reached when no method of the requested type exists, or when redemptionMethods is null.
        return SpacingComponent(
            "RedemptionComponentBottomSpace${offer.id}",
            DimenRes(R.dimen.zero)
        )
    }

    /**
     * Builds the expandable code card. Its collapsed and revealed button titles and the
     * browser-opening click all come from this one place.
     */
    private fun createCodeComponent(offer: ExclusiveOffer, method: OfferRedemptionMethod) =
        CodeComponent(
            offer.id,
            code = HtmlFormatter.fromHtml(method.code),
            expandableTitle = StringRes(R.string.component_code_expandable_title),
            expandedIcon = createChevronUp(),
            collapsedIcon = createChevronDown(),
            codeDescription = getShortDescriptionString(offer),
            redemptionInstruction = getMethodDescriptionString(method),
            buttonTitleWhenCodeNotRevealed = Span().apply {
                // Button text shown before the code is revealed.
                addSpan(
                    StyledText.StyledTextOnly(
                        StringRes(R.string.component_perks_code_view_code)
                    )
                )
            },
            buttonTitleWhenCodeRevealed = Span().apply {
                // After the code is revealed, the button reads as get deal, followed by two empty
                // spans and an open-in-browser icon. This matches the get-deal button in
                // createGetDealButton.
                addSpan(
                    StyledText.StyledTextOnly(
                        StringRes(R.string.component_perks_code_get_deal)
                    )
                )
                // The two empty spans sit between the label and the icon.
                addSpan(StyledText.EmptyText())
                addSpan(StyledText.EmptyText())
                // The icon is tinted with the surface label colour.
                addSpan(
                    StyledText.ImageText(
                        ImageRes(
                            R.drawable.ic_open_in_browser,
                            ColorRes(R.color.label_color_surface)
                        )
                    )
                )
            },
            toolTipText = StringRes(R.string.component_perks_code_copied),
            itemViewPadding = Padding.Only(
                DimenRes(R.dimen.xsmall),
                DimenRes(R.dimen.xxsmall),
                DimenRes(R.dimen.xsmall),
                DimenRes(R.dimen.xxsmall)
            ),

            itemViewMargin = if (hasBarcodeMethod(offer)) Margin.All(
                DimenRes(R.dimen.xsmall)
            ) else Margin.Zero.INSTANCE,
            expandable = hasBarcodeMethod(offer),
            itemViewBackground = ImageColorRes(ColorRes(R.color.background_color_surface)),
            clickEvent = NorriToCallback(offer.url) { context: Context, _: () -> Unit ->
                val offerType =
                    hubData.get(TYPE_KEY) as? ExclusiveOffer.OfferType ?: ExclusiveOffer.OfferType.COLLEAGUE
                // A missing or non-OfferType TYPE_KEY falls back to COLLEAGUE, so offers passed by
                // object without a type are tracked as exclusive deals. Every other type,
                // including UNKNOWN, is tracked as a top-10 deal.
                if (offerType == ExclusiveOffer.OfferType.COLLEAGUE) {
                    analyticsEventTracker.track(
                        ExclusiveDealEvent.INSTANCE.create(
                            offer.id,
                            offer.retailerName
                        )
                    )
                } else {
                    // Reached for INSTORE, TIER_REWARD and UNKNOWN.
                    analyticsEventTracker.track(
                        Top10DealEvent.INSTANCE.create(
                            offer.id,
                            offer.retailerName
                        )
                    )
                }
                // Tracking happens before the url is opened, so the event is recorded even if
                // opening the url fails afterwards.
                UrlLauncher.openUrl(context, offer.url)
            }
        )

    /**
     * Uses only the externalUrl of the first short-description component, passed through the HTML
     * formatter. For example, a three-element list shows just element zero. A null or empty list
     * gives empty text.
     */
    private fun getShortDescriptionString(offer: ExclusiveOffer): AndroidString =
        if (offer.shortDescription.isNotEmptyOrNull()) HtmlFormatter.fromHtml(offer.shortDescription[0].externalUrl) else EmptyString.EMPTY

    /**
     * Same rule as the short description: only the method's first description component counts,
     * and a null or empty list gives empty text.
     */
    private fun getMethodDescriptionString(method: OfferRedemptionMethod): AndroidString =
        if (method.description.isNotEmptyOrNull()) HtmlFormatter.fromHtml(method.description[0].externalUrl) else EmptyString.EMPTY

    /**
     * Only the third of the four drawable slots is set, with the down chevron tinted in the
     * primary colour.
     */
    private fun createChevronDown() = CompoundDrawables(
        null, null, ImageRes(
            R.drawable.ic_down_chevron,
            ColorRes(R.color.primary)
        ), null
    )

    /**
     * Mirrors createChevronDown with the up chevron. The two are paired as the collapsed and
     * expanded icons.
     */
    private fun createChevronUp() = CompoundDrawables(
        null, null, ImageRes(
            R.drawable.ic_up_chevron,
            ColorRes(R.color.primary)
        ), null
    )

    /**
     * Only reached when method.image is non-null, so the image url builder always gets a value.
     * Unlike the code component, this card is always expandable and always has its margins.
     */
    private fun createBarcodeComponent(offer: ExclusiveOffer, method: OfferRedemptionMethod) =
        BarcodeComponent(
            componentId = offer.id,
            image = ImageUrl(
                ImageUrlBuilder(method.image),
                R.drawable.drawable_composition_horizon_item_image_border,
                R.drawable.drawable_composition_horizon_item_image_border, false, null
            ),
            imagePadding = Padding.All(
                R.dimen.xsmall
            ),
            expandableTitle = StringRes(R.string.component_barcode_expandable_title),
            expandedIcon = createChevronUp(),
            collapsedIcon = createChevronDown(),
            codeDescription = getShortDescriptionString(offer),
            redemptionInstruction = getMethodDescriptionString(method),
            itemViewMargin = Margin.Only(
                DimenRes(R.dimen.xsmall),
                ZeroPx.INSTANCE,
                DimenRes(R.dimen.xsmall),
                DimenRes(R.dimen.small)
            ),
            barcodeBackground = ImageRes(R.drawable.bg_answer),
            expandable = true,
            itemViewBackground = ImageColorRes(ColorRes(R.color.background_color_surface)),
            onSaveForLaterClickEvent = NorriToCallback("OfferBarcodeSaveEvent") { view: View ->
                this@ColleagueOfferDetailFragment.view?.setTooltip(
                    view,
                    StringRes(R.string.dialog_colleague_offer_picture_saved)
                )
            }
        )

    /**
     * Appends up to three sections in a fixed order: about the retailer, start date, then terms.
     * Each section is built before addAllIf checks its condition, since Kotlin evaluates all
     * arguments first. The condition only decides whether the built items are added.
     */
    private fun createInformationComponents(offer: ExclusiveOffer): List<ListItem> {
        val informationComponents = mutableListOf<ListItem>()

        // The about section is added only when longDescription is non-empty. Its title has the
        // retailer name inserted.
        CollectionKt.addAllIf(
            informationComponents,
            offer.longDescription.isNotEmptyOrNull(),
            createInformationSection(
                StringRes(
                    R.string.offer_detail_about_retailer_title,
                    listOf(offer.retailerName)
                ),
                offer.longDescription
            )
        )

        // The start-date section is built even when startDate is null, which is why its text falls
        // back to EmptyString instead of formatting a null date.
        CollectionKt.addAllIf(
            informationComponents,
            offer.startDate != null,
            createInformationSection(
                StringRes(R.string.offer_detail_start_date_title),
                otherText = offer.startDate?.run {
                    // Formats the date as day/month/four-digit year, the same pattern the header
                    // uses for the expiry date.
                    HtmlFormatter.fromHtml(
                        DateUtils.formatLocalized(
                            offer.startDate,
                            "dd/MM/yyyy"
                        )
                    )
                } ?: run { EmptyString.EMPTY }
            )
        )

        // The terms section is added only when termsAndConditions is non-empty. It lists each
        // component on its own line instead of rendering them as one block.
        CollectionKt.addAllIf(
            informationComponents,
            offer.termsAndConditions.isNotEmptyOrNull(),
            createTermsComponents(
                StringRes(R.string.fragment_gift_card_details_terms_and_conditions),
                offer.termsAndConditions
            )
        )

        // An offer with none of the three parts yields an empty list, and the help card then
        // follows the redemption block directly.
        return informationComponents
    }

    /**
     * Returns exactly two TextComponents: a semibold title and a body description, both on the
     * surface background.
     */
    private fun createInformationSection(
        titleText: AndroidString,
        messageComponents: List<MessageComponent>? = null,
        otherText: AndroidString? = null
    ): List<ListItem> {
        // The title uses a semibold subhead style with even xsmall padding. The description below
        // uses body style, a secondary label colour and no top padding, so it sits directly under
        // the title.
        val sectionComponents = mutableListOf<ListItem>()

        sectionComponents.add(
            TextComponent(
                "InformationTitle",
                titleText,
                TextStyleModel(
                    R.style.Text_Subhead_SemiBold,
                    R.color.label_color_mk1,
                    Gravity.START
                ),
                null, null, null, null, ImageColorRes(
                    ColorRes(R.color.background_color_surface)
                ), Padding.All(DimenRes(R.dimen.xsmall)), null, false, null, null, null, null, null, null, 0, null, 523896, null
            )
        )

        // A non-null but empty messageComponents list gives empty text and ignores otherText. For
        // example, an empty list passed with a date string still shows nothing. Only a null list
        // falls through to otherText and then to EmptyString.
        sectionComponents.add(
            TextComponent(
                "InformationDescription",
                // Message components take precedence over the other text when present
                messageComponents?.let {
                    // A non-empty list is rendered to one string and wrapped in a single unstyled
                    // span.
                    if (it.isNotEmpty()) {
                        Span().apply {
                            addSpan(
                                StyledText.StyledTextOnly(
                                    BasicString(messageComponentRenderer.render(it, true))
                                )
                            )
                        }
                    } else {
                        // Stops the elvis chain, so otherText is never used for an empty list.
                        EmptyString.EMPTY
                    }
                } ?: otherText ?: EmptyString.EMPTY,
                TextStyleModel(
                    R.style.Text_Body_Regular,
                    R.color.label_color_mk2,
                    Gravity.START
                ),
                null, null, null, null, ImageColorRes(
                    ColorRes(R.color.background_color_surface)
                ), Padding.Only(
                    DimenRes(R.dimen.xsmall),
                    ZeroPx.INSTANCE,
                    DimenRes(R.dimen.xsmall),
                    DimenRes(R.dimen.xsmall)
                ), null, false, null, null, null, null, null, null, 0, null, 523896, null
            )
        )

        // Both items are always returned, even when the description is empty.
        return sectionComponents
    }

    /**
     * Returns one title followed by one text item per terms component. A small spacer is added
     * after the last item only.
     */
    private fun createTermsComponents(
        titleText: AndroidString,
        messageComponents: List<MessageComponent>
    ): List<ListItem> {
        // For example, three terms components give five items: the title, three texts and the
        // closing spacer.
        val termsComponents = mutableListOf<ListItem>()

        // The title uses the same style and padding as the section titles in
        // createInformationSection.
        termsComponents.add(
            TextComponent(
                "TermsAndConditionsTitle",
                titleText,
                TextStyleModel(
                    R.style.Text_Subhead_SemiBold,
                    R.color.label_color_mk1,
                    Gravity.START
                ),
                null, null, null, null, ImageColorRes(
                    ColorRes(R.color.background_color_surface)
                ), Padding.All(DimenRes(R.dimen.xsmall)), null, false, null, null, null, null, null, null, 0, null, 523896, null
            )
        )

        // The second lambda parameter, index2, is the MessageComponent itself, and index is its
        // position in the list.
        messageComponents.forEachIndexed { index, index2 ->
            run {
                // Each component shows only its externalUrl, turned from HTML into text.
                termsComponents.add(
                    TextComponent(
                        "TermsAndConditionsUrl",
                        HtmlFormatter.fromHtml(index2.externalUrl),
                        TextStyleModel(
                            R.style.Text_Body_Regular,
                            R.color.label_color_mk2,
                            Gravity.START
                        ),
                        null, null, null, null, ImageColorRes(
                            ColorRes(R.color.background_color_surface)
                        ), Padding.Only(
                            DimenRes(R.dimen.xsmall),
                            ZeroPx.INSTANCE,
                            DimenRes(R.dimen.xsmall)
                        ), null, false, null, null, null, null, null, null, 0, null, 523896, null
                    )
                )
                // Matches only the final element, so an empty list adds no spacer at all. The
                // spacer's key includes that last item's formatted text.
                if (index == messageComponents.size - 1) {
                    termsComponents.add(
                        SpacingComponent(
                            "TermsAndConditionsBottomSpace${HtmlFormatter.fromHtml(index2.externalUrl)}",
                            height = DimenRes(R.dimen.small),
                            backgroundColor = ColorRes(
                                R.color.background_color_surface
                            )
                        )
                    )
                }
            }
        }

        return termsComponents
    }

    /**
     * Builds the footer button. Its label depends on the offer type and its click is tracked like
     * the code component's click.
     */
    private fun createGetDealButton(offer: ExclusiveOffer): ListItem {
        val buttonText: AndroidString =
            if ((hubData.get(TYPE_KEY) as? ExclusiveOffer.OfferType ?: ExclusiveOffer.OfferType.COLLEAGUE) == ExclusiveOffer.OfferType.TIER_REWARD) {
                StringRes(R.string.offer_detail_get_reward)
            } else {
                // The same label-gap-icon span as the code component's revealed button.
                Span().apply {
                    addSpan(
                        StyledText.StyledTextOnly(
                            StringRes(R.string.component_perks_code_get_deal)
                        )
                    )
                    addSpan(StyledText.EmptyText())
                    addSpan(StyledText.EmptyText())
                    addSpan(
                        StyledText.ImageText(
                            ImageRes(
                                R.drawable.ic_open_in_browser,
                                ColorRes(R.color.label_color_surface)
                            )
                        )
                    )
                }
            }

        // Wrapped in ComponentWrapper. bindOffer adds it as a keyed footer item, which is shown
        // only when the offer url is non-empty.
        return ComponentWrapper(
            ButtonComponent(
                "${offer.id}OfferDetailGetDealButton",
                title = buttonText,
                clickEvent = NorriToCallback(
                    "${offer}OfferDetailGetDealButtonEvent"
                ) { context: Context ->
                    val offerType =
                        hubData.get(TYPE_KEY) as? ExclusiveOffer.OfferType ?: ExclusiveOffer.OfferType.COLLEAGUE
                    // Same tracking rule as the code component: COLLEAGUE, or a missing type,
                    // sends an exclusive-deal event, and any other type sends a top-10 event.
                    if (offerType == ExclusiveOffer.OfferType.COLLEAGUE) {
                        analyticsEventTracker.track(
                            ExclusiveDealEvent.INSTANCE.create(
                                offer.id,
                                offer.retailerName
                            )
                        )
                    } else {
                        analyticsEventTracker.track(
                            Top10DealEvent.INSTANCE.create(
                                offer.id,
                                offer.retailerName
                            )
                        )
                    }
                    // Opens the offer url after the event has been tracked.
                    UrlLauncher.openUrl(context, offer.url)
                }
            )
        )
    }

    /**
     * Hard-casts TYPE_KEY, so unlike the click handlers there is no COLLEAGUE fallback. A screen
     * opened with only OFFER_KEY must still carry a type here, or the cast throws.
     */
    override fun getAnalyticsScreen(): AnalyticScreen {
        val offerType =
            hubData.get(TYPE_KEY) as ExclusiveOffer.OfferType

        // Each of the four types maps to its own screen, and UNKNOWN maps to the unknown screen
        // rather than to the colleague one.
        return when (offerType) {
            ExclusiveOffer.OfferType.COLLEAGUE -> AnalyticScreen.ColleagueOfferDetail.INSTANCE
            ExclusiveOffer.OfferType.INSTORE -> AnalyticScreen.InStoreOfferDetail.INSTANCE
            ExclusiveOffer.OfferType.TIER_REWARD -> AnalyticScreen.TieringRewardDetail.INSTANCE
            ExclusiveOffer.OfferType.UNKNOWN -> AnalyticScreen.Unknown.INSTANCE
        }
    }

    // Cashback description shown in the footer below the get deal button
    private fun createCashbackFooter(): ListItem {
        // The text has no background colour, unlike the surface-coloured sections above it. It is
        // centred horizontally in caption style.
        return ComponentWrapper(
            TextComponent(
                "GetCashbackFooter",
                StringRes(R.string.cashback_details_get_cashback_description),
                TextStyleModel(
                    R.style.Text_Caption1_Regular,
                    R.color.label_color_mk2,
                    Gravity.CENTER_HORIZONTAL
                ),
                null, null, null, null, null, Padding.Only(
                    DimenRes(R.dimen.xsmall),
                    ZeroPx.INSTANCE,
                    DimenRes(R.dimen.xsmall),
                    DimenRes(R.dimen.xsmall)
                ), null, false, null, null, null, null, null, null, 0, null, 524024, null
            )
        )
    }

    /**
     * Decides whether the code component gets margins and can expand. It looks at every method,
     * including ones without an image, so a barcode method with no image still makes the code card
     * expandable.
     */
    private fun hasBarcodeMethod(offer: ExclusiveOffer): Boolean {
        return offer.redemptionMethods.any { it.getType() == OfferRedemptionMethod.RedemptionType.BARCODE }
    }

    /**
     * Keys into hubData. Which of them is present decides whether loadData fetches the offer or
     * binds it directly.
     */
    companion object {
        private const val HUB_KIT_DETAIL_ID =
            "com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID"
        private const val TYPE_KEY = "com.lanmelix.android.composition.OffersDetailCompositor;TYPE_KEY"
        private const val OFFER_KEY = "com.lanmelix.android.composition.OffersDetailCompositor;OFFER_KEY"
    }
}
