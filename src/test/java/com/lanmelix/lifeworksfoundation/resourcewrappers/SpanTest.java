/*
 * Writes a two-part styled text to a Parcel and reads it back through CREATOR, as Android does for
 * saved state or arguments. It then compares equality and the resolved text.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.app.Application;
import android.os.Parcel;
import app.text.styled.StyledText;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Styled text kept in saved state or arguments comes back with its text and styles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpanTest {

    @Test
    public void styledTextComesBackFromAParcel() {
        Span span = new Span();
        // An empty style array gives a part with no styles.
        span.addSpan(new StyledText.StyledTextOnly(new BasicString("Read the "), new LwSpanStyle[0]));
        span.addSpan(new StyledText.StyledTextOnly(new BasicString("terms"), LwSpanStyle.Bold.INSTANCE, LwSpanStyle.Underline.INSTANCE));
        Parcel parcel = Parcel.obtain();
        span.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before reading; otherwise
        // createFromParcel would start past the data.
        parcel.setDataPosition(0);
        Span back = Span.CREATOR.createFromParcel(parcel);
        // recycle returns the Parcel to Android's pool once it has been read.
        parcel.recycle();

        assertEquals(span, back);
        // Resolving joins the parts in order: "Read the " plus "terms" gives "Read the terms".
        assertEquals("Read the terms", back.resolve(RuntimeEnvironment.getApplication()).toString());
    }
}
