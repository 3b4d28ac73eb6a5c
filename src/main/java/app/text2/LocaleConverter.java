package app.text2;

import java.util.Locale;

/**
 * Turns a BCP 47 language tag (such as "en-GB") into a Locale.
 */
public final class LocaleConverter {

    private LocaleConverter() {
    }

    public static Locale toLocale(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }

    public static Locale toLocale(Locale locale) {
        return locale;
    }
}
