package app.navigation;

import uw.p_2;

final class DisabledFlagSupplier extends p_2<Boolean> implements tw.a_2<Boolean> {
    public static final app.navigation.DisabledFlagSupplier INSTANCE = new app.navigation.DisabledFlagSupplier();

    DisabledFlagSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Constant false, independent of any flag or state.
        return false;
    }
}
