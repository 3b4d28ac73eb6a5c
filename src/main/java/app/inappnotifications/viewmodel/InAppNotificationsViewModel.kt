/*
 * Drives the in-app notifications screen: a Compose state holds the current PaginatedState, which
 * the factory seeds with a first page that the companion loads before the view model exists.
 * Paging runs through a chain of nextPage lambdas, each built by loadNextPage around one shared
 * Paginator that is advanced after every fetch. On launch the view model clears the unseen count
 * through the data managers and the cached profile. A click marks one notification seen and
 * navigates to its route. Loaded notifications become UI models with their images adjusted around
 * the company logo and their message parts rendered.
 */
package app.inappnotifications.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.AnalyticScreenHelper
import app.company.CompanyRepository
import app.navhost.NavigationEvent
import app.navhost.NavigationStore
import app.pagination.PaginatedState
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.inappnotifications.navigation.InAppNotificationRoute
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import inappnotifications.InAppNotificationsDataManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import rendering.MessageComponentRenderer
import notifications3.Notification
import notifications2.InAppNotification
import paging.Paginator
import ui.loading.Loadable
import user.UserDataManager

class InAppNotificationsViewModel(
    content: PaginatedState<Notification>,
    private val inAppNotificationsDataManager: InAppNotificationsDataManager,
    private val userDataManager: UserDataManager,
    private val analyticScreenHelper: AnalyticScreenHelper,
    private val navigationManager: NavigationStore,
    private val updateNotificationAlert: () -> Unit
) : ViewModel(),
    Loadable<PaginatedState<Notification>> {

    /**
     * Backing Compose state; every assignment replaces the whole PaginatedState, so anything
     * reading state sees the new value.
     */
    private val _state = mutableStateOf<PaginatedState<Notification>>(content)
    val state: State<PaginatedState<Notification>> = _state

    /**
     * Loadable contract: data supplied from outside overwrites whatever pages are currently
     * loaded.
     */
    override fun setData(data: PaginatedState<Notification>) {
        _state.value = data
    }

    fun onScreenLaunched() {
        // Profile work runs asynchronously, so the screen is logged below before the profile has
        // arrived.
        viewModelScope.launch {
            val profile = userDataManager.getProfile().await()
            // Only a positive unseen count starts the sequence; with zero, nothing is marked,
            // cached or refreshed. The steps run in order, so if marking throws, the cached
            // profile keeps its old count.
            if (profile.newNotificationsCount > 0) {
                inAppNotificationsDataManager.markNotificationsAsSeen(
                    _state.value.queryPaginator.withPaging(emptyMap())
                )
                // The cached profile gets a zero count, so reads of the cache see no unseen
                // notifications.
                userDataManager.cacheProfile(
                    profile.copy(newNotificationsCount = 0)
                )

                // Runs only after the zeroed profile has been cached.
                updateNotificationAlert()
            }
        }

        analyticScreenHelper.logScreen(
            AnalyticScreen.InAppNotifications.INSTANCE,
            this::class.java.simpleName
        )
    }

    fun onInAppNotificationClicked(notificationId: String) {
        // Searches only the loaded items; an id that is not in the current content makes the click
        // a no-op.
        val clickedMessage = _state.value.content.firstOrNull { message -> message.id == notificationId } ?: return

        // Marking as seen is not awaited: navigation below happens at once.
        viewModelScope.launch {
            inAppNotificationsDataManager.markSingleNotificationAsSeen(clickedMessage.id)
        }

        navigationManager.navigate(
            NavigationEvent(destination = InAppNotificationRoute(route = clickedMessage.route))
        )
    }

    fun fetchNextPage() {
        // The flags are set synchronously so loading shows at once; the coroutine then swaps in
        // the state produced by onNextPage.
        _state.value = _state.value.copy(nextPageFailedToLoad = false, isLoadingData = true)
        viewModelScope.launch {
            _state.value = _state.value.onNextPage()
        }
    }

    companion object {
        suspend fun loadNotifications(
            inAppNotificationsDataManager: InAppNotificationsDataManager,
            companyRepository: CompanyRepository,
            messageComponentRenderer: MessageComponentRenderer
        ): PaginatedState<Notification> {
            // A fresh Paginator starts the chain, and the returned state carries it so later pages
            // continue from it.
            return loadNextPage(
                Paginator(),
                inAppNotificationsDataManager,
                companyRepository,
                messageComponentRenderer
            )
        }

        suspend fun loadNextPage(
            paginator: Paginator,
            inAppNotificationsDataManager: InAppNotificationsDataManager,
            companyRepository: CompanyRepository,
            messageComponentRenderer: MessageComponentRenderer
        ): PaginatedState<Notification> {
            // The company is loaded again for every page, because each page's mapping needs its
            // square logo.
            val company = companyRepository.loadCompany()

            // The paginator is advanced only after the fetch returns, so the lambda below requests
            // the following page; if the fetch throws, the paginator stays where it was.
            val inAppNotificationsResponse =
                inAppNotificationsDataManager.getInAppNotifications(paginator.withPaging(emptyMap()))
                    .also {
                        paginator.nextPage()
                    }

            val messages = mapToUiModels(inAppNotificationsResponse.body, company.squareLogo, messageComponentRenderer)

            // A response without paging data counts as the last page.
            return PaginatedState(
                content = messages,
                isLastPage = inAppNotificationsResponse.paging?.isLastPage
                    ?: true,
                queryPaginator = paginator,
                nextPage = {
                    loadNextPage(
                        paginator,
                        inAppNotificationsDataManager,
                        companyRepository,
                        messageComponentRenderer
                    )
                }
            )
        }

        private fun mapToUiModels(
            list: List<InAppNotification>,
            companyLogo: ApiImage?,
            messageComponentRenderer: MessageComponentRenderer
        ): List<Notification> {
            // Notifications without images fall back to the company logo; others keep at most three images
            val mappedAcknowledgements =
                if (companyLogo == null) {
                    // Without a logo the list passes through as is, so image lists are neither
                    // filled nor capped.
                    list
                } else {
                    list.map { notification ->
                        // 123 keeps every field but the images from the original.
                        if (notification.imageList.isEmpty()) {
                            InAppNotification.`copy$default`(notification, null, null, listOf(companyLogo), null, null, false, 0L, 123, null)
                        } else {
                            InAppNotification.`copy$default`(notification, null, null, notification.imageList.take(3), null, null, false, 0L, 123, null)
                        }
                    }
                }

            // Runs on the list chosen above; message components are rendered once per notification
            // and the adjusted imageList is carried over.
            return mappedAcknowledgements.map {
                Notification(
                    it.notificationId,
                    it.icon,
                    it.url,
                    it.isRead,
                    it.createdDate,
                    messageComponentRenderer.render(it.messageComponents, false),
                    it.imageList
                )
            }
        }
    }

    class ViewModelFactory(
        private val content: PaginatedState<Notification>,
        private val inAppNotificationsDataManager: InAppNotificationsDataManager,
        private val userDataManager: UserDataManager,
        private val analyticScreenHelper: AnalyticScreenHelper,
        private val navigationManager: NavigationStore,
        private val updateNotificationAlert: () -> Unit
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this view model, cast unchecked to the requested
         * type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return InAppNotificationsViewModel(
                content = content,
                inAppNotificationsDataManager = inAppNotificationsDataManager,
                userDataManager = userDataManager,
                analyticScreenHelper = analyticScreenHelper,
                navigationManager = navigationManager,
                updateNotificationAlert = updateNotificationAlert
            ) as T
        }
    }
}
