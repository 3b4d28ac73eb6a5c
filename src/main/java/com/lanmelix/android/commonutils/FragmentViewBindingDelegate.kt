/*
 * Exposes a Fragment's view binding through a delegated property: assigning it keeps it in a field
 * and tags the binding's root view with it. Reading takes that tag from the fragment's current
 * view.
 */
package com.lanmelix.android.commonutils

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lanmelix.android.R
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding> {
    // Read while onCreateView has not yet returned the root (binding = inflate(...); return binding.root).
    private var inflated: T? = null

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Before the fragment has a view, the stored field is returned instead, and this throws if
        // nothing was assigned yet.
        return (thisRef.view ?: return inflated!!)
            .getTag(R.id.fragment_view_binding_reference) as T
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        inflated = value
        value.root.setTag(R.id.fragment_view_binding_reference, value)
    }
}
