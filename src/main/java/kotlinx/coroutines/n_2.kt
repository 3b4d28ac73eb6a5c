/*
 * Helpers for coroutine contexts. They pick the default scheduler from a system property, build a
 * debug name, and merge a scope's context with a new one. They also walk caller stack frames to
 * find the nearest z0_2 frame and pass it the old thread-context value.
 */
package kotlinx.coroutines

import kotlinx.coroutines.CoroutineId
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import app.coroutines.DebugFlags
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.internal.SystemPropsKt
import kotlinx.coroutines.scheduling.DefaultScheduler

object n_2 {

    // Read once from the "kotlinx.coroutines.scheduler" system property; unset, empty or "on" enables the scheduler.
    private val a: Boolean = when (val value = SystemPropsKt.systemProp("kotlinx.coroutines.scheduler")) {
        // Any other value makes error() throw while the object initializes, so no method of n_2
        // becomes usable.
        null, "", "on" -> true
        "off" -> false
        else -> error("System property 'kotlinx.coroutines.scheduler' has unrecognized value '$value'")
    }

    @JvmStatic
    fun a(): o_2 = if (a) DefaultScheduler.INSTANCE else i_2.j

    @JvmStatic
    fun b(context: CoroutineContext): String? {
        // Returns null unless debug mode is on and the context carries a CoroutineId. A missing
        // name falls back to "coroutine" before the name and id are joined with '#'.
        if (!DebugFlags.isDebugMode()) return null
        val coroutineId = context[CoroutineId.j] ?: return null
        val coroutineName = context[CoroutineName.j]?.D() ?: "coroutine"
        return coroutineName + "#" + coroutineId.D()
    }

    @JvmStatic
    fun c(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
        val combined = scope.z() + context
        // In debug mode each call takes the next value of the shared counter as a new id. Elements
        // from context override same-keyed elements from the scope.
        val debug = if (DebugFlags.isDebugMode()) combined + CoroutineId(DebugFlags.coroutineIdCounter().incrementAndGet()) else combined
        // Add the default dispatcher when no interceptor is present
        return if (combined !== Dispatchers.a() && combined[ContinuationInterceptor] == null) debug + Dispatchers.a() else debug
    }

    @JvmStatic
    fun d(frame: CoroutineStackFrame): z0_2<*>? {
        var current: CoroutineStackFrame = frame
        // The starting frame is checked for v_2 but never returned, so the first candidate is its
        // caller. Meeting a v_2 frame or the end of the chain first gives null.
        do {
            if (current is v_2<*>) return null
            current = current.callerFrame ?: return null
        } while (current !is z0_2<*>)
        return current as z0_2<*>
    }

    @JvmStatic
    fun e(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): z0_2<*>? {
        if (continuation !is CoroutineStackFrame) return null
        // Only a context holding an a1_2.f element leads to the frame walk; otherwise there is no
        // caller and no W0 call.
        if (context[a1_2.f] == null) return null
        val caller = d(continuation)
        caller?.W0(context, oldValue)
        return caller
    }
}
