// Kotlin form of PreviewComposables.java and its lambdas TitlePreviewContent.java, BodyPreviewContent.java (decompiled Compose calling compiled names Java can't reach); those stay out of the build (README).
package notificationpreview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.ThemeProvider
import theme.ThemeImages

/** The images a notification card's icon shows while loading (title) and on failure (body). */
object PreviewComposables {
    val titlePreview: @Composable () -> Unit = {
        Image(painterResource(ThemeImages.primary), null, Modifier.size(ThemeProvider.dimensions.padding))
    }

    val bodyPreview: @Composable () -> Unit = {
        Image(painterResource(ThemeImages.secondary), null, Modifier.size(ThemeProvider.dimensions.padding))
    }
}
