/*
 * Backs a counsellor detail bottom sheet. Closing hides the shared ModalBottomSheetState inside a
 * coroutine scope the caller supplies, and the modalities action sends a navigation event to the
 * shared NavigationStore. The nested factory builds the view model from those same two objects.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanmelix.appointmentsfeature.compose.navigation.EapModalities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState
import app.navhost.NavigationEvent
import app.navhost.NavigationStore

class CounsellorDetailViewModel(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val navigationManager: NavigationStore
) : ViewModel() {

    /**
     * hide() suspends while the sheet animates, so it runs in the caller's scope (for example a
     * composition scope) rather than in viewModelScope.
     */
    fun onCloseClicked(scope: CoroutineScope) {
        scope.launch {
            modalBottomSheetState.hide()
        }
    }

    fun navigateToModalities() {
        navigationManager.navigate(NavigationEvent(EapModalities.INSTANCE))
    }

    class CounsellorDetailViewModelFactory(
        private val modalBottomSheetState: ModalBottomSheetState,
        private val navigationManager: NavigationStore
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and returns this view model for any requested class, through an
         * unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CounsellorDetailViewModel(modalBottomSheetState, navigationManager) as T
        }
    }
}
