/*
 * Turns the actions of the risk-of-harm screen into navigation events on the shared navigation
 * store, and reports the screen view to analytics; it keeps no state of its own. Continue leads to
 * topic selection, the support button to the modalities route, and the back arrow goes up one
 * level.
 */
package viewmodels

import analytics.AnalyticScreenHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.navhost.NavigateUp
import app.navhost.NavigationEvent
import app.navhost.NavigationStore
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.appointmentsfeature.compose.navigation.EapModalities
import com.lanmelix.appointmentsfeature.compose.navigation.TopicsSelection

/**
 * First step of the booking flow: the user confirms there is no risk of harm before choosing
 * topics, or leaves for immediate support.
 */
class RiskOfHarmOrViolenceViewModel(
    private val analyticScreenHelper: AnalyticScreenHelper,
    private val navigationManager: NavigationStore,
) : ViewModel() {

    fun onScreenLaunched() {
        analyticScreenHelper.trackScreen(AnalyticScreen.RiskOfHarmOrViolence.INSTANCE, this::class.java.simpleName)
    }

    /**
     * Sends the shared NavigateUp instance rather than a routed NavigationEvent, so the previous
     * screen is shown again.
     */
    fun onBackArrowClicked() {
        navigationManager.navigate(NavigateUp.instance)
    }

    fun onGetImmediateSupportClicked() {
        navigationManager.navigate(NavigationEvent(EapModalities.INSTANCE))
    }

    fun onContinueClicked() {
        navigationManager.navigate(NavigationEvent(TopicsSelection.INSTANCE))
    }

    class RiskOfHarmOrViolenceViewModelFactory(
        private val analyticScreenHelper: AnalyticScreenHelper,
        private val navigationManager: NavigationStore,
    ) : ViewModelProvider.Factory {
        /**
         * Builds this view model for any requested class; the cast is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RiskOfHarmOrViolenceViewModel(analyticScreenHelper, navigationManager) as T
        }
    }
}
