/*
 * Shows a habit-switching challenge's habits as a selectable list and saves the user's choices.
 * getData loads the challenge habits once, seeds a shared selection map from each habit's saved
 * state, and replays the latest result to both getItems and saveHabitSwitching. Tapping an item
 * flips its map entry, updates the tab state and publishes whether any habit is selected. Saving
 * builds a BaseHabitsPresenter through the factory, waits for its challenge state, writes one
 * HabitSelection per habit, starts the challenge if it was not joined, then updates the
 * interactor.
 */
package app.challenge.day

import android.content.Context
import android.view.Gravity

import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes

import app.wellbeing.GenericHabitChallenge.ChallengeHabits
import app.wellbeing.WellbeingGenericCellChallengeFragment

import app.survey.model.CustomerSegment
import app.survey.model.HabitSelection
import app.survey.model.WellnessCategory

import app.challenges2.ExpandableSelectionItem

import di.AppComponent

import challenge.ChallengeViewFactory

import challenges3.ChallengesRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import items.ListItem

import spacing.Padding

class HabitSwitchPresenter(
    val challengeId: String,
    val participationType: CustomerSegment,
    private val mContext: Context,
    private val appComponet: AppComponent,
    private val mInteractor: ChallengeTabView
) {

    /**
     * BehaviorSubject hands its latest value to new subscribers; the list build pushes true at
     * most once, and each toggle pushes the current any-selected result.
     */
    val anySelectedSubject = BehaviorSubject.create<Boolean>()

    @Inject
    lateinit var mChallengeDataManager: ChallengesRepository

    @Inject
    lateinit var mChallengeStrategyFactory: ChallengeViewFactory

    init {
        // Must run before getData or saveHabitSwitching, or the lateinit fields throw
        // UninitializedPropertyAccessException.
        appComponet.inject(this)
    }

    private var data: Observable<ChallengeHabits>? = null
    /**
     * Keyed by habitId; filled by initializeSelections, flipped by item callbacks and read by
     * saveHabits.
     */
    private val habitSelections: MutableMap<String, Boolean> = mutableMapOf()

    fun getData(): Observable<ChallengeHabits> {
        // Built once: replay(1).autoConnect() shares one upstream subscription, opened by the
        // first subscriber, and gives later subscribers the cached ChallengeHabits. Because
        // doOnNext sits before replay, the map is seeded before any subscriber's map step runs.
        if (data == null) {
            data = mChallengeDataManager.observeChallengeSource(challengeId, participationType)
                .doOnNext(::initializeSelections)
                .replay(1)
                .autoConnect()
        }
        return data!!
    }

    fun getItems(): Observable<List<ListItem<*>>> {
        return getData()
            .map(::buildItemsFromData)
    }

    fun saveHabitSwitching(): Completable {

        mChallengeStrategyFactory.setContext(mContext)
        mChallengeStrategyFactory
            .configure(
                participationType,
                challengeId,
                WellnessCategory.HABITSWITCHING
            )
        // The cast throws ClassCastException if the factory creates any other view type.
        val challengeStrategy = mChallengeStrategyFactory.createView() as BaseHabitsPresenter

        // Runs a save for every ChallengeHabits emission, including the replayed one a new
        // subscriber receives at once.
        return getData()
            .map(::extractHabitIds)
            .flatMapCompletable { habitIds -> saveOnChallengeLoaded(challengeStrategy, habitIds) }
    }

    private fun buildItemsFromData(it: ChallengeHabits): List<ListItem<*>> {

        return buildHabitItems(it)
    }

    private fun buildHabitItems(habitsInfo: ChallengeHabits): List<ListItem<*>> {

        val items = mutableListOf<ListItem<*>>()

        // Add Select Habits text spacing and info

        val selectHabitsTitleSpacing = DimenRes(com.lanmelix.android.R.dimen.xsmall)
        // The three fixed items added before the loop put the first habit at list position 3.
        items += SpacingComponent("SelectHabitsTitleSpacing", selectHabitsTitleSpacing)

        items += TitleAndDescriptionComponent(
            "SelectHabitsTitleDescription",
            BasicString(habitsInfo.selectHabit().title()),
            TextStyleModel(
                com.lanmelix.android.R.style.Text_Headline_SemiBold,
                com.lanmelix.android.R.color.label_color_mk1,
                Gravity.START
            ),
            description = BasicString(habitsInfo.selectHabit().description()),
            descriptionTextStyle = TextStyleModel(
                com.lanmelix.android.R.style.Text_Body_Regular,
                com.lanmelix.android.R.color.label_color_mk2,
                Gravity.START
            ),
            itemViewPadding = Padding.Symmetric(DimenRes(com.lanmelix.android.R.dimen.xsmall))
        )

        val selectHabitsInfoSpacing = DimenRes(com.lanmelix.android.R.dimen.xsmall)
        items += SpacingComponent("SelectHabitsInfoSpacing", selectHabitsInfoSpacing)

        // Add habits dynamically
        var anySelectedMarked = false
        // The index is the habit's position among habits, not in items, hence the offset below.
        habitsInfo.habits().forEachIndexed { index, habit ->

            // Mark that there are some selected habits

            if (!anySelectedMarked && habit.selected == true) {
                // Pushed once per build and only when some habit is saved as selected; nothing is
                // pushed if none is.
                anySelectedSubject.onNext(true)
                anySelectedMarked = true
            }

            items += ExpandableSelectionItem(
                habit.title,
                habit.description,
                habit.selected == true) {
                // The entry exists because initializeSelections ran in doOnNext for this same
                // emission; a saved true becomes false on the first tap.
                habitSelections[habit.habitId] = !habitSelections[habit.habitId]!!

                // Incremented by 3 to account for fixed items like spacing
                mInteractor.setTabState(index + 3, habitSelections[habit.habitId]!!)
                // Checks every map entry, including ids seeded by earlier emissions.
                anySelectedSubject.onNext(habitSelections.values.any { it == true })

            }

        }

        val selectHabitsEndSpacing = DimenRes(com.lanmelix.android.R.dimen.xlarge)
        items += SpacingComponent("SelectHabitsEndSpacing", selectHabitsEndSpacing)

        return items
    }

    private fun saveOnChallengeLoaded(challengeStrategy: BaseHabitsPresenter,
                                      habitIds: List<String>) =
        challengeStrategy.observeChallengeState(false)
            .flatMapCompletable { saveHabits(habitIds, challengeStrategy, it) }

    private fun saveHabits(habitIds: List<String>, challengeStrategy: BaseHabitsPresenter,
                           challenge: WellbeingGenericCellChallengeFragment): Completable {

        // The lookup cannot miss for ids taken from the emission that seeded the map, so the
        // non-null assertion holds there.
        val habitSelectionsList = habitIds.map { habitId ->
            HabitSelection.builder()
                .setHabitId(habitId)
                .setSelected(habitSelections[habitId]!!)
                .build()
        }

        // Members are written first; start runs only for a challenge not yet joined, and
        // doOnComplete fires only after both succeed.
        return mChallengeDataManager.addChallengeMembers(challenge.challengeId(), habitSelectionsList)
            .andThen(
                if (!challenge.wasJoined()) challengeStrategy.start()
                else Completable.complete()
            )
            .doOnComplete { onHabitsSaved(challenge) }
    }

    private fun onHabitsSaved(challenge: WellbeingGenericCellChallengeFragment) {
        onChallengeSaved(challenge)
    }

    private fun onChallengeSaved(challenge: WellbeingGenericCellChallengeFragment) {
        if (!challenge.wasJoined()) {
            // The message is shown only when this save joined the challenge; on an error upstream
            // neither it nor hideLoading runs.
            mInteractor.showMessage(challenge.title())
        }
        mInteractor.hideLoading()
    }

    private fun initializeSelections(habitsInfo: ChallengeHabits) {

        // Each habit is filled only on its first appearance, so later emissions never overwrite
        // toggles the user has made.
        habitsInfo.habits().forEach { habit ->

            // Initialize with each habit's saved state, or false
            habitSelections.getOrPut(habit.habitId) { habit.selected == true }
        }

    }

    companion object {

        /**
         * Ids keep the order of habits(), matching the list order.
         */
        private fun extractHabitIds(habitsInfo: ChallengeHabits) =
            habitsInfo.habits().map { it.habitId }
    }
}
