/*
 * Turns dates and gender values into AndroidString values for display. formatDateOrEmpty shifts a
 * date with DateUtils.toUtc, formats it in the locale's long style and records where the year
 * sits. With withYear false the year range is coloured through Span pieces; otherwise the whole
 * text goes through HtmlFormatter without styling. genderLabel maps a gender value to a string
 * resource, ignoring case.
 */
package app.profile2;

import android.text.SpannableString;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import app.date.DateUtils;
import app.text.styled.StyledText;
import kotlin.text.StringsKt;
import formatting.HtmlFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.util.Date;
import java.util.Locale;

public final class DateSpanFormatter {

    /**
     * This is the single shared instance; the constructor is private.
     */
    public static final DateSpanFormatter instance = new DateSpanFormatter();

    private DateSpanFormatter() {
    }

    public final AndroidString formatDateOrEmpty(Date date, boolean withYear) {
        // A null date yields EmptyString.EMPTY and never reaches the formatter.
        if (date == null) {
            return EmptyString.EMPTY;
        }
        return instance.formatDateSpans(DateUtils.toUtc(date), withYear);
    }

    private AndroidString formatDateSpans(Date date, boolean withYear) {
        AndroidString result;
        DateFormat instance = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        // format fills this FieldPosition with the year's begin and end indexes in the output. For
        // a 13-character result ending in a four-digit year, the indexes are 9 and 13.
        FieldPosition position = new FieldPosition(DateFormat.YEAR_FIELD);
        StringBuffer stringBuff = new StringBuffer();
        String dateStr = instance.format(date, stringBuff, position).toString();
        SpannableString span = new SpannableString(dateStr);
        // Without the year flag, the year is highlighted and the text before and after it stays
        // plain.
        if (!withYear) {
            // If the pattern has no year, both indexes stay 0, so the first two pieces are empty
            // and the whole date becomes the trailing plain piece.
            result = buildHighlightedSpan(span.toString(), position.getBeginIndex(), position.getEndIndex());
        } else {
            result = HtmlFormatter.toAndroidString(span.toString());
        }
        return result;
    }

    /**
     * The text before start stays plain and the range from start to end takes the mk2_60 colour.
     * Characters after end stay plain.
     */
    private AndroidString buildHighlightedSpan(String fullDate, int start, int end) {
        Span builder = new Span();
        // subSequence takes an exclusive end, so the year piece covers exactly the characters from
        // start up to end.
        CharSequence firstStringPart = fullDate.subSequence(0, start);
        CharSequence secondStringPart = fullDate.subSequence(start, end);

        CharSequence charSequence1 = firstStringPart.toString();

        builder.addSpan(new StyledText.StyledTextOnly(HtmlFormatter.toAndroidString(charSequence1.toString())));

        CharSequence charSequence2 = secondStringPart.toString();

        builder.addSpan(new StyledText.StyledTextOnly(
                HtmlFormatter.toAndroidString(charSequence2.toString())
                , new LwSpanStyle.Color(new ColorRes(R.color.mk2_60))
        ));

        // The trailing piece is added only when text follows the year. Locales that end the date
        // with the year leave nothing after end.
        if (end < fullDate.length()) {
            CharSequence charSequence3 = fullDate.subSequence(end, fullDate.length()).toString();
            builder.addSpan(new StyledText.StyledTextOnly(HtmlFormatter.toAndroidString(charSequence3.toString())));
        }

        return builder;
    }

    public final AndroidString genderLabel(String gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        AndroidString string;
        // Matching ignores case, so "FEMALE" and "Female" both give the female label. Any other
        // value, including an empty string, falls through to the blank label.
        if (StringsKt.equals("female", gender, true)) {
            string = new StringRes(R.string.dictionary_gender_female);
        } else if (StringsKt.equals("male", gender, true)) {
            string = new StringRes(R.string.dictionary_gender_male);
        } else if (StringsKt.equals("other", gender, true)) {
            string = new StringRes(R.string.dictionary_other_no_plural);
        } else {
            string = new StringRes(R.string.dictionary_gender_blank);
        }

        return string;
    }

    /**
     * This passes withYear as true, so the year stays uncoloured and a null date still gives an
     * empty string.
     */
    public final AndroidString formatFullDate(Date date) {
        return formatDateOrEmpty(date, true);
    }
}
