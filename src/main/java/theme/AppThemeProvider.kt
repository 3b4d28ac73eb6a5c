package theme

import app.theme.ThemeAccess

/** The same theme as app.theme.ThemeProvider, under the name the loading screen and previews use. */
object AppThemeProvider : ThemeAccess()
