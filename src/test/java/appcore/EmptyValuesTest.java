/*
 * Checks which values EmptyValues.isSentinel treats as the no-value marker of their type: the
 * largest int, NaN, the latest Date and the one-character string of char 65535, while ordinary
 * values do not count.
 */
package appcore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class EmptyValuesTest {
    @Test
    public void markerValuesCountAsEmptyAndOrdinaryValuesDoNot() {
        assertTrue(EmptyValues.isSentinel(Integer.MAX_VALUE));
        // NaN is not equal to itself under ==, so this case shows the check still recognises it.
        assertTrue(EmptyValues.isSentinel(Double.NaN));
        assertTrue(EmptyValues.isSentinel(new Date(Long.MAX_VALUE)));
        assertTrue(EmptyValues.isSentinel(String.valueOf((char) 65535)));
        assertFalse(EmptyValues.isSentinel(42));
        assertFalse(EmptyValues.isSentinel("text"));
    }

    @Test
    public void nullIsEmptyOnlyThroughIsNullOrSentinel() {
        // null is not a marker, so callers that also want null treated as empty use
        // isNullOrSentinel.
        assertFalse(EmptyValues.isSentinel(null));
        assertTrue(EmptyValues.isNullOrSentinel(null));
        assertFalse(EmptyValues.isNullOrSentinel(Boolean.TRUE));
    }
}
