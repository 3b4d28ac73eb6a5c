/*
 * Builds the wallet home screen in two stages: a route loads the wallet and company data behind a
 * loading screen, then a view model drives a stateless body. WalletHomeRoute creates a
 * LoadingViewModel whose loader fetches the wallet, then the company, and pairs them. The loading
 * screen's content lambda receives that pair and builds WalletHomeViewModel from it.
 * WalletHomeScreen reads title and subtitle from that view model and passes its click handlers
 * down, so WalletHomeBody works only from the values and callbacks it is given.
 */
package wallet.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import analytics.AnalyticScreenHelper
import app.company.CompanyRepository
import app.data.wallet.WalletRepository
import app.navhost.NavigationStore
import app.text3.isNotNullOrEmpty
import app.theme.LifeWorksThemeProvider
import app.ui.components.Button
import app.ui.components.ButtonSize
import app.ui.components.ButtonColors.DefaultColors
import ui.loading.LoadingScreen
import ui.loading.LoadingViewModel
import com.lanmelix.android.R
import wallet.compose.component.WalletHelpButton
import wallet.viewmodel.WalletHomeViewModel
import com.lanmelix.android.lifeworksdata.company.responses.Company
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet

@Composable
fun WalletHomeScreen(walletHomeViewModel: WalletHomeViewModel) {
    // The key is a constant, so this effect runs once when the screen enters composition and is
    // not restarted by recompositions.
    LaunchedEffect("ScreenLaunched") {
        walletHomeViewModel.onScreenLaunched()
    }

    // Passing method references keeps the body unaware of the view model, so it can be rendered
    // with plain values.
    WalletHomeBody(
        title = walletHomeViewModel.title.value,
        subtitle = walletHomeViewModel.subtitle.value,
        onHelpClick = walletHomeViewModel::onWalletHelpClicked,
        onBackClick = walletHomeViewModel::onBackArrowClicked
    )
}

@Composable
fun WalletHomeRoute(
    walletDataManager: WalletRepository,
    companyDataManager: CompanyRepository,
    analyticsScreenHelper: AnalyticScreenHelper,
    navigationManager: NavigationStore
) {
    // The factory is used only when the view model store has no LoadingViewModel of this type yet,
    // so the loader keeps the repositories captured on first creation. The loader fetches the
    // wallet and then the company, one after the other, and returns them as a Pair.
    val loadingViewModel = viewModel<LoadingViewModel<Pair<LifeWorksResponse<Wallet>, Company>>>(
        factory = LoadingViewModel.Factory(
            loader = {
                val wallet = WalletHomeViewModel.fetchWallet(walletDataManager)
                val company = WalletHomeViewModel.fetchCompany(companyDataManager)
                wallet to company
            },
            navigationStore = navigationManager,
            stringResource(R.string.wallet_loading_message),
            false,
            false,
            true
        )
    )

    // The lambda's data is the loaded Pair: first is the whole wallet response, of which only its
    // body reaches the view model, and second is the company.
    LoadingScreen(
        viewModel = loadingViewModel
    ) { data ->
        val walletHomeViewModel = viewModel<WalletHomeViewModel>(
            factory = WalletHomeViewModel.Factory(
                analyticsScreenHelper,
                navigationManager,
                data.first.body,
                data.second
            )
        )
        // WalletHomeScreen runs only inside the loaded content, so its launch effect starts after
        // the data has arrived.
        WalletHomeScreen(walletHomeViewModel)
    }
}

@Composable
private fun WalletHomeBody(
    title: String,
    subtitle: String,
    onHelpClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The Scaffold's inner padding is ignored by the content lambda.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onBackClick() }) {
                        // A null contentDescription gives the back icon no spoken label for
                        // accessibility services.
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                actions = {},
                backgroundColor = LifeWorksThemeProvider.colors.primary,
                contentColor = LifeWorksThemeProvider.colors.onPrimary
            )
        },
        content = { _ ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LifeWorksThemeProvider.colors.background)
            ) {
                // This inner column draws the surface-coloured card over the outer background and
                // centres its children horizontally.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LifeWorksThemeProvider.colors.surface)
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.wallet_home_header),
                        style = LifeWorksThemeProvider.textStyles.label,
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = title,
                        color = LifeWorksThemeProvider.colors.primary,
                        style = LifeWorksThemeProvider.textStyles.title,
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Button(
                        text = stringResource(R.string.wallet_home_button),
                        modifier = Modifier.fillMaxWidth(),
                        size = ButtonSize.SmallSize,
                        colors = DefaultColors,
                        false
                    ) {}

                    // subtitle is a non-null String, so this check only filters out an empty one.
                    // For an empty subtitle both the spacer and the text are skipped, leaving 24
                    // dp between the button and the help button. Otherwise that gap is 16 dp, then
                    // the subtitle text, then 24 dp.
                    if (subtitle.isNotNullOrEmpty()) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // The subtitle is inserted as the format argument of the string resource.
                        Text(
                            text = stringResource(R.string.wallet_home_subtitle, subtitle),
                            color = LifeWorksThemeProvider.colors.secondaryText,
                            style = LifeWorksThemeProvider.textStyles.body
                        )
                    }

                    Spacer(modifier = Modifier.height(24.dp))
                    // The help button receives the same callback that WalletHomeScreen takes from
                    // the view model.
                    WalletHelpButton(onHelpClick)
                }
            }
        }
    )
}
