/*
 * Composable body that WalletFragment places inside the LifeWorks theme. It passes the fragment's
 * wallet repository, company repository, analytics helper and a WalletCloseAction to
 * WalletNavGraph.setupWalletNavGraph. It reads them through the fragment's getters, so a call made
 * before injection throws.
 */
package app.wallet;

import androidx.compose.runtime.Composer;

import com.lanmelix.walletfeature.compose.navigation.WalletNavGraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class WalletNavContent extends Lambda implements Function2 {
    final WalletFragment walletFragment;

    WalletNavContent(WalletFragment walletFragment) {
        super(2);
        this.walletFragment = walletFragment;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer existingComposer, int changed) {
        // Same skip test as the outer content: with changed = 2 and a skipping Composer the group
        // is skipped; otherwise the navigation graph is built.
        if ((changed & 0xb ^ 2) != 0 || !existingComposer.getSkipping()) {
            WalletNavGraph.setupWalletNavGraph(walletFragment.getWalletDataManager(), walletFragment.getCompanyDataManager(), walletFragment.getAnalyticScreenHelper(), new WalletCloseAction(walletFragment), existingComposer, 584);
        } else {
            existingComposer.skipToGroupEnd();
        }
    }
}
