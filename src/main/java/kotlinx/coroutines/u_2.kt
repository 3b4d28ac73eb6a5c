/*
 * Suspends the caller for a given time, using the delay support found in its context.
 */
package kotlinx.coroutines

import coroutine.DelayDefaults
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object u_2 {

    @JvmStatic
    suspend fun a(timeMillis: Long) {
        if (timeMillis <= 0) return // don't delay
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val cont = g_2<Unit>(uCont.intercepted(), 1)
            cont.u()
            // Long.MAX_VALUE skips scheduling, so the timer never resumes this continuation.
            if (timeMillis < Long.MAX_VALUE) {
                b(cont.context).z(timeMillis, cont)
            }
            cont.r()
        }
    }

    @JvmStatic
    fun b(context: CoroutineContext): t_2 = context[ContinuationInterceptor] as? t_2 ?: DelayDefaults.defaultDelay()
}
