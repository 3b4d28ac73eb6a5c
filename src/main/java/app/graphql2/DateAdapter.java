/*
 * Converts the GraphQL date scalar to and from java.util.Date. Decoding accepts whatever
 * DateUtils.parseAnyDate parses, but encoding always writes a yyyy-MM-dd string, so any time of
 * day is dropped on the way out.
 */
package app.graphql2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import appcore.DateUtils;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

public class DateAdapter implements CustomTypeAdapter<Date> {

    @Override
    public Date decode(CustomTypeValue value) {
        return DateUtils.parseAnyDate(value.value.toString());
    }

    @Override
    public CustomTypeValue encode(Date value) {
        // Formats with the device's default locale.
        return new CustomTypeValue.GraphQLString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(value));
    }
}
