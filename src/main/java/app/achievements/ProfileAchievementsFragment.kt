/*
 * Shows the achievements tab of a profile, for either the viewer's own profile or another user's.
 * `loadData` first sets a heading message that depends on `isMe`. It then builds one list from the
 * user's medals, milestone progress and received badges, in that order, and renders it through the
 * composer. The injected `ProfileRouter` is handed to the milestone and badge factories.
 */
package app.achievements

import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import autoclose.NorriToPresenter
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import com.lanmelix.android.norrito.view.HubView
import injection.ComponentVisitor
import com.lanmelix.android.lifeworksdata.user.responses.User
import profile.AchievementsFactory
import com.lanmelix.android.userprofile.routing.ProfileRouter
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import io.reactivex.Observable
import javax.inject.Inject

class ProfileAchievementsFragment : NorriToPresenter<HubView>() {

    /**
     * Filled in when `handleAction` passes this presenter to the injector, so that must happen
     * before `loadData` reads it for the milestone and badge items.
     */
    @Inject
    lateinit var profileRouter: ProfileRouter

    /**
     * Read and cast lazily on first use; a missing or mistyped entry throws at that point.
     */
    private val user by lazy {
        hubData["com.lanmelix.android.profile.compositor;USER_KEY"] as User
    }
    private val isMe by lazy {
        hubData["com.lanmelix.android.profile.compositor;IS_ME_KEY"] as Boolean
    }

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun getAnalyticsScreen(): AnalyticScreen =
        AnalyticScreen.ProfileAchievements.INSTANCE

    override fun loadData() {
        // The heading names the user only when the profile belongs to someone else.
        if (isMe) {
            view?.showMessage(StringRes(R.string.fragment_profile_achievements_land_title_me))
        } else {
            view?.showMessage(StringRes(R.string.fragment_profile_achievements_land_title_others,
                listOf(user.fullName)))
        }

        // The list is built up front; only its delivery goes through the stream
        val achievements = mutableListOf<ListItem>()
        // The factories run synchronously here, so any exception they throw escapes `loadData`
        // instead of reaching `showError`.
        achievements.addAll(AchievementsFactory.medalItems(user.medals))
        achievements.addAll(AchievementsFactory.milestoneItems(user.recognitionCount, profileRouter))
        achievements.addAll(AchievementsFactory.badgeItems(user.receivedBadges, profileRouter))

        compositeDisposable.add(Observable.just(achievements)
            .subscribe(this::showAchievements, this::showError)
        )
    }

    private fun showAchievements(list: MutableList<ListItem>) {
        val composer = NorriToComposer()
        renderNorriToComposer(composer.compose(list), true)
    }

    private fun showError(throwable: Throwable) {
        onError(throwable)
    }

    companion object
}
