/*
 * Builds the display items for an assessment flow: the intro page, one scrolling page per question
 * with its answer controls, an optional language banner, and generic title and progress cards. The
 * object holds no state of its own. Answers leave the pages as (question, answer) pairs pushed
 * into the caller's PublishSubject, and the click or alert callbacks the caller passes in run
 * after that push. Whether the banner appears depends on boolean flags in the default shared
 * preferences. buildBannerStream reads these flags, building a banner clears them, and the
 * banner's buttons set them again before asking the hub view to refresh.
 */
package app.assessment.ui

import android.content.Context
import android.view.Gravity
import com.lanmelix.android.R
import com.lanmelix.android.assessments.models.AssessmentSelectedAnswer
import com.lanmelix.android.assessments.models.AssessmentSelectedAnswerMeasurement
import com.lanmelix.android.assessments.models.AssessmentSelectedAnswerOption
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.widgets.SelectorAndInputFieldsView
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.limitedaccountupsell.routing.UpsellRouter
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import app.graphql.AssessmentQuery
import app.graphql.WellbeingContentLanguageMessageQuery
import app.image.NorriToCallback
import app.image.StateBinding
import app.components.CompoundDrawables
import app.components.DiscontinuedColoredProgressBarComponent
import app.components.LanguageBannerComponent
import app.components.SelectorAndInputFieldsComponent
import app.components.UserChoiceEntryComponent
import app.assessment.AssessmentHubPresenter
import app.cards.CardGroup
import app.prefs.SharedPreferencesProvider
import app.routing.Route
import app.scroll.ScrollPageComponent
import app.survey.model.QuestionType
import spacing.Margin
import spacing.Padding
import feature.FeatureFlag
import norrito.factory.ComponentDefinition as HubComponent
import norrito.factory.ListItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale

object AssessmentSectionFactory {
    /**
     * Appends one option row plus one small spacer per option, in the order the query returns
     * them. If a question has no options, nothing is appended, and the page shows only its header
     * texts.
     */
    private fun addOptions(
        dataList: MutableList<HubComponent<*>>,
        question: AssessmentQuery.Questionnaire,
        assessmentSelectedAnswerBus: PublishSubject<Pair<AssessmentQuery.Questionnaire, AssessmentSelectedAnswer>>,
        assessmentSelectedAnswer: AssessmentSelectedAnswer?,
        clickEvent: (String) -> Unit,
        alertEvent: (AssessmentQuery.Option, () -> Unit) -> Unit
    ) {
        question.options.forEach { option ->
            dataList.add(
                buildOptionItem(
                    question,
                    option,
                    assessmentSelectedAnswerBus,
                    assessmentSelectedAnswer,
                    clickEvent,
                    alertEvent
                )
            )

            // The spacer id takes the option uuid as a suffix, so each spacer on a page is
            // distinct as long as the option uuids are.
            dataList.add(SpacingComponent("AssessmentAnswer" + option.uuid, DimenRes(R.dimen.xxsmall)))
        }
    }

    /**
     * Builds a single language banner. Both callbacks are keyed with the pop-up text. The neutral
     * action stores the "don't show again" flag for this choice. The positive action only opens
     * the snackbar, and that snackbar's buttons store the flag.
     */
    private fun buildBanner(
        bannerText: String,
        bannerTextPopUp: String,
        choice: AssessmentHubPresenter.LanguageChoice,
        assessmentPrefs: SharedPreferencesProvider,
        hubView: HubView?
    ): ListItem {

        // The choice name is part of the id, so the no-choice and change-language banners never
        // share one.
        val bannerComponentId = "AssessmentBanner${choice.name}"
        // The banner text goes through toStyledString, so any <strong> runs in it are drawn in the
        // primary label color.
        val textHtml = bannerText.toStyledString()

        // Writes the flag that matches the choice. buildBannerStream checks that same key, so
        // after the refresh this banner is skipped until the flags are cleared.
        val onBannerNeutralAction = NorriToCallback<() -> Unit>(bannerTextPopUp) {
            setPreferenceFlag(
                if (choice == AssessmentHubPresenter.LanguageChoice.CHANGE_LANGUAGE) {
                    "banner_change_language_user_preference_set"
                } else {
                    "banner_no_choice_user_preference_set"
                },
                assessmentPrefs,
                hubView
            )
        }

        // Shows the pop-up text in a snackbar instead of writing a flag directly. The banner stays
        // until one of the snackbar actions runs.
        val onBannerPositiveAction = NorriToCallback<() -> Unit>(bannerTextPopUp) {
            showBannerDialog(
                bannerTextPopUp.toStyledString(),
                choice,
                assessmentPrefs,
                hubView
            )
        }
        
        // Of the four margin values, the first three are xsmall and the last is zero.
        val bannerMargin = Margin.Only(
            DimenRes(R.dimen.xsmall),
            DimenRes(R.dimen.xsmall),
            DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE
        )
        return LanguageBannerComponent(
            bannerComponentId,
            textHtml,
            bannerMargin,
            onBannerNeutralAction,
            onBannerPositiveAction
        )
    }

    /**
     * Shows the pop-up text as a snackbar whose actions depend on the choice. With a null hubView
     * nothing is shown and no flag is written.
     */
    private fun showBannerDialog(
        string: AndroidString,
        languageChoice: AssessmentHubPresenter.LanguageChoice,
        assessmentPrefs: SharedPreferencesProvider,
        hubView: HubView?
    ) {
        when(languageChoice) {
            // The change-language case passes two labels and two actions.
            AssessmentHubPresenter.LanguageChoice.CHANGE_LANGUAGE -> {
                hubView?.let {
                    hubView.showSnackbar(
                        string,
                        StringRes(R.string.dictionary_got_it),
                        StringRes(R.string.dictionary_change_language),
                        {
                            // Stores the change-language flag and refreshes first, then calls
                            // dismiss.
                            setPreferenceFlag(
                                "banner_change_language_user_preference_set",
                                assessmentPrefs,
                                hubView
                            )
                            it.dismiss()
                        },
                        {
                            // Records the language request before setPreferenceFlag runs.
                            // SharedPreferences.apply updates the in-memory values at once, so the
                            // refresh triggered inside setPreferenceFlag already sees both values.
                            // This action makes no dismiss call.
                            assessmentPrefs.defaultPrefs
                                .edit()
                                .putBoolean(
                                    "request_global_content_assessment",
                                    true
                                ).apply()
                            setPreferenceFlag(
                                "banner_change_language_user_preference_set",
                                assessmentPrefs,
                                hubView
                            )
                        }
                    )
                }
            }
            // The no-choice case passes null for the second label and supplies only one action,
            // which writes the no-choice flag.
            AssessmentHubPresenter.LanguageChoice.NO_CHOICE -> {
                hubView?.let {
                    hubView.showSnackbar(
                        string,
                        StringRes(R.string.dictionary_got_it), null,
                        {
                            setPreferenceFlag(
                                "banner_no_choice_user_preference_set",
                                assessmentPrefs,
                                hubView
                            )
                            it.dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * Marks a preference key as true and asks the view to refresh so the banner list is rebuilt.
     * With a null view only the preference is written.
     */
    private fun setPreferenceFlag(
        preferenceName: String,
        assessmentPrefs: SharedPreferencesProvider,
        baseHubView: HubView?
    ) {
        assessmentPrefs.defaultPrefs.edit().putBoolean(preferenceName, true).apply()
        baseHubView?.refresh(true)
    }

    /**
     * Builds one selectable row. Its id is "questionUuid - optionUuid", and question.uuid is
     * passed as the second argument. The boolean argument is false only for single-choice
     * questions. The row starts selected when the current answer's answersId contains this
     * option's uuid, and unselected when there is no answer yet.
     */
    private fun buildOptionItem(
        question: AssessmentQuery.Questionnaire,
        option: AssessmentQuery.Option,
        assessmentSelectedAnswerBus: PublishSubject<Pair<AssessmentQuery.Questionnaire, AssessmentSelectedAnswer>>,
        assessmentSelectedAnswer: AssessmentSelectedAnswer?,
        clickEvent: (String) -> Unit,
        alertEvent: (AssessmentQuery.Option, () -> Unit) -> Unit
    ): UserChoiceEntryComponent {
        return UserChoiceEntryComponent(
            question.uuid + " - " + option.uuid,
            question.uuid,
            BasicString(option.label.orEmpty()),
            option.uuid, ImageColorRes(ColorTransparent.TRANSPARENT),
            Padding.Symmetric(R.dimen.xsmall),
            question.questionType != QuestionType.SINGLECHOICE,
            NorriToCallback(question.uuid + " - " + option.uuid) {
                // Only single-choice options that carry an alert go through alertEvent. The answer
                // is published, and clickEvent fired, only when the caller invokes the
                // continuation it receives. A multiple-choice option with an alert takes the
                // direct branch below.
                if (option.alert != null && question.questionType == QuestionType.SINGLECHOICE) {
                    alertEvent(option) {
                        // Publishes an answer holding just this option's uuid, with the option's
                        // jumpTo applied. The publish comes before clickEvent, so subscribers get
                        // the answer first.
                        assessmentSelectedAnswerBus.onNext(
                            Pair(
                                question,
                                AssessmentSelectedAnswerOption(question.uuid, mutableListOf(option.uuid)).apply {
                                    updateJumpTo(option.jumpTo)
                                }
                            )
                        )
                        clickEvent(option.uuid)
                    }
                } else {
                    // Same publish as in the alert branch, made at once. Even for multiple-choice
                    // questions, the list holds a single uuid, and this method does not merge it
                    // with the earlier selection.
                    assessmentSelectedAnswerBus.onNext(
                        Pair(
                            question,
                            AssessmentSelectedAnswerOption(question.uuid, mutableListOf(option.uuid)).apply {
                                updateJumpTo(option.jumpTo)
                            }
                        )
                    )
                    clickEvent(option.uuid)
                }
            }, EmptyString.EMPTY,
            StateBinding(
                UserChoiceEntryComponent.State(
                    assessmentSelectedAnswer?.answersId?.contains(option.uuid) ?: false, false, null, 6, null
                )
            )
        )
    }

    /**
     * Same pattern as addOptions: one input row and one spacer per measurement, with spacer ids
     * prefixed "MeasurementAnswer".
     */
    private fun addMeasurements(
        dataList: MutableList<HubComponent<*>>,
        question: AssessmentQuery.Questionnaire,
        assessmentSelectedAnswerBus: PublishSubject<Pair<AssessmentQuery.Questionnaire, AssessmentSelectedAnswer>>,
        assessmentSelectedAnswer: AssessmentSelectedAnswer?
    ) {
        question.measurements.forEach { measurement ->
            dataList.add(
                buildMeasurementItem(
                    question,
                    measurement,
                    assessmentSelectedAnswerBus,
                    assessmentSelectedAnswer
                )
            )

            dataList.add(
                SpacingComponent(
                    "MeasurementAnswer" + measurement.uuid,
                    DimenRes(R.dimen.xxsmall)
                )
            )
        }
    }
    /**
     * Builds the input row for one measurement and prefills it from the current answer.
     */
    private fun buildMeasurementItem(
        question: AssessmentQuery.Questionnaire,
        measurement: AssessmentQuery.Measurement,
        assessmentSelectedAnswerBus: PublishSubject<Pair<AssessmentQuery.Questionnaire, AssessmentSelectedAnswer>>,
        assessmentSelectedAnswer: AssessmentSelectedAnswer?
    ): HubComponent<*> {
        // The prefill only applies when the current answer is a measurement answer. Any other
        // answer type gives null here, so the fields start empty.
        val measurementsSelectedAnswer =
            assessmentSelectedAnswer as? AssessmentSelectedAnswerMeasurement
        // Picks the stored item whose measurementUuid matches this measurement. For example, if
        // the answer holds an item for "m1" with value "70" and unit "kg", that row starts with
        // "70" and "kg", and every other measurement row starts with "" and "".
        val selectedAnswerItem =
            measurementsSelectedAnswer?.measurements?.firstOrNull { it.measurementUuid == measurement.uuid }
        val userInputValue = selectedAnswerItem?.value ?: ""
        val measurementUnit = selectedAnswerItem?.unit ?: ""
        // Each measurement range becomes one selector entry, titled with its label and offering
        // its unit. A null measurementRanges, label or unit throws a NullPointerException because
        // of the !! operators.
        return SelectorAndInputFieldsComponent(
            question.uuid + " - " + measurement.uuid,
            measurement.measurementRanges?.map {
                SelectorAndInputFieldsView.Data(
                    title = it.label!!,
                    options = listOf(it.unit!!)
                )
            }!!, Padding.All(R.dimen.xsmall),
            NorriToCallback(question.toString() + " + " + measurement.toString()) {
                assessmentSelectedAnswerBus.onNext(
                    Pair(
                        question,
                        AssessmentSelectedAnswerMeasurement(
                            question.uuid,
                            mutableListOf(
                                AssessmentSelectedAnswerMeasurement.AssessmentSelectedAnswerMeasurementItem(
                                    measurement.uuid!!,
                                    measurement.unitOfMeasurement!!,
                                    it.value,
                                    it.unit,
                                    measurement.calculationType ?: ""
                                )
                            ),
                            measurement.measurementRanges?.firstOrNull()?.ranges?.get(0)?.jumpTo
                        )
                    )
                )
            },
            SelectorAndInputFieldsComponent.InputModel(userInputValue, measurementUnit)
        )
    }

    /**
     * Emits at most one banner. The no-choice banner is checked first and returns early. The
     * change-language banner is checked next, and otherwise the stream is empty. Building either
     * banner clears all three banner flags. For example, if the no-choice banner was dismissed
     * earlier (its flag is true) and the server now sends a change-language banner, that banner is
     * shown and the no-choice flag is removed. A later no-choice banner would then appear again.
     */
    fun buildBannerStream(
        banner: WellbeingContentLanguageMessageQuery.Data,
        sharedPreferenceProvider: SharedPreferencesProvider,
        hubView: HubView?
    ): Observable<ListItem> {
        // Starts empty, so the method returns an empty stream unless the change-language branch
        // replaces it.
        var bannerObservable = Observable.empty<ListItem>()
        val languageBannerNoChoice =
            getPreferenceBooleanFlag(
                "banner_no_choice_user_preference_set",
                sharedPreferenceProvider
            )
        // With the no-choice flag unset, a no-choice banner is built. If the content is of another
        // type, control falls through to the change-language check.
        if (!languageBannerNoChoice) {
            val bannerContent = banner.wellbeingContentLanguageMessage?.banner
            if (bannerContent is WellbeingContentLanguageMessageQuery.NoChoiceBannerFragment) {
                clearBannerPreferences(sharedPreferenceProvider)
                return Observable.just(
                    buildBanner(
                        bannerContent.bannerText,
                        bannerContent.bannerTextPopUp,
                        AssessmentHubPresenter.LanguageChoice.NO_CHOICE,
                        sharedPreferenceProvider,
                        hubView
                    )
                )
            }
        }
        val languageBannerChangeLanguage =
            getPreferenceBooleanFlag(
                "banner_change_language_user_preference_set",
                sharedPreferenceProvider
            )
        // This is reached when the no-choice flag is set or the content is not a no-choice banner.
        // A change-language banner is shown only while its own flag is unset.
        if (!languageBannerChangeLanguage) {
            val bannerContent = banner.wellbeingContentLanguageMessage?.banner
            if (bannerContent is WellbeingContentLanguageMessageQuery.ChangeLanguageBannerFragment) {
                clearBannerPreferences(sharedPreferenceProvider)
                bannerObservable = Observable.just(
                    buildBanner(
                        bannerContent.bannerText,
                        bannerContent.bannerTextPopUp,
                        AssessmentHubPresenter.LanguageChoice.CHANGE_LANGUAGE,
                        sharedPreferenceProvider,
                        hubView
                    )
                )
            }
        }
        return bannerObservable
    }


    /**
     * Assembles the intro page top to bottom. The order is: the privacy caption, a tall spacer,
     * the assessment type title, an upsell card when the feature is degraded, the bonus-tier block
     * while points remain and the assessment is not completed, then the title and the HTML
     * introduction. Everything is wrapped in one scroll page keyed by the assessment uuid.
     */
    fun buildAssessmentIntroCards(
        assessment: AssessmentQuery.Assessment,
        isCompleted: Boolean,
        upsellRouter: UpsellRouter
    ): ListItem {
        val dataList = mutableListOf<HubComponent<*>>()

        dataList.add(TextComponent(
            "OnlyYouCanSeeThisText",
            StringRes(R.string.fragment_feed_session_complete_card_only_you_can_see_this),
            TextStyleModel(
                R.style.Text_Caption1_Regular,
                R.color.label_color_mk2,
                Gravity.CENTER
            ),
            WrapContent.INSTANCE,
            CompoundDrawables(
                ImageRes(
                    R.drawable.ic_padlock_filled,
                    ColorRes(R.color.label_color_mk2)
                ), null, null, null
            ), null, null, null,
            Padding.Only(ZeroPx.INSTANCE, DimenRes(R.dimen.smallmedium)), null, false, null, null, null, null, null, null, 0, null
        ))

        // A large fixed gap separates the privacy caption from the type title.
        dataList.add(SpacingComponent("TypeTitleSpacing", DimenRes(R.dimen.eighty_eight)))

        dataList.add(TextComponent(
            "TypeTitleText",
            BasicString(assessment.type.title ?: ""),
            TextStyleModel(
                R.style.Text_Body_Regular,
                R.color.label_color_mk2,
                Gravity.START
            ),
            Padding.Symmetric(R.dimen.xsmall)
        ))

        // The upsell card appears only when the assessment feature is both enabled and degraded.
        // If the feature is enabled but not degraded, no card is added.
        if (FeatureFlag.ASSESSMENT.isEnabled && FeatureFlag.ASSESSMENT.isDegraded) {
            dataList.add(
                SpacingComponent(
                    "UpsellCardSpacing",
                    DimenRes(R.dimen.xsmall)
                )
            )

            // Both children below are added with the same dark background that the group itself
            // uses.
            val cardGroup = CardGroup(
                "UpsellCard",
                Margin.Horizontal(
                    DimenRes(R.dimen.xsmall)
                ), null, null,
                ColorRes(R.color.background_color_primary_dark), null, false, 108, null
            )

            cardGroup.addComponentWithBackground(
                TextComponent(
                    "UpsellBannerTitleText",
                    StyledStringRes(
                        R.string.assessment_details_upsell_banner_title, emptyList<Any>(),
                        listOf(
                            LocalizedSpannableData(
                                listOf(
                                    LwSpanStyle.Bold
                                )
                            )
                        )
                    ),
                    TextStyleModel(
                        R.style.Text_Body_Regular,
                        R.color.label_color_surface
                    )
                ),
                ColorRes(R.color.background_color_primary_dark)
            )

            // The button is the second child, so it sits under the bold title text.
            cardGroup.addComponentWithBackground(
                ButtonComponent(
                    componentId = "CreatePersonalAccountButton",
                    title = StringRes(R.string.assessment_details_upsell_banner_cta),
                    buttonStyle = ButtonComponent.ButtonStyle.SMALL_LIGHT,
                    buttonWidth = WrapContent.INSTANCE,
                    margin = Margin.Only(
                        DimenRes(R.dimen.xxsmall), ZeroPx.INSTANCE, ZeroPx.INSTANCE,
                        DimenRes(R.dimen.xxxsmall)
                    ),
                    gravity = Gravity.CENTER,
                    clickEvent = NorriToCallback<(Context) -> Unit>("GoToUpsell") {
                        // Uses the context handed to the click. It passes the feature flag that
                        // blocked access and the assessments route as a URI string, under the key
                        // for the route to open after login.
                        upsellRouter.gotoUpsell(
                            it,
                            mapOf(
                                "FEATURE_BLOCKED_BY_UPSELL_ARG" to FeatureFlag.ASSESSMENT,
                                "ROUTE_TO_GO_AFTER_LOGIN_ARG" to Route.ROUTE_ASSESSMENTS.toSchemeUri().toString()
                            )
                        )
                    }
                ),
                ColorRes(R.color.background_color_primary_dark)
            )

            // The card's items enter the page only here, so every child has to be added to
            // cardGroup before this call.
            dataList.addAll(cardGroup.attachAndGetComponents())
        }

        // The gap is xsmall when the bonus-tier text follows, and xxsmall when it does not. The
        // condition matches the end-spacer check below.
        dataList.add(SpacingComponent(
            "RemainingAssessmentsCompletionSpacing",
            DimenRes(if (assessment.remainingAssessmentsCompletionPoints != null && !isCompleted) R.dimen.xsmall else R.dimen.xxsmall)
        ))

        // The bonus-tier text needs both a non-null points object and an assessment that is not
        // completed. If either fails, only the smaller spacer above remains.
        assessment.remainingAssessmentsCompletionPoints?.let { remainingAssessmentsCompletionPoints ->
            if (!isCompleted) {
                dataList.add(
                    TextComponent(
                        "IntroPageBonusTierText",
                        remainingAssessmentsCompletionPoints.resetDate?.let {
                            // With a reset date, the text takes one argument: the date formatted
                            // with the device's default locale as abbreviated month, two-digit day
                            // and four-digit year, set in the medium typeface.
                            StyledStringRes(
                                R.string.assessment_intro_page_bonus_tier_points_obtained,
                                listOf(
                                    SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(it)
                                ),
                                listOf(
                                    LocalizedSpannableData(
                                        listOf(
                                            LwSpanStyle.TypeFace("sans-serif-medium")
                                        )
                                    )
                                )
                            )
                        } ?: run {
                            // Without a reset date, the count falls back to 0 when missing. The
                            // same number fills the first argument and picks and fills the plural, so a
                            // count of 3 gives 3 and "3 assessments" (the one the text shows), followed
                            // by the bonus points, which are 0 when missing.
                            val remainingAssessmentsQuantity =
                                remainingAssessmentsCompletionPoints.count ?: 0
                            StyledStringRes(
                                R.string.assessment_intro_page_bonus_tier_points,
                                listOf(
                                    remainingAssessmentsQuantity,
                                    PluralString(
                                        R.plurals.dictionary_assessments,
                                        remainingAssessmentsQuantity,
                                        remainingAssessmentsQuantity, emptyList<Any>()
                                    ),
                                    remainingAssessmentsCompletionPoints.bonusPoints ?: 0
                                ),
                                listOf(
                                    LocalizedSpannableData(
                                        listOf(
                                            LwSpanStyle.TypeFace("sans-serif-medium")
                                        )
                                    ),
                                    LocalizedSpannableData(
                                        listOf(
                                            LwSpanStyle.TypeFace("sans-serif-medium")
                                        )
                                    )
                                )
                            )
                        },
                        TextStyleModel(
                            R.style.Text_Body_Regular,
                            R.color.label_color_mk1,
                            Gravity.START
                        ), MatchParent.INSTANCE,
                        CompoundDrawables(
                            ImageRes(
                                R.drawable.ic_cup,
                                ColorRes(R.color.primary)
                            ), null, null, null
                        ),
                        DimenRes(R.dimen.xxsmall), null,
                        ImageRes(
                            R.drawable.bg_base_rounded_corners
                        ),
                        Padding.All(R.dimen.xsmall),
                        Margin.Symmetric(DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE), false, null, null, null, null, null, null, 0, null
                    )
                )
            }
        }

        // This is the same condition as the bonus text, so that text gets an xsmall gap on both
        // sides. Otherwise no end spacer is added.
        if (assessment.remainingAssessmentsCompletionPoints != null && !isCompleted) {
            dataList.add(SpacingComponent(
                "RemainingAssessmentsCompletionEndSpacing",
                DimenRes(R.dimen.xsmall)
            ))
        }

        // The assessment title is used as is, while the introduction below is parsed as HTML.
        dataList.add(TextComponent(
            "TitleText",
            BasicString(assessment.title),
            TextStyleModel(
                R.style.Text_Headline_SemiBold,
                R.color.label_color_mk1,
                Gravity.START
            ),
            Padding.Symmetric(R.dimen.xsmall)
        ))

        dataList.add(TextComponent(
            "IntroductionText",
            HtmlBasicString(assessment.introduction),
            TextStyleModel(
                R.style.Text_Body_Regular,
                R.color.label_color_mk1,
                Gravity.START
            ),
            Padding.All(R.dimen.xsmall)
        ))

        return ScrollPageComponent(
            assessment.uuid,
            dataList,
            R.color.background_color_surface
        )
    }

    /**
     * Builds one question page. The page shows the reference text (empty when missing) and the
     * HTML introduction, then a hint for multiple-choice questions, then the answer controls for
     * the question type. It is wrapped in a scroll page keyed by the question uuid.
     */
    fun buildQuestionItems(
        question: AssessmentQuery.Questionnaire,
        mAssessmentSelectedAnswerBus: PublishSubject<Pair<AssessmentQuery.Questionnaire, AssessmentSelectedAnswer>>,
        answer: AssessmentSelectedAnswer?,
        clickEvent: (String) -> Unit,
        alertEvent: (AssessmentQuery.Option, () -> Unit) -> Unit
    ): ListItem {
        val dataList = mutableListOf<HubComponent<*>>(
            TextComponent(
                "QuestionReferenceText",
                BasicString(question.reference ?: ""),
                TextStyleModel(
                    R.style.Text_Body_Regular,
                    R.color.label_color_mk2,
                    Gravity.START
                ),
                Padding.Only(
                    DimenRes(R.dimen.xsmall),
                    DimenRes(R.dimen.xlarge),
                    DimenRes(R.dimen.xsmall)
                )
            ),
            SpacingComponent(
                "QuestionIntroductionSpacing",
                DimenRes(R.dimen.xxsmall)
            ),
            TextComponent(
                "QuestionIntroductionText",
                HtmlBasicString(question.introduction),
                TextStyleModel(
                    R.style.Text_Headline_SemiBold,
                    R.color.label_color_mk1,
                    Gravity.START
                ),
                Padding.Symmetric(R.dimen.xsmall)
            )
        )

        // Only multiple-choice questions get the italic hint line. Single-choice and measurement
        // pages go straight to the spacer.
        if (question.questionType == QuestionType.MULTIPLECHOICE) {
            dataList.add(
                TextComponent(
                    "MultipleAnswersQuestionText",
                    StringRes(R.string.composition_program_module_multiple_answer_question),
                    TextStyleModel(
                        R.style.Text_Body_Regular_Italic,
                        R.color.label_color_mk2,
                        Gravity.START
                    ),
                    Padding.Only(
                        DimenRes(R.dimen.xsmall),
                        DimenRes(R.dimen.xxsmall),
                        DimenRes(R.dimen.xsmall)
                    )
                )
            )
        }

        // This spacer is added for every question type, not only multiple choice.
        dataList.add(SpacingComponent("MultipleAnswersQuestionSpacing", DimenRes(R.dimen.xsmall)))

        // Single- and multiple-choice questions share the option rows and differ only in the flag
        // and alert handling inside buildOptionItem. Measurement questions get input rows.
        when (question.questionType) {
            QuestionType.SINGLECHOICE,
            QuestionType.MULTIPLECHOICE -> addOptions(
                dataList = dataList,
                question = question,
                assessmentSelectedAnswerBus = mAssessmentSelectedAnswerBus,
                assessmentSelectedAnswer = answer,
                clickEvent = clickEvent,
                alertEvent = alertEvent
            )

            QuestionType.UNITSOFMEASUREMENTS -> addMeasurements(
                dataList = dataList,
                question = question,
                assessmentSelectedAnswerBus = mAssessmentSelectedAnswerBus,
                assessmentSelectedAnswer = answer
            )

            else -> {

            }
        }

        return ScrollPageComponent(
            question.uuid,
            dataList,
            R.color.background_color_surface
        )
    }

    /**
     * Wraps the progress bar component with the given texts and progress, and always passes an
     * empty list as the fourth argument. The defaults give a surface-colored container with a
     * transparent child, a horizontal xsmall margin, no padding and no click action.
     */
    fun createContainerCard(
        id: String,
        title: AndroidString,
        progress: Float,
        leftText: AndroidString?,
        rightText: AndroidString?,
        containerBackground: AndroidImage = ImageColorRes(ColorRes(R.color.background_color_surface)),
        childBackground: AndroidImage = ImageColorRes(ColorTransparent.TRANSPARENT),
        containerMargin: Margin = Margin.Symmetric(DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE),
        containerPadding: Padding = Padding.Zero.INSTANCE,
        onAction: NorriToCallback<(Context) -> Unit>? = null,
        contentDescription: AndroidString,
        accessibilityClickDescription: AndroidString = EmptyString.EMPTY
    ): ListItem {
        return DiscontinuedColoredProgressBarComponent(
            id,
            title,
            progress,
            listOf(),
            leftText,
            rightText,
            containerBackground,
            childBackground,
            containerMargin,
            containerPadding,
            onAction,
            contentDescription,
            accessibilityClickDescription
        )
    }

    /**
     * Builds a title text item with the fixed id "TitleText", zero margin and, by default,
     * single-line, full-width text on a surface background.
     */
    fun createTitleCard(
        title: AndroidString,
        style: TextStyleModel,
        titleWidth: AndroidDimen = MatchParent.INSTANCE,
        titleTextCompoundDrawable: CompoundDrawables = CompoundDrawables(null, null, null, null),
        background: AndroidImage = ImageColorRes(ColorRes(R.color.background_color_surface)),
        padding: Padding = Padding.Symmetric(R.dimen.xsmall),
        isSingleLine: Boolean = true,
        onAction: NorriToCallback<(Context) -> Unit>? = null
    ): ListItem {
        return TextComponent(
            "TitleText",
            title,
            style,
            titleWidth,
            titleTextCompoundDrawable,
            ZeroPx.INSTANCE,
            null,
            background,
            padding,
            Margin.Zero.INSTANCE, false, null, null, null, null,
            isSingleLine, null, 0,
            onAction
        )
    }

    /**
     * A key that was never written reads as false, so on first use neither banner has been
     * dismissed.
     */
    private fun getPreferenceBooleanFlag(
        preferenceName: String,
        assessmentPrefs: SharedPreferencesProvider
    ): Boolean {
        return assessmentPrefs.defaultPrefs.getBoolean(preferenceName, false)
    }

    /**
     * Removes both banner flags and the language request flag, each in its own apply. A banner
     * that has just been built therefore shows until a new flag is written.
     */
    private fun clearBannerPreferences(assessmentPrefs: SharedPreferencesProvider) {
        assessmentPrefs.defaultPrefs.edit().remove("banner_change_language_user_preference_set")
            .apply()
        assessmentPrefs.defaultPrefs.edit().remove("banner_no_choice_user_preference_set")
            .apply()
        assessmentPrefs.defaultPrefs.edit().remove("request_global_content_assessment").apply()
    }

    // Turns <strong> tags into localized spans drawn in the primary label color.
    private fun String.toStyledString(): AndroidString {
        // Every <strong> pair maps to span position 0, so all bold runs share the single color
        // style in the list. For example, "Read <strong>this</strong>" becomes "Read
        // <localizedSpan pos=0>this</localizedSpan>".
        return StyledString(
            this
                .replace("<strong>", "<localizedSpan pos=0>")
                .replace("</strong>", "</localizedSpan>"),
            listOf(
                LocalizedSpannableData(
                    listOf(
                        LwSpanStyle.Color(
                            color = ColorRes(R.color.label_color_mk1)
                        )
                    )
                )
            )
        )
    }
}
