package viewmodel

import analytics.AnalyticScreenHelper
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.navhost.NavigationEvent
import app.navhost.NavigationStore
import appointments.AppointmentsDataManager
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.appointmentsfeature.compose.navigation.EapModalities
import com.lanmelix.appointmentsfeature.compose.navigation.Intermediate
import model.TopicItemModel

/**
 * Second step of the booking flow: the user picks the topics to talk about; Continue goes on to
 * the time slots suggested for the picked topics.
 */
class TopicsSelectionViewModel(
    topics: List<TopicItemModel>,
    private val analyticScreenHelper: AnalyticScreenHelper,
    private val navigationManager: NavigationStore,
) : ViewModel() {

    val topics: State<List<TopicItemModel>> = mutableStateOf(topics)

    /** Continue is possible once at least one topic is selected. */
    val canContinue: State<Boolean> = derivedStateOf { this.topics.value.any { it.selected.value } }

    fun onScreenLaunched() {
        analyticScreenHelper.trackScreen(AnalyticScreen.TopicsSelection.INSTANCE, this::class.java.simpleName)
    }

    fun onTopicClicked(id: String) {
        topics.value.firstOrNull { it.id == id }?.let { it.selected.value = !it.selected.value }
    }

    fun onGetImmediateSupportClicked() {
        navigationManager.navigate(NavigationEvent(EapModalities.INSTANCE))
    }

    fun onContinueClicked() {
        val topicIds = topics.value.filter { it.selected.value }.map { it.id }
        navigationManager.navigate(NavigationEvent(Intermediate(topicIds)))
    }

    companion object {
        /**
         * Loads the topics to choose from, none selected; called before the view model exists,
         * since its constructor needs them.
         */
        suspend fun loadTopics(appointmentsDataManager: AppointmentsDataManager): List<TopicItemModel> =
            appointmentsDataManager.appointmentTopics().map { TopicItemModel(it.id, it.title, mutableStateOf(false)) }
    }

    class Factory(
        private val topics: List<TopicItemModel>,
        private val analyticScreenHelper: AnalyticScreenHelper,
        private val navigationManager: NavigationStore,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return TopicsSelectionViewModel(topics, analyticScreenHelper, navigationManager) as T
        }
    }
}
