package theme

import androidx.compose.runtime.Composable
import app.theme.ThemeAccess
import app.theme.lifeWorksTheme

/** The app theme: `AppTheme { ... }` applies it, and its members read it (see [ThemeAccess]). */
object AppTheme : ThemeAccess() {
    @Composable
    operator fun invoke(content: @Composable () -> Unit) = lifeWorksTheme(content)
}
