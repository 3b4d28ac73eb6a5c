/*
 * Holds a paged list and grows it on demand: onNextPage runs the stored loader, appends the loaded
 * content to the current list and takes the loaded page's last-page flag, or marks a failed load
 * on error.
 */
package app.pagination

import paging.Paginator
import kotlin.coroutines.cancellation.CancellationException

data class PaginatedState<T>(
    val content: List<T>,
    val isLastPage: Boolean,
    val nextPageFailedToLoad: Boolean = false,
    val isLoadingData: Boolean = false,
    val queryPaginator: Paginator = Paginator(),
    private val nextPage: suspend () -> PaginatedState<T>,
) {
    /**
     * Throws only on cancellation. Any other failure from nextPage returns this state with only
     * nextPageFailedToLoad and isLoadingData changed.
     */
    suspend fun onNextPage(): PaginatedState<T> {
        return try {
            val newPageData = nextPage()
            try {
                copy(
                    content = content.toMutableList().also {
                        it.addAll(newPageData.content)
                    },
                    isLastPage = newPageData.isLastPage,
                    nextPageFailedToLoad = false,
                    isLoadingData = false
                )
            } catch (e: Exception) {
                copy(
                    nextPageFailedToLoad = true,
                    isLoadingData = false
                )
            }
        } catch (e: CancellationException) {
            // Rethrown ahead of the general catch so that cancelling the coroutine is not recorded
            // as a failed page.
            throw e
        } catch (e: Exception) {
            copy(
                nextPageFailedToLoad = true,
                isLoadingData = false
            )
        }

    }
}

fun <T> providePaginatedStateForPreview(content: List<T>, isLastPage: Boolean = true): PaginatedState<T> {
    // The loader returns the same content with isLastPage true, so one page load in a preview
    // shows the items twice and then stops.
    return PaginatedState(content, isLastPage, nextPage =  { providePaginatedStateForPreview(content) } )
}
