/*
 * Builds a hub screen listing wellbeing assessments, filtered by progress status and optionally by
 * a category id read from hubData. loadData fetches assessments from WellbeingRepository and
 * passes them to filterByStatus, which builds one headed section per status through buildSection;
 * the result is rendered, or an empty-state component if nothing matched. Each card comes from
 * mapAssessment, whose tap callback first tracks an analytics event and then routes to the
 * assessment or to its result. The injected lateinit fields must be assigned before loadData runs
 * or a card is tapped, and the hubData entries for category and tab must be present.
 */
package app.assessment

import app.analytics.AssessmentsCompletedListEvent
import app.analytics.AssessmentsInProgressListEvent
import app.analytics.AssessmentsNotStartedListEvent
import android.content.Context
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.assessments.routing.AssessmentRouter
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent
import app.components.ErrorViewComponent
import app.components.ImageDescriptionCtaComponent
import app.errorview.ErrorViewData
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import app.graphql.FetchAssessmentsQuery
import app.image.NorriToCallback
import injection.ComponentVisitor
import io.reactivex.rxkotlin.addTo
import pill.PillData
import app.prefs.SharedPreferencesProvider
import app.selfassessment.SelfAssessmentCategoryFragment
import spacing.Padding
import statusview.RetryCallback
import app.survey.model.ProgressStatus
import analytics.AnalyticsEventTracker
import app.wellbeing.Assessment
import app.wellbeing3.WellbeingRepository
import javax.inject.Inject

/**
 * The four lateinit fields below are never assigned in this class; reading one before it is set
 * throws UninitializedPropertyAccessException.
 */
internal class AssessmentListHubPresenter : NorriToPresenter<HubView>() {
    @Inject
    lateinit var sharedPreferenceProvider: SharedPreferencesProvider

    @Inject
    lateinit var wellbeingDataManager: WellbeingRepository

    @Inject
    lateinit var analyticsEventTracker: AnalyticsEventTracker

    @Inject
    lateinit var assessmentRouter: AssessmentRouter

    /**
     * Hard casts: a missing or null entry makes `as String` throw, so hubData must hold a String
     * here, where an empty string means no category filter.
     */
    private val selectedCategory get() = hubData[SELECTED_ASSESSMENT_CATEGORY_KEY] as String
    /**
     * Safe cast, so a missing entry or one that is not a ProgressStatus gives null, which
     * filterByStatus treats as showing both in-progress and not-started sections.
     */
    private val selectedStatus get() = hubData[SELECTED_ASSESSMENT_STATUS_KEY] as? ProgressStatus
    /**
     * Like selectedCategory, this throws if hubData lacks a Boolean under COMPLETED_TAB.
     */
    private val completedTab get() = hubData[COMPLETED_TAB] as Boolean

    /**
     * Branch order matters: a non-empty category decides the screen from completedTab alone, and
     * selectedStatus is only consulted when no category is set; a null status with no category
     * falls to Unknown.
     */
    override fun getAnalyticsScreen(): AnalyticScreen =
        when {
            selectedCategory.isNotEmpty() && completedTab -> AnalyticScreen.AssessmentsByTypeToComplete.INSTANCE
            selectedCategory.isNotEmpty() && !completedTab -> AnalyticScreen.AssessmentsByTypeCompleted.INSTANCE
            completedTab && selectedStatus == ProgressStatus.INPROGRESS -> AnalyticScreen.AssessmentsInProgress.INSTANCE
            completedTab && selectedStatus == ProgressStatus.NOTSTARTED -> AnalyticScreen.AssessmentsNotStarted.INSTANCE
            else -> AnalyticScreen.Unknown.INSTANCE
        }

    /**
     * Hands this presenter to the ComponentVisitor.
     */
    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    /**
     * The flag read from default preferences, false when unset, is passed straight to
     * fetchAssessments.
     */
    override fun loadData() {
        // The response data may be null or not carry assessments, so the mapped list can be null;
        // filterByStatus and buildSection accept that and yield no cards. Failures go to onError,
        // and the subscription is added to compositeDisposable.
        wellbeingDataManager.fetchAssessments(
            sharedPreferenceProvider.defaultPrefs.getBoolean(
                REQUEST_GLOBAL_CONTENT_ASSESSMENT,
                false
            )
        )
            .map { (it.data as FetchAssessmentsQuery.FetchAssessmentsData?)?.fetchAssessments?.assessments }
            .subscribe(
                {
                    // An empty filtered list becomes null through ifEmpty, so the elvis branch
                    // adds the empty-state component in place of any items.
                    renderNorriToComposer(NorriToComposer().apply {
                        filterByStatus(it).ifEmpty { null }?.let {
                            addItems(it)
                        } ?: addComponent(buildEmptyState(completedTab))
                    }, true)
                },
                { onError(it) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * When completedTab is true, a set status yields one section and a null status yields
     * in-progress followed by not-started; otherwise only completed assessments show. Example: 2
     * in-progress, 0 not-started and no status gives header plus 2 cards, with the empty
     * not-started section dropped.
     */
    private fun filterByStatus(assessments: List<FetchAssessmentsQuery.Assessment>?): List<ListItem> =
        if (completedTab) {
            selectedStatus?.let { status -> buildSection(assessments, status) }
                ?: (buildSection(assessments, ProgressStatus.INPROGRESS) +
                        buildSection(assessments, ProgressStatus.NOTSTARTED))
        } else {
            buildSection(assessments, ProgressStatus.COMPLETED)
        }

    /**
     * Applies both the status filter and, when selectedCategory is non-empty, an exact match on
     * the assessment type id.
     */
    private fun buildSection(
        items: List<FetchAssessmentsQuery.Assessment>?,
        status: ProgressStatus,
    ): List<ListItem> {
        val header = listOf(buildStatusHeader(status))
        val cards = items
            ?.asSequence()
            ?.filter { it.fragments.assessment.status == status }
            ?.filter {
                selectedCategory.isEmpty()
                        || it.fragments.assessment.type.id == selectedCategory
            }
            ?.map { mapAssessment(it.fragments.assessment) }
            ?.toList()
            .orEmpty()
        // A section holding only its header has size 1 and is discarded, so a header never appears
        // without cards; header plus 3 cards has size 4 and is kept.
        return (header + cards).let { if (it.size > 1) it else emptyList() }
    }

    /**
     * The else branch covers NOTSTARTED and any other status value, all of which get the
     * not-started header.
     */
    private fun buildStatusHeader(status: ProgressStatus): ListItem {
        val title = when (status) {
            ProgressStatus.INPROGRESS -> R.string.view_hub_page_section_view_item_in_progress_header
            ProgressStatus.COMPLETED -> R.string.view_hub_page_section_view_item_completed_header
            else -> R.string.view_hub_page_section_view_item_not_started_header
        }
        return TextComponent(
            "StatusText",
            StringRes(title),
            TextStyleModel(
                R.style.Text_Subhead_Regular,
                R.color.label_color_mk1,
                Gravity.START,
            ),
            Padding.All(DimenRes(R.dimen.xsmall)),
        )
    }

    /**
     * The uuid is the item id, and the same uuid is passed to the router on tap.
     */
    private fun mapAssessment(assessment: Assessment): ListItem =
        ImageDescriptionCtaComponent(
            assessment.uuid,
            ImageUrl(
                ImageUrlBuilder(assessment.icon?.url, ImageUrlCropMode.Fill.INSTANCE),
                R.drawable.bg_base_circle,
                R.drawable.bg_base_circle, false, null
            ),
            BasicString(assessment.type.title),
            BasicString(assessment.title),
            if (assessment.status == ProgressStatus.COMPLETED) {
                // Completed cards show no question-count row.
                emptyList()
            } else {
                // numberOfQuestions serves both as the plural quantity and as the format argument,
                // so 5 selects the plural form and fills it with 5; the two PluralString entries
                // are identical.
                listOf(
                    Triple(
                        R.drawable.ic_query_outline,
                        PluralString(
                            R.plurals.view_self_assessment_list_item_nr_questions,
                            assessment.numberOfQuestions, assessment.numberOfQuestions, emptyList<Any>()
                        ),
                        PluralString(
                            R.plurals.view_self_assessment_list_item_nr_questions,
                            assessment.numberOfQuestions, assessment.numberOfQuestions, emptyList<Any>()
                        )
                    )
                )
            },
            assessment.percentageComplete.toInt(),
            assessment.tierPoints?.let {
                // The pill shows the tier points as plain text and is omitted when tierPoints is
                // null.
                PillData(it, BasicString(it.toString()))
            },
            if (assessment.status == ProgressStatus.COMPLETED) {
                // Trailing icon: a tick for completed cards, an arrow for every other status.
                ImageRes(R.drawable.ic_tick_circle, ColorRes(R.color.verified))
            } else {
                ImageRes(R.drawable.ic_next_arrow, ColorRes(R.color.primary))
            },
            if (assessment.status == ProgressStatus.COMPLETED) {
                // Only completed cards show the digest title of their result; it is null if any
                // link in the result chain is null.
                assessment.result?.fragments?.assessmentResult?.digestTitle()?.let { BasicString(it) }
            } else {
                null
            },
            assessment.result?.fragments?.assessmentResult?.percentageScore()?.toInt() ?: 0,
            ImageRes(R.drawable.bg_surface_ripple), null, false,
            NorriToCallback(assessment) { c: Context ->
                when {
                    // The event is tracked before routing; any status other than NOTSTARTED and
                    // INPROGRESS is tracked as completed.
                    assessment.status == ProgressStatus.NOTSTARTED -> analyticsEventTracker.track(
                        AssessmentsNotStartedListEvent.INSTANCE.create(
                            assessment.uuid, assessment.title
                        )
                    )

                    assessment.status == ProgressStatus.INPROGRESS -> analyticsEventTracker.track(
                        AssessmentsInProgressListEvent.INSTANCE.create(
                            assessment.uuid, assessment.title
                        )
                    )

                    else -> analyticsEventTracker.track(
                        AssessmentsCompletedListEvent.INSTANCE.create(
                            assessment.uuid, assessment.title
                        )
                    )
                }

                // Any status that is not COMPLETED, including ones not tracked as in-progress or
                // not-started, opens the assessment itself; completed ones open the result screen.
                if (assessment.status != ProgressStatus.COMPLETED) {
                    assessmentRouter.goToAssessment(c, assessment.uuid)
                } else {
                    assessmentRouter.goToAssessmentResult(c, assessment.uuid)
                }
            },
        )

    /**
     * isCompleted selects the illustration, title and button text; the title receives
     * selectedCategory as its single format argument, which may be the empty string.
     */
    private fun buildEmptyState(isCompleted: Boolean): ErrorViewComponent =
        ErrorViewComponent(
            "NoAssessments",
            ErrorViewData(
                if (isCompleted) {
                    ImageRes(R.drawable.illu_all_assessments_completed)
                } else {
                    ImageRes(R.drawable.illu_no_assessments_completed)
                },
                MatchParent.INSTANCE,
                WrapContent.INSTANCE,
                if (isCompleted) StringRes(
                    R.string.view_self_assessment_category_all_assessments_complete_title,
                    listOf(selectedCategory)
                )
                else StringRes(
                    R.string.view_self_assessment_category_no_assessments_complete_title,
                    listOf(selectedCategory)
                ),
                StringRes(R.string.view_self_assessment_category_no_assessments_complete_subtitle),
                if (isCompleted) StringRes(R.string.dictionary_view_results)
                else StringRes(R.string.view_self_assessment_list_item_status_start_assessment),
                true, TextStyleModel(
                    R.style.Text_Title_SemiBold, R.color.label_color_mk1
                ),
                TextStyleModel(
                    R.style.Text_Subhead_Regular, R.color.label_color_mk2
                ),
                ImageColorRes(ColorRes(R.color.base)), RetryCallback {
                    // Switches the hosting category screen to the other tab
                    view?.setContextAction { context ->
                        ((context as AppCompatActivity).supportFragmentManager.fragments
                            .find { it is SelfAssessmentCategoryFragment } as SelfAssessmentCategoryFragment?)
                            ?.selectPage(if (completedTab) 1 else 0)
                    }
                },
                false,
            ),
        )

    /**
     * The three hubData keys are prefixed with a class path and a semicolon; the preference key is
     * a plain name read from the default preferences.
     */
    companion object {
        private const val COMPLETED_TAB =
            "com.lanmelix.android.assessments.norrito.presenters.AssessmentListHubPresenter;COMPLETED_TAB"
        private const val SELECTED_ASSESSMENT_CATEGORY_KEY =
            "com.lanmelix.android.assessments.norrito.presenters.AssessmentListHubPresenter;SELECTED_ASSESSMENT_CATEGORY_KEY"
        private const val SELECTED_ASSESSMENT_STATUS_KEY =
            "com.lanmelix.android.assessments.norrito.presenters.AssessmentListHubPresenter;SELECTED_ASSESSMENT_STATUS_KEY"
        private const val REQUEST_GLOBAL_CONTENT_ASSESSMENT = "request_global_content_assessment"
    }
}
