package ui.loading

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.navhost.NavigateUp
import app.navhost.NavigationStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Where a loading screen stands: not started, loading, showing data, nothing to show, or failed.
 */
sealed class LoadingState<out T> {
    object Idle : LoadingState<Nothing>()
    object Loading : LoadingState<Nothing>()
    object Empty : LoadingState<Nothing>()
    data class Content<T>(val data: T) : LoadingState<T>()
    data class Error(val exception: Exception) : LoadingState<Nothing>()
}

/**
 * Loads a screen's data once and keeps the result as a LoadingState for LoadingScreen. No data
 * (null or an empty collection) counts as empty; a thrown exception as an error. A refresh keeps
 * the screen as it is until the new result arrives.
 *
 * useOuterScaffold puts the title bar over the whole screen, content included; useScaffold puts
 * it only over the loading, empty and error states, for content that draws its own.
 */
open class LoadingViewModel<T>(
    private val loader: suspend () -> T?,
    private val navigationStore: NavigationStore,
    val title: String,
    val showBackArrow: Boolean,
    val useScaffold: Boolean,
    val useOuterScaffold: Boolean,
    val refreshable: Boolean,
) : ViewModel() {

    private val _state = mutableStateOf<LoadingState<T>>(LoadingState.Idle)
    val state: State<LoadingState<T>> = _state

    private val _refreshing = mutableStateOf(false)
    val refreshing: State<Boolean> = _refreshing

    val hasData: Boolean
        get() = _state.value is LoadingState.Content

    fun load() {
        _state.value = LoadingState.Loading
        viewModelScope.launch { _state.value = fetch() }
    }

    /**
     * onRefreshed receives the new data when the refresh brought some.
     */
    fun refresh(showIndicator: Boolean, onRefreshed: (T) -> Unit) {
        _refreshing.value = showIndicator
        viewModelScope.launch {
            val result = fetch()
            _state.value = result
            _refreshing.value = false
            if (result is LoadingState.Content) onRefreshed(result.data)
        }
    }

    fun onBackArrowClicked() {
        navigationStore.navigate(NavigateUp.instance)
    }

    private suspend fun fetch(): LoadingState<T> =
        try {
            val data = loader()
            if (data == null || (data is Collection<*> && data.isEmpty())) LoadingState.Empty else LoadingState.Content(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadingState.Error(e)
        }

    /**
     * disableBackDispatch hides the back arrow; showTitle puts the title bar over the whole
     * screen; hideTitleForWayfinding leaves it off the loading, empty and error states too;
     * showCircularLoader allows pull-to-refresh with its circular indicator.
     */
    class Factory<T>(
        private val load: suspend () -> T?,
        private val navigationStore: NavigationStore,
        private val title: String,
        private val disableBackDispatch: Boolean = false,
        private val showCircularLoader: Boolean = true,
        private val showTitle: Boolean = true,
        private val hideTitleForWayfinding: Boolean = false,
    ) : ViewModelProvider.Factory {
        /** The same settings, for callers that name the loading function loader. */
        constructor(
            loader: suspend () -> T?,
            navigationStore: NavigationStore,
            title: String,
            disableBackDispatch: Boolean,
            showCircularLoader: Boolean,
            showTitle: Boolean,
        ) : this(loader, navigationStore, title, disableBackDispatch, showCircularLoader, showTitle, false)

        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            LoadingViewModel(
                loader = load,
                navigationStore = navigationStore,
                title = title,
                showBackArrow = !disableBackDispatch,
                useScaffold = !showTitle && !hideTitleForWayfinding,
                useOuterScaffold = showTitle,
                refreshable = showCircularLoader,
            ) as VM
    }

    /**
     * The title bar only over the loading, empty and error states; showLoading allows
     * pull-to-refresh.
     */
    class Config<T>(
        private val load: suspend () -> T?,
        private val navigationStore: NavigationStore,
        private val title: String,
        private val showBackArrow: Boolean = true,
        private val showTitle: Boolean = true,
        private val showLoading: Boolean = true,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            LoadingViewModel(
                loader = load,
                navigationStore = navigationStore,
                title = title,
                showBackArrow = showBackArrow,
                useScaffold = showTitle,
                useOuterScaffold = false,
                refreshable = showLoading,
            ) as VM
    }
}
