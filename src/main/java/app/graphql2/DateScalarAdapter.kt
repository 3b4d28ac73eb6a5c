package app.graphql2

import appcore.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import u4.c_2
import u4.d_2

class DateScalarAdapter : c_2<Date> {

    override fun b(value: d_2<*>): Date = DateUtils.parseAnyDate(value.a as String)

    /**
     * Writes milliseconds and the default time zone's offset, such as +0100.
     */
    override fun a(date: Date): d_2<*> =
        d_2.g_2(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).format(date))
}
