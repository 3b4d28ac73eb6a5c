// Kotlin form of ActionableMessage.java and of PreviewSingletons.java's icon (decompiled Compose calling compiled names Java can't reach); both stay out of the build (README).
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.lanmelix.android.R
import theme.AppTheme

/**
 * Defaults are read during composition, so title, text and the styles follow the current string
 * resources and AppTheme, which must be provided above this call.
 */
object ActionableMessage {
    /**
     * A centred column of icon, title, text and, when showButton is true, a button on
     * backgroundColor.
     */
    @Composable
    fun showMessage(
        title: String = stringResource(R.string.error_title),
        text: String = stringResource(R.string.error_message),
        titleStyle: TextStyle = AppTheme.typography.title,
        textStyle: TextStyle = AppTheme.typography.body,
        icon: @Composable () -> Unit = { Image(painterResource(R.drawable.message_image), null, Modifier.size(150.dp, 195.dp)) },
        backgroundColor: Color = AppTheme.colors.background,
        buttonText: String = "",
        showButton: Boolean = false,
        onClick: () -> Unit = {},
    ) {
        // fillMaxHeight makes the column as tall as its parent, so Arrangement.Center centres the
        // content vertically; the background comes before the padding, so it also covers the
        // padded edge.
        Column(
            Modifier.fillMaxHeight().fillMaxWidth().background(backgroundColor).padding(AppTheme.dimensions.padding),
            Arrangement.Center,
            Alignment.CenterHorizontally,
        ) {
            // The default icon is a 150 by 195 dp image with no content description.
            icon()
            Text(title, style = titleStyle)
            // Only the text gets a top gap; the title sits right under the icon.
            Text(text, Modifier.padding(top = AppTheme.dimensions.padding), style = textStyle)
            if (showButton) {
                // buttonText defaults to the empty string, so showButton without buttonText draws
                // a button with a blank label; the padding puts a gap above and below it.
                Button(onClick, Modifier.padding(vertical = AppTheme.dimensions.padding)) { Text(buttonText) }
            }
        }
    }
}
