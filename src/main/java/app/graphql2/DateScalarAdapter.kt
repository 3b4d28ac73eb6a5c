/*
 * Maps a GraphQL date scalar to java.util.Date and back, for use as an Apollo custom type adapter.
 */
package app.graphql2

import appcore.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

class DateScalarAdapter : CustomTypeAdapter<Date> {

    /**
     * Assumes the scalar arrives as a string; any other value type fails the cast.
     */
    override fun decode(value: CustomTypeValue<*>): Date = DateUtils.parseAnyDate(value.value as String)

    override fun encode(date: Date): CustomTypeValue<*> =
        CustomTypeValue.GraphQLString(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).format(date))
}
