/*
 * A no-argument Kotlin function handed to the wallet navigation graph; invoking it finishes the
 * activity hosting the wallet fragment and returns Unit.
 */
package app.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WalletCloseAction extends Lambda implements Function0 {
    final WalletFragment walletFragment;

    WalletCloseAction(WalletFragment walletFragment) {
        super(0);
        this.walletFragment = walletFragment;
    }

    @Override
    public Object invoke() {
        close();
        return Unit.INSTANCE;
    }

    public final void close() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        walletFragment.requireActivity().finish();
    }
}
