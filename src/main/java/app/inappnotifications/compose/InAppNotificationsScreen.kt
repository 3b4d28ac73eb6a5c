/*
 * Shows the in-app notifications list in two stages: a LoadingViewModel first runs
 * InAppNotificationsViewModel.loadNotifications, and the LoadingScreen content then builds an
 * InAppNotificationsViewModel from the PaginatedState that loading produced. That view model's
 * state drives a paged lazy column of notification cards. Its methods are passed down as callbacks
 * for card clicks, next-page requests and the first launch. The data managers, navigation store,
 * renderer and alert callback given to InAppNotificationsScreen reach the code only through the
 * two view model factories.
 */
package app.inappnotifications.compose

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import analytics.AnalyticScreenHelper
import app.company.CompanyRepository
import notifications3.Notification as InAppNotification
import app.inappnotifications.viewmodel.InAppNotificationsViewModel
import rendering.MessageComponentRenderer
import app.navhost.NavigationStore
import app.pagination.PaginatedState
import app.pagination.SafeLazyColumn
import app.theme.LifeWorksThemeProvider
import user.UserDataManager
import com.lanmelix.android.R
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation
import inappnotifications.InAppNotificationsDataManager
import notificationpreview.NotificationCard
import relativetime.RelativeTimeFormatter
import ui.glide.ProvideGlideRequestManager
import ui.loading.LoadingScreen
import ui.loading.LoadingViewModel

/**
 * Stateless list body. Every notification becomes a card followed by a theme-coloured divider, and
 * each card's timestamp comes from creationDate.time formatted as a relative label and resolved
 * against the current context.
 */
@Composable
private fun InAppNotificationsContent(
    state: PaginatedState<InAppNotification>,
    onNotificationClick: (String) -> Unit,
    requestNextPage: () -> Unit,
    onScreenLaunched: () -> Unit
) {
    // Keyed on Unit, so onScreenLaunched fires once when this composable enters composition, not
    // on every recomposition. It fires again only if the composable leaves composition and
    // returns.
    LaunchedEffect(key1 = Unit) {
        onScreenLaunched()
    }

    // Each entry of imageList becomes a builder set to fill-crop and centre on faces, while the
    // avatar builder gets only the icon URL. isRead decides the checked look, and the id is handed
    // to SafeLazyColumn as each item's key.
    SafeLazyColumn(
        listState = rememberLazyListState(),
        items = { inAppNotification ->
            NotificationCard(
                id = inAppNotification.id,
                message = inAppNotification.message,
                imageUrlBuilders = inAppNotification.imageList.map { imageUrl ->
                    ImageUrlBuilder(
                        imageUrl,
                        ImageUrlCropMode.Fill.INSTANCE,
                        setOf(ImageUrlTransformation.CentreOnFace.INSTANCE)
                    )
                },
                avatarImageUrlBuilder = ImageUrlBuilder(inAppNotification.icon),
                timestamp = RelativeTimeFormatter(
                    inAppNotification.creationDate.time
                ).formatLabel().resolve(LocalContext.current).toString(),
                isChecked = inAppNotification.isRead,
                onCardClicked = onNotificationClick
            )

            Divider(color = LifeWorksThemeProvider.colors.divider)
        },
        state = state,
        requestNextPage = requestNextPage,
        keySelector = { it.id }
    )
}

/**
 * Reads state.value during composition, so a new state from the view model recomposes the list.
 */
@Suppress("DEPRECATION")
@Composable
fun InAppNotificationsViewModelContent(inAppNotificationsViewModel: InAppNotificationsViewModel) {
    // Supplies a Glide request manager to the cards below, which load notification images and
    // avatars.
    ProvideGlideRequestManager {
        InAppNotificationsContent(
            state = inAppNotificationsViewModel.state.value,
            onNotificationClick = inAppNotificationsViewModel::onInAppNotificationClicked,
            requestNextPage = inAppNotificationsViewModel::fetchNextPage,
            onScreenLaunched = inAppNotificationsViewModel::onScreenLaunched
        )
    }
}

@Composable
fun InAppNotificationsScreen(
    inAppNotificationsDataManager: InAppNotificationsDataManager,
    companyDataManager: CompanyRepository,
    userDataManager: UserDataManager,
    analyticScreenHelper: AnalyticScreenHelper,
    navigationManager: NavigationStore,
    messageComponentRenderer: MessageComponentRenderer,
    updateNotificationAlert: () -> Unit
) {
    // viewModel returns the instance already held by the current store owner if there is one, so
    // this factory and its load lambda are used only on first creation. Dependencies passed in on
    // later recompositions do not reach an existing instance.
    val loadingViewModel: LoadingViewModel<PaginatedState<InAppNotification>> = viewModel(
        factory = LoadingViewModel.Factory(
            load = {
                InAppNotificationsViewModel.loadNotifications(
                    inAppNotificationsDataManager,
                    companyDataManager,
                    messageComponentRenderer
                )
            },
            navigationStore = navigationManager,
            title = stringResource(R.string.in_app_notifications_title),
            disableBackDispatch = true,
            showCircularLoader = true,
            showTitle = false,
            hideTitleForWayfinding = true,
        ),
    )

    // loadingContent is empty, so no custom view is drawn while loading. The trailing lambda
    // receives the loaded PaginatedState as it.
    LoadingScreen(
        viewModel = loadingViewModel,
        key = "InAppNotificationVM",
        loadingContent = {},
    ) {
        // Uses the same "InAppNotificationVM" key as LoadingScreen. Because the factory runs only
        // when no view model exists under that key, the first loaded content seeds the list view
        // model and later content is not re-applied.
        val viewModel: InAppNotificationsViewModel = viewModel(
            key = "InAppNotificationVM",
            factory = InAppNotificationsViewModel.ViewModelFactory(
                content = it,
                inAppNotificationsDataManager = inAppNotificationsDataManager,
                userDataManager = userDataManager,
                analyticScreenHelper = analyticScreenHelper,
                navigationManager = navigationManager,
                updateNotificationAlert = updateNotificationAlert
            )
        )
        InAppNotificationsViewModelContent(viewModel)
    }
}
