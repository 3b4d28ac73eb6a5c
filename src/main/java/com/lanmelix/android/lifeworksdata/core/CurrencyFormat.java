/*
 * Maps currency codes to four fixed formats and turns amounts into display strings. Each
 * constant's constructor puts itself into a shared code map, which lives in a nested holder class,
 * and fromCode reads that map. NONE is marked by Locale.ROOT: it formats with one shared plain
 * two-decimal pattern and has no symbol. The other constants build a fresh currency formatter on
 * each call. That formatter starts from the device's default locale and swaps in the currency of
 * the constant's locale.
 */
package com.lanmelix.android.lifeworksdata.core;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum CurrencyFormat {
    NONE(Locale.ROOT),
    GBP(Locale.UK),
    USD(Locale.US),
    CAD(Locale.CANADA);

    /**
     * Locale whose currency is used. NONE's Locale.ROOT is recognised by identity comparison in
     * getFormat and getCurrencySymbol.
     */
    Locale mLocale;

    // Holder so the shared map exists before the enum constants register themselves.
    private static class FormatCache {
        private static final NumberFormat decimalFormat = new DecimalFormat("#0.00");
        private static Map<String, CurrencyFormat> currencyByCode = new HashMap<>();
    }

    private CurrencyFormat(Locale locale) {
        this.mLocale = locale;
        FormatCache.currencyByCode.put(name(), this);
    }

    /**
     * Upper-cases with the default locale before the lookup, so "usd" finds USD. A null code, or
     * an unknown one such as "EUR", yields null.
     */
    public static CurrencyFormat fromCode(String currencyCode) {
        if (currencyCode != null) {
            return FormatCache.currencyByCode.get(currencyCode.toUpperCase(Locale.getDefault()));
        }
        return null;
    }

    /**
     * amount is unboxed, so a null amount throws NullPointerException.
     */
    public static String formatAmount(Double amount, CurrencyFormat currencyFormat) {
        return currencyFormat.format(amount);
    }

    public static String formatAmountWithCode(Double amount, String currencyCode) {
        CurrencyFormat fromCode = fromCode(currencyCode);
        if (fromCode != null) {
            return fromCode.format(amount);
        }
        // Unknown codes fall back to the raw double followed by the code, so 2.5 with "EUR" gives
        // "2.5 EUR".
        return amount + " " + currencyCode;
    }

    private NumberFormat getDefaultFormat() {
        return getFormat(-1);
    }

    /**
     * A value of -1 leaves the currency's default maximum digits in place. NONE ignores
     * maxFractionDigits and always uses the "#0.00" pattern, so 3.456 prints as 3.46.
     */
    private NumberFormat getFormat(int maxFractionDigits) {
        if (this.mLocale == Locale.ROOT) {
            return FormatCache.decimalFormat;
        }
        // The formatter starts from the default locale, so separators and symbol placement follow
        // the device rather than mLocale. Only the currency comes from mLocale.
        NumberFormat instance = NumberFormat.getCurrencyInstance();
        instance.setCurrency(Currency.getInstance(this.mLocale));
        if (maxFractionDigits != -1) {
            instance.setMaximumFractionDigits(maxFractionDigits);
        }
        // This runs after the maximum is set, so the currency's default digits win. For USD,
        // formatWithDigits(1.234, 0) has its maximum raised back to 2 and prints 1.23 with the
        // dollar symbol.
        instance.setMinimumFractionDigits(instance.getCurrency().getDefaultFractionDigits());
        return instance;
    }

    public String format(double amount) {
        return getDefaultFormat().format(amount);
    }

    public String formatWithDigits(double amount, int maxFractionDigits) {
        return getFormat(maxFractionDigits).format(amount);
    }

    /**
     * Parses the text as a double first. Null or unparsable text such as "abc" gives "N/A", while
     * "12.5" is formatted exactly like format(12.5).
     */
    public String formatString(String amount) {
        try {
            if (amount != null) {
                return format(Double.valueOf(amount));
            }
        } catch (NumberFormatException unused) {
        }
        return "N/A";
    }

    public Locale getLocale() {
        return this.mLocale;
    }

    public String getCurrencySymbol() {
        // Empty for NONE. Otherwise this is the currency's symbol as rendered for the default
        // locale.
        return this.mLocale != Locale.ROOT && getDefaultFormat().getCurrency() != null ? getDefaultFormat().getCurrency().getSymbol() : "";
    }
}
