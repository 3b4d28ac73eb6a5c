/*
 * Opens a URL from any Context by delegating to UrlLauncher.
 */
@file:JvmName("Browser")

package app.browser

import android.content.Context
import browser.UrlLauncher

fun Context.launchBrowser(url: String) = UrlLauncher.openUrl(this, url)
