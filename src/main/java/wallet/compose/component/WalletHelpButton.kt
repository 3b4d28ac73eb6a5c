/*
 * Draws a text-only button labelled with the wallet help title in the theme's primary colour and
 * body1 style, and runs the caller's onClick when it is tapped.
 */
package wallet.compose.component

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lanmelix.android.R

/**
 * The link under the wallet summary that opens the wallet help.
 */
@Composable
fun WalletHelpButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(
            text = stringResource(R.string.fragment_wallet_help_title),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.body1,
        )
    }
}
