/*
 * Turns Apollo's callback-based call into a suspending function. The call is enqueued, its first
 * response or failure resumes the coroutine, and cancelling the coroutine cancels the call.
 */
package app.apollo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> ApolloCall<T>.awaitResponse(): Response<T> = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
        // Cancelling the coroutine also cancels the running Apollo call, so the request does not
        // outlive its caller.
        cancel()
    }
    enqueue(object : ApolloCall.Callback<T>() {
        // Guards against resuming the continuation more than once.
        private val called = AtomicBoolean(false)
        override fun onResponse(response: Response<T>) {
            // getAndSet lets only the first of onResponse or onFailure resume, because a
            // continuation may be resumed only once.
            if (called.getAndSet(true)) return
            continuation.resume(response)
        }

        override fun onFailure(e: ApolloException) {
            if (called.getAndSet(true)) return
            continuation.resumeWithException(e)
        }
    })
}
