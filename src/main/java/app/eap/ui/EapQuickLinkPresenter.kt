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
import norrito.factory.NorriToComposer
import injection.ComponentVisitor
import javax.inject.Inject
import app.components2.ComponentHolder
import spacing.Margin

/*
 * Presenter to show EAP Quick Link details
 */
class EapQuickLinkPresenter : NorriToPresenter<HubView>() {

    /**
     * loadData calls both injected fields, so handleAction's inject must run before it.
     */
    @Inject
    lateinit var urlAnalyser: InternalLinkChecker

    @Inject
    lateinit var eapHippoCmsUrlHandler: WebUrlRouter

    override fun handleAction(injector: ComponentVisitor) {
       injector.inject(this)
    }

    override fun loadData() {
        // The order added here is the order shown. The subtitle and description blocks each pair a
        // spacer with their text under the same EmptyString test, so a hidden block leaves no
        // stray gap.
        val listOfComponents = NorriToComposer()
            .add(ImageComponent(
                    viewId = "EapQuickLinkDetailHeroImage",
                    image = getQuickLinkImage(),
                    width = MatchParent,
                    height = Dp(240),
                    backgroundTint = ImageColorRes(ColorRes(R.color.background_color_compartment)),
                    scaleType = if (getQuickLinkImage() is ImageUrl) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.CENTER))
            .add(SpacingComponent(viewId = "ImageBottomSpace", height = DimenRes(R.dimen.xsmall)))
            .add(TextComponent(viewId = "TitleText",
                    text = getQuickLinkTitle().toHtmlFormatted(),
                    margin = Margin.Symmetric(DimenRes(R.dimen.xsmall)),
                    textStyle = TextStyleModel(style = R.style.Text_Headline_SemiBold, gravity = Gravity.START)))
            .addIf(visible = getQuickLinkSubtitle() != EmptyString, component = SpacingComponent(viewId = "TitleBottomSpace", height = DimenRes(R.dimen.xxsmall)))
            .addIf(visible = getQuickLinkSubtitle() != EmptyString, component = TextComponent(viewId = "SubtitleText",
                    text = getQuickLinkSubtitle(),
                    margin = Margin.Symmetric(DimenRes(R.dimen.xsmall)),
                    textStyle = TextStyleModel(style = R.style.Text_Subhead_Regular, gravity = Gravity.START, textColor = R.color.label_color_mk2)))
            .addIf(visible = getQuickLinkDescription() != EmptyString, component = SpacingComponent(viewId = "SubtitleBottomSpace", height = DimenRes(R.dimen.xsmall)))
            .addIf(visible = getQuickLinkDescription() != EmptyString, component = TextComponent(viewId = "VisibleDescriptionText",
                    text = getQuickLinkDescription(),
                    margin = Margin.Symmetric(DimenRes(R.dimen.xsmall)),
                    textStyle = TextStyleModel(R.style.Text_Subhead_Regular, gravity = Gravity.START, textColor = R.color.label_color_mk1)))
            .add(ComponentHolder(ButtonComponent(
                    viewId = "GoToQuickLinkButton",
                    text = StringRes(R.string.accessibility_go_to, listOf(getQuickLinkTitle())),
                    margin = Margin.Symmetric(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xsmall)),
                    onClick = NorriToCallback(key = "GoToQuickLink") { eapHippoCmsUrlHandler.handleUrl(context = it, uriStr = getQuickLinkUri(), newTask = false) }
            )))
            .addIf(visible = urlAnalyser.isExternalLink(getQuickLinkUri(), false, InternalLinkChecker.companion.internalHosts(null)), component = ComponentHolder(TextComponent(
                    viewId = "RedirectExternalUrlText",
                    text = StringRes(R.string.dictionary_redirected_external_url),
                    margin = Margin.Symmetric(DimenRes(R.dimen.forty)),
                    width = MatchParent,
                    textStyle = TextStyleModel(
                            style = R.style.Text_Caption1_Regular,
                            gravity = Gravity.CENTER,
                            textColor = R.color.label_color_mk2
                    )
            )))
            .addIf(visible = urlAnalyser.isExternalLink(getQuickLinkUri(), false, InternalLinkChecker.companion.internalHosts(null)), component = ComponentHolder(SpacingComponent(viewId = "FooterSpace", height = DimenRes(R.dimen.xsmall))))
        renderNorriToComposer(listOfComponents, true)
    }

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.EapQuickLink

    /**
     * The hub data must hold a value of the cast type under each of these five keys. The as-casts
     * throw if a key is missing or holds another type, which would stop loadData.
     */
    private fun getQuickLinkImage() = getHubData()[EAP_QUICKLINK_IMAGE_KEY] as AndroidImage

    private fun getQuickLinkSubtitle() = getHubData()[EAP_QUICKLINK_SUBTITLE_KEY] as AndroidString

    private fun getQuickLinkTitle() = getHubData()[EAP_QUICKLINK_TITLE_KEY] as String

    private fun getQuickLinkUri() = getHubData()[EAP_QUICKLINK_URI_KEY] as String

    private fun getQuickLinkDescription() = getHubData()[EAP_QUICKLINK_DESCRIPTION_KEY] as AndroidString

    companion object {
        /**
         * These strings are the lookup keys into hub data. Whatever fills the hub data must use
         * the identical values, or the getters below will fail their casts.
         */
        const val EAP_QUICKLINK_IMAGE_KEY = "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_IMAGE_KEY"
        const val EAP_QUICKLINK_SUBTITLE_KEY = "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_SUBTITLE_KEY"
        const val EAP_QUICKLINK_TITLE_KEY = "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_TITLE_KEY"
        const val EAP_QUICKLINK_URI_KEY = "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_URI_KEY"
        const val EAP_QUICKLINK_DESCRIPTION_KEY = "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_DESCRIPTION_KEY"
    }
}
