/*
 * Supplies one shared Function1 callback, INSTANCE, that takes a TextInputEntryComponent and does
 * nothing but reject null. InputModel wraps it as its default onInputChanged handler.
 */
package com.lanmelix.android.hubkitcomponents;

final class NoOpInputChangeHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TextInputEntryComponent, kotlin.Unit> {
    public static final NoOpInputChangeHandler INSTANCE = new NoOpInputChangeHandler();

    NoOpInputChangeHandler() {
        super(1);
    }

    public final void ignoreChange(TextInputEntryComponent textInputEntryComponent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textInputEntryComponent, "it");
    }

    @Override
    public kotlin.Unit invoke(TextInputEntryComponent textInputEntryComponent) {
        ignoreChange(textInputEntryComponent);
        return kotlin.Unit.INSTANCE;
    }
}
