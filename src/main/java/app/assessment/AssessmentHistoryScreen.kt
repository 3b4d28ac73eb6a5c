/*
 * Builds a list of past assessment results from a preview list stored in the hub data, inserting a
 * date header wherever a new relative-time label first appears. The `mUtil` field is `lateinit`
 * and is assigned only through injection, which `handleAction` triggers. `buildHistoricalItems`
 * reads it, so injection has to happen before `loadData` runs. `loadData` then renders, in one
 * call, a fixed title card, the per-item header/spacer/card groups and a bottom spacer.
 */
package app.assessment

import android.content.Context
import android.view.Gravity
import app.assessment.answers.ContextStringResolver
import app.assessment.ui.AssessmentSectionFactory
import app.image.NorriToCallback
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.assessments.models.TrimmedHistoricalAssessmentPreview
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import javax.inject.Inject
import relativetime.RelativeTimeFormatter
import spacing.Padding

/**
 * Lists previously completed assessments grouped under date headers. Selecting one hands its
 * archive id back to the caller and closes this screen.
 */
class AssessmentHistoryScreen : NorriToPresenter<HubView>() {
    companion object {
        /**
         * Suffix appended to an archive id to build both the card id and its callback id. For
         * example, archive id 42 gives "42AssessmentHistoryResultsEvent".
         */
        const val CHECK_RESULT_EVENT = "AssessmentHistoryResultsEvent"
    }

    @Inject
    lateinit var mUtil: ContextStringResolver

    /**
     * Hands this instance to the visitor. Until that visit assigns `mUtil`, reading it throws
     * `UninitializedPropertyAccessException`.
     */
    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    /**
     * Content order is fixed: the subhead title card, then the grouped history items, then an
     * xsmall bottom spacer.
     */
    override fun loadData() {
        val hkc = NorriToComposer()
            .add(
                AssessmentSectionFactory.createTitleCard(
                    title = StringRes(com.lanmelix.android.R.string.view_self_assessment_results_historical_header),
                    style = TextStyleModel(
                        com.lanmelix.android.R.style.Text_Subhead_SemiBold,
                        com.lanmelix.android.R.color.label_color_mk1,
                        Gravity.START
                    ),
                    padding = Padding.Symmetric(com.lanmelix.android.R.dimen.xsmall)
                )
            )
        // If the entry under this key is missing or null, the non-null cast throws. Element types
        // are not checked here, so a wrong element type only fails once `buildHistoricalItems`
        // reads an item.
        @Suppress("unchecked_cast")
        val trimmedHistoricalAssessmentPreviewList = getHubData()[
            "com.lanmelix.android.selfassessment2.composition.AssessmentHistoryResultsCompositor;PREVIEW_ITEMS_LIST_KEY"
        ] as List<TrimmedHistoricalAssessmentPreview>

        renderNorriToComposer(
            hkc.addAll(buildHistoricalItems(trimmedHistoricalAssessmentPreviewList))
                .add(
                    SpacingComponent(
                        "AssessmentHistoryBottomSpacing",
                        DimenRes(com.lanmelix.android.R.dimen.xsmall)
                    )
                ),
            true
        )
    }

    /**
     * Input order is kept and nothing is sorted. A header is emitted only the first time its label
     * is seen. If another label comes in between, later items with the same label sit under the
     * other header.
     */
    private fun buildHistoricalItems(items: List<TrimmedHistoricalAssessmentPreview>): List<ListItem> {
        // Headers already added, so each non-empty date header is shown only once.
        val headerCache = mutableListOf<CharSequence>()

        return items.map { item ->
            val listItems = mutableListOf<ListItem>()

            // A preview with no completion time gets an empty header label rather than being
            // skipped.
            val headerText = item.completedAt?.let { mUtil.resolve(RelativeTimeFormatter(it.time)) } ?: ""

            // Empty labels are never cached, so each undated item gets its own blank header block.
            // For example, the labels "Today", "Today", "", "" produce one "Today" header and then
            // two blank headers.
            if (!headerCache.contains(headerText)) {
                if (headerText.isNotEmpty()) headerCache.add(headerText)
                // A header block is three entries in order: xsmall spacing, a caption-styled title
                // card, then xxxsmall spacing.
                listItems.add(
                    SpacingComponent(
                        "HistoricalAssessmentHeaderSpacing",
                        DimenRes(com.lanmelix.android.R.dimen.xsmall)
                    )
                )
                listItems.add(
                    AssessmentSectionFactory.createTitleCard(
                        title = BasicString(headerText),
                        style = TextStyleModel(
                            com.lanmelix.android.R.style.Text_Caption1_SemiBold,
                            com.lanmelix.android.R.color.label_color_mk2,
                            Gravity.START
                        ),
                        padding = Padding.Symmetric(com.lanmelix.android.R.dimen.xsmall)
                    )
                )
                listItems.add(
                    SpacingComponent(
                        "HistoricalAssessmentHeaderEndSpacing",
                        DimenRes(com.lanmelix.android.R.dimen.xxxsmall)
                    )
                )
            }

            // Every result gets xxsmall spacing and a card, whether or not a header was added
            // before it.
            listItems.add(
                SpacingComponent(
                    "HistoricalAssessmentResultSpacing",
                    DimenRes(com.lanmelix.android.R.dimen.xxsmall)
                )
            )
            // The card id and the callback id are the same string, built from the archive id plus
            // the event suffix.
            listItems.add(
                AssessmentSectionFactory.createContainerCard(
                    id = "${item.archiveId}${CHECK_RESULT_EVENT}",
                    title = BasicString(item.title),
                    progress = item.percentage,
                    leftText = item.minScaleLabel?.let { BasicString(it) },
                    rightText = item.maxScaleLabel?.let { BasicString(it) },
                    containerBackground = ImageRes(com.lanmelix.android.R.drawable.background_rounded_corner_border_ripple),
                    containerPadding = Padding.All(com.lanmelix.android.R.dimen.xsmall),
                    onAction = NorriToCallback<(Context) -> Unit>(
                        "${item.archiveId}${CHECK_RESULT_EVENT}",
                        {
                            // Passes the selected Assessment archiveId back to AssessmentResultCompositor
                            val resultMap = mapOf<String, Any?>(
                                "com.lanmelix.android.selfassessment2.composition.AssessmentResultCompositor;ARCHIVE_ID_KEY" to item.archiveId
                            )
                            // Sets the result using the map which includes the archiveId and then closes this screen
                            view?.setResult(
                                1234,
                                resultMap
                            )
                            // The result map is set before the screen closes. Since `view` is
                            // nullable, both calls are skipped silently when there is no view.
                            view?.close()
                        }
                    ),
                    contentDescription = StringRes(
                        com.lanmelix.android.R.string.accessibility_discontinued_colored_progress,
                        listOf(item.percentage.toInt(), item.title)
                    ),
                    accessibilityClickDescription = StringRes(com.lanmelix.android.R.string.accessibility_discontinued_colored_progress_load_assessment_result)
                )
            )

            // Each item turns into one to five entries, and `flatten` joins these per-item lists
            // in input order.
            listItems.toList()
        }.flatten()
    }

    /**
     * Reports this screen as the assessment-history analytics screen.
     */
    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.AssessmentHistory.INSTANCE
}
