// Kotlin form of ErrorContentKt.java and of ButtonSamples.java's button content (decompiled Compose calling compiled names Java can't reach); both stay out of the build (README).
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.lanmelix.android.R
import theme.ThemeProvider
import theme.ThemeStrings

/**
 * A full-width error panel with a centred title, message and retry button.
 */
@Composable
fun ErrorContent(
    title: String = stringResource(ThemeStrings.errorTitle),
    message: String = stringResource(ThemeStrings.errorMessage),
    titleColor: TextStyle = ThemeProvider.textStyles().title,
    messageColor: TextStyle = ThemeProvider.textStyles().body,
    backgroundColor: Color = ThemeProvider.colors().background,
    onRetryClicked: () -> Unit,
) {
    // The background goes before the padding so the colour also covers the padded area.
    Column(
        Modifier.wrapContentHeight().fillMaxWidth().background(backgroundColor).padding(ThemeProvider.dimensions().screenPadding),
        Arrangement.Center,
        Alignment.CenterHorizontally,
    ) {
        Text(title, style = titleColor)
        Text(message, Modifier.padding(top = ThemeProvider.dimensions().itemSpacing), style = messageColor)
        Button(onRetryClicked, Modifier.padding(top = ThemeProvider.dimensions().itemSpacing)) {
            Text(stringResource(R.string.button_label))
        }
    }
}

/** The error panel with its default texts and colours. */
@Composable
fun ErrorScreen(onRetryClicked: () -> Unit) = ErrorContent(onRetryClicked = onRetryClicked)
