@file:JvmName("Utils")

package utils

import android.content.Context
import browser.UrlLauncher
import clipboard.TooltipHelper
import mail.EmailSender

/**
 * Null for an empty text, so it can fall through to another value with ?:.
 */
fun String.emptyToNull(): String? = ifEmpty { null }

fun Collection<*>?.hasMultipleItems(): Boolean = this != null && size > 1

fun Context.copyToClipboard(text: String, onCopied: () -> Unit) =
    TooltipHelper.copyToClipboard(this, text, onCopied = onCopied)

fun openCustomTabs(context: Context, url: String) = UrlLauncher.openUrl(context, url)

fun Context.openUrl(url: String) = UrlLauncher.openUrl(this, url)

/**
 * An empty recipient leaves the address for the user to fill in.
 */
fun Context.openEmail(to: String = "", subject: String, body: String) =
    EmailSender.sendEmail(this, to, subject, body)

/**
 * The texts that are there, joined; null when there are none.
 */
fun List<String?>.joinWithSeparator(separator: String): String? =
    filterNotNull().takeIf { it.isNotEmpty() }?.joinToString(separator)
