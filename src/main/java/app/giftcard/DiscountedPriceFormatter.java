/*
 * Formats a unit price times a quantity as a full price and as a price reduced by a fixed discount
 * percentage, both through one currency format.
 */
package app.giftcard;

import com.lanmelix.android.lifeworksdata.core.CurrencyFormat;

import java.util.Arrays;
import java.util.List;

public class DiscountedPriceFormatter {
    private CurrencyFormat formatter;
    private double discountPercent;

    public DiscountedPriceFormatter(CurrencyFormat currencyFormat, double d) {
        this.formatter = currencyFormat;
        this.discountPercent = d;
    }

    // Returns the full price (empty when zero) followed by the discounted price.
    private List<String> formatPriceAndDiscount(double d, int i) {
        // Example: a unit price of 25.0, a quantity of 2 and a 10 percent discount give 50.0 and
        // 25.0 × 2 × 90 / 100 = 45.0.
        return Arrays.asList(new String[]{
                d != 0.0d ? CurrencyFormat.formatAmount(i * d, this.formatter) : "",
                CurrencyFormat.formatAmount(((d * i) * (100.0d - this.discountPercent)) / 100.0d, this.formatter)});
    }

    public List<String> formatPrices(double d, int i) {
        return formatPriceAndDiscount(d, i);
    }
}
