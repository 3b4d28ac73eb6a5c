// ContextScope, ScopeCoroutine and startUndispatchedOrReturn are internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

/**
 * Creates a [CoroutineScope] wrapping the given coroutine [context].
 *
 * If the given [context] does not contain a [Job] element, then a default `Job()` is created.
 * This way, cancellation or failure of any child coroutine in this scope cancels all the other children,
 * but does not affect the parent context.
 */
fun createScope(context: CoroutineContext): CoroutineScope {
    // A fresh Job is added only when none is present, so a caller-supplied Job still controls the
    // scope and cancelling it cancels every child.
    return ContextScope(
        if (context[Job] != null) context else context + Job()
    )
}

/**
 * Cancels this scope, including its job and all its children with an optional [cause].
 *
 * @throws IllegalStateException if this scope doesn't have a [Job] in it's [CoroutineScope.coroutineContext].
 */
public fun CoroutineScope.cancelScope(cause: CancellationException? = null) {
    // cancel returns Unit, which is non-null, so error() runs only when the scope has no Job and
    // then throws IllegalStateException.
    coroutineContext[Job]?.cancel(cause) ?: error("Scope cannot be cancelled because it does not have a job: $this")
}

/**
 * Creates a [CoroutineScope] and calls the specified suspending block with this scope.
 * The provided scope inherits its [coroutineContext][CoroutineScope.coroutineContext] from the outer scope, but overrides
 * the context's [Job].
 *
 * This function is designed for _parallel decomposition of work_. When any child coroutine in this scope fails,
 * this scope fails and all the rest of the children are cancelled
 * (for a different behavior see [supervisorScope]). This function returns as soon as the given block and all its children coroutines are completed.
 * A usage example of a parallel decomposition looks like this:
 *
 * ```
 * suspend fun showSomeData() = coroutineScope {
 *
 *     val data = async(Dispatchers.IO) { // <- extension on current scope
 *         ... load some UI data for the Main thread ...
 *     }
 *
 *     withContext(Dispatchers.Main) {
 *         doSomeWork()
 *         val result = data.await()
 *         display(result)
 *     }
 * }
 * ```
 *
 * The scope in this example has the following semantics:
 *  - If `doSomeWork()` throws an exception, the `async` block is cancelled.
 *  - If the outer scope of `showSomeData` is cancelled, both started children are cancelled.
 *  - If the `async` block fails, `doSomeWork()` is cancelled.
 */
suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R {
    // If the block finishes without suspending, its result returns directly. Otherwise this
    // returns the suspended marker and the continuation is resumed later.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = ScopeCoroutine(continuation.context, continuation)
        // The block starts on the current thread without dispatching. The ScopeCoroutine built
        // from the caller's context waits for all children before completing, and a failure in any
        // child fails the whole scope.
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }
}

/**
 * Returns true if this scope is still active.
 *
 * Returns true when the scope has no [Job], otherwise whether its job is active.
 */
val CoroutineScope.isScopeActive: Boolean
    get() {
        // A scope without a Job cannot be cancelled, so it is always reported as active.
        val job = this.coroutineContext[Job]
        if (job != null) {
            return job.isActive
        }
        return true
    }
