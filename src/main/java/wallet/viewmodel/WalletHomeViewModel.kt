/*
 * Builds the wallet home's title and subtitle once, from a wallet and a company that were fetched
 * beforehand, and turns the help and back actions into navigation events. The companion's suspend
 * functions load both inputs, and the Factory then passes them to the constructor, so loading must
 * finish before the view model is created. Nothing here writes to either state afterwards.
 */
package wallet.viewmodel

import analytics.AnalyticScreenHelper
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.company.CompanyRepository
import app.data.wallet.WalletRepository
import app.navhost.NavigateUp
import app.navhost.NavigationEvent
import app.navhost.NavigationStore
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.lifeworksdata.company.responses.Company
import com.lanmelix.android.lifeworksdata.core.CurrencyFormat
import com.lanmelix.android.lifeworksdata.core.PriceFormatter
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet
import com.lanmelix.walletfeature.compose.navigation.WalletHelp

/**
 * The wallet home: the available balance as the title, and the company's minimum withdrawal as
 * the subtitle (empty when the company sets none).
 */
class WalletHomeViewModel(
    private val analyticsScreenHelper: AnalyticScreenHelper,
    private val navigationStore: NavigationStore,
    wallet: Wallet,
    company: Company,
) : ViewModel() {

    /**
     * Formats the available amount together with the wallet's currency code.
     */
    val title: State<String> = mutableStateOf(CurrencyFormat.formatAmountWithCode(wallet.available, wallet.currency))

    /**
     * A company with no minimum withdrawal yields an empty string rather than null, so the screen
     * can show the text without a check.
     */
    val subtitle: State<String> = mutableStateOf(company.minimumWithdrawAmount?.let { PriceFormatter.format(it) } ?: "")

    /**
     * Tracks under the fully qualified class name, whereas the booking view models pass the simple
     * name.
     */
    fun onScreenLaunched() =
        analyticsScreenHelper.trackScreen(AnalyticScreen.WalletInfo.INSTANCE, WalletHomeViewModel::class.java.name)

    fun onWalletHelpClicked() = navigationStore.navigate(NavigationEvent(WalletHelp.INSTANCE))

    fun onBackArrowClicked() = navigationStore.navigate(NavigateUp.instance)

    class Factory(
        private val analyticsScreenHelper: AnalyticScreenHelper,
        private val navigationStore: NavigationStore,
        private val wallet: Wallet,
        private val company: Company,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            WalletHomeViewModel(analyticsScreenHelper, navigationStore, wallet, company) as T
    }

    companion object {
        /**
         * Returns the response wrapper; the Factory needs the bare Wallet, so its body must be
         * taken out first.
         */
        suspend fun fetchWallet(walletRepository: WalletRepository): LifeWorksResponse<Wallet> =
            walletRepository.getWalletCoroutine()

        suspend fun fetchCompany(companyRepository: CompanyRepository): Company =
            companyRepository.loadCompany()
    }
}
