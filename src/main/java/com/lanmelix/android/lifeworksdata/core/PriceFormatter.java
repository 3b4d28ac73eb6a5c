/*
 * Formats Price values through their currency, optionally treating the amount as cents; isInvalid
 * rejects a price that lacks its currency or amount.
 */
package com.lanmelix.android.lifeworksdata.core;

import com.lanmelix.android.lifeworksdata.core.responses.Price;

/**
 * Utility class for formatting prices in their currency.
 */
public class PriceFormatter {
    public static String format(Price price) {
        return formatAmount(price, false);
    }

    public static String formatWithDigits(Price price, int digits) {
        return formatAmountWithDigits(price, false, digits);
    }

    public static String formatAmount(Price price, boolean cents) {
        // Invalid prices yield null here, whereas formatOptionalDecimals returns an empty string
        // for them.
        if (isInvalid(price)) {
            return null;
        }
        // With cents true the amount is scaled down first, e.g. 1999 becomes 19.99.
        double amount = cents ? price.getAmount() / 100.0 : price.getAmount();
        return price.getCurrency().format(amount);
    }

    public static String formatAmountWithDigits(Price price, boolean cents, int digits) {
        if (isInvalid(price)) {
            return null;
        }
        // With cents true, digits is ignored and format is used.
        return cents
                ? price.getCurrency().format(price.getAmount() / 100.0)
                : price.getCurrency().formatWithDigits(price.getAmount(), digits);
    }

    public static String formatOptionalDecimals(Price price) {
        if (isInvalid(price)) {
            return "";
        }
        // Whole amounts such as 5.0 are formatted with zero fraction digits, while 5.5 goes
        // through the currency's default format.
        return price.getAmount() % 1 == 0
                ? formatWithDigits(price, 0)
                : format(price);
    }

    public static boolean isInvalid(Price price) {
        return price == null || price.getCurrency() == null || price.getAmount() == null;
    }
}
