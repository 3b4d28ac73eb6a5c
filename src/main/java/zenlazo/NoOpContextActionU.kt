/*
 * A no-op handler of type (Context) -> Unit for places needing an action.
 */
package zenlazo

import android.content.Context

internal object NoOpContextActionU : (Context) -> Unit {
    override fun invoke(context: Context) {
        // No-op
    }
}
