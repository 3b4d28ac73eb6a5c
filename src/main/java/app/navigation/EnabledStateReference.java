package app.navigation;

import feature.FeatureFlag;

import uw.v_2;

final class EnabledStateReference extends v_2 {
    EnabledStateReference(Object receiver) {
        super(receiver, FeatureFlag.class, "isEnabled", "isEnabled()Z", 0);
    }

    @Override
    public Object get() {
        // Reads isEnabled() fresh on each call, so the result tracks the flag's state.
        return ((FeatureFlag)this.j).isEnabled();
    }
}
