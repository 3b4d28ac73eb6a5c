package extensions;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Text helpers for search.
 */
public final class StringExtensions {

    private StringExtensions() {
    }

    /**
     * Lower case without accents, so "Café" and "cafe" match.
     */
    public static String normalize(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{Mn}+", "").toLowerCase(Locale.ROOT);
    }
}
