package theme

import app.theme.ThemeAccess

/** The same theme as app.theme.ThemeProvider, under the name the error content uses. */
object ThemeProvider : ThemeAccess()
