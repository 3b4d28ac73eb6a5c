/*
 * Turns program, module, author and question data into ready-built list components such as text
 * rows, images, cards, question inputs and a toolbar action, mostly on the surface background with
 * xsmall side padding. Each function builds and returns a new object from its arguments. None of
 * them share state, so they can be called in any order. Where a component is tappable, the tap
 * logic is wrapped in a NorriToCallback that calls a router method, often with a map of
 * string-keyed extras. The question and input builders take the user's earlier answer and seen
 * flag from the query data, and pass the caller's onInputChanged callback on, so changes flow back
 * to the caller.
 */
@file:JvmName("ProgramHubComponentFactory")

package app.brilanix

import android.content.Context
import android.view.Gravity
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import android.view.View

import com.lanmelix.android.R
import com.lanmelix.android.obteza.models.ObtezaProgramPreview
import com.lanmelix.android.obteza.routing.ObtezaProgramRouter
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.commonutils.ArticleHtmlWrapper
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.ImageComponent
import com.lanmelix.android.hubkitcomponents.ImageDescriptionCtaCardComponent
import com.lanmelix.android.hubkitcomponents.LocalContentWebComponent
import com.lanmelix.android.hubkitcomponents.ScaleQuestionComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.StarRatingComponent
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode
import com.lanmelix.android.prisavel.models.WalkthroughData
import com.lanmelix.android.prisavel.routing.WellbeingRouter
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MultipleAndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle

import app.graphql.WellbeingModuleQuery

import app.survey.model.CompletionStatus

import app.image.NorriToCallback
import app.image.StateBinding

import app.wellbeing.Program
import app.wellbeing.ProgramListItem

import app.components.AuthorComponent
import app.components.CardWithNextIconComponent
import app.components.ProgramModuleComponent
import app.components.SectionHeaderComponent
import app.components.FeaturedImageCardComponent
import app.components.ImageDescriptionCtaComponent
import app.components.ImageComponent as ImageShape
import app.components.UserChoiceEntryComponent

import app.cards.CardGroup

import app.zentetix.EapContentMapper

import formatting.HtmlFormatter

import norrito.factory.ListItem

import zenlazo.programActionTitles
import zenlazo.programBundles

import java.text.DecimalFormat

import app.text3.isNotNullOrEmpty

import spacing.ContentDescription
import spacing.Margin
import spacing.Padding

import app.text.styled.StyledText

import obteza.programinput.ProgramTextInputEntryComponent

import ui.toolbar.ToolbarMenuItem

import app.webview.links.BaseUrlHandler

/**
 * Builds a local web component for an article. The body is first wrapped with the CSS by
 * cssInjector, and the wrapped HTML, not the raw body, goes into the component. The URL handler is
 * held in a StateBinding. seenByUser and onInputChanged go into the InputModel, so the caller
 * receives the component back when its input changes. The articleId doubles as the component id.
 */
internal fun createArticleWebComponent(cssInjector: ArticleHtmlWrapper, css: String?, articleId: String,
                              body: String, webUrlHandler: BaseUrlHandler, seenByUser: Boolean, hippoUrl: String,
                              onInputChanged: NorriToCallback<Function1<LocalContentWebComponent, Unit>>): LocalContentWebComponent {
    // css may be null here. What a null css does is decided inside ArticleHtmlWrapper.wrapHtml,
    // not by this function.
    val injectedHtml = cssInjector.wrapHtml(css, body, true)
    return LocalContentWebComponent(
        articleId,
        injectedHtml,
        StateBinding(webUrlHandler),
        baseUrl = hippoUrl,
        padding = Padding.Only(
            R.dimen.xsmall,
            R.dimen.xxsmall,
            R.dimen.xsmall,
            R.dimen.zero,
        ),
        itemViewBackground = ImageColorRes(
            ColorRes(
                R.color.background_color_surface,
            ),
        ),
        inputModel = LocalContentWebComponent.InputModel(
            seenByUser,
            onInputChanged,
        ),
    )
}

/**
 * Builds an author row. The id is the name and surname joined with no separator, so "Ana" and
 * "Lee" give "AnaLee", and a null part would appear as the text "null". The visible name comes
 * from EapContentMapper.personName and the job title goes through HtmlFormatter. The image URL is
 * taken with a safe call, so an author without an image passes a null URL to imageFromUrlWithLogo.
 */
fun createAuthorComponent(
    author: WellbeingModuleQuery.Author,
): AuthorComponent {
    return AuthorComponent(
        "${author.name}${author.surname}",
        EapContentMapper.personName(author),
        HtmlFormatter.format(author.jobTitle),
        EapContentMapper.imageFromUrlWithLogo(author.image?.url),
        EmptyString.EMPTY,
        ImageColorRes(
            ColorRes(
                R.color.background_color_surface,
            ),
        ),
        Padding.Only(
            R.dimen.xsmall,
            R.dimen.xsmall,
            R.dimen.xsmall,
            R.dimen.zero,
        ),
    )
}

/**
 * Builds a semi-bold headline with a caller-chosen id and content description. It matches
 * createTitleItemText in style, colour and padding. The differences are that it passes true, not
 * false, in the boolean slot, and it fills the content description slot.
 */
fun createHeadlineComponent(
    componentId: String,
    title: AndroidString,
    contentDescription: AndroidString,
): TextComponent {
    return TextComponent(
        componentId,
        title,
        TextStyleModel(
            R.style.Text_Headline_SemiBold,
            R.color.label_color_mk1,
            Gravity.START,
        ),
        MatchParent.INSTANCE,
        null,
        null,
        null,
        ImageColorRes(
            ColorRes(
                R.color.background_color_surface,
            ),
        ),
        Padding.Only(
            R.dimen.xsmall,
            R.dimen.xxsmall,
            R.dimen.xsmall,
            R.dimen.zero,
        ),
        null,
        true,
        null,
        contentDescription,
        null,
        null,
        null,
        null,
        View.IMPORTANT_FOR_ACCESSIBILITY_AUTO,
        null,
    )
}

/**
 * Builds a regular body-text row whose id is always the fixed string BodyText, whatever the text
 * is. Its padding has zero in the second and fourth slots, unlike the headline's xxsmall in the
 * second slot, so consecutive body rows sit closer together.
 */
fun createBodyTextComponent(
    text: AndroidString,
): TextComponent {
    return TextComponent(
        "BodyText",
        text,
        TextStyleModel(
            R.style.Text_Body_Regular,
            R.color.label_color_mk1,
            Gravity.START,
        ),
        MatchParent.INSTANCE,
        null,
        null,
        null,
        ImageColorRes(
            ColorRes(
                R.color.background_color_surface,
            ),
        ),
        Padding.Only(
            R.dimen.xsmall,
            R.dimen.zero,
            R.dimen.xsmall,
            R.dimen.zero,
        ),
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        View.IMPORTANT_FOR_ACCESSIBILITY_AUTO,
        null,
    )
}

/**
 * Builds the full-width rounded hero image from a URL that EapContentMapper.imageFromUrl converts.
 * Width, height and click are left at the component's defaults.
 */
internal fun createHeroImageComponent(url: String): ImageComponent {
    val image = EapContentMapper.imageFromUrl(
        url,
    )

    // Only the top has padding, and the corners are rounded.
    return ImageComponent(
        componentId = "HeroImage",
        image = image,
        imageStyle = ImageShape.RoundedImage.INSTANCE,
        itemViewBackground = ImageColorRes(
            ColorRes(
                R.color.background_color_surface,
            ),
        ),
        padding = Padding.Only(
            R.dimen.zero,
            R.dimen.xxsmall,
            R.dimen.zero,
            R.dimen.zero,
        ),
    )
}

/**
 * Builds a square rounded image, because size is used for both width and height. The image is
 * loaded with Fit cropping. The defaults give zero elevation, zero padding and no click handler.
 * imageUrl may be null and is handed to ImageUrlBuilder as is.
 */
internal fun createImageComponent(
    componentId: String,
    imageUrl: String?,
    placeholderRes: Int,
    size: AndroidDimen,
    cornerRadius: Int,
    elevation: AndroidDimen = Dp(0),
    padding: Padding = Padding.Zero.INSTANCE,
    clickEvent: NorriToCallback<Function1<Context, Unit>>? = null,
): ImageComponent {
    // The same placeholderRes fills both drawable slots of ImageUrl, so one resource covers both
    // of those states.
    val image = ImageUrl(
        ImageUrlBuilder(
            imageUrl,
            ImageUrlCropMode.Fit.INSTANCE,
        ),
        placeholderRes,
        placeholderRes, false, null,
    )

    return ImageComponent(
        componentId = componentId,
        image = image,
        width = size,
        height = size,
        elevation = elevation,
        itemViewBackground = ImageColorRes(
            ColorRes(
                R.color.background_color_surface,
            ),
        ),
        padding = padding,
        imageStyle = ImageShape.RoundedImage.INSTANCE,
        clickEvent = clickEvent,
    )
}

// Pads single-digit positions with a leading zero
private fun formatTwoDigitNumber(number: Int): AndroidString {
    // Values below 10 go through DecimalFormat("00"), so 3 becomes "03", 0 becomes "00" and -5
    // becomes "-05". Values of 10 and above use plain toString, so 12 stays "12" and 123 stays
    // "123". A new DecimalFormat is created on every call.
    return if (number < 10) {
        val decimalFormat = DecimalFormat("00")
        BasicString(
            decimalFormat.format(number),
        )
    } else {
        BasicString(
            number.toString(),
        )
    }
}

/**
 * Builds one module row in a program's module list. The description span shows the up-next wording
 * when isUpNext is set, or the bare title otherwise. It also sets the two-digit position label, a
 * minutes estimate, the module's completion percentage, and a tap that opens that module's
 * overview.
 */
fun createModuleCard(
    programId: String,
    module: Program.Module,
    position: Int,
    isUpNext: Boolean,
    wellbeingRouter: WellbeingRouter,
): ListItem {
    // The position is shown as two digits, so position 4 shows as "04".
    val positionString = formatTwoDigitNumber(
        number = position,
    )

    val description = Span().apply {
        // In the up-next case the module title is the format argument of the up-next string, and
        // the whole span is tinted with the primary label colour. In the other case the title is
        // added with no styles.
        if (isUpNext) {
            addSpan(StyledText.StyledTextOnly(
                StringRes(
                    R.string.dictionary_up_next,
                    listOf(
                        module.title()
                    )
                ),
                *arrayOf(
                    LwSpanStyle.Color(
                        color = ColorRes(
                            R.color.label_color_primary,
                        ),
                    ),
                ),
            ))
        } else {
            addSpan(StyledText.StyledTextOnly(
                BasicString(
                    module.title(),
                ),
                *emptyArray(),
            ))
        }
    }

    // The minutes value is used both as the plural quantity and as its format argument, so 5
    // selects the plural form for 5 and inserts 5. A missing estimate or missing minutes gives
    // EmptyString.
    val timeEstimate = module.timeEstimate()
    val estimatedTimeString = timeEstimate?.minutes()?.let {
        PluralString(
            R.plurals.dictionary_minutes,
            it,
            it,
            emptyList(),
        )
    } ?: EmptyString.EMPTY

    // The same programId plus moduleId string, with no separator, is used as the component id and
    // as the first NorriToCallback argument. The percentage is converted to Float for the progress
    // slot.
    return ProgramModuleComponent(
        "$programId${module.moduleId()}",
        description,
        TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.mk1, Gravity.START),
        estimatedTimeString,
        2,
        TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START),
        positionString,
        module.progress().percentageComplete().toFloat(),
        EmptyString.EMPTY,
        R.color.mk2,
        ImageColorRes(ColorRes(R.color.divider_color_contour)),
        ImageColorRes(
            ColorRes(
                R.color.background_color_surface,
            ),
        ),
        NorriToCallback(
            "$programId${module.moduleId()}",
            { it: Context ->
                wellbeingRouter.goToProgramModuleOverview(
                    it,
                    mapOf(
                        Pair("com.lanmelix.android.torrizo.compositor.EXTRA_PROGRAM_ID;WellbeingModuleCompositor", programId),
                        Pair("com.lanmelix.android.torrizo.compositor.EXTRA_MODULE_ID;WellbeingModuleCompositor", module.moduleId()),
                    ),
                )
            },
        ),
    )
}

/**
 * Builds a title row with the same style, colour and padding as createHeadlineComponent, but with
 * the fixed id TitleItemText. It passes false in the boolean slot and no content description.
 */
fun createTitleItemText(title: AndroidString): TextComponent {
    return TextComponent(
        "TitleItemText",
        title,
        TextStyleModel(
            R.style.Text_Headline_SemiBold,
            R.color.label_color_mk1,
            Gravity.START,
        ),
        MatchParent.INSTANCE,
        null,
        null,
        null,
        ImageColorRes(
            ColorRes(
                R.color.background_color_surface,
            ),
        ),
        Padding.Only(
            R.dimen.xsmall,
            R.dimen.xxsmall,
            R.dimen.xsmall,
            R.dimen.zero,
        ),
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        View.IMPORTANT_FOR_ACCESSIBILITY_AUTO,
        null,
    )
}

/**
 * Builds a subtitle in the regular subhead style. Its padding matches createBodyTextComponent, and
 * the id is supplied by the caller.
 */
fun createSubtitleText(
    componentId: String,
    subtitle: AndroidString,
): TextComponent {
    return TextComponent(
        componentId,
        subtitle,
        TextStyleModel(
            R.style.Text_Subhead_Regular,
            R.color.label_color_mk1,
            Gravity.START,
        ),
        MatchParent.INSTANCE,
        null,
        null,
        null,
        ImageColorRes(
            ColorRes(
                R.color.background_color_surface,
            ),
        ),
        Padding.Only(
            R.dimen.xsmall,
            R.dimen.zero,
            R.dimen.xsmall,
            R.dimen.zero,
        ),
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        View.IMPORTANT_FOR_ACCESSIBILITY_AUTO,
        null,
    )
}

/**
 * Builds a section header with a semi-bold title and all-round xsmall padding. Both
 * TextStyleModels pass gravity 0, which is Gravity.NO_GRAVITY. The second style is paired with
 * empty strings. The tap callback takes a Context and does nothing, keyed by Unit.
 */
fun createHeaderComponent(
    componentId: String,
    title: AndroidString,
): SectionHeaderComponent {
    return SectionHeaderComponent(
        componentId,
        title,
        TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, 0),
        true,
        EmptyString.EMPTY,
        TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_primary, 0),
        EmptyString.EMPTY,
        null,
        R.color.background_color_surface,
        Padding.All(R.dimen.xsmall),
        NorriToCallback(Unit) { _: Context -> },
    )
}

/**
 * Builds one selectable answer for a choice question. The id is questionId, a spaced dash and
 * optionId, so "q1" and "a" give "q1 - a", and the same string keys the click callback. The
 * StateBinding carries isSelected, seenByUser and onInputChanged into the component's State.
 */
fun createQuestionOption(
    questionId: String,
    label: AndroidString,
    optionId: String,
    onClick: () -> Unit,
    isSelected: Boolean,
    seenByUser: Boolean,
    onInputChanged: Function1<UserChoiceEntryComponent, Unit>,
) = UserChoiceEntryComponent(
    "$questionId - $optionId",
    questionId,
    label,
    optionId,
    ImageColorRes(
        ColorRes(
            R.color.background_color_surface,
        ),
    ),
    Padding.Only(
        R.dimen.xsmall,
        R.dimen.zero,
        R.dimen.xsmall,
        R.dimen.zero,
    ),
    true,
    NorriToCallback(
        "$questionId - $optionId",
    ) {
        // The Context handed to the callback is ignored, because onClick takes no arguments. The
        // click only runs the caller's lambda.
        onClick.invoke()
    },
    EmptyString.EMPTY,
    StateBinding(
        UserChoiceEntryComponent.State(
            isSelected,
            seenByUser,
            onInputChanged,
        ),
    ),
)

/**
 * Builds a scale question. Every query scale point becomes a ScalePoint, with a null label turned
 * into an empty string. The earlier answer is restored as selectedValue. seenByUser falls back to
 * false when there is no userInteraction.
 */
fun createScaleQuestionComponent(
    contentItem: WellbeingModuleQuery.ScaleQuestion,
    onInputChanged: NorriToCallback<Function1<ScaleQuestionComponent, Unit>>,
): ScaleQuestionComponent {
    val scalePoints = contentItem.scale.map { scale ->
        ScaleQuestionComponent.ScalePoint(
            id = scale.scalePointId,
            label = scale.label.orEmpty(),
            isDefault = scale.isDefault,
        )
    }

    // The stored scalePointId is used only if it is non-empty and matches a point. For example,
    // stored "s2" with points s1 and s2 selects s2, while "s9", "" or null select the fallback
    // point with id -1, an empty label and isDefault false. A point's isDefault flag does not
    // affect this initial selection.
    val defaultSelectedScale = contentItem.userInteraction?.scalePointId?.takeIf { it.isNotNullOrEmpty() }
        ?.let { selectedScaleId ->
            scalePoints.firstOrNull { it.id == selectedScaleId }
        }
        ?: ScaleQuestionComponent.ScalePoint(
            id = "-1",
            label = "",
            isDefault = false,
        )

    return ScaleQuestionComponent(
        componentId = "ScaleQuestionComponent${contentItem.contentItemId}",
        contentId = contentItem.contentItemId,
        scale = scalePoints,
        itemViewBackground = ImageColorRes(
            ColorRes(
                R.color.background_color_surface,
            ),
        ),
        selectedValue = defaultSelectedScale,
        seenByUser = contentItem.userInteraction?.isSeenByUser ?: false,
        onInputChanged = onInputChanged,
    )
}

/**
 * Builds a star-rating question. Each star's description is its label, or when the label is null a
 * plural built from its 1-based position, so the third unlabeled star uses quantity 3. The
 * component id is the raw contentItemId, with no prefix.
 */
fun createStarRatingComponent(
    contentItem: WellbeingModuleQuery.StarRatingQuestion,
    onInputChanged: NorriToCallback<Function1<StarRatingComponent, Unit>>,
): StarRatingComponent {
    val selectedStarId = contentItem.userInteraction?.starRatingId

    val stars = contentItem.starRatings.mapIndexed { index, star ->
        StarRatingComponent.Star(
            starId = star.starRatingId,
            starDescription = star.label?.let { starText ->
                BasicString(
                    starText,
                )
            } ?: PluralString(
                R.plurals.dictionary_stars,
                index + 1,
                index + 1,
                emptyList(),
            ),
            isSelected = when (selectedStarId) {
                // With no stored answer, each star's own isDefault decides whether it is selected.
                // Once an answer exists, only the star whose id equals it is selected. For
                // example, stored "r4" selects only r4 and ignores every default.
                null -> star.isDefault
                else -> selectedStarId == star.starRatingId
            },
        )
    }


    // selectedId passes the stored id through unchanged and may be null.
    return StarRatingComponent(
        componentId = contentItem.contentItemId,
        stars = stars,
        backgroundColor = ImageColorRes(
            ColorRes(
                R.color.background_color_surface,
            ),
        ),
        padding = Padding.Only(
            R.dimen.xsmall,
            R.dimen.zero,
            R.dimen.xsmall,
            R.dimen.zero,
        ),
        selectedId = contentItem.userInteraction?.starRatingId,
        seenByUser = contentItem.userInteraction?.isSeenByUser ?: false,
        onUserInputChanged = onInputChanged,
    )
}

/**
 * Builds the hub card as a CardGroup with xsmall horizontal margin and padding, zero elevation and
 * a primary_dark background. It then adds five children in call order: title text, a small spacer,
 * subtitle text, another spacer, and a row with a next chevron. Each child is given the same
 * primary_dark background as the card.
 */
fun createProgramHubCard(
    obtezaProgramRouter: ObtezaProgramRouter,
    walkthroughData: Pair<List<WalkthroughData>, Boolean>,
): ListItem {
    val startAndEndPadding = Padding.Horizontal(
        DimenRes(
            R.dimen.xsmall,
        ),
    )
    val margin = Margin.Horizontal(
        DimenRes(
            R.dimen.xsmall,
        ),
    )
    val cardElevation = ZeroPx.INSTANCE
    val backgroundColor = ColorRes(
        R.color.primary_dark,
    )
    val lwCard = CardGroup(
        "ObteZaCard",
        margin,
        startAndEndPadding,
        cardElevation,
        backgroundColor,
        { false },
        true,
    )
    // The title string resource is styled through one LocalizedSpannableData that applies the
    // surface label colour and the sans-serif-medium typeface. Padding.Symmetric gives xsmall on
    // one axis and zero on the other.
    lwCard.addComponentWithBackground(
        TextComponent(
            "ObtezaCardTitleText",
            StyledStringRes(
                R.string.program_hub_card_title,
                emptyList(),
                listOf(
                    LocalizedSpannableData(
                        listOf(
                            LwSpanStyle.Color(
                                color = ColorRes(
                                    R.color.label_color_surface,
                                ),
                            ),
                            LwSpanStyle.TypeFace(
                                typeface = "sans-serif-medium",
                            ),
                        ),
                    )
                ),
            ),
            TextStyleModel(
                R.style.Text_Title_Regular,
                R.color.label_color_surface,
                Gravity.START,
            ),
            MatchParent.INSTANCE,
            null,
            null,
            null,
            null,
            Padding.Symmetric(
                DimenRes(R.dimen.xsmall),
                ZeroPx.INSTANCE,
            ),
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO,
            null,
        ),
        ColorRes(R.color.primary_dark),
    )
    // An xxsmall spacer separates the title from the subtitle. A second one with the same height
    // comes after the subtitle.
    lwCard.addComponentWithBackground(
        SpacingComponent(
            "ObtezaCardSubtitleSpacing",
            DimenRes(
                R.dimen.xxsmall,
            ),
        ),
        ColorRes(R.color.primary_dark),
    )

    lwCard.addComponentWithBackground(
        TextComponent(
            "ObtezaCardSubtitleText",
            StringRes(
                R.string.program_hub_card_subtitle,
                emptyList(),
            ),
            TextStyleModel(
                R.style.Text_Body_Regular,
                R.color.label_color_surface,
                Gravity.START,
            ),
            MatchParent.INSTANCE,
            null,
            null,
            null,
            null,
            Padding.Symmetric(
                DimenRes(R.dimen.xsmall),
                ZeroPx.INSTANCE,
            ),
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO,
            null,
        ),
        ColorRes(R.color.primary_dark),
    )
    lwCard.addComponentWithBackground(
        SpacingComponent(
            "WhatIsObteZaSpacing",
            DimenRes(
                R.dimen.xxsmall,
            ),
        ),
        ColorRes(R.color.primary_dark),
    )

    // Tapping this row opens the program intro through the ObtezaProgramRouter. It passes the
    // walkthrough list from the pair's first element under KEY_LIST, and false under
    // KEY_WELLBEING.
    lwCard.addComponentWithBackground(
        CardWithNextIconComponent(
            "WhatIsObteZa",
            StringRes(
                R.string.dictionary_what_is_care_now,
                emptyList(),
            ),
            EmptyString.EMPTY,
            TextStyleModel(
                R.style.Text_Subhead_SemiBold,
                R.color.mk1_dynamic,
                0,
            ),
            TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_mk1_dynamic, 0),
            R.drawable.ic_next_chevron_circle,
            false,
            R.color.base,
            R.color.base,
            Margin.Zero.INSTANCE,
            NorriToCallback(
                "WhatIsObteZa",
            ) { it: Context ->
                obtezaProgramRouter.goToProgramIntro(
                    it,
                    mapOf(
                        "KEY_LIST" to walkthroughData.first,
                        "KEY_WELLBEING" to false,
                    ),
                )
            },
        ),
        ColorRes(R.color.primary_dark),
    )
    // The CardGroup itself is returned as the ListItem, with all five children already added.
    return lwCard
}

/**
 * Maps a Program to an ObtezaProgramPreview with its id, title, description and an icon URL that
 * may be null. The last flag is always false here. createProgramDetailCard computes that flag from
 * the program's status instead.
 */
fun toProgramPreview(program: Program) = ObtezaProgramPreview(
    program.programId(),
    program.title(),
    program.description(),
    program.icon()?.url(),
    false,
)

/**
 * Builds a tappable program row whose tap opens either the program tabs or the join screen. The
 * row shows the icon cropped with Fill, with badge_health as the fallback drawable, the title, and
 * the progress as a whole number. If percentageComplete is fractional, toInt drops the fraction,
 * so 67.9 becomes 67.
 */
fun createProgramDetailCard(
    program: ProgramListItem,
    wasJoined: Boolean,
    wellbeingRouter: WellbeingRouter,
) =
    run {
        val title = BasicString(program.title)
        val currentProgress = program.progress.percentageComplete.toInt()
        // The preview's last flag is true only for NOTSTARTED or ABORTED programs. This preview is
        // used only by the join-screen branch of the tap.
        val programPreview = ObtezaProgramPreview(
            program.programId,
            program.title,
            program.description,
            program.icon?.url,
            program.status == CompletionStatus.NOTSTARTED ||
                program.status == CompletionStatus.ABORTED,
        )

        // The accessibility text nests the program title string and the progress string inside one
        // title-then-description resource. A screen reader therefore hears both.
        ImageDescriptionCtaComponent(
            program.programId,
            ImageUrl(
                ImageUrlBuilder(
                    program.icon?.url,
                    ImageUrlCropMode.Fill.INSTANCE,
                ),
                R.drawable.badge_health,
                R.drawable.badge_health, false, null,
            ),
            EmptyString.EMPTY,
            title,
            emptyList(),
            currentProgress,
            null,
            ImageRes(R.drawable.ic_next_arrow, ColorRes(R.color.primary)),
            null,
            0,
            ImageColorRes(
                ColorRes(R.color.background_color_surface),
            ),
            SmartStringRes(
                R.string.accessibility_generic_title_with_break_then_description,
                listOf(
                    SmartStringRes(
                        R.string.dictionary_program,
                        listOf(title),
                    ),
                    StringRes(
                        R.string.composition_progress_accessibility,
                        listOf(currentProgress),
                    ),
                ),
            ),
            false,
            NorriToCallback(
                program,
            ) { it: Context ->
                // An aborted program always goes to the join screen, and so does any program that
                // was not joined; only joined programs that are not aborted open the tabs.
                if (program.wasJoined && program.status != CompletionStatus.ABORTED) {
                    // The branch is chosen by program.wasJoined, but the titles and bundles passed
                    // on are built from the wasJoined parameter, and the two values are
                    // independent. For a joined, in-progress program the tabs open with the title
                    // and the flag true.
                    wellbeingRouter.goToProgramMyPathConnectTabs(
                        it,
                        title,
                        true,
                        programActionTitles(
                            wasJoined,
                        ),
                        programBundles(
                            wasJoined,
                            program.programId,
                        ),
                    )
                    // The labelled return leaves the lambda, so a program that opened its tabs
                    // does not also fall through to the join screen.
                    return@NorriToCallback
                }

                // Programs that were not joined, and aborted ones, reach this call. It opens the
                // join screen with the preview stored under the literal key string.
                wellbeingRouter.goToJoinWellbeingProgram(
                    it,
                    mapOf(
                        Pair("com.lanmelix.android.torrizo.compositor.WellbeingJoinProgramCompositor;EXTRA_PROGRAM_PREVIEW", programPreview),
                    ),
                )
            },
        )
    }

/**
 * Builds a program card whose tap always opens the program tabs, whatever the program's status.
 * Unlike createProgramDetailCard, there is no join-screen branch. When there is a next module, the
 * card shows a Next line. The callback key joins the id and the flag, so "p7" and true give "p7
 * and true".
 */
fun createProgramCard(
    program: ProgramListItem,
    wasJoined: Boolean,
    wellbeingRouter: WellbeingRouter,
): ListItem = run {
    val title = BasicString(program.title)
    val currentProgress = program.progress.percentageComplete.toInt()

    ImageDescriptionCtaCardComponent(
        program.programId,
        ImageUrl(
            ImageUrlBuilder(
                program.icon?.url,
            ),
            R.drawable.badge_health,
            R.drawable.badge_health, false, null,
        ),
        null,
        title,
        null,
        program.nextModule?.let {
            // The Next line is built from four spans in order: the next-word string in
            // sans-serif-medium with the primary label colour, a bare colon, an EmptyText span,
            // and the next module's title in the mk1 label colour. With no next module,
            // EmptyString is passed instead.
            Span().apply {
                addSpan(StyledText.StyledTextOnly(
                    StringRes(
                        R.string.dictionary_next,
                    ),
                    *arrayOf(
                        LwSpanStyle.TypeFace(
                            typeface = "sans-serif-medium",
                        ),
                        LwSpanStyle.Color(
                            color = ColorRes(
                                R.color.label_color_primary,
                            ),
                        ),
                    ),
                ))

                addSpan(StyledText.StyledTextOnly(
                    BasicString(
                        ":",
                    ),
                    *emptyArray(),
                ))
                addSpan(StyledText.EmptyText())
                addSpan(StyledText.StyledTextOnly(
                    BasicString(
                        it.title,
                    ),
                    *arrayOf(
                        LwSpanStyle.Color(
                            color = ColorRes(
                                R.color.label_color_mk1,
                            ),
                        ),
                    ),
                ))
            }
        } ?: EmptyString.EMPTY,
        null,
        null,
        null,
        currentProgress,
        null,
        false,
        null,
        SmartStringRes(
            R.string.accessibility_generic_title_with_break_then_description,
            listOf(
                SmartStringRes(
                    R.string.dictionary_program,
                    listOf(title),
                ),
                StringRes(
                    R.string.composition_progress_accessibility,
                    listOf(currentProgress),
                ),
            ),
        ),
        ImageRes(
            R.drawable.bg_elevated_ripple,
        ),
        NorriToCallback(
            "${program.programId} and $wasJoined",
        ) {
            // Both programActionTitles and programBundles take the wasJoined parameter, not
            // program.wasJoined. The bundles also get the program id.
            wellbeingRouter.goToProgramMyPathConnectTabs(
                it,
                title,
                true,
                programActionTitles(wasJoined),
                programBundles(wasJoined, program.programId),
            )
        },
        null,
    )
}

/**
 * Builds the "more" toolbar action. Its icon is tinted with the surface colour, and tapping it
 * opens the program menu. The preview is passed under the same literal key that
 * createProgramDetailCard uses for the join screen.
 */
fun createMoreInfoAction(
    obtezaProgramPreview: ObtezaProgramPreview,
    obtezaProgramRouter: ObtezaProgramRouter,
): ToolbarMenuItem {
    return ToolbarMenuItem(
        R.id.action_more_info,
        R.string.dictionary_more,
    ).apply {
        setIcon(
            ImageRes(
                R.drawable.ic_browse,
                ColorRes(
                    R.color.surface,
                ),
                false,
            ),
        )
        setClickHandler {
            obtezaProgramRouter.goToProgramMenu(
                it,
                mapOf(
                    "com.lanmelix.android.torrizo.compositor.WellbeingJoinProgramCompositor;EXTRA_PROGRAM_PREVIEW" to obtezaProgramPreview,
                ),
            )
        }
    }
}

/**
 * Builds a program text-input entry. minLength and showMaxCharactersAfter may be null and are
 * passed on unchanged. The InputModel carries the current text, the seen flag and the callback
 * through which edits come back to the caller.
 */
fun createTextInputComponent(
    id: String,
    title: AndroidString,
    description: AndroidString,
    hint: AndroidString,
    isRequired: Boolean,
    seenByUser: Boolean,
    inputContent: String,
    hasFullScreenOption: Boolean,
    minLength: Int?,
    showMaxCharactersAfter: Int?,
    onInputChanged: Function1<ProgramTextInputEntryComponent, Unit>,
) = ProgramTextInputEntryComponent(
    componentId = id,
    hint = hint,
    isRequired = isRequired,
    backgroundColor = ImageColorRes(
        ColorRes(
            R.color.background_color_surface,
        ),
    ),
    padding = Padding.Symmetric(
        DimenRes(
            R.dimen.xsmall,
        ),
        ZeroPx.INSTANCE,
    ),
    shouldShowFullScreenOption = hasFullScreenOption,
    title = title,
    description = description,
    minLength = minLength,
    showMaxCharactersAfter = showMaxCharactersAfter,
    inputModel = ProgramTextInputEntryComponent.InputModel(
        inputContent = inputContent,
        isSeen = seenByUser,
        onModelChanged = onInputChanged,
    ),
)

/**
 * Builds a section title whose id is the title followed by SectionTitleText, so "Goals" gives
 * "GoalsSectionTitleText". Its padding uses xlarge in the second slot, where the other text rows
 * use xxsmall or zero. The caller supplies the importantForAccessibility value, for example one of
 * the View constants.
 */
fun createSectionTitle(
    title: String,
    importantForAccessibility: Int,
) = TextComponent(
    "${title}SectionTitleText",
    BasicString(title),
    TextStyleModel(
        R.style.Text_Body_Regular,
        R.color.label_color_mk1,
        Gravity.START,
    ),
    MatchParent.INSTANCE,
    null,
    null,
    null,
    ImageColorRes(
        ColorRes(
            R.color.background_color_surface,
        ),
    ),
    Padding.Only(
        R.dimen.xsmall,
        R.dimen.xlarge,
        R.dimen.xsmall,
        R.dimen.zero,
    ),
    null,
    true,
    null,
    null,
    null,
    null,
    null,
    null,
    importantForAccessibility,
    null,
)

/**
 * Builds a featured module card. The reading time is a plural keyed by the minutes, or EmptyString
 * when there is no estimate. The title combines the up-next string, formatted with an empty
 * argument, and the module title. The background image URL, hero image URL and font hex colour may
 * each be null. The margin is xsmall in three slots and zero in the last.
 */
fun createModuleListItem(
    module: Program.Module,
    clickEvent: NorriToCallback<Function1<Context, Unit>>,
) = FeaturedImageCardComponent(
    module.moduleId(),
    R.color.primary,
    module.timeEstimate()?.minutes()?.let { minutes ->
        PluralString(
            R.plurals.dictionary_reading_time,
            minutes,
            minutes,
            emptyList(),
        )
    } ?: EmptyString.EMPTY,
    MultipleAndroidString(
        "",
        listOf(
            StringRes(
                R.string.dictionary_up_next,
                listOf(""),
            ),
            BasicString(
                module.title(),
            ),
        ),
    ),
    BasicString(
        module.introduction(),
    ),
    module.backgroundImage()?.url(),
    module.heroImage()?.url(),
    module.backgroundImage()?.font()?.color()?.hexCode(),
    clickEvent,
    Margin.Only(
        DimenRes(
            R.dimen.xsmall,
        ),
        DimenRes(
            R.dimen.xsmall,
        ),
        DimenRes(
            R.dimen.xsmall,
        ),
        ZeroPx.INSTANCE,
    ),
)
