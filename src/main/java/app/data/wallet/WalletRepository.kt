/*
 * Gives the screens wallet calls in two forms. Each Rx method takes the web source's call and
 * composes it with TransformerFactory's network transformer. The suspend form instead passes the
 * fetched response through LifeWorksErrorMapper.checkResponse. The two paths share only the web
 * source.
 */
package app.data.wallet

import app.rx.TransformerFactory
import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class WalletRepository(
    private val webSource: wallet.WalletRepository,
    private val mTransformerFactory: TransformerFactory,
    private val lifeworksThrowableConverter: LifeWorksErrorMapper
) {

    /**
     * Deleting a payment method goes through the web source's updateWalletType with the given
     * type. The transformer is typed Any because a Completable carries no value.
     */
    fun deletePaymentMethod(type: String): Completable {
        return webSource.updateWalletType(type)
            .compose(mTransformerFactory.getNetworkTransformer<Any>())
    }

    fun getWallet(): Single<LifeWorksResponse<Wallet>> {
        return webSource.getWallet()
            .compose(mTransformerFactory.getNetworkTransformer<LifeWorksResponse<Wallet>>())
    }

    /**
     * Here the mapper, not the network transformer, decides what the response's error turns into.
     */
    suspend fun getWalletCoroutine(): LifeWorksResponse<Wallet> =
        lifeworksThrowableConverter.checkResponse(webSource.fetchWallet())

    fun getWalletTransactions(
        query: Map<String, Any>
    ): Single<LifeWorksResponse<List<WalletTransaction>>> {
        return webSource.getTransactions(query)
            .compose(mTransformerFactory.getNetworkTransformer<LifeWorksResponse<List<WalletTransaction>>>())
    }

    /**
     * Posting a transaction calls the web source's cancelTransaction with the query and the
     * transaction id.
     */
    fun postWalletTransaction(query: Map<String, Any>, id: String): Completable {
        return webSource.cancelTransaction(query, id)
            .compose(mTransformerFactory.getNetworkTransformer<Any>())
    }

    /**
     * Unlike the other calls, the withdrawal comes from observeTransactions as an Observable, so
     * it may emit more than one response.
     */
    fun postWalletWithdrawal(
        query: Map<String, Any>
    ): Observable<LifeWorksResponse<WalletTransaction>> {
        return webSource.observeTransactions(query)
            .compose(mTransformerFactory.getNetworkTransformer<LifeWorksResponse<WalletTransaction>>())
    }
}
