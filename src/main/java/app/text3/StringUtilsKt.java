/*
 * Static string helpers for labels, HTML conversion, null and blank handling, substring search,
 * joining, hashing and grapheme counting. The methods are independent and share no state. Several
 * of them accept null: toSpanned, decodeHexCodePoint, firstCharOrZero, isNotNullOrEmpty, hasText,
 * lengthOf and nullToEmpty.
 */
package app.text3;

import android.text.SpannableString;
import android.text.Spanned;
import android.util.Pair;

import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import lombok.SneakyThrows;
import androidx.core.text.HtmlCompat;

import java.security.MessageDigest;
import java.text.BreakIterator;
import java.util.List;
import java.util.Locale;

public final class StringUtilsKt {
    /**
     * An empty string is returned as is. Only a lowercase first character is titlecased, using the
     * default locale, and the titlecase form may be longer than one character. Any other first
     * character is kept, so "Abc" and "1bc" come back unchanged.
     */
    public static final String capitalize(String s) {
        if (s.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char character = s.charAt(0);
            String head;
            if (Character.isLowerCase(character)) {
                head = CharsKt.titlecase(character, Locale.getDefault());
            } else {
                head = String.valueOf(character);
            }
            s = builder.append(head).append(s.substring(1)).toString();
        }
        return s;
    }

    /**
     * A machine name as a label: underscores become spaces and the first letter is capitalised,
     * for example "in_vehicle" gives "In vehicle".
     */
    public static final String toDisplayName(String s) {
        return capitalize(s.replace('_', ' '));
    }

    /**
     * Stops at the first list entry found anywhere in sequence; an empty list gives false.
     */
    public static final boolean containsAnyOf(CharSequence sequence, List<? extends CharSequence> list, boolean ignoreCase) {
        for (CharSequence candidate : list) {
            if (StringsKt.contains(sequence, candidate, ignoreCase)) {
                return true;
            }
        }
        return false;
    }

    public static final Spanned toSpanned(String s) {
        // Flag 0 selects HtmlCompat's legacy parsing mode; null input or a null parse result falls
        // back to an empty SpannableString, so callers never receive null.
        Spanned spanned = s == null ? null : HtmlCompat.fromHtml(s, 0);
        if (spanned == null) {
            spanned = SpannableString.valueOf("");
        }
        return spanned;
    }

    // Skips a two-character prefix and reads the rest as a hexadecimal code point.
    public static final String decodeHexCodePoint(String s) {
        if (s == null) {
            return "";
        }
        // For "0x41", parsing "41" gives 65 and the result is "A". A code point above 0xFFFF
        // becomes a two-char surrogate pair. Input shorter than two characters throws
        // StringIndexOutOfBoundsException, and non-hex digits throw NumberFormatException.
        int hex = Integer.parseInt(s.substring(2), 16);
        char[] chars = Character.toChars(hex);
        return new String(chars);
    }

    public static final char firstCharOrZero(String s) {
        return s != null && s.length() > 0 ? s.charAt(0) : '\0';
    }

    /**
     * The search is case-sensitive and finds the first occurrence only. When wordToMatch is
     * absent, startIndex is -1, so for "cat" the pair is (-1, 2), and callers must check the
     * start.
     */
    public static final Pair<Integer, Integer> findWordRange(CharSequence sequence, String wordToMatch) {
        int startIndex = StringsKt.indexOf(sequence.toString(), wordToMatch, 0, false);
        int endIndex = wordToMatch.length() + startIndex;
        return new Pair<>(startIndex, endIndex);
    }

    public static final boolean isPrecededByWhitespace(String s, int matchStart) {
        // Checking matchStart > 0 first keeps charAt from reading index -1.
        return matchStart > 0 && Character.isWhitespace(s.charAt(matchStart - 1));
    }

    public static final boolean isNotNullOrEmpty(String s) {
        return !(s == null || s.length() == 0);
    }

    /**
     * True when s holds at least one character that is not whitespace.
     */
    public static final boolean hasText(String s) {
        return s != null && !StringsKt.isBlank(s);
    }

    /**
     * The length of s, 0 for null.
     */
    public static final int lengthOf(String s) {
        return s == null ? 0 : s.length();
    }

    /**
     * A null or blank secondString leaves s unchanged. The separator goes in only when s is
     * non-empty: appending "b" to "" gives "b", while "a" with ", " gives "a, b".
     */
    public static final String appendSeparated(String s, CharSequence secondString, String stringSeparator) {
        if (secondString != null && !StringsKt.isBlank(secondString)) {
            if (s.length() == 0) {
                s = s + secondString;
            } else {
                s = s + stringSeparator + secondString;
            }
        }
        return s;
    }

    public static final String prependIfMissing(String s, CharSequence prefix, boolean ignoreCase) {
        return !StringsKt.startsWith(s, prefix, ignoreCase) ? prefix + s : s;
    }

    // Default-argument bridge: bit 2 of the mask means ignoreCase was omitted and defaults to false.
    public static String prependIfMissing$default(String s, CharSequence prefix, boolean ignoreCase, int mask, Object marker) {
        // The marker argument is ignored.
        return prependIfMissing(s, prefix, (mask & 2) != 0 ? false : ignoreCase);
    }

    @SneakyThrows
    public static final String sha256Hex(String s) {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(s.getBytes(Charsets.UTF_8));
        String hex = "";
        for (int i = 0; i < digest.length; i++) {
            // Each byte becomes two lowercase hex digits, with negative bytes formatted as
            // unsigned, so the result is always 64 characters.
            hex = hex + String.format("%02x", digest[i]);
        }
        return hex;
    }

    public static final String lowercase(String s) {
        // Uses the default locale, so the result depends on device settings; under a Turkish
        // locale, "I" lowercases to a dotless i.
        return s.toLowerCase(Locale.getDefault());
    }

    public static final String uppercase(String s) {
        return s.toUpperCase(Locale.getDefault());
    }

    public static final String emptyToNull(String s) {
        // Only the empty string maps to null; a blank string such as " " is returned unchanged.
        return s.length() == 0 ? null : s;
    }

    public static final int graphemeCount(String s) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(s);
        int numOfGraphemes = 0;
        // Each call to next moves to the following character boundary, so the count is the number
        // of user-perceived characters. A letter followed by a combining accent counts as 1, and
        // an empty string gives 0.
        while (iterator.next() != BreakIterator.DONE) {
            numOfGraphemes++;
        }
        return numOfGraphemes;
    }

    public static final String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
