/*
 * Builds a detail screen for one quick link from values stored in the hub data map. The screen
 * shows a hero image, a title, an optional subtitle and description, a button that routes the
 * link's URI, and an external-link notice that appears only when the URI is judged external. The
 * five private getters read and cast their entries under the companion keys on every call, so the
 * map must already hold values of the expected types before loadData runs. The injected fields are
 * used by the button callback and by the external-link check, so injection through handleAction
 * has to happen before loadData.
 */
package app.eap.ui

import android.view.Gravity
import android.widget.ImageView
import app.html.toHtmlFormatted
import app.image.NorriToCallback
import app.web.routing.WebUrlRouter
import appcore.InternalLinkChecker
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.ImageComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import norrito.factory.NorriToComposer
import injection.ComponentVisitor
import javax.inject.Inject
import app.components2.ComponentHolder
import spacing.Margin
import spacing.Padding

/*
 * Presenter to show EAP Quick Link details
 */
class EapQuickLinkPresenter : NorriToPresenter<HubView>() {

    /**
     * Tests the quick link URI against the hosts returned by internalHosts(null); the result
     * decides whether the last two components are added.
     */
    @Inject
    lateinit var urlAnalyser: InternalLinkChecker

    /**
     * Receives the context and the link's URI when the button is tapped, with false as its third
     * argument.
     */
    @Inject
    lateinit var eapHippoCmsUrlHandler: WebUrlRouter

    override fun handleAction(injector: ComponentVisitor) {
       injector.visit(this)
    }

    override fun loadData() {
        // Components are added in display order. Each addIf pair shows a spacer together with its
        // text, or skips both: a subtitle equal to EmptyString.EMPTY drops both the gap after the
        // title and the subtitle, and the description works the same way. The image is read twice,
        // once for display and once to choose the scale type. A URL image is center-cropped to
        // fill the 240 dp height, and any other image is centred on the background colour.
        val listOfComponents = NorriToComposer()
            .add(ImageComponent(
                    componentId = "EapQuickLinkDetailHeroImage",
                    image = getQuickLinkImage(),
                    width = MatchParent.INSTANCE,
                    height = Dp(240),
                    imageViewBackground = ImageColorRes(ColorRes(R.color.background_color_compartment)),
                    imageScaleType = if (getQuickLinkImage() is ImageUrl) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.CENTER))
            .add(SpacingComponent(componentId = "ImageBottomSpace", height = DimenRes(R.dimen.xsmall)))
            .add(TextComponent("TitleText",
                    getQuickLinkTitle().toHtmlFormatted(),
                    TextStyleModel(R.style.Text_Headline_SemiBold, R.color.label_color_mk1, Gravity.START),
                    Margin.Symmetric(DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE)))
            .addIf(getQuickLinkSubtitle() != EmptyString.EMPTY, SpacingComponent(componentId = "TitleBottomSpace", height = DimenRes(R.dimen.xxsmall)))
            .addIf(getQuickLinkSubtitle() != EmptyString.EMPTY, TextComponent("SubtitleText",
                    getQuickLinkSubtitle(),
                    TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk2, Gravity.START),
                    Margin.Symmetric(DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE)))
            .addIf(getQuickLinkDescription() != EmptyString.EMPTY, SpacingComponent(componentId = "SubtitleBottomSpace", height = DimenRes(R.dimen.xsmall)))
            .addIf(getQuickLinkDescription() != EmptyString.EMPTY, TextComponent("VisibleDescriptionText",
                    getQuickLinkDescription(),
                    TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk1, Gravity.START),
                    Margin.Symmetric(DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE)))
            .add(ComponentHolder(ButtonComponent(
                    componentId = "GoToQuickLinkButton",
                    title = StringRes(R.string.accessibility_go_to, listOf(getQuickLinkTitle())),
                    margin = Margin.Symmetric(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xsmall)),
                    clickEvent = NorriToCallback("GoToQuickLink") { eapHippoCmsUrlHandler.handleUrl(it, getQuickLinkUri(), false) }
            )))
            .addIf(urlAnalyser.isExternalLink(getQuickLinkUri(), false, InternalLinkChecker.companion.internalHosts(null)), ComponentHolder(TextComponent(
                    "RedirectExternalUrlText",
                    StringRes(R.string.dictionary_redirected_external_url),
                    TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.CENTER),
                    MatchParent.INSTANCE, null, null, null, null, Padding.ZERO,
                    Margin.Symmetric(DimenRes(R.dimen.forty), ZeroPx.INSTANCE),
                    false, null, null, null, null, null, null, 0, null
            )))
            .addIf(urlAnalyser.isExternalLink(getQuickLinkUri(), false, InternalLinkChecker.companion.internalHosts(null)), ComponentHolder(SpacingComponent(componentId = "FooterSpace", height = DimenRes(R.dimen.xsmall))))
        // Renders the whole list in one call, only after every component has been chosen.
        renderNorriToComposer(listOfComponents, true)
    }

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.EapQuickLink.INSTANCE

    /**
     * The hard cast throws if the entry is absent or not an AndroidImage; each getter below fails
     * the same way, and each call reads the map again instead of caching the value.
     */
    private fun getQuickLinkImage() = getHubData()[EAP_QUICKLINK_IMAGE_KEY] as AndroidImage

    private fun getQuickLinkSubtitle() = getHubData()[EAP_QUICKLINK_SUBTITLE_KEY] as AndroidString

    /**
     * The title is a plain String; it is HTML-formatted for the headline and passed unformatted as
     * the argument of the button's "go to" label.
     */
    private fun getQuickLinkTitle() = getHubData()[EAP_QUICKLINK_TITLE_KEY] as String

    /**
     * The same URI is routed on tap and also checked for being external, twice, once for each of
     * the last two addIf calls.
     */
    private fun getQuickLinkUri() = getHubData()[EAP_QUICKLINK_URI_KEY] as String

    private fun getQuickLinkDescription() = getHubData()[EAP_QUICKLINK_DESCRIPTION_KEY] as AndroidString

    /**
     * Keys under which the quick link values must be stored in the hub data; they are public
     * constants, so code outside this class can use them to fill that map.
     */
    companion object {
        const val EAP_QUICKLINK_IMAGE_KEY = "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_IMAGE_KEY"
        const val EAP_QUICKLINK_SUBTITLE_KEY = "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_SUBTITLE_KEY"
        const val EAP_QUICKLINK_TITLE_KEY = "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_TITLE_KEY"
        const val EAP_QUICKLINK_URI_KEY = "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_URI_KEY"
        const val EAP_QUICKLINK_DESCRIPTION_KEY = "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_DESCRIPTION_KEY"
    }
}
