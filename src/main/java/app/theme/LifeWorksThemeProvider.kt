package app.theme

/** The same theme as [ThemeProvider], under the name the wallet and notification screens use. */
object LifeWorksThemeProvider : ThemeAccess()
