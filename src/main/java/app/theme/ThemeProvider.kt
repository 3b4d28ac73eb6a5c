// Kotlin form of ThemeProvider.java (decompiled Compose calling compiled names Java can't reach); ThemeProvider.java stays out of the build (README).
package app.theme

/** The theme's colours, dimensions, text sizes and text styles (see [ThemeAccess]). */
object ThemeProvider : ThemeAccess()
