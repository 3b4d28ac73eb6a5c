/*
 * Builds the outlined field from an attribute set, as inflation from a layout would pass it, and
 * checks that it starts with no text.
 */
package com.lanmelix.android.commonui.widgets;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** An outlined field as a layout declares it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LwOutlineTextInputLayoutTest {

    @Test
    public void fieldWithMaxLengthStartsEmpty() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Attribute values are given as strings, as in layout XML: a hint and a maxLength of 12,
        // neither of which should put text into the field.
        LwOutlineTextInputLayout field = new LwOutlineTextInputLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.hint, "Code").addAttribute(android.R.attr.maxLength, "12").build());
        assertEquals("", field.getText());
    }
}
