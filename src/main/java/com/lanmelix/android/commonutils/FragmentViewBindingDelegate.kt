package com.lanmelix.android.commonutils

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lanmelix.android.R
import kotlin.reflect.KProperty

/**
 * The binding is stored as a tag on its root view.
 */
class FragmentViewBindingDelegate<T : ViewBinding> {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return thisRef
            .requireView()
            .getTag(R.id.fragment_view_binding_reference) as T
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        value.root.setTag(R.id.fragment_view_binding_reference, value)
    }
}
