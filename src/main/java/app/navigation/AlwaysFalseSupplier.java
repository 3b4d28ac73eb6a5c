package app.navigation;

import uw.p_2;

final class AlwaysFalseSupplier extends p_2<Boolean> implements tw.a_2<Boolean> {
    public static final app.navigation.AlwaysFalseSupplier INSTANCE = new app.navigation.AlwaysFalseSupplier();

    AlwaysFalseSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Constant false, independent of any flag or state.
        return false;
    }
}
