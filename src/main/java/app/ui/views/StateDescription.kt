@file:JvmName("StateDescription")

package app.ui.views

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString

/**
 * The state read out after the view's label (for example "expanded"). The lambda runs each time
 * node info is built, so it follows the current state. Replaces any delegate already on the view.
 */
fun View.setStateDescription(state: () -> AndroidString) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.stateDescription = state().resolve(host.context)
        }
    })
}
