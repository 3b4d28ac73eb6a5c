/*
 * Dagger factory for ErrorPresenter: one shared factory instance, created on first use through the
 * holder class, builds a new presenter on every get call.
 */
package app.errors;

import dagger.internal.Factory;

public final class ErrorPresenterProvider implements Factory<ErrorPresenter> {
    private static final class Holder {
        private static final ErrorPresenterProvider INSTANCE = new ErrorPresenterProvider();
    }

    public static ErrorPresenterProvider getInstance() {return ErrorPresenterProvider.Holder.INSTANCE;}

    public static ErrorPresenter create() {return new ErrorPresenter();}

    @Override
    public ErrorPresenter get() {return create();}
}
