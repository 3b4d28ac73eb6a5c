/*
 * Forwards wallet and transaction calls to the wallet service, null-checking arguments and casting
 * query maps to the service's parameter type. It keeps no state besides the service. Each method
 * returns the service's result unchanged, either an Rx type or, for fetchWallet, the Kotlin
 * coroutine result.
 */
package wallet;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import wallet2.WalletService;

public final class WalletRepository {
    private final WalletService walletService;

    public WalletRepository(WalletService walletService) {
        Intrinsics.checkNotNullParameter(walletService, "walletService");
        this.walletService = walletService;
    }

    /**
     * The type is passed only to the service's removePaymentInfo call.
     */
    public final Completable updateWalletType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this.walletService.removePaymentInfo(type);
    }

    public final Single<LifeWorksResponse<Wallet>> getWallet() {
        return this.walletService.requestWallet();
    }

    /**
     * Called from Kotlin as a suspending function; the Object result comes straight from the
     * service's getWallet.
     */
    public final Object fetchWallet(Continuation<? super LifeWorksResponse<Wallet>> continuation) {
        return this.walletService.getWallet(continuation);
    }

    public final Single<LifeWorksResponse<List<WalletTransaction>>> getTransactions(Map<String, ? extends Object> query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The wildcard map is cast only to match the service signature, so the same map object is
        // passed on, not a copy.
        return this.walletService.listTransactions((Map<String, Object>) query);
    }

    public final Completable cancelTransaction(Map<String, ? extends Object> query, String id) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(id, "id");
        // The id goes first here, followed by the query, which is the reverse of this method's own
        // parameter order.
        return this.walletService.queryTransaction(id, (Map) query);
    }

    public final Observable<LifeWorksResponse<WalletTransaction>> observeTransactions(Map<String, ? extends Object> query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Returns the Observable from the service's withdraw call, with the same map cast as in
        // getTransactions.
        return this.walletService.withdraw((Map<String, Object>) query);
    }
}
