package app.navigation;

import appcore.BenefitCategories;

import uw.p_2;

final class HasPerksProgramSupplier extends p_2<Boolean> implements tw.a_2<Boolean> {
    public static final app.navigation.HasPerksProgramSupplier INSTANCE = new app.navigation.HasPerksProgramSupplier();

    HasPerksProgramSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // True when at least one benefit category is available. An empty list gives false.
        return !BenefitCategories.availableCategories().isEmpty();
    }
}
