/*
 * Formats percentages given on a 0–100 scale as locale-aware percent strings, returning an empty
 * string for null.
 */
package com.lanmelix.android.lifeworksdata.core;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Utility class for formatting percentage values.
 */
public class PercentFormatter {
    private static String formatPercentValue(Double percent) {

        String formattedPercent = "";
        if (percent != null) {
            NumberFormat format = NumberFormat.getPercentInstance(Locale.getDefault());
            // Truncates rather than rounds, with at most one decimal: 12.36 becomes 12.3% in an
            // English locale.
            format.setRoundingMode(RoundingMode.DOWN);
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(1);
            formattedPercent = format.format(percent);
        }
        return formattedPercent;
    }

    public static String formatPercent(Double percent) {
        String formattedPercent = "";
        if (percent != null) {
            // Divides by 100 because the percent format multiplies by 100 again.
            formattedPercent = formatPercentValue(percent/100);
        }
        return formattedPercent;
    }
}
