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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.text3.isNotNullOrEmpty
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
    // key also names the event view model bound for pull-to-refresh.
    val title = key

    // Keyed on Unit, so load() runs once when this screen enters composition; recompositions don't
    // reload, and re-entering the screen loads again.
    LaunchedEffect(Unit) {
        loadingViewModel.load()
    }

    // The outer wrapper follows useOuterScaffold, while each state's body follows useScaffold.
    LoadingScaffold(loadingViewModel.title, loadingViewModel.showBackArrow, loadingViewModel.useOuterScaffold,{loadingViewModel.onBackArrowClicked()}){
        // Outer pull-to-refresh is on only while there is no data; the Content branch's inner host
        // takes over once hasData is true, so the two never refresh at once.
        val refreshable  = loadingViewModel.refreshable &&  !loadingViewModel.hasData
        val loadingState = loadingViewModel.state
        LoadingHost(loadingViewModel, title, refreshable,{
            when (val value = loadingState.value) {
                is LoadingState.Error ->{
                    LoadingScaffold(loadingViewModel.title, loadingViewModel.showBackArrow, loadingViewModel.useScaffold,{loadingViewModel.onBackArrowClicked()}){
                        if (errorContent !=null) errorContent(value.exception) else ErrorScreens.showRetryError{loadingViewModel.load()}
                    }
                }
                is LoadingState.Empty -> {
                    LoadingScaffold(loadingViewModel.title, loadingViewModel.showBackArrow, loadingViewModel.useScaffold,{loadingViewModel.onBackArrowClicked()}){
                        if (emptyContent !=null) emptyContent() else ErrorScreens.showErrorPreview()
                    }
                }
                is LoadingState.Loading, is LoadingState.Idle -> {
                    LoadingScaffold(loadingViewModel.title, loadingViewModel.showBackArrow, loadingViewModel.useScaffold,{loadingViewModel.onBackArrowClicked()}){
                        if (loadingContent !=null) loadingContent() else LoadingRow(AppThemeProvider.colors.surface)
                    }
                }
                is LoadingState.Content -> {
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

@Composable fun LoadingScaffold(title: String, showBackArrow: Boolean, useScaffold: Boolean, onBackArrowClicked: () -> Unit, content: @Composable () -> Unit){
    // Without a scaffold, the title and back arrow are not shown.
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

@Composable fun <T> LoadingHost(loadingViewModel: LoadingViewModel<T>, title: String?, refreshable: Boolean, content: @Composable () -> Unit){

    // This is remembered per LoadingHost call, so the outer and inner hosts each bind their own
    // reference.
    val eventViewModel          = remember {  mutableStateOf<EventViewModel<T>?>(null) }
    if (refreshable) {
        val lifeCycle               = LocalViewModelStoreOwner.current
        val pullRefreshStates       = rememberSwipeRefreshState(loadingViewModel.refreshing.value)
        // Until the event view model is bound, refresh events are dropped by the safe call. The
        // indicator is offset 60dp when data is shown, and 0dp otherwise.
        SwipeRefresh(pullRefreshStates, { loadingViewModel.refresh(true) { event -> eventViewModel.value?.sendEvent(event)} }, indicatorPadding = PaddingValues(if(loadingViewModel.hasData) 60.dp else 0.dp)) {
            content()
            // Bind the event view model once content is shown and a key is available
            if (eventViewModel.value          == null && loadingViewModel.state.value is LoadingState.Content  && title.isNotNullOrEmpty()){
                // The event view model is scoped to the current ViewModelStoreOwner and keyed by
                // title, so screens sharing a title share one instance. This throws if no owner is
                // provided.
                if(lifeCycle!=null) eventViewModel.value      = viewModel<EventViewModel<T>>(lifeCycle, title) else throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
        }
    }else content()
}
