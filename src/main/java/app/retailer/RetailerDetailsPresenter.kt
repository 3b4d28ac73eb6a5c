/*
 * Builds a scrollable retailer cashback detail screen and runs the favourite star in its toolbar.
 * loadData reads a retailer id from hubData, fetches the retailer, then waits on the cached
 * company before it appends the sections in display order and hands the result to
 * renderNorriToComposer. The retailer body is kept in the shared response field, which the share
 * and click callbacks read later. The favourite toolbar item keeps its own state in its titleRes,
 * and the add and remove calls flip that state only when the repository answers. The small factory
 * methods each build one ListItem, or a list of them, for a section.
 */
package app.retailer

import analytics.AnalyticsEventTracker
import android.content.Context
import android.view.Gravity
import android.view.MenuItem
import android.widget.ImageView
import text.toAndroidString
import app.analytics.CashbackGetCashbackEvent
import app.benefit.BenefitRepository
import app.cashback.CashbackSectionBuilder
import app.company.CompanyRepository
import app.components.CompoundDrawables
import app.components2.ComponentHolder
import app.hub.cards.HubCardFactory
import app.image.NorriToCallback
import app.prefs.SharedPreferencesProvider
import app.text.styled.StyledText
import app.text3.isNotNullOrEmpty
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageGravityRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.benefit.responses.RetailerDetailsImpl
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import utils.openUrl
import utils.openEmail as sendEmail
import javax.inject.Inject
import shop.retailer.CashbackTextFormatter
import spacing.Padding
import ui.toolbar.ToolbarMenuItem
import user.UserDataManager

/**
 * Builds the retailer cashback detail screen as a NorriTo list and owns the favourite toggle shown
 * in the toolbar.
 */
class RetailerDetailsPresenter : NorriToPresenter<HubView>() {

    /**
     * Passed to the cashback rates banner so that it can open terms and conditions.
     */
    @Inject
    lateinit var termsAndConditionsRouter : TermsAndConditionsRouter

    @Inject
    lateinit var cashbackHelper : SharedPreferencesProvider

    /**
     * Formats the retailer's maxCashback for the header subtitle.
     */
    @Inject
    lateinit var cashbackFormatter : CashbackTextFormatter

    /**
     * Handed to the rates and offers builders and used directly when the get-cashback button is
     * tapped.
     */
    @Inject
    lateinit var analyticsEventTracker: AnalyticsEventTracker

    @Inject
    lateinit var benefitDataManager: BenefitRepository

    @Inject
    lateinit var companyDataManager: CompanyRepository

    /**
     * Supplies the profile whose fullName goes into the share email body.
     */
    @Inject
    lateinit var userDataManager: UserDataManager

    /**
     * Set inside the outer map of loadData. The later lambdas (sections, toolbar, share card) read
     * it, so any access before the first retailer response arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var response : LifeWorksResponse<RetailerDetailsImpl>

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun loadData() {
        // Does nothing unless hubData holds a non-empty String under HUB_KIT_DETAIL_ID. A missing
        // key, a non-String value or "" all leave the screen unloaded, with no error.
        if ((hubData.get(HUB_KIT_DETAIL_ID) as? String).isNotNullOrEmpty()) {
            // Both the outer and the nested subscriptions go into compositeDisposable, so clearing
            // it stops either stage.
            compositeDisposable.add(benefitDataManager.getRetailerDetails(hubData.get(HUB_KIT_DETAIL_ID) as? String)
                .map {
                    // Stored before anything else runs, because the nested company lambdas and the
                    // share callback read response rather than the map argument.
                    response = it
                    NorriToComposer().apply {

                        // The header goes in first, from the retailer alone. The remaining
                        // sections depend on the cached company and are appended after it loads.
                        addItems(createHeaderItems(response.body))

                        // Nested request: the company-dependent banner and every section after it
                        // are added only once getCachedCompany emits. If it errors, onError runs
                        // and nothing is rendered.
                        compositeDisposable.add(companyDataManager.getCachedCompany()
                            .map {
                                addItem(CashbackSectionBuilder.INSTANCE.buildCashbackRatesBanner(it, termsAndConditionsRouter))
                                addItems(CashbackSectionBuilder.INSTANCE.buildCashbackRates(response.body, analyticsEventTracker))

                                // The offers section is added only when the retailer has at least
                                // one offer. Otherwise the list goes straight from the rates to
                                // the spacing below.
                                addAllIfNotEmpty(response.body.offers.isNotEmpty(),
                                    CashbackSectionBuilder.INSTANCE.buildCashbackOffers(response.body, analyticsEventTracker))

                                // Spacer ids such as this one are fixed strings, so each must stay
                                // unique within the list.
                                addItem(SpacingComponent(componentId = "CashbackOffersBottomSpace",
                                    height = DimenRes(R.dimen.xsmall),
                                    backgroundColor = ColorRes(R.color.background_color_base)))

                                addItems(CashbackSectionBuilder.INSTANCE.buildTermsAndConditions(response.body))

                                addItems(createCashbackInfoItems())

                                addItems(CashbackSectionBuilder.INSTANCE.buildShopOnlineTerms(response.body))

                                addItem(SpacingComponent(componentId = "TermsAndConditionsBottomSpace",
                                    height = DimenRes(R.dimen.xsmall)))

                                addItems(HubCardFactory.INSTANCE.createHelpCard(
                                    StringRes(R.string.navigation_group_title_main_shopping),
                                    StringRes(R.string.dictionary_link_help_cashback),
                                    view))

                                addItem(SpacingComponent(componentId = "HelpCardBottomSpace",
                                    height = DimenRes(R.dimen.xsmall)))

                                // Builds the share card. The button title is a Span of text, an
                                // empty span and a share icon, and the tap sends an email through
                                // shareByEmail with the current retailer body.
                                addItems(HubCardFactory.INSTANCE.createCtaCard(
                                    "ShareCard",
                                    ColorRes(R.color.background_color_primary_dark),
                                    StringRes(R.string.cashback_details_get_more_title),
                                    TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_surface, Gravity.CENTER_HORIZONTAL),
                                    StringRes(R.string.cashback_details_get_more_description),
                                    TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_surface, Gravity.CENTER_HORIZONTAL),
                                    Span().apply {
                                        addSpan(StyledText.StyledTextOnly(StringRes(R.string.cashback_details_get_more_button_title)))
                                        addSpan(StyledText.EmptyText())
                                        addSpan(StyledText.ImageText(ImageRes(R.drawable.ic_cashback_share, ColorRes(R.color.label_color_primary))))
                                    },
                                    { context: Context ->
                                        shareByEmail(context, response.body)
                                    }))

                                addItem(SpacingComponent(componentId = "AccessibilityTipsTopSpace",
                                    height = DimenRes(R.dimen.xsmall)))

                                addItems(HubCardFactory.INSTANCE.createAccessibilityCard(view))

                                addItem(SpacingComponent(componentId = "AccessibilityTipsBottomSpace",
                                    height = DimenRes(R.dimen.detail_bottom_scroll_space)))

                                // The first argument is whether the retailer has a URL. It is the
                                // same condition that decides whether the get-cashback button and
                                // footer below are added.
                                view?.setTimer(
                                    response.body.url.isNotNullOrEmpty(),
                                    0L,
                                    330L)

                                // The get-cashback button and its footer caption are added only
                                // when the retailer URL is non-null and non-empty, and they are
                                // added last, after the bottom scroll space.
                                addItemIf(response.body.url.isNotNullOrEmpty(),
                                    createGetCashbackItem(response.body))

                                addItemIf(response.body.url.isNotNullOrEmpty(),
                                    createFooterDescriptionItem())
                            }
                            .doOnSuccess {
                                // doOnSuccess runs before the subscribe success callback. The
                                // retailer name is shown and the favourite toolbar item is
                                // installed before renderNorriToComposer runs.
                                view?.showMessage(response.body.name.toAndroidString())
                                view?.showList(listOf(createFavouriteToolbarFeature(response.body)))
                            }
                            .subscribe ({
                                // Renders the value emitted by the inner map; the second argument
                                // is true here.
                                renderNorriToComposer(it, true)
                            }, {
                                onError(it)
                            }))
                    }
                }
                .subscribe ( {}, { onError(it) } ))
        }
    }

    /**
     * Loads the user profile and only then builds the email, because the body needs the user's
     * fullName. A profile error goes to onError and no email is sent.
     */
    private fun shareByEmail(context : Context, retailerDetailsImpl : RetailerDetailsImpl) {
        compositeDisposable.add(
            userDataManager.getProfile().subscribe(
                {
                    // A null retailer name or URL becomes "", so the format arguments are always
                    // three non-null strings. For example, a null url gives the arguments
                    // fullName, name and "".
                    val offerOrCashback = retailerDetailsImpl.name ?: ""
                    val retailerUrl = retailerDetailsImpl.url ?: ""
                    val text = StringRes(R.string.view_open_browser_offer_or_cashback_share_email_content, listOf(it.fullName, offerOrCashback, retailerUrl))
                        .resolve(context)
                    val subject = context.getString(R.string.view_open_browser_offer_or_cashback_share_email_subject)
                    // The resolved text is cast to String before it is passed as the body.
                    context.sendEmail(subject = subject, body = text as String)
                },
                {
                    onError(it)
                }
            )
        )
    }

    /**
     * Builds one bulleted body line for the info section. The id is the description's toString
     * followed by a fixed suffix, so two bullets with the same string form would share an id.
     */
    private fun createInfoBulletItem(description : AndroidString): ListItem {
        return TextComponent(
            "${description}InfoTextBulletInfo",
            description,
            TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2,
                Gravity.START
            ),
            MatchParent.INSTANCE, CompoundDrawables(ImageGravityRes(R.drawable.bg_bullet_point), null, null, null, 14, null), null, null,
            ImageColorRes(ColorRes(R.color.background_color_surface)),
            Padding.Only(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xxsmall), DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xxsmall)),
            null, false, null, null, null, null, null, null, 0, null)
    }

    /**
     * Section heading with the same surface background as the bullets. Its id is also derived from
     * the title's toString.
     */
    private fun createDetailTitleItem(title : AndroidString): ListItem {
        return TextComponent(
            "${title}CashbackDetailTitle",
            title,
            TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1,
                Gravity.START
            ),
            ImageColorRes(ColorRes(R.color.background_color_surface)),
            Padding.Only(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xxsmall))
        )
    }

    /**
     * Content is in fixed order: the track-time heading and value, three how-to-earn bullets,
     * twelve stop-earning bullets, and a surface-coloured spacer. Bullets 2, 3, 6 and 7 use
     * SmartStringRes with the dictionary_lifeworks string as their argument.
     */
    private fun createCashbackInfoItems(): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            // Cashback track time
            add(createDetailTitleItem(title = StringRes(R.string.cashback_details_info_track_time_title)))
            add(createTrackTimeItem())

            // How to earn cashback
            add(createDetailTitleItem(title = StringRes(R.string.cashback_details_info_how_title)))
            add(createInfoBulletItem(StringRes(R.string.cashback_details_info_how_1)))
            add(createInfoBulletItem(SmartStringRes(R.string.cashback_details_info_how_2, listOf(StringRes(R.string.dictionary_lifeworks)))))
            add(createInfoBulletItem(SmartStringRes(R.string.cashback_details_info_how_3, listOf(StringRes(R.string.dictionary_lifeworks)))))

            // When do i stop earning cashback?
            add(createDetailTitleItem(title = StringRes(R.string.cashback_details_info_stop_earning_title)))
            add(createInfoBulletItem(StringRes(R.string.cashback_details_info_stop_earning_1)))
            add(createInfoBulletItem(StringRes(R.string.cashback_details_info_stop_earning_2)))
            add(createInfoBulletItem(StringRes(R.string.cashback_details_info_stop_earning_3)))
            add(createInfoBulletItem(StringRes(R.string.cashback_details_info_stop_earning_4)))
            add(createInfoBulletItem(StringRes(R.string.cashback_details_info_stop_earning_5)))
            add(createInfoBulletItem(SmartStringRes(R.string.cashback_details_info_stop_earning_6, listOf(StringRes(R.string.dictionary_lifeworks)))))
            add(createInfoBulletItem(SmartStringRes(R.string.cashback_details_info_stop_earning_7, listOf(StringRes(R.string.dictionary_lifeworks)))))
            add(createInfoBulletItem(StringRes(R.string.cashback_details_info_stop_earning_8)))
            add(createInfoBulletItem(StringRes(R.string.cashback_details_info_stop_earning_9)))
            add(createInfoBulletItem(StringRes(R.string.cashback_details_info_stop_earning_10)))
            add(createInfoBulletItem(StringRes(R.string.cashback_details_info_stop_earning_11)))
            add(createInfoBulletItem(StringRes(R.string.cashback_details_info_stop_earning_12)))

            // Bottom spacing
            add(SpacingComponent(componentId = "CashbackInfoBottomSpace",
                height = DimenRes(R.dimen.xsmall), backgroundColor = ColorRes(R.color.background_color_surface)))
        }
    }

    /**
     * Creates the toolbar favourite action and sets its first state from m.isFavourite. The item
     * is always shown as an action.
     */
    private fun createFavouriteToolbarFeature(m : RetailerDetailsImpl): ToolbarMenuItem {
        return ToolbarMenuItem(
            R.id.action_favourite,
            R.string.dictionary_favourite)
            .also { feature ->
                updateFavouriteToolbar(m.isFavourite, feature)

                feature.showAsActionFlags = MenuItem.SHOW_AS_ACTION_ALWAYS
                // The item is disabled as soon as it is tapped, and updateFavouriteToolbar enables
                // it again on success or failure. This blocks a second tap while a request is in
                // flight.
                feature.clickHandler = { clearToolbarLoading(feature)
                    if ( feature.titleRes != R.string.dictionary_favourite ) {
                        addFavourite(m, feature)
                    } else {
                        removeFavourite(m, feature)
                    }
                }
            }
    }

    /**
     * Unfavourites by retailer id. On success the item switches to not favourite and a removal
     * snackbar appears. On failure showFavouriteError(true) puts back the favourite state the item
     * had before the tap.
     */
    private fun removeFavourite(m : RetailerDetailsImpl, feature : ToolbarMenuItem
    ) {
        compositeDisposable.add(benefitDataManager.unfavouriteRetailer(m.id).subscribe(
            {
                updateFavouriteToolbar( false, feature)
                showFavouriteToast(false)
                view?.hideLoading()
            },
            { showFavouriteError( true, feature) }
        ))
    }

    /**
     * Mirror of removeFavourite. On success the item shows the filled star, and on failure
     * showFavouriteError(false) restores the not-favourite state.
     */
    private fun addFavourite(m : RetailerDetailsImpl, feature : ToolbarMenuItem
    ) {
        compositeDisposable.add(benefitDataManager.favouriteRetailer(m.id).subscribe(
            {
                updateFavouriteToolbar( true, feature)
                showFavouriteToast(true)
                view?.hideLoading()
            },
            { showFavouriteError(false, feature) }
        ))
    }

    /**
     * Shows the generic favourite error snackbar, then re-enables the item. Because isAvailable is
     * the state from before the request, the toolbar returns to what it showed before the tap.
     */
    private fun showFavouriteError(isAvailable : Boolean, feature : ToolbarMenuItem
    ) {
        view?.showSnackbar(
            StringRes(R.string.dictionary_details_favourite_error),
            StringRes(R.string.dialog_info_ok)) { }
        updateFavouriteToolbar( isAvailable, feature )
    }

    /**
     * true picks the added-to-favourites message and false picks the removed one. The OK action
     * does nothing.
     */
    private fun showFavouriteToast(isAvailable : Boolean) {
        view?.showSnackbar(
            if ( isAvailable ) StringRes(R.string.dictionary_added_to_favourites) else StringRes(R.string.dictionary_removed_from_favourites),
            StringRes(R.string.dialog_info_ok)) { }
    }

    /**
     * Single place where the item's state is written. The title and icon must change together,
     * since the click handler decides by titleRes alone. It also re-enables the item after
     * clearToolbarLoading.
     */
    private fun updateFavouriteToolbar( isFavourite : Boolean, feature : ToolbarMenuItem) {
        feature.setEnabled(true)
        if ( isFavourite ) {
            feature.titleRes = R.string.dictionary_favourite
            feature.icon = ImageRes( R.drawable.ic_star_filled, ColorRes(R.color.surface))
        } else {
            feature.titleRes = R.string.dictionary_unfavourite
            feature.icon = ImageRes( R.drawable.ic_star, ColorRes(R.color.surface))
        }
    }

    private fun clearToolbarLoading(feature : ToolbarMenuItem) {
        feature.setEnabled(false)
    }

    /**
     * Button that opens the retailer site. Its title Span holds text, two empty spans and an
     * open-in-browser icon.
     */
    private fun createGetCashbackItem(m: RetailerDetailsImpl): ListItem {
        return ComponentHolder(ButtonComponent(
            componentId = "${m.id}ShopOnlineDetailsGetCashback",
            title = Span().apply {
                addSpan(StyledText.StyledTextOnly(StringRes(R.string.cashback_details_get_cashback_button_title)))
                addSpan(StyledText.EmptyText())
                addSpan(StyledText.EmptyText())
                addSpan(StyledText.ImageText(ImageRes(R.drawable.ic_open_in_browser, ColorRes(R.color.label_color_surface))))
            },
            clickEvent = NorriToCallback("${m}ShopOnlineDetailsGetCashbackEvent") { context: Context ->
                val url = m.url
                // m.url is read again at tap time. If it is null, nothing is tracked and no
                // browser is opened.
                if (url != null) {
                    // The event is tracked before the URL opens, with "" for a null id or name.
                    analyticsEventTracker.trackEvent(CashbackGetCashbackEvent.INSTANCE.create(m.id ?: "", m.name ?: ""))
                    context.openUrl(url)
                }
            }))
    }

    /**
     * Centred caption shown under the get-cashback button. Its top padding is zero so that it sits
     * close to the button.
     */
    private fun createFooterDescriptionItem(): ListItem {
        return ComponentHolder(TextComponent(
            "FooterDescription",
            StringRes(R.string.cashback_details_get_cashback_description),
            TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2,
                Gravity.CENTER_HORIZONTAL),
            Padding.Only(DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xsmall))))
    }

    /**
     * Header with the retailer image fitted, not cropped, into an xxxlarge square, the name, and
     * the formatted maximum cashback as a subtitle. The third text slot is left empty.
     */
    private fun createHeaderItems(data: RetailerDetailsImpl): List<ListItem> {
        val retailerImage = ImageUrl(
            ImageUrlBuilder(
                data.image,
                ImageUrlCropMode.Fit.INSTANCE),
            R.drawable.drawable_composition_horizon_item_image_border,
            R.drawable.drawable_composition_horizon_item_image_border, false, null)

        val retailerName = data.name.toAndroidString()
        val retailerCashback = cashbackFormatter.formatCashback(data.maxCashback)

        return mutableListOf<ListItem>().apply {
            addAll(HubCardFactory.INSTANCE.createDetailHeader(
                "ShopOnlineDetail",
                retailerImage,
                retailerName,
                retailerCashback.toAndroidString(),
                EmptyString.EMPTY,
                DimenRes(R.dimen.xxxlarge),
                DimenRes(R.dimen.xxxlarge),
                ImageView.ScaleType.FIT_XY,
                Padding.Only(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xsmall)),
                ImageColorRes(ColorRes(R.color.background_color_surface))))
        }
    }

    /**
     * Track-time value line with a clock icon. Its text Span starts with two empty spans before
     * the value string.
     */
    private fun createTrackTimeItem(): ListItem {
        return TextComponent(
            "TrackTimeTitle",
            Span().apply {
                addSpan(StyledText.EmptyText())
                addSpan(StyledText.EmptyText())
                addSpan(StyledText.StyledTextOnly(StringRes(R.string.cashback_details_info_track_time_value)))
            },
            TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_mk2,
            Gravity.START),
            MatchParent.INSTANCE, CompoundDrawables(ImageRes(R.drawable.ic_clock, ColorRes(R.color.label_color_mk2),
                false, AndroidDrawableSize.Square(R.dimen.twenty), 0, 20, null), null, null, null, 14, null), null, null,
            ImageColorRes(ColorRes(R.color.background_color_surface)),
            Padding.Only(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xxsmall), DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xsmall)),
            null, false, null, null, null, null, null, null, 0, null)
    }

    override fun getAnalyticsScreen(): AnalyticScreen
        = AnalyticScreen.ShopOnlineRetailer.INSTANCE

    companion object {
        /**
         * Key under which the retailer id is read from hubData in loadData.
         */
        const val HUB_KIT_DETAIL_ID = "com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID"
    }
}
