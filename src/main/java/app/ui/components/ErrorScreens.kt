// Kotlin form of ErrorScreens.java (decompiled Compose calling compiled names Java can't reach); ErrorScreens.java stays out of the build (README).
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lanmelix.android.R

object ErrorScreens {
    /** error_title and error_description without a button. */
    @Composable
    fun showErrorPreview() {
        ActionableMessage.showMessage(stringResource(R.string.error_title), stringResource(R.string.error_description))
    }

    /** error_title and error_description with a retry button. */
    @Composable
    fun showRetryError(onRetryClicked: () -> Unit) {
        ActionableMessage.showMessage(
            stringResource(R.string.error_title),
            stringResource(R.string.error_description),
            buttonText = stringResource(R.string.retry),
            showButton = true,
            onClick = onRetryClicked,
        )
    }
}
