package app.theme

/** The same theme as [ThemeProvider], under the name the booking screens use. */
object AppTheme : ThemeAccess()
