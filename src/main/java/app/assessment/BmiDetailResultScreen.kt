/*
 * Builds the BMI detail result screen as a vertical list of hub components, filled from values
 * stored in hubData under four keys. loadData stacks spacers between a gender-specific hero image,
 * a fixed caption, an HTML title, a score and an HTML body, then hands the composer to
 * renderNorriToComposer. Each build method casts its hubData value directly, so hubData must
 * already hold a Gender, two Strings and a CharSequence when loadData runs. handleAction passes
 * this presenter back to the visitor.
 */
package app.assessment

import android.view.Gravity
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.assessments.models.Gender
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ImageComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent
import formatting.HtmlFormatter
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import spacing.Padding

class BmiDetailResultScreen : NorriToPresenter<HubView>() {

    /**
     * Picks the illustration from the stored Gender and centres it at its own size; the cast
     * throws if the key is missing or holds another type.
     */
    private fun buildHeroImage(): ListItem {
        val gender = hubData["com.lanmelix.android.selfassessment2.composition.BMIDetailResultCompositor;GENDER_DATA_KEY"] as Gender

        return ImageComponent(
            componentId = "HeroImage",
            image = ImageRes(gender.illuDetailRes),
            width = WrapContent.INSTANCE,
            height = WrapContent.INSTANCE,
            gravity = Gravity.CENTER
        )
    }

    /**
     * Text comes only from a string resource, so this row needs no hubData entry.
     */
    private fun buildCalculatorText(): ListItem {
        return TextComponent(
            "BMICalculatorText",
            StringRes(R.string.composition_assessment_result_BMI_calculator),
            TextStyleModel(
                R.style.Text_Caption1_SemiBold,
                R.color.label_color_mk1,
                Gravity.START
            ),
            WrapContent.INSTANCE, null, null, null, null,
            Padding.Symmetric(R.dimen.xsmall),
            null, false, null, null, null, null, null, null, 0, null
        )
    }

    /**
     * The title is HTML, converted by HtmlFormatter before display.
     */
    private fun buildTitleText(): ListItem {
        val title = hubData["com.lanmelix.android.selfassessment2.composition.BMIDetailResultCompositor;MEASUREMENT_TITLE_KEY"] as String

        return TextComponent(
            "TitleText",
            HtmlFormatter.toAndroidString(title),
            TextStyleModel(
                R.style.Text_Title_Regular,
                R.color.label_color_mk1,
                Gravity.START
            ),
            WrapContent.INSTANCE, null, null, null, null,
            Padding.Symmetric(R.dimen.xsmall),
            null, false, null, null, null, null, null, null, 0, null
        )
    }

    /**
     * The score is read as a CharSequence rather than a String and is passed through BasicString
     * unchanged, in the display style and primary colour.
     */
    private fun buildScoreText(): ListItem {
        val title = hubData["com.lanmelix.android.selfassessment2.composition.BMIDetailResultCompositor;MEASUREMENT_SCORE_KEY"] as CharSequence

        return TextComponent(
            "ScoreText",
            BasicString(title),
            TextStyleModel(
                R.style.Text_Display_SemiBold,
                R.color.label_color_primary,
                Gravity.START
            ),
            WrapContent.INSTANCE, null, null, null, null,
            Padding.Symmetric(R.dimen.xsmall),
            null, false, null, null, null, null, null, null, 0, null
        )
    }

    /**
     * The body is passed as HTML to HtmlBasicString with its second flag false, in the caption
     * style with the mk2 label colour.
     */
    private fun buildBodyText(): ListItem {
        val body = hubData["com.lanmelix.android.selfassessment2.composition.BMIDetailResultCompositor;MEASUREMENT_BODY_KEY"] as String

        return TextComponent(
            "BodyText",
            HtmlBasicString(body, false),
            TextStyleModel(
                R.style.Text_Caption1_Regular,
                R.color.label_color_mk2,
                Gravity.START
            ),
            WrapContent.INSTANCE, null, null, null, null,
            Padding.Symmetric(R.dimen.xsmall),
            null, false, null, null, null, null, null, null, 0, null
        )
    }

    /**
     * Reports the same analytics screen whatever data is shown.
     */
    override fun getAnalyticsScreen(): AnalyticScreen {
        return AnalyticScreen.AssessmentsBmiInfo.INSTANCE
    }

    /**
     * The add order sets the row order; spacers are xsmall around the outer rows but xxxsmall
     * between title and score and xxsmall before the body.
     */
    override fun loadData() {
        val norriTo = NorriToComposer()
            .add(SpacingComponent(componentId = "BMIHeaderSpacing", height = DimenRes(R.dimen.xsmall)))
            .add(buildHeroImage())
            .add(SpacingComponent(componentId = "BMILabelSpacing", height = DimenRes(R.dimen.xsmall)))
            .add(buildCalculatorText())
            .add(SpacingComponent(componentId = "BMITitleSpacing", height = DimenRes(R.dimen.xsmall)))
            .add(buildTitleText())
            .add(SpacingComponent(componentId = "BMIScoreSpacing", height = DimenRes(R.dimen.xxxsmall)))
            .add(buildScoreText())
            .add(SpacingComponent(componentId = "BMIBodySpacing", height = DimenRes(R.dimen.xxsmall)))
            .add(buildBodyText())
            .add(SpacingComponent(componentId = "BMIEndSpacing", height = DimenRes(R.dimen.xsmall)))

        // Rendering starts only after every row is built, so all four hubData reads must succeed
        // first.
        renderNorriToComposer(norriTo, true)
    }

    /**
     * The visitor's overload for this screen type decides how the action is handled.
     */
    override fun handleAction(injector: ComponentVisitor) = injector.visit(this)

    companion object
}
