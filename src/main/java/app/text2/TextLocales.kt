/*
 * Turns a compat locale list into a platform LocaleList, either wrapped in a LocaleSpan for styled
 * text or set on a TextPaint.
 */
package app.text2

import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.core.os.LocaleListCompat
import android.text.TextPaint

object TextLocales {
    fun toLocaleSpan(localeList: LocaleListCompat): Any {
        // The non-null assertion throws if any index yields no locale.
        val locales = Array(localeList.size()) { LocaleConverter.toLocale(localeList.get(it)!!) }
        val locale = LocaleList(*locales)
        return LocaleSpan(locale)
    }

    fun applyTextLocales(textPaint: TextPaint, localeList: LocaleListCompat) {
        val localeArray = Array(localeList.size()) { LocaleConverter.toLocale(localeList.get(it)!!) }
        textPaint.textLocales = LocaleList(*localeArray)
    }
}
