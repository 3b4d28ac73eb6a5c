/*
 * Runs a dispatched continuation as a scheduler task. run switches in the continuation's thread
 * context and reads the state through f. It then resumes the continuation with the job's
 * cancellation cause, an exception stored in the state, or the plain value. Subclasses supply the
 * continuation through b and the state through f, and may override the hook a and the extractors c
 * and d. e merges failures from the resume path and from the task context's g call into one
 * CoroutinesInternalError.
 */
package kotlinx.coroutines

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutinesInternalError
import app.coroutines.DebugFlags
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.internal.ThreadContextKt
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.scheduling.Task

abstract class w_2<in T>(
        @JvmField var m: Int
) : Task() {
    abstract fun b(): Continuation<T>

    /**
     * Called when the job was cancelled before the continuation could be resumed.
     */
    open fun a(state: Any?, cause: Throwable) { }

    /**
     * Subclasses of [w_2] should define a resulting value.
     */
    abstract fun f(): Any?

    final override fun run() {
        // m must be set before the task runs; when assertions are enabled, -1 fails this check.
        if (DebugFlags.assertionsEnabled() && m == -1) throw AssertionError()
        // Read before the try so that the outer finally can still call g on it even if resuming
        // fails.
        val taskContext = j
        var fatalException: Throwable? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val delegate = b() as DispatchedContinuation<T>
            val continuation = delegate.t
            val countOrElement = delegate.w
            val context = continuation.context
            val oldValue = ThreadContextKt.updateThreadContext(context, countOrElement)
            val undispatchedCompletion: z0_2<*>? =
                    if (oldValue !== ThreadContextKt.NO_THREAD_ELEMENTS) n_2.e(continuation, context, oldValue) else null
            try {
                val continuationContext = continuation.context
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                val state = f()
                val exception = c(state)
                /*
                 * If the job was cancelled before the continuation could be resumed,
                 * the continuation is completed with the cancellation exception.
                 */
                val job = if (exception == null && x_2.b(m)) continuationContext[Job.q] else null
                if (job !== null && !job.c()) {
                    val cause = job.l()
                    a(state, cause)
                    continuation.resumeWith(Result.failure(
                            if (DebugFlags.recoverStackTraces() && continuation is CoroutineStackFrame)
                                kotlinx.coroutines.internal.StackTraceRecoveryKt.recoverStackTrace(cause, continuation) else cause
                    ))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resumeWith(Result.success(d<T>(state)))
                }
            } finally {
                // The old context is restored unless an undispatched completion exists and its
                // V0() returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.V0()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // runCatching stops a failure in g from replacing the fatal exception, so e receives
            // both failures.
            val result = runCatching { taskContext.g() }
            e(fatalException, result.exceptionOrNull())
        }
    }

    open fun c(state: Any?): Throwable? = (state as? CompletedExceptionally)?.a

    @Suppress("UNCHECKED_CAST")
    open fun <T> d(state: Any?): T = state as T

    fun e(exception: Throwable?, finallyException: Throwable?) {
        // For example, a resume failure plus a failure from g yields one error. Its cause is the
        // resume failure, with the failure from g attached as suppressed.
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException

        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                cause!!)
        p_2.a(b().context, reason)
    }
}
