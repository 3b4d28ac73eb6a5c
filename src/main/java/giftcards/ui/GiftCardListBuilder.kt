/*
 * Turns purchased gift card orders and gift card offers into ordered list components, and builds
 * the categories toolbar action. In buildGiftCardItems, each order passes through hasTickets
 * first. A surviving order adds an OrderCodeComponent header, then the pin rows from
 * buildCodeItems, then the button, terms link and spacer from buildTermsItems, but only when
 * findTicketUrl returns a non-empty url. hasPin only changes the button's margin. Offers map one
 * to one onto CommerceComponent entries. The object keeps no state; every component id is built
 * from an orderId or offerId, so ids are distinct only as far as those values are.
 */
package giftcards.ui

import android.content.Context
import android.view.Gravity

import app.browser.launchBrowser
import app.commerce.ui.CommerceComponent
import app.date.format.formattedDate
import app.date.fromEpochSeconds
import app.giftcard.GiftCardOfferMapper
import app.html.toHtmlFormatted
import app.image.NorriToCallback
import app.perks.banner.OrderCodeComponent
import app.text.styled.StyledText
import app.text3.isNotNullOrEmpty

import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.commonui.termsandconditions.models.TermsAndConditionsModel
import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.core.PercentFormatter
import com.lanmelix.android.lifeworksdata.core.PriceFormatter
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode
import com.lanmelix.android.lifeworksdata.giftcards.responses.GiftCardOrder
import com.lanmelix.android.lifeworksdata.offers.responses.Offer
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle

import norrito.factory.BaseComponent
import norrito.factory.ListItem

import spacing.Margin
import spacing.Padding

import ui.toolbar.ToolbarMenuItem

/**
 * Builds the norrito list items for purchased gift card orders and for the gift card offer list,
 * plus the categories toolbar action.
 */
object GiftCardListBuilder {

    /**
     * Adds a title, a subtitle and the pin row for each ticket whose first code has a pin. Tickets
     * without a pin add nothing. The ids combine orderId with the ticket's index, so each ticket of
     * one order produces its own three ids.
     */
    private fun buildCodeItems(order: GiftCardOrder): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            // A null merchant or null tickets leaves the list empty. The index is the ticket's
            // position in tickets and counts skipped pinless tickets, so the ids can have gaps,
            // for example suffixes 0 and 2 when the middle ticket has no pin.
            order.merchant?.tickets?.forEachIndexed { index, ticket ->
                if (ticket.codes.firstOrNull()?.pin.isNotNullOrEmpty()) {
                    add(
                        TextComponent(
                            "${order.orderId}GiftCardCodeTitle$index",
                            StringRes(R.string.fragment_gift_card_codes_pin_code),
                            TextStyleModel(
                                R.style.Text_Subhead_SemiBold,
                                R.color.label_color_mk1,
                                Gravity.START
                            ),
                            ImageColorRes(ColorRes(R.color.background_color_surface)),
                            Padding.Sides(
                                R.dimen.xsmall,
                                R.dimen.xsmall,
                                R.dimen.xsmall,
                                R.dimen.zero
                            )
                        )
                    )
                    add(
                        TextComponent(
                            "${order.orderId}GiftCardCodeSubTitle$index",
                            StringRes(R.string.fragment_gift_card_codes_pin_code_sub),
                            TextStyleModel(
                                R.style.Text_Caption1_Regular,
                                R.color.label_color_mk2,
                                Gravity.START
                            ),
                            ImageColorRes(ColorRes(R.color.background_color_surface)),
                            Padding.Sides(
                                R.dimen.xsmall,
                                R.dimen.xxxsmall,
                                R.dimen.xsmall,
                                R.dimen.zero
                            )
                        )
                    )
                    // The pin text is read again from the same first code that passed the check
                    // above, then passed through toHtmlFormatted before display.
                    add(
                        // The rounded box is the visible background of the pin row.
                        TextComponent(
                            "${order.orderId}GiftCardCodePin$index",
                            ticket.codes.firstOrNull()?.pin.toHtmlFormatted(),
                            TextStyleModel(
                                R.style.Text_Subhead_SemiBold,
                                R.color.label_color_verified,
                                Gravity.CENTER
                            ),
                            MatchParent.INSTANCE, null, null,
                            DimenRes(R.dimen.medium),
                            ImageRes(R.drawable.bg_base_rounded_corners),
                            Padding.Sides(
                                R.dimen.xsmall,
                                R.dimen.xsmall,
                                R.dimen.xsmall,
                                R.dimen.zero
                            ),
                            Margin.Symmetric(ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall)),
                            false, null, null, null, null, null, null, 0, null
                        )
                    )
                }
            }
        }
    }

    /**
     * This reads merchant.ticket, the single ticket, and not the tickets list that buildCodeItems
     * walks. It gives null when the merchant or ticket is null or codes is empty. The result gates
     * buildTermsItems and is read again when the button is clicked.
     */
    private fun findTicketUrl(order: GiftCardOrder): String? {
        return order.merchant?.ticket?.let { it.codes.firstOrNull()?.url }
    }

    /**
     * Always returns the same three items in order: the get-my-gift-card button, the underlined
     * terms link and a bottom spacer. The caller decides whether to add them at all.
     */
    private fun buildTermsItems(order: GiftCardOrder, router: TermsAndConditionsRouter): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            add(
                ButtonComponent(
                    componentId = "${order.orderId}GiftCardCodeButton",
                    title = StringRes(R.string.fragment_gift_card_codes_get_my_giftcard),
                    buttonStyle = ButtonComponent.ButtonStyle.LIGHT,
                    itemViewBackground = ImageColorRes(ColorRes(R.color.background_color_surface)),
                    margin = Margin.Sides(
                        DimenRes(R.dimen.xsmall),
                        DimenRes(if (hasPin(order)) R.dimen.xxsmall else R.dimen.xsmall),
                        DimenRes(R.dimen.xsmall)
                    ),
                    clickEvent = NorriToCallback(order) { context: Context ->
                        findTicketUrl(order)?.let {
                            // This opens the merchant ticket url checked by findTicketUrl. If that
                            // url is null, the click does nothing.
                            context.launchBrowser(it)
                        }
                    }
                )
            )

            // Tapping the link sends the router a map holding one Description with the gift card's
            // termsAndConditions text, plus the analytic screen. A null giftCard or null terms is
            // sent as an empty string.
            add(
                TextComponent(
                    "${order.orderId}GiftCardCodeUserTerms",
                    Span().apply {
                        addSpan(
                            StyledText.StyledTextOnly(
                                StringRes(R.string.settings_app_settings_title_terms_and_conditions),
                                LwSpanStyle.Underline
                            )
                        )
                    },
                    TextStyleModel(
                        R.style.Text_Caption1_SemiBold,
                        R.color.label_color_primary,
                        Gravity.CENTER_HORIZONTAL
                    ),
                    MatchParent.INSTANCE, null, null, null,
                    ImageColorRes(ColorRes(R.color.background_color_surface)),
                    Padding.Sides(
                        R.dimen.xsmall,
                        R.dimen.xxsmall,
                        R.dimen.xsmall,
                        R.dimen.xsmall
                    ),
                    null, false, null, null, null, null, null, null, 0,
                    NorriToCallback(order) { context: Context ->
                        router.goToTermsAndConditionsPage(
                            context,
                            mapOf(
                                "com.lanmelix.android.termsAndConditions.TermsAndConditionsCompositor;ARG_TERMS_AND_CONDITIONS" to
                                    listOf(
                                        TermsAndConditionsModel.Description(
                                            BasicString((order.giftCard?.termsAndConditions ?: "") as CharSequence), 0, 0, 6, null
                                        )
                                    ),
                                "ARG_ANALYTIC_SCREEN" to AnalyticScreen.GiftCardTermsAndConditions.INSTANCE
                            )
                        )
                    }
                )
            )
            // This id includes orderId, so each order with a ticket url adds its own spacer id.
            add(
                SpacingComponent(
                    componentId = "${order.orderId}YourGiftCardButtonBottomSpace",
                    height = DimenRes(R.dimen.xsmall)
                )
            )

        }
    }

    /**
     * get(0) throws on an empty codes list. It is reached only through buildTermsItems, which
     * buildGiftCardItems calls only for orders that hasTickets has already confirmed have a
     * non-empty ticket.codes.
     */
    private fun hasPin(order: GiftCardOrder) = order.merchant?.ticket?.codes?.get(0)?.pin.isNotNullOrEmpty()

    /**
     * An order with a null merchant or null tickets does not pass. An order passes
     * only if tickets is non-empty and ticket.codes is non-null and non-empty.
     */
    private fun hasTickets(it: GiftCardOrder): Boolean {
        // The !! runs only after the previous condition found codes non-null, because && stops at
        // the first false. For example, tickets = [t] with ticket.codes = [] returns false, and so
        // does an empty tickets list even when ticket has codes.
        val merchant = it.merchant
        return merchant?.tickets?.isNotEmpty() == true &&
            merchant?.ticket?.codes != null &&
            merchant?.ticket?.codes!!.isNotEmpty()
    }

    /**
     * The item is built with the categories action id and title. The browse icon is tinted with
     * the surface colour, and clickHandler is the caller's listener unchanged.
     */
    fun createCategoriesItem(clickListener: (Context) -> Unit): ToolbarMenuItem {
        return ToolbarMenuItem(
            R.id.action_categories,
            R.string.fragment_gift_cards_land_tab_categories_title,
        ).apply {
            icon = ImageRes(R.drawable.ic_browse, ColorRes(R.color.surface))
            clickHandler = clickListener
        }
    }

    fun buildGiftCardItems(
        termsAndConditionsRouter: TermsAndConditionsRouter,
        giftCardData: LifeWorksResponse<List<GiftCardOrder>>,
    ): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            // Output follows the order of body; orders filtered out add nothing, not even a
            // header.
            giftCardData.body.filter {
                hasTickets(it)
            }.forEach { order ->
                // gather data
                val orderId = "${order.orderId}GiftCardCode"
                // The same grey rounded drawable is given for both of the fallback drawable slots
                // of the ticket image.
                val image = ImageUrl(
                    ImageUrlBuilder(order.merchant?.ticket?.ticketImage, ImageUrlCropMode.Fit.INSTANCE),
                    R.drawable.drawable_grey_rounded_rectangle,
                    R.drawable.drawable_grey_rounded_rectangle, false, null
                )
                val label = order.merchant?.ticket?.type.toHtmlFormatted()
                // faceValue is formatted with two digits, so a value of 25 would show with two
                // decimal places, then passed through toHtmlFormatted.
                val value =
                    PriceFormatter.formatAmountWithDigits(order.giftCard?.faceValue, true, 2).toHtmlFormatted()
                // createdOn is read as epoch seconds. The formatted date is wrapped in a list
                // because it is the format argument for the purchased-at string.
                val date = listOf(order.createdOn.fromEpochSeconds().formattedDate(2))

                add(
                    // Mask 0x28 keeps the default title and subtitle styles.
                    OrderCodeComponent(
                        orderId,
                        image,
                        label, null,
                        value, null,
                        StringRes(R.string.fragment_codes_purchased_at, date), 0x28, null
                    )
                )

                // Pin rows always follow the header and come before any button, so the button
                // margin chosen by hasPin sits below them.
                addAll(buildCodeItems(order))

                // Orders without a ticket url still show their header and any pin rows, but get no
                // button, terms link or spacer.
                if (findTicketUrl(order).isNotNullOrEmpty()) {
                    addAll(buildTermsItems(order, termsAndConditionsRouter))
                }
            }
        }
    }

    /**
     * Empty offerList returns an empty ArrayList. Otherwise each offer adds exactly one
     * CommerceComponent, in list order, with no filtering.
     */
    fun buildOfferItems(
        converter: GiftCardOfferMapper,
        hideDiscount: Boolean,
        offerList: List<Offer>,
        clickEvent: (context: Context, offer: Offer) -> Unit,
    ): ArrayList<BaseComponent> = arrayListOf<BaseComponent>().apply {
        if (offerList.isNotEmpty()) {
            offerList.forEach { offer ->
                val id = offer.offerId + "GiftCardEntry"

                val image: ImageUrl = ImageUrl(
                    ImageUrlBuilder(converter.getFirstImage(offer), ImageUrlCropMode.Fit.INSTANCE),
                    R.drawable.drawable_composition_horizon_item_image_border,
                    R.drawable.drawable_composition_horizon_item_image_border, false, null
                )

                // When hideDiscount is true the subtitle is EmptyString. Otherwise the converter's
                // discount percent is turned into a Double for PercentFormatter and inserted into
                // the discount string.
                val subtitleText = if (!hideDiscount) {
                    StringRes(
                        R.string.view_gift_card_list_item_discount,
                        listOf(PercentFormatter.formatPercent(converter.getDiscountPercent(offer).toDouble()))
                    )
                } else EmptyString.EMPTY

                val titleText = offer.title.toHtmlFormatted()
                val titleStyle = TextStyleModel(
                    R.style.Text_Caption1_SemiBold,
                    R.color.label_color_mk1,
                    Gravity.START
                )

                add(
                    // Mask 32 keeps the default subtitle style.
                    CommerceComponent(
                        id,
                        image,
                        titleText,
                        titleStyle,
                        subtitleText, null,
                        ImageColorRes(ColorRes(R.color.background_color_surface)),
                        Padding.Symmetric(
                            DimenRes(R.dimen.standard_elevation),
                            DimenRes(R.dimen.xsmall)
                        ), false,
                        NorriToCallback(offer.offerId + "GiftCardEvent") { context: Context ->
                            clickEvent(context, offer)
                        }, 32, null)
                )
            }
        }
    }
}
