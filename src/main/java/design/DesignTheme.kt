package design

import app.theme.ThemeAccess

/** The same theme as app.theme.ThemeProvider, under the name the suggested-appointment screen uses. */
object DesignTheme : ThemeAccess()
