package app.achievements

import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ImageComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.recognition.responses.BadgeSummary
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import formatting.HtmlFormatter
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import profile.AchievementsFactory
import app.components.ImageComponent as ImageShape
import spacing.Padding

/**
 * Renders one badge as an image, a name and a description.
 */
internal class ProfileAchievementsBadgePresenter : NorriToPresenter<HubView>() {

    private fun buildBadgeSection(badgeSummary:  BadgeSummary): Observable<ListItem> {

        // Emits the three components of the badge in order.
        return Observable
                .just(badgeSummary)
                .flatMap {
                    buildBadgeSources(it)
                }
    }

    private fun buildBadgeSources(it: BadgeSummary): ObservableSource<ListItem> {

            val header = ImageComponent(
                    id = "BadgeImage",
                    image = AchievementsFactory.badgeImage(it),
                    width = DimenRes(R.dimen.badge_dialog_image),
                    height = DimenRes(R.dimen.badge_dialog_image),
                    gravity = 17,
                    padding = Padding.Only(top = DimenRes(R.dimen.xsmall), bottom = DimenRes(R.dimen.xxsmall)),
                    shape = ImageShape.CircleImage.INSTANCE

            )

            val name = TextComponent(
                    id = "BadgeNameText",
                    text = HtmlFormatter.format(it.badge?.name),
                    textStyleModel = TextStyleModel(style = R.style.Text_Title_SemiBold),
                    padding = Padding.Only(top = DimenRes(R.dimen.xsmall))
            )

            val description = TextComponent(
                    id = "BadgeDescriptionText",
                    text = HtmlFormatter.format(it.badge?.description),
                    textStyleModel = TextStyleModel(style = R.style.Text_Subhead_Regular, color = R.color.label_color_mk2),
                    padding = Padding.Only(start = DimenRes(R.dimen.xxsmall), top = DimenRes(R.dimen.xxsmall), end = DimenRes(R.dimen.xxsmall), bottom = DimenRes(R.dimen.smallmedium))
            )



            // concatArray keeps the header, name and description in that order.
            return Observable.concatArray(Observable.just(header), Observable.just(name), Observable.just(description))


    }


    override fun handleAction(injector: ComponentVisitor) {
        injector.visitProfileAchievementsBadge(this)
    }

    override fun loadData() {
        // A missing or wrongly typed badge throws here, before the Rx chain exists, so onError is
        // not called.
        val badgeSummary = hubData["com.lanmelix.android.profile.compositor;ProfileAchievementsBadgeHubPresenter;BADGE_KEY"] as BadgeSummary


        compositeDisposable.add(
                Observable.just(badgeSummary)
                        .flatMap { item ->
                            buildBadgeSection(item)
                        }
                        .toList()
                        .subscribe({
                            // The list holds every component, because toList waits for the whole
                            // stream.
                            renderNorriToComposer(NorriToComposer().compose(it), true)
                        }, {
                            onError(it)
                        }))
    }



    override fun getAnalyticsScreen(): AnalyticScreen {
        return AnalyticScreen.ProfileAchievementsDetail
    }

    companion object
}
