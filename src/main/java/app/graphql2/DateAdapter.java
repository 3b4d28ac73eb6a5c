package app.graphql2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import appcore.DateUtils;

import u4.c_2;
import u4.d_2;

public class DateAdapter implements c_2<Date> {

    @Override
    public Date b(d_2 value) {
        return DateUtils.parseAnyDate(value.a.toString());
    }

    @Override
    public d_2 a(Date value) {
        // Only yyyy-MM-dd is written, so the time of day is dropped. The result depends on the
        // default time zone. A new formatter is made per call because SimpleDateFormat holds
        // mutable state.
        return new d_2.g_2(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(value));
    }
}
