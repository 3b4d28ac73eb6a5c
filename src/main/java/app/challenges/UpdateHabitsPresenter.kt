/*
 * Drives a hub screen where the user adjusts tracked counts for one habit's options and saves them
 * together. loadData fetches the day's challenge activity and picks the entry for the habit id
 * held in hubData. It then pairs that entry with the matching habit definition from the challenge
 * source and renders a list of counter rows. Counter rows push changes into selectionSubject,
 * which updates selectedOptions; each change re-renders the list and save button and may swap the
 * header icon. Saving sends the selected options to the repository and closes the view with
 * RESULT_OK on success.
 */
package app.challenges

import android.app.Activity
import android.content.Context
import android.view.Gravity
import app.survey.model.CustomerSegment
import app.survey.model.QuestionOptionTracked
import app.components.CompoundDrawables
import challenges3.ChallengesRepository
import app.text3.isNotEmptyOrNull
import formatting.HtmlFormatter.fromHtml
import app.graphql.HabitActivityFeedQuery
import app.habit.HabitInputCounterComponent
import app.components2.ComponentHolder as HidableComponent
import app.image.NorriToCallback
import app.image.StateBinding
import app.text.styled.StyledText
import app.wellbeing.GenericHabitChallenge
import autoclose.NorriToPresenter
import com.apollographql.apollo.api.Response
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.challenges.routing.ChallengeRouter
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import spacing.Margin
import spacing.Padding

class UpdateHabitsPresenter : NorriToPresenter<HubView>() {
    /**
     * Set together with the router when handleAction passes this presenter to the visitor;
     * loadData and saveSelections use it, so injection must happen before either runs.
     */
    @Inject
    lateinit var mChallengeDataManager: ChallengesRepository

    @Inject
    lateinit var mChallengeRouter: ChallengeRouter

    /**
     * Shared with every counter row through StateBinding; each emission carries an option and a
     * flag that decides whether the option is stored in or removed from selectedOptions.
     */
    private val selectionSubject: PublishSubject<Pair<QuestionOptionTracked, Boolean>> = PublishSubject.create()
    /**
     * Keyed by optionId, so a later emission for the same option replaces the earlier entry
     * instead of adding a second one; its values are summed for the button label and sent when
     * saving.
     */
    private val selectedOptions = mutableMapOf<String, Pair<QuestionOptionTracked, Boolean>>()
    /**
     * Assigned only in onHabitLoaded; updateSaveButton reads it, so it must not run before the
     * first habit pair has loaded.
     */
    private lateinit var mItems: List<ListItem>
    /**
     * True from the start of saveSelections until onSaveError resets it; onViewCreated checks it
     * so that a second save is not started.
     */
    private var saving = false
    /**
     * Kept apart from compositeDisposable so that loadData and detachView can dispose it directly.
     */
    private var selectionSubscription: Disposable? = null

    override fun getAnalyticsScreen(): AnalyticScreen =
            AnalyticScreen.ChallengesUpdateHabit.INSTANCE

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    /**
     * The cast throws when the entry is missing or is not a CustomerSegment.
     */
    private fun getParticipationType() =
        hubData["com.lanmelix.android.challenges.composition.InputHabitCompositor;PARTICIPATION_TYPE_KEY"] as CustomerSegment

    override fun onViewCreated() {
        // With nothing selected, or with a save already running, the view simply closes; otherwise
        // the selections are saved first and the view closes from onSaveSuccess.
        if (selectedOptions.isEmpty() || saving) {
            view?.close()
        } else {
            saveSelections()
        }
    }

    override fun loadData() {
        // Disposing first keeps a repeated loadData from subscribing twice and handling each
        // counter change twice.
        selectionSubscription?.dispose()
        selectionSubscription = selectionSubject.subscribe(
                { onSelectionChanged(it) },
                { }
        )

        // Responses with no habit activity are dropped, the entry for this habit is picked, and
        // then the habit definition is fetched and paired with it. An exception thrown in
        // findHabitActivity or findHabit ends the stream in onHabitsError.
        compositeDisposable.add(
            mChallengeDataManager.observeChallengeActivity(
                hubData["com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID"] as String,
                getCurrentDate(),
                false
            )
            .filter(::hasHabitActivities)
            .map(::findHabitActivity)
            .flatMap(::loadHabitActivity)
            .subscribe(
                    { onHabitLoaded(it) },
                    { onHabitsError(it) }
            )
        )
    }

    /**
     * Stops counter emissions from reaching this presenter once the view is detached.
     */
    override fun detachView() {
        selectionSubscription?.dispose()
        super.detachView()
    }

    /**
     * Read from hubData on every call; a missing or non-String entry makes the cast throw.
     */
    private fun getHabitId(): String =
            hubData["com.lanmelix.android.challenges.composition.InputHabitCompositor;HABIT_ID_KEY"] as String

    /**
     * Read from hubData on every call; it dates both the activity query and the save request.
     */
    private fun getCurrentDate(): String =
            hubData["com.lanmelix.android.challenges.composition.InputHabitCompositor;CURRENT_DATE_KEY"] as String

    /**
     * Every pair that reaches here rebuilds the list and renders it with the current selection, so
     * a new emission replaces what is shown.
     */
    private fun onHabitLoaded(
            habitActivityPair: Pair<GenericHabitChallenge.Habit, HabitActivityFeedQuery.HabitActivity>
    ) {
        mItems = buildItems(habitActivityPair)
        updateSaveButton()
    }

    /**
     * True only when data, habitActivityFeed2 and its habitActivity list are all non-null and the
     * list is non-empty; this guarantees data is non-null when findHabitActivity applies !!.
     */
    private fun hasHabitActivities(
            response: Response<HabitActivityFeedQuery.Data>
    ): Boolean = response.data?.habitActivityFeed2?.habitActivity.isNotEmptyOrNull()

    /**
     * first throws NoSuchElementException when no entry has the habit id from hubData, for example
     * when the feed lists only other habits; that error ends the stream.
     */
    private fun findHabitActivity(
            response: Response<HabitActivityFeedQuery.Data>
    ): HabitActivityFeedQuery.HabitActivity =
            response.data!!
                    .habitActivityFeed2
                    .habitActivity
                    .first {
                        it.habit?.habitId == getHabitId()
                    }

    /**
     * Each habit activity starts a new observation of the challenge source; because flatMap merges
     * them, earlier inner observations keep emitting alongside later ones.
     */
    private fun loadHabitActivity(
            habitActivity: HabitActivityFeedQuery.HabitActivity
    ): ObservableSource<Pair<GenericHabitChallenge.Habit, HabitActivityFeedQuery.HabitActivity>> =
            mChallengeDataManager
                    .observeChallengeSource(
                            hubData["com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID"] as String,
                            getParticipationType()
                    )
                    .map(::findHabit)
                    .map { toHabitPair(habitActivity, it) }

    /**
     * Uses the same matching rule as findHabitActivity, applied to the challenge's habit list;
     * when nothing matches, it throws and ends the stream.
     */
    private fun findHabit(
            challengeHabits: GenericHabitChallenge.ChallengeHabits
    ): GenericHabitChallenge.Habit =
            challengeHabits
                    .habits()
                    .first { it.habitId == getHabitId() }

    private fun toHabitPair(
            habitActivity: HabitActivityFeedQuery.HabitActivity,
            habit: GenericHabitChallenge.Habit
    ) = habit to habitActivity

    /**
     * Rows run in this order: top spacing, an optional description row with its spacing, the trade
     * captions title, spacing, then two rows per option.
     */
    private fun buildItems(
            habitPair: Pair<GenericHabitChallenge.Habit, HabitActivityFeedQuery.HabitActivity>
    ): List<ListItem> {

        val list = mutableListOf<ListItem>().apply {
            this += SpacingComponent(
                    "ChallengeUpdateHabitSpacing",
                    DimenRes(R.dimen.xlarge)
            )
            // Shown only when the habit has a description; the row's text is the habit title,
            // underlined and preceded by two empty spans, with an info icon beside it.
            habitPair.first.description?.let {
                val span = Span()
                span.addSpan(StyledText.EmptyText())
                span.addSpan(StyledText.EmptyText())
                span.addSpan(StyledText.StyledTextOnly(
                        fromHtml(habitPair.first.title),
                        LwSpanStyle.Underline
                ))
                // Tapping the row opens the habit info screen with the activity habit's thumbnail
                // URL, its subtitle (empty when null) and the habit description.
                this += TextComponent(
                        "ChallengeUpdateHabitDescription",
                        span,
                        TextStyleModel(
                                R.style.Text_Subhead_Regular,
                                R.color.label_color_primary,
                                Gravity.START
                        ),
                        MatchParent.INSTANCE,
                        CompoundDrawables(
                                ImageRes(
                                        R.drawable.ic_info_outline,
                                        ColorRes(R.color.primary),
                                        false,
                                        AndroidDrawableSize.Square(R.dimen.xsmall),
                                        255
                                ),
                                null, null, null
                        ),
                        null, null, null,
                        Padding.Symmetric(DimenRes(R.dimen.xsmall)),
                        null, false, null, null, null, null, null, null, 0,
                        NorriToCallback<(Context) -> Unit>("ChallengeUpdateHabitDescriptionClickEvent") { context ->
                            mChallengeRouter.goToInputHabitsInfo(
                                    context,
                                    mapOf(
                                            "com.lanmelix.android.challenges.composition.InputHabitInfoCompositor;HABIT_ICON_KEY" to habitPair.second.habit?.thumbnailImage?.url,
                                            "com.lanmelix.android.challenges.composition.InputHabitInfoCompositor;HABIT_TITLE_KEY" to habitPair.second.habit?.subtitle.orEmpty(),
                                            "com.lanmelix.android.challenges.composition.InputHabitInfoCompositor;HABIT_DESC_KEY" to habitPair.first.description
                                    )
                            )
                        }
                )
                this += SpacingComponent(
                        "ChallengeUpdateHabitDescriptionSpacing",
                        DimenRes(R.dimen.xsmall)
                )
            }
            this += TextComponent(
                    "ChallengeTradeCaptionsTitle",
                    BasicString(habitPair.first.tradeCaptions().title),
                    TextStyleModel(
                            R.style.Text_Headline_SemiBold,
                            R.color.label_color_mk1,
                            Gravity.START
                    ),
                    Padding.Symmetric(DimenRes(R.dimen.xsmall))
            )
            this += SpacingComponent(
                    "ChallengeUpdateHabitOptionActivitySpacing",
                    DimenRes(R.dimen.small)
            )
            // Appends the counter and spacing rows that buildOptionItems produces from the
            // activity's option list.
            addAll(buildOptionItems(habitPair.second.optionActivity))
        }

        return list
    }

    private fun updateSaveButton() {
        // Sums tracked over the selected options. reduce throws on an empty collection, so the
        // empty case maps to 0 separately. For example, selections with tracked 2 and 3 give 5,
        // and the button shows the save_trades plural for 5.
        val tracked = when {
            selectedOptions.isNotEmpty() -> {
                selectedOptions.values
                        .map { it.first.tracked }
                        .reduce { acc, tracked ->
                            acc + tracked
                        }
            }
            else -> 0
        }

        // The button is added only when something is selected and the sum is non-zero; a selection
        // whose tracked values total 0 leaves it hidden.
        renderNorriToComposer(
                NorriToComposer().addItems(mItems)
                        .addItemIf(
                                selectedOptions.isNotEmpty() && tracked != 0,
                                HidableComponent(
                                        ButtonComponent(
                                                "UpdateHabitsButton",
                                                PluralString(
                                                        R.plurals.save_trades,
                                                        tracked,
                                                        tracked,
                                                        emptyList<Any>()
                                                ),
                                                clickEvent = NorriToCallback(selectedOptions) {
                                                    // Saves whatever selectedOptions holds at the moment
                                                    // the button is tapped.
                                                    saveSelections()
                                                }
                                        )
                                )
                        ),
                true
        )
    }

    private fun onSelectionChanged(pair: Pair<QuestionOptionTracked, Boolean>) {
        // Captured before the map changes so that refreshSaveState can tell whether the selection
        // crossed between empty and non-empty.
        val wasEmpty = selectedOptions.isEmpty()

        // A false flag stores the option and a true flag removes it; emitting (A, false) and then
        // (A, true) leaves the map as it was before.
        if (!pair.second) {
            selectedOptions[pair.first.optionId] = pair
        } else {
            selectedOptions.remove(pair.first.optionId)
        }

        refreshSaveState(wasEmpty)
    }

    private fun refreshSaveState(wasEmpty: Boolean) {
        updateSaveButton()

        // The header icon only changes when the selection switches between empty and non-empty
        if (wasEmpty && selectedOptions.isNotEmpty()
                || !wasEmpty && selectedOptions.isEmpty()
        ) {
            updateHeaderIcon()
        }
    }

    private fun saveSelections() {
        // Before the request, the header shows the close icon at alpha 1.0 when something is
        // selected and 0.0 otherwise.
        view?.hideProgress()

        view?.setBackground(
                if (selectedOptions.isNotEmpty()) 1.0f else 0.0f,
                ImageRes(R.drawable.ic_close_m, ColorRes(R.color.primary))
        )

        // Set before subscribing, so that onViewCreated does not start a second save while this
        // one runs.
        saving = true
        // Only the QuestionOptionTracked halves are sent; every stored entry came from a false
        // flag, so the flags carry nothing more.
        compositeDisposable.add(
                mChallengeDataManager.createChallengeTeam(
                        hubData["com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID"] as String,
                        getHabitId(),
                        getCurrentDate(),
                        selectedOptions.values.map { it.first }
                )
                        .subscribe(
                                { onSaveSuccess() },
                                { onSaveError(it) }
                        )
        )
    }

    private fun onSaveSuccess() {
        view?.setResult(Activity.RESULT_OK)
        view?.close()
    }

    /**
     * Restores the header icon for the current selection, clears saving so that another save can
     * start, and shows a generic warning; the throwable itself is not shown.
     */
    private fun onSaveError(throwable: Throwable) {
        updateHeaderIcon()
        view?.showLoading()
        saving = false
        view?.showWarning(StringRes(R.string.generic_error_view_default_message))
    }

    /**
     * Replaces the original error with a fixed message before passing it to onError.
     */
    private fun onHabitsError(throwable: Throwable) {
        onError(Throwable("Couldn't fetch habits"))
    }

    private fun updateHeaderIcon() {
        // Alpha and icon follow the selection: a tick at full alpha when anything is selected, and
        // the close icon at alpha 0 when the selection is empty.
        view?.setBackground(
                if (selectedOptions.isNotEmpty()) 1.0f else 0.0f,
                when {
                    selectedOptions.isNotEmpty() -> ImageRes(R.drawable.ic_tick, ColorRes(R.color.primary))
                    else -> ImageRes(R.drawable.ic_close_m, ColorRes(R.color.primary))
                }
        )
    }

    /**
     * Activities whose option is null are dropped; each remaining one becomes a counter row seeded
     * with its tracked value plus a spacing row. For example, three activities with one null
     * option yield four items.
     */
    private fun buildOptionItems(
            optionActivities: List<HabitActivityFeedQuery.OptionActivity>
    ): List<ListItem> = optionActivities
            .filter { it.option != null }
            .map {
                it.option!! to it.tracked
            }
            .map { optionTracked ->
                val option = optionTracked.first
                // The counter writes into selectionSubject, and the spacing id appends optionId so
                // that each spacing row gets its own id.
                listOf(
                        HabitInputCounterComponent(
                                option.optionId,
                                BasicString(option.title),
                                optionTracked.second,
                                StateBinding<Observer<Pair<QuestionOptionTracked, Boolean>>>(selectionSubject),
                                Margin.Symmetric(DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE),
                                null
                        ),
                        SpacingComponent(
                                "ChallengeUpdateHabitOptionActivitySpacing${option.optionId}",
                                DimenRes(R.dimen.xxsmall)
                        )
                )
            }.flatten()

    companion object
}
