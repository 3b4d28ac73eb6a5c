/*
 * Builds the detail view for one badge. loadData takes a BadgeSummary from the hub data, and
 * buildBadgeSection and buildBadgeSources turn it into a circular badge image, a title-styled name
 * and a subhead description. The collected list is composed and rendered in one call, and a
 * failure in the chain reaches onError instead of a render.
 */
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
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import formatting.HtmlFormatter
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import profile.AchievementsFactory
import app.components.ImageComponent as ImageShape
import spacing.Padding

internal class ProfileAchievementsBadgePresenter : NorriToPresenter<HubView>() {

    private fun buildBadgeSection(badgeSummary:  BadgeSummary): Observable<ListItem> {

        // Wraps the single summary so that flatMap can expand it into one stream, which holds
        // exactly the three items from buildBadgeSources.
        return Observable
                .just(badgeSummary)
                .flatMap {
                    buildBadgeSources(it)
                }
    }

    private fun buildBadgeSources(it: BadgeSummary): ObservableSource<ListItem> {

            // The image is built from the whole summary, but the name and description read the
            // nullable badge. A summary without a badge still yields all three items, with null
            // passed to HtmlFormatter.format.
            val header = ImageComponent(
                    componentId = "BadgeImage",
                    image = AchievementsFactory.badgeImage(it),
                    width = DimenRes(R.dimen.badge_dialog_image),
                    height = DimenRes(R.dimen.badge_dialog_image),
                    gravity = 17,
                    padding = Padding.Only(ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE, DimenRes(R.dimen.xxsmall)),
                    imageStyle = ImageShape.CircleImage.INSTANCE

            )

            val name = TextComponent(
                    "BadgeNameText",
                    HtmlFormatter.format(it.badge?.name),
                    TextStyleModel(R.style.Text_Title_SemiBold),
                    Padding.Only(ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall))
            )

            val description = TextComponent(
                    "BadgeDescriptionText",
                    HtmlFormatter.format(it.badge?.description),
                    TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk2),
                    Padding.Only(DimenRes(R.dimen.xxsmall), DimenRes(R.dimen.xxsmall), DimenRes(R.dimen.xxsmall), DimenRes(R.dimen.smallmedium))
            )



            // concatArray subscribes to each source only after the previous one completes, so the
            // order is always image, name, description.
            return Observable.concatArray(Observable.just(header), Observable.just(name), Observable.just(description))


    }


    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun loadData() {
        // The hub data must hold a BadgeSummary under this key. A missing entry or another type
        // makes the cast throw here, before the subscription exists, so onError is not reached.
        val badgeSummary = hubData["com.lanmelix.android.profile.compositor;ProfileAchievementsBadgeHubPresenter;BADGE_KEY"] as BadgeSummary


        compositeDisposable.add(
                Observable.just(badgeSummary)
                        .flatMap { item ->
                            buildBadgeSection(item)
                        }
                        .toList()
                        .subscribe({
                            renderNorriToComposer(NorriToComposer().compose(it), true)
                        }, {
                            onError(it)
                        }))
    }



    override fun getAnalyticsScreen(): AnalyticScreen {
        return AnalyticScreen.ProfileAchievementsDetail.INSTANCE
    }

    companion object
}
