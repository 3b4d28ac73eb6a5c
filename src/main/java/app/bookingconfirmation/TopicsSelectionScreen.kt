/*
 * Shows a screen where the user picks one or more topics and then continues or asks for immediate
 * support. TopicsSelectionScreen first loads the topic list through a LoadingViewModel, then
 * builds a TopicsSelectionViewModel from the loaded list and passes it to TopicsSelectionContent.
 * That function reads the view model's values and routes every click back to it, while
 * TopicsSelectionList only renders what it is given and holds no state of its own besides its
 * scroll position.
 */
package app.bookingconfirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import analytics.AnalyticScreenHelper
import components.ImmediateSupportButton
import components.TopicChip
import appointments.AppointmentsDataManager
import designsystem.AppButton
import app.ui.components.ButtonSize
import designsystem.ButtonStyle
import app.ui.components.SafeLazyColumn
import ui.loading.LoadingScreen
import ui.loading.LoadingViewModel
import model.TopicItemModel
import app.navhost.NavigationStore
import com.lanmelix.android.R
import app.theme.ThemeProvider
import viewmodel.TopicsSelectionViewModel

@Composable
fun TopicsSelectionContent(
    topicsSelectionViewModel: TopicsSelectionViewModel,
) {
    // The key is a constant, so the effect runs once each time this composable enters composition
    // and is not restarted by recompositions.
    LaunchedEffect(key1 = "ScreenLaunched") {
        topicsSelectionViewModel.onScreenLaunched()
    }

    // The list gets plain values and lambdas rather than the view model, so it depends only on
    // what is passed here.
    TopicsSelectionList(
        topics = topicsSelectionViewModel.topics.value,
        continueEnabled = topicsSelectionViewModel.canContinue.value,
        onGetImmediateSupportClicked = { topicsSelectionViewModel.onGetImmediateSupportClicked() },
        onContinueClicked = { topicsSelectionViewModel.onContinueClicked() },
        onTopicClicked = { topicsSelectionViewModel.onTopicClicked(it) },
    )
}

@Composable
private fun TopicsSelectionList(
    topics: List<TopicItemModel>,
    continueEnabled: Boolean,
    onGetImmediateSupportClicked: () -> Unit,
    onContinueClicked: () -> Unit,
    onTopicClicked: (String) -> Unit,
) {
    val lazyListState = rememberLazyListState()

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the list all height left over after the bottom box, which keeps the
        // continue button fixed at the bottom while the list scrolls.
        SafeLazyColumn(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(ThemeProvider.colors.surface),
            state = lazyListState,
        ) {
            // Keying by id ties each row to its topic when the list changes, and LazyColumn
            // requires these ids to be unique.
            items(topics, key = {
                it.id
            }) { topic ->
                TopicChip(
                    id = topic.id,
                    title = topic.title,
                    selected = topic.selected.value,
                    onClick = onTopicClicked,
                )
                // With three topics, the rows at indices 0 and 1 get a divider and the row at
                // index 2 gets the support button. An empty list renders no rows, so the support
                // button does not appear.
                if (topics.indexOf(topic) != topics.size - 1) {
                    Divider(startIndent = 16.dp)
                } else {
                    // The last topic is followed by the immediate support button instead of a divider
                    Box(
                        modifier = Modifier.background(ThemeProvider.colors.background),
                        contentAlignment = Alignment.Center,
                    ) {
                        ImmediateSupportButton(onClick = {
                            onGetImmediateSupportClicked()
                        })
                    }
                }
            }
        }

        // wrapContentHeight lets the box take only the button's height, and the shadow sets it
        // apart from the list above.
        Box(
            modifier =
                Modifier
                    .wrapContentHeight()
                    .shadow(24.dp)
                    .background(ThemeProvider.colors.surface),
            contentAlignment = Alignment.Center,
        ) {
            // This is recomputed from each topic's selected flag on every composition, separately
            // from the view model's canContinue, and both values are passed to the button.
            val anySelected = topics.any { it.selected.value }
            AppButton(
                stringResource(id = R.string.topics_continue_button),
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                ButtonSize.Large,
                ButtonStyle.Primary,
                anySelected,
                continueEnabled,
                onClick = { onContinueClicked() },
            )
        }
    }
}

@Composable
fun TopicsSelectionScreen(
    appointmentsDataManager: AppointmentsDataManager,
    analyticScreenHelper: AnalyticScreenHelper,
    navigationManager: NavigationStore,
) {
    // viewModel() keeps this instance for the current owner, so the factory and its load lambda
    // are only used when no instance exists yet.
    val loadingViewModel: LoadingViewModel<List<TopicItemModel>> = viewModel(
        factory = LoadingViewModel.Config(
            { TopicsSelectionViewModel.loadTopics(appointmentsDataManager) },
            navigationManager,
            stringResource(id = R.string.topics_screen_title),
            true,
            true,
            showLoading = false,
        ),
    )

    // The topics view model is created only when the owner has none yet, so it is built from the
    // first topics list handed to this block.
    LoadingScreen(viewModel = loadingViewModel) { topics ->
        val topicsSelectionViewModel: TopicsSelectionViewModel = viewModel(
            factory = TopicsSelectionViewModel.Factory(topics, analyticScreenHelper, navigationManager),
        )

        TopicsSelectionContent(topicsSelectionViewModel)
    }
}
