/*
 * Shows a LoadingViewModel's state as a screen: a composable starts the load, then picks the
 * loading, error, empty or data view from the model's state, each inside an optional top-bar
 * scaffold. Pull-to-refresh wraps the whole state view while no data is held, and only the data
 * view once data is held. The two refreshable checks exclude each other for a given hasData. A
 * refresh can pass its result to a second view model found by key in the current ViewModelStore.
 */
package ui.loading

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import theme.AppThemeProvider
import app.ui.components.ErrorScreens
import app.ui.components.LoadingRow
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun <T> LoadingScreen(viewModel: LoadingViewModel<T>, key: String? = null, loadingContent: (@Composable () -> Unit)? = null,
                      errorContent : (@Composable (e: Exception) -> Unit)? = null, emptyContent : (@Composable () -> Unit)? = null,
                      content: @Composable (T) -> Unit){
    val loadingViewModel = viewModel
    // key names the content's Loadable view model, which pull-to-refresh hands the new data to.
    val title = key

    // Keyed on Unit, so load runs once when this composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        loadingViewModel.load()
    }

    // The outer scaffold follows useOuterScaffold, while each state view below uses useScaffold.
    // The bar can therefore appear once around everything, once per state view, twice, or not at
    // all.
    LoadingScaffold(loadingViewModel.title, loadingViewModel.showBackArrow, loadingViewModel.useOuterScaffold,{loadingViewModel.onBackArrowClicked()}){
        val refreshable  = loadingViewModel.refreshable &&  !loadingViewModel.hasData
        val loadingState = loadingViewModel.state
        LoadingHost(loadingViewModel, title, refreshable,{
            when (val value = loadingState.value) {
                is LoadingState.Error ->{
                    LoadingScaffold(loadingViewModel.title, loadingViewModel.showBackArrow, loadingViewModel.useScaffold,{loadingViewModel.onBackArrowClicked()}){
                        // Without custom error content, the default view offers a retry that calls
                        // load again directly.
                        if (errorContent !=null) errorContent(value.exception) else ErrorScreens.showRetryError{loadingViewModel.load()}
                    }
                }
                is LoadingState.Empty -> {
                    LoadingScaffold(loadingViewModel.title, loadingViewModel.showBackArrow, loadingViewModel.useScaffold,{loadingViewModel.onBackArrowClicked()}){
                        // With no emptyContent, the empty state falls back to the error preview
                        // rather than a blank view.
                        if (emptyContent !=null) emptyContent() else ErrorScreens.showErrorPreview()
                    }
                }
                is LoadingState.Loading, is LoadingState.Idle -> {
                    // Idle shares the loading view, so the loading row also shows before load has
                    // moved the state on.
                    LoadingScaffold(loadingViewModel.title, loadingViewModel.showBackArrow, loadingViewModel.useScaffold,{loadingViewModel.onBackArrowClicked()}){
                        if (loadingContent !=null) loadingContent() else LoadingRow(AppThemeProvider.colors.surface)
                    }
                }
                is LoadingState.Content -> {
                    // This is checked again here so the data view gets its own refresh wrapper
                    // exactly when the outer check above was off.
                    val refreshable2  = loadingViewModel.refreshable &&  loadingViewModel.hasData
                    LoadingHost(loadingViewModel, title, refreshable2,{
                        content(value.data)
                    })
                }
                else -> {}
            }
        })
    }
}

/**
 * Shows title in a surface-coloured top bar, with a back button only when showBackArrow is set.
 * When useScaffold is false, the content is drawn bare and the other arguments go unused.
 */
@Composable fun LoadingScaffold(title: String, showBackArrow: Boolean, useScaffold: Boolean, onBackArrowClicked: () -> Unit, content: @Composable () -> Unit){
    if(useScaffold) {
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    if (showBackArrow) IconButton(onClick = { onBackArrowClicked() }) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            null
                        )
                    }
                },
                backgroundColor = AppThemeProvider.colors.surface,
                contentColor = AppThemeProvider.colors.onSurface,
            )
        }) { content() }
    }else content()
}

/**
 * Wraps content in SwipeRefresh only when refreshable is true. Here, title is the key given to
 * LoadingScreen, not a display title. If that key is null, there is no owner, or the stored model
 * is not a Loadable, the refreshed data is not forwarded.
 */
@Composable fun <T> LoadingHost(loadingViewModel: LoadingViewModel<T>, title: String?, refreshable: Boolean, content: @Composable () -> Unit){

    if (refreshable) {
        val lifeCycle               = LocalViewModelStoreOwner.current
        // Reading refreshing.value here keeps the indicator in step with the model's flag when
        // this recomposes.
        val pullRefreshStates       = rememberSwipeRefreshState(loadingViewModel.refreshing.value)
        // The refreshed data goes to the view model the content keeps under the key, when it is
        // Loadable. The indicator is offset 60dp when data is shown, and 0dp otherwise.
        SwipeRefresh(pullRefreshStates, { loadingViewModel.refresh(true) { data -> (title?.let { lifeCycle?.viewModelStore?.get(it) } as? Loadable<T>)?.setData(data) } }, indicatorPadding = PaddingValues(if(loadingViewModel.hasData) 60.dp else 0.dp)) {
            content()
        }
    }else content()
}
