/*
 * Builds the detail screen for one milestone from two integers passed in `hubData`: the
 * milestone's ordinal and the user's recognition count. `loadData` turns the ordinal into a
 * `UserLevel` and builds a fixed sequence of list items: an image with a progress ring, an
 * optional "x out of y" caption, a title and a description. It collects them into one list,
 * composes that list and renders it. Errors raised inside the stream are routed through `onError`.
 */
package app.achievements

import android.view.Gravity
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import app.logout.MilestoneIcons
import com.lanmelix.android.app.text3.ProgressFormatter
import autoclose.NorriToPresenter
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ImageComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import injection.ComponentVisitor
import com.lanmelix.android.lifeworksdata.user.models.UserLevel
import profile.AchievementsFactory
import spacing.Padding
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import io.reactivex.Observable
import app.components.ImageComponent as ImageOverlay

class MilestoneDetailFragment: NorriToPresenter<HubView>() {
    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun getAnalyticsScreen(): AnalyticScreen =
        AnalyticScreen.ProfileAchievementsDetail.INSTANCE

    override fun loadData() {
        // Both casts run before the stream exists, so a missing key or a value that is not an
        // `Int` throws out of `loadData` instead of reaching `showError`.
        val milestone = hubData["MILESTONE_KEY"] as Int
        val recognitionsCount = hubData["RECOGNITIONS_COUNT_KEY"] as Int
        // The subscription is registered with `compositeDisposable` so it can be disposed along
        // with the presenter's other work.
        compositeDisposable.add(
            Observable.just(Pair(milestone, recognitionsCount))
                .flatMap {
                    buildForPair(it)
                }
                .toList()
                .subscribe(this::showItems, this::showError)
        )
    }

    private fun buildForPair(pair: Pair<Int, Int>): Observable<ListItem> {
        return buildMilestone(pair.first, pair.second)
    }

    private fun buildMilestone(milestoneOrdinal: Int, recognitionsCount: Int): Observable<ListItem> {
        return Observable.just(milestoneOrdinal)
            .map {
                toMilestone(it)
            }
            .flatMap {
                buildMilestoneItems(recognitionsCount, it)
            }
    }

    private fun showItems(milestoneDetailItems: List<ListItem>) {
        val composer = NorriToComposer()
        renderNorriToComposer(composer.compose(milestoneDetailItems), true)
    }

    private fun showError(throwable: Throwable) {
        onError(throwable)
    }

    /**
     * An ordinal outside `UserLevel.values()` throws an index exception; because this runs inside
     * `map`, the error ends up in `showError`.
     */
    private fun toMilestone(ordinal: Int): UserLevel = UserLevel.values()[ordinal]

    private fun buildMilestoneItems(recognitions: Int, milestone: UserLevel): Observable<ListItem> {
        val title = AchievementsFactory.milestoneName(milestone)
        val titleStyle = TextStyleModel(R.style.Text_Title_SemiBold)
        val titlePadding = Padding.Only(ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall))
        val titleText = TextComponent("MilestoneTitleText",
            title,
            titleStyle,
            titlePadding)

        val description = AchievementsFactory.milestoneDescription(milestone)
        val descriptionStyle = TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk2)
        val descriptionPadding = Padding.Only(
            DimenRes(R.dimen.xxsmall),
            DimenRes(R.dimen.xxsmall),
            DimenRes(R.dimen.xxsmall),
            DimenRes(R.dimen.smallmedium)
        )
        val descriptionText = TextComponent("MilestoneDescriptionText",
            description,
            descriptionStyle, descriptionPadding)

        // `concatArray` subscribes to the sources one after another, which keeps the on-screen
        // order: image, then progress caption (zero or one item), then title, then description.
        return Observable.concatArray(
            imageObservable(milestone, recognitions),
            recognitionsObservable(milestone, recognitions),
            Observable.just(titleText),
            Observable.just(descriptionText)
        )
    }

    private fun recognitionsObservable(milestone: UserLevel, recognitions: Int): Observable<ListItem> {
        return Observable.just(recognitions)
            .filter {
                hasRecognitions(milestone, it)
            }
            .map {
                createRecognitionsText(recognitions, milestone, it)
            }
    }

    /**
     * The caption appears only while the user is partway to the level. With a minimum of 10, a
     * count of 4 shows it, while counts of 0 and 10 do not.
     */
    private fun hasRecognitions(milestone: UserLevel, it: Int) =
        it < milestone.minimumRecognitions && it != 0

    private fun createRecognitionsText(
        recognitions: Int,
        milestone: UserLevel,
        it: Int
    ): ListItem {
        // The format arguments are the current count and the level's minimum, in that order, for
        // example (4, 10).
        val progressString = StringRes(R.string.milestones_recognitions_out_of, listOf(recognitions, milestone.minimumRecognitions))
        val recognitionsStyle = TextStyleModel(R.style.Text_Caption1_Regular)
        val padding = Padding.Only(ZeroPx.INSTANCE, DimenRes(R.dimen.xxsmall))

        return TextComponent(
            "MilestoneRecognitionsText",
            progressString,
            recognitionsStyle,
            padding
        )
    }

    private fun imageObservable(milestone: UserLevel, recognitions: Int): Observable<ListItem> {
        return Observable.just(milestone)
            .map {
                createImage(recognitions, milestone, it)
            }
    }

    private fun createImage(recognitions: Int, milestone: UserLevel, it: UserLevel): ListItem {
        // A level not yet reached gets the generic inactive drawable, and a reached level gets its
        // own icon from `MilestoneIcons`.
        val imageRes = if (recognitions < milestone.minimumRecognitions) {
            ImageRes(R.drawable.ic_milestone_inactive)
        } else {
            ImageRes(MilestoneIcons.getMilestoneIconRes(it))
        }

        // The count is multiplied by 100 before it is passed with the level's minimum, so 4
        // recognitions against a minimum of 10 calls `progressOf(400, 10)`.
        val progress = ImageOverlay.ProgressImage(ProgressFormatter.progressOf(recognitions * 100, it.minimumRecognitions))
        val backgroundConst = ImageRes(R.drawable.bg_ripple_base_circle)

        // The image fills its cell and is centred, with the progress style drawn over it and a
        // circular ripple background behind it.
        return ImageComponent(
            componentId = "MilestoneImageWithProgress",
            image = imageRes,
            width = MatchParent.INSTANCE,
            height = MatchParent.INSTANCE,
            gravity = Gravity.CENTER,
            imageStyle = progress,
            itemViewBackground = backgroundConst
        )
    }

    companion object
}
