package com.lanmelix.android.hubkitcomponents;

/**
 * Default change handler. It accepts the component and ignores it, so onInputChanged can always be
 * invoked without checks.
 */
final class NoOpInputChangeHandler extends uw.p_2 implements tw.l_2<TextInputEntryComponent, iw.t_2> {
    public static final NoOpInputChangeHandler INSTANCE = new NoOpInputChangeHandler();

    NoOpInputChangeHandler() {
        super(1);
    }

    public final void ignoreChange(TextInputEntryComponent textInputEntryComponent) {
        uw.o_2.f(textInputEntryComponent, "it");
    }

    @Override
    public iw.t_2 b(TextInputEntryComponent textInputEntryComponent) {
        ignoreChange(textInputEntryComponent);
        return iw.t_2.a;
    }
}
