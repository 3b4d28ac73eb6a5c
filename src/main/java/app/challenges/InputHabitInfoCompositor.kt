/*
 * Renders a fixed, static info screen for one habit from values passed in hubData, without any
 * data loading or stream. loadData builds five items in order: spacing, a 40dp icon, spacing, the
 * title and description, and closing spacing. It renders them at once. The three private getters
 * read hubData each time they are accessed.
 */
package app.challenges

import android.view.Gravity
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ImageComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import autoclose.NorriToPresenter
import norrito.factory.NorriToComposer
import spacing.Padding
import htmltext.fromHtmlWithCustomFontSupport
import injection.ComponentVisitor

/**
 * Presenter whose content depends only on the three hubData values, so calling loadData again
 * rebuilds the same list.
 */
class InputHabitInfoCompositor : NorriToPresenter<HubView>() {

    /**
     * Hands this presenter to the visitor, matching the other compositor.
     */
    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    /**
     * The icon falls back to the placeholder drawable. The title is parsed as HTML with custom
     * font support, and the description is given as HTML text.
     */
    override fun loadData() {
        renderNorriToComposer(NorriToComposer()
                .add(SpacingComponent(
                        "InputHabitInfoHeroSpacing",
                        DimenRes(R.dimen.xsmall))
                )
                .add(ImageComponent(
                        componentId = "InputHabitInfoHeroImage",
                        image = ImageUrl(
                                ImageUrlBuilder(habitIcon),
                                R.drawable.icn_placeholder_challenges,
                                R.drawable.icn_placeholder_challenges, false, null),
                        width = Dp(40),
                        height = Dp(40),
                        padding = Padding.Symmetric(ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall)))
                )
                .add(SpacingComponent(
                        "InputHabitInfoDescriptionSpacing",
                        DimenRes(R.dimen.xsmall))
                )
                .add(TitleAndDescriptionComponent(
                        componentId = "InputHabitInfoDescription",
                        title = fromHtmlWithCustomFontSupport(habitTitle),
                        titleTextStyle = TextStyleModel(
                                R.style.Text_Title_Regular,
                                R.color.label_color_mk1,
                                Gravity.START),
                        itemViewPadding = Padding.Symmetric(ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall)),
                        itemsSeparation = DimenRes(R.dimen.xsmall),
                        description = HtmlBasicString(habitDescription, false),
                        descriptionTextStyle = TextStyleModel(
                                R.style.Text_Body_Regular,
                                R.color.label_color_mk2,
                                Gravity.START))
                )
                .add(SpacingComponent(
                        "InputHabitInfoEndSpacing",
                        DimenRes(R.dimen.xsmall))
                ),
                true
        )
    }

    /**
     * A hard cast, so HABIT_DESC_KEY must hold a String or loadData throws.
     */
    private val habitDescription: String
        get() = hubData[HABIT_DESC_KEY] as String

    /**
     * The only optional value: a missing or non-String icon gives null, and the image builder
     * receives null.
     */
    private val habitIcon: String?
        get() = hubData[HABIT_ICON_KEY] as? String

    /**
     * A hard cast, so HABIT_TITLE_KEY must hold a String, like the description.
     */
    private val habitTitle: String
        get() = hubData[HABIT_TITLE_KEY] as String

    /**
     * Callers must put the habit values under these exact key strings.
     */
    companion object {
        private const val HABIT_DESC_KEY = "com.lanmelix.android.challenges.composition.InputHabitInfoCompositor;HABIT_DESC_KEY"
        private const val HABIT_ICON_KEY = "com.lanmelix.android.challenges.composition.InputHabitInfoCompositor;HABIT_ICON_KEY"
        private const val HABIT_TITLE_KEY = "com.lanmelix.android.challenges.composition.InputHabitInfoCompositor;HABIT_TITLE_KEY"
    }
}
