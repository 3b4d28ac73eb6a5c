/*
 * Kotlin property reference bound to a FeatureFlag receiver that exposes its isEnabled getter; get
 * casts the receiver, so any other receiver type fails with ClassCastException.
 */
package app.navigation;

import feature.FeatureFlag;

import kotlin.jvm.internal.PropertyReference0Impl;

final class IsEnabledReference extends PropertyReference0Impl {
    IsEnabledReference(Object receiver) {
        super(receiver, FeatureFlag.class, "isEnabled", "isEnabled()Z", 0);
    }

    @Override
    public Object get() {
        return ((FeatureFlag)this.receiver).isEnabled();
    }
}
